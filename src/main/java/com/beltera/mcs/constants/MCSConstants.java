package com.beltera.mcs.constants;

/**
 * App-wide state flags shared between the screens.
 */
public class MCSConstants {

    /** Raised when the server reports the session as expired; screens then skip their refresh. */
    private static boolean applicationSessionExpired;

    public static boolean getApplicationSessionExpired() {
        return applicationSessionExpired;
    }

    public static void setIsApplicationSessionExpired(boolean expired) {
        applicationSessionExpired = expired;
    }
}
