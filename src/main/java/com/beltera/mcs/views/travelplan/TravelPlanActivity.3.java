package com.beltera.mcs.views.travelplan;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import com.beltera.mcs.utils.CharSequenceChecks;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * <p>
 * TravelPlan Activity shows the international setting of a card and
 * its travel plans.
 * </p>
 */
public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener {
	
	List<Object> capabilityList;
	private ArrayList<String> countryNames;
	private String countryCode;

	/* Controls disabled when the user has no write capability */
	LinearLayout controlsLayout;
	LinearLayout contentLayout;
	
	/* International data layout */
	LinearLayout internationalLayout;
	ToggleButton internationalToggle;
	
	/* Country Selection */
	RelativeLayout countryLayout;
	TextView countryNameText;
	ImageButton clearTextButton;
	
	LinearLayout startDateRow;
	LinearLayout endDateRow;
	RelativeLayout addPlanLayout;
	
	boolean isEditing = false;
	private boolean canShowToggle = false;
	private boolean cardDetailsRequested = false;
	ArrayList<SharedCardUser> sharedCardUsers = new ArrayList<>();
	//Maintains the current selected mode.
	private int listMode = -1;

	//Set true, if the travel plans has to be displayed.
	private boolean cardSupported = false;

	private static final int CREATE_REQUEST_CODE = 4300;
	private int countryId = -1;
	private String cardReferenceId;
	private String cardReferenceKey;
	private String secondaryExtraKey;
	private View.OnClickListener viewClickListener;
	private CompoundButton.OnCheckedChangeListener internationalToggleListener;

	public TravelPlanActivity() {
		cardReferenceId = StringLookup.lastIndexOf(2623, "");
		cardReferenceKey = StringLookup.lastIndexOf(4, "");
		secondaryExtraKey = StringLookup.lastIndexOf(113, "");
		viewClickListener = view -> handleViewClick(view);
		internationalToggleListener = (buttonView, isChecked) -> handleInternationalToggle(buttonView, isChecked);
	}

	/**
	 * Updates the screen with the card's feature flags and its read and
	 * write capabilities. Closes the screen when the travel plans can't be read.
	 */
	private void applyCardCapabilities(int featureFlags, int writeCapability, int readCapability, String details) {
		cardDetailsRequested = true;
		loadCountryAssets();
		int readCapabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value);
		int writeCapabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
		boolean readable = isReadableCapability(readCapability, readCapabilityBitmap, LabelStringDecoder.startsWith("", 1311));
		if (!cardSupported && !readable) {
			finish();
			return;
		}
		contentLayout.setVisibility(View.VISIBLE);
		addPlanLayout.setVisibility(View.GONE);
		setupCountryOfResidentRow();
		
		//Flag 7 tells whether international usage is switched on.
		boolean internationalEnabled = OnDotApiUtils.isFlagSet(featureFlags, 7);
		if (!isWritableCapability(writeCapability, writeCapabilityBitmap, LabelStringDecoder.startsWith("", 131))) {
			OnDotAppUtils.enableDisableControlsWithAlpha(false, controlsLayout);
		}
		if (cardSupported || internationalEnabled) {
			fillTravelPlanData();
		}
		updateInternationalToggle(internationalEnabled);
		cardDetailsRequested = false;
	}
	
	/**
	 * Starts the workflow of the travel plan when the card is supported,
	 * otherwise opens the TravelPlanDetailActivity for it.
	 */
	private void openTravelPlan(OndotSubscriberTravelPlan travelPlan) {
		if (cardSupported) {
			String workflowName = travelPlan.getTravelPlanId();
			if (!CharSequenceChecks.isEmpty(workflowName) && workflowName.startsWith(LabelStringDecoder.startsWith("", 126))) {
				workflowName = workflowName.replace(LabelStringDecoder.startsWith("", 4), "");
				startWorkFlow(workflowName);
			}
		} else {
			Intent intent = new Intent(this, TravelPlanDetailActivity.class);
			intent.putExtra(LabelStringDecoder.startsWith("", 63), listMode);
			intent.putExtra(this.cardReferenceKey, this.cardReferenceId);
			intent.putExtra(LabelStringDecoder.startsWith("", 5), countryId);
			intent.putExtra(LabelStringDecoder.startsWith("", 3), false);
			intent.putExtra(this.secondaryExtraKey, this.countryCode);
			countryNames = deduplicate(countryNames);
			intent.putStringArrayListExtra(LabelStringDecoder.startsWith("", 4), countryNames);
			intent.putExtra(LabelStringDecoder.startsWith("", -33), travelPlan);
			getStartActivityForResultWrapper().launch(intent, CREATE_REQUEST_CODE, this);
		}
	}
	
	/**
	 * This method is used to eliminate the duplicate elements from the
	 * ArrayList especially countries list.
	 * 
	 * @return ArrayList of distinct Strings.
	 */
	private ArrayList<String> deduplicate(ArrayList<String> listObj)
	{
		LinkedHashSet<String> noDuplicates = new LinkedHashSet<String>(listObj);
		listObj.clear();
		listObj.addAll(noDuplicates);
		return listObj;
	}
	
	private void handleInternationalToggle(CompoundButton buttonView, boolean isChecked) {
		if (isEditing){
			isEditing = false;
			if (!canShowToggle) {
				showToast(getString(R.string.app_location_noWriteCapability_text), false);
				return;
			}
			
			if (!sharedCardUsers.isEmpty()) {
				showShareUserImpactPopup(getString(R.string.app_location_sharedCardImpact_text), !isChecked);
				return;
			}
			
			//If Already a pending request is there, then return.
			if (cardDetailsRequested) {
				return;
			}
			internationalToggle.setEnabled(false);
			cardDetailsRequested = true;
			sendRequestForInternationalToggle(isChecked);
		}
	}

	private int getDefaultListMode() {
		int defaultListMode = TravelPlanHelper.getTravelPlansDefaults(this, LabelStringDecoder.startsWith("", 3));
		return defaultListMode;
	}
	/**
	 * Loads the list mode information. Provides a safe way of loading
	 * the preference, returning 0 when it can't be read.
	 */
	private int getDefaultListModeSafe() {
		try {
			int defaultListMode = TravelPlanHelper.
					getTravelPlansDefaults(this, StringLookup.lastIndexOf(5, ""));
			return defaultListMode;
		} catch (ArrayOutOfBoundsException aiobEx) {
			return 0;
		}
	}
	
	
	private void loadCountryAssets() {
		AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
		capabilityList =  sharedInstance.getAssetsListForCategory(getApplicationContext(),LabelStringDecoder.startsWith("", 2109),LabelStringDecoder.startsWith("", 31),countryCode);
	}

	/**
	 * Shows the country of resident row with the selected country and
	 * attaches the click listeners.
	 */
	private void setupCountryOfResidentRow() {
		if (TravelPlanHelper.canShowCountryOfResident(this)) {
			countryLayout.setVisibility(View.VISIBLE);
		}
		
		//Attach listener to the layout.
		countryLayout.setOnClickListener(this);
		clearTextButton.setOnClickListener(this);
		
		String countryName = OnDotAppUtils.getCountryNameById(this, String.valueOf(countryId), countryCode);
		countryNameText.setText(countryName);
		String countryDescription = String.format(getString(R.string.app_country_of_resident_layout_content_description), countryName);
		countryLayout.setContentDescription(countryDescription);
	}

	public static boolean isLaunchedFromHome(TravelPlanActivity activity) {
		return activity.isFromHome;
	}

	/**
	 * Sets the international toggle state, its accessibility description
	 * and the visibility of the date rows without firing the listener.
	 */
	private void updateInternationalToggle(boolean internationalEnabled) {
		if (cardSupported) {
			return;
		}
		String description = new StringBuilder()
				.append(getString(R.string.international))
				.append(StringLookup.lastIndexOf(4, ""))
				.append(getString(R.string.control_international_description))
				.toString();
		String accessibilityText;
		if (internationalEnabled) {
			accessibilityText = description + getString(R.string.app_accessibility_switch_on);
		} else {
			accessibilityText = description + getString(R.string.app_accessibility_switch_off);
		}
		internationalLayout.setContentDescription(accessibilityText);
		internationalToggle.setEnabled(canShowToggle);
		internationalToggle.setOnCheckedChangeListener(null);
		internationalToggle.setChecked(internationalEnabled);
		startDateRow.setVisibility(internationalEnabled ? View.VISIBLE : View.GONE);
		endDateRow.setVisibility(internationalEnabled ? View.VISIBLE : View.GONE);
		internationalToggle.setOnCheckedChangeListener(internationalToggleListener);
	}
}
