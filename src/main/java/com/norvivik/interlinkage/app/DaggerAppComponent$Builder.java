package com.norvivik.interlinkage.app;

import com.norvivik.discount.analytics.bdapp.TalkingDataADTrackingModule;
import com.norvivik.discount.analytics.bdapp.TalkingDataAnalyticsModule;
import com.norvivik.discount.interlinkage.LinkModule;
import com.norvivik.doyao.ext.analytics.bd.AnalyticsModule;
import com.norvivik.doyao.ext.bdloc.BaiduLocationModule;
import com.norvivik.doyao.ext.bdmap.BaiduMapModule;
import com.norvivik.doyao.ext.jpush.JPushModule;
import com.norvivik.doyao.ext.share.NorvivikShareModule;
import com.norvivik.doyao.ext.version.update.VersionUpdateModule;
import com.norvivik.doyao.i.UserModule;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.http.HttpModule;
import com.norvivik.interlinkage.app.db.DatabaseModule;
import com.norvivik.interlinkage.app.dispatcher.LocationDispatcherModule;

import dagger.internal.Preconditions;

/**
 * Collects the module instances the component draws its bindings from. Only the skeleton module is
 * required; every other module falls back to a default instance.
 */
public final class DaggerAppComponent$Builder {
    Skeleton.Module skeletonModule;
    HttpModule httpModule;
    AppModule appModule;
    DatabaseModule databaseModule;
    AnalyticsModule analyticsModule;
    LinkModule linkModule;
    BaiduLocationModule baiduLocationModule;
    BaiduMapModule baiduMapModule;
    JPushModule jPushModule;
    NorvivikShareModule norvivikShareModule;
    UserModule userModule;
    VersionUpdateModule versionUpdateModule;
    TalkingDataAnalyticsModule talkingDataAnalyticsModule;
    TalkingDataADTrackingModule talkingDataADTrackingModule;
    LocationDispatcherModule locationDispatcherModule;

    DaggerAppComponent$Builder() {
    }

    /**
     * Throws IllegalStateException if the skeleton module was never set, before any default is
     * filled in. The defaults are stored in this builder, so a second build() reuses those same
     * module instances but creates new providers, and therefore new scoped singletons.
     */
    public AppComponent build() {
        if (this.skeletonModule == null) {
            // The message uses the canonical class name.
            throw new IllegalStateException(
                    Skeleton.Module.class.getCanonicalName() + " must be set");
        }
        if (this.httpModule == null) {
            this.httpModule = new HttpModule();
        }
        if (this.appModule == null) {
            this.appModule = new AppModule();
        }
        if (this.databaseModule == null) {
            this.databaseModule = new DatabaseModule();
        }
        if (this.analyticsModule == null) {
            this.analyticsModule = new AnalyticsModule();
        }
        if (this.linkModule == null) {
            this.linkModule = new LinkModule();
        }
        if (this.baiduLocationModule == null) {
            this.baiduLocationModule = new BaiduLocationModule();
        }
        if (this.baiduMapModule == null) {
            this.baiduMapModule = new BaiduMapModule();
        }
        if (this.jPushModule == null) {
            this.jPushModule = new JPushModule();
        }
        if (this.norvivikShareModule == null) {
            this.norvivikShareModule = new NorvivikShareModule();
        }
        if (this.userModule == null) {
            this.userModule = new UserModule();
        }
        if (this.versionUpdateModule == null) {
            this.versionUpdateModule = new VersionUpdateModule();
        }
        if (this.talkingDataAnalyticsModule == null) {
            this.talkingDataAnalyticsModule = new TalkingDataAnalyticsModule();
        }
        if (this.talkingDataADTrackingModule == null) {
            this.talkingDataADTrackingModule = new TalkingDataADTrackingModule();
        }
        if (this.locationDispatcherModule == null) {
            this.locationDispatcherModule = new LocationDispatcherModule();
        }
        // The component reads these fields only while it is being constructed. Later setter calls
        // affect only components built afterwards.
        return new DaggerAppComponent(this);
    }

    public DaggerAppComponent$Builder appModule(AppModule appModule) {
        // Each setter rejects null with a NullPointerException and returns this for chaining.
        // Calling a setter again replaces the earlier module.
        this.appModule = Preconditions.checkNotNull(appModule);
        return this;
    }

    /**
     * Named module(), not skeletonModule(), yet it sets the one module build() cannot default.
     */
    public DaggerAppComponent$Builder module(Skeleton.Module module) {
        this.skeletonModule = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerAppComponent$Builder httpModule(HttpModule httpModule) {
        this.httpModule = Preconditions.checkNotNull(httpModule);
        return this;
    }

    public DaggerAppComponent$Builder userModule(UserModule userModule) {
        this.userModule = Preconditions.checkNotNull(userModule);
        return this;
    }

    public DaggerAppComponent$Builder linkModule(LinkModule linkModule) {
        this.linkModule = Preconditions.checkNotNull(linkModule);
        return this;
    }

    public DaggerAppComponent$Builder analyticsModule(AnalyticsModule analyticsModule) {
        this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
        return this;
    }

    public DaggerAppComponent$Builder versionUpdateModule(VersionUpdateModule versionUpdateModule) {
        this.versionUpdateModule = Preconditions.checkNotNull(versionUpdateModule);
        return this;
    }

    public DaggerAppComponent$Builder norvivikShareModule(NorvivikShareModule norvivikShareModule) {
        this.norvivikShareModule = Preconditions.checkNotNull(norvivikShareModule);
        return this;
    }

    public DaggerAppComponent$Builder databaseModule(DatabaseModule databaseModule) {
        this.databaseModule = Preconditions.checkNotNull(databaseModule);
        return this;
    }

    public DaggerAppComponent$Builder baiduMapModule(BaiduMapModule baiduMapModule) {
        this.baiduMapModule = Preconditions.checkNotNull(baiduMapModule);
        return this;
    }

    public DaggerAppComponent$Builder baiduLocationModule(
            BaiduLocationModule baiduLocationModule) {
        this.baiduLocationModule = Preconditions.checkNotNull(baiduLocationModule);
        return this;
    }

    public DaggerAppComponent$Builder talkingDataAnalyticsModule(
            TalkingDataAnalyticsModule talkingDataAnalyticsModule) {
        this.talkingDataAnalyticsModule = Preconditions.checkNotNull(talkingDataAnalyticsModule);
        return this;
    }

    public DaggerAppComponent$Builder talkingDataADTrackingModule(
            TalkingDataADTrackingModule talkingDataADTrackingModule) {
        this.talkingDataADTrackingModule = Preconditions.checkNotNull(talkingDataADTrackingModule);
        return this;
    }

    public DaggerAppComponent$Builder jPushModule(JPushModule jPushModule) {
        this.jPushModule = Preconditions.checkNotNull(jPushModule);
        return this;
    }

    public DaggerAppComponent$Builder locationDispatcherModule(
            LocationDispatcherModule locationDispatcherModule) {
        this.locationDispatcherModule = Preconditions.checkNotNull(locationDispatcherModule);
        return this;
    }
}
