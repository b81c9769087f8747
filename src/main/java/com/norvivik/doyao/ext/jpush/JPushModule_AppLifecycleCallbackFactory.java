/*
 * A Dagger Factory that contributes JPushModule's lifecycle callback to the app-wide set, wrapping
 * it in a one-element unmodifiable set on each get.
 */
package com.norvivik.doyao.ext.jpush;

import com.norvivik.doyao.skeleton.AppLifecycleCallback;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

public final class JPushModule_AppLifecycleCallbackFactory
        implements Factory<Set<AppLifecycleCallback>> {
    private final JPushModule module;

    public JPushModule_AppLifecycleCallbackFactory(JPushModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Set<AppLifecycleCallback> get() {
        // Collections.singleton returns an immutable set holding exactly this one callback.
        return Collections.singleton(module.appLifecycleCallback());
    }

    public static Factory<Set<AppLifecycleCallback>> create(JPushModule module) {
        return new JPushModule_AppLifecycleCallbackFactory(module);
    }
}
