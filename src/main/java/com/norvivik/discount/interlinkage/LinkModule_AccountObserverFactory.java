/*
 * Dagger set-contribution factory. Each get() asks LinkModule for its AccountObserver, which is
 * the module itself. It wraps the result in a one-element set that is merged into the injected
 * Set<AccountObserver>.
 */
package com.norvivik.discount.interlinkage;

import com.norvivik.doyao.skeleton.account.AccountObserver;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

/**
 * A {@link Factory} contributing to a Set for an @Provides method of LinkModule.
 */
public final class LinkModule_AccountObserverFactory implements Factory<Set<AccountObserver>> {
  private final LinkModule module;

  public LinkModule_AccountObserverFactory(LinkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Set<AccountObserver> get() {  
    // Collections.singleton yields an immutable one-element set holding the module instance.
    return Collections.singleton(module.provideAccountObserver());
  }

  public static Factory<Set<AccountObserver>> create(LinkModule module) {  
    return new LinkModule_AccountObserverFactory(module);
  }
}
