/*
 * Runs the screen where the user types a numeric security token (up to six digits) sent to a phone
 * or email channel, and leads them to the next journey step when it is accepted.
 * buildUserInterface inflates the layout, reads the TenureChannel extra and then binds the views;
 * clicks on the next button validate the input and hand it to UserVerificationViewController. The
 * controller reports back through this activity's listener callbacks, which show toasts, open
 * DcsInfoActivity or move the journey on. A separate help path launches HavingTroubleActivity for
 * a result that can trigger a resend or open ContactUs, while the SMS receiver registered in
 * onResume can fill in the token.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.userverification;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dcs.cardissuance.controller.UserVerificationViewController;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannel;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.info.DcsInfoActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyScreenNavigator;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.UserVerificationViewListener;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsFieldValidationUtil;
import com.beltera.mcs.dcs.cardissuance.views.utils.HavingTroublePageBuilder;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import com.beltera.mcs.widgets.CustomTextInputFieldWithInlineError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VerificationTokenActivity extends DcsBaseActivity implements UserVerificationViewListener, View.OnClickListener, NextJourneyCallBack {

    /**
     * Request code for the HavingTroubleActivity launch; onReceiveActivityResult matches on it
     * before reading the result code.
     */
    public static final int HAVING_TROUBLE = 1020;
    private CustomEditText otpInput;
    private TextView errorMessageView;
    private TextView havingTroubleLink;
    private Button nextButton;
    /**
     * Created in buildUserInterface with this activity passed twice, so verification and resend
     * outcomes come back to the callbacks below.
     */
    private UserVerificationViewController userVerificationController;
    /**
     * Set from the intent by readIntentExtras; stays null when the extra is missing, and every
     * reader checks for that.
     */
    private TenureChannel tenureChannel;

    /**
     * Nothing is fetched before the interface is built; all needed input comes from the launching
     * intent.
     */
    @Override
    public void requestData() {
    }

    @Override
    public void buildUserInterface( ) {
        // The controller must exist before any click reaches verifyToken or a result reaches
        // onReceiveActivityResult, so it is created first.
        userVerificationController = new UserVerificationViewController(this,this);
        int serviceSeed = StringLookup.lastIndexOf();
        String async	= StringLookup.lastIndexOf(772 / 180, serviceSeed * 5 % serviceSeed != 0 ? StringLookup.lastIndexOf(55,"") : "");
        // The service name is looked up through StringLookup, and the returned object is cast to
        // LayoutInflater, so the name must resolve to the inflater service or the cast fails.
        LayoutInflater layoutInflater =    (LayoutInflater) getSystemService(async);
        View inflate = layoutInflater.inflate(R.layout.dcs_activity_verify_token, null);
        setMainContent(inflate);
        setTitleBarWithCloseMenu(getString(R.string.dcs_token_verification_title), DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
        setEnableDcsScreenExitPopup(true);
        // readIntentExtras must run before bindViews, because bindViews reads tenureChannel to
        // build the title text.
        readIntentExtras();
        bindViews();
    }

    /**
     * Finds the nested label and edit text inside the custom input field, sets hint, input type
     * and length, and wires the click listeners for the next button and the having-trouble link.
     */
    private void bindViews() {
        TextView enterToken = findViewById(R.id.token_title);
        CustomTextInputFieldWithInlineError tokenTextInputLayout = findViewById(R.id.text_input_security_token);
        View viewById = tokenTextInputLayout.findViewById(R.id.dynamicFormLabel);
        ((TextInputLayout) viewById).setHint(getString(R.string.dcs_security_token_text));
        ((TextInputLayout)viewById).setContentDescription(getString(R.string.dcs_security_token_text));
        otpInput = (CustomEditText)tokenTextInputLayout.findViewById(R.id.dynamicFormTextEdit);
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length cap is set on the wrapping field, not on the edit text itself.
        tokenTextInputLayout.setMaximumLength(6);
        // Hides any earlier validation error as soon as the user edits the token.
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // The watcher is added before errorMessageView is assigned further down, so a
                    // text change in between would find a null view; the NullPointerException is
                    // caught and ignored here.
                    getErrorMessageView(VerificationTokenActivity.this).setVisibility(View.GONE);
                }
                catch(NullPointerException ignored)
                {
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        errorMessageView = tokenTextInputLayout.findViewById(R.id.dynamicErrorMessage);
        // Starts hidden; onClick shows it only when validation fails.
        errorMessageView.setVisibility(View.GONE);
        havingTroubleLink = findViewById(R.id.text_mfa_otp_having_trouble);
        nextButton = findViewById(R.id.button_next);
        if (tenureChannel !=null) {
            // The visible title shows the raw channel value, while the content description below
            // uses a masked form for screen readers.
            enterToken.setText(String.format(getString(R.string.dcs_enter_security_code_text), tenureChannel.getChannel()));

            String channel = tenureChannel.getChannel();
            String maskedPhoneNumber = channel.contains("") ? maskEmail(enterToken.getContext(),channel) :  maskPhoneNumber(enterToken.getContext(),channel);

            enterToken.setContentDescription(String.format(getString(R.string.dcs_enter_security_code_text), maskedPhoneNumber));
        }

        havingTroubleLink.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * Builds a spoken description from a localized prefix and the last four characters, so
     * "5551234567" gives the prefix followed by "4567". Input shorter than four characters makes
     * substring throw StringIndexOutOfBoundsException.
     */
    private String maskPhoneNumber(Context context, String phoneNumberIn) {
        StringBuilder maskedPhoneNumberInAccessibilityFormat = new StringBuilder();
        String phoneNumberBegin = context.getString(R.string.phone_number_masked_accessibility);
        maskedPhoneNumberInAccessibilityFormat.append(phoneNumberBegin).append(" ");
        String phoneNumberEnd = phoneNumberIn.substring(phoneNumberIn.length() - 4);
        maskedPhoneNumberInAccessibilityFormat.append(phoneNumberEnd);
        return maskedPhoneNumberInAccessibilityFormat.toString();
    }

    /**
     * Builds a spoken description from a localized start text, the first character upper-cased,
     * looked-up filler text, a localized end text, the character just before '@' upper-cased, more
     * filler, then everything from '@' on. With '@' at index 3 it uses the characters at indexes 0
     * and 2. A missing '@' (index -1) or one at index 0 makes substring throw.
     */
    private String maskEmail(Context context, String emailId) {
        int position = emailId.indexOf('@');
        StringBuilder maskedEmailInAccessibilityFormat = new StringBuilder();
        String emailIdBegin = context.getString(R.string.email_id_begin_desc);
        maskedEmailInAccessibilityFormat.append(emailIdBegin).append(" ");
        maskedEmailInAccessibilityFormat.append(emailId.substring(0, 1).toUpperCase());
        int firstMaskSeed = LabelStringDecoder.startsWith();
        maskedEmailInAccessibilityFormat.append(LabelStringDecoder.startsWith(firstMaskSeed * 4 % firstMaskSeed != 0 ? LabelStringDecoder.startsWith("", 42) : "", 1705));
        String emailIdEnd = context.getString(R.string.email_id_end_desc);
        maskedEmailInAccessibilityFormat.append(emailIdEnd).append(" ");
        maskedEmailInAccessibilityFormat.append(emailId.substring(position - 1, position).toUpperCase());
        int secondMaskSeed = LabelStringDecoder.startsWith();
        maskedEmailInAccessibilityFormat.append(LabelStringDecoder.startsWith(secondMaskSeed * 5 % secondMaskSeed == 0 ? "" : StringLookup.lastIndexOf(110, ""), 4));
        maskedEmailInAccessibilityFormat.append(emailId.substring(position));
        return maskedEmailInAccessibilityFormat.toString();
    }



    /*
    * Reads the contact number from the assets of the default group.
    * If it is not available, the default contact number is returned.
    * */
    private String getContactNumber() {
        String name = getString(R.string.app_default_group_id);
        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
        int categorySeed = LabelStringDecoder.startsWith();
        String category = LabelStringDecoder.startsWith(categorySeed * 3 % categorySeed == 0 ? "" : LabelStringDecoder.startsWith("", 24), 59);
        int subCategorySeed = LabelStringDecoder.startsWith();
        String subCategory = LabelStringDecoder.startsWith(subCategorySeed * 4 % subCategorySeed == 0 ? "" : LabelStringDecoder.startsWith("", 117), 17);
        // Returns null when nothing is stored for the default group, in which case the string
        // resource read next is kept.
        Map<String, Object> assets = assetsSingleton.getAssetsForCategory(this, category, subCategory, name);
        // Default result; it is replaced only if every nested check below succeeds.
        String contactNumber = getString(R.string.contact_no);
        if (assets != null) {
            int listKeySeed = LabelStringDecoder.startsWith();
            if (assets.containsKey(LabelStringDecoder.startsWith(listKeySeed * 2 % listKeySeed != 0 ? StringLookup.lastIndexOf(10, "") : "", -2))) {
                int listValueSeed = LabelStringDecoder.startsWith();
                if (assets.get(LabelStringDecoder.startsWith(listValueSeed * 2 % listValueSeed == 0 ? "" : LabelStringDecoder.startsWith("", 9), -25)) != null) {
                    int listSeed = LabelStringDecoder.startsWith();
                    // Assumes the asset value is an ArrayList whose first element is a HashMap; an
                    // empty list throws IndexOutOfBoundsException and other types throw
                    // ClassCastException.
                    HashMap<?, ?> customFields = (HashMap<?, ?>) ((ArrayList<?>) assets.get(LabelStringDecoder.startsWith(listSeed * 4 % listSeed == 0 ? "" : LabelStringDecoder.startsWith("", 42), 35))).get(0);
                    if (customFields != null) {
                        int fieldKeySeed = LabelStringDecoder.startsWith();
                        if (customFields.containsKey(LabelStringDecoder.startsWith(fieldKeySeed * 5 % fieldKeySeed == 0 ? "" : LabelStringDecoder.startsWith("", 29), 531))) {
                            int fieldValueSeed = LabelStringDecoder.startsWith();
                            if (customFields.get(LabelStringDecoder.startsWith(fieldValueSeed * 4 % fieldValueSeed != 0 ? StringLookup.lastIndexOf(16, "") : "", 375)) != null) {
                                int numberSeed = LabelStringDecoder.startsWith();
                                // The matching value is converted with toString, so a non-string
                                // asset value is still returned as text.
                                contactNumber = customFields.get(LabelStringDecoder.startsWith(numberSeed * 5 % numberSeed == 0 ? "" : StringLookup.lastIndexOf(7, ""), 6)).toString();
                            }
                        }
                    }
                }
            }
        }
        return contactNumber;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        int extraSeed = LabelStringDecoder.startsWith();
        // Reads the channel as a Serializable extra under a looked-up key; a missing extra leaves
        // tenureChannel null and bindViews skips the title setup.
        tenureChannel = (TenureChannel) intent.getSerializableExtra(LabelStringDecoder.startsWith(extraSeed * 3 % extraSeed == 0 ? "" : StringLookup.lastIndexOf(27, ""), 4));
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference against the two fields set in bindViews.
        if (v==nextButton) {
            // The returned map carries a status entry and, on failure, an error text; both are
            // read with looked-up keys.
            Map<String, String> validationMap = DcsFieldValidationUtil.validateOtp(this, otpInput);
            int statusSeed = LabelStringDecoder.startsWith();
            String status = validationMap.get(LabelStringDecoder.startsWith(statusSeed * 4 % statusSeed != 0 ? LabelStringDecoder.startsWith("", 80) : "", 129));
            int validSeed = LabelStringDecoder.startsWith();
            // A missing status entry leaves status null and this call throws NullPointerException,
            // so validateOtp must always fill that key.
            if (status.equalsIgnoreCase(LabelStringDecoder.startsWith(validSeed * 4 % validSeed != 0 ? LabelStringDecoder.startsWith("", 5) : "", 7))) {
                // Only a token that passes local validation is sent to the controller.
                verifyToken(otpInput.getText().toString());
            } else {
                int errorSeed = LabelStringDecoder.startsWith();
                errorMessageView.setText(validationMap.get(LabelStringDecoder.startsWith(errorSeed * 5 % errorSeed != 0 ? LabelStringDecoder.startsWith("", 92) : "", -99)));
                errorMessageView.setVisibility(View.VISIBLE);
            }
        } else if (v== havingTroubleLink) {
            // Without a channel type no help page can be chosen, so the click does nothing.
            if(tenureChannel != null && tenureChannel.getType() != null)
            {
                Intent havingTroubleIntent	= new Intent(this, HavingTroubleActivity.class);
                String type = tenureChannel.getType();
                int phoneTypeSeed = LabelStringDecoder.startsWith();
                // Phone and email types each get their own help page map built with the contact
                // number; any other type launches nothing.
                if (type.equals(LabelStringDecoder.startsWith(phoneTypeSeed * 2 % phoneTypeSeed == 0 ? "" : StringLookup.lastIndexOf(74, ""), 9))) {
                    int phoneExtraSeed = LabelStringDecoder.startsWith();
                    havingTroubleIntent.putExtra(LabelStringDecoder.startsWith(phoneExtraSeed * 4 % phoneExtraSeed == 0 ? "" : StringLookup.lastIndexOf(55, ""), 4),
                            (Serializable) HavingTroublePageBuilder.getPageMapForDcsOtpByPhonePage(this,
                            getContactNumber()));
                    // The result comes back through onReceiveActivityResult with HAVING_TROUBLE as
                    // the request code.
                    getStartActivityForResultWrapper().launch(havingTroubleIntent, HAVING_TROUBLE, this);
                } else {
                    String emailType = tenureChannel.getType();
                    int emailTypeSeed = LabelStringDecoder.startsWith();
                    if (emailType.equals(LabelStringDecoder.startsWith(emailTypeSeed * 3 % emailTypeSeed == 0 ? "" : LabelStringDecoder.startsWith("", 36), 6))) {
                        int emailExtraSeed = LabelStringDecoder.startsWith();
                        havingTroubleIntent.putExtra(LabelStringDecoder.startsWith(emailExtraSeed * 2 % emailExtraSeed != 0 ? StringLookup.lastIndexOf(77, "") : "", 106),
                                (Serializable) HavingTroublePageBuilder.getPageMapForDcsOtpByEmailPage(this,
                                getContactNumber()));
                        getStartActivityForResultWrapper().launch(havingTroubleIntent, HAVING_TROUBLE, this);
                    }
                }
            }
        }
    }

    /**
     * The controller reports the outcome through onVerifyFailed or onVerifyUserSuccess; a
     * NullPointerException during the call is swallowed, so nothing is shown in that case.
     */
    private void  verifyToken(String token) {
        try {
            userVerificationController.verifyUser(token);
        }
        catch (NullPointerException e) {

        }

    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Paired with registerSMSReceiver in onResume, so the receiver is active only while
            // the screen is in the foreground.
            unRegisterSMSReceiver();
        }
        catch (NullPointerException e)
        {

        }

    }


    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if(requestCode == HAVING_TROUBLE)
        {
            // 1010 asks the controller to send a new token and 1011 opens ContactUs; any other
            // result code is ignored.
            if (resultCode == 1010) {
                userVerificationController.resendOtp();
            }
            else if (resultCode == 1011)
            {
                startActivity(new Intent(this, ContactUs.class));
            }
        }
    }

    @Override
    public void onVerifyFailed(int errorCode, String message) {
        // 104 and 106 only show the controller's message; 105 and 100 leave for DcsInfoActivity
        // with different looked-up extras; anything else shows a toast.
        if (errorCode==104 || errorCode==106) {
            showToastMessage(message);
        } else if (errorCode == 105) {
            Intent activityErrorIntent = new Intent(this, DcsInfoActivity.class);
            int keySeed = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(3, keySeed * 4 % keySeed == 0 ? "" : StringLookup.lastIndexOf(36, ""));
            int valueSeed = StringLookup.lastIndexOf();
            activityErrorIntent.putExtra(key, StringLookup.lastIndexOf(4, valueSeed * 2 % valueSeed == 0 ? "" : LabelStringDecoder.startsWith("", 2)));
            startActivity(activityErrorIntent);
            // Applies the journey's screen transition right after starting DcsInfoActivity.
            JourneyScreenNavigator.nextScreenTransition(this);
        } else if (errorCode==100) {
            Intent activityErrorIntent = new Intent(this, DcsInfoActivity.class);
            int keySeed = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(2709, keySeed * 3 % keySeed != 0 ? LabelStringDecoder.startsWith("", 116) : "");
            int valueSeed = StringLookup.lastIndexOf();
            activityErrorIntent.putExtra(key, StringLookup.lastIndexOf(255, valueSeed * 3 % valueSeed == 0 ? "" : LabelStringDecoder.startsWith("", 98)));
            startActivity(activityErrorIntent);
            JourneyScreenNavigator.nextScreenTransition(this);
        } else {
            // A null or empty message falls back to the generic unknown-error text.
            showToastMessage(message==null ||message.isEmpty()? getString(R.string.unknown_error) :message);
        }

    }

    @Override
    public void onVerifyUserSuccess() {
        try {
            // Passes this activity as the NextJourneyCallBack, so completion comes back to
            // onNextJourneySuccess.
            DcsJourneyFlowManager.get().moveToNextJourney(this, this);
        }
        catch (NullPointerException ignored)
        {

        }

    }

    @Override
    public void onResendOtpSuccess() {
        // Clears the old entry so the user types the newly sent token.
        if (otpInput!=null) {
            otpInput.setText("");
        }
    }

    @Override
    public void onNextJourneySuccess() {
        // Final step of the success path: the loading view is dismissed once the next journey
        // reports success.
        dismissDcsLoadingView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A token filled in by updateOTP survives the next resume once; otherwise a leftover entry
        // is cleared when the screen returns.
        if (!isOTPUpdated) {
            if (otpInput != null&& !(TextUtils.isEmpty(otpInput.getText().toString()))) {
                otpInput.setText("");
            }
        } else {
            // Reset so only the single resume after an SMS fill is skipped.
            isOTPUpdated = false;
        }
        registerSMSReceiver();
    }

    @Override
    public void updateOTP(String otp) {
        if (otpInput != null) {
            otpInput.setText(otp);
        }
        // The flag is set even when otpInput is still null, so the following onResume skips
        // clearing either way.
        isOTPUpdated = true;
    }

    /**
     * Returns null until bindViews has assigned the field.
     */
    public static TextView getErrorMessageView(VerificationTokenActivity verificationTokenActivity) {
        return verificationTokenActivity.errorMessageView;
    }
}
