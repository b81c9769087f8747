/*
 * Dagger Factory for the skeleton LinkNavigator interface. It holds the LinkModule given at
 * construction and calls provideLinkNavigator on every get(), which returns a new navigator each
 * time.
 */
package com.norvivik.discount.interlinkage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for an @Provides method of LinkModule.
 */
public final class LinkModule_ProvidesLinkNavigatorFactory
  implements Factory<com.norvivik.doyao.skeleton.link.LinkNavigator> {
  private final LinkModule module;

  public LinkModule_ProvidesLinkNavigatorFactory(LinkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public com.norvivik.doyao.skeleton.link.LinkNavigator get() {  
    // Rejects a null navigator with a NullPointerException carrying this message, so injection
    // sites never see null.
    return Preconditions.checkNotNull(
        module.provideLinkNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.norvivik.doyao.skeleton.link.LinkNavigator> create(LinkModule module) {  
    return new LinkModule_ProvidesLinkNavigatorFactory(module);
  }
}
