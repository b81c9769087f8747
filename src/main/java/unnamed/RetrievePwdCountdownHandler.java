/*
 * Counts down the resend wait on the retrieve-password screen. Each what 0 message from
 * RetrievePwdCountdownTimerTask lowers timeout by one and shows the new value on the SMS button.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvivik.doyao.i.activities.RetrievePwdActivity;

public class RetrievePwdCountdownHandler extends Handler {

    final RetrievePwdActivity activity;

    public RetrievePwdCountdownHandler(RetrievePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.timeout--;
                RetrievePwdActivity.getSmsCodeButton(activity).setText(activity.timeout + " 秒后重发");
                // At 0, for example after 60 messages starting from 60, timeout is reset to 60 and
                // the SMS button state is restored with true.
                if (activity.timeout == 0) {
                    activity.timeout = 60;
                    RetrievePwdActivity.applySmsBtnState(activity, true);
                }
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
