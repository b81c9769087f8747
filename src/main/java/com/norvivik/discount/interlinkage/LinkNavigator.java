/*
 * Implements the skeleton LinkNavigator interface for the interlinkage feature. It opens the
 * discount intro and home screens and shows a phone-picker popup. It also starts a background task
 * for third-party discounts and forwards coupon and collection changes to the LkModel singleton.
 * It keeps no state: each call works from its arguments and LkModel.model(), which needs
 * LkExt.initialize to have run.
 */
package com.norvivik.discount.interlinkage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;

import com.norvivik.discount.interlinkage.event.CouponCenterDataChangedEvent;
import com.norvivik.discount.interlinkage.ui.discount.DiscountIntroActivity;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.discount.interlinkage.widget.SelectPhonePopupWindow;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.common.widget.Toasts;

import java.util.List;

import unnamed.OpenDiscountThirdTask;

public class LinkNavigator implements com.norvivik.doyao.skeleton.link.LinkNavigator {

    @Override public void phoneCall(Activity activity, List<String> serviceTeleList, View parent) {
        // A null or empty list shows a toast and returns early, so the popup is never built
        // without numbers to choose from.
        if (serviceTeleList == null || serviceTeleList.isEmpty()) {
            Toasts.show(activity, "没有联系电话");
            return;
        }
        SelectPhonePopupWindow popupWindow = new SelectPhonePopupWindow(activity, serviceTeleList);
        // Anchored to the parent's window at the bottom, centred horizontally, with zero x and y
        // offsets.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override public void gotoDiscountIntroActivity(Activity activity, int discountId) {
        // Passes -1 for both extra int arguments and the fixed source tag "fav".
        Intent intent = DiscountIntroActivity.actionView(activity, discountId, -1, -1, "fav");
        activity.startActivity(intent);
    }

    @Override public void gotoDiscountThirdActivity(FragmentActivity activity, int discountId) {
        // The task gets this navigator, the activity's support fragment manager, a null argument,
        // the discount id and the activity. It is handed to executeOnDefaultThreadPool rather than
        // run inline.
        OpenDiscountThirdTask task =
                new OpenDiscountThirdTask(this, activity.getSupportFragmentManager(), null,
                        discountId, activity);
        task.executeOnDefaultThreadPool();
    }

    @Override public void sentCouponCenterDataChanged(String couponId) {
        // The coupon id travels in the event, which LkModel posts to its bus through the
        // main-looper handler.
        CouponCenterDataChangedEvent event = new CouponCenterDataChangedEvent();
        event.setCouponId(couponId);
        LkModel.model().couponCenterDataChanged(event);
    }

    @Override public void goHome(Activity activity) {
        Intent intent = HomeActivity.actionViewClearTask(activity);
        activity.startActivity(intent);
    }

    @Override public ApiResponseWithMessage cancelCollect(int itemId) throws ApiException {
        // Delegates to LkModel, which posts a ShareStateChangedEvent with isCollect false once the
        // request succeeds. An ApiException propagates to the caller.
        return LkModel.model().cancelCollect(itemId);
    }
}
