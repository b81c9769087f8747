/*
 * Turns gestures on a custom pager into calls on its pager listener: a tap reports the current
 * page as clicked, a long press becomes the pager's long click, a touch down stops scrolling, and
 * each scroll step is sent on as horizontal or vertical.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norvivik.discount.interlinkage.widget.CustomViewPagerListener;

public class PagerGestureListener extends GestureDetector.SimpleOnGestureListener {

    final CustomViewPagerListener listener;

    public PagerGestureListener(CustomViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        listener.onItemClickListener(CustomViewPagerListener.viewPagerOf(this.listener).getCurrentItem());
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        CustomViewPagerListener.viewPagerOf(this.listener).performLongClick();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        CustomViewPagerListener.viewPagerOf(this.listener).stopScroll();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1,
                            MotionEvent e2, float distanceX, float distanceY) {
        // The larger axis wins; equal distances, including both zero, count as vertical.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            listener.onScrollHorizontal(distanceX);
        } else {
            listener.onScrollVertical(distanceY);
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

}
