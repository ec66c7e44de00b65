/*
 * Unchecked, unlike java.text.ParseException, and has only a no-argument constructor.
 */
package com.beltera.mcs.controller;

public class ParseException extends RuntimeException {
}
