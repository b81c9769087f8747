/*
 * Runs the splash screen and waits until a fade-in animation, a login check and an initial data
 * load have all finished before opening the intro screen, which wraps the home intent. onCreate
 * starts all of these at once, together with a location request and a config fetch. The public
 * static setters let the listener and task classes change the three private flags.
 * gotoMainActivity does nothing until all three flags are true and the activity is not finishing,
 * so it can be called at each completion point, and only the first call after everything is ready
 * navigates.
 */
package com.norvivik.interlinkage.app.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.norvivik.discount.interlinkage.ui.IntroActivity;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountUtil;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.AppNavigator;
import com.norvivik.doyao.skeleton.app.BaseActivity;
import com.norvivik.interlinkage.R;

import unnamed.WelcomeAnimationListener;
import unnamed.AutoLoginTask;
import unnamed.WelcomeDelayTask;
import unnamed.ShareDataTask;

public class WelcomeActivity extends BaseActivity {

    private boolean animationDone;
    private boolean dataLoaded;
    private boolean loginChecked;
    public Dialog openingDialog;

    // Accessors used by the listener and task classes to update this activity's state
    public static void saveAccount(WelcomeActivity activity, Account account) {
        activity.saveAccount(account);
    }

    /**
     * Each setter returns the value it was given, so a caller can use the assignment inside an
     * expression.
     */
    public static boolean setDataLoaded(WelcomeActivity activity, boolean dataLoaded) {
        activity.dataLoaded = dataLoaded;
        return dataLoaded;
    }

    public static boolean setLoginChecked(WelcomeActivity activity, boolean loginChecked) {
        activity.loginChecked = loginChecked;
        return loginChecked;
    }

    public static boolean setAnimationDone(WelcomeActivity activity, boolean animationDone) {
        activity.animationDone = animationDone;
        return animationDone;
    }

    public static Intent actionFromNotification(Context from,
                                                AppNavigator.SubIntent subIntent) {
        // The extra is added even when subIntent is null; Bundle keeps a key with a null value, so
        // hasExtra("app:sub_intent") is still true in that case.
        return new Intent(from, WelcomeActivity.class)
                .putExtra("app:sub_intent", subIntent != null ? subIntent.toBundle() : null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app__activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // When an existing instance is brought to the front without a sub-intent extra, it closes
        // at once and skips the whole splash sequence.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0
                && !getIntent().hasExtra("app:sub_intent")) {
            finish();
            return;
        }

        // The data load starts before the animation and login check, because it also has to finish
        // before navigation.
        loadInitialData();
        String version = Skeleton.component().packageInfo().versionName;
        int versionCode = Skeleton.component().packageInfo().versionCode;
        ImageView imgWelcome = findViewById(R.id.lv_welcome);
        imgWelcome.setBackgroundResource(R.drawable.app__bg_splash);
        AlphaAnimation animation = new AlphaAnimation(0F, 1F);
        // A launch with a sub-intent extra fades in over 1000 ms; a plain launch takes 3000 ms.
        if (getIntent().hasExtra("app:sub_intent")) {
            animation.setDuration(1000);
        } else {
            animation.setDuration(3000);
        }
        animation.setAnimationListener(new WelcomeAnimationListener(WelcomeActivity.this));
        // With no stored credentials this calls gotoMainActivity straight away, which waits
        // because the animation has not finished yet.
        loginCheck();
        updateLocation();
        fetchConfig();
        imgWelcome.setAnimation(animation);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see the newest one.
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 tries navigation again when the launched screen returns.
            case 1:
                gotoMainActivity();
                break;
        }

    }

    public void loginCheck() {
        // On the auto-login branch, loginChecked is left false here.
        if (hasAutoLoginCredentials()) {
            loginWithStoredCredentials();
        } else {
            loginChecked = true;
            gotoMainActivity();
        }
    }

    private boolean hasAutoLoginCredentials() {
        LoginPrefs loginPrefs = LoginPrefs.getInstance();
        // All of these must hold: auto-login on, a non-empty phone, a non-empty user and a
        // non-empty password. Example: if auto-login is on and the phone is set but the password
        // is empty, the result is false.
        if (loginPrefs.isAutoLogin()) {
            boolean phoneValid = !TextUtils.isEmpty(loginPrefs.getPhone());
            if (phoneValid) {
                String account = loginPrefs.getUser();
                String password = loginPrefs.getPassword();
                boolean accountValid = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password);
                if (accountValid) {
                    return true;
                }
            }
        }
        return false;
    }

    private void loginWithStoredCredentials() {
        String account = LoginPrefs.getInstance().getUser();
        String password = LoginPrefs.getInstance().getPassword();
        new AutoLoginTask(this, getSupportFragmentManager(), null,
                account, password).executeOnDefaultThreadPool();
    }


    private void saveAccount(Account account) {
        AccountUtil.saveUserInfoToLocal(this, account);
        // The login count is keyed by the account string of the saved account.
        LoginPrefs.getInstance().incLoginCount(account.getAccount());
    }

    public void updateLocation() {
        Skeleton.component().location().requestOnce(null);
    }

    private void fetchConfig() {
        new WelcomeDelayTask(this).execute();
    }

    public void gotoMainActivity() {
        // Because finish() is called first on the next line, isFinishing() becomes true, so any
        // later call does nothing and the intro screen starts at most once per instance.
        if (animationDone && !isFinishing() && loginChecked && dataLoaded) {
            finish();
            Intent home = HomeActivity.actionView(this);
            Intent notice = IntroActivity.actionView(this, home);
            startActivity(notice);
        }
    }

    private void loadInitialData() {
        new ShareDataTask(this, getSupportFragmentManager(), null)
                .executeOnDefaultThreadPool();
    }

}
