/*
 * Toolbar menu handler for the profile screen. A click on any menu item, regardless of id, calls
 * MyselfActivity.triggerSignIn and is reported as not consumed.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvivik.doyao.i.activities.MyselfActivity;

public class MyselfMenuClickListener implements Toolbar.OnMenuItemClickListener {
    final MyselfActivity activity;

    public MyselfMenuClickListener(MyselfActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        MyselfActivity.triggerSignIn(activity);
        return false;
    }
}
