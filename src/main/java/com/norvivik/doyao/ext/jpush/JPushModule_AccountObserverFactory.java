/*
 * Provides a one-element set holding the account observer the module returns, resolving the
 * controller through its provider on each get call.
 */
package com.norvivik.doyao.ext.jpush;

import com.norvivik.doyao.skeleton.account.AccountObserver;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class JPushModule_AccountObserverFactory implements Factory<Set<AccountObserver>> {
  private final JPushModule module;
  private final Provider<JPushController> controllerProvider;

  public JPushModule_AccountObserverFactory(JPushModule module,
      Provider<JPushController> controllerProvider) {
    assert module != null;
    this.module = module;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Set<AccountObserver> get() {
    // A single-element set is returned because this binding contributes one member to a set of
    // AccountObserver.
    return Collections.singleton(module.accountObserver(controllerProvider.get()));
  }

  public static Factory<Set<AccountObserver>> create(JPushModule module,
      Provider<JPushController> controllerProvider) {
    return new JPushModule_AccountObserverFactory(module, controllerProvider);
  }
}
