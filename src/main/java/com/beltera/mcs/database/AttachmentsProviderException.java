/*
 * Unchecked exception with no message or cause, because it declares no constructor.
 */
package com.beltera.mcs.database;

public class AttachmentsProviderException extends RuntimeException {
}
