/*
 * Stand-in for the host banking library's BadgeUtils: the app's badge of things waiting for the
 * user, whether the bank has it on and whether it shows now: off, as the host has not turned it on.
 */
package com.banking.bankinglibrary.utils;

public final class BadgeUtils {

    private BadgeUtils() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isVisible() {
        return false;
    }
}
