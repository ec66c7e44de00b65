/*
 * Checks and sends the change-password form: buildUserInterface puts the title bar's action button
 * in charge of saving, onClick lets submit run only while no request is out, and submit checks the
 * fields before handing a request map to the controller. The controller answers through onData or
 * onError, and both clear the pending flag so the user can try again.
 */
package com.beltera.mcs.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.ChangePasswordViewController;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Change password, opened from the app settings: the current password and the new one twice; the
 * save button sends them once all are filled and the two new ones match. On success the screen
 * closes with RESULT_OK, else it shows the server's message.
 */
public class ChangePassword extends BaseActivity implements View.OnClickListener {

	/**
	 * The keys under which the three passwords go into the request map; PARAM_NEW_PASSWORD also
	 * names the request passed to the controller.
	 */
	static final String PARAM_CURRENT_PASSWORD = "currentPassword";
	static final String PARAM_NEW_PASSWORD = "newPassword";
	static final String PARAM_CONFIRM_PASSWORD = "confirmPassword";

	private EditText currentPasswordField;
	private EditText newPasswordField;
	private EditText confirmPasswordField;
	/**
	 * Set just before the request goes out and cleared in onData and in onError, so taps on save
	 * while waiting for the answer are ignored.
	 */
	private boolean isRequestPending;

	@Override
	public void buildUserInterface() {
		View content = LayoutInflater.from(this).inflate(R.layout.layout_change_password, null);
		setMainContent(content);
		setTitleBar(true, true, true, getString(R.string.app_changepassword_changePassword_text));
		currentPasswordField = findViewById(R.id.current_password);
		newPasswordField = findViewById(R.id.new_password);
		confirmPasswordField = findViewById(R.id.confirm_password);
		mActionButton.setVisibility(View.VISIBLE);
		mActionButton.setOnClickListener(this);
		mActionButton.setContentDescription(getText(R.string.save_button_accessibility));
	}

	@Override
	public void requestData() {
		if (controller == null) {
			controller = new ChangePasswordViewController(this, this);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.action_button && !isRequestPending) {
			submit();
		}
	}

	private void submit() {
		boolean filled = true;
		// Checked from the bottom up and without stopping at the first empty one, so every empty
		// field is marked and the focus ends on the topmost of them; with the current and confirm
		// fields empty, confirm is marked and focused first, then current takes the focus.
		for (EditText field : new EditText[]{confirmPasswordField, newPasswordField, currentPasswordField}) {
			if (TextUtils.isEmpty(field.getText().toString().trim())) {
				OnDotAppUtils.setErrorStyleForInput(this, field, true);
				field.requestFocus();
				filled = false;
			}
		}
		if (!filled) {
			return;
		}
		// Compared untrimmed, unlike the emptiness check above, so "abc " and "abc" count as
		// different.
		if (!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
			showToast(getString(R.string.app_changepassword_confirmPasswordShouldBeSame_text), false);
			return;
		}
		Map<String, Object> params = new HashMap<>();
		params.put(PARAM_CURRENT_PASSWORD, currentPasswordField.getText().toString());
		params.put(PARAM_NEW_PASSWORD, newPasswordField.getText().toString());
		params.put(PARAM_CONFIRM_PASSWORD, confirmPasswordField.getText().toString());
		// Makes sure the controller exists before it is used on the next lines.
		requestData();
		isRequestPending = true;
		controller.requestData(PARAM_NEW_PASSWORD, params);
	}

	@Override
	public void onData(Map<String, Object> data) {
		isRequestPending = false;
		if (data == null || isValidSession(getOpId(data))) {
			return;
		}
		Map<String, Object> result = getResponseData(data);
		if (result == null) {
			return;
		}
		String message = getMessageContent(result, null);
		// A status code of 0 is success; any other code shows the server's message when it has
		// one, else nothing.
		if (getStatusCode(result) == 0) {
			setResult(RESULT_OK);
			finish();
		} else if (!TextUtils.isEmpty(message)) {
			showBlockingMessage(null, getString(R.string.app_appName_value), message,
					getString(R.string.app_global_ok_text), null, null);
		}
	}

	@Override
	public void onError() {
		isRequestPending = false;
		super.onError();
	}
}
