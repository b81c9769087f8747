/*
 * Dialog button listener that starts the coupon-use request for the CouponItem it was built with.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;

public class CouponUseDialogListener implements DialogInterface.OnClickListener {
    final CouponDetailActivity activity;
    final CouponItem couponItem;

    public CouponUseDialogListener(CouponDetailActivity activity, CouponItem couponItem) {
        this.activity = activity;
        this.couponItem = couponItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // couponId and couponCode are read from the stored item at click time, and the button that
        // was pressed does not change what happens.
        CouponDetailActivity.startCouponTask(activity,couponItem.couponId, couponItem.couponCode);
    }
}
