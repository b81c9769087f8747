/*
 * Dagger factory for the UserCenterNavigator binding. It delegates to the module and rejects a
 * null result, because the provider method is not marked @Nullable.
 */
package com.norvivik.doyao.i;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesUserCenterNavigatorFactory
        implements Factory<com.norvivik.doyao.skeleton.account.UserCenterNavigator> {
    private final UserModule module;

    public UserModule_ProvidesUserCenterNavigatorFactory(UserModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.norvivik.doyao.skeleton.account.UserCenterNavigator get() {
        // If the module returned null, checkNotNull throws a NullPointerException carrying this
        // message instead of passing null to injection sites.
        return Preconditions.checkNotNull(
            module.providesUserCenterNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.norvivik.doyao.skeleton.account.UserCenterNavigator> create(UserModule module) {
        return new UserModule_ProvidesUserCenterNavigatorFactory(module);
    }
}
