/*
 * Progress-dialog task that saves the personal signature shown on the signature screen for the
 * given Account. updateSignature sends the token, the account and the signature read from the
 * activity, and a saving indicator is shown while it runs. On success the signature is read again
 * and stored on the Account before a success toast and finish. On failure a network-error toast
 * appears and the Account keeps its old signature.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.ModifySignatureActivity;
import com.norvivik.doyao.i.model.Account;

public class ModifySignatureTask  extends ProgressDialogTask {

    final ModifySignatureActivity activity;
    final Account account;

    public ModifySignatureTask(ModifySignatureActivity activity, FragmentManager fm, String tag, Account account) {
        super(fm, tag);
        this.activity = activity;
        this.account = account;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return updateSignature();
    }

    @Override
    protected void onSuccess(Object result) {
        showResult((ApiResponseWithMessage) result);
    }

    protected ApiResponseWithMessage updateSignature() throws Exception {
        // The signature is passed exactly as the activity returns it, with no trimming or encoding
        // here.
        return UserModel.model().updateSingature(account.getToken(), account.getAccount()
            , ModifySignatureActivity.getSignature(activity));
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_saving);
    }

    protected void showResult(ApiResponseWithMessage response) {
        super.onSuccess(response);
        Toasts.show(ModifySignatureActivity.getContext(activity), R.string.uc__str_modify_success);
        // The Account is updated only after the server call returned.
        account.setSignature(ModifySignatureActivity.getSignature(activity));
        activity.finish();
    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        Toasts.show(activity, exception, R.string.uc__str_network_exception);
    }
}
