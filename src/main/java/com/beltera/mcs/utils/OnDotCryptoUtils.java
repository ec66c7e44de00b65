/*
 * Encrypts, decrypts and signs strings for the app. Encryption and most decryption go to the
 * secure key store or data identifier held by MCSApplicationInitializer. When the key store
 * returns nothing, decryptData falls back to a local path: buildKeyMaterial, then toSecretKey,
 * then decryptWithKey, then decryptBytes. encryptHmacSha1 computes a MAC keyed by the device UUID,
 * and validatePasscode compares a passcode against that MAC. Failures are logged and turned into
 * empty strings or false instead of being thrown.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption, decryption and HMAC helpers.
 */
public class OnDotCryptoUtils {

    /**
     * Shared by every static method for debug logging; it is set once, when the class loads.
     */
    private static MCSLogger logger;
    static {
        try {
            logger = new MCSLogger();
        } catch (IOException e) { }
    }

    // Decodes the Base64 input and decrypts it with the given key.
    private static String decryptWithKey(String encodedString, SecretKey key, Context context){

        try {
            return decryptBytes(toBase64Bytes(encodedString), key, null, context);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The key store is asked twice, with the flag true and then false, and the local fallback runs
     * only if both results are empty. Returns "" when the key store is missing or type is empty.
     * If an exception is thrown, the method returns whatever var held at that point.
     */
    public static String decryptData(String txt, String type, Context context) {
        String var = "";
        try {
            if (MCSApplicationInitializer.getInstance().getSecureKeyStore(context) == null || TextUtils.isEmpty(type)) {
                return var;
            }
            var  = MCSApplicationInitializer.getInstance().getSecureKeyStore(context).decryptData(txt,type,true);

            if (TextUtils.isEmpty(var)) {
                var = MCSApplicationInitializer.getInstance().getSecureKeyStore(context).decryptData(txt, type, false);
            }

            // Fall back to the key derived from the package name.
            if (TextUtils.isEmpty(var)) {
                // Material from buildKeyMaterial is fitted to 32 bytes by toSecretKey. If
                // toSecretKey returns null, cipher init in decryptBytes fails and the fallback
                // result is "".
                byte [] decoded = buildKeyMaterial(context, false);
                SecretKey secretKey = toSecretKey(decoded, context);
                var = decryptWithKey(type, secretKey, context);
            }
        } catch (Exception e) {
            logger.debug(StringLookup.lastIndexOf(-25, ""), context+e.getMessage());
        }
        return var;
    }

    /**
     * The cipher transformation name comes from a string resource. The output is decoded as UTF-8.
     * Any failure, such as bad padding, a null key or null input, is logged and gives "".
     */
    private static String decryptBytes(byte[] rawBytes, SecretKey secretKey, byte[] iv, Context context) {
        String cipherinstance;
        try {

            cipherinstance = context.getResources().getString(R.string.cipher_algorithm);
            Cipher cipher = Cipher.getInstance(cipherinstance);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[16]);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            byte[] decryptedBytes = cipher.doFinal(rawBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            logger.debug(StringLookup.lastIndexOf(-81, ""), e.getMessage());
            return "";
        }
    }


    // Key material: the package name bytes followed by a fixed 27-byte suffix.
    private static byte[] buildKeyMaterial(Context context, boolean isInternal) {
        Context appContext = context.getApplicationContext();
        byte[] rawOne = toUtf8Bytes(appContext.getPackageName().toCharArray());
        byte[] rawTwo = new byte[27];
        rawTwo[0] = 'K';
        rawTwo[1] = 'E';
        rawTwo[2] = 'Y';
        rawTwo[3] = 'M';
        rawTwo[4] = 'A';
        rawTwo[5] = 'T';
        rawTwo[6] = 'E';
        rawTwo[7] = 'R';
        rawTwo[8] = 'I';
        rawTwo[9] = 'A';
        rawTwo[10] = 'L';
        rawTwo[11] = 'P';
        rawTwo[12] = 'L';
        rawTwo[13] = 'A';
        rawTwo[14] = 'C';
        rawTwo[15] = 'E';
        rawTwo[16] = 'H';
        rawTwo[17] = 'O';
        rawTwo[18] = 'L';
        rawTwo[19] = 'D';
        rawTwo[20] = 'E';
        rawTwo[21] = 'R';
        rawTwo[22] = '0';
        rawTwo[23] = '0';
        rawTwo[24] = '0';
        rawTwo[25] = '0';
        rawTwo[26] = '0';

        // Each index below rawOne.length copies from the package name, and the rest copy from the
        // suffix. For example, a 12-byte package name gives 39 bytes, with the suffix at indexes
        // 12 to 38.
        byte[] keyMaterial = new byte[rawOne.length + rawTwo.length];
        for (int i = 0; i < keyMaterial.length; i++) {
            keyMaterial[i] = i < rawOne.length ? rawOne[i] : rawTwo[i - rawOne.length];
        }
        return keyMaterial;
    }


    /**
     * Uses the data identifier instead of the key store. val appears only in the log message.
     * Returns "" when the identifier is missing, id is empty, or decryption throws.
     */
    public static String decryptData(String id, Context context, boolean val) {
        try {
            if (MCSApplicationInitializer.getInstance().getDataIdentifier(context) == null || TextUtils.isEmpty(id)) {
                return "";
            }
            return  MCSApplicationInitializer.getInstance().getDataIdentifier(context).decrypt(id);
        } catch (Exception e) {
            logger.debug(LabelStringDecoder.startsWith("", 4), LabelStringDecoder.startsWith("", 3) + val + e.getMessage());
        }
        return "";
    }

    private static byte[] toUtf8Bytes(char[] chars) {
        CharBuffer charBuffer = CharBuffer.wrap(chars);
        ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(charBuffer);
        // The encoder's backing array can be longer than the encoded text, so only the bytes from
        // position to limit are kept.
        byte[] bytes = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());

        // Clear the encoder's backing array after copying.
        Arrays.fill(byteBuffer.array(), (byte) 0);

        return bytes;
    }


    /**
     * Pads with zeros or truncates to exactly 32 bytes. For example, 20 input bytes get 12
     * trailing zeros, and 40 input bytes keep only the first 32. The algorithm name comes from a
     * string resource. Returns null on failure.
     */
    private static SecretKey toSecretKey(byte[] rawBytes, Context context) {
        try {
            byte[] usableBytes = new byte[32];
            Arrays.fill(usableBytes, (byte) 0);
            System.arraycopy(rawBytes, 0, usableBytes, 0,
                    rawBytes.length < usableBytes.length ? rawBytes.length : usableBytes.length);
            String algorithm = context.getResources().getString(R.string.algorithm);
            return new SecretKeySpec(usableBytes, algorithm);
        } catch (Exception e) {
            logger.debug(LabelStringDecoder.startsWith("", 4), e.getMessage());
            return null;
        }
    }

    private static byte[] toBase64Bytes(String encodedString) {
        try {
            return Base64.decode(encodedString, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Throws so the class cannot be instantiated, even through reflection. It is used only through
     * its static methods.
     */
    private OnDotCryptoUtils() {
        throw new IllegalStateException(LabelStringDecoder.startsWith("", 3233));
    }

    /**
     * Returns "" for empty data, a missing key store, or an exception. Otherwise it returns the
     * key store's result directly.
     */
    public static String encryptData(String data, Context context) {
        try {
            if (MCSApplicationInitializer.getInstance().getSecureKeyStore(context) == null || TextUtils.isEmpty(data)) {
                return "";
            }

            return MCSApplicationInitializer.getInstance().getSecureKeyStore(context).encryptData(data);
        } catch (Exception e) {
            logger.debug(StringLookup.lastIndexOf(3, ""), context + StringLookup.lastIndexOf(74, "") + e.getMessage());
        }
        return "";
    }

    /**
     * The key argument is the message being signed, and the device UUID string is the MAC key. The
     * same resource algorithm name sets both the key spec and the Mac instance.
     */
    public static String encryptHmacSha1(String key, boolean flag, Context context) {
        String encryptKey;
        if (TextUtils.isEmpty(key)) return "";
        try {
            DeviceUuidFactory des = new DeviceUuidFactory(context);
            encryptKey = des.getDeviceUuid().toString();
            byte[] keyBytes = encryptKey.getBytes(StandardCharsets.UTF_8);
            String algorithmn = context.getResources().getString(R.string.encr_algorithm);
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, algorithmn);
            Mac mac = Mac.getInstance(algorithmn);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(key.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT wraps lines and ends with a newline, and trim removes the trailing
            // one.
            return Base64.encodeToString(rawHmac, Base64.DEFAULT).trim();
        } catch (Exception e) {
            logger.debug(LabelStringDecoder.startsWith("", 22), flag + e.getMessage());
        }
        return "";
    }

    /**
     * encryptHmacSha1 returns "" on failure instead of null, so an empty or failed val matches
     * only an empty passCode. The comparison ignores case.
     */
    public static boolean validatePasscode(Context context, String passCode, String val) {
        try {
            return encryptHmacSha1(val, true, context).equalsIgnoreCase(passCode);
        } catch (IOException e) {
            return false;
        }
    }
}
