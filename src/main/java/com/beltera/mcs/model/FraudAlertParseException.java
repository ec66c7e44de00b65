package com.beltera.mcs.model;

/**
 * Unchecked failure caught around the parsing and lookups of {@code OndotFraudAlert}.
 */
public class FraudAlertParseException extends RuntimeException {
}
