/*
 * Touch listener that dismisses the popup when a finger lifts above the top of its pop_layout
 * view, and consumes every touch event either way.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.widget.SelectPhonePopupWindow;

public class PopupOutsideTouchListener implements View.OnTouchListener {
    final SelectPhonePopupWindow popup;

    public PopupOutsideTouchListener(SelectPhonePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = SelectPhonePopupWindow.contentViewOf(popup).findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // For example, with the layout's top at 300, a lift at y 120 dismisses the popup and
            // one at 450 does not.
            if (y < height) {
                popup.dismiss();
            }
        }
        return true;
    }
}
