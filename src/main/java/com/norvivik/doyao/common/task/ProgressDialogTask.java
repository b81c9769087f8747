/*
 * Shows a progress dialog fragment while a SafeAsyncTask runs. onStart opens it with a default
 * loading message, subclasses may change the text, and success, failure or cancellation close it.
 * The dialog is created on first use and held by this task until it is dismissed.
 */
package com.norvivik.doyao.common.task;

import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.R;
import com.norvivik.doyao.common.app.ProgressDialogFragment;

/**
 * 执行期间显示进度对话框的任务. 对话框在 {@link #onSuccess}/{@link #onException} 里关闭, 子类覆盖时需调用父类.
 */
public abstract class ProgressDialogTask<Params, Result> extends SafeAsyncTask<Params, Void, Result> {
    private final FragmentManager fragmentManager;
    private final String tag;
    private ProgressDialogFragment dialog;

    /**
     * @param tag 对话框 fragment 的标签, 可为 null.
     */
    public ProgressDialogTask(FragmentManager fragmentManager, String tag) {
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }

    @Override protected void onStart() {
        showIndeterminate(R.string.common__loading);
    }

    protected void showIndeterminate(@StringRes int message) {
        dialog().setMessage(message);
    }

    protected void showIndeterminate(CharSequence message) {
        dialog().setMessage(message);
    }

    @Override protected void onSuccess(Result result) {
        dismiss();
    }

    @Override protected void onException(Exception e) {
        super.onException(e);
        dismiss();
    }

    @Override protected void onCancelled() {
        dismiss();
    }

    /**
     * Created on first use. commitAllowingStateLoss lets it be added even after the activity has
     * saved its state. Call this on the main thread, since fragment transactions need it.
     */
    private ProgressDialogFragment dialog() {
        if (dialog == null) {
            dialog = ProgressDialogFragment.newInstance(null);
            fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        }
        return dialog;
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            // Clearing the field lets a later showIndeterminate create a fresh dialog, and makes
            // repeated dismiss calls harmless.
            dialog = null;
        }
    }
}
