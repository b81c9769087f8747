/*
 * Serves the intro activity's view list to a ViewPager. Each page is the list's view itself, which
 * also acts as its page key, and it is added to the container when shown and removed when dropped.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.norvivik.discount.interlinkage.ui.IntroActivity;

import java.util.List;

/**
 * Pages over the intro activity's guide views.
 */
public class IntroPagerAdapter extends PagerAdapter {
    final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * The list is fetched from the activity on every call, so the count and the pages follow its
     * current contents.
     */
    private List<View> views() {
        return IntroActivity.getIntroViews(activity);
    }

    @Override
    public int getCount() {
        return views().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views().get(position);
        // A view can have only one parent, so destroyItem must have removed it before it is added
        // here again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
