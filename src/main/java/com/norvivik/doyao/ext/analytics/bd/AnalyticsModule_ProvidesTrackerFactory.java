/*
 * A Dagger Factory for AnalyticsModule's tracker. It calls providesTracker on every get, and since
 * that method builds a new anonymous facade each time, every call yields a fresh AnalyticsFacade.
 */
package com.norvivik.doyao.ext.analytics.bd;

import com.norvivik.doyao.skeleton.analytics.AnalyticsFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesTrackerFactory implements Factory<AnalyticsFacade> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesTrackerFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AnalyticsFacade get() {
    // A null from the module fails here with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.providesTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsFacade> create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesTrackerFactory(module);
  }
}
