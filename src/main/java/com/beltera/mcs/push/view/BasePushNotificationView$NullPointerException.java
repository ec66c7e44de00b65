/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package com.beltera.mcs.push.view;

public class BasePushNotificationView$NullPointerException extends RuntimeException {}
