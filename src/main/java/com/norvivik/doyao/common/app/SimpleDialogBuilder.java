/*
 * Minimal fluent builder: each setter returns the builder so calls chain, and create or show ends
 * the chain with a Dialog. AlertDialogBuilder extends it with the fuller set.
 */
package com.norvivik.doyao.common.app;

import android.app.Dialog;
import android.content.DialogInterface.OnClickListener;

/**
 * 简单对话框构造器: 标题, 消息及确定/取消按钮.
 */
public interface SimpleDialogBuilder {
    SimpleDialogBuilder setTitle(int resId);

    SimpleDialogBuilder setTitle(CharSequence title);

    /**
     * 标题是否粗体, 默认粗体.
     */
    SimpleDialogBuilder setTitleStyleBold(boolean titleStyleBold);

    SimpleDialogBuilder setMessage(int resId);

    SimpleDialogBuilder setMessage(CharSequence message);

    /**
     * Buttons take either a string resource id or the text itself, together with a click listener.
     */
    SimpleDialogBuilder setPositiveButton(int textId, OnClickListener listener);

    SimpleDialogBuilder setPositiveButton(CharSequence text, OnClickListener listener);

    SimpleDialogBuilder setNegativeButton(int textId, OnClickListener listener);

    SimpleDialogBuilder setNegativeButton(CharSequence text, OnClickListener listener);

    SimpleDialogBuilder setCancelable(boolean cancelable);

    Dialog create();

    Dialog show();
}
