/*
 * Stand-in for the host banking library's AppEventLogger (package `logging`): logs the user's
 * actions for analytics, with the user, account key and widget mode they happened under.
 */
package logging;

import android.util.Log;

import com.banking.bankinglibrary.analytics.IfsAppEvent;

public final class AppEventLogger {

    private static final String TAG = "AppEventLogger";
    private static String userId;
    private static String accountKey;
    private static boolean widgetMode;

    private AppEventLogger() {
    }

    public static void logEvent(IfsAppEvent event) {
        Log.i(TAG, event + " user=" + userId + " account=" + accountKey + " widget=" + widgetMode);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setAccountKey(String key) {
        accountKey = key;
    }

    public static void setWidgetMode(boolean mode) {
        widgetMode = mode;
    }
}
