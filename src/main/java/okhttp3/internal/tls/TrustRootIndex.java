/*
 * Picks how a trust manager's root certificates will be searched. If the trust manager's own class
 * declares a lookup method, that method is used through reflection. Otherwise the index is built
 * from the array of accepted issuers.
 */
package okhttp3.internal.tls;

import java.lang.reflect.Method;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import unnamed.ArrayTrustRootIndex;
import unnamed.ReflectiveTrustRootIndex;

public abstract class TrustRootIndex {
  public abstract X509Certificate a(X509Certificate cert);
    public static TrustRootIndex get(X509TrustManager trustManager) {
        try {
            // getDeclaredMethod looks only at the concrete class, so a method inherited from a
            // superclass is not found and the array fallback is used.
            Method method = trustManager.getClass().getDeclaredMethod("findTrustAnchorByIssuerAndSignature", new Class[]{X509Certificate.class});
            method.setAccessible(true);
            return new ReflectiveTrustRootIndex(trustManager, method);
        } catch (NoSuchMethodException e) {
            return get(trustManager.getAcceptedIssuers());
        }
    }

    public static TrustRootIndex get(X509Certificate... trustRootCertificates) {
        return new ArrayTrustRootIndex(trustRootCertificates);
    }

}
