package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;

/**
 * What the card issuance journey asks of the screen that started it: show an error (and maybe
 * skip to the next journey), show a short message, show and hide the loading view.
 */
public interface DcsJourneyFlowCallBack {

    void showDcsError(Activity activity, ErrorType errorType, String errorMessage, boolean skipJourney);

    void showDcsToast(Activity activity, String message, boolean isLongToast);

    void showDcsLoadingView(Activity activity);

    void dismissDcsLoadingView();
}
