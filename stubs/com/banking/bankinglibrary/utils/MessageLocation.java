/*
 * Stand-in for the host banking library's MessageLocation: the places in the app the bank's
 * messages are shown at.
 */
package com.banking.bankinglibrary.utils;

public enum MessageLocation {
    MOBILE_ACCOUNT_TOP_1,
    MOBILE_ACCOUNT_TOP_2,
    MOBILE_ACCOUNT_TOP_3,
    MOBILE_ACCOUNT_CARD
}
