/*
 * Introduction screen for one discount item. onCreate reads the ids from the intent built by
 * actionView, starts a loader for the IntroDuction and shows the loading dialog; onLoadFinished
 * then either renders the data or shows the error view. Tapping the error view restarts the
 * loader, the claim area opens DiscountThirdActivity, and the collect and share views act on the
 * loaded intro, showing a toast while it is still null. ShareStateChangedEvent posts on the UI bus
 * keep the collect view current. Entry and exit are reported through triggerIntroduction.
 */
package com.norvivik.discount.interlinkage.ui.discount;

import static com.norvivik.discount.interlinkage.data.api.TrackApi.InOut.IN;
import static com.norvivik.discount.interlinkage.data.api.TrackApi.InOut.OUT;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.LinearLayout;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.api.TrackApi.PageType;
import com.norvivik.discount.interlinkage.event.ShareStateChangedEvent;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.squareup.otto.Subscribe;

import unnamed.DiscountIntroLoader;

/**
 * 优惠的介绍页面。点击领取区域会跳转到第三方渠道页面。
 */
public class DiscountIntroActivity extends DiscountBaseActivity implements
    LoaderCallbacks<IntroDuction>,View.OnClickListener {

  LinearLayout getLayout;

  public static Intent actionView(
      Context context,
      int itemId,
      int viewAdId,
      int itemAdId,
      String source) {
    return new Intent(context, DiscountIntroActivity.class)
        .putExtra(EXTRA_ITEM_ID, itemId)
        .putExtra(EXTRA_VIEW_AD_ID, viewAdId)
        .putExtra(EXTRA_ITEM_AD_ID, itemAdId)
        .putExtra(EXTRA_SOURCE, source);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lk_activity_discount_intro);
    // initView must run after setContentView so the base class can find its views, and before the
    // loader can deliver data into them.
    initView();
    itemId = getIntent().getIntExtra(EXTRA_ITEM_ID, 0);
    viewAdId = getIntent().getIntExtra(EXTRA_VIEW_AD_ID, 0);
    itemAdId = getIntent().getIntExtra(EXTRA_ITEM_AD_ID, 0);
    source = getIntent().getStringExtra(EXTRA_SOURCE);
    // restartLoader reuses loader id 0 when the error view is tapped.
    getSupportLoaderManager().initLoader(0, null, this);
    loadingDialog.show();
    // Matched by the unregister call in onDestroy.
    LkModel.uiBus().register(this);
    LkModel.model().triggerIntroduction(IN,itemId,itemAdId,source);
  }

  @Override
  protected void onDestroy() {
    // Reports leaving the page with the same ids that were reported on entry.
    LkModel.model().triggerIntroduction(OUT,itemId,itemAdId,source);
    LkModel.uiBus().unregister(this);
    super.onDestroy();
  }

  @Override
  public void initView() {
    super.initView();
    getLayout = ViewFinder.findView(this, R.id.get_ly);
    getLayout.setOnClickListener(this);
    collectView.setOnClickListener(this);
    shareView.setOnClickListener(this);
    errorView.setOnClickListener(this);
  }

  @Override
  public PageType pageType() {
    return PageType.INTRODUCTION_PAGE;
  }

  @Override
  public Loader<IntroDuction> onCreateLoader(int id, Bundle args) {
    return new DiscountIntroLoader(this, this, null);
  }

  @Override
  public void onLoadFinished(Loader<IntroDuction> loader, IntroDuction data) {
    // A null result means the load failed, so the web view and bottom bar are hidden behind the
    // error view; in both cases the loading dialog is then dismissed.
    if (data != null) {
      errorView.setVisibility(View.GONE);
      webView.setVisibility(View.VISIBLE);
      bottomBar.setVisibility(View.VISIBLE);
      intro = data;
      renderInfo(data);
    } else {
      errorView.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
      bottomBar.setVisibility(View.GONE);
    }
    loadingDialog.dismiss();
  }

  public void renderInfo(IntroDuction data) {
    // The title is the app name followed directly by the item title, with no separator.
    titleView.setText(getResources().getString(R.string.lk_app_name) + data.title);
    webView.loadUrl(data.htmlUrl);
    // Only the collected state is drawn here; the uncollected look is whatever the layout shows.
    if (data.hasCollect) {
      collectView.setText(R.string.lk_intro_tv_has_collect);
      Drawable drawable =
          getResources().getDrawable(R.drawable.lk_icon_collect_yes);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(),
          drawable.getMinimumHeight());
      collectView.setCompoundDrawables(drawable, null, null, null);
    }
  }

  @Override
  public void onLoaderReset(Loader<IntroDuction> loader) {}

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only passes the call through, so the base class can still retry a collect after a successful
    // login.
    super.onActivityResult(requestCode,resultCode,data);
  }

  @Override
  public void onClick(View view) {
    // The claim area passes the whole intro to the third-party page with request code 0.
    if(view.getId()==R.id.get_ly){
      if (intro == null) {
        Toasts.show(this, R.string.lk_intro_invalid_data_tip);
      } else
        startActivityForResult(DiscountThirdActivity.actionView(this, intro,itemId,itemAdId,source),0);
    }else if(view.getId()==R.id.tv_collect){
      if (intro == null) {
        Toasts.show(this, R.string.lk_intro_invalid_data_tip);
      } else if (intro.hasCollect == false) {
        collect(intro.itemId,R.drawable.lk_icon_collect_yes);
      } else {
        cancelCollect(intro.itemId,R.drawable.lk_icon_collect_no);
      }
    }else if(view.getId()==R.id.tv_share){
      if (intro == null) {
        Toasts.show(this, R.string.lk_intro_invalid_data_tip);
      } else {
        sharePopupWindow();
      }
    }else if(view.getId()==R.id.load_data_error){
      getSupportLoaderManager().restartLoader(0, null, this);
    }
  }

  @Subscribe
  public void onEventMainThread(ShareStateChangedEvent event) {
    // Events for other items are ignored, and so is every event while no intro is loaded.
    if(intro!=null && event.itemId==intro.itemId){
      Drawable drawable;
      if(event.isCollect){
        drawable = getResources().getDrawable(R.drawable.lk_icon_collect_yes);
        collectView.setText(R.string.lk_intro_tv_has_collect);
      }else{
        drawable = getResources().getDrawable(R.drawable.lk_icon_collect_no);
        collectView.setText(R.string.lk_intro_tv_collect);
      }
      // Keeping the flag in step means the next tap on the collect view picks the right action.
      intro.hasCollect = event.isCollect;
      drawable.setBounds(0, 0, drawable.getMinimumWidth(),
          drawable.getMinimumHeight());
      collectView.setCompoundDrawables(drawable, null, null, null);
    }
  }
}
