/*
 * Unchecked exception type that carries neither a message nor a cause.
 */
package com.beltera.mcs.database.operation;

public class ClickToCallOperationNullPointerException extends RuntimeException {
}
