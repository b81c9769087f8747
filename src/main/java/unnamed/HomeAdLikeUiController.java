/*
 * List controller for the home fragment's ad-like feed, built on the data-set list fragment's
 * UiController. The header and title views are list headers. The fragment's bottom merchant view
 * becomes a footer once paging ends and merchants exist. A load error can fall back to the
 * fragment's stored home ad and ad-like data. A refresh may first offer a city switch. Cancelling
 * that dialog and the normal path both end in reloadData, which reloads the ads and refreshes the
 * list after a short delay through RefreshRunnable.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.AdLike;
import com.norvivik.discount.interlinkage.model.HomeAd;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.discount.interlinkage.ui.home.HomeFragment;
import com.norvivik.discount.interlinkage.widget.Dialogs;
import com.norvivik.doyao.common.data.DataSet;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListFragment;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.common.widget.HeaderFooterListAdapter;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public class HomeAdLikeUiController extends AbsDataSetListFragment.UiController<AdLike> {

    final HomeFragment fragment;

    public HomeAdLikeUiController(HomeFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        // The data-set view is shown once and its reference then dropped. Empty and error states
        // both point at the header's no-data view.
        showOnly(dataSetView);
        dataSetView = null;
        emptyView = HomeFragment.getHeaderView(fragment).noneAdLikeDataView;
        errorView = emptyView;
    }

    @Override
    public void showLoading(DataSetLoadAction action) {
        // A fresh LOAD drops the merchant footer first; it is added back only when paging ends
        // again.
        if (action == DataSetLoadAction.LOAD) {
            getListAdapter().removeFooter(HomeFragment.getBottomView(fragment));
        }
        super.showLoading(action);
    }

    @Override
    protected HeaderFooterListAdapter<ArrayAdapter<AdLike>> createHeaderListAdapter(final ListView list) {
        // The header view is added before the title view, so it sits above it in the list.
        return super.createHeaderListAdapter(list).addHeader(HomeFragment.getHeaderView(fragment))
                .addHeader(HomeFragment.getTitleView(fragment));
    }

    @Override
    public void showLoadResult(DataSetLoadAction action, @NonNull DataSet<AdLike> dataSet) {
        super.showLoadResult(action, dataSet);
        // A LOAD or a RELOAD that yields no items removes the title header. Empty results from
        // other actions keep it.
        if ((action == DataSetLoadAction.LOAD && dataSet.loadedResources().size() == 0) ||
                (action == DataSetLoadAction.RELOAD && dataSet.loadedResources().size() == 0)) {
            getListAdapter().removeHeader(HomeFragment.getTitleView(fragment));
        }
    }

    /**
     * Load-more errors are ignored here, and the base indicator update is not called.
     */
    @Override
    protected void updateLoadMoreIndicator(@Nullable Exception error) {

    }

    @Override
    protected void updateLoadMoreIndicator(@NonNull DataSet<AdLike> dataSet) {
        super.updateLoadMoreIndicator(dataSet);
        // This runs only when items exist and the current page has no next page. Example: 12 items
        // on the last page with one merchant hides the indicator and adds the footer. With no
        // merchants, the base indicator is left as is.
        if (!dataSet.loadedResources().isEmpty() && !dataSet.currentPage().hasNext()) {
            //没有更多数据显示的时候 只有当商家广告不为空时 填充商家广告
            if (fragment.merchants.size() > 0) {
                hideLoadMoreIndicator();
                bindBottomAdImage();
            }
        }
    }

    private void bindBottomAdImage() {
        // The presenter's pager is marked as having no more pages before the footer is added.
        fragment.presenter().getPager().setHasMore(false);
        getListAdapter().addFooter(HomeFragment.getBottomView(fragment));
        // Only the first merchant's image is loaded, center-cropped to the merchant image
        // dimensions. The bottom placeholder is used both while loading and on error.
        Picasso.with(fragment.getContext())
                .load(ImageUri.getPath(fragment.merchants.get(0).image))
                .placeholder(R.drawable.lk_ic_home_placeholder_bottom)
                .error(R.drawable.lk_ic_home_placeholder_bottom)
                .resizeDimen(R.dimen.lk_merchant_image_width, R.dimen.lk_merchant_image_height)
                .centerCrop().into(HomeFragment.getBottomImage(fragment));
    }


    @Override
    protected void showErrorView(DataSetLoadAction action, Exception error) {
        if (action == DataSetLoadAction.RELOAD) {
        }
        // keep already loaded items if the first one is complete
        if (getDataSetAdapter().getCount() > 0) {
            AdLike adLike = getDataSetAdapter().getItem(0);
            if (!TextUtils.isEmpty(ImageUri.getPath(adLike.img)) && !TextUtils.isEmpty(adLike.title)) {
                // In this case the base error view is skipped entirely, and the merchant footer is
                // bound only if merchants exist.
                fragment.showCollectPopupWindow();
                //有商家活动则显示否则直接隐藏
                if (fragment.merchants.size() > 0) {
                    hideLoadMoreIndicator();
                    bindBottomAdImage();
                }
                return;
            }
        }
        // Otherwise the list is rebuilt from the fragment's stored data. The list is emptied and
        // the header is bound from getHomeAd with no banner scroll listener. Then the grid's click
        // listener and the banner's touch listener are removed, so the fallback header does not
        // react to taps.
        updateDataSet(Collections.<AdLike>emptyList());
        hideLoadMoreIndicator();
        HomeAd homeAd = fragment.getHomeAd();
        HomeFragment.getHeaderView(fragment).bindTopBannerView(homeAd.bannerAd, fragment.getActivity().getSupportFragmentManager(), null);
        HomeFragment.getHeaderView(fragment).bindSectionAdGridView(homeAd.outerApps, fragment.getActivity().getSupportFragmentManager());
        HomeFragment.getHeaderView(fragment).sectionAdGridView.setOnItemClickListener(null);
        HomeFragment.getHeaderView(fragment).topBannerViewPager.setOnTouchListener(null);

        // The fallback ad's merchants replace the fragment's list before the footer is bound
        // below.
        fragment.merchants = homeAd.merchant;
        HomeFragment.getTitleView(fragment).setVisibility(View.VISIBLE);
        List<AdLike> adLikeDatas = fragment.getAdLikes();
        // The fragment's stored ad-likes go straight into the adapter. The base error view is
        // shown last, after all the fallback content.
        getDataSetAdapter().addAll(adLikeDatas);
        getDataSetAdapter().notifyDataSetChanged();
        fragment.showCollectPopupWindow();
        bindBottomAdImage();
        super.showErrorView(action, error);
    }
    final void reloadData() {
        // Order: ads are reloaded, the footer is removed and the load-more indicator is shown.
        // Only then is the list refresh posted, 300 ms later, on the fragment's delay handler.
        HomeFragment.loadAdsFor(fragment);
        getListAdapter().removeFooter(HomeFragment.getBottomView(fragment));
        showLoadMoreIndicator();
        fragment.getDelayHander()
                .postDelayed(new RefreshRunnable(this), 300);

    }

    public void refresh() {
        // Goes straight to the base refresh and skips the city-switch check in onRefresh.
        // RefreshRunnable calls this.
        super.onRefresh();
    }

    @Override
    public void onRefresh() {
        // The dialog is offered only on first launch and when the model allows a switch. The flag
        // is cleared before the dialog, so later refreshes go straight to reloadData.
        if (fragment.isFirstLaunch && LkModel.model().canSwitchToMyCity()) {
            fragment.isFirstLaunch = false;
            String currentCity = LkModel.model().getCityName();
            String suggest = LkModel.model().getMyCityName();
            // Confirming runs SwitchCityRunnable, and cancelling reloads through
            // CityDialogCancelListener.
            Dialogs.showSwitchCityDialog(fragment.getActivity(), currentCity, suggest, new SwitchCityRunnable(this))
                    .setOnCancelListener(new CityDialogCancelListener(this));
        } else {
            reloadData();
        }
    }
}
