/*
 * Draws CouponItem rows from lk_item_coupon. Each newly created row gets a CouponViewHolder stored
 * as the view's tag, and each bind reads that tag and passes the item to it. receiveCoupon starts
 * a ReceiveCouponTask for one coupon id.
 */
package com.norvivik.discount.interlinkage.ui.coupon;

import android.content.Context;
import android.view.View;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

import unnamed.CouponViewHolder;
import unnamed.ReceiveCouponTask;

public class CouponCenterAdapter extends ArrayAdapter<CouponItem> {

    private static final int REQUEST_CODE_COUPON_CENTER=1008;
    public Context context;

    public CouponCenterAdapter(Context context) {
        super(context, R.layout.lk_item_coupon);
        this.context=context;
    }

    @Override
    protected void onPostCreateView(View itemView, int position){
        super.onPostCreateView(itemView,position);
        // The position recorded here is the one the view was created for; onBindView reuses the
        // holder without updating it.
        CouponViewHolder holder=new CouponViewHolder(this,itemView);
        holder.position= position;
        itemView.setTag(holder);
    }

    @Override
    public int getCount() {

        return super.getCount();
    }

    @Override
    public void onBindView(CouponItem item,int position, View itemView, boolean isOldView) {

        CouponViewHolder holder=(CouponViewHolder) itemView.getTag();
        holder.bind(item);
    }

    public void receiveCoupon(String id){

        // Requires the constructor context to be a CouponCenterAcitivity, because its fragment
        // manager is taken through this cast.
        new ReceiveCouponTask(this, ((CouponCenterAcitivity)context).getSupportFragmentManager(),
                null,id).executeOnDefaultThreadPool();
    }
}
