/*
 * Routes a request name to mcsApiHandler's getUserInfo or setUserInfo. The base controller's name
 * comes from the static reportName. requestData tests the read name first; a match sends the call,
 * sets state 1 and returns, and any other name does nothing.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Do-not-disturb: reads and sets the user's quiet hours.
 */
public class DonotDisturbViewController extends BaseViewController {

	public DonotDisturbViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		// seed * 2 % seed throws ArithmeticException when the seed is zero.
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(25, "") : "", 32);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		int getUserInfoSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(18, getUserInfoSeed * 4 % getUserInfoSeed != 0 ? LabelStringDecoder.decode("", 29) : ""))) {
			mcsApiHandler.getUserInfo(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setUserInfoSeed = StringLookup.getSeed();
		// Reached only when the read name did not match; a request matching neither name sends
		// nothing.
		if (request.equalsIgnoreCase(StringLookup.decode(39, setUserInfoSeed * 4 % setUserInfoSeed != 0 ? StringLookup.decode(79, "") : ""))) {
			mcsApiHandler.setUserInfo(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
