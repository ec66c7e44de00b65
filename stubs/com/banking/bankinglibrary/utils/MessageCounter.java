/*
 * Stand-in for the host banking library's MessageCounter: how many of the user's messages are
 * unread.
 */
package com.banking.bankinglibrary.utils;

public class MessageCounter {

    private int unread;

    public synchronized void setUnreadCount(int count) {
        unread = count;
    }

    public synchronized boolean hasUnread() {
        return unread > 0;
    }
}
