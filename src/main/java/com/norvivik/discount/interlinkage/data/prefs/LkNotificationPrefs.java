/*
 * Keeps a count of unread push messages in the "lk__notifications" preferences file. Each new id
 * goes into an in-memory map, and the map's size is written under a key made from a prefix and
 * that id. The id itself is saved as last_message_id, and getUnreadMessagesCount and
 * resetUnreadMessagesCount both use the key of that last id. The map lives only in memory, so
 * counting restarts with the ids seen since the singleton was created, while last_message_id is
 * reloaded from disk in the constructor.
 */
package com.norvivik.discount.interlinkage.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvivik.doyao.skeleton.Skeleton;

import java.util.HashMap;
import java.util.Map;

public class LkNotificationPrefs {

    private static LkNotificationPrefs instance = null;
    private final SharedPreferences prefs;
    /**
     * Used as a set, with the same id as key and value, so a repeated id does not raise the count.
     */
    private Map<String, String> unreadIds;
    private String lastMessageId;

    public static synchronized LkNotificationPrefs getInstance() {
        if (instance == null) {
            instance = new LkNotificationPrefs(Skeleton.app());
        }
        return instance;
    }

    private LkNotificationPrefs(Context context) {
        prefs = context.getSharedPreferences("lk__notifications", Context.MODE_PRIVATE);
        unreadIds = new HashMap<>();
        lastMessageId = prefs.getString("last_message_id", null);
    }

    /**
     * The count stored under the last message id, which is kept in the prefs too.
     */
    public int getUnreadMessagesCount() {
        // Before any message is recorded, lastMessageId is null and the key ends in ":null", which
        // reads back as the default 0.
        return prefs.getInt("unread_messages_count" + ":" + lastMessageId, 0);
    }

    public void incUnreadMessagesCount(String messageId) {
        if (!TextUtils.isEmpty(messageId)) {
            unreadIds.put(messageId, messageId);
            // Example: ids "7", "8" and then "7" again give sizes 1, 2 and 2, so the third call
            // stores 2 under the key for "7".
            final int count = unreadIds.size();
            lastMessageId = messageId;
            prefs.edit().putInt("unread_messages_count" + ":" + messageId, count)
                    .putString("last_message_id", messageId).apply();
        }
    }

    public void resetUnreadMessagesCount() {
        // The map is cleared first so the next new id counts from 1; only the last id's key is set
        // to zero, and entries under earlier ids stay in the file.
        unreadIds.clear();
        prefs.edit().putInt("unread_messages_count" + ":" + lastMessageId, 0).apply();
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener l) {
        prefs.registerOnSharedPreferenceChangeListener(l);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener l) {
        prefs.unregisterOnSharedPreferenceChangeListener(l);
    }
}
