package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Makes the intent a push notification opens, from the push's data. A creator sets the kind of
 * item the push is about (key, also named label), the item's id (also named value or
 * notificationKey) and the intent (also named notificationIntent); the push's data goes by the
 * names apnBundle, params and intentData.
 */
public abstract class IntentCreator {

    protected final Context context;
    protected final Map<String, String> apnBundle;
    protected final Map<String, String> params;
    protected final Map<String, String> intentData;

    protected String key;
    protected String label;
    protected String id;
    protected String value;
    protected String notificationKey;
    protected Intent intent;
    protected Intent notificationIntent;

    protected IntentCreator(Context context, Map<String, String> apnBundle) {
        this.context = context;
        this.apnBundle = apnBundle;
        this.params = apnBundle;
        this.intentData = apnBundle;
    }

    /**
     * Reads the push's data and makes the intent
     */
    public abstract void invoke();

    /**
     * @return the kind of item the push is about
     */
    public String getKey() {
        return key != null ? key : label;
    }

    /**
     * @return the id of the item the push is about
     */
    public String getId() {
        if (id != null) {
            return id;
        }
        return value != null ? value : notificationKey;
    }

    /**
     * @return the intent the push opens, or null when it opens none
     */
    public Intent getNotificationIntent() {
        return notificationIntent != null ? notificationIntent : intent;
    }
}
