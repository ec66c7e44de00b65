package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Click to call: reads the phone numbers to call.
 */
public class ClickToCallViewController extends BaseViewController {

	public ClickToCallViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(17, "") : "", 24);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		int getClickToCallPhoneNumbersSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(81, getClickToCallPhoneNumbersSeed * 4 % getClickToCallPhoneNumbersSeed != 0 ? LabelStringDecoder.decode("", 92) : ""))) {
			mcsApiHandler.getClickToCallPhoneNumbers(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
