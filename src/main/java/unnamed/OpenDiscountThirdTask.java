/*
 * Both the intro request and the screen launch pass -1 in the second id slot. The screen is opened
 * with the source label "fav". If the request fails, no screen opens and a network-error toast is
 * shown instead.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LinkNavigator;
import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;

/**
 * 先请求优惠信息，成功后打开优惠详情页面
 */
public class OpenDiscountThirdTask extends ProgressDialogTask<Void, IntroDuction> {
    final LinkNavigator navigator;
    final int discountId;
    final FragmentActivity activity;

    public OpenDiscountThirdTask(LinkNavigator navigator, FragmentManager fm, String tag, int discountId, FragmentActivity activity) {
        super(fm, tag);
        this.navigator = navigator;
        this.discountId = discountId;
        this.activity = activity;
    }

    @Override
    protected IntroDuction doTask(Void... params) throws Exception {
        // -1 is passed here, where DiscountIntroLoader passes the activity's viewAdId.
        return LkModel.model().discountIntroProduct(discountId,-1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The string is resolved through the activity before showIndeterminate is called, whereas
        // the collect tasks pass the resource id directly.
        showIndeterminate(activity.getString(R.string.lk_tip_loading_data));
    }

    @Override
    protected void onSuccess(IntroDuction duction) {
        super.onSuccess(duction);
        // The fetched intro, the same discountId, -1 and "fav" are handed to actionView to build
        // the intent.
        activity.startActivity(DiscountThirdActivity.actionView(activity, duction,discountId, -1,"fav"));
    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        Toasts.show(activity, exception,R.string.lk_tip_network_exception);
    }
}
