/*
 * Shows the coupon-center list. onCreate binds the toolbar, sets its title and asks the presenter
 * to load the coupon-center page from LkModel. Rows are drawn by a CouponCenterAdapter that this
 * activity creates and keeps. The activity listens on the UI bus between onCreate and onDestroy. A
 * CouponCenterDataChangedEvent with no coupon id reloads the list, while one with an id hands that
 * id to the adapter to receive the coupon. List behaviour comes from the CouponCenterController
 * returned by createUiController.
 */
package com.norvivik.discount.interlinkage.ui.coupon;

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
import com.norvivik.discount.interlinkage.event.CouponCenterDataChangedEvent;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListActivity;
import com.norvivik.doyao.common.ui.dataset.DataSetHeaderListUiController;
import com.norvivik.doyao.common.widget.HeaderFooterListAdapter;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.skeleton.Skeleton;
import com.squareup.otto.Subscribe;

import unnamed.CouponCenterController;
import unnamed.ShareMenuItemListener;

/**
 *领券中心界面
 *
 */
public class CouponCenterAcitivity extends AbsDataSetListActivity<CouponItem>{

   private Toolbar toolbar;
    private TextView toolbarTitle;
    public static final String EXTRA_SOURCE = "source";

    private HeaderFooterListAdapter headerFooterListAdapter;
    private CouponCenterAdapter couponCenterAdapter;
    private boolean isFirstLoad = true;

    // Accessors used by the controller and listener classes
    public static HeaderFooterListAdapter getHeaderFooterListAdapter(CouponCenterAcitivity activity) {
        return activity.headerFooterListAdapter;
    }

    /**
     * Returns the adapter it stored, so a caller can assign and use it in one expression; nothing
     * else in this class writes the field.
     */
    public static HeaderFooterListAdapter setHeaderFooterListAdapter(CouponCenterAcitivity activity, HeaderFooterListAdapter adapter) {
        activity.headerFooterListAdapter = adapter;
        return adapter;
    }

    public static Intent actionView(Context context) {
        return new Intent(context, CouponCenterAcitivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        NavHelper.setupToolbarNav(this, toolbar);
        toolbarTitle.setText("领券中心");
        // Loading starts before the bus registration. The same request, with argument 20, is
        // repeated when a refresh event arrives.
        presenter().load(LkModel.model().pageCouponCenter(20));
        // Registration is undone in onDestroy. The bus keeps registered subscribers referenced, so
        // the two calls must stay paired.
        LkModel.uiBus().register(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Tracking starts after super.onResume, and onPause ends it before super.onPause, so each
        // page start is matched by a page end for this activity.
        Skeleton.component().analytics().trackResume(CouponCenterAcitivity.this);
        Skeleton.component().talkingDataAnalytics().onPageStart(CouponCenterAcitivity.this, "");
    }

    @Override
    public void onPause()
    {
        Skeleton.component().analytics().trackPause(CouponCenterAcitivity.this);
        Skeleton.component().talkingDataAnalytics().onPageEnd(CouponCenterAcitivity.this, "");
        super.onPause();
    }

    @Override
    public void onDestroy(){
        LkModel.uiBus().unregister(this);
        super.onDestroy();
    }

    @NonNull
    @Override
    protected DataSetHeaderListUiController<CouponItem> createUiController(View container){

        return new CouponCenterController(this,container);
    }

    private void bindViews() {
        toolbar = ViewFinder.findView(this, R.id.app_toolbar);
        toolbar.inflateMenu(R.menu.coupon_center_activity_menu);
        toolbarTitle = ViewFinder.findView(this, R.id.app_toolbar_title);
        toolbar.setOnMenuItemClickListener(new ShareMenuItemListener(this));
    }

    @Override
    public View onCreateView() {
        return LayoutInflater.from(this).inflate(R.layout.lk_activity_aggregate, null);
    }

    @NonNull
    @Override
    protected ArrayAdapter<CouponItem> createDataSetAdapter(ListView listView) {
        // Kept in a field because the bus handler and getCouponCenterAdapter need the same
        // instance that the list shows.
        couponCenterAdapter=new CouponCenterAdapter(this);
        return couponCenterAdapter;
    }

    @Override
    protected void onListItemClick(ListView listView, View view, final int position, long rowId) {}

    public void onClick(View v){

    }

    public CouponCenterAdapter getCouponCenterAdapter(){

        return couponCenterAdapter;
    }

    @Subscribe
    public void onEventMainThread(CouponCenterDataChangedEvent event){

        // A null or empty id means the whole data set changed. The presenter is reset and then
        // asked for the same coupon-center page that onCreate loads. Any other id is treated as a
        // single coupon and passed to the adapter's receiveCoupon.
        if(event.getCouponId()==null||"".equals(event.getCouponId())){
            presenter().reset();
            presenter().load(LkModel.model().pageCouponCenter(20));
        }else{
            couponCenterAdapter.receiveCoupon(event.getCouponId());
        }
    }
}
