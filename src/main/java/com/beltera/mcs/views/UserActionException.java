/*
 * Unchecked exception type declaring no fields, messages or constructors of its own.
 */
package com.beltera.mcs.views;

public class UserActionException extends RuntimeException {
}
