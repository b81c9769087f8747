/*
 * A Dagger module that binds LocationFacade to the instance from UpdateLocationUtil.getInstance.
 * It also adds itself to the set of app lifecycle callbacks, so that initialize can reload the
 * saved fix.
 */
package com.norvivik.doyao.ext.bdloc;

import android.app.Application;

import com.norvivik.doyao.skeleton.AppLifecycleCallback;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.LocationFacade;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Baidu location client as the LocationFacade; at start the last saved fix is loaded
 * back.
 */
@dagger.Module
public class BaiduLocationModule implements AppLifecycleCallback {

    @Provides
    @Singleton
    LocationFacade providesLocationRequest() {
        return UpdateLocationUtil.getInstance(Skeleton.app());
    }

    @Provides(type = Provides.Type.SET)
    @Singleton
    AppLifecycleCallback providesLifecycleCallback() {
        // Returning this puts the module instance itself into the multibound set, so initialize
        // runs on this same object.
        return this;
    }

    @Override
    public void initialize(Application app, boolean mainProcess) {
        // Runs in every process, since mainProcess is not checked. readLocation returns null when
        // no fix is saved or it cannot be read, and that null is passed to loadLocation unchanged.
        UpdateLocationUtil.getInstance(app).loadLocation(LocationUtil.readLocation(app));
    }

    @Override
    public void shutdown(Application app, boolean mainProcess) {
    }
}
