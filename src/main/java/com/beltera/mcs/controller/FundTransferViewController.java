/*
 * Routes a request name to one of two calls on the inherited mcsApiHandler: reading the account
 * list, or sending a transfer. Each name is decoded when requestData runs and compared ignoring
 * case. The first match sends its call with this controller as the callback, sets the controller
 * state to 1 and returns. An unmatched request sends nothing.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Fund transfer: reads the accounts and sends the transfer.
 */
public class FundTransferViewController extends BaseViewController {

	public FundTransferViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(10, "") : "", 17);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		// request must not be null; it is the receiver of equalsIgnoreCase.
		int getAccountsListSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(15, getAccountsListSeed * 4 % getAccountsListSeed != 0 ? LabelStringDecoder.decode("", 26) : ""))) {
			mcsApiHandler.getAccountsList(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int fundTransferSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(33, fundTransferSeed * 4 % fundTransferSeed != 0 ? StringLookup.decode(73, "") : ""))) {
			// requestParameters is passed through unread.
			mcsApiHandler.fundTransfer(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
