package com.beltera.mcs.push.viewmodel;

/**
 * Unchecked failure caught around building a notification's intent from a push message.
 */
public class NotificationIntentValidaterException extends RuntimeException {
}
