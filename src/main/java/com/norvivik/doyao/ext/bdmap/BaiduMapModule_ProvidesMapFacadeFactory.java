/*
 * Supplies a MapFacade by calling BaiduMapModule.providesMapFacade on every get. A null result is
 * rejected with a NullPointerException carrying the message below, and create is a static
 * shorthand for the constructor.
 */
package com.norvivik.doyao.ext.bdmap;

import com.norvivik.doyao.skeleton.map.MapFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaiduMapModule_ProvidesMapFacadeFactory
        implements Factory<MapFacade> {
  private final BaiduMapModule module;

  public BaiduMapModule_ProvidesMapFacadeFactory(BaiduMapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MapFacade get() {  
    return Preconditions.checkNotNull(
        module.providesMapFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapFacade> create(BaiduMapModule module) {  
    return new BaiduMapModule_ProvidesMapFacadeFactory(module);
  }
}
