package com.beltera.mcs.utils.landingpagedecider;

import android.content.Context;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.sdk.exception.CardAppNotInitializedException;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Decides the first page after login: the landing screen when the user has cards the app
 * manages, the unmanaged cards' information otherwise; and whether the location onboarding may
 * come first. With a refresh it reads the user's cards from the server before deciding.
 */
public class LandingPageDecider {

    public enum NextPage {
        LANDING_PAGE,
        UNMANAGED_INFO
    }

    public interface NextPageCallback {
        void onNextPage(NextPage nextPage, boolean canShowLocationOnBoarding);
    }

    private static LandingPageDecider instance;

    private final MCSApiHandler apiHandler;

    private LandingPageDecider(MCSApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    public static synchronized LandingPageDecider getInstance(MCSApiHandler apiHandler) {
        if (instance == null || instance.apiHandler != apiHandler) {
            instance = new LandingPageDecider(apiHandler);
        }
        return instance;
    }

    public void decideNextPage(Context context, boolean refreshCards, NextPageCallback callback) {
        if (!refreshCards) {
            decide(callback);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        int seed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 122), 3),
                ApiBitmapUtils.getGetCardDetailsBitmap(context));
        int actionSeed = StringLookup.lastIndexOf();
        apiHandler.getCardList(StringLookup.lastIndexOf(139, actionSeed * 3 % actionSeed != 0 ? StringLookup.lastIndexOf(12, "") : ""),
                context, new MCSApiResponseListener() {
                    @Override
                    public void onResponse(Map<String, Object> response) {
                        decide(callback);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // the cards already stored decide
                        decide(callback);
                    }

                    @Override
                    public void onOperationComplete(String result) {
                    }
                }, params);
    }

    private static void decide(NextPageCallback callback) {
        NextPage nextPage = CardDataHelper.isManageCardPresent() ? NextPage.LANDING_PAGE : NextPage.UNMANAGED_INFO;
        callback.onNextPage(nextPage, !OnDotAppUtils.isForegroundLocationPermissionAllowed());
    }

    /** In the host app, the host shows the next screen with the given parameters. */
    public static void handleNextFragment(CardAppScreenParams screenParams) {
        HashMap<String, Object> params = new HashMap<>(screenParams.getIntentParams());
        int seed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(17, ""), -38), screenParams.getScreenId());
        try {
            CardAppSDK.getInstance().launchCardDetailFragmentOnParentActivity(params);
        } catch (CardAppNotInitializedException e) {
            // no host: the card app shows its own screens
        }
    }
}
