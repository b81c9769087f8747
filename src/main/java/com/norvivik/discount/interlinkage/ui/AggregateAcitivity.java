/*
 * Shows the aggregate products for one ad id, taking the ad id, a source string and the toolbar
 * title from the launching Intent. onCreate reads those extras, binds the toolbar, asks the
 * presenter to load the aggregate when the id is nonzero, and records an IN event that onDestroy
 * pairs with an OUT event. The adapter starts capped at four rows; a click on the view with id
 * tv_show_more lifts the cap, removes the show-more footer and reloads. Static accessors let
 * helpers outside the activity read and set its private state.
 */
package com.norvivik.discount.interlinkage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.api.TrackApi;
import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListActivity;
import com.norvivik.doyao.common.ui.dataset.DataSetHeaderListUiController;
import com.norvivik.doyao.common.widget.HeaderFooterListAdapter;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.skeleton.Skeleton;

import unnamed.AggregateProductTask;
import unnamed.AggregateUiController;

public class AggregateAcitivity extends AbsDataSetListActivity<AggregateProduct> {

    /**
     * Intent key for the source string, written by actionView and read back in onCreate.
     */
    public static final String EXTRA_SOURCE = "source";

    /**
     * Stays 0 when the launching Intent has no item_ad_id extra, which skips the initial load.
     */
    private int adId;
    private String source;
    private String title;

    public static final String TYPE_IN = "in";

    public static final String TYPE_OUT = "out";

    private TextView toolbarTitle;

    private Toolbar toolbar;

    private AggregateAdapter adapter;

    private HeaderFooterListAdapter footerAdapter;

    /**
     * Starts true and changes only through setHasMore.
     */
    private boolean hasMore = true;

    /**
     * Inflated in onCreateView; onClick removes it from footerAdapter once the full list is
     * requested.
     */
    private View showMoreView;

    // 供外部辅助类访问的静态方法
    public static int getAdId(AggregateAcitivity activity) {
        return activity.adId;
    }

    /**
     * Returns the value just assigned so a caller can use it inline.
     */
    public static HeaderFooterListAdapter setFooterAdapter(AggregateAcitivity activity, HeaderFooterListAdapter footerAdapter) {
        activity.footerAdapter = footerAdapter;
        return footerAdapter;
    }

    public static boolean setHasMore(AggregateAcitivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
        return hasMore;
    }

    public static HeaderFooterListAdapter getFooterAdapter(AggregateAcitivity activity) {
        return activity.footerAdapter;
    }

    public static View getShowMoreView(AggregateAcitivity activity) {
        return activity.showMoreView;
    }

    public static boolean isHasMore(AggregateAcitivity activity) {
        return activity.hasMore;
    }

    public static AggregateAdapter getAggregateAdapter(AggregateAcitivity activity) {
        return activity.adapter;
    }

    public static String getSource(AggregateAcitivity activity) {
        return activity.source;
    }

    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static Intent actionView(Context context, int adId, String source, String title) {
        return new Intent(context, AggregateAcitivity.class)
                .putExtra("item_ad_id", adId)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra("title",title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adId = getIntent().getIntExtra("item_ad_id", 0);
        source = getIntent().getStringExtra(EXTRA_SOURCE);
        title = getIntent().getStringExtra("title");
        // Must run before the two lines below, which use the toolbar views it looks up.
        bindViews();
        NavHelper.setupToolbarNav(this, toolbar);
        toolbarTitle.setText(title);

        // An id of 0 means no ad was passed, so nothing is loaded, but the IN and OUT events still
        // fire with 0.
        if (adId != 0) {
            presenter().load(LkModel.model().getAggregate(adId, 20));
        }

        LkModel.model().triggerTogether(TrackApi.InOut.IN, adId, source);

    }

    @Override
    public void onResume() {
        super.onResume();
        Skeleton.component().analytics().trackResume(this);
        Skeleton.component().talkingDataAnalytics().onPageStart(this, "");
    }

    @Override
    public void onPause() {
        // Tracking stops before super.onPause, mirroring onResume where it starts after
        // super.onResume.
        Skeleton.component().analytics().trackPause(this);
        Skeleton.component().talkingDataAnalytics().onPageEnd(this, "");
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LkModel.model().triggerTogether(TrackApi.InOut.OUT, adId, source);
    }

    @NonNull
    @Override
    protected DataSetHeaderListUiController<AggregateProduct> createUiController(View rootView) {
        return new AggregateUiController(this, rootView);
    }

    private void bindViews() {
        toolbar = ViewFinder.findView(this, R.id.app_toolbar);
        toolbarTitle = ViewFinder.findView(this, R.id.app_toolbar_title);
    }

    @Override
    public View onCreateView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent; it is kept in a field and only attached or removed through
        // footerAdapter.
        showMoreView = inflater.inflate(R.layout.lk_view_show_more, null);
        return inflater.inflate(R.layout.lk_activity_aggregate, null);
    }

    @NonNull
    @Override
    protected ArrayAdapter<AggregateProduct> createDataSetAdapter(ListView listView) {
        // Kept in a field so onClick can switch its mode later.
        adapter = new AggregateAdapter(this);
        return adapter;
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        Skeleton.component().talkingDataADTracking().onCustEvent(4);
        // getItemAtPosition counts any header rows, so the product matches the tapped row even
        // when the list has headers.
        AggregateProduct product = (AggregateProduct) listView.getItemAtPosition(position);
        new AggregateProductTask(this, getSupportFragmentManager(),null,product).executeOnDefaultThreadPool();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_show_more) {
            // Mode 1 makes AggregateAdapter.getCount return every item instead of at most four;
            // footerAdapter is only ever assigned through setFooterAdapter.
            adapter.setMode(1);
            footerAdapter.removeFooter(showMoreView);
            presenter().reload();
        }
    }
}
