package com.beltera.mcs.exception;

/**
 * A connector request was made without its connector id.
 */
public class OndotConnectorIdNullException extends Exception {

    public OndotConnectorIdNullException() {
        super("Connector id is null");
    }
}
