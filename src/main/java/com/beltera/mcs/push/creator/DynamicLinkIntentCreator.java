/*
 * Handles a dynamic-link push by first setting the inherited key field from a looked-up string.
 * When the app runs in SDK mode and was launched by a notification, it builds no Intent: it either
 * hands the whole params map to DynamicLinkManager while card hub initialization has not
 * succeeded, or passes the key to PushUtility straight away. Otherwise it builds an Intent for
 * CardDetailFragmentActivity, keeps it in the inherited intent field and adds an int extra of 500
 * and the key as a string extra. A DynamicLinkException raised anywhere in this is caught and
 * dropped.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.sdk.internal.CardAppLauncher;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;

import java.util.Map;

public class DynamicLinkIntentCreator extends IntentCreator {

    public DynamicLinkIntentCreator(final Context context, final Map<String, String> params) {
        super(context, params);
    }

    @Override
    public void invoke() {
        try {
            // The seeds only steer the encoded string lookups.
            int seed = LabelStringDecoder.startsWith();
            key = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 116) : "", 3);

            // Both conditions must hold for the SDK path; in any other case the card detail Intent
            // is built.
            if (OnDotAppUtils.isSDKMode() && CardAppLauncher.getInstance().getLauncherType() == CardAppLauncher.LauncherType.LAUNCH_BY_NOTIFICATION) {
                if (!DynamicLinkManager.getInstance().isCardHubInitializationSuccess()) {
                    // Until the card hub reports success, the raw params are kept by
                    // DynamicLinkManager rather than handled here.
                    DynamicLinkManager.getInstance().setNotificationDataForSDK(params);
                } else {
                    PushUtility.handleDynamicLinkPush(context, key);
                }
            } else {
                Intent newIntent = new Intent(context, CardDetailFragmentActivity.class);
                if (Integer.parseInt("0") != 0) {
                    newIntent = null;
                } else {
                    intent = newIntent;
                }

                seed = LabelStringDecoder.startsWith();
                String extraName = seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 8);
                if (Integer.parseInt("0") == 0) {
                    extraName = LabelStringDecoder.startsWith(extraName, 48);
                }
                // The int extra of 500 is written on the local reference, which is the same object
                // as the intent field.
                newIntent.putExtra(extraName, 500);

                Intent target = null;
                seed = 1;
                if (Integer.parseInt("0") == 0) {
                    target = intent;
                    seed = LabelStringDecoder.startsWith();
                }
                String keyExtra = seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(120, "");
                // The key set at the top of invoke travels as a string extra on the same Intent.
                target.putExtra(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(keyExtra, 150) : keyExtra, key);
            }
        } catch (DynamicLinkException e) {
        }
    }
}
