package com.beltera.mcs.push.viewmodel;

/**
 * Unchecked, so callers need no throws clause: a push whose data could not be read into an intent.
 */
public class NotificationIntentValidaterException extends RuntimeException {
}
