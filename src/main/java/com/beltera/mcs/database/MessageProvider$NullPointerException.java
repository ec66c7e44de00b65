/*
 * Unchecked, unrelated to java.lang.NullPointerException, and declares no constructor.
 */
package com.beltera.mcs.database;

public class MessageProvider$NullPointerException extends RuntimeException {
}
