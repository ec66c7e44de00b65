package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Opens the card detail screen for a notification about one card: the payload's card
 * reference id goes to the screen with the notification's key.
 */
public class CardDetailsIntentCreator extends IntentCreator {

    public CardDetailsIntentCreator(Context context, Map<String, String> params) {
        super(context, params);
    }

    @Override
    public void invoke() {
        key = StringLookup.lastIndexOf(143, "");
        value = params.get(StringLookup.decode(143, ""));
        intent = new Intent(context, CardDetailFragmentActivity.class);
        intent.putExtra(StringLookup.lastIndexOf(48, ""), 500);
        intent.putExtra(StringLookup.lastIndexOf(150, ""), key);
        intent.putExtra(StringLookup.lastIndexOf(143, ""), value);
    }
}
