/*
 * Stand-in for the host banking library's ScreenUtils: dp to pixels on the device's screen.
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static float toPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
