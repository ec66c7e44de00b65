package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Controller that handles the api calls for managing accounts and cards.
 */
public class AccountManageViewController extends BaseViewController {
    public AccountManageViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate){
        super(activity, userInterfaceDelegate, LabelStringDecoder.decode("", 4));
    }

    /**
     * Dispatches the API request that matches the given selector.
     * @param method The view model selector that determines which API request is made.
     * @param data  any data needed for the API
     */
    @Override
    public void requestData(String method, Map<String, Object> data) {
        if (method.equalsIgnoreCase(StringLookup.decode(3, ""))) {
            mcsApiHandler.getAccountsList(getIntentActionDataReceived(), activity, this, data);
        } else if(method.equalsIgnoreCase(StringLookup.decode(1221, ""))){
            mcsApiHandler.getCardList(getIntentActionDataReceived(), activity, this, data);
        } else if (method.equalsIgnoreCase(StringLookup.decode(2, ""))) {
            mcsApiHandler.setManageAccounts(getIntentActionDataReceived(), activity, this, data);
        } else if (method.equalsIgnoreCase(StringLookup.decode(78, ""))) {
            mcsApiHandler.setManageCards(getIntentActionDataReceived(), activity, this, data);
        } else if(method.equalsIgnoreCase(StringLookup.decode(51, ""))) {
            mcsApiHandler.unsubscribeUser(getIntentActionDataReceived(), activity, this, data);
        }
        controllerState.setCurrentState((short) 1);
    }
}
