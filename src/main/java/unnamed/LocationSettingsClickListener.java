/*
 * Opens the system location source settings from whichever dialog button this listener is attached
 * to, because the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;
import com.norvivik.doyao.common.util.Intents;

public class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final SelectCityActivity activity;

    public LocationSettingsClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request code 1 tags this launch so the activity can recognise the return in
        // onActivityResult.
        activity.startActivityForResult(Intents.locationSourceSettings(activity), 1);
    }
}
