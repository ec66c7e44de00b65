/*
 * Stand-in for the host banking library's SessionUtils: starts the user's session time again from
 * now, with the screen told when it runs out.
 */
package com.banking.bankinglibrary.utils;

import com.banking.bankinglibrary.controller.IFSActivityController;

public final class SessionUtils {

    private SessionUtils() {
    }

    public static void resetSession(IFSActivityController screen) {
        RequestQueue timer = RequestQueue.getInstance();
        timer.attach(screen);
        timer.markActivity();
        timer.restartTimer();
    }
}
