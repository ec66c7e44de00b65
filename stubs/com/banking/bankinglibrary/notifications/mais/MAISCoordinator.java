/*
 * Stand-in for the host banking library's MAISCoordinator (the in-app messaging coordinator), whose service is not here: it
 * keeps whether it runs; shutdown() stops it at logout.
 */
package com.banking.bankinglibrary.notifications.mais;

import com.banking.bankinglibrary.utils.Logger;

public final class MAISCoordinator {

    private static boolean running = true;

    private MAISCoordinator() {
    }

    public static synchronized void shutdown() {
        if (running) {
            running = false;
            Logger.log("MAISCoordinator shut down");
        }
    }
}
