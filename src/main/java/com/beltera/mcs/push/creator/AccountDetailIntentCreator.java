/*
 * Builds the Intent opened from an account notification: the landing page by default, or the
 * account detail screen with a notification key and a one-item account list when the payload has a
 * given entry.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.AccountDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Map;

public class AccountDetailIntentCreator extends IntentCreator {
    public AccountDetailIntentCreator(Context context, Map<String, String> intentData) {
        super(context, intentData);
    }

    @Override
    public void invoke() {
        label = StringLookup.lastIndexOf(36,"");
        // Defaults to the landing page; switches to the account detail screen when the payload has the entry
        intent = OnDotAppUtils.getLandingPageIntent(context);
        // TextUtils.isEmpty is true for null or empty, so a missing entry or an empty value keeps
        // the landing page.
        if (!TextUtils.isEmpty(intentData.get(StringLookup.lastIndexOf(481,"")))) {
            intent = new Intent(context, AccountDetailActivity.class);
            intent.putExtra(StringLookup.lastIndexOf(199,""), 500);
            StringBuilder key = new StringBuilder();
            // StringBuilder.append of a null String writes "null", so an absent entry gives the
            // key "null" rather than failing.
            key.append(intentData.get(StringLookup.lastIndexOf(6,"")));
            key.append("");
            notificationKey = key.toString();
            ArrayList<String> acNumberList = new ArrayList<>();
            acNumberList.add(new StringBuilder().append(intentData.get(StringLookup.lastIndexOf(77,""))).append("").toString());
            // ArrayList is Serializable, so this call uses the Serializable putExtra overload.
            intent.putExtra(StringLookup.lastIndexOf(325,""), acNumberList);
        }
    }
}
