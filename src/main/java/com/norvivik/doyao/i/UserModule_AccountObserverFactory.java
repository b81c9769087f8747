/*
 * Dagger factory that wraps the module's account observer, which is the module itself, in a
 * one-element set so that it can be merged into the multibound AccountObserver set.
 */
package com.norvivik.doyao.i;

import com.norvivik.doyao.skeleton.account.AccountObserver;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

public final class UserModule_AccountObserverFactory implements Factory<Set<AccountObserver>> {
    private final UserModule module;

    public UserModule_AccountObserverFactory(UserModule module) {
        // This assert only runs when assertions are enabled; otherwise a null module fails later,
        // in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Set<AccountObserver> get() {
        // Collections.singleton gives an immutable set holding exactly one element.
        return Collections.singleton(module.providesAccountObserver());
    }

    public static Factory<Set<AccountObserver>> create(UserModule module) {
        return new UserModule_AccountObserverFactory(module);
    }
}
