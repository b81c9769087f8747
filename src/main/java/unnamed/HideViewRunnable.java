/*
 * Hides SelectCityActivity's overlay text view, reached through a static accessor. Because it
 * changes a view, it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;

public class HideViewRunnable implements Runnable {
  final SelectCityActivity activity;
    public HideViewRunnable(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SelectCityActivity.getOverlayText(activity).setVisibility(View.GONE);
    }
}
