/*
 * Collects an email address for one card, asks the backend to start PayPal push provisioning,
 * opens the returned link in a Custom Tab, and hands a code back to the caller. buildUserInterface
 * reads the card details from the launching intent, shows them and wires the action button to
 * onClick. onClick validates the email, and requestProvisioning sends it with the referral id
 * through CardsViewController. onData takes the first response entry, saves its operation id with
 * the referral id through PayPalPushProvisioningHelper, and launches its URL. When onCreate or
 * onNewIntent sees an intent with a non-empty code, returnResult packs referral id, operation id
 * and code into an OK result and finishes, so referralId and opId are the state carried between
 * these steps.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PayPalPushProvisioningHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.browser.customtabs.CustomTabsIntent;

public class PaypalPushProvisioningActivity extends BaseActivity implements View.OnClickListener, ConnectorResponseListener {

    public static final String CODE = "";
    public static final String CARD_REFERENCE_ID = "";
    public static final String REFERRAL_ID = "";
    public static final String OP_ID = "";
    public static final String LINK = "";
    public static final int REQUEST_CODE_PUSH_PROVISION_START = 300;

    /**
     * Last code read by handleIncomingIntent; returnResult reads the field, so it must be assigned
     * before that call.
     */
    private String code;
    private String cardReferenceId;
    /**
     * Read once in onCreate, then sent with the provisioning request, saved with the operation id
     * and returned in the result.
     */
    private String referralId;
    /**
     * Assigned only in onData, so it stays null in the result if a code arrives before any
     * successful response in this instance.
     */
    private String opId;
    private EditText emailInput;

    // ##########  onCreate ##########

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        Intent intent = this.getIntent();
        if (intent == null) return;

        int referralKey = StringLookup.key();
        // The referral id must be read before handleIncomingIntent runs, because a code already
        // present at launch makes returnResult put referralId into the result straight away.
        referralId = intent.getStringExtra(StringLookup.decode(167,
                referralKey * 2 % referralKey != 0 ? LabelStringDecoder.decode("", 118) : ""));
        // The field is looked up right after super.onCreate, so the layout holding txtEmail must
        // already be set by then or addTextChangedListener fails on a null view.
        emailInput = ((EditText) findViewById(R.id.txtEmail));
        emailInput.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(PaypalPushProvisioningActivity.this, emailInput));
        // The launching intent goes through the same path as later ones, so a launch that already
        // carries a code finishes the screen at once.
        handleIncomingIntent(getIntent());
    }

    // ##########  BaseActivity methods ##########

    @SuppressLint("RestrictedApi")
    @Override
    public void buildUserInterface() {

        int serviceKey = LabelStringDecoder.key();
        String serviceSeed = serviceKey * 3 % serviceKey != 0 ? LabelStringDecoder.decode("", 40) : "";
        View onscreenView;
        LayoutInflater factory = ((LayoutInflater) getSystemService(LabelStringDecoder.decode(serviceSeed, 53)));
        // Without an inflater no layout is set and the rest of the setup, including the action
        // button listener, is skipped.
        if(factory == null){
            return;
        }
        onscreenView = factory.inflate(R.layout.activity_paypal_provisioning, null);
        setMainContent(onscreenView);
        setTitleBar(true, true, false, getString(R.string.landing_page_digital_wallet_title));
        // After the left title icon, forward focus moves to the card summary row, and
        // accessibility traversal reads it after the title text.
        this.mIconLeft.setNextFocusForwardId(R.id.row_card_summary);
        this.mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);

        Intent intent = this.getIntent();
        int cardNumberKey = LabelStringDecoder.key();
        String cardNumber = intent.getStringExtra(LabelStringDecoder.decode(cardNumberKey * 5 % cardNumberKey != 0
                ? StringLookup.decode(18, "") : "", 84));
        int statusCodeKey = LabelStringDecoder.key();
        String statusCode =  intent.getStringExtra(LabelStringDecoder.decode(statusCodeKey * 3 % statusCodeKey == 0
                ? "" : LabelStringDecoder.decode("", 55), 44));
        int cardNameKey = LabelStringDecoder.key();
        String cardName =  intent.getStringExtra(LabelStringDecoder.decode(cardNameKey * 3 % cardNameKey == 0
                ? "" : StringLookup.decode(68, ""), 3));
        int cardReferenceKey = LabelStringDecoder.key();
        String cardReferenceId =  intent.getStringExtra(LabelStringDecoder.decode(cardReferenceKey * 4 % cardReferenceKey == 0
                ? "" : StringLookup.decode(71, ""), 1333));
        // Stored on the field before updateCardDisplay, which reads the field rather than a
        // parameter to look up the card type.
        this.cardReferenceId = cardReferenceId;
        updateCardDisplay(cardNumber, cardName, statusCode);
        // The action button is the only submit control; its clicks reach onClick and then
        // handleOnSubmit.
        this.mActionButton.setVisibility(View.VISIBLE);
        this.mActionButton.setOnClickListener(this);
    }

    @Override
    public void requestData() {
        // Created lazily; requestProvisioning makes the same check, so whichever runs first
        // creates the single controller.
        if (this.controller == null) {
            this.controller = new CardsViewController(this, this);
        }
    }

    /**
     * Builds the visible card line as card type, prefix text and the shortened number, plus a
     * longer spoken description. When card_number is null the visible line is left unchanged and
     * the description falls back to the user name alone.
     */
    private void updateCardDisplay(String card_number, String user_name, String statusCode) {
        String card_nickname = user_name;
        TextView displayCard = ((TextView) findViewById(R.id.txtCardNumber));

        if (card_number != null) {
            // The number is shortened by getDisplayCrdNo with 4, and that shortened form is used
            // both on screen and in the description.
            final String last_digits = OnDotAppUtils.getDisplayCrdNo(card_number, 4);
            String cardType = AssetsSingleton.getCardType(getApplicationContext(), statusCode, cardReferenceId);
            StringBuilder cardNumberText = new StringBuilder();
            cardNumberText.append(cardType);
            cardNumberText.append(getString(R.string.app_card_number_prefix_text));
            cardNumberText.append(last_digits);
            displayCard.setText(cardNumberText.toString());

            StringBuilder cardDetail = new StringBuilder();
            cardDetail.append(user_name);
            int separatorKey = StringLookup.key();
            cardDetail.append(StringLookup.decode(945,
                    separatorKey * 2 % separatorKey != 0 ? LabelStringDecoder.decode("", 61) : ""));
            cardDetail.append(cardType);
            cardDetail.append(getString(R.string.app_global_placeholderEndingIn_text));
            // The ending digits are passed through getCommaSeparatedString for the spoken
            // description only; the visible text keeps last_digits as is.
            cardDetail.append(AtmCardEndingNumber.getCommaSeparatedString(last_digits));
            card_nickname = cardDetail.toString();
        }

        // The name flipper is animated whether or not a card number was supplied.
        OnDotAppUtils.animateCardHolderName(this, user_name, (ViewFlipper) findViewById(R.id.vfUserNames), null, true);
        findViewById(R.id.vfData).setContentDescription(new StringBuilder().append(getString(R.string.app_cardrow_content_description)).append(card_nickname).toString());
    }

    // *****************   BUTTON ACTIONS *****************

    @Override
    public void onClick(View view) {
        try {
            handleOnSubmit(view);
        } catch (ParseException ignored) {
        }
    }

    public void handleOnSubmit(View v){
        // Only a valid email starts a request; otherwise validateEmailInput has already marked the
        // field and nothing is sent.
        if(validateEmailInput()){
            String email = emailInput.getText().toString();
            requestProvisioning(email);
        }
    }

    @Override
    public void onOperationComplete(String data) {

    }

    @Override
    public void onData(Map<String, Object> data) {
        // Reads three entries from the response map: the header, the data list and the message
        // type. Only a message type equal to the decoded success value leads to any action.
        if (data == null) return;
        int headerKey = LabelStringDecoder.key();
        Object header = data.get(LabelStringDecoder.decode(headerKey * 3 % headerKey == 0
                ? "" : StringLookup.decode(109, ""), 25));
        Map<String, Object> responseHeader = header instanceof Map ? (Map<String, Object>) header : null;
        int dataKey = LabelStringDecoder.key();
        ArrayList<Object> responseData = (ArrayList<Object>) data.get(LabelStringDecoder.decode(dataKey * 4 % dataKey != 0
                ? LabelStringDecoder.decode("", 92) : "", 9));
        int typeKey = LabelStringDecoder.key();
        Object message_type = data.get(LabelStringDecoder.decode(typeKey * 3 % typeKey == 0
                ? "" : StringLookup.decode(119, ""), 120));

        int successKey = LabelStringDecoder.key();
        if (message_type.equals(LabelStringDecoder.decode(successKey * 4 % successKey == 0
                ? "" : LabelStringDecoder.decode("", 39), 2223))) {

            // An empty data list means no link: the message built from the header is shown as a
            // toast, and nothing is shown if that message is empty.
            if (responseData.isEmpty()) {
                String error_message = AssetsSingleton.getSharedInstance().getMessageFromResponseData(this, responseHeader);
                if (!TextUtils.isEmpty(error_message)) {
                    showToast(error_message, false);
                }
            } else {
                // Only the first entry of the data list is used; any others are ignored.
                LinkedHashMap data_array = ((LinkedHashMap) responseData.get(0));
                int urlKey = LabelStringDecoder.key();
                String credentialsUrl = data_array.get(LabelStringDecoder.decode(urlKey * 2 % urlKey != 0
                        ? LabelStringDecoder.decode("", 107) : "", 6)).toString();
                int opIdKey = LabelStringDecoder.key();
                String linkUrl = data_array.get(LabelStringDecoder.decode(opIdKey * 5 % opIdKey != 0
                        ? StringLookup.decode(12, "") : "", 4)).toString();

                // The second value read is kept as opId and saved with referralId through the
                // helper before the browser opens.
                opId = linkUrl;
                PayPalPushProvisioningHelper viewPayPalWallet = PayPalPushProvisioningHelper.getInstance();
                viewPayPalWallet.savePayPalProvisioningInfo(this, referralId, opId);
                // Opens credentialsUrl in a Custom Tab, while this activity stays on the back
                // stack to receive the next intent.
                new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(credentialsUrl));

            }
        }
    }

    @Override
    public void onResponse(Map<String, Object> responseHeader, Map<String, Object> responseData) {
    }

    @Override
    public void onError(int responseCode, String data) {
    }

    // handle incoming intents
    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            // An intent delivered to the running activity gets the same code check as the
            // launching one.
            this.handleIncomingIntent(intent);
        } catch (ParseException e) {
        }
    }

    private void handleIncomingIntent(Intent intent) {
        try {
            // always assign, so any previous code is cleared
            int codeKey = StringLookup.key();
            code = intent.getStringExtra(StringLookup.decode(52,
                    codeKey * 2 % codeKey == 0 ? "" : StringLookup.decode(119, "")));

            // An intent without a code leaves the screen open, so the user can submit again.
            if (!TextUtils.isEmpty(code)) {
                returnResult();
            }
        } catch (ParseException e) {
        }
    }

    private boolean isValidEmail(CharSequence target) {
        try {
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
        } catch (ParseException e) {
        }
        return false;
    }

    /**
     * Puts three extras on the result: the referral id, the operation id, which may be null, and
     * the code. It then sets RESULT_OK and finishes, so it runs at most once for each activity
     * instance.
     */
    private void returnResult() {
        Intent result = new Intent();
        String code = this.code;
        String referrer_id = referralId;
        int referralKey = StringLookup.key();
        result.putExtra(StringLookup.decode(275,
                referralKey * 4 % referralKey != 0 ? StringLookup.decode(107, "") : ""), referrer_id);
        int opIdKey = StringLookup.key();
        result.putExtra(StringLookup.decode(10,
                opIdKey * 5 % opIdKey != 0 ? LabelStringDecoder.decode("", 126) : ""), opId);
        int codeKey = StringLookup.key();
        result.putExtra(StringLookup.decode(-13,
                codeKey * 5 % codeKey == 0 ? "" : StringLookup.decode(98, "")), code);
        this.setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void requestProvisioning(String email) {
        if (this.controller == null) {
            this.controller = new CardsViewController(this, this);
        }

        // The request carries exactly two parameters, the referral id and the entered email.
        Map<String, Object> params = new HashMap();
        int referralKey = StringLookup.key();
        params.put(StringLookup.decode(121,
                referralKey * 3 % referralKey == 0 ? "" : LabelStringDecoder.decode("", 24)), referralId);
        int emailKey = StringLookup.key();
        params.put(StringLookup.decode(399,
                emailKey * 4 % emailKey != 0 ? LabelStringDecoder.decode("", 118) : ""), email);

        int requestKey = StringLookup.key();
        this.controller.requestData(StringLookup.decode(275,
                requestKey * 3 % requestKey != 0 ? LabelStringDecoder.decode("", 68) : ""), params);
    }

    private boolean validateEmailInput(){
        String email = emailInput.getEditableText().toString();
        // Empty and malformed input get the same error message and style on the field.
        if (email.length() <= 0) {
            OnDotAppUtils.setErrorStyleForInput(this, emailInput, this.getString(R.string.app_global_enterValidEmail_text), true);
            return false;
        } else if(!isValidEmail(email)){
            OnDotAppUtils.setErrorStyleForInput(this, emailInput, this.getString(R.string.app_global_enterValidEmail_text), true);
            return false;
        }
        return true;
    }
}
