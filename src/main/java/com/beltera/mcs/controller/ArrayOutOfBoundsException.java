/*
 * Unchecked exception with no members, distinct from java.lang.ArrayIndexOutOfBoundsException.
 */
package com.beltera.mcs.controller;

public class ArrayOutOfBoundsException extends RuntimeException {
}
