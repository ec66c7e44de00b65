/*
 * Handles a tap on a push notification by reading the launching intent's extras and, when the
 * instant-access flag is set, either forwarding them to InstantAccessActivity or starting a phone
 * dial. It then cancels the notification and finishes. Every extra key, action and service name
 * comes from StringLookup.lastIndexOf, with a fresh seed fetched before each lookup. The activity
 * shows no UI of its own and does not stay on the back stack.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class PushClickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context, not this activity, is the source for the forwarding intent
        // built below.
        Context context = MCSApplicationInstance.getInstance();
        // Every extra key is resolved through the string table; the seed picks the table entry.
        int seed;
        //get the intent which started it:
        seed = StringLookup.lastIndexOf();
        // For a nonzero seed whose product stays within int range, seed * k % seed is 0, so the
        // ternary passes the empty string as the second argument. The same pattern repeats for
        // every lookup below.
        boolean instantAccess =
        		getIntent().getBooleanExtra(StringLookup.lastIndexOf(81, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(103, "") : ""), false);

        /*** Deny Transaction Push ***/
        seed = StringLookup.lastIndexOf();
        // The default of -1 is kept when the extra is absent, and the same value later serves as
        // the notification id to cancel.
        int pushKey = getIntent().getIntExtra(StringLookup.lastIndexOf(493, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(112, "")), -1);
        seed = StringLookup.lastIndexOf();
        String pushType = getIntent().getStringExtra(StringLookup.lastIndexOf(6, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(113, "") : ""));
        seed = StringLookup.lastIndexOf();
        String pushDetail = getIntent().getStringExtra(StringLookup.lastIndexOf(62, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 24) : ""));
        seed = StringLookup.lastIndexOf();
        String phoneNumber = getIntent().getStringExtra(StringLookup.lastIndexOf(3, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 109) : ""));
        seed = StringLookup.lastIndexOf();
        String storeAddress = getIntent().getStringExtra(StringLookup.lastIndexOf(4, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 80) : ""));
        seed = StringLookup.lastIndexOf();
        String coeName = getIntent().getStringExtra(StringLookup.lastIndexOf(80, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 118) : ""));
        seed = StringLookup.lastIndexOf();
        boolean autoApprove = getIntent().getBooleanExtra(StringLookup.lastIndexOf(3, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(84, "") : ""), false);
        seed = StringLookup.lastIndexOf();
        // This is null if the extra is absent, and it is passed on to the next screen without
        // being checked.
        DeniedTransactionAlertModel model = (DeniedTransactionAlertModel) getIntent().getSerializableExtra(StringLookup.lastIndexOf(31, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(100, "") : ""));

        // A missing flag defaults to false, which skips both forwarding and dialing and goes
        // straight to cancelling the notification.
        if(instantAccess){
            int firstSeed = StringLookup.lastIndexOf();
            // equalsIgnoreCase on the looked-up string tolerates a null pushType and returns
            // false.
            boolean firstType = StringLookup.lastIndexOf(143, firstSeed * 5 % firstSeed != 0 ? LabelStringDecoder.startsWith("", 51) : "").equalsIgnoreCase(pushType);
            boolean secondType = false;
            if (!firstType) {
                int secondSeed = StringLookup.lastIndexOf();
                // The second comparison runs only when the first fails, and a match on either one
                // leads to the same forwarding.
                secondType = StringLookup.lastIndexOf(6, secondSeed * 2 % secondSeed != 0 ? LabelStringDecoder.startsWith("", 5) : "").equalsIgnoreCase(pushType);
            }
            if(firstType || secondType) {
                Intent intent = new Intent(context,InstantAccessActivity.class);
                seed = StringLookup.lastIndexOf();
                intent.setAction(StringLookup.lastIndexOf(6, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 44) : ""));
                // CLEAR_TOP brings an existing InstantAccessActivity to the front and drops
                // anything above it, rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                seed = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(1113, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 65) : ""), pushKey);
                seed = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(26, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(53, "")), true);
                seed = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(1265, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(118, "") : ""), storeAddress);
                seed = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(3, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(109, "") : ""), autoApprove);
                seed = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(155, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 109)), coeName);
                seed = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(130, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(25, "") : ""), pushDetail);
                seed = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(5, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 10)), model);
                startActivity(intent);
            } else {
                seed = StringLookup.lastIndexOf();
                // This branch is reached only when instantAccess is set and neither forwarding
                // type matched.
                if(StringLookup.lastIndexOf(6, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(117, "") : "").equalsIgnoreCase(pushType)) {
                    // An empty or null number skips the dial entirely.
                    if(!TextUtils.isEmpty(phoneNumber)) {
                        seed = StringLookup.lastIndexOf();
                        Intent emergencyPhoneCallIntent = new Intent(StringLookup.lastIndexOf(5, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(72, "")));
                        seed = StringLookup.lastIndexOf();
                        // The looked-up prefix is joined directly to the raw phone number to build
                        // the data URI.
                        emergencyPhoneCallIntent.setData(Uri.parse(StringLookup.lastIndexOf(95, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(49, ""))+phoneNumber));
                        emergencyPhoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Starting the call is left to the helper, which receives this activity
                        // along with the prepared intent.
                        OnDotAppUtils.dialPhoneNumber(this, emergencyPhoneCallIntent);
                    }
                }
            }
        }
     /*** End Deny Transaction Push ***/
        seed = StringLookup.lastIndexOf();
        final String ns = StringLookup.lastIndexOf(88, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(116, "") : "");
        // The service name comes from the lookup, so the cast holds only if that lookup returns
        // the notification service name.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
        // This runs on every path, including when pushKey kept its default of -1.
        mNotificationManager.cancel(pushKey);

        // Every branch reaches this call, so the activity closes whether or not it started another
        // screen.
        finish(); //This removes this activity from the back stack.

    }
}
