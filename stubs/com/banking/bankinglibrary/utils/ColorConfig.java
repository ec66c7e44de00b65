/*
 * Stand-in for the host banking library's ColorConfig: the colours of selectable items (the
 * bottom bar's tabs): the brand colour when selected, grey otherwise.
 */
package com.banking.bankinglibrary.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.banking.bankinglibrary.branding.BrandingColors;

public final class ColorConfig {

    private ColorConfig() {
    }

    public static ColorStateList getSelectorColors() {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[0]},
                new int[]{BrandingColors.getPrimaryColor(), Color.GRAY});
    }
}
