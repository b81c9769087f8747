/*
 * Keeps ActivityRegistry in step with the activity lifecycle: each created activity is registered
 * and each destroyed one unregistered, while resume and pause switch the registry's UI-visible
 * flag. The started, stopped and save-state callbacks do nothing. The callbacks only run once an
 * instance is registered with the Application.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.norvivik.doyao.skeleton.app.ActivityRegistry;

/**
 * Application.ActivityLifecycleCallbacks exists only from API 14, which is why the class is marked
 * for that level.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)//14级以上才有这个接口 下面是重写方法
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    ActivityRegistry.registerActivity(activity);
  }

  @Override public void onActivityStarted(Activity activity) {
  }

  @Override public void onActivityResumed(Activity activity) {
    ActivityRegistry.setUiVisible(true);
  }

  /**
   * Android pauses the old activity before resuming the next, so during a switch the flag drops to
   * false and comes back to true.
   */
  @Override public void onActivityPaused(Activity activity) {
    ActivityRegistry.setUiVisible(false);
  }

  @Override public void onActivityStopped(Activity activity) {
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
    ActivityRegistry.unregisterActivity(activity);
  }
}
