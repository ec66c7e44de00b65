/*
 * Stand-in for the host banking library's PermissionHelper: asks the user for a runtime permission
 * (one request at a time), tells whether it was granted, and explains a refusal in a dialog.
 */
package com.banking.bankinglibrary.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

public final class PermissionHelper {

    private static boolean requestInProgress;

    private PermissionHelper() {
    }

    public static boolean isRequestInProgress() {
        return requestInProgress;
    }

    public static void setRequestInProgress(boolean inProgress) {
        requestInProgress = inProgress;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        requestInProgress = true;
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /** True when every permission asked for was granted (none asked: false). */
    public static boolean isGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Explains why the permission is needed; finishOnClose closes the screen when dismissed. */
    public static void showRationaleDialog(Activity activity, int titleId, int messageId, boolean finishOnClose) {
        new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (finishOnClose) {
                        activity.finish();
                    }
                })
                .show();
    }

    public static void showPermissionDenied(Activity activity, int titleId, int messageId) {
        new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
