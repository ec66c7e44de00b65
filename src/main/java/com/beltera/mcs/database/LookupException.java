/*
 * Unchecked exception with no members beyond those of RuntimeException.
 */
package com.beltera.mcs.database;

public class LookupException extends RuntimeException {
}
