package com.beltera.mcs.sdk.exception;

/**
 * Thrown when the card app SDK is used before the host app initialised it.
 */
public class CardAppNotInitializedException extends Exception {

    public CardAppNotInitializedException(String message) {
        super(message);
    }
}
