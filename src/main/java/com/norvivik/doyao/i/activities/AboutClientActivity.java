/*
 * Screen that shows information about the app. It sets its toolbar title and back navigation,
 * opens the software license page in WebViewActivity, and has a hidden counter that opens
 * TextShowActivity after repeated clicks on a view with id topbar_title.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.i.R;

/**
 * @api 关于app界面
 */
public class AboutClientActivity extends com.norvivik.doyao.skeleton.app.BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    TextView titleView;
    
    public static Intent actionView(Context context) {
        Intent intent = new Intent(context, AboutClientActivity.class);
        return intent;
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar lookups that follow, or findViewById returns
        // null.
        setContentView(R.layout.uc_activity_about_client);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
		titleView = (TextView) toolbar.findViewById(R.id.toolbar_text);
        titleView.setText(R.string.uc__setting_edt_introduction_ours);
        NavHelper.setupToolbarNav(this, toolbar);
        setupListeners();
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // Only the license row is registered here.
        findViewById(R.id.layout_ajb_software_license).setOnClickListener(this);
    }

    /**
     * Counts title clicks across calls and is reset after each trigger.
     */
    private int clickCount = 0;
	
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_ajb_software_license) {
            startActivity(WebViewActivity.actionView(this, WebViewActivity.TYPE_REGISTER_AGREEMENT));
        } else if(id == R.id.topbar_title) {
			// Pre-increment: clicks 1 to 3 only count; on the 4th the count reaches 4, is reset to
			// 0 and the text screen opens, so the next trigger again needs four clicks.
			if (++clickCount >= 4) {
				clickCount = 0;
				startActivity(TextShowActivity.actionView(this));
			}
		}
    }
}
