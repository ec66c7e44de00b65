/*
 * Stand-in for the host banking library's ViewAnimations: fades a view from an alpha to fully
 * shown.
 */
package com.banking.bankinglibrary.utils;

import android.view.View;

public final class ViewAnimations {

    private ViewAnimations() {
    }

    public static void fadeTo(View view, int durationMs, float fromAlpha) {
        view.setAlpha(fromAlpha);
        view.animate().alpha(1f).setDuration(durationMs).start();
    }
}
