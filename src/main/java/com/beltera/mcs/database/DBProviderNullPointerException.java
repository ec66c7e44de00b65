/*
 * An unchecked exception that carries no message or cause, only the default constructor.
 */
package com.beltera.mcs.database;

public class DBProviderNullPointerException extends RuntimeException {
}
