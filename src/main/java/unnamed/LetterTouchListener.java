/*
 * Drives the letter index beside the city list. Touching a letter shows it in an overlay, restarts
 * a 1.5-second delayed runnable, and scrolls the city list to the position recorded for that
 * letter. The letter-to-position map is fetched from the adapter on first use and then kept on the
 * activity.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;
import com.norvivik.discount.interlinkage.widget.LetterListView;

import java.util.HashMap;

public class LetterTouchListener implements LetterListView.OnTouchingLetterChangedListener {
    final SelectCityActivity activity;

    public LetterTouchListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String letterString) {
        // Returns early only when both the map and the adapter are null; a null map with an
        // existing adapter gets filled further down.
        if (SelectCityActivity.getLetterPositionMap(activity) == null && SelectCityActivity.getAdapter(activity) == null) {
            return;
        }
        SelectCityActivity.getOverlayText(activity).setText(letterString);
        SelectCityActivity.getOverlayText(activity).setVisibility(View.VISIBLE);

        // restart the delayed task that runs after the letter overlay has been shown
        SelectCityActivity.getHandler(activity).removeCallbacks(SelectCityActivity.getHideViewRunnable(activity));
        // Removing before posting leaves at most one pending copy, so quick letter changes push
        // its run back to 1500 ms after the latest touch.
        SelectCityActivity.getHandler(activity).postDelayed(SelectCityActivity.getHideViewRunnable(activity), 1500L);

        if (SelectCityActivity.getLetterPositionMap(activity) == null) {
            SelectCityActivity.setLetterPositionMap(activity, (HashMap) SelectCityActivity.getAdapter(activity).getLetterPositionMap());
        }

        // A letter missing from the map leaves the list where it is, though the overlay is already
        // showing.
        if (SelectCityActivity.getLetterPositionMap(activity).get(letterString) == null) {
            return;
        } else {
            int index = (Integer) SelectCityActivity.getLetterPositionMap(activity).get(letterString);
            SelectCityActivity.getCityListView(activity).setSelection(index);
        }
    }
}
