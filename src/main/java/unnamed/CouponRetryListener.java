/*
 * Retry action for the coupon list's error hint: it clears the presenter, starts a new coupon load
 * with argument 10, puts the no-data text back, and removes itself as the click listener so later
 * taps do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;

class CouponRetryListener implements View.OnClickListener {
    final CouponListUiController controller;
    final TextView hintView;

    CouponRetryListener(CouponListUiController controller, TextView hintView) {
        this.controller = controller;
        this.hintView = hintView;
    }

    @Override
    public void onClick(View view) {
        controller.fragment.presenter().reset();
        controller.fragment.presenter().load(
                UserModel.model().useMyCoupon(10));
        this.hintView.setText(R.string.uc__coupon_no_data);
        this.hintView.setOnClickListener(null);
    }
}
