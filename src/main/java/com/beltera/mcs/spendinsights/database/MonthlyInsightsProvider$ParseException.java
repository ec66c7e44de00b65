/*
 * Unchecked exception that declares nothing beyond what RuntimeException already provides.
 */
package com.beltera.mcs.spendinsights.database;

public class MonthlyInsightsProvider$ParseException extends RuntimeException {
}
