/*
 * Unchecked exception with no members, constructed only without message or cause.
 */
package com.beltera.mcs.utils;

public class OnDotAppUtils$NullPointerException extends RuntimeException {
}
