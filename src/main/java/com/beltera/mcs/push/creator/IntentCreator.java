package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Base of the push notification intent creators: each reads the notification's payload and
 * builds the intent that opens the screen the notification is about, with the key and id the
 * opened screen reports back.
 */
public abstract class IntentCreator {

    protected Context context;

    /** The notification's payload. */
    protected Map<String, String> params;

    /** Key naming what the notification is about. */
    protected String key;

    /** Id of the item the notification is about. */
    protected String value;

    /** The intent that opens the notification's screen; null when none was built. */
    protected Intent intent;

    public IntentCreator(Context context, Map<String, String> params) {
        this.context = context;
        this.params = params;
    }

    /** Builds {@link #intent} and sets {@link #key} and {@link #value} from the payload. */
    public abstract void invoke();

    public String getKey() {
        return key;
    }

    public String getId() {
        return value;
    }

    public Intent getNotificationIntent() {
        return intent;
    }
}
