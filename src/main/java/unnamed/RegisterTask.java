/*
 * Submits the phone, password and verification code to register in the background. On a non-null
 * account it records the registration with the tracking component, toasts success and starts the
 * follow-up login. ProgressDialogTask sets the order: onStart shows progress, doTask runs the
 * request off the UI thread, then onSuccess or onException runs.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.RegisterActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.skeleton.Skeleton;

/**
 * 注册
 */
public class RegisterTask extends ProgressDialogTask {

    final RegisterActivity activity;
    final String phone;
    final String password;
    final String verifyCode;

    public RegisterTask(RegisterActivity activity,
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
        return register((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        handleRegisterResult((Account) result);
    }

    protected Account register(Void... args) throws Exception {
        // The password is sent as entered. LoginAfterRegisterTask passes it through Passwords.password first.
        return UserModel.model().register(phone, password, verifyCode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_submitting_register_info);
    }

    protected void handleRegisterResult(Account result) {
        // Calls the base onSuccess directly; this.onSuccess would recurse into this method.
        super.onSuccess(result);
        // A null account counts as a failed registration: only a toast is shown, and no login
        // follows.
        if (result != null) {
            Skeleton.component().talkingDataADTracking().onRegister(result.getAccount());
            Toasts.show(activity, R.string.uc__str_register_success);
            // The login reads the phone and password again from the edit fields, trimmed, rather
            // than from this task's fields. It therefore uses whatever the fields hold now, which
            // can differ from the values this task sent.
            RegisterActivity.loginAfterRegister(activity,
                    RegisterActivity.getPhoneEdit(activity).getText().toString().trim(),
                    RegisterActivity.getPhonePwdEdit(activity).getText().toString().trim());
        } else {
            Toasts.show(activity, "注册失败！");
        }
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show(activity, e, R.string.uc__str_register_fail);
    }

}
