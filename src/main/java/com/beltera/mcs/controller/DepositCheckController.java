/*
 * Routes a request name to one of three mcsApiHandler calls: the eligible account list, the
 * deposit check list, or the check image upload. Names are tested in order against strings from
 * StringLookup. The first case-insensitive match sends its call with the controller's intent
 * action, the activity, itself and the parameters, then sets state 1 and returns.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Check deposit: reads the eligible accounts and the recent deposits, uploads the check's images.
 */
public class DepositCheckController extends BaseViewController {

	public DepositCheckController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		// A zero seed makes seed * 2 % seed throw ArithmeticException, so construction fails.
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(21, "") : "", 28);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		int getMRDCEligibleAccountListSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(22, getMRDCEligibleAccountListSeed * 4 % getMRDCEligibleAccountListSeed != 0 ? LabelStringDecoder.decode("", 33) : ""))) {
			mcsApiHandler.getMRDCEligibleAccountList(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int getDepositCheckListSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(35, getDepositCheckListSeed * 4 % getDepositCheckListSeed != 0 ? StringLookup.decode(75, "") : ""))) {
			mcsApiHandler.getDepositCheckList(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		// This is the last name tested; if it fails too, nothing is sent and the state stays
		// unchanged.
		int uploadDepositCheckImagesSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(49, uploadDepositCheckImagesSeed * 4 % uploadDepositCheckImagesSeed != 0 ? LabelStringDecoder.decode("", 60) : ""))) {
			// The image upload takes the same parameters map as the reads; what that map must hold
			// is left to mcsApiHandler.
			mcsApiHandler.uploadDepositCheckImages(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
