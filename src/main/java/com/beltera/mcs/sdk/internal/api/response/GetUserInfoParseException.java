package com.beltera.mcs.sdk.internal.api.response;

/**
 * Unchecked exception type with no fields, caught by GetUserInfoSuccessHandler.
 */
public class GetUserInfoParseException extends RuntimeException {
}
