/*
 * Dagger Factory that produces the SimpleSQLiteHelper by calling
 * DatabaseModule.providesBasicDataHelper with the Application from its provider, and rejects a
 * null result.
 */
package com.norvivik.interlinkage.app.db;

import android.app.Application;

import com.norvivik.doyao.skeleton.db.SimpleSQLiteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesBasicDataHelperFactory implements Factory<SimpleSQLiteHelper> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvidesBasicDataHelperFactory(
      DatabaseModule module, Provider<Application> applicationProvider) {  
    // These assert statements run only when assertions are enabled, so null arguments are not
    // otherwise rejected here.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SimpleSQLiteHelper get() {  
    // Each call asks the module again; a null result throws with the given message.
    return Preconditions.checkNotNull(
        module.providesBasicDataHelper(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleSQLiteHelper> create(
      DatabaseModule module, Provider<Application> applicationProvider) {  
    return new DatabaseModule_ProvidesBasicDataHelperFactory(module, applicationProvider);
  }

}
