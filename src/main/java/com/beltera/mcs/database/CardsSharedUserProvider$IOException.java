/*
 * Unchecked, unlike java.io.IOException; only the implicit no-argument constructor exists.
 */
package com.beltera.mcs.database;

public class CardsSharedUserProvider$IOException extends RuntimeException {
}
