/*
 * Unchecked exception type declared empty, inheriting all its behaviour.
 */
package com.beltera.mcs.api.connector;

public class ConnectorId$ArrayOutOfBoundsException extends RuntimeException {
}
