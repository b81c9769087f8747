/*
 * Holds a push notification's id, type, title and detail URL, built either directly or by parsing
 * the JSON string carried in the notification's extra field.
 */
package com.norvivik.doyao.ext.jpush;

import com.norvivik.doyao.skeleton.push.PushPayload;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationPayload implements PushPayload {
    public static final int EVENT_TYPE_OVERDUE = 10024;
    public static final int EVENT_TYPE_NORMAL = 10111;
    
    private final int id;
    private final int type;
    private String title;
    private String detailUrl;

    public NotificationPayload(int id, int type, String title, String detailUrl) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.detailUrl = detailUrl;
    }

    public NotificationPayload(String extra) throws JSONException {
        JSONObject json = new JSONObject(extra);
        id = json.getInt("id");
        type = json.getInt("type");
        // Overdue payloads need only id and type, so their title and detailUrl stay null. Any
        // other type must carry both "title" and "detail_url", and a missing key throws
        // JSONException, as a missing "id" or "type" does above.
        if (type != EVENT_TYPE_OVERDUE) {
            title = json.getString("title");
            detailUrl = json.getString("detail_url");
        }
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String detailUrl() {
        return detailUrl;
    }
}
