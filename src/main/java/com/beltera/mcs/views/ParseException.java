/*
 * Unchecked exception type that adds no fields or constructors.
 */
package com.beltera.mcs.views;

public class ParseException extends RuntimeException {
}
