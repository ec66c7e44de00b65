/*
 * Routes payment screen data requests to the API handler and passes the results back to the UI
 * delegate. requestData picks one handler call by matching the request key case-insensitively, and
 * passes this controller as the callback so that results arrive later at onResponse or onError.
 * Both callbacks end by calling onUpdateComplete(null) on the delegate.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class PaymentPayoffController extends BaseViewController {

	public PaymentPayoffController(Activity activity_, UserInterfaceDelegate uiDelegate_) {
		super(activity_, uiDelegate_, LabelStringDecoder.decode("", 171));
	}

	@Override
	public void onError(int type, String error) {
		// A NullPointerException thrown here, for example by a null delegate, is swallowed. If
		// onError throws, onUpdateComplete is skipped.
		try {
			this.userInterfaceDelegate.onError();
			this.userInterfaceDelegate.onUpdateComplete(null);
		} catch (NullPointerException e) {
		}
	}

	@Override
	public void onResponse(Map<String, Object> response) {
		// Logs the whole response map before the delegate sees it.
		logger.debug(LabelStringDecoder.decode("", 729), LabelStringDecoder.decode("", 17) + response);
		this.userInterfaceDelegate.onData(response);
		// Runs after onData, so the delegate already holds the data when it is told the update
		// finished.
		this.userInterfaceDelegate.onUpdateComplete(null);
	}

	@Override
	public void requestData(String request, Map<String, Object> data) {

		// The keys are checked in order, and only the first case-insensitive match sends a
		// request. A key that matches nothing sends no request.
		if (request.equalsIgnoreCase(StringLookup.decode(62, ""))) {
			mcsApiHandler.getCardList(this.getIntentActionDataReceived(), activity, this, data);
		} else if (request.equalsIgnoreCase(StringLookup.decode(3, ""))) {
			mcsApiHandler.getFundingAccounts(this.getIntentActionDataReceived(), activity, this, data);
		} else if (request.equalsIgnoreCase(StringLookup.decode(5, ""))) {
			mcsApiHandler.getPaymentProfile(this.getIntentActionDataReceived(), activity, this, data);
		} else if (request.equalsIgnoreCase(StringLookup.decode(6, ""))) {
			mcsApiHandler.deleteFundingAccounts(this.getIntentActionDataReceived(), activity, this, data);
		} else if (request.equalsIgnoreCase(StringLookup.decode(611, ""))) {
			mcsApiHandler.getFundingAccountDetails(this.getIntentActionDataReceived(), activity, this, data);
		} else if (request.equalsIgnoreCase(StringLookup.decode(43, ""))) {
			mcsApiHandler.getPaymentHistory(this.getIntentActionDataReceived(), activity, this, data);
		} else if (request.equalsIgnoreCase(StringLookup.decode(42, ""))) {
			// This branch and the next one make the same managePayments call with the same action
			// argument, so both keys behave the same way.
			mcsApiHandler.managePayments(this.getIntentActionDataReceived(),
					StringLookup.decode(3, ""), activity, this, data);
		} else if (request.equalsIgnoreCase(StringLookup.decode(-66, ""))) {
			mcsApiHandler.managePayments(this.getIntentActionDataReceived(),
					StringLookup.decode(3, ""), activity, this, data);
		} else if (request.equalsIgnoreCase(StringLookup.decode(81, ""))) {
			mcsApiHandler.autoPayDetails(this.getIntentActionDataReceived(), StringLookup.decode(204, ""), activity, this, data);
		}

		// The state is set to 1 after every call, including when no key matched.
		controllerState.setCurrentState((short) 1);
	}

}
