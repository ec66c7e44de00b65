/*
 * Unchecked despite its name; it has only the no-argument constructor.
 */
package com.beltera.mcs.database.operation;

public class EnrichmentDataOperationIOException extends RuntimeException {
}
