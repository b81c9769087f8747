/*
 * Asks the server for a newer app version and tracks whether that version's APK is already on
 * disk. requestAppVersion sends an asynchronous GET to baseUrl plus the upgrade path, with the
 * platform, the current versionCode and the product id as query parameters.
 * saveApkVersionNum2SharedPre compares a server version string with the one stored in
 * VersionPrefs, then sets the static APK_PATH, APK_SHA1 and IS_DOWNLOADED fields.
 */
package com.norvivik.doyao.ext.version.update.util;

import android.text.TextUtils;

import com.norvivik.doyao.ext.version.update.R;
import com.norvivik.doyao.ext.version.update.data.prefs.VersionPrefs;
import com.norvivik.doyao.skeleton.Skeleton;

import java.io.File;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 *
 * 版本更新
 */

public class VersionUtil {
    // 如果已经下载了目标版本,记录文件路径
    public static String APK_PATH;
    // 已下载文件的sha1值
    public static String APK_SHA1;
    // 版本接口的基础地址
    public static String baseUrl = "";
    // 是否已下载
    public static boolean IS_DOWNLOADED = false;

    /**
     * baseUrl is empty by default and must be set first. HttpUrl.parse returns null for a string
     * it cannot parse, so the chained newBuilder call would throw. The callback runs on an OkHttp
     * background thread, not the main thread.
     */
    public static void requestAppVersion(Callback callback) {
        OkHttpClient client = Skeleton.component().okHttpClient();
        HttpUrl httpUrl = HttpUrl.parse(baseUrl+"/shopWs/version/upgrade/")
                .newBuilder()
                .addQueryParameter("platform", "android")
                .addQueryParameter("versionNum", Integer.toString(Skeleton.component().packageInfo().versionCode))
                .addQueryParameter("productType", Skeleton.app().getString(R.string.config_product_flavor_id))
                .build();
        Timber.d("version url: %s", httpUrl.toString());
        client.newCall(new okhttp3.Request.Builder().url(httpUrl).build()).enqueue(callback);
    }
    public static boolean saveApkVersionNum2SharedPre( String apkServerVersionNum) {
        boolean needUpdate = false;
        //将服务器返回的版本号与已保存的版本号对比，不同时保存新版本号
        String versionStr = VersionPrefs.getInstance().getLastVersion();
        // A first-seen or changed version is stored and reported as needing an update.
        // IS_DOWNLOADED is cleared because the saved APK record was written for a different
        // version string.
        if (TextUtils.isEmpty(versionStr) || !versionStr.equals(apkServerVersionNum)) {
            VersionPrefs.getInstance().updateLastVersion(apkServerVersionNum);
            needUpdate = true;
            IS_DOWNLOADED = false;
        } else {
            // Same version as last time, so the method returns false. The earlier download counts
            // only if its path is stored, the file still exists and a SHA-1 other than "0" was
            // saved. APK_PATH and APK_SHA1 are set either way.
            APK_PATH = VersionPrefs.getInstance().getLastVersionApkPath();
            APK_SHA1 = VersionPrefs.getInstance().getLastVersionApkSha1();
            IS_DOWNLOADED = !((APK_PATH == null) || !(new File(APK_PATH).exists()) ||
                    (APK_SHA1 == null) || APK_SHA1.equals("0"));
        }
        return needUpdate;
    }
}
