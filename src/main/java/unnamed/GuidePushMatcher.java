/*
 * Matches a payload exactly when PushNotificationObserver classes it as a guide notification, and
 * keeps no state.
 */
package unnamed;

import com.norvivik.discount.interlinkage.data.push.PushNotificationObserver;
import com.norvivik.doyao.skeleton.push.PushPayload;

public final class GuidePushMatcher implements PushPayload.Overdue {
    @Override
    public boolean match(PushPayload payload) {
        return PushNotificationObserver.isGuideNotification(payload);
    }
}
