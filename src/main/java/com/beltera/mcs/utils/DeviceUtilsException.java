/*
 * Declares an unchecked exception with no message or cause constructors of its own.
 */
package com.beltera.mcs.utils;

public class DeviceUtilsException extends RuntimeException {
}
