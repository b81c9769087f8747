/*
 * Shows a short, centred toast built from a custom layout holding an image and a line of text,
 * hiding either part when it has no content.
 */
package com.norvivik.discount.interlinkage.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.discount.interlinkage.R;

/**
 * Description:自定义Toast 显示图片+提示文字
 */
public class CustomToast {

    public static void showToast(Context context, String content, int imagId) {

        Toast toast;
        ImageView toastImg;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.lk__home_custom_toast, null);
        TextView toastTextview = (TextView) view.findViewById(R.id.toast_title);
        toastImg = (ImageView) view.findViewById(R.id.lk_iv_toast);
        // An image id of 0 means no image, so the image view is removed from layout instead of
        // being left blank.
        if (imagId == 0) {
            toastImg.setVisibility(View.GONE);
        } else {
            toastImg.setImageResource(imagId);
        }
        // Null and empty text both hide the text view; with id 0 and no text, the toast shows an
        // empty layout.
        if (content != null && !"".equals(content)) {
            toastTextview.setText(content);
        } else {
            toastTextview.setVisibility(View.GONE);
        }

        toast = new Toast(context);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
