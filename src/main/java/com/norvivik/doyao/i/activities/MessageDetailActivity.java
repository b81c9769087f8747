/*
 * Loads the URL from the intent into a WebView and titles the toolbar with the given text. If the
 * URL is null or empty, or the network reports connection type 0, an error layout replaces the
 * WebView. Tapping that layout calls renderInfo again. Back steps through the WebView history
 * before leaving the screen.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.util.WebViewSetting;

import unnamed.LoadErrorListener;

public class MessageDetailActivity extends BaseActivity implements  View.OnClickListener {
    public static final String EXTRA_H5Url = "h5Url";
    public static final String EXTRA_TITLE = "title";
    public LinearLayout loadErrorLayout;


    private String h5Url;

    private String title;

    Toolbar mToolbar;

    TextView mToolbarText;

    WebView webView;

    public MessageDetailActivity() {
    }

    /**
     * onCreate reads the title and URL back under these two extra keys.
     */
    public static Intent actionView(Context aContext, String title, String h5Url) {
       return  new Intent(aContext, MessageDetailActivity.class)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_H5Url, h5Url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_message_detail);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        h5Url = getIntent().getStringExtra(EXTRA_H5Url);
        initViews();
        // The page loads only with a non-empty URL and a connection type other than 0. Otherwise
        // the error layout is shown instead of the WebView.
        if (null != h5Url && !"".equals(h5Url) && NetStateUtil.getNetType(MessageDetailActivity.this).getConnType() != 0) {
            loadErrorLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            renderInfo();
        } else {
            loadErrorLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

    }


    public void initViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarText = (TextView) findViewById(R.id.toolbar_text);
        webView = (WebView) findViewById(R.id.uc_web_view);
        loadErrorLayout = (LinearLayout) findViewById(R.id.load_data_error);
        loadErrorLayout.setOnClickListener(this);
        // Configures the WebView and hands it a LoadErrorListener built from this activity.
        WebViewSetting.webViewSetting(MessageDetailActivity.this, webView,new LoadErrorListener(this));
        NavHelper.setupToolbarNav(this, mToolbar);
    }


    public void renderInfo() {
        // The toolbar title is set only here, so the error path in onCreate leaves it unset until
        // a retry calls this method.
        mToolbarText.setText(title);
        webView.loadUrl(h5Url);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.load_data_error) {
            renderInfo();
        }
    }

    @Override
    public void onBackPressed() {

        // Back first walks the page history. Only when there is none does the activity close.
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
