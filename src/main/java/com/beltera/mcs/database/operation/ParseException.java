/*
 * Unchecked, unlike java.text.ParseException; it has only an implicit constructor.
 */
package com.beltera.mcs.database.operation;

public class ParseException extends RuntimeException {
}
