/*
 * Reads two settings from app-private SharedPreferences, with every file name, key, default and
 * comparison value taken from LabelStringDecoder.startsWith. One is a per-subscriber boolean, and
 * the other is a string setting turned into a boolean. Neither method writes any value.
 */
package com.beltera.mcs.sdk.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;

public final class ProcessorMigrationUtility {

    private ProcessorMigrationUtility() {
        // empty
    }

    public static boolean hasProcessorMigrationShownForSubscriber(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(LabelStringDecoder.startsWith("", 98), Context.MODE_PRIVATE);
        // The key is a fixed prefix followed by the current subscriber's credentials from
        // MCSUserModel, so each subscriber has its own flag. It reads false until something stores
        // true under that exact key.
        return prefs.getBoolean(LabelStringDecoder.startsWith("", 6) + MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials(), false);
    }

    public static boolean isUserMigrationEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(LabelStringDecoder.startsWith("", 1517),
                Context.MODE_PRIVATE);
        // When the key is absent, the looked-up default string is compared instead, so the result
        // never comes from a null value.
        String value = prefs.getString(LabelStringDecoder.startsWith("", 39),
                LabelStringDecoder.startsWith("", 1431));
        // The comparison ignores case, so values that differ only in letter case give the same
        // result.
        return value.equalsIgnoreCase(LabelStringDecoder.startsWith("", 897));
    }
}
