/*
 * Starts the activity's email verification for any toolbar menu item click, without checking which
 * item was pressed.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvivik.doyao.i.activities.VerificalEmailActivity;

public class VerifyEmailMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    final VerificalEmailActivity activity;

    public VerifyEmailMenuItemClickListener(VerificalEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.verificationEmail();
        // Returning false reports the click as not consumed by this listener.
        return false;
    }
}
