/*
 * Builds TLS trust objects from the platform's default certificate store. It supplies the default
 * X509 trust manager, the default hostname verifier, and an SSL socket factory whose context
 * trusts those same default managers. Each call creates a new TrustManagerFactory, and checked
 * security failures are rethrown unchecked.
 */
package com.sellenix.hotel.net.suppot;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslTrustUtils {

    /**
     * Returns the first X509TrustManager the default factory reports. If the factory reports none,
     * this throws IllegalStateException instead of returning null.
     */
    public static X509TrustManager systemTrustManager() {
        for (TrustManager manager : systemTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static HostnameVerifier systemHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Passing null key managers means no client certificate is offered. Trust decisions
            // come only from the default trust managers.
            sslContext.init(null, systemTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Every failure, checked or unchecked, is rethrown wrapped in RuntimeException, so
            // callers never see a checked exception.
            throw new RuntimeException(e);
        }
    }

    // Trust managers backed by the platform's default certificate store
    private static TrustManager[] systemTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the KeyStore overload of init rather than the
            // ManagerFactoryParameters one. Without it, the null argument would be ambiguous.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
