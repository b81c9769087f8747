/*
 * Progress-dialog task that logs a user in with a username and password, then updates app state
 * from the returned Account. doTask calls doLogin, which sends the username and the password after
 * it has gone through Passwords.password. The resulting Account, cast from the Object result,
 * reaches onLoginSucceeded. Success records the login for tracking, refreshes the account cache
 * and the activity's account, announces a coupon-center change and finishes the login flow.
 * Failures are mapped to toasts by error type and result code.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.doyao.skeleton.Skeleton;

public class LoginTask extends ProgressDialogTask {
    final LoginActivity activity;
    final String username;
    final String password;

    public LoginTask(LoginActivity activity, FragmentManager fm, String tag, String username, String password) {
        super(fm, tag);
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override protected Object doTask(Object[] params) throws Exception {
        return doLogin();
    }

    @Override protected void onSuccess(Object result) {
        onLoginSucceeded((Account) result);
    }

    protected Account doLogin() throws Exception {
        return UserModel.model().userLogin(username, Passwords.password(password));
    }

    @Override protected void onStart() {
        super.onStart();
        showIndeterminate(R.string.uc__str_loading_data);
    }

    protected void onLoginSucceeded(Account account) {
        // The base success handling runs before any of the follow-up steps below.
        super.onSuccess(account);
        Skeleton.component().talkingDataADTracking().onLogin(account.getAccount());
        Toasts.show(activity, R.string.uc__str_login_success);
        //更新account缓存
        AccountCache.getInstance().loadAccount(account);
        LoginActivity.setAccount(activity,account);
        //优惠券列表
        Skeleton.component().linkNavigator().sentCouponCenterDataChanged(LoginActivity.getCouponId(activity));

        // finishLogin comes last, after the cache and the activity already hold the new account.
        LoginActivity.finishLogin(activity);
    }

    @Override protected void onException(Exception exception) {
        super.onException(exception);
        if (exception instanceof ApiException) {
            // An ApiException that carries no result error gets the generic login-failure toast
            // with the exception.
            if (!((ApiException) exception).isResultError()) {
                Toasts.show(activity, exception, R.string.uc__str_login_exception);
            } else {
                int result=((ApiException)exception).getResultError().result;
                if (result==1301) {      //帐号或密码错误
                    Toasts.show(activity,R.string.uc__str_error_username_or_pwd);
                } else if (result==1202) {
                    Toasts.show(activity,R.string.uc__str_goto_register);
                } else {
                    Toasts.show(activity, exception, R.string.uc__str_login_exception);
                }
            }
        } else {
            // Exceptions of any type other than ApiException also fall back to the generic
            // login-failure toast.
            Toasts.show(activity, exception, R.string.uc__str_login_exception);
        }
    }
}
