/*
 * Dagger module that binds SimpleSQLiteHelper to a BasicDataHelper built from the Application,
 * scoped as a singleton.
 */
package com.norvivik.interlinkage.app.db;

import android.app.Application;

import com.norvivik.doyao.skeleton.db.SimpleSQLiteHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

    @Provides @Singleton
    public SimpleSQLiteHelper providesBasicDataHelper(Application app){
        return new BasicDataHelper(app);
    }

}
