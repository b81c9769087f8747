package com.norvivik.doyao.skeleton.app;

import android.content.Intent;
import android.os.Bundle;

/**
 * App-wide values: the share texts and the shop id a coupon link carried.
 */
public interface AppNavigator {
  void saveShareTitle(String text);

  String getShareTitle();

  void saveShareIcon(String text);

  String getKeyShareIcon();

  void saveShareDesc(String text);

  String getKeyShareDesc();

  void saveShareUrl(String text);

  String getKeyShareUrl();

  String getCouponShopId();

  void resetCouponShopId();

  /**
   * A screen to open (e.g. from a notification), for which account, and whether it needs a login.
   */
  class SubIntent {
    public final Intent intent;
    public final String accountId;
    public final boolean loginNeed;

    public SubIntent(Intent intent, String accountId, boolean loginNeed) {
      this.intent = intent;
      this.accountId = accountId;
      this.loginNeed = loginNeed;
    }

    public Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putParcelable("intent", intent);
      bundle.putString("account_id", accountId);
      bundle.putBoolean("login_need", loginNeed);
      return bundle;
    }
  }
}
