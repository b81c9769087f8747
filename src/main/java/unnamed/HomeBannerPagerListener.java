/*
 * Reacts to touches on the home header's advert banner pager. A tap looks up the advert at the
 * tapped position and either fetches product details in a background task or opens the aggregate
 * list screen for that advert. Drag and release events go first to the base pager listener, then
 * to the header's banner scroll listener.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.model.Advert;
import com.norvivik.discount.interlinkage.ui.AggregateAcitivity;
import com.norvivik.discount.interlinkage.ui.home.HomeHeaderView;
import com.norvivik.discount.interlinkage.widget.CustomViewPager;
import com.norvivik.discount.interlinkage.widget.CustomViewPagerListener;
import com.norvivik.doyao.skeleton.Skeleton;

import java.util.List;

public class HomeBannerPagerListener extends CustomViewPagerListener {
    final HomeHeaderView headerView;
    final List adverts;
    final FragmentManager fragmentManager;
    final HomeHeaderView.TopBannerScrollListener scrollListener;

    public HomeBannerPagerListener(HomeHeaderView headerView, CustomViewPager viewPager, List adverts, FragmentManager fragmentManager,
                                   HomeHeaderView.TopBannerScrollListener scrollListener) {
        super(viewPager);
        this.headerView = headerView;
        this.adverts = adverts;
        this.fragmentManager = fragmentManager;
        this.scrollListener = scrollListener;
    }

    @Override
    public void onItemClickListener(int position) {
        // The tracking event is sent on every tap, even when there are no adverts to open.
        Skeleton.component().talkingDataADTracking().onCustEvent(1);
        if (adverts == null || adverts.isEmpty()) {
            return;
        }
        Advert advert = (Advert) adverts.get(position);
        // A "singleProduct" advert needs its product fetched before the detail screen can open;
        // any other type opens the aggregate screen at once with the advert's item ad id and
        // title.
        if (advert.adType.equals("singleProduct")) {
            new IntroProductTask(this, fragmentManager, null, advert).executeOnDefaultThreadPool(new Void[0]);
        } else {
            headerView.getContext().startActivity(AggregateAcitivity.actionView(headerView.getContext(), advert.itemAdId, "bannerAdMode", advert.title));
        }
    }

    @Override
    public void onTouchUpOrCancel(boolean allowScroll) {
        super.onTouchUpOrCancel(allowScroll);
        scrollListener.onTouchUpOrCancel();
    }

    @Override
    public void onScrollHorizontal(float distanceX) {
        super.onScrollHorizontal(distanceX);
        scrollListener.onScrollHorizontal();
    }
}
