/*
 * Adapts aggregate products into list rows, showing at most four rows while mode is 0 and every
 * item once mode changes. Each created row gets an AggregateItemHolder stored as its view tag, and
 * onBindView reads that tag back to fill the row with its product.
 */
package com.norvivik.discount.interlinkage.ui;

import android.content.Context;
import android.view.View;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

import unnamed.AggregateItemHolder;

public class AggregateAdapter extends ArrayAdapter<AggregateProduct> {

    public int mode = 0;
    static final int MAX_COUNT = 4;
    Context context;
    public int widthPixels;

    public AggregateAdapter(Context context) {
        super(context, R.layout.lk_item_aggregate);
        this.context = context;
        // Screen width is read once, when the adapter is built.
        widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void onPostCreateView(View view, int position) {
        super.onPostCreateView(view, position);
        AggregateItemHolder holder = new AggregateItemHolder(this,view);
        holder.position = position;
        view.setTag(holder);
    }

    @Override
    public int getCount() {
        // For example, 10 items give 4 rows in mode 0 and 10 in any other mode, while 3 items give
        // 3 rows in either mode.
        return super.getCount() < MAX_COUNT ? super.getCount() : (mode==0 ? MAX_COUNT : super.getCount());
    }

    @Override
    public void onBindView(AggregateProduct aggregateProduct, int position, View view, boolean isOldView) {
        // The tag is always set in onPostCreateView, so the cast holds for every row this adapter
        // creates.
        AggregateItemHolder holder = (AggregateItemHolder) view.getTag();
        holder.bind(aggregateProduct);
    }
}
