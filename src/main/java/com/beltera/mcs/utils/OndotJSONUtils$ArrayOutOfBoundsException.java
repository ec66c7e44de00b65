/*
 * Unchecked exception with no members; it only has the default, message-less constructor.
 */
package com.beltera.mcs.utils;

public class OndotJSONUtils$ArrayOutOfBoundsException extends RuntimeException {
}
