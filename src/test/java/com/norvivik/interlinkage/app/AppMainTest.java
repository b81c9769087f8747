package com.norvivik.interlinkage.app;

import android.os.Looper;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.ActivityRegistry;
import com.norvivik.interlinkage.app.activitys.WelcomeActivity;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1: AppMain builds the graph, starts the SDKs and the models, runs the lifecycle callbacks and locates once. */
@RunWith(AppTestRunner.class)
public class AppMainTest {

	@Test
	public void startBuildsTheGraphAndRunsStartUp() {
		AppMain app = (AppMain) RuntimeEnvironment.getApplication();
		assertSame(app, Skeleton.app());
		assertSame(app, Skeleton.component().app());
		assertTrue(TCAgent.records().contains("init:local-analytics:yingyongbao"));
		assertTrue(app.getDatabasePath("basic_data.db").exists());
		assertNotNull(LkModel.model());

		shadowOf(Looper.getMainLooper()).idle();
		// the one location request reached LinkModule through the dispatcher (default stand-in position: Beijing)
		assertEquals("北京市", LkModel.model().locationSource.getGeoLocation().getCity());

		// ActivityRegistry, a lifecycle callback, tracks activities once postInitialize ran
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(1, ActivityRegistry.getActivities(WelcomeActivity.class).size());
		assertSame(welcome, ActivityRegistry.getActivities(WelcomeActivity.class).get(0));
	}
}
