package com.norvivik.doyao.skeleton.app;

import android.support.v4.app.FragmentActivity;

import com.norvivik.doyao.skeleton.Skeleton;

/**
 * Base of the app's screens: reports each page to both analytics while it is in front.
 */
public class BaseActivity extends FragmentActivity {

  @Override
  protected void onResume() {
    super.onResume();
    Skeleton.component().analytics().trackResume(this);
    Skeleton.component().talkingDataAnalytics().onPageStart(this, "");
  }

  @Override
  protected void onPause() {
    super.onPause();
    Skeleton.component().analytics().trackPause(this);
    Skeleton.component().talkingDataAnalytics().onPageEnd(this, "");
  }
}
