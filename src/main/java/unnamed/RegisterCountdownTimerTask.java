/*
 * Runs on the Timer's thread and only sends a what 1 message to the activity's smsHandler, so the
 * countdown's UI changes happen on that handler's thread.
 */
package unnamed;

import android.os.Message;

import com.norvivik.doyao.i.activities.RegisterActivity;

import java.util.TimerTask;

/**
 * 发送验证码倒计时
 */
public class RegisterCountdownTimerTask extends TimerTask {

    final RegisterActivity activity;

    public RegisterCountdownTimerTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.smsHandler.sendMessage(message);
    }
}
