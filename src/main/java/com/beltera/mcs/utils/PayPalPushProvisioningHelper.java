/*
 * Stores a card reference id and a referral id in a private SharedPreferences file, reads them
 * back as one PayPalProvisionInfo pair, and wipes that file. Callers reach these methods through a
 * lazily created shared instance. Each method switches to the application context first, so the
 * passed Context is only used to find it. Reading gives a pair only when both values are present
 * and non-empty.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/***
 * This class give you methods to store, get and clear the PayPal Provisioning Info
 */
public class PayPalPushProvisioningHelper {

    private static PayPalPushProvisioningHelper instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PayPalPushProvisioningHelper getInstance() {
        if (instance == null) {
            instance = new PayPalPushProvisioningHelper();
        }

        return instance;
    }

    /**
     * This method store the PayPal Provisioning Info on the disk
     */
    public void savePayPalProvisioningInfo(Context context, String cardReferenceId, String referralId) {
        // The application context keeps the preferences lookup independent of the lifetime of the
        // caller's activity.
        context = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                LabelStringDecoder.decode("", 589), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LabelStringDecoder.decode("", -89), cardReferenceId);
        editor.putString(LabelStringDecoder.decode("", 161), referralId);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a result.
        editor.apply();
    }

    /**
     * This method retrieve the PayPal Provisioning Info from the disk
     */
    public PayPalProvisionInfo getPayPalInfo(Context context) {
        context = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                StringLookup.decode(92, ""), Context.MODE_PRIVATE);
        String cardReferenceId = sharedPreferences.getString(StringLookup.decode(6, ""), null);
        String referralId = sharedPreferences.getString(StringLookup.decode(-6, ""), null);

        // If either value is missing or empty, for example a saved referral id of "", the method
        // returns null, so callers must check for null.
        if (!TextUtils.isEmpty(cardReferenceId) && !TextUtils.isEmpty(referralId)) {
            return new PayPalProvisionInfo(cardReferenceId, referralId);
        } else {
            return null;
        }
    }

    /**
     * This method reset all provisioning info
     */
    public void resetValues(Context context) {
        try {
            // Exceptions of the caught type are swallowed, so a reset does not pass that failure
            // on to the caller.
            clearPayPalProvisioningInfo(context);
        } catch (PayPalPushProvisioningHelper$NullPointerException e) {
        }
    }

    /**
     * This method clears the PayPal Provisioning Info
     */
    public void clearPayPalProvisioningInfo(Context context) {
        context = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(LabelStringDecoder.decode("", 87), Context.MODE_PRIVATE);
        // clear() removes every key in the preferences file, not only the two provisioning values.
        sharedPreferences.edit().clear().apply();

    }

    /***
     * The class that Hold the PayPal Info
     */
    public static class PayPalProvisionInfo {
        String cardReferenceId;
        String referralId;

        /**
         * getPayPalInfo builds this holder only after both values have passed its non-empty check.
         */
        public PayPalProvisionInfo(String cardReferenceId, String referralId) {
            this.cardReferenceId = cardReferenceId;
            this.referralId = referralId;
        }

        public String getCardReferenceId() {
            return cardReferenceId;
        }

        public String getReferralId() {
            return referralId;
        }
    }
}
