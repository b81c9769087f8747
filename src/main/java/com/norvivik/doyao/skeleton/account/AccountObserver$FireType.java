package com.norvivik.doyao.skeleton.account;

/**
 * Reason passed to onAccountChanged with each account change.
 */
public enum AccountObserver$FireType {
  /** 用户信息已加载 */
  ACCOUNT_LOAD,
  /** 用户已登录 */
  ACCOUNT_LOGIN,
  /** 用户已登出 */
  ACCOUNT_LOGOUT,
  /** 用户信息被重置 */
  ACCOUNT_RESET
}
