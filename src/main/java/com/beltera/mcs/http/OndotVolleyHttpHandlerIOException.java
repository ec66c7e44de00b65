package com.beltera.mcs.http;

/**
 * Unchecked exception type with no fields, caught by OndotVolleyHttpHandler.
 */
public class OndotVolleyHttpHandlerIOException extends RuntimeException {
}
