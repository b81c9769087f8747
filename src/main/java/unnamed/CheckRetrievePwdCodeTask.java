/*
 * Checks an SMS verification code for the password-retrieval flow in the background and, on
 * success, moves the retrieve-password screen on to its next tab. ProgressDialogTask sets the
 * order: onStart shows a "submitting" progress message, doTask runs the request off the UI thread,
 * then the result goes to onSuccess or any thrown exception goes to onException.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.RetrievePwdActivity;

public class CheckRetrievePwdCodeTask extends ProgressDialogTask {

    final RetrievePwdActivity activity;
    final String phone;
    final String verifyCode;

    public CheckRetrievePwdCodeTask(RetrievePwdActivity activity, FragmentManager fragmentManager, String tag, String phone, String verifyCode) {
        super(fragmentManager, tag);
        this.activity = activity;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        // The cast needs the incoming array to be a Void[] or null; checkCode ignores the
        // arguments anyway.
        return checkCode((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        handleCheckCodeResult((ApiResponseWithMessage) result);
    }

    protected ApiResponseWithMessage checkCode(Void... args) throws Exception {
        // The first argument is null, and the literal "10107" is the same one
        // SendRetrievePwdCodeTask passes when it sends the code.
        return UserModel.model().checkMobileCode(null, phone, verifyCode, "10107");
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_submitting);
    }

    protected void handleCheckCodeResult(ApiResponseWithMessage result) {
        // Calls the base onSuccess directly, because this.onSuccess is overridden to route here
        // and would recurse.
        super.onSuccess(result);
        Toasts.show(activity, result.message);
        activity.setTabBackage(2);
        RetrievePwdActivity.setCurrentTab(activity, 2);
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show(activity, e, R.string.uc__str_verification_fail_for_reason);
    }
}
