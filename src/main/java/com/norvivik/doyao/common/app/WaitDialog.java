/*
 * A dialog whose window is sized in dp when it is constructed and whose message is set when it is
 * shown.
 */
package com.norvivik.doyao.common.app;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvivik.doyao.common.R;
import com.norvivik.doyao.common.util.AppContext;

/**
 * 等待对话框. 布局里 id 为 wait_message 的文本显示提示.
 */
public class WaitDialog extends Dialog {

    /**
     * @param width  宽度, dp.
     * @param height 高度, dp.
     */
    public WaitDialog(Context context, int width, int height, int layout, int theme) {
        super(context, theme);
        setContentView(layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Converted to pixels before assignment, because window layout params take pixels.
        params.width = AppContext.dip2px(context, width);
        params.height = AppContext.dip2px(context, height);
        getWindow().setAttributes(params);
    }

    public void show(String message) {
        TextView text = findViewById(R.id.wait_message);
        // A null message, or a layout without that view, leaves the current text unchanged.
        if (text != null && message != null) text.setText(message);
        show();
    }
}
