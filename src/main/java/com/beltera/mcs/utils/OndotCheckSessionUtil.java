/*
 * Runs a server session check and turns its outcome into a success or error callback on a
 * caller-supplied listener. checkSession stores the listener in a field and hands this object to
 * MCSApiHandler as the response listener, so the API's onError and onResponse callbacks reach the
 * stored listener. Because the listener lives in one field, starting a second check on the same
 * instance replaces the listener of the first. Each callback to the listener is followed by a
 * debug log entry.
 */
package com.beltera.mcs.utils;

import android.app.Activity;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.interfaces.OndotCheckSessionUtilListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Session status check util.
 */
public class OndotCheckSessionUtil implements MCSApiResponseListener {
    private MCSLogger logger = new MCSLogger();
    private OndotCheckSessionUtilListener listener;

    /**
     * Checks the session and reports the result to the listener.
     * @param activity - instance
     * @param listener - OndotCheckSessionUtilListener
     */
    public void checkSession(Activity activity, OndotCheckSessionUtilListener listener) {
        // The listener must be set before the request is sent, since the response callbacks read
        // this field.
        this.listener = listener;

        MCSApiHandler sharedInstance = MCSApiHandler.getSharedInstance();
        int check = StringLookup.lastIndexOf();
        sharedInstance.checkSession(StringLookup.lastIndexOf(567, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(80, "")), activity, this, null);
    }

    /**
     * MCSApiResponseListener function onOperationComplete
     */
    @Override
    public void onOperationComplete(String tag) {
        // do nothing
    }

    /**
     * When error
     * @param responseCode - Response Code
     * @param message      - Message
     */
    @Override
    public void onError(int responseCode, String message) {
        MCSLogger logger1 = null;
        if (Integer.parseInt("0") == 0) {
            // Any API-level error is reported to the listener as a failure; the response code and
            // message are not passed on.
            listener.onError();
            logger1 = logger;
        }
        int check;
        int factor;
        if (Integer.parseInt("0") != 0) {
            check = 1;
            factor = 1;
        } else {
            check = StringLookup.lastIndexOf();
            factor = 5;
        }
        String tag = StringLookup.lastIndexOf(116, check * factor % check == 0 ? "" : StringLookup.lastIndexOf(76, ""));
        int key = Integer.parseInt("0") != 0 ? 0 : 155;
        int check1 = StringLookup.lastIndexOf();
        logger1.debug(tag, StringLookup.lastIndexOf(key, check1 * 5 % check1 == 0 ? "" : LabelStringDecoder.startsWith("", 124)));
    }

    /**
     * When response
     * @param response - map response
     */
    @Override
    public void onResponse(Map<String, Object> response) {

        int check = LabelStringDecoder.startsWith();
        // When the response lacks this key, neither listener callback fires and nothing is logged.
        if (response.containsKey(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(66, ""), 57))) {
            // nested map of the response
            int check1 = LabelStringDecoder.startsWith();
            // The value under this key is cast to a nested map without a check, so a value of
            // another type throws ClassCastException here.
            Map<String, Object> error = (Map<String, Object>) response.get(LabelStringDecoder.startsWith(check1 * 4 % check1 != 0 ? StringLookup.lastIndexOf(38, "") : "", 64));

            int check2 = LabelStringDecoder.startsWith();
            // The code is parsed from the value's string form: an Integer 0 gives "0" and success,
            // an Integer 5 leads to onError, while a Double 0.0 gives "0.0" and Integer.parseInt
            // throws NumberFormatException.
            int errorCode = Integer.parseInt(error.get(LabelStringDecoder.startsWith(check2 * 5 % check2 == 0 ? "" : StringLookup.lastIndexOf(35, ""), -70)).toString());
            if (errorCode != 0) {
                MCSLogger logger1 = null;
                if (Integer.parseInt("0") == 0) {
                    listener.onError();
                    logger1 = logger;
                }
                int check3 = LabelStringDecoder.startsWith();
                String tag = check3 * 3 % check3 != 0 ? LabelStringDecoder.startsWith("", 25) : "";
                if (Integer.parseInt("0") == 0) {
                    tag = LabelStringDecoder.startsWith(tag, 5);
                }
                int check4 = LabelStringDecoder.startsWith();
                logger1.debug(tag, LabelStringDecoder.startsWith(check4 * 2 % check4 != 0 ? LabelStringDecoder.startsWith("", 101) : "", -60));
                return;
            }
            MCSLogger logger1 = null;
            if (Integer.parseInt("0") == 0) {
                // A zero code is the only path to onSuccess.
                listener.onSuccess();
                logger1 = logger;
            }
            int check3 = LabelStringDecoder.startsWith();
            String tag = check3 * 3 % check3 != 0 ? LabelStringDecoder.startsWith("", 62) : "";
            if (Integer.parseInt("0") == 0) {
                tag = LabelStringDecoder.startsWith(tag, 3);
            }
            int check4 = LabelStringDecoder.startsWith();
            logger1.debug(tag, LabelStringDecoder.startsWith(check4 * 5 % check4 != 0 ? StringLookup.lastIndexOf(46, "") : "", 775));
        }
    }
}
