/*
 * Background task that loads the home ad from the model and binds it into the fragment's header.
 * It binds the top banner with a listener that toggles swipe refresh, then the section grid and
 * the merchant list, and makes the title view visible.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.HomeAd;
import com.norvivik.discount.interlinkage.ui.home.HomeFragment;
import com.norvivik.doyao.common.task.SafeAsyncTask;

public class HomeAdTask extends SafeAsyncTask {

    final HomeFragment fragment;

    public HomeAdTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return loadHomeAd((Void[]) params);
    }

    @Override
    protected void onSuccess(Object homeAd) {
        bindHomeAd((HomeAd) homeAd);
    }

    protected HomeAd loadHomeAd(Void... params) throws Exception {
        return LkModel.model().getHomeAd();
    }

    protected void bindHomeAd(HomeAd homeAd) {
        // TopBannerScrollAdapter disables the fragment's swipe refresh during horizontal banner
        // scrolls and enables it again on touch up or cancel.
        HomeFragment.getHeaderView(fragment).bindTopBannerView(homeAd.bannerAd, fragment.getActivity().getSupportFragmentManager(),
                new TopBannerScrollAdapter(this));
        HomeFragment.getHeaderView(fragment).bindSectionAdGridView(homeAd.outerApps, fragment.getActivity().getSupportFragmentManager());
        fragment.merchants = homeAd.merchant;
        HomeFragment.getTitleView(fragment).setVisibility(View.VISIBLE);
    }

    /**
     * On failure nothing is bound, and the exception is not reported.
     */
    @Override
    protected void onException(Exception e) {

    }
}
