/*
 * Declares an unchecked exception that only inherits RuntimeException's behaviour, with the
 * default no-argument constructor.
 */
package com.beltera.mcs.utils;

public class CardSupportedConfig$ArrayOutOfBoundsException extends RuntimeException {
}
