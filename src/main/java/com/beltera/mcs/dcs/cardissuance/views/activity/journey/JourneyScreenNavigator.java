package com.beltera.mcs.dcs.cardissuance.views.activity.journey;

import android.app.Activity;
import android.content.Intent;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.activity.useracceptance.singlecard.UserAcceptanceSingleCardActivity;
import com.beltera.mcs.dcs.cardissuance.views.constants.DcsUiConstants;

/**
 * Opens the card issuance journey's screens, with the journey's forward transition.
 */
public class JourneyScreenNavigator {

    private JourneyScreenNavigator() {
    }

    /**
     * Starts the screen of the next journey over the current one.
     */
    public static void startScreen(Activity activity, Intent intent) {
        activity.startActivity(intent);
        nextScreenTransition(activity);
    }

    /**
     * Plays the forward transition after a journey screen was started.
     */
    public static void nextScreenTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Opens the screen where the user accepts the card product, telling it how the card is issued
     * (a single card when the product says nothing).
     */
    public static void goToUserAcceptanceScreen(Activity activity, DcsUiConstants.CARD_ISSUANCE_POLICY policy) {
        Intent intent = new Intent(activity, UserAcceptanceSingleCardActivity.class);
        DcsUiConstants.CARD_ISSUANCE_POLICY issuancePolicy = policy != null ? policy : DcsUiConstants.CARD_ISSUANCE_POLICY.SINGLE;
        intent.putExtra(DcsUiConstants.EXTRA_CARD_ISSUANCE_POLICY, issuancePolicy.name());
        startScreen(activity, intent);
    }
}
