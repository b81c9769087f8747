/*
 * Share result callback used while a popup window is open. Every outcome first dismisses the popup
 * if one was given, then shows a toast. Success also records the share with LkModel, using the
 * activity's page type, item id, ad id and source.
 */
package unnamed;

import android.widget.PopupWindow;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.discount.DiscountBaseActivity;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.share.ShareFacade;

public class PopupShareCallback implements ShareFacade.ResultCallback {
    final DiscountBaseActivity activity;
    final PopupWindow window;

    public PopupShareCallback(DiscountBaseActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onSuccess() {
        // window can be null; then only the share tracking and the toast run.
        if(window!=null) {
            window.dismiss();
        }
        LkModel.model().triggerShare(activity.pageType(), activity.itemId, activity.itemAdId, activity.source);
        Toasts.show(activity, R.string.lk_intro_share_success_tip);
    }

    @Override
    public void onFailure(String error) {
        if(window!=null) {
            window.dismiss();
        }
        Toasts.show(activity, error);
    }

    @Override
    public void onCancel() {
        if(window!=null) {
            window.dismiss();
        }
        Toasts.show(activity, R.string.lk_intro_share_cancel_tip);
    }
}
