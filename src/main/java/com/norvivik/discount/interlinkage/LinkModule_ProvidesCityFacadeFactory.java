/*
 * Dagger Factory for CityFacade. It keeps the LinkModule given at construction and delegates each
 * get() to provideCityFacade.
 */
package com.norvivik.discount.interlinkage;

import com.norvivik.doyao.skeleton.db.CityFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for an @Provides method of LinkModule.
 */
public final class LinkModule_ProvidesCityFacadeFactory
  implements Factory<CityFacade> {
  private final LinkModule module;

  public LinkModule_ProvidesCityFacadeFactory(LinkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CityFacade get() {  
    // Rejects a null CityFacade with a NullPointerException carrying this message, so injection
    // sites never see null.
    return Preconditions.checkNotNull(
        module.provideCityFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityFacade> create(LinkModule module) {  
    return new LinkModule_ProvidesCityFacadeFactory(module);
  }
}
