package com.norvivik.doyao.skeleton.analytics;

import android.app.Activity;

/**
 * Page tracking: call trackResume from onResume and trackPause from onPause.
 */
public interface AnalyticsFacade {
  void trackResume(Activity activity);

  void trackPause(Activity activity);
}
