/*
 * Sends a collect request for one discount and shows an indeterminate progress message while it
 * runs. On success it reports the collection to LkModel, shows a toast and lets the activity
 * switch to the given icon. Failures are split by type. An unauthorized API error starts the login
 * prompt, and an API result error with code 106 still switches the icon. Other API errors give no
 * feedback, and any non-API exception shows a fixed toast.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.discount.DiscountBaseActivity;
import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.Skeleton;

public class CollectTask extends ProgressDialogTask<Void, ApiResponseWithMessage> {
    final DiscountBaseActivity activity;
    final int collectId;
    /**
     * Passed to activity.setCollectIcon on success and on result code 106.
     */
    final int collectIconRes;

    public CollectTask(DiscountBaseActivity activity, FragmentManager fm, String tag, int discountId, int resId) {
        super(fm, tag);
        this.activity = activity;
        this.collectId = discountId;
        this.collectIconRes = resId;
    }

    /**
     * 发起收藏请求
     */
    @Override
    protected ApiResponseWithMessage doTask(Void... params) throws Exception {
        return LkModel.model().collect(collectId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.lk_tip_loading_data);
    }

    /**
     * 成功收藏
     */
    @Override
    protected void onSuccess(ApiResponseWithMessage res) {
        super.onSuccess(res);
        // The collection is reported before any UI change, using collectId with the activity's
        // current pageType, itemAdId and source.
        LkModel.model().triggerCollection(activity.pageType(), collectId, activity.itemAdId, activity.source);
        Toasts.show(activity, R.string.lk_intro_collect_success_tip);
        activity.setCollectIcon(collectIconRes);

    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);

        if (exception instanceof ApiException) {
            //登陆异常
            if (((ApiException) exception).isUnauthorizedError()) {
                // No toast is shown in this case; the activity is handed to the login navigator
                // instead.
                Skeleton.component().userCenterNavigator().promptLoginForResult(activity);
            } else {
                // An ApiException that is neither unauthorized nor a result error with code 106
                // falls through here with no message.
                if (((ApiException) exception).isResultError() && ((ApiException) exception).getResultError().result == 106) {
                    activity.setCollectIcon(collectIconRes);
                }
            }
        } else {
            Toaster.show(activity, exception, "网络异常");
        }
    }
}
