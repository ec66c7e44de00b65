package com.beltera.mcs.interfaces;

import java.util.Map;

/**
 * What a view controller reports back to its screen.
 */
public interface UserInterfaceDelegate {

    /** Data the controller loaded or received. */
    void onData(Map<String, Object> data);

    /** The request failed. */
    void onError();

    /** The request could not reach the server. */
    void onNetworkError(String message);

    /** The request finished; the message (may be null) is shown to the user. */
    void onUpdateComplete(String message);

    /** The application info (rules, links) changed. */
    void updateApplicationInfo();

    /** The controller is ready for requests; a screen that needs nothing then leaves it. */
    default void onReady() {
    }

    /** A request went out: a screen may show its progress. */
    default void onUpdateProgress() {
    }

    /** The controller's work ended for good; a screen may release it. */
    default void onQuit() {
    }

    /** The controller needs the phone state permission; a screen that uses it asks the user. */
    default void requestPhoneStatePermissions() {
    }
}
