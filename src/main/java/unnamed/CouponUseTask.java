/*
 * Sends a use-coupon request for one coupon id and code, then updates the coupon detail screen
 * through CouponDetailActivity's static view getters. Success swaps the not-used layout for the
 * used one, fills in the code and the returned use time, and posts a CouponCenterDataChangedEvent.
 * Result errors 105 and 106 show the server message in a dialog and also move the screen to its
 * used layout; 106 adds the overdue text and image. Other result codes change nothing, and
 * exceptions that are not API result errors show a network-error toast.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.event.CouponCenterDataChangedEvent;
import com.norvivik.discount.interlinkage.model.UsedCoupon;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;
import com.norvivik.discount.interlinkage.widget.CustomToast;
import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiException.ResultError;
import com.norvivik.doyao.common.task.ProgressDialogTask;

public class CouponUseTask extends ProgressDialogTask<Void, UsedCoupon> {
    final CouponDetailActivity activity;
    final int couponId;
    /**
     * Sent with the request; the screen later shows activity.coupon.couponCode, not this value.
     */
    final String couponCode;

    public CouponUseTask(CouponDetailActivity activity, FragmentManager fm, String tag, int couponId, String couponCode) {
        super(fm, tag);
        this.activity = activity;
        this.couponId = couponId;
        this.couponCode = couponCode;
    }

    @Override
    protected UsedCoupon doTask(Void... params) throws Exception {
        return LkModel.model().useCoupon(couponId, couponCode);
    }

    @Override
    protected void onStart() {
        // No progress message is added here, unlike the collect tasks; only the superclass
        // behaviour runs.
        super.onStart();

    }

    @Override
    protected void onSuccess(UsedCoupon result) {
        super.onSuccess(result);
        // The message is resolved to a String first and passed with a drawable resource id; the
        // network-error path passes 0 in that slot.
        CustomToast.showToast(activity, activity.getResources().getString(R.string.lk_home_coupon_success_use), R.drawable.lk_toast_receive_success);
        CouponDetailActivity.getNotUseLayout(activity).setVisibility(View.GONE);
        CouponDetailActivity.getUsedLayout(activity).setVisibility(View.VISIBLE);
        // The code shown is taken from activity.coupon, not from the couponCode this task sent.
        CouponDetailActivity.getCouponCodeView(activity).setText(activity.coupon.couponCode);
        // useTime comes from the UsedCoupon the server returned.
        CouponDetailActivity.getUseTimeView(activity).setText(result.useTime);
        CouponDetailActivity.getUsedStatusView(activity).setVisibility(View.VISIBLE);
        //触发优惠券改变的事件,让优惠券页面刷新数据
        LkModel.model().couponCenterDataChanged(new CouponCenterDataChangedEvent());
    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        if (exception instanceof ApiException && ((ApiException) exception).isResultError()) {
            ResultError error = ((ApiException) exception).getResultError();
            // Result codes other than 105 and 106 match no case, so the screen stays as it was and
            // no message is shown.
            switch (error.result) {
                case 105:
                    //优惠券已使用
                    CommonDialogs.simpleDialogBuilder(activity)
                            .setMessage(error.message.toString())
                            .setPositiveButton("确定", null)
                            .show()
                            .setCancelable(true);
                    // The error carries no use time, so the time field is set to empty text while
                    // the screen still moves to the used layout.
                    CouponDetailActivity.getNotUseLayout(activity).setVisibility(View.GONE);
                    CouponDetailActivity.getUsedLayout(activity).setVisibility(View.VISIBLE);
                    CouponDetailActivity.getCouponCodeView(activity).setText(activity.coupon.couponCode);
                    CouponDetailActivity.getUseTimeView(activity).setText("");
                    CouponDetailActivity.getUsedStatusView(activity).setVisibility(View.VISIBLE);
                    break;
                case 106:
                    //优惠券已过期
                    CommonDialogs.simpleDialogBuilder(activity)
                            .setMessage(error.message.toString())
                            .setPositiveButton("确定", null)
                            .show()
                            .setCancelable(true);
                    CouponDetailActivity.getNotUseLayout(activity).setVisibility(View.GONE);
                    CouponDetailActivity.getUsedLayout(activity).setVisibility(View.VISIBLE);
                    // Beyond what the 105 path does, this path forces the code and use-time
                    // layouts visible and hides the use text view, so the overdue string takes the
                    // place of a time.
                    CouponDetailActivity.getCodeLayout(activity).setVisibility(View.VISIBLE);
                    CouponDetailActivity.getCouponCodeView(activity).setText(activity.coupon.couponCode);
                    CouponDetailActivity.getUseTimeLayout(activity).setVisibility(View.VISIBLE);
                    CouponDetailActivity.getUseTextView(activity).setVisibility(View.GONE);
                    CouponDetailActivity.getUseTimeView(activity).setText(R.string.lk_home_coupon_overdue);
                    CouponDetailActivity.getUsedStatusView(activity).setVisibility(View.VISIBLE);
                    // The status image is replaced with the overdue drawable; the 105 path keeps
                    // whatever image the status view already had.
                    CouponDetailActivity.getUsedStatusView(activity).setImageResource(R.drawable.lk_overdue);
                    break;
            }
        } else {
            // Reached for any exception that is not an ApiException with a result error, including
            // ApiExceptions of other kinds.
            CustomToast.showToast(activity, activity.getResources().getString(R.string.lk_tip_network_exception_click_use), 0);
        }
    }
}
