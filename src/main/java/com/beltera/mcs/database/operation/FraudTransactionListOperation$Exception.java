/*
 * Top-level unchecked exception with no fields, constructors or methods.
 */
package com.beltera.mcs.database.operation;

public class FraudTransactionListOperation$Exception extends RuntimeException {
}
