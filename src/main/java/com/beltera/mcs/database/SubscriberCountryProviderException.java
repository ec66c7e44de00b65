/*
 * Unchecked exception; with no constructors declared, it carries no message.
 */
package com.beltera.mcs.database;

public class SubscriberCountryProviderException extends RuntimeException {
}
