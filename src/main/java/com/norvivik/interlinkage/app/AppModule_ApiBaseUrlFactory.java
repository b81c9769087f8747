/*
 * Adapts AppModule.provideApiBaseUrl to a Dagger Factory. Each get() calls the module again and
 * throws instead of returning a null URL.
 */
package com.norvivik.interlinkage.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the API base URL from AppModule.provideApiBaseUrl.
 */
public final class AppModule_ApiBaseUrlFactory implements Factory<String> {
	private final AppModule module;

	public AppModule_ApiBaseUrlFactory(AppModule module) {
		// This check runs only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public String get() {
		return Preconditions.checkNotNull(
				module.provideApiBaseUrl(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<String> create(AppModule module) {
		return new AppModule_ApiBaseUrlFactory(module);
	}
}
