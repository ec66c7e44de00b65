/*
 * Unchecked, not java.io.IOException; it has no message or cause.
 */
package com.beltera.mcs.database;

public class SubscribersSummary$IOException extends RuntimeException {
}
