/*
 * Header layout for the home list, holding an auto-scrolling top banner pager with a page
 * indicator and a grid of OuterApp entries. onFinishInflate finds the child views and sets the
 * banner scroll interval to 3000 ms, so the binders below must run after inflation.
 * bindTopBannerView and bindSectionAdGridView each hide their section when given null or an empty
 * list. As a ViewPool it supplies banner ImageViews, reusing up to five released ones and creating
 * more when the pool is empty.
 */
package com.norvivik.discount.interlinkage.ui.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pools;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.Advert;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.discount.interlinkage.model.OuterApp;
import com.norvivik.discount.interlinkage.widget.CirclePageIndicatorForViewPager;
import com.norvivik.discount.interlinkage.widget.CustomViewPager;
import com.norvivik.doyao.common.widget.HeaderGridView;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.common.widget.ViewUtils.ViewPool;

import java.util.List;

import unnamed.HeaderItemClickListener;
import unnamed.HomeBannerPagerListener;

public class HomeHeaderView extends LinearLayout implements ViewPool<ImageView> {
    /**
     * Scroll callbacks passed through to the banner's HomeBannerPagerListener.
     */
    public interface TopBannerScrollListener {
        void onScrollHorizontal();

        void onTouchUpOrCancel();
    }

    public CustomViewPager topBannerViewPager;
    private FrameLayout topBannerContainer;
    private AdTopBannerAdapter topBannerAdapter;
    private AdSectionGridViewAdapter sectionAdapter;
    private CirclePageIndicatorForViewPager bannerIndicator;
    public TextView noneAdLikeDataView;
    public TextView networkFailView;
    public HeaderGridView sectionAdGridView;
    /**
     * Holds at most 5 released ImageViews; views released while it is full are not kept.
     */
    private final Pools.SimplePool<ImageView> imagePool = new Pools.SimplePool<>(5);
    private Context hostContext;

    public static AdSectionGridViewAdapter getSectionAdapter(HomeHeaderView view) {
        return view.sectionAdapter;
    }

    public static Context getHostContext(HomeHeaderView view) {
        return view.hostContext;
    }

    public HomeHeaderView(Context context) {
        super(context);
        // hostContext keeps the constructor context, which the static getHostContext returns.
        if (hostContext == null) {
            hostContext = context;
        }
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (hostContext == null) {
            hostContext = context;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (hostContext == null) {
            hostContext = context;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topBannerContainer = ViewFinder.findView(this, R.id.top_banner_container);
        topBannerViewPager = ViewFinder.findView(this, R.id.home_top_banner_viewpager);
        bannerIndicator = ViewFinder.findView(this, R.id.flipperIndicator);
        networkFailView = ViewFinder.findView(this,R.id.network_fail_view);
        sectionAdGridView = ViewFinder.findView(this,R.id.app_root_grid_view);
        // Must come after the pager lookup above, because it calls setScrollInterval on that
        // pager.
        setBannerScrollInterval();
    }

    private void setBannerScrollInterval() {
        topBannerViewPager.setScrollInterval(3000);
    }

    public void bindSectionAdGridView(@Nullable List<OuterApp> appInfos, FragmentManager fragmentManager) {
        // On null or empty input, only the wrapper layout is hidden; the adapter and click
        // listener from an earlier bind stay in place.
        if ((appInfos == null) || (appInfos.isEmpty())) {
            this.findViewById(R.id.app_root_grid_view_layout).setVisibility(View.GONE);
            return ;
        }
        this.findViewById(R.id.app_root_grid_view_layout).setVisibility(View.VISIBLE);
        // Each bind creates a fresh adapter filled with appInfos. The click listener gets this
        // view and the fragment manager.
        sectionAdapter = new AdSectionGridViewAdapter(getContext());
        sectionAdapter.addAll(appInfos);
        sectionAdGridView.setAdapter(sectionAdapter);
        sectionAdGridView.setOnItemClickListener(new HeaderItemClickListener(this,fragmentManager));
    }

    public void bindTopBannerView(@Nullable List<Advert> adverts, FragmentManager fragmentManager, TopBannerScrollListener topBannerScrollListener) {

        // Each banner image is resized to the full screen width in pixels.
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;

        if (adverts == null || adverts.isEmpty()) {
            topBannerContainer.setVisibility(GONE);
            return;
        }

        topBannerContainer.setVisibility(VISIBLE);

        // The array starts empty. The loop below writes into views[i], so it relies on
        // fitChildViews, which gets this view as its pool, to fill every slot.
        ImageView[] views = new ImageView[adverts.size()];

        ViewUtils.fitChildViews(topBannerViewPager, views, this);

        for (int i = 0; i < adverts.size(); ++i) {
            ImageUri.load(getContext(), adverts.get(i).img)
                    .placeholder(R.drawable.lk_ic_home_placeholder_banner)
                    .error(R.drawable.lk_ic_home_placeholder_banner)
                    .resize(widthPixels, 0)
                    .into(views[i]);
        }
        topBannerAdapter = new AdTopBannerAdapter(views);
        topBannerViewPager.setAdapter(topBannerAdapter);
        // Auto-scroll is resumed each time new adverts are bound.
        topBannerViewPager.resumeScroll();
        // The indicator is attached only when there are at least 2 pages. For example, a single
        // advert gives views.length 1, so the indicator is closed instead.
        if(views.length > 1){
            bannerIndicator.setViewPager(topBannerViewPager);
        }else{
            bannerIndicator.close();
        }

        // The touch listener gets the pager, the same adverts list, the fragment manager and the
        // scroll callback.
        topBannerViewPager.setOnTouchListener(new HomeBannerPagerListener(this, topBannerViewPager, adverts, fragmentManager, topBannerScrollListener));
    }

    /**
     * Creates a new banner page with the window background colour and CENTER_CROP scaling.
     */
    private ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundColor(getContext().getResources().getColor(R.color.lk_windowBackground));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 17));
        return imageView;
    }

    @Override
    public ImageView obtain(ViewGroup container) {
        // acquire returns null when the pool is empty, and in that case a new view is created.
        ImageView imageView = imagePool.acquire();
        if (imageView == null) {
            imageView = createImageView();
        }
        return imageView;
    }

    @Override
    public void recycle(ImageView view) {
        imagePool.release(view);
    }
}
