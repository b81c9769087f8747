/*
 * Turns each share outcome on the coupon detail screen into a toast: a fixed success or cancel
 * string, or the error text. Unlike the discount share callbacks, it reports nothing to LkModel.
 */
package unnamed;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.share.ShareFacade;

public class CouponDetailShareCallback implements ShareFacade.ResultCallback {
    final CouponDetailActivity activity;

    public CouponDetailShareCallback(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toasts.show(activity, R.string.lk_intro_share_success_tip);
    }

    @Override
    public void onFailure(String error) {
        // The error string is shown exactly as received, with no mapping to other text.
        Toasts.show(activity, error);
    }

    @Override
    public void onCancel() {
        Toasts.show(activity, R.string.lk_intro_share_cancel_tip);
    }
}
