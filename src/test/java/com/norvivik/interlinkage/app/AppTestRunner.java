package com.norvivik.interlinkage.app;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import stubs.api.ApiServer;

/**
 * Runs a test in Robolectric with the API stand-in started once per JVM on a free loopback port and the
 * app's base URL setting pointed at it (read when BuildConfig loads inside the sandbox).
 */
public class AppTestRunner extends RobolectricTestRunner {
	public static final ApiServer SERVER = ApiServer.start(0);

	static {
		System.setProperty("app.base.url", SERVER.baseUrl());
	}

	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}
}
