/*
 * Unchecked and unrelated to ArrayIndexOutOfBoundsException; it declares no members.
 */
package com.beltera.mcs.database;

public class CardAccountMappingProvider$ArrayOutOfBoundsException extends RuntimeException {
}
