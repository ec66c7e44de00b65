/*
 * Sends a change-password call through mcsApiHandler for every request name, passing the
 * controller's intent action, the activity, itself and the parameters.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.interfaces.UserInterfaceDelegate;

import java.util.Map;

/**
 * Change password: sends the user's current and new password to the server.
 */
public class ChangePasswordViewController extends BaseViewController {

	public ChangePasswordViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, "changePassword");
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		mcsApiHandler.changePassword(this.getIntentActionDataReceived(), activity, this, requestParameters);
		// No name is checked here, so state 1 is set after each call is handed off.
		controllerState.setCurrentState((short) 1);
	}
}
