/*
 * Opens the share sheet from the coupon center toolbar. The title, description, icon and URL come
 * from the app navigator, and the result goes to CouponCenterShareCallback.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.coupon.CouponCenterAcitivity;
import com.norvivik.doyao.skeleton.Skeleton;

public class ShareMenuItemListener implements Toolbar.OnMenuItemClickListener{

  final CouponCenterAcitivity activity;
  public ShareMenuItemListener(CouponCenterAcitivity activity){
    this.activity = activity;
  }

  @Override public boolean onMenuItemClick(MenuItem menuItem) {
    // Only the share item acts. Every item, including others, returns true, which tells the
    // toolbar the click was handled.
    if (menuItem.getItemId() == R.id.menu_share) {
      String linkTitle = Skeleton.component().appNavigator().getShareTitle();
      String desc = Skeleton.component().appNavigator().getKeyShareDesc();
      String iconUrl = Skeleton.component().appNavigator().getKeyShareIcon();
      String shareUrl = Skeleton.component().appNavigator().getKeyShareUrl();
      // Passing this lets the callback reach the activity for its toasts.
      Skeleton.component().share().openShare(activity, linkTitle, desc, iconUrl, shareUrl, new CouponCenterShareCallback(this), false);
    }
    return true;
  }
}
