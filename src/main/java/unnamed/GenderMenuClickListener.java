/*
 * Toolbar menu handler for the gender screen. Any menu item, whatever its id, triggers the
 * activity's submit, and returning false leaves the click unconsumed.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvivik.doyao.i.activities.ModifyGenderActivity;

public class GenderMenuClickListener implements Toolbar.OnMenuItemClickListener {
    final ModifyGenderActivity activity;

    public GenderMenuClickListener(ModifyGenderActivity modifyGenderActivity) {
        this.activity = modifyGenderActivity;
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        ModifyGenderActivity.triggerSubmit(activity);
        return false;
    }
}
