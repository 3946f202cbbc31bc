/*
 * An X509TrustManager that delegates every client and server chain check to the platform's default
 * X509 trust manager, which is looked up once when the instance is built. If no such manager is
 * found, every check fails with CertificateException and no issuers are reported, so connections
 * using it are refused rather than accepted.
 */
package com.garvator.magicbean.pay.weixinpay;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager {
    final TrustAllSocketFactory factory;
    /**
     * Null when lookup failed; the three overrides test for that instead of throwing
     * NullPointerException.
     */
    private final X509TrustManager systemTrustManager;

    TrustAllManager(TrustAllSocketFactory factory) {
        this.factory = factory;
        this.systemTrustManager = findSystemTrustManager();
    }

    // Certificate checks are handed to the platform's default trust store
    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            tmf.init((KeyStore) null);
            // The first X509TrustManager among those returned is used; if there is none, the
            // method falls through to null.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager != null ? systemTrustManager.getAcceptedIssuers() : new X509Certificate[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (systemTrustManager == null) {
            throw new CertificateException("No system trust manager available");
        }
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException {
        if (systemTrustManager == null) {
            throw new CertificateException("No system trust manager available");
        }
        systemTrustManager.checkServerTrusted(chain, authType);
    }
}
