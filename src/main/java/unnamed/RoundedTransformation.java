/*
 * Picasso transformation that redraws a bitmap through RoundedDrawable, feeding values taken from
 * the builder's one-letter accessors to setScaleType, setCornerRadius, setBorderWidth,
 * setBorderColor and setOval. key() joins those values behind fixed prefixes, so Picasso can cache
 * the result separately for each setting.
 */
package unnamed;

import android.graphics.Bitmap;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

import java.util.Arrays;

public class RoundedTransformation implements Transformation {

  final RoundedTransformationBuilder builder;

  public RoundedTransformation(RoundedTransformationBuilder builder) {
    this.builder = builder;
  }

  @Override
  public Bitmap transform(Bitmap source) {
    // setCornerRadius takes four separate values, read here from indexes 0 to 3 of the same array.
    Bitmap output = RoundedDrawable.fromBitmap(source).setScaleType(RoundedTransformationBuilder.e(builder))
        .setCornerRadius(RoundedTransformationBuilder.d(builder)[0], RoundedTransformationBuilder.d(builder)[1],
            RoundedTransformationBuilder.d(builder)[2], RoundedTransformationBuilder.d(builder)[3])
        .setBorderWidth(RoundedTransformationBuilder.c(builder))
        .setBorderColor(RoundedTransformationBuilder.b(builder))
        .setOval(RoundedTransformationBuilder.a(builder))
        .toBitmap();
    // Picasso requires the input to be recycled whenever a different bitmap is returned, but it
    // must stay alive if the same object comes back.
    if (!source.equals(output)) {
      source.recycle();
    }
    return output;
  }

  @Override
  public String key() {
    return "r:" + Arrays.toString(RoundedTransformationBuilder.d(builder))
        + "b:" + RoundedTransformationBuilder.c(builder)
        + "c:" + RoundedTransformationBuilder.b(builder)
        + "o:" + RoundedTransformationBuilder.a(builder);
  }
}
