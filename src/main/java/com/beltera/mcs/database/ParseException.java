/*
 * Unchecked, unlike java.text.ParseException; the only constructor is the implicit one.
 */
package com.beltera.mcs.database;

public class ParseException extends RuntimeException {
}
