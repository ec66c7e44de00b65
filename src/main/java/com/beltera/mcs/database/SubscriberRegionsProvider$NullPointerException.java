/*
 * Unchecked exception type whose body is empty.
 */
package com.beltera.mcs.database;

public class SubscriberRegionsProvider$NullPointerException extends RuntimeException {
}
