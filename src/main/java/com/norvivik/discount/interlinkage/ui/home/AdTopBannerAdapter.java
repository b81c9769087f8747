/*
 * Serves a fixed array of image views as ViewPager pages; each page object is the view itself,
 * which is why isViewFromObject compares by identity.
 */
package com.norvivik.discount.interlinkage.ui.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages over the banner image views the header has filled.
 */
public class AdTopBannerAdapter extends PagerAdapter {
    private final ImageView[] views;

    public AdTopBannerAdapter(ImageView[] views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = views[position];
        // A view that already has this container as its parent is not added again, since adding a
        // child that already has a parent throws.
        if (view.getParent() != container) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
