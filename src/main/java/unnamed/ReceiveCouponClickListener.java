/*
 * Handles a tap on an unclaimed coupon's button. It logs the tap and asks the holder's adapter to
 * claim the coupon, passing the numeric id as a string.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.model.CouponItem;

import timber.log.Timber;

class ReceiveCouponClickListener implements View.OnClickListener {
  final CouponViewHolder holder;
  final CouponItem coupon;

  ReceiveCouponClickListener(CouponViewHolder holder, CouponItem coupon) {
    this.holder = holder;
    this.coupon = coupon;
  }

  @Override public void onClick(View v) {
    Timber.d(">>>>>>>>>>去抢券");
    holder.adapter.receiveCoupon(String.valueOf(coupon.couponId));
  }
}
