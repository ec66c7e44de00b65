/*
 * An unchecked exception type with no members of its own.
 */
package com.beltera.mcs.views;

public class DonotDisturbActivity$ParseException extends RuntimeException {
}
