/*
 * An unchecked exception with no message or fields of its own.
 */
package com.beltera.mcs;

public class MCSApplicationInitializer$ArrayOutOfBoundsException extends RuntimeException {
}
