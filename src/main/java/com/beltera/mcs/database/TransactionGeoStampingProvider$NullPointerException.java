/*
 * Unchecked and separate from java.lang.NullPointerException; it has no members.
 */
package com.beltera.mcs.database;

public class TransactionGeoStampingProvider$NullPointerException extends RuntimeException {
}
