/*
 * Progress-dialog task that changes the account password. modifyPassword passes the token, the
 * account id, the constant "5", and then the new and the original password, each run through
 * Passwords.password, in that order. On success it toasts, saves the new password as typed into
 * LoginPrefs and closes the activity. On failure it toasts a network error and moves focus back to
 * the original-password field so the user can retype it.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.PwdModifyActivity;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.Passwords;

public class ModifyPwdTask  extends ProgressDialogTask {

    final PwdModifyActivity activity;
    final Account account;

    public ModifyPwdTask(PwdModifyActivity activity, FragmentManager fm, String tag, Account account) {
        super(fm, tag);
        this.activity = activity;
        this.account = account;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return modifyPassword();
    }

    @Override
    protected void onSuccess(Object result) {
        showResult((ApiResponseWithMessage) result);
    }


    protected ApiResponseWithMessage modifyPassword() throws Exception {
        // Argument order matters: the new password comes before the original one.
        return UserModel.model().pwdModif(account.getToken(), account.getId()
            , "5"
            , Passwords.password(PwdModifyActivity.getNewPwdEdit(activity).getText().toString())
            , Passwords.password(PwdModifyActivity.getOriginalPwdEdit(activity).getText().toString()));
    }

    @Override
    protected void onStart() {
        // Only the base onStart runs; no message is set for the progress dialog.
        super.onStart();
    }

    protected void showResult(ApiResponseWithMessage response) {
        super.onSuccess(response);
        Toasts.show(activity, R.string.uc__activity_pwd_modify_success);
        // LoginPrefs receives the plain field text, while the server received the
        // Passwords.password form of it.
        LoginPrefs.getInstance().updatePassword(PwdModifyActivity.getNewPwdEdit(activity).getText().toString());
        activity.finish();
    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        Toasts.show(activity, exception, R.string.uc__str_network_exception);
        PwdModifyActivity.getOriginalPwdEdit(activity).requestFocus();
    }

}
