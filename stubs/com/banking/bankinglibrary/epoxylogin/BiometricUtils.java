/*
 * Stand-in for the host banking library's BiometricUtils: whether the device unlocks by face.
 */
package com.banking.bankinglibrary.epoxylogin;

import com.banking.bankinglibrary.utils.EncryptionUtils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BiometricUtils {

    private BiometricUtils() {
    }

    public static boolean isFaceUnlockAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    /** The user name of the login under way. */
    public static volatile String currentUserName;

    /** Keeps the user as the one biometric login logs in. */
    public static void saveLoggedInUser(String userName) {
        EncryptionUtils.putStringForKey("biometric_user", userName);
    }

    public static boolean isSavedUser(String userName) {
        return userName.equals(EncryptionUtils.getStringForKey("biometric_user"));
    }
}
