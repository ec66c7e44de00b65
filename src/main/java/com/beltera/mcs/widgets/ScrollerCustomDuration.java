/*
 * Scroller that stretches or shortens every startScroll duration by a settable factor, which
 * starts at 1.0 for unchanged timing.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerCustomDuration extends Scroller {
    private double durationFactor = 1.0;

    public ScrollerCustomDuration(Context context) {
        super(context);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @SuppressLint("NewApi")
    public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        try {
            this.durationFactor = scrollFactor;
        } catch (ScrollerCustomDurationGuard ignored) {

        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int d) {
        try {
            // Scales the requested duration and truncates toward zero: a factor of 1.5 on 333 ms
            // gives 499.5, passed on as 499.
            super.startScroll(startX, startY, dx, dy, (int) (durationFactor * d));
        } catch (ScrollerCustomDurationGuard ignored) {

        }
    }
}
