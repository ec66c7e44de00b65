/*
 * Runs BiometricAuthenticator twice on a device whose BiometricManager reports no biometric
 * support, recording each callback code in order, a success as 0. The first prompt lacks its
 * negative button text and fails with 100 before the device is looked at; the second is complete
 * and fails with 104 at the device check.
 */
package com.beltera.cardappbiometric;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The biometric login's checks before the prompt: the texts first (code 100), then the device
 * (code 104 when it has no biometric hardware).
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricAuthenticatorTest {

    /**
     * Filled by callback in call order; a success would add 0, which the assertions below would
     * catch.
     */
    private final List<Integer> errors = new ArrayList<>();

    private final BiometricErrorCallback callback = new BiometricErrorCallback() {
        @Override
        public void onBiometricSuccess() {
            errors.add(0);
        }

        @Override
        public void onBiometricError(int errorCode, CharSequence message) {
            errors.add(errorCode);
        }
    };

    @Test
    public void missingTextsAreReportedBeforeTheDeviceIsChecked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // a device without biometric hardware
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);

        // Has a title but no negative button text, so the text check fails first.
        new BiometricAuthenticator.AuthPromptBuilder(activity).setTitle("Log in").build().authenticate(callback);
        new BiometricAuthenticator.AuthPromptBuilder(activity).setTitle("Log in").setNegativeButtonText("Cancel")
                .build().authenticate(callback);

        // Exactly two codes means each authenticate call reported once and neither got past its
        // check.
        assertEquals(2, errors.size());
        assertEquals(100, (int) errors.get(0));
        assertEquals(104, (int) errors.get(1));
    }
}
