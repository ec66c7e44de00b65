/*
 * Sends card operations for the base controller. requestData compares the action against three
 * lookup strings and calls setCardPolicy, delegateCard or getCardList on the shared handler,
 * passing the broadcast action, the activity, this listener and the caller's params. It then sets
 * the state to 1, and its empty onOperationComplete keeps completions from reaching the delegate.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class CardDelegateViewController extends BaseViewController {

    public CardDelegateViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
        // The action is computed by a static method because no instance member can be used before
        // super returns.
        super(activity, userInterfaceDelegate, dataReceivedAction());
    }

    // Builds the broadcast action name handed to the base controller.
    private static String dataReceivedAction() {
        int startsWith = LabelStringDecoder.startsWith();
        return LabelStringDecoder.startsWith(startsWith * 4 % startsWith != 0 ? StringLookup.lastIndexOf(80, "") : "", 6);
    }

    @Override
    public void requestData(String action, Map<String, Object> params) {
        int lastIndexOf = StringLookup.lastIndexOf();
        // The checks are separate ifs rather than else-ifs, so each comparison runs, and a null
        // action throws NullPointerException here.
        if(action.equals(StringLookup.lastIndexOf(27, lastIndexOf * 2 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 81)))) {
            mcsApiHandler.setCardPolicy(getIntentActionDataReceived(), activity,this,params);
        }
        int lastIndexOf1 = StringLookup.lastIndexOf();
        if(action.equals(StringLookup.lastIndexOf(5, lastIndexOf1 * 2 % lastIndexOf1 == 0 ? "" : StringLookup.lastIndexOf(35, "")))) {
            mcsApiHandler.delegateCard(getIntentActionDataReceived(), activity,this,params);
        }
        int lastIndexOf2 = StringLookup.lastIndexOf();
        if(action.equals(StringLookup.lastIndexOf(133, lastIndexOf2 * 5 % lastIndexOf2 != 0 ? StringLookup.lastIndexOf(111, "") : ""))) {
            mcsApiHandler.getCardList(getIntentActionDataReceived(), activity,this,params);
        }
        // The state is set to 1 even when no action matched and nothing was sent.
        controllerState.setCurrentState((short) 1);
    }

    /**
     * Overriding with an empty body means completions skip the base class's onUpdateComplete call.
     */
    @Override
    public void onOperationComplete(String action) {

    }
}
