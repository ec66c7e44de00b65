/*
 * Routes a request name to one of two calls on the inherited mcsApiHandler: reading
 * overseas-worker transactions, or disputing them. Each name is decoded on every call and compared
 * ignoring case. The first match sends its call with this controller as the callback, sets the
 * controller state to 1 and returns. An unmatched request changes nothing.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Overseas-worker transactions: reads them and disputes one.
 */
public class OfwTransactionViewController extends BaseViewController {

	public OfwTransactionViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		// Uses the same decode arguments as LocationAlertController's reportName.
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(54, "") : "", 61);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		// A null request throws NullPointerException at the first test.
		int getOfwTransactionsSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(16, getOfwTransactionsSeed * 4 % getOfwTransactionsSeed != 0 ? LabelStringDecoder.decode("", 27) : ""))) {
			mcsApiHandler.getOfwTransactions(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int disputeTransactionsSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(29, disputeTransactionsSeed * 4 % disputeTransactionsSeed != 0 ? StringLookup.decode(69, "") : ""))) {
			mcsApiHandler.disputeTransactions(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
