/*
 * Unchecked exception with no members of its own, thrown without message.
 */
package com.beltera.mcs.utils;

public class ProvisioningException extends RuntimeException {
}
