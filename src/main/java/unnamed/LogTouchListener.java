/*
 * Touch listener that only logs each touch under the homeDebug tag.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.norvivik.discount.interlinkage.ui.home.HomeFragment;

public class LogTouchListener implements View.OnTouchListener {
    final HomeFragment fragment;

    public LogTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.i("homeDebug", "onTouch : ");

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
