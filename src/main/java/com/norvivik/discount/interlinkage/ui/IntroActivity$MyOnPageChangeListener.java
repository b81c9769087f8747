package com.norvivik.discount.interlinkage.ui;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

public class IntroActivity$MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
    final IntroActivity activity;

    public IntroActivity$MyOnPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int pos) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * pageSettled is false while dragging and true once the pager settles. Reaching idle with it
     * still false means the drag did not move to another page. On the last page that is a swipe
     * past the end.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
        switch (arg0) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                activity.pageSettled = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                activity.pageSettled = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE:

                if (activity.viewPager.getCurrentItem() == activity.viewPager.getAdapter()
                        .getCount() - 1 && !activity.pageSettled) {
                    // 在最后一页继续滑动时结束引导页
                    IntroActivity.finishIntro(activity);
                }
                // Reset so a later idle that follows no drag cannot end the intro.
                activity.pageSettled = true;
                break;
            default:
                break;
        }
    }
}
