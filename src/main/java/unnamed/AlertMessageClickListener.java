/*
 * Click handler for a home alert message. It reports the message id to the model and stores the
 * message's title and static HTML on the activity through setMessageId and setMessageType. If the
 * HTML is blank it opens the message center; otherwise it opens the message detail. Either way a
 * signed-out user gets a login prompt first. Last, it dismisses the activity's ad popup if one is
 * showing.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.HomeAlterMessage;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.doyao.skeleton.Skeleton;

public class AlertMessageClickListener implements View.OnClickListener {

    final HomeActivity activity;
    final HomeAlterMessage homeAlterMessage;

    public AlertMessageClickListener(HomeActivity activity, HomeAlterMessage homeAlterMessage) {
        this.activity = activity;
        this.homeAlterMessage = homeAlterMessage;
    }

    @Override
    public void onClick(View v) {
        LkModel.model().trackPushNumber(homeAlterMessage.messageId);
        HomeActivity.setMessageId(activity, homeAlterMessage.title);
        HomeActivity.setMessageType(activity, homeAlterMessage.staticHtml);
        // Null, empty and whitespace-only HTML all count as having no detail page.
        if (homeAlterMessage.staticHtml == null || "".equals(homeAlterMessage.staticHtml.trim())) {
            // Each branch asks for login with its own request code, 1112 here and 1111 in the
            // detail branch.
            if (Skeleton.component().userCenterNavigator().hasIsLogin())
                Skeleton.component().userCenterNavigator().gotoMessageCenter(activity, false);
            else
                Skeleton.component().userCenterNavigator().promptLoginForResult(activity, 1112);
        } else {
            if (Skeleton.component().userCenterNavigator().hasIsLogin())
                Skeleton.component().userCenterNavigator().gotoMessageDetail(activity, homeAlterMessage.title, homeAlterMessage.staticHtml);
            else
                Skeleton.component().userCenterNavigator().promptLoginForResult(activity, 1111);
        }
        // The popup is looked up again for each check. It is dismissed only while it exists, the
        // activity is not finishing, and the popup is on screen.
        if (HomeActivity.getAdPopupWindow(activity) != null &&
                !activity.isFinishing() && HomeActivity.getAdPopupWindow(activity).isShowing())
            HomeActivity.getAdPopupWindow(activity).dismiss();
    }
}
