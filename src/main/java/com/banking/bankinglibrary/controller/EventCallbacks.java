package com.banking.bankinglibrary.controller;

/**
 * Events the screen's fragments send to their activity.
 */
public interface EventCallbacks {

    /** An event with its data; true when it was handled. */
    boolean onEvent(int eventId, Object data);

    void onFragmentEvent(int eventId);
}
