/*
 * Unchecked exception adding nothing to RuntimeException: no fields, messages or methods.
 */
package com.beltera.mcs.location.workmanager;

public class OndotLocationManagerParseException extends RuntimeException {
}
