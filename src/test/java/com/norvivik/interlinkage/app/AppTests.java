package com.norvivik.interlinkage.app;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** What job tests share: letting the app's background work (API calls on worker threads) answer. */
public final class AppTests {
	private AppTests() {
	}

	/** Runs the main looper, with its clock, for the given time while worker threads answer. */
	public static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
