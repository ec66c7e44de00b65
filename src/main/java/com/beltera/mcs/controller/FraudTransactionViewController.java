/*
 * Routes a request name to one of three fraud-alert calls on the inherited mcsApiHandler. The
 * branches are tested in order, ignoring case, against names decoded at call time. The first match
 * sends its call with this controller as the callback, sets the controller state to 1 and returns.
 * Any other request does nothing.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Fraud alerts: reads the transactions, answers them, reports one as not made by the user.
 */
public class FraudTransactionViewController extends BaseViewController {

	public FraudTransactionViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		// Uses the same decode arguments as ForgotPasswordViewController's reportName.
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(72, "") : "", 79);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		// MessageViewController's third branch uses these same decode arguments and sends the same
		// getFraudTransactions call.
		int getFraudTransactionsSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(3, getFraudTransactionsSeed * 4 % getFraudTransactionsSeed != 0 ? LabelStringDecoder.decode("", 14) : ""))) {
			mcsApiHandler.getFraudTransactions(this.getIntentActionDataReceived(), activity, this, requestParameters);
			// The state changes only once the handler call has returned; if that call throws, the
			// state stays as it was.
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setFraudTransactionsSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(24, setFraudTransactionsSeed * 4 % setFraudTransactionsSeed != 0 ? StringLookup.decode(64, "") : ""))) {
			mcsApiHandler.setFraudTransactions(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setItsNotMeSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(52, setItsNotMeSeed * 4 % setItsNotMeSeed != 0 ? LabelStringDecoder.decode("", 63) : ""))) {
			mcsApiHandler.setItsNotMe(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
