/*
 * Progress-dialog task started from the home fragment for one ad-like item. In the background it
 * loads the item's discount introduction from the model. On success it opens the discount detail
 * screen in recommendMode. A loading message shows while it runs, and a failure shows the
 * network-error string through Toasts.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.AdLike;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.discount.interlinkage.ui.home.HomeFragment;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;

public class DiscountProductTask extends ProgressDialogTask {

    final HomeFragment fragment;
    final AdLike like;

    public DiscountProductTask(HomeFragment fragment, FragmentManager fm,
                               String taskTag, AdLike like) {
        super(fm, taskTag);
        this.fragment = fragment;
        this.like = like;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return loadDiscountIntro((Void[]) params);
    }

    @Override
    protected void onSuccess(Object introDuction) {
        openDiscountDetail((IntroDuction) introDuction);
    }

    protected IntroDuction loadDiscountIntro(Void... params) throws Exception {
        LkModel model = LkModel.model();
        // The item id and the item's ad id together select the introduction.
        return model.discountIntroProduct(like.itemId, like.itemAdId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The base start runs first, then the indeterminate progress text is set from a string
        // resource.
        showIndeterminate(fragment.getResources().getString(R.string.lk_tip_loading_data));
    }

    protected void openDiscountDetail(IntroDuction introDuction) {
        // This is reached through onSuccess, so the base success handling is called explicitly
        // before the screen opens.
        super.onSuccess(introDuction);
        // After the item id come -1 and the mode tag recommendMode. SectionAdProductTask fills the
        // same mode slot with sectionAdMode.
        fragment.getContext().startActivity(DiscountThirdActivity.actionView(
                fragment.getContext(), introDuction, like.itemId, -1, "recommendMode"));
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        // The fragment's context is cast to Activity, so the fragment must be attached to an
        // activity when a failure arrives.
        Toasts.show((Activity) fragment.getContext(), e, R.string.lk_tip_network_exception);
    }
}
