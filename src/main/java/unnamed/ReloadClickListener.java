/*
 * Reloads the coupon center after a load error. It resets the presenter and requests the first
 * page of 20 items. It then restores the empty-view text and removes itself, so repeated taps do
 * not start more loads.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;

class ReloadClickListener implements View.OnClickListener {
  final CouponCenterController controller;
  final TextView view;

  ReloadClickListener(CouponCenterController controller, TextView view) {
    this.controller = controller;
    this.view = view;
  }

  @Override public void onClick(View v) {
    // reset runs before load so the new first page is not merged with the earlier, failed state.
    controller.activity.presenter().reset();
    controller.activity.presenter().load(LkModel.model().pageCouponCenter(20));
    view.setText(R.string.lk_home_no_list_info);
    view.setOnClickListener(null);
  }
}
