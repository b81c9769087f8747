// Stand-in for the TalkingData ad-tracking SDK: a shopping cart and the items added to it.
package com.tendcloud.appcpa;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCart {

    /** One line per item: "category,id,name,quantity,totalPrice". */
    public final List<String> items = new ArrayList<>();

    public static ShoppingCart createShoppingCart() {
        return new ShoppingCart();
    }

    public void addItem(String category, String id, String name, int quantity, int totalPrice) {
        items.add(category + "," + id + "," + name + "," + quantity + "," + totalPrice);
    }

    @Override
    public String toString() {
        return "ShoppingCart(" + items + ")";
    }
}
