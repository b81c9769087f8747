/*
 * Supplies the PushFacade binding by handing the provided JPushController to the module, which
 * returns that same controller.
 */
package com.norvivik.doyao.ext.jpush;

import com.norvivik.doyao.skeleton.push.PushFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JPushModule_ProvidesPushFacadeFactory implements Factory<PushFacade> {
  private final JPushModule module;
  private final Provider<JPushController> controllerProvider;

  public JPushModule_ProvidesPushFacadeFactory(JPushModule module,
      Provider<JPushController> controllerProvider) {  
    // These asserts check for null only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PushFacade get() {  
    // checkNotNull turns a null result into an exception carrying the message, so consumers never
    // receive a null facade.
    return Preconditions.checkNotNull(
        module.providesPushFacade(controllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushFacade> create(JPushModule module,
      Provider<JPushController> controllerProvider) {  
    return new JPushModule_ProvidesPushFacadeFactory(module, controllerProvider);
  }
}
