/*
 * Progress-dialog task that claims a coupon by id through the model. It shows a success toast,
 * then about one second later asks the activity to show its shop coupon alert for the returned
 * item. onException filters server result errors by code before showing the server's message.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.discount.interlinkage.widget.CustomToast;
import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.task.ProgressDialogTask;

public class CouponReceiveTask extends ProgressDialogTask {
    final HomeActivity activity;
    final int couponId;

    public CouponReceiveTask(HomeActivity activity, FragmentManager fm, String taskTag, int couponId) {
        super(fm, taskTag);
        this.activity = activity;
        this.couponId = couponId;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return loadCoupon((Void[]) params);
    }

    @Override
    protected void onSuccess(Object item) {
        showReceiveSuccess((CouponItem) item);
    }

    protected CouponItem loadCoupon(Void... params) throws Exception {
        // The int id becomes a string by concatenation, so 42 is sent as "42".
        return LkModel.model().couponReceive(couponId + "");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void showReceiveSuccess(CouponItem item) {
        // This is reached through onSuccess, so the base success handling is called explicitly
        // first.
        super.onSuccess(item);
        CustomToast.showToast(activity, activity.getResources().getString(R.string.lk_home_coupon_receive_success), R.drawable.lk_toast_receive_success);
        // The alert is posted through ShopAlertRunnable on the activity's delay handler instead of
        // being shown at once, so it follows the toast by 1000 ms.
        activity.getDelayHander().postDelayed(new ShopAlertRunnable(this, item), 1000);
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        // Only an ApiException that carries a result error reaches the code check. For such
        // errors, codes outside the list add nothing beyond the base handling.
        if (e instanceof ApiException && ((ApiException) e).isResultError()) {
            int result = ((ApiException) e).getResultError().result;
            String message = ((ApiException) e).getResultError().message;
            // Example: result 104 toasts the server message, passing 0 where the success toast
            // passes a drawable id. Result 101 shows no toast.
            if (result == 102 || result == 104 || result == 103 || result == 105)
                CustomToast.showToast(activity, message, 0);
        } else {
            // Failures without a server result fall back to the network-error string (an
            // unauthorized one prompts the login instead).
            Toaster.show(activity, e, R.string.lk_tip_network_exception);
        }
    }
}
