/*
 * Adapts LocationDispatcherModule.provideDispatcher to a Dagger Factory. Because provideDispatcher
 * creates a new anonymous observer on every call, each get() returns a distinct dispatcher
 * instance.
 */
package com.norvivik.interlinkage.app.dispatcher;

import com.norvivik.doyao.skeleton.location.LocationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the location dispatcher from LocationDispatcherModule.provideDispatcher.
 */
public final class LocationDispatcherModule_DispatcherFactory implements Factory<LocationObserver> {
	private final LocationDispatcherModule module;

	public LocationDispatcherModule_DispatcherFactory(LocationDispatcherModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public LocationObserver get() {
		// The module as shown always returns a new object, so this null check only upholds the
		// Dagger contract.
		return Preconditions.checkNotNull(
				module.provideDispatcher(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<LocationObserver> create(LocationDispatcherModule module) {
		return new LocationDispatcherModule_DispatcherFactory(module);
	}
}
