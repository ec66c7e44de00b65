/*
 * Base for account controllers: sends the account-list or account-policy request that matches a
 * selector. It leaves onOperationComplete empty, so subclasses that do not override it ignore
 * completion notifications.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;

import java.util.Map;

public class BaseAccountViewController extends BaseViewController {
    public BaseAccountViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate, String name){
        super(activity, userInterfaceDelegate, name);

    }

    @Override
    public void requestData(String method, Map<String, Object> data) {
        if(method.equalsIgnoreCase(LabelStringDecoder.decode("", 183))) {
            mcsApiHandler.getAccountsList(getIntentActionDataReceived(), activity, this, data);
        }
        if (method.equalsIgnoreCase(LabelStringDecoder.decode("", -21))){
            mcsApiHandler.setAccountPolicy(getIntentActionDataReceived(), activity, this, data);
        }
        // The two checks are independent, and the state becomes 1 whether or not either matched.
        controllerState.setCurrentState((short) 1);
    }

    @Override
    public void onOperationComplete(String type){
    }
}
