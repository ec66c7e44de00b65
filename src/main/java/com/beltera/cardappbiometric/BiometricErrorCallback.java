package com.beltera.cardappbiometric;

/**
 * What the biometric prompt reports back to the screen that asked for it.
 */
public interface BiometricErrorCallback {

    /** The user was recognised. */
    void onBiometricSuccess();

    /** The prompt could not be shown or ended without a match: the code and the text to show. */
    void onBiometricError(int errorCode, CharSequence message);
}
