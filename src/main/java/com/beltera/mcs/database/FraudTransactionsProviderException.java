/*
 * An unchecked exception with no fields, so methods throwing it need no declaration.
 */
package com.beltera.mcs.database;

public class FraudTransactionsProviderException extends RuntimeException {
}
