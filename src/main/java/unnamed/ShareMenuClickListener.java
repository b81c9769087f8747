/*
 * Toolbar menu handler for the security package screen. Only the share item starts shareDiscount,
 * but true is returned for every item, so all clicks count as handled.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.MySecurityPackageActivity;

public class ShareMenuClickListener implements Toolbar.OnMenuItemClickListener {
    final MySecurityPackageActivity activity;

    public ShareMenuClickListener(MySecurityPackageActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            activity.shareDiscount();
        }
        return true;
    }
}
