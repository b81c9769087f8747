/*
 * Matches a push payload only when its type equals PushNotificationObserver's overdue event type;
 * every other type yields false.
 */
package unnamed;

import com.norvivik.discount.interlinkage.data.push.PushNotificationObserver;
import com.norvivik.doyao.skeleton.push.PushPayload;

public final class OverduePayloadMatcher implements PushPayload.Overdue {
  @Override public boolean match(PushPayload payload) {
    return PushNotificationObserver.EVENT_TYPE_OVERDUE == payload.type();
  }
}
