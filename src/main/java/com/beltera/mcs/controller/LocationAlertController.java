/*
 * Routes a request name to one of five location calls on the inherited mcsApiHandler: card policy,
 * geocode, centroid, location-monitoring check and user location. requestData tests the branches
 * top to bottom, ignoring case, against names decoded on each call. The first match sends its call
 * with this controller as the callback, sets the controller state to 1 and returns, so later
 * branches are never reached. If no name matches, nothing is sent and the state is left alone.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Location controls and regions: sets the card policy, looks up an address's location and a region's centre, checks and sends the user's location.
 */
public class LocationAlertController extends BaseViewController {

	public LocationAlertController(Activity activity, UserInterfaceDelegate userInterfaceDelegate) {
		super(activity, userInterfaceDelegate, reportName());
	}

	// Decodes the name passed to the base controller; runs before super() so it has to be static
	private static String reportName() {
		int seed = LabelStringDecoder.decode();
		// OfwTransactionViewController's reportName uses these same decode arguments.
		return LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(54, "") : "", 61);
	}

	@Override
	public void requestData(String request, Map<String, Object> requestParameters) {
		// A null request throws NullPointerException here, before any call is sent.
		int setCardPolicySeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(12, setCardPolicySeed * 4 % setCardPolicySeed != 0 ? LabelStringDecoder.decode("", 23) : ""))) {
			// The handler receives the caller's requestParameters map without this method reading
			// it.
			mcsApiHandler.setCardPolicy(this.getIntentActionDataReceived(), activity, this, requestParameters);
			// The state is set after the handler call returns; if that call throws, it is skipped.
			controllerState.setCurrentState((short) 1);
			return;
		}
		int getGeoCodeSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(27, getGeoCodeSeed * 4 % getGeoCodeSeed != 0 ? StringLookup.decode(67, "") : ""))) {
			mcsApiHandler.getGeoCode(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int getCentroidSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(44, getCentroidSeed * 4 % getCentroidSeed != 0 ? LabelStringDecoder.decode("", 55) : ""))) {
			mcsApiHandler.getCentroid(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int checkLocationMonitoringSeed = StringLookup.getSeed();
		if (request.equalsIgnoreCase(StringLookup.decode(58, checkLocationMonitoringSeed * 4 % checkLocationMonitoringSeed != 0 ? StringLookup.decode(98, "") : ""))) {
			mcsApiHandler.checkLocationMonitoring(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
		int setUserLocationSeed = StringLookup.getSeed();
		// This is the last branch, so a request that fails this test returns without effect.
		if (request.equalsIgnoreCase(StringLookup.decode(71, setUserLocationSeed * 4 % setUserLocationSeed != 0 ? LabelStringDecoder.decode("", 82) : ""))) {
			mcsApiHandler.setUserLocation(this.getIntentActionDataReceived(), activity, this, requestParameters);
			controllerState.setCurrentState((short) 1);
			return;
		}
	}
}
