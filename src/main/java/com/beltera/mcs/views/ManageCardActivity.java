/*
 * Shows the manage-card options for one card and routes each option to a phone call, another
 * screen or a server workflow. onCreate asks for cursor loader 0; onCreateLoader builds that query
 * from cardReferenceId, and onLoadFinished binds each returned row into the card summary and the
 * shared-user row. buildUserInterface inflates the layout and reads the intent extras into
 * cardStolen, cardReferenceId, cardGroupId, clickToCallModel and the shared CardSupportedConfig,
 * then reveals only the option rows those settings allow. Clicks either go through
 * ClickToCallManager, open an activity, or start a WorkFlowInteractor flow behind a loading
 * dialog. The server callbacks close that dialog and handle the card turn-off step of the
 * click-to-call flow, which sets cardTurnedOff for onBackPressed.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.ClickToCallViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.activatecard.ActivateCardStatusActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.reissuance.CardReIssuanceStatusActivity;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusActivity;
import com.beltera.mcs.views.travelplan.TravelPlanActivity;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class implements the Manage card screen UI. The user is presented with options to Activate Card,
 * Report Lost Stolen, Shared Card Users, Card Reissuance, Travel Plan and Set PIN.
 */
public class ManageCardActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener,
        ClickToCallManager.ClickToCallListener {

    public static final String CARD_REFERENCE_ID = "";
    public static final String GROUP_ID = "";

    // A projection of data from the DB table.
    static final String[] cursorProjection;

    /**
     * Starts from the intent extra or the default group id string, then is overwritten by every
     * row loaded in onLoadFinished. It is forwarded to the shared-users and travel-plan screens
     * and used to look up message text and the card type.
     */
    private String cardGroupId;
    /**
     * Comes only from the intent in readIntentExtras and has no default, so it stays null when the
     * extra is missing. It serves as the loader's selection argument, the workflow card reference
     * and the turn-off request body. requestGetCardList parses it with new BigInteger, which needs
     * a decimal digit string.
     */
    private String cardReferenceId;
    /**
     * Decides in reportLostStolen between the status screen and a new workflow, and is passed to
     * the reissue workflow as reportCardStolen.
     */
    private boolean cardStolen; // whether the current card is stolen or not
    /**
     * Set from each loaded row and cleared after a successful turn-off; handed to
     * ClickToCallManager.initPhoneCall on every click-to-call option.
     */
    private boolean phoneNumberEmpty; // flag denoting whether a phone number is empty or not.
    /**
     * Read from the intent as a Serializable extra, so it is null when absent.
     * updateOptionsVisibility uses it to look up per-feature phone numbers.
     */
    private ClickToCallModel clickToCallModel; // click to call metadata information, if any

    /**
     * The six option rows are found in setupUserInterface and made visible only by
     * updateOptionsVisibility and updateSharedUsers. onClick tells them apart by reference, so
     * they must hold the exact views the listener was set on.
     */
    LinearLayout reportLostOption;
    LinearLayout sharedUsersOption;
    LinearLayout activateOption;
    LinearLayout reissuanceOption;
    LinearLayout travelPlanOption;
    LinearLayout setPinOption;

    /**
     * Set in onData only after the server confirms a turn-off, so that onBackPressed can report
     * RESULT_OK to the calling activity.
     */
    private boolean cardTurnedOff = false; // flag denoting whether a card has been turned off

    static {
        // Builds the six column names used as the CursorLoader projection, each one a key from
        // LabelStringDecoder. onLoadFinished finds every column by name through getColumnIndex, so
        // the order of entries here does not affect how rows are read.
        String[] projection = new String[6];
        int key = LabelStringDecoder.startsWith();
        projection[0] = LabelStringDecoder.startsWith(key * 4 % key != 0
                ? LabelStringDecoder.startsWith("", 100) : "", 8);
        key = LabelStringDecoder.startsWith();
        projection[1] = LabelStringDecoder.startsWith(key * 4 % key == 0 ? ""
                : StringLookup.lastIndexOf(16, ""), 2173);
        key = LabelStringDecoder.startsWith();
        projection[2] = LabelStringDecoder.startsWith(key * 4 % key == 0 ? ""
                : LabelStringDecoder.startsWith("", 24), 6);
        key = LabelStringDecoder.startsWith();
        projection[3] = LabelStringDecoder.startsWith(key * 5 % key != 0
                ? StringLookup.lastIndexOf(13, "") : "", 1763);
        key = LabelStringDecoder.startsWith();
        projection[4] = LabelStringDecoder.startsWith(key * 4 % key != 0
                ? StringLookup.lastIndexOf(112, "") : "", 4);
        key = LabelStringDecoder.startsWith();
        projection[5] = LabelStringDecoder.startsWith(key * 2 % key == 0 ? ""
                : StringLookup.lastIndexOf(57, ""), 166);
        cursorProjection = projection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class runs first; the screen then asks for loader id 0, the only id
        // onCreateLoader turns into a real loader.
        super.onCreate(savedInstanceState);
        if (Integer.parseInt("0") != 0) return;
        initLoader(new int[]{0});
    }

    @Override
    public void buildUserInterface() {
        // Hook called by the base activity to build the screen; all the work is in
        // setupUserInterface.
        setupUserInterface();
    }

    /**
     * This function sets up the UI for this screen.
     * */
    private void setupUserInterface()
    {
        // The layout inflater is fetched with getSystemService, using a service name from
        // LabelStringDecoder. The options layout is inflated with no parent and handed to
        // setMainContent before any findViewById call, since the option rows live in that layout.
        int key = LabelStringDecoder.startsWith();
        String serviceName = key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 93) : "";
        if(Integer.parseInt("0")!=0) return;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.startsWith(serviceName, 4));
        if(Integer.parseInt("0")!=0) return;
        View mainContent = inflater.inflate(R.layout.app_manage_card_options, null);
        setMainContent(mainContent);
        if(Integer.parseInt("0")!=0) return;
        setupTitleBar();
        // Sets the focus order for keyboard and screen-reader users. Forward focus from the left
        // title icon goes to the card summary row, and accessibility traversal reads the title
        // text before the icon.
        mIconLeft.setNextFocusForwardId(R.id.row_card_summary);
        if(Integer.parseInt("0")!=0) return;
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
        // Must run before updateOptionsVisibility at the end of this method. Visibility depends on
        // clickToCallModel and on the CardSupportedConfig list, and both are filled from the
        // intent here.
        readIntentExtras();

        if (Integer.parseInt("0") != 0) return;
        // Every option row uses this activity as its click listener; onClick then branches on
        // which row was tapped.
        reportLostOption = findViewById(R.id.manage_card_option_report_lost);
        if(Integer.parseInt("0")!=0) return;
        reportLostOption.setOnClickListener(this);
        if(Integer.parseInt("0")!=0) return;
        activateOption = findViewById(R.id.manage_card_option_activate_card);
        if(Integer.parseInt("0")!=0) return;
        activateOption.setOnClickListener(this);

        sharedUsersOption = findViewById(R.id.manage_card_option_shared_card_users);
        if(Integer.parseInt("0")!=0) return;
        sharedUsersOption.setOnClickListener(this);

        if(Integer.parseInt("0")!=0) return;
        reissuanceOption = findViewById(R.id.manage_card_reissuance);
        if(Integer.parseInt("0")!=0) return;
        reissuanceOption.setOnClickListener(this);
        if(Integer.parseInt("0")!=0) return;
        travelPlanOption = findViewById(R.id.manage_card_option_travel_plan);
        if(Integer.parseInt("0")!=0) return;
        travelPlanOption.setOnClickListener(this);
        setPinOption = findViewById(R.id.manage_card_option_set_pin);
        if(Integer.parseInt("0")!=0)
            return;
        setPinOption.setOnClickListener(this);
        // Runs last because it dereferences every option field assigned above.
        updateOptionsVisibility();
    }

    /**
     * This function reads the card details and the click-to-call data passed to this screen.
     * */
    private void readIntentExtras() {
        // Reads the card's extras from the launching intent, each under a key produced by
        // LabelStringDecoder or StringLookup.
        if (Integer.parseInt("0") != 0) return;
        int key = LabelStringDecoder.startsWith();
        String extraKey = key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 6);
        if (Integer.parseInt("0") != 0) return;
        // A missing stolen flag defaults to false, which sends the report option into the workflow
        // instead of the status screen.
        cardStolen = getIntent().getBooleanExtra(LabelStringDecoder.startsWith(extraKey, 245), false);

        if (Integer.parseInt("0") != 0) return;
        key = LabelStringDecoder.startsWith();
        extraKey = key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(51, "");
        if (Integer.parseInt("0") != 0) return;
        cardReferenceId = getIntent().getStringExtra(LabelStringDecoder.startsWith(extraKey, 108));

        if (Integer.parseInt("0") != 0) return;
        key = LabelStringDecoder.startsWith();
        // The group id is taken only when the extra exists and is non-null. It is converted with
        // toString, so a numeric or string extra both work.
        if (getIntent().hasExtra(LabelStringDecoder.startsWith(key * 3 % key == 0 ? ""
                : StringLookup.lastIndexOf(48, ""), 74))) {
            if (Integer.parseInt("0") != 0) return;
            Bundle extras = getIntent().getExtras();
            key = LabelStringDecoder.startsWith();
            if (extras.get(LabelStringDecoder.startsWith(key * 3 % key != 0
                    ? LabelStringDecoder.startsWith("", 122) : "", 3213)) != null) {
                if (Integer.parseInt("0") != 0) return;
                key = LabelStringDecoder.startsWith();
                cardGroupId = getIntent().getExtras().get(LabelStringDecoder.startsWith(key * 4 % key == 0 ? ""
                        : StringLookup.lastIndexOf(101, ""), 2379)).toString();
            }
        }
        // Falls back to the app's default group id string, so later screens and lookups never
        // receive a null group id from this method.
        if (cardGroupId == null) {
            cardGroupId = getApplicationContext().getString(R.string.app_default_group_id);
        }

        if (Integer.parseInt("0") != 0) return;
        key = LabelStringDecoder.startsWith();
        // An optional JSON card configuration. It is parsed to a map, and an IOException leaves
        // the map null, so the shared configuration is left untouched. When the expected key is
        // present, its value is cast to ArrayList and stored in the shared CardSupportedConfig.
        // isActivateCardSupported, isReportLostStolenSupported and updateOptionsVisibility later
        // read from that configuration.
        String cardConfigJson = getIntent().getStringExtra(LabelStringDecoder.startsWith(key * 4 % key != 0
                ? StringLookup.lastIndexOf(44, "") : "", 3245));
        if (cardConfigJson != null) {
            Map<String, Object> map = null;
            try {
                map = OndotJSONUtils.toMap(cardConfigJson);
            } catch (IOException e) {
                // an unparsable card configuration is ignored
            }
            if (map != null) {
                key = LabelStringDecoder.startsWith();
                if (map.containsKey(LabelStringDecoder.startsWith(key * 5 % key != 0
                        ? LabelStringDecoder.startsWith("", 126) : "", 6))) {
                    key = LabelStringDecoder.startsWith();
                    ArrayList list = (ArrayList) map.get(LabelStringDecoder.startsWith(key * 5 % key != 0
                            ? LabelStringDecoder.startsWith("", 120) : "", 6));
                    CardSupportedConfig.getSharedInstance(this).setConfig(list);
                }
            }
        }

        if (Integer.parseInt("0") != 0) return;
        key = LabelStringDecoder.startsWith();
        String modelKey = key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(115, "");
        // Deserialized click-to-call metadata; it stays null when the launching screen passed
        // none.
        clickToCallModel = (ClickToCallModel) getIntent().getSerializableExtra(Integer.parseInt("0") == 0
                ? LabelStringDecoder.startsWith(modelKey, 3) : modelKey);
    }

    /**
     * This function sets up the title bar for this screen.
     * */
    private void setupTitleBar() {
        // The title bar is shown without the phone image, using the manage-card title string.
        boolean phoneImage = false;
        if(Integer.parseInt("0")!=0)return;
        setTitleBar( true, true, phoneImage, getString(R.string.app_cards_manage_card_text));
    }

    /**
     * This function shows the options which are enabled for this card.
     * */
    private void updateOptionsVisibility() {
        // Rows are only ever switched to VISIBLE here, never hidden, so each row's starting
        // visibility comes from the layout. Activate is shown when click-to-call is on for it and
        // the model holds a number, or when click-to-call is off and activation is supported. For
        // example, with click-to-call on but no number in the model, the row stays hidden even if
        // the config supports activation.
        ClickToCallManager.FEATURE_TYPE activateType = ClickToCallManager.FEATURE_TYPE.ACTIVATE_CARD;
        boolean activateClickToCall = ClickToCallManager.getInstance().isClickToCallEnabledForFeature(this, activateType);
        if (activateClickToCall && ClickToCallManager.getInstance().getPhoneNumberForFeature(clickToCallModel, activateType) != null
                || !activateClickToCall && isActivateCardSupported()) {
            activateOption.setVisibility(View.VISIBLE);
        }

        // Same two-way rule as activation: a phone number when click-to-call is on, otherwise the
        // in-app report feature flag.
        ClickToCallManager.FEATURE_TYPE reportType = ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN;
        boolean reportClickToCall = ClickToCallManager.getInstance().isClickToCallEnabledForFeature(this, reportType);
        if (reportClickToCall && ClickToCallManager.getInstance().getPhoneNumberForFeature(clickToCallModel, reportType) != null
                || !reportClickToCall && isReportLostStolenSupported()) {
            reportLostOption.setVisibility(View.VISIBLE);
        }

        // Set PIN has no in-app flow here, so it appears only when click-to-call is enabled and a
        // number exists, matching onClick, which always places a call for it.
        ClickToCallManager.FEATURE_TYPE setPinType = ClickToCallManager.FEATURE_TYPE.SET_PIN;
        if (ClickToCallManager.getInstance().isClickToCallEnabledForFeature(this, setPinType)
                && ClickToCallManager.getInstance().getPhoneNumberForFeature(clickToCallModel, setPinType) != null) {
            setPinOption.setVisibility(View.VISIBLE);
        }

        // Reissuance depends solely on a flag in the per-card configuration filled by
        // readIntentExtras.
        CardSupportedConfig cardSupportedConfig = CardSupportedConfig.getSharedInstance(this);
        if (Integer.parseInt("0") != 0) return;
        int key = StringLookup.lastIndexOf();
        if (cardSupportedConfig.isFeatureEnable(StringLookup.lastIndexOf(363,
                key * 5 % key != 0 ? StringLookup.lastIndexOf(101, "") : ""))) {
            reissuanceOption.setVisibility(View.VISIBLE);
        }

        // Travel plan needs two switches: a system-wide feature flag first, then a per-card flag.
        // Either one off leaves the row hidden.
        SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
        if (Integer.parseInt("0") != 0) return;
        key = StringLookup.lastIndexOf();
        if (systemConfig.isFeatureEnable(StringLookup.lastIndexOf(17,
                key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(115, "")))) {
            CardSupportedConfig travelPlanConfig = CardSupportedConfig.getSharedInstance(this);
            if (Integer.parseInt("0") != 0) return;
            key = StringLookup.lastIndexOf();
            if (travelPlanConfig.isFeatureEnable(StringLookup.lastIndexOf(79,
                    key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 70) : ""))) {
                travelPlanOption.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This function checks whether activating the card is supported.
     * */
    private boolean isActivateCardSupported() {
        // Activation needs both the per-card flag and the system-wide flag; the system
        // configuration is read only when the card flag is set.
        CardSupportedConfig cardSupportedConfig = CardSupportedConfig.getSharedInstance(this);
        if (Integer.parseInt("0") != 0) return false;
        int key = LabelStringDecoder.startsWith();
        if (cardSupportedConfig.isFeatureEnable(LabelStringDecoder.startsWith(key * 4 % key == 0 ? ""
                : StringLookup.lastIndexOf(101, ""), -55))) {
            SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
            if (Integer.parseInt("0") != 0) return false;
            key = LabelStringDecoder.startsWith();
            if (config.isFeatureEnable(LabelStringDecoder.startsWith(key * 3 % key == 0 ? ""
                    : StringLookup.lastIndexOf(100, ""), 5))) {
                return true;
            }
        }
        return false;
    }

    /**
     * This function checks whether reporting the card lost or stolen is supported.
     * */
    private boolean isReportLostStolenSupported() {
        // Reporting lost or stolen depends on a single per-card flag.
        CardSupportedConfig cardSupportedConfig = CardSupportedConfig.getSharedInstance(this);
        if (Integer.parseInt("0") != 0) return false;
        int key = StringLookup.lastIndexOf();
        return cardSupportedConfig.isFeatureEnable(StringLookup.lastIndexOf(6,
                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 113)));
    }

    /**
     * This function is called when the user presses the back button on the screen.
     * */
    @Override
    public void onBackPressed() {
        // if a card has been turned off, let the calling activity know
        if (cardTurnedOff)
            setResult(RESULT_OK);
        // setResult is called before the base handling finishes the activity, so the caller
        // receives RESULT_OK only after a confirmed turn-off.
        super.onBackPressed();
    }

    /**
     * This function handles a click event for this screen and calls the appropriate click
     * handling events.
     * @param v The view on which the event occured.
     * */
    @Override
    public void onClick(View v) {

        // For report and activate, the click-to-call setting wins over the in-app flow.
        // initPhoneCall receives this activity as its listener, which is how it later calls
        // requestCardTurnOff and requestCallPhonePermission.
        if (v == reportLostOption) {
            ClickToCallManager clickToCallManager = ClickToCallManager.getInstance();
            if (clickToCallManager.isClickToCallEnabledForFeature(this, ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN)) {
                // feature is click-to-call enabled, start a phone call instead
                clickToCallManager.initPhoneCall(this,
                        ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN,
                        Integer.parseInt("0") != 0 ? false : phoneNumberEmpty, clickToCallModel, this);
            } else {
                reportLostStolen();
            }
        } else if (v == sharedUsersOption) {
            // Shared users and travel plan have no click-to-call branch and always open their own
            // screens.
            showSharedCardUsers();
        } else if (v == activateOption) {
            ClickToCallManager clickToCallManager = ClickToCallManager.getInstance();
            if (clickToCallManager.isClickToCallEnabledForFeature(this, ClickToCallManager.FEATURE_TYPE.ACTIVATE_CARD)) {
                // feature is click-to-call enabled, start a phone call instead
                clickToCallManager.initPhoneCall(this, ClickToCallManager.FEATURE_TYPE.ACTIVATE_CARD,
                        Integer.parseInt("0") != 0 ? false : phoneNumberEmpty, clickToCallModel, this);
            } else {
                activateCard();
            }
        } else if (v == reissuanceOption) {
            startCardReissueWorkFlow();
        } else if (v == travelPlanOption) {
            showTravelPlan();
        } else if (v == setPinOption) {
            // Set PIN is always a phone call; there is no in-app alternative.
            ClickToCallManager clickToCallManager = ClickToCallManager.getInstance();

            clickToCallManager.initPhoneCall(this, ClickToCallManager.FEATURE_TYPE.SET_PIN,
                    Integer.parseInt("0") != 0 ? false : phoneNumberEmpty, clickToCallModel, this);
        }
    }

    /**
     * This function starts the process for reporting card lost stolen.
     * */
    private void reportLostStolen() {
        // A card already flagged stolen goes straight to the status screen with its reference id;
        // otherwise the report workflow starts.
        if (cardStolen) {
            Intent intent = new Intent(ManageCardActivity.this, LostCardStatusActivity.class);
            int key = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(73,
                    key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 36) : ""), cardReferenceId);
            startActivity(intent);
        } else {
            startReportLostStolenWorkflow();
        }
    }

    /**
     * This function starts the process for viewing shared card users.
     * */
    private void showSharedCardUsers() {
        // The shared-users screen receives both the card reference and the group id under keys
        // from StringLookup.
        Intent sharedCardUsersIntent = new Intent(getApplicationContext(), ShareCardUsersListActivity.class);

        int key = StringLookup.lastIndexOf();
        sharedCardUsersIntent.putExtra(StringLookup.lastIndexOf(-19,
                key * 2 % key != 0 ? StringLookup.lastIndexOf(116, "") : ""), cardReferenceId);
        key = StringLookup.lastIndexOf();
        sharedCardUsersIntent.putExtra(StringLookup.lastIndexOf(-27,
                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 57)), cardGroupId);
        startActivity(sharedCardUsersIntent);
    }

    /**
     * This function starts the process for travel plan.
     * */
    private void showTravelPlan() {

        // The travel-plan screen receives the same two values as the shared-users screen, under
        // its own keys.
        Intent travelPlan = new Intent(getApplicationContext(), TravelPlanActivity.class);
        int key = StringLookup.lastIndexOf();
        travelPlan.putExtra(StringLookup.lastIndexOf(1083,
                key * 5 % key != 0 ? StringLookup.lastIndexOf(78, "") : ""), cardReferenceId);
        key = StringLookup.lastIndexOf();
        travelPlan.putExtra(StringLookup.lastIndexOf(3,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 94) : ""), cardGroupId);
        startActivity(travelPlan);
    }

    /**
     * This function starts the process for activate a card.
     * */
    private void activateCard() {
        // Activation in the app always goes through the dynamic workflow.
        startActivateCardWorkFlow();
    }

    /**
     * This function updates the number of shared users for the card on screen.
     * */
    private void updateSharedUsers(int cardStatus, int sharedCardUsersCount) {

        // The shared-user row shows only when a system feature is enabled and the card status is 0
        // or 1; any other status, or the feature off, sets it to GONE. For example, status 1 with
        // 3 users shows the label and the formatted count 3. The count text is written only when
        // the count is above zero, so a count of 0 keeps whatever the layout holds.
        if(Integer.parseInt("0")!=0) return;
        TextView mSharedUserText = (TextView) sharedUsersOption.findViewById(R.id.txt_shares_card_user);
        if(Integer.parseInt("0")!=0) return;
        TextView mSharedUserCountText = (TextView) sharedUsersOption.findViewById(R.id.txt_shared_user_count);

        if(Integer.parseInt("0")!=0) return;
        SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
        int key = StringLookup.lastIndexOf();
        if (config.isFeatureEnable(StringLookup.lastIndexOf(3,
                key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(37, "")))) {
            if (cardStatus == 0 || cardStatus == 1) {
                mSharedUserText.setText(getResources().getString(R.string.app_cards_sharedCardUsers_text));

                if (sharedCardUsersCount > 0) {
                    mSharedUserCountText.setText(String.format(getString(R.string.app_cards_sharedUserCounts_text),
                     ""+sharedCardUsersCount));

                    if (sharedCardUsersCount > 1) {
                        mSharedUserCountText.append("");
                    }
                }
                sharedUsersOption.setVisibility(View.VISIBLE);
            } else {
                sharedUsersOption.setVisibility(View.GONE);
            }
        } else {
            sharedUsersOption.setVisibility(View.GONE);
        }
    }

    /**
     * This function returns the bitmap of the card details to be read from the server.
     * */
    private int getCardDetailsBitmap() {
        // Builds the list of field positions for the card-details request and lets
        // OnDotApiUtils.getBitmapValue combine them into one int. Both branches list 0, 1, 2, 3,
        // 5, 6 and 4, so the system feature flag only adds position 7.
        SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
        int temp[];
        if(Integer.parseInt("0")!=0)return 0;
        int key = StringLookup.lastIndexOf();
        if (config.isFeatureEnable(StringLookup.lastIndexOf(62,
                key * 2 % key != 0 ? StringLookup.lastIndexOf(31, "") : ""))) {
            temp =new int[8];
            if(Integer.parseInt("0")!=0)return 0;
            temp[0] = 0;
            temp[1] = 1;
            temp[2] = 2;
            if(Integer.parseInt("0")!=0)return 0;
            temp[3] = 3;
            temp[4] = 5;
            temp[5] = 6;
            if(Integer.parseInt("0")!=0)return 0;
            temp[6] = 4;
            temp[7] = 7;
        } else {
            temp = new int[7];
            if(Integer.parseInt("0")!=0)return 0;
            temp[0] = 0;
            temp[1] = 1;
            temp[2] = 2;
            if(Integer.parseInt("0")!=0)return 0;
            temp[3] = 3;
            temp[4] = 5;
            temp[5] = 6;
            temp[6] = 4;
        }
        return OnDotApiUtils.getBitmapValue(temp);
    }

    /**
     * This function binds the card details to the card row item.
     * */
    private void bindCardDetails(String cardNumber, String cardName, String groupId, int cardStatus,
                                 int sharedCardUsersCount) {
        // Holds the plain card name by default, so the content description still gets a name when
        // the card number is null.
        String cardName_ENDING = cardName;
        if(Integer.parseInt("0")!=0)return;
        updateSharedUsers(cardStatus, sharedCardUsersCount);
        TextView mCreditCardNumber = (TextView) findViewById(R.id.txtCardNumber);

        if (cardNumber != null) {
            // The formatted number from OnDotAppUtils replaces the raw one, so both the visible
            // text and the spoken ending use the display form.
            cardNumber = OnDotAppUtils.getDisplayCrdNo(cardNumber, 4);
            if(Integer.parseInt("0")!=0)return;
            // The card type label is looked up from both the row's group id and the activity's
            // cardGroupId. It prefixes the number on screen and appears again in the spoken text.
            String sName = AssetsSingleton.getCardType(getApplicationContext(), groupId, cardGroupId);

            if(Integer.parseInt("0")!=0)return;
            mCreditCardNumber.setText(new StringBuilder().append(sName).append(getString(R.string.app_card_number_prefix_text)).append(cardNumber).toString());

            StringBuilder cardName_ENDING_Builder = new StringBuilder();
            if(Integer.parseInt("0")!=0)return;
            cardName_ENDING_Builder.append(cardName);
            int key = LabelStringDecoder.startsWith();
            String ENDING_Prefix = key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 47);
            if(Integer.parseInt("0")!=0)return;
            ENDING_Prefix = LabelStringDecoder.startsWith(ENDING_Prefix, 6);
            // The accessible name joins the card name, a separator from LabelStringDecoder, the
            // card type, the "ending in" placeholder text and the card number formatted by
            // AtmCardEndingNumber.
            cardName_ENDING_Builder.append(ENDING_Prefix).append(sName)
                    .append(Integer.parseInt("0")!=0?null:getString(R.string.app_global_placeholderEndingIn_text))
                    .append(AtmCardEndingNumber.getCommaSeparatedString(cardNumber));
            cardName_ENDING = cardName_ENDING_Builder.toString();
        }

        ViewFlipper cardHolderNameFlipper = (ViewFlipper) findViewById(R.id.vfUserNames);
        // The holder-name flipper is animated whether or not a card number was present.
        OnDotAppUtils.animateCardHolderName(this, cardName, cardHolderNameFlipper, null, true);
        if(Integer.parseInt("0")!=0)return;
        View vfDataLayout = findViewById(R.id.vfData);
        StringBuilder vDataContentDESC = new StringBuilder();
        // Screen readers hear the content-description prefix followed by the name built above, on
        // the vfData layout rather than on the individual text views.
        vfDataLayout.setContentDescription(vDataContentDESC.append(Integer.parseInt("0")!=0?null:getString(R.string.app_cardrow_content_description)).append(cardName_ENDING).toString());

    }

    /**
     * This function requests the details of the current card from the server.
     * */
    public void requestGetCardList() {
        // Requests fresh details for this one card: the field bitmap from getCardDetailsBitmap
        // plus a list holding the card reference as a BigInteger. It is called again after a
        // successful turn-off so the card shows its new state.
        Map<String, Object> requestData = new HashMap<String, Object>();
        int key = StringLookup.lastIndexOf();
        requestData.put(StringLookup.lastIndexOf(37,
                key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 121) : ""), getCardDetailsBitmap());
        if(Integer.parseInt("0")!=0)return;
        List<BigInteger> fields = new ArrayList<BigInteger>();
        // Parsing here means a null or non-numeric cardReferenceId stops the request with an
        // exception.
        fields.add(new BigInteger(cardReferenceId));

        key = StringLookup.lastIndexOf();
        requestData.put(StringLookup.lastIndexOf(175,
                key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 53)), fields);

        if(Integer.parseInt("0")!=0)return;
        if(Integer.parseInt("0")!=0)return;
        key = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(118,
                key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(9, "")), requestData);

    }

    /**
     * This function handles the data received from the server.
     * */
    @Override
    public void onData(Map<String, Object> data) {
        // The loading dialog is closed first, so it goes away on every path, including the early
        // returns below for null data or null response data.
        dismissLoadingDialog();
        if (data == null) {
            return;
        }
        Map<String, Object> responseData = getResponseData(data);
        if (responseData == null) {
            return;
        }
        String sMsg = "";
        int iRespCode = Integer.parseInt("0")!=0?1:getStatusCode(responseData);
        String sOpId = getOpId(data);

        // When isValidSession returns true for this operation id, the reply is not processed
        // further.
        if (isValidSession(sOpId)) {
            return;
        }

        // A non-zero status code is a failure. If the operation id matches the turn-off operation,
        // ClickToCallManager is told the turn-off failed and no toast is shown. Other failures
        // show the server's message when one can be read.
        if (iRespCode != 0) {
            if (sOpId != null) {
                int key = StringLookup.lastIndexOf();
                if (sOpId.equalsIgnoreCase(StringLookup.lastIndexOf(-13,
                        key * 5 % key != 0 ? StringLookup.lastIndexOf(98, "") : ""))) {
                    if(Integer.parseInt("0")!=0)return;
                    setProgressBarVisibility(0, 8, 0, null);
                    ClickToCallManager.getInstance().onCardTurnOffException();
                    return;
                }
            }
            try {
                sMsg = getMessageContent(responseData, cardGroupId);
            } catch (ClassCastException e) {
                if(Integer.parseInt("0")!=0)return;
                int key = StringLookup.lastIndexOf();
                logger.error(StringLookup.lastIndexOf(21,
                        key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 7)), e.getMessage());
            }
            if (sMsg.length() > 0) {
                showToast(sMsg, false);
            }
        } else {
            // On success, only a reply whose operation id equals the turn-off id counts. It clears
            // phoneNumberEmpty, reloads the card details, notifies ClickToCallManager and sets
            // cardTurnedOff for onBackPressed.
            int key = StringLookup.lastIndexOf();
            if (data.containsKey(StringLookup.lastIndexOf(3,
                    key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 121) : ""))) {
                if(Integer.parseInt("0")!=0)return;
                key = StringLookup.lastIndexOf();
                String turnOffOpId = StringLookup.lastIndexOf(110,
                        key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 93));
                key = StringLookup.lastIndexOf();
                if (turnOffOpId.equalsIgnoreCase((String) data.get(StringLookup.lastIndexOf(62,
                        key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 64) : "")))) {
                    if(Integer.parseInt("0")!=0)return;
                    phoneNumberEmpty = false;
                    requestGetCardList();
                    if(Integer.parseInt("0")!=0)return;
                    setProgressBarVisibility(0, 8, 0, null);
                    ClickToCallManager.getInstance().onCardTurnOffCompleted();
                    cardTurnedOff = true;
                }
            }
        }
    }

    /**
     * This function handles the response received from the server.
     * */
    @Override
    public void onResponse(Map<String, Object > data) {
        // Unlike onData, there is no null check here. On a non-zero status the message is read
        // without a group id and shown as a toast when not empty.
        dismissLoadingDialog();

        Map<String, Object> responseData = Integer.parseInt("0")!=0?null:getResponseData(data);
        int statusCode = getStatusCode(responseData);
        int iRespCode = Integer.parseInt("0")!=0?1:statusCode;

        String sOpId = getOpId(data);

        if (isValidSession(sOpId)) {
            return;
        }

        if (iRespCode != 0) {
            String sMsg = getMessageFromResponseData(responseData);
            if (sMsg.length() > 0) {
                showToast(sMsg, false);
            }
        }
    }

    /**
     * This function handles any errors received from the server.
     * */
    @Override
    public void onError(McsApiResponse<?> response) {
        // Both error overloads end in onError(), so the loading dialog is closed before the base
        // activity's error handling runs.
        onError();
    }

    /**
     * This function handles any errors received from the server.
     * */
    @Override
    public void onError(int errorCode, String errorMessage) {
        onError();
    }

    @Override
    public void onError() {
        // Closes any loading dialog opened by a workflow start or turn-off request, then defers to
        // the base class.
        dismissLoadingDialog();
        super.onError();
    }

    @Override
    public void progressedToNextState(String state) {
        // The workflow moved to its next state, so the loading dialog shown by the start methods
        // is closed here.
        dismissLoadingDialog();
    }

    /**
     * This function gets the message from the response data.
     * */
    private String getMessageFromResponseData(Map<String, Object> responseData) {
        return getMessageContent(responseData, null);
    }

    /**
     * This function creates the loader for the ManageCardActivity.
     * */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The URI is CardsProvider.CONTENT_URI followed by a path from StringLookup. The selection
        // comes from StringLookup too, with cardReferenceId as its single argument and no sort
        // order. That field is set only by readIntentExtras, so the query needs that method to
        // have run first. Any id other than 0 gets null.
        if (id == 0) {
            StringBuilder cardURI = new StringBuilder();
            if(Integer.parseInt("0")!=0)return null;
            cardURI.append(CardsProvider.CONTENT_URI);
            int key = StringLookup.lastIndexOf();
            String uriString = cardURI.append(StringLookup.lastIndexOf(150,
                    key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(40, ""))).toString();
            Uri uri = Uri.parse(uriString);
            key = StringLookup.lastIndexOf();
            CursorLoader cursorLoader = new CursorLoader(ManageCardActivity.this, uri, cursorProjection,
                    StringLookup.lastIndexOf(4, key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 109) : ""),
                    new String[]{cardReferenceId}, null);
            return cursorLoader;
        }
        return null;
    }

    /**
     * This function reads the card details from the loaded cursor and populates the UI.
     * */
    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Rows are handled only for loader 0 with a non-null cursor. Each row rebinds the screen
        // and overwrites cardGroupId, so when several rows match, the last one wins.
        super.onLoadFinished(cursorLoader, cursor);
        if ((null != cursor) && (cursorLoader.getId() == 0)) {
            while (cursor.moveToNext()) {
                int key = StringLookup.lastIndexOf();
                String cardNumber = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(-11,
                        key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 1) : "")));
                key = StringLookup.lastIndexOf();
                String cardName = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(3,
                        key * 3 % key != 0 ? StringLookup.lastIndexOf(60, "") : "")));
                key = StringLookup.lastIndexOf();
                cardGroupId = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(483,
                        key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 94))));
                key = StringLookup.lastIndexOf();
                String groupId = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(999,
                        key * 2 % key != 0 ? StringLookup.lastIndexOf(86, "") : "")));
                key = StringLookup.lastIndexOf();
                int cardStatus = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(273,
                        key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 54) : "")));
                key = StringLookup.lastIndexOf();
                String phoneNumber = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(-73,
                        key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 122) : "")));
                // Set to true only when the stored phone value equals the empty string exactly.
                phoneNumberEmpty = (Integer.parseInt("0")!=0?false:(phoneNumber.equals("")));
                int sharedCardUsersCount = 0;
                key = StringLookup.lastIndexOf();
                // check if shared users count is present in the result
                if (cursor.getColumnIndex(StringLookup.lastIndexOf(4,
                        key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 81))) > -1) {
                    key = StringLookup.lastIndexOf();
                    // get the shared card user count
                    sharedCardUsersCount = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(5,
                            key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(98, ""))));
                }

                bindCardDetails(cardNumber, cardName, groupId, cardStatus, sharedCardUsersCount);
            }
        }

    }

    /**
     * When the loader is reset, stop using the cursor.
     *
     * @param loader The Loader that is being reset.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * This function handles the result of the call phone permission request.
     * @param requestCode The request code passed when requesting the permissions.
     * @param permissions The requested permissions.
     * @param grantResults the grant results for the corresponding permissions which is either
     *                       PERMISSION_GRANTED or PERMISSION_DENIED.
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Request code 1 is the call-phone request made in requestCallPhonePermission. An empty
        // result array, from a cancelled request, counts as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // call phone permission request
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, now the phone call can be initiated
                    ClickToCallManager.getInstance().onPermissionGranted();
                } else {
                    if(Integer.parseInt("0")!=0)return;
                    int key = StringLookup.lastIndexOf();
                    // shouldShowRequestPermissionRationale returns false once the user has chosen
                    // not to be asked again, which is treated here as a permanent denial. A true
                    // result is reported as a temporary denial.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            StringLookup.lastIndexOf(3, key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(108, "")))) {
                        ClickToCallManager.getInstance().onPermissionTemporarilyDenied();

                    } else {
                        ClickToCallManager.getInstance().onPermissionPermanentlyDenied();
                    }
                }
            }

        }
    }

    /**
     * This function initiates a card turn off request. This is a part of the click-to-call
     * process.
     * */
    @Override
    public void requestCardTurnOff() {
        // Called by ClickToCallManager during the click-to-call flow; the request itself is built
        // in sendCardOffRequest.
        sendCardOffRequest();
    }

    /**
     * This function sends a card turn off network call to the server.
     */
    public void sendCardOffRequest() {
        // Creates a ClickToCallViewController on first use, with this activity in both roles, when
        // no controller exists yet. The body carries the card reference, a bitmap from position 6
        // and a nested map holding 0, a bitmap from position 1, and 2, all under keys from
        // StringLookup. onData recognises the success reply by its operation id.
        if(Integer.parseInt("0")!=0)return;
        Map<String, Object> bodyMap = new HashMap<String, Object>();
        Map<String, Object> map = new HashMap<String, Object>();
        if (controller == null) {
            controller = new ClickToCallViewController(this, this);
        }

        int key = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(3,
                key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 65)), 0);
        key = StringLookup.lastIndexOf();
        bodyMap.put(StringLookup.lastIndexOf(160,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 74)), cardReferenceId);
        key = StringLookup.lastIndexOf();
        bodyMap.put(StringLookup.lastIndexOf(3,
                key * 5 % key != 0 ? StringLookup.lastIndexOf(41, "") : ""), OnDotApiUtils.getBitmapValue(6));
        key = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(-10,
                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 30)), OnDotApiUtils.getBitmapValue(1));
        key = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(5,
                key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(71, "")), 2);
        key = StringLookup.lastIndexOf();
        bodyMap.put(StringLookup.lastIndexOf(805,
                key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 86) : ""), map);

        if(Integer.parseInt("0")!=0)return;
        if(Integer.parseInt("0")!=0)return;
        key = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(1953,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 54) : ""), bodyMap);
        // The dialog opened here is closed by onData or an onError overload when the server
        // answers.
        showLoadingDialog(this);

    }

    /**
     * This function starts the lost stolen report process.
     * */
    public void startReportLostStolenWorkflow() {
        // Any running workflow is cleared first, so the new configuration does not mix with an
        // earlier flow. The builder is typed in stages, so calls must follow this order: module
        // id, op id, group id, app token, FI token, result page, then build. The group id is
        // always the app default, not cardGroupId. getNextState(null) starts the flow, and the
        // loading dialog stays up until progressedToNextState or an error.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        WorkFlowConfig.ModuleId moduleIdBuilder = WorkFlowConfig.builder(this);
        if(Integer.parseInt("0")!=0)return;
        int key = StringLookup.lastIndexOf();
        String moduleId = StringLookup.lastIndexOf(22,
                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 2));
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.OpId opIdBuilder = moduleIdBuilder.moduleId(moduleId);
        key = StringLookup.lastIndexOf();
        String opId = StringLookup.lastIndexOf(31,
                key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(39, ""));
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.GroupId groupIdBuilder = opIdBuilder.opId(opId);
        WorkFlowConfig.AppToken appTokenBuilder = groupIdBuilder.groupId(getString(R.string.app_default_group_id));
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.FiToken fiTokenBuilder = appTokenBuilder.appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
        String fiToken = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken();
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.ResultPage resultPageBuilder = fiTokenBuilder.fiToken(fiToken);
        WorkFlowConfig.Build configBuilder = resultPageBuilder.resultPage(LostCardStatusActivity.class);
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig workFlowConfig = configBuilder.cardReferenceId(cardReferenceId).build();

        if(Integer.parseInt("0")!=0)return;
        WorkFlowInteractor interactor = WorkFlowInteractor.init(getApplication(), this, workFlowConfig,
                new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), this);
        interactor.getNextState(null);
        showLoadingDialog(this);
    }

    /**
     * This function starts the reissue card process.
     * */
    private void startCardReissueWorkFlow() {
        // Same staged setup as the lost-stolen workflow, but it ends on the reissuance status page
        // and also passes cardStolen as reportCardStolen.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        WorkFlowConfig.ModuleId moduleIdBuilder = WorkFlowConfig.builder(this);
        if(Integer.parseInt("0")!=0)return;
        int key = LabelStringDecoder.startsWith();
        String moduleId = key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 32);
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.OpId opIdBuilder = moduleIdBuilder.moduleId(LabelStringDecoder.startsWith(moduleId, 247));
        key = LabelStringDecoder.startsWith();
        String opId = key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 114) : "";
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.GroupId groupIdBuilder = opIdBuilder.opId(LabelStringDecoder.startsWith(opId, 28));
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.AppToken appTokenBuilder = groupIdBuilder.groupId(getString(R.string.app_default_group_id));
        WorkFlowConfig.FiToken fiTokenBuilder = appTokenBuilder.appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.ResultPage resultPageBuilder = fiTokenBuilder.fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken());
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.Build configBuilder = resultPageBuilder.resultPage(CardReIssuanceStatusActivity.class);
        configBuilder = configBuilder.cardReferenceId(cardReferenceId);
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig workFlowConfig = configBuilder.reportCardStolen(cardStolen).build();

        if(Integer.parseInt("0")!=0)return;
        WorkFlowInteractor interactor = WorkFlowInteractor.init(getApplication(), this, workFlowConfig,
                new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), this);
        interactor.getNextState(null);
        showLoadingDialog(this);
    }

    /**
     * This function starts the activates card process.
     * */
    public void startActivateCardWorkFlow() {
        // Same staged setup again, ending on the activation status page; only the module id, op id
        // and result page differ from the lost-stolen flow.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        WorkFlowConfig.ModuleId moduleIdBuilder = WorkFlowConfig.builder(this);
        if(Integer.parseInt("0")!=0)return;
        int key = StringLookup.lastIndexOf();
        String moduleId = StringLookup.lastIndexOf(180,
                key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 98));
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.OpId opIdBuilder = moduleIdBuilder.moduleId(moduleId);
        key = StringLookup.lastIndexOf();
        String opId = StringLookup.lastIndexOf(21,
                key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 35) : "");
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.GroupId groupIdBuilder = opIdBuilder.opId(opId);
        WorkFlowConfig.AppToken appTokenBuilder = groupIdBuilder.groupId(getString(R.string.app_default_group_id));
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.FiToken fiTokenBuilder = appTokenBuilder.appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
        String fiToken = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken();
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig.ResultPage resultPageBuilder = fiTokenBuilder.fiToken(fiToken);
        WorkFlowConfig.Build configBuilder = resultPageBuilder.resultPage(ActivateCardStatusActivity.class);
        if(Integer.parseInt("0")!=0)return;
        WorkFlowConfig workFlowConfig = configBuilder.cardReferenceId(cardReferenceId).build();

        if(Integer.parseInt("0")!=0)return;
        WorkFlowInteractor interactor = WorkFlowInteractor.init(getApplication(), this, workFlowConfig,
                new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), this);
        interactor.getNextState(null);
        showLoadingDialog(this);
    }

    @Override
    public void requestData() {
    }

    /**
     * This function requests the call phone permission for the click-to-call process.
     * */
    @Override
    public void requestCallPhonePermission() {
        // Asks for one permission named by LabelStringDecoder under request code 1.
        // onRequestPermissionsResult handles that same code and reports the outcome back to
        // ClickToCallManager.
        String[] permissions = Integer.parseInt("0")!=0?null:new String[1];
        int key = LabelStringDecoder.startsWith();
        String permission = key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 47) : "";
        permissions[0] = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(permission, 1189) : permission;
        // request code 1 is handled in onRequestPermissionsResult()
        ActivityCompat.requestPermissions(this, permissions, 1);
    }
}
