/*
 * Dagger module that binds VersionFacade to a new VersionUpdateDelegate and adds itself to the
 * AppLifecycleCallback set. Through that set, the file downloader is set up in initialize and
 * released in shutdown.
 */
package com.norvivik.doyao.ext.version.update;

import android.app.Application;

import com.norvivik.doyao.ext.version.update.config.FileDownloaderConfig;
import com.norvivik.doyao.skeleton.AppLifecycleCallback;
import com.norvivik.doyao.skeleton.version.VersionFacade;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionUpdateModule implements AppLifecycleCallback {

    @Provides
    VersionFacade providedVersionFacade() {
        // Each injection gets a fresh delegate; no scope is declared here.
        return new VersionUpdateDelegate();
    }

    @Provides(type = Provides.Type.SET)
    AppLifecycleCallback appLifecycleCallback() {
        return this;
    }

    @Override
    public void initialize(Application application, boolean debug) {
        FileDownloaderConfig.initFileDownloader(application);
    }

    @Override
    public void shutdown(Application application, boolean debug) {
        FileDownloaderConfig.releaseFileDownloader();
    }

}
