/*
 * Unchecked, not a subclass of NullPointerException; it has no members of its own.
 */
package com.beltera.mcs.database;

public class AlertGroupMappingProvider$NullPointerException extends RuntimeException {
}
