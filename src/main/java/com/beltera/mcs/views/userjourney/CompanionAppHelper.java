package com.beltera.mcs.views.userjourney;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

/**
 * Keeps whether the card app already ran once beside its companion (parent) app.
 */
public class CompanionAppHelper {

    private final SharedPreferences preferences;

    public CompanionAppHelper(Activity activity) {
        this.preferences = activity.getSharedPreferences(LabelStringDecoder.startsWith("", 121), Context.MODE_PRIVATE);
    }

    /** The first launch beside the companion app has happened. */
    public void updateFirstLaunch() {
        preferences.edit().putBoolean(LabelStringDecoder.startsWith("", 4), false).apply();
    }
}
