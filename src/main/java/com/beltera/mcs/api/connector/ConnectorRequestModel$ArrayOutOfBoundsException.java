/*
 * Unchecked exception type with an empty body, no members.
 */
package com.beltera.mcs.api.connector;

public class ConnectorRequestModel$ArrayOutOfBoundsException extends RuntimeException {
}
