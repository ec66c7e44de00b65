/*
 * Routes a request name to one of five mcsApiHandler calls that read or set user info, read or set
 * user channels, or read customer info. The constructor hands the base controller a name built by
 * the static reportName. requestData tests the names in a fixed order: the first case-insensitive
 * match sends its call with the intent action, activity, this controller and the parameters. It
 * then sets state 1 and returns. A name that matches none sends nothing and leaves the state
 * unchanged.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Personal info and contact channels: reads and sets the user's information and channels, reads the customer information.
 */
public class ContactInfoViewController extends BaseViewController {

	public ContactInfoViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		// seed * 2 % seed divides by the seed, so a zero seed throws ArithmeticException before
		// super() runs.
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(68, "") : "", 75);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		// Each branch takes a fresh seed, and a zero seed throws ArithmeticException in its modulo
		// test. A null request throws NullPointerException at this first comparison.
		int getUserInfoSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(7, getUserInfoSeed * 4 % getUserInfoSeed != 0 ? LabelStringDecoder.decode("", 18) : ""))) {
			mcsApiHandler.getUserInfo(this.getIntentActionDataReceived(), activity, this, requestParameters);
			// State 1 marks a request as sent; the return keeps later names from being tested.
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setUserInfoSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(19, setUserInfoSeed * 4 % setUserInfoSeed != 0 ? StringLookup.decode(59, "") : ""))) {
			mcsApiHandler.setUserInfo(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int getUserChannelsSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(32, getUserChannelsSeed * 4 % getUserChannelsSeed != 0 ? LabelStringDecoder.decode("", 43) : ""))) {
			mcsApiHandler.getUserChannels(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setUserChannelsSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(46, setUserChannelsSeed * 4 % setUserChannelsSeed != 0 ? StringLookup.decode(86, "") : ""))) {
			mcsApiHandler.setUserChannels(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int getCustInfoSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(61, getCustInfoSeed * 4 % getCustInfoSeed != 0 ? LabelStringDecoder.decode("", 72) : ""))) {
			mcsApiHandler.getCustInfo(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
