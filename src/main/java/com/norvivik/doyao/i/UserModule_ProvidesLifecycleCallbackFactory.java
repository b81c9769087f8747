/*
 * Dagger factory that contributes the UserModule instance to the AppLifecycleCallback multibinding
 * as an immutable one-element set, built again on each get() call.
 */
package com.norvivik.doyao.i;

import com.norvivik.doyao.skeleton.AppLifecycleCallback;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

public final class UserModule_ProvidesLifecycleCallbackFactory implements Factory<Set<AppLifecycleCallback>> {
    private final UserModule module;

    public UserModule_ProvidesLifecycleCallbackFactory(UserModule module) {
        // The check only applies with assertions enabled, so a null module would otherwise surface
        // as a NullPointerException when get() is called.
        assert module != null;
        this.module = module;
    }

    @Override
    public Set<AppLifecycleCallback> get() {
        return Collections.singleton(module.providesLifecycleCallback());
    }

    public static Factory<Set<AppLifecycleCallback>> create(UserModule module) {
        return new UserModule_ProvidesLifecycleCallbackFactory(module);
    }
}
