/*
 * Declares an unchecked exception that adds nothing to RuntimeException, so callers need not
 * declare it.
 */
package com.beltera.mcs.utils;

public class BatteryInfo$IOException extends RuntimeException {
}
