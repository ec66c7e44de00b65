/*
 * Stand-in for the host banking library's AppStateTracker: the state of the app the analytics
 * report (the last one set).
 */
package tracking;

import com.banking.bankinglibrary.analytics.IfsAppState;

public final class AppStateTracker {

    private static volatile IfsAppState state;

    private AppStateTracker() {
    }

    public static void setState(IfsAppState newState) {
        state = newState;
    }

    public static IfsAppState getState() {
        return state;
    }
}
