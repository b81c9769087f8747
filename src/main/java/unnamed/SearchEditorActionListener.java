/*
 * Lets the city picker's search field start the search from the keyboard. It calls the activity's
 * onClick with the search image button, so the keyboard and the button take the same search path.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;

/**
 * The keyboard's search key runs the same search as the search button.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SelectCityActivity activity;

    public SearchEditorActionListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event is null for plain IME actions, so it is checked before its key code is read.
        // Returning true consumes the action; returning false leaves every other action to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.onClick(activity.findViewById(R.id.btn_search_img));
            return true;
        }
        return false;
    }
}
