/*
 * Unchecked exception type with no fields or message of its own.
 */
package com.beltera.mcs.spendinsights.adapter;

public class ParseException extends RuntimeException {
}
