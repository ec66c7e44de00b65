package com.beltera.mcs.http;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the session cookie the server gave the app, so that later requests send it back.
 */
public class OndotAuthObject {

    private static final String PREFS_NAME = "ondot_auth";
    private static final String KEY_COOKIE = "ondot_cookie";

    private OndotAuthObject() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored session cookie, or "" when there is none. */
    public static String getOndotCookie(Context context) {
        return prefs(context).getString(KEY_COOKIE, "");
    }

    /** Stores the session cookie; null or "" clears it. */
    public static void persistOndotCookie(String cookie, Context context) {
        prefs(context).edit().putString(KEY_COOKIE, cookie == null ? "" : cookie).commit();
    }
}
