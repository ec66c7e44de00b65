/*
 * Unchecked and unrelated to java.lang.NullPointerException; its body is empty.
 */
package com.beltera.mcs.database.operation;

public class MessageListOperation$NullPointerException extends RuntimeException {
}
