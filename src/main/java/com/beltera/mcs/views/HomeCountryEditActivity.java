/*
 * The activity lets the user choose a card's country from an autocomplete list and submit it
 * through a CardsViewController request. onCreate reads the card id from the launching intent and
 * starts loader 0, whose cursor rows for that card fill savedCountryId; buildUserInterface builds
 * the field, adapter and buttons. Submitting turns the typed name into a numeric id with
 * findCountryId, builds a nested request map and sends it, and the reply comes back through onData
 * into handleSubmitResult. Leaving the screen compares the typed country with savedCountryId and
 * offers to save when they differ.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.OnLocationMenuSelectedListener;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.TravelPlanCountry;
import com.beltera.mcs.views.travelplan.TravelPlanUtility;
import com.beltera.mcs.widgets.CountrynameFilterAdapter;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCountryEditActivity extends BaseActivity implements
		View.OnClickListener, OnLocationMenuSelectedListener {
	private AppCompatAutoCompleteTextView countryNameField;
	TextInputLayout countryInputLayout;
	ImageButton clearButton;
	private CountrynameFilterAdapter countryListAdapter = null;
	/**
	 * Key used to read each region map's name in findCountryId; it is also passed to
	 * getCountryList when the suggestion list is built.
	 */
	private String countryKey = LabelStringDecoder.startsWith("", 6);
	private String cardId;
	/**
	 * Stays -1 until loader 0 delivers a row with a non-empty value. stateHasChanged compares it
	 * with the id resolved from the field.
	 */
	private int savedCountryId = -1;

	/**
	 * Columns that loader 0 requests from CardsProvider for the current card.
	 */
	static final String[] projection = new String[] {
			LabelStringDecoder.startsWith("", 201),
			LabelStringDecoder.startsWith("", 79),
			LabelStringDecoder.startsWith("", 90),
			LabelStringDecoder.startsWith("", 81),
			LabelStringDecoder.startsWith("", 5), };

	@Override
	@SuppressLint("RestrictedApi")
	public void buildUserInterface() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(201, ""));
		View contentView = inflater.inflate(R.layout.layout_home_country_edit, null);
		setMainContent(contentView);
		setTitleBar(true, true, true, getString(R.string.app_cards_editHomeCountryTitle_text));
		this.isHomeButtonValidationNeeded = true;

		countryInputLayout = (TextInputLayout) findViewById(R.id.text_input1);

		countryNameField = (AppCompatAutoCompleteTextView) findViewById(R.id.country_name);

		clearButton = (ImageButton) findViewById(R.id.clear_text);

		List<TravelPlanCountry> countries = TravelPlanUtility
				.getCountryList(this, countryKey, savedCountryId);

		countryListAdapter = new CountrynameFilterAdapter(this,
				R.layout.app_dropdown_text, R.id.text1, countries, false);
		// A threshold of 1 makes suggestions appear after the first typed character.
		countryNameField.setThreshold(1);
		countryNameField.setAdapter(getCountryListAdapter());

		countryNameField.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				try {
					// The clear button shows whenever the field has text, and typing removes any
					// error shown on the input layout.
					if (s.length() > 0) {
						setVisibility(true, clearButton);
						countryInputLayout.setError(null);
					} else {
						setVisibility(false, clearButton);
					}
				} catch (NullPointerException e) {

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		clearButton.setOnClickListener((view) -> {
			clearCountryText(view);
		});

		mIconLeft = (ImageView) findViewById(R.id.titlebar_icon_left);
		mIconLeft.setOnClickListener(this);
		mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
		mIconRight.setVisibility(View.GONE);
		mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

		Button submit = (Button) findViewById(R.id.button_submit);
		submit.setOnClickListener(this);
		Button cancel = (Button) findViewById(R.id.button_cancel);
		cancel.setOnClickListener(this);

		countryNameField.setNextFocusForwardId(R.id.submit_button);

		int highlightedBackgroundColor = ContextCompat.getColor(this, R.color.color_edittext_box);
		countryNameField.setSupportBackgroundTintList(ColorStateList.valueOf(highlightedBackgroundColor));
		OnDotAppUtils.setCursorColor(countryNameField, ContextCompat.getColor(this, R.color.color_edittext_box));
	}

	/**
	 * Empties the field, hides the clear button, then returns both input focus and accessibility
	 * focus to the field, so a screen reader user lands back on it after clearing.
	 */
	private void clearCountryText(View view) {
		countryNameField.setText("");
		clearButton.setVisibility(View.GONE);
		countryNameField.requestFocus();
		countryNameField.setFocusable(true);
		countryNameField.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		countryNameField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
	}

	public HomeCountryEditActivity() {
		super();
	}

	@Override
	public void requestData() {
		// The controller is created lazily. submitCountry also creates it if it is still null, so
		// a submit works whichever path runs first.
		if (controller == null) {
			controller = new CardsViewController(this, this);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// Back first closes an open drawer. Otherwise it goes through
			// validateControlsChanged(false), which may show the save prompt instead of leaving.
			if (drawer.isDrawerOpen(Gravity.START)) {
				closeDrawer();
			} else {
				validateControlsChanged(false);
			}
		} catch (NullPointerException e) {

		}
	}

	@Override
	public void onData(Map<String, Object> data) {
		if (data != null) {
			String opId = getOpId(data);
			// The opId picks the handling: one id refreshes the required APIs and returns, three
			// others are ignored, and every other id is treated as the reply to the submit
			// request.
			if (opId
					.equalsIgnoreCase(LabelStringDecoder.startsWith("", 5))) {
				callRequiredApisOnAppResumeFromBackground(false);
				return;
			} else if (opId.equals(LabelStringDecoder.startsWith("", 4))) {
				// nothing to do for this operation
			} else if (opId
					.equalsIgnoreCase(LabelStringDecoder.startsWith("", 10))
					|| opId.equalsIgnoreCase(LabelStringDecoder.startsWith("",
							3))) {
				// nothing to do for these operations
			} else {
				// Without response data, no toast is shown and the screen stays open.
				Map<String, Object> modelData = getResponseData(data);
				if (modelData == null)
					return;
				final int result = getStatusCode(modelData);
				String messageText = getMessageText(modelData);
				handleSubmitResult(result, messageText);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// The menu key closes the drawer and consumes the event, so the superclass never sees
			// it.
			if ((keyCode == KeyEvent.KEYCODE_MENU)) {
				closeDrawer();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		} catch (NullPointerException e) {
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if (v.getId() == R.id.button_submit) {
				submitCountry();
			} else if (v.getId() == R.id.button_cancel) {
				finish();
			} else if (v.getId() == R.id.titlebar_icon_left) {
				hideOrShowKeyBoard(countryNameField, true);
				openDrawer();
			}
		} catch (NullPointerException e) {
		}

	}

	private String getMessageText(Map<String, Object> response) {
		try {
			return getMessageContent(response, null);
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Walks the asset list for the category and compares each map's countryKey value with
	 * regionName, ignoring case, so "france" matches "France". The first match returns its parsed
	 * id. No match returns -1, and a NullPointerException, such as from a map lacking the key,
	 * returns 0.
	 */
	private int findCountryId(String regionName) {
		try {
			String value1 = getApplicationContext()
					.getString(R.string.app_default_group_id);
			AssetsSingleton assets = AssetsSingleton.getSharedInstance();
			String category = StringLookup.lastIndexOf(1421, "");
			String key = StringLookup.lastIndexOf(110, "");
			for (Object region : assets.getAssetsListForCategory(
					getApplicationContext(), category, key, value1)) {
				if (region instanceof HashMap<?, ?>) {
					@SuppressWarnings("unchecked")
					HashMap<String, Object> model = (HashMap<String, Object>) region;
					String modelRegionName = model.get(countryKey).toString();

					if (modelRegionName.equalsIgnoreCase(regionName)) {
						return Integer.parseInt(model.get(StringLookup.lastIndexOf(1363, "")).toString());
					}
				}
			}
		} catch (NullPointerException e) {
			return 0;
		}
		return -1;
	}

	/**
	 * The No button leaves through navigateForHomeOrBack and opens the drawer option only when
	 * option is not -1. The Yes button submits and then opens the option.
	 */
	private void showConfirmDialog(final Integer option) {
		try {
			DialogClickListener confirmDialog_listener = new DialogClickListener() {

				@Override
				public void onButton2Click() {
					navigateForHomeOrBack(isFromHome);
					if (option != -1)
						openDrawerOption(option);
				}

				@Override
				public void onButton1Click() {
					submitCountry();
					openDrawerOption(option);
				}
			};

			showBlockingMessage(
					confirmDialog_listener,
					getString(R.string.app_appName_value),
					getString(R.string.confirm_changes_save),
					getString(R.string.app_global_yes_text),
					getString(R.string.app_global_no_text), null);
		} catch (NullPointerException e) {

		}
	}

	/**
	 * Runs its checks in order: an empty name marks the field as an error, and a name with no
	 * matching country shows a toast. Only a resolved id leads to a request.
	 */
	private void submitCountry() {
		String locationName = TravelPlanUtility.getCountryTextFromField(countryNameField.getText().toString());

		if (TextUtils.isEmpty(locationName)) {

			OnDotAppUtils.setErrorStyleForInput(this, countryNameField, true);
			return;
		}

		int lookupCountryId = findCountryId(locationName);
		if (lookupCountryId == -1) {
			String errorMessage = getString(R.string.invalid_country);
			showToast(errorMessage, false);
			return;
		}

		if (controller == null) {
			controller = new CardsViewController(this, this);
		}

		// The request carries the card id as a BigInteger, so cardId must be a decimal string or
		// the constructor throws NumberFormatException. It also carries a bitmap value built from
		// 0 and a nested location map holding the same bitmap value and the looked-up country id.
		Map<String, Object> updateCardRequest = new HashMap<String, Object>();
		updateCardRequest.put(StringLookup.lastIndexOf(153, ""), new BigInteger(cardId));
		updateCardRequest.put(StringLookup.lastIndexOf(6, ""), OnDotApiUtils.getBitmapValue(0));

		Map<String, Object> locationModel = new HashMap<String, Object>();
		locationModel.put(StringLookup.lastIndexOf(6, ""), OnDotApiUtils.getBitmapValue(0));
		locationModel.put(StringLookup.lastIndexOf(32, ""), lookupCountryId);
		updateCardRequest.put(StringLookup.lastIndexOf(3, ""), locationModel);
		controller.requestData(StringLookup.lastIndexOf(-20, ""), updateCardRequest);
	}

	/**
	 * Status -1 and 2 show the server message, if there is one, and keep the screen open. Status 0
	 * goes home when the screen was opened from home. Any other code closes the screen.
	 */
	private void handleSubmitResult(int result, String successMessage) {
		switch (result) {
			case -1:
			case 2:
				if (!TextUtils.isEmpty(successMessage)) {
					showToast(successMessage, false);
				}
				break;
			case 0:
				if (isFromHome) {
					navigateForHomeOrBack(isFromHome);
					break;
				}
				// not opened from home: falls through and closes the screen
			default:
				finish();
				break;
		}
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		try {
			super.onLoadFinished(loader, cursor);
			if (cursor != null) {
				switch (loader.getId()) {
					case 0:
						// Every row is visited, so the last row with a non-empty value sets
						// savedCountryId. Integer.valueOf throws NumberFormatException for a
						// non-numeric value, and only NullPointerException is caught here.
						while (cursor.moveToNext()) {
							String storedCountryId = cursor.getString(
									cursor.getColumnIndex(LabelStringDecoder.startsWith("", 5)));
							if (!TextUtils.isEmpty(storedCountryId)) {
								savedCountryId = (Integer.valueOf(storedCountryId));
								countryNameField.dismissDropDown();
							}
						}
						break;

					default:
						break;
				}
			}
		} catch (NullPointerException e) {
		}

	}


	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Loader 0 selects the rows whose column matches cardId. Any other id gets no loader.
		if (id == 0) {
			return new CursorLoader(this, CardsProvider.CONTENT_URI,
					projection, LabelStringDecoder.startsWith("", 5) + "?",
					new String[] { cardId }, null);
		}
		return null;
	}

	@Override
	public void onLoaderReset(Loader loader) {

	}


	@Override
	public void showPopUp(int option) {
		try {
			showConfirmDialog(option);
		} catch (NullPointerException e) {

		}
	}

	public CountrynameFilterAdapter getCountryListAdapter() {
		return countryListAdapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stores this activity, which implements OnLocationMenuSelectedListener, in the inherited
		// menuOpenedFromRegion field.
		menuOpenedFromRegion = this;

		Intent intent = getIntent();
		cardId = intent.getStringExtra(LabelStringDecoder.startsWith("", 261));
		// Starts loader 0, which makes onCreateLoader build the card query using the cardId read
		// above.
		initLoader(new int[] { 0 });
	}

	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			// Asks the base class to focus the title bar, passing a delay of 700 milliseconds.
			super.requestTitleBarFocus(700L);
		} catch (NullPointerException e) {

		}
	}

	/**
	 * An empty field counts as unchanged. Otherwise the raw field text is resolved, without the
	 * getCountryTextFromField step that submitCountry applies. For example, savedCountryId 12 and
	 * a name resolving to 12 means no change, and an unknown name (-1) also matches when no row
	 * was loaded.
	 */
	@Override
	public boolean stateHasChanged() {
		if (countryNameField.getText().length() == 0) {
			return false;
		}
		int lookupCountryId = findCountryId(countryNameField.getText().toString());
		return this.savedCountryId != lookupCountryId;
	}

	@Override
	public void validateControlsChanged(boolean isFromHome) {
		try {
			// isFromHome is kept so that the dialog's No button and handleSubmitResult later
			// navigate the same way.
			this.isFromHome = isFromHome;
			if (stateHasChanged()) {
				showConfirmDialog(-1);
			} else {
				navigateForHomeOrBack(isFromHome);
			}
		}
		catch (NullPointerException e) {

		}
	}

}
