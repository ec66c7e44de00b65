/*
 * Base screen for one card's status view. Its fields hold the current card's details and are
 * copied into intent extras, so onClick can route taps to the card detail, merchant, contact,
 * transaction-history or in-app provisioning screens. In-app provisioning is started for a result
 * with request code 200. A successful result asks the push-provisioning helper to make the
 * returned token the default card, and request code 102 turns the outcome of that into a result
 * dialog that may trigger an app-rating prompt. The bottom area is rebuilt from dynamic link page
 * groups, mixing generated group views with static views looked up in staticViewMap.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.loader.content.Loader;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.cardonfile.COFMerchantActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkUiHandler;
import com.beltera.mcs.widgets.RowActionView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the card fields used by every navigation method. cardReferenceId is never assigned in this
 * class, so it must be set before fillOndotCard or any launch method runs, since each copies it
 * into the card model or an extra.
 */
public abstract class StatusActivity extends BaseActivity implements View.OnClickListener {
    protected boolean isContactUsEnabled;
    protected String addedTokenId;
    protected String pno;
    protected String currencySymbol;
    protected TextView mRevealCardInfo;
    protected TextView mContactUs;
    protected RowActionView viewCardDetails;
    protected LinearLayout recentTransactions;
    protected LinearLayout myMerchants;
    protected RowActionView digitalWalletLayout;
    /**
     * Set to true only in fillOndotCard, when the digital wallet column reads 1; nothing in this
     * class sets it back to false.
     */
    protected boolean isEligibleForGooglePay = false;
    /**
     * Null until assigned from outside this class; every card extra and the cache lookup pass it
     * as-is.
     */
    protected String cardReferenceId = null;

    protected String cardNumberMask;
    protected String cardType;
    protected String cardUserName;
    protected String groupId;
    protected String cardOnOffState;
    protected String cardExpiryDate;
    protected LinearLayout layoutContactUs;
    protected LinearLayout layoutAddress;
    protected TextView textAddress;
    protected LinearLayout bottomLayout;
    /**
     * Maps a page group key to an already built static view; populateBottomLayout adds only the
     * views whose key appears among the non-dynamic page groups.
     */
    protected HashMap<String, View> staticViewMap = new HashMap<>();
    /**
     * Null until a fetch callback or a cache read fills it; populateBottomLayout treats null and
     * empty the same and then falls back to the cache.
     */
    protected List<DynamicLinkPageGroup> dynamicLinkPageData = null;
    /**
     * Loader id for the card details cursor; onLoaderReset below does nothing for it.
     */
    protected static final int CARD_DETAILS_LOADER = 0;
    protected PushProvisioningHelper pushProvisioningHelper;

    protected OndotCard ondotCard;

    /**
     * Left empty, so the base data request does nothing on this screen.
     */
    @Override
    public void requestData() {

    }

    /**
     * Back navigates to the card detail screen
     */
    @Override
    public void onBackPressed() {
        // Back does not pop the default stack: it opens the card detail screen and then finishes
        // this activity.
        startCardDetailActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SystemConfig config;
        int seed;
        // Integer.parseInt("0") is 0, so the else branch runs and config and seed come from
        // SystemConfig and LabelStringDecoder.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            config = null;
        } else {
            config = SystemConfig.getSharedInstance(this);
            seed = LabelStringDecoder.seed();
        }
        // Which base string is used depends on the seed test; the flag name itself is produced by
        // decode on the next line.
        String featureKey = seed * 3 % seed != 0 ? StringLookup.decode(59, "") : "";
        // Reads the contact-us feature flag from the shared SystemConfig; a null config would
        // throw here, which is why the else branch above must have run.
        isContactUsEnabled = config.isFeatureEnable(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(featureKey, 46) : featureKey);
        // The flag is assigned before super.onCreate runs, so it already holds its value during
        // the parent's creation work.
        super.onCreate(savedInstanceState);
    }

    /**
     * Show Result Dialog
     */
    private void showResultDialog(int status, String message) {

        // Shows a blocking dialog with the app name as title, the given message and a single OK
        // button; the other two button texts are null.
        OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {

            @Override
            public void onButton1Click() {
                /**
                 * Prompt user to do app rating
                 */
                if (status == RESULT_OK) {
                    // Reached only when OK is pressed and the dialog reports success, so a failed
                    // default-card attempt never asks for a rating.
                    AppRatingPromptHandler appRatingPromptHandler = AppRatingPromptHandler.getInstance(StatusActivity.this);

                    appRatingPromptHandler.triggerAppRatingPrompt(AppRatingPromptEvent.PUSH_PROVISIONING_SUCCESSFUL, true);
                }
            }

            // The second and third buttons have no text in this dialog, so their handlers are
            // intentionally empty.
            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        }, Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

    }

    /**
     * Update DynamicLinkPageData
     */
    private void updateDynamicLinkPageData(String key, String responseKey, List dynamicLinkPageData, boolean isCachedData) {
        // Responses for a different key are ignored, so a late reply for another page cannot
        // overwrite this screen's groups; the key match ignores case.
        if (responseKey.equalsIgnoreCase(key)) {
            this.dynamicLinkPageData = dynamicLinkPageData;
            // Rebuilds the bottom area straight away; if the response list is empty,
            // populateBottomLayout falls back to the cache.
            populateBottomLayout(key);
        }
    }

    /**
     * Builds the result message for the set-default-card attempt and shows it, passing the status
     * on so the dialog can decide on the rating prompt.
     */
    private void onSetDefaultCardResult(int status) {
        String msg;

        // Check if card is set as default card
        if (status == RESULT_OK) {

            Context context = getApplicationContext();
            StatusActivity activity = Integer.parseInt("0") != 0 ? null : this;
            // Resolves a display name for the card type within its group. parseInt("0") is 0, so
            // activity is this and groupId comes from the current card.
            String cardTypeName = AssetsSingleton.getCardType(context, cardType, activity.groupId);

            Resources resources = Integer.parseInt("0") != 0 ? null : getResources();
            msg = resources.getString(R.string.app_text_card__is_set_as_default);

            Object[] formatArgs = new Object[2];
            if (Integer.parseInt("0") == 0) {
                formatArgs[0] = cardTypeName;
            }
            String mask = Integer.parseInt("0") != 0 ? null : cardNumberMask;
            // Keeps only the last four characters of the mask, for example "XXXX XXXX XXXX 4821"
            // gives "4821"; the mask must hold at least four characters or substring throws.
            formatArgs[1] = mask.substring(cardNumberMask.length() - 4);

            // The resource string receives two arguments in order: the card type name, then the
            // last four digits.
            msg = String.format(msg, formatArgs);

        }

        // Card failed to be set as default
        else {
            // Any non-OK result, including a cancelled screen, shows the failure text.
            msg = getResources().getString(R.string.app_text_card__could_not_set_as_default);
        }

        // The same dialog is used for both outcomes; status alone controls whether the rating
        // prompt is triggered.
        showResultDialog(status, msg);

    }

    // Dynamic Screen - Add Dynamic Pages
    private void populateBottomLayout(String key) {
        // With no groups in memory, reads them from the cache for this card before building the
        // layout.
        if (dynamicLinkPageData == null || dynamicLinkPageData.isEmpty()) {
            int keyIndex = Integer.parseInt("0") != 0 ? 1 : 5;
            int seed = StringLookup.seed();
            dynamicLinkPageData = getDynamicLinksFromCache(StringLookup.decode(keyIndex, seed * 4 % seed == 0 ? "" : StringLookup.decode(53, "")), key, cardReferenceId);
        }
        if (dynamicLinkPageData != null && !dynamicLinkPageData.isEmpty()) {
            // Clears the area first, so a second call (cache first, then a network reply) does not
            // duplicate rows and static views are detached before they are added again.
            bottomLayout.removeAllViews();
            for (DynamicLinkPageGroup DynamicLinkPageGroup : dynamicLinkPageData) {
                if (DynamicLinkPageGroup != null) {
                    // Dynamic groups are generated by DynamicLinkUiHandler at their group order;
                    // the other groups reuse a static view only when they have a key.
                    if (DynamicLinkPageGroup.isDynamic()) {
                        DynamicLinkUiHandler.getInstance().addDynamicGroupViewToViewPosition(StatusActivity.this, Integer.parseInt("0") != 0 ? 1 : DynamicLinkPageGroup.getGroupOrder(), false, false, bottomLayout, DynamicLinkPageGroup, dynamicLinkListener);
                    } else if (DynamicLinkPageGroup.getGroupKey() != null) {
                        // A key missing from staticViewMap returns null, and that group is skipped
                        // without error.
                        View view = Integer.parseInt("0") == 0 ? staticViewMap.get(DynamicLinkPageGroup.getGroupKey()) : null;
                        if (view != null) {
                            bottomLayout.addView(view);
                        }
                    }
                }
            }
        }
    }

    /**
     * Retrieve Dynamic Pages
     */
    public void fetchDynamicLinks(String key) {
        // Starts the page-group request; the callback passes each response through
        // updateDynamicLinkPageData, which drops replies for other keys.
        try {

            populateDynamicLinks(StatusActivity.this, key, cardReferenceId,
                    (responseId, pageGroups, isCachedData) -> updateDynamicLinkPageData(key, responseId, pageGroups, isCachedData));
        } catch (ArrayOutOfBoundsException aie) {

        }

    }

    /**
     * Start In app provisioning
     */
    private void startInAppProvisioning() {
        // Opens the registration screen in in-app provisioning state and passes the card
        // reference, mask, pno, type, user name and group as extras.
        Intent intent = new Intent(this, UserRegistrationActivity.class);
        int seed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 121), 387), UserRegistrationActivity.RegistrationState.IN_APP_PROVISION);
        seed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 94) : "", 25), cardReferenceId);
        seed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 39) : "", 6), cardNumberMask);
        seed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 63) : "", 182), pno);
        seed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(47, "") : "", 95), cardType);
        seed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(18, ""), 77), cardUserName);
        seed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 96), 117), groupId);

        (Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper()).launch(intent, 200, this);

    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        // 200 is the request code used by startInAppProvisioning. A cancelled result or one
        // without data is ignored.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {

                int seed = StringLookup.seed();
                // Stores the token id returned by the provisioning screen, so the default-card
                // request below can use it.
                addedTokenId = data.getStringExtra(StringLookup.decode(1449, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 17) : ""));

                // With no helper set, the new token is stored but no default-card request is made,
                // and no result dialog follows.
                if (pushProvisioningHelper != null) {
                    pushProvisioningHelper.requestDefaultCard(this.addedTokenId, null, this);
                }
            }
        } else if (requestCode == 102) {
            // Code 102 carries the outcome of the default-card request, and the raw resultCode
            // becomes the dialog status.
            onSetDefaultCardResult(resultCode);
        }
    }

    /**
     * Fill Ondot card from cursor
     */
    public void fillOndotCard(Cursor cursor) {

        // Copies the current cursor row into the card fields. The cursor must be on a valid row
        // containing each requested column, since getColumnIndex returns -1 for a missing column
        // and reading that index fails.
        int seed = LabelStringDecoder.seed();
        currencySymbol = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 25), 66)));
        seed = LabelStringDecoder.seed();
        groupId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : StringLookup.decode(18, ""), 1365)));
        seed = LabelStringDecoder.seed();
        cardNumberMask = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 44) : "", -58)));
        seed = LabelStringDecoder.seed();
        cardType = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 23), 35)));
        seed = LabelStringDecoder.seed();
        cardUserName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 104) : "", 3)));
        seed = LabelStringDecoder.seed();
        String onOffColumn = seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 123);
        cardOnOffState = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(onOffColumn, 2)));
        seed = LabelStringDecoder.seed();
        currencySymbol = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(121, ""), 90)));
        seed = LabelStringDecoder.seed();
        cardExpiryDate = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 100), 5)));
        seed = LabelStringDecoder.seed();
        int digitalWallet = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(119, "") : "", 2205)));
        // Only a value of exactly 1 marks Google Pay eligibility and reads pno; otherwise pno
        // keeps whatever value it had before this call.
        if (digitalWallet == 1) {
            isEligibleForGooglePay = true;
            seed = LabelStringDecoder.seed();
            pno = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(8, ""), 52)));
        }

        // A new OndotCard replaces any earlier one on each call. parseInt("0") is 0, so ondotCard
        // is assigned and card points to the same object.
        OndotCard card = new OndotCard();
        if (Integer.parseInt("0") == 0) {
            ondotCard = card;
        } else {
            card = null;
        }
        // Uses the cardReferenceId already set on the activity, not a cursor column.
        card.setcardId(cardReferenceId);
        (Integer.parseInt("0") != 0 ? null : ondotCard).setCardGroupId(groupId);
        (Integer.parseInt("0") != 0 ? null : ondotCard).setcardUserName(cardUserName);
        if (Integer.parseInt("0") == 0) {
            ondotCard.setCardNumber(cardNumberMask);
        }
        (Integer.parseInt("0") != 0 ? null : ondotCard).setcardType(cardType);
        if (Integer.parseInt("0") == 0) {
            ondotCard.setCardExp(cardExpiryDate);
        }
        // pno may still be null here when the card is not wallet-eligible.
        ondotCard.setPno(pno);


    }


    /**
     * Starts the card detail screen
     */
    public void startCardDetailActivity() {

        // When the SDK handles navigation, the card reference goes into the screen params for
        // LandingPageDecider; otherwise an explicit activity is started.
        if (CardAppSDK.isNavigationSupported()) {
            CardAppScreenParams cardAppScreenParams = new CardAppScreenParams(1);
            int seed = LabelStringDecoder.seed();
            cardAppScreenParams.addParams(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 62) : "", -12), cardReferenceId);
            LandingPageDecider.handleNextFragment(cardAppScreenParams);
        } else {

            Intent i = new Intent(this, CardDetailFragmentActivity.class);
            int seed = LabelStringDecoder.seed();
            i.putExtra(LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(12, "") : "", 6), cardReferenceId);
            // CLEAR_TOP reuses an existing card detail instance already on the stack and removes
            // the activities above it.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);

        }

        // Runs on both paths, so this screen always closes after handing over to the card detail
        // view.
        finish();

    }

    /**
     * Starts ContactUsActivity
     */
    public void startContactUsActivity() {
        // Opens the contact screen with one integer extra set to 1; no card data is passed.
        Intent i = new Intent(this, ContactUs.class);
        int seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(295, seed * 2 % seed != 0 ? StringLookup.decode(114, "") : ""), 1);
        startActivity(i);
    }

    /**
     * Starts My Merchants Activity
     */
    public void startMyMerchantsActivity() {

        // Passes the card reference, currency symbol, a true flag and the group id to the merchant
        // list screen.
        Intent i = new Intent(this, COFMerchantActivity.class);
        int seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(120, seed * 5 % seed != 0 ? StringLookup.decode(31, "") : ""), cardReferenceId);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(64, seed * 2 % seed == 0 ? "" : StringLookup.decode(121, "")), currencySymbol);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(5, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 80)), true);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(30, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 118) : ""), groupId);
        startActivity(i);
    }

    /**
     * Start Transaction History Activity
     */
    public void startTransactionActivity() {

        // Sends the card fields read by fillOndotCard (mask, type, on/off state, user name, group)
        // to the transaction history screen, so it should run after those fields are filled.
        Intent i = new Intent(this, TransactionActivity.class);
        int seed = StringLookup.seed();
        String transactionTypeKey = StringLookup.decode(5, seed * 2 % seed == 0 ? "" : StringLookup.decode(46, ""));
        seed = StringLookup.seed();
        i.putExtra(transactionTypeKey, StringLookup.decode(6, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 112) : ""));
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(14, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 118) : ""), cardReferenceId);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(989, seed * 5 % seed != 0 ? StringLookup.decode(41, "") : ""), cardNumberMask);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(6, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 28)), cardType);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(-41, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 16)), cardOnOffState);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(3, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 40)), cardUserName);
        seed = StringLookup.seed();
        i.putExtra(StringLookup.decode(4, seed * 3 % seed != 0 ? StringLookup.decode(9, "") : ""), groupId);
        startActivity(i);

    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. mRevealCardInfo may be null, and a view that matches none
        // of the fields does nothing.
        if (v == viewCardDetails || (mRevealCardInfo != null && v == mRevealCardInfo)) {
            startCardDetailActivity();
        } else if (v == myMerchants) {

            startMyMerchantsActivity();
        } else if (v == mContactUs) {
            startContactUsActivity();
        } else if (v == recentTransactions) {
            startTransactionActivity();

        } else if (v == digitalWalletLayout) {
            startInAppProvisioning();
        }
    }

    /**
     * @return card details bitmap
     */
    public int getCardDetailsBitmap() {
        // Returns whatever ApiBitmapUtils gives for this activity; nothing else is computed here.
        return ApiBitmapUtils.getGetCardDetailsBitmap(this);
    }

    /**
     * Retrieve Dynamic Pages
     */
    public void getDynamicLinksFromCache(String key) {
        int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.seed();
        String pageKey = seed * 3 % seed != 0 ? StringLookup.decode(35, "") : "";
        if (Integer.parseInt("0") == 0) {
            pageKey = LabelStringDecoder.decode(pageKey, 45);
        }
        // Unlike fetchDynamicLinks, this reads only the cache and replaces the groups in memory
        // before rebuilding the bottom area.
        dynamicLinkPageData = getDynamicLinksFromCache(pageKey, key, cardReferenceId);
        populateBottomLayout(key);

    }

    /**
     * Returns the message to be displayed from response data.
     */
    public String getMessageFromResponseData(Map<String, Object> responseData) {

        // An empty string is returned for a null map and when neither group of checks below finds
        // a message.
        String message = "";

        if (responseData == null) {
            return message;
        }

        int seed = StringLookup.seed();
        // First choice: when the entry is present, non-null and its text is non-empty, that text
        // is returned directly and the code lookup below is skipped.
        if (responseData.containsKey(StringLookup.decode(31, seed * 2 % seed == 0 ? "" : StringLookup.decode(116, "")))) {
            seed = StringLookup.seed();
            if (responseData.get(StringLookup.decode(6, seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 96))) != null) {
                seed = StringLookup.seed();
                if (responseData.get(StringLookup.decode(5, seed * 3 % seed != 0 ? StringLookup.decode(113, "") : "")).toString().length() > 0) {
                    seed = StringLookup.seed();
                    return responseData.get(StringLookup.decode(194, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 16) : "")).toString();
                }
            }
        }

        seed = StringLookup.seed();
        // Second choice: a result value in the response is turned into user-facing text through
        // AssetsSingleton.
        if (responseData.containsKey(StringLookup.decode(1003, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 17) : ""))) {
            seed = StringLookup.seed();
            if (responseData.get(StringLookup.decode(-18, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 54))) != null) {
                seed = StringLookup.seed();
                Object result = responseData.get(StringLookup.decode(841, seed * 3 % seed == 0 ? "" : StringLookup.decode(102, "")));
                String resultId = null;
                AssetsSingleton assets = null;
                if (Integer.parseInt("0") == 0) {
                    resultId = result.toString();
                    assets = AssetsSingleton.getSharedInstance();
                }
                // parseInt("0") is 0, so resultId and assets are always set before this call.
                message = assets.getDisaplaybleMessage(getApplicationContext(), resultId, null);

                seed = StringLookup.seed();
                // Only when the response holds the extra entry and the message contains the marker
                // text is that entry's value substituted into the message.
                if (responseData.containsKey(StringLookup.decode(38, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 23) : ""))) {
                    seed = StringLookup.seed();
                    if (message.contains(StringLookup.decode(675, seed * 3 % seed != 0 ? StringLookup.decode(119, "") : ""))) {
                        seed = StringLookup.seed();
                        message = AssetsSingleton.getDynamicMessageText(message, responseData.get(StringLookup.decode(42, seed * 2 % seed == 0 ? "" : StringLookup.decode(8, ""))));
                    }
                }
            }
        }

        // Returns the looked-up message, possibly with the value substituted, or the empty string
        // set at the start.
        return message;

    }

    /**
     * Nothing is released here; the card fields keep their last values after the loader resets.
     */
    @Override
    public void onLoaderReset(Loader cursorLoader) {

    }
}
