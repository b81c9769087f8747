package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.share.ShareFacade;

/**
 * Same handling as DiscountThirdShareCallback: only success reports to the model and sets result
 * code 1, while failure and cancel just show a toast.
 */
public class DiscountThirdSharedResultCallback implements ShareFacade.ResultCallback {
    final DiscountThirdActivity activity;

    public DiscountThirdSharedResultCallback(DiscountThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        LkModel.model().triggerShare(activity.pageType(), activity.itemId, activity.itemAdId, activity.source);
        Toasts.show(activity, R.string.lk_intro_share_success_tip);
        activity.setResult(DiscountThirdActivity.RESULT_CODE_SHAREED);
    }

    @Override
    public void onFailure(String error) {
        Toasts.show(activity, error);
    }

    @Override
    public void onCancel() {
        Toasts.show(activity, R.string.lk_intro_share_cancel_tip);
    }
}
