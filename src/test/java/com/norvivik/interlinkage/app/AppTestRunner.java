package com.norvivik.interlinkage.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.api.ApiServer;

/**
 * Runs a test in Robolectric with the API stand-in started once per JVM on a free loopback port and the
 * app's base URL setting pointed at it (read when BuildConfig loads inside the sandbox). The stand-in and
 * this class stay outside the sandbox, so tests see the one server through {@link #SERVER}.
 */
public class AppTestRunner extends RobolectricTestRunner {
	public static final ApiServer SERVER = ApiServer.start(0);

	static {
		System.setProperty("app.base.url", SERVER.baseUrl());
	}

	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquireClass(AppTestRunner.class)
				.doNotAcquirePackage("stubs.api")
				.build();
	}
}
