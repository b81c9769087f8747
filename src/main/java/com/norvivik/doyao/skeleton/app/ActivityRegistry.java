/*
 * Holds a static list of activities and a UI-visibility flag, and hooks into app startup and
 * shutdown as an AppLifecycleCallback. On API 14 and above, initialize registers an
 * ActivityLifecycleTracker. shutdown finishes every non-null listed activity. isUiVisible reads
 * the stored flag, or asks AppContext on older devices. The list and the flag are shared static
 * state with no synchronization.
 */
package com.norvivik.doyao.skeleton.app;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.support.annotation.NonNull;

import com.norvivik.doyao.common.util.AppContext;
import com.norvivik.doyao.skeleton.AppLifecycleCallback;
import com.norvivik.doyao.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLifecycleTracker;

public class ActivityRegistry implements AppLifecycleCallback {

  @Override
  public void initialize(Application application, boolean mainProcess) {
    // Activity lifecycle callbacks exist only from API 14, so older devices register nothing here
    // and isUiVisible falls back to the top-activity check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }
  }

  @Override
  public void shutdown(Application application, boolean mainProcess) {
    finishActivities();
  }

  public static boolean setUiVisible(boolean uiVisible) {
    // Returns the value just stored, so the call can be used inline.
    return ActivityRegistry.uiVisible = uiVisible;
  }

  public static void registerActivity(Activity activity) {
    // The contains check keeps an activity listed once even if it is registered twice.
    if (!activities.contains(activity)) {
      activities.add(activity);
    }
  }

  public static void unregisterActivity(Activity activity) {
    activities.remove(activity);
  }

  private static void finishActivities() {
    // finish() only asks the activity to close, so entries stay listed until unregisterActivity
    // removes them.
    for (int i = 0; i < activities.size(); ++i) {
      if (activities.get(i) != null) {
        activities.get(i).finish();
      }
    }
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> List<T> getActivities(Class<T> clazz) {
    List<T> list = new ArrayList<T>();
    for (Activity activity : activities) {
      // isInstance also matches subclasses; for example, getActivities(Activity.class) returns
      // every non-null entry.
      if (activity != null && clazz.isInstance(activity)) {
        list.add((T) activity);
      }
    }
    return list;
  }

  /**
   * 判断该页是否处于用户可视状态.
   *
   * <p><b>注意:</b> 在API level >= 14时，只有遵循规范处理好 Activity 生命周期, 此判断才具有意义.
   */
  public static boolean isUiVisible() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? uiVisible :
        AppContext.isTopActivity(Skeleton.app());
  }

  private static boolean uiVisible = false;

  private static final List<Activity> activities = new ArrayList<>();
}
