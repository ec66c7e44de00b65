package com.beltera.mcs.dcs.api.volley;

/**
 * Unchecked exception type with no fields, caught by DcsMultipartRequest.
 */
public class DcsMultipartRequestNullPointerException extends RuntimeException {
}
