/*
 * Handles toolbar menu clicks on the coupon detail screen; only the share item does anything, by
 * calling shareDiscount on the activity.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;

public class CouponDetailMenuListener implements Toolbar.OnMenuItemClickListener {
    final CouponDetailActivity activity;

    public CouponDetailMenuListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            activity.shareDiscount();
        }
        // Returning true marks every click as handled, including items other than share, which
        // then do nothing.
        return true;
    }
}
