package com.beltera.cardappbiometric;

/**
 * Receives the outcome of a biometric authentication: success, or an error with its code and text.
 */
public interface BiometricErrorCallback {

    void onBiometricSuccess();

    void onBiometricError(int errorCode, CharSequence message);
}
