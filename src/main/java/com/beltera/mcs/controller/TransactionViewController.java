/*
 * Routes named data requests for a screen to the matching transaction call on the shared API
 * handler and relays finished loads to the UI delegate. requestData matches the request string
 * against three names and passes this controller as the callback, along with the intent action it
 * listens for. It then marks the controller state as 1. dataReceivedNotification later tells the
 * delegate that data has arrived.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class TransactionViewController extends BaseViewController {

	public TransactionViewController(Activity activity,
			UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());

	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.lookup(63, "") : "", 45);
	}

	@Override
	public void dataReceivedNotification() {
		// This passes null rather than a response map, so the delegate's onData must accept null;
		// any ParseException it throws is dropped here.
		try {
			this.userInterfaceDelegate.onData(null);
		} catch (ParseException e) {
		}
	}

	@Override
	public void requestData(String request,
			Map<String, Object> requestParameters) {

		int seed = LabelStringDecoder.decode();
		BaseViewController controller = null;
		// Names are matched ignoring case, and the branches are exclusive, so each request makes
		// at most one handler call.
		if (request.equalsIgnoreCase(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 48), -38))) {

			String action;
			if (Integer.parseInt("0") != 0) {
				action = null;
			} else {
				// Sets controller to this before controller.activity is read in the call below.
				action = this.getIntentActionDataReceived();
				controller = this;
			}
			mcsApiHandler.getTransactions(
					action, controller.activity, this,
					requestParameters);

		} else {
			int detailsSeed = LabelStringDecoder.decode();
			if (request.equalsIgnoreCase(LabelStringDecoder.decode(detailsSeed * 4 % detailsSeed != 0 ? LabelStringDecoder.decode("", 12) : "", 5))) {

				String action;
				if (Integer.parseInt("0") != 0) {
					action = null;
				} else {
					action = this.getIntentActionDataReceived();
					controller = this;
				}
				mcsApiHandler.getTransactionDetails(
						action, controller.activity, this,
						requestParameters);
			} else {
				int offNetworkSeed = LabelStringDecoder.decode();
				// A request that matches none of the three names makes no API call.
				if (request.equalsIgnoreCase(LabelStringDecoder.decode(offNetworkSeed * 3 % offNetworkSeed != 0 ? LabelStringDecoder.decode("", 85) : "", 6))) {
					mcsApiHandler.getOffNetworkTransList(
							this.getIntentActionDataReceived(), activity, this,
							requestParameters);
				}
			}
		}
		// This runs whether or not any request name matched.
		controllerState.setCurrentState((short) 1);
	}
}
