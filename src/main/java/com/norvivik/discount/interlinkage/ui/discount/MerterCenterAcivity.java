/*
 * Merchant center page that shows a Merchant's h5Link in a web view, titled with its title. The
 * Merchant arrives as a serializable intent extra; when it is missing, only the error view is
 * shown. Tapping the error view reloads the page only when a merchant is present. Leaving the
 * screen reports the merchant's exit through triggerMerchantOut.
 */
package com.norvivik.discount.interlinkage.ui.discount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.api.TrackApi;
import com.norvivik.discount.interlinkage.model.Merchant;
import com.norvivik.discount.interlinkage.util.WebViewSetting;
import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import unnamed.MerchantCenterLoadErrorListener;

/**
 * 商户中心页，以 WebView 展示。
 *
 */
public class MerterCenterAcivity extends BaseActivity implements View.OnClickListener{
  public static final String EXTRA_MERCHANT = "Merchant";
  WebView webView;
  public LinearLayout errorView;
  Toolbar toolbar;
  TextView titleView;
  Merchant merchant;

  public static Intent actionView(Context context, Merchant merchant){
    return new Intent(context,MerterCenterAcivity.class)
        .putExtra(EXTRA_MERCHANT,merchant);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lk_activity_merchant_center);
    intiview();
    merchant = (Merchant)getIntent().getSerializableExtra(EXTRA_MERCHANT);
    if(merchant!=null){
      errorView.setVisibility(View.GONE);
      webView.setVisibility(View.VISIBLE);
      renderInfo();
    }else{
      errorView.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
    }
  }

  public void intiview(){
    toolbar = ViewFinder.findView(this, R.id.app_toolbar);
    titleView = ViewFinder.findView(this, R.id.app_toolbar_title);
    webView = ViewFinder.findView(this, R.id.web_view);
    WebViewSetting.webViewSetting(this,webView,new MerchantCenterLoadErrorListener(this));
    // Sets up the toolbar's navigation before the error view is looked up and given its click
    // listener.
    NavHelper.setupToolbarNav(this, toolbar);
    errorView = ViewFinder.findView(this, R.id.load_data_error);
    errorView.setOnClickListener(this);
  }
  public void renderInfo(){
    webView.loadUrl(merchant.h5Link);
    titleView.setText(merchant.title);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Exit is reported only when a merchant was loaded, because its merchantId is needed.
    if (merchant != null) {
      LkModel.model().triggerMerchantOut(TrackApi.InOut.OUT, merchant.merchantId);
    }
  }

  @Override
  public void onClick(View view) {
    // A tap on the error view hides it and loads the merchant page again.
    if(view.getId() == R.id.load_data_error && merchant != null){
      webView.setVisibility(View.VISIBLE);
      errorView.setVisibility(View.GONE);
      renderInfo();
    }
  }
}
