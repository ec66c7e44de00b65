/*
 * Unchecked exception type with no message, fields or constructors of its own.
 */
package com.beltera.mcs.views;

public class WebViewActivity$ParseException extends RuntimeException {
}
