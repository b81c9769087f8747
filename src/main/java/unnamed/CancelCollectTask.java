/*
 * Sends the cancel-collect request for one discount id and shows an indeterminate progress message
 * while it runs. On success it clears intro.hasCollect, shows a toast, resets the collect text and
 * the toolbar menu icon, and puts the caller's icon beside the collect text. On failure only a
 * toast is shown, and the collect state and views are left as they were.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.discount.DiscountBaseActivity;
import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;

public class CancelCollectTask extends ProgressDialogTask<Void, ApiResponseWithMessage> {
    final DiscountBaseActivity activity;
    final int discountId;
    /**
     * Drawable shown beside the collect text after a successful cancel; DiscountThirdMenuListener
     * passes lk_collect_ic_while_no here.
     */
    final int cancelIconRes;

    public CancelCollectTask(DiscountBaseActivity activity, FragmentManager fm, String tag, int discountId, int resId) {
        super(fm, tag);
        this.activity = activity;
        this.discountId = discountId;
        this.cancelIconRes = resId;
    }

    @Override
    protected ApiResponseWithMessage doTask(Void... params) throws Exception {
        return LkModel.model().cancelCollect(discountId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.lk_tip_loading_data);
    }

    @Override
    protected void onSuccess(ApiResponseWithMessage res) {
        super.onSuccess(res);
        Toasts.show(activity, R.string.lk_intro_collect_cancel_tip);
        // Clearing hasCollect makes the next collect tap in DiscountThirdMenuListener send collect
        // again instead of cancel.
        activity.intro.hasCollect = false;
        activity.collectView.setText(R.string.lk_intro_tv_collect);
        Drawable drawable = activity.getResources().getDrawable(cancelIconRes);
        // collectMenuItem can be null; in that case only the collect view is updated.
        if(activity.collectMenuItem!=null) {
            activity.collectMenuItem.setIcon(activity.getResources().getDrawable(R.drawable.lk_menu_collect_ic));
        }
        // setCompoundDrawables draws nothing unless bounds are set, so they are set to the
        // drawable's minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activity.collectView.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        // Toaster receives both the exception and the network-error string.
        Toaster.show(activity, exception, R.string.lk_tip_network_exception);
    }
}
