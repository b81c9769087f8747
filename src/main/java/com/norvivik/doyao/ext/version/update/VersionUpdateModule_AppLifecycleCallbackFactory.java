/*
 * Dagger factory that wraps the module's appLifecycleCallback() result in a one-element set, so
 * that it joins the AppLifecycleCallback set contribution.
 */
package com.norvivik.doyao.ext.version.update;

import com.norvivik.doyao.skeleton.AppLifecycleCallback;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

public final class VersionUpdateModule_AppLifecycleCallbackFactory
        implements Factory<Set<AppLifecycleCallback>> {
    private final VersionUpdateModule module;

    public VersionUpdateModule_AppLifecycleCallbackFactory(VersionUpdateModule module) {
        // This null check runs only when JVM assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public Set<AppLifecycleCallback> get() {
        // Calls the module on every get(), so each call returns a new singleton set holding the
        // same module instance.
        return Collections.singleton(module.appLifecycleCallback());
    }

    public static Factory<Set<AppLifecycleCallback>> create(VersionUpdateModule module) {
        return new VersionUpdateModule_AppLifecycleCallbackFactory(module);
    }
}
