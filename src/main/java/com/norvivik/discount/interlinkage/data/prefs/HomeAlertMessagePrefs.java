/*
 * Remembers home alert messages in the private "lk_alert_message" preferences file, one entry per
 * message id. incMessagesId writes the id under a key made of a fixed prefix, a colon and the id,
 * and getMessageId reads that same key back, so both must build the key the same way. Listeners
 * registered here are told of changes to that file. The single instance is created lazily from
 * Skeleton.app().
 */
package com.norvivik.discount.interlinkage.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvivik.doyao.skeleton.Skeleton;

public class HomeAlertMessagePrefs {

    private static HomeAlertMessagePrefs instance = null;
    private final SharedPreferences prefs;

    public static HomeAlertMessagePrefs getInstance() {
        if (instance == null) {
            instance = new HomeAlertMessagePrefs(Skeleton.app());
        }
        return instance;
    }

    private HomeAlertMessagePrefs(Context context) {
        prefs = context.getSharedPreferences("lk_alert_message", Context.MODE_PRIVATE);
    }

    public String getMessageId(String messageId) {
        // Null or blank ids give null, while a valid id that was never written gives an empty
        // string, so callers can tell the two cases apart.
        if (messageId == null || "".equals(messageId.trim())) {
            return null;
        }
        return prefs.getString("unread_home_alert_message" + ":" + messageId, "");
    }

    public void incMessagesId(String messageId) {
        if (messageId != null) {
            if (!"".equals(messageId.trim())) {
                // The stored value is the id itself, e.g. id "42" is written as "42" under
                // "unread_home_alert_message:42".
                prefs.edit().putString("unread_home_alert_message" + ":" + messageId, messageId).apply();
            }
        }
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener l) {
        prefs.registerOnSharedPreferenceChangeListener(l);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener l) {
        prefs.unregisterOnSharedPreferenceChangeListener(l);
    }
}
