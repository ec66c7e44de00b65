/*
 * Stand-in for the bill-pay vendor SDK's SecurityException (no registry serves the SDK): thrown
 * when the SDK's security (MFA) set-up is not available.
 */
package com.di.mobilesdk.exceptions;

public class SecurityException extends RuntimeException {

    public SecurityException(String message) {
        super(message);
    }
}
