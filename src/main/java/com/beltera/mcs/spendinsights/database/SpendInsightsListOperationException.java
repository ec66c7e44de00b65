/*
 * Unchecked exception subclass with no added state or constructors.
 */
package com.beltera.mcs.spendinsights.database;

public class SpendInsightsListOperationException extends RuntimeException {
}
