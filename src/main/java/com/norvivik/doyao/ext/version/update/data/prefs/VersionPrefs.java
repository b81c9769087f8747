/*
 * Stores the app's version-update state in one private SharedPreferences file. It keeps the last
 * server version seen, the path and SHA-1 of a downloaded APK, and the cached upgrade-check
 * result: the new-version and forced flags, the full and patch URLs, and the version numbers. A
 * lazily created instance bound to Skeleton.app() serves all callers through getInstance. Each
 * setter writes with apply(), which queues the disk write while later reads on this instance
 * already see the new value.
 */
package com.norvivik.doyao.ext.version.update.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvivik.doyao.skeleton.Skeleton;

public class VersionPrefs {
    private static VersionPrefs instance = null;

    /**
     * synchronized so that concurrent first calls create only one instance. Skeleton.app() must
     * return a usable Context the first time this runs, because getSharedPreferences is called on
     * it.
     */
    public static synchronized VersionPrefs getInstance() {
        if (instance == null) {
            instance = new VersionPrefs(Skeleton.app());
        }
        return instance;
    }

    private final SharedPreferences prefs;

    private static final String PREF_NAME = "app__version";

    /**
     * Keys for the downloaded-APK record; KEY_LAST_VERSION is the value VersionUtil compares a
     * server version against.
     */
    private static final String KEY_LAST_VERSION = "last_version";
    private static final String KEY_LAST_VERSION_APK_PATH = "last_version_apk_path";
    private static final String KEY_LAST_VERSION_APK_SHA1 = "last_version_apk_sha1";

    /**
     * Keys for the cached result of the last upgrade check, one per VersionMessage field.
     */
    private static final String HAS_FORCED="has_forced";
    private static final String HAS_VERSION = "has_version";
    private static final String UPDATE_URL = "update_url";
    private static final String PATCH_URL = "patch_url";
    private static final String APK_VERSION_NUM = "apk_version_num";
    private static final String VERSION_NUM = "version_num";

    private VersionPrefs(Context context) {
        this.prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取上次版本, 未保存时返回空字符串
     */
    public String getLastVersion() {
        return prefs.getString(KEY_LAST_VERSION, "");
    }

    /**
     * 保存上次版本
     */
    public void updateLastVersion(String lastVersion) {
        prefs.edit().putString(KEY_LAST_VERSION, lastVersion).apply();
    }

    /**
     * 获取上次版本更新下载的apk路径, 未保存时返回null
     */
    public String getLastVersionApkPath() {
        return prefs.getString(KEY_LAST_VERSION_APK_PATH, null);
    }

    /**
     * 获取上次版本更新下载的apk sha1值, 未保存时返回null
     */
    public String getLastVersionApkSha1() {
        return prefs.getString(KEY_LAST_VERSION_APK_SHA1, null);
    }

    /**
     * 更新已下载的版本的apk路径和sha1值
     */
    public void updateLastVersionApk(String apkPath, String apkSha1) {
        // Both keys go through one editor and a single apply(), so a reader never sees the path
        // from one download paired with the hash of another.
        prefs.edit()
                .putString(KEY_LAST_VERSION_APK_PATH, apkPath)
                .putString(KEY_LAST_VERSION_APK_SHA1, apkSha1)
                .apply();
    }
    /**
     * 设置否有更新版本
     */
    public void setHasNewVersion( boolean hasNewVersion) {
        prefs.edit().putBoolean(HAS_VERSION, hasNewVersion).apply();
    }
    /**
     * 获取否有更新版本
     */
    public boolean getHasNewVersion() {
        // Defaults to false, so no update is reported until setHasNewVersion(true) has been
        // stored.
        return prefs.getBoolean(HAS_VERSION, false);
    }

    /**
     * 设置是否有强制更新
     */
    public void setHasForced(boolean hasForced) {
        prefs.edit().putBoolean(HAS_FORCED, hasForced).apply();
    }
    /**
     * 获取是否有强制更新
     */
    public boolean getHasForced() {
        return prefs.getBoolean(HAS_FORCED, false);
    }

    /**
     * 设置 apk完全更新路径
     */
    public void setUpdateUrl( String url) {
        prefs.edit().putString(UPDATE_URL, url).apply();
    }
    /**
     * 获取 apk完全更新路径
     */
    public String getUpdateUrl() {
        // Returns null until setUpdateUrl runs; getPatchUrl and getApkVersionNum follow the same
        // rule.
        return prefs.getString(UPDATE_URL, null);
    }

    /**
     * 设置 补丁路径
     */
    public void setPatchUrl( String url) {
        prefs.edit().putString(PATCH_URL, url).apply();
    }
    /**
     * 获取 补丁路径
     */
    public String getPatchUrl() {
        return prefs.getString(PATCH_URL, null);
    }
    /**
     * 设置 更新apk版本号
     */
    public void setApkVersionNum( String apkVersionNum) {
        prefs.edit().putString(APK_VERSION_NUM, apkVersionNum).apply();
    }
    /**
     * 获取 更新apk版本号
     */
    public String getApkVersionNum() {
        return prefs.getString(APK_VERSION_NUM, null);
    }
    /**
     * 设置 版本号
     */
    public void setVersionNum( int versionNum) {
        prefs.edit().putInt(VERSION_NUM, versionNum).apply();
    }
    /**
     * 获取 版本号
     */
    public int getVersionNum() {
        // Returns 0 when no value was ever stored, which a caller cannot tell apart from a stored
        // 0.
        return prefs.getInt(VERSION_NUM, 0);
    }
}
