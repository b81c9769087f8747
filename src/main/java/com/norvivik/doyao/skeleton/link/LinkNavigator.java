package com.norvivik.doyao.skeleton.link;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;

import java.util.List;

/**
 * Declares link-driven actions: calling one of a list of phone numbers, going home, announcing a
 * coupon-center change, opening discount screens, and cancelling a collected discount.
 */
public interface LinkNavigator {
    void phoneCall(Activity activity, List<String> phones, View view);

    void goHome(Activity activity);

    void sentCouponCenterDataChanged(String couponCenterDataChanged);

    void gotoDiscountIntroActivity(Activity activity, int discountId);

    /**
     * Unlike the other methods, this returns a server response and reports failure by throwing
     * ApiException.
     */
    ApiResponseWithMessage cancelCollect(int discountId)throws ApiException;

    void gotoDiscountThirdActivity(FragmentActivity activity, int discountId);
}
