/*
 * Signals an exit from the card app in two ways. First it sends a local broadcast whose action is
 * computed at runtime, then it calls exitFromCardApp on the SDK's launch listener if one is set.
 * When the SDK instance cannot be obtained, the exception is logged and swallowed, so callers
 * never see it.
 */
package com.beltera.mcs.sdk.internal.utils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.exception.CardAppNotInitializedException;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class LocalBroadcastUtils {

    public static final String INTENT_ACTION_EXIT_FROM_CARD_APP = "";

    private LocalBroadcastUtils() {

    }

    public static void sendBroadcastForExitCardApp(Context context) {
        int step = 5;
        int seed;
        // The intent action is decoded at runtime.
        Intent intent = new Intent(StringLookup.lastIndexOf(5,
                (seed = StringLookup.lastIndexOf()) * 4 % seed != 0
                ? StringLookup.lastIndexOf(85, "")
                : ""));
        // Only receivers registered with LocalBroadcastManager in this process receive it, and it
        // is sent before the SDK lookup, so it goes out even if that lookup fails.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        try {
            final CardAppSDK cardAppSDK = CardAppSDK.getInstance();
            if (cardAppSDK.getLaunchListener() != null) {
                cardAppSDK.getLaunchListener().exitFromCardApp();
            }
        } catch (CardAppNotInitializedException e) {
            MCSLogger logger = new MCSLogger();
            int flag = Integer.parseInt("0");
            int seed1 = 1;
            int key;
            // flag is 0, so key is -67 and step 15; step is non-zero, so seed1 comes from
            // StringLookup.lastIndexOf() and serves as the divisor.
            if (flag != 0) {
                key = 1;
            } else {
                key = -67;
                step = 15;
            }
            int multiplier;
            int divisor;
            if (step != 0) {
                seed1 = StringLookup.lastIndexOf();
                multiplier = 4;
                divisor = seed1;
            } else {
                multiplier = 1;
                divisor = 1;
            }
            logger.debug(StringLookup.lastIndexOf(key,
                    seed1 * multiplier % divisor != 0 ? LabelStringDecoder.startsWith("", 97)
                    : ""), e.getMessage());
        }
    }
}
