package com.beltera.mcs.views.carddetail;

/**
 * Unchecked exception caught around card activation and branding image lookups.
 */
public class ParseException extends RuntimeException {

}
