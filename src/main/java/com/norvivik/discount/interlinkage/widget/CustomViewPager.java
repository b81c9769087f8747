/*
 * A ViewPager that can advance pages on a timer and that sets its height to its tallest child.
 * startScroll turns the auto-scroll flag on and posts message 1 to an AutoScrollHandler after
 * scrollInterval milliseconds. The static accessors expose the flag, the next page and the
 * interval. stopScroll clears the flag and drops pending messages, and resumeScroll restarts the
 * timer from an empty queue. While it intercepts touches, it asks its parent not to.
 */
package com.norvivik.discount.interlinkage.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norvivik.doyao.common.widget.ViewUtils;

import unnamed.AutoScrollHandler;

public class CustomViewPager extends ViewPager {

    private final Handler scrollHandler; // the scroll handler
    private final int initialItem = 1; // the initial item to display

    /**
     * The delay in milliseconds before each advance. A message already queued keeps the delay it
     * was posted with.
     */
    private int scrollInterval = 3 * 1000; //3s
    private boolean autoScroll = false;

    public static boolean isAutoScroll(CustomViewPager pager) {
        return pager.autoScroll;
    }

    public static int nextItemOf(CustomViewPager pager) {
        return pager.getNextItem();
    }

    public static int scrollIntervalOf(CustomViewPager pager) {
        return pager.scrollInterval;
    }

    public CustomViewPager(Context context) {
        super(context);
        scrollHandler = new AutoScrollHandler(this);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollHandler = new AutoScrollHandler(this);
    }

    public void setScrollInterval(int scrollInterval) {
        this.scrollInterval = scrollInterval;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void startScroll() {
        setAutoScroll(true);
        // Message code 1 is the only code this class posts or removes; two startScroll calls leave
        // two messages queued.
        Message message = scrollHandler.obtainMessage(1);
        scrollHandler.sendMessageDelayed(message, scrollInterval);
    }

    public void stopScroll() {
        setAutoScroll(false);
        if (scrollHandler.hasMessages(1)) {
            scrollHandler.removeMessages(1);
        }
    }

    /**
     * Resume paused auto scrolling
     */
    public void resumeScroll() {
        // Clearing the queue first keeps resumeScroll from stacking a second pending message on
        // one already queued.
        if (scrollHandler.hasMessages(1)) {
            scrollHandler.removeMessages(1);
        }
        startScroll();
    }

    private int getNextItem() {
        int nextItem = -1;
        final PagerAdapter adapter = getAdapter();
        // With no adapter, both the next and the previous item fall back to 0.
        if (adapter == null) {
            nextItem = 0;
        } else if (getCurrentItem() < adapter.getCount() - 1) {
            nextItem = getCurrentItem() + 1;
        } else {
            // The last page wraps to the first: with 4 pages, current item 3 gives 0.
            nextItem = 0;
        }

        return nextItem;
    }

    private int getPreviousItem() {
        int prevItem = -1;
        final PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            prevItem = 0;
        } else if (getCurrentItem() <= 0) {
            // The first page wraps to the last: with 4 pages, current item 0 gives 3.
            prevItem = adapter.getCount() - 1;
        } else {
            prevItem = getCurrentItem() - 1;
        }
        return prevItem;
    }

    @Override
    protected void onDetachedFromWindow() {
        // When ViewUtils reports the view attached, auto-scroll stops before the superclass
        // detaches, so no queued advance remains.
        if (ViewUtils.isAttachedToWindow(this)) {
            stopScroll();
            super.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            // Keeps an enclosing scrollable parent from taking over the swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        int height = 0;
        // Each child is measured at the given width with unbounded height, and the largest height
        // becomes the pager's exact height; children of 120 and 180 pixels give a pager 180 high.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
