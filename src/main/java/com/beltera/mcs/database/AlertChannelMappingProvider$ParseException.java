/*
 * Top-level unchecked exception whose only constructor is the implicit no-argument one.
 */
package com.beltera.mcs.database;

public class AlertChannelMappingProvider$ParseException extends RuntimeException {
}
