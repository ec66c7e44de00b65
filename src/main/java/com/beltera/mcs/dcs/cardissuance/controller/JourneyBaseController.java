package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

/**
 * The base of the controllers of the card issuance screens: the screen whose calls they run.
 */
public abstract class JourneyBaseController {

    protected Activity activity;

    protected JourneyBaseController(Activity activity) {
        this.activity = activity;
    }
}
