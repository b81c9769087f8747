/*
 * Requests a password-retrieval SMS code for the phone in the background and toasts either success
 * or the error. ProgressDialogTask sets the order: onStart shows a progress message, doTask runs
 * the request off the UI thread, then onSuccess or onException runs.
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
 * 忘记密码，发送找回密码验证码
 */
public class SendRetrievePwdCodeTask extends ProgressDialogTask {

    final RetrievePwdActivity activity;
    final String phone;

    public SendRetrievePwdCodeTask(RetrievePwdActivity activity, FragmentManager fragmentManager, String tag, String phone) {
        super(fragmentManager, tag);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return sendRetrievePwdCode((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        handleSendCodeResult((ApiResponseWithMessage) result);
    }

    protected ApiResponseWithMessage sendRetrievePwdCode(Void... args) throws Exception {
        // "10107" is the same literal that CheckRetrievePwdCodeTask later passes along with the
        // entered code.
        return UserModel.model().sendCodeMsg(phone, "10107");
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_submitting);
    }

    protected void handleSendCodeResult(ApiResponseWithMessage result) {
        // Calls the base onSuccess directly; this.onSuccess would route back into this method.
        super.onSuccess(result);
        Toasts.show(activity, R.string.uc__str_send_success);
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show(activity, e, "网络异常");
        // On failure the SMS button state is restored with true, which matches what
        // RetrievePwdCountdownHandler does when its count reaches 0.
        RetrievePwdActivity.applySmsBtnState(activity, true);
    }
}
