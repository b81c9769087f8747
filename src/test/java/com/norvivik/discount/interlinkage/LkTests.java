package com.norvivik.discount.interlinkage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.discount.interlinkage.ui.coupon.CouponCenterAcitivity;
import com.norvivik.doyao.i.UserJobs;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.AppTests;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the coupon and discount job tests share: accounts of their own, the login screen, rows and toasts. */
public final class LkTests {
	private LkTests() {
	}

	/** Logs in through the login screen the user centre prompts with. */
	public static LoginActivity logIn(String name) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Skeleton.component().userCenterNavigator().promptLogin(host);
		return logIn(shadowOf(host).getNextStartedActivity(), name);
	}

	/** Fills in and submits the login screen started with the given intent, then lets the login answer. */
	public static LoginActivity logIn(Intent loginIntent, String name) {
		return UserJobs.submitLogin(Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get(), name, UserJobs.PWD);
	}

	/** The coupon centre as the home opens it; it stays on the module's bus (kept for the JVM) until destroyed. */
	public static ActivityController<CouponCenterAcitivity> centre() {
		ActivityController<CouponCenterAcitivity> c = Robolectric.buildActivity(CouponCenterAcitivity.class,
				CouponCenterAcitivity.actionView(RuntimeEnvironment.getApplication())).setup();
		AppTests.settle(1500);
		return c;
	}

	/** The receive / use button of the centre's row for the coupon with that name. */
	public static TextView couponButton(CouponCenterAcitivity c, String name) {
		return (TextView) row(c.listView(), name).findViewById(R.id.operate_btn);
	}

	/** The shown list row holding a text view with the given text. */
	public static View row(ListView list, String text) {
		list.measure(1080, 1920);
		list.layout(0, 0, 1080, 1920);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (has(list.getChildAt(i), text)) return list.getChildAt(i);
		}
		throw new AssertionError("no row " + text);
	}

	private static boolean has(View v, String text) {
		if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}

	/** Text of the latest toast, plain or with the module's own toast view. */
	public static String toast() {
		Toast t = ShadowToast.getLatestToast();
		TextView title = t.getView() == null ? null : (TextView) t.getView().findViewById(R.id.toast_title);
		return title != null ? title.getText().toString() : ShadowToast.getTextOfLatestToast();
	}
}
