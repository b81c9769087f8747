/*
 * Share result callback for the third discount screen. Success records the share through LkModel,
 * shows a toast, and sets RESULT_CODE_SHAREED as the activity result, so the screen that launched
 * it receives that code.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.share.ShareFacade;

public class DiscountThirdShareCallback implements ShareFacade.ResultCallback {
    final DiscountThirdActivity activity;

    public DiscountThirdShareCallback(DiscountThirdActivity activity) {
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
        // Unlike DiscountShareCallback, the failure text is shown unchanged, with no special case
        // for unknown-host errors.
        Toasts.show(activity, error);
    }

    @Override
    public void onCancel() {
        Toasts.show(activity, R.string.lk_intro_share_cancel_tip);
    }
}
