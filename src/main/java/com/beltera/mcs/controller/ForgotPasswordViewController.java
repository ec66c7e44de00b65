/*
 * Routes a request name from the screen to one of three login-recovery calls on the inherited
 * mcsApiHandler. requestData compares the request, ignoring case, with names that are decoded
 * again on every call, and checks them in a fixed order. The first match sends its call, with this
 * controller as the callback, then sets the controller state to 1 and returns. A request that
 * matches no name sends nothing and leaves the state as it was.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Forgot login id or password: asks for the user name, the password reset, or its next step.
 */
public class ForgotPasswordViewController extends BaseViewController {

	public ForgotPasswordViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		// Built from the same decode arguments as FraudTransactionViewController's reportName.
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(72, "") : "", 79);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		// request must be non-null, because each test calls equalsIgnoreCase on it.
		int forgotPasswordSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(9, forgotPasswordSeed * 4 % forgotPasswordSeed != 0 ? LabelStringDecoder.decode("", 20) : ""))) {
			// requestParameters goes to the handler as it is; this method never reads it.
			mcsApiHandler.forgotPassword(this.getIntentActionDataReceived(), activity, this, requestParameters);
			// The state is set only after the handler call returns, so if that call throws, the
			// state stays unchanged.
			controllerState.setCurrentState((short) 1);
			return;
		}
		int forgotUsernameSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(21, forgotUsernameSeed * 4 % forgotUsernameSeed != 0 ? StringLookup.decode(61, "") : ""))) {
			mcsApiHandler.forgotUsername(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int forgotPasswordMultiStepSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(37, forgotPasswordMultiStepSeed * 4 % forgotPasswordMultiStepSeed != 0 ? LabelStringDecoder.decode("", 48) : ""))) {
			mcsApiHandler.forgotPasswordMultiStep(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
