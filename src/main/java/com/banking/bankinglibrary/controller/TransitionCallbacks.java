package com.banking.bankinglibrary.controller;

/**
 * Applies the screen's transition animation when another screen starts.
 */
public interface TransitionCallbacks {

    void applyActivityTransition();
}
