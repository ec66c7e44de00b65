/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package com.beltera.mcs.views;

public class PasscodeException extends RuntimeException {
}
