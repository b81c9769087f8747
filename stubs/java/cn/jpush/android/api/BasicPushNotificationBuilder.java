// Stand-in for the JPush SDK (a push service): the look of the notifications a builder id stands for.
package cn.jpush.android.api;

import android.app.Notification;
import android.content.Context;

public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationFlags = Notification.FLAG_AUTO_CANCEL;
    public int notificationDefaults = Notification.DEFAULT_ALL;

    final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
        this.statusBarDrawable = context.getApplicationInfo().icon;
    }

    /** The notification for a delivered alert. */
    Notification build(Notification.Builder builder, String title, String alert) {
        builder.setSmallIcon(statusBarDrawable)
                .setContentTitle(title)
                .setContentText(alert)
                .setDefaults(notificationDefaults);
        Notification notification = builder.build();
        notification.flags |= notificationFlags;
        return notification;
    }
}
