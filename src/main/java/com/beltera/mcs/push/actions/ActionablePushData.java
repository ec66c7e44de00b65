/*
 * Holds the fields of one actionable push notification: title, alert text, category, merchant type
 * code, a location flag, a JSON array of button actions and a payload map. The constructor fills
 * every field, and each one can later be read or replaced through its own getter or setter. The
 * class itself does no parsing or validation.
 */
package com.beltera.mcs.push.actions;

import java.util.Map;

import org.json.JSONArray;

public class ActionablePushData {
    /**
     * Public key strings for other code to use; nothing in this class reads them.
     */
    public static final String KEY_NOTIF_ACCOUNT_REFERENCE_ID = "aid";
    public static final String KEY_NOTIF_CARD_REFERENCE_ID = "cid";
    public static final String KEY_NOTIF_MESSAGE_REFERENCE_ID = "mid";
    public static final String KEY_NOTIF_TRNSACTION_REFERENCE_ID = "tid";

	private String title;
	private String alert;
	private String category;
	/**
	 * The null start value never shows, since the constructor always assigns the argument.
	 */
	private String merchantTypeCode = null;
	private boolean sendLocation;
	private JSONArray buttonActions;
    private Map<String, Object> payLoadData;

	/**
	 * Alert is stored through setAlert; the JSON array and the map are kept as references, so the
	 * caller's later edits to them show here.
	 */
	public ActionablePushData(String title, String alert, String category,
                              String merchantTypeCode, boolean sendLocation,
                              JSONArray buttonActions, Map<String, Object> pld) {
		this.title = title;
		this.setAlert(alert);
		this.category = category;
		this.sendLocation = sendLocation;
		this.buttonActions = buttonActions;
		this.merchantTypeCode = merchantTypeCode;
		this.payLoadData = pld;
	}
	
	/**
	 * The location flag's getter is named canSendLocation rather than get or is.
	 */
	public boolean canSendLocation() {
		return sendLocation;
	}

	public String getAlert() {
		return this.alert;
	}

	public JSONArray getButtonActions() {
		return buttonActions;
	}

	public String getCategory() {
		return category;
	}

	public String getMerchantTypeCode() {
		return merchantTypeCode;
	}

    /**
     * Returns the stored map itself, so edits through it change this object's payload.
     */
    public Map<String, Object> getPayLoadData() { return payLoadData;}

	public String getTitle() {
		return title;
	}

	public void setAlert(String alert) {
		try {
			this.alert = alert;
		} catch (ParseException e) {

		}
	}

	public void setButtonActions(JSONArray buttonActions) {
		try {
			this.buttonActions = buttonActions;
		} catch (ParseException e) {

		}
	}

	public void setCategory(String category) {
		try {
			this.category = category;
		} catch (ParseException e) {

		}
	}

	public void setMerchantTypeCode(String merchantTypeCode) {
		try {
			this.merchantTypeCode = merchantTypeCode;
		} catch (ParseException e) {

		}
	}

    public void setPayLoadData(Map<String, Object> payLoadData) {
        try {
            this.payLoadData = payLoadData;
        } catch (ParseException e) {

        }
    }

	public void setSendLocation(boolean sendLocation) {
		try {
			this.sendLocation = sendLocation;
		} catch (ParseException e) {

		}
	}

	public void setTitle(String title) {
		try {
			this.title = title;
		} catch (ParseException e) {

		}
	}

	/**
	 * Unchecked, so setters can catch it without any throws clause.
	 */
	public static class ParseException extends RuntimeException {}
}
