/*
 * Builds a fan-out observer whose callbacks look up the Skeleton.Receiver component's observer
 * collection at call time. Each event is forwarded to every member in iteration order.
 */
package com.norvivik.interlinkage.app.dispatcher;

import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.norvivik.doyao.skeleton.location.LocationObserver;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the location dispatcher: it hands each fix, or each failure, to every LocationObserver of the graph.
 */
@Module
public class LocationDispatcherModule {

	@Provides
	LocationObserver provideDispatcher() {
		return new LocationObserver() {
			@Override
			public void onLocationReceived(Geolocation geolocation) {
				// The collection is fetched on each call rather than kept. If this dispatcher were
				// itself a member, the call would recurse without end.
				for (LocationObserver observer : Skeleton.component(Skeleton.Receiver.class).locationObservers()) {
					observer.onLocationReceived(geolocation);
				}
			}

			@Override
			public void onLocationRequestFailed() {
				for (LocationObserver observer : Skeleton.component(Skeleton.Receiver.class).locationObservers()) {
					observer.onLocationRequestFailed();
				}
			}
		};
	}
}
