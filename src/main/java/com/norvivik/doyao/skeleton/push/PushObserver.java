package com.norvivik.doyao.skeleton.push;

/**
 * Told about push notifications; returns true when it handled the notification.
 */
public interface PushObserver {
  boolean onNotificationReceived(int notificationId, String accountId, String msgId,
      PushPayload payload);

  boolean onNotificationOpened(int notificationId, String accountId, String msgId,
      PushPayload payload);
}
