/*
 * The screen works in one of four modes, chosen from the launch intent. A new user's request first
 * fetches the registration content. A card add waits for the typed card. The two provisioning
 * modes send the caller's card at once. Each add or provisioning request raises
 * cardRequestPending. A later answer with status 0 then sets the mode's result and closes the
 * screen. An error lowers the flag and leaves the screen open.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.UserRegistrationController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the user's card with the app, in one of the {@link RegistrationState}s its callers
 * open it in: a new user's registration (the server's registration content, then the card the
 * user enters), adding a card (ends with result 1013, which the calling screens take as a card
 * added), or provisioning a given card to a wallet in the app or to PayPal (ends with RESULT_OK
 * and the card's id, type and phone number).
 */
public class UserRegistrationActivity extends BaseActivity implements View.OnClickListener {

    /** What the screen was opened to do. */
    public enum RegistrationState implements Serializable {
        NEW_USER,
        ADD_CARD,
        IN_APP_PROVISION,
        PAYPAL_PROVISION
    }

    /** The result code the add-card callers read as "a card was added". */
    public static final int RESULT_CARD_ADDED = 1013;

    /** The action name under which the controller broadcasts the registration answers. */
    public static final String ACTION_REGISTRATION_DATA_RECEIVED = "registrationDataReceived";
    /**
     * Keys used both for the launch extras and for the request maps. Card id, card type and pno
     * are also copied back into the provisioning result.
     */
    public static final String EXTRA_REGISTRATION_STATE = "registrationState";
    public static final String EXTRA_CARD_ID = "cardId";
    public static final String EXTRA_CARD_NUMBER = "cardNumber";
    public static final String EXTRA_PNO = "pno";
    public static final String EXTRA_CARD_TYPE = "cardType";
    public static final String EXTRA_CARDHOLDER_NAME = "cardholderName";
    public static final String EXTRA_CARD_BRAND_NAME = "cardBrandName";
    public static final String EXTRA_EXPIRY = "expiry";
    public static final String EXTRA_CVV = "cvv";
    public static final String EXTRA_CARD_ADDED = "cardAdded";

    /**
     * Stays NEW_USER when the launch intent carries no state extra at all.
     */
    private RegistrationState registrationState = RegistrationState.NEW_USER;
    /** True while the add-card (or provisioning) request is out, false for the content request. */
    private boolean cardRequestPending;
    private TextView messageText;
    private EditText cardNumberInput;
    private EditText expiryInput;
    private EditText cvvInput;
    private Button continueButton;

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_user_registration, null);
        setMainContent(content);
        messageText = content.findViewById(R.id.text_registration_message);
        cardNumberInput = content.findViewById(R.id.edit_registration_card_number);
        expiryInput = content.findViewById(R.id.edit_registration_expiry);
        cvvInput = content.findViewById(R.id.edit_registration_cvv);
        continueButton = content.findViewById(R.id.button_registration_continue);
        continueButton.setOnClickListener(this);

        // Any non-null extra that is not a RegistrationState is read as ADD_CARD. A missing extra
        // keeps NEW_USER.
        Serializable state = getIntent().getSerializableExtra(EXTRA_REGISTRATION_STATE);
        if (state instanceof RegistrationState) {
            registrationState = (RegistrationState) state;
        } else if (state != null) {
            // The add-card buttons open the screen with a plain marker rather than a state.
            registrationState = RegistrationState.ADD_CARD;
        }
        // Only the two modes where the user types a card show the inputs and button. The
        // provisioning modes take their card from the intent.
        boolean entersCard = registrationState == RegistrationState.NEW_USER
                || registrationState == RegistrationState.ADD_CARD;
        int formVisibility = entersCard ? View.VISIBLE : View.GONE;
        cardNumberInput.setVisibility(formVisibility);
        expiryInput.setVisibility(formVisibility);
        cvvInput.setVisibility(formVisibility);
        continueButton.setVisibility(formVisibility);
    }

    @Override
    public void requestData() {
        // Created lazily here and again in onClick, whichever comes first, so both paths share one
        // controller.
        if (controller == null) {
            controller = new UserRegistrationController(this, this, ACTION_REGISTRATION_DATA_RECEIVED);
        }
        switch (registrationState) {
            // Only the content request clears the flag, so its answer is shown but never finishes
            // the screen. ADD_CARD falls to default and sends nothing until Continue is tapped.
            case NEW_USER:
                cardRequestPending = false;
                controller.requestData(LabelStringDecoder.decode("", -74), new HashMap<>());
                break;
            case IN_APP_PROVISION:
                sendCardRequest(LabelStringDecoder.decode("", 112), givenCard());
                break;
            case PAYPAL_PROVISION:
                sendCardRequest(LabelStringDecoder.decode("", 7), givenCard());
                break;
            default:
                break;
        }
    }

    /** The card the caller named, for the provisioning requests. */
    private Map<String, Object> givenCard() {
        Intent intent = getIntent();
        Map<String, Object> card = new HashMap<>();
        // An extra the caller did not set goes into the map as a null value, not a missing key.
        card.put(EXTRA_CARD_ID, intent.getStringExtra(EXTRA_CARD_ID));
        card.put(EXTRA_CARD_NUMBER, intent.getStringExtra(EXTRA_CARD_NUMBER));
        card.put(EXTRA_PNO, intent.getStringExtra(EXTRA_PNO));
        card.put(EXTRA_CARD_TYPE, intent.getStringExtra(EXTRA_CARD_TYPE));
        card.put(EXTRA_CARDHOLDER_NAME, intent.getStringExtra(EXTRA_CARDHOLDER_NAME));
        card.put(EXTRA_CARD_BRAND_NAME, intent.getStringExtra(EXTRA_CARD_BRAND_NAME));
        return card;
    }

    private void sendCardRequest(String action, Map<String, Object> data) {
        // Raised before the request leaves so that onData treats the answer as the one that may
        // close the screen.
        cardRequestPending = true;
        showLoadingDialog(this);
        controller.requestData(action, data);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.button_registration_continue) {
            return;
        }
        // Trimmed, so input made only of spaces counts as empty.
        String cardNumber = cardNumberInput.getText().toString().trim();
        String expiry = expiryInput.getText().toString().trim();
        String cvv = cvvInput.getText().toString().trim();
        // If any of the three fields is empty, a message is shown and no request is made.
        if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(expiry) || TextUtils.isEmpty(cvv)) {
            messageText.setText(R.string.menu_add_card);
            return;
        }
        Map<String, Object> card = new HashMap<>();
        card.put(EXTRA_CARD_NUMBER, cardNumber);
        card.put(EXTRA_EXPIRY, expiry);
        card.put(EXTRA_CVV, cvv);
        if (controller == null) {
            controller = new UserRegistrationController(this, this, ACTION_REGISTRATION_DATA_RECEIVED);
        }
        sendCardRequest(LabelStringDecoder.decode("", 53), card);
    }

    @Override
    public void onData(Map<String, Object> data) {
        // Dismissed before the null checks, so the loading dialog closes even when the answer
        // carries nothing usable.
        dismissLoadingDialog();
        if (data == null) {
            return;
        }
        Map<String, Object> response = getResponseData(data);
        if (response == null) {
            return;
        }
        // Any non-empty server message is shown, whichever request it answers, before deciding
        // whether to close.
        String message = getMessageContent(response, "");
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        }
        // For example, a NEW_USER content answer with status 0 stops here because the flag is
        // false. A card answer with a non-zero status also stops here and keeps the flag raised.
        if (!cardRequestPending || getStatusCode(response) != 0) {
            return;
        }
        cardRequestPending = false;
        Intent result = new Intent();
        // NEW_USER and ADD_CARD both take the default branch: result 1013 plus cardAdded=true.
        // Both provisioning modes return RESULT_OK with the caller's own id, type and pno.
        switch (registrationState) {
            case IN_APP_PROVISION:
                result.putExtra(EXTRA_CARD_ID, getIntent().getStringExtra(EXTRA_CARD_ID));
                result.putExtra(EXTRA_CARD_TYPE, getIntent().getStringExtra(EXTRA_CARD_TYPE));
                result.putExtra(EXTRA_PNO, getIntent().getStringExtra(EXTRA_PNO));
                setResult(RESULT_OK, result);
                break;
            case PAYPAL_PROVISION:
                result.putExtra(EXTRA_CARD_ID, getIntent().getStringExtra(EXTRA_CARD_ID));
                result.putExtra(EXTRA_CARD_TYPE, getIntent().getStringExtra(EXTRA_CARD_TYPE));
                result.putExtra(EXTRA_PNO, getIntent().getStringExtra(EXTRA_PNO));
                setResult(RESULT_OK, result);
                break;
            default:
                result.putExtra(EXTRA_CARD_ADDED, true);
                setResult(RESULT_CARD_ADDED, result);
                break;
        }
        finish();
    }

    @Override
    public void onError() {
        dismissLoadingDialog();
        // Lowering the flag means a late answer after an error only shows its message and does not
        // close the screen.
        cardRequestPending = false;
        super.onError();
    }
}
