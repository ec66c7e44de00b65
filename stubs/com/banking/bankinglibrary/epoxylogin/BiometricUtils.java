/*
 * Stand-in for the host banking library's BiometricUtils: whether the device unlocks by face.
 */
package com.banking.bankinglibrary.epoxylogin;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BiometricUtils {

    private BiometricUtils() {
    }

    public static boolean isFaceUnlockAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }
}
