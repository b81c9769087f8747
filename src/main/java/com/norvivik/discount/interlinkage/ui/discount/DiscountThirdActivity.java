/*
 * Third-party channel page that shows the intro's thirdH5Url in a web view, with toolbar menu
 * items for collect and share and a close button. It takes the full IntroDuction from the intent,
 * sets RESULT_CODE_NO_SHAREED as the default result for its caller, and reports entry and exit
 * through triggerReceive. The web view follows the activity's resume, pause and destroy, and back
 * presses go through its history first. onActivityResult completes a page's file-chooser request
 * through the upload callbacks held in WebViewSetting.
 */
package com.norvivik.discount.interlinkage.ui.discount;

import static com.norvivik.discount.interlinkage.data.api.TrackApi.InOut.IN;
import static com.norvivik.discount.interlinkage.data.api.TrackApi.InOut.OUT;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.view.menu.ActionMenuItemView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.api.TrackApi.PageType;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.util.FileUtils;
import com.norvivik.discount.interlinkage.util.WebViewSetting;
import com.norvivik.doyao.common.widget.Toasts;

import java.io.File;

import unnamed.DiscountThirdMenuListener;
import unnamed.DiscountThirdShareCallback;

/**
 * 第三方渠道页面，以 WebView 展示。
 *
 * @see DiscountIntroActivity
 */
public class DiscountThirdActivity extends DiscountBaseActivity implements
    View.OnClickListener {

  /**
   * Result codes for the caller; onCreate sets the not-shared code as the default.
   */
  public static final int RESULT_CODE_SHAREED = 1;
  public static final int RESULT_CODE_NO_SHAREED = 2;
  public static final String EXTRA_ITEM = "item";
  public static final String EXTRA_SHARE_ITEM = "item_share";

  ImageView closeButton;

  public static Intent actionView(Context context, IntroDuction item,int itemId, int itemAdId,
      String source) {
    // item.share is also sent as its own extra, and onCreate puts it back on the intro; item.share
    // is read here, so item must not be null.
    return new Intent(context, DiscountThirdActivity.class)
        .putExtra(EXTRA_ITEM, item)
        .putExtra(EXTRA_ITEM_ID,itemId)
        .putExtra(EXTRA_ITEM_AD_ID,itemAdId)
        .putExtra(EXTRA_SOURCE,source)
        .putExtra(EXTRA_SHARE_ITEM,item.share);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lk_activity_discount_third);
    initView();
    intro = getIntent().getParcelableExtra(EXTRA_ITEM);
    // The share data arrives as a separate extra and is put back on the intro, so intro.share is
    // set before any share call.
    intro.share = getIntent().getParcelableExtra(EXTRA_SHARE_ITEM);
    itemId = getIntent().getIntExtra(EXTRA_ITEM_ID,0);
    itemAdId=getIntent().getIntExtra(EXTRA_ITEM_AD_ID,0);
    source = getIntent().getStringExtra(EXTRA_SOURCE);
    // Set first so that leaving without a later result change returns this code.
    setResult(DiscountThirdActivity.RESULT_CODE_NO_SHAREED);
    renderInfo();
    LkModel.model().triggerReceive(IN,itemId,itemAdId,source);
  }

  @Override
  protected void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    webView.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the web view before the exit is reported.
    webView.destroy();
    LkModel.model().triggerReceive(OUT,itemId,itemAdId,source);
  }

  @Override
  public void initView() {
    super.initView();
    // The menu is inflated into the toolbar first so that its item views can be found; the base
    // setCollectIcon later updates collectMenuItem.
    toolbar.inflateMenu(R.menu.third_activity_menu);
    closeButton = (ImageView) toolbar.findViewById(R.id.app_toolbar_close);
    closeButton.setOnClickListener(this);
    collectMenuItem = (ActionMenuItemView) toolbar.findViewById(R.id.menu_collect);
    shareMenuItem=(ActionMenuItemView) toolbar.findViewById(R.id.menu_share);
    toolbar.setOnMenuItemClickListener(new DiscountThirdMenuListener(this));  }

  public void shareDiscount() {
    if(intro==null){
      Toasts.show(this,R.string.lk_intro_invalid_data_tip);
    }else{
      sharePopupWindow(new DiscountThirdShareCallback(this));
    }
  }

  @Override
  public PageType pageType() {
    return PageType.THIRD_PAGE;
  }

  public void renderInfo() {
    titleView.setText(getResources().getString(R.string.lk_app_name) + intro.title);
    // This page loads thirdH5Url, while the intro page loads htmlUrl; only the collected state
    // changes the menu icon.
    webView.loadUrl(intro.thirdH5Url);
    if (intro.hasCollect) {
      Drawable drawable =
          getResources().getDrawable(R.drawable.lk_menu_collect_ic_yes);
      collectMenuItem.setIcon(drawable);
    }
  }

  @Override
  public void onClick(View view) {
    if(view.getId()==R.id.tv_collect){
      if (intro == null) {
        Toasts.show(this, R.string.lk_intro_invalid_data_tip);
      } else if (intro.hasCollect == false) {
        // The same collect-or-cancel choice as on the intro page, using this page's white icons.
        collect(intro.itemId,R.drawable.lk_collect_ic_while_yes);
      } else {
        cancelCollect(intro.itemId,R.drawable.lk_collect_ic_while_no);
      }
    }else if(view.getId()==R.id.tv_share){
      if (intro == null) {
        Toasts.show(this, R.string.lk_intro_invalid_data_tip);
      } else {
        sharePopupWindow(new DiscountThirdShareCallback(this));
      }
    }else if(view.getId()==R.id.app_toolbar_close){
      finish();
    }

  }
  @Override
  public void onBackPressed() {
    // Back moves inside the web page while it has history, and only then leaves the screen.
    if(webView.canGoBack()){
      webView.goBack();
    }else{
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    // Handles the file chooser opened by a page, and returns early when neither upload callback is
    // waiting.
    if(requestCode==WebViewSetting.FILECHOOSER_RESULTCODE) {
      if (null == WebViewSetting.mUploadMessage && null == WebViewSetting.mUploadMessages)
        return;
      Uri uri = null;
      if (data != null && resultCode == RESULT_OK) {
        uri = data.getData();
      }
      File file = new File(WebViewSetting.mCameraFilePath);
      // A photo taken with the camera overrides any picked content and is sent to the media
      // scanner.
      if (file.exists()) {// 相机拍摄的文件存在时改用该文件
        uri = Uri.fromFile(file);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
      }
      // When nothing was chosen, both waiting callbacks get null, which ends the page's request.
      if (uri == null) {

        if(WebViewSetting.mUploadMessage != null) {
          WebViewSetting.mUploadMessage.onReceiveValue(null);
          WebViewSetting.mUploadMessage = null;
        }
        if(WebViewSetting.mUploadMessages != null) {
          WebViewSetting.mUploadMessages.onReceiveValue(null);
          WebViewSetting.mUploadMessages = null;
        }

      }else{
        // The content uri is turned into a file path; if that gives nothing, the page again gets
        // null.
        String imageFilePath = FileUtils.getPath(this, uri);
        if (TextUtils.isEmpty(imageFilePath)) {
          if (WebViewSetting.mUploadMessage != null) WebViewSetting.mUploadMessage.onReceiveValue(null);
          if (WebViewSetting.mUploadMessages != null) WebViewSetting.mUploadMessages.onReceiveValue(null);
          WebViewSetting.mUploadMessage = null;
          WebViewSetting.mUploadMessages = null;
        }else{
          Uri imageURI = Uri.fromFile(new File(imageFilePath));
          // Android 5.0 and later use the multi-file callback with a one-element array, older
          // versions the single-uri one. Both callbacks are cleared on every path, so the next
          // chooser starts fresh.
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)//5.0
            WebViewSetting.mUploadMessages.onReceiveValue(new Uri[] { imageURI });
          else
            WebViewSetting.mUploadMessage.onReceiveValue(imageURI);
          WebViewSetting.mUploadMessage = null;
          WebViewSetting.mUploadMessages = null;
        }
      }
    }
  }
}
