/*
 * Web view load-error callback for the message detail screen. When loading fails it makes the
 * activity's error layout visible; this callback only ever shows that layout.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.i.activities.MessageDetailActivity;
import com.norvivik.doyao.i.util.WebViewSetting;

public class LoadErrorListener implements WebViewSetting.LoadErrorCall  {
    final MessageDetailActivity activity;

    public LoadErrorListener(MessageDetailActivity messageDetailActivity) {
        this.activity = messageDetailActivity;
    }

    @Override public void loadErrorCall() {
        activity.loadErrorLayout.setVisibility(View.VISIBLE);
    }
}
