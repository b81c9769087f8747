/*
 * Dismiss listener that puts the host window back to full opacity (alpha 1) when the popup closes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.norvivik.discount.interlinkage.ui.home.HomeActivity;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    final HomeActivity activity;
    final Window window;
    public PopupDismissListener(HomeActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }
    @Override
    public void onDismiss() {
        // A null window is skipped, just as on the show side.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1f;
            window.setAttributes(lp);
        }
    }
}
