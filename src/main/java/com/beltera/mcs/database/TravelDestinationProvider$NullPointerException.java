/*
 * Empty unchecked exception type, not a subclass of NullPointerException.
 */
package com.beltera.mcs.database;

public class TravelDestinationProvider$NullPointerException extends RuntimeException {
}
