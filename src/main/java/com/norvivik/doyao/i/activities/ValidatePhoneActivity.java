/*
 * Drives the phone verification screen: the top bar's right button submits and the SMS button
 * requests a code, both through onClick. Each action checks the phone field (empty first, then
 * format) and puts an error and focus on the first bad field before it starts a background task.
 * Verification also needs a network connection and a cached account, and does nothing when
 * AccountCache holds no account. Countdown helpers built with this activity reach its private
 * fields through the static accessors, and the timer, timeout and handler fields are public.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.MobileCheckUtil;

import java.util.Timer;

import unnamed.ValidatePhoneBackClickListener;
import unnamed.VerifyPhoneTask;
import unnamed.SendValidatePhoneCodeTask;
import unnamed.ValidatePhoneCountdownHandler;
import unnamed.ValidatePhoneCountdownTimerTask;

/**
 * 验证手机号界面
 *
 * @see com.norvivik.doyao.skeleton.app.BaseActivity
 */
public class ValidatePhoneActivity extends com.norvivik.doyao.skeleton.app.BaseActivity implements View.OnClickListener {

    //定时器消息标识
    protected final static int MESSAGE_SMS_SEND_TIMER = 1;

    //定时器任务
    public Timer timer;

    /**
     * Seconds for the SMS countdown, starting at 60; it is public, so the countdown helpers can
     * read and change it.
     */
    public int timeout = 60;

    private EditText phoneEdit;
    private EditText smsCodeEdit;
    private Button smsCodeButton;

    // 标题栏
    public ImageView btn_left;
    protected TextView btn_right;
    protected TextView tv_title;

    //定时器
    private ValidatePhoneCountdownTimerTask smsTask;

    public Handler messageHandler = new ValidatePhoneCountdownHandler(this);

    /**
     * Sets up the title bar the same way RetrievePwdActivity does: an id of 0 hides that button,
     * and the back listener is attached only when a left image is given.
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
            btn_left.setOnClickListener(new ValidatePhoneBackClickListener(this));
        }

        if (rightStrId == 0) {
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(getResources().getString(rightStrId));
        }
    }

    /**
     * Set to this activity in onCreate; until then getContext returns null.
     */
    private Context context;

    public static Context getContext(ValidatePhoneActivity activity) {
        return activity.context;
    }

    public static EditText getPhoneEdit(ValidatePhoneActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getSmsCodeEdit(ValidatePhoneActivity activity) {
        return activity.smsCodeEdit;
    }

    public static Button getSmsCodeButton(ValidatePhoneActivity activity) {
        return activity.smsCodeButton;
    }

    /**
     * The countdown task sits behind a getter and setter pair, so outside helpers can create,
     * replace or clear it.
     */
    public static ValidatePhoneCountdownTimerTask getSmsTask(ValidatePhoneActivity activity) {
        return activity.smsTask;
    }

    public static void setSmsTask(ValidatePhoneActivity activity, ValidatePhoneCountdownTimerTask smsTask) {
        activity.smsTask = smsTask;
    }

    public static Intent actionView(Context context) {
        return new Intent(context, ValidatePhoneActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_verification_phone);
        context = this;
        // A non-zero right string id is passed, so the right button is shown; it becomes the
        // submit action once initViews registers it.
        initTopButton(R.string.uc__title_activity_verification_phone,
                R.drawable.uc_left_back,
                R.string.uc__verification_email_main_right);
        initViews();
    }

    private void initViews() {
        // rightBtn is the view that initTopButton made visible; registering it here sends its
        // click to submitVerification.
        findViewById(R.id.rightBtn).setOnClickListener(this);

        phoneEdit = (EditText) findViewById(R.id.et_phone);
        smsCodeEdit = (EditText) findViewById(R.id.et_sms_code);

        smsCodeButton = (Button) findViewById(R.id.btn_sms_code_btn);
        smsCodeButton.setOnClickListener(this);
    }

    /**
     * 按钮点击事件
     *
     * @param v 点击的组建
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rightBtn) {
            submitVerification();
        } else if (id == R.id.btn_sms_code_btn) { // 获取手机验证码
            requestSmsCode();
        }
    }

    /**
     * Checks run in this order: network, cached account, empty phone, phone format, empty SMS
     * code. The first failure ends the method, and a missing account shows nothing.
     * VerifyPhoneTask is given the account and the phone number.
     */
    private void submitVerification() {
        if (NetStateUtil.getNetType(this).getConnType() == 0) {
            Toasts.show(this, "请先开启网络!");
        } else {
            Account account = AccountCache.getInstance().getAccount();
            if (account != null) {
                String phone = null;
                if (phoneEdit.getText().toString().trim().equals("")) {
                    ViewUtils.setError(phoneEdit, R.string.uc__str_write_phone_num);
                    phoneEdit.requestFocus();
                } else {
                    phone = phoneEdit.getText().toString().trim();
                    if (!MobileCheckUtil.matchesPhoneNumber(phone)) {
                        ViewUtils.setError(phoneEdit, R.string.uc__str_input_correct_phone_num);
                        phoneEdit.requestFocus();
                    } else if (smsCodeEdit.getText().toString().trim().equals("")) {
                        ViewUtils.setError(smsCodeEdit, R.string.uc__str_write_verify_code);
                        smsCodeEdit.requestFocus();
                    } else {
                        //验证
                        new VerifyPhoneTask(this, getSupportFragmentManager(), null, account, phone).executeOnDefaultThreadPool();
                    }
                }
            }
        }
    }

    /**
     * Validates the phone number the same way submitVerification does, but with its own
     * empty-field message, then starts SendValidatePhoneCodeTask.
     */
    private void requestSmsCode() {
        //发送验证码
        if (phoneEdit.getText().toString().trim().equals("")) {
            ViewUtils.setError(phoneEdit, R.string.uc__str_write_register_phone_num);
            phoneEdit.requestFocus();
        } else {
            String phone = phoneEdit.getText().toString().trim();
            if (!MobileCheckUtil.matchesPhoneNumber(phone)) {
                ViewUtils.setError(phoneEdit, R.string.uc__str_input_correct_phone_num);
                phoneEdit.requestFocus();
            } else {
                new SendValidatePhoneCodeTask(this,
                        getSupportFragmentManager(), null, phone).executeOnDefaultThreadPool();
            }
        }
    }
}
