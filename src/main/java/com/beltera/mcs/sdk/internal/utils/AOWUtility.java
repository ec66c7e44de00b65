package com.beltera.mcs.sdk.internal.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.utils.OnDotApiUtils;

/**
 * Checks of the onboarding's device steps.
 */
public final class AOWUtility {

    private AOWUtility() {
    }

    /**
     * @return true when the given device id is this device's (the device the user set up first)
     */
    public static boolean isPrimaryDevice(Context context, String deviceId) {
        return !TextUtils.isEmpty(deviceId) && deviceId.equalsIgnoreCase(OnDotApiUtils.getDeviceUniqueId(context));
    }

    /**
     * @return true when the device's location setting needs no more asking: the app already has the
     * location permission
     */
    public static boolean isDeviceSettingAlreadyShown(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
