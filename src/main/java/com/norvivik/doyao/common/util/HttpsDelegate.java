/*
 * Sets up an OkHttpClient.Builder for two-way TLS. A trust store built only from the given
 * certificates decides which servers are accepted, and a PKCS12 key store supplies the client
 * certificate.
 */
package com.norvivik.doyao.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * HTTPS 证书配置: 只信任给定的服务器证书, 并以 PKCS12 客户端证书做双向认证.
 */
public class HttpsDelegate {

    /**
     * 读取并关闭所有输入流. 证书无效时记录日志, builder 保持默认的 TLS 配置.
     */
    public void setCertificates(OkHttpClient.Builder builder, InputStream[] certificates, InputStream pkcs12, String password) {
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null input creates an empty store, so only the certificates added below
            // are trusted, not the system ones.
            trusted.load(null, null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certificates.length; i++) {
                try (InputStream in = certificates[i]) {
                    // Aliases are numbered by array position, which keeps every entry distinct.
                    trusted.setCertificateEntry("trusted" + i, factory.generateCertificate(in));
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);

            KeyStore client = KeyStore.getInstance("PKCS12");
            try (InputStream in = pkcs12) {
                client.load(in, password.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The same password opens the PKCS12 file and its private key.
            kmf.init(client, password.toCharArray());

            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            // This is set last, so any earlier failure leaves the builder unchanged. OkHttp takes
            // the X509 trust manager together with the socket factory.
            builder.sslSocketFactory(context.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0]);
        } catch (GeneralSecurityException | IOException e) {
            Timber.e(e, "Fail to set certificates");
        }
    }
}
