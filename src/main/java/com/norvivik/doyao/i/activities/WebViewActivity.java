/*
 * Shows one of two bundled HTML pages in a WebView, chosen by an integer "type" extra that
 * actionView puts on the launching intent. onCreate sets up the toolbar and reads the type, and
 * showContent loads the matching asset page and title. onDestroy passes the WebView to
 * WebViewHelper before the activity is torn down.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.webkit.WebViewHelper;
import com.norvivik.doyao.common.webkit.WebViewSettings;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.skeleton.app.BaseActivity;

public class WebViewActivity extends BaseActivity {
    //类型,标识为那个项目，0表示没有，1开始
    public int type ;
    public static final int TYPE_REGISTER_AGREEMENT= 1;//注册协议
    public static final int TYPE_INTEGRAL_INSTRUCTION = 2;//积分说明


    public WebView webView;
    private Toolbar toolbar;
    private TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_register_agreement);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_text);
        toolbarTitle.setText(R.string.uc__integral_des_link);
        NavHelper.setupToolbarNav(this, toolbar);
        // A missing extra falls back to the registration agreement, so an intent built without
        // actionView still shows a page.
        type = getIntent().getIntExtra("type", TYPE_REGISTER_AGREEMENT);
        showContent(type);
    }
    @Override
    protected void onDestroy() {
        // Handed off before super.onDestroy, while the activity is still alive.
        WebViewHelper.destroy(webView);
        super.onDestroy();
    }
    /**
     * Types 1 and 2 set a title and load an asset; any other value loads nothing and keeps the
     * title set in onCreate.
     */
    private void showContent(int type){
        webView = (WebView) findViewById(R.id.content_view);
        WebViewSettings.config(webView.getSettings());
        TextView title = (TextView)toolbar.findViewById(R.id.toolbar_text);
        NavHelper.setupToolbarNav(this,toolbar);
        switch(type){
            case WebViewActivity.TYPE_REGISTER_AGREEMENT:
                title.setText(R.string.uc__activity_ajb_software_license);
                webView.loadUrl("file:///android_asset/register_service.htm");
                break;
            case WebViewActivity.TYPE_INTEGRAL_INSTRUCTION:
                title.setText(R.string.uc__activity_integral_instruction);
                webView.loadUrl("file:///android_asset/integral_instruction.htm");
                break;
            default:
                break;
        }
    }

    /**
     * Pass TYPE_REGISTER_AGREEMENT or TYPE_INTEGRAL_INSTRUCTION; for example type 2 loads
     * integral_instruction.htm.
     */
    public static Intent actionView(Context context, int type) {
        return new Intent(context, WebViewActivity.class).putExtra("type", type);
    }
}
