/*
 * Factory for the skeleton AppNavigator interface. It takes the concrete AppNavigator from its
 * provider and returns it through AppModule.provideSkeletonNavigator, which hands it back
 * unchanged.
 */
package com.norvivik.interlinkage.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppNavigatorFactory implements Factory<com.norvivik.doyao.skeleton.app.AppNavigator> {
	private final AppModule module;
	private final Provider<com.norvivik.interlinkage.app.AppNavigator> navigatorProvider;

	public AppModule_ProvidesAppNavigatorFactory(AppModule module, Provider<com.norvivik.interlinkage.app.AppNavigator> navigatorProvider) {
		assert module != null;
		this.module = module;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
	}

	@Override
	public com.norvivik.doyao.skeleton.app.AppNavigator get() {
		// Preconditions.checkNotNull throws a NullPointerException with this message if the module
		// returns null, since the provider method is not marked @Nullable.
		return Preconditions.checkNotNull(
				module.provideSkeletonNavigator(navigatorProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<com.norvivik.doyao.skeleton.app.AppNavigator> create(AppModule module, Provider<com.norvivik.interlinkage.app.AppNavigator> navigatorProvider) {
		return new AppModule_ProvidesAppNavigatorFactory(module, navigatorProvider);
	}
}
