/*
 * Forwards ad-conversion events to the static TalkingDataAppCpa API behind the
 * TalkingDataADTrackingFacade interface. These events are registration, login, deep links, orders,
 * payments, item and cart views, and numbered custom events. Orders and shopping carts are built
 * in steps. First, createOrder or createShoppingCart builds the object and keeps it in a field.
 * Next, the matching addItem overload appends to the kept object. Finally, the caller passes the
 * returned object to onPlaceOrder or onViewShoppingCart. Each create call replaces the kept
 * object, so items always go to the most recent one.
 */
package com.norvivik.discount.analytics.bdapp;

import com.norvivik.doyao.skeleton.analytics.TalkingDataADTrackingFacade;
import com.tendcloud.appcpa.Order;
import com.tendcloud.appcpa.ShoppingCart;
import com.tendcloud.appcpa.TalkingDataAppCpa;

public class TalkingDataADTracker implements TalkingDataADTrackingFacade {

    /**
     * The order most recently returned by createOrder, which the four-argument addItem writes
     * into. It is null until createOrder first runs.
     */
    private Order order;
    /**
     * The cart most recently returned by createShoppingCart, which the five-argument addItem
     * writes into. It is null until createShoppingCart runs.
     */
    private ShoppingCart shoppingCart;

    @Override public void onRegister(String account) {
        TalkingDataAppCpa.onRegister(account);
    }

    @Override public void onLogin(String account) {
        TalkingDataAppCpa.onLogin(account);
    }

    @Override public void onReceiveDeepLink(String url) {
        TalkingDataAppCpa.onReceiveDeepLink(url);
    }

    /**
     * Stores the new order before returning it, so the caller's reference and later addItem calls
     * point at the same Order.
     */
    @Override public Order createOrder(String orderId, int total, String currencyType) {
        return (order = Order.createOrder(orderId, total, currencyType));
    }

    /**
     * Needs createOrder to have run first. Otherwise the null order field makes this throw
     * NullPointerException.
     */
    @Override public void addItem(String productId, String productName, int quantity, int unitPrice) {
        order.addItem(productId, productName, quantity, unitPrice);
    }

    @Override public void onPlaceOrder(String account, Order order) {
        TalkingDataAppCpa.onPlaceOrder(account, order);
    }

    @Override public void onOrderPaySucc(String account, String orderId, int payment,
            String currencyType, String paymentType) {
        TalkingDataAppCpa.onOrderPaySucc(account, orderId, payment, currencyType, paymentType);
    }

    @Override public void onViewItem(String productId, String productName, String productType,
            int price) {
        TalkingDataAppCpa.onViewItem(productId, productName, productType, price);
    }

    /**
     * This is the cart overload, told apart from the order overload by its extra leading
     * productType. It takes a line total rather than a unit price and needs createShoppingCart to
     * have run first.
     */
    @Override public void addItem(String productType, String productId, String productName,
            int quantity, int totalPrice) {
        shoppingCart.addItem(productType, productId, productName, quantity, totalPrice);
    }

    @Override public ShoppingCart createShoppingCart() {
        return (shoppingCart = ShoppingCart.createShoppingCart());
    }

    @Override public void onViewShoppingCart(ShoppingCart cart) {
        TalkingDataAppCpa.onViewShoppingCart(cart);
    }

    /**
     * Maps type 1 to 10 onto the fixed calls onCustEvent1 to onCustEvent10. For example, type 3
     * calls onCustEvent3 and nothing else.
     */
    @Override public void onCustEvent(int type) {
        switch (type) {
            case 1:
                TalkingDataAppCpa.onCustEvent1();
                break;
            case 2:
                TalkingDataAppCpa.onCustEvent2();
                break;
            case 3:
                TalkingDataAppCpa.onCustEvent3();
                break;
            case 4:
                TalkingDataAppCpa.onCustEvent4();
                break;
            case 5:
                TalkingDataAppCpa.onCustEvent5();
                break;
            case 6:
                TalkingDataAppCpa.onCustEvent6();
                break;
            case 7:
                TalkingDataAppCpa.onCustEvent7();
                break;
            case 8:
                TalkingDataAppCpa.onCustEvent8();
                break;
            case 9:
                TalkingDataAppCpa.onCustEvent9();
                break;
            case 10:
                TalkingDataAppCpa.onCustEvent10();
                break;
            // Any other type, such as 0 or 11, throws IllegalArgumentException rather than being
            // ignored.
            default:
                throw new IllegalArgumentException("Please enter the correct parameters!");
        }
    }
}
