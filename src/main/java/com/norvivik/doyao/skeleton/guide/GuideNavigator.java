/*
 * Declares navigation and notification hooks: opening ticket, order, collection and
 * receiving-address screens from an Activity, setting an address from a name and two lists,
 * showing a shop dialog, and clearing merchant and voucher notifications.
 */
package com.norvivik.doyao.skeleton.guide;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface GuideNavigator {
    void setDgAddress(String name, List<Integer> list, List<String> stringList);

    void goToMyTickets(Activity activity);

    void goToMyOrders(Activity activity);

    void goToMyOrderList(Activity activity);

    void goToMyCollections(Activity activity);

    void goToMyReceivingAddress(Activity activity);

    void showNotHashShopDialog(boolean isHasShop, Context context);

    void cleanMerchantsNotification();

    void resetUnreadMerchantsCount();

    void notifyUnPaidVoucherList();

    void notifyGiftVoucherGot();

}
