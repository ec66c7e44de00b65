/*
 * Routes a request name to one of five mcsApiHandler calls: reading or setting user info, turning
 * touch login on or off, or sending the app's information. The base controller gets a name built
 * by the static reportName, which must run before the object exists. requestData compares the
 * names in a fixed order; the first case-insensitive match sends its call, sets state 1 and
 * returns. Any other name leaves everything unchanged.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Device and e-mail notification settings: reads and sets the user's settings, turns touch login on or off, sends the app's information.
 */
public class DeviceSettingViewController extends BaseViewController {

	public DeviceSettingViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		// A zero seed from LabelStringDecoder.decode() makes the modulo throw ArithmeticException
		// inside the constructor.
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(12, "") : "", 19);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		// ContactInfoViewController and DonotDisturbViewController route the same getUserInfo and
		// setUserInfo calls, with different StringLookup.decode arguments for the names.
		int getUserInfoSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(14, getUserInfoSeed * 4 % getUserInfoSeed != 0 ? LabelStringDecoder.decode("", 25) : ""))) {
			mcsApiHandler.getUserInfo(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setUserInfoSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(26, setUserInfoSeed * 4 % setUserInfoSeed != 0 ? StringLookup.decode(66, "") : ""))) {
			mcsApiHandler.setUserInfo(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		// Touch login has separate enable and disable calls, so each direction needs its own
		// matching name.
		int setTouchLoginEnableSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(41, setTouchLoginEnableSeed * 4 % setTouchLoginEnableSeed != 0 ? LabelStringDecoder.decode("", 52) : ""))) {
			mcsApiHandler.setTouchLoginEnable(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setTouchDisableSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(53, setTouchDisableSeed * 4 % setTouchDisableSeed != 0 ? StringLookup.decode(93, "") : ""))) {
			mcsApiHandler.setTouchDisable(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		// setApplicationInfo is tested last, so it runs only when none of the four earlier names
		// matched.
		int setApplicationInfoSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(68, setApplicationInfoSeed * 4 % setApplicationInfoSeed != 0 ? LabelStringDecoder.decode("", 79) : ""))) {
			mcsApiHandler.setApplicationInfo(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
