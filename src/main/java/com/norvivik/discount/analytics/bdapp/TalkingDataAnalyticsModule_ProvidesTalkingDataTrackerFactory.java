/*
 * Dagger Factory for TalkingDataAnalyticsFacade. It holds the module given at construction and
 * calls its provideTalkingDataTracker once per get().
 */
package com.norvivik.discount.analytics.bdapp;

import com.norvivik.doyao.skeleton.analytics.TalkingDataAnalyticsFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the @Provides method of TalkingDataAnalyticsModule.
 */
public final class TalkingDataAnalyticsModule_ProvidesTalkingDataTrackerFactory
  implements Factory<TalkingDataAnalyticsFacade> {
  private final TalkingDataAnalyticsModule module;

  public TalkingDataAnalyticsModule_ProvidesTalkingDataTrackerFactory(TalkingDataAnalyticsModule module) {  
    // The assert only checks when assertions are enabled. Otherwise a null module surfaces at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TalkingDataAnalyticsFacade get() {  
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so consumers are never handed null.
    return Preconditions.checkNotNull(
        module.provideTalkingDataTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalkingDataAnalyticsFacade> create(TalkingDataAnalyticsModule module) {  
    return new TalkingDataAnalyticsModule_ProvidesTalkingDataTrackerFactory(module);
  }
}
