/*
 * Starts a payment flow from an Activity without passing any order data.
 */
package com.norvivik.doyao.skeleton.pay;

import android.app.Activity;

public interface UnionPayFacade {
    void pay(Activity activity);

}
