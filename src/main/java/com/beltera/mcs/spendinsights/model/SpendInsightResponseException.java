/*
 * Unchecked exception with no members of its own; the implicit constructor leaves both message and
 * cause null.
 */
package com.beltera.mcs.spendinsights.model;

public class SpendInsightResponseException extends RuntimeException {
}
