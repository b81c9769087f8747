/*
 * Toolbar menu handler for the password screen. Any menu item runs checkInput, and the password
 * change starts only when that check passes; the click is never marked consumed.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvivik.doyao.i.activities.PwdModifyActivity;

public class PwdModifyMenuClickListener implements Toolbar.OnMenuItemClickListener {
    final PwdModifyActivity activity;

    public PwdModifyMenuClickListener(PwdModifyActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        if (activity.checkInput()) {
            activity.modifyPwd();
        }
        return false;
    }
}
