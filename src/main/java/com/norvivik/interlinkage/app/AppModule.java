/*
 * Root Dagger module that includes the skeleton, user, link, analytics, version, share, database,
 * Baidu, TalkingData and JPush modules. It adds three app bindings: a singleton AppNavigator, that
 * same object under the skeleton AppNavigator interface, and the API base URL.
 */
package com.norvivik.interlinkage.app;

import android.app.Application;

import com.norvivik.discount.analytics.bdapp.TalkingDataADTrackingModule;
import com.norvivik.discount.analytics.bdapp.TalkingDataAnalyticsModule;
import com.norvivik.discount.interlinkage.LinkModule;
import com.norvivik.doyao.ext.analytics.bd.AnalyticsModule;
import com.norvivik.doyao.ext.bdloc.BaiduLocationModule;
import com.norvivik.doyao.ext.bdmap.BaiduMapModule;
import com.norvivik.doyao.ext.jpush.JPushModule;
import com.norvivik.doyao.ext.share.NorvivikShareModule;
import com.norvivik.doyao.ext.version.update.VersionUpdateModule;
import com.norvivik.doyao.i.UserModule;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.db.DatabaseModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = {
		Skeleton.Module.class,
		UserModule.class,
		LinkModule.class,
		AnalyticsModule.class,
		VersionUpdateModule.class,
		NorvivikShareModule.class,
		DatabaseModule.class,
		BaiduMapModule.class,
		BaiduLocationModule.class,
		TalkingDataAnalyticsModule.class,
		TalkingDataADTrackingModule.class,
		JPushModule.class
})
public class AppModule {
	// Binds the skeleton interface to the singleton provided below, so both types resolve to one
	// AppNavigator instance; this method needs no scope because its argument is already scoped.
	@Provides
	com.norvivik.doyao.skeleton.app.AppNavigator provideSkeletonNavigator(AppNavigator navigator) {
		return navigator;
	}

	@Provides
	@Singleton
	AppNavigator provideAppNavigator(Application application) {
		return new AppNavigator(application);
	}

	// The Skeleton.ApiBaseUrl qualifier keeps this String binding apart from any other String in
	// the graph.
	@Provides
	@Skeleton.ApiBaseUrl
	String provideApiBaseUrl() {
		return BuildConfig.APP_BASE_URL;
	}
}
