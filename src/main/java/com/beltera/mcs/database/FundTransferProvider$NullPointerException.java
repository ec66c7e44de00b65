/*
 * An unchecked exception type carrying no message or cause, only the default constructor.
 */
package com.beltera.mcs.database;

public class FundTransferProvider$NullPointerException extends RuntimeException {
}
