/*
 * Stand-in for the host banking library's ColorConfig: the colours of selectable items (the
 * bottom bar's tabs): the brand colour when selected, grey otherwise; and the back arrow of the
 * library's toolbars in a given colour.
 */
package com.banking.bankinglibrary.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.banking.bankinglibrary.branding.BrandingColors;

public final class ColorConfig {

    private ColorConfig() {
    }

    public static ColorStateList getSelectorColors() {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[0]},
                new int[]{BrandingColors.getPrimaryColor(), Color.GRAY});
    }

    /** color blended toward white by factor (0: the colour, 1: white). */
    public static int blend(int color, float factor) {
        int r = Math.round(Color.red(color) + (255 - Color.red(color)) * factor);
        int g = Math.round(Color.green(color) + (255 - Color.green(color)) * factor);
        int b = Math.round(Color.blue(color) + (255 - Color.blue(color)) * factor);
        return Color.argb(Color.alpha(color), r, g, b);
    }

    /** The toolbar's back arrow, tinted color. */
    public static Drawable createBackIcon(int color) {
        Drawable icon = AppCompatResources.getDrawable(Utils.getAppContext(),
                androidx.appcompat.R.drawable.abc_ic_ab_back_material).mutate();
        icon.setTint(color);
        return icon;
    }
}
