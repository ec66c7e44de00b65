/*
 * Stand-in for the host banking library's ColorUtils: the status bar's colour for a bar colour, the
 * same hue a fifth darker.
 */
package com.banking.bankinglibrary.utils;

import android.graphics.Color;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getStatusBarColor(int barColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(barColor, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(barColor), hsv);
    }
}
