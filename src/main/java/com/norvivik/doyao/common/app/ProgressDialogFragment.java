/*
 * Keeps the message in the fragment arguments, which survive recreation, and builds the
 * indeterminate dialog from them in onCreateDialog. The setters update the arguments, and also the
 * dialog when one exists.
 */
package com.norvivik.doyao.common.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

/**
 * 显示不确定进度的对话框 fragment, 不可取消.
 */
public class ProgressDialogFragment extends DialogFragment {
    private static final String ARG_MESSAGE = "message";

    public static ProgressDialogFragment newInstance(CharSequence message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putCharSequence(ARG_MESSAGE, message);
        fragment.setArguments(args);
        // Set on the fragment so it applies to the dialog the fragment creates.
        fragment.setCancelable(false);
        return fragment;
    }

    public ProgressDialog getProgressDialog() {
        return (ProgressDialog) getDialog();
    }

    public void setMessage(CharSequence message) {
        // Arguments exist only when the fragment was made by newInstance; otherwise getArguments
        // returns null here.
        getArguments().putCharSequence(ARG_MESSAGE, message);
        if (getProgressDialog() != null) getProgressDialog().setMessage(message);
    }

    public void setMessage(@StringRes int message) {
        // Overwrites the same key with an Integer; onCreateDialog tells the two kinds apart with
        // instanceof.
        getArguments().putInt(ARG_MESSAGE, message);
        if (getProgressDialog() != null) getProgressDialog().setMessage(getString(message));
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        Object message = getArguments().get(ARG_MESSAGE);
        dialog.setMessage(message instanceof Integer ? getString((Integer) message) : (CharSequence) message);
        return dialog;
    }
}
