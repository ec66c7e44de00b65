/*
 * Stand-in for the host banking library's BadgeUtils: the app's badge of things waiting for the
 * user, whether the bank has it on and whether it shows now.
 */
package com.banking.bankinglibrary.utils;

public final class BadgeUtils {

    private static boolean enabled;
    private static boolean visible;

    private BadgeUtils() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setVisible(boolean shown) {
        visible = shown;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isVisible() {
        return visible;
    }
}
