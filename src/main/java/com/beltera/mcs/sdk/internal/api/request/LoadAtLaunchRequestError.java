/*
 * Unchecked exception type with no members, extending RuntimeException for this request.
 */
package com.beltera.mcs.sdk.internal.api.request;

public class LoadAtLaunchRequestError extends RuntimeException {
}
