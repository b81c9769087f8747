/*
 * SendValidatePhoneCodeTask schedules this once per second. On the Timer's thread it only sends a
 * what 1 message to the activity's messageHandler, which does the UI work.
 */
package unnamed;

import android.os.Message;

import com.norvivik.doyao.i.activities.ValidatePhoneActivity;

import java.util.TimerTask;

public class ValidatePhoneCountdownTimerTask extends TimerTask {

    final ValidatePhoneActivity activity;

    ValidatePhoneCountdownTimerTask(ValidatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        activity.messageHandler.sendMessage(msg);
    }
}
