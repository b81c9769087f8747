/*
 * Entry points for user-center screens, login prompts, message and coupon pages, phone binding,
 * share-gift requests and account flags for sharing and collecting.
 */
package com.norvivik.doyao.skeleton.account;

import android.app.Activity;
import android.content.Context;

/**
 * 供外部调用的用户中心功能
 */
public interface UserCenterNavigator {

  void gotoUserCenter(Context context);

  void promptLogin(Context context);

  void promptLoginForMsg(Context context);

  void promptLoginForCouponCenter(Context context, String couponId);

  /**
   * Both ForResult overloads take an Activity rather than a Context, which Android requires for a
   * screen to return a result to its caller.
   */
  void promptLoginForResult(Activity context);

  void promptLoginForResult(Activity context, int requestCode);

  int getRequestCode();

  boolean hasShareByDiscount();

  void updateHasShareByDiscount(boolean hasShare);

  void addScoreForAccount(int point);

  boolean hasPhone();

  String getPhone();

  void bindPhone(Activity context);

  void gotoMessageDetail(Context context, String messageId, String messageType);

  /**
   * The caller passes hasLogined in, so the login state is supplied rather than looked up by this
   * call.
   */
  void gotoMessageCenter(Context context, boolean hasLogined);

  void gotoMessageCenterForMsg(Context context, boolean messageTab, String titleType, String skipType);

  void gotoMyCouponForMsg(Context context, boolean available);

  void requestShareSuccessGift(ResultCallback callback);

  boolean hasIsLogin();

  boolean isPromptShareInCollecting();

  void updateAccountIsCollect(boolean isCollect);

  void updateAccountIsShare(boolean isShare);

  /**
   * Reports the outcome of requestShareSuccessGift: onSuccess gets the points added, and onFailure
   * gets a message.
   */
  interface ResultCallback {

    void onSuccess(int addPoint);

    void onFailure(String msg);
  }
}
