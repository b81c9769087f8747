/*
 * Logs in with the phone and password just used to register, in the background. It then saves the
 * returned account on the register screen and tells the link navigator that coupon center data
 * changed for the activity's coupon id. ProgressDialogTask calls onStart to show a loading
 * message, runs doTask off the UI thread, and then calls onSuccess or onException.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.RegisterActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.doyao.skeleton.Skeleton;

/**
 * 登录
 */
public class LoginAfterRegisterTask extends ProgressDialogTask {

    final RegisterActivity activity;
    final String phone;
    final String password;

    public LoginAfterRegisterTask(RegisterActivity activity, FragmentManager fragmentManager, String tag, String phone, String password) {
        super(fragmentManager, tag);
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return login((Void[]) params);
    }

    @Override
    protected void onSuccess(Object result) {
        handleLoginResult((Account) result);
    }

    protected Account login(Void... args) throws Exception {
        // The raw password is passed through Passwords.password before it reaches userLogin.
        return UserModel.model().userLogin(phone, Passwords.password(password));
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_loading_data);
    }

    protected void handleLoginResult(Account result) {
        // Calls the base onSuccess directly; this.onSuccess would route back into this method.
        super.onSuccess(result);
        RegisterActivity.saveAccount(activity, result);
        Skeleton.component().linkNavigator().sentCouponCenterDataChanged(RegisterActivity.getCouponId(activity));
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        Toasts.show(activity, e, R.string.uc__str_network_error);
    }
}
