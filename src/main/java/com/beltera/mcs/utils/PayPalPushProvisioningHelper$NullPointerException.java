/*
 * Unchecked exception with only the implicit no-argument constructor and no message or cause.
 */
package com.beltera.mcs.utils;

public class PayPalPushProvisioningHelper$NullPointerException extends RuntimeException {
}
