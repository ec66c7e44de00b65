/*
 * Shows a biometric dialog bound to a cipher and answers questions about what biometric support
 * the device has. Callers set the dialog texts on the nested AuthPromptBuilder. build() copies
 * them into final fields and also sets up a cipher provider, a BiometricManager and a private
 * SharedPreferences file. authenticate runs three steps in order: validateTexts, then
 * checkBiometricStatus, then startAuthentication. It stops at the first failure and reports it
 * through BiometricErrorCallback with a numeric code and a localized message. The query methods
 * combine canAuthenticate results for the weak or strong class with PackageManager feature checks
 * and, for the crypto case, a cipher check.
 */
package com.beltera.cardappbiometric;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED;
import static androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;


import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import androidx.core.content.ContextCompat;

public class BiometricAuthenticator {

    public final String title;

    public final String description;

    public final String negativeButtonText;

    public final FragmentActivity activity;

    public final String subtitle;

    /**
     * Supplies the cipher wrapped in the prompt's CryptoObject. hasValidCipher treats an
     * InvalidKeyException from getCipher() as "no usable key", and startAuthentication reports it
     * as error 108.
     */
    public CryptoCipherProvider cryptoManager;

    public BiometricManager biometricManager;

    public SharedPreferences preferences;

    /**
     * In this class it is assigned only by startAuthentication, and only after a non-null cipher
     * was obtained.
     */
    public BiometricPrompt biometricPrompt;


    /**
     * Texts are not checked here. Empty or null values are only rejected when authenticate calls
     * validateTexts.
     */
    public BiometricAuthenticator(AuthPromptBuilder builder) {

        activity = AuthPromptBuilder.getActivity(builder);

        title = AuthPromptBuilder.getTitle(builder);

        subtitle = AuthPromptBuilder.getSubtitle(builder);

        description = AuthPromptBuilder.getDescription(builder);

        negativeButtonText = AuthPromptBuilder.getNegativeButtonText(builder);

        cryptoManager = new CryptoCipherProvider();

        // BiometricManager.from needs a non-null context, so the builder's activity must be set.
        biometricManager = BiometricManager.from(activity);
        int seed = LabelStringDecoder.getSeed();
        // The preferences file name comes from LabelStringDecoder. One of two encoded strings is
        // picked by a test on the seed, then decoded with key 3.
        String prefsName = LabelStringDecoder.decode(seed * 5% seed == 0  ? "amjkb|{ch\\\u007fkiucw}wp" : LabelStringDecoder.decode("\ud868\udf46", 85), 3);

        preferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);


    }

    /**
     * Validation comes first so that PromptInfo.Builder.build(), which throws on an empty title or
     * a missing negative button text, is never reached with bad texts. If the status check passes
     * but the cipher is null, no dialog appears and no callback is made.
     */
    public void authenticate(final BiometricErrorCallback callback){

        if(!validateTexts(callback))
            return;

        if(checkBiometricStatus(callback))
             startAuthentication(callback);


    }

    /**
     * Any InvalidKeyException from getCipher() counts as "no valid cipher" instead of propagating.
     */
    public final boolean hasValidCipher() {
        try {
            return cryptoManager.getCipher() != null;
        } catch (InvalidKeyException e) {
            return false;
        }
    }


    /**
     * Maps canAuthenticate(BIOMETRIC_WEAK) to error codes: no hardware gives 104, hardware
     * unavailable gives 102, nothing enrolled gives 103. Security update required returns false
     * without a callback. Any other status, such as unsupported or unknown, also falls through to
     * false silently.
     */
    public final boolean checkBiometricStatus(BiometricErrorCallback callback) {

        switch (biometricManager.canAuthenticate(BIOMETRIC_WEAK)) {

            case BIOMETRIC_ERROR_NO_HARDWARE: {
                callback.onBiometricError(104, activity.getString(R.string.biometric_error_no_hardware));
                return false;
            }

            case BIOMETRIC_ERROR_HW_UNAVAILABLE: {
                callback.onBiometricError(102, activity.getString(R.string.biometric_error_hw_unavailable));
                return false;
            }


            case BIOMETRIC_ERROR_NONE_ENROLLED: {
                callback.onBiometricError(103, activity.getString(R.string.biometric_error_none_enrolled));
                return false;
            }


            case BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED: {
                //NO-OP
                return false;
            }

            case BIOMETRIC_SUCCESS: {
                return true;
            }
        }


        return false;

    }

    /**
     * Builds the dialog texts, then asks for the cipher. The prompt is created and shown only when
     * a cipher exists. Its callbacks run on the activity's main executor, wrapped by
     * AuthCallbackAdapter.
     */
    public final void startAuthentication(BiometricErrorCallback callback) {

        AuthCallbackAdapter biometricCallback = new AuthCallbackAdapter(callback);

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButtonText(negativeButtonText)
                .build();


        Cipher cipher = null;
        try {
            cipher = cryptoManager.getCipher();
            if (cipher != null) {
                // A CryptoObject makes the success result carry this cipher, authorized for use by
                // the biometric check.
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cipher);
                biometricPrompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), biometricCallback);
                // displays the biometric prompt dialog.
                biometricPrompt.authenticate(promptInfo, cryptoObject);
            }
        } catch (InvalidKeyException e) {
            // A rejected key is reported as code 108 instead of showing the dialog.
            callback.onBiometricError(108, activity.getString(R.string.biometric_error_key_invalidated));
        }


    }


    /**
     * True only when a weak-class biometric is enrolled and usable and at least one of the two
     * hardware features is declared.
     */
    public boolean isBiometricAvailable() {
        return (biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BIOMETRIC_SUCCESS)
                &&
                hasBiometricHardware();
    }

    /**
     * Unlike isBiometricAvailable, statuses such as "none enrolled" or "hardware unavailable"
     * still count as supported; only "no hardware" fails.
     */
    public boolean isDeviceSupported() {
        return (biometricManager.canAuthenticate(BIOMETRIC_WEAK) != BIOMETRIC_ERROR_NO_HARDWARE)
                &&
                hasBiometricHardware();
    }

    /**
     * The two feature names are produced by StringLookup.decode. The result is true if the package
     * manager reports either feature. The first lookup always runs; the second result is checked
     * first in the final expression.
     */
    public final boolean hasBiometricHardware() {
        int seed = StringLookup.getSeed();
        boolean hasFirstFeature = activity
                .getPackageManager()
                .hasSystemFeature(StringLookup.decode(4, seed * 3 % seed == 0  ? "ekbug`n%dl|kgp`v:s\u007fy\u007f|hkntpk" : StringLookup.decode(114, "47lblb=;;a?kj>:b0:5?51jm0:n4?5' 'p.st/y")));
        int secondSeed = StringLookup.getSeed();
        return activity.getPackageManager().hasSystemFeature(StringLookup.decode(-86, secondSeed * 4 % secondSeed == 0  ? "keh\u007faft?zrfqavj|4yursz43+ 7k &+," : StringLookup.decode(83, "bd{`fvlounng")))
                ||
                hasFirstFeature;
    }

    /**
     * Biometric hardware is present and usable (it may have nothing enrolled yet).
     */
    public boolean isHardwareDetected() {
        // The status is read once so both comparisons see the same value.
        int status = biometricManager.canAuthenticate(BIOMETRIC_WEAK);
        return status != BIOMETRIC_ERROR_NO_HARDWARE && status != BIOMETRIC_ERROR_HW_UNAVAILABLE
                && hasBiometricHardware();
    }

    /**
     * The user enrolled at least one biometric (finger, face...).
     */
    public boolean hasEnrolledBiometrics() {
        return biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BIOMETRIC_SUCCESS;
    }

    /**
     * The device has a fingerprint reader and the user enrolled a biometric on it.
     */
    public boolean hasEnrolledFingerprints() {
        // Also requires the platform's fingerprint feature, so a device with only face enrollment
        // returns false.
        return hasEnrolledBiometrics()
                && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * The device can take a biometric login: its hardware is there, enrolled or not.
     */
    public boolean isFingerprintSupported() {
        // Same result as isHardwareDetected.
        return isHardwareDetected();
    }

    /**
     * A biometric prompt can be shown now: hardware usable and a biometric enrolled.
     */
    public boolean canAuthenticate() {
        // Enrollment comes from the weak-class status and hardware from the feature checks; both
        // must hold.
        return hasEnrolledBiometrics() && hasBiometricHardware();
    }

    /**
     * The title is checked before the button text. Both failures use code 100 and differ only in
     * the message. Subtitle and description may be empty.
     */
    public final boolean validateTexts(BiometricErrorCallback callback) {
        if(TextUtils.isEmpty(title)) {
            callback.onBiometricError(100, activity.getString(R.string.title_error));
            return false;
        }else if(TextUtils.isEmpty(negativeButtonText) ) {
            callback.onBiometricError(100, activity.getString(R.string.negative_btn_error));
            return false;
        }

        return true;

    }

    /**
     * Biometric sign-in is on for this device: biometrics are enrolled and the strong class that
     * unlocks the app's key can be used.
     */
    public boolean isBiometricEnabled() {
        // Requires weak-class success, strong-class success and a usable cipher all at once.
        return isBiometricAvailable() && canUseCryptoBiometric();
    }

    /**
     * Crypto-backed prompts need the strong class. The cheaper status and feature checks run
     * before hasValidCipher, which calls getCipher().
     */
    public boolean canUseCryptoBiometric() {
        return (biometricManager.canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS)
                && hasBiometricHardware()
                && hasValidCipher();
    }

    /**
     * A mutable holder whose setters return this for chaining. There is no subtitle setter, so
     * subtitle stays null unless the public field is assigned directly.
     */
    public static class AuthPromptBuilder {

        public final FragmentActivity activity;
        public String title;
        public String subtitle;
        public String description;
        public String negativeButtonText;

        public AuthPromptBuilder(FragmentActivity builderActivity) {

            activity = builderActivity;
        }

        /**
         * Static accessors used by the BiometricAuthenticator constructor to read the builder's
         * fields.
         */
        public static FragmentActivity getActivity(AuthPromptBuilder builder) {
            return builder.activity;
        }
        public static String getTitle(AuthPromptBuilder builder) {
            return builder.title;
        }
        public static String getSubtitle(AuthPromptBuilder builder) {
            return builder.subtitle;
        }
        public static String getDescription(AuthPromptBuilder builder) {
            return builder.description;
        }
        public static String getNegativeButtonText(AuthPromptBuilder builder) {
            return builder.negativeButtonText;
        }


        public AuthPromptBuilder setTitle(String dialogTitle) {

            title = dialogTitle;

            return this;
        }

        public AuthPromptBuilder setDescription(String description) {

            this.description = description;

            return this;
        }
        public AuthPromptBuilder setNegativeButtonText(String negativeButtonText) {

            this.negativeButtonText = negativeButtonText;

            return this;
        }

        /**
         * Values are copied at this point, so later changes to the builder do not affect the built
         * authenticator.
         */
        public BiometricAuthenticator build() {

            return new BiometricAuthenticator(this);
        }

    }

}
