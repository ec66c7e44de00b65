/*
 * Builds the launch Intent for the fraud-alert workflow from push parameters. It sets the
 * inherited key field, copies one param into the inherited value field, creates an Intent for
 * FraudAlertWorkFlowActivity and keeps it in the inherited intent field. It then adds two string
 * extras, each read from params under a looked-up name, and an int extra of 500. Each extra goes
 * onto the same Intent held in the intent field, so their order only matters if two names came out
 * equal, in which case the later putExtra wins. A param missing from the map is added as a null
 * extra rather than causing a failure.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.fraudalert.FraudAlertWorkFlowActivity;

import java.util.Map;

public class FraudListIntentCreator extends IntentCreator {
    public FraudListIntentCreator(final Context context, final Map<String, String> params) {
        super(context, params);
    }

    @Override
    public void invoke() {

        // The integer checks and seeds only steer the encoded string lookups.
        boolean skipped = Integer.parseInt("0") != 0;
        int seed = skipped ? 1 : StringLookup.lastIndexOf();
        String keyName = StringLookup.lastIndexOf(skipped ? 1 : 13, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(78, "") : "");
        IntentCreator creator;
        if (Integer.parseInt("0") != 0) {
            creator = null;
        } else {
            // The key is assigned before params is read, so it is already set even if a later
            // lookup throws.
            key = keyName;
            creator = this;
        }
        // The map is reached through the creator reference, which is this object, so it is the
        // same params map used for the extras.
        Map<String, String> map = creator.params;

        skipped = Integer.parseInt("0") != 0;
        seed = skipped ? 1 : StringLookup.lastIndexOf();
        // The first lookup argument is integer division, 805 / 140, which evaluates to 5.
        String valueName = StringLookup.lastIndexOf(skipped ? 1 : 805 / 140, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 72));
        if (Integer.parseInt("0") == 0) {
            // Map.get leaves value null when params lacks this name; nothing else in this method
            // reads value.
            value = map.get(valueName);
        }

        Intent newIntent = new Intent(context, FraudAlertWorkFlowActivity.class);
        Intent target;
        if (Integer.parseInt("0") != 0) {
            target = null;
        } else {
            // The Intent lives in the inherited intent field; target is only a local alias used to
            // add extras.
            intent = newIntent;
            target = intent;
        }

        skipped = Integer.parseInt("0") != 0;
        seed = skipped ? 1 : StringLookup.lastIndexOf();
        String firstExtra = StringLookup.lastIndexOf(-17, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 82) : "");
        skipped = Integer.parseInt("0") != 0;
        Map<String, String> extras = skipped ? null : params;
        seed = StringLookup.lastIndexOf();
        String firstExtraName = StringLookup.lastIndexOf(skipped ? 0 : 47 * 47, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(114, "") : "");
        if (Integer.parseInt("0") == 0) {
            // The extra name and the map key come from separate lookups, so the param may be
            // stored under a different name than it had in the map.
            target.putExtra(firstExtra, extras.get(firstExtraName));
        }
        // Re-reading the field before each extra keeps every putExtra on the same Intent object.
        target = intent;

        skipped = Integer.parseInt("0") != 0;
        seed = StringLookup.lastIndexOf();
        String secondExtra = StringLookup.lastIndexOf(skipped ? 1 : 4, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(69, "") : "");
        skipped = Integer.parseInt("0") != 0;
        extras = skipped ? null : params;
        seed = StringLookup.lastIndexOf();
        String secondExtraName = StringLookup.lastIndexOf(skipped ? 23 : 46, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(27, ""));
        if (Integer.parseInt("0") == 0) {
            // The second string extra follows the same copy pattern, with its own pair of
            // looked-up names.
            target.putExtra(secondExtra, extras.get(secondExtraName));
        }
        target = intent;

        skipped = Integer.parseInt("0") != 0;
        seed = StringLookup.lastIndexOf();
        // The int extra of 500 is added last, after both string extras.
        target.putExtra(StringLookup.lastIndexOf(skipped ? 1 : 3, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 43)), 500);
    }
}
