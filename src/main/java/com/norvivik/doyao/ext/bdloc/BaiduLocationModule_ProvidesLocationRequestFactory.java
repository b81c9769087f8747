/*
 * A Dagger Factory that returns the module's LocationFacade. It calls providesLocationRequest on
 * every get and caches nothing itself.
 */
package com.norvivik.doyao.ext.bdloc;

import com.norvivik.doyao.skeleton.location.LocationFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaiduLocationModule_ProvidesLocationRequestFactory implements Factory<LocationFacade> {
  private final BaiduLocationModule module;

  public BaiduLocationModule_ProvidesLocationRequestFactory(BaiduLocationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationFacade get() {
    // Fails with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesLocationRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationFacade> create(BaiduLocationModule module) {
    return new BaiduLocationModule_ProvidesLocationRequestFactory(module);
  }
}
