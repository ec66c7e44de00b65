/*
 * An unchecked exception with no fields, so methods need not declare it.
 */
package com.beltera.mcs.database;

public class DBHandlerException extends RuntimeException {
}
