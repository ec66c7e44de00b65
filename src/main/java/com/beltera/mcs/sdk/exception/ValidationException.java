package com.beltera.mcs.sdk.exception;

/**
 * Thrown when a configuration handed to the card app SDK is not valid.
 */
public class ValidationException extends RuntimeException {

    private ValidationException(String message) {
        super(message);
    }

    public static ValidationException create(String message) {
        return new ValidationException(message);
    }
}
