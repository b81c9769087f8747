/*
 * Dagger factory that supplies VersionFacade by calling the module's providedVersionFacade() on
 * every get().
 */
package com.norvivik.doyao.ext.version.update;

import com.norvivik.doyao.skeleton.version.VersionFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionUpdateModule_ProvidedVersionFacadeFactory implements Factory<VersionFacade> {
    private final VersionUpdateModule module;

    public VersionUpdateModule_ProvidedVersionFacadeFactory(VersionUpdateModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VersionFacade get() {
        // A null result throws NullPointerException with this message, because the provider method
        // is not marked @Nullable.
        return Preconditions.checkNotNull(module.providedVersionFacade(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VersionFacade> create(VersionUpdateModule module) {
        return new VersionUpdateModule_ProvidedVersionFacadeFactory(module);
    }
}
