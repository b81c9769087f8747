/*
 * A touch listener for a CustomViewPager that feeds every event to a gesture detector and resumes
 * auto-scroll when a touch ends by lift or cancel. The detector's callback object receives this
 * listener, and viewPagerOf exposes the pager to it. The click and scroll hooks do nothing in this
 * class.
 */
package com.norvivik.discount.interlinkage.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.PagerGestureListener;

public class CustomViewPagerListener implements View.OnTouchListener {

    private final CustomViewPager viewPager;
    private final GestureDetector gestureDetector;

    public static CustomViewPager viewPagerOf(CustomViewPagerListener listener) {
        return listener.viewPager;
    }

    public CustomViewPagerListener(CustomViewPager viewPager) {
        this.viewPager = viewPager;
        this.gestureDetector = new GestureDetector(viewPager.getContext(),
                new PagerGestureListener(this));
    }

    public void onItemClickListener(int policyId) {

    }

    public void onScrollVertical(float distance) {

    }

    public void onScrollHorizontal(float distance) {

    }

    /**
     * Both lift and cancel reach resumeScroll, which clears any pending advance, so the pager
     * waits a full interval after every touch.
     */
    public void onTouchUpOrCancel(boolean touchCancel) {
        viewPager.resumeScroll();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        boolean handled = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                onTouchUpOrCancel(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                onTouchUpOrCancel(true);
                break;
            default:
                break;
        }

        // The detector's result is returned, so the touch counts as consumed only when the
        // detector handled it.
        return handled;
    }
}
