/*
 * Shows four intro images in a ViewPager and then moves on to another activity. actionView routes
 * through the intro only when a next intent is given and the intro version has not been recorded.
 * A page listener tracks pageSettled so that dragging on the last page without moving to another
 * page ends the intro; openNextAndFinish then records the version, starts the stored next intent
 * if there is one, and finishes. Back is disabled, so the intro ends only through that path or
 * through the touch listener on the last image.
 */
package com.norvivik.discount.interlinkage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.prefs.LkPrefs;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntroPagerAdapter;
import unnamed.IntroTouchListener;

public class IntroActivity extends BaseActivity {

    ViewPager viewPager;

    /**
     * Array order is page order, and only the final image gets the touch listener.
     */
    int[] introImages = new int[]{
            R.drawable.lk_intro_001,
            R.drawable.lk_intro_002,
            R.drawable.lk_intro_003,
            R.drawable.lk_intro_004
    };

    private List<View> introViews;

    /**
     * False after a drag starts and true once the pager settles or goes idle, so it tells a pull
     * with no page change apart from a real swipe.
     */
    boolean pageSettled;

    /**
     * Never assigned here, so it keeps 0 and the pager opens on the first image.
     */
    private int startPage;

    // 供外部辅助类访问的静态方法
    public static void finishIntro(IntroActivity activity) {
        activity.openNextAndFinish();
    }

    public static List getIntroViews(IntroActivity activity) {
        return activity.introViews;
    }

    // 引导页未显示过时先进入引导页，结束后再打开下一页面
    public static Intent actionView(Context context, Intent nextActivityIntent) {
        // Without a next intent, the intro carries no extra, so finishing it starts nothing.
        if (nextActivityIntent == null) {
            return new Intent(context, IntroActivity.class);
        } else if (!LkPrefs.getInstance().hasIntroShown("20150901")) {
            // The intro for this version is not yet recorded, so the next intent rides along and
            // is started after the intro ends.
            return new Intent(context, IntroActivity.class)
                    .putExtra("app:next-activity-intent", nextActivityIntent);
        } else {
            // The intro is already recorded, so the caller gets the next intent unchanged.
            return nextActivityIntent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lk_activity_intro);
        initViews();
    }

    @Override
    public void onBackPressed() {
        // disable, do nothing
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        introViews = new ArrayList<>();
        for (int i = 0; i < introImages.length; i++) {
            int resId = introImages[i];
            RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.lk_intro_item, null);
            ImageView img = (ImageView) rootView.findViewById(R.id.intro_img);
            img.setImageResource(resId);

            // Only the last page gets the touch listener.
            if (i == introImages.length - 1) {
                img.setOnTouchListener(new IntroTouchListener(this));
            }

            introViews.add(rootView);
        }

        IntroPagerAdapter adapter = new IntroPagerAdapter(this);

        // The layout set in onCreate must already be inflated for this lookup.
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // 设置显示的Adapter
        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(startPage);

        viewPager.setOnPageChangeListener(new MyOnPageChangeListener(this));

    }

    private void openNextAndFinish() {
        // Recorded before starting the next activity, so later calls to actionView skip the intro.
        LkPrefs.getInstance().updateIntroShownVersion("20150901");
        Intent nextIntent = getIntent().getParcelableExtra("app:next-activity-intent");
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
        finish();
    }

    public static class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        final IntroActivity activity;

        public MyOnPageChangeListener(IntroActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int pos) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    activity.pageSettled = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    activity.pageSettled = true;
                    break;
                case ViewPager.SCROLL_STATE_IDLE:

                    // For example, on the last of 4 pages a drag sets the flag false; if it ends
                    // idle with no settling, the user pulled past the end and the intro finishes.
                    // A swipe that lands on the last page goes through settling, leaves the flag
                    // true, and does not finish.
                    if (activity.viewPager.getCurrentItem() == activity.viewPager.getAdapter()
                            .getCount() - 1 && !activity.pageSettled) {
                        // 在最后一页继续滑动时结束引导页
                        IntroActivity.finishIntro(activity);
                    }
                    // Reset so a later idle without a new drag does not end the intro.
                    activity.pageSettled = true;
                    break;
                default:
                    break;
            }
        }
    }
}
