package com.beltera.cardappbiometric;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.InvalidKeyException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The cipher the biometric prompt unlocks: AES with a key of the Android key store that needs
 * the user's biometric and is dropped when a new biometric is enrolled.
 */
public class CryptoCipherProvider {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "cardapp_biometric_key";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    /**
     * A cipher ready for the prompt, or null where the device has no key store. Throws when the
     * key was invalidated (a new biometric was enrolled); the key is then removed, so the next
     * call makes a new one.
     */
    public Cipher getCipher() throws InvalidKeyException {
        KeyStore keyStore;
        SecretKey key;
        Cipher cipher;
        try {
            keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            if (key == null) {
                key = createKey();
            }
            cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            return null;
        }
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            try {
                keyStore.deleteEntry(KEY_ALIAS);
            } catch (Exception ignored) {
                // the next call fails the same way and reports it again
            }
            throw e;
        }
    }

    private SecretKey createKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build());
        return generator.generateKey();
    }
}
