/*
 * A Dagger Factory for a set contribution. Each get wraps the module's lifecycle callback in a
 * one-element set, to be combined with the other modules' callbacks.
 */
package com.norvivik.doyao.ext.bdloc;

import com.norvivik.doyao.skeleton.AppLifecycleCallback;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

public final class BaiduLocationModule_ProvidesLifecycleCallbackFactory
        implements Factory<Set<AppLifecycleCallback>> {
    private final BaiduLocationModule module;

    public BaiduLocationModule_ProvidesLifecycleCallbackFactory(BaiduLocationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Set<AppLifecycleCallback> get() {
        // Collections.singleton returns an unmodifiable set, so a consumer has to copy it before
        // adding more entries.
        return Collections.singleton(module.providesLifecycleCallback());
    }

    public static Factory<Set<AppLifecycleCallback>> create(BaiduLocationModule module) {
        return new BaiduLocationModule_ProvidesLifecycleCallbackFactory(module);
    }
}
