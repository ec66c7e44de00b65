/*
 * Builds the notification intent that opens MessagesActivity, filling the inherited key and intent
 * fields that callers read through getKey and getNotificationIntent after invoke.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.MessagesActivity;

import java.util.Map;

public class MessagesIntentCreator extends IntentCreator {

    public MessagesIntentCreator(Context appContext, Map<String, String> apnBundle) {
        super(appContext, apnBundle);
    }

    @Override
    public void invoke() {
        key = LabelStringDecoder.decode("", 925);
        notificationIntent = new Intent(context, MessagesActivity.class);
        notificationIntent.putExtra(LabelStringDecoder.decode("", 184), 500);
        // Copies one payload value into the intent; if the payload lacks that entry, Map.get gives
        // null and the extra is null.
        notificationIntent.putExtra(LabelStringDecoder.decode("", 86), apnBundle.get(LabelStringDecoder.decode("", 5)));
    }
}
