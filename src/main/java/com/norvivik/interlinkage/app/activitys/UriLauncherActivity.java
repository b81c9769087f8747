/*
 * Handles an incoming URI by storing its "shopId" query parameter as the coupon shop id and then
 * restarting the app from its launcher entry. The stored value is "" when there is no URI or no
 * parameter, so any earlier shop id is overwritten. onCreate always passes null to
 * openUiFromNotification, which takes the restart branch: every registered activity is finished,
 * the package's launch intent is started, and then this activity finishes and the process exits.
 * The non-null branch picks a context to start from, and createOpenIntent chooses either the
 * sub-intent's own intent or a WelcomeActivity intent carrying it.
 */
package com.norvivik.interlinkage.app.activitys;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.doyao.common.util.AppContext;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.ActivityRegistry;
import com.norvivik.doyao.skeleton.app.AppNavigator;
import com.norvivik.interlinkage.app.data.prefs.AppPrefs;

import java.util.List;

import timber.log.Timber;

public class UriLauncherActivity extends Activity {

    /**
     * Compared with subIntent.accountId in canNavTo; while it is null, only sub-intents that need
     * no login can be opened directly.
     */
    private String accountId;

    /**
     * Set at the start of onCreate and read by isHomeTaskRunning, so that method depends on
     * onCreate having run first.
     */
    private ComponentName homeComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeComponent = new ComponentName(Skeleton.component().app(), HomeActivity.class);
        Uri data = getIntent().getData();
        // A missing URI or a missing parameter both give null here, and the next line turns that
        // into "".
        String shopId = data == null ? null : data.getQueryParameter("shopId");
        AppPrefs.getInstance().updateCouponShopId(shopId==null?"":shopId);
        // Null selects the restart branch of openUiFromNotification.
        openUiFromNotification(null);
        finish();
        // The process ends here, after restartApp has already asked the system to start the launch
        // intent.
        System.exit(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Skeleton.component().analytics().trackResume(this);
        Skeleton.component().talkingDataAnalytics().onPageStart(this,"");
    }

    @Override
    protected void onPause() {
        Skeleton.component().analytics().trackPause(this);
        Skeleton.component().talkingDataAnalytics().onPageEnd(this, "");
        super.onPause();
    }

    /**
     * 重新启动应用
     */
    private void restartApp() {
        // Activities are finished first so that the launch intent is not started on top of screens
        // that are still open.
        finishAllActivities();
        PackageManager packageManager = Skeleton.component().app().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(Skeleton.component().app().getPackageName());
        Skeleton.component().app().startActivity(intent);
    }

    private static void finishAllActivities() {
        List<Activity> activities = ActivityRegistry.getActivities(Activity.class);
        for (int i = 0; i < activities.size(); i++) {
            // Null entries in the registry list are skipped.
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }
    }

    public void openUiFromNotification(AppNavigator.SubIntent subIntent) {
        if (subIntent == null) {
            Timber.d("open default ui from notification");
            restartApp();
        } else {
            Context by = Skeleton.component().app();
            boolean uiVisible = ActivityRegistry.isUiVisible();
            List<Activity> activities = ActivityRegistry.getActivities(Activity.class);
            // The last registered activity is used only when the list is non-empty and the UI is
            // visible; otherwise the application context is kept.
            if (!activities.isEmpty() && uiVisible) {
                by = activities.get(activities.size() - 1);
            }
            Intent intent = createOpenIntent(by, subIntent);
            Timber.d("open intent: %s, by %s", intent, by);
            try {
                by.startActivity(intent);
            } catch (Exception e) {
                // A failed start is only logged and is not rethrown to the caller.
                Timber.d(e, "Fail to open ui from notification by %s, intent: %s", by, intent);
            }
        }
    }

    private Intent createOpenIntent(Context by, AppNavigator.SubIntent subIntent) {
        Intent intent;
        List<? extends Activity> homeActivities = ActivityRegistry.getActivities(HomeActivity.class);
        // If no HomeActivity instance is registered and no task has HomeActivity as its base, the
        // user goes through WelcomeActivity with the sub-intent attached.
        if (homeActivities.isEmpty() && !isHomeTaskRunning()) {
            intent = WelcomeActivity.actionFromNotification(Skeleton.component().app(), subIntent);
        } else {
            if (canNavTo(subIntent)) {
                intent = subIntent.intent;
            } else {
                Timber.d("Cannot nav to it, accountId: %s, current: %s",
                        subIntent.accountId, accountId);
                intent = WelcomeActivity.actionFromNotification(Skeleton.component().app(), subIntent);
            }
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        if (!(by instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        return intent;
    }


    private boolean isHomeTaskRunning() {
        List<ActivityManager.RunningTaskInfo> tasks = AppContext.myTasks(Skeleton.component().app());
        if (!tasks.isEmpty()) {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                // Returns on the first task whose base activity matches HomeActivity's component.
                if (homeComponent.equals(task.baseActivity)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean canNavTo(@NonNull AppNavigator.SubIntent subIntent) {
        // Example: loginNeed false gives true; loginNeed true with accountId null gives false;
        // loginNeed true with both ids equal to "a1" gives true.
        return !subIntent.loginNeed || (accountId != null && accountId.equals(subIntent.accountId));
    }
}
