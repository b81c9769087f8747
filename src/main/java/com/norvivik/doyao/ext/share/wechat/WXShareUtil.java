/*
 * Turns a bitmap into JPEG bytes small enough for a share thumbnail and optionally recycles the
 * bitmap.
 */
package com.norvivik.doyao.ext.share.wechat;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXShareUtil {
    public static final int IMAGE_SIZE_LIMIT = 32768;

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int quality = 100;
        // Retries at lower quality while the output is over 32768 bytes: it compresses at 100, 90
        // and so on down to 20, stops once quality reaches 10 and returns the last output even if
        // that is still larger.
        while (output.toByteArray().length > IMAGE_SIZE_LIMIT && quality != 10) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        if (needRecycle) {
            // Recycling happens after all compression, so a caller passing true must not use the
            // bitmap afterwards.
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
