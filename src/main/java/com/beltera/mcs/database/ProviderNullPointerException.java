/*
 * Not a NullPointerException subclass; an unchecked type with no members.
 */
package com.beltera.mcs.database;

public class ProviderNullPointerException extends RuntimeException {
}
