/*
 * Checks an HTTPS connection against a fixed set of three public key pins. It builds trust
 * extensions from the platform's default trust store and asks them for the validated chain of the
 * connected server. It then hashes each certificate's public key with SHA-256, encodes the hash in
 * Base64 and compares it with the pins. The connection must already be connected, because its
 * server certificates are read. Failures in trust set-up or chain validation surface as
 * PinningException.
 */
package com.torrator.android.dyscan;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificatePinner {

    public static X509TrustManagerExtensions createTrustExtensions() throws PinningException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // Initialising the factory with a null KeyStore loads the system default trust
            // anchors; the first X509TrustManager found is wrapped.
            tmf.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            return new X509TrustManagerExtensions(trustManager);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new PinningException();
        }
    }

    /**
     * Returns the chain as the platform validates it, built from the certificates the server
     * presented and checked against the connection's host name, so the pins are matched against
     * this chain and not the raw list.
     */
    public static List getTrustedChain(X509TrustManagerExtensions trustExtensions, HttpsURLConnection connection) throws PinningException {
        try {
            Certificate[] certs = connection.getServerCertificates();
            // copyOf retypes the Certificate array as the X509Certificate array that the trust
            // extensions require.
            return trustExtensions.checkServerTrusted(Arrays.copyOf(certs, certs.length, X509Certificate[].class), "RSA", connection.getURL().getHost());
        } catch (CertificateException | SSLPeerUnverifiedException e) {
            throw new PinningException();
        }
    }

    /**
     * Reports which of the three pinned public key hashes appear in the trusted chain.
     */
    public static boolean[] checkPinnedKeys(X509TrustManagerExtensions trustExtensions, HttpsURLConnection connection) throws PinningException {
        // Each slot stands for one pin; ConfigClient accepts the connection if any slot is true.
        boolean[] pinsFound = new boolean[]{false, false, false};
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            List certificateChain = getTrustedChain(trustExtensions, connection);
            for (Object certificate : certificateChain) {
                X509Certificate x509Certificate = (X509Certificate) certificate;
                // The digest is reused across certificates, so it is reset before each key is
                // hashed.
                digest.reset();
                byte[] key = x509Certificate.getPublicKey().getEncoded();
                digest.update(key, 0, key.length);
                String hash = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                if ("++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=".equals(hash)) {
                    pinsFound[0] = true;
                } else if ("JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=".equals(hash)) {
                    pinsFound[1] = true;
                } else if ("NhZyTVrX1ThW8ONkLJQAsDwQzbJ5mrGmzaeyb2jU4OM=".equals(hash)) {
                    pinsFound[2] = true;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            // ignore
        }
        // If SHA-256 is unavailable, the all-false array is returned.
        return pinsFound;
    }

    public static final class PinningException extends Exception {
    }
}
