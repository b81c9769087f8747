/*
 * Receives the JPush SDK's broadcasts and handles each by its action. Notification received and
 * opened events are unpacked from the extras and forwarded to the shared JPushController.
 * Registration, custom message, rich push and connection changes are only logged. The controller
 * comes from the app's component, so the receiver keeps no state of its own.
 */
package com.norvivik.doyao.ext.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.norvivik.doyao.skeleton.Skeleton;

import timber.log.Timber;

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Timber.d("onReceive - " + intent.getAction());

        JPushController controller = Skeleton.component(JPushComponent.class).jPushController();
        // Read before dispatch, so the forwarded account id reflects the alias state when the
        // broadcast arrived; before the first alias is handled it comes from the pending alias.
        String accountIdInAlias = controller.getAccountIdInAlias();
        Timber.d("accountId: %s, alias: %s", accountIdInAlias, controller.getAliasInResult());

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Timber.d("接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Timber.d("接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The notification id, message id and extra JSON are forwarded; the alert title is
            // read only for logging.
            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            String title = bundle.getString(JPushInterface.EXTRA_ALERT);
            String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Timber.d("接收到推送下来的通知: %s, %s, %s, %s", notificationId, title, msgId, extra);
            // The controller parses extra and stores the payload, so a missing or malformed extra
            // produces no stored entry and no observer call.
            controller.onNotificationReceived(notificationId, accountIdInAlias, msgId, extra);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            String title = bundle.getString(JPushInterface.EXTRA_ALERT);
            String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Timber.d("用户点击打开了通知: %s, %s, %s, %s", notificationId, title, msgId, extra);
            controller.onNotificationOpened(notificationId, accountIdInAlias, msgId, extra);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Timber.d("用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            Timber.d("Connection state change to "
                    + intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));

        } else {
            Timber.d("Unhandled intent - " + intent.getAction());
        }
    }
}
