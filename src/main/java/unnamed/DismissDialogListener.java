/*
 * Dialog button listener that only dismisses the dialog that delivered the click, whichever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    final CouponDetailActivity activity;

    public DismissDialogListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
