/*
 * A ListView that measures as tall as all its rows, so it can sit inside a scrolling parent. It
 * also skips the detach callback when it is no longer attached.
 */
package com.norvivik.doyao.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不可滚动的列表视图. 用于在 {@link android.widget.ScrollView} 等不支持滚动的父视图里显示视图.
 */
@Deprecated
public class NonScrollingListView extends ListView {
    public NonScrollingListView(Context context) {
        super(context);
    }

    public NonScrollingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /**
     * 仅在仍附加到窗口时才调用父类实现.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (ViewUtils.isAttachedToWindow(this)) {
            super.onDetachedFromWindow();
        }
    }
}
