package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;

/**
 * The base of the controllers of the card issuance screens: the screen whose calls they run, and
 * the error of a failed call shown on it.
 */
public abstract class JourneyBaseController {

    protected Activity activity;

    protected JourneyBaseController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Hides the screen's loading view and shows the error, when the screen shows the journey's
     * errors.
     */
    protected void showJourneyError(ErrorType errorType, String message) {
        if (activity instanceof DcsJourneyFlowCallBack) {
            DcsJourneyFlowCallBack callBack = (DcsJourneyFlowCallBack) activity;
            callBack.dismissDcsLoadingView();
            callBack.showDcsError(activity, errorType, message, false);
        }
    }
}
