/*
 * Plays a repeating, one-at-a-time reveal over sixteen dot views. Each dot fades in with its own
 * copy of the same animation resource. When one dot's animation ends, that dot is made visible and
 * the next one starts. After the sixteenth dot finishes, all dots are hidden and the cycle
 * restarts with freshly loaded animations, so it keeps running until stopAnimation detaches the
 * listeners. Every method shares the dots list and context given to the constructor, and
 * startAnimation must run before stopAnimation because the animation fields are only assigned
 * there.
 */
package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.beltera.mcs.R;

import java.util.List;

/**
 * Holds only the dots, their context and the current pass's animations; every method calls View
 * methods, which Android requires to run on the UI thread.
 */
public class DcsCardDotAnimationUtils {

    /**
     * One animation per dot position, reloaded on every pass; each dot needs its own instance
     * because an Animation holds a single listener, and that listener decides which dot comes
     * next.
     */
    Animation dotAnimation0;
    Animation dotAnimation1;
    Animation dotAnimation2;
    Animation dotAnimation3;
    Animation dotAnimation4;
    Animation dotAnimation5;
    Animation dotAnimation6;
    Animation dotAnimation7;
    Animation dotAnimation8;
    Animation dotAnimation9;
    Animation dotAnimation10;
    Animation dotAnimation11;
    Animation dotAnimation12;
    Animation dotAnimation13;
    Animation dotAnimation14;
    Animation dotAnimation15;
    /**
     * Views animated in list order; startAnimation reads indices 0 through 15, so the list needs
     * at least sixteen entries or get throws IndexOutOfBoundsException.
     */
    List<View> dots;
    /**
     * Used only to load the animation resource in startAnimation.
     */
    Context context;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list change
     * which views are animated.
     */
    public DcsCardDotAnimationUtils(List<View> dots, Context context) {

        this.dots = dots;
        this.context = context;

    }

    /**
     * Applies the same visibility to every dot; the cycle calls it with INVISIBLE so the next pass
     * starts from an empty row, and an empty list does nothing.
     */
    public void resetVisibility(int visibility) {

        for (View dot : dots) {
            dot.setVisibility(visibility);
        }

    }

    /**
     * Starts one pass of the chain: it loads all sixteen animations, starts dot 0, then attaches
     * the listeners that hand control from dot to dot. Starting before the listeners are attached
     * works because the end callback fires later, on a later animation frame, by which time
     * dotAnimation0 already has its listener.
     */
    public void startAnimation() {

        // Every dot loads the same fade_in_card_dot resource; loading again on each pass replaces
        // the previous pass's objects along with their listeners.
        dotAnimation0 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation1 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation2 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation3 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation4 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation5 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation6 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation7 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation8 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation9 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation10 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation11 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation12 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation13 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation14 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotAnimation15 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);

        // Only dot 0 is started directly; each of the others starts from its predecessor's end
        // callback.
        dots.get(0).startAnimation(dotAnimation0);

        dotAnimation0.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Marking the dot VISIBLE before clearing its animation keeps it shown once the
                // animation no longer controls how it is drawn.
                dots.get(0).setVisibility(View.VISIBLE);
                dots.get(0).clearAnimation();
                // Chain step: dot 1 only begins after dot 0 has ended, and the same pattern
                // repeats up to index 14, so the dots appear one at a time in list order.
                dots.get(1).startAnimation(dotAnimation1);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(1).setVisibility(View.VISIBLE);
                dots.get(1).clearAnimation();
                dots.get(2).startAnimation(dotAnimation2);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(2).setVisibility(View.VISIBLE);
                dots.get(2).clearAnimation();
                dots.get(3).startAnimation(dotAnimation3);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation3.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(3).setVisibility(View.VISIBLE);
                dots.get(3).clearAnimation();
                dots.get(4).startAnimation(dotAnimation4);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation4.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(4).setVisibility(View.VISIBLE);
                dots.get(4).clearAnimation();
                dots.get(5).startAnimation(dotAnimation5);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation5.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(5).setVisibility(View.VISIBLE);
                dots.get(5).clearAnimation();
                dots.get(6).startAnimation(dotAnimation6);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation6.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {

                try {

                    dots.get(6).setVisibility(View.VISIBLE);
                    dots.get(6).clearAnimation();
                    // Dot 7 starts here as in the other steps; if a
                    // DcsCardDotAnimationUtilsException is thrown in this block it is swallowed,
                    // and if that happens before this call, the chain stops at dot 6 with no
                    // further callbacks.
                    dots.get(7).startAnimation(dotAnimation7);

                } catch (DcsCardDotAnimationUtilsException e) {
                    // ignored
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation7.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(7).setVisibility(View.VISIBLE);
                dots.get(7).clearAnimation();
                dots.get(8).startAnimation(dotAnimation8);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation8.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(8).setVisibility(View.VISIBLE);
                dots.get(8).clearAnimation();
                dots.get(9).startAnimation(dotAnimation9);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation9.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(9).setVisibility(View.VISIBLE);
                dots.get(9).clearAnimation();
                dots.get(10).startAnimation(dotAnimation10);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation10.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(10).setVisibility(View.VISIBLE);
                dots.get(10).clearAnimation();
                dots.get(11).startAnimation(dotAnimation11);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation11.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(11).setVisibility(View.VISIBLE);
                dots.get(11).clearAnimation();
                dots.get(12).startAnimation(dotAnimation12);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation12.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {

                try {

                    dots.get(12).setVisibility(View.VISIBLE);
                    dots.get(12).clearAnimation();
                    dots.get(13).startAnimation(dotAnimation13);

                } catch (DcsCardDotAnimationUtilsException e) {
                    // ignored
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation13.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(13).setVisibility(View.VISIBLE);
                dots.get(13).clearAnimation();
                dots.get(14).startAnimation(dotAnimation14);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation14.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(14).setVisibility(View.VISIBLE);
                dots.get(14).clearAnimation();
                // Last hand-off of the chain: when dot 14 ends, dot 15 starts, and its listener
                // closes the cycle instead of advancing.
                dots.get(15).startAnimation(dotAnimation15);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

        dotAnimation15.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                dots.get(15).setVisibility(View.VISIBLE);
                dots.get(15).clearAnimation();
                // Hides every dot in the list, including those just revealed, so the restarted
                // pass fades them in again from dot 0.
                resetVisibility(View.INVISIBLE);
                // Restarts from inside the end callback; this does not nest calls deeply because
                // the next end callback runs later on its own frame, and the loop continues until
                // stopAnimation removes the listeners.
                startAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {}

            @Override
            public void onAnimationStart(Animation arg0) {}

        });

    }

    /**
     * Ends the loop without changing visibility, so dots already revealed in the current pass stay
     * visible.
     */
    public void stopAnimation() {

        // Listeners are removed before clearing so that detaching the running animation, which can
        // report its end to a listener, does not start the next dot or restart the cycle.
        dotAnimation0.setAnimationListener(null);
        dotAnimation1.setAnimationListener(null);
        dotAnimation2.setAnimationListener(null);
        dotAnimation3.setAnimationListener(null);
        dotAnimation4.setAnimationListener(null);
        dotAnimation5.setAnimationListener(null);
        dotAnimation6.setAnimationListener(null);
        dotAnimation7.setAnimationListener(null);
        dotAnimation8.setAnimationListener(null);
        dotAnimation9.setAnimationListener(null);
        dotAnimation10.setAnimationListener(null);
        dotAnimation11.setAnimationListener(null);
        dotAnimation12.setAnimationListener(null);
        dotAnimation13.setAnimationListener(null);
        dotAnimation14.setAnimationListener(null);
        dotAnimation15.setAnimationListener(null);

        // Clears every dot, since the caller cannot tell which one is mid-animation; clearing a
        // dot with no animation has no effect.
        for (View dot: dots) {
            dot.clearAnimation();
        }

    }

}
