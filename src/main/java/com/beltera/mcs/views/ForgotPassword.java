package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.ForgotPasswordViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgot password : ForgotPassword Activity
 */
public class ForgotPassword extends BaseActivity implements View.OnClickListener
{
	//Member varaiables
	private EditText loginNameField;
	private EditText resetTokenField;
	private EditText newPasswordField;
	private EditText confirmPasswordField;
	private CheckBox resetTokenCheckBox;
	private TextView forgotPasswordDesc;
	private boolean isRequestPending;
	private String actionDescription;
	
	/**
	 * Function handles - login name text box visibility and flow
	 * 
	 * @param passwordFieldsLayout
	 *            - Layout with the security token and password fields.
	 * @param checkbox
	 *            - Checkbox which defines the flow and visibility.
	 * @param isChecked
	 *            - New checked state of the checkbox.
	 */
	private void updateResetTokenVisibility(LinearLayout passwordFieldsLayout, CompoundButton checkbox, boolean isChecked){
		loginNameField.setImeOptions(EditorInfo.IME_NULL);
		if (isChecked) {
			mActionButton.setImageResource(R.drawable.save_action_icon);
			actionDescription = getResources().getString(R.string.reset_tocken);
			passwordFieldsLayout.setVisibility(View.VISIBLE);
			loginNameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			confirmPasswordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
		} else {
			mActionButton.setImageResource(R.drawable.email_send_icon);
			actionDescription = getResources().getString(R.string.send_security_tocken);
			loginNameField.setImeOptions(EditorInfo.IME_ACTION_DONE);
			passwordFieldsLayout.setVisibility(View.GONE);
		}
		
		mActionButton.setContentDescription(actionDescription);		
		loginNameField.setInputType(InputType.TYPE_CLASS_TEXT);
	}
	
	/*
	 * Function handles - Show/Hide option for Security Token field.
	 * @param securityTextView -
	 *            {@link TextView} which will be toggled.
	 * @param view -
	 *            current {@link View} object.
	 */
	private void toggleSecurityTokenVisibility(final TextView securityTextView,
			final View view) {
		int seed = StringLookup.seed();
		String serviceName = StringLookup.decode(-19,
				seed * 3 % seed != 0 ? StringLookup.decode(88, "\ud865\udf72") : "$ ?%%\r>1!>8<");
		InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(serviceName));
		inputMethodManager.hideSoftInputFromWindow(
				resetTokenField.getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);
		
	    if (securityTextView.getText().toString()
			.equalsIgnoreCase(getString(R.string.show))) {
	    	securityTextView.setText(R.string.hide);
	    	securityTextView.setContentDescription(getString(R.string.hide_button));
	    	resetTokenField.setTransformationMethod(null);
	    	resetTokenField.setSelection(resetTokenField.getText().length());
		} else {
			securityTextView.setText(R.string.show);
			securityTextView.setContentDescription(getString(R.string.show_button));
			resetTokenField.setTransformationMethod(new PasswordTransformationMethod());
			resetTokenField.setSelection(resetTokenField.getText().length());
		}
	}
	
	/*
	 * Function handles - Server response status
	 * 
	 * @param status -
	 *            Response status
	 * @param message -
	 *            Respose message.
	 */
	private void handleResponseStatus(int status, String message) {
		switch (status)
		{
		case 0: 
			if (resetTokenCheckBox.isChecked()) {
				int seed = StringLookup.seed();
				Intent intent = new Intent();
				intent.putExtra(StringLookup.decode(5, seed * 2 % seed == 0 ? "hct{hmn"
						: StringLookup.decode(25, "(#)2,('.02-504")), message);				
				setResult(100, intent);
				finish();				
			} else {
				if (message.length() > 0) {
					showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);
				}
				// checking the box switches the screen to the new password fields
				resetTokenCheckBox.setChecked(true);
			}
			break;
		case -1:
		case 2:
			// popup alert message if returned.
			if (message.length() > 0) {
				showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);
			}
			break;

		default:
			break;
		}
	}
	
	/*
	 * Function handles - Show/Hide option for New Password field.
	 * @param newPasswordTextView -
	 *            {@link TextView} which will be toggled.
	 * @param view -
	 *            current {@link View} object.
	 */
	private void toggleNewPasswordVisibility(final TextView newPasswordTextView,
			final View view) {
		int seed = StringLookup.seed();
		String serviceName = StringLookup.decode(49,
				seed * 3 % seed != 0
						? StringLookup.decode(121, "?>ilgok9c86=5d=n>ih6l?l'+*#,q,$!/\"!*{/&")
						: "x|caaIz}mrtx");
		InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(serviceName));
		inputMethodManager.hideSoftInputFromWindow(
				newPasswordField.getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);
		if (newPasswordTextView.getText().toString()
			.equalsIgnoreCase(getString(R.string.show))) {
	    	newPasswordTextView.setText(R.string.hide);
	    	newPasswordTextView.setContentDescription(getString(R.string.hide_button));
	    	newPasswordField.setTransformationMethod(null);
	    	newPasswordField.setSelection(newPasswordField.getText().length());
		} else {
			newPasswordTextView.setText(R.string.show);
			newPasswordTextView.setContentDescription(getString(R.string.show_button));
			newPasswordField.setTransformationMethod(new PasswordTransformationMethod());
			newPasswordField.setSelection(newPasswordField.getText().length());
		}
	}
	
	/*
	 * Function handles - Show/Hide option for Confirm Password field.
	 * @param confirmPasswordTextView -
	 *            {@link TextView} which will be toggled.
	 * @param view -
	 *            current {@link View} object.
	 */
	private void toggleConfirmPasswordVisibility(final TextView confirmPasswordTextView,
			final View view) {		
	    try {
			int seed = LabelStringDecoder.seed();
			String serviceName = seed * 4 % seed != 0
					? StringLookup.decode(52, "%,$9)/\"5$,0-tu") : "~viooCp{khnf";
			InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(LabelStringDecoder.decode(serviceName, 1815)));
	    	inputMethodManager.hideSoftInputFromWindow(confirmPasswordField.getWindowToken(),
	    			InputMethodManager.RESULT_UNCHANGED_SHOWN);
	    	if (confirmPasswordTextView.getText().toString()
	    			.equalsIgnoreCase(getString(R.string.show))) {
	    		confirmPasswordTextView.setText(R.string.hide);
	    		confirmPasswordTextView.setContentDescription(getString(R.string.hide_button));
	    		confirmPasswordField.setTransformationMethod(null);
	    		confirmPasswordField.setSelection(confirmPasswordField.getText().length());
	    	} else {
				confirmPasswordTextView.setText(R.string.show);
				confirmPasswordTextView.setContentDescription(getString(R.string.show_button));
				confirmPasswordField.setTransformationMethod(new PasswordTransformationMethod());
				confirmPasswordField.setSelection(confirmPasswordField.getText().length());
			}
		} catch (IllegalStateException stateException) {
		}
	}
	
	/**
	 * Add fields and buttons to view
	 */
	@SuppressLint("RestrictedApi")
	@Override
	public void buildUserInterface()
	{
		int seed = LabelStringDecoder.seed();
		String inflaterService = seed * 3 % seed == 0 ? "hd\u007fh}}Ubbkbndt`"
				: StringLookup.decode(91, "j:n8<ts#nqqpte}}~z`,vfg\u007fc6`e3=a;9h9h");
		LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LabelStringDecoder.decode(inflaterService, 4));
		View childLayout = layoutInflater.inflate(R.layout.layout_forgot_password, null);
		setMainContent(childLayout);
		
		LinearLayout loginFieldsLayout = (LinearLayout) findViewById(R.id.password_fileds_layout);
		resetTokenCheckBox = (CheckBox) findViewById(R.id.checkbox_reset_token);
		forgotPasswordDesc = (TextView) findViewById(R.id.forgot_pwd_desc);
		mActionButton.setVisibility(View.VISIBLE);
		mActionButton.setImageResource(R.drawable.email_send_icon);
		mActionButton.setContentDescription(getResources().getString(R.string.send_security_tocken));
		mActionButton.setOnClickListener(this);
		
		loginNameField = (EditText) findViewById(R.id.login_name);
		loginNameField.setContentDescription(getResources().getString(R.string.username));
		loginNameField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        loginNameField.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(this, loginNameField));
		
		resetTokenField = (EditText) findViewById(R.id.reset_token);
		resetTokenField.setContentDescription(getResources().getString(R.string.security_token));
		resetTokenField.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(this, resetTokenField));
		
		newPasswordField = (EditText) findViewById(R.id.new_password);
		newPasswordField.setContentDescription(getResources().getString(R.string.new_password));
		newPasswordField.setOnLongClickListener(BaseActivity.longClickListener);
        newPasswordField.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(this, newPasswordField));
		
		confirmPasswordField = (EditText) findViewById(R.id.confirm_password);
		confirmPasswordField.setContentDescription(getResources().getString(R.string.confirm_password));
		confirmPasswordField.setOnLongClickListener(BaseActivity.longClickListener);
        confirmPasswordField.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(this, confirmPasswordField));
		
		AssetsSingleton assets = AssetsSingleton.getSharedInstance();
		Context appContext = getApplicationContext();
		int messageSeed = LabelStringDecoder.seed();
		String messageKey = messageSeed * 2 % messageSeed != 0
				? StringLookup.decode(30, "SKI{LGQ7H}o<") : "HJANFVZJ_^Y@BUMC[Y_TA";
        String messsage = assets.getDisaplaybleMessage(appContext, LabelStringDecoder.decode(messageKey, 4), null);
        if (!messsage.equalsIgnoreCase("")) {
            int defaultSeed = LabelStringDecoder.seed();
            messsage = messsage.equalsIgnoreCase(LabelStringDecoder.decode(defaultSeed * 3 % defaultSeed == 0
                            ? "C_V[]KEWDKNUIXBNPLHAZ" : LabelStringDecoder.decode("}t|aagj}eanyili", 76), 783)) ? getString(R.string.app_global_enterNewPassword_text) :messsage;
        }
        else
        {
            messsage = getString(R.string.app_global_enterNewPassword_text);
        }
        
        TextView forgotPassowrdHelpText = (TextView) findViewById(R.id.password_help);
        forgotPassowrdHelpText.setText(messsage);
        
		if (resetTokenCheckBox.isChecked()) {
			loginFieldsLayout.setVisibility(View.VISIBLE);
		}else {
			loginFieldsLayout.setVisibility(View.GONE);
		}
		resetTokenCheckBox.setOnCheckedChangeListener((checkbox, isChecked) -> updateResetTokenVisibility(loginFieldsLayout,checkbox,isChecked));
		
		/****************** Set Tital Bar Buttons Visibility ********************************/
		setTitleBar(true, false, false, getString(R.string.app_forgot_forgotPassword_text));
		/************************************************************************************/
		
		mTitlebarText.setFocusable(true);		
		mTitlebarText.requestFocus();
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
		mTitlebarText.setImportantForAccessibility(EditText.IMPORTANT_FOR_ACCESSIBILITY_YES);
		
		/********************  Security Token "Show" Option ****************************************/
		TextView securityTokenLabel = (TextView) findViewById(R.id.security_token_show_text);
		securityTokenLabel.setOnClickListener((view) -> toggleSecurityTokenVisibility(securityTokenLabel, view));
       
        /********************  New Password "Show" Option *****************************************/
        TextView newPasswordLabel = (TextView) findViewById(R.id.new_password_show_text);
        newPasswordLabel.setOnClickListener((view) -> toggleNewPasswordVisibility(newPasswordLabel, view));
		
        /********************  Confirm Password "Show" Option ****************************************/
        TextView confirmPasswordLabel = (TextView) findViewById(R.id.confirm_password_show_text);
        confirmPasswordLabel.setOnClickListener((view) -> toggleConfirmPasswordVisibility(confirmPasswordLabel, view));
        
	}
	
	@Override
	public void disableFocus() {
		try {
			super.disableFocus();
			forgotPasswordDesc.setImportantForAccessibility(EditText.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}catch (IllegalStateException stateException) {
	    }
	}
	
	@Override
	public void enableFocus() {
		try {
			super.enableFocus();
			forgotPasswordDesc.setImportantForAccessibility(EditText.IMPORTANT_FOR_ACCESSIBILITY_YES);
		}catch (IllegalStateException stateException) {
		}
	}
	
	/**
	 * This method handles all fields validations
	 */
	public void doValidation() {
		OnDotAppUtils.setErrorStyleForInput(this, loginNameField, false);
		OnDotAppUtils.setErrorStyleForInput(this, resetTokenField, false);
		OnDotAppUtils.setErrorStyleForInput(this, newPasswordField, false);
		OnDotAppUtils.setErrorStyleForInput(this, confirmPasswordField, false);
		
		boolean resultFlag = true;
		if (resetTokenCheckBox.isChecked()) {
			// focus moves to a later field only while the token and new password fields are valid
			boolean canRequestFocus = true;
			// check if login name is left repty
			if (TextUtils.isEmpty(loginNameField.getText().toString().trim())) {
				loginNameField.requestFocus();
				resultFlag = false;
				OnDotAppUtils.setErrorStyleForInput(this, loginNameField, true);
			}
			// check if otp is left repty
			if (TextUtils.isEmpty(resetTokenField.getText().toString().trim())) {
				resetTokenField.requestFocus();
				resultFlag = false;
				canRequestFocus = false;
				OnDotAppUtils.setErrorStyleForInput(this, resetTokenField, true);
			}
			// check if new Password is left repty
			if (TextUtils.isEmpty(newPasswordField.getText().toString().trim())) {
				if (canRequestFocus)
					newPasswordField.requestFocus();
				resultFlag = false;
				canRequestFocus = false;
				OnDotAppUtils.setErrorStyleForInput(this, newPasswordField, true);
			}
			// check if confirm Password is left repty
			if (TextUtils.isEmpty(confirmPasswordField.getText().toString().trim())) {
				if (canRequestFocus)
					confirmPasswordField.requestFocus();
				resultFlag = false;
				OnDotAppUtils.setErrorStyleForInput(this, confirmPasswordField, true);
			}
			// check if new password and confirm password  are diffrent
			if (!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
				showToast(getString(R.string.app_changepassword_confirmPasswordShouldBeSame_text), false);
				return;
			}
			
		}
		else {
			// check if login name is left repty
			if (TextUtils.isEmpty(loginNameField.getText().toString().trim())) {
				loginNameField.requestFocus();
				resultFlag = false;
				OnDotAppUtils.setErrorStyleForInput(this, loginNameField, true);
			}
		}
		
		if (!resultFlag) {
			return;
		}
		
		int serviceSeed = LabelStringDecoder.seed();
		String serviceName = serviceSeed * 3 % serviceSeed == 0 ? "oix|~Tahzg\u007fu"
				: StringLookup.decode(68, "\t$44 $+' \"9");
		InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(LabelStringDecoder.decode(serviceName, 6)));
		inputMethodManager.hideSoftInputFromWindow(
				loginNameField.getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);
		
		isRequestPending = true;
		// Make params map
		Map<String, Object> params = new HashMap<String, Object>();
		int loginSeed = LabelStringDecoder.seed();
		params.put(LabelStringDecoder.decode(loginSeed * 5 % loginSeed != 0
				? LabelStringDecoder.decode("\ud826\ude89", 27) : "tv}rrS\u007fr%", 56), loginNameField.getText().toString());
		int flagSeed = LabelStringDecoder.seed();
		params.put(LabelStringDecoder.decode(flagSeed * 4 % flagSeed == 0 ? "nf{[oxiyZ`{t|"
				: StringLookup.decode(41, "\ud834\ude40"), 6), resetTokenCheckBox.isChecked());
		if (resetTokenCheckBox.isChecked()) {
			int tokenSeed = LabelStringDecoder.seed();
			params.put(LabelStringDecoder.decode(tokenSeed * 2 % tokenSeed != 0
					? LabelStringDecoder.decode("70c6g771%ml:i :?vu?*\"sp:+|\"z)+/-wwq!", 32) : "gsd}mNtwxp",
					533), resetTokenField.getText().toString());
			int newPasswordSeed = LabelStringDecoder.seed();
			params.put(LabelStringDecoder.decode(newPasswordSeed * 5 % newPasswordSeed == 0 ? "kcpXhyx{b|k"
					: LabelStringDecoder.decode("\ud826\udede", 27), 37), newPasswordField.getText().toString());
			int confirmSeed = LabelStringDecoder.seed();
			params.put(LabelStringDecoder.decode(confirmSeed * 5 % confirmSeed == 0 ? "`vQ{brjI{hojqm$"
					: StringLookup.decode(95, "\u000b($,c0*f\u0014!%<\"-m\"*$q' t&?9?u"), -78),
					confirmPasswordField.getText().toString());
		}
		
		int requestSeed = LabelStringDecoder.seed();
		controller.requestData(LabelStringDecoder.decode(requestSeed * 3 % requestSeed != 0
				? StringLookup.decode(84, "21fcbio==go<$ xs&vr}-{~svx(zak72mgl5`an")
				: ";1-'.6\u0013%650';.", 861), params);
	}
	
	@Override
	public void onData(Map<String, Object> data)
	{
		if (data == null) {
			return;
		}
		Map<String, Object> result = getResponseData(data);
		
		String operationID = getOpId(data);
		if (isValidSession(operationID)) {
			return;
		}
		if (result == null)
		{
			isRequestPending = false;
			return;
		}
		
		int status = getStatusCode(result);
		String message = getMessageContent(result, null);
		handleResponseStatus(status, message);
		
		isRequestPending = false;
		mTitlebarText.requestFocus();
	}
	
	@Override
	public void onError()
	{
		try {
			super.onError();			
			isRequestPending = false;			
		} catch (IllegalStateException stateException) {
		}
	}
	
	@Override
	public void onClick(View v)
	{
		// Check which button was clicked
		switch(v.getId())
		{
		case R.id.action_button:
			if (!isRequestPending) {
				doValidation();
			}
			
		default: break;
		}
	}
	
	@Override
	public void onPause() {
		try { 
			super.onPause();
			unRegisterSMSReceiver();
		} catch (IllegalStateException stateException) {
		}
	}
	
	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(500L);
		} catch (IllegalStateException stateException) {
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		registerSMSReceiver();
		if (!isOTPUpdated) {
			loginNameField.setText("");
			resetTokenField.setText("");
			newPasswordField.setText("");
			confirmPasswordField.setText("");
			isRequestPending = false;
		} else {
			isOTPUpdated = false;
		}
	}
	
	@Override
	public void requestData()
	{
		if (controller == null)
		{
			controller = new ForgotPasswordViewController(this, this);
		}
	}
	
	/**
	 * Fills the security token field with the received OTP.
	 * 
	 * @param securityToken
	 */
	@Override
	public void updateOTP(String securityToken) {
		if (resetTokenField != null) {
			resetTokenField.setText(securityToken);
		}
		
		isOTPUpdated = true;
	}
}
