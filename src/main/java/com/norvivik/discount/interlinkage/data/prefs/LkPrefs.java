/*
 * Stores app-wide values in the "app" preferences file: the last running version, which intro
 * screens were shown for which version name, the times of the last collect, share and sign-in
 * checks, and string entries under keys the caller supplies. Every setter writes with apply(), so
 * a read right after sees the new value in memory even though the disk write finishes later. The
 * singleton is created lazily from Skeleton.app() while holding the class lock.
 */
package com.norvivik.discount.interlinkage.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvivik.doyao.skeleton.Skeleton;

public class LkPrefs {
    public static final String TABLE_NAME_AREA = "areaLatestVersion";
    public static final String TABLE_NAME_BRAND = "brandLatestVersion";
    private static LkPrefs instance = null;

    private final SharedPreferences prefs;

    public static synchronized LkPrefs getInstance() {
        if (instance == null) {
            instance = new LkPrefs(Skeleton.app());
        }
        return instance;
    }

    private LkPrefs(Context context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /**
     * Puts the code first, e.g. name "2.1" with code 21 gives "21=2.1", so a change in either part
     * gives a different string.
     */
    private String formatVersion(String versionName, int versionCode) {
        return versionCode + "=" + versionName;
    }

    /**
     * 更新当前运行的版本号
     *
     * @param versionName
     * @param versionCode
     * @return true 与之前不同；false 与之前相同
     */
    public boolean updateRunningVersion(String versionName, int versionCode) {
        boolean changed;
        String version = formatVersion(versionName, versionCode);
        // On the first run the stored value is null and never equals the formatted string, so this
        // returns true; the value is written only when it differs.
        if (TextUtils.equals(prefs.getString("last_running_version", null), version)) {
            changed = false;
        } else {
            prefs.edit().putString("last_running_version", version).apply();
            changed = true;
        }
        return changed;
    }

    public boolean hasIntroShown(String versionName) {
        // TextUtils.equals treats two nulls as equal, so a null name matches while nothing has
        // been stored; the new intro version below is tracked separately under its own key.
        return TextUtils.equals(versionName, prefs.getString("last_shown_intro_version", null));
    }

    public boolean hasNewIntroShown(String versionName) {
        return TextUtils.equals(versionName, prefs.getString("last_shown_new_intro_version", null));
    }

    public void updateNewIntroShownVersion(String versionName) {
        prefs.edit().putString("last_shown_new_intro_version", versionName).apply();
    }

    public void updateIntroShownVersion(String versionName) {
        prefs.edit().putString("last_shown_intro_version", versionName).apply();
    }

    public void updateCheckCollectTime(String time) {
        prefs.edit().putString("last_check_collect_time", time).apply();
    }

    public String getCheckCollectTime() {
        // Returns an empty string, not null, when no time has been recorded.
        return prefs.getString("last_check_collect_time", "");
    }

    public void updateCheckShareTime(String time) {
        prefs.edit().putString("last_check_share_time", time).apply();
    }

    public String getCheckShareTime() {
        return prefs.getString("last_check_share_time", "");
    }

    /**
     * Caller keys share the file with the fixed keys used by the other methods, so a key equal to
     * one of those would overwrite it.
     */
    public void updateInitDatValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getInitDataValue(String key) {
        // A key that was never written returns this fixed default string instead of null.
        return prefs.getString(key, "1444869789");
    }

    // Gets the app configuration
    public String getAppConfig(String key) {
        // Reads the same file as getInitDataValue but returns null for a missing key.
        return prefs.getString(key, null);
    }

    public void saveSignInTime(String time) {
        prefs.edit().putString("last_check_sin_time", time).apply();
    }

    //上次签到时间
    public String getSignInTime(String time) {
        // Reads the key written by saveSignInTime and returns an empty string if nothing was
        // saved.
        return prefs.getString("last_check_sin_time", "");
    }
}
