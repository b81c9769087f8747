/*
 * Submits a new email for an account behind a saving progress dialog and closes the verification
 * screen on success. doTask calls UserModel.updateEmail with the email plus the account's name and
 * token. onSuccess routes to onEmailUpdated. onException shows a network-error toast and leaves
 * the activity open.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.VerificalEmailActivity;
import com.norvivik.doyao.i.model.Account;

@SuppressWarnings("unchecked")
public class EmailUpdateTask extends ProgressDialogTask {

    final VerificalEmailActivity activity;
    final String email;
    final Account account;

    public EmailUpdateTask(VerificalEmailActivity activity, FragmentManager fm, String tag,
                           String email, Account account) {
        super(fm, tag);
        this.activity = activity;
        this.email = email;
        this.account = account;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return updateEmail((Void[]) params);
    }

    @Override
    protected void onSuccess(Object apiResponseWithMessage) {
        onEmailUpdated((ApiResponseWithMessage) apiResponseWithMessage);
    }

    protected ApiResponseWithMessage updateEmail(Void... params) throws Exception {
        return UserModel.model().updateEmail(email, account.getAccount(), account.getToken());
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_saving);
    }

    /**
     * Runs after the server call returns; it toasts, stores the email on the Account object and
     * finishes the activity, so a failed update leaves the account's email unchanged.
     */
    protected void onEmailUpdated(ApiResponseWithMessage response) {
        super.onSuccess(response);
        Toasts.show(VerificalEmailActivity.getActivityContext(activity),R.string.uc__register_login_to_check_email);
        account.setEmail(email);
        activity.finish();
    }

    @Override
    protected void onException(Exception e) {
        // The base handling runs before the error toast; the activity is not finished, so the user
        // can retry.
        super.onException(e);
        Toasts.show(activity, e, R.string.uc__str_network_exception);
    }
}
