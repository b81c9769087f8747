/*
 * Puts TalkingData ad-tracking calls behind one interface, covering login, registration, item
 * views, custom events, deep links, orders and payment. Order and ShoppingCart objects come from
 * createOrder and createShoppingCart and are passed back to onPlaceOrder and onViewShoppingCart.
 */
package com.norvivik.doyao.skeleton.analytics;

import com.tendcloud.appcpa.Order;
import com.tendcloud.appcpa.ShoppingCart;

public interface TalkingDataADTrackingFacade {
  void onLogin(String accountId);

  void onRegister(String accountId);

  void onViewItem(String itemId, String category, String itemName, int count);

  void onCustEvent(int eventId);

  void onReceiveDeepLink(String deepLink);

  void onPlaceOrder(String orderId, Order order);

  void onOrderPaySucc(String orderId,
      String merChantId,
      int amount,
      String payType,
      String currencyType);

  Order createOrder(String orderId, int amount, String channel);

  ShoppingCart createShoppingCart();

  /**
   * The two addItem overloads differ only in the item name, which the four-argument form leaves
   * out.
   */
  void addItem(String itemId, String category, String name, int count, int price);

  void addItem(String itemId, String category, int count, int price);

  void onViewShoppingCart(ShoppingCart shoppingCart);
}
