/*
 * Contract for shop screens and shop state. Methods that open screens take the calling Activity.
 * requestHasShop reports its result through RequestCallback. The getters expose the current shop
 * id, the authentication state and the discount-ad counts and limits.
 */
package com.norvivik.doyao.skeleton.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public interface ShopNavigator {

	int REQUEST_APPEAL = 111;

	void goToUpdateShopInfo(Activity activity, boolean isUpdate, String appealReason);

	void goToMyShopCheckComplain(Activity activity);

	void goToReleaseDirectSellingDiscount(Activity activity, String appealReason);

	void complain(Activity activity, String moduleUrl);

	void afreshComplain(Activity activity);

	void requestHasShop(String moduleUrl, RequestCallback callback);

	boolean hasShop();

	String getShopId();

	int getShopAuthenticationState();

	String getAuthenticationMobile(String appealReason);

	int getShopTotalDiscountAds();

	int getShopTotalDiscountMaxAds();

	void goToOwnActivity(Activity activity);

	void goToProductsCategory(Activity activity, Intent intent);

	void openBpbSelectCityPopupWindow(Activity activity, View locationiv);

	void openDgSelectCityPopupWindow(Activity activity, View locationiv);

	/**
	 * Three plain int ids with no type checking between them, so callers must keep the order
	 * cityid, provinceid, cityIdValue.
	 */
	String getZoneName(Activity activity, int cityid, int provinceid, int cityIdValue);

	/**
	 * Callbacks for requestHasShop. onSuccess carries whether a shop exists, a url and a
	 * jumpToPage flag; onFailure carries only a message.
	 */
	interface RequestCallback {
		void onSuccess(boolean hasShop, String url, boolean jumpToPage);

		void onFailure(String message);

		void onStart();

		void onFinish();
	}


}
