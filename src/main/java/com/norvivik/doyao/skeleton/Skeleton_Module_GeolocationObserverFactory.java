/*
 * A Dagger factory that wraps the module's LocationObserver in a one-element set, the form the set
 * multibinding merges.
 */
package com.norvivik.doyao.skeleton;

import com.norvivik.doyao.skeleton.location.LocationObserver;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

/**
 * A {@link Factory} contributing to a Set for an @Provides method of Skeleton.Module.
 */
public final class Skeleton_Module_GeolocationObserverFactory
    implements Factory<Set<LocationObserver>> {
  private final Skeleton.Module module;

  public Skeleton_Module_GeolocationObserverFactory(Skeleton.Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Set<LocationObserver> get() {
    // Each get calls the module again; nothing here caches the result. Collections.singleton gives
    // an unmodifiable set.
    return Collections.singleton(module.geolocationObserver());
  }

  public static Factory<Set<LocationObserver>> create(Skeleton.Module module) {
    return new Skeleton_Module_GeolocationObserverFactory(module);
  }
}
