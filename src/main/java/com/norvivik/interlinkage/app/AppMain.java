/*
 * Application entry point that builds the Dagger graph and hands it to Skeleton in
 * attachBaseContext, before onCreate runs. onCreate then starts TalkingData analytics and ad
 * tracking, and initializes basic data only in the main process. It also sets the user and version
 * base URLs from BuildConfig, finishes Skeleton setup, and requests one location update.
 */
package com.norvivik.interlinkage.app;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.norvivik.discount.interlinkage.LkExt;
import com.norvivik.doyao.common.util.AppContext;
import com.norvivik.doyao.ext.version.update.util.VersionUtil;
import com.norvivik.doyao.i.UserExt;
import com.norvivik.doyao.i.UserModule;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.R;
import com.norvivik.interlinkage.app.db.BasicDataHelper;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TCAgent;

public class AppMain extends MultiDexApplication {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Done here so the component exists before any onCreate code uses it, including
		// Skeleton.component() in updateLocation.
		Skeleton.initialize(createComponent());

	}

	@Override
	public void onCreate() {
		super.onCreate();

		TCAgent.LOG_ON = true;
		TCAgent.init(this, getResources().getString(R.string.talking_data_analytics_app_id), getResources().getString(R.string.talking_data_channel_id_value));
		TCAgent.setReportUncaughtExceptions(true);
		TalkingDataAppCpa.init(this,getResources().getString(R.string.talking_data_ad_tracker_app_id),getResources().getString(R.string.talking_data_channel_id_value));

		// Other processes of the app skip BasicDataHelper but still run every initialization that
		// follows.
		if (AppContext.isMainProcess(this)) {
			BasicDataHelper.init(this);
		}
		UserExt.initialize(this);

		LkExt.initialize(this);
		UserModule.baseUrl =BuildConfig.APP_BASE_URL ;
		VersionUtil.baseUrl = BuildConfig.APP_BASE_URL ;
		Skeleton.postInitialize(this);
		updateLocation();
	}

	public void updateLocation() {
		// Passes null instead of a listener, so nothing here consumes the result.
		Skeleton.component().location().requestOnce(null);
	}

	protected AppComponent createComponent() {
		return DaggerAppComponent.builder().module(new Skeleton.Module(this)).build();
	}
}
