package com.beltera.mcs.sdk;

import java.io.Serializable;

/**
 * A card app notification handed to the host app in an intent: its id and its data (JSON).
 */
public class CardAppNotificationData implements Serializable {

    private final int notificationId;
    private final String notificationData;

    public CardAppNotificationData(int notificationId, String notificationData) {
        this.notificationId = notificationId;
        this.notificationData = notificationData;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationData() {
        return notificationData;
    }
}
