/*
 * Unchecked and unrelated to the JDK's index exceptions; it declares nothing.
 */
package com.beltera.mcs.database;

public class RewardsPointsProvider$ArrayOutOfBoundsException extends RuntimeException {
}
