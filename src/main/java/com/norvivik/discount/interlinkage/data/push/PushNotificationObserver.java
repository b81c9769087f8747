/*
 * Handles push notifications of event types 10024 and 10111, the only types isGuideNotification
 * accepts. On receipt, only type 10111 raises the unread count in LkNotificationPrefs, keyed by
 * the payload id. On open, every payload's id is first passed to LkModel's trackPushNumber; then
 * 10111 opens the message center with the payload's title and detail URL, and 10024 opens the
 * coupon page. Both callbacks return true for those two types and false for any other. The static
 * helpers clear notifications by passing a matcher object to the push component.
 */
package com.norvivik.discount.interlinkage.data.push;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.data.prefs.LkNotificationPrefs;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.push.PushObserver;
import com.norvivik.doyao.skeleton.push.PushPayload;

import timber.log.Timber;

import unnamed.OverduePayloadMatcher;
import unnamed.GuidePushMatcher;

public class PushNotificationObserver implements PushObserver {

    public static final int EVENT_TYPE_OVERDUE = 10024;
    public static final int EVENT_TYPE_NORMAL = 10111;

    public static boolean isGuideNotification(PushPayload payload) {
        // Type 10024 is EVENT_TYPE_OVERDUE and 10111 is EVENT_TYPE_NORMAL; any other type gives
        // false.
        switch (payload.type()) {
            case EVENT_TYPE_OVERDUE:
            case EVENT_TYPE_NORMAL:
                return true;
            default:
                return false;
        }
    }

    public static void clearAllMessageNotifications() {
        // Passes a GuidePushMatcher to the push component's clearNotifications;
        // clearOverduesNotifications does the same with an OverduePayloadMatcher.
        Skeleton.component().push().clearNotifications(new GuidePushMatcher());
    }

    public static void clearOverduesNotifications() {
        Skeleton.component().push().clearNotifications(new OverduePayloadMatcher());
    }

    @Override
    public boolean onNotificationReceived(int requestId, String accountId, String msgId, PushPayload payload) {
        boolean accepted = false;
        Timber.d("onNotificationReceived - accountId: %s, msgId: %s, payload.id: %s, payload.type: %s",
                accountId, msgId, payload.id(), payload.type());
        if (isGuideNotification(payload)) {
            recordUnreadGuide(payload);
            accepted = true;
        }
        return accepted;
    }

    @Override
    public boolean onNotificationOpened(int requestId, String accountId, String msgId, PushPayload payload) {
        boolean accepted = false;
        Timber.d("onNotificationOpened - accountId: %s, msgId: %s, payload.id: %s, payload.type: %s",
                accountId, msgId, payload.id(), payload.type());

        // This runs before the type check, so it tracks every opened notification, including types
        // this observer declines; adding "" turns the id into a string.
        LkModel.model().trackPushNumber(payload.id() + "");

        if (isGuideNotification(payload)) {
            openGuideTarget(payload);
            accepted = true;
        }
        return accepted;
    }

    /**
     * Overdue notifications (10024) are accepted by onNotificationReceived but do not change the
     * count.
     */
    private void recordUnreadGuide(PushPayload payload) {
        if (payload.type() == EVENT_TYPE_NORMAL) {
            // Each normal notification counts once, by its own id.
            LkNotificationPrefs.getInstance().incUnreadMessagesCount(payload.id() + "");
        }
    }

    private void openGuideTarget(PushPayload payload) {
        // Both navigations use the application context from Skeleton.app() rather than an
        // activity.
        if (payload.type() == EVENT_TYPE_NORMAL) {
            Skeleton.component().userCenterNavigator().gotoMessageCenterForMsg(
                    Skeleton.app(), false, payload.title(), payload.detailUrl());
        } else if (payload.type() == EVENT_TYPE_OVERDUE) {
            Skeleton.component().userCenterNavigator().gotoMyCouponForMsg(Skeleton.app(), false);
        }
    }
}
