/*
 * Contract for version checks: hasNewVersion answers yes or no, while checkVersionUpdate can also
 * report failure through CheckVersionCallback.
 */
package com.norvivik.doyao.skeleton.version;

import android.content.Context;

public interface VersionFacade {

	void hasNewVersion(ResultCallback callback);

	void checkVersionUpdate(Context context, CheckVersionCallback callback);

	void checkVersionUpdate(Context context);

	interface ResultCallback {
		void onResult(boolean hasNew);
	}

	interface CheckVersionCallback {
		void onSuccess(boolean hasNew);

		void onFailure();
	}
}
