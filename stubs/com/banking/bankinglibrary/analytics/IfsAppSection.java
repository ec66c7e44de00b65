/*
 * Stand-in for the host banking library's IfsAppSection: the sections of the app its analytics
 * track.
 */
package com.banking.bankinglibrary.analytics;

public enum IfsAppSection {
    ACCOUNTS
}
