/*
 * Stand-in for the host banking library's BiometricManager: what biometric login the device has
 * (fingerprint, face; no watch unlock here), and the offer to turn biometric login on, whose answer
 * goes to the callback set.
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.banking.bankinglibrary.R;
import com.beltera.mcs.MCSApplicationInstance;

public final class BiometricManager {

    /** Told whether the user turned biometric login on. */
    public interface BiometricCallback {
        void onBiometricPromptResult(Boolean enabled);
    }

    private static final BiometricManager INSTANCE = new BiometricManager();

    private BiometricCallback callback;
    private AlertDialog offer;

    private BiometricManager() {
    }

    public static BiometricManager getInstance() {
        return INSTANCE;
    }

    private static PackageManager packages() {
        return Utils.getAppContext().getPackageManager();
    }

    public boolean isSupported() {
        return hasFingerprint() || hasFace();
    }

    public boolean hasFingerprint() {
        return packages().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    public boolean hasFace() {
        return packages().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    public boolean isWearSupported() {
        return false;
    }

    public boolean hasWearDevice() {
        return false;
    }

    public void setCallback(BiometricCallback callback) {
        this.callback = callback;
    }

    /** Offers the user biometric login on the screen in front. */
    public void authenticate() {
        Context screen = MCSApplicationInstance.getCurrentActivity();
        BiometricCallback answer = callback;
        if (screen == null || answer == null) {
            return;
        }
        offer = new AlertDialog.Builder(screen)
                .setMessage(R.string.biometric_offer_message)
                .setPositiveButton(android.R.string.ok, (d, w) -> answer.onBiometricPromptResult(true))
                .setNegativeButton(android.R.string.cancel, (d, w) -> answer.onBiometricPromptResult(false))
                .create();
    }

    /** Shows the offer authenticate made. */
    public void prepare() {
        if (offer != null) {
            offer.show();
        }
    }

    /** Lets go of the callback and the offer (the offer on screen keeps its answer). */
    public void release() {
        callback = null;
        offer = null;
    }
}
