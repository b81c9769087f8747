/*
 * Holds four parts of share content (title, icon, description and URL) in the "share_data"
 * preferences file, each under its own key with its own save method and getter. Getters return an
 * empty string when nothing was saved. Each save is a separate apply(), so a read made between two
 * saves can mix old and new parts.
 */
package com.norvivik.discount.interlinkage.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvivik.doyao.skeleton.Skeleton;

public class SharePrefs {
    private static SharePrefs instance = null;

    private final SharedPreferences prefs;

    /**
     * Created lazily from Skeleton.app() while holding the class lock, so concurrent first calls
     * get one instance.
     */
    public static synchronized SharePrefs getInstance() {
        if (instance == null) {
            instance = new SharePrefs(Skeleton.app());
        }
        return instance;
    }

    private SharePrefs(Context context) {
        prefs = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    //title
    public void saveShareTitle(String title) {
        prefs.edit().putString("share_title", title).apply();
    }

    public String getShareTitle() {
        return prefs.getString("share_title", "");
    }

    //icon
    public void saveShareIcon(String icon) {
        prefs.edit().putString("share_icon", icon).apply();
    }

    public String getKeyShareIcon() {
        return prefs.getString("share_icon", "");
    }

    //desc
    public void saveShareDesc(String desc) {
        prefs.edit().putString("share_desc", desc).apply();
    }

    public String getKeyShareDesc() {
        return prefs.getString("share_desc", "");
    }

    //url
    public void saveShareUrl(String url) {
        prefs.edit().putString("share_url", url).apply();
    }

    public String getKeyShareUrl() {
        return prefs.getString("share_url", "");
    }
}
