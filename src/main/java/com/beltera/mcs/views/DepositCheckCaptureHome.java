/*
 * Collects a check deposit: the user chooses an account, types an amount, captures the front and
 * then the back image, and submits. The capture areas are gated by a tag on each image or layout:
 * the back area opens only after the front returns RESULT_OK. A DepositCheckController sends
 * requests and hands its responses back to onData. onData fills the account spinner from one
 * response kind and handles the submit result from another. A submit can end in a confirmation
 * dialog that sends a second request for the same account, amount and confirmation id.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.DepositCheckController;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen is used for capturing Deposit Check.
 */
public class DepositCheckCaptureHome extends BaseActivity implements View.OnClickListener {

	public static final String DEPOSIT_CHECK_ACCOUNT_KEY = "";

	public static final String DEPOSIT_AMOUNT_KEY = "";

	public static final String FRONT_IMAGE_CAPTURED_KEY = "";

	public static final String BACK_IMAGE_CAPTURED_KEY = "";

	public static final String DEPOSIT_CONFIRM_KEY = "";

	/**
	 * Request codes that onReceiveActivityResult uses to tell a front capture result (1040) from a
	 * back capture result (1041).
	 */
	public static final int DEPOSIT_CHECK_FRONT_CAPTURE_REQUEST_ID = 1040;

	public static final int DEPOSIT_CHECK_BACK_CAPTURE_REQUEST_ID = 1041;

	private CustomEditText amountInput;

	private CustomSpinner accountSpinner;

	private RelativeLayout frontLayout, backLayout;

	private ImageView frontImage, backImage;

	/**
	 * Limits used to build the amount-matching pattern in filterAmountInput; integerDigits goes in
	 * minus one, so the default 7 adds the number 6 to the pattern.
	 */
	private int integerDigits = 7, decimalDigits = 2;

	private DepositCheckController controller;

	/**
	 * Account number currently picked; an empty value makes the capture clicks show a toast
	 * instead of opening the camera.
	 */
	private String selectedAccount = "";

	private String amountTypeLabel = "";

	/**
	 * Account for which a capture was last started or auto-selected; picking it again in the
	 * spinner re-enables capture through enableCaptureAfterUpload.
	 */
	private String pendingAccount = "";

	/**
	 * Static, so the value is shared by every instance of this screen; buildUserInterface and
	 * onDestroy both reset it to empty, and each deposit request sends it.
	 */
	private static String operationConfirmationId = "";

	private ArrayList<AccountEntry> accountEntries;

	private ArrayList<String> accountLabels, accountIds;

	/**
	 * Single-item placeholder the spinner is first bound to, before updateDMRCAccountList swaps in
	 * the real labels.
	 */
	String[] accountItems = new String[] { "" };

	/**
	 * Upper amount limit read from preferences; 0 (unset or unparsable) turns the limit check in
	 * onClick off.
	 */
	private double maxAmount;

	ArrayAdapter<Object> accountAdapter;

	/**
	 * Starts at -1 and is only overwritten when a status-3 response parses, so a failed parse
	 * leaves the value from an earlier response in place.
	 */
	private int responseStatus = -1;

	/**
	 * Spinner positions map straight into accountIds, because both lists are filled in the same
	 * sorted order in onData.
	 */
	AdapterView.OnItemSelectedListener accountSelectedListener = new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			try {
				selectedAccount = accountIds.get(pos);
				if (selectedAccount.equalsIgnoreCase(pendingAccount)) {
					enableCaptureAfterUpload();
				}
				// Any NullPointerException from views or lists not yet built is swallowed, so an
				// early selection event is ignored.
				updateSubmitState();
			} catch (NullPointerException e) {
				// Suppressed
			}
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	@SuppressLint("RestrictedApi")
	@Override
	public void buildUserInterface() {
		// The layout is inflated by hand and passed to setMainContent, so the findViewById calls
		// below only work after that call.
		LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(4, ""));

		View mainContent = inflater.inflate(R.layout.layout_add_deposit_check, null);
		this.setMainContent(mainContent);

		// Clears any confirmation id left in the static field by an earlier instance.
		setOperationConfirmationId("");

		RelativeLayout selectAccount = findViewById(R.id.select_account);
		selectAccount.setContentDescription(getResources().getString(R.string.select_account_text));
		frontLayout = findViewById(R.id.layoutFrontView);
		frontLayout.setOnClickListener(this);

		TextView clickItem = findViewById(R.id.textView1);
		StringBuilder description = new StringBuilder();
		description.append(clickItem.getText().toString()).append(" ").append(getResources().getString(R.string.link));
		// Each capture area's accessibility description is its caption followed by the localized
		// "link" word.
		frontLayout.setContentDescription(description);

		backLayout = findViewById(R.id.layoutBackView);
		backLayout.setOnClickListener(this);

		clickItem = findViewById(R.id.textView2);
		description = new StringBuilder();
		description.append(clickItem.getText().toString()).append(" ").append(getResources().getString(R.string.link));
		backLayout.setContentDescription(description);

		// Initialize action button
		mActionButton.setVisibility(View.VISIBLE);
		mActionButton.setContentDescription(getResources().getString(R.string.app_global_submitButton_text));
		frontImage = findViewById(R.id.imageCameraFront);
		backImage = findViewById(R.id.imageCameraBack);
		// Both capture areas start disabled; updateSubmitState enables the front one once an
		// amount and an account are present.
		setFrontCaptureEnabled(false);
		setBackCaptureEnabled(false);
		// Adding a filter to the amount edit field.
		amountInput = findViewById(R.id.amount);

		ImageButton clearData = findViewById(R.id.clear_text);

		amountInput.setEnabled(true);

		// The only filter is amountFilter, so any length or other filters set in the layout are
		// replaced.
		InputFilter[] filterArray = new InputFilter[1];
		filterArray[0] = amountFilter;

		amountInput.setFilters(filterArray);

		amountInput.addTextChangedListener(new TextWatcher() {

			DecimalFormat amountFormat = new DecimalFormat(StringLookup.lastIndexOf(5, ""));

			public void afterTextChanged(Editable s) {

				try {
					updateSubmitState();
				} catch (NullPointerException e) {
					// Suppressed
				}
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// The clear button is shown only while the field holds text.
				boolean empty = amountInput.getText().toString().isEmpty();
				setVisibility(!empty, clearData);

			}
		});
		amountInput.setOnFocusChangeListener((view, hasFocus) -> onAmountFocusChanged(view, hasFocus));
		clearData.setOnClickListener(view -> clearAmount(clearData, view));

		accountSpinner = findViewById(R.id.spinner_accounts);
		accountAdapter = new ArrayAdapter<>(this, R.layout.app_dropdown_text, accountItems);
		accountSpinner.setAdapter(accountAdapter);

		accountSpinner.setPrompt(this.getString(R.string.label_select_an_account));
		accountSpinner.setOnItemSelectedListener(accountSelectedListener);

		accountIds = new ArrayList<>();
		accountLabels = new ArrayList<>();

		Intent data = this.getIntent();

		String defaultCurrency = this.getString(R.string.dollar);
		// The currency label defaults to the dollar string and is replaced only when the launching
		// intent carries the currency extra.
		if (data.getExtras() != null) {
			if (data.getExtras().containsKey(StringLookup.lastIndexOf(2401, ""))) {
				Bundle extras = data.getExtras();
				String value = extras.getString(StringLookup.lastIndexOf(54, ""));
				defaultCurrency = value;
			}
		}
		amountTypeLabel = defaultCurrency;
		TextView amountTypeTextVw = findViewById(R.id.title_amount_type);
		amountTypeTextVw.setText(amountTypeLabel);

		TextInputLayout tilAmountField = findViewById(R.id.text_input1);

		mActionButton.setOnClickListener(this);
		mActionButton.setImageResource(R.drawable.transfer);
		StringBuilder tempStr = new StringBuilder();
		// The amount field is announced as its hint, a separator and the currency label.
		tempStr.append((Object) tilAmountField.getHint()).append(StringLookup.lastIndexOf(105, "")).append((Object) amountTypeTextVw.getText());
		tilAmountField.setContentDescription(tempStr.toString());

		this.setTitleBar(true, true, false, this.getResources().getString(R.string.new_deposit_check_title));
		mTitlebarText.setFocusable(true);
		mTitlebarText.requestFocus();
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
		mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		// The maximum amount is read as a string; a missing or malformed value leaves maxAmount at
		// 0, which disables the limit.
		SharedPreferences preferences = this.getSharedPreferences(StringLookup.lastIndexOf(-64, ""), MODE_PRIVATE);
		if (preferences.contains(StringLookup.lastIndexOf(54, ""))) {
			try {
				maxAmount = Double.parseDouble(preferences.getString(StringLookup.lastIndexOf(68, ""), ""));
			} catch (Exception e) {
				maxAmount = 0.0;
			}
		}
		mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
	}

	/**
	 * Method reference, so the filter uses the current integerDigits and decimalDigits on every
	 * keystroke.
	 */
	InputFilter amountFilter = this::filterAmountInput;

	/**
	 * Follows InputFilter rules: returning null keeps the edit, returning "" drops the inserted
	 * text, and returning the replaced span keeps the text that was being removed.
	 */
	private CharSequence filterAmountInput(CharSequence source, int start, int end, Spanned
			dest, int dstart, int dend) {

		// Builds the text as it would look after the edit by splicing the new characters over
		// dest[dstart, dend), so the check sees the whole result and not just the typed part.
		StringBuilder builder = new StringBuilder(dest);
		builder.replace(dstart, dend, source.subSequence(start, end).toString());
		String input = builder.toString();
		StringBuilder numberMatchPattern = new StringBuilder();

		numberMatchPattern.append(StringLookup.lastIndexOf(-61, ""));
		// With the defaults the pattern is built from the fragments plus the numbers 6 and 2, in
		// that order.
		numberMatchPattern.append(integerDigits - 1);
		numberMatchPattern.append(StringLookup.lastIndexOf(40, ""));
		numberMatchPattern.append(decimalDigits);
		numberMatchPattern.append(StringLookup.lastIndexOf(46, ""));

		if (!input.matches(numberMatchPattern.toString())) {
			// A deletion whose result would not match is cancelled by handing back the removed
			// span, so the old text stays.
			if (source.length() == 0) {
				return dest.subSequence(dstart, dend);
			}
			return "";
		}

		// A matching result is accepted unchanged.
		return null;
	}

	/**
	 * NullPointerExceptions are swallowed so these helpers can run before the views exist.
	 */
	private void disableCaptures() {
		try {
			setBackCaptureEnabled(false);
			setFrontCaptureEnabled(false);
		} catch (NullPointerException e) {
			// Suppressed
		}
	}

	/**
	 * Turns the front area on and keeps the back area off, so the back can only be captured after
	 * a front result.
	 */
	private void enableFrontCapture() {
		try {
			setFrontCaptureEnabled(true);
			setBackCaptureEnabled(false);
		} catch (NullPointerException e) {
			// Suppressed
		}
	}

	/**
	 * Re-enables the front area and re-enables the back area only when the back was already
	 * uploaded (its layout tag is UPLOADED); a back upload is never thrown away here.
	 */
	private void enableCaptureAfterUpload() {
		setFrontCaptureEnabled(true);
		if (backLayout != null &&
				backLayout.getTag() != null) {
			boolean isBackCaptured = backLayout.getTag().equals(OndotConstants.UPLOADED);
			if (isBackCaptured) {
				setBackCaptureEnabled(true);
			}
		}
	}

	/**
	 * Despite its name, this method toggles the capture areas, not the action button. It has no
	 * effect once the front image is tagged UPLOADED.
	 */
	private void updateSubmitState() {
		if (amountInput.getText().toString().length() > 0 &&
				accountSpinner.getSelectedItem() != null) {
			ImageView frontImage = DepositCheckCaptureHome.this.frontImage;
			// Example: amount "12" and an account selected, with the front not yet uploaded, gives
			// front enabled and back disabled; clearing the amount then disables both.
			if (frontImage.getTag() == null || !frontImage.getTag().toString().equals(OndotConstants.UPLOADED)) {
				DepositCheckCaptureHome.this.enableFrontCapture();
			}

		} else {
			ImageView frontImage = DepositCheckCaptureHome.this.frontImage;
			if (frontImage.getTag() == null || !frontImage.getTag().toString().equals(OndotConstants.UPLOADED)) {
				DepositCheckCaptureHome.this.disableCaptures();
			}
		}
	}

	/**
	 * Enabling changes the layout's enabled state, the camera icon and the caption style, so a
	 * disabled area also looks dimmed.
	 */
	private void setFrontCaptureEnabled(boolean isFrontCaptureEnabled) {
		RelativeLayout frontLayout = DepositCheckCaptureHome.this.frontLayout;
		frontLayout.setEnabled(isFrontCaptureEnabled);

		TextView textView1 = DepositCheckCaptureHome.this.findViewById(R.id.textView1);

		if (isFrontCaptureEnabled) {
			frontImage.setImageResource(R.drawable.checkdeposit_camera_icon);

			TextViewCompat.setTextAppearance(textView1, R.style.text_medium);
		} else {
			frontImage.setImageResource(R.drawable.checkdeposit_camera_disable_icon);
			TextViewCompat.setTextAppearance(textView1, R.style.text_medium_alpha58);
		}
	}

	/**
	 * Same as the front variant, but NullPointerExceptions are swallowed here, so it can be called
	 * before backLayout is found.
	 */
	private void setBackCaptureEnabled(boolean isBackCaptureEnabled) {
		try {
			RelativeLayout backLayout = DepositCheckCaptureHome.this.backLayout;
			backLayout.setEnabled(isBackCaptureEnabled);

			TextView textView2 = DepositCheckCaptureHome.this.findViewById(R.id.textView2);
			if (isBackCaptureEnabled) {
				backImage.setImageResource(R.drawable.checkdeposit_camera_icon);
				TextViewCompat.setTextAppearance(textView2, R.style.text_medium);
			} else {
				backImage.setImageResource(R.drawable.checkdeposit_camera_disable_icon);
				TextViewCompat.setTextAppearance(textView2, R.style.text_medium_alpha58);
			}
		} catch (NullPointerException e) {
			// Suppressed
		}
	}

	/**
	 * Reformats only when focus leaves a non-empty field; a value that does not parse stays as
	 * typed.
	 */
	private void formatAmountField(boolean hasFocus) {
		if (!hasFocus && !TextUtils.isEmpty(amountInput.getText())) {
			try {
				double amount = 0.0;
				amount = Double.parseDouble(amountInput.getText().toString());
				amountInput.setText(new DecimalFormat(LabelStringDecoder.startsWith("", 575)).format(amount));
				// setText puts the cursor at the start, so it is moved back to the end.
				amountInput.setSelection(amountInput.getText().length());
			} catch (Exception e) {
				// Do nothing.
			}
		}
	}

	private void onAmountFocusChanged(View view, boolean hasFocus) {
		try {
			formatAmountField(hasFocus);
		} catch (NullPointerException e) {
			// Suppressed
		}
	}

	/**
	 * Setting empty text fires the TextWatcher, which re-runs updateSubmitState and so may disable
	 * the capture areas.
	 */
	private void clearAmount(ImageButton clearTextBtn, View view) {

		amountInput.setText("");
		clearTextBtn.setVisibility(View.GONE);
		amountInput.requestFocus();
		amountInput.setFocusable(true);
		amountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		amountInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);

	}

	/**
	 * Reads the display label of the given account from the account provider.
	 */
	private String lookupDisplayLabel(String accountNumber) {
		// Stays empty when the provider returns no row for the account.
		String displayLabel = "";
		String[] projection = new String[] {
				StringLookup.lastIndexOf(86, ""),
				StringLookup.lastIndexOf(5, ""),
				StringLookup.lastIndexOf(6, ""),
				StringLookup.lastIndexOf(131, ""),
				StringLookup.lastIndexOf(6, "") };
		StringBuilder uriBuilder = new StringBuilder();
		uriBuilder.append(AccountProvider.CONTENT_URI);
		uriBuilder.append("");
		uriBuilder.append(accountNumber);
		Uri uri = Uri.parse(uriBuilder.toString());
		Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
		// When several rows come back, the label of the last row wins.
		while (cursor.moveToNext()) {
			String labelKey = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(1813, "")));
			String defaultLabel = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(-12, "")));
			displayLabel = getDisplayLabelFromAsset(getApplicationContext(), labelKey,
					StringLookup.lastIndexOf(115, ""), StringLookup.lastIndexOf(72, ""), defaultLabel);
		}
		// The cursor is closed only after the loop, so an exception inside the loop leaves it
		// open.
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return displayLabel;
	}

	/**
	 * Returns null instead of throwing when the asset lookup raises a NullPointerException.
	 */
	public static String getDisplayLabelFromAsset(Context context, String labelKey, String section, String attribute,
			String defaultLabel) {
		try {
			return OnDotAppUtils.getDisplayLabelFromAsset(context, labelKey, section, attribute, defaultLabel);
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Handles status codes 2 and 3 from a deposit response; other codes show nothing.
	 */
	private void handleStatusResponse(Map<String, Object> responseData) {
		if (responseData.containsKey(StringLookup.lastIndexOf(39, ""))) {
			Map data = (Map) responseData
					.get(StringLookup.lastIndexOf(56, ""));
			int statusCode = this.getStatusCode(data);
			// Status 2 shows a single OK dialog whose button re-enables capture; an empty message
			// shows no dialog.
			if (statusCode == 2) {
				if (data.containsKey(StringLookup.lastIndexOf(1833, ""))) {
					String message = this.getMessageContent(data, null);
					if (message != null && message.length() > 0) {
						OnDotDialogUtils.showBlockingMessage(
								this,
								new DialogClickListener() {

									public void onButton1Click() {
										try {
											enableCaptureAfterUpload();
										} catch (NullPointerException e) {
											// Suppressed
										}
									}
								},
								this.getString(R.string.app_appName_value),
								message,
								this.getString(R.string.app_global_ok_text), null, null);
					}
				}
			} else if (statusCode == 3) {
				// Status 3 reads a per-item status from the first element of a JSON array in the
				// response to choose between a confirm dialog and a plain message.
				if (data
						.containsKey(StringLookup.lastIndexOf(58, ""))) {
					final String message = this.getMessageContent(data, null);

					try {
						JSONArray obj = new JSONArray(responseData.get(StringLookup.lastIndexOf(15, "")).toString());
						String paramStatus = obj.toString();

						paramStatus = paramStatus.trim();
						// The first array element is read only when the trimmed array text differs
						// from the lookup string.
						if (!paramStatus.equalsIgnoreCase(StringLookup.lastIndexOf(1328 / 205, ""))) {
							JSONObject number = (JSONObject) obj.get(0);
							responseStatus = number.optInt(StringLookup.lastIndexOf(-70, ""));
						}
					} catch (JSONException e) {
						this.logger.error(StringLookup.lastIndexOf(-29 + 48, ""), e.getMessage());
					}
					// responseStatus 0 offers Cancel (re-enable capture) or Confirm (resubmit).
					if (responseStatus == 0) {
						if (message != null && message.length() > 0) {
							OnDotDialogUtils.showBlockingMessage(
									this,
									new DialogClickListener() {

										public void onButton1Click() {
											try {
												enableCaptureAfterUpload();
											} catch (NullPointerException e) {
												// Suppressed
											}
										}

										public void onButton2Click() {

											// The controller can be null here after onDestroy or
											// before any request, so it is created on demand.
											if (controller == null) {
												controller = new DepositCheckController(DepositCheckCaptureHome.this, DepositCheckCaptureHome.this);
											}

											// Builds the same request as submitDeposit, with a
											// different bitmap flag, the same account, the cleaned
											// amount and the shared confirmation id.
											Map<String, Object> credentials = new HashMap<String, Object>();
											credentials
													.put(StringLookup.lastIndexOf(5, ""),
															OnDotApiUtils.getBitmapValue(new int[] { 3 }));
											credentials
													.put(StringLookup.lastIndexOf(124, ""),
															selectedAccount);
											// Unlike submitDeposit, a bad amount is logged and
											// sent as 0 instead of stopping the request.
											double val = 0;
											try {
												String amount = amountInput.getText().toString();
												amount = DepositCheckCaptureHome.this.replaceAll(
														amount, StringLookup.lastIndexOf(-4, ""), "");
												amount = amount.trim();
												val = Double.parseDouble(amount);

											} catch (Exception e) {
												logger.error(StringLookup.lastIndexOf(4, ""), e.getMessage());
												val = 0;
											}
											credentials.put(StringLookup.lastIndexOf(2597, ""),
													val);
											credentials
													.put(
															StringLookup.lastIndexOf(1767, ""),
															getOperationConfirmationId()
													);
											controller
													.requestData(
															StringLookup.lastIndexOf(82, ""),
															credentials);

										}
									},
									this.getString(R.string.app_appName_value),
									message,
									this.getString(R.string.app_global_cancel_text),
									this.getString(R.string.confirm),
									null
							);

						}

					} else {
						// Any other item status shows a single OK dialog that re-enables capture.
						if (message != null && message.length() > 0) {
							OnDotDialogUtils.showBlockingMessage(
									this,
									new DialogClickListener() {

										public void onButton1Click() {
											try {
												enableCaptureAfterUpload();
											} catch (NullPointerException e) {
												// Suppressed
											}
										}
									},
									this.getString(R.string.app_appName_value),
									message,
									this.getString(R.string.app_global_ok_text),
									null,
									null
							);

						}
					}
				}
			}
		}
	}

	/**
	 * Binds the labels built in onData to the spinner, or auto-selects when only one real account
	 * is present.
	 */
	public void updateDMRCAccountList() {
		if (accountIds != null && accountLabels != null) {

			CustomSpinner spinner = accountSpinner;

			// accountIds holds one more entry than accountLabels, because onData appends a
			// trailing id after the sorted accounts.
			if (accountLabels.size() > 1) {
				String[] items = new String[accountLabels.size()];

				// The adapter keeps the array it was created with, so a new adapter is built on
				// the new items.
				accountItems = (accountLabels).toArray(items);
				if (spinner != null) {
					// The adapter keeps the array it was built with, so it is rebuilt on the new items.
					accountAdapter = new ArrayAdapter<>(this, R.layout.app_dropdown_text, accountItems);
					spinner.setAdapter(accountAdapter);
					spinner.setPrompt(this.resources.getString(R.string.label_select_an_account));
					spinner.setVisibility(View.VISIBLE);
					findViewById(R.id.spinner_accounts_placeholder).setVisibility(View.GONE);
				}
			} else {
				// Example: one account gives 1 label and 2 ids, so the first id is selected, front
				// capture is disabled and the account is recorded as pendingAccount.
				if (accountIds.size() > 1) {

					selectedAccount = accountIds.get(0);
					setFrontCaptureEnabled(false);
					pendingAccount = selectedAccount;
				}
			}
		}
	}

	/**
	 * Resets the user model and the non-persistent preferences, then opens the landing page with
	 * 404 as an int extra and closes this screen.
	 */
	public void logout() {
		MCSUserModel user = MCSUserModel
				.getSharedInstance(this);

		user.resetValues();
		clearOndotNonPerisitentPref();

		Intent landingPageIntent = new Intent(DepositCheckCaptureHome.this,
				LandingPageActivity.class);
		landingPageIntent.putExtra(
				StringLookup.lastIndexOf(2, ""),
				404);
		this.startActivity(landingPageIntent);
		this.finish();
	}

	/**
	 * Server responses arrive here; the op id chooses between the account-list response and the
	 * deposit-submit response.
	 */
	@Override
	@SuppressLint("RestrictedApi")
	public void onData(Map<String, Object> aResponseData) {
		if (aResponseData == null) {
			return;
		}
		boolean isValidSession = false;
		Map<String, Object> data = this.getResponseData(aResponseData);
		String opId = this.getOpId(aResponseData);

		isValidSession = this.isValidSession(opId);
		// When isValidSession reports true for this op id, the response is not processed any
		// further here.
		if (isValidSession) {
			return;
		} else {
			if (data == null) {
				return;
			}
		}
		// Process response from server
		int statusCode = this.getStatusCode(data);
		String message = this.getMessageContent(data, null);
		// Account-list response: on status 0 the entries, ids and labels are rebuilt from scratch.
		if (opId.equals(LabelStringDecoder.startsWith("", 120))) {
			if (statusCode == 0) {
				if (accountEntries == null) {
					accountEntries = new ArrayList<AccountEntry>();
				}

				accountEntries.clear();

				// New lists replace the old ones, so the spinner listener reads the new ids after
				// the next adapter swap.
				accountIds = new ArrayList<String>();
				accountLabels = new ArrayList<String>();

				// Set the JSON objects to Account objects
				List<?> accountNumbers = (List<?>) aResponseData.get(LabelStringDecoder.startsWith("", 89));

				if (accountNumbers != null && !accountNumbers.isEmpty()) {
					for (Object obj : accountNumbers) {
						if (obj != null) {
							Map<?, ?> account = (Map<?, ?>) obj;
							Object valueObject = account.get(LabelStringDecoder.startsWith("", -40));
							// Each label is the provider's display label, a space and the account
							// number.
							String accountNumber = valueObject.toString();
							String displayLabel = this.lookupDisplayLabel(accountNumber);
							StringBuilder temp = new StringBuilder();
							temp.append(displayLabel).append(" ").append(accountNumber);
							AccountEntry entry = new AccountEntry(accountNumber, temp.toString());
							accountEntries.add(entry);
						}
					}
				}

				else {
					// An empty account list with a message disables front capture and shows a
					// dialog that closes this screen.
					if (message.length() > 0) {
						setFrontCaptureEnabled(false);
						OnDotDialogUtils.showBlockingMessage(
								this,
								new DialogClickListener() {

									public void onButton1Click() {
										try {
											DepositCheckCaptureHome.this.finish();
										} catch (NullPointerException e) {
											// Suppressed
										}

									}
								}, this.getString(
										R.string.app_appName_value),
								message,
								this.getString(R.string.app_global_ok_text),
								null, null);
					}
				}

				if (!accountEntries.isEmpty()) {
					// Sorted case-insensitively by label, so spinner positions follow the sorted
					// order.
					Collections.sort(accountEntries, (source1, source2) -> compareAccountEntries(source1, source2));
					for (AccountEntry entry : accountEntries) {
						this.accountIds.add(entry.getAccountId());
						this.accountLabels.add(entry.getLabel());
					}
				}
				// This trailing id has no label, so it sits past the last spinner position.
				accountIds.add(LabelStringDecoder.startsWith("", 2337));
				updateDMRCAccountList();

			} else if (statusCode == -1 || (statusCode == 2 && message.length() > 0)) {
				setFrontCaptureEnabled(false);
				OnDotDialogUtils.showBlockingMessage(
						this,
						null,
						this.getString(R.string.app_appName_value),
						message,
						this.getString(R.string.app_global_ok_text),
						null,
						null);
			}
		} else if (opId.equals(LabelStringDecoder.startsWith("", 5))) {

			try {

				// The action button is shown again for any submit response.
				mActionButton.setVisibility(View.VISIBLE);
				// The status is cast from the map, so a missing or non-integer value throws and is
				// logged by the catch below.
				int status = (Integer) data.get(LabelStringDecoder.startsWith("", 1755));
				if (status == 0) {
					JSONArray obj = new JSONArray(aResponseData.get(LabelStringDecoder.startsWith("", 49)).toString());
					String paramStatus = obj.toString();
					paramStatus = paramStatus.trim();
					if (!paramStatus.equalsIgnoreCase(LabelStringDecoder.startsWith("", 273))) {
						JSONObject number = (JSONObject) obj.get(0);
						// An item status of 0 means accepted: the screen returns RESULT_OK and
						// closes; any other value goes to handleStatusResponse.
						if (number.optInt(LabelStringDecoder.startsWith("", 3)) == 0) {
							this.setResult(Activity.RESULT_OK);
							this.finish();
						} else {
							handleStatusResponse(aResponseData);
						}
					}
				} else {
					// Statuses -1, 2 and 3 go to handleStatusResponse, which acts only on 2 and 3.
					if (status == -1 ||
							status == 2 ||
							status == 3) {

						handleStatusResponse(aResponseData);
					}

				}

			} catch (Exception e) {
				this.logger.error(LabelStringDecoder.startsWith("", -30), e.getMessage());
			}
		}
	}

	/**
	 * A server failure shows the unreachable message; after a back upload, the dialog's OK also
	 * makes sure the action button is visible again.
	 */
	@Override
	public void onError() {
		if (backLayout.getTag() != null &&
				backLayout.getTag().equals(OndotConstants.UPLOADED)) {
			OnDotDialogUtils.showBlockingMessage(
					this,
					new DialogClickListener() {
						@SuppressLint("RestrictedApi")
						public void onButton1Click() {

							if (mActionButton.getVisibility() == View.GONE) {
								mActionButton.setVisibility(View.VISIBLE);
							}
						}
					},
					this.getString(R.string.app_appName_value),
					this.getString(R.string.app_global_serverUnreachable_text),
					this.getString(R.string.app_global_ok_text), null, null);
		} else {
			OnDotDialogUtils.showBlockingMessage(
					this,
					null,
					this.getString(R.string.app_appName_value),
					this.getString(R.string.app_global_serverUnreachable_text),
					this.getString(R.string.app_global_ok_text), null, null);
		}
		// The base handling runs after the dialog has been queued.
		super.onError();
	}

	/**
	 * A single handler serves the front area, the back area, the action button and the spinner,
	 * checking the view id for each.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.layoutFrontView) {
			// Front capture needs an account; the chosen account is recorded as pendingAccount
			// before the camera screen opens.
			if (!selectedAccount.equalsIgnoreCase("")) {
				this.pendingAccount = selectedAccount;

				Intent photoCaptureIntent = new Intent(this, DepositCheckCameraPreview.class);

				photoCaptureIntent.putExtra(LabelStringDecoder.startsWith("", 2135), selectedAccount);

				photoCaptureIntent.putExtra(LabelStringDecoder.startsWith("", -56), LabelStringDecoder.startsWith("", 435));

				photoCaptureIntent.putExtra(LabelStringDecoder.startsWith("", 987), this.getString(R.string.camera_front));
				getStartActivityForResultWrapper().launch(photoCaptureIntent, DEPOSIT_CHECK_FRONT_CAPTURE_REQUEST_ID, this);
			} else {
				showToast(this.getString(R.string.account_select), false);
			}
		}
		// Runs for every click but acts only on the back area; the account is kept as
		// pendingAccount only when a back capture actually starts.
		pendingAccount = startBackCapture(view, selectedAccount, pendingAccount);
		if (view.getId() == R.id.action_button) {
			double amount = 0.0;
			try {
				// A blank or unparsable amount leaves amount at 0.0 and is rejected as invalid
				// below.
				amount = Double.parseDouble(amountInput.getText().toString());
			} catch (Exception e) {
				// Suppressed
			}
			if (amount <= 0.0) {
				OnDotDialogUtils.showBlockingMessage(
						this,
						null,
						this.getString(R.string.app_appName_value),
						this.getString(R.string.invalid_amount),
						this.getString(R.string.app_global_ok_text),
						null,
						null);
			} else if (this.maxAmount != 0 && amount > maxAmount) {
				// Example: with maxAmount 2500 and an amount of 3000, the message is the
				// max-amount text, the currency label and 2500 formatted.
				StringBuilder message = new StringBuilder();
				message.append(getResources().getString(R.string.invalid_amount_max_amount)).append(" ")
						.append(this.amountTypeLabel).append(formatAmount(this.maxAmount));
				OnDotDialogUtils.showBlockingMessage(
						this,
						null,
						this.getString(R.string.app_appName_value),
						message.toString(),
						this.getString(R.string.app_global_ok_text),
						null, null);
			} else {
				// The keyboard is hidden before the request is sent.
				InputMethodManager inputManager = (InputMethodManager) this.getSystemService(LabelStringDecoder.startsWith("", 119));
				inputManager.hideSoftInputFromWindow(this.amountInput.getWindowToken(), 0);
				this.submitDeposit();
			}
		}
		if (view.getId() == R.id.spinner_accounts) {
			accountSpinner.performClick();
		}
	}

	/**
	 * Formats the limit shown in the max-amount message.
	 */
	private String formatAmount(double amount) {
		return new DecimalFormat(StringLookup.lastIndexOf(2331, "")).format(amount);
	}

	/**
	 * Returns the new pendingAccount: the given account when a back capture starts, otherwise the
	 * unchanged old value.
	 */
	private String startBackCapture(View view, String accountNo, String pendingAccount) {
		if (view.getId() == R.id.layoutBackView) {
			if (!accountNo.equalsIgnoreCase("")) {

				Intent photoCaptureIntent = new Intent(this, DepositCheckCameraPreview.class);
				photoCaptureIntent.putExtra(LabelStringDecoder.startsWith("", 357), LabelStringDecoder.startsWith("", 9));

				photoCaptureIntent.putExtra(LabelStringDecoder.startsWith("", 175), LabelStringDecoder.startsWith("", -19));

				photoCaptureIntent.putExtra(LabelStringDecoder.startsWith("", 4), this.getString(R.string.camera_back));
				getStartActivityForResultWrapper().launch(photoCaptureIntent, DEPOSIT_CHECK_BACK_CAPTURE_REQUEST_ID, this);
				return accountNo;
			} else {
				showToast(this.getString(R.string.account_select), false);
			}
		}
		return pendingAccount;
	}

	/**
	 * Sends the deposit request; the confirmation id is taken from the static field at the moment
	 * of sending.
	 */
	private void submitDeposit() {
		if (controller == null) {
			controller = new DepositCheckController(this, this);
		}
		Map<String, Object> credentials = new HashMap<>();
		credentials
				.put(StringLookup.lastIndexOf(30, ""),
						OnDotApiUtils.getBitmapValue(new int[] { 2 }));
		// The amount is cleaned with replaceAll and trimmed, then parsed with the locale-aware
		// helper.
		String amount = amountInput.getText().toString();
		double valAmount = 0;
		amount = replaceAll(amount, StringLookup.lastIndexOf(34, ""), "");
		amount = amount.trim();
		try {
			valAmount = OnDotAppUtils.parseDoubleUsingLocale(amount);
		} catch (Exception e) {
			OnDotAppUtils.setErrorStyleForInput(this, this.amountInput, this.getString(R.string.message_enter_valid_amount), true);
			// A failed parse marks the field with an error and sends nothing.
			return;
		}
		credentials.put(StringLookup.lastIndexOf(63, ""), valAmount);
		credentials.put(StringLookup.lastIndexOf(1403, ""), selectedAccount);
		credentials
				.put(
						StringLookup.lastIndexOf(171, ""),
						getOperationConfirmationId());

		controller
				.requestData(
						StringLookup.lastIndexOf(-82, ""),
						credentials);

	}

	/**
	 * Permission request 1042 only logs whether it was granted; nothing else changes.
	 */
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1042 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			logger.debug(StringLookup.lastIndexOf(16, ""), StringLookup.lastIndexOf(429, ""));
		} else {

			logger.debug(StringLookup.lastIndexOf(100, ""), StringLookup.lastIndexOf(403, ""));
		}
	}

	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);

		// Front result OK: a check mark replaces the camera icon, the back area opens and the
		// image is tagged UPLOADED, which stops updateSubmitState from changing the capture areas
		// again.
		if (requestCode == DEPOSIT_CHECK_FRONT_CAPTURE_REQUEST_ID) {
			if (resultCode == RESULT_OK) {
				frontImage.setImageResource(R.drawable.checkdeposit_check_mark_image);

				setBackCaptureEnabled(true);
				frontImage.setTag(OndotConstants.UPLOADED);
			} else if (resultCode == RESULT_CANCELED) {

				// Cancel: the tag is replaced, so the front no longer counts as uploaded, and
				// front capture is re-enabled.
				frontImage.setTag(LabelStringDecoder.startsWith("", 100));
				setFrontCaptureEnabled(true);
				// The camera screen may return the account in use and a status with a message.
				if (data != null) {
					if (data.getExtras() != null) {
						if (data.getExtras().containsKey(LabelStringDecoder.startsWith("", 2035))) {
							selectedAccount = data.getExtras()
									.getString(LabelStringDecoder.startsWith("", 8));
							setFrontCaptureEnabled(true);
						}
					}

					if (data.getExtras() != null) {
						if (data.getExtras().containsKey(LabelStringDecoder.startsWith("", 1881))) {
							int resultStatus = data.getExtras()
									.getInt(LabelStringDecoder.startsWith("", 118),
											-1);
							String errMsg = data.getExtras()
									.getString(LabelStringDecoder.startsWith("", 77));
							// Status 3 shows the message only if it is non-empty and restores the
							// camera icon.
							if (resultStatus == 3) {
								if (errMsg != null && errMsg.length() > 0) {
									OnDotDialogUtils.showBlockingMessage(
											this,
											null,
											getString(R.string.app_appName_value),
											errMsg,
											getString(R.string.app_global_ok_text), null, null);
								}
								frontImage.setImageResource(R.drawable.checkdeposit_camera_icon);
							} else {
								// Any other status shows the message with an OK button that
								// re-enables capture.
								OnDotDialogUtils.showBlockingMessage(
										this,
										new DialogClickListener() {

											public void onButton1Click() {
												try {
													enableCaptureAfterUpload();
												} catch (NullPointerException e) {
													// Suppressed
												}
											}
										},
										getString(R.string.app_appName_value),
										errMsg,
										getString(R.string.app_global_ok_text), null, null);
							}
						}
					}
				}
			}
		} else if (requestCode == DEPOSIT_CHECK_BACK_CAPTURE_REQUEST_ID) {
			if (resultCode == RESULT_OK) {
				backImage.setImageResource(R.drawable.checkdeposit_check_mark_image);
				mActionButton.setVisibility(View.VISIBLE);
				// The back upload is tagged on the layout, not the image, which is what
				// enableCaptureAfterUpload and onError check.
				backLayout.setTag(OndotConstants.UPLOADED);
			} else if (resultCode == RESULT_CANCELED) {

				// Cancel replaces the back tag and leaves back capture enabled for another try.
				backLayout
						.setTag(LabelStringDecoder.startsWith("", 855));
				setBackCaptureEnabled(true);
				if (data != null) {

					if (data.getExtras() != null) {
						if (data.getExtras().containsKey(LabelStringDecoder.startsWith("", 97))) {

							int resultStatus = data.getExtras()
									.getInt(LabelStringDecoder.startsWith("", 170),
											-1);
							String errMsg = data.getExtras().getString(LabelStringDecoder.startsWith("", 1071));
							if (resultStatus == 3) {
								if (errMsg != null && errMsg.length() > 0) {
									OnDotDialogUtils.showBlockingMessage(
											this,
											null,
											getString(R.string.app_appName_value),
											errMsg,
											getString(R.string.app_global_ok_text), null, null);
								}

								backImage.setImageResource(R.drawable.checkdeposit_camera_icon);
							} else {
								OnDotDialogUtils.showBlockingMessage(
										this,
										new DialogClickListener() {

											public void onButton1Click() {
												try {
													enableCaptureAfterUpload();
												} catch (NullPointerException e) {
													// Suppressed
												}
											}
										},
										getString(R.string.app_appName_value),
										errMsg,
										getString(R.string.app_global_ok_text), null, null);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Restores the account and the amount saved in onSaveInstanceState; front capture is
	 * re-enabled unless the restored account equals the lookup value.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		selectedAccount = savedInstanceState.getString(LabelStringDecoder.startsWith("", 32), LabelStringDecoder.startsWith("",
				5));
		if (!selectedAccount.equalsIgnoreCase(LabelStringDecoder.startsWith("", 109))) {
			setFrontCaptureEnabled(true);
		}

		amountInput.setText(savedInstanceState.getString(LabelStringDecoder.startsWith("", 31)));
	}

	/**
	 * The amount is saved trimmed and the account as is, before the base class saves its own
	 * state.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(StringLookup.lastIndexOf(403, ""), selectedAccount);
		outState.putString(StringLookup.lastIndexOf(22, ""), amountInput.getText().toString().trim());

		super.onSaveInstanceState(outState);
	}

	/**
	 * Creates the controller on demand and requests the account data with no parameters.
	 */
	@Override
	public void requestData() {
		if (this.controller == null) {
			this.controller = new DepositCheckController(this, this);
		}
		this.controller.requestData(LabelStringDecoder.startsWith("", 5), null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onPostResume is called directly, which asks for title-bar focus after 500 ms.
		this.onPostResume();

		int logoutStatus = getIntent().getIntExtra(LabelStringDecoder.startsWith("", 112), -1);

		// An intent extra of 1 logs out straight away on resume.
		if (logoutStatus == 1) {
			this.logout();
		}
	}

	/**
	 * NullPointerExceptions from the base resume or the focus request are swallowed.
	 */
	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(500L);
		} catch (NullPointerException e) {
			// Suppressed
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// References are dropped on destroy; a late callback that reads them can throw
		// NullPointerException, which several handlers swallow.
		selectedAccount = null;
		setOperationConfirmationId("");
		accountSpinner = null;
		accountIds = null;
		accountLabels = null;
		controller = null;
	}

	/**
	 * Static accessors for the confirmation id shared by all instances of this screen.
	 */
	public static String getOperationConfirmationId() {
		return operationConfirmationId;
	}

	public static void setOperationConfirmationId(String operationConfirmationId) {
		DepositCheckCaptureHome.operationConfirmationId = operationConfirmationId;
	}

	/**
	 * Case-insensitive order by label; a null label makes the two entries compare as equal instead
	 * of throwing.
	 */
	private static int compareAccountEntries(AccountEntry
			lhs, AccountEntry rhs) {
		try {
			return lhs.getLabel().compareToIgnoreCase(rhs.getLabel());
		} catch (NullPointerException e) {
			return 0;
		}
	}

	/**
	 * Pairs an account number with the label shown in the spinner.
	 */
	public class AccountEntry {

		private String accountId;

		private String label;

		public AccountEntry(String accountId, String label) {
			super();
			this.accountId = accountId;
			this.label = label;
		}

		public String getAccountId() {
			return accountId;
		}

		public String getLabel() {
			return label;
		}

	}
}
