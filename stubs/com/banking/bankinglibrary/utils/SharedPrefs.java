/*
 * Stand-in for the host banking library's SharedPrefs: the library's values kept in the app's
 * shared preferences file.
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {

    private static final String FILE = "banking_library_prefs";

    private SharedPrefs() {
    }

    private static SharedPreferences prefs() {
        return Utils.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    /** Forgets every value (the app's data is cleaned up at logout). */
    public static void clear() {
        prefs().edit().clear().apply();
    }
}
