package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts, between app starts, the logins since the location onboarding was last shown and how
 * often the user put it off ("later"), so that the screens know when to offer it again.
 */
public final class AppLocationOnBoardingHandler {

    /**
     * The events counted
     */
    public enum AppOnBoardingEvents {
        LOGIN_LAUNCH_ATTEMPT,
        LATER_ATTEMPT
    }

    private static final String PREFS = "location_onboarding";
    private static final String KEY_LAUNCH_COUNTER = "launch_counter";
    private static final String KEY_LATER_COUNTER = "later_counter";

    private static AppLocationOnBoardingHandler instance;

    private final SharedPreferences preferences;

    private AppLocationOnBoardingHandler(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized AppLocationOnBoardingHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AppLocationOnBoardingHandler(context);
        }
        return instance;
    }

    public void incrementCounter(AppOnBoardingEvents event) {
        String key = event == AppOnBoardingEvents.LATER_ATTEMPT ? KEY_LATER_COUNTER : KEY_LAUNCH_COUNTER;
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }

    /**
     * @return the logins since the location onboarding was last shown
     */
    public int getLaunchCounter() {
        return preferences.getInt(KEY_LAUNCH_COUNTER, 0);
    }

    /**
     * @return how often the user put the location onboarding off
     */
    public int getLaterCounter() {
        return preferences.getInt(KEY_LATER_COUNTER, 0);
    }

    /**
     * The location onboarding is shown: the logins count again from zero
     */
    public void resetLaunchCounter() {
        preferences.edit().putInt(KEY_LAUNCH_COUNTER, 0).apply();
    }
}
