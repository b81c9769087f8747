/*
 * Callback for account changes: implementers get an account id and a session id, either of which
 * may be null, plus a non-null FireType saying whether the account was loaded, logged in, logged
 * out or reset.
 */
package com.norvivik.doyao.skeleton.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 提供对用户信息 (包括用户信息、用户登录状态) 变化的观察, 做出相应的响应
 */
public interface AccountObserver {

  void onAccountChanged(@Nullable String accountId,
      @Nullable String sessionId,
      @NonNull FireType fireType);

  enum FireType {
    /** 用户信息已加载 */
    ACCOUNT_LOAD,
    /** 用户已登录 */
    ACCOUNT_LOGIN,
    /** 用户已登出 */
    ACCOUNT_LOGOUT,
    /** 用户信息被重置 */
    ACCOUNT_RESET
  }
}
