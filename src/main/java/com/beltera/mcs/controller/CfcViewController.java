/*
 * Dispatches three kinds of requests from a screen to the shared API handler through an if/else
 * chain, so at most one call starts per request. Each context key is decoded at run time by
 * StringLookup. After the chain, the inherited controllerState is set to 1 whether or not any key
 * matched.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class CfcViewController extends BaseViewController {

	public CfcViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		// The name comes from a static helper because nothing instance-based may run before the
		// super call.
		super(activity, userInterfaceDelegate, controllerName());
	}

	// decodes the controller name handed to the base class
	private static String controllerName() {
		int keySeed = StringLookup.lastIndexOf();
		return StringLookup.lastIndexOf(28,
				keySeed * 2 % keySeed != 0
				? LabelStringDecoder.startsWith("", 80)
				: "");
	}
	
    @Override
    public void requestData(String context, final Map<String, Object> outgoingParameters)
    {
		int keySeed = StringLookup.lastIndexOf();
		boolean isEligibilityRequest = context.equalsIgnoreCase(StringLookup.lastIndexOf(4,
				keySeed * 3 % keySeed == 0 ? ""
				: StringLookup.lastIndexOf(15, "")));
		// controller starts null and is set to this only in the else arms of the parse guards.
		// parseInt("0") is 0, so those arms always run before controller.activity is read.
		BaseViewController controller = null;
		if (isEligibilityRequest)
		{
			MCSApiHandler apiHandler = mcsApiHandler;
			String intentAction;
			if (Integer.parseInt("0") != 0)
			{
				intentAction = null;
			}
			else
			{
				intentAction = getIntentActionDataReceived();
				controller = this;
			}
			// Results come back under the intent action to this controller, and the caller's map
			// is forwarded.
			apiHandler.checkEligibilityAndGetToken(intentAction, controller.activity, this, outgoingParameters);
		}
		else
		{
			keySeed = StringLookup.lastIndexOf();
			if (context.equalsIgnoreCase(StringLookup.lastIndexOf(167,
					keySeed * 2 % keySeed != 0 ? LabelStringDecoder.startsWith("", 39)
					: "")))
			{
				MCSApiHandler apiHandler = mcsApiHandler;
				String intentAction;
				if (Integer.parseInt("0") != 0)
				{
					intentAction = null;
				}
				else
				{
					intentAction = getIntentActionDataReceived();
					controller = this;
				}
				apiHandler.generateNewToken(intentAction, controller.activity, this, outgoingParameters);
			}
			else
			{
				keySeed = StringLookup.lastIndexOf();
				if (context.equalsIgnoreCase(StringLookup.lastIndexOf(-29,
						keySeed * 3 % keySeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 84))))
				{
					mcsApiHandler.acceptCfcTermsAndConditions(getIntentActionDataReceived(), activity, this, outgoingParameters);
				}
			}
		}
		
		// Runs after any branch, and also when the context matched none of the keys.
		controllerState.setCurrentState((short) 1);
    }
}
