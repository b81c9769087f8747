/*
 * Dagger Factory for TalkingDataADTrackingFacade. It keeps the module passed to create or the
 * constructor and, on every get(), asks that module's provideTalkingDataADTracker for a new
 * tracker.
 */
package com.norvivik.discount.analytics.bdapp;

import com.norvivik.doyao.skeleton.analytics.TalkingDataADTrackingFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the @Provides method of TalkingDataADTrackingModule.
 */
public final class TalkingDataADTrackingModule_ProvidesTalkingDataADTrackerFactory
  implements Factory<TalkingDataADTrackingFacade> {
  private final TalkingDataADTrackingModule module;

  public TalkingDataADTrackingModule_ProvidesTalkingDataADTrackerFactory(TalkingDataADTrackingModule module) {  
    // The assert only checks when assertions are enabled. Otherwise a null module fails later, at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TalkingDataADTrackingFacade get() {  
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so consumers are never handed null.
    return Preconditions.checkNotNull(
        module.provideTalkingDataADTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalkingDataADTrackingFacade> create(TalkingDataADTrackingModule module) {  
    return new TalkingDataADTrackingModule_ProvidesTalkingDataADTrackerFactory(module);
  }
}
