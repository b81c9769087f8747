/*
 * A NonScrollingGridView under its own type, adding only the constructor used when inflating from
 * layout XML.
 */
package com.norvivik.doyao.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在列表头部的网格视图, 显示全部行.
 */
public class HeaderGridView extends NonScrollingGridView {
    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
