/*
 * Requests a phone-validation SMS code in the background. Once the code is sent, it locks the SMS
 * button and starts a one-second countdown timer on the activity. The timer runs
 * ValidatePhoneCountdownTimerTask, whose messages ValidatePhoneCountdownHandler turns into button
 * updates; that handler cancels the timer when the count reaches zero.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.ValidatePhoneActivity;

import java.util.Timer;

/**
 * 发送验证手机验证码
 */
public class SendValidatePhoneCodeTask extends ProgressDialogTask {

    final ValidatePhoneActivity activity;
    final String phone;

    public SendValidatePhoneCodeTask(ValidatePhoneActivity activity, FragmentManager fragmentManager, String tag, String phone) {
        super(fragmentManager, tag);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return sendValidatePhoneCode((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        handleSendCodeResult((ApiResponseWithMessage) result);
    }

    protected ApiResponseWithMessage sendValidatePhoneCode(Void... args) throws Exception {
        // "10089" is the same literal that VerifyPhoneTask passes when it checks the code.
        return UserModel.model().sendCodeMsg(phone, "10089");
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_submitting);
    }

    protected void handleSendCodeResult(ApiResponseWithMessage result) {
        super.onSuccess(result);
        Toasts.show(ValidatePhoneActivity.getContext(activity), R.string.uc__str_send_success);

        // The pressed background and setClickable(false) block further requests until the
        // countdown handler restores both at zero.
        ValidatePhoneActivity.getSmsCodeButton(activity).setBackgroundResource(R.drawable.uc_sms_code_press_bg);
        ValidatePhoneActivity.getSmsCodeButton(activity).setClickable(false);

        ValidatePhoneActivity.setSmsTask(activity, new ValidatePhoneCountdownTimerTask(activity));

        // Timer(true) runs on a daemon thread. A delay of 0 and a period of 1000 ms give a first
        // tick at once and then one tick per second: from a timeout of 60 the button shows 59
        // immediately and reaches 0 about 59 seconds later.
        activity.timer = new Timer(true);
        activity.timer.schedule(ValidatePhoneActivity.getSmsTask(activity), 0, 1000);
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show(activity, e, "网络异常");
    }
}
