package com.norvivik.doyao.i.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import unnamed.RoundImageTransform;

/**
 * Loads an image from its URL into a view; the placeholder shows while loading, on failure and for
 * an empty URL.
 */
public class LoadImageUtil {

    /**
     * Loads the image cut to a circle (the user photo).
     */
    public static void downCPicFromNetWork(Context context, ImageView view, @DrawableRes int placeholder, String url) {
        Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url).placeholder(placeholder).error(placeholder)
                .transform(new RoundImageTransform()).into(view);
    }

    public static void downPicFromNetWork(Context context, ImageView view, @DrawableRes int placeholder, String url) {
        Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url).placeholder(placeholder).error(placeholder)
                .into(view);
    }
}
