/*
 * Stand-in for the host banking library's ControllerState: whether the user is logged in.
 */
package com.banking.bankinglibrary.controller;

public final class ControllerState {

    private static volatile boolean loggedIn;

    private ControllerState() {
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }
}
