/*
 * Unchecked exception type that declares no members of its own.
 */
package com.beltera.mcs.dcs.api;

public class DcsApiParseException extends RuntimeException {
}
