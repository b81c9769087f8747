/*
 * Requests a registration SMS code for the phone in the background and toasts the outcome.
 * ProgressDialogTask calls onStart to show progress, runs doTask off the UI thread, then calls
 * onSuccess or onException.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.RegisterActivity;

/**
 * 发送注册短信
 */
public class SendRegisterCodeTask extends ProgressDialogTask {

    final RegisterActivity activity;
    final String phone;

    public SendRegisterCodeTask(RegisterActivity activity, FragmentManager fragmentManager, String tag, String phone) {
        super(fragmentManager, tag);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return sendRegisterCode((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        handleSendCodeResult((ApiResponseWithMessage) result);
    }

    protected ApiResponseWithMessage sendRegisterCode(Void... args) throws Exception {
        // The literal "10106" is passed as-is; the sibling tasks pass "10107" and "10089" to the
        // same sendCodeMsg method.
        return UserModel.model().sendCodeMsg(phone, "10106");
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_submitting);
    }

    protected void handleSendCodeResult(ApiResponseWithMessage result) {
        // Calls the base onSuccess directly, because this.onSuccess is overridden to route here
        // and would recurse.
        super.onSuccess(result);
        Toasts.show(activity, R.string.uc__str_send_success);
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show(activity, e, R.string.uc__str_send_sms_fail);
        // On failure the SMS button state is restored with true, which is the same call the
        // countdown handler makes when it reaches 0.
        RegisterActivity.applySmsBtnState(activity, true);
    }
}
