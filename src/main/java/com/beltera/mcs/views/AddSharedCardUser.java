package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.CardDelegateViewController;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Invites a user to share a card (by e-mail, with full or restricted access), or changes the
 * access of a user who shares it or whose invite is pending. The shared card users list opens it
 * and reloads the card's users when it comes back with RESULT_OK, which it does once the server
 * took the request.
 */
public class AddSharedCardUser extends BaseActivity implements View.OnClickListener {

    /** The user kinds of the shared users list: a dependent with full or with restricted access. */
    static final int DEPENDENT_FULL_ACCESS = 4;
    static final int DEPENDENT_RESTRICTED_ACCESS = 5;

    /** The keys of the delegate request's parameters. */
    static final String PARAM_CARD_REFERENCE_ID = "cardReferenceId";
    static final String PARAM_OWNER_ID = "ownerId";
    static final String PARAM_EMAIL_ADDRESS = "emailAddress";
    static final String PARAM_ACCESS_LEVEL = "accessLevel";
    static final String PARAM_INVITE_ID = "inviteId";
    static final String PARAM_SHARED_CARD_REFERENCE_ID = "sharedCardReferenceId";

    private String cardReferenceId;
    private String ownerId;
    private boolean editPendingInvite;
    private boolean editSharedUser;
    private String sharedCardReferenceId;
    private String emailAddress;
    private int inviteId;
    private int userKind;

    private EditText emailView;
    private RadioGroup accessGroup;
    private boolean requestPending;

    /** Reads what the shared users list put in the intent, under the keys it put them. */
    private void readIntentExtras() {
        Intent intent = getIntent();
        cardReferenceId = intent.getStringExtra(StringLookup.lastIndexOf(4, ""));
        ownerId = intent.getStringExtra(StringLookup.lastIndexOf(6, ""));
        if (ownerId == null) {
            ownerId = intent.getStringExtra(StringLookup.lastIndexOf(5, ""));
        }
        editPendingInvite = intent.getBooleanExtra(StringLookup.lastIndexOf(37, ""), false);
        editSharedUser = intent.getBooleanExtra(StringLookup.lastIndexOf(16, ""), false);
        sharedCardReferenceId = intent.getStringExtra(StringLookup.lastIndexOf(-22, ""));
        emailAddress = intent.getStringExtra(StringLookup.lastIndexOf(187, ""));
        inviteId = intent.getIntExtra(StringLookup.lastIndexOf(6, ""), 0);
        userKind = intent.getIntExtra(StringLookup.lastIndexOf(144, ""), DEPENDENT_FULL_ACCESS);
    }

    private boolean isEditing() {
        return editPendingInvite || editSharedUser;
    }

    @Override
    public void buildUserInterface() {
        readIntentExtras();
        setMainContent(getLayoutInflater().inflate(R.layout.activity_add_shared_card_user, null));
        setTitleBar(true, true, false, getString(R.string.app_cards_addSharedUserTitle_text));
        emailView = findViewById(R.id.shared_user_email);
        accessGroup = findViewById(R.id.shared_user_access);
        Button sendButton = findViewById(R.id.button_send_invite);
        sendButton.setOnClickListener(this);
        if (isEditing()) {
            // the user is known: only the access can change
            emailView.setText(emailAddress);
            emailView.setEnabled(false);
            accessGroup.check(userKind == DEPENDENT_RESTRICTED_ACCESS
                    ? R.id.shared_user_restricted_access : R.id.shared_user_full_access);
            sendButton.setText(R.string.app_global_save_text);
        }
    }

    @Override
    public void requestData() {
        if (controller == null) {
            controller = new CardDelegateViewController(this, this);
        }
    }

    @Override
    public void onClick(View view) {
        if (requestPending) {
            return;
        }
        String email = emailView.getText().toString().trim();
        if (!isEditing() && !OnDotAppUtils.isValidEmail(email)) {
            emailView.setError(getString(R.string.app_global_enterValidEmail_text));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_CARD_REFERENCE_ID, cardReferenceId);
        params.put(PARAM_OWNER_ID, ownerId);
        params.put(PARAM_EMAIL_ADDRESS, isEditing() ? emailAddress : email);
        params.put(PARAM_ACCESS_LEVEL, accessGroup.getCheckedRadioButtonId() == R.id.shared_user_restricted_access
                ? DEPENDENT_RESTRICTED_ACCESS : DEPENDENT_FULL_ACCESS);
        if (editPendingInvite) {
            params.put(PARAM_INVITE_ID, inviteId);
        }
        if (editSharedUser) {
            params.put(PARAM_SHARED_CARD_REFERENCE_ID, sharedCardReferenceId);
        }
        requestData();
        requestPending = true;
        // the operation the card delegate controller sends as a delegate-card request
        controller.requestData(StringLookup.lastIndexOf(5, ""), params);
    }

    @Override
    public void onData(Map<String, Object> dataObject) {
        requestPending = false;
        if (dataObject == null) {
            return;
        }
        Map<String, Object> data = getResponseData(dataObject);
        if (data == null) {
            return;
        }
        if (getStatusCode(data) == 0) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            String message = getMessageContent(data, getString(R.string.app_global_something_went_wrong_text));
            if (message != null && message.length() > 0) {
                showToast(message, false);
            }
        }
    }

    @Override
    public void onError() {
        requestPending = false;
        super.onError();
    }
}
