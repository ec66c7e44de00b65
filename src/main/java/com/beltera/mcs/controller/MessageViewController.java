/*
 * Routes a request name to one of three calls on the inherited mcsApiHandler: reading messages,
 * marking a message read, and reading fraud transactions. Names are decoded at call time and
 * compared ignoring case, in order. The first match sends its call with this controller as the
 * callback, sets the controller state to 1 and returns. Any other request is ignored.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * The messages inbox and the fraud alerts shown with it: reads the messages, marks one read, reads the fraud alerts.
 */
public class MessageViewController extends BaseViewController {

	public MessageViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(25, "") : "", 32);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		// request must be non-null, because equalsIgnoreCase is called on it.
		int getMessagesSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(31, getMessagesSeed * 4 % getMessagesSeed != 0 ? LabelStringDecoder.decode("", 42) : ""))) {
			mcsApiHandler.getMessages(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setMessageReadSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(47, setMessageReadSeed * 4 % setMessageReadSeed != 0 ? StringLookup.decode(87, "") : ""))) {
			mcsApiHandler.setMessageRead(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		// Uses the same decode arguments and handler call as FraudTransactionViewController's
		// first branch, so both controllers accept that request.
		int getFraudTransactionsSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(3, getFraudTransactionsSeed * 4 % getFraudTransactionsSeed != 0 ? LabelStringDecoder.decode("", 14) : ""))) {
			mcsApiHandler.getFraudTransactions(this.getIntentActionDataReceived(), activity, this, requestParameters);
			// Reached only after the handler call returns without throwing.
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
