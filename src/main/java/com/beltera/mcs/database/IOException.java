/*
 * Unchecked, not java.io.IOException, and has only a no-argument constructor.
 */
package com.beltera.mcs.database;

public class IOException extends RuntimeException {
}
