/*
 * Unchecked exception type containing no declarations of its own.
 */
package com.beltera.mcs.api.connector;

public class DatabaseConnector$ParseException extends RuntimeException {
}
