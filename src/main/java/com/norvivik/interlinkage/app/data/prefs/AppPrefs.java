/*
 * Wraps a private SharedPreferences file named "app" behind a lazily created singleton. It stores
 * a running-version marker that reports changes, the coupon shop id, the last intro versions
 * shown, arbitrary init-data and config values read by key, and share title, icon, description and
 * URL. Reads supply fixed defaults: null, "" or a constant init-data string.
 */
package com.norvivik.interlinkage.app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvivik.doyao.skeleton.Skeleton;

/**
 * Lazy singleton over the private "app" preferences file. Writes use apply() (asynchronous), but
 * the coupon shop id's.
 */
public class AppPrefs {

    private final SharedPreferences prefs;
    private static AppPrefs instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance; Skeleton.app() must
     * already be available.
     */
    public synchronized static AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs(Skeleton.app());
        }
        return instance;
    }

    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    private String buildVersionKey(String key, int versionCode) {
        // Example: key "db" with versionCode 12 gives "12=db".
        return versionCode + "=" + key;
    }

    public boolean updateRunningVersion(String key, int versionCode) {
        String value = buildVersionKey(key, versionCode);
        String last = prefs.getString("last_running_version", null);
        // First run reads null, so it stores the marker and returns true; the same key and version
        // on a later run returns false.
        if (!TextUtils.equals(last, value)) {
            prefs.edit().putString("last_running_version", value).apply();
            return true;
        } else {
            return false;
        }
    }

    public static final String COUPON_SHOP_ID = "coupon_shop_id";
    /** Written at once (commit): the deep link ends the process right after it. */
    public void updateCouponShopId(String shopId){
        prefs.edit().putString(COUPON_SHOP_ID,shopId).commit();
    }

    public String getCouponShopId(){
        // Returns null only if the value was never written; the URI launcher stores "" when no
        // shop id is present.
        return  prefs.getString(COUPON_SHOP_ID,null);
    }

    public boolean hasIntroShown(String introVersion) {
        String value = prefs.getString("last_shown_intro_version", null);
        // TextUtils.equals treats two nulls as equal, so asking with null before anything is
        // stored returns true.
        return TextUtils.equals(introVersion, value);
    }

    public boolean hasNewIntroShown(String introVersion) {
        String value = prefs.getString("last_shown_new_intro_version", null);
        return TextUtils.equals(introVersion, value);
    }

    public void updateNewIntroShownVersion(String introVersion) {
        prefs.edit().putString("last_shown_new_intro_version", introVersion).apply();
    }

    public void updateIntroShownVersion(String introVersion) {
        prefs.edit().putString("last_shown_intro_version", introVersion).apply();
    }

    public void updateInitDataValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getInitDataValue(String key) {
        // This fixed string is returned for any key that has not been written.
        return prefs.getString(key, "1444869789"); //默认初始值
    }

    public String getAppConfig(String key) {
        return prefs.getString(key, null);
    }

    public static final String TABLE_NAME_BRAND="brandLatestVersion";
    public static final String TABLE_NAME_AREA="areaLatestVersion";

    public void saveShareTitle(String title) {
        prefs.edit().putString("share_title", title).apply();
    }

    public String getShareTitle() {
        // The share getters return "" rather than null when the value is unset.
        return prefs.getString("share_title", "");
    }
    public void saveShareIcon(String icon) {
        prefs.edit().putString("share_icon", icon).apply();
    }

    public String getKeyShareIcon() {
        return prefs.getString("share_icon", "");
    }
    public void saveShareDesc(String desc) {
        prefs.edit().putString("share_desc", desc).apply();
    }

    public String getKeyShareDesc() {
        return prefs.getString("share_desc", "");
    }
    public void saveShareUrl(String url) {
        prefs.edit().putString("share_url", url).apply();
    }

    public String getKeyShareUrl() {
        return prefs.getString("share_url", "");
    }
}
