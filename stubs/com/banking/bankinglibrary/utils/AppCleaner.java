/*
 * Stand-in for the host banking library's AppCleaner: at logout, forgets the library's stored values
 * and session.
 */
package com.banking.bankinglibrary.utils;

public final class AppCleaner {

    private AppCleaner() {
    }

    public static void cleanUp() {
        SharedPrefs.clear();
        SessionStore.setSessionId(null);
    }
}
