/*
 * A RuntimeException despite its name, so it needs no throws clause.
 */
package com.beltera.mcs.database;

public class SubscriberProviderIOException extends RuntimeException {
}
