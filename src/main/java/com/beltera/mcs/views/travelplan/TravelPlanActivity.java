/*
 * Shows a card's travel plans and its international-usage switch, and lets the user add or open
 * plans. onCreate starts loader 1, whose rows from SubscriberCountryProvider become travelPlans;
 * when it finishes, loader 0 reads the card row from CardsProvider, which sets countryId, the
 * write capability in canShowToggle and the card header. New or existing plans go either to a
 * workflow built by startWorkFlow, when buildUserInterface found cardSupported true, or to
 * InternationalTravelPlan, whose results come back through onReceiveActivityResult and call
 * callCardDetailsApi. The cardDetailsRequested flag is shared by the loaders, the toggle handler,
 * the add row and the error and data callbacks; while it is true, add taps and toggle requests are
 * dropped. onCreateLoader reads cardReferenceId and cardSupported, so buildUserInterface must have
 * set them before initLoader(1) runs.
 */
package com.beltera.mcs.views.travelplan;

import android.database.Cursor;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.model.OnDotSharedCardUser;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.ArrayOutOfBoundsException;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import android.widget.ViewFlipper;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import android.content.Intent;
import com.beltera.mcs.utils.OnDotApiUtils;
import java.util.LinkedHashSet;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.InternationalTravelPlan;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.view.ViewGroup;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LocationAlertController;
import java.math.BigInteger;
import java.util.HashMap;
import android.os.Bundle;
import com.beltera.mcs.model.travelplan.TravelPlanDestination;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;

/**
 * <p>
 * TravelPlan Activity shows the international setting of a card and
 * its travel plans.
 * </p>
 */
public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener {

    /**
     * Request code under which onReceiveActivityResult reloads card details for any result code,
     * unlike CREATE_REQUEST_CODE and 101, which first check the result code.
     */
    public static final int REQUEST_EDIT_HOME_COUNTRY = 102;
    /**
     * Result code that the screen launched under request 101 must return for card details to be
     * reloaded; RESULT_OK is not accepted for that request.
     */
    public static final int RESPONSE_SUCCESS = 100;

    /**
     * Filled once by the static block below with 17 entries; cardProjection refers to this same
     * array and is the column list of loader 0.
     */
    static final String[] primaryStrings;
    /**
     * Filled by the static block with 8 entries; countryProjection refers to this same array and
     * is the column list of loader 1.
     */
    static final String[] secondaryStrings;

    /**
     * List of maps read by isReadableCapability and isWritableCapability; each map must hold a
     * feature code and a flag index under decoded keys. loadCountryAssets fills it for the current
     * countryCode, and a null or empty list makes both checks return false.
     */
    List<Object> capabilityList;
    /**
     * Country names of the loaded plans, rebuilt by fillTravelPlanData and sent as an extra when a
     * plan is opened or added. Created in onCreate; fillTravelPlanData calls clear() on it, so it
     * must exist by then.
     */
    private ArrayList<String> countryNames;
    /**
     * Read from the intent in buildUserInterface under secondaryExtraKey, then handed to the
     * asset, country and time-zone lookups and to launched screens under the same key.
     */
    private String countryCode;
    LinearLayout dtpPageInfoLayout;
    LinearLayout homeCountryRow;
    LinearLayout destinationsRow;
	
	/* International data layout */
	LinearLayout internationalLayout;
    ToggleButton internationalToggle;
	
	/* Country Selection */
	RelativeLayout countryLayout;
    TextView countryNameText;
    ImageButton clearTextButton;
    LinearLayout startDateRow;

    /*********************
     * ****** UI ******
     ********************/

    LinearLayout endDateRow;
    RelativeLayout addPlanLayout;
    LinearLayout footerRow;
    InfoLabelField bottomInfoField;
    TextView titleText;
    TextView subtitleText;
    /**
     * The activity's LoaderManager, fetched in onCreate and fetched again wherever it is null
     * before initLoader is called.
     */
    private LoaderManager dialogController;

    /**
     * Stays false in the shown code; initializeFromExtras resets it, and it is passed to the
     * shared-user and destination helpers.
     */
    boolean hasUnsavedChanges = false;
    /**
     * Set when the card row names a restricted shared user, then passed to editHomeCountry from
     * onClick. Nothing in the shown code sets it back to false.
     */
    boolean hasRestrictedSharedUser = false;
    /**
     * Marks that the next toggle change came from a tap on destinationsRow.
     * handleInternationalToggle acts only while it is true and clears it first, so setChecked
     * calls made elsewhere send no request.
     */
    boolean isEditing = false;
    /**
     * True when the card row's capability check allows writes; it decides whether the toggle is
     * enabled and whether a tapped toggle may send a request.
     */
    private boolean canShowToggle = false;

    /*********************
     * ****** DATA ******
     ********************/
    private boolean cardDetailsRequested = false;
    /**
     * Set by addNewTravelPlan when a decoded system feature is on; read and cleared when request
     * 101 returns RESPONSE_SUCCESS, to decide on the app rating prompt.
     */
    private boolean featureEnabled = false;
    /**
     * Set in buildUserInterface from a decoded system feature; for unsupported cards it keeps the
     * layout's default headings and makes getTravelPlanItem read plan dates as numeric timestamps.
     */
    private boolean featureEnabled2 = false;

	/**
	 * Rebuilt from loader 1 rows; its size is compared against the plan limits, and an empty list
	 * with the switch on leads to the at-least-one-event dialog.
	 */
	ArrayList<OndotSubscriberTravelPlan> travelPlans =  new ArrayList<OndotSubscriberTravelPlan>();
	/**
	 * Passed to getSharedUSerData when the card row loads; when it is non-empty, a tapped toggle
	 * asks for confirmation instead of sending the request directly.
	 */
	ArrayList<OnDotSharedCardUser> sharedCardUsers = new ArrayList<OnDotSharedCardUser>();
	//Maintains the current selected mode.
	private int listMode = -1;

	//Set true, if the travel plans has to be displayed.
	private boolean cardSupported = false;
    /**
     * -1 until the card row loads; then used for the home country name, the time-zone lookup and
     * the extras sent to InternationalTravelPlan.
     */
    private int countryId = -1;
    /**
     * Holds the value passed as the time-zone argument of getDateStringByTimeZone;
     * fillTravelPlanData sets it from the country's time-zone map or a decoded fallback before any
     * plan row is built.
     */
    private String errorMessage = null;
    /**
     * Set in the constructor, then replaced in buildUserInterface by the intent extra. It is
     * parsed with new BigInteger for requests, so it must be a decimal integer string, and it is
     * appended directly into both loader selections.
     */
    private String cardReferenceId;
    /**
     * Key used both to read cardReferenceId from the incoming intent and to send it on, in intents
     * and in the toggle request map.
     */
    private String cardReferenceKey;
    /**
     * Key under which countryCode is read from the incoming intent and passed on to
     * InternationalTravelPlan.
     */
    private String secondaryExtraKey;
    private View.OnClickListener itemClickListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    // Decoded string tables.
    static {
        // Each entry comes from StringLookup.lastIndexOf with a fixed integer and a second
        // argument chosen by testing a freshly fetched key; the results become the two loader
        // projections. Cursor columns are later looked up by name, so each name read in
        // onLoadFinished must appear in the matching array or getColumnIndex returns -1.
        String[] strings = new String[17];
        int key = StringLookup.lastIndexOf();
        strings[0] = StringLookup.lastIndexOf(3,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(50, "") : "");
        key = StringLookup.lastIndexOf();
        strings[1] = StringLookup.lastIndexOf(1833,
                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 108));
        key = StringLookup.lastIndexOf();
        strings[2] = StringLookup.lastIndexOf(23,
                key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 94) : "");
        key = StringLookup.lastIndexOf();
        strings[3] = StringLookup.lastIndexOf(-80,
                key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(101, ""));
        key = StringLookup.lastIndexOf();
        strings[4] = StringLookup.lastIndexOf(1421,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 6) : "");
        key = StringLookup.lastIndexOf();
        strings[5] = StringLookup.lastIndexOf(1197,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(73, "") : "");
        key = StringLookup.lastIndexOf();
        strings[6] = StringLookup.lastIndexOf(6,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 49) : "");
        key = StringLookup.lastIndexOf();
        strings[7] = StringLookup.lastIndexOf(-80,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 61) : "");
        key = StringLookup.lastIndexOf();
        strings[8] = StringLookup.lastIndexOf(-29,
                key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(57, ""));
        key = StringLookup.lastIndexOf();
        strings[9] = StringLookup.lastIndexOf(68,
                key * 3 % key != 0 ? StringLookup.lastIndexOf(94, "") : "");
        key = StringLookup.lastIndexOf();
        strings[10] = StringLookup.lastIndexOf(5,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 51));
        key = StringLookup.lastIndexOf();
        strings[11] = StringLookup.lastIndexOf(4,
                key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(10, ""));
        key = StringLookup.lastIndexOf();
        strings[12] = StringLookup.lastIndexOf(-76,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(66, "") : "");
        key = StringLookup.lastIndexOf();
        strings[13] = StringLookup.lastIndexOf(697,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 121));
        key = StringLookup.lastIndexOf();
        strings[14] = StringLookup.lastIndexOf(65,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 12) : "");
        key = StringLookup.lastIndexOf();
        strings[15] = StringLookup.lastIndexOf(-55,
                key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 50) : "");
        key = StringLookup.lastIndexOf();
        strings[16] = StringLookup.lastIndexOf(43,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 101));
        // The array is published to the static field only after every entry is set.
        primaryStrings = strings;

        // Eight entries built the same way; they become countryProjection, the columns of loader
        // 1.
        String[] moreStrings = new String[8];
        key = StringLookup.lastIndexOf();
        moreStrings[0] = StringLookup.lastIndexOf(6,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(2, "") : "");
        key = StringLookup.lastIndexOf();
        moreStrings[1] = StringLookup.lastIndexOf(217,
                key * 2 % key != 0 ? StringLookup.lastIndexOf(26, "") : "");
        key = StringLookup.lastIndexOf();
        moreStrings[2] = StringLookup.lastIndexOf(24,
                key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(66, ""));
        key = StringLookup.lastIndexOf();
        moreStrings[3] = StringLookup.lastIndexOf(-101,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 91));
        key = StringLookup.lastIndexOf();
        moreStrings[4] = StringLookup.lastIndexOf(6,
                key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 83));
        key = StringLookup.lastIndexOf();
        moreStrings[5] = StringLookup.lastIndexOf(4,
                key * 2 % key != 0 ? StringLookup.lastIndexOf(120, "") : "");
        key = StringLookup.lastIndexOf();
        moreStrings[6] = StringLookup.lastIndexOf(1,
                key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(87, ""));
        key = StringLookup.lastIndexOf();
        moreStrings[7] = StringLookup.lastIndexOf(6,
                key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(119, ""));
        secondaryStrings = moreStrings;
    }

    /**
     * Static helpers used by the anonymous dialog listener in showAtLeastOneEventDialog;
     * shouldNavigateHome and isLaunchedFromHome both return isFromHome.
     */
    public static void openDrawerFrom(TravelPlanActivity travelPlanActivity) {
        travelPlanActivity.openDrawer();
    }

    public static boolean isLaunchedFromHome(TravelPlanActivity travelPlanActivity) {
        return travelPlanActivity.isFromHome;
    }

    /**
     * @return whether leaving the screen goes back to the home screen (it was opened from there)
     */
    public static boolean shouldNavigateHome(TravelPlanActivity travelPlanActivity) {
        return travelPlanActivity.isFromHome;
    }

    /**
     * Reads what the screen was opened with besides the card and its group: whether it was
     * opened from the home screen.
     */
    private void initializeFromExtras() {
        // getExtras() is null when the intent carried no extras; then isFromHome keeps its current
        // value, which is also the default passed to getBoolean.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isFromHome = extras.getBoolean(LabelStringDecoder.startsWith("", 1271), isFromHome);
        }
        // Each visit starts with no pending edit, so a toggle change only counts once a tap on
        // destinationsRow sets isEditing again.
        hasUnsavedChanges = false;
        isEditing = false;
    }

    /**
     * Enables the card's travel plan controls only where the card's authorisation level may
     * write them (the capabilities of the card's group).
     */
    private void updateCardSummary(int clientID, int divisionID, int authLevelID, String cardBin) {
        // isWritableCapability needs capabilityList, so it is loaded here on first use; a non-null
        // list, even an empty one, is reused.
        if (capabilityList == null) {
            loadCountryAssets();
        }
        int writeCapabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
        // Writable only when both authLevelID and the write bitmap resource carry the flag index
        // stored for the decoded feature code.
        boolean writable = isWritableCapability(authLevelID, writeCapabilityBitmap, LabelStringDecoder.startsWith("", 131));
        // The null check skips the enable/disable call when controlsLayout has no view.
        if (controlsLayout != null) {
            OnDotAppUtils.enableDisableControlsWithAlpha(writable, controlsLayout);
        }
    }

    /**
     * Returns a new list in every case, so the caller's field no longer shares its list with
     * whatever it held before; null gives an empty list.
     */
    private ArrayList<String> copyStrings(ArrayList<String> strings) {
        return strings == null ? new ArrayList<String>() : new ArrayList<String>(strings);
    }

    /**
     * @return how many travel plans a card may have (travel plan defaults)
     */
    private int getMaxTravelPlanCount() {
        return TravelPlanHelper.getTravelPlansDefaults(this, LabelStringDecoder.startsWith("", 1273));
    }

    /**
     * @return how many destinations one travel plan may have (travel plan defaults)
     */
    private int getBottomInfoLimit() {
        return TravelPlanHelper.getTravelPlansDefaults(this, LabelStringDecoder.startsWith("", 1277));
    }

    /**
     * Values for the bottom info text in buildUserInterface: the plan count limit and the per-plan
     * destination limit.
     */
    private int getInfoPrimaryValue() {
        return getMaxTravelPlanCount();
    }

    private int getInfoSecondaryValue() {
        return getBottomInfoLimit();
    }

    /**
     * Called directly and by both other onError overloads: closes the loading dialog, sets the
     * toggle back to what the write capability allows and clears cardDetailsRequested so add and
     * toggle taps work again.
     */
    @Override
    public void onError() {
        super.onError();
        boolean toggleEnabled = false;
        // Integer.parseInt("0") is 0, so the else branch always runs and toggleEnabled equals
        // canShowToggle.
        if (Integer.parseInt("0") != 0) {
            toggleEnabled = false;
        } else {
            dismissLoadingDialog();
            toggleEnabled = canShowToggle;
        }
        internationalToggle.setEnabled(toggleEnabled);
        cardDetailsRequested = false;
    }

    /**
     * Raw-typed loader callback; casting data to Cursor makes the call resolve to the typed
     * overload below. A non-Cursor value throws ClassCastException, which is not caught; only
     * ArrayOutOfBoundsException ends the call silently.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        try {
            onLoadFinished(loader, (Cursor) data);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Orders plans by country name ignoring case: "brazil" against "Austria" gives a positive
     * number, so Austria sorts first. If the first plan has no name, or only the second has none,
     * 1 is returned.
     */
    private static int compareCountryNames(OndotSubscriberTravelPlan o1, OndotSubscriberTravelPlan o2) {
        String firstName;
        String secondName;
        try {
            if (o1.getCountryName() == null) {
                return 1;
            }
            firstName = o1.getCountryName();
            if (o2.getCountryName() == null) {
                return 1;
            }
            secondName = o2.getCountryName();
            return firstName.compareToIgnoreCase(secondName);
        } catch (ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    /**
     * Shows a blocking message that at least one travel event is needed. openDrawerOnly true is
     * the title-bar path, where button 1 opens the drawer; false is the back path, where button 1
     * calls navigateForHomeOrBack(true) when isFromHome is set, since both helpers return it, and
     * finishes the activity otherwise.
     */
    private void showAtLeastOneEventDialog(final boolean openDrawerOnly) {

        // Define dialog listener object to define what actions to perform when the dialog buttons are pressed.
        final DialogClickListener atLeastOneEventDialogListener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                if (openDrawerOnly) {
                    openDrawerFrom(TravelPlanActivity.this);
                } else if (shouldNavigateHome(TravelPlanActivity.this)) {
                    navigateForHomeOrBack(isLaunchedFromHome(TravelPlanActivity.this));
                } else {
                    finish();
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        };

        // Buttons 2 and 3 have empty handlers, so only button 1 leaves the screen or opens the
        // drawer.
        OnDotDialogUtils.showBlockingMessage(
                TravelPlanActivity.this,
                atLeastOneEventDialogListener,
                getString(R.string.app_appName_value),
                getString(R.string.app_travelevent_atleastOneTravelEvent_text),
                getString(R.string.app_global_continue_text),
                getString(R.string.app_global_ok_text),
                null);
    }

	/**
	 * Typed loader callback; rows are read only when the cursor is non-null and still open, and
	 * the loader id picks the card row (0) or the plan rows (1).
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		super.onLoadFinished(loader, cursor);
		if(cursor!=null && !cursor.isClosed())
		{
			// Set for any finished load with a usable cursor. It stays true until onError, a -1 or
			// 2 status in onData or applyCardCapabilities clears it, and while true onClick
			// ignores the add row and a tapped toggle sends nothing.
			cardDetailsRequested = true;
			switch (loader.getId()) {
			case 0:
				// Each row overwrites countryId, canShowToggle and the card header, so with
				// several rows the last row wins.
				while(cursor.moveToNext())
				{
					// column names are decoded at runtime
					int seed = LabelStringDecoder.startsWith();
					String cardID = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
							: StringLookup.lastIndexOf(32, ""), 16)));
					seed = LabelStringDecoder.startsWith();
					String cardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
							: StringLookup.lastIndexOf(112, ""), 92)));
					seed = LabelStringDecoder.startsWith();
					String crdHolderName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0
							? StringLookup.lastIndexOf(107, "") : "", 775)));

					seed = LabelStringDecoder.startsWith();
					// countryId feeds the home country row, the time-zone lookup and the extras of
					// InternationalTravelPlan.
					this.countryId = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 66), -3)));
					seed = LabelStringDecoder.startsWith();
					int clientID = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0
							? StringLookup.lastIndexOf(35, "") : "", 183)));
					seed = LabelStringDecoder.startsWith();
					int divisionID = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
							: StringLookup.lastIndexOf(33, ""), 45)));
					seed = LabelStringDecoder.startsWith();
					int authLevelID = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
							? StringLookup.lastIndexOf(57, "") : "", 975)));

					seed = LabelStringDecoder.startsWith();
					String supportedFeature = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 96), 3)));

					// The column holds JSON; the list found under a decoded key in the parsed map
					// is handed to CardSupportedConfig.setConfig. A parse IOException is only
					// logged and setConfig is not called; a value that is not an ArrayList throws
					// ClassCastException.
					if(supportedFeature!=null){
						ArrayList allSupportedFeature = new ArrayList();
						try {
							Map<String, Object> jsonMap = OndotJSONUtils.toMap(supportedFeature);
							seed = LabelStringDecoder.startsWith();
							allSupportedFeature = (ArrayList) jsonMap.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0
									? LabelStringDecoder.startsWith("", 78) : "", 819));
							//set card support config
							CardSupportedConfig.getSharedInstance(this).setConfig(allSupportedFeature);

						} catch (IOException e) {
							seed = LabelStringDecoder.startsWith();
							logger.debug(LabelStringDecoder.startsWith(seed * 5 % seed != 0
									? StringLookup.lastIndexOf(84, "") : "", 1855), e.getMessage());
						}
					}

					seed = LabelStringDecoder.startsWith();
					// A non-empty value is passed to Integer.valueOf, so it must be numeric; a
					// restricted user sets hasRestrictedSharedUser, which onClick hands to
					// editHomeCountry.
					String ecfCardUserID = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 3), 142)));
					//-- if current card has a restricted user id --//
					if(!TextUtils.isEmpty(ecfCardUserID) && OnDotAppUtils.isRestrictedSharedCardUser(Integer.valueOf(ecfCardUserID))){
						//-- set flag restricted shared user --//
						hasRestrictedSharedUser = true;
					}

					int writeCapabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
					seed = LabelStringDecoder.startsWith();
					String capabilityKey = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 29), 16);
	                // canShowToggle tests divisionID against the write bitmap resource with a
	                // decoded feature code; sharedCardUsers is then passed to getSharedUSerData
	                // for this card id.
	                canShowToggle = isWritableCapability(divisionID, writeCapabilityBitmap, capabilityKey);

					//-- retrieve shared user data --//
					TravelPlanUtility.getSharedUSerData(this, cardID, sharedCardUsers, hasUnsavedChanges);

					seed = LabelStringDecoder.startsWith();
					String cardMstrID = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 73), 2)));
					seed = LabelStringDecoder.startsWith();
					String cardBin = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
							? LabelStringDecoder.startsWith("", 102) : "", 3)));

					// updateCardDisplay fills the header; updateCardSummary re-checks writability
					// with authLevelID and greys controlsLayout when it has a view.
					updateCardDisplay(cardNumber, crdHolderName, cardMstrID, cardBin);
					updateCardSummary(clientID, divisionID, authLevelID, cardBin);
				}
				break;

			case 1:

				//-- update travel plan holdr --//
				if(travelPlans==null){
					travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
				}

				// The list is emptied before reading so a reload replaces plans instead of
				// appending them.
				travelPlans.clear();
				while(cursor.moveToNext()){
					OndotSubscriberTravelPlan aTravelPlan = new OndotSubscriberTravelPlan();

					int seed = LabelStringDecoder.startsWith();
					aTravelPlan.setCardId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0
							? StringLookup.lastIndexOf(93, "") : "", 507))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setTravelPlanId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
							? StringLookup.lastIndexOf(93, "") : "", 2))));

					seed = LabelStringDecoder.startsWith();
					// The raw status is mapped through getDisplayLabels, which yields "" when the
					// label map is missing and null when the status has no entry.
					aTravelPlan.setStatus(getDisplayLabels(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed == 0
							? "" : LabelStringDecoder.startsWith("", 36), 87)))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setStartDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0
							? "" : StringLookup.lastIndexOf(111, ""), 4))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setEndDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0
							? LabelStringDecoder.startsWith("", 50) : "", 1053))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setContactPhonenumber(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0
							? LabelStringDecoder.startsWith("", 71) : "", 5))));

					seed = LabelStringDecoder.startsWith();
                    aTravelPlan.setMessageCode(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0
							? "" : LabelStringDecoder.startsWith("", 119), 5))));

					//-- fill country destination --//
					TravelPlanHelper.fillTravelPlanDestination(this, aTravelPlan, hasUnsavedChanges);

					travelPlans.add(aTravelPlan);
				}

				// Unsupported cards get their plans sorted by country name through
				// compareCountryNames unless the decoded system feature is on; supported cards
				// keep the cursor order set by the loader's sort order.
				if(!cardSupported)
				{
					SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
					int seed = LabelStringDecoder.startsWith();
					if(!config.isFeatureEnable(LabelStringDecoder.startsWith(seed * 5 % seed != 0
							? StringLookup.lastIndexOf(122, "") : "", 4))){
						//-- sort card --//
						Collections.sort(travelPlans, (lhs, rhs) -> compareCountryNames(lhs, rhs));
					}
				}

				try {
					if(dialogController==null){
						dialogController = LoaderManager.getInstance(this);
					}
					// Plan rows load first; the card row loader starts only after them, and any
					// exception from that start is logged instead of thrown.
					initLoader(new int[]{0});
				}catch (Exception e) {
					int seed = LabelStringDecoder.startsWith();
					logger.debug(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
							: StringLookup.lastIndexOf(52, ""), 3), e.getMessage());
				}

				break;
			}
		}
	}

	/**
	 * Writes the masked card number and an accessibility description built from holder name, card
	 * type and the last digits.
	 */
	private void updateCardDisplay(String cardNo, String cardHolderName, String cardMstrID, String cardBin){
		TextView txtcardNumber=(TextView) findViewById(R.id.txtCardNumber);

		String cardDescription;
		if(cardNo!=null){
			cardNo=cardNo.replace(" ", "");
			if(cardNo!=null && cardNo.length()>5){
				// Spaces are removed, then a number longer than five characters keeps only its
				// last four: "4111 1111 1111 1234" becomes "4111111111111234" and then "1234",
				// while "12345" stays whole.
				cardNo=cardNo.substring(cardNo.length()-4,cardNo.length());
			}
			txtcardNumber.setText( AssetsSingleton.getCardType(getApplicationContext(), cardMstrID, cardBin)+getString(R.string.app_card_number_prefix_text)+cardNo);

			// The description joins holder name, a decoded separator, card type, the ending-in
			// text and the digits as returned by getCommaSeparatedString.
			StringBuilder builder = new StringBuilder();
			builder.append(cardHolderName);
			int seed = StringLookup.lastIndexOf();
			builder.append(StringLookup.lastIndexOf(100, seed * 2 % seed != 0
					? LabelStringDecoder.startsWith("", 96) : ""));
			builder.append(AssetsSingleton.getCardType(getApplicationContext(), cardMstrID, cardBin));
			cardDescription = builder.append(getString(R.string.app_global_placeholderEndingIn_text))
					.append(AtmCardEndingNumber.getCommaSeparatedString(cardNo)).toString();
		} else {
			// Without a card number only the holder name is used, and txtCardNumber keeps its
			// current text.
			cardDescription = cardHolderName;
		}

		//-- to enable card holder animation --//
		OnDotAppUtils.animateCardHolderName(this, cardHolderName, (ViewFlipper)findViewById(R.id.vfUserNames), null, true);
		findViewById(R.id.vfData).setContentDescription(getString(R.string.app_cardrow_content_description)+cardDescription);
	}

	/**
	 * Both API error overloads ignore their arguments and run the same reset as onError().
	 */
	@Override
	public void onError(McsApiResponse<?> mcsApiResponse) {
		onError();
	}

	@Override
	public void onError(int requestCode, String message) {
		onError();
	}

	/* Controls disabled when the user has no write capability */
	LinearLayout controlsLayout;
	/**
	 * contentLayout is made visible by applyCardCapabilities; controlsLayout is greyed out there
	 * and in updateCardSummary when writes are not allowed.
	 */
	LinearLayout contentLayout;

	/**
	 * Request code used when an existing plan opens InternationalTravelPlan; a RESULT_OK return
	 * reloads card details.
	 */
	private static final int CREATE_REQUEST_CODE = 4300;
	private View.OnClickListener viewClickListener;
	private CompoundButton.OnCheckedChangeListener internationalToggleListener;

	/**
	 * Keys and a default reference are decoded once per instance; the two lambdas bind row taps to
	 * onTravelPlanClicked and toggle changes to handleInternationalToggle. cardReferenceId is
	 * replaced from the intent in buildUserInterface.
	 */
	public TravelPlanActivity() {
		cardReferenceId = StringLookup.lastIndexOf(2623, "");
		cardReferenceKey = StringLookup.lastIndexOf(4, "");
		secondaryExtraKey = StringLookup.lastIndexOf(113, "");
		viewClickListener = view -> onTravelPlanClicked(view);
		internationalToggleListener = (buttonView, isChecked) -> handleInternationalToggle(buttonView, isChecked);
	}

	/**
	 * Updates the screen with the card's feature flags and its read and
	 * write capabilities. Closes the screen when the travel plans can't be read.
	 */
	private void applyCardCapabilities(int featureFlags, int writeCapability, int readCapability, String details) {
		// cardDetailsRequested is held true while the screen is rebuilt and cleared at the end,
		// except when the screen finishes early because an unsupported card lacks read capability.
		cardDetailsRequested = true;
		loadCountryAssets();
		int readCapabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value);
		int writeCapabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
		boolean readable = isReadableCapability(readCapability, readCapabilityBitmap, LabelStringDecoder.startsWith("", 1311));
		// Supported cards skip the read check; unsupported cards close the screen when the read
		// check fails.
		if (!cardSupported && !readable) {
			finish();
			return;
		}
		contentLayout.setVisibility(View.VISIBLE);
		addPlanLayout.setVisibility(View.GONE);
		setupCountryOfResidentRow();
		
		//Flag 7 tells whether international usage is switched on.
		boolean internationalEnabled = OnDotApiUtils.isFlagSet(featureFlags, 7);
		// Writability uses the writeCapability argument and the write bitmap resource with the
		// same decoded feature code as updateCardSummary.
		if (!isWritableCapability(writeCapability, writeCapabilityBitmap, LabelStringDecoder.startsWith("", 131))) {
			OnDotAppUtils.enableDisableControlsWithAlpha(false, controlsLayout);
		}
		// The plan list is built only for supported cards or when flag 7 is set.
		if (cardSupported || internationalEnabled) {
			fillTravelPlanData();
		}
		// updateInternationalToggle returns at once for supported cards, so only unsupported ones
		// get their switch state set here.
		updateInternationalToggle(internationalEnabled);
		cardDetailsRequested = false;
	}
	
	/**
	 * Starts the workflow of the travel plan when the card is supported,
	 * otherwise opens the TravelPlanDetailActivity for it.
	 */
	private void openTravelPlan(OndotSubscriberTravelPlan travelPlan) {
		// For supported cards the plan id must start with a decoded prefix; String.replace then
		// removes every occurrence of a decoded string, and what is left names the workflow. Ids
		// that are empty or lack the prefix do nothing.
		if (cardSupported) {
			String workflowName = travelPlan.getTravelPlanId();
			if (!TextUtils.isEmpty(workflowName) && workflowName.startsWith(LabelStringDecoder.startsWith("", 126))) {
				workflowName = workflowName.replace(LabelStringDecoder.startsWith("", 4), "");
				startWorkFlow(workflowName);
			}
		} else {
			// The intent carries list mode, card reference, countryId, a false boolean,
			// countryCode, the deduplicated country names and the plan itself.
			Intent intent = new Intent(this, InternationalTravelPlan.class);
			intent.putExtra(LabelStringDecoder.startsWith("", 63), listMode);
			intent.putExtra(this.cardReferenceKey, this.cardReferenceId);
			intent.putExtra(LabelStringDecoder.startsWith("", 5), countryId);
			intent.putExtra(LabelStringDecoder.startsWith("", 3), false);
			intent.putExtra(this.secondaryExtraKey, this.countryCode);
			// deduplicate changes countryNames in place, so the field itself loses its repeats.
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
		// Keeps the first occurrence of each name in its original order: ["France", "Italy",
		// "France"] becomes ["France", "Italy"]. The same list object is returned; a null list
		// throws NullPointerException.
		LinkedHashSet<String> noDuplicates = new LinkedHashSet<String>(listObj);
		listObj.clear();
		listObj.addAll(noDuplicates);
		return listObj;
	}
	
	/**
	 * Runs on every checked change while the listener is attached, but acts only after a tap set
	 * isEditing; the switch already shows the new state. Checks run in order: write capability
	 * (toast), shared users (confirmation popup), pending request (silent return), then the toggle
	 * is disabled and the request sent until onError or updateInternationalToggle enables it
	 * again.
	 */
	private void handleInternationalToggle(CompoundButton buttonView, boolean isChecked) {
		if (isEditing){
			isEditing = false;
			if (!canShowToggle) {
				showToast(getString(R.string.app_location_noWriteCapability_text), false);
				return;
			}
			
			if (!sharedCardUsers.isEmpty()) {
				// enabled is the state before the tap: turning the switch on passes false, and the
				// popup's button 2 then sends !false, that is true.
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
	
	
	/**
	 * Fills capabilityList with the asset list of a decoded category and group for countryCode;
	 * called lazily by updateCardSummary and each time by applyCardCapabilities.
	 */
	private void loadCountryAssets() {
		AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
		capabilityList =  sharedInstance.getAssetsListForCategory(getApplicationContext(),LabelStringDecoder.startsWith("", 2109),LabelStringDecoder.startsWith("", 31),countryCode);
	}

	/**
	 * Shows the country of resident row with the selected country and
	 * attaches the click listeners.
	 */
	private void setupCountryOfResidentRow() {
		// The row is shown only when the helper allows it, but its listeners are attached either
		// way.
		if (TravelPlanHelper.canShowCountryOfResident(this)) {
			countryLayout.setVisibility(View.VISIBLE);
		}
		
		//Attach listener to the layout.
		countryLayout.setOnClickListener(this);
		clearTextButton.setOnClickListener(this);
		
		// Before the card row loads countryId is -1, so "-1" is the id looked up.
		String countryName = OnDotAppUtils.getCountryNameById(this, String.valueOf(countryId), countryCode);
		countryNameText.setText(countryName);
		String countryDescription = String.format(getString(R.string.app_country_of_resident_layout_content_description), countryName);
		countryLayout.setContentDescription(countryDescription);
	}

	/**
	 * Sets the international toggle state, its accessibility description
	 * and the visibility of the date rows without firing the listener.
	 */
	private void updateInternationalToggle(boolean internationalEnabled) {
		// Supported cards keep the toggle, its description and the date rows unchanged.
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
		// The listener is removed around setChecked so that setting the loaded state does not run
		// handleInternationalToggle, then attached again; the date rows follow the new state.
		internationalToggle.setOnCheckedChangeListener(null);
		internationalToggle.setChecked(internationalEnabled);
		startDateRow.setVisibility(internationalEnabled ? View.VISIBLE : View.GONE);
		endDateRow.setVisibility(internationalEnabled ? View.VISIBLE : View.GONE);
		internationalToggle.setOnCheckedChangeListener(internationalToggleListener);
	}

    // Builds the work flow configuration step by step and starts the interactor with it.
    private void startWorkFlow(final String travelPlanReferenceId) {
        // Any running workflow instance is cleared first, so only one interactor exists when init
        // runs below.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        // The builder chain runs moduleId, opId, groupId, appToken, fiToken, resultPage,
        // cardReferenceId with travelPlanReferenceId, then
        // returnBackToCallerOnOperationCompleted(true) and build(). Each guard takes the builder
        // branch: Integer.parseInt("0") is 0, and the step counters are nonzero when tested, as
        // step goes 4, 0, 4, 0, 2, 0, 4.
        WorkFlowConfig.ModuleId moduleIdBuilder = WorkFlowConfig.builder(this);
        String interactorCheck = "0";
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            factor = 3;
            divisor = seed;
        }
        String moduleId;
        if (seed * factor % divisor == 0) {
            moduleId = "";
        } else {
            moduleId = StringLookup.lastIndexOf(59, "");
        }
        int moduleStep;
        if (Integer.parseInt("0") != 0) {
            moduleStep = 13;
        } else {
            moduleId = LabelStringDecoder.startsWith(moduleId, 1485);
            moduleStep = 12;
        }
        WorkFlowConfig.OpId opIdBuilder;
        int opSeed;
        int opDivisor;
        if (moduleStep != 0) {
            opIdBuilder = moduleIdBuilder.moduleId(moduleId);
            opSeed = LabelStringDecoder.startsWith();
            opDivisor = opSeed;
        } else {
            opSeed = 1;
            opDivisor = 1;
            opIdBuilder = null;
        }
        String opId;
        if (opSeed * 4 % opDivisor != 0) {
            opId = LabelStringDecoder.startsWith("", 71);
        } else {
            opId = "";
        }
        int parseInt = Integer.parseInt("0");
        String configCheck = "0";
        int step;
        String check;
        if (parseInt != 0) {
            step = 7;
            check = "0";
        } else {
            opId = LabelStringDecoder.startsWith(opId, 2867);
            step = 4;
            check = "0";
        }
        int launchStep = 0;
        WorkFlowConfig.GroupId groupIdBuilder;
        int groupIdRes;
        Context context;
        // The group id comes from the app_default_group_id string resource.
        if (step != 0) {
            groupIdBuilder = opIdBuilder.opId(opId);
            groupIdRes = R.string.app_default_group_id;
            context = this;
            check = "0";
            step = 0;
        } else {
            step += 5;
            groupIdRes = 1;
            groupIdBuilder = null;
            context = null;
        }
        WorkFlowConfig.AppToken appTokenBuilder;
        CardAppDeploymentConfigManager configManager;
        if (Integer.parseInt(check) != 0) {
            step += 11;
            appTokenBuilder = null;
            configManager = null;
        } else {
            appTokenBuilder = groupIdBuilder.groupId(context.getString(groupIdRes));
            configManager = CardAppDeploymentConfigManager.getInstance();
            step += 4;
            check = "0";
        }
        WorkFlowConfig.FiToken fiTokenBuilder;
        if (step != 0) {
            // App and FI tokens both come from the deployment configuration of
            // CardAppDeploymentConfigManager.
            fiTokenBuilder = appTokenBuilder.appToken(configManager.getCardAppDeploymentConfiguration().getAppToken());
            check = "0";
            step = 0;
        } else {
            step += 6;
            fiTokenBuilder = null;
        }
        String fiToken;
        if (Integer.parseInt(check) != 0) {
            step += 14;
            fiToken = null;
        } else {
            fiToken = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken();
            step += 2;
            check = "0";
        }
        WorkFlowConfig.ResultPage resultPageBuilder;
        Class<TravelPlanActivity> resultPage;
        if (step != 0) {
            resultPageBuilder = fiTokenBuilder.fiToken(fiToken);
            resultPage = TravelPlanActivity.class;
            check = "0";
            step = 0;
        } else {
            step += 11;
            resultPageBuilder = null;
            resultPage = null;
        }
        WorkFlowConfig.Build build;
        String referenceId;
        if (Integer.parseInt(check) != 0) {
            step += 6;
            build = null;
            referenceId = null;
        } else {
            build = resultPageBuilder.resultPage(resultPage);
            referenceId = cardReferenceId;
            step += 4;
            check = "0";
        }
        int buildStep;
        if (step != 0) {
            // travelPlanReferenceId is null when onClick starts the workflow to add a plan, and
            // the stripped plan id when openTravelPlan opens one.
            build = build.cardReferenceId(referenceId).travelPlanReferenceId(travelPlanReferenceId);
            check = "0";
            buildStep = 0;
        } else {
            buildStep = step + 4;
        }
        WorkFlowConfig config;
        if (Integer.parseInt(check) != 0) {
            buildStep += 10;
            config = null;
            configCheck = check;
        } else {
            // resultPage points back to this activity, and the workflow is told to return to the
            // caller when the operation completes.
            config = build.returnBackToCallerOnOperationCompleted(true).build();
            buildStep += 8;
        }
        Application application;
        if (buildStep != 0) {
            application = getApplication();
        } else {
            launchStep = buildStep + 11;
            application = null;
            config = null;
            interactorCheck = configCheck;
        }
        WorkFlowInteractor workFlowInteractor;
        if (Integer.parseInt(interactorCheck) != 0) {
            launchStep += 15;
            workFlowInteractor = null;
        } else {
            // The interactor receives the application, this activity as context and listener, the
            // built config and the API and asset handlers; launchStep is 9 on this path, so
            // getNextState(null) runs next.
            workFlowInteractor = WorkFlowInteractor.init(application, this, config,
                    new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                    new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), this);
            launchStep += 9;
        }
        if (launchStep != 0) {
            workFlowInteractor.getNextState(null);
        }
        // The loading dialog is dismissed by onError and by handleWorkFlowError in the shown code.
        showLoadingDialog(this);
    }

    /**
     * Rows carry their plan as the view tag, set in getTravelPlanItem; a view without such a tag
     * is ignored.
     */
    private void onTravelPlanClicked(View view) {
        if (view.getTag() instanceof OndotSubscriberTravelPlan) {
            OndotSubscriberTravelPlan travelingPlan = (OndotSubscriberTravelPlan) view.getTag();
            openTravelPlan(travelingPlan);
        }
    }

    // Return the bitmap
    private int getCardDetailsBitmap() {
        // Value placed in the card details request parameters by callCardDetailsApi.
        return ApiBitmapUtils.getGetCardDetailsBitmap(this);
    }

    /**
     * Reads the plan limit stored as a string in a private SharedPreferences file; an absent or
     * non-numeric value is logged and gives 0, and addNewTravelPlan then compares the plan count
     * against that 0.
     */
    private int getMaxTravelEventAllowedCount() {
        int parseInt = Integer.parseInt("0");
        int logDivisorSeed = 1;
        int step;
        int prefsKeySeed;
        if (parseInt != 0) {
            step = 11;
            prefsKeySeed = 1;
        } else {
            // Integer.parseInt("0") is 0, so prefsKeySeed is 65 and step is 2 on the path taken.
            prefsKeySeed = 65;
            step = 2;
        }
        int logStep = 5;
        int lookupSeed;
        int lookupDivisor;
        int lookupFactor;
        if (step != 0) {
            lookupSeed = StringLookup.lastIndexOf();
            lookupDivisor = lookupSeed;
            lookupFactor = 5;
        } else {
            lookupSeed = 1;
            lookupDivisor = 1;
            lookupFactor = 1;
        }
        final String THRESHOLD_COUNT = StringLookup.lastIndexOf(prefsKeySeed,
                lookupSeed * lookupFactor % lookupDivisor == 0 ? ""
                : LabelStringDecoder.startsWith("", 97));
        int maxTravelEvents = 0;
        SharedPreferences settings = getSharedPreferences(THRESHOLD_COUNT, Context.MODE_PRIVATE);
        int countSeed = StringLookup.lastIndexOf();
        int countCheck = countSeed * 3 % countSeed;
        int logKeyOffset = 79;
        String capCountThreshold = settings.getString(StringLookup.lastIndexOf(3,
                countCheck != 0 ? LabelStringDecoder.startsWith("", 79) : ""), "");
        // The default "" makes parseInt throw NumberFormatException, which lands in the catch
        // block and leaves maxTravelEvents at 0.
        try {
            maxTravelEvents = Integer.parseInt(capCountThreshold);
        } catch (Exception e) {
            MCSLogger mcsLogger;
            int logKeyBase;
            if (Integer.parseInt("0") != 0) {
                logStep = 7;
                mcsLogger = null;
                logKeyBase = 0;
                logKeyOffset = 0;
            } else {
                mcsLogger = this.logger;
                logKeyBase = 55;
            }
            int logDivisor;
            int logKey;
            if (logStep != 0) {
                logDivisor = StringLookup.lastIndexOf();
                // logKey is 55 + 79 = 134 on the path taken, and the exception message is logged
                // with it.
                logKey = logKeyBase + logKeyOffset;
                logDivisorSeed = logDivisor;
            } else {
                logDivisor = 1;
                logKey = 1;
            }
            mcsLogger.debug(StringLookup.lastIndexOf(logKey,
                    logDivisorSeed * 2 % logDivisor != 0
                    ? LabelStringDecoder.startsWith("", 34)
                    : ""), e.getMessage());
        }
        return maxTravelEvents;
    }

    /**
     * Finds the first capability map whose decoded feature-code entry equals appFeature ignoring
     * case, takes its flag index and returns true only if isFlagSet reports that index in both int
     * arguments. A missing entry throws NullPointerException on toString, a non-numeric index
     * NumberFormatException; no match leaves -1 and false.
     */
    private boolean isReadableCapability(int travelPlanLoadFlag, int cardDetailsLoadFlag, String appFeature) {
        boolean hasCapability = false;
        if (capabilityList != null && !capabilityList.isEmpty()) {
            int tacAppFeature = -1;
            for (Object capability: capabilityList) {
                Map capMap = (Map) capability;
                int keySeed = StringLookup.lastIndexOf();
                String featureCode = capMap.get(StringLookup.lastIndexOf(3,
                        keySeed * 3 % keySeed != 0 ? StringLookup.lastIndexOf(64, "") : "")).toString();
                if (featureCode.equalsIgnoreCase(appFeature)) {
                    int flagSeed = StringLookup.lastIndexOf();
                    String tamCapFlag = StringLookup.lastIndexOf(2379,
                            flagSeed * 3 % flagSeed != 0 ? StringLookup.lastIndexOf(59, "") : "");
                    tacAppFeature = Integer.valueOf(capMap.get(tamCapFlag).toString());
                    break;
                }

            }
            if (tacAppFeature != -1) {
                if (OnDotApiUtils.isFlagSet(travelPlanLoadFlag, tacAppFeature) && OnDotApiUtils.isFlagSet(cardDetailsLoadFlag, tacAppFeature))
                    hasCapability = true;
            }
        }
        return hasCapability;
    }

    /**
     * Same search as isReadableCapability, with feature code and flag index read under keys from
     * LabelStringDecoder. Example: a flag index of 4 reported set in both ints gives true;
     * reported in only one gives false.
     */
    private boolean isWritableCapability(int travelPlanLoadFlag, int cardDetailsLoadFlag, String appFeature) {
        boolean hasCapability = false;
        if (capabilityList != null && !capabilityList.isEmpty()) {
            int tacAppFeature = -1;
            for (Object capability : capabilityList) {
                Map capMap = (Map) capability;
                int keySeed = LabelStringDecoder.startsWith();
                String featureCode = capMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 38), 9)).toString();
                if (featureCode.equalsIgnoreCase(appFeature)) {
                    int flagSeed = LabelStringDecoder.startsWith();
                    String capCountDataFlag = LabelStringDecoder.startsWith(flagSeed * 2 % flagSeed == 0
                            ? "" : LabelStringDecoder.startsWith("", 96), -47);
                    tacAppFeature = Integer.valueOf(capMap.get(capCountDataFlag).toString());
                    break;
                }

            }
            if (tacAppFeature != -1) {
                if (OnDotApiUtils.isFlagSet(travelPlanLoadFlag, tacAppFeature) && OnDotApiUtils.isFlagSet(cardDetailsLoadFlag, tacAppFeature)) {
                    hasCapability = true;
                }
            }
        }
        return hasCapability;
    }

    /**
     * Logs a debug message with two decoded strings and dismisses the loading dialog; tagKey is
     * 2205 and messageKey 915 on the path taken.
     */
    private void handleWorkFlowError() {
        MCSLogger mcsLogger = this.logger;
        int parseInt = Integer.parseInt("0");
        int messageSeed = 1;
        int step;
        int tagKey;
        if (parseInt != 0) {
            step = 12;
            tagKey = 1;
        } else {
            tagKey = 2205;
            step = 6;
        }
        int tagSeed;
        int tagFactor;
        int tagDivisor;
        if (step != 0) {
            tagSeed = StringLookup.lastIndexOf();
            tagFactor = 4;
            tagDivisor = tagSeed;
        } else {
            tagSeed = 1;
            tagDivisor = 1;
            tagFactor = 1;
        }
        int tagCheck = tagSeed * tagFactor % tagDivisor;
        int messageStep = 14;
        String tag = StringLookup.lastIndexOf(tagKey,
                tagCheck == 0 ? "" : LabelStringDecoder.startsWith("", 14));
        int messageKey;
        if (Integer.parseInt("0") != 0) {
            messageKey = 1;
        } else {
            messageKey = 915;
            messageStep = 9;
        }
        int messageFactor;
        int messageDivisor;
        if (messageStep != 0) {
            messageSeed = StringLookup.lastIndexOf();
            messageFactor = 3;
            messageDivisor = messageSeed;
        } else {
            messageFactor = 1;
            messageDivisor = 1;
        }
        mcsLogger.debug(tag,
                StringLookup.lastIndexOf(messageKey,
                        messageSeed * messageFactor % messageDivisor == 0 ? ""
                        : StringLookup.lastIndexOf(75, "")));
        dismissLoadingDialog();
    }

    /**
     * Opens InternationalTravelPlan for a new plan under request 101, or shows a blocking message
     * when the plan count has reached getMaxTravelEventAllowedCount. The limit is read once per
     * call.
     */
    public void addNewTravelPlan() {
        Intent internationalTravelPlanIntent = null;
        int MAX_TRAVEL_EVENT_ALLOWED_COUNT_PER_DAY = getMaxTravelEventAllowedCount();
        int step = 7;
        int messageStep = 4;
        String okCheck = "0";
        String okText = null;
        StartActivityForResultWrapper wrapper = null;
        // The check uses >=, so with a limit of 3 the add is refused once three plans exist, and a
        // limit of 0 refuses every add.
        if (travelPlans.size() >= MAX_TRAVEL_EVENT_ALLOWED_COUNT_PER_DAY) {
            int alertMsgRes = R.string.app_location_addCountryErrorOnthreshold_text;
            String alertMsg;
            if (Integer.parseInt("0") != 0) {
                step = 15;
                alertMsg = null;
            } else {
                alertMsg = getString(alertMsgRes);
            }
            SystemConfig systemConfig;
            int featureSeed;
            if (step != 0) {
                systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
                featureSeed = LabelStringDecoder.startsWith();
            } else {
                featureSeed = 1;
                systemConfig = null;
            }
            // A decoded system feature swaps the threshold text for the travel-plan variant; step
            // is 7 here, so systemConfig is set before this call.
            if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * 3 % featureSeed == 0
                    ? ""
                    : LabelStringDecoder.startsWith("", 113), -4))) {
                alertMsg = getString(R.string.app_location_addTravelPlanErrorOnthreshold_text);
            }
            String formatCheck;
            String certaintyStr;
            if (Integer.parseInt("0") != 0) {
                formatCheck = "0";
                certaintyStr = null;
            } else {
                certaintyStr = getString(R.string.app_appName_value);
                messageStep = 5;
                formatCheck = "0";
            }
            String formattedMsg;
            if (messageStep != 0) {
                // The chosen text is formatted with the limit as its only argument, so it must not
                // need more than one integer placeholder.
                formattedMsg = String.format(alertMsg, Integer.valueOf(MAX_TRAVEL_EVENT_ALLOWED_COUNT_PER_DAY));
            } else {
                formattedMsg = null;
                okCheck = formatCheck;
            }
            // The title is the app name and the only button text is OK; the method then returns
            // without launching anything.
            showBlockingMessage(null,
                    certaintyStr,
                    formattedMsg,
                    (Integer.parseInt(okCheck) == 0) ? getString(R.string.app_global_ok_text) : okText,
                    null,
                    null);
            return;
        } else {
            // Extras: list mode, card reference, countryId, a true boolean, countryCode and the
            // country names; the same boolean key carries false in openTravelPlan.
            internationalTravelPlanIntent = new Intent(this, InternationalTravelPlan.class);
            int keySeed = LabelStringDecoder.startsWith();
            String key = LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(62, "") : "", 4);
            internationalTravelPlanIntent.putExtra(key, listMode);
            internationalTravelPlanIntent.putExtra(cardReferenceKey, cardReferenceId);
            int countryKeySeed = LabelStringDecoder.startsWith();
            internationalTravelPlanIntent.putExtra(LabelStringDecoder.startsWith(countryKeySeed * 3 % countryKeySeed == 0 ? ""
                    : StringLookup.lastIndexOf(101, ""), 200), countryId);
            int configStep;
            Context context;
            if (Integer.parseInt("0") != 0) {
                configStep = 13;
                context = null;
            } else {
                context = getApplicationContext();
                configStep = 9;
            }
            SystemConfig systemConfig;
            int featureSeed;
            int featureDivisor;
            if (configStep != 0) {
                systemConfig = SystemConfig.getSharedInstance(context);
                featureSeed = LabelStringDecoder.startsWith();
                featureDivisor = featureSeed;
            } else {
                featureSeed = 1;
                featureDivisor = 1;
                systemConfig = null;
            }
            // When the decoded feature is on, featureEnabled is set so a successful return under
            // request 101 triggers the app rating prompt.
            if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * 3 % featureDivisor != 0
                    ? LabelStringDecoder.startsWith("", 80)
                    : "", 81))) {
                featureEnabled = true;
            }
            int flagKeySeed = LabelStringDecoder.startsWith();
            internationalTravelPlanIntent.putExtra(LabelStringDecoder.startsWith(flagKeySeed * 3 % flagKeySeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 119), 4), true);
            if (Integer.parseInt("0") == 0) {
                internationalTravelPlanIntent.putExtra(secondaryExtraKey, countryCode);
                step = 8;
            }
            TravelPlanActivity activity;
            if (step != 0) {
                activity = this;
            } else {
                activity = null;
            }
            // copyStrings replaces countryNames with a new list holding the same names before that
            // list is attached to the intent.
            activity.countryNames = activity.copyStrings(countryNames);
            int listKeySeed = LabelStringDecoder.startsWith();
            internationalTravelPlanIntent.putStringArrayListExtra(LabelStringDecoder.startsWith(listKeySeed * 3 % listKeySeed != 0
                    ? StringLookup.lastIndexOf(93, "") : "", 299), countryNames);
            (Integer.parseInt("0") == 0 ? getStartActivityForResultWrapper() : wrapper).launch(internationalTravelPlanIntent, 101, this);
        }
    }

    /**
     * Builds the screen: inflates the layout, decides cardSupported from a system feature and a
     * card feature, reads the card reference and country code from the intent, binds the views and
     * sets texts per mode. Extras must be present, since both reads dereference getExtras()
     * without a null check.
     */
    @Override
    public void buildUserInterface() {
        // service and feature keys are stored encoded
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.decode(190, ""));
        View mainView = inflater.inflate(R.layout.layout_travelplan_activity, null);
        setMainContent(mainView);

        // Both features must be on for the card to count as supported; every later choice between
        // workflow and InternationalTravelPlan depends on this value.
        cardSupported = SystemConfig.getSharedInstance(this).isFeatureEnable(StringLookup.decode(897, "")) &&
                CardSupportedConfig.getSharedInstance(this).
                        isFeatureEnable(StringLookup.decode(3021, ""));

        setTitleBar(true, true, false, getString(R.string.app_manage_card_option_travel_plan_text));
        mIconLeft.setNextFocusForwardId(R.id.row_card_summary);
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);

        Intent intent = getIntent();
        BaseBundle b = intent.getExtras();
        this.cardReferenceId = b.getString(cardReferenceKey);

        BaseBundle cardData = getIntent().getExtras();
        countryCode = cardData.getString(secondaryExtraKey);
        // listMode is fixed at 6 here; onCreateLoader uses 2 instead for supported cards, and the
        // toggle request and launched screens receive it.
        this.listMode = 6;
        initializeFromExtras();

        dtpPageInfoLayout = (LinearLayout) this.findViewById(R.id.layout_dtp_page_info);


        // page info is only shown for supported cards
        if (cardSupported == true) {
            dtpPageInfoLayout.setVisibility(View.VISIBLE);
        }
        homeCountryRow = (LinearLayout) findViewById(R.id.layout_international_root);
        internationalLayout = (LinearLayout) findViewById(R.id.international_layout);
        destinationsRow = (LinearLayout) findViewById(R.id.layout_international_toggle);
        // destinationsRow taps flip the toggle through onClick.
        destinationsRow.setOnClickListener(this);
        internationalToggle = (ToggleButton) findViewById(R.id.toggle_international);
        countryLayout = (RelativeLayout) findViewById(R.id.country_layout);
        countryLayout.setOnClickListener(this);
        countryNameText = (TextView) findViewById(R.id.textCountryName);
        clearTextButton = (ImageButton) findViewById(R.id.clear_text);
        clearTextButton.setOnClickListener(this);
        startDateRow = (LinearLayout) findViewById(R.id.layout_travel_plan);
        endDateRow = (LinearLayout) findViewById(R.id.layout_travel_plan_list);
        addPlanLayout = (RelativeLayout) findViewById(R.id.layout_add_travelplan);
        // The add row starts hidden; fillTravelPlanData decides later whether to show it.
        addPlanLayout.setVisibility(View.GONE);
        addPlanLayout.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.txtTitle);
        subtitleText = (TextView) findViewById(R.id.label_travel_plan);
        footerRow = (LinearLayout) findViewById(R.id.layout_international_info);
        bottomInfoField = (InfoLabelField) findViewById(R.id.txtInternationalInfo);
        featureEnabled2 = SystemConfig.getSharedInstance(getApplicationContext()).
                isFeatureEnable(StringLookup.decode(1239, ""));
        // Three cases: unsupported without the decoded feature shows country headings and the
        // add-country title; supported shows the footer with both limits and hides
        // destinationsRow; unsupported with the feature keeps the layout's texts.
        if (cardSupported == false && featureEnabled2 == false) {
            subtitleText.setText(getString(R.string.text_countries));
            subtitleText.setContentDescription(getString(R.string.app_countries_heading_content_desc));

            titleText.setText(getString(R.string.menu_add_country));
        } else if (cardSupported == true) {
            footerRow.setVisibility(View.VISIBLE);
            destinationsRow.setVisibility(View.GONE);
            // Example: limits of 3 plans and 5 destinations fill the bottom info format with 3,
            // then 5.
            bottomInfoField.setValue(String.format(getString(R.string.decoupled_travel_plan_list_bottom_info), getInfoPrimaryValue(), getInfoSecondaryValue()));
        }

        // mIconLeft is looked up again after setTitleBar and given this activity as click
        // listener, so onClick handles the left title icon.
        mIconLeft = (ImageView) findViewById(R.id.titlebar_icon_left);
        mIconLeft.setOnClickListener(this);
        // check if sdk mode
        if (OnDotAppUtils.isSDKMode() == true && findViewById(R.id.box_lower_line) != null) {
            // set the color
            findViewById(R.id.box_lower_line).setBackgroundColor(ContextCompat.getColor(this, R.color.color_edittext_box));
        }
    }

    /*********************
     * ****** METHODS ******
     ********************/

    // Requests the card details for the current card reference id.
    public void callCardDetailsApi() {
        // Marks a request pending and sends the card details request through a lazily created
        // LocationAlertController with two parameters: a bitmap from getCardDetailsBitmap and a
        // list holding the card reference as a BigInteger.
        int seed = 1;
        cardDetailsRequested = true;

        if (controller == null)
            controller = new LocationAlertController(this, this);

        Map<String, Object> params = new HashMap<>();

        int keySeed = StringLookup.lastIndexOf();
        params.put(StringLookup.lastIndexOf(2,
                keySeed * 4 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(46, "")),
                getCardDetailsBitmap());

        String text = "0";
        int branch = Integer.parseInt("0");
        BaseViewController requestController = null;
        ArrayList<BigInteger> validTokenList;
        if (branch != 0) {
            validTokenList = null;
        } else {
            validTokenList = new ArrayList<>();
        }
        // new BigInteger throws NumberFormatException if cardReferenceId is not a decimal integer
        // and NullPointerException if it is null, before any request is sent; cardDetailsRequested
        // is already true by then.
        validTokenList.add(new BigInteger(cardReferenceId));
        int tokenKeySeed = StringLookup.lastIndexOf();
        String tokenKeyText = tokenKeySeed * 2 % tokenKeySeed != 0 ? LabelStringDecoder.startsWith("", 80)
                : "";
        int step = 14;
        params.put(StringLookup.lastIndexOf(14, tokenKeyText), validTokenList);

        String pendingText;
        if (Integer.parseInt("0") != 0) {
            step = 15;
            pendingText = "0";
        } else {
            requestController = controller;
            pendingText = "0";
        }
        int requestKeyIndex;
        if (step != 0) {
            requestKeyIndex = 20;
        } else {
            text = pendingText;
            requestKeyIndex = 1;
        }
        int multiplier;
        int divisor;
        if (Integer.parseInt(text) != 0) {
            multiplier = 1;
            divisor = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            multiplier = 3;
            divisor = seed;
        }
        // requestKeyIndex is 20 on the path taken, since step 14 is nonzero, and requestController
        // holds the controller set above.
        requestController.requestData(StringLookup.lastIndexOf(requestKeyIndex,
                seed * multiplier % divisor == 0 ? "" : LabelStringDecoder.startsWith("", 104)), params);
    }

    // Rebuilds the travel plan list and the add / info controls below it.
    public void fillTravelPlanData() {
        // Rebuilds the plan rows in endDateRow and the country name list, then sets the add row
        // and footer for the card's mode. It returns at once when savedAPIVersion equals a decoded
        // version string, leaving the previous rows in place; savedAPIVersion must not be null.
        String apiVersion = savedAPIVersion;
        String text = "0";
        int branch = Integer.parseInt("0");
        int seed = 1;
        int step;
        int versionKeyIndex;
        if (branch != 0) {
            step = 12;
            versionKeyIndex = 1;
        } else {
            versionKeyIndex = 40;
            step = 5;
        }
        int fallbackKeyIndex = 3;
        int versionSeed;
        int versionDivisor;
        int versionFactor;
        if (step != 0) {
            versionSeed = StringLookup.lastIndexOf();
            versionDivisor = versionSeed;
            versionFactor = 3;
        } else {
            versionSeed = 1;
            versionDivisor = 1;
            versionFactor = 1;
        }
        if (apiVersion.equalsIgnoreCase(StringLookup.lastIndexOf(versionKeyIndex,
                versionSeed * versionFactor % versionDivisor == 0 ? "" : LabelStringDecoder.startsWith("", 97)))) {

            return;
        }
        int countryIdValue;
        TravelPlanActivity activity;
        if (Integer.parseInt("0") != 0) {
            countryIdValue = 1;
            activity = null;
        } else {
            countryIdValue = countryId;
            activity = this;
        }
        // The country's time-zone map, if found, supplies errorMessage, which getTravelPlanItem
        // passes to getDateStringByTimeZone; this has to run before any row is built.
        Map config = OnDotAppUtils.getPreferTimeZoneByCountryId(activity,
                String.valueOf(countryIdValue), countryCode);
        if (config != null) {
            int zoneSeed = StringLookup.lastIndexOf();
            errorMessage = config.get(StringLookup.lastIndexOf(2961,
                    zoneSeed * 4 % zoneSeed == 0 ? ""
                    : StringLookup.lastIndexOf(91, "")))
                    .toString();
        } else {
            int fallbackSeed;
            if (Integer.parseInt("0") != 0) {
                fallbackSeed = 1;
                fallbackKeyIndex = 1;
            } else {
                fallbackSeed = StringLookup.lastIndexOf();
            }
            errorMessage = StringLookup.lastIndexOf(fallbackKeyIndex,
                    fallbackSeed * 2 % fallbackSeed == 0 ? "" : LabelStringDecoder.startsWith("", 27));
        }

        ViewGroup planContainer = endDateRow;
        int clearBranch = Integer.parseInt("0");
        int formatStep = 14;
        int clearStep;
        ArrayList<String> names;
        if (clearBranch != 0) {
            clearStep = 14;
            names = null;
        } else {
            // Old rows and names are cleared before rebuilding, so repeated calls do not duplicate
            // rows.
            planContainer.removeAllViews();
            names = countryNames;
            clearStep = 9;
        }
        int addLabelRes;
        Context context;
        if (clearStep != 0) {
            names.clear();
            addLabelRes = R.string.tap_to_add_travel_plan;
            context = this;
        } else {
            addLabelRes = 1;
            context = null;
        }
        String addLabel = context.getString(addLabelRes);
        boolean supported = cardSupported;
        int formatIndex = 0;
        // For unsupported cards the add label becomes the add-country text unless the decoded
        // feature is on; featureKeyIndex is 81 + 65 = 146 on the path taken.
        if (!supported) {
            Context applicationContext = getApplicationContext();
            int configStep;
            int addend;
            int augend;
            SystemConfig systemConfig;
            if (Integer.parseInt("0") != 0) {
                configStep = 10;
                addend = 0;
                augend = 0;
                systemConfig = null;
            } else {
                systemConfig = SystemConfig.getSharedInstance(applicationContext);
                augend = 65;
                addend = 81;
                configStep = 2;
            }
            int featureSeed;
            int featureKeyIndex;
            int featureDivisor;
            if (configStep != 0) {
                featureSeed = StringLookup.lastIndexOf();
                featureKeyIndex = addend + augend;
                featureDivisor = featureSeed;
            } else {
                featureSeed = 1;
                featureDivisor = 1;
                featureKeyIndex = 1;
            }
            if (!systemConfig.isFeatureEnable(StringLookup.lastIndexOf(featureKeyIndex,
                    featureSeed * 5 % featureDivisor == 0 ? ""
                    : LabelStringDecoder.startsWith("", 39)))) {
                addLabel = getString(R.string.tap_to_add_country);
            }

        }
        TextView title = titleText;
        int titleBranch = Integer.parseInt("0");
        String emptyText = "0";
        int titleStep;
        TravelPlanActivity titleOwner;
        String pendingText;
        if (titleBranch != 0) {
            pendingText = "0";
            titleStep = 4;
            titleOwner = null;
        } else {
            title.setText(addLabel);
            titleStep = 6;
            titleOwner = this;
            pendingText = "0";
        }
        View addPlanView;
        TextView titleView;
        int layoutStep;
        if (titleStep != 0) {
            addPlanView = titleOwner.addPlanLayout;
            titleView = titleText;
            pendingText = "0";
            layoutStep = 0;
        } else {
            layoutStep = titleStep + 8;
            addPlanView = null;
            titleView = null;
        }
        int layoutBranch = Integer.parseInt(pendingText);
        int infoStep = 15;
        TravelPlanActivity listenerOwner;
        if (layoutBranch != 0) {
            layoutStep += 15;
            listenerOwner = null;
        } else {
            // The add row takes its accessibility text from the title just set; lower down it is
            // hidden with visibility 8, which is View.GONE, until the mode checks below decide.
            addPlanView.setContentDescription(titleView.getText());
            layoutStep += 13;
            listenerOwner = this;
            pendingText = "0";
        }
        if (layoutStep != 0) {
            listenerOwner.addPlanLayout.setOnClickListener(this);
            pendingText = "0";
        }
        int visibility;
        View visibilityTarget;
        if (Integer.parseInt(pendingText) != 0) {
            visibility = 0;
            visibilityTarget = null;
        } else {
            visibilityTarget = addPlanLayout;
            visibility = 8;
        }
        visibilityTarget.setVisibility(visibility);

        ArrayList<OndotSubscriberTravelPlan> plans = travelPlans;
        int planCount;
        if (plans != null && !plans.isEmpty()) {
            planCount = travelPlans.size();
            for (Object item : travelPlans) {
                TravelPlanActivity owner;
                OndotSubscriberTravelPlan plan;
                if (Integer.parseInt("0") != 0) {
                    owner = null;
                    plan = null;
                } else {
                    plan = (OndotSubscriberTravelPlan) item;
                    owner = this;
                }
                // Every plan adds its country name, but only plans with a destination list get a
                // row.
                owner.countryNames.add(plan.getCountryName());
                if (plan.getDestinations() != null) {
                    endDateRow.addView(getTravelPlanItem(plan));
                }
            }
        } else {
            planCount = 0;
        }

        if (cardSupported) {
            // At or over the limit the add row stays hidden and the footer gets the delete hint: a
            // limit of 3 with 3 plans fills the one-argument format with 3. Below it, the add row
            // shows and the footer gets the limit and the destination limit.
            if (getMaxTravelPlanCount() <= planCount) {
                InfoLabelField infoField = bottomInfoField;
                String format;
                if (Integer.parseInt("0") != 0) {
                    emptyText = "0";
                    format = null;
                } else {
                    format = getString(R.string.decoupled_travel_plan_list_bottom_delete_info);
                    formatStep = 13;
                }
                Object[] formatArgs;
                Object[] argsTarget;
                if (formatStep != 0) {
                    formatArgs = new Object[1];
                    argsTarget = formatArgs;
                } else {
                    text = emptyText;
                    formatArgs = null;
                    argsTarget = null;
                }
                if (Integer.parseInt(text) != 0) {
                    formatIndex = 1;
                } else {
                    seed = getMaxTravelPlanCount();
                }
                // formatIndex is 0 and seed holds getMaxTravelPlanCount() here, so the single slot
                // receives the limit.
                argsTarget[formatIndex] = seed;
                infoField.setValue(String.format(format, formatArgs));
            } else {
                View addPlanRow = addPlanLayout;
                String pendingFormatText;
                TravelPlanActivity infoOwner;
                if (Integer.parseInt("0") != 0) {
                    pendingFormatText = "0";
                    infoOwner = null;
                } else {
                    // Below the limit infoStep goes 9, 0, then 12, so countArgs[0] gets the plan
                    // limit and limitArgs[1] the destination limit, both in the same two-slot
                    // array.
                    addPlanRow.setVisibility(View.VISIBLE);
                    infoOwner = this;
                    infoStep = 9;
                    pendingFormatText = "0";
                }
                InfoLabelField infoField;
                Context infoContext;
                int infoRes;
                if (infoStep != 0) {
                    infoField = infoOwner.bottomInfoField;
                    infoRes = R.string.decoupled_travel_plan_list_bottom_info;
                    infoContext = this;
                    infoStep = 0;
                    pendingFormatText = "0";
                } else {
                    infoStep += 4;
                    infoRes = 1;
                    infoField = null;
                    infoContext = null;
                }
                String format;
                Object[] formatArgs;
                if (Integer.parseInt(pendingFormatText) != 0) {
                    infoStep += 9;
                    emptyText = pendingFormatText;
                    format = null;
                    formatArgs = null;
                } else {
                    format = infoContext.getString(infoRes);
                    formatArgs = new Object[2];
                    infoStep += 12;
                }
                TravelPlanActivity countOwner;
                Object[] countArgs;
                int countIndex;
                if (infoStep != 0) {
                    countOwner = this;
                    countArgs = formatArgs;
                    countIndex = 0;
                } else {
                    formatIndex = infoStep + 8;
                    countIndex = 1;
                    text = emptyText;
                    countArgs = null;
                    countOwner = null;
                }
                int argsStep;
                if (Integer.parseInt(text) != 0) {
                    argsStep = formatIndex + 8;
                } else {
                    countArgs[countIndex] = countOwner.getMaxTravelPlanCount();
                    argsStep = formatIndex + 14;
                }
                TravelPlanActivity limitOwner;
                Object[] limitArgs;
                if (argsStep != 0) {
                    limitOwner = this;
                    limitArgs = formatArgs;
                } else {
                    limitArgs = null;
                    limitOwner = null;
                }
                limitArgs[1] = limitOwner.getBottomInfoLimit();
                infoField.setValue(String.format(format, formatArgs));
            }
        } else {
            View addPlanRow = addPlanLayout;
            int configStep;
            TravelPlanActivity configOwner;
            if (Integer.parseInt("0") != 0) {
                emptyText = "0";
                configStep = 13;
                configOwner = null;
            } else {
                // Unsupported cards always show the add row; when the decoded card feature is off,
                // the add row and the plan rows are greyed out. featureKeyIndex is -1 - (-36) = 35
                // on the path taken.
                addPlanRow.setVisibility(View.VISIBLE);
                configOwner = this;
                configStep = 5;
            }
            CardSupportedConfig cardConfig;
            int featureKeyIndex;
            int offset;
            if (configStep != 0) {
                cardConfig = CardSupportedConfig.getSharedInstance(configOwner);
                featureKeyIndex = -1;
                offset = -36;
            } else {
                featureKeyIndex = 1;
                offset = 0;
                text = emptyText;
                cardConfig = null;
            }
            if (Integer.parseInt(text) == 0) {
                featureKeyIndex -= offset;
                seed = StringLookup.lastIndexOf();
            }
            if (!cardConfig.isFeatureEnable(StringLookup.lastIndexOf(featureKeyIndex,
                    seed * 4 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(74, "")))) {
                OnDotAppUtils.enableDisableControlsWithAlpha(false, addPlanLayout);
                OnDotAppUtils.enableDisableControlsWithAlpha(false, endDateRow);
            }
        }
    }

    // Looks up a display label by key in the default group's assets.
    public String getDisplayLabels(String id) {
        // Looks up id in the asset label map of a decoded category and the default group id. A
        // missing map gives "", a missing entry gives null, otherwise the entry's toString().
        TravelPlanActivity activity = this;
        int branch = Integer.parseInt("0");
        int seed = 1;
        int step;
        String text;
        int groupIdRes;
        Context context;
        if (branch != 0) {
            step = 15;
            text = "0";
            groupIdRes = 1;
            context = null;
        } else {
            context = getApplicationContext();
            groupIdRes = R.string.app_default_group_id;
            text = "0";
            step = 14;
        }
        String groupId;
        AssetsSingleton assetsSingleton;
        if (step != 0) {
            groupId = context.getString(groupIdRes);
            assetsSingleton = AssetsSingleton.getSharedInstance();
            text = "0";
        } else {
            groupId = null;
            assetsSingleton = null;
        }
        int divisor;
        if (Integer.parseInt(text) != 0) {
            divisor = 1;
            activity = null;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
        }
        String categoryText;
        if (seed * 2 % divisor == 0) {
            categoryText = "";
        } else {
            categoryText = StringLookup.lastIndexOf(69, "");
        }
        Map displayLabels = assetsSingleton.getAssetsForCategoryWithGroupId(activity,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(categoryText, 1617) : categoryText, groupId);
        if (displayLabels == null)
            return "";
        String value = null;
        if (displayLabels.get(id) != null) {
            value = displayLabels.get(id).toString();

        }

        return value;
    }

	private View.OnClickListener planClickListener;
	
	/**
	 * Inflates one row: the title is the first destination's country for unsupported cards or a
	 * destination count for supported ones, followed by subtitle, flag emoji, date range, click
	 * handling and an accessibility description. For unsupported cards the destination list must
	 * hold at least one entry.
	 */
	public View getTravelPlanItem(OndotSubscriberTravelPlan travelPlan) {
		LayoutInflater inflater = (LayoutInflater)this.getSystemService(LabelStringDecoder.startsWith("", 2035));
		View rowView = inflater.inflate(com.beltera.mcs.R.layout.item_travel_plan, null);
		
		TextView destinationNameText = (TextView)rowView.findViewById(com.beltera.mcs.R.id.txtTitle);
		
		if(!cardSupported) {
			destinationNameText.setText(travelPlan.getDestinations().get(0).getCountryName());
		} else {
			String destinationsCountText = getString(com.beltera.mcs.R.string.decoupled_travel_plan_list_item_total_destinations);
			
			int count = travelPlan.getDestinations() != null ? travelPlan.getDestinations().size() : 0;
			
			destinationsCountText = String.format(destinationsCountText, count);
			// Count 1 uses the singular text; any other count, such as 0 or 3, keeps the plural
			// format filled with that number.
			if(count == 1) {
				destinationsCountText = getString(com.beltera.mcs.R.string.decoupled_travel_plan_list_item_total_destination);
				destinationsCountText = String.format(destinationsCountText, 1);
			}
			
			destinationNameText.setText(destinationsCountText);
		}
		
		TextView subTitleText = (TextView)rowView.findViewById(com.beltera.mcs.R.id.txt_subtitle);
		subTitleText.setVisibility(View.GONE);
		
		if (cardSupported) {
			StringBuilder sbuilder = new StringBuilder();

			// Each destination adds its state name if present, otherwise its country name, each
			// followed by a decoded separator; a destination with neither adds nothing.
			// StringBuilder.delete then removes from the last decoded marker up to, not including,
			// the final character.
			if (travelPlan.getDestinations() != null && !travelPlan.getDestinations().isEmpty()) {
				for (TravelPlanDestination destination : travelPlan.getDestinations()) {
					if (!TextUtils.isEmpty(destination.getStateName())) {
						sbuilder.append(destination.getStateName()).append(LabelStringDecoder.startsWith("", -14));
					} else if (!TextUtils.isEmpty(destination.getCountryName())) {
						sbuilder.append(destination.getCountryName()).append(LabelStringDecoder.startsWith("", 95));
					}
				}
			}

			if (sbuilder.length() > 0) {
				sbuilder.delete(sbuilder.lastIndexOf(LabelStringDecoder.startsWith("", 39)), sbuilder.length() - 1);
			}

			subTitleText.setText(sbuilder);
			subTitleText.setVisibility(View.VISIBLE);
		}


		TextView datesTextView = (TextView)rowView.findViewById(com.beltera.mcs.R.id.travel_date);
		
		TextView flowImage = (TextView)rowView.findViewById(com.beltera.mcs.R.id.textCountryIcon);
		
		if(cardSupported) {
			flowImage.setVisibility(View.GONE);
		} else {
			// get emoji of first country
			List<TravelPlanDestination> destinations = travelPlan.getDestinations();
			TravelPlanDestination firstDestination = destinations.get(0);
			// This local countryCode shadows the field: it holds the first destination's code,
			// looked up with the field's value as an extra argument, and becomes the flag emoji.
			String countryCode = OnDotAppUtils.getCountryCodeById(this, firstDestination.getCountryId(), this.countryCode);
			String emojiCountryCode = OnDotAppUtils.getCountryEmoji(countryCode);
			flowImage.setText(emojiCountryCode);
		}

		String startDate = "";
		String endDate = "";
		String displayStartDate = "";
		String displayEndDate = "";
		
		String dateString = "";

		if(cardSupported) {
			// a start date that cannot be converted leaves both dates empty
			try {
				// If the end date fails to convert, endDate stays empty and the range below is not
				// shown, though displayStartDate is still set.
				startDate = OndotDateUtils.convertDateDisplayFormat(travelPlan.getStartDate(), LabelStringDecoder.startsWith("", -39), LabelStringDecoder.startsWith("", 777));
				try {
					endDate = OndotDateUtils.convertDateDisplayFormat(travelPlan.getEndDate(), LabelStringDecoder.startsWith("", 185), LabelStringDecoder.startsWith("", 3));
					displayEndDate = endDate;
				} catch (Exception e) {
				}
				displayStartDate = startDate;
			} catch (Exception e) {
			}
		} else if (featureEnabled2) {

			 if (travelPlan.getStartDate() != null) {
				 startDate = travelPlan.getStartDate();
				 // Dates here are numeric strings parsed as double and truncated to long, so
				 // "1700000000000.0" becomes 1700000000000; a non-numeric value throws
				 // NumberFormatException to the caller. Both dates use errorMessage as the zone
				 // argument.
				 long start_timestamp = (long) Double.parseDouble(startDate);
				 startDate = OndotDateUtils.getDateStringByTimeZone(start_timestamp, LabelStringDecoder.startsWith("", 1363), errorMessage);
				 displayStartDate = OndotDateUtils.getDateStringByTimeZone(start_timestamp, LabelStringDecoder.startsWith("", 507), errorMessage);
			 }
			if (travelPlan.getEndDate() != null) {

				endDate = travelPlan.getEndDate();
				long end_timestamp = (long) Double.parseDouble(endDate);
				endDate = OndotDateUtils.getDateStringByTimeZone(end_timestamp, LabelStringDecoder.startsWith("", 58), errorMessage);

				displayEndDate = OndotDateUtils.getDateStringByTimeZone(end_timestamp, LabelStringDecoder.startsWith("", 6), errorMessage);
			}
		}

		// The range appears only when both dates are non-empty; the row text uses startDate and
		// endDate, the spoken dateString uses the display variants.
		if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
			// show the date range
			datesTextView.setText(startDate + LabelStringDecoder.startsWith("", -6) + endDate);
			dateString = displayStartDate + LabelStringDecoder.startsWith("", 175) + displayEndDate;
			datesTextView.setVisibility(View.VISIBLE);
		}
		
		// For unsupported cards a non-empty status replaces the subtitle when the
		// app_travelPlanStatusShouldShow_enabled resource is true.
		if(!cardSupported && travelPlan.getStatus() != null && travelPlan.getStatus().length() > 0 && getResources().getBoolean(com.beltera.mcs.R.bool.app_travelPlanStatusShouldShow_enabled)) {
			subTitleText.setText(travelPlan.getStatus());
			subTitleText.setVisibility(View.VISIBLE);
		}
		
		// The plan is stored as the row's tag so onTravelPlanClicked can recover it.
		rowView.setTag(travelPlan);
		rowView.setOnClickListener(viewClickListener);

		String contentDescription = getString(com.beltera.mcs.R.string.app_travel_plan_item_content_description);
		// dateString is empty when no range was shown, so it then adds nothing to the description.
		contentDescription = String.format(contentDescription, destinationNameText.getText(), subTitleText.getText(), dateString);
		
		rowView.setContentDescription(contentDescription);
		return rowView;
	}

	/**
	 * Back goes through validateControlsChanged(false) and super.onBackPressed is not called; with
	 * false, the dialog's button 1 finishes the activity instead of navigating home.
	 */
	@Override
	public void onBackPressed() {

		try {
			validateControlsChanged(false);

		}catch (ArrayOutOfBoundsException ex){

		}
	}

	/**
	 * Routes taps: destinationsRow flips the toggle as a user edit, the add row adds a plan when
	 * no request is pending, the country row and clear button edit the home country, and the left
	 * title icon opens the drawer unless the at-least-one-event dialog applies.
	 */
	@Override
	public void onClick(View v) {

		if (destinationsRow == v) {
			// isEditing must be set before setChecked, because CompoundButton calls its listener
			// synchronously when the state changes.
			isEditing = true;
			internationalToggle.setChecked(!internationalToggle.isChecked());
		} else if (addPlanLayout == v) {
			// Supported cards start the workflow with a null plan id; others go through
			// addNewTravelPlan and its limit check.
			if(cardDetailsRequested == false) {
				if (cardSupported) {
					startWorkFlow(null);
				} else {
					addNewTravelPlan();
				}
			}
		} else if (countryLayout == v || clearTextButton == v) {
			// The restricted-user flag from the card row is passed along with the card reference.
			TravelPlanUtility.editHomeCountry(this, cardReferenceId, hasRestrictedSharedUser);
		}
		else if(v.getId() == com.beltera.mcs.R.id.titlebar_icon_left) {
			// with the toggle on and no plans yet, show the dialog instead of opening the drawer
			if ((!cardSupported && internationalToggle.isChecked() && travelPlans.isEmpty() && canShowToggle && CardSupportedConfig.getSharedInstance(this).isFeatureEnable(StringLookup.lastIndexOf(285, ""))))
			{

				// openDrawerOnly true: the dialog's button 1 opens the drawer rather than leaving
				// the screen.
				showAtLeastOneEventDialog(true);
				return;
			}
			openDrawer();

		}
	}

	
	/**
	 * countryNames is created before the first loader starts, and isHomeButtonValidationNeeded is
	 * set; only loader 1, the plan rows, starts here, and loader 0 follows from its result.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		countryNames = new ArrayList<String>();

		dialogController = LoaderManager.getInstance(TravelPlanActivity.this);

		isHomeButtonValidationNeeded = true;
		initLoader(new int[]{1});
	}
    /**
     * These refer to the arrays filled by the static block; static initializers run in textual
     * order and that block comes earlier, so they are non-null here. Moving them above it would
     * leave them null.
     */
    static final String[] cardProjection = primaryStrings;
    static final String[] countryProjection = secondaryStrings;

    // Loader 0 reads the card row, loader 1 the subscriber countries of the card.
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Id 1 builds a selection from decoded pieces, cardReferenceId and the mode, plus a
        // decoded sort order; id 0 selects the card row by cardReferenceId; any other id returns
        // null.
        if (id != 0) {
            int seed3 = 1;
            if (id != 1) {
                return null;
            }
            int mode = this.listMode;
            // Supported cards query mode 2; otherwise listMode, 6 after buildUserInterface, is
            // appended at the end of the selection, which then ends in 6.
            if (cardSupported) {
                mode = 2;
            }
            StringBuilder selection = new StringBuilder();
            int guard = Integer.parseInt("0");
            int step = 5;
            int seed;
            int divisor;
            int factor;
            if (guard != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
                factor = 5;
            }
            String text;
            if (seed * factor % divisor != 0) {
                text = StringLookup.lastIndexOf(56, "");
            } else {
                text = "";
            }
            int guard2 = Integer.parseInt("0");
            int step2 = 6;
            String number;
            int state;
            if (guard2 != 0) {
                number = "0";
                state = 6;
            } else {
                text = LabelStringDecoder.startsWith(text, 12);
                state = 3;
                number = "0";
            }
            if (state != 0) {
                selection.append(text);
                text = cardReferenceId;
                number = "0";
            }
            int seed2;
            if (Integer.parseInt(number) != 0) {
                seed2 = 1;
            } else {
                selection.append(text);
                seed2 = LabelStringDecoder.startsWith();
            }
            String text2;
            if (seed2 * 5 % seed2 != 0) {
                text2 = LabelStringDecoder.startsWith("", 82);
            } else {
                text2 = "";
            }
            if (Integer.parseInt("0") != 0) {
                step = 11;
            } else {
                text2 = LabelStringDecoder.startsWith(text2, 87);
            }
            if (step != 0) {
                selection.append(text2);
                seed3 = LabelStringDecoder.startsWith();
            }
            String text3;
            if (seed3 * 2 % seed3 == 0) {
                text3 = "";
            } else {
                text3 = LabelStringDecoder.startsWith("", 43);
            }
            if (Integer.parseInt("0") != 0) {
                step2 = 9;
            } else {
                text3 = LabelStringDecoder.startsWith(text3, 1617);
            }
            if (step2 != 0) {
                selection.append(text3);
                text3 = "";
            }
            String where = selection.append(text3).append(mode).toString();
            int seed4;
            CursorLoader loader;
            loader = new CursorLoader(this, SubscriberCountryProvider.CONTENT_URI, countryProjection, where, null,
                    LabelStringDecoder.startsWith((seed4 = LabelStringDecoder.startsWith()) * 2
                    % seed4 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 12), 153));
            return loader;
        }
        int seed;
        CursorLoader loader;
        // selectionArgs is null; the card reference is concatenated into the selection text after
        // a decoded prefix.
        loader = new CursorLoader(this, CardsProvider.CONTENT_URI, cardProjection,
                new StringBuilder()
                .append(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2
                % seed != 0 ? StringLookup.lastIndexOf(114, "")
                : "", 49)).append(cardReferenceId).append("").toString(), null, null);
        return loader;
    }

    /**
     * The activity keeps no cursor after onLoadFinished, so a reset needs no cleanup.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Request codes: CREATE_REQUEST_CODE reloads on RESULT_OK, REQUEST_EDIT_HOME_COUNTRY reloads
     * for any result, 101 reloads on RESPONSE_SUCCESS and then may prompt for an app rating. Other
     * codes only reach super.
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onReceiveActivityResult(requestCode, resultCode, data);

            switch (requestCode) {
                case CREATE_REQUEST_CODE:
                    if (resultCode == RESULT_OK)
                        callCardDetailsApi();
                    break;


                case REQUEST_EDIT_HOME_COUNTRY:
                    callCardDetailsApi();
                    break;
                case 101:
                    if (resultCode == RESPONSE_SUCCESS) {
                        callCardDetailsApi();
                        if (featureEnabled)
                            AppRatingPromptHandler.getInstance(this)
                                    .triggerAppRatingPrompt(
                                            AppRatingPromptEvent.TRAVEL_PLAN_ADDED, true);

                        // featureEnabled is cleared after one success, so the prompt follows only
                        // the add that set it.
                        featureEnabled = false;
                    }
                    break;
            }

        } catch (ArrayOutOfBoundsException er) {
        }

    }

    /**
     * Any status other than a decoded one is treated as a workflow error; a matching status leaves
     * the loading dialog open.
     */
    @Override
    public void progressedToNextState(String status) {
        int seed = LabelStringDecoder.startsWith();
        if (!LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(104, "")
                : "", -73).equalsIgnoreCase(status)) {
            handleWorkFlowError();
        }
    }

    // For a card-details response, a status of -1 or 2 shows the message and reloads the card,
    // a status of 0 requests the card details again.
    @Override
    public void onData(final Map<String, Object> data) {
        // The id under a decoded key routes the response: a resume id calls
        // callRequiredApisOnAppResumeFromBackground(false) and returns, two other ids are ignored,
        // and anything else is checked for nested card details. Only the card-details id then acts
        // on the status; displayMessage stays "" unless the nested map supplies text.
        if (data != null) {
            int seed = LabelStringDecoder.startsWith();
            boolean hasId = data.containsKey(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                    ? StringLookup.lastIndexOf(88, "") : "", 33));
            String displayMessage = "";
            String id;
            if (hasId) {
                int idSeed = LabelStringDecoder.startsWith();
                id = (String) data.get(LabelStringDecoder.startsWith(idSeed * 3 % idSeed != 0
                        ? StringLookup.lastIndexOf(68,
                        "") : "", 130));
            } else {
                id = "";
            }
            int resumeSeed = LabelStringDecoder.startsWith();
            if (LabelStringDecoder.startsWith(resumeSeed * 3 % resumeSeed != 0
                    ? StringLookup.lastIndexOf(59, "")
                    : "", 5).equalsIgnoreCase(id)) {
                callRequiredApisOnAppResumeFromBackground(false);
                return;
            }
            int firstSeed = LabelStringDecoder.startsWith();
            if (!id.equalsIgnoreCase(LabelStringDecoder.startsWith(firstSeed * 3 % firstSeed == 0
                    ? "" : StringLookup.lastIndexOf(100, ""),
                    1025))) {
                int secondSeed = LabelStringDecoder.startsWith();
                if (!id.equalsIgnoreCase(LabelStringDecoder.startsWith(secondSeed * 4 % secondSeed != 0
                        ? LabelStringDecoder.startsWith("", 75)
                        : "", 1911))) {
                    int detailsSeed = LabelStringDecoder.startsWith();
                    boolean hasCardDetails = data.containsKey(LabelStringDecoder.startsWith(detailsSeed * 3
                            % detailsSeed == 0 ? ""
                            : StringLookup.lastIndexOf(90, ""),
                            177));
                    int[] loaderIds = null;
                    int statusCode;
                    readMessage: {
                        if (hasCardDetails) {
                            int mapSeed = LabelStringDecoder.startsWith();
                            Map<String, Object> cardDetailsData = (Map<String, Object>) data.get(LabelStringDecoder.startsWith(mapSeed * 3 % mapSeed
                                    == 0 ? "" : LabelStringDecoder.startsWith("", 42), 2223));
                            // A card-details key mapped to null ends the call with nothing
                            // changed, cardDetailsRequested included.
                            if (cardDetailsData == null) {
                                return;
                            }
                            int statusSeed = LabelStringDecoder.startsWith();
                            // The status must be present and numeric: a missing value throws
                            // NullPointerException and text such as "abc" NumberFormatException.
                            statusCode = Integer.parseInt(cardDetailsData.get(LabelStringDecoder.startsWith(statusSeed * 4
                                    % statusSeed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 108), 5)).toString());
                            int errorKeySeed = LabelStringDecoder.startsWith();
                            // An error code takes priority: it becomes display text through the
                            // assets, and when a decoded key is present and the text holds a
                            // decoded placeholder, getDynamicMessageText fills it. break
                            // readMessage then skips the plain message lookup.
                            if (cardDetailsData.containsKey(LabelStringDecoder.startsWith(errorKeySeed * 2 % errorKeySeed != 0
                                    ? LabelStringDecoder.startsWith("",
                                    16) : "", 3843))) {
                                int errorValueSeed = LabelStringDecoder.startsWith();
                                if (cardDetailsData.get(LabelStringDecoder.startsWith(errorValueSeed * 3 % errorValueSeed != 0
                                        ? LabelStringDecoder.startsWith("", 25) : "", 29))
                                        != null) {
                                    int errorSeed = LabelStringDecoder.startsWith();
                                    Object errMsg = cardDetailsData.get(LabelStringDecoder.startsWith(errorSeed * 3 % errorSeed
                                            == 0 ? "" : LabelStringDecoder.startsWith("", 30),
                                            165));
                                    String messageKey;
                                    AssetsSingleton assets;
                                    if (Integer.parseInt("0") != 0) {
                                        messageKey = null;
                                        assets = null;
                                    } else {
                                        messageKey = errMsg.toString();
                                        assets = AssetsSingleton.getSharedInstance();
                                    }
                                    displayMessage = assets.getDisaplaybleMessage(getApplicationContext(), messageKey, countryCode);
                                    int dynamicKeySeed = LabelStringDecoder.startsWith();
                                    if (cardDetailsData.containsKey(LabelStringDecoder.startsWith(dynamicKeySeed * 3
                                            % dynamicKeySeed == 0 ? ""
                                            : StringLookup.lastIndexOf(86, ""), 78))) {
                                        int placeholderSeed = LabelStringDecoder.startsWith();
                                        if (displayMessage.contains(LabelStringDecoder.startsWith(placeholderSeed * 4 % placeholderSeed
                                                != 0
                                                ? LabelStringDecoder.startsWith("",
                                                33) : "", 29))) {
                                            int dynamicSeed = LabelStringDecoder.startsWith();
                                            displayMessage = AssetsSingleton.getDynamicMessageText(displayMessage,
                                                    cardDetailsData.get(LabelStringDecoder.startsWith(dynamicSeed * 5
                                                    % dynamicSeed == 0 ? ""
                                                    : LabelStringDecoder.startsWith("", 106), 4)));
                                        }
                                    }
                                    break readMessage;
                                }
                            }
                            // Without an error code, a non-null plain message under a decoded key
                            // becomes displayMessage as it is.
                            int messageKeySeed = LabelStringDecoder.startsWith();
                            if (cardDetailsData.containsKey(LabelStringDecoder.startsWith(messageKeySeed * 2 % messageKeySeed == 0
                                    ? "" : LabelStringDecoder.startsWith("", 52), 5))) {
                                int messageValueSeed = LabelStringDecoder.startsWith();
                                if (cardDetailsData.get(LabelStringDecoder.startsWith(messageValueSeed * 3 % messageValueSeed != 0
                                        ? LabelStringDecoder.startsWith("",
                                        23) : "", -15)) != null) {
                                    int messageSeed = LabelStringDecoder.startsWith();
                                    displayMessage = cardDetailsData.get(LabelStringDecoder.startsWith(messageSeed * 5 % messageSeed == 0
                                            ? ""
                                            : LabelStringDecoder.startsWith("",
                                            60), 63)).toString();
                                }
                            }
                        } else {
                            // Responses without card details count as status 0, so a card-details
                            // id with no payload requests card details again.
                            statusCode = 0;
                        }
                    }
                    int cardIdSeed = LabelStringDecoder.startsWith();
                    if (id.equalsIgnoreCase(LabelStringDecoder.startsWith(cardIdSeed * 5 % cardIdSeed == 0
                            ? ""
                            : StringLookup.lastIndexOf(14,
                            ""), 4))) {
                        // Status -1 or 2 shows the message, clears the pending flag and reruns
                        // loader 0 for the card row; status 0 requests the details again; any
                        // other status does nothing.
                        if (statusCode != -1 && statusCode != 2) {
                            if (statusCode == 0) {
                                callCardDetailsApi();
                            }
                        } else {
                            showToast(displayMessage, false);
                            cardDetailsRequested = false;
                            if (dialogController == null) {
                                dialogController = LoaderManager.getInstance(this);
                            }
                            if (Integer.parseInt("0") == 0) {
                                loaderIds = new int[1];
                            }
                            // Integer.parseInt("0") is 0, so loaderIds is allocated before index 0
                            // is written.
                            loaderIds[0] = 0;
                            initLoader(loaderIds);
                        }
                    }
                }
            }
        }
    }

    /**
     * Every workflow response is routed to handleWorkFlowError, which logs and dismisses the
     * loading dialog.
     */
    @Override
    public void onResponse(Map<String, Object> data) {
        handleWorkFlowError();
    }

    /**
     * Requests card details, the same call used after activity results.
     */
    @Override
    public void requestData() {
        callCardDetailsApi();
    }

    /**
     * Builds the toggle request: the card reference as BigInteger under cardReferenceKey,
     * getBitmapValue of listMode, and a controls map holding getBitmapValue(7) under a decoded key
     * plus a second entry that depends on enabled. It is sent through the controller, created here
     * if missing.
     */
    public void sendRequestForInternationalToggle(boolean enabled) {
        if (this.controller == null) {
            this.controller = new LocationAlertController(this, this);
        }
        Map<String, Object> request = new HashMap<>();
        request.put(cardReferenceKey, new BigInteger(cardReferenceId));
        int seed = LabelStringDecoder.startsWith();
        String modeKey = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(46, ""), 103);
        int requestSeed = 1;
        request.put(modeKey, OnDotApiUtils.getBitmapValue(listMode));
        Map<String, Object> controls = new HashMap<>();
        int controlSeed = LabelStringDecoder.startsWith();
        controls.put(LabelStringDecoder.startsWith(controlSeed * 2 % controlSeed != 0
                ? LabelStringDecoder.startsWith("", 40)
                : "", -9), OnDotApiUtils.getBitmapValue(7));
        int factor = 3;
        // Turning on writes getBitmapValue(7) under one decoded key; turning off writes 0 under
        // another.
        if (enabled) {
            int toggleSeed = LabelStringDecoder.startsWith();
            controls.put(LabelStringDecoder.startsWith(toggleSeed * 5 % toggleSeed == 0 ? ""
                    : StringLookup.lastIndexOf(63, ""), 3),
                    OnDotApiUtils.getBitmapValue(7));
        } else {
            int toggleSeed = LabelStringDecoder.startsWith();
            controls.put(LabelStringDecoder.startsWith(toggleSeed * 2 % toggleSeed != 0
                    ? LabelStringDecoder.startsWith("", 38)
                    : "", 2401), 0);
        }
        int controlsSeed = LabelStringDecoder.startsWith();
        request.put(LabelStringDecoder.startsWith(controlsSeed * 2 % controlsSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 50), -80), controls);
        int state;
        BaseViewController viewController;
        if (Integer.parseInt("0") != 0) {
            state = 6;
            viewController = null;
        } else {
            viewController = this.controller;
            state = 15;
        }
        int divisor;
        if (state != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            divisor = requestSeed;
        } else {
            divisor = 1;
            factor = 1;
        }
        viewController.requestData(LabelStringDecoder.startsWith(requestSeed * factor % divisor != 0
                ? StringLookup.lastIndexOf(80,
                "")
                : "", 44), request);
    }

    /**
     * Asks for confirmation before changing international use on a card with shared users. Button
     * 1 leaves the switch in its new state with no request; button 2 sends the state the user
     * chose; button 3 puts the switch back.
     */
    public void showShareUserImpactPopup(String message, final boolean enabled) {
        try {


            OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
                @Override
                public void onButton1Click() {


                }

                @Override
                public void onButton2Click() {
                    // enabled holds the state before the tap, so !enabled is the chosen state;
                    // this path neither checks nor sets cardDetailsRequested and leaves the toggle
                    // enabled.
                    sendRequestForInternationalToggle(!enabled);
                }

                @Override
                public void onButton3Click() {
                    try {


                        // Setting the old state runs the listener, but isEditing was already
                        // cleared, so no request is sent.
                        internationalToggle.setChecked(enabled);
                    } catch (ArrayOutOfBoundsException er) {
                    }
                }
            }, getString(R.string.app_appName_value), message, null, getString(R.string.app_global_ok_text), getString(R.string.app_global_cancel_text));

        } catch (ArrayOutOfBoundsException er) {
        }
    }


    /**
     * Stores isFromHome, then either shows the at-least-one-event dialog and returns, or calls
     * navigateForHomeOrBack.
     */
    @Override
    public void validateControlsChanged(final boolean isFromHome) {


        // Stored before the dialog so its button 1, through shouldNavigateHome, uses the same
        // value: true navigates, false finishes.
        this.isFromHome = isFromHome;


        boolean isGPP = !this.cardSupported;
        // The dialog applies only to an unsupported card with the switch on, no plans and write
        // capability, and only when the decoded card feature is on and savedAPIVersion differs
        // from a decoded value; savedAPIVersion must then be non-null.
        if (isGPP && this.internationalToggle.isChecked() && this.travelPlans.isEmpty() && this.canShowToggle) {
            CardSupportedConfig config = CardSupportedConfig.getSharedInstance(this);
            int guard = Integer.parseInt("0");
            int versionSeed = 1;
            int seed;
            int divisor;
            int factor;
            if (guard != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                factor = 3;
                divisor = seed;
            }
            if (config.isFeatureEnable(LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? LabelStringDecoder.startsWith("", 11)
                    : "", 109))) {
                String savedAPIVersion = this.savedAPIVersion;
                int versionFactor;
                int versionDivisor;
                if (Integer.parseInt("0") != 0) {
                    versionFactor = 1;
                    versionDivisor = 1;
                } else {
                    versionSeed = LabelStringDecoder.startsWith();
                    versionFactor = 4;
                    versionDivisor = versionSeed;
                }
                if (!savedAPIVersion.equalsIgnoreCase(LabelStringDecoder.startsWith(versionSeed * versionFactor % versionDivisor == 0 ? ""
                        : StringLookup.lastIndexOf(9,
                        ""), 5))) {
                    showAtLeastOneEventDialog(false);
                    return;
                }
            }
        }
        // Every other case leaves at once with the stored flag.
        navigateForHomeOrBack(isFromHome);
    }
}
