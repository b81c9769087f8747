/*
 * Static factories for shared dialogs; the private constructor keeps the class from being
 * instantiated outside.
 */
package com.norvivik.doyao.common.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.norvivik.doyao.common.R;

import unnamed.SupportAlertDialogBuilder;

/**
 * 常用对话框.
 */
public class CommonDialogs {

    public static AlertDialogBuilder simpleDialogBuilder(Context context) {
        // Returns the support-library implementation typed only as the builder interface.
        return new SupportAlertDialogBuilder(context);
    }

    /**
     * 不可取消的加载中对话框, 调用者负责显示和关闭.
     */
    public static Dialog createLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.common__CompatAlertDialogTheme);
        dialog.setContentView(R.layout.common__dialog_loading_view);
        // Back and outside taps cannot close it, so the dialog stays until code dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }

    private CommonDialogs() {
    }

    public interface OnLoadFailedDialogCallback {
        /**
         * @param retry true 表示重试.
         */
        void onResult(boolean retry);
    }
}
