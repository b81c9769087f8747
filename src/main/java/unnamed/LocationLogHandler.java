/*
 * Handles the two result messages sent by LocationLogReaderThread, on the looper of the thread
 * that created this handler, which the default constructor binds to. After a successful read, it
 * toasts that the file is missing when the stored content is null; otherwise it shows the text and
 * then scrolls down with LogScrollToBottomRunnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.TextShowActivity;
import com.norvivik.doyao.skeleton.Skeleton;

/**
 * 显示读取到的定位日志，读取失败时清除日志
 */
public class LocationLogHandler extends Handler {

    final TextShowActivity activity;

    public LocationLogHandler(TextShowActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (TextShowActivity.getContent(activity) == null) {
                    Toasts.show(activity, R.string.uc__str_log_file_not_exist);
                } else {
                    TextShowActivity.getContentView(activity).setText(TextShowActivity.getContent(activity));
                    // The scroll is posted rather than run inline, so it happens after this
                    // message finishes and after setText has taken effect.
                    post(new LogScrollToBottomRunnable(this));
                }
                break;

            case 1:
                Skeleton.component().location().clearLocationLog();
                break;
        }
    }
}
