/*
 * An unchecked exception with only the implicit constructor, so it carries no message.
 */
package com.beltera.mcs.database;

public class DynamicLinksProvider$NullPointerException extends RuntimeException {
}
