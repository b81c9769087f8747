/*
 * Click handler that sends every click on its view to the image activity's onBackPressed, so the
 * view acts like the system back key.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.i.activities.ImageViewActivity;

public class BackClickListener implements View.OnClickListener {
    final ImageViewActivity activity;

    public BackClickListener(ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
    }

    @Override public void onClick(View v) {
        activity.onBackPressed();
    }
}
