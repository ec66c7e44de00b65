/*
 * Unchecked exception that declares no members of its own.
 */
package com.beltera.mcs.adapters;

public class PaymentHistoryAdapter$ArrayOutOfBoundsException extends RuntimeException {
}
