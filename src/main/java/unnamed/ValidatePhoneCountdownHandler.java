/*
 * Drives the validate-phone resend countdown on this handler's thread. Each what 1 message from
 * ValidatePhoneCountdownTimerTask lowers the activity's timeout and shows the remaining seconds on
 * the SMS button.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.ValidatePhoneActivity;

public class ValidatePhoneCountdownHandler extends Handler {

    final ValidatePhoneActivity activity;

    public ValidatePhoneCountdownHandler(ValidatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.timeout--;
                ValidatePhoneActivity.getSmsCodeButton(activity).setText(activity.timeout + " 秒后重发");

                // At 0 the counter is reset to 60 for the next send. The button gets back its blue
                // background, its label and its clickability, undoing what
                // SendValidatePhoneCodeTask set.
                if (activity.timeout == 0) {
                    activity.timeout = 60;
                    ValidatePhoneActivity.getSmsCodeButton(activity).setBackgroundResource(R.drawable.uc_btn_bg_short_blue_button);
                    ValidatePhoneActivity.getSmsCodeButton(activity).setText(R.string.uc__register_send_validate_code);
                    ValidatePhoneActivity.getSmsCodeButton(activity).setClickable(true);

                    // Both the task and the timer are cancelled, each after a null check, so no
                    // more ticks arrive; the next successful send builds a new Timer and a new
                    // task.
                    if (ValidatePhoneActivity.getSmsTask(activity) != null) {
                        ValidatePhoneActivity.getSmsTask(activity).cancel();
                    }

                    if (activity.timer != null) {
                        activity.timer.cancel();
                    }
                }
                break;
        }
        super.handleMessage(msg);
    }
}
