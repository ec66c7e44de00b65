package com.beltera.mcs.model;

/**
 * Unchecked failure caught around the parsing and lookups of {@code PushActionHandler}.
 */
public class PushActionException extends RuntimeException {
}
