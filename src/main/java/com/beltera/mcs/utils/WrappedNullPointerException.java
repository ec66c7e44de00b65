/*
 * Unchecked exception declaring nothing, so it has no message or cause.
 */
package com.beltera.mcs.utils;

public class WrappedNullPointerException extends RuntimeException {
}
