/*
 * Dialog button handler for a coupon. Based on the coupon's status, it either requests the coupon
 * (prompting login first when signed out) or opens the coupon detail screen, then closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.CouponStatus;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.doyao.skeleton.Skeleton;

public class CouponDialogClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final CouponStatus status;
    final CouponItem item;

    public CouponDialogClickListener(HomeActivity activity, CouponStatus status, CouponItem item) {
        this.activity = activity;
        this.status = status;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A NOTRECEIVING coupon is requested by id through the activity. A signed-out user gets
        // the login prompt with request code 1113 instead.
        if (status.equals(CouponStatus.NOTRECEIVING)) {
            if (Skeleton.component().userCenterNavigator().hasIsLogin())
                HomeActivity.requestShopCoupon(activity, item.couponId);
            else Skeleton.component().userCenterNavigator().promptLoginForResult(activity, 1113);
        } else if (status.equals(CouponStatus.HASRECEIVED)) {
            activity.startActivity(CouponDetailActivity.actionView(activity, item));
        }
        // The dialog is dismissed in every case, including statuses that neither branch matches.
        dialog.dismiss();
    }
}
