/*
 * Stand-in for the host banking library's MessageCounter: how many of the user's messages are
 * unread (none here).
 */
package com.banking.bankinglibrary.utils;

public class MessageCounter {

    /** None here: the host counts the user's messages. */
    public boolean hasUnread() {
        return false;
    }
}
