/*
 * Unchecked exception with only the implicit no-argument constructor.
 */
package com.beltera.mcs.database;

public class TransactionsProvider$NullPointerException extends RuntimeException {
}
