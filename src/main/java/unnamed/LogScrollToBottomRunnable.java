/*
 * Scrolls the activity's scroll view to its bottom; LocationLogHandler posts it after setting the
 * log text so the last lines are in view.
 */
package unnamed;

import android.widget.ScrollView;

import com.norvivik.doyao.i.activities.TextShowActivity;

class LogScrollToBottomRunnable implements Runnable {

    final LocationLogHandler handler;

    LogScrollToBottomRunnable(LocationLogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        TextShowActivity.getScrollView(handler.activity).fullScroll(ScrollView.FOCUS_DOWN);
    }

}
