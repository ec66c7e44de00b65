package com.beltera.mcs.sdk.internal.api.response;

/**
 * Exception caught by the setters of PrimaryDevice.
 * @see PrimaryDevice
 */
public class PrimaryDeviceNullPointerException extends RuntimeException {

    /**
     * Default constructor.
     */
    public PrimaryDeviceNullPointerException() {

    }
}
