/*
 * Background task started from the banner listener for a single-product advert. It shows a loading
 * message, fetches the product introduction for the advert's item id from the shared model, and on
 * success opens the product detail screen; on failure it shows a network error toast. The banner's
 * header view supplies the context and resources for each of these steps.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.Advert;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;

class IntroProductTask extends ProgressDialogTask {

    final HomeBannerPagerListener host;
    final Advert advert;

    IntroProductTask(HomeBannerPagerListener host, FragmentManager fragmentManager, String tag, Advert advert) {
        super(fragmentManager, tag);
        this.host = host;
        this.advert = advert;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return fetchIntroProduct((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        showProductDetail((IntroDuction) result);
    }

    protected IntroDuction fetchIntroProduct(Void... voids) throws Exception {
        // The -1 is passed through unchanged, and the same value goes to the detail screen.
        return LkModel.model().discountIntroProduct(this.advert.itemId, -1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(host.headerView.getResources().getString(R.string.lk_tip_loading_data));
    }

    protected void showProductDetail(IntroDuction product) {
        // The base success handler runs first, before the detail screen starts.
        super.onSuccess(product);
        host.headerView.getContext().startActivity(DiscountThirdActivity.actionView(host.headerView.getContext(), product, this.advert.itemId, -1, "bannerAdMode"));
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show((Activity) host.headerView.getContext(), e, R.string.lk_tip_network_exception);
    }

}
