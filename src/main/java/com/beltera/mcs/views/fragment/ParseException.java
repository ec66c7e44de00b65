/*
 * Unchecked exception holding no state, so only its type tells it apart from other
 * RuntimeExceptions.
 */
package com.beltera.mcs.views.fragment;

public class ParseException extends RuntimeException {
}
