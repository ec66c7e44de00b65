/*
 * Unchecked, unrelated to index exceptions, and declares no members.
 */
package com.beltera.mcs.database.operation;

public class SubscriberSummaryOperation$ArrayOutOfBoundsException extends RuntimeException {
}
