// Stand-in for the JPush SDK (a push service): notifications drawn from the app's own layout.
package cn.jpush.android.api;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {

    public int layoutIconDrawable;
    public String developerArg0;

    private final int layoutRes, iconId, titleId, textId;

    public CustomPushNotificationBuilder(Context context, int layoutRes, int iconId, int titleId, int textId) {
        super(context);
        this.layoutRes = layoutRes;
        this.iconId = iconId;
        this.titleId = titleId;
        this.textId = textId;
    }

    @Override
    Notification build(Notification.Builder builder, String title, String alert) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutRes);
        if (layoutIconDrawable != 0) {
            views.setImageViewResource(iconId, layoutIconDrawable);
        }
        views.setTextViewText(titleId, title);
        views.setTextViewText(textId, alert);
        builder.setCustomContentView(views);
        return super.build(builder, title, alert);
    }
}
