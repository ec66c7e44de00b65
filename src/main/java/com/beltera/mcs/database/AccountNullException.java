/*
 * Unchecked exception type; it declares no fields, constructors or methods.
 */
package com.beltera.mcs.database;

public class AccountNullException extends RuntimeException {
}
