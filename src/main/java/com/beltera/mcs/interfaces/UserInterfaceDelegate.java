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
}
