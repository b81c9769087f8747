/*
 * Implements the skeleton's account hooks on top of AccountCache. Query and update methods read or
 * change the cached Account object in place, and navigation methods start the matching user-center
 * activities. Each method that reads the cache handles a missing account: queries return false or
 * null, and updates do nothing when no one is logged in.
 */
package com.norvivik.doyao.i;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.MessageCenterActivity;
import com.norvivik.doyao.i.activities.MessageDetailActivity;
import com.norvivik.doyao.i.activities.MySecurityPackageActivity;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.activities.ValidatePhoneActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;

/**
 * Login and account hooks for the shared skeleton. Each login prompt first calls resetAccount on
 * the cached account, then opens LoginActivity, always with LAUNCH_FOR_LOGIN.
 */
public class UserCenterNavigator implements com.norvivik.doyao.skeleton.account.UserCenterNavigator {
  /**
   * Used by promptLoginForResult(Activity) and returned by getRequestCode, so the caller can match
   * the login result in onActivityResult.
   */
  public static final int REQUEST_CODE = 1001;

  @Override public void promptLogin(Context context) {
    AccountCache.getInstance().resetAccount();
    context.startActivity(LoginActivity.actionLaunch(context,LoginActivity.LAUNCH_FOR_LOGIN));
  }

  /**
   * Same as promptLogin, but also hands couponId to the login screen.
   */
  @Override public void promptLoginForCouponCenter(Context context, String couponId) {
    AccountCache.getInstance().resetAccount();
    context.startActivity(LoginActivity.actionLaunch(context,LoginActivity.LAUNCH_FOR_LOGIN,couponId));
  }

  @Override public void promptLoginForMsg(Context context) {
    AccountCache.getInstance().resetAccount();
    context.startActivity(LoginActivity.actionLaunchForMsg(context,LoginActivity.LAUNCH_FOR_LOGIN));
  }

  /**
   * The result arrives in the calling activity's onActivityResult under REQUEST_CODE (1001); the
   * overload below lets the caller choose the code instead.
   */
  @Override public void promptLoginForResult(Activity activity) {
    AccountCache.getInstance().resetAccount();
    activity.startActivityForResult(LoginActivity.actionLaunch(activity,LoginActivity.LAUNCH_FOR_LOGIN),REQUEST_CODE);
  }

  @Override public void promptLoginForResult(final Activity activity, final int requestCode) {
    AccountCache.getInstance().resetAccount();
    activity.startActivityForResult(LoginActivity.actionLaunch(activity,LoginActivity.LAUNCH_FOR_LOGIN),requestCode);
  }

  @Override public int getRequestCode() {
    return REQUEST_CODE;
  }

  /**
   * True only for a logged-in account that has neither shared nor collected yet; with no account
   * it is false.
   */
  @Override public boolean isPromptShareInCollecting() {
    Account account = AccountCache.getInstance().getAccount();
    return account !=null && !account.isShare() && !account.isCollect();
  }

  /**
   * Login is judged only by whether a cached Account is present; no session or token is checked.
   */
  @Override public boolean hasIsLogin() {
    return AccountCache.getInstance().getAccount() !=null;
  }

  @Override public boolean hasShareByDiscount() {
    Account account = AccountCache.getInstance().getAccount();
    return account !=null && account.isHasShareByDiscount();
  }

  /**
   * Changes the cached Account directly; with no account the value is dropped silently. The next
   * two methods follow the same rule.
   */
  @Override public void updateHasShareByDiscount(boolean hasShareByDiscount) {
    Account account = AccountCache.getInstance().getAccount();
    if(account !=null){
      account.setHasShareByDiscount(hasShareByDiscount);
    }
  }

  @Override public void updateAccountIsCollect(boolean isCollect) {
    Account account = AccountCache.getInstance().getAccount();
    if(account !=null){
      account.setIsCollect(isCollect);
    }
  }

  @Override public void updateAccountIsShare(boolean isShare) {
    Account account = AccountCache.getInstance().getAccount();
    if(account !=null){
      account.setIsShare(isShare);
    }
  }

  /**
   * Adds add to the cached score: a score of 40 with add 5 gives 45, and a negative add lowers it.
   * The int sum can overflow for very large values.
   */
  @Override public void addScoreForAccount(int add) {
    Account account = AccountCache.getInstance().getAccount();
    if(account !=null){
      int score = account.getScore();
      account.setScore(score+add);
    }
  }

  @Override public void requestShareSuccessGift(ResultCallback callback) {

  }

  /**
   * A phone counts only when the account exists and its phone is neither null nor empty.
   */
  @Override public boolean hasPhone() {
    Account account = AccountCache.getInstance().getAccount();
    return account!=null && !TextUtils.isEmpty(account.getPhone());
  }

  /**
   * Opens phone validation without checking whether anyone is logged in.
   */
  @Override public void bindPhone(Activity activity) {
    activity.startActivity(ValidatePhoneActivity.actionView(activity));
  }

  @Override
  public String getPhone() {
    // Returns null both when no one is logged in and when the account has no phone.
    Account account = AccountCache.getInstance().getAccount();
    return account ==null?null:account.getPhone();
  }

  @Override public void gotoUserCenter(Context context) {
    context.startActivity(MyselfActivity.actionView(context));
  }

  /**
   * isLogin is passed through exactly as given; the cache is not consulted here.
   */
  @Override public void gotoMessageCenter(Context context,boolean isLogin) {
    context.startActivity(MessageCenterActivity.actionView(context,isLogin));
  }

  @Override public void gotoMessageCenterForMsg(Context context,boolean isLogin, String htmlTitle, String htmlUrl) {
    context.startActivity(MessageCenterActivity.actionMsg(context,isLogin,htmlTitle,htmlUrl));
  }

  @Override public void gotoMessageDetail(Context context, String title, String h5Url) {
    context.startActivity(MessageDetailActivity.actionView(context, title, h5Url));
  }

  @Override public void gotoMyCouponForMsg(Context context, boolean isUseDetail) {
    context.startActivity(MySecurityPackageActivity.actionMsg(context, isUseDetail));
  }
}
