/*
 * Declares an unchecked exception type with no fields, constructors or methods beyond
 * RuntimeException's.
 */
package com.beltera.mcs.utils;

public class CapabilityUtils$ParseException extends RuntimeException {
}
