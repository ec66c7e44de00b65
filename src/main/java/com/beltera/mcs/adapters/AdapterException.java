/*
 * An unchecked exception with no message or fields of its own.
 */
package com.beltera.mcs.adapters;

public class AdapterException extends RuntimeException {
}
