/*
 * Factory that produces an OkHttpClient by passing an Application from its provider to
 * HttpModule.provideOkHttpClient.
 */
package com.norvivik.doyao.skeleton.http;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {

    private final HttpModule module;
    private final Provider<Application> applicationProvider;

    public HttpModule_ProvidesOkHttpClientFactory(HttpModule module, Provider<Application> applicationProvider) {
        // assert runs only when assertions are enabled on the VM, so otherwise a null argument is
        // stored and only fails later in get().
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call builds a new client through the module, and any caching has to happen outside
        // this class. A null result throws NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provideOkHttpClient(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static Factory<OkHttpClient> create(HttpModule module, Provider<Application> applicationProvider) {
        return new HttpModule_ProvidesOkHttpClientFactory(module, applicationProvider);
    }

}
