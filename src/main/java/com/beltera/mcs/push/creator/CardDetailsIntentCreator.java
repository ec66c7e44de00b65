/*
 * Turns a card push into an intent for the card detail screen. invoke sets key, id and
 * notificationIntent, which the base class getters return, so invoke must run before them.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.push.constants.PushNotificationConstants;
import com.beltera.mcs.views.CardDetailFragmentActivity;

import java.util.Map;

/**
 * A card's push opens the card's details.
 */
public class CardDetailsIntentCreator extends IntentCreator {

    /** The push's card reference id */
    static final String CARD_REF_ID = "cardRefId";

    public CardDetailsIntentCreator(Context context, Map<String, String> apnBundle) {
        super(context, apnBundle);
    }

    @Override
    public void invoke() {
        key = PushNotificationConstants.TYPE_CARD;
        // Null when the push has no cardRefId; the intent is still built and carries that null as
        // its extra.
        id = apnBundle.get(CARD_REF_ID);
        notificationIntent = new Intent(context, CardDetailFragmentActivity.class);
        notificationIntent.putExtra(CardDetailFragmentActivity.INTENT_EXTRA_CARD_REF_ID, id);
        notificationIntent.putExtra(PushNotificationConstants.INTENT_EXTRA_IS_LAUNCHED_FROM_PUSH, true);
    }
}
