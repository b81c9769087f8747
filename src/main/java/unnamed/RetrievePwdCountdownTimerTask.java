/*
 * Runs on the Timer's thread and only sends a what 0 message to the activity's messageHandler,
 * leaving the button updates to RetrievePwdCountdownHandler on that handler's thread.
 */
package unnamed;

import android.os.Message;

import com.norvivik.doyao.i.activities.RetrievePwdActivity;

import java.util.TimerTask;

public class RetrievePwdCountdownTimerTask extends TimerTask {

    final RetrievePwdActivity activity;

    public RetrievePwdCountdownTimerTask(RetrievePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 0;
        activity.messageHandler.sendMessage(msg);
    }

}
