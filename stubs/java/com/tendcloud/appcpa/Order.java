// Stand-in for the TalkingData ad-tracking SDK: an order and the items added to it.
package com.tendcloud.appcpa;

import java.util.ArrayList;
import java.util.List;

public class Order {

    public final String orderId;
    public final int total;
    public final String currencyType;
    /** One line per item: "id,name,quantity,unitPrice". */
    public final List<String> items = new ArrayList<>();

    private Order(String orderId, int total, String currencyType) {
        this.orderId = orderId;
        this.total = total;
        this.currencyType = currencyType;
    }

    public static Order createOrder(String orderId, int total, String currencyType) {
        return new Order(orderId, total, currencyType);
    }

    public void addItem(String id, String name, int quantity, int unitPrice) {
        items.add(id + "," + name + "," + quantity + "," + unitPrice);
    }

    @Override
    public String toString() {
        return "Order(" + orderId + "," + total + "," + currencyType + "," + items + ")";
    }
}
