/*
 * Declares an unchecked exception in this package, distinct from java.io.IOException, which files
 * here must import explicitly.
 */
package com.beltera.mcs.utils;

public class IOException extends RuntimeException {
}
