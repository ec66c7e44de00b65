/*
 * Shows the status of a lost card report. buildUserInterface takes the card reference id from the
 * intent extra and falls back to the workflow state's id when the extra is empty. requestData then
 * sends that id through a LostCardStatusViewController, created on first call, while the loading
 * dialog is up. Both onData and onError close the dialog, and onData writes the server's message
 * into the status text. Done clears back to the landing page.
 */
package com.beltera.mcs.views.reportloststolen.lostcardstatus;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The status of a card's lost or stolen report: opened for a card already reported (with its card
 * reference id) or as the report workflow's result page (the card in the workflow's state). It
 * asks the server for the report's status and shows the answer; Done returns to the landing page.
 */
public class LostCardStatusActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_CARD_REFERENCE_ID = "cardReferenceId";

    /**
     * May stay null when neither the extra nor a state supplies it; the request then carries a
     * null value under this key.
     */
    private String cardReferenceId;
    private TextView statusText;

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_lost_card_status, null);
        setMainContent(content);
        statusText = content.findViewById(R.id.text_lost_card_status);
        content.findViewById(R.id.button_lost_card_status_done).setOnClickListener(this);

        Intent intent = getIntent();
        cardReferenceId = intent.getStringExtra(EXTRA_CARD_REFERENCE_ID);
        // TextUtils.isEmpty treats both null and "" as missing, so an empty extra also falls back
        // to the workflow state.
        if (TextUtils.isEmpty(cardReferenceId)) {
            StateModel state = WorkFlowIntent.getStateFromIntent(intent);
            if (state != null) {
                cardReferenceId = state.getCardReferenceId();
            }
        }
    }

    @Override
    public void requestData() {
        // The controller is created only on the first call; later calls reuse it and send a new
        // request each time.
        if (controller == null) {
            controller = new LostCardStatusViewController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put(EXTRA_CARD_REFERENCE_ID, cardReferenceId);
        showLoadingDialog(this);
        controller.requestData(LostCardStatusViewController.ACTION_LOST_CARD_STATUS, params);
    }

    @Override
    public void onData(Map<String, Object> data) {
        dismissLoadingDialog();
        if (data == null) {
            return;
        }
        Map<String, Object> response = getResponseData(data);
        if (response == null) {
            return;
        }
        String message = getMessageContent(response, "");
        // An empty message leaves the status text the layout already shows.
        if (!TextUtils.isEmpty(message)) {
            statusText.setText(message);
        }
    }

    @Override
    public void onError() {
        dismissLoadingDialog();
        super.onError();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_lost_card_status_done) {
            Intent landing = OnDotAppUtils.getLandingPageIntent(this);
            // With CLEAR_TOP and SINGLE_TOP together, a landing page already in the task is
            // brought forward with the screens above it removed, instead of a new copy being
            // stacked.
            landing.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(landing);
            finish();
        }
    }
}
