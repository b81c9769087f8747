// Stand-in for the TalkingData ad-tracking SDK: records what it is given (sign-ups, logins, orders,
// payments, views, custom events) in memory, one line per call, readable through records().
package com.tendcloud.appcpa;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TalkingDataAppCpa {

    private static final List<String> records = new ArrayList<>();

    /** What was recorded, oldest first, e.g. "login:42", "placeOrder:42:Order(o1,100,CNY,[...])". */
    public static synchronized List<String> records() {
        return new ArrayList<>(records);
    }

    /**
     * Each call only adds a line to this in-memory list and nothing is sent anywhere. The
     * TalkingData SDK instead reports these events to its service.
     */
    private static synchronized void record(String line) {
        records.add(line);
    }

    public static void init(Context context, String appId, String channelId) {
        record("init:" + appId + ":" + channelId);
    }

    public static void onRegister(String account) {
        record("register:" + account);
    }

    public static void onLogin(String account) {
        record("login:" + account);
    }

    public static void onReceiveDeepLink(String link) {
        record("deepLink:" + link);
    }

    public static void onPlaceOrder(String account, Order order) {
        record("placeOrder:" + account + ":" + order);
    }

    public static void onOrderPaySucc(String account, String orderId, int amount, String currencyType, String payType) {
        record("orderPaySucc:" + account + ":" + orderId + ":" + amount + ":" + currencyType + ":" + payType);
    }

    public static void onViewItem(String id, String category, String name, int price) {
        record("viewItem:" + id + ":" + category + ":" + name + ":" + price);
    }

    public static void onViewShoppingCart(ShoppingCart cart) {
        record("viewShoppingCart:" + cart);
    }

    public static void onCustEvent1() {
        record("custEvent1");
    }

    public static void onCustEvent2() {
        record("custEvent2");
    }

    public static void onCustEvent3() {
        record("custEvent3");
    }

    public static void onCustEvent4() {
        record("custEvent4");
    }

    public static void onCustEvent5() {
        record("custEvent5");
    }

    public static void onCustEvent6() {
        record("custEvent6");
    }

    public static void onCustEvent7() {
        record("custEvent7");
    }

    public static void onCustEvent8() {
        record("custEvent8");
    }

    public static void onCustEvent9() {
        record("custEvent9");
    }

    public static void onCustEvent10() {
        record("custEvent10");
    }

    private TalkingDataAppCpa() {
    }
}
