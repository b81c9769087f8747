/*
 * Builds OkHttpClient instances with fixed timeouts, client-certificate TLS loaded from app assets
 * when both files exist, and a HostMatcher hostname verifier. Both factory methods go through
 * configOkHttpClient and share one static HttpsDelegate. That method is synchronized on the class,
 * so only one thread configures a builder at a time.
 */
package com.norvivik.doyao.skeleton.http;

import android.content.Context;

import com.norvivik.doyao.common.util.HttpsDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import timber.log.Timber;

import unnamed.HostMatcher;

public class HttpClientFactory {

    final static HttpsDelegate httpsDelegate = new HttpsDelegate();

    public static OkHttpClient createOkHttpClient(final Context context) {
        return configOkHttpClient(context, new OkHttpClient.Builder());
    }

    public synchronized static OkHttpClient configOkHttpClient(final Context context, OkHttpClient.Builder builder) {
        // Connecting may take up to 15 seconds; reads and writes each allow up to 20 seconds.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);

        InputStream crtInput = null;
        InputStream clientP12Input = null;
        try {
            crtInput = context.getAssets().open("nginx.crt");
            clientP12Input = context.getAssets().open("client.p12");
        } catch (IOException e) {
            Timber.e("Get Certificate File Failure");
        }
        // Certificates are installed only when both asset files opened; otherwise the builder
        // keeps OkHttp's default trust setup. The hostname verifier below is set in every case.
        if (crtInput != null && clientP12Input != null)
            httpsDelegate.setCertificates(builder, new InputStream[]{crtInput}, clientP12Input, "CLIENT_CERT_PASSWORD");
        builder.hostnameVerifier(new HostMatcher(context));

        return builder.build();
    }

}
