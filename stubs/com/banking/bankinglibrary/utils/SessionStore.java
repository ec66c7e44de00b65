/*
 * Stand-in for the host banking library's SessionStore: the id of the user's current session.
 */
package com.banking.bankinglibrary.utils;

public final class SessionStore {

    private static volatile String sessionId;

    private SessionStore() {
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /** Forgets the session. */
    public static void clear() {
        sessionId = null;
    }
}
