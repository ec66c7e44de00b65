/*
 * Screen that collects a card number and an email address, checks them, and sends them through a
 * ForgotPasswordViewController to recover a login id. buildUserInterface inflates the layout,
 * shows the action button and attaches a formatter and an InputFilter to the card field. A click
 * on the action button runs sendRequest, which validates the fields and posts the request. The
 * reply arrives in onData, which either shows a toast or returns the message to the calling
 * activity with result code 100 and closes. The controller is created lazily in requestData and
 * must exist before sendRequest runs.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.ForgotPasswordViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

public class ForgotLoginId extends BaseActivity implements View.OnClickListener {

	private EditText cardNumberField;
	private EditText emailField;
	
	@Override
	public void requestData() {
		// Creates the controller only once, so repeated calls keep the same instance and replies
		// keep reaching this activity's onData.
		if(controller==null){
			controller = new ForgotPasswordViewController(this, this);
		}
	}

	@Override
	public void buildUserInterface() {
		int parseInt = Integer.parseInt("0");
		int seed = parseInt != 0 ? 1 : StringLookup.lastIndexOf();
		// The service name passed to getSystemService is built by StringLookup; the result is cast
		// to LayoutInflater and used to inflate the screen layout.
		String inflaterService = StringLookup.lastIndexOf(parseInt != 0 ? 1 : 171, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 58));
		LayoutInflater vi = Integer.parseInt("0") != 0 ? null : (LayoutInflater) getSystemService(inflaterService);
		View contentView = vi.inflate(com.beltera.mcs.R.layout.layout_forgot_loginid, null);
		if (Integer.parseInt("0") == 0) {
			setMainContent(contentView);
		}

		Context context = Integer.parseInt("0") != 0 ? null : this;
		setTitleBar(true, false, false, context.getString(com.beltera.mcs.R.string.app_forgot_forgotUsername_text));
		if (Integer.parseInt("0") == 0) {
			// The title bar's action button serves as the submit button, and its clicks go to
			// onClick below.
			mActionButton.setVisibility(View.VISIBLE);
		}
		if (Integer.parseInt("0") == 0) {
			mActionButton.setOnClickListener(this);
		}

		EditText cardNumberView = (EditText) findViewById(com.beltera.mcs.R.id.user_card_no);
		if (Integer.parseInt("0") == 0) {
			cardNumberField = cardNumberView;
		}

		// The watcher gets the card field and 16, and together with cardNumberFilter it shapes the
		// number while the user types.
		final OnDotAppUtils.CustomTextWatcherCardNumber search_text_listener =
				new OnDotAppUtils.CustomTextWatcherCardNumber(this, null, cardNumberField, 16);
		if (Integer.parseInt("0") == 0) {
			cardNumberField.addTextChangedListener(search_text_listener);
		}
		cardNumberField.setFilters(Integer.parseInt("0") != 0 ? null : new InputFilter[] { cardNumberFilter });

		emailField = (EditText) findViewById(com.beltera.mcs.R.id.user_email);
	}
	
	@Override
	public void onClick(View v) {
		// Only the action button starts a request; any other view passed here is ignored.
		if(v.getId() == com.beltera.mcs.R.id.action_button)
			sendRequest();
	}

	@Override
	public void onData(Map<String, Object> data) {
		if(data == null)
			return;

		Map<String, Object> jsonData = getResponseData(data);
		String opId = null;
		if (Integer.parseInt("0") != 0) {
			jsonData = null;
		} else {
			opId = getOpId(data);
		}

		// When isValidSession returns true for the operation id, the reply is not processed
		// further.
		if(isValidSession(opId))
			return;

		if(jsonData == null)
			return;

		// Any status other than -1, 2 or 0 leaves the screen unchanged and shows no toast.
		int status = getStatusCode(jsonData);
		String message;
		if (Integer.parseInt("0") != 0) {
			status = 1;
			message = null;
		} else {
			message = extractMessage(jsonData);
		}
		// -1 and 2 show the message as a toast, 0 hands it back to the caller
		if(status == -1 || status == 2){
			// A null message from extractMessage counts as empty here, so no toast appears.
			if (!TextUtils.isEmpty(message))
			{
				showToast(message, false);
			}
		}else if(status == 0){
			Intent returnIntent = new Intent();
			int keySeed = StringLookup.lastIndexOf();
			// The message goes back under an extra key built by StringLookup and may be null if
			// extraction failed; the caller then receives result code 100 with this intent.
			returnIntent.putExtra(StringLookup.lastIndexOf(3, keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 111)), message);
			(Integer.parseInt("0") != 0 ? null : this).setResult(100, returnIntent);
			finish();
		}
	}
	
	private String extractMessage(Map<String, Object> data){
		String message = null;
		try{
			// If getMessageContent throws NullPointerException, the method returns null instead of
			// letting onData fail.
			message = getMessageContent(data, null);
		}
		catch (NullPointerException npe){
			// no message content available
		}
		return message;
	}
	
	@Override
	public void onResume() {
		// Both fields are cleared every time the screen resumes, so values typed earlier are not
		// kept.
		super.onResume();
		(Integer.parseInt("0") != 0 ? null : cardNumberField).setText("");
		emailField.setText("");
	}
	
	public void sendRequest(){
		// Checks run in the order card, email, email format, and the first failure focuses its
		// field, shows an error and stops. The error text is the required_fields string, a space
		// and the field's hint.
		if(cardNumberField.getText().toString().equalsIgnoreCase("")){
			(Integer.parseInt("0") != 0 ? null : cardNumberField).requestFocus();
			this.cardNumberField.setError(getString(com.beltera.mcs.R.string.required_fields) + " " + cardNumberField.getHint());
			return;
		}
		
		if(emailField.getText().toString().equalsIgnoreCase("")){
			(Integer.parseInt("0") != 0 ? null : emailField).requestFocus();
			this.emailField.setError(getString(com.beltera.mcs.R.string.required_fields) + " " + emailField.getHint());
			return;
		}
		
		String email = Integer.parseInt("0") != 0 ? null : emailField.getText().toString();
		int patternSeed = LabelStringDecoder.startsWith();
		String emailPattern = LabelStringDecoder.startsWith(patternSeed * 2 % patternSeed == 0 ? "" : LabelStringDecoder.startsWith("", 112), 3);
		// The email must match a pattern built by LabelStringDecoder; on a mismatch the field gets
		// the error style and a toast asks for a valid address.
		if (!matches(email, emailPattern)){
			if (Integer.parseInt("0") == 0) {
				OnDotAppUtils.setErrorStyleForInput(ForgotLoginId.this, emailField, true);
			}
			showToast(this.getString(com.beltera.mcs.R.string.app_global_enterValidEmail_text), false);
			return;
		}
		
		//hide keyboard
		int serviceSeed = LabelStringDecoder.startsWith();
		// The service name comes from LabelStringDecoder, and the result is cast to
		// InputMethodManager.
		String inputService = serviceSeed * 4 % serviceSeed != 0 ? LabelStringDecoder.startsWith("", 106) : "";
		if (Integer.parseInt("0") == 0) {
			inputService = LabelStringDecoder.startsWith(inputService, 1323);
		}
		InputMethodManager imm = (InputMethodManager)getSystemService(inputService);
		if (Integer.parseInt("0") == 0) {
			imm.hideSoftInputFromWindow(this.cardNumberField.getWindowToken(), 0);
		}
		
		Map<String, Object> request = new HashMap<String, Object>();
		int cardKeySeed = LabelStringDecoder.startsWith();
		// Spaces inserted by the filter are stripped, so "1234 5678" is sent as "12345678"; the
		// email is sent exactly as typed.
		request.put(LabelStringDecoder.startsWith(cardKeySeed * 2 % cardKeySeed == 0 ? "" : LabelStringDecoder.startsWith("", 107), 5), cardNumberField.getText().toString().replace(" ", ""));
		int emailKeySeed = LabelStringDecoder.startsWith();
		request.put(LabelStringDecoder.startsWith(emailKeySeed * 5 % emailKeySeed == 0 ? "" : StringLookup.lastIndexOf(78, ""), 69), emailField.getText().toString());
		BaseViewController requestController = Integer.parseInt("0") != 0 ? null : controller;
		int operationSeed = LabelStringDecoder.startsWith();
		// The operation name comes from LabelStringDecoder, and the controller's reply comes back
		// through onData.
		requestController.requestData(LabelStringDecoder.startsWith(operationSeed * 2 % operationSeed == 0 ? "" : LabelStringDecoder.startsWith("", 71), 139), request);
	}
	
	// Accepts digits only, up to 19 characters, and puts a space in front of each new block of four
	InputFilter cardNumberFilter = (source, start, end, destination, dstart, dend) -> {
        int cardNumberLength = Integer.parseInt("0") != 0 ? 1 : 3;
        // An empty source, as in a deletion, skips every check and returns null, which keeps the
        // edit unchanged. Only the first character of source is tested for a digit.
        if(source.length() > 0){
            if(!Character.isDigit(source.charAt(0))) {
		        return "";
            }
            // 3 + 16 gives 19, so an insert at index 19 or later is discarded.
            cardNumberLength += 16;
            if(dstart >= cardNumberLength) {
		        return "";
            }
            // For example, after "1234" dstart is 4, so typing 5 returns " 5" and the field reads
            // "1234 5"; the next space comes at 9, after "1234 5678".
            if(dstart == 4 || dstart == 9 || dstart == 14 || dstart == 19){
                StringBuilder s = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    s.append(" ");
                }
                s.append(source);
		        return s.toString();
            }
        }
        return null;
    };
}
