/*
 * Fetches the journey's closing page by id and hands it to the screen's listener once the server
 * reports success. An answer reporting failure and a network or HTTP error both go to the base
 * controller's journey error, so the screen's listener hears only of success.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.ClosingPageViewListener;

/**
 * Fetches the journey's closing page for its screen.
 */
public class ClosingPageViewController extends JourneyBaseController {

    private final ClosingPageViewListener listener;

    public ClosingPageViewController(Activity activity, ClosingPageViewListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void requestClosingPage(int closingPageId) {
        DcsApi.get(activity).getClosingPage(closingPageId, new DcsApiResListener.Listener<ClosingPageResponse>() {
            @Override
            public void onResponse(ClosingPageResponse response) {
                // An answer can arrive yet report failure; it is then shown as an HTTP error, with
                // the message the error handler takes from that answer.
                if (ResponseStatusHandler.isSuccess(response)) {
                    listener.onClosingPageSuccess(response);
                } else {
                    showJourneyError(ErrorType.HTTP, ErrorHandler.getUserMessage(response));
                }
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                showJourneyError(errorType, userMessage);
            }
        });
    }
}
