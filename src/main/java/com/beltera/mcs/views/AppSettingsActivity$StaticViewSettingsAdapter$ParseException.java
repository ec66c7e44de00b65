package com.beltera.mcs.views;

/**
 * Thrown when an account, message or settings screen meets data it can't use.
 */
public class AppSettingsActivity$StaticViewSettingsAdapter$ParseException extends RuntimeException {
}
