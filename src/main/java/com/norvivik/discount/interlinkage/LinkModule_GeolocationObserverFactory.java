/*
 * Dagger set-contribution factory. Each get() wraps LinkModule's provideLocationObserver result,
 * which is the module itself, in a one-element set. That set is merged into the injected
 * Set<LocationObserver>.
 */
package com.norvivik.discount.interlinkage;

import com.norvivik.doyao.skeleton.location.LocationObserver;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

/**
 * A {@link Factory} contributing to a Set for an @Provides method of LinkModule.
 */
public final class LinkModule_GeolocationObserverFactory
  implements Factory<Set<LocationObserver>> {
  private final LinkModule module;

  public LinkModule_GeolocationObserverFactory(LinkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Set<LocationObserver> get() {  
    // Collections.singleton yields an immutable one-element set holding the module instance.
    return Collections.singleton(module.provideLocationObserver());
  }

  public static Factory<Set<LocationObserver>> create(LinkModule module) {  
    return new LinkModule_GeolocationObserverFactory(module);
  }
}
