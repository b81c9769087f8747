/*
 * Dagger factory that asks the module for a PushObserver on each get() and wraps it in a
 * one-element set for the PushObserver multibinding.
 */
package com.norvivik.doyao.i;

import com.norvivik.doyao.skeleton.push.PushObserver;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

public final class UserModule_PushObserverFactory implements Factory<Set<PushObserver>> {
    private final UserModule module;

    public UserModule_PushObserverFactory(UserModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Set<PushObserver> get() {
        // Each call to get() invokes providesPushObserver, which builds a new
        // PushNotificationObserver.
        return Collections.singleton(module.providesPushObserver());
    }

    public static Factory<Set<PushObserver>> create(UserModule module) {
        return new UserModule_PushObserverFactory(module);
    }
}
