/*
 * Picasso callback that runs once the popup image has loaded. It shows the activity's ad popup at
 * the bottom of the user view and dims the host window. A failed load does nothing.
 */
package unnamed;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.squareup.picasso.Callback;

public class AlertPopupCallback implements Callback {

    final HomeActivity activity;
    final Window window;
    public AlertPopupCallback(HomeActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onSuccess() {
        HomeActivity.getAdPopupWindow(activity).showAtLocation(activity.userView, Gravity.BOTTOM, 0, 0);
        if(window !=null)
        {
            WindowManager.LayoutParams lp = window.getAttributes();
            // An alpha of 0.4 dims the host window while the popup is up. A null window is
            // skipped.
            lp.alpha = 0.4f;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onError() {

    }
}
