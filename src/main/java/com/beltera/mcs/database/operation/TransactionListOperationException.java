/*
 * Unchecked exception type with an empty body, so it carries no message.
 */
package com.beltera.mcs.database.operation;

public class TransactionListOperationException extends RuntimeException {
}
