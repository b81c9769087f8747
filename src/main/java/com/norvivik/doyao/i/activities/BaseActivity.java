/*
 * Base for this package's plain Activity screens. onCreate prepares a non-cancelable wait dialog,
 * the URL command singleton and the input-method service, which later steps use. Subclasses call
 * initTopButton after setting a layout with the top-bar views, and call checkUserIsLoginShowDialog
 * to gate actions on login. Resume and pause report page timing to two analytics services, and
 * onDestroy dismisses any showing dialog.
 */
package com.norvivik.doyao.i.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.app.WaitDialog;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.UrlCommand;
import com.norvivik.doyao.skeleton.Skeleton;

import unnamed.FinishActivityClickListener;
import unnamed.LoginDialogClickListener;

/**
 * @api
 */
public class BaseActivity extends Activity {
    /**
     * Holds the login-reminder dialog so that onDestroy can dismiss it if it is still showing.
     */
    protected Dialog openingDialog;

    private InputMethodManager inputMethodManager;
    protected WaitDialog waitDialog;

    protected UrlCommand urlCommand;
    // 头部导航栏
    protected TextView tv_title;
    protected ImageView btn_left;
    protected TextView btn_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urlCommand = UrlCommand.getInstance();
        // 180 by 180 wait dialog; it cannot be cancelled by the user, so code that shows it must
        // dismiss it itself.
        waitDialog =
                new WaitDialog(BaseActivity.this, 180, 180, R.layout.uc_wait_dialog, R.style.uc__DialogThemeWait);
        waitDialog.setCancelable(false);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only receives touches that no child view consumed, so tapping empty space
        // hides the soft keyboard of whichever view has focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (BaseActivity.this.getCurrentFocus() != null) {
                // Without a window token there is no window to hide the keyboard from, so the call
                // is skipped.
                if (BaseActivity.this.getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(BaseActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * Needs a content view containing topbar_title, leftBtn and rightBtn; call it after
     * setContentView. A value of 0 for either button hides that button; the title id must be a
     * real string resource.
     */
    public void initTopButton(int titleId, int leftImgId, int rightStrId) {
        tv_title = (TextView) findViewById(R.id.topbar_title);
        tv_title.setText(getString(titleId));
        btn_left = (ImageView) findViewById(R.id.leftBtn);
        btn_right = (TextView) findViewById(R.id.rightBtn);
        if (leftImgId == 0) {
            btn_left.setVisibility(View.GONE);
        } else {
            btn_left.setVisibility(View.VISIBLE);
            btn_left.setImageResource(leftImgId);
            // The left button is wired to FinishActivityClickListener; the right button gets only
            // text and no listener here.
            btn_left.setOnClickListener(new FinishActivityClickListener(this));
        }

        if (rightStrId == 0) {
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(getResources().getString(rightStrId));
        }
    }

    /**
     * Returns true when an account is logged in. Otherwise it shows a reminder whose positive
     * button uses LoginDialogClickListener, keeps the dialog in openingDialog and returns false,
     * so callers should stop their action.
     */
    public boolean checkUserIsLoginShowDialog() {

        boolean result = true;
        if (!AccountCache.getInstance().hasAccountLogin()) {
            openingDialog =
                    CommonDialogs.simpleDialogBuilder(BaseActivity.this).setTitle(R.string.uc__login_remind_title)
                            .setMessage(R.string.uc__login_remind)
                            .setPositiveButton(R.string.uc__login_btn_login,
                                    new LoginDialogClickListener(BaseActivity.this))
                            .setNegativeButton(R.string.uc__login_btn_not_login, null).show();
            result = false;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied only when the back press actually finishes the activity.
        if(isFinishing()) {
            overridePendingTransition(R.anim.uc_push_right_in, R.anim.uc_push_right_out);
        }
    }
    
    // 统计activity页面加载
    @Override
    protected void onResume() {
        super.onResume();
        // trackResume here pairs with trackPause in onPause, and onPageStart pairs with onPageEnd,
        // both using an empty page name.
        Skeleton.component().analytics().trackResume(this);

        Skeleton.component().talkingDataAnalytics().onPageStart(this, "");
    }
    
    @Override
    protected void onPause() {
        // Analytics are reported before super.onPause.
        Skeleton.component().analytics().trackPause(this);

        Skeleton.component().talkingDataAnalytics().onPageEnd(this, "");

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismisses dialogs that are still showing before the activity goes away, so their windows
        // are not left attached to a destroyed activity.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        if (openingDialog != null && openingDialog.isShowing()) {
            openingDialog.dismiss();
        }
        super.onDestroy();
    }
}
