/*
 * Stand-in for the host banking library's EncryptionUtils: encrypts text (AES-GCM, given back as
 * Base64) with the app's key, made once and kept in the app's private files, and keeps text
 * encrypted in the shared preferences under a key.
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptionUtils {

    private static final String KEY_FILE = "banking_library_key";
    private static final int IV_LENGTH = 12;
    private static SecretKey key;

    private EncryptionUtils() {
    }

    /** The text encrypted; null for null. */
    public static String encryptString(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text that encryptString gave this; null for null, "" for "" or text it cannot open. */
    public static String decryptString(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        if (encrypted.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    /** Keeps the text encrypted under the key (null removes it). */
    public static void putStringForKey(String prefKey, String text) {
        if (text == null) {
            SharedPrefs.remove(prefKey);
        } else {
            SharedPrefs.putString(prefKey, encryptString(text));
        }
    }

    /** The text kept under the key; null when none is. */
    public static String getStringForKey(String prefKey) {
        String stored = SharedPrefs.getString(prefKey);
        return stored == null ? null : decryptString(stored);
    }

    private static synchronized SecretKey key() throws GeneralSecurityException {
        if (key == null) {
            SharedPreferences file = Utils.getAppContext().getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
            String stored = file.getString("key", null);
            if (stored != null) {
                key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                file.edit().putString("key", Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).apply();
            }
        }
        return key;
    }
}
