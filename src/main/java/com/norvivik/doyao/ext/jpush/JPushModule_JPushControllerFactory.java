/*
 * Creates the JPushController by passing the provided Application to the module's jPushController
 * method.
 */
package com.norvivik.doyao.ext.jpush;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JPushModule_JPushControllerFactory implements Factory<JPushController> {
  private final JPushModule module;
  private final Provider<Application> appProvider;

  public JPushModule_JPushControllerFactory(JPushModule module,
      Provider<Application> appProvider) {  
    // These asserts check for null only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public JPushController get() {  
    // A null from the module fails here with the given message instead of reaching dependents.
    return Preconditions.checkNotNull(
        module.jPushController(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JPushController> create(JPushModule module,
      Provider<Application> appProvider) {  
    return new JPushModule_JPushControllerFactory(module, appProvider);
  }
}
