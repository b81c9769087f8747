/*
 * Factory that builds an AppNavigator by passing the Application from its provider to
 * AppModule.provideAppNavigator, and rejects a null result.
 */
package com.norvivik.interlinkage.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppNavigatorFactory implements Factory<AppNavigator> {
	private final AppModule module;
	private final Provider<Application> applicationProvider;

	public AppModule_AppNavigatorFactory(AppModule module, Provider<Application> applicationProvider) {
		// These checks run only when JVM assertions are enabled; otherwise a null is stored as is.
		assert module != null;
		this.module = module;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public AppNavigator get() {
		// Each get() call yields a new AppNavigator, so any singleton scoping must wrap this
		// factory.
		return Preconditions.checkNotNull(
				module.provideAppNavigator(applicationProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AppNavigator> create(AppModule module, Provider<Application> applicationProvider) {
		return new AppModule_AppNavigatorFactory(module, applicationProvider);
	}
}
