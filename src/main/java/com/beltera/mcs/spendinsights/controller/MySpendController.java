package com.beltera.mcs.spendinsights.controller;

import android.app.Activity;

import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;

import java.util.Map;

/**
 * Requests the spend-insights data of the user's cards (monthly spend by merchant type) and the
 * location clusters (centroids) of the spend map from the server.
 */
public class MySpendController extends BaseViewController {

    private static final String INTENT_ACTION_NAME = "MySpendController";

    public MySpendController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
        super(activity, userInterfaceDelegate, INTENT_ACTION_NAME);
    }

    /** Requests the monthly spend insights; requestParameters hold the card ids and months asked for. */
    @Override
    public void requestData(String request, Map<String, Object> requestParameters) {
        mcsApiHandler.getSpendInsights(getIntentActionDataReceived(), activity, this, requestParameters);
        controllerState.setCurrentState((short) 1);
    }

    /** Requests the centroids of the transactions' locations for the spend map. */
    public void requestClusterData(Map<String, Object> requestParameters) {
        mcsApiHandler.getCentroid(getIntentActionDataReceived(), activity, this, requestParameters);
        controllerState.setCurrentState((short) 1);
    }
}
