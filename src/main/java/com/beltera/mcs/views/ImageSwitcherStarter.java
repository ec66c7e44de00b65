package com.beltera.mcs.views;

import android.graphics.drawable.Drawable;
import android.widget.ImageSwitcher;

import java.util.ArrayList;

/**
 * Shows the landing page's animation images one after the other: each run shows the next image
 * and, when there is more than one, runs again after the fade.
 */
class ImageSwitcherStarter implements Runnable {

    private static final long SWITCH_DELAY_MS = 5000;

    final LandingPageActivity landingPageActivity;

    public ImageSwitcherStarter(LandingPageActivity activity) {
        this.landingPageActivity = activity;
    }

    @Override
    public void run() {
        ImageSwitcher imageSwitcher = LandingPageActivity.getImageSwitcher(landingPageActivity);
        ArrayList<Drawable> images = LandingPageActivity.getDrawables(landingPageActivity);
        if (imageSwitcher == null || images == null || images.isEmpty() || landingPageActivity.isFinishing()) {
            return;
        }
        int index = LandingPageActivity.nextCounter(landingPageActivity) % images.size();
        imageSwitcher.setImageDrawable(images.get(index));
        if (images.size() > 1) {
            imageSwitcher.postDelayed(this, SWITCH_DELAY_MS);
        }
    }
}
