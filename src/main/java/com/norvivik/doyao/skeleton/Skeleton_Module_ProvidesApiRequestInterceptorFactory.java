/*
 * Wraps Skeleton.Module.providesApiRequestInterceptor so Dagger can build an
 * ApiRequestInterceptor. create() stores the module and an Application provider, and each get()
 * asks the provider for the Application and passes it to the module method.
 */
package com.norvivik.doyao.skeleton;

import android.app.Application;

import com.norvivik.doyao.common.data.api.ApiRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the module's ApiRequestInterceptor; each get() calls the module again.
 */
public final class Skeleton_Module_ProvidesApiRequestInterceptorFactory
    implements Factory<ApiRequestInterceptor> {
  private final Skeleton.Module module;

  private final Provider<Application> applicationProvider;

  public Skeleton_Module_ProvidesApiRequestInterceptorFactory(
      Skeleton.Module module, Provider<Application> applicationProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiRequestInterceptor get() {
    // A null from the module is turned into an exception here with this message rather than being
    // handed to the graph.
    return Preconditions.checkNotNull(
        module.providesApiRequestInterceptor(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiRequestInterceptor> create(
      Skeleton.Module module, Provider<Application> applicationProvider) {
    return new Skeleton_Module_ProvidesApiRequestInterceptorFactory(module, applicationProvider);
  }
}
