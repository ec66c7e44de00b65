/*
 * An unchecked exception type with no fields, so a throws clause is never required.
 */
package com.beltera.mcs.database;

public class DynamicLinksPageStructureProvider$IOException extends RuntimeException {
}
