/*
 * Navigation contract for merchant info, order lists, direct selling, buying and purchase orders,
 * plus an address with region codes. actionFromNotification maps a notification action and
 * sub-flag to an AppNavigator.SubIntent.
 */
package com.norvivik.doyao.skeleton.bpb;

import android.app.Activity;
import android.content.Context;

import com.norvivik.doyao.skeleton.app.AppNavigator;

import java.util.List;

public interface BpbNavigator {

  void goToMerchantsInfo(Context context, String merchantId, boolean fromNotification);

  void goToMerchantsInfo(Activity activity);

  void goToOrderList(Activity activity);

  void immediatelyBuy(Activity context);

  void releaseDirectSelling(Activity activity);

  void setAddress(String address, List<Integer> regionCodes);

  void showNotHashShopDialog(boolean isBpbMerchant, Context context);

  AppNavigator.SubIntent actionFromNotification(Context context,
      String action,
      String subFlag);

  void purchaseOrder();
}
