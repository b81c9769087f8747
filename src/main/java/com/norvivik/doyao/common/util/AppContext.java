/*
 * Static helpers for the running Android app: process and thread checks, task inspection, package
 * and signing info, a device identifier, unit conversion, a User-Agent string and GPS state.
 * Process queries go through getAppProcessByPid, which myAppProcess, myProcessName, isMainProcess
 * and isForegroundProcess build on, while the task checks read ActivityManager.getRunningTasks
 * directly. getPackageInfo backs buildUserAgent and isUsingDebugCertificate. The only shared state
 * is the cached device id, which getAndroidId writes under the class lock.
 */
package com.norvivik.doyao.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;

import com.norvivik.doyao.common.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.security.auth.x500.X500Principal;

import timber.log.Timber;

public class AppContext {

    /**
     * Set by getAndroidId and returned on every later call; it stays null until a non-blank id is
     * found or generated.
     */
    private static String cachedAndroidId;

    /** Debug certificate RFC2253 Principal */
    private static final X500Principal debugCertPrincipal = new X500Principal(
            "CN=Android Debug,O=Android,C=US");

    /**
     * Checks if calling process is also application main process.
     */
    public static boolean isMainProcess(Context appContext) {
        // If this process's pid is not in the running list, myProcessName is null and the result
        // is false, unless processName is also null.
        return TextUtils.equals(appContext.getApplicationInfo().processName, myProcessName(appContext));
    }


    /**
     * @param activityClassName activity全路径名
     */
    public static boolean isActivityForeground(Context appContext, String activityClassName)  {
        // Returns false for a null context or an empty class name; otherwise it compares the full
        // class name of the top task's top activity.
        boolean result = false;
        if(appContext!=null && !TextUtils.isEmpty(activityClassName)) {
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            @SuppressWarnings("deprecation")
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            result = taskInfo!=null && taskInfo.size() > 0 && activityClassName.equals(taskInfo.get(0).topActivity.getClassName());
        }
        return result;
    }

    public static String myProcessName(Context appContext) {
        ActivityManager.RunningAppProcessInfo process = myAppProcess(appContext);
        return process != null ? process.processName : null;
    }

    public static boolean isForegroundProcess(Context appContext) {
        ActivityManager.RunningAppProcessInfo process = myAppProcess(appContext);
        // Only IMPORTANCE_FOREGROUND counts; a visible or service-level process, or one not found,
        // gives false.
        return process != null &&
                process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Checks if the calling application is the foreground task.
     */
    @SuppressWarnings("deprecation")
    public static boolean isTopActivity(Context appContext) {
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        // Compares package names, so any activity of this app on top counts, whatever its class.
        return taskInfo != null && !taskInfo.isEmpty() ?
                TextUtils.equals(appContext.getPackageName(), taskInfo.get(0).topActivity.getPackageName()) :
                false;
    }

    /**
     * Gets tasks which are belong to current application.
     */
    public static List<ActivityManager.RunningTaskInfo> myTasks(Context appContext) {
        List<ActivityManager.RunningTaskInfo> appTasks = new ArrayList<>();
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);

        @SuppressWarnings("deprecation")
        List<ActivityManager.RunningTaskInfo> allTasks = am.getRunningTasks(100);
        if (allTasks != null && !allTasks.isEmpty()) {
            String appPackageName = appContext.getPackageName();
            for (ActivityManager.RunningTaskInfo task : allTasks) {
                if (task.baseActivity.getPackageName().equals(appPackageName)) {
                    appTasks.add(task);
                }
            }
        }

        return appTasks;
    }


    public static ActivityManager.RunningAppProcessInfo myAppProcess(Context appContext) {
        return getAppProcessByPid(appContext, android.os.Process.myPid());
    }

    public static ActivityManager.RunningAppProcessInfo getAppProcessByPid(Context appContext, int pid) {
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);

        // A linear scan by pid; it returns null if the system gives no list or no entry matches.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) { return null; }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) { return process; }
        }

        return null;
    }

    /**
     * Checks if current thread is main thread.
     */
    public static boolean isMainThread() {
        // Threads without a Looper get null from myLooper, so they compare unequal and give false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Tests the given thread is main thread.
     */
    public static boolean isMainThread(Thread thread) {
        if (thread == null) { return false; }

        Looper mainLooper = Looper.getMainLooper();
        // If no main Looper exists yet, it falls back to matching the thread name "main".
        return mainLooper != null ?
                mainLooper.getThread() == thread :
                "main".equals(thread.getName());
    }

    /**
     * Checks if the application is {@link ApplicationInfo#FLAG_DEBUGGABLE} or not.
     */
    public static boolean isDebuggable(Context appContext) {
        return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) ==
                ApplicationInfo.FLAG_DEBUGGABLE;
    }


    public static PackageInfo getPackageInfo(Context appContext) {
        return getPackageInfo(appContext, 0);
    }

    public static PackageInfo getPackageInfo(Context appContext, int flag) {
        PackageInfo packageInfo;
        try {
            packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
                    flag);
        } catch (PackageManager.NameNotFoundException e) {
            // Converts the checked exception into an unchecked error, so callers need no try
            // block.
            throw new AssertionError(e);  // There is no reason to be here
        }
        return packageInfo;
    }


    /**
     * Checks three sources in order: the cache, the system ANDROID_ID setting, then a "uuid" file.
     * If the file is blank too, a random UUID is written to it, so later runs read the same value
     * back.
     */
    public static synchronized String getAndroidId(Context appContext) {
        if (cachedAndroidId != null) {
            return cachedAndroidId;
        }

        String androidId =
                android.provider.Settings.System.getString(appContext.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
        // A blank setting is not cached, so the file path is taken and its result becomes the
        // cached id.
        if(!Texts.isTrimmedEmpty(androidId)) {
            cachedAndroidId = androidId;
        }else{
            File savedId = IoUtils.fromPublicPath(appContext, "uuid");
            androidId = IoUtils.readString(savedId);
            if(Texts.isTrimmedEmpty(androidId)){
                androidId = UUID.randomUUID().toString();
                IoUtils.saveFile(savedId, androidId);
            }
            cachedAndroidId = androidId;
        }

        return cachedAndroidId;
    }


    /**
     * Scales by display density and rounds to the nearest pixel: 10dp at density 1.5 gives 15px.
     */
    public static int dip2px(Context appContext, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                appContext.getResources().getDisplayMetrics()));
    }

    /**
     * The SP unit also applies the user's font scale, so the result can differ from dip2px for the
     * same number.
     */
    public static int sp2px(Context appContext, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                appContext.getResources().getDisplayMetrics()));
    }


    /**
     * Prefixes name/version "(App)" to the platform agent: name "Foo" with version "1.0" gives
     * "Foo/1.0 (App) " followed by http.agent.
     */
    public static String buildUserAgent(Context appContext) {
        String appName = appContext.getString(R.string.config_user_agent_app_name);
        String versionName = getPackageInfo(appContext).versionName;

        String userAgent;
        String platformUserAgent = System.getProperty("http.agent");
        if (!TextUtils.isEmpty(platformUserAgent)) {
            userAgent = String.format("%s/%s (App) %s", appName, versionName, platformUserAgent);
        } else {
            // Without http.agent, it rebuilds a similar suffix from VM name and version, Android
            // release, manufacturer and model.
            String vmName = System.getProperty("java.vm.name");
            String vmVersion = System.getProperty("java.vm.version");
            userAgent = String.format("%s/%s (App) %s/%s (Linux; U; Android %s; %s; %s)",
                    appName, versionName,
                    vmName, vmVersion,
                    Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL);
        }

        return userAgent;
    }

    public static boolean isUsingDebugCertificate(Context appContext) {
        // Each signature is parsed as X.509, and the first whose subject equals debugCertPrincipal
        // returns true. A parse failure is logged and ends the loop with false, so later
        // signatures go unchecked.
        PackageInfo info = getPackageInfo(appContext, PackageManager.GET_SIGNATURES);
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (Signature signature : info.signatures) {
                InputStream is = new ByteArrayInputStream(signature.toByteArray());
                Certificate cert = cf.generateCertificate(is);
                if (cert instanceof X509Certificate) {
                    X509Certificate xcert = (X509Certificate) cert;
                    if (debugCertPrincipal.equals(xcert.getSubjectX500Principal())) {
                        return true;
                    }
                }
            }
        } catch (CertificateException e) {
            Timber.d(e, "Fail to get certificate of app");
        }

        return false;
    }

    public static boolean isGpsProviderEnabled(Context c) {
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = false;
        try {
            // A SecurityException is swallowed, so a missing permission reads as GPS disabled.
            enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            // ignore
        }
        return enabled;
    }
}
