/*
 * Supplies a MapNavigator by calling BaiduMapModule.providesBasicMap on every get. A null result
 * is rejected with a NullPointerException carrying the message below, and create is a static
 * shorthand for the constructor.
 */
package com.norvivik.doyao.ext.bdmap;

import com.norvivik.doyao.skeleton.map.MapNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaiduMapModule_ProvidesBasicMapFactory
        implements Factory<MapNavigator> {
  private final BaiduMapModule module;

  public BaiduMapModule_ProvidesBasicMapFactory(BaiduMapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MapNavigator get() {  
    return Preconditions.checkNotNull(
        module.providesBasicMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapNavigator> create(BaiduMapModule module) {  
    return new BaiduMapModule_ProvidesBasicMapFactory(module);
  }
}
