/*
 * Reads the location log off the UI thread, stores it on the activity, then signals the activity's
 * handler with 0, or with 1 if reading threw.
 */
package unnamed;

import com.norvivik.doyao.i.activities.TextShowActivity;
import com.norvivik.doyao.skeleton.Skeleton;

/**
 * 读取日志
 */
public class LocationLogReaderThread extends Thread {

    final TextShowActivity activity;

    public LocationLogReaderThread(TextShowActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        try {
            // The content is stored before the message is sent, so the handler finds it when it
            // handles 0.
            TextShowActivity.setContent(activity, Skeleton.component().location().readLocationLog());
            TextShowActivity.getHandler(activity).sendEmptyMessage(0);
        } catch (Exception e) {
            TextShowActivity.getHandler(activity).sendEmptyMessage(1);
        }
    }
}
