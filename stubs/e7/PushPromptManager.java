/*
 * Stand-in for the host banking library's push prompt manager (package `e7`): on Android 13 and
 * later, asks once for the permission to post notifications.
 */
package e7;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.banking.bankinglibrary.controller.IFSActivityController;
import com.banking.bankinglibrary.utils.PermissionHelper;
import com.banking.bankinglibrary.utils.SharedPrefs;
import com.banking.bankinglibrary.utils.Utils;

public class PushPromptManager {

    private static final String ASKED = "POST_NOTIFICATIONS_ASKED";
    /** Request code of the permission request. */
    public static final int REQUEST_CODE = 8;

    public boolean isNeeded() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !SharedPrefs.hasFlag(ASKED)
                && ContextCompat.checkSelfPermission(Utils.getAppContext(), Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED;
    }

    public void show(IFSActivityController screen) {
        SharedPrefs.putBoolean(ASKED, true);
        PermissionHelper.requestPermission(screen, Manifest.permission.POST_NOTIFICATIONS, REQUEST_CODE);
    }
}
