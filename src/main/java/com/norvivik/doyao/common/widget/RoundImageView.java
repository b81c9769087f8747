/*
 * A RoundedImageView that falls back to a 4dp corner radius when the layout sets none.
 */
package com.norvivik.doyao.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆角图片视图. 布局未指定圆角时使用 4dp.
 */
public class RoundImageView extends RoundedImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getCornerRadius() == 0) {
            // Converts 4dp to pixels with the display density; for example, density 3.0 gives 12
            // px.
            setCornerRadius(4 * getResources().getDisplayMetrics().density);
        }
    }
}
