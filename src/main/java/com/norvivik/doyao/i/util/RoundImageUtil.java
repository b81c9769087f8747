/*
 * Cuts a bitmap to a circle by first drawing an opaque disc, then drawing the source with SRC_IN,
 * which keeps source pixels only where the disc is.
 */
package com.norvivik.doyao.i.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class RoundImageUtil {

    /**
     * A new diameter x diameter bitmap holding the middle of src cut to a circle.
     */
    public static Bitmap createCircleImage(Bitmap src, int diameter) {
        Bitmap target = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Centres src on the target: a 200 px source in a 100 px circle is drawn from -50, so its
        // outer part is cut off, while a smaller source leaves transparent edges.
        canvas.drawBitmap(src, (diameter - src.getWidth()) / 2f, (diameter - src.getHeight()) / 2f, paint);
        return target;
    }
}
