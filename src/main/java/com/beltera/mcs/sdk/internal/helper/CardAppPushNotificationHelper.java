package com.beltera.mcs.sdk.internal.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.push.viewmodel.NotificationIntentValidater;
import com.beltera.mcs.sdk.CardAppNotificationData;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.sdk.internal.CardAppLauncher;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * In SDK mode, takes the user to what the notification the card app was launched with is about,
 * once the user is in. The notification travels in the launching intent's extras; the card detail
 * screen the host shows when the user comes back from it is kept here.
 */
public final class CardAppPushNotificationHelper {

    private static CardAppPushNotificationHelper instance;

    private CardAppScreenParams deepLinkDefaultCardDetailsParams;

    private CardAppPushNotificationHelper() {
    }

    public static synchronized CardAppPushNotificationHelper getInstance() {
        if (instance == null) {
            instance = new CardAppPushNotificationHelper();
        }
        return instance;
    }

    public CardAppScreenParams getDeepLinkDefaultCardDetailsParams() {
        return deepLinkDefaultCardDetailsParams;
    }

    public void setDeepLinkDefaultCardDetailsParams(CardAppScreenParams params) {
        deepLinkDefaultCardDetailsParams = params;
    }

    /**
     * Opens the notification's screen; the card detail screen is where back leads from it.
     */
    public void deepLinkForNotification(CardAppScreenParams cardDetailParams) {
        setDeepLinkDefaultCardDetailsParams(cardDetailParams);
        deepLinkForNotification();
    }

    /**
     * Opens the screen of the notification the current screen was launched with; the notification
     * is used up, and the launch counts as a normal one from then on.
     */
    public void deepLinkForNotification() {
        Activity activity = MCSApplicationInstance.getCurrentActivity();
        if (activity == null || activity.getIntent() == null) {
            return;
        }
        CardAppNotificationData notification = takeNotification(activity.getIntent());
        if (notification == null) {
            return;
        }
        CardAppLauncher.getInstance().setLauncherType(CardAppLauncher.LauncherType.NORMAL_LAUNCH);
        Intent intent = new NotificationIntentValidater().getNotificationIntent(activity,
                notification.getNotificationId(), toMap(notification.getNotificationData()), true);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    private static CardAppNotificationData takeNotification(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof CardAppNotificationData) {
                intent.removeExtra(key);
                return (CardAppNotificationData) value;
            }
        }
        return null;
    }

    /**
     * @return the push's data (a JSON object of texts) as a map; empty when it is not JSON
     */
    private static Map<String, String> toMap(String notificationData) {
        Map<String, String> data = new HashMap<>();
        if (notificationData == null) {
            return data;
        }
        try {
            JSONObject json = new JSONObject(notificationData);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            data.clear();
        }
        return data;
    }
}
