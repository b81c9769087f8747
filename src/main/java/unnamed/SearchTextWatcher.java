/*
 * Watches the city picker's search box. Only the finished text is inspected, so the two earlier
 * callbacks stay empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;

/**
 * Clearing the search box hides the search results and shows the city list again.
 */
public class SearchTextWatcher implements TextWatcher {
    final SelectCityActivity activity;

    public SearchTextWatcher(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text of only whitespace counts as empty: for "  ", trim leaves length 0 and the layout
        // is hidden. Any other text leaves the layout's visibility as it is.
        if (s.toString().trim().length() == 0) {
            SelectCityActivity.getSearchLayout(activity).setVisibility(View.GONE);
        }
    }
}
