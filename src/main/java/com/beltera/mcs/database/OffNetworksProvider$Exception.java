/*
 * Unchecked exception type with no fields, constructors or methods.
 */
package com.beltera.mcs.database;

public class OffNetworksProvider$Exception extends RuntimeException {
}
