package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import android.app.Activity;

/**
 * The journey flow as its steps see it: go on to the next journey, or go back to the one before
 * when a step failed.
 */
public interface JourneyFlowManagerListener {

    void moveToNextJourney(Activity activity, NextJourneyCallBack callBack);

    void resetToPreviousJourney(Activity activity);
}
