/*
 * Hosts a security-package fragment inside a container screen. The base container asks
 * createContentFragment for the fragment and fragmentContainerId for where to place it. onCreate
 * sets the layout, reads the launch flag and calls initView to wire the toolbar, the share menu
 * and the load-error view. The share menu item goes through ShareMenuClickListener, and
 * shareDiscount gathers four share values from the app navigator and hands them to the share
 * component. The launch flag decides whether closing the screen opens the user center screen
 * first.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.fragment.SecurityPackgeFragment;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.ContainerActivity;

import unnamed.ShareMenuClickListener;
import unnamed.SecurityPackageShareCallback;

public class MySecurityPackageActivity extends ContainerActivity<Fragment> implements View.OnClickListener {

    TextView toolbarText;
    Toolbar toolbar;
    FrameLayout fragmentContainer;
    LinearLayout loadErrorLayout;
    ActionMenuItemView shareMenuItem;

    /**
     * Defaults to true when the extra is absent, so only an actionMsg launch with false makes
     * finish open MyselfActivity.
     */
    private boolean couponPackageFlag;

    public static Intent actionView(Context context) {
        Intent intent = new Intent(context, MySecurityPackageActivity.class);
        return intent;
    }

    public static Intent actionMsg(Context context, boolean couponPackageFlag){
        // NEW_TASK lets this intent be started from a context that is not an activity; the flag
        // extra is read back in onCreate.
        Intent intent = new Intent(context, MySecurityPackageActivity.class)
                .putExtra("coupon_package_flag", couponPackageFlag)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_my_page);
        couponPackageFlag = getIntent().getBooleanExtra("coupon_package_flag", true);
        initView();
    }

    @Override
    protected Fragment createContentFragment() {
        return new SecurityPackgeFragment();
    }

    @Override
    protected int fragmentContainerId() {
        // The same id is looked up as fragmentContainer in initView, so the fragment and the view
        // that onClick makes visible again are one view.
        return R.id.fl_coupon_packge;
    }

    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarText = (TextView) toolbar.findViewById(R.id.toolbar_text);
        toolbarText.setText(R.string.uc__coupon_my_title);
        fragmentContainer = (FrameLayout) ViewFinder.findView(this, R.id.fl_coupon_packge);
        loadErrorLayout = (LinearLayout) ViewFinder.findView(this, R.id.uc_load_data_error);
        loadErrorLayout.setOnClickListener(this);
        toolbar.inflateMenu(R.menu.share_menu);
        shareMenuItem = (ActionMenuItemView) toolbar.findViewById(R.id.menu_share);
        toolbar.setOnMenuItemClickListener(new ShareMenuClickListener(this));
        NavHelper.setupToolbarNav(this,toolbar);
    }

    public void shareDiscount(){
        final String shareUrl = Skeleton.component().appNavigator().getKeyShareUrl();
        String title = Skeleton.component().appNavigator().getShareTitle();
        String iconUrl = Skeleton.component().appNavigator().getKeyShareIcon();
        String description = Skeleton.component().appNavigator().getKeyShareDesc();

        Skeleton.component().share().openShare(this,title,description,iconUrl,shareUrl,new SecurityPackageShareCallback(MySecurityPackageActivity.this),false);
    }

    @Override
    public void onClick(View v) {
        // Tapping the error layout only swaps visibility back to the fragment container and resets
        // the title; nothing is reloaded here.
        if (v.getId() == R.id.uc_load_data_error) {
            fragmentContainer.setVisibility(View.VISIBLE);
            loadErrorLayout.setVisibility(View.GONE);
            toolbarText.setText(R.string.uc__coupon_my_title);
        }
    }

    @Override
    public void finish() {
        // When the flag is false, the user center is started before this screen closes.
        if (!couponPackageFlag) {
            startActivity(MyselfActivity.actionView(this));
        }
        super.finish();
    }
}
