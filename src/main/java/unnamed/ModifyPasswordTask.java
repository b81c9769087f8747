/*
 * Sends the phone, the new password and the verification code to modifyPwd in the background. On
 * success it toasts the server's message and closes the retrieve-password screen; on failure it
 * toasts the reason with a "submit failed" template. ProgressDialogTask sets the order: onStart
 * shows progress, doTask runs the request, then onSuccess or onException runs.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.RetrievePwdActivity;

/**
 * 修改密码
 */
public class ModifyPasswordTask extends ProgressDialogTask {

    final RetrievePwdActivity activity;
    final String phone;
    final String password;
    final String verifyCode;

    public ModifyPasswordTask(RetrievePwdActivity activity,
                              FragmentManager fragmentManager,
                              String tag,
                              String phone,
                              String password,
                              String verifyCode) {
        super(fragmentManager, tag);
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return modifyPassword((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        handleModifyPasswordResult((ApiResponseWithMessage) result);
    }

    protected ApiResponseWithMessage modifyPassword(Void... args) throws Exception {
        // The password is passed as given, with no Passwords.password step like the one in
        // LoginAfterRegisterTask.
        return UserModel.model().modifyPwd(phone, password, verifyCode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_submitting);
    }

    protected void handleModifyPasswordResult(ApiResponseWithMessage result) {
        // Calls the base onSuccess directly, because this.onSuccess is overridden to route here
        // and would recurse.
        super.onSuccess(result);
        Toasts.show(activity, result.message);
        activity.finish();
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show(activity, e, R.string.uc__str_submit_fail_for_reason);
    }
}
