/*
 * Dismisses the given popup window on any touch event, including the first down event. It returns
 * false, so the touched view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.norvivik.discount.interlinkage.ui.discount.DiscountBaseActivity;

public class PopupDismissTouchListener implements View.OnTouchListener {
    final DiscountBaseActivity activity;
    final PopupWindow window;

    public PopupDismissTouchListener(DiscountBaseActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        window.dismiss();
        return false;
    }
}
