package com.banking.bankinglibrary.controller;

/**
 * The session timer's notice that the session timed out.
 */
public interface SessionCallbacks {

    void onSessionTimeout(int timeoutType);
}
