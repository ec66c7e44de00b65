/*
 * Stand-in for the host banking library's session tracker (package `u7`): starts the user's idle
 * time again from now.
 */
package u7;

import com.banking.bankinglibrary.utils.RequestQueue;

public final class SessionTracker {

    private SessionTracker() {
    }

    public static void reset() {
        RequestQueue timer = RequestQueue.getInstance();
        timer.markActivity();
        timer.restartTimer();
    }
}
