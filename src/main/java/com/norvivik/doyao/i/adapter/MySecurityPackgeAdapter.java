/*
 * Lists the user's coupons by attaching a view holder to each new row and handing it the coupon to
 * display on every bind.
 */
package com.norvivik.doyao.i.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.i.R;

import unnamed.CouponPackageViewHolder;

public class MySecurityPackgeAdapter extends ArrayAdapter<CouponItem> {

    final Resources resources;

    public MySecurityPackgeAdapter(Context context) {
        super(context, R.layout.uc_fragment_coupon_packge_items);
        resources = context.getResources();
    }

    @Override
    protected void onPostCreateView(View view, int position) {
        view.setTag(new CouponPackageViewHolder(this, view));
    }

    @Override
    public void onBindView(CouponItem couponItem, int position, View view, boolean isOldView) {
        // The holder comes from the tag set when the row was created, so each bind only rebinds
        // data to existing views.
        CouponPackageViewHolder holder = (CouponPackageViewHolder) view.getTag();
        holder.bind(couponItem, position);
    }
}
