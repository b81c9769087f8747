/*
 * Builds the settings screen: it sets up the toolbar, shows the installed version name, starts an
 * update check whose result goes to a callback holding this activity, and sends row clicks to
 * onClick. Clicks first pass through ItemClickUtils.isFastDoubleClick. They are then dispatched by
 * view id to sharing, the about screen, the feedback screen, an offline notice for the version
 * row, or a logout confirmation dialog.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.skeleton.Skeleton;

import unnamed.SettingVersionResultCallback;
import unnamed.SettingShareResultCallback;
import unnamed.SettingExitClickListener;

/**
 * 设置页面
 *
 * @see com.norvivik.doyao.skeleton.app.BaseActivity
 */
public class SettingActivity extends com.norvivik.doyao.skeleton.app.BaseActivity implements View.OnClickListener {

    protected static final String TAG = "SettingActivity";

    private TextView versionText;

    private ImageView headerImage;

    /**
     * Holds this activity; it is assigned in onCreate before any view setup.
     */
    private Context context;

    private Toolbar toolbar;
    private TextView toolbarTitle;

    /**
     * Exposes the private header image to helper classes that hold this activity.
     */
    public static ImageView getHeaderImage(SettingActivity activity) {
        return activity.headerImage;
    }

    public static Intent actionView(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.uc_activity_site);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_text);
        toolbarTitle.setText(R.string.uc__me_attention_setting);
        NavHelper.setupToolbarNav(this, toolbar);

        initViews();
    }

    private void initViews() {
        findViewById(R.id.layout_share_app).setOnClickListener(this);
        findViewById(R.id.layout_about_app).setOnClickListener(this);
        findViewById(R.id.layout_feedback).setOnClickListener(this);
        findViewById(R.id.layout_version).setOnClickListener(this);

        // 当前版本显示
        versionText = (TextView) findViewById(R.id.tv_current_version);
        headerImage = (ImageView) findViewById(R.id.notice_icon3);
        // The version name comes from the package info supplied by the Skeleton component, after a
        // fixed Chinese label.
        versionText.setText("当前版本" + Skeleton.component().packageInfo().versionName);

        // 检测更新
        Skeleton.component().versionComponent().hasNewVersion(new SettingVersionResultCallback(this));
    }

    /**
     * 按钮点击事件
     *
     * @param v 点击的组件
     */
    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before dispatch, so a double tap does not open a screen or
        // dialog twice.
        if (ItemClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.layout_share_app) { // 分享给好友
            if (NetStateUtil.getNetType(this).getConnType() == 0) {
                Toasts.show(this, "请先开启网络!");
            } else {
                String imgUrl = getString(R.string.uc__share_url);
                Skeleton.component().share().openShare(this,
                        getString(R.string.uc__share_app_content),
                        getString(R.string.uc__share_app_describe), null, imgUrl,
                        new SettingShareResultCallback(this), false);
            }
        } else if (id == R.id.layout_about_app) { // 关于应用
            startActivity(AboutClientActivity.actionView(this));
            // Both inner screens open with the same push-left transition, which has to be set
            // right after startActivity for it to apply.
            overridePendingTransition(R.anim.uc_push_left_in,
                    R.anim.uc_push_left_out);
        } else if (id == R.id.layout_feedback) { // 意见反馈
            startActivity(FeedBackActivity.actionView(this));
            overridePendingTransition(R.anim.uc_push_left_in,
                    R.anim.uc_push_left_out);
        } else if (id == R.id.layout_version) { // 当前版本
            // This branch gives feedback only in the offline case; when a connection exists, the
            // click does nothing further here.
            if (NetStateUtil.getNetType(this).getConnType() == 0) {
                Toasts.show(this, R.string.uc__str_please_connect_network);
            }
        } else if (id == R.id.btn_user_exit) { // 退出登录
            // Logout asks for confirmation first. Only the positive button runs
            // SettingExitClickListener; the negative button has a null listener, so it only
            // dismisses the dialog.
            CommonDialogs.simpleDialogBuilder(this)
                    .setTitle(R.string.uc__login_remind_title)
                    .setMessage(R.string.uc__setting_sure_quit_app)
                    .setPositiveButton(R.string.uc__setting_btn_quit, new SettingExitClickListener(this))
                    .setNegativeButton(R.string.uc__setting_btn_cancel, null)
                    .show();
        }

    }
}
