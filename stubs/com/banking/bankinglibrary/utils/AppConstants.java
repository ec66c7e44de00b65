/*
 * Stand-in for the host banking library's AppConstants: the keys the library's classes share.
 */
package com.banking.bankinglibrary.utils;

public final class AppConstants {

    /** RequestManager key of the listener waiting for the pre-login configuration. */
    public static final long PRE_LOGIN_CONFIG_MANAGER = 21111L;

    private AppConstants() {
    }
}
