package com.norvivik.doyao.ext.share;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

import com.squareup.picasso.Target;

/**
 * Keeps a strong static reference to the most recently passed Picasso
 * {@link com.squareup.picasso.Target target}, because Picasso only keeps
 * weak references to targets and the target could otherwise be collected
 * before the image load completes.
 */
public class HoldTargetProgressDialog extends ProgressDialog {

    /**
     * Holds only one target: each create call replaces the previous one.
     */
    private static Target target;

    public static Dialog create(Context context, int messageRes, Target target) {
        return create(context, context.getResources().getString(messageRes), target);
    }

    public static Dialog create(Context context, CharSequence message, Target target) {
        HoldTargetProgressDialog.target = target;

        final ProgressDialog dialog;
        // Ice Cream Sandwich and later get the Holo light subclass; older versions get a plain
        // ProgressDialog with a forced inverse background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            dialog = new HoldTargetProgressDialog(context, message);
        } else {
            dialog = new ProgressDialog(context);
            dialog.setInverseBackgroundForced(true);
        }
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private HoldTargetProgressDialog(Context context, CharSequence message) {
        super(context, THEME_HOLO_LIGHT);
    }
}
