/*
 * Contract for sharing content from an Activity. The four openShare overloads add, in turn, a url,
 * a showAdv flag and a showStat flag, and each reports its outcome through ResultCallback.
 * actionShare instead returns an Intent for the caller to use.
 */
package com.norvivik.doyao.skeleton.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ShareFacade {

	/**
	 * Intent extra key plus three distinct int outcome codes, 1, 2 and 3.
	 */
	String EXTRA_SHARE_RESULT = "share_result";
	int SHARE_RESULT_SUCC = 1;
	int SHARE_RESULT_FAILE = 2;
	int SHARE_RESULT_CANCEL = 3;

	void openShare(Activity activity, String title, String description, String keyIcon,
	               ResultCallback callback);

	void openShare(Activity activity, String title, String description, String keyIcon, String url,
	               ResultCallback callback);

	void openShare(Activity activity, String title, String description, String keyIcon, String url,
	               ResultCallback callback, boolean showAdv);

	void openShare(Activity activity, String title, String description, String keyIcon, String url,
	               ResultCallback callback, boolean showAdv, boolean showStat);

	Intent actionShare(Context context, String title, String description, String keyIcon,
	                   String url, String id);

	/**
	 * Outcome of an openShare call; only onFailure carries a message.
	 */
	interface ResultCallback {
		void onSuccess();

		void onCancel();

		void onFailure(String message);
	}
}
