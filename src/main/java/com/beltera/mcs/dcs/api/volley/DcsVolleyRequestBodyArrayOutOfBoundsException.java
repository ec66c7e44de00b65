package com.beltera.mcs.dcs.api.volley;

/**
 * Unchecked exception type with no fields, caught by DcsVolleyRequestBody.
 */
public class DcsVolleyRequestBodyArrayOutOfBoundsException extends RuntimeException {
}
