package com.beltera.mcs.sdk.internal.api.request;

/**
 * Unchecked exception type with no fields, caught by RegisterDeviceRequest.
 */
public class RegisterDeviceRequest$ParseException extends RuntimeException {
}
