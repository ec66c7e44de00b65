/*
 * A RuntimeException, not java.io.IOException, so callers need not declare it.
 */
package com.beltera.mcs.database;

public class CardsProvider$IOException extends RuntimeException {
}
