/*
 * Unchecked exception in the converters package that adds no members.
 */
package com.beltera.mcs.spendinsights.database.convertors;

public class InsightsTypeConverterException extends RuntimeException {
}
