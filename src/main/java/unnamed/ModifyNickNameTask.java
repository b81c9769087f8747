/*
 * Progress-dialog task that saves a new nickname for the given Account. updateNickname reads the
 * trimmed nickname input, encodes it through Texts.base64, and sends it with the account token,
 * the account as text and the constant 1. On success the plain trimmed nickname, not the encoded
 * one, is stored on the Account, a success toast appears and the activity closes. On failure a
 * network-error toast is shown.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.util.Texts;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.ModifyNickNameActivity;
import com.norvivik.doyao.i.model.Account;

public class ModifyNickNameTask   extends ProgressDialogTask {

    final ModifyNickNameActivity activity;
    final Account account;

    public ModifyNickNameTask(ModifyNickNameActivity activity, FragmentManager fm, String tag, Account account) {
        super(fm, tag);
        this.activity = activity;
        this.account = account;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return updateNickname();
    }

    @Override
    protected void onSuccess(Object result) {
        showResult((ApiResponseWithMessage) result);
    }


    protected ApiResponseWithMessage updateNickname() throws Exception {
        return UserModel.model().updateNickname(account.getToken(), ""+account.getAccount()
            ,1
            ,Texts.base64(ModifyNickNameActivity.getNickNameInput(activity).getText().toString().trim()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_saving);
    }

    protected void showResult(ApiResponseWithMessage response) {
        super.onSuccess(response);
        Toasts.show(ModifyNickNameActivity.getContext(activity), R.string.uc__str_modify_success);
        // The nickname is read from the input field again at this point rather than kept from the
        // request.
        account.setNickName(ModifyNickNameActivity.getNickNameInput(activity).getText().toString().trim());
        activity.finish();
    }

    @Override
    protected void onException(Exception exception) {
        super.onException(exception);
        Toasts.show(activity, exception, R.string.uc__str_network_exception);
    }

}
