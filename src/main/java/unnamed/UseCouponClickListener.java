/*
 * Handles a tap on a claimed or used coupon. It logs the tap and opens CouponDetailActivity for
 * that coupon, using the adapter's context.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;

import timber.log.Timber;

class UseCouponClickListener implements View.OnClickListener {
  final CouponViewHolder holder;
  final CouponItem coupon;

  UseCouponClickListener(CouponViewHolder holder, CouponItem coupon) {
    this.holder = holder;
    this.coupon = coupon;
  }

  @Override public void onClick(View v) {
    Timber.d(">>>>>>>>>>去使用");
    // startActivity is called on the adapter's context; from a context that is not an Activity,
    // Android requires FLAG_ACTIVITY_NEW_TASK.
    holder.adapter.context.startActivity(CouponDetailActivity.actionView(holder.adapter.context, coupon));
  }
}
