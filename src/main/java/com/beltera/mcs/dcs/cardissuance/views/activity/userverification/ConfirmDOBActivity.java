/*
 * Asks for a date of birth, checks it on the device, then sends it for verification and reacts to
 * the outcome. buildUserInterface creates the controller with this activity as its listener, shows
 * the layout and calls bindViews, which limits the field length, restricts its characters and
 * attaches a FormatWatcher. onClick validates through DcsFieldValidationUtil and either calls
 * verifyUser or shows the returned message under the field. The controller answers through
 * onVerifyUserSuccess, which moves to the next journey, or onVerifyFailed, which turns error codes
 * into a toast or a DcsInfoActivity screen. onResume clears any date already typed.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.userverification;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.controller.UserVerificationViewController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.info.DcsInfoActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyScreenNavigator;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.UserVerificationViewListener;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsFieldValidationUtil;
import com.beltera.mcs.dcs.cardissuance.views.utils.FormatWatcher;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import com.beltera.mcs.widgets.CustomTextInputFieldWithInlineError;

import java.util.Map;

public class ConfirmDOBActivity extends DcsBaseActivity
        implements UserVerificationViewListener, View.OnClickListener, NextJourneyCallBack {
    private UserVerificationViewController verificationController;

    private CustomEditText dobEditText;
    private Button nextButton;
    private TextView errorText;

    /**
     * Sends the field text exactly as it stands; no trimming or reformatting happens here.
     */
    private void verifyUser(String dob) {
        verificationController.verifyUser(dob);
    }

    @Override
    public void requestData() {
    }

    private void bindViews() {
        int formatSeed = LabelStringDecoder.startsWith();
        // The same format string sets the field's maximum length and is given to the
        // FormatWatcher, so both limits stay in step if it changes.
        String dobFormat = LabelStringDecoder.startsWith(formatSeed * 3 % formatSeed == 0 ? "" : StringLookup.lastIndexOf(105, ""), 150);

        CustomTextInputFieldWithInlineError editText = findViewById(R.id.text_input_dob);
        editText.setMaximumLength(dobFormat.length());

        TextInputLayout editTextLayout = editText.findViewById(R.id.dynamicFormLabel);
        editTextLayout.setHint(getString(R.string.dcs_confirm_dob_hint_text));
        editTextLayout.setContentDescription(getString(R.string.dcs_confirm_dob_hint_ada_text));

        dobEditText = editText.findViewById(R.id.dynamicFormTextEdit);
        dobEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        int digitsSeed = LabelStringDecoder.startsWith();
        // Only characters in the string from LabelStringDecoder are accepted by the field.
        dobEditText.setKeyListener(DigitsKeyListener.getInstance(LabelStringDecoder.startsWith(digitsSeed * 5 % digitsSeed != 0 ? LabelStringDecoder.startsWith("", 45) : "", 567)));
        dobEditText.addTextChangedListener(new FormatWatcher(dobFormat) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reset error message view
                errorText.setVisibility(View.GONE);
                // The super call keeps the FormatWatcher's own handling of each change.
                super.onTextChanged(s, start, before, count);
            }
        });
        // Assigned after the watcher is added; this works because nothing changes the text between
        // adding the watcher and this line.
        errorText = editText.findViewById(R.id.dynamicErrorMessage);
        errorText.setVisibility(View.GONE);

        nextButton = findViewById(R.id.button_next);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clear dob entry
        if (dobEditText != null && !TextUtils.isEmpty(dobEditText.getText().toString())) {
            dobEditText.setText("");
        }
    }

    @Override
    public void onVerifyUserSuccess() {
        DcsJourneyFlowManager.get().moveToNextJourney(this, this);
    }

    @Override
    public void onVerifyFailed(int errorCode, String message) {
        // Code 102 shows the message as given, codes 105 and 100 each open DcsInfoActivity with
        // their own extra, and any other code shows a toast.
        if (errorCode == 102) {
            showToastMessage(message);
        } else if (errorCode == 105) {
            Intent intent = new Intent(this, DcsInfoActivity.class);
            int keySeed = StringLookup.lastIndexOf();
            // The extra's key and value both come from StringLookup and are read by
            // DcsInfoActivity.
            String extraKey = StringLookup.lastIndexOf(153, keySeed * 3 % keySeed == 0 ? "" : StringLookup.lastIndexOf(4, ""));
            int valueSeed = StringLookup.lastIndexOf();
            intent.putExtra(extraKey, StringLookup.lastIndexOf(165, valueSeed * 4 % valueSeed != 0 ? LabelStringDecoder.startsWith("", 116) : ""));
            startActivity(intent);
            // The screen transition is applied right after startActivity so it affects the screen
            // being opened.
            JourneyScreenNavigator.nextScreenTransition(this);
        } else if (errorCode == 100) {
            Intent intent = new Intent(this, DcsInfoActivity.class);
            int keySeed = StringLookup.lastIndexOf();
            String extraKey = StringLookup.lastIndexOf(4, keySeed * 3 % keySeed != 0 ? LabelStringDecoder.startsWith("", 84) : "");
            int valueSeed = StringLookup.lastIndexOf();
            intent.putExtra(extraKey, StringLookup.lastIndexOf(70, valueSeed * 5 % valueSeed == 0 ? "" : LabelStringDecoder.startsWith("", 71)));
            startActivity(intent);
            JourneyScreenNavigator.nextScreenTransition(this);
        } else {
            // Example: a null or empty message shows the unknown_error string instead of a blank
            // toast.
            showToastMessage((message == null || message.isEmpty()) ? getString(R.string
                    .unknown_error) : message);
        }
    }

    /**
     * Left empty; this screen does not resend any code.
     */
    @Override
    public void onResendOtpSuccess() {

    }

    @Override
    public void onClick(View v) {
        if (v == nextButton) {
            // The map returned by validateDob carries a status entry and a message entry under two
            // different keys.
            Map<String, String> validationMap = DcsFieldValidationUtil.validateDob
                    (this, dobEditText);
            int keySeed = LabelStringDecoder.startsWith();
            String validationStatus = validationMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 8), 583));
            int statusSeed = LabelStringDecoder.startsWith();
            // The status is compared without regard to case; a match sends the typed text for
            // verification.
            if (validationStatus.equalsIgnoreCase(LabelStringDecoder.startsWith(statusSeed * 4 % statusSeed == 0 ? "" : LabelStringDecoder.startsWith("", 62), 84))) {
                verifyUser(dobEditText.getText().toString());
            } else {
                int messageSeed = LabelStringDecoder.startsWith();
                // The validation message stays visible until the next edit hides it.
                errorText.setText(validationMap.get(LabelStringDecoder.startsWith(messageSeed * 5 % messageSeed != 0 ? StringLookup.lastIndexOf(88, "") : "", 160)));
                errorText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void buildUserInterface() {
        verificationController = new UserVerificationViewController(this, this);
        // First Inflate the main Container
        int serviceSeed = LabelStringDecoder.startsWith();
        // The service name comes from LabelStringDecoder and the result is cast to LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.startsWith(serviceSeed * 5 % serviceSeed != 0 ? LabelStringDecoder.startsWith("", 79) : "", -17));
        View mainContainer = inflater.inflate(R.layout.dcs_activity_confirm_dob, null);
        setMainContent(mainContainer);
        setTitleBarWithCloseMenu(getString(R.string.dcs_confirm_dob_title), DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
        setEnableDcsScreenExitPopup(true);
        // Must follow setMainContent, since bindViews looks up views in the layout just set.
        bindViews();
    }

    @Override
    public void onNextJourneySuccess() {
        // Hides the loading view once the next journey step has been reached.
        dismissDcsLoadingView();
    }
}
