/*
 * Unchecked exception that the adapter's safe wrappers catch and swallow.
 */
package com.beltera.mcs.widgets;

public class CustomInfoWindowAdapter$ParseException extends RuntimeException {}
