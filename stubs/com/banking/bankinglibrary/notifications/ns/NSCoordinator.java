/*
 * Stand-in for the host banking library's NSCoordinator (the notification service's coordinator), whose service is not here: it
 * keeps whether it runs; shutdown() stops it at logout.
 */
package com.banking.bankinglibrary.notifications.ns;

import com.banking.bankinglibrary.utils.Logger;

public final class NSCoordinator {

    private static boolean running = true;

    private NSCoordinator() {
    }

    public static synchronized void shutdown() {
        if (running) {
            running = false;
            Logger.log("NSCoordinator shut down");
        }
    }
}
