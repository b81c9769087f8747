/*
 * Picasso transformation that cuts each bitmap into a circle whose diameter is the shorter side.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norvivik.doyao.i.util.RoundImageUtil;
import com.squareup.picasso.Transformation;

public final class RoundImageTransform implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap bitmap;
        bitmap = RoundImageUtil.createCircleImage(source, Math.min(source.getWidth(), source.getHeight()));

        // Picasso expects the source to be recycled when a different bitmap is returned, but
        // recycling a returned source would hand back an unusable bitmap.
        if (bitmap != source) {
            source.recycle();
        }

        return bitmap;
    }

    @Override
    public String key() {
        return "round";
    }
}
