/*
 * Dagger module supplying one application-wide OkHttpClient, built by HttpClientFactory from the
 * Application context.
 */
package com.norvivik.doyao.skeleton.http;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class HttpModule {

    private static final int timeoutMillis = (int) TimeUnit.MINUTES.toMillis(2);

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Application application) {
            return HttpClientFactory.createOkHttpClient(application);
    }
}
