/*
 * Counts down the resend wait on the register screen. Each what 1 message from
 * RegisterCountdownTimerTask lowers timeout by one step and writes the remaining seconds onto the
 * SMS button.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvivik.doyao.i.activities.RegisterActivity;

/**
 * 发送验证码倒计时事件
 */
public class RegisterCountdownHandler extends Handler {

    final RegisterActivity activity;

    public RegisterCountdownHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.timeout--;
                RegisterActivity.getSmsCodeBtn(activity).setText(activity.timeout + " 秒后重发");
                // Starting from 60, sixty messages bring timeout to 0; it is then reset to 60 for
                // the next round, and the SMS button state is restored with true.
                if (activity.timeout == 0) {
                    activity.timeout = 60;
                    RegisterActivity.applySmsBtnState(activity, true);
                }
                break;
        }
        super.handleMessage(msg);
    }
}
