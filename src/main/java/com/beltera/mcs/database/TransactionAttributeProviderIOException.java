/*
 * Unchecked exception declaring no fields, constructors or methods.
 */
package com.beltera.mcs.database;

public class TransactionAttributeProviderIOException extends RuntimeException {
}
