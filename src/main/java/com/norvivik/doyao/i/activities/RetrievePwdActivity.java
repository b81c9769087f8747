/*
 * Drives the password recovery screen, which stacks three layouts (phone, reset password, email);
 * setTabBackage shows one of them at a time. Clicks on the registered buttons arrive at onClick
 * and go to a validate-then-submit method. Each method checks connectivity and input, puts an
 * error and focus on the first bad field, and only then starts a background task. Requesting an
 * SMS code disables the code button and starts a one-second timer. The timer task and the message
 * handler both receive this activity and reach its private state through the static accessors, and
 * onDestroy cancels that timer.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.norvivik.doyao.i.util.MobileCheckUtil;
import com.norvivik.doyao.i.util.Passwords;

import java.util.Timer;

import unnamed.RetrievePwdBackClickListener;
import unnamed.ModifyPasswordTask;
import unnamed.CheckRetrievePwdCodeTask;
import unnamed.SendRetrievePwdCodeTask;
import unnamed.RetrievePwdCountdownHandler;
import unnamed.RetrievePwdCountdownTimerTask;

/**
 * 找回密码界面 包括: 通过手机号找回密码布局、通过邮件找回密码布局
 * 
 * @see com.norvivik.doyao.skeleton.app.BaseActivity
 */
public class RetrievePwdActivity extends com.norvivik.doyao.skeleton.app.BaseActivity implements View.OnClickListener {

    protected static final int MESSAGE_SMS_SEND_TIMER = 0;

    /**
     * Seconds left in the SMS countdown. It is reset to 60 in setSMSBtnState each time a countdown
     * starts, and it is public so the countdown helpers built with this activity can read and
     * change it.
     */
    public int timeout = 60;

    private EditText phoneEdit;
    private EditText validateCodeEdit;
    private EditText emailEdit;
    private EditText newPwdEdit;
    private EditText confirmPwdEdit;
    private CheckBox newPwdCheck;
    private CheckBox confirmPwdCheck;

    private View phoneLayout;
    private View modifyPwdLayout;
    private View emailLayout;

    private Button smsCodeButton;

    // 定时器
    protected Timer timer;

    // 标题栏
    protected ImageView btn_left;
    protected TextView btn_right;
    protected TextView tv_title;

    // 当前选择tab
    private int currentTab;

    // 定时器事件处理器
    public Handler messageHandler = new RetrievePwdCountdownHandler(this);

    private RetrievePwdCountdownTimerTask countdownTask;

    /**
     * Sets up the top bar. The title always comes from titleId, while an id of 0 for the left or
     * right button hides that button instead of showing it. A non-zero leftImgId also attaches the
     * back click listener; the right button gets text but no listener here.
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
            btn_left.setOnClickListener(new RetrievePwdBackClickListener(
                    RetrievePwdActivity.this));
        }

        if (rightStrId == 0) {
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(getResources().getString(rightStrId));
        }
    }

    /**
     * These static accessors expose private fields to helper classes outside this file that hold a
     * reference to the activity.
     */
    public static void setCurrentTab(RetrievePwdActivity activity, int tab) {
        activity.currentTab = tab;
    }

    public static Button getSmsCodeButton(RetrievePwdActivity activity) {
        return activity.smsCodeButton;
    }

    /**
     * Lets outside helpers call the private setSMSBtnState with the same enable and disable
     * behaviour.
     */
    public static void applySmsBtnState(RetrievePwdActivity activity, boolean enable) {
        activity.setSMSBtnState(enable);
    }

    /**
     * Builds an explicit intent for opening this screen; the caller passes it to startActivity.
     */
    public static Intent actionView(Context context) {
        return new Intent(context, RetrievePwdActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTopButton and initViews, because both look up views by
        // id and would get null otherwise.
        setContentView(R.layout.uc_activity_retrieve_pwd);

        // 初始化标题栏
        initTopButton(R.string.uc__str_retrieve_pwd, R.drawable.uc_left_back,
                0);
        initViews();
    }

    /**
     * Caches the views that the handlers below use and wires their click listeners. The two link
     * buttons only get underlined text here; no listener is set on them in code.
     */
    private void initViews() {
        phoneLayout = findViewById(R.id.layout_retrieve_pwd_by_phone);
        emailLayout = findViewById(R.id.layout_retrieve_pwd_by_email);
        modifyPwdLayout = findViewById(R.id.layout_retrieve_pwd_modify_pwd);

        String str = getResources().getString(
                R.string.uc__str_retrieve_pwd_by_email_link);
        Button btn = (Button) findViewById(R.id.btn_link_goto_email_retrieve_pwd);
        btn.setText(Texts.withUnderline(str));

        str = getResources().getString(
                R.string.uc__str_retrieve_pwd_by_phone_link);
        btn = (Button) findViewById(R.id.btn_link_goto_phone_retrieve_pwd);
        btn.setText(Texts.withUnderline(str));

        emailEdit = (EditText) findViewById(R.id.et_retrieve_pwd_by_email);
        phoneEdit = (EditText) findViewById(R.id.et_phone_retrieve);
        validateCodeEdit = (EditText) findViewById(R.id.etValidateCode);
        newPwdEdit = (EditText) findViewById(R.id.new_pwd_edit);
        confirmPwdEdit = (EditText) findViewById(R.id.pwd_valid_edit);

        smsCodeButton = (Button) findViewById(R.id.btn_sms_code_btn);

        findViewById(R.id.btn_retrieve_pwd_by_email_submit)
                .setOnClickListener(this);
        findViewById(R.id.btn_retrieve_pwd_by_phone_next).setOnClickListener(
                this);
        findViewById(R.id.btn_modify_pwd_submit).setOnClickListener(this);

        // The SMS button shares the same onClick dispatcher as the submit buttons.
        smsCodeButton.setOnClickListener(this);
        // 绑定密码是否显示的CheckBox
        newPwdCheck = (CheckBox) findViewById(R.id.check_new_password);
        confirmPwdCheck = (CheckBox) findViewById(R.id.check_confirm_password);
        // Each checkbox is bound to its own password field, so the two fields toggle visibility
        // independently.
        Passwords.bindPasswordVisible(newPwdCheck, newPwdEdit);
        Passwords.bindPasswordVisible(confirmPwdCheck, confirmPwdEdit);
    }

    /**
     * setTabBackage changes only visibility, so each caller updates currentTab separately; outside
     * code does this through setCurrentTab.
     */
    public void gotoPhoneRetrievePwd(View v) {
        setTabBackage(1);
        currentTab = 1;
    }

    public void gotoEmailRetrievePwd(View v) {
        setTabBackage(3);
        currentTab = 3;
    }

    /**
     * 切换显示的布局
     *
     * @param tabId 1: 手机找回, 2: 重置密码, 3: 邮箱找回
     */
    public void setTabBackage(int tabId) {
        // Any id other than 1, 2 or 3 matches no case and leaves all three layouts as they were.
        switch (tabId) {
            case 1:
                phoneLayout.setVisibility(View.VISIBLE);
                modifyPwdLayout.setVisibility(View.GONE);
                emailLayout.setVisibility(View.GONE);
                break;
            case 2:
                phoneLayout.setVisibility(View.GONE);
                modifyPwdLayout.setVisibility(View.VISIBLE);
                emailLayout.setVisibility(View.GONE);
                break;
            case 3:
                phoneLayout.setVisibility(View.GONE);
                modifyPwdLayout.setVisibility(View.GONE);
                emailLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 对于组件的点击事件的监听处理 也可通过按钮自身的android:onClick
     * 属性请求访问具体的操作函数或是在函数的onClick事件中相应地处理
     *
     * @param v 点击的组件
     */
    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so only the buttons registered in initViews reach these
        // branches.
        int id = v.getId();
        if (id == R.id.btn_retrieve_pwd_by_email_submit) { // 邮箱找回密码
            if (submitEmailRetrieve()) {
            }
        } else if (id == R.id.btn_retrieve_pwd_by_phone_next) { // 手机找回密码下一步
            submitPhoneRetrieve();
        } else if (id == R.id.btn_sms_code_btn) { // 找回密码获取短信验证码
            requestSmsCode();
        } else if (id == R.id.btn_modify_pwd_submit) { // 重置密码提交
            submitNewPassword();
        }
    }

    /**
     * Checks the two password fields in order and stops at the first failure. The order is: empty
     * new password, then a new password that is not 6 to 18 letters, digits or !@#$%^&*, then the
     * same two checks on the confirmation, then equality. For example, "abc12" fails on length (5
     * characters) and "abc 123" fails because a space is not allowed. A mismatch shows a toast
     * rather than a field error.
     */
    private boolean validatePasswords() {
        boolean rs = false;
        String newPwd = newPwdEdit.getText().toString().trim();
        String confirmNewPwd = confirmPwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            ViewUtils.setError(newPwdEdit, R.string.uc__register_pwd_cannot_null_tip);
            newPwdEdit.requestFocus();
        } else if (!MobileCheckUtil.checkStr(newPwd, "^[A-Za-z0-9!@#$%^&*]{6,18}$")) {
            ViewUtils.setError(newPwdEdit, R.string.uc__register_pwd_type_tip);
            newPwdEdit.requestFocus();
        } else if (TextUtils.isEmpty(confirmNewPwd)) {
            ViewUtils.setError(confirmPwdEdit, R.string.uc__register_pwd_cannot_null_tip);
            confirmPwdEdit.requestFocus();
        } else if (!MobileCheckUtil.checkStr(confirmNewPwd,
                "^[A-Za-z0-9!@#$%^&*]{6,18}$")) {
            ViewUtils.setError(confirmPwdEdit, R.string.uc__register_pwd_type_tip);
            confirmPwdEdit.requestFocus();
        } else if (!confirmNewPwd.equals(newPwd)) {
            Toasts.show(RetrievePwdActivity.this, R.string.uc__register_input_pwd_dissimilarity);
        } else {// 以下皆为成功提示
            rs = true;
        }
        return rs;
    }

    private void submitNewPassword() {
        // A connection type of 0 is treated as offline; the same check guards every network action
        // in this class.
        if (NetStateUtil.getNetType(this).getConnType() == 0) {
            Toasts.show(this, "请先开启网络!");
        } else if (validatePasswords()) {
            // The phone number is read from the phone layout's field, not from the reset layout,
            // so it holds whatever was typed there earlier.
            String phone = phoneEdit.getText().toString().trim();
            String newPwd = newPwdEdit.getText().toString().trim();
            // Both values pass through Passwords.password before they reach ModifyPasswordTask;
            // the task gets only the converted forms.
            newPwd = Passwords.password(newPwd);
            String verifyCode = confirmPwdEdit.getText().toString().trim();
            verifyCode = Passwords.password(verifyCode);
            new ModifyPasswordTask(this,
                    getSupportFragmentManager(),
                    null, phone, newPwd, verifyCode).executeOnDefaultThreadPool();
        }
    }

    /**
     * Runs the phone step, which needs a valid phone number and a non-empty code. Each getter has
     * already flagged its own field on failure, so a null simply ends the method.
     */
    private void submitPhoneRetrieve() {
        if (NetStateUtil.getNetType(this).getConnType() == 0) {
            Toasts.show(this, "请先开启网络!");
        } else {
            String phone = getPhoneNumber();
            if (phone != null) {
                String code = getValidateCode();
                if (code != null) {
                    CheckRetrievePwdCodeTask task = new CheckRetrievePwdCodeTask(
                            this,
                            getSupportFragmentManager(),
                            null, phone, code);
                    task.executeOnDefaultThreadPool();
                }
            }
        }
    }

    /**
     * Returns the trimmed code, or null after flagging the field when it is empty; the code's
     * format is not checked.
     */
    private String getValidateCode() {
        String code = validateCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ViewUtils.setError(validateCodeEdit,
                    R.string.uc__register_validate_code_cannot_null);
            validateCodeEdit.requestFocus();
            return null;
        } else {
            return code;
        }
    }

    /**
     * Returns null for an empty number or a malformed one, each with its own error message, so
     * callers need only a null check.
     */
    private String getPhoneNumber() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ViewUtils.setError(phoneEdit, R.string.uc__register_phone_num_cannot_null);
            phoneEdit.requestFocus();
            return null;
        }
        if (!MobileCheckUtil.matchesPhoneNumber(phone)) {
            ViewUtils.setError(phoneEdit, R.string.uc__register_input_correct_phone_num);
            phoneEdit.requestFocus();
            return null;
        }
        return phone;
    }

    /**
     * The button is made unclickable and the countdown starts before the send task runs, so
     * further taps during the request don't reach onClick.
     */
    private void requestSmsCode() {
        if (NetStateUtil.getNetType(this).getConnType() == 0) {
            Toasts.show(this, "请先开启网络!");
        } else {
            String phone = getPhoneNumber();
            if (phone != null) {
                setSMSBtnState(false);
                SendRetrievePwdCodeTask task = new SendRetrievePwdCodeTask(
                        this,
                        getSupportFragmentManager(), null, phone);
                task.executeOnDefaultThreadPool();
            }
        }
    }

    /**
     * Switches the SMS button between two states. Enabling restores the blue background and label,
     * makes the button clickable and cancels the current countdown task. Disabling sets the
     * pressed background, blocks clicks, resets timeout to 60 and schedules a fresh countdown task
     * on a new Timer that runs immediately and then every 1000 ms.
     */
    private void setSMSBtnState(boolean enable) {
        if (enable) {
            smsCodeButton
                    .setBackgroundResource(R.drawable.uc_btn_bg_short_blue_button);
            smsCodeButton
                    .setText(R.string.uc__register_send_validate_code);
            smsCodeButton.setClickable(true);
            // 取消倒计时
            if (countdownTask != null) {
                // 取消当前定时器
                countdownTask.cancel();
            }
        } else {
            smsCodeButton.setBackgroundResource(R.drawable.uc_sms_code_press_bg);
            smsCodeButton.setClickable(false);

            timeout = 60;
            countdownTask = new RetrievePwdCountdownTimerTask(this);
            // The true flag makes this a daemon timer thread, and the scheduled task runs on that
            // thread, not on the main thread.
            timer = new Timer(true);
            timer.schedule(countdownTask, 0L, 1000L);
        }
    }

    private boolean submitEmailRetrieve() {
        String email = emailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ViewUtils.setError(emailEdit, R.string.uc__register_email_cannot_null);
            emailEdit.requestFocus();
            return false;
        }
        if (!MobileCheckUtil.checkStr(email,
                "^([&'+\\-\\d=A-Z_a-z]+(?:\\.[&'+\\-\\d=A-Z_a-z]+)*)@((?:[\\dA-Za-z](?:[-\\dA-Za-z]*[\\dA-Za-z])?\\.)+[A-Za-z][-A-Za-z]*[A-Za-z])$")) {
            ViewUtils.setError(emailEdit, R.string.uc__register_email_format_not_correct);
            emailEdit.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops any further countdown ticks once the activity is gone, and
        // clearing both references lets them be garbage-collected.
        if (timer != null) {
            timer.cancel();
            timer = null;
            countdownTask = null;
        }

        super.onDestroy();
    }
}
