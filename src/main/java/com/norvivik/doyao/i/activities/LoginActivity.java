/*
 * Shows a username and password login screen prefilled from LoginPrefs, checks that both fields
 * are non-empty, and hands the trimmed values to LoginTask on the default thread pool. The static
 * helpers setAccount, getCouponId and finishLogin let outside code reach private state.
 * finishLogin runs handleLoginSuccess, which reads account, so setAccount must come first. On
 * success the account and credentials are saved locally. When the launch type is LAUNCH_FOR_LOGIN,
 * the account is also returned to the caller as the activity result before the screen closes.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.Texts;
import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountUtil;
import com.norvivik.doyao.i.util.Passwords;

import unnamed.LoginTask;

public class LoginActivity extends com.norvivik.doyao.skeleton.app.BaseActivity implements View.OnClickListener{
    public static final String TAG = "LoginActivity";
    public static final String EXT_COUPONID = "ext_couponId";
    public static final String EXT_ACCOUNT = "ext_account";
    /**
     * Launch type that makes handleLoginSuccess return the account through setResult. Any other
     * value only finishes the screen.
     */
    public static final int LAUNCH_FOR_LOGIN = 99;
    private Account account;

    private Toolbar toolbar;
    private TextView toolbarText;
    private EditText username;
    private EditText password;
    private CheckBox passwordCheckBox;
    private Button registerButton;
    private Button loginButton;
    private Button forgetPasswordButton;
    private Button visitorLoginButton;
    private TextView loginFailTip;
    private int launchType;
    private String couponId;

    /**
     * Stores the account on the activity and returns the same object so the caller can chain it.
     * handleLoginSuccess later dereferences this field.
     */
    public static Account setAccount(LoginActivity activity, Account account) {
        activity.account = account;
        return account;
    }

    public static String getCouponId(LoginActivity activity) {
        return activity.couponId;
    }

    /**
     * Runs the success path. account must already be non-null, because handleLoginSuccess calls
     * account.getPhone() and account.getAccount().
     */
    public static void finishLogin(LoginActivity activity) {
        activity.handleLoginSuccess();
    }

    /**
     * Carries only the launch type, so couponId stays null in onCreate and registration is later
     * opened without a coupon.
     */
    public static Intent actionLaunch(Context context, int launchType){
        return new Intent(context, LoginActivity.class)
                .putExtra("launchType", launchType);
    }

    public static Intent actionLaunch(Context context, int launchType ,String couponId){
        return new Intent(context, LoginActivity.class)
                .putExtra("launchType", launchType)
                .putExtra(EXT_COUPONID, couponId);
    }

    /**
     * NEW_TASK lets the screen be started from a context that is not an activity.
     * RESET_TASK_IF_NEEDED is added alongside it.
     */
    public static Intent actionLaunchForMsg(Context context, int launchType) {
        return new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .putExtra("launchType", launchType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_login);
        initViews();
        // A missing extra gives 0, which behaves like every launch type other than
        // LAUNCH_FOR_LOGIN.
        launchType = getIntent().getIntExtra("launchType",0);
        couponId = getIntent().getStringExtra(EXT_COUPONID);
        toolbarText.setText(R.string.uc__login_btn_login);
        NavHelper.setupToolbarNav(this, toolbar);

    }

    @Override
    protected void onDestroy() {
        account = null;
        super.onDestroy();
    }

    private void initViews(){
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbarText = (TextView)findViewById(R.id.toolbar_text);
        username = (EditText) findViewById(R.id.edUserName);
        password = (EditText) findViewById(R.id.edPassword);
        loginFailTip=(TextView)findViewById(R.id.tv_login_fail_tip);
        loginButton = (Button) findViewById(R.id.btn_login_submit);
        forgetPasswordButton = (Button) findViewById(R.id.bnt_forget_password);
        visitorLoginButton = (Button) findViewById(R.id.btn_visitor_login);
        String visitorLoginText = getResources().getString(R.string.uc__login_btn_visitor_login);
        visitorLoginButton.setText(Texts.withUnderline(visitorLoginText));
        registerButton = (Button)findViewById(R.id.btn_register_submit);
        registerButton.setText(Texts.withUnderline(registerButton.getText().toString()));
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);
        visitorLoginButton.setOnClickListener(this);
        // Prefills both fields with the credentials that handleLoginSuccess saved on the last
        // successful login.
        LoginPrefs loginPrefs = LoginPrefs.getInstance();
        username.setText(loginPrefs.getUser());
        password.setText(loginPrefs.getPassword());
        passwordCheckBox = (CheckBox)findViewById(R.id.check_password);
        // Ties the checkbox to whether the password text is shown.
        Passwords.bindPasswordVisible(passwordCheckBox, password);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bnt_forget_password) {
            openRetrievePwd();
        } else if (id == R.id.btn_login_submit) {
            submitLogin();
        } else if (id == R.id.btn_register_submit) {
            openRegister();
        } else if (id == R.id.btn_visitor_login) {
            if (launchType != LAUNCH_FOR_LOGIN) {
            }
            // The visitor button just closes the screen without setting a result, so a caller
            // waiting for a result receives RESULT_CANCELED.
            finish();
        }
    }

    private void openRetrievePwd() {
        startActivity(RetrievePwdActivity.actionView(this));
    }

    private void openRegister() {
        Intent intent = null;
        // Only a non-null, non-empty coupon id is forwarded to registration. Null and empty ids
        // both take the plain intent.
        if(this.couponId != null && !"".equals(couponId)){
            intent= RegisterActivity.actionLaunch(this, launchType, couponId);
        }else{
            intent = RegisterActivity.actionLaunch(this, launchType);
        }
        startActivity(intent);
        // The login screen closes after starting registration, so backing out of registration does
        // not return here.
        finish();
    }

    /**
     * 验证输入
     */
    private void submitLogin() {
        // Both values are trimmed here, so a field holding only spaces counts as empty and
        // surrounding spaces never reach the task.
        String account = username.getText().toString().trim();
        String psw = password.getText().toString().trim();
        boolean valid = validateInput(account, psw);
        if (valid){
            login(account, psw);
        }
    }

    /**
     * Checks the username first. Only the first empty field gets the error and the focus. Returns
     * true only when both fields are non-empty.
     */
    private boolean validateInput(String account, String password){
        boolean valid = false;
        if(account.trim().equals("")){
            ViewUtils.setError(username, R.string.uc__str_input_phone_num);
            username.requestFocus();
        }else if(password.trim().equals("")){
            ViewUtils.setError(this.password, R.string.uc__login_ed_password);
            this.password.requestFocus();
        }else{
            valid = true;
        }
        return valid;
    }

    private void login(String account, String password) {
        // Passes the fragment manager, null and the trimmed credentials to the task. Starting it
        // on the thread pool returns at once, so the result arrives later.
        new LoginTask(this,
            getSupportFragmentManager(),
            null,
            account, password).executeOnDefaultThreadPool();
    }

    private void handleLoginSuccess(){
        // User info is saved from account before the preferences below are updated, so account
        // must be set by this point.
        AccountUtil.saveUserInfoToLocal(this, account);
        saveCooies();
        //保存登录信息用户名，密码到本地配置
        LoginPrefs loginPrefs = LoginPrefs.getInstance();
        // The field text is read again and trimmed, so the next onCreate prefills exactly what was
        // used. Auto-login is turned on as well.
        loginPrefs.updateUser(username.getText().toString().trim());
        loginPrefs.updatePassword(password.getText().toString().trim());
        loginPrefs.updateAutoLogin(true);
        loginPrefs.updatePhone(account.getPhone());
        // Increments a login counter keyed by the account name from account.getAccount().
        loginPrefs.incLoginCount(account.getAccount());

        // Only a LAUNCH_FOR_LOGIN caller receives RESULT_OK with the Account under EXT_ACCOUNT.
        if (launchType == LAUNCH_FOR_LOGIN) {
            Intent intent = new Intent();
            intent.putExtra(EXT_ACCOUNT, account);
            setResult(RESULT_OK, intent);
        }
        if(launchType != LAUNCH_FOR_LOGIN){
        }
        //关闭当前页面
        finish();
    }

    protected void saveCooies() {


    }


}
