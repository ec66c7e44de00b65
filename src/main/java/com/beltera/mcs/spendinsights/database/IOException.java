/*
 * Unchecked exception with no fields, constructors or message of its own.
 */
package com.beltera.mcs.spendinsights.database;

public class IOException extends RuntimeException {
}
