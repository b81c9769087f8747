/*
 * Error display for the message center list that separates authorization failures from all other
 * load errors.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListFragment;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.fragment.MessageCenterFragment;

public class MessageCenterUiController extends AbsDataSetListFragment.UiController {

    final MessageCenterFragment fragment;

    public MessageCenterUiController(MessageCenterFragment fragment, View emptyView) {
        super(fragment, emptyView);
        this.fragment=fragment;
    }

    @Override
    public void showError(DataSetLoadAction action, @Nullable Exception e) {
        // An ApiException reporting unauthorized opens the login screen with request code 1010, so
        // the fragment receives the login result under that code; every other error, null
        // included, shows the reload hint.
        if (e instanceof ApiException && ((ApiException) e).isUnauthorizedError()) {
            //not authorized: start the login activity
            fragment.startActivityForResult(LoginActivity.actionLaunch(fragment.getActivity(), LoginActivity.LAUNCH_FOR_LOGIN),
                    1010);
        } else {
            // MessageRetryListener reloads the list and afterwards restores the no-message text
            // with no click handler.
            TextView hintView = findView(fragment.getActivity(), R.id.empty_list_hint);
            hintView.setText(R.string.uc__str_network_exception_click_reload);
            hintView.setOnClickListener(new MessageRetryListener(this, hintView));
        }
    }
}
