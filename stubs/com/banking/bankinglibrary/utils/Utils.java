/*
 * Stand-in for the host banking library's Utils: the application context, the event bus and the
 * log the library's screens use; their strings, colours and drawables from the app's resources,
 * and the institution's feature switches (bool resources).
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.banking.bankinglibrary.R;
import com.beltera.mcs.MCSApplicationInstance;

import org.greenrobot.eventbus.EventBus;

public final class Utils {

    private Utils() {
    }

    /** The application the library runs in. */
    public static Context getAppContext() {
        return MCSApplicationInstance.getInstance();
    }

    /** The bus the bill-pay SDK posts its events on. */
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static String getString(int stringId) {
        return getAppContext().getString(stringId);
    }

    /** The string resource with its placeholder filled with value. */
    public static String getStringForId(int stringId, String value) {
        return getAppContext().getString(stringId, value);
    }

    public static int getColor(int colorId) {
        Context context = getAppContext();
        return context.getResources().getColor(colorId, context.getTheme());
    }

    /** A new drawable of the resource (safe to change), or null when there is none. */
    public static Drawable getDrawable(int drawableId) {
        Drawable drawable = getAppContext().getDrawable(drawableId);
        return drawable == null ? null : drawable.mutate();
    }

    public static boolean isModernLoginUIEnabled() {
        return getAppContext().getResources().getBoolean(R.bool.modern_login_ui_enabled);
    }

    public static boolean isSensibillEnabled() {
        return getAppContext().getResources().getBoolean(R.bool.sensibill_enabled);
    }
}
