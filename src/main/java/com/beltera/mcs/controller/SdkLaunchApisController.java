/*
 * Sends the startup API requests for the SDK and, after each reply, tells the UI delegate that the
 * update is complete. requestSdkLaunchApis sends four requests in a fixed order: card details, API
 * keys, a bitmap-field request and a request with an empty map. Each request goes through
 * requestData, which tests the key against four looked-up strings one by one, so a key that
 * matches several of them calls several handlers. Handler results come back through onResponse.
 */
package com.beltera.mcs.controller;

import android.app.Activity;
import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

public class SdkLaunchApisController extends BaseViewController {

	public SdkLaunchApisController(Activity activity_,
			UserInterfaceDelegate uiDelegate_) {
		super(activity_, uiDelegate_, LabelStringDecoder.decode("", -77));
	}

	@Override
	public void onResponse(Map<String, Object> response) {
		try {
			// The base class handles the response first. A NullPointerException from the base
			// class or from the delegate is swallowed, and the delegate is then not notified.
			super.onResponse(response);
			this.userInterfaceDelegate.onUpdateComplete(null);
		} catch (NullPointerException e) {
		}
	}

	public void requestSdkLaunchApis(Context context) {
		// The requests go out one after another from this thread, and their replies may arrive in
		// any order.
		loadCardDetails(context);
		requestApiKeyDetails();
		requestBitmapData();
		requestDefaultData();
	}

	/**
	 * This will load the BitMap Data Bitmap Call
	 */
	private void requestBitmapData() {
		Map<String, Object> data = new HashMap<String, Object>();
		// The field indices 0, 1, 5 and 11 are packed into one int by getBitmapValue. That int is
		// sent under a looked-up key.
		int[] fields = new int[4];
		fields[0] = 0;
		fields[1] = 1;
		fields[2] = 5;
		fields[3] = 11;
		int fieldValue = OnDotApiUtils.getBitmapValue(fields);
		data.put(StringLookup.decode(1197, ""), fieldValue);
		this.requestData(StringLookup.decode(123, ""), data);
	}

	/**
	 * This will load the CardDetail Bitmap Call
	 * 
	 * @param context
	 */
	private void loadCardDetails(Context context) {
		Map<String, Object> data = new HashMap<String, Object>();
		// The card details bitmap is built from the given context.
		data.put(LabelStringDecoder.decode("", 21), ApiBitmapUtils.getGetCardDetailsBitmap(context));
		this.requestData(LabelStringDecoder.decode("", 87), data);
	}

	/**
	 * This will load the retriveApiKeyDetails
	 */
	public void requestApiKeyDetails() {
		// The data argument is null, so any matching handler call gets a null map.
		this.requestData(StringLookup.decode(110, ""), null);
	}

	/**
	 * Requests data with an empty parameter map.
	 */
	private void requestDefaultData() {
		// An empty map is sent here instead of null.
		this.requestData(StringLookup.decode(43, ""), new HashMap<String, Object>());
	}

	@Override
	public void requestData(String request, Map<String, Object> data) {
		// The checks are separate ifs, not else-if chains. The first two use case-sensitive equals
		// and the last two use equalsIgnoreCase.
		if (request.equals(StringLookup.decode(139, ""))) {
			mcsApiHandler.getCardList(this.getIntentActionDataReceived(), activity, this, data);
		}
		if (request.equals(StringLookup.decode(62, ""))) {
			mcsApiHandler.getUserInfo(this.getIntentActionDataReceived(), activity, this, data);
		}
		if (request.equalsIgnoreCase(StringLookup.decode(81, ""))) {
			mcsApiHandler.getClickToCallPhoneNumbers(this.getIntentActionDataReceived(), activity, this, data);
		}
		if (request.equalsIgnoreCase(StringLookup.decode(3, ""))) {
			mcsApiHandler.getApiKeys(this.getIntentActionDataReceived(), activity, this, data);
		}
		// The state is set to 1 even when no key matched.
		controllerState.setCurrentState((short) 1);
	}

}
