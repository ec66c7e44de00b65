package com.beltera.cardappbiometric;

import androidx.biometric.BiometricPrompt;

/**
 * Hands the biometric prompt's outcome to the app's callback. A failed attempt (a finger not
 * recognised) leaves the prompt open for another try and reports nothing.
 */
public class AuthCallbackAdapter extends BiometricPrompt.AuthenticationCallback {

    private final BiometricErrorCallback callback;

    public AuthCallbackAdapter(BiometricErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onBiometricError(errorCode, errString);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        callback.onBiometricSuccess();
    }
}
