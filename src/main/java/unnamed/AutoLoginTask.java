/*
 * Logs in with the given username and password under a progress dialog managed by
 * ProgressDialogTask. doTask calls login, and onSuccess hands the result to onLoginResult, which
 * caches and saves a non-null account. Whether the login returns an account, returns null or
 * throws, the activity's login-checked flag is set and gotoMainActivity is called, so the welcome
 * screen moves on in every case.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.interlinkage.app.activitys.WelcomeActivity;

public class AutoLoginTask extends ProgressDialogTask<Void, Account> {

  final WelcomeActivity activity;
  final String username;
  final String password;

  public AutoLoginTask(WelcomeActivity activity, FragmentManager fm, String tag, String username,
      String password) {
    super(fm, tag);
    this.activity = activity;
    this.username = username;
    this.password = password;
  }

  @Override protected Account doTask(Void... params) throws Exception {
    return login(params);
  }

  @Override protected void onSuccess(Account account) {
    onLoginResult(account);
  }

  /**
   * The model gets the password only after Passwords.password has been applied to it.
   */
  protected Account login(Void... params) throws Exception {
    return UserModel.model().userLogin(this.username, Passwords.password(this.password));
  }

  @Override protected void onStart() {
    super.onStart();
    showIndeterminate("正在加载数据");//改变话提示信息
  }

  protected void onLoginResult(Account account) {
    // The base success handling still runs, because the onSuccess override routes here instead of
    // calling it itself.
    super.onSuccess(account);
    // A null account skips caching and saving, but still reaches the flag and the navigation
    // below.
    if (account != null) {//登录账户信息存储
      AccountCache.getInstance().loginAccount(account);
      WelcomeActivity.saveAccount(activity, account);
    }
    //等自动登录之后，标记一下
    WelcomeActivity.setLoginChecked(activity, true);
    activity.gotoMainActivity();
  }

  @Override protected void onException(Exception e) {
    super.onException(e);
    //等自动登录之后，标记一下
    WelcomeActivity.setLoginChecked(activity, true);
    // Failed logins navigate the same way as successful ones, just without storing an account.
    activity.gotoMainActivity();
  }
}
