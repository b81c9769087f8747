/*
 * Progress-dialog task that fetches the current home alert message from the model in the
 * background and, on success, may show it in a popup. The id stored in HomeAlertMessagePrefs is
 * compared with the fetched id. When they differ, the fetched id is recorded through incMessagesId
 * before the activity opens the popup.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.data.prefs.HomeAlertMessagePrefs;
import com.norvivik.discount.interlinkage.model.HomeAlterMessage;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.doyao.common.task.ProgressDialogTask;

public class AlertMessageTask extends ProgressDialogTask {
    final HomeActivity activity;

    public AlertMessageTask(HomeActivity activity, FragmentManager fm, String taskTag) {
        super(fm, taskTag);
        this.activity = activity;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return fetchAlertMessage((Void[]) params);
    }

    @Override
    protected void onSuccess(Object homeAlterMessage) {
        showAlertMessage((HomeAlterMessage) homeAlterMessage);
    }

    protected HomeAlterMessage fetchAlertMessage(Void... params) throws Exception {
        return LkModel.model().getAlterMessage();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void showAlertMessage(HomeAlterMessage homeAlterMessage) {
        // The overridden onSuccess routes here, so the base success handling has to be called
        // explicitly, before anything else.
        super.onSuccess(homeAlterMessage);
        // A null or empty id means there is nothing to show, and nothing is recorded.
        if (homeAlterMessage.messageId == null || "".equals(homeAlterMessage.messageId))
            return;
        String alertMessageId = HomeAlertMessagePrefs.getInstance().getMessageId(homeAlterMessage.messageId);
        // Example: a stored id "7" and a fetched id "8" differ, so "8" is recorded and the popup
        // opens. Equal ids show nothing.
        if (!homeAlterMessage.messageId.equals(alertMessageId)) {
            HomeAlertMessagePrefs.getInstance().incMessagesId(homeAlterMessage.messageId);
            activity.showHomeAlterPopup(homeAlterMessage);
        }
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
    }
}
