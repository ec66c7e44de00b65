/*
 * Stand-in for the host banking library's CallSignHelper: it runs the behavioural-biometrics
 * vendor's check (not served by any registry, so not run here) for the user before the login is
 * sent, and tells the listener it was given that the check is done.
 */
package com.banking.bankinglibrary.callsign;

import android.os.Handler;
import android.os.Looper;

import com.banking.bankinglibrary.utils.AppInfo;

public final class CallSignHelper {

    public interface Listener {
        void onCallSignSuccess();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String currentUser;

    private CallSignHelper() {
    }

    /** Starts the check for the user; the listener hears of its end on the main thread. */
    public static void startCallSign(String userIdentifier, String applicationId, String clientId, Listener listener) {
        currentUser = userIdentifier;
        MAIN.post(listener::onCallSignSuccess);
    }

    /** The user's identifier for the check: the user name, trimmed and in lower case. */
    public static String getUserIdentifier(String userName) {
        return userName == null ? "" : userName.trim().toLowerCase(java.util.Locale.ROOT);
    }

    public static String getApplicationId() {
        return AppInfo.getApplicationId();
    }

    public static String getClientId() {
        return AppInfo.getOfferingId();
    }

    /** Ends the check under way. */
    public static void release() {
        currentUser = null;
        MAIN.removeCallbacksAndMessages(null);
    }
}
