package com.beltera.mcs.views.primespot;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.InAppPushProvisioningActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The card screen's prime spot: offers the card that is not in Google Pay yet to the wallet, or
 * opens the rewards. It keeps which cards (by card id) the wallet does not hold.
 */
public final class PrimeSpotManager {

    /** Request code of the wallet screen started from a fragment. */
    public static final int REQUEST_ADD_TO_GOOGLE_PAY = 200;

    public enum PRIME_SPOT {
        GOOGLE_PAY,
        REWARDS
    }

    private static PrimeSpotManager instance;

    private final Map<String, OndotCard> cardsNotAddedToWallet = new HashMap<>();

    private PrimeSpotManager() {
    }

    public static synchronized PrimeSpotManager getInstance() {
        if (instance == null) {
            instance = new PrimeSpotManager();
        }
        return instance;
    }

    /** The cards, by card id, that the wallet does not hold. */
    public Map<String, OndotCard> getCardsNotAddedToWalletList() {
        return cardsNotAddedToWallet;
    }

    /** Opens the wallet screen for the card; the fragment gets its result. */
    public void startAddCardToGooglePayFromFragment(Activity activity, Fragment fragment, OndotCard card) {
        if (activity == null || fragment == null || card == null) {
            return;
        }
        Intent intent = new Intent(activity, InAppPushProvisioningActivity.class);
        int seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(40, "")), card.getcardId());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(2115, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 81) : ""), card.getCrdNo());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(-43, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(62, "")), card.getPno());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(5, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 66) : ""), card.getcardType());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(-74, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 123) : ""), card.getcardUserName());
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(2, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 50) : ""), card.getCardGroupId());
        fragment.startActivityForResult(intent, REQUEST_ADD_TO_GOOGLE_PAY);
    }
}
