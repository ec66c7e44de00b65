/*
 * Sends user and customer info requests to the shared API handler and filters the responses before
 * they reach the UI delegate. requestData checks the request against five names using
 * case-sensitive equals, calls each matching handler method with this controller as the callback,
 * then sets the controller state to 1. onResponse drops any response whose status entry equals one
 * particular value and forwards every other response unchanged.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class UserInfoViewController extends BaseViewController {


	public UserInfoViewController(Activity activity,
			UserInterfaceDelegate userInterfaceDelegate,
			String reportName) {
		super(activity, userInterfaceDelegate, reportName);

	}

	@Override
	public void onResponse(Map<String, Object> responseParameters) {
		try {
			String status = "";

			int seed = StringLookup.lookup();
			if (responseParameters.containsKey(StringLookup.lookup(6, (seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 116) : "")))) {
				int keySeed = StringLookup.lookup();
				// If the key maps to null, toString throws; the catch below absorbs it, so the
				// delegate is not called.
				status = responseParameters.get(StringLookup.lookup(17, (keySeed * 4 % keySeed == 0 ? "" : StringLookup.lookup(104, "")))).toString();
			}
			int checkSeed = StringLookup.lookup();
			if (status.equals(StringLookup.lookup(459, (checkSeed * 4 % checkSeed != 0 ? LabelStringDecoder.decode("", 55) : "")))) {
				// Returning here keeps a response with this status from ever reaching the
				// delegate.
				return;
			}

			this.userInterfaceDelegate.onData(responseParameters);

		} catch (Exception e) {
		}
	}

	@Override
	public void requestData(String request,
			Map<String, Object> requestParameters) {

		// The checks below are separate ifs, not else-if, so each one is evaluated for every
		// request.
		int getUserInfoSeed = StringLookup.lookup();
		if (request.equals(StringLookup.lookup(213, (getUserInfoSeed * 2 % getUserInfoSeed == 0 ? "" : LabelStringDecoder.decode("", 50))))) {

			mcsApiHandler.getUserInfo(
					this.getIntentActionDataReceived(), activity, this,
					requestParameters);

		}
		int setUserInfoSeed = StringLookup.lookup();
		if (request.equals(StringLookup.lookup(559, (setUserInfoSeed * 4 % setUserInfoSeed == 0 ? "" : StringLookup.lookup(94, ""))))) {

			mcsApiHandler.setUserInfo(
					this.getIntentActionDataReceived(), activity, this,
					requestParameters);

		}
		int getUserChannelsSeed = StringLookup.lookup();
		if (request.equals(StringLookup.lookup(671, (getUserChannelsSeed * 4 % getUserChannelsSeed != 0 ? StringLookup.lookup(76, "") : "")))) {
			mcsApiHandler.getUserChannels(
					this.getIntentActionDataReceived(), activity, this,
					requestParameters);

		}
		int setUserChannelsSeed = StringLookup.lookup();
		if (request.equals(StringLookup.lookup(5, (setUserChannelsSeed * 3 % setUserChannelsSeed == 0 ? "" : LabelStringDecoder.decode("", 17))))) {
			mcsApiHandler.setUserChannels(
					this.getIntentActionDataReceived(), activity, this,
					requestParameters);

		}
		int getCustInfoSeed = StringLookup.lookup();
		if(request.equals(StringLookup.lookup(134, (getCustInfoSeed * 5 % getCustInfoSeed != 0 ? LabelStringDecoder.decode("", 85) : "")))){
			mcsApiHandler.getCustInfo(this.getIntentActionDataReceived(),
					activity, this, requestParameters);
		}
		// This is set even when no request name matched.
		controllerState.setCurrentState((short) 1);
	}
}
