package com.beltera.mcs.push.model;

/**
 * The push about a posted transaction (no actions).
 */
public class PostedTransactionModel extends PushNotificationModel {
}
