/*
 * Verifies the SMS code for the given account in the background. On success it stores the phone
 * from the edit field on the account and in LoginPrefs, then leaves the screen by clicking the
 * left button. ProgressDialogTask runs onStart, then doTask off the UI thread, then onSuccess or
 * onException.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.ValidatePhoneActivity;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;

/**
 * 验证手机号码
 */
public class VerifyPhoneTask extends ProgressDialogTask {

    final ValidatePhoneActivity activity;
    final Account account;
    final String verifyCode;

    public VerifyPhoneTask(ValidatePhoneActivity activity, FragmentManager fragmentManager, String tag, Account account, String verifyCode) {
        super(fragmentManager, tag);
        this.activity = activity;
        this.account = account;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return verifyPhone((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        handleVerifyPhoneResult((ApiResponseWithMessage) result);
    }

    protected ApiResponseWithMessage verifyPhone(Void... args) throws Exception {
        // Passes the account name, the verifyCode field, the trimmed text of the SMS code field
        // and the literal "10089"; SendValidatePhoneCodeTask uses the same literal to send the
        // code.
        return UserModel.model().checkMobileCode(account.getAccount(), verifyCode, ValidatePhoneActivity.getSmsCodeEdit(activity).getText().toString().trim(), "10089");
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_submitting);
    }

    protected void handleVerifyPhoneResult(ApiResponseWithMessage result) {
        // Calls the base onSuccess directly, because this.onSuccess is overridden to route here
        // and would recurse.
        super.onSuccess(result);
        Toasts.show(ValidatePhoneActivity.getContext(activity), R.string.uc__str_verify_success);
        // The phone is read from the edit field and trimmed, and the same value is written to the
        // account object and to LoginPrefs so that the two agree.
        account.setPhone(ValidatePhoneActivity.getPhoneEdit(activity).getText().toString().trim());
        LoginPrefs.getInstance().updatePhone(ValidatePhoneActivity.getPhoneEdit(activity).getText().toString().trim());
        // The screen is left through performClick, so whatever the left button does on click runs
        // here as well.
        activity.btn_left.performClick();
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show(activity, e, R.string.uc__str_verify_fail);
    }
}
