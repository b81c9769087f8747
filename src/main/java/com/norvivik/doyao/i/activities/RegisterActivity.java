/*
 * Registration screen with phone, email and username forms, selected by registerType; onCreate
 * starts on the phone form and reads launchType and an optional coupon id from the intent. onClick
 * ignores rapid repeat taps and dispatches to registration, an SMS-code request or the agreement
 * page. Registration checks that a network is available, validates the active form and starts
 * RegisterTask. An SMS request validates the phone number, disables the button and starts a
 * one-second Timer countdown that shares timeout and smsHandler with this activity; onDestroy
 * cancels it. Public static bridges let helper classes read fields and call private methods,
 * including saveLoginAndFinish, which stores the credentials, logs the account in and closes the
 * screen.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.util.Texts;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.AccountUtil;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.i.util.MobileCheckUtil;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.doyao.i.util.UrlCommand;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import java.util.Timer;

import unnamed.RegisterBackClickListener;
import unnamed.RegisterButtonStateListener;
import unnamed.RegisterTask;
import unnamed.LoginAfterRegisterTask;
import unnamed.SendRegisterCodeTask;
import unnamed.RegisterCountdownHandler;
import unnamed.RegisterCountdownTimerTask;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    protected static final int MESSAGE_SMS_SEND_TIMER = 1;

    private CheckBox passwordCheckBox;

    private Button smsCodeBtn;

    private EditText phonePwdEdit;

    private EditText phoneEdit;

    private EditText validateCodeEdit;

    private EditText usernamePwdEdit;

    private EditText usernameEdit;

    private EditText emailPwdEdit;

    private EditText emailEdit;

    private View phoneLayout;

    private View emailLayout;

    private View usernameLayout;

    /**
     * Read from the "launchType" extra (0 when absent) and passed on to LoginActivity when the
     * user switches to login.
     */
    private int launchType;

    /**
     * From the "coupon_id" extra; null when the screen was opened through the overload without a
     * coupon.
     */
    private String couponId;

    private Button agreementLinkBtn;

    private Button registerBtn;

    private CheckBox agreementCheckBox;

    //手机号注册的 Tab
    private static final int PHONE_TAB = 0;
    //填写邮箱地址的 Tab
    private static final int EMAIL_TAB = 1;

    /**
     * Active form: 0 phone, 1 email, 2 username. It picks the validation and submission in
     * onRegisterClick and which fields saveLoginAndFinish stores, so it must change together with
     * the visible tab.
     */
    private int registerType;

    protected TextView tv_title;

    protected ImageView btn_left;

    protected TextView btn_right;

    private RegisterCountdownTimerTask smsCountdownTask;

    protected Timer timer;

    /**
     * Seconds left in the SMS countdown, reset to 60 each time the button is disabled. It is
     * public, so it can be reached from outside the class.
     */
    public int timeout = 60;

    protected UrlCommand urlCommand;

    //验证码倒计时
    public Handler smsHandler = new RegisterCountdownHandler(this);


    /**
     * Static bridge into the private saveLoginAndFinish, for callers outside the class.
     */
    public static void saveAccount(RegisterActivity activity, Account account) {
        activity.saveLoginAndFinish(account);
    }

    public static String getCouponId(RegisterActivity activity) {
        return activity.couponId;
    }

    public static void loginAfterRegister(RegisterActivity activity, String telephone, String password) {
        activity.loginAfterRegister(telephone, password);
    }

    public static EditText getPhoneEdit(RegisterActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getPhonePwdEdit(RegisterActivity activity) {
        return activity.phonePwdEdit;
    }

    public static Button getRegisterBtn(RegisterActivity activity) {
        return activity.registerBtn;
    }

    public static Button getSmsCodeBtn(RegisterActivity activity) {
        return activity.smsCodeBtn;
    }

    public static void applySmsBtnState(RegisterActivity activity, boolean isAllowClick) {
        activity.setSMSBtnState(isAllowClick);
    }

    public static Intent actionLaunch(Context context, int launchType) {
        return new Intent(context, RegisterActivity.class)
                .putExtra("launchType", launchType);
    }

    /**
     * Same as the overload above, plus the "coupon_id" extra that onCreate reads back into
     * couponId.
     */
    public static Intent actionLaunch(Context context, int launchType, String couponId) {
        return new Intent(context, RegisterActivity.class)
                .putExtra("launchType", launchType)
                .putExtra("coupon_id", couponId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_register);
        initTopButton(R.string.uc__activity_register, R.drawable.uc_left_back, 0);
        registerType = PHONE_TAB;
        initViews();
        // A missing extra leaves launchType at 0 and couponId at null.
        launchType = getIntent().getIntExtra("launchType", 0);
        couponId = getIntent().getStringExtra("coupon_id");
    }

    /**
     * The countdown runs on a Timer thread, so both task and timer are cancelled here to stop
     * ticks after the screen is gone. Nulling them keeps a later check from touching stale
     * objects.
     */
    @Override
    protected void onDestroy() {
        if (smsCountdownTask != null) {
            smsCountdownTask.cancel();
            smsCountdownTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Passing 0 for leftIcon or rightStr hides that button; onCreate passes 0 for rightStr, so the
     * right button stays hidden.
     */
    public void initTopButton(int title, int leftIcon, int rightStr) {
        tv_title = (TextView) findViewById(R.id.topbar_title);
        tv_title.setText(getString(title));
        btn_left = (ImageView) findViewById(R.id.leftBtn);
        btn_right = (TextView) findViewById(R.id.rightBtn);

        if (leftIcon == 0) {
            btn_left.setVisibility(View.GONE);
        } else {
            btn_left.setVisibility(View.VISIBLE);
            btn_left.setImageResource(leftIcon);
            btn_left.setOnClickListener(new RegisterBackClickListener(this));
        }

        if (rightStr == 0) {
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(getResources().getString(rightStr));
        }
    }

    private void initViews() {
        initPhoneViews();
        initBottomViews();
    }

    /**
     * The agreement link is shown underlined, and it shares this activity's onClick with the
     * register button.
     */
    private void initBottomViews() {
        agreementLinkBtn = (Button) findViewById(R.id.agreement_link_btn);
        String linkTxt = getResources().getString(R.string.uc__register_agreement_link);
        agreementLinkBtn.setText(Texts.withUnderline(linkTxt));
        agreementLinkBtn.setOnClickListener(this);

        registerBtn = (Button) findViewById(R.id.btn_register);
        registerBtn.setOnClickListener(this);

        agreementCheckBox = (CheckBox) findViewById(R.id.checkbox_agreement);
        agreementCheckBox.setOnCheckedChangeListener(new RegisterButtonStateListener(this));
    }

    private void initPhoneViews() {
        phoneLayout = findViewById(R.id.layout_register_phone);
        phoneEdit = (EditText) phoneLayout.findViewById(R.id.et_phone_register);
        validateCodeEdit = (EditText) phoneLayout.findViewById(R.id.etValidateCode);
        phonePwdEdit = (EditText) phoneLayout.findViewById(R.id.et_pwd_phone_register);
        smsCodeBtn = (Button) phoneLayout.findViewById(R.id.btn_sms_code_btn);
        smsCodeBtn.setOnClickListener(this);
        passwordCheckBox = (CheckBox) phoneLayout.findViewById(R.id.check_password);
        Passwords.bindPasswordVisible(passwordCheckBox, phonePwdEdit);
    }

    /**
     * Shows exactly one of the three form layouts; any other tab value leaves visibility
     * unchanged.
     */
    public void setTabBackage(int tab) {
        switch (tab) {
            case PHONE_TAB:
                phoneLayout.setVisibility(View.VISIBLE);
                emailLayout.setVisibility(View.GONE);
                usernameLayout.setVisibility(View.GONE);
                break;

            case EMAIL_TAB:
                phoneLayout.setVisibility(View.GONE);
                emailLayout.setVisibility(View.VISIBLE);
                usernameLayout.setVisibility(View.GONE);
                break;

            case 2:
                phoneLayout.setVisibility(View.GONE);
                emailLayout.setVisibility(View.GONE);
                usernameLayout.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped before the view id is even checked.
        if (ItemClickUtils.isFastDoubleClick()) {
            return;
        }
        int buttonId = v.getId();
        if (buttonId == R.id.btn_register) {
            // The analytics event is sent before validation, so it fires on every accepted tap,
            // even when the form then fails.
            Skeleton.component().talkingDataADTracking().onCustEvent(5);
            onRegisterClick();
        }//获取验证码
        else if (buttonId == R.id.btn_sms_code_btn) {
            requestSmsCode();
        }//入点：注册 > 用户协议
        else if (buttonId == R.id.agreement_link_btn) {
            startActivity(WebViewActivity.actionView(RegisterActivity.this, WebViewActivity.TYPE_REGISTER_AGREEMENT));
        }
    }

    /**
     * Passes launchType on so login keeps the same launch mode, and finishes so this screen leaves
     * the back stack before the slide transition runs.
     */
    public void gotoLogin(View view) {
        startActivity(LoginActivity.actionLaunch(this, launchType));
        finish();
        overridePendingTransition(R.anim.uc_push_right_in, R.anim.uc_push_right_out);
    }

    /**
     * Each tab method takes a View so it can be bound from a layout, and it updates both the
     * visible layout and registerType.
     */
    public void gotoPhoneRegister(View view) {
        setTabBackage(PHONE_TAB);
        registerType = PHONE_TAB;
    }

    public void gotoEmailRegister(View view) {
        setTabBackage(EMAIL_TAB);
        registerType = EMAIL_TAB;
    }

    public void gotoUsernameRegister(View view) {
        setTabBackage(2);
        registerType = 2;
    }


    /**
     * The network check comes first; validation errors appear only when a connection exists.
     */
    private void onRegisterClick() {
        if (NetStateUtil.getNetType(this).getConnType() == 0) {
            Toasts.show(this, "请先开启网络!");
        } else {
            switch (registerType) {
                case PHONE_TAB:
                    if (checkPhoneForm()) {
                        submitPhoneRegister();
                    }
                    break;
                case EMAIL_TAB:
                    if (checkEmailForm()) {
                        submitEmailRegister();
                    }
                    break;
                case 2:
                    if (checkUsernameForm()) {
                        submitUsernameRegister();
                    }
                    break;
                default:
                    // nothing to do
                    break;
            }
        }
    }

    /**
     * Username registration passes the name first and the literal "2" in the telephone slot; email
     * below does the same with "3".
     */
    private void submitUsernameRegister() {
        registerAccount(usernameEdit.getText().toString().trim(), "2", Passwords.password(usernamePwdEdit.getText().toString().trim()));
    }

    private void submitEmailRegister() {
        registerAccount(emailEdit.getText().toString().trim(), "3", Passwords.password(emailPwdEdit.getText().toString().trim()));
    }

    /**
     * Phone registration passes the verification code in the first slot and the phone number in
     * the second. The password in every form goes through Passwords.password before it is sent.
     */
    private void submitPhoneRegister() {
        registerAccount(validateCodeEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(), Passwords.password(phonePwdEdit.getText().toString().trim()));
    }

    private void registerAccount(String username, String telephone, String password) {
        new RegisterTask(this, getSupportFragmentManager(), null, username, telephone, password).executeOnDefaultThreadPool();
    }



    private void loginAfterRegister(String telephone, String password) {
        new LoginAfterRegisterTask(this, getSupportFragmentManager(), null, telephone, password).executeOnDefaultThreadPool();
    }


    /**
     * The button is disabled and the countdown started before the task runs, so a second tap is
     * blocked while the request is still in flight. validatePhoneNumber shows its own error on
     * failure.
     */
    private void requestSmsCode() {
        if (NetStateUtil.getNetType(this).getConnType() == 0) {
            Toasts.show(this, "请先开启网络!");
        } else {
            String number = validatePhoneNumber();
            if (number != null) {
                setSMSBtnState(false);
                new SendRegisterCodeTask(this, getSupportFragmentManager(), null, number).executeOnDefaultThreadPool();
            }
        }
    }

    /**
     * true restores the button and cancels the countdown. false disables it, resets timeout to 60
     * and schedules a new task every 1000 ms, with no initial delay, on a new daemon Timer. A
     * cancelled Timer cannot schedule again, so each countdown needs a new one.
     */
    private void setSMSBtnState(boolean isAllowClick) {
        if (isAllowClick) {
            smsCodeBtn.setBackgroundResource(R.drawable.uc_btn_bg_short_blue_button);
            smsCodeBtn.setText(R.string.uc__register_send_validate_code);
            smsCodeBtn.setClickable(true);
            if (smsCountdownTask != null) {
                smsCountdownTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
        } else {
            smsCodeBtn.setBackgroundResource(R.drawable.uc_sms_code_press_bg);
            smsCodeBtn.setClickable(false);
            timeout = 60;
            smsCountdownTask = new RegisterCountdownTimerTask(this);
            timer = new Timer(true);
            timer.schedule(smsCountdownTask, 0, 1000);
        }
    }

    /**
     * Stores the trimmed password as typed, not the value from Passwords.password, under the
     * identifier of the active form. The steps then run in order: auto-login flag, account cache,
     * local user info, a location request, and finally closing the screen.
     */
    private void saveLoginAndFinish(Account account) {
        LoginPrefs loginPrefs = LoginPrefs.getInstance();
        switch (registerType) {
            case PHONE_TAB:
                loginPrefs.updateUser(phoneEdit.getText().toString().trim());
                loginPrefs.updatePassword(phonePwdEdit.getText().toString().trim());
                break;
            case EMAIL_TAB:
                loginPrefs.updateUser(emailEdit.getText().toString().trim());
                loginPrefs.updatePassword(emailPwdEdit.getText().toString().trim());
                break;
            case 2:
                loginPrefs.updateUser(usernameEdit.getText().toString().trim());
                loginPrefs.updatePassword(usernamePwdEdit.getText().toString().trim());
                break;
            default:
                // nothing to do
                break;
        }
        loginPrefs.updateAutoLogin(true);
        AccountCache.getInstance().loginAccount(account);
        AccountUtil.saveUserInfoToLocal(this, account);
        updateLocation();
        finishRegister();
    }

    //完善用户位置信息
    public void updateLocation() {
        Skeleton.component().location().requestOnce(null);
    }

    //注册结束后的跳转界面
    private void finishRegister() {
        if (launchType == LoginActivity.LAUNCH_FOR_LOGIN) {
            finish();
        } else {
            finish();
        }
    }

    /**
     * Username first, then password; stopping at the first failure means only one field shows an
     * error at a time.
     */
    private boolean checkUsernameForm() {
        if (!checkUsernameFormat()) {
            return false;
        }
        // 判断用户输入密码合法性
        if (!checkPasswordFormat(usernamePwdEdit)) {
            return false;
        }
        return true;
    }



    private boolean checkEmailForm() {
        // 判断Email输入合法性
        if (!checkEmailFormat()) {
            return false;
        }
        // 判断用户输入密码合法性
        if (!checkPasswordFormat(emailPwdEdit)) {
            return false;
        }
        return true;
    }

    /**
     * Because || short-circuits, the password is checked only once the phone number is valid, and
     * the code only after both pass.
     */
    private boolean checkPhoneForm() {
        String verifyCode = validateCodeEdit.getText().toString().trim();
        // 判断电话号码
        if (validatePhoneNumber() == null || !checkPasswordFormat(phonePwdEdit)) {
            return false;
        } else if (verifyCode.trim().equals("")) {
            ViewUtils.setError(validateCodeEdit, R.string.uc__register_validate_code_cannot_null);
            validateCodeEdit.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Returns the trimmed number, or null after putting an error and focus on the phone field,
     * either for empty input or for a number MobileCheckUtil rejects.
     */
    private String validatePhoneNumber() {
        String number = null;
        // 判断用户输入电话号码为空
        if (phoneEdit.getText().toString().trim().equals("")) {
            ViewUtils.setError(phoneEdit, R.string.uc__register_input_register_phone_num);
            phoneEdit.requestFocus();
        }// 判断电话号码的格式
        else {
            String phone = phoneEdit.getText().toString().trim();
            if (!MobileCheckUtil.matchesPhoneNumber(phone)) {
                ViewUtils.setError(phoneEdit, R.string.uc__register_input_correct_phone_num);
                phoneEdit.requestFocus();
            } else {
                number = phone;
            }
        }
        return number;
    }

    // 判断EMAIL地址合法性
    private boolean checkEmailFormat() {
        boolean result = false;
        String email = emailEdit.getText().toString().trim();

        if (email.equals("")) {
            ViewUtils.setError(emailEdit, R.string.uc__register_input_emile_cannot_null);
            emailEdit.requestFocus();
        } else if (!MobileCheckUtil.checkStr(email,
                "^([&'+\\-\\d=A-Z_a-z]+(?:\\.[&'+\\-\\d=A-Z_a-z]+)*)@((?:[\\dA-Za-z](?:[-\\dA-Za-z]*[\\dA-Za-z])?\\.)+[A-Za-z][-A-Za-z]*[A-Za-z])$")) {
            ViewUtils.setError(emailEdit, R.string.uc__register_input_emile_not_correct);
            emailEdit.requestFocus();
        } else {
            result = true;
        }

        return result;
    }

    private boolean checkPasswordFormat(EditText passwordEdit) {
        boolean result = false;
        String password = passwordEdit.getText().toString().trim();

        if (password.equals("")) {
            ViewUtils.setError(passwordEdit, R.string.uc__register_pwd_cannot_null_tip);
            passwordEdit.requestFocus();
        } else if (!MobileCheckUtil.checkStr(password,
                "^[A-Za-z0-9!@#$%^&*]{6,18}$")) {
            ViewUtils.setError(passwordEdit, R.string.uc__register_pwd_type_tip);
            passwordEdit.requestFocus();
        } else {
            result = true;
        }

        return result;
    }

    private boolean checkUsernameFormat() {
        boolean result = false;
        String email = usernameEdit.getText().toString().trim();

        if (email.equals("")) {
            ViewUtils.setError(usernameEdit, R.string.uc__register_username_cannot_null_tip);
            usernameEdit.requestFocus();
        } else if (!MobileCheckUtil.checkStr(email,
                "^[a-zA-Z_][a-zA-Z0-9_]{4,24}$")) {
            ViewUtils.setError(usernameEdit, R.string.uc__register_username_type_tip);
            usernameEdit.requestFocus();
        } else {
            result = true;
        }

        return result;
    }
}
