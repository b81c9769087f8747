/*
 * A GridView that measures itself to the full height of all its rows.
 */
package com.norvivik.doyao.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不可滚动的网格视图, 高度包含全部行. 用于在 {@link android.widget.ScrollView}, 列表头部等可滚动的父视图里显示.
 */
public class NonScrollingGridView extends GridView {
    public NonScrollingGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST bound of Integer.MAX_VALUE >> 2 lets GridView size itself to every row. The
        // shift keeps the size inside the 30 bits a MeasureSpec holds next to its mode.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
