/*
 * Unchecked exception type with no fields and no message of its own.
 */
package com.beltera.mcs.handlers;

public class NavigationViewActionHandler$ParseException extends RuntimeException {
}
