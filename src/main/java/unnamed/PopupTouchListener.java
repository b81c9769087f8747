/*
 * Touch handler that closes the popup when a finger lifts above the phone layout.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.customview.SelectPicPopupWindow;

/**
 * 为弹出窗口设置dismissListener
 */
public class PopupTouchListener implements View.OnTouchListener {

    final SelectPicPopupWindow window;

    public PopupTouchListener(SelectPicPopupWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The phone layout's top inside its parent is compared with the touch y in the touched
        // view's coordinates, e.g. top 400 and release at y 350 dismisses; returning true consumes
        // every event.
        int height = SelectPicPopupWindow.getPopupView(this.window)
                .findViewById(R.id.pop_phone_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                this.window.dismiss();
            }
        }
        return true;
    }
}
