/*
 * Empty unchecked exception, so callers need not declare or catch it.
 */
package com.beltera.mcs.spendinsights.database;

public class ProviderException extends RuntimeException {
}
