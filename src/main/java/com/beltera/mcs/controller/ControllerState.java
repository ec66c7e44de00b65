package com.beltera.mcs.controller;

import com.beltera.mcs.interfaces.UserInterfaceDelegate;

/**
 * The state of a view controller's request: 0 while idle, 1 once a request went out. It keeps the
 * delegate that the request's answer goes to.
 */
public class ControllerState {

    private final UserInterfaceDelegate userInterfaceDelegate;
    private short currentState;

    public ControllerState(UserInterfaceDelegate userInterfaceDelegate, short currentState) {
        this.userInterfaceDelegate = userInterfaceDelegate;
        this.currentState = currentState;
    }

    /**
     * Moves to the state and tells the delegate: ready when idle, progress when a request went out
     */
    public void setCurrentState(short currentState) {
        this.currentState = currentState;
        if (userInterfaceDelegate == null) {
            return;
        }
        if (currentState == 0) {
            userInterfaceDelegate.onReady();
        } else if (currentState == 1) {
            userInterfaceDelegate.onUpdateProgress();
        }
    }
}
