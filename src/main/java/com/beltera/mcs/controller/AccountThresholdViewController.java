/*
 * Adds only a name decoded by LabelStringDecoder to BaseAccountViewController, so request
 * dispatch, the empty completion hook and response handling all come from the base class.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;

public class AccountThresholdViewController extends BaseAccountViewController {

    public AccountThresholdViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate){
        super(activity, userInterfaceDelegate, LabelStringDecoder.decode("", 11));

    }

}
