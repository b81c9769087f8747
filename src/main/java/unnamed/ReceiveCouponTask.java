/*
 * Claims one coupon by id under a progress dialog, and reports the result. On success it shows a
 * toast and posts a CouponCenterDataChangedEvent. On failure it prompts login, shows the server's
 * message, or shows a network tip, depending on the ApiException type. The context comes from the
 * adapter, so the adapter must outlive the task.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.event.CouponCenterDataChangedEvent;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.coupon.CouponCenterAdapter;
import com.norvivik.discount.interlinkage.widget.CustomToast;
import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.skeleton.Skeleton;

import timber.log.Timber;

public class ReceiveCouponTask extends ProgressDialogTask {
    final CouponCenterAdapter adapter;

    final String couponId;
    public ReceiveCouponTask(CouponCenterAdapter adapter, FragmentManager manager, String tag, String couponId) {
        super(manager, tag);
        this.adapter = adapter;
        this.couponId = couponId;
    }

    /**
     * The generic task parameters are cast to Void[], so callers must pass no arguments or Void
     * values.
     */
    @Override protected Object doTask(Object[] objects) throws Exception {
        return requestCoupon((Void[])objects);
    }

    /**
     * The base onSuccess is not called here; onCouponReceived calls it first.
     */
    @Override protected void onSuccess(Object result) {
        onCouponReceived((CouponItem) result);
    }

  protected CouponItem requestCoupon(Void... params) throws Exception {
      // The server returns the claimed CouponItem, which becomes the result passed to onSuccess.
      return LkModel.model().couponReceive(couponId);
  }

  @Override protected void onStart() {
    super.onStart();
    // The indeterminate spinner with the loading text stays up until the base class ends the task.
    showIndeterminate(adapter.context.getResources().getString(R.string.lk_tip_loading_data));
  }

  @Override protected void onException(Exception e) {
    // The base handling runs first, before any message or navigation below.
    super.onException(e);
    if (e instanceof ApiException
        && (((ApiException) e).isUnauthorizedError() || ((ApiException) e).isResultError())) {
      // Unauthorized errors prompt login carrying couponId; result errors show the server
      // message and post the same data-change event as success.
      if (((ApiException) e).isUnauthorizedError()) {
        Skeleton.component().userCenterNavigator()
            .promptLoginForCouponCenter(adapter.context, couponId);
      } else {
        final String message = ((ApiException) e).getResultError().message;
          CustomToast.showToast(adapter.context, message, 0);
          LkModel.model().couponCenterDataChanged(new CouponCenterDataChangedEvent());
      }
    } else {
      // Any other failure is treated as a network failure; adapter.context must be an Activity
      // for this cast.
      Toaster.show((Activity) adapter.context, R.string.lk_tip_network_exception);
    }
  }

  /**
   * Calls super.onSuccess first, because the onSuccess override sends its result here without
   * reaching the base class itself.
   */
  protected void onCouponReceived(CouponItem result) {
    super.onSuccess(result);
    Timber.d(">>>>>>>>>>跳到我的劵包");
    CustomToast.showToast(adapter.context, adapter.context.getString(R.string.lk_home_coupon_receive_success), R.drawable.lk_toast_receive_success);
    // The same event is posted for server-side result errors, so listeners update after either
    // outcome.
    LkModel.model().couponCenterDataChanged(new CouponCenterDataChangedEvent());
  }
}
