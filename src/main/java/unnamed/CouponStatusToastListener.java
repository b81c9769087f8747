/*
 * Dialog button handler that only informs: it toasts a status-specific string for NOTRECEIVING or
 * HASRECEIVED coupons, without requesting or opening anything, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.CouponStatus;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.discount.interlinkage.widget.CustomToast;

public class CouponStatusToastListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final CouponStatus status;

    public CouponStatusToastListener(HomeActivity activity, CouponStatus status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (status.equals(CouponStatus.NOTRECEIVING))
            CustomToast.showToast(activity, activity.getResources().getString(R.string.lk_tip_not_receive), 0);
        else if (status.equals(CouponStatus.HASRECEIVED))
            CustomToast.showToast(activity, activity.getResources().getString(R.string.lk_tip_has_receive), 0);
        // The dialog is dismissed for every status, including ones that show no toast.
        dialog.dismiss();
    }
}
