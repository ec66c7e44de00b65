/*
 * Stand-in for the host banking library's BrandingColors: the bank's brand colours its screens
 * paint with: the app's own resource colours (the host's branding configuration is not here).
 */
package com.banking.bankinglibrary.branding;

import android.content.Context;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.utils.Utils;

public final class BrandingColors {

    private BrandingColors() {
    }

    public static int getBackgroundColor() {
        return resourceColor(R.color.color_app_background);
    }

    /** The app theme's primary colour. */
    public static int getPrimaryColor() {
        return resourceColor(R.color.color_app_theme);
    }

    public static int getTextColor() {
        return resourceColor(R.color.white);
    }

    public static int getCardColor() {
        return resourceColor(R.color.white);
    }

    /** The colour of bars drawn in the app's background colour (the settings toolbars). */
    public static int backgroundColor() {
        return getBackgroundColor();
    }

    /** The colour of text and icons drawn on backgroundColor(). */
    public static int foregroundColor() {
        return getTextColor();
    }

    private static int resourceColor(int colorId) {
        Context context = Utils.getAppContext();
        return context.getResources().getColor(colorId, context.getTheme());
    }
}
