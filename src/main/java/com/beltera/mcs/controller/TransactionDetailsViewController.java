package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * This View Controller requests transaction details, transaction overrides and the card list.
 */
public class TransactionDetailsViewController extends BaseViewController {
    public TransactionDetailsViewController(Activity _activity, UserInterfaceDelegate _delegate) {
        super(_activity, _delegate, dataReceivedAction());
    }

    // Resolves the intent action passed to the base controller.
    private static String dataReceivedAction() {
        int check = StringLookup.lookup();
        return StringLookup.lookup(81, check * 2 % check == 0 ? "" : StringLookup.lookup(38, ""));
    }

    /**
     * Response callback upon request completion. Lets the base controller handle the data and
     * then tells the interface implementer that the update is complete.
     *
     * @param _data the response data.
     */
    @Override
    public void onResponse(Map<String, Object> _data) {
        try {
            super.onResponse(_data);
            userInterfaceDelegate.onUpdateComplete(null);
        } catch (Exception ex) {
        }
    }

    @Override
    public void requestData(String action, Map<String, Object> inputData) {

        int detailsCheck = StringLookup.lookup();
        if (action.equals(StringLookup.lookup(903, detailsCheck * 5 % detailsCheck == 0 ? "" : LabelStringDecoder.decode("", 37)))){
            mcsApiHandler.getTransactionDetails(getIntentActionDataReceived(), activity, this, inputData);
        }

        int overrideCheck = StringLookup.lookup();
        if (action.equals(StringLookup.lookup(54, overrideCheck * 3 % overrideCheck != 0 ? StringLookup.lookup(62, "") : ""))) {
            mcsApiHandler.overrideTransaction(getIntentActionDataReceived(), activity, this, inputData);
        }

        int cardListCheck = StringLookup.lookup();
        if (action.equals(StringLookup.lookup(141, cardListCheck * 5 % cardListCheck == 0 ? "" : LabelStringDecoder.decode("", 116)))) {
            mcsApiHandler.getCardList(getIntentActionDataReceived(), activity, this, inputData);
        }

        controllerState.setCurrentState((short) 1);
    }

}
