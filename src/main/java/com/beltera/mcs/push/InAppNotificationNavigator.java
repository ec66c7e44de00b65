/*
 * Routes a tapped in-app notification to the matching screen. showPushNotificationPendingIntent is
 * the only public entry point. When the push type is present and the session cookie from
 * OndotAuthObject is not empty, it compares the type against a chain of looked-up strings and
 * calls one private open helper. Each helper builds an Intent with extras and flags and starts an
 * activity. Without a type or cookie, the navigation details are either saved in the PushNavHander
 * shared instance for use after landing and login, or the landing page is started with the key and
 * ref id.
 */
package com.beltera.mcs.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.AccountDetailActivity;
import com.beltera.mcs.views.AccountManagePreloadActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.LoginActivity;
import com.beltera.mcs.views.MessagesActivity;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.cardonfile.COFMerchantDetailsActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.fraudalert.FraudAlertWorkFlowActivity;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is the class which navigates to screens based on the inapp messages.
 */
public class InAppNotificationNavigator {
    public static final String CARD_REFERENCE_ID = "";
    /**
     * Compared against refId by the card and account helpers to decide whether a detail screen is
     * opened. It is also prepended to the account id and sent as a value by openTransactionDetail.
     */
    public static final String ID_DEFAULT_VALUE = "";

    /**
     * Store Navigation values if you have to navigate after landing page and login.
     */
    private static void storePushNavigationState(Context context, String refId, String key, String subscriberId, String cardRefId) {
        // Nothing is stored unless the key is non-empty, so a push without a key leaves
        // PushNavHander untouched.
        if (key != null && key.length() > 0) {
            // Resetting first matters because id, subscriber id and card ref id below are set only
            // when non-empty. Without the reset, values from an earlier push could survive next to
            // this push's key.
            PushNavHander.getSharedInstance(context).resetValues();
            PushNavHander.getSharedInstance(context).logoutWhileNavigating(true);
            PushNavHander.getSharedInstance(context).setNavigatingViaPush(true);
            PushNavHander.getSharedInstance(context).setKey(key);
            if (refId != null && refId.length() > 0) {
                // A refId equal to this looked-up value is not stored, so no id is set for that
                // case.
                if(!refId.equals(LabelStringDecoder.startsWith("", 4))) {
                    PushNavHander.getSharedInstance(context).setId(refId);
                }
            }

            if (subscriberId != null && subscriberId.length() > 0) {
                PushNavHander.getSharedInstance(context).setSubscriberId(subscriberId);
            }
            if (cardRefId != null && cardRefId.length() > 0) {
                PushNavHander.getSharedInstance(context).setCardRefId(cardRefId);
            }
        }
    }

    /**
     * Opens the message list for the notification's card ref id. CLEAR_TOP reuses an existing
     * MessagesActivity in the task instead of stacking another.
     */
    private static void openMessages(Context context, String cardRefId) {
        Intent intent = new Intent(context, MessagesActivity.class);
        intent.putExtra(StringLookup.lastIndexOf(945, ""), cardRefId);
        intent.putExtra(StringLookup.lastIndexOf(144, ""), 500);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private InAppNotificationNavigator() {
        // Private Constructor.
    }

    private static void openCardDetail(Context context, String refId, boolean isCardScan) {

            // In SDK mode with navigation support, no activity is started here. The card detail
            // values are packed into a map and handed to PushUtility, which launches the card
            // detail fragment.
            if (OnDotAppUtils.isSDKMode() && CardAppSDK.isNavigationSupported()) {
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put(LabelStringDecoder.startsWith("", 46), 500);
                if (isCardScan) {
                    stringObjectHashMap.put(LabelStringDecoder.startsWith("", 41), LabelStringDecoder.startsWith("", -87));
                }
                stringObjectHashMap.put(LabelStringDecoder.startsWith("", 23), refId);
                PushUtility.launchCardDetailFragmentPush(stringObjectHashMap);
            } else {
                // Landing screen is the default target, swapped for CardDetailFragmentActivity
                // when the no-accounts flag is on. For example, with isCardScan false and refId
                // equal to ID_DEFAULT_VALUE, this default is what opens.
                Intent intent = new Intent(context, LandingScreenActivity.class);
                if (OnDotAppUtils.appGlobalNoAccountsEnabled(context)) {
                    intent = new Intent(context, CardDetailFragmentActivity.class);
                }
                // Card-scan mode keeps the default target and only adds extras, so refId is
                // ignored on this path.
                if (isCardScan) {
                    intent.putExtra(LabelStringDecoder.startsWith("", 17), 500);
                    intent.putExtra(LabelStringDecoder.startsWith("", 3), LabelStringDecoder.startsWith("", 5));
                } else if (!refId.equals(ID_DEFAULT_VALUE)) {
                    // Only a refId that differs from both ID_DEFAULT_VALUE and this looked-up
                    // value switches to the card detail screen carrying that id.
                    if(!refId.equals(LabelStringDecoder.startsWith("", 901))) {
                        intent = new Intent(context, CardDetailFragmentActivity.class);
                        intent.putExtra(LabelStringDecoder.startsWith("", 4), 500);
                        intent.putExtra(LabelStringDecoder.startsWith("", 189), refId);
                    }
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
    }

    private static void openAccountDetail(Context context, String refId) {
        // Falls back to the landing screen unless refId passes both comparisons below.
        Intent intent = new Intent(context, LandingScreenActivity.class);

        if(!refId.equals(ID_DEFAULT_VALUE)) {
            if (!refId.equals(StringLookup.lastIndexOf(39, ""))) {
                intent = new Intent(context, AccountDetailActivity.class);
                intent.putExtra(StringLookup.lastIndexOf(6, ""), 500);
                // The account detail screen receives its account as a one-element list of id
                // strings.
                ArrayList<String> acctList = new ArrayList<>();
                acctList.add(ID_DEFAULT_VALUE + refId);
                intent.putExtra(StringLookup.lastIndexOf(1403, ""), acctList);
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private static void openAccountManagePreload(Context context, String refId) {
        // Starts with no intent flags, so the screen is pushed on top of whatever stack the
        // context belongs to.
        Intent intent = new Intent(context, AccountManagePreloadActivity.class);
        intent.putExtra(LabelStringDecoder.startsWith("", 3339), refId);
        context.startActivity(intent);
    }

    private static void openLandingPage(Context context, String refId, String key) {
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(LabelStringDecoder.startsWith("", 3), 500);
        // NEW_TASK lets this start from a context outside an activity. CLEAR_TOP together with
        // BROUGHT_TO_FRONT brings back an existing landing page rather than creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // refId is only forwarded when a key is present. An empty key opens the landing page with
        // just the integer extra.
        if (key.length() > 0) {
            intent.putExtra(LabelStringDecoder.startsWith("", 1815), key);

            if (refId.length() > 0) {
                intent.putExtra(LabelStringDecoder.startsWith("", 168), refId);
            }
        }

        context.startActivity(intent);
    }

    private static void openCofMerchantDetails(Context context, String txnrefId, long txntimeStamp,
                                               String merchantClass, String merchantClassId){

        // The global flag is set before the check below, so it is raised even when the merchant
        // screen opens without transaction extras.
        OndotConstants.setReceivedTxnInBackground(true);
        Intent intent = new Intent(context, COFMerchantDetailsActivity.class);

        // Extras are attached only for a non-empty txnrefId that does not equal the looked-up
        // value. Otherwise COFMerchantDetailsActivity starts with no extras.
        if(!TextUtils.isEmpty(txnrefId) && !txnrefId.equals(StringLookup.lastIndexOf(6, ""))) {
            intent.putExtra(StringLookup.lastIndexOf(-32, ""), 500);
            // The transaction ref id goes under two keys, one of them the literal string of 102.
            intent.putExtra(String.valueOf(102), txnrefId);
            intent.putExtra(StringLookup.lastIndexOf(132, ""), txnrefId);
            intent.putExtra(StringLookup.lastIndexOf(-42, ""), true);
            intent.putExtra(StringLookup.lastIndexOf(5, ""), merchantClassId);
            intent.putExtra(StringLookup.lastIndexOf(88, ""), merchantClass);
            // A timestamp of 0 or less is treated as absent and not passed. For example, 0 sends
            // no extra, while any positive epoch value is forwarded.
            if (txntimeStamp > 0) {
                intent.putExtra(StringLookup.lastIndexOf(423, ""), txntimeStamp);
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void openTransactionDetail(Context context, String txnrefId, long txntimeStamp){
        OndotConstants.setReceivedTxnInBackground(true);
        // The transaction list is the fallback. It is replaced by the detail screen only when
        // txnrefId is non-empty and differs from the looked-up value.
        Intent intent = new Intent(context, TransactionActivity.class);

        if(!TextUtils.isEmpty(txnrefId) && !txnrefId.equals(LabelStringDecoder.startsWith("", 6))) {
            intent = new Intent(context, TransactionDetailActivity.class);
            intent.putExtra(LabelStringDecoder.startsWith("", 86), 500);
            intent.putExtra(String.valueOf(102), txnrefId);
            intent.putExtra(LabelStringDecoder.startsWith("", -30), ID_DEFAULT_VALUE);
            // As in the merchant helper, only a positive transaction time is passed on.
            if(txntimeStamp > 0) {
                intent.putExtra(LabelStringDecoder.startsWith("", 105), txntimeStamp);
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void openLostCardStatus(Context context, String refCardId) {
        try {
            Intent intent = new Intent(context, LostCardStatusActivity.class);
            // The lost-card status screen gets only the ref id passed in by the caller.
            intent.putExtra(StringLookup.lastIndexOf(65, ""), refCardId);
            context.startActivity(intent);
        } catch (ParseException e) {
        }
    }

    private static void openFraudAlertWorkflow(Context context, InAppNotificationData inAppNotificationData) {
        // Takes the whole notification data object because it needs both the ref id and the card
        // ref id.
        Intent intent = new Intent(context, FraudAlertWorkFlowActivity.class);
        intent.putExtra(StringLookup.lastIndexOf(1643, ""), 500);
        intent.putExtra(StringLookup.lastIndexOf(190, ""), inAppNotificationData.getRefId());
        intent.putExtra(StringLookup.lastIndexOf(3, ""), inAppNotificationData.getCardRefId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Dispatches one notification. The type selects the helper, refId is the main identifier,
     * transactionTime feeds the transaction and merchant screens, and key and subscriberId are
     * used only when there is no session.
     */
    public static void showPushNotificationPendingIntent(Context context, InAppNotificationData inAppNotificationData) {

        String type = inAppNotificationData.getPushType();
        String refId = inAppNotificationData.getRefId();
        String key = inAppNotificationData.getRefKey();
        String subscriberId = inAppNotificationData.getSubscriberRefId();
        long transactionTime = inAppNotificationData.getTransactionTime();
        // Both a non-null type and a non-empty cookie are required for direct navigation. Either
        // one missing routes to the deferred branch below.
        if (type != null && !OndotAuthObject.getOndotCookie(context).equalsIgnoreCase("")) {
            if (type.equals(StringLookup.lastIndexOf(138, ""))) {
                openMessages(context, inAppNotificationData.getCardRefId());
            } else if (type.equals(StringLookup.lastIndexOf(-87, ""))) {
                // When the no-accounts flag is on, an account-type push does nothing.
                if (!OnDotAppUtils.appGlobalNoAccountsEnabled(context)) {
                    openAccountDetail(context, refId);
                }
            } else if (type.equals(StringLookup.lastIndexOf(405, ""))) {
                openLostCardStatus(context, refId);
            } else if (type.equals(StringLookup.lastIndexOf(875, ""))) {
                openCardDetail(context, refId, false);
            } else if (type.equals(StringLookup.lastIndexOf(1323, ""))) {
                openTransactionDetail(context, refId, transactionTime);
            } else if (type.equals(StringLookup.lastIndexOf(93, ""))) {
                openFraudAlertWorkflow(context, inAppNotificationData);
            } else if (type.equals(StringLookup.lastIndexOf(3, ""))) {
                openAccountManagePreload(context, refId);
            } else if (type.equals(StringLookup.lastIndexOf(407, ""))) {
                openCofMerchantDetails(context, refId, transactionTime,
                        inAppNotificationData.getMerchantClass(), inAppNotificationData.getMerchantClassId());
            } else {
                // Types that match none of the lookups go to dynamic-link handling when the card
                // detail fragment is active. Otherwise they open card detail in card-scan mode.
                if (DynamicLinkManager.getInstance().isCDFragmentActive()) {
                    PushUtility.handleDynamicLinkPush(context, type);
                } else {
                    openCardDetail(context, refId, true);
                }
            }
        } else {
            try {
                // On the landing or login screen, the state is stored instead of navigating, so
                // PushNavHander can drive navigation after that screen finishes.
                if(context instanceof LandingPageActivity || context instanceof LoginActivity){
                    storePushNavigationState(context, refId, key, subscriberId, inAppNotificationData.getCardRefId());
                } else {
                    // Any other context starts the landing page, which receives the key and refId
                    // as extras.
                    openLandingPage(context, refId, key);
                }
            } catch (Exception e) {
            }
        }
    }
}
