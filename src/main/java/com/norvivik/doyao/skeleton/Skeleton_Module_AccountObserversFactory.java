/*
 * A Dagger factory that calls Skeleton.Module.accountObservers on every get and passes the
 * returned set on whole, as the values for the account observer set.
 */
package com.norvivik.doyao.skeleton;

import com.norvivik.doyao.skeleton.account.AccountObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

/**
 * A {@link Factory} contributing a whole Set (SET_VALUES) for an @Provides method of
 * Skeleton.Module.
 */
public final class Skeleton_Module_AccountObserversFactory
    implements Factory<Set<AccountObserver>> {
  private final Skeleton.Module module;

  public Skeleton_Module_AccountObserversFactory(Skeleton.Module module) {
    // The assert runs only when assertions are enabled; with them off, a null module fails at the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Set<AccountObserver> get() {
    // A null set fails here with this message as a NullPointerException, rather than later inside
    // the merged set.
    return Preconditions.checkNotNull(
        module.accountObservers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<AccountObserver>> create(Skeleton.Module module) {
    return new Skeleton_Module_AccountObserversFactory(module);
  }
}
