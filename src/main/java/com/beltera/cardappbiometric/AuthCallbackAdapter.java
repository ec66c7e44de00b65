package com.beltera.cardappbiometric;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

/**
 * Passes the biometric prompt's outcome on to the screen's {@link BiometricErrorCallback}. A
 * single failed try is not passed on: the prompt stays up for another try.
 */
public class AuthCallbackAdapter extends BiometricPrompt.AuthenticationCallback {

    private final BiometricErrorCallback callback;

    public AuthCallbackAdapter(BiometricErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        callback.onBiometricSuccess();
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        callback.onBiometricError(errorCode, errString);
    }
}
