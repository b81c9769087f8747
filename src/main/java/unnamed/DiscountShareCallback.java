/*
 * Handles share results for discount pages. Success records the share with LkModel using the
 * activity's page type, item id, ad id and source, then shows a toast. Failure and cancel only
 * show a toast.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.discount.DiscountBaseActivity;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.share.ShareFacade;

public class DiscountShareCallback implements ShareFacade.ResultCallback {
    final DiscountBaseActivity activity;

    public DiscountShareCallback(DiscountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        LkModel.model().triggerShare(activity.pageType(), activity.itemId, activity.itemAdId, activity.source);

        Toasts.show(activity, R.string.lk_intro_share_success_tip);
    }

    @Override
    public void onFailure(String error) {
        // An error whose text starts with the UnknownHostException class name is replaced by a
        // fixed network-error message; any other error is shown as received.
        if(error.startsWith("java.net.UnknownHostException")){
            Toasts.show(activity,"网络异常！");
        }else {
            Toasts.show(activity, error);
        }
    }

    @Override
    public void onCancel() {
        Toasts.show(activity, R.string.lk_intro_share_cancel_tip);
    }
}
