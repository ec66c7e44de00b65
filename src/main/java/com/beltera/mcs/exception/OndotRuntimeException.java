package com.beltera.mcs.exception;

/**
 * An unchecked failure of the card-controls part.
 */
public class OndotRuntimeException extends RuntimeException {

    public OndotRuntimeException(String message) {
        super(message);
    }
}
