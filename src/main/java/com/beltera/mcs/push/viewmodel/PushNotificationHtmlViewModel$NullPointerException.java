/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package com.beltera.mcs.push.viewmodel;

public class PushNotificationHtmlViewModel$NullPointerException extends RuntimeException {}
