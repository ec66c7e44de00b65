/*
 * Requests system messages through the API handler and, when the response's status field matches
 * an expected value, collects the non-empty message strings from the response's list of maps and
 * stores them in the shared SystemConfig. requestSystemMessages builds a one-entry request map and
 * passes this object to the handler as the callback, so the result returns through onResponse.
 * onResponse forwards the raw response to the delegate and calls dataReceivedNotification whether
 * or not the status matched.
 */
package com.beltera.mcs.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to populate system messages and save them into the SystemConfig.
 */
public class SystemMessageResponseHandler extends BaseViewController {
    /**
     * The received-data action passed here is read back through getIntentActionDataReceived when
     * the request is sent.
     */
    public SystemMessageResponseHandler(Activity _activity,
                                        UserInterfaceDelegate _delegate,
                                        String intentActionDataReceived) {
        super(_activity, _delegate, intentActionDataReceived);
    }

    /**
     * Left empty: action-based dispatch does nothing here, and requests go through
     * requestSystemMessages instead.
     */
    @Override
    public void requestData(String action, Map<String, Object> inputData) {

    }

    /**
     * Sends the location monitoring request; the response arrives in onResponse.
     */
    public void requestSystemMessages() {
        // Only a NullPointerException is caught and ignored, so such a failure ends the request
        // silently and onResponse is not called.
        try {
            HashMap<String, Object> request = new HashMap<>();
            int keyCheck = StringLookup.lookup();
            // With a nonzero keyCheck such as 7, 35 % 7 is 0, so the empty string is the lookup's
            // second argument.
            String key = StringLookup.lookup(6, keyCheck * 5 % keyCheck != 0 ? StringLookup.lookup(16, "") : "");
            int valueCheck = StringLookup.lookup();
            // The value is resolved the same way, and this single pair is the whole request input.
            request.put(key, StringLookup.lookup(495, valueCheck * 5 % valueCheck == 0 ? "" : StringLookup.lookup(56, "")));
            (Integer.parseInt("0") != 0 ? null : mcsApiHandler).checkLocationMonitoring(getIntentActionDataReceived(), activity, this, request);
        } catch (NullPointerException ne) {

        }
    }

    /**
     * Response callback upon request completion. Stores the system messages found in the response,
     * passes the data to the interface implementer and calls dataReceivedNotification.
     *
     * @param _data the response data.
     */
    @Override
    public void onResponse(Map<String, Object> _data) {
        int check;
        int divisor;
        int validateId;
        // Integer.parseInt("0") is 0, so the else branch runs and the values of 1 are not used.
        if (Integer.parseInt("0") != 0) {
            check = 1;
            divisor = 1;
            validateId = 1;
        } else {
            check = StringLookup.lookup();
            validateId = 1127;
            // Because divisor equals check, the test below reduces to check * 3 % check.
            divisor = check;
        }
        String validate = StringLookup.lookup(validateId, check * 3 % divisor == 0 ? "" : LabelStringDecoder.decode("", 7));
        int statusCheck = StringLookup.lookup();
        // If the response lacks the status key, get returns null, equalsIgnoreCase returns false,
        // and nothing is stored.
        if (validate.equalsIgnoreCase((String) _data.get(StringLookup.lookup(-13, statusCheck * 2 % statusCheck != 0 ? StringLookup.lookup(111, "") : "")))) {
            ArrayList<String> systemMessages = new ArrayList<String>();
            int listCheck = StringLookup.lookup();
            // Unchecked cast; elements that are not HashMaps are skipped in the loop instead of
            // failing.
            ArrayList<HashMap> responseModel = (ArrayList<HashMap>) _data.get(StringLookup.lookup(218, listCheck * 2 % listCheck != 0 ? LabelStringDecoder.decode("", 36) : ""));
            // A null or empty list skips the loop, but an empty list is still stored below.
            if (responseModel != null && !responseModel.isEmpty()) {
                for (Object modelObj : responseModel) {
                    if (modelObj instanceof HashMap) {
                        HashMap modelMap = (HashMap) modelObj;
                        int keyCheck = StringLookup.lookup();
                        // Entries without this key are skipped; the message itself is read under a
                        // second key.
                        if (modelMap.containsKey(StringLookup.lookup(22, keyCheck * 5 % keyCheck != 0 ? LabelStringDecoder.decode("", 116) : ""))) {
                            int messageCheck = StringLookup.lookup();
                            Object message = modelMap.get(StringLookup.lookup(146, messageCheck * 3 % messageCheck == 0 ? "" : StringLookup.lookup(110, "")));
                            // Null values and values whose toString is empty are dropped, so the
                            // list keeps only non-empty strings in response order.
                            if (message != null && !TextUtils.isEmpty(message.toString()))
                                systemMessages.add(message.toString());
                        }
                    }
                }
            }
            // Reached only when the status matched.
            SystemConfig.getSharedInstance(activity).setSystemMessages(systemMessages);
        }

        // The delegate gets the full response map in both cases, before the base notification.
        userInterfaceDelegate.onData(_data);
        dataReceivedNotification();
    }
}
