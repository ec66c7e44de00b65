/*
 * Stand-in for the host banking library's IfsAppEvent: the user actions its analytics log.
 */
package com.banking.bankinglibrary.analytics;

public enum IfsAppEvent {
    /** Logged out from the action bar's menu. */
    LOGOUT_FROM_ACTIONBAR,
    /** Called the bank. */
    CALL,
    /** Tapped Edit on the account preferences screen. */
    TRACK_ACCOUNT_PREFERENCES_TAP_EDIT
}
