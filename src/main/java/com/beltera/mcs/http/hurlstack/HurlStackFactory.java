/*
 * Returns a plain HurlStack unless public-key pinning is selected and pins are given. In that case
 * it builds a TLS context whose only trust manager first runs the system's chain checks. It then
 * accepts the server only if the public key of some certificate in the chain hashes to one of the
 * pins.
 */
package com.beltera.mcs.http.hurlstack;

import android.content.Context;
import android.util.Base64;

import com.android.volley.toolbox.HurlStack;
import com.beltera.mcs.http.HttpAuthModeEnum;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Makes the HTTP stack Volley's queues use. With public-key pinning on and pins given, an HTTPS
 * server is trusted only when the system trusts its chain and one of its certificates' public key
 * (SHA-256, Base64) is among the pins.
 */
public class HurlStackFactory {

    public HurlStack getHurlStack(Context context, int sslMode, String[] pins) {
        // Pinning needs mode value 1 and at least one pin; a null or empty pin array turns it off.
        if (sslMode != HttpAuthModeEnum.AUTH_PUBLIC_KEY_PINNING.getValue() || pins == null || pins.length == 0) {
            return new HurlStack();
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            X509TrustManager system = null;
            // If several X509 managers are returned, the last one found is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    system = (X509TrustManager) manager;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null random source means
            // the default one is used.
            sslContext.init(null, new TrustManager[]{new PinningTrustManager(system, pins)}, null);
            // The null argument means no URL rewriter; connections take their sockets from the
            // pinning context.
            return new HurlStack(null, sslContext.getSocketFactory());
        } catch (GeneralSecurityException e) {
            // Setup failures are rethrown unchecked, so callers need no checked handling.
            throw new IllegalStateException(e);
        }
    }

    static final class PinningTrustManager implements X509TrustManager {
        private final X509TrustManager system;
        private final Set<String> pins;

        PinningTrustManager(X509TrustManager system, String[] pins) {
            this.system = system;
            // A set gives quick lookups, and duplicate pins collapse into one entry.
            this.pins = new HashSet<>(Arrays.asList(pins));
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Client checks are left entirely to the system manager.
            system.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The system check runs first; if it throws, the pins are never consulted.
            system.checkServerTrusted(chain, authType);
            try {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                for (X509Certificate certificate : chain) {
                    // The pin is the Base64 of the SHA-256 hash of the encoded public key, without
                    // line breaks; digest() resets the hasher, so reusing it for each certificate
                    // is valid.
                    String pin = Base64.encodeToString(sha256.digest(certificate.getPublicKey().getEncoded()), Base64.NO_WRAP);
                    // A match on any certificate in the chain, whether the leaf or an issuer, is
                    // enough to accept it.
                    if (pins.contains(pin)) {
                        return;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            // This is reached when no certificate's key matched a pin.
            throw new CertificateException("server public key is not pinned");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return system.getAcceptedIssuers();
        }
    }
}
