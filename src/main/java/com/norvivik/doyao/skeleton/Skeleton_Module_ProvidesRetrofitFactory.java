/*
 * Builds a Retrofit.Builder for Dagger injection. On each get() the four providers are resolved in
 * order (application, OkHttp client, base URL, request interceptor), and their values go to
 * Skeleton.Module.provideRetrofitBuilder. A null builder is rejected. Any caching is up to the
 * injected providers and the module, since this factory keeps only references to them.
 */
package com.norvivik.doyao.skeleton;

import android.app.Application;

import com.norvivik.doyao.common.data.api.ApiRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class Skeleton_Module_ProvidesRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Skeleton.Module module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The base URL comes in as a String provider rather than being fixed here, so the target host is
   * decided by whatever binds that String.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<ApiRequestInterceptor> interceptorProvider;

  public Skeleton_Module_ProvidesRetrofitFactory(
      Skeleton.Module module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider,
      Provider<ApiRequestInterceptor> interceptorProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and only fails once get() dereferences it.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Every provider's get() runs on each call, so the module receives whatever instances those
    // providers return at that moment, not values captured at construction.
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(
            applicationProvider.get(),
            okHttpClientProvider.get(),
            baseUrlProvider.get(),
            interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      Skeleton.Module module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider,
      Provider<ApiRequestInterceptor> interceptorProvider) {
    return new Skeleton_Module_ProvidesRetrofitFactory(
        module, applicationProvider, okHttpClientProvider, baseUrlProvider, interceptorProvider);
  }
}
