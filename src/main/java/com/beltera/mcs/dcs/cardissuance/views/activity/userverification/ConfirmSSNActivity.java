/*
 * Asks for the last four Social Security digits in a shared input widget and checks them locally
 * when Next is pressed, before handing them to the verification controller. buildUserInterface
 * sets the main content first and then calls bindViews, which finds the widget's label, edit text
 * and inline error view by id and configures them. A verification success moves the journey on,
 * and the next journey's success hides the loading view. A failure shows the server message, or a
 * generic one, as a toast.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.userverification;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.controller.UserVerificationViewController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.UserVerificationViewListener;
import com.beltera.mcs.widgets.CustomEditText;
import com.beltera.mcs.widgets.CustomTextInputFieldWithInlineError;

/**
 * The identity check by Social Security number: the applicant enters its last four digits, which
 * are sent to verify the user; the journey goes on once they match.
 */
public class ConfirmSSNActivity extends DcsBaseActivity
        implements UserVerificationViewListener, View.OnClickListener, NextJourneyCallBack {

    /** How many of the number's last digits are asked. */
    static final int SSN_DIGITS = 4;

    private UserVerificationViewController verificationController;
    private CustomEditText ssnEditText;
    private TextView errorText;
    private Button nextButton;

    @Override
    public void requestData() {
    }

    @Override
    public void buildUserInterface() {
        verificationController = new UserVerificationViewController(this, this);
        View mainContainer = LayoutInflater.from(this).inflate(R.layout.dcs_activity_confirm_ssn, null);
        setMainContent(mainContainer);
        setTitleBarWithCloseMenu(getString(R.string.dcs_confirm_ssn_title), DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
        setEnableDcsScreenExitPopup(true);
        // Must come after setMainContent, because the views it looks up live in the content just
        // set.
        bindViews();
    }

    private void bindViews() {
        CustomTextInputFieldWithInlineError field = findViewById(R.id.text_input_ssn);
        // Caps entry at four characters, matching the length check in onClick.
        field.setMaximumLength(SSN_DIGITS);
        TextInputLayout fieldLayout = field.findViewById(R.id.dynamicFormLabel);
        fieldLayout.setHint(getString(R.string.dcs_confirm_ssn_hint_text));
        ssnEditText = field.findViewById(R.id.dynamicFormTextEdit);
        // A number keypad with password variation, so the digits are masked as they are typed.
        ssnEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        errorText = field.findViewById(R.id.dynamicErrorMessage);
        // The inline error stays hidden until a local check fails.
        errorText.setVisibility(View.GONE);
        nextButton = findViewById(R.id.button_next);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == nextButton) {
            // Null text becomes "", which then fails the length check; trim removes surrounding
            // spaces.
            String ssn = ssnEditText.getText() == null ? "" : ssnEditText.getText().toString().trim();
            // Both checks must pass. "123" fails on length, and "12a4" has length 4 but fails the
            // digits check; either case shows the inline error and sends nothing.
            if (ssn.length() == SSN_DIGITS && TextUtils.isDigitsOnly(ssn)) {
                errorText.setVisibility(View.GONE);
                // The old error is hidden before the request, and the answer comes back in
                // onVerifyUserSuccess or onVerifyFailed.
                verificationController.verifyUser(ssn);
            } else {
                errorText.setText(R.string.dcs_invalid_ssn_message);
                errorText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onVerifyUserSuccess() {
        DcsJourneyFlowManager.get().moveToNextJourney(this, this);
    }

    @Override
    public void onVerifyFailed(int errorCode, String message) {
        // A null or empty message falls back to the generic unknown-error string.
        showToastMessage((message == null || message.isEmpty()) ? getString(R.string.unknown_error) : message);
    }

    @Override
    public void onResendOtpSuccess() {
    }

    @Override
    public void onNextJourneySuccess() {
        // Hides the loading view once the next journey has started.
        dismissDcsLoadingView();
    }
}
