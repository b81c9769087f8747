/*
 * Binds JPushController into the dependency graph as the singleton PushFacade and as a
 * set-contributed AccountObserver. The module itself is contributed as an AppLifecycleCallback,
 * and on initialize it attaches a JPushTracker built around the controller to activity lifecycle
 * events.
 */
package com.norvivik.doyao.ext.jpush;

import android.app.Application;
import android.os.Build;

import com.norvivik.doyao.skeleton.AppLifecycleCallback;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.account.AccountObserver;
import com.norvivik.doyao.skeleton.push.PushFacade;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class JPushModule implements AppLifecycleCallback {
    @Provides
    @Singleton
    PushFacade providesPushFacade(JPushController controller) {
        return controller;
    }

    /**
     * Set-type bindings add to a multibound set, so other modules can contribute their own
     * callbacks alongside this one.
     */
    @Provides(type = Provides.Type.SET)
    @Singleton
    AppLifecycleCallback appLifecycleCallback() {
        return this;
    }

    @Provides(type = Provides.Type.SET)
    @Singleton
    AccountObserver accountObserver(JPushController controller) {
        return controller;
    }

    @Provides
    @Singleton
    JPushController jPushController(Application app) {
        return new JPushController(app);
    }

    @Override
    public void initialize(Application app, boolean mainProcess) {
        // registerActivityLifecycleCallbacks exists only from API 14, so older devices get no
        // tracker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            JPushController controller = Skeleton.component(JPushComponent.class).jPushController();
            app.registerActivityLifecycleCallbacks(new JPushTracker(controller));
        }
    }

    @Override
    public void shutdown(Application app, boolean mainProcess) {
    }
}
