/*
 * Touch listener tied to a discount activity that takes no action on the event; returning false
 * leaves the touch for the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.norvivik.discount.interlinkage.ui.discount.DiscountBaseActivity;

public class DiscountTouchListener implements View.OnTouchListener {
    final DiscountBaseActivity activity;

    public DiscountTouchListener(DiscountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
