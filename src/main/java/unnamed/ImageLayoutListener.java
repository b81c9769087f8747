/*
 * Layout listener that, once the window is laid out, measures the visible display frame and gives
 * the image view the usable screen size.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.norvivik.doyao.i.activities.ImageViewActivity;

public class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImageViewActivity activity;

    public ImageLayoutListener(ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
    }

    @Override public void onGlobalLayout() {
        // A last position of 0 means nothing has been measured yet. Afterwards the field holds the
        // frame top, so later layouts skip this block unless that top was 0.
        if (ImageViewActivity.getLastPosition(activity) == 0) {

            Rect visibleFrame = new Rect();
            activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(visibleFrame);
            ImageViewActivity.setLastPosition(activity,visibleFrame.top);
            // Usable height is screen height minus the frame top, e.g. 1920 - 72 = 1848; width is
            // the full screen width.
            ImageViewActivity.getImageView(activity)
                .setScreen_H(ImageViewActivity.getScreenHeight(activity)
                    - ImageViewActivity.getLastPosition(activity));
            ImageViewActivity.getImageView(activity)
                .setScreen_W(ImageViewActivity.getScreenWidth(activity));

        }
    }
}
