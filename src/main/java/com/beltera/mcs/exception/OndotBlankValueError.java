package com.beltera.mcs.exception;

/**
 * A value a request needs is blank.
 */
public class OndotBlankValueError extends RuntimeException {

    public OndotBlankValueError(String message) {
        super(message);
    }
}
