package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;

import timber.log.Timber;

class UsedCouponClickListener implements View.OnClickListener {
  final CouponViewHolder holder;
  final CouponItem coupon;

  UsedCouponClickListener(CouponViewHolder holder, CouponItem coupon) {
    this.holder = holder;
    this.coupon = coupon;
  }

  @Override public void onClick(View v) {
    // Used coupons open the same detail screen as received ones.
    Timber.d(">>>>>>>>>>去使用");
    holder.adapter.context.startActivity(CouponDetailActivity.actionView(holder.adapter.context, coupon));
  }
}
