/*
 * A RuntimeException, not java.io.IOException; it declares nothing.
 */
package com.beltera.mcs.database.operation;

public class DynamicLinkPageStructureOperation$IOException extends RuntimeException {
}
