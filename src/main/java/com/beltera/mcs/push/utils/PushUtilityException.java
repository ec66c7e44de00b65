/*
 * Unchecked exception with no message or cause, so callers need no throws clause.
 */
package com.beltera.mcs.push.utils;

public class PushUtilityException extends RuntimeException {
}
