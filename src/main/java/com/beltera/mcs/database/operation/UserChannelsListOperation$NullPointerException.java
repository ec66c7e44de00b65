/*
 * Not a NullPointerException subclass; an empty unchecked exception.
 */
package com.beltera.mcs.database.operation;

public class UserChannelsListOperation$NullPointerException extends RuntimeException {
}
