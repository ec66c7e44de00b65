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

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** The value, 0 when none is kept. */
    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The value, false when none is kept. */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    /** Keeps a resource id (a drawable or string the next screen shows). */
    public static void putResourceId(String key, int resourceId) {
        putInt(key, resourceId);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** True when a value is kept under the key. */
    public static boolean hasFlag(String key) {
        return prefs().contains(key);
    }

    public static boolean getFlag(String key) {
        return getBoolean(key);
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The value, null when none is kept. */
    public static String getString(String key) {
        return prefs().getString(key, null);
    }
}
