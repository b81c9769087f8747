package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.norvivik.discount.interlinkage.ui.IntroActivity;

/**
 * On the last guide image: a tap (finger lifted) ends the intro. Other events go on to the pager,
 * so swiping still works.
 */
public class IntroTouchListener implements View.OnTouchListener {
    final IntroActivity activity;

    public IntroTouchListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            IntroActivity.finishIntro(activity);
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN;
    }
}
