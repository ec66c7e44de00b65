/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message.
 */
package com.beltera.mcs.database;

public class AccountAttributeProviderException extends RuntimeException {
}
