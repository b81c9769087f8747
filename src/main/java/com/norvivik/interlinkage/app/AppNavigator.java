/*
 * Implements the skeleton AppNavigator by storing and reading the share title, icon, description
 * and url, and the coupon shop id, through AppPrefs; each of these methods forwards exactly one
 * call. The constructor also builds a ComponentName for HomeActivity from the Application.
 */
package com.norvivik.interlinkage.app;

import android.app.Application;
import android.content.ComponentName;

import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.interlinkage.app.data.prefs.AppPrefs;

public class AppNavigator implements com.norvivik.doyao.skeleton.app.AppNavigator {

	private final Application application;
	private final ComponentName homeComponent;
	/**
	 * Taken once, when the object is created; every later call reuses this reference.
	 */
	private AppPrefs prefs=AppPrefs.getInstance();

	public AppNavigator(Application application) {
		this.application = application;
		homeComponent = new ComponentName(application, HomeActivity.class);
	}

	@Override
	public void saveShareTitle(String text) {
		prefs.saveShareTitle(text);
	}

	@Override
	public String getShareTitle(){ return prefs.getShareTitle();}

	@Override
	public void saveShareIcon(String text) {
		prefs.saveShareIcon(text);
	}

	@Override
	public String getKeyShareIcon() { return prefs.getKeyShareIcon(); }

	@Override
	public void saveShareDesc(String text) {
		prefs.saveShareDesc(text);
	}

	@Override
	public String getKeyShareDesc() { return prefs.getKeyShareDesc(); }

	@Override
	public void saveShareUrl(String text) {
		prefs.saveShareUrl(text);
	}

	@Override
	public String getCouponShopId() {
		return prefs.getCouponShopId();
	}

	@Override
	public void resetCouponShopId() {
		// Resets by writing null through updateCouponShopId; what getCouponShopId returns
		// afterwards depends on AppPrefs.
		prefs.updateCouponShopId(null);
	}

	@Override
	public String getKeyShareUrl() { return prefs.getKeyShareUrl(); }

}
