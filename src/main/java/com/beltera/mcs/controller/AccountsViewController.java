/*
 * Routes account-screen selectors to the matching mcsApiHandler call, passing this controller as
 * the callback along with its received-data intent action. Response and system-message handling
 * are inherited from SystemMessageResponseHandler. A single requestData call can start more than
 * one request, because only some of the selector checks form an else-if chain.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class AccountsViewController extends SystemMessageResponseHandler {

    public AccountsViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate){
        super(activity, userInterfaceDelegate, StringLookup.decode(11, ""));
        this.activity = activity;
    }

    @Override
    public void requestData(String method, Map<String, Object> data) {
        // This check stands apart from the chain below, so a matching selector is still tested
        // against every later one.
        if(method.equalsIgnoreCase(StringLookup.decode(5, ""))) {
            requestSystemMessages();
        }
        if(method.equalsIgnoreCase(StringLookup.decode(45, ""))) {
            mcsApiHandler.getAccountsList(getIntentActionDataReceived(), activity, this, data);
        }
        else if (method.equalsIgnoreCase(StringLookup.decode(3, ""))){
            mcsApiHandler.getCardList(getIntentActionDataReceived(), activity, this, data);
        }
        else if(method.equalsIgnoreCase(StringLookup.decode(-90, ""))){
            mcsApiHandler.setUserLocation(getIntentActionDataReceived(), activity, this, data);
        }
        else if (method.equalsIgnoreCase(StringLookup.decode(85, ""))){
            mcsApiHandler.getUserInfo(getIntentActionDataReceived(), activity, this, data);
        }
        else if (method.equalsIgnoreCase(StringLookup.decode(82, ""))){
            mcsApiHandler.logout(getIntentActionDataReceived(), activity, this, data);
        }
        else if(method.equalsIgnoreCase(StringLookup.decode(46, ""))){
            mcsApiHandler.manageSession(getIntentActionDataReceived(), activity, this, data);
        }
        else if (method.equalsIgnoreCase(StringLookup.decode(-93, ""))){
            mcsApiHandler.setUserInfo(getIntentActionDataReceived(), activity, this, data);
        }
        // These checks run even after a branch of the chain above has fired. Each one whose
        // decoded selector equals the method, ignoring case, sends its own request.
        if (method.equalsIgnoreCase(StringLookup.decode(1521, ""))){
            mcsApiHandler.getSubscriberSummary(getIntentActionDataReceived(), activity, this, data);
        }
        if (method.equalsIgnoreCase(StringLookup.decode(62, ""))){
            // The caller's data is ignored here and null is sent instead; the same holds for the
            // subscriber refresh below.
            mcsApiHandler.getSystemMessages(getIntentActionDataReceived(), activity, this, null);
        }
        if (method.equalsIgnoreCase(StringLookup.decode(207, ""))){
            mcsApiHandler.getSubscriberRefresh(getIntentActionDataReceived(), activity, this, null);
        }
        if (method.equalsIgnoreCase(StringLookup.decode(69, ""))){
            mcsApiHandler.setMessageRead(getIntentActionDataReceived(), activity, this, data);
        }
        if (method.equalsIgnoreCase(StringLookup.decode(90, ""))){
            mcsApiHandler.getPaymentProfile(getIntentActionDataReceived(), activity, this, data);
        }
        // Set to 1 on every call, even when no selector matched and no request was sent.
        controllerState.setCurrentState((short) 1);
    }
}
