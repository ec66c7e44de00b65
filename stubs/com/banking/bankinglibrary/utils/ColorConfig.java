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

    /** The toolbar's back arrow, tinted color. */
    public static Drawable createBackIcon(int color) {
        Drawable icon = AppCompatResources.getDrawable(Utils.getAppContext(),
                androidx.appcompat.R.drawable.abc_ic_ab_back_material).mutate();
        icon.setTint(color);
        return icon;
    }
}
