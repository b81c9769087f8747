/*
 * Fetches the shop coupon alert for one discount id and hands the returned CouponItem to
 * HomeActivity. On success the coupon id and image URI are stored on the activity through its
 * static setters, and only then is shopCouponAlertMessage called with the same item. Neither
 * onStart nor onException adds feedback beyond the superclass.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.doyao.common.task.ProgressDialogTask;

public class ShopCouponAlertTask extends ProgressDialogTask<Void, CouponItem> {
    final HomeActivity activity;
    final int discountId;

    public ShopCouponAlertTask(HomeActivity activity, FragmentManager fm, String tag, final int discountId) {
        super(fm, tag);
        this.activity = activity;
        this.discountId = discountId;
    }

    @Override
    protected CouponItem doTask(Void... params) throws Exception {
        return LkModel.model().shopCouponAlterMessages(discountId);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onSuccess(CouponItem result) {
        super.onSuccess(result);
        HomeActivity.setCouponId(activity, result.couponId);
        HomeActivity.setCouponImageUri(activity,result.imageUri);
        activity.shopCouponAlertMessage(result);
    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
    }
}
