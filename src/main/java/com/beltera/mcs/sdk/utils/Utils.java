package com.beltera.mcs.sdk.utils;

import android.graphics.Color;

/**
 * Small checks used by the SDK's configurations.
 */
public final class Utils {

    private Utils() {
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.trim().isEmpty();
    }

    /**
     * @return true when the text is a color Android can parse (#RRGGBB, #AARRGGBB or a color name)
     */
    public static boolean isValidColor(String color) {
        if (isNullOrEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
