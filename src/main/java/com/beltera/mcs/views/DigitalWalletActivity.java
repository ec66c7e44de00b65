/*
 * Shows one card's digital-wallet options. Loader 0 reads the card's row by cardId, and
 * onLoadFinished uses it to fill the card summary, the PayPal section (a RecyclerView of linked
 * accounts parsed from JSON in the row) and the wallet provisioning row. Taps start provisioning
 * screens for a result, and onReceiveActivityResult turns those results into set-default-card
 * requests or a confirmation dialog. Controller replies arrive in onData, which can refresh card
 * details after a removal or a success item. pendingDefaultCardId and pendingRemovePosition carry
 * state across these asynchronous steps, and onCreateLoader needs cardId to be set already.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltera.mcs.R;
import com.beltera.mcs.adapters.PayPalRecyclerViewAdapter;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.PayPalListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.PayPalAccount;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives controller replies through ConnectorResponseListener (onData) and remove clicks from
 * the PayPal adapter through PayPalListener (onRemoveClick).
 */
public class DigitalWalletActivity extends BaseActivity implements ConnectorResponseListener, PayPalListener {

    /**
     * Card fields from cardNumber through pno are overwritten from the cursor row in
     * onLoadFinished, and the launch and dialog methods read them later, so they stay null until
     * the loader has delivered.
     */
    private String cardNumber;
    private String cardType;
    private String cardholderName;
    private String cardBrand;
    private String cardBrandName;
    private String pno;
    private String cardId;
    public static final String INTENT_EXTRA_CARD_REFERENCE_ID = "";
    private View contentView;
    private OndotCard card;
    private PushProvisioningHelper pushProvisioningHelper;
    /**
     * Card id returned by the provisioning screen (request code 200). applyGooglePayState sends it
     * once and then clears it to null.
     */
    private String pendingDefaultCardId;
    /**
     * Replaced whenever a row is loaded. The adapter built in bindPayPalSection gets the list as
     * it was when that method ran.
     */
    private List<PayPalAccount> payPalAccounts = new ArrayList<>();
    private LinearLayout paypalAccountsLayout;
    private PayPalRecyclerViewAdapter payPalAdapter;
    /**
     * Null means no removal is in flight. onRemoveClick sets it, and it is cleared when a reply to
     * the removal command reaches onData.
     */
    private Integer pendingRemovePosition = null;
    public static final String INTENT_EXTRA_PAYPAL_COMPLETION_CODE = "";
    public static final String INTENT_EXTRA_REFERRAL_ID = "";

    /**
     * Twelve columns for loader 0. onLoadFinished looks each column up by name, so order does not
     * matter, but every column it reads must be listed here.
     */
    static final String[] projection = new String[]{
            LabelStringDecoder.decode("", 101),
            LabelStringDecoder.decode("", 95),
            LabelStringDecoder.decode("", 178),
            LabelStringDecoder.decode("", 1749),
            LabelStringDecoder.decode("", 595),
            LabelStringDecoder.decode("", 427),
            LabelStringDecoder.decode("", 5),
            LabelStringDecoder.decode("", 1377),
            LabelStringDecoder.decode("", 79),
            LabelStringDecoder.decode("", 39),
            LabelStringDecoder.decode("", 6),
            LabelStringDecoder.decode("", 1665)
    };
    /**
     * Both flags are set from each loaded row and decide whether the wallet row and the PayPal
     * section are shown.
     */
    private boolean walletEligible;
    private boolean payPalEligible;

    /**
     * Static accessors that the anonymous dialog listener in onRemoveClick uses to read the
     * current card id and account list when the button is pressed.
     */
    public static String getCardId(DigitalWalletActivity activity) {
        return activity.cardId;
    }

    /**
     * Returns a raw List, so callers cast each element to PayPalAccount.
     */
    public static List getPayPalAccounts(DigitalWalletActivity activity) {
        return activity.payPalAccounts;
    }

    /**
     * Creates the controller if it is absent, because this can run from readIntentExtras during
     * onCreate or onNewIntent. Sends five parameters, one of them fixed, and the reply comes back
     * through onData.
     */
    private void requestSetDefaultCard(String cardId, String cardType, String pno) {
        if (controller == null)
            controller = new CardsViewController(this, this);

        Map<String, Object> params = new HashMap<>();
        params.put(LabelStringDecoder.decode("", 195), cardId);
        params.put(LabelStringDecoder.decode("", 6), cardType);
        params.put(LabelStringDecoder.decode("", 81), pno);
        params.put(LabelStringDecoder.decode("", 181), LabelStringDecoder.decode("", 69));
        params.put(LabelStringDecoder.decode("", 17), OnDotApiUtils.getDeviceModelName());
        controller.requestData(LabelStringDecoder.decode("", 3339), params);
    }

    /**
     * Sends a set-default request only when the marker extra is present, the completion code is
     * non-empty and both the id and the card type are non-empty. For example, an id with an empty
     * type sends nothing. The completion code travels in the pno slot.
     */
    private void readIntentExtras() {
        if (getIntent() == null)
            return;
        if (getIntent().hasExtra(StringLookup.decode(3, ""))) {
            String paypalCompletionCode = getIntent().getStringExtra(StringLookup.decode(-20, ""));
            if (!TextUtils.isEmpty(paypalCompletionCode)) {
                String paypalId = getIntent().getStringExtra(StringLookup.decode(-32, ""));
                String paypalCardType = getIntent().getStringExtra(StringLookup.decode(99, ""));
                if (!TextUtils.isEmpty(paypalId) && !TextUtils.isEmpty(paypalCardType))
                    requestSetDefaultCard(paypalId, paypalCardType, paypalCompletionCode);
            }
        }
    }

    /**
     * Returns false when there is no intent or the flag extra is missing.
     */
    private boolean readPushNotificationFlag() {
        boolean isLaunchByPushNotification = false;
        if (getIntent() != null)
            isLaunchByPushNotification = getIntent().getBooleanExtra(LabelStringDecoder.decode("", 3), false);
        return isLaunchByPushNotification;
    }

    /**
     * The result comes back with request code 200 and is handled in onReceiveActivityResult. The
     * card fields passed here are whatever the last loaded row set.
     */
    private void launchGooglePayProvisioning() {
        Intent intent = new Intent(this, InAppPushProvisioningActivity.class);
        intent.putExtra(StringLookup.decode(110, ""), UserRegistrationActivity.RegistrationState.IN_APP_PROVISION);
        intent.putExtra(StringLookup.decode(55, ""), cardId);
        intent.putExtra(StringLookup.decode(42, ""), cardNumber);
        intent.putExtra(StringLookup.decode(31, ""), pno);
        intent.putExtra(StringLookup.decode(147, ""), cardType);
        intent.putExtra(StringLookup.decode(141, ""), cardholderName);
        intent.putExtra(StringLookup.decode(2419, ""), cardBrandName);
        getStartActivityForResultWrapper().launch(intent, 200, this);
    }

    /**
     * Same handoff as the wallet launch, but to the registration screen in PayPal mode with
     * request code 300. Unlike the wallet launch, no pno is passed.
     */
    private void launchPayPalProvisioning() {
        Intent intent = new Intent(this, UserRegistrationActivity.class);
        intent.putExtra(LabelStringDecoder.decode("", 5), UserRegistrationActivity.RegistrationState.PAYPAL_PROVISION);
        intent.putExtra(LabelStringDecoder.decode("", 7), cardId);
        intent.putExtra(LabelStringDecoder.decode("", 6), cardNumber);
        intent.putExtra(LabelStringDecoder.decode("", 90), cardType);
        intent.putExtra(LabelStringDecoder.decode("", 549), cardholderName);
        intent.putExtra(LabelStringDecoder.decode("", 901), cardBrandName);
        getStartActivityForResultWrapper().launch(intent, 300, this);
    }

    /**
     * Sorts results by request code: 200 stores a pending default card id, 102 shows a result
     * dialog, and 300 asks to set the new card as default.
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onReceiveActivityResult(requestCode, resultCode, intent);

        if (requestCode == 200) {
            if (resultCode == RESULT_OK && intent != null) {
                // Only stored here. The request is sent later from applyGooglePayState, once the
                // wallet row reports its state.
                pendingDefaultCardId = intent.getStringExtra(StringLookup.decode(-2, ""));
            }
        } else if (requestCode == 102) {
            // On success the message shows the card type and the last four digits, so cardNumber
            // must be non-null and at least four characters long. For example,
            // "4111111111111111".substring(12) gives "1111".
            String dispText;
            if (resultCode == RESULT_OK)
                dispText = String.format(getResources().getString(R.string.app_text_card__is_set_as_default), AssetsSingleton.getCardType(getApplicationContext(), cardType, cardBrandName),
                        cardNumber.substring(cardNumber.length() - 4));
            else
                dispText = getResources().getString(R.string.app_text_card__could_not_set_as_default);
            // The app-rating prompt fires only when the user dismisses the dialog and the result
            // was RESULT_OK. A failure dialog triggers nothing.
            OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    // Trigger app rating prompt on push provisioning success.
                    if (resultCode == RESULT_OK) {
                        AppRatingPromptHandler.getInstance(DigitalWalletActivity.this)
                                .triggerAppRatingPrompt(AppRatingPromptEvent.PUSH_PROVISIONING_SUCCESSFUL,
                                        true);
                    }
                }
            }, getString(R.string.app_appName_value), dispText, getString(R.string.app_global_ok_text), null, null);
        } else if (requestCode == 300) {
            // PayPal provisioning succeeded, request setting the default card.
            if (resultCode == RESULT_OK && intent != null) {
                // The three extras are passed on unchecked, so a missing extra is sent as null.
                String payPalCardId = intent.getStringExtra(StringLookup.decode(-30, ""));
                String cardType = intent.getStringExtra(StringLookup.decode(11, ""));
                String pno = intent.getStringExtra(StringLookup.decode(123, ""));
                requestSetDefaultCard(payPalCardId, cardType, pno);
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden section takes no layout space.
     */
    private void setPayPalSectionVisible(boolean visible) {
        if (visible)
            paypalAccountsLayout.setVisibility(View.VISIBLE);
        else
            paypalAccountsLayout.setVisibility(View.GONE);
    }

    private void onGooglePayClicked(View view) {
        launchGooglePayProvisioning();
    }

    private void onPayPalAddClicked(View view) {
        launchPayPalProvisioning();
    }

    /**
     * Uses controller with no null check. The only callers are onData paths, which run after a
     * controller has already been created and has made a request.
     */
    private void requestCardDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put(StringLookup.decode(4, ""), ApiBitmapUtils.getGetCardDetailsBitmap(this));
        controller.requestData(StringLookup.decode(777, ""), params);
    }

    @Override
    public void buildUserInterface() {
        // Returns before inflating if the inflater service is unavailable, so contentView and
        // pushProvisioningHelper stay null.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.decode(-69, ""));
        if (inflater == null)
            return;
        // Created here. onResume and onPause attach and detach its listener only when it is
        // non-null.
        pushProvisioningHelper = new PushProvisioningHelper(this);
        contentView = inflater.inflate(R.layout.activity_digital_wallet, null);
        setMainContent(contentView);
        setTitleBar(true, true, false, getString(R.string.landing_page_digital_wallet_title));

        // Forward focus from the back icon goes to the card summary row.
        mIconLeft.setNextFocusForwardId(R.id.row_card_summary);
        // screen readers announce the back icon after the title
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);

        Intent intent = getIntent();
        // Until the loader delivers, the card object holds only this id.
        cardId = intent.getStringExtra(StringLookup.decode(45, ""));
        card = new OndotCard();
        card.setcardId(cardId);
    }

    @Override
    public boolean isLaunchByPushNotification() {
        return readPushNotificationFlag();
    }

    @Override
    public void onBackPressed() {
        // Notification-flow handling runs before the default back behavior.
        handleBackPressForNotificationFlow();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts loader id 0, which onCreateLoader builds for this card.
        this.initLoader(new int[]{0});
        // Handles a completion code present in the launching intent. onNewIntent does the same for
        // later intents.
        readIntentExtras();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader;
        if (id == 0) {
            StringBuilder uri = new StringBuilder();
            // The URI is the provider content URI followed by cardId, and cardId is also bound as
            // the only selection argument.
            uri.append(CardsProvider.CONTENT_URI).append("").append(cardId);
            loader = new CursorLoader(this,
                    Uri.parse(uri.toString()), projection, StringLookup.decode(209, ""),
                    new String[]{cardId}, null);
        } else
            loader = super.onCreateLoader(id, args);
        return loader;
    }

    @Override
    public void onGooglePayDataChanged()
    {
        super.onGooglePayDataChanged();
        // Rebuilds the wallet row when the helper reports a change. This reads contentView and the
        // eligibility from the last loaded row.
        bindGooglePayItem(contentView);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntentExtras();
    }

    @Override
    public void onOperationComplete(String result) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is attached only between onResume and onPause, so background changes are
        // picked up by the refresh after resume.
        if (pushProvisioningHelper != null)
            pushProvisioningHelper.detachGooglePayDataChangedListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pushProvisioningHelper != null)
            pushProvisioningHelper.attachGooglePayDataChangedListener();
    }

    /**
     * Shows the wallet row only if the feature flag is on, the wallet app is installed and the row
     * is wallet-eligible; otherwise it is GONE. The shimmer runs until the token-status callback
     * calls updateGooglePayViews. This runs on every loaded row and on every data-change
     * notification.
     */
    private void bindGooglePayItem(View contentView) {
        final View walletItemViewLayout = contentView.findViewById(R.id.layout_card_details_eligible_wallet_item_container);
        final RelativeLayout walletItemLayout = (RelativeLayout)walletItemViewLayout;
        final LinearLayout walletLayout = contentView.findViewById(R.id.layout_card_details_eligible_wallet_item);
        SystemConfig systemConfig = SystemConfig.getSharedInstance(this.getApplicationContext());
        if(systemConfig.isFeatureEnable(StringLookup.decode(2, "")) && PushProvisioningHelper.isGooglePayAppInstalled(this)
                && walletEligible)
        {
            final TextView textView = contentView.findViewById(R.id.text_card_details_eligible_wallet_item);
            final ImageView imageView = contentView.findViewById(R.id.chevron_icon_for_google_pay);
            final ShimmerFrameLayout imageContainer = contentView.findViewById(R.id.shimmer_icon_container2);
            walletItemLayout.setVisibility(View.VISIBLE);
            imageContainer.startShimmer();

            // Looks up token status with the card number and pno that onLoadFinished put into
            // card.
            pushProvisioningHelper.getTokenStatusByListTokens(card.getCrdNo(), card.getPno(),
                    (tokenized, localized) -> updateGooglePayViews(textView, imageView, walletLayout, imageContainer, tokenized, localized));
        }
        else
            walletItemLayout.setVisibility(View.GONE);
    }

    /**
     * Always passes defaultAnimation true, then stops the shimmer and clears it so the placeholder
     * effect does not return.
     */
    private void updateGooglePayViews(TextView textView, ImageView imageView, LinearLayout walletLayout, ShimmerFrameLayout shimmerParent, final boolean tokenized, boolean localized) {
        applyGooglePayState(tokenized, textView, imageView, walletLayout,
                googlePayClickListener, true, localized);
        shimmerParent.stopShimmer();
        shimmerParent.setShimmer(null);
    }

    /**
     * When tokenized is true, the chevron is hidden and then shown again because defaultAnimation
     * is true, and tapping the row starts provisioning. When tokenized is false, the row shows the
     * added text, has no click action and may send the pending default card.
     */
    private void applyGooglePayState(final boolean tokenized,
                                     final TextView textView,
                                     final ImageView imageView,
                                     final LinearLayout walletLayout,
                                     final View.OnClickListener googlePayClickListener,
                                     boolean defaultAnimation,
                                     boolean tokenizeCompleted)
    {
        if(tokenized)
        {
            textView.setText(getString(R.string.push_provisioning_google_pay));
            imageView.setVisibility(View.GONE);
            if(defaultAnimation) {
                imageView.setVisibility(View.VISIBLE);
                walletLayout.setOnClickListener(googlePayClickListener);
            }
        }
        else
        {
            textView.setText(getString(R.string.push_provisioning_added));
            imageView.setVisibility(View.GONE);
            walletLayout.setOnClickListener(null);
            // request the pending default card once
            if (!TextUtils.isEmpty(pendingDefaultCardId) && !tokenizeCompleted){
                pushProvisioningHelper.requestDefaultCard(pendingDefaultCardId, pno, this);
                pendingDefaultCardId = null;
            }
        }
    }

    private void showCardSummary(String cardNumber, String cardHolderName, String cardIcon)
    {
        // Without a card number, the accessibility description is just the holder name.
        String description = cardHolderName;
        TextView  cardImageView = findViewById(R.id.txtCardNumber);
        if(cardNumber != null)
        {
            String cardNoStr = OnDotAppUtils.getDisplayCrdNo(cardNumber, 4);
            // cardIcon receives the card type from onLoadFinished and is combined with cardBrand
            // to get the display name.
            String cardName = AssetsSingleton.getCardType(getApplicationContext(), cardIcon, cardBrand);
            StringBuilder builder = new StringBuilder();
            builder.append(cardName).append(getString(R.string.app_card_number_prefix_text)).append(cardNoStr);
            cardImageView.setText(builder.toString());
            // The spoken description gives the ending digits comma-separated, so screen readers
            // read them one by one.
            description = cardHolderName + StringLookup.decode(2009, "") + cardName + getString(R.string.app_global_placeholderEndingIn_text) + AtmCardEndingNumber.getCommaSeparatedString(cardNoStr);
        }
        ViewFlipper vfUserNameFlipper = findViewById(R.id.vfUserNames);
        OnDotAppUtils.animateCardHolderName(this, cardHolderName, vfUserNameFlipper, null, true);
        findViewById(R.id.vfData).setContentDescription(getString(R.string.app_cardrow_content_description) + description);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor value) {
        super.onLoadFinished(loader, value);
        if (value != null) {
            if (loader.getId() == 0) {
                // Every matching row overwrites the fields and rebinds the views. With one row for
                // cardId, this loop runs once.
                while (value.moveToNext()) {
                    cardBrand = value.getString(value.getColumnIndex(StringLookup.decode(255, "")));
                    cardType = value.getString(value.getColumnIndex(StringLookup.decode(163, "")));
                    cardNumber = value.getString(value.getColumnIndex(StringLookup.decode(94, "")));
                    cardholderName = value.getString(value.getColumnIndex(StringLookup.decode(121, "")));
                    String expiration = value.getString(value.getColumnIndex(StringLookup.decode(-24, "")));
                    String cardGroupId = value.getString(value.getColumnIndex(StringLookup.decode(2109, "")));
                    int ePayPal = value.getInt(value.getColumnIndex(StringLookup.decode(3, "")));
                    int eWallet = value.getInt(value.getColumnIndex(StringLookup.decode(3, "")));
                    int defaultCard = value.getInt(value.getColumnIndex(StringLookup.decode(-40, "")));
                    boolean isDefaultCard = defaultCard == 1;
                    cardBrandName = this.cardBrand;

                    payPalEligible = ePayPal == 1;
                    walletEligible = eWallet == 1;
                    String cardPno = null;
                    // pno is refreshed only for wallet-eligible or default cards. Otherwise it
                    // keeps its earlier value while the card object gets a null pno.
                    if (this.walletEligible || isDefaultCard) {
                        cardPno = value.getString(value.getColumnIndex(StringLookup.decode(16, "")));
                        pno = cardPno;
                    }

                    card.setcardId(cardId);
                    card.setCardGroupId(cardGroupId);
                    card.setcardUserName(cardholderName);
                    card.setCardNumber(cardNumber);
                    card.setcardType(cardType);
                    card.setCardExp(expiration);
                    card.setEligibleWithPno(this.walletEligible, isDefaultCard, cardPno);
                    card.setPayPalEligible(this.payPalEligible);
                    showCardSummary(cardNumber, cardholderName, cardType);
                    // Runs before the JSON below is parsed, so an adapter created here starts with
                    // the previous list and gets the new accounts through addItems.
                    bindPayPalSection(contentView);
                    Gson gson = new Gson();
                    Type bcType = new TypeToken<List<PayPalAccount>>(){}.getType();
                    String payPalJson = value.getString(value.getColumnIndex(StringLookup.decode(1677, "")));
                    // Empty or missing JSON gives an empty list, which hides the accounts section
                    // and shows the "can add" text.
                    if(!TextUtils.isEmpty(payPalJson))
                        this.payPalAccounts = gson.fromJson(payPalJson, bcType);
                    else
                        this.payPalAccounts = new ArrayList<PayPalAccount>();
                    if (this.payPalAdapter != null)
                        this.payPalAdapter.addItems(this.payPalAccounts);
                    boolean payPalDisplayable = !this.payPalAccounts.isEmpty();
                    setPayPalEligibleText(payPalDisplayable, contentView);
                    // paypalAccountsLayout stays null when bindPayPalSection has never seen an
                    // eligible card, so visibility is changed only when it exists.
                    if (paypalAccountsLayout != null)
                        setPayPalSectionVisible(payPalDisplayable);
                    bindGooglePayItem(contentView);
                }
            }
        }
    }

    /**
     * Not eligible hides the whole PayPal container. Eligible shows it, wires the add tap to
     * launchPayPalProvisioning, assigns paypalAccountsLayout and builds a new adapter on every
     * call, with this activity as the remove-click listener.
     */
    private void bindPayPalSection(View contentView) {
        View paypalAccountsViewLayout = contentView.findViewById(R.id.layout_card_details_eligible_paypal_container);
        RelativeLayout paypalLayoutContainer = (RelativeLayout)paypalAccountsViewLayout;
        View paypalViewLayout = contentView.findViewById(R.id.layout_card_details_eligible_paypal);
        LinearLayout paypalLayout = (LinearLayout) paypalViewLayout;
        if (payPalEligible)
        {
            // The null check covers the list before any row has been parsed.
            boolean payPalDisplayable = payPalAccounts != null && !payPalAccounts.isEmpty();
            setPayPalEligibleText(payPalDisplayable, contentView);
            paypalLayoutContainer.setVisibility(View.VISIBLE);
            final View imageView = contentView.findViewById(R.id.chevron_icon_for_paypal);
            imageView.setVisibility(View.VISIBLE);
            paypalLayout.setOnClickListener(view -> onPayPalAddClicked(view));
            paypalAccountsLayout = contentView.findViewById(R.id.layout_card_details_paypal_accounts);
            TextView paypalAccountsTextHeading = contentView.findViewById(R.id.text_card_details_paypal_accounts);
            paypalAccountsTextHeading.setContentDescription(getString(R.string.push_provisioning_paypal_linked_accounts) + " " +
                    getString(R.string.heading));
            setPayPalSectionVisible(payPalDisplayable);

            RecyclerView recyclerView = contentView.findViewById(R.id.paypal_email_list_view);
            payPalAdapter = new PayPalRecyclerViewAdapter(getApplicationContext(), payPalAccounts);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            payPalAdapter.setClickListener(this);
            recyclerView.setAdapter(payPalAdapter);
        }
        else
            paypalLayoutContainer.setVisibility(View.GONE);
    }

    /**
     * Chooses the "can add another" text when accounts exist and the "can add" text when the list
     * is empty.
     */
    private void setPayPalEligibleText(boolean payPalDisplayable, View contentView)
    {
        TextView paypalEligibleTextView = contentView.findViewById(R.id.text_card_details_eligible_paypal);
        paypalEligibleTextView.setText((payPalDisplayable) ? R.string.push_provisioning_paypal_can_add_another :
                R.string.push_provisioning_paypal_can_add);
    }

    /**
     * A single listener instance, handed to applyGooglePayState so the wallet row can start
     * provisioning.
     */
    private final View.OnClickListener googlePayClickListener = view -> onGooglePayClicked(view);

    @Override
    public void onResponse(Map<String, Object> headers, Map<String, Object> data) {

    }

    @Override
    public void onData(Map<String, Object> data) {
        if (data == null)
            return;

        Object messageValue = data.get(LabelStringDecoder.decode("", 17));
        // messageData is null unless the message value is a Map. getMessageFromResponseData
        // receives it either way.
        Map messageData = (messageValue instanceof Map) ? (Map) messageValue : null;
        Object commandId = data.get(LabelStringDecoder.decode("", 62));
        // The removal command's reply: a success status refreshes card details only while a
        // removal is pending, and any other status shows the server message as a toast.
        if (commandId.equals(LabelStringDecoder.decode("", 935))) {
            LinkedHashMap mapResStatus = (LinkedHashMap) data.get(LabelStringDecoder.decode("", 1083));
            String strStatusCode = (String) mapResStatus.get(LabelStringDecoder.decode("", 1333));
            if (strStatusCode.equalsIgnoreCase(LabelStringDecoder.decode("", 189))) {
                if (pendingRemovePosition != null)
                    requestCardDetails();
            } else {
                String message = AssetsSingleton.getSharedInstance().getMessageFromResponseData(this, messageData);
                if (!TextUtils.isEmpty(message))
                    showToast(message, false);
            }
            // Cleared whatever the status, so a later unrelated reply does not trigger a refresh.
            pendingRemovePosition = null;
        } else {
            Object responseKind = data.get(LabelStringDecoder.decode("", 459));
            if (responseKind.equals(LabelStringDecoder.decode("", 4))) {
                List<?> responseItems = (ArrayList<?>)data.get(LabelStringDecoder.decode("", 42));
                // If the first item has the expected field value, card details are refreshed and
                // no toast is shown. An empty list or any other value falls through to the message
                // toast.
                if(!responseItems.isEmpty()) {
                    LinkedHashMap item = (LinkedHashMap)responseItems.get(0);
                    if (item.get(LabelStringDecoder.decode("", -67))
                            .equals(LabelStringDecoder.decode("", 177))) {
                        requestCardDetails();
                        return;
                    }
                }
                String message = AssetsSingleton.getSharedInstance().getMessageFromResponseData(this, messageData);
                if (!TextUtils.isEmpty(message))
                    showToast(message, false);
            }
        }
    }

    @Override
    public void requestData() {
        if (controller == null)
            controller = new CardsViewController(this, this);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }

    /**
     * Remembers the position and asks for confirmation. Cancelling leaves pendingRemovePosition
     * set until a removal reply arrives.
     */
    @Override
    public void onRemoveClick(int position) {
        if (controller == null)
            controller = new CardsViewController(this, this);

        // remember which item is being removed
        pendingRemovePosition = position;

        // Summary in the form card type, "ending in" text, masked number, inserted into the dialog
        // body through String.format.
        String summaryText = new StringBuilder().append(AssetsSingleton.getCardType(getApplicationContext(), cardType, cardBrandName)).append(getString(R.string.app_global_placeholderEndingIn_text)).append(OnDotAppUtils.getDisplayCrdNo(cardNumber, 4)).toString();
        BaseActivity activity = this;
        DialogClickListener dialogClickListener;
        dialogClickListener = new DialogClickListener()
        {
            @Override
            public void onButton1Click() {
                Map<String, Object> params = new HashMap<>();
                params.put(StringLookup.decode(297, ""), getCardId(DigitalWalletActivity.this));
                // The account is looked up by position when the button is pressed, from the list
                // held then, so a list replaced by a reload in the meantime is the one indexed.
                params.put(StringLookup.decode(5, ""), ((PayPalAccount) getPayPalAccounts(DigitalWalletActivity.this).get(position)).getCommerceId());
                controller.requestData(StringLookup.decode(2009, ""), params);
            }

            @Override
            public void onButton2Click() {

            }

            @Override
            public void onButton3Click() {

            }
        };
        String title = getString(R.string.remove_card_paypal_dialog_title);
        String message = getString(R.string.remove_card_paypal_dialog_body);
        message = String.format(message, summaryText);

        activity.showBlockingMessage(dialogClickListener, title, message, getString(R.string.remove), getString(R.string.app_global_cancel_text), null);
    }

}
