package com.norvivik.doyao.skeleton.account;

public interface UserCenterNavigator$ResultCallback {

  /**
   * addPoint is the number of points granted.
   */
  void onSuccess(int addPoint);

  void onFailure(String msg);
}
