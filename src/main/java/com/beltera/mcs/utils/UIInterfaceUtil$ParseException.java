/*
 * Unchecked exception with no members; only the default, message-less constructor exists.
 */
package com.beltera.mcs.utils;

public class UIInterfaceUtil$ParseException extends RuntimeException {
}
