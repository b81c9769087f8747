/*
 * Progress-dialog task started from the header grid for a single-product section item. In the
 * background it loads the product's discount introduction from the model, then opens the discount
 * detail screen in sectionAdMode. The listener's header view supplies the resources for the
 * loading text and the context for navigation and error toasts.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.model.OuterApp;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;

class SectionAdProductTask extends ProgressDialogTask {
    final HeaderItemClickListener listener;
    final OuterApp app;

    SectionAdProductTask(HeaderItemClickListener listener, FragmentManager fm, String taskTag, OuterApp app) {
        super(fm, taskTag);
        this.listener = listener;
        this.app = app;
    }

    @Override
    protected Object doTask(Object[] voids) throws Exception {
        return loadIntroProduct((Void[]) voids);
    }

    @Override
    protected void onSuccess(Object introDuction) {
        openIntroDetail((IntroDuction) introDuction);
    }

    protected IntroDuction loadIntroProduct(Void... voids) throws Exception {
        LkModel model = LkModel.model();
        // -1 takes the place of the ad id that DiscountProductTask passes from its item.
        return model.discountIntroProduct(app.itemId, -1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The base start runs first, then the indeterminate text is set from the header view's
        // resources.
        showIndeterminate(listener.view.getResources().getString(R.string.lk_tip_loading_data));
    }

    protected void openIntroDetail(IntroDuction introDuction) {
        // This is reached through onSuccess, so the base success handling is called explicitly
        // before navigation.
        super.onSuccess(introDuction);
        listener.view.getContext().startActivity(DiscountThirdActivity
                .actionView(listener.view.getContext(), introDuction, app.itemId, -1, "sectionAdMode"));
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        // The view's context is cast to Activity, so the header must be hosted directly in an
        // activity.
        Toasts.show((Activity) listener.view.getContext(),
                e, R.string.lk_tip_network_exception);
    }
}
