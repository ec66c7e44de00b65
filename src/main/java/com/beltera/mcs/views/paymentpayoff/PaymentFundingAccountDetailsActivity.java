/*
 * Shows one funding account and lets the user remove it. buildUserInterface takes either a
 * FundingAccountModel extra, which fills the four fields and keeps the account for Remove, or else
 * the workflow state, which hides Remove and reuses the bank and nickname fields for the state's
 * title and description. Clicking Remove shows the account's warning, and its first button calls
 * removeAccount. removeAccount sets removeRequested, shows the loading dialog and sends the
 * request through a PaymentPayoffController that is created on first use. onData acts only while
 * removeRequested is set: status code 0 finishes with RESULT_OK, and any other code toasts the
 * server's message.
 */
package com.beltera.mcs.views.paymentpayoff;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.PaymentPayoffController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.paymentpayoff.FundingAccountModel;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One funding account of the card's payoff: its bank, nickname, type and routing number, with
 * Remove (after the account's own warning) when it was opened from the account list. As the
 * add-account workflow's result page it shows what the workflow's last state says.
 */
public class PaymentFundingAccountDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The card reference id key names both the intent extra read here and the request parameter
     * sent on removal; the funding account id key is used only in the request.
     */
    public static final String EXTRA_CARD_REFERENCE_ID = "cardReferenceId";
    public static final String EXTRA_FUNDING_ACCOUNT = "fundingAccount";
    public static final String KEY_FUNDING_ACCOUNT_ID = "fundingAccountId";

    /**
     * Set only from a FundingAccountModel extra. Null means the workflow result path, where Remove
     * is hidden and onClick does nothing.
     */
    private FundingAccountModel account;
    private String cardReferenceId;
    /**
     * True from sending a removal until onData handles its answer; while it is false, onData only
     * closes the loading dialog.
     */
    private boolean removeRequested;

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_payment_funding_account_details, null);
        setMainContent(content);
        TextView bankName = content.findViewById(R.id.text_funding_account_bank);
        TextView nickName = content.findViewById(R.id.text_funding_account_nickname);
        TextView type = content.findViewById(R.id.text_funding_account_type);
        TextView routing = content.findViewById(R.id.text_funding_account_routing);
        View remove = content.findViewById(R.id.button_funding_account_remove);
        // The listener is attached before the path is known; on the workflow path the button is
        // then hidden.
        remove.setOnClickListener(this);

        Intent intent = getIntent();
        cardReferenceId = intent.getStringExtra(EXTRA_CARD_REFERENCE_ID);
        Serializable model = intent.getSerializableExtra(EXTRA_FUNDING_ACCOUNT);
        if (model instanceof FundingAccountModel) {
            account = (FundingAccountModel) model;
            bankName.setText(account.getAccountFIName());
            nickName.setText(account.getAccountNickName());
            type.setText(account.getFundingAccountType());
            routing.setText(account.getRoutingNumber());
        } else {
            remove.setVisibility(View.GONE);
            StateModel state = WorkFlowIntent.getStateFromIntent(intent);
            if (state != null) {
                bankName.setText(state.getPageTitle());
                // Uses the description when it is non-empty, otherwise the state's final status.
                nickName.setText(!TextUtils.isEmpty(state.getDescription()) ? state.getDescription() : state.getFinalStatus());
                // A card reference id passed as an intent extra takes precedence over the state's
                // id.
                if (cardReferenceId == null) {
                    cardReferenceId = state.getCardReferenceId();
                }
            }
        }
    }

    @Override
    public void requestData() {
        // The controller is created only once. removeAccount calls this method as well, so the
        // controller exists before the first removal request.
        if (controller == null) {
            controller = new PaymentPayoffController(this, this);
        }
    }

    @Override
    public void onClick(View view) {
        // The null check makes a click do nothing when no account was passed in.
        if (view.getId() == R.id.button_funding_account_remove && account != null) {
            showBlockingMessage(new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    removeAccount();
                }
            }, getString(R.string.app_appName_value), account.getRemoveAccountWarningMessage(),
                    getString(R.string.app_global_ok_text), getString(android.R.string.cancel), null);
        }
    }

    private void removeAccount() {
        requestData();
        Map<String, Object> data = new HashMap<>();
        // The map carries the account's id and the card reference id, which may be null if neither
        // the extra nor the state supplied one.
        data.put(KEY_FUNDING_ACCOUNT_ID, account.getFundingAccountId());
        data.put(EXTRA_CARD_REFERENCE_ID, cardReferenceId);
        // Set before sending, so the answer is recognised whenever onData receives it.
        removeRequested = true;
        showLoadingDialog(this);
        // The action name comes from StringLookup.decode.
        controller.requestData(StringLookup.decode(6, ""), data);
    }

    @Override
    public void onData(Map<String, Object> data) {
        dismissLoadingDialog();
        // With no pending removal, or with null data, the only effect is the dismissed dialog.
        if (!removeRequested || data == null) {
            return;
        }
        // Cleared before the response is read, so a second delivery of data is ignored.
        removeRequested = false;
        Map<String, Object> response = getResponseData(data);
        // Status code 0 counts as success: the caller gets RESULT_OK and this screen closes. Any
        // other code keeps the screen open, with a toast only if the server sent a non-empty
        // message.
        if (response != null && getStatusCode(response) == 0) {
            setResult(RESULT_OK);
            finish();
        } else if (response != null) {
            String message = getMessageContent(response, "");
            if (!TextUtils.isEmpty(message)) {
                showToast(message, true);
            }
        }
    }
}
