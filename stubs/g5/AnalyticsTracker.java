/*
 * Stand-in for the host banking library's analytics tracker (package `g5`): logs the screens
 * (states) and sections the user goes to, for the user set.
 */
package g5;

import android.util.Log;

import com.banking.bankinglibrary.analytics.IfsAppSection;
import com.banking.bankinglibrary.analytics.IfsAppState;

public final class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";
    private static volatile String userId;

    private AnalyticsTracker() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void trackState(IfsAppState state) {
        Log.i(TAG, "state " + state + " user=" + userId);
    }

    public static void trackSection(IfsAppSection section) {
        Log.i(TAG, "section " + section + " user=" + userId);
    }
}
