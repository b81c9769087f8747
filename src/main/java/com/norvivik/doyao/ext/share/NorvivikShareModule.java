/*
 * A Dagger module that binds ShareFacade to a new NorvivikShareNavigator for each injection,
 * because the binding is unscoped.
 */
package com.norvivik.doyao.ext.share;

import com.norvivik.doyao.skeleton.share.ShareFacade;

import dagger.Module;
import dagger.Provides;

@Module
public class NorvivikShareModule {

    @Provides
    ShareFacade providesShareNavigator() {
        return new NorvivikShareNavigator();
    }
}
