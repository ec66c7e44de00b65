package com.beltera.mcs.utils;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.beltera.mcs.model.pushprovisioning.OPCResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Helpers of the Google Pay in-app provisioning: read the opaque payment card out of the server's
 * push result, name the card's payment network, and build the pass-through data the wallet's
 * provisioning request carries to the server.
 */
public final class IDIGoogleUtils {

    private IDIGoogleUtils() {
    }

    /** The server's push result (JSON) as an OPCResponse; null when it is not one. */
    public static OPCResponse parseOPCResponse(String pushResult) {
        try {
            return new Gson().fromJson(pushResult, OPCResponse.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The payment network's name for the card's network code (VISA, MASTERCARD, ...). */
    public static String getPaymentNetwork(String cardNetworkCode) {
        if (cardNetworkCode == null) {
            return "";
        }
        String code = cardNetworkCode.trim().toUpperCase(Locale.US);
        switch (code) {
            case "V":
            case "VI":
            case "VISA":
                return "VISA";
            case "M":
            case "MC":
            case "MASTER":
            case "MASTERCARD":
                return "MASTERCARD";
            default:
                return code;
        }
    }

    /** The wallet, device and card the request is for, as Base64 of a JSON object. */
    public static String generatePassThruFromApp(String walletId, String stableHardwareId, String network,
                                                 String cardProduct, String cardDisplayName) {
        JSONObject passThru = new JSONObject();
        try {
            passThru.put("walletId", walletId);
            passThru.put("deviceId", stableHardwareId);
            passThru.put("network", network);
            passThru.put("cardProduct", cardProduct);
            passThru.put("displayName", cardDisplayName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Base64.encodeToString(passThru.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
