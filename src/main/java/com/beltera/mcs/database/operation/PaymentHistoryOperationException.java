/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package com.beltera.mcs.database.operation;

public class PaymentHistoryOperationException extends RuntimeException {
}
