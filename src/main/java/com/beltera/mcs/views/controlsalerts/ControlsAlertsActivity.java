/*
 * Shows and edits the control and alert preferences of one card as a pager whose tabs depend on
 * the card's capability bitmaps. buildUserInterface reads the card from the launching intent,
 * draws a provisional header and builds the pager. onCreate starts a cursor loader for the card's
 * row in CardsProvider, and each loaded row becomes a ControlAlertData that updatePreferencesUI
 * uses to pick the tabs, title and header. Row clicks from the pages open editor screens with
 * REQUEST_PREFERCE_POLICIES; their results, and a reply with status 0 in onData, lead to
 * requestCardDetails through the CardsViewController. updateCardData sends the always, none or
 * selected mode, using the flag positions 30 and getStoredThreshold that the row parsing also
 * reads. Leaving the alerts tab, or pressing back or home on it, while SELECTED mode has no alert
 * on raises a blocking dialog.
 */
package com.beltera.mcs.views.controlsalerts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.CardSummary;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.LocationAlertActivity;
import com.beltera.mcs.views.MerchantAlertActivity;
import com.beltera.mcs.views.ThresholdAlertActivity;
import com.beltera.mcs.views.TransactionAlertActivity;
import com.beltera.mcs.views.additionalalerts.AdditionalAlertsActivity;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertBitmap;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertData;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertDynamicAttributeValue;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertTab;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.MCSCustomDialog;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the fragments' ControlAlertCallback, so mode changes and row clicks from the pages
 * arrive here. It also passes itself twice to every CardsViewController it creates.
 */
public class ControlsAlertsActivity extends BaseActivity implements ControlsAlertsFragment.ControlAlertCallback {

    /**
     * Request code 301 used for every editor screen launched from here; onReceiveActivityResult
     * matches it to reload user info and card details when such a screen returns.
     */
    public static final int REQUEST_PREFERCE_POLICIES = 300 + 1;
    /**
     * Public result code with the value 111.
     */
    public static final int RESULT_PREFERENCE_OK = 100 + 11;

    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private ControlsAlertsPagerAdapter pagerAdapter;

    /**
     * The four alert flags start true, so isNoAlertSelected reports false until all of them have
     * been cleared through the setIs...Enabled setters.
     */
    private boolean locAlertEnabled = true;
    private boolean merchantAlertEnabled = true;
    private boolean txnAlertEnabled = true;
    private boolean thresholdAlertEnabled = true;
    /**
     * Data last passed to updatePreferencesUI. It stays null until the first cursor row arrives,
     * and onRowClicked and addPreferenceTips read it without a null check, so both rely on a
     * finished load.
     */
    private ControlAlertData alertData;
    /**
     * Mode stored through setSelectedAlertType; isNoAlertSelected only reports an empty selection
     * when this is SELECTED.
     */
    private ControlsAlertsFragment.AlertPreference selectedAlertType;
    /**
     * Built first from intent extras in buildUserInterface and then replaced by each loaded row;
     * putCardExtras copies whichever is current into editor intents.
     */
    private CardSummary cardSummary;
    private String cardId;
    /**
     * Asset entries for the category chosen in buildUserInterface. isReadWriteCapability treats
     * each element as a map holding a key and an integer value.
     */
    private List<Object> cardList;
    private TextView cardNumberView;
    /**
     * Comes from an intent extra, or else the app's default group id. Each loaded row overwrites
     * it, with the same fallback.
     */
    private String groupId;
    /**
     * Holds at most one entry: onLoadFinished clears it for every row and stores that row's
     * enabled bitmap, and updateCardData reads it back in the SELECTED case.
     */
    private HashMap<String, Integer> columnIndexes = new HashMap<>();

    /**
     * Column list for the CursorLoader query, filled once when the class is loaded; onLoadFinished
     * reads its values from cursors built with this projection.
     */
    private static final String[] projection;

    static {
        // Thirty column names, each produced by StringLookup inside the static initializer.
        String[] columns = new String[30];
        int seed = StringLookup.lastIndexOf();
        columns[0] = StringLookup.lastIndexOf(3599, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 63) : "");
        seed = StringLookup.lastIndexOf();
        columns[1] = StringLookup.lastIndexOf(5, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 20) : "");
        seed = StringLookup.lastIndexOf();
        columns[2] = StringLookup.lastIndexOf(93, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(126, "") : "");
        seed = StringLookup.lastIndexOf();
        columns[3] = StringLookup.lastIndexOf(25, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 60) : "");
        seed = StringLookup.lastIndexOf();
        columns[4] = StringLookup.lastIndexOf(4, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 23) : "");
        seed = StringLookup.lastIndexOf();
        columns[5] = StringLookup.lastIndexOf(120, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(75, ""));
        seed = StringLookup.lastIndexOf();
        columns[6] = StringLookup.lastIndexOf(8, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(94, ""));
        seed = StringLookup.lastIndexOf();
        columns[7] = StringLookup.lastIndexOf(4, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(1, ""));
        seed = StringLookup.lastIndexOf();
        columns[8] = StringLookup.lastIndexOf(94, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(123, "") : "");
        seed = StringLookup.lastIndexOf();
        columns[9] = StringLookup.lastIndexOf(615, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 52));
        seed = StringLookup.lastIndexOf();
        columns[10] = StringLookup.lastIndexOf(2209, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 73) : "");
        seed = StringLookup.lastIndexOf();
        columns[11] = StringLookup.lastIndexOf(126, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 48) : "");
        seed = StringLookup.lastIndexOf();
        columns[12] = StringLookup.lastIndexOf(-30, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(83, "") : "");
        seed = StringLookup.lastIndexOf();
        columns[13] = StringLookup.lastIndexOf(155, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(46, "") : "");
        seed = StringLookup.lastIndexOf();
        columns[14] = StringLookup.lastIndexOf(54, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 95) : "");
        seed = StringLookup.lastIndexOf();
        columns[15] = StringLookup.lastIndexOf(3, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(29, ""));
        seed = StringLookup.lastIndexOf();
        columns[16] = StringLookup.lastIndexOf(3, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 11) : "");
        seed = StringLookup.lastIndexOf();
        columns[17] = StringLookup.lastIndexOf(-28, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 89) : "");
        seed = StringLookup.lastIndexOf();
        columns[18] = StringLookup.lastIndexOf(27, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 103) : "");
        seed = StringLookup.lastIndexOf();
        columns[19] = StringLookup.lastIndexOf(6, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 1));
        seed = StringLookup.lastIndexOf();
        columns[20] = StringLookup.lastIndexOf(4, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 43));
        seed = StringLookup.lastIndexOf();
        columns[21] = StringLookup.lastIndexOf(495, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(85, ""));
        seed = StringLookup.lastIndexOf();
        columns[22] = StringLookup.lastIndexOf(86, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(63, "") : "");
        seed = StringLookup.lastIndexOf();
        columns[23] = StringLookup.lastIndexOf(171, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(94, ""));
        seed = StringLookup.lastIndexOf();
        columns[24] = StringLookup.lastIndexOf(220, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(30, ""));
        seed = StringLookup.lastIndexOf();
        columns[25] = StringLookup.lastIndexOf(63, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 34));
        seed = StringLookup.lastIndexOf();
        columns[26] = StringLookup.lastIndexOf(119, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 109) : "");
        seed = StringLookup.lastIndexOf();
        columns[27] = StringLookup.lastIndexOf(6, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(96, ""));
        seed = StringLookup.lastIndexOf();
        columns[28] = StringLookup.lastIndexOf(101, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(4, "") : "");
        seed = StringLookup.lastIndexOf();
        columns[29] = StringLookup.lastIndexOf(145, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(12, "") : "");
        // The array is assigned to the final field only after all thirty slots are filled.
        projection = columns;
    }

    /**
     * Builds the screen: inflates the layout, sets up title and accessibility, reads the card
     * identity from the intent, loads the asset list and creates the pager before drawing the
     * header. updatePreferencesUI uses tabLayout and pagerAdapter, and only setupViewPager here
     * assigns them.
     */
    @Override
    public void buildUserInterface() {
        int seed = StringLookup.lastIndexOf();
        // The inflater comes from getSystemService under a looked-up service name. The inflated
        // view goes to BaseActivity's setMainContent rather than setContentView.
        LayoutInflater inflWch = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(54,
                seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(120, "")));
        View childView = inflWch.inflate(R.layout.layout_controls_alerts, null);
        setMainContent(childView);

        // Looked up after setMainContent so the view belongs to the inflated content;
        // updateCardHeader writes the card line into it.
        cardNumberView = findViewById(R.id.txtCardNumber);

        //Set Help ID
        Help help = Help.getSharedInstance();
        // Points the shared Help instance at this screen's help id; onReceiveActivityResult sets
        // the same id again when an editor screen returns.
        help.setOpId(getString(R.string.helpid_preference_list_control));

        // Sets the combined controls-and-alerts title before any data exists; updatePreferencesUI
        // replaces it when only one of the two tabs is available.
        setupAccessibility();
        Intent intent = getIntent();
        seed = StringLookup.lastIndexOf();
        // cardId must be present and numeric: requestCardDetails turns it into a BigInteger, and
        // the loader selection and every editor intent carry it.
        cardId = intent.getStringExtra(StringLookup.lastIndexOf(2891,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 7)));
        intent = getIntent();
        seed = StringLookup.lastIndexOf();
        String cardNo = intent.getStringExtra(StringLookup.lastIndexOf(-28,
                seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(100, "")));
        intent = getIntent();
        seed = StringLookup.lastIndexOf();
        String cardHolderName = intent.getStringExtra(StringLookup.lastIndexOf(6,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(98, "") : ""));
        intent = getIntent();
        seed = StringLookup.lastIndexOf();
        String cardType = intent.getStringExtra(StringLookup.lastIndexOf(3843,
                seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 121)));
        intent = getIntent();
        seed = StringLookup.lastIndexOf();
        String currencyType = intent.getStringExtra(StringLookup.lastIndexOf(325,
                seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(92, "")));
        intent = getIntent();
        seed = StringLookup.lastIndexOf();
        // The group id is taken only when the extra exists and its value is not null. Any value
        // type is accepted, because toString is applied to it.
        if (intent.hasExtra(StringLookup.lastIndexOf(4,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 45) : ""))) {
            seed = StringLookup.lastIndexOf();
            if (getIntent().getExtras().get(StringLookup.lastIndexOf(-81,
                    seed * 2 % seed != 0 ? StringLookup.lastIndexOf(76, "") : "")) != null) {
                seed = StringLookup.lastIndexOf();
                groupId = getIntent().getExtras().get(StringLookup.lastIndexOf(2709,
                        seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 56) : "")).toString();
            }
        }
        // Fallback when the extra is missing or null, so cardSummary and the asset lookup below
        // receive a group id.
        if (groupId == null) {
            groupId = getApplicationContext().getString(R.string.app_default_group_id);
        }

        /*Card Details*/
        cardSummary = new CardSummary();
        // Provisional summary from intent extras so the header can show the card before the loader
        // delivers the row; onLoadFinished replaces it with a new CardSummary.
        cardSummary.setCardNumberMask(cardNo);
        cardSummary.setCardHolderName(cardHolderName);
        cardSummary.setCardType(cardType);
        cardSummary.setCurrencySymbol(currencyType);
        cardSummary.setGroupId(groupId);

        AssetsSingleton supportedConfigInstance = AssetsSingleton.getSharedInstance();

        seed = StringLookup.lastIndexOf();
        String category = StringLookup.lastIndexOf(63, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(4, ""));
        seed = StringLookup.lastIndexOf();
        String subCategory = StringLookup.lastIndexOf(-13,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 61) : "");
        // Loads the asset list for a looked-up category and subcategory of this group.
        // isReadWriteCapability checks capability keys against these entries, so it must be filled
        // before any loaded row reaches updatePreferencesUI.
        cardList = supportedConfigInstance.getAssetsListForCategory(
                this,
                category,
                subCategory,
                groupId);
        // The pager comes before the header: setupViewPager creates the adapter that
        // updatePreferencesUI later submits tabs to.
        setupViewPager();
        updateCardHeader(cardSummary);
    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            super.requestTitleBarFocus(700L);
        } catch (ControlsAlertsException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LoaderManager.getInstance(this).initLoader(0, null, this);
        } catch (ControlsAlertsException e) {
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 0) {
            int seed = LabelStringDecoder.startsWith();
            return new CursorLoader(
                    this,
                    CardsProvider.CONTENT_URI,
                    projection,
                    LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 86), -27) + cardId + "",
                    null,
                    null
            );
        }
        int seed = LabelStringDecoder.startsWith();
        throw new IllegalArgumentException(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 114) : "", 57));
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null && loader.getId() == 0) {
            while (data.moveToNext()) {
                // Cleared per row so columnIndexes keeps only the current row's enabled bitmap,
                // which is what updateCardData reads when the mode is SELECTED.
                columnIndexes.clear();
                int seed = StringLookup.lastIndexOf();
                String cardNo = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(3,
                        seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 56) : "")));
                seed = StringLookup.lastIndexOf();
                String cardHolderName = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(22,
                        seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 49) : "")));
                seed = StringLookup.lastIndexOf();
                // This one bitmap feeds two flag checks below and is also kept in columnIndexes
                // for later update requests.
                int enabledBitmap = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(2,
                        seed * 3 % seed != 0 ? StringLookup.lastIndexOf(120, "") : "")));
                seed = StringLookup.lastIndexOf();
                columnIndexes.put(StringLookup.lastIndexOf(6,
                        seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(23, "")), enabledBitmap);
                seed = StringLookup.lastIndexOf();
                groupId = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(3,
                        seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(66, ""))));
                // Same fallback as in buildUserInterface, so a row with no group id still resolves
                // currency and card type.
                if (groupId == null) {
                    groupId = getString(R.string.app_default_group_id);
                }
                seed = StringLookup.lastIndexOf();
                String jsonCurrencyName = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(441,
                        seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(28, ""))));
                // The stored currency name is turned into a display symbol through the assets of
                // the row's group.
                String currencyType = OnDotAppUtils.getDisplayCurrencyFromAsset(this, jsonCurrencyName, groupId);
                // locAlertEnabled1 checks the position returned by getStoredThreshold (29 when
                // nothing valid is stored), and thresholdAlertEnabled1 checks position 30.
                // updateCardData writes the same two positions for NONE and ALWAYS.
                boolean locAlertEnabled1 = OnDotApiUtils.isFlagSet(enabledBitmap, getStoredThreshold());
                boolean thresholdAlertEnabled1 = OnDotApiUtils.isFlagSet(enabledBitmap, 30);
                seed = StringLookup.lastIndexOf();
                int transactionType = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(819,
                        seed * 4 % seed != 0 ? StringLookup.lastIndexOf(26, "") : "")));
                seed = StringLookup.lastIndexOf();
                int merchantAlertType = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(405,
                        seed * 5 % seed != 0 ? StringLookup.lastIndexOf(70, "") : "")));
                seed = StringLookup.lastIndexOf();
                double alertMonthlySpend = data.getDouble(data.getColumnIndex(StringLookup.lastIndexOf(903,
                        seed * 4 % seed != 0 ? StringLookup.lastIndexOf(33, "") : "")));
                seed = StringLookup.lastIndexOf();
                double alertMinTransAmt = data.getDouble(data.getColumnIndex(StringLookup.lastIndexOf(1155,
                        seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(99, ""))));
                seed = StringLookup.lastIndexOf();
                String merchantAlert = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(47,
                        seed * 5 % seed != 0 ? StringLookup.lastIndexOf(38, "") : "")));
                // The merchant flag becomes true only when the column is non-null and equals a
                // looked-up text, ignoring case; a null column leaves it false.
                boolean merchantAlertEnabled1 = false;
                if (merchantAlert != null) {
                    seed = StringLookup.lastIndexOf();
                    if (merchantAlert.equalsIgnoreCase(StringLookup.lastIndexOf(-2,
                            seed * 5 % seed != 0 ? StringLookup.lastIndexOf(93, "") : ""))) {
                        merchantAlertEnabled1 = true;
                    }
                }
                seed = StringLookup.lastIndexOf();
                int authEnabledBitmap = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(6,
                        seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(117, ""))));
                seed = StringLookup.lastIndexOf();
                int authTransactionType = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(6,
                        seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 51) : "")));
                seed = StringLookup.lastIndexOf();
                int authMerchantType = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(1715,
                        seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 8))));
                seed = StringLookup.lastIndexOf();
                double authMonthlySpend = data.getDouble(data.getColumnIndex(StringLookup.lastIndexOf(1749,
                        seed * 4 % seed != 0 ? StringLookup.lastIndexOf(21, "") : "")));
                seed = StringLookup.lastIndexOf();
                double authMaxTransAmt = data.getDouble(data.getColumnIndex(StringLookup.lastIndexOf(5,
                        seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(12, ""))));
                seed = StringLookup.lastIndexOf();
                int alertReadCapcabilityBitmap = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(66,
                        seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(64, ""))));
                seed = StringLookup.lastIndexOf();
                int alertWriteCapabilityBitmap = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(387,
                        seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 59) : "")));
                seed = StringLookup.lastIndexOf();
                int authReadCapabilityBitmap = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(41,
                        seed * 2 % seed != 0 ? StringLookup.lastIndexOf(120, "") : "")));
                seed = StringLookup.lastIndexOf();
                int authWriteCapabilityBitmap = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(5,
                        seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 65) : "")));
                seed = StringLookup.lastIndexOf();
                String cardType = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(208,
                        seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 70) : "")));
                seed = StringLookup.lastIndexOf();
                int controlAlertFlags = data.getInt(data.getColumnIndex(StringLookup.lastIndexOf(1325,
                        seed * 3 % seed != 0 ? StringLookup.lastIndexOf(63, "") : "")));
                seed = StringLookup.lastIndexOf();
                String alertEnabled = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(5,
                        seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 31) : "")));
                seed = StringLookup.lastIndexOf();
                String authEnabled = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(4,
                        seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 92) : "")));
                seed = StringLookup.lastIndexOf();
                String cardSubType = data.getString(data.getColumnIndex(StringLookup.lastIndexOf(4,
                        seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(87, ""))));
                // Whether a looked-up feature is enabled in CardSupportedConfig; the result
                // becomes controlsSupported in ControlAlertData.
                CardSupportedConfig supportedConfig = CardSupportedConfig.getSharedInstance(this);
                seed = StringLookup.lastIndexOf();
                boolean controlsSupported = supportedConfig.isFeatureEnable(StringLookup.lastIndexOf(6,
                        seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(28, "")));
                ControlAlertBitmap controlAlertBitmap = new ControlAlertBitmap();

                //Set bitmap values in Control Alert Bitmap Object
                controlAlertBitmap.setAlertEnabledBitmap(enabledBitmap);
                controlAlertBitmap.setAlertTransactionTypeBitmap(transactionType);
                controlAlertBitmap.setAlertMerchantTypeBitmap(merchantAlertType);
                controlAlertBitmap.setAuthEnabledBitmap(authEnabledBitmap);
                controlAlertBitmap.setAuthTransactionTypeBitmap(authTransactionType);
                controlAlertBitmap.setAuthMerchantTypeBitmap(authMerchantType);
                controlAlertBitmap.setAlertReadCapabilityBitmap(alertReadCapcabilityBitmap);
                controlAlertBitmap.setAlertWriteCapabilityBitmap(alertWriteCapabilityBitmap);
                controlAlertBitmap.setAuthReadCapabilityBitmap(authReadCapabilityBitmap);
                controlAlertBitmap.setAuthWriteCapabilityBitmap(authWriteCapabilityBitmap);
                // The client-side capability bitmaps come from integer resources rather than the
                // cursor, so every row gets the same two values.
                controlAlertBitmap.setClientEndReadCapabilityBitmap(getResources().getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value));
                controlAlertBitmap.setClientEndWriteCapabilityBitmap(getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value));

                //Set card details Object
                cardSummary = new CardSummary();
                cardSummary.setCardNumberMask(cardNo);
                cardSummary.setCardHolderName(cardHolderName);
                cardSummary.setCardType(cardType);
                cardSummary.setCurrencySymbol(currencyType);
                cardSummary.setGroupId(groupId);

                //Set Control Alert Data Object with Dynamic values
                ControlAlertDynamicAttributeValue alertDynamicAttributeValue = new ControlAlertDynamicAttributeValue();
                // The spend and amount columns are read with getDouble and stored without
                // rounding.
                alertDynamicAttributeValue.setAlertMonthlySpend(alertMonthlySpend);
                alertDynamicAttributeValue.setAlertMinimumTransactionAmount(alertMinTransAmt);
                alertDynamicAttributeValue.setAuthMonthlySpend(authMonthlySpend);
                alertDynamicAttributeValue.setAuthMaxTransactionAmount(authMaxTransAmt);

                // This local shadows the field of the same name; the field is only assigned inside
                // updatePreferencesUI. Boolean.valueOf yields true only for the text "true" in any
                // case, so a null or other value in alertEnabled or authEnabled gives false.
                ControlAlertData alertData = new ControlAlertData(locAlertEnabled1, thresholdAlertEnabled1, merchantAlertEnabled1,
                        controlAlertBitmap, cardSummary, alertDynamicAttributeValue, Boolean.valueOf(alertEnabled).booleanValue(),
                        controlsSupported, Boolean.valueOf(authEnabled).booleanValue(), cardSubType, controlAlertFlags);

                // Runs once per row, so each row redraws the header and resubmits the tab list.
                updatePreferencesUI(alertData);
            }
        }
    }

    /**
     * Delegates to isCapability with the asset list and turns a ControlsAlertsException into
     * false.
     */
    public boolean isReadableCapability(int capabilityBitmap, int fieldBitMap, String cardId) {
        try {
            return isCapability(cardList, capabilityBitmap, fieldBitMap, cardId);
        } catch (ControlsAlertsException ex) {
            return false;
        }
    }

    /**
     * Same delegation and same false result on ControlsAlertsException as isReadableCapability.
     */
    public boolean isWritableCapability(int capabilityBitmap, int fieldBitMap, String cardId) {
        try {
            return isCapability(cardList, capabilityBitmap, fieldBitMap, cardId);
        } catch (ControlsAlertsException ex) {
            return false;
        }
    }

    /**
     * Returns true as soon as one given key is found among the asset entries and
     * OnDotApiUtils.isFlagSet(fieldBitMap, value) holds for that entry's integer. Callers pass a
     * read-capability bitmap as fieldBitMap and capability keys as cardIds. A null or empty asset
     * list, or no match, gives false. Example: entries K1→3 and K2→7 with keys [K2] test value 7
     * against fieldBitMap.
     */
    public boolean isReadWriteCapability(int fieldBitMap, String... cardIds) {
        try {
            // This local map shadows the asset-list field and maps each entry's key to its parsed
            // integer; a later entry with a duplicate key overwrites an earlier one.
            HashMap<String, Integer> cardList = new HashMap<>();
            if (this.cardList != null && !this.cardList.isEmpty()) {
                // Every element must be a Map holding both looked-up keys with a numeric value. A
                // non-map element, a missing key or non-numeric text throws ClassCastException,
                // NullPointerException or NumberFormatException, none of which the
                // ControlsAlertsException catch handles.
                for (Map<String, Object> card : (List<Map<String, Object>>) (List) this.cardList) {
                    int seed = StringLookup.lastIndexOf();
                    String key = card.get(StringLookup.lastIndexOf(5,
                            seed * 3 % seed != 0 ? StringLookup.lastIndexOf(70, "") : "")).toString();
                    seed = StringLookup.lastIndexOf();
                    cardList.put(key, Integer.valueOf(card.get(StringLookup.lastIndexOf(14,
                            seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 111))).toString()));
                }

                // Keys are tried in array order and the first hit returns, so a key that is absent
                // or fails the check never turns an earlier true into false.
                for (String cardId : cardIds) {
                    if (cardList.get(cardId) != null) {
                        int value = cardList.get(cardId);

                        if (OnDotApiUtils.isFlagSet(fieldBitMap, value)) {
                            return true;
                        }
                    }
                }
            }
        } catch (ControlsAlertsException ex) {
        }
        return false;
    }

    private void setupViewPager() {
        // The adapter is bound to the pager before the mediator is built; TabLayoutMediator.attach
        // throws IllegalStateException when the pager has no adapter.
        pagerAdapter = new ControlsAlertsPagerAdapter(this, cardId);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.color_hyperlinks_text));
        // The mediator asks setTabTitle for the text and content description of each page as tabs
        // are created.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                this::setTabTitle);

        tabLayoutMediator.attach();

        // Selected tabs get a bold label and unselected ones a normal label. When position 1 loses
        // selection while SELECTED mode has no alert on, the blocking dialog appears, and its OK
        // button selects that tab again.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    updateTabTypeface(ControlsAlertsActivity.this, tab, Typeface.BOLD);
                } catch (ControlsAlertsException e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTypeface(ControlsAlertsActivity.this, tab, Typeface.NORMAL);
                // Position 1 is the alerts tab only when updatePreferencesUI added both tabs,
                // since the controls tab is always added first.
                if (tab.getPosition() == 1 && checkNoAlertsEnabled(ControlsAlertsActivity.this)) {
                    showNoAlertSelectionDialog();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Static helpers give the anonymous listener and dialog classes access to private members of
     * the activity; this one catches a ControlsAlertsException from setTabTypeface and does
     * nothing more.
     */
    public static void updateTabTypeface(ControlsAlertsActivity inst, TabLayout.Tab tab, int style) {
        try {
            inst.setTabTypeface(tab, style);
        } catch (ControlsAlertsException e) {
        }
    }

    /**
     * Returns the tab layout field, which is null before setupViewPager has run.
     */
    public static TabLayout getTabLayout(ControlsAlertsActivity inst) {
        return inst.tabLayout;
    }

    /**
     * Used by onTabUnselected, where the check is made without regard to which tab is selected.
     */
    public static boolean checkNoAlertsEnabled(ControlsAlertsActivity inst) {
        return inst.isNoAlertSelected();
    }

    /**
     * Walks the TabLayout's view tree: its first child holds one view per tab in position order,
     * and every TextView directly inside the tab's view gets the style with the default typeface.
     * It depends on that arrangement of the library's internal views.
     */
    private void setTabTypeface(TabLayout.Tab tab, int textStyle) {
        //Get the tab by tabPosition
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
        ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(tab.getPosition());
        //Loop the views of the tab
        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                //set the Typeface
                ((TextView) tabViewChild).setTypeface(null, textStyle);
            }
        }
    }

    /**
     * Called by the mediator for each page; the title is read from the adapter's current tab list
     * at the same index, so the adapter list and the mediator must agree on the page count.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        ControlAlertTab alertTab = pagerAdapter.getAlertTabList().get(position);
        String titleForTabWithBadge = alertTab.getTitle();
        tab.setText(titleForTabWithBadge);
        int seed = StringLookup.lastIndexOf();
        String descriptionPrefix = StringLookup.lastIndexOf(109,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 119) : "");
        seed = StringLookup.lastIndexOf();
        // The description joins a prefix, the title, a separator, the one-based position, the
        // localized of_for_page_indicator text and the tab count; for the second of two tabs the
        // numbers read 2 and 2.
        String tabViewDescription = descriptionPrefix + titleForTabWithBadge
                + StringLookup.lastIndexOf(64, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(4, "") : "")
                + (position + 1) + getString(R.string.of_for_page_indicator)
                + pagerAdapter.getAlertTabList().size();
        tab.setContentDescription(tabViewDescription);
    }

    public ControlsAlertsFragment.AlertPreference getSelectedAlertType() {
        return selectedAlertType;
    }

    /**
     * Stores the mode that isNoAlertSelected reads when deciding whether to block leaving the
     * alerts tab.
     */
    public void setSelectedAlertType(ControlsAlertsFragment.AlertPreference selectedAlertType) {
        try {
            this.selectedAlertType = selectedAlertType;
        } catch (ControlsAlertsException ex) {
        }
    }

    /**
     * Copies the current cardSummary's masked number, holder name, card type and currency symbol
     * into an editor intent under looked-up keys; a ControlsAlertsException while doing so is
     * caught.
     */
    private void putCardExtras(Intent intent) {
        try {
            int seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(27,
                    seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 29)), cardSummary.getCrdNoMask());
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(76,
                    seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(126, "")), cardSummary.getCardHolderName());
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(6,
                    seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 10) : ""), cardSummary.getCardType());
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(135,
                    seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 48) : ""), cardSummary.getCurrencySymbol());
        } catch (ControlsAlertsException ex) {
        }
    }

    /**
     * Runs for any item of the More menu. It checks the alert read capability against one key set
     * and the auth read capability against another, then adds the control-preference tip when the
     * second passes and the alert-preference tip when the first passes. The list is shown even
     * when empty, and the method returns false, so the click is reported as not handled.
     */
    private boolean addPreferenceTips(ArrayList<Tip> tipArrayList, MenuItem menuItem) {
        // Reads alertData, so the menu must not be used before updatePreferencesUI has stored
        // loaded data.
        final int capabilityValue = alertData.getControlAlertBitmap().getAlertReadCapabilityBitmap();

        // Capability keys checked against the alert read capability
        final String[] capability = new String[7];
        int seed = StringLookup.lastIndexOf();
        capability[0] = StringLookup.lastIndexOf(120,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 107));
        seed = StringLookup.lastIndexOf();
        capability[1] = StringLookup.lastIndexOf(183,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 113));
        seed = StringLookup.lastIndexOf();
        capability[2] = StringLookup.lastIndexOf(275,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 120));
        seed = StringLookup.lastIndexOf();
        capability[3] = StringLookup.lastIndexOf(-37,
                seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(25, ""));
        seed = StringLookup.lastIndexOf();
        capability[4] = StringLookup.lastIndexOf(105,
                seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 25) : "");
        seed = StringLookup.lastIndexOf();
        capability[5] = StringLookup.lastIndexOf(667,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 93));
        seed = StringLookup.lastIndexOf();
        capability[6] = StringLookup.lastIndexOf(24,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(57, "") : "");

        boolean rwCapabilities = isReadWriteCapability(capabilityValue, capability);

        // The second key set is checked against the auth read capability, the same pairing
        // updatePreferencesUI uses for the controls tab.
        final int capabilityValue2 = alertData.getControlAlertBitmap().getAuthReadCapabilityBitmap();

        // Capability keys checked against the auth read capability
        final String[] capability2 = new String[7];
        seed = StringLookup.lastIndexOf();
        capability2[0] = StringLookup.lastIndexOf(191,
                seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 60) : "");
        seed = StringLookup.lastIndexOf();
        capability2[1] = StringLookup.lastIndexOf(1581,
                seed * 5 % seed != 0 ? StringLookup.lastIndexOf(49, "") : "");
        seed = StringLookup.lastIndexOf();
        capability2[2] = StringLookup.lastIndexOf(41,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 61));
        seed = StringLookup.lastIndexOf();
        capability2[3] = StringLookup.lastIndexOf(1525,
                seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(98, ""));
        seed = StringLookup.lastIndexOf();
        capability2[4] = StringLookup.lastIndexOf(32,
                seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 95) : "");
        seed = StringLookup.lastIndexOf();
        capability2[5] = StringLookup.lastIndexOf(6,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 92));
        seed = StringLookup.lastIndexOf();
        capability2[6] = StringLookup.lastIndexOf(3,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 72));

        boolean rwCapabilities2 = isReadWriteCapability(capabilityValue2, capability2);
        // When both pass, the control tip comes before the alert tip; when neither passes, nothing
        // is added.
        if (rwCapabilities && rwCapabilities2) {
            tipArrayList.add(new Tip(getString(R.string.title_tips_control_pref), getString(R.string.tips_control_pref)));
            tipArrayList.add(new Tip(getString(R.string.title_tips_alert_pref), getString(R.string.tips_alert_pref)));
        } else if (rwCapabilities && !rwCapabilities2) {
            tipArrayList.add(new Tip(getString(R.string.title_tips_alert_pref), getString(R.string.tips_alert_pref)));
        } else if (!rwCapabilities && rwCapabilities2) {
            tipArrayList.add(new Tip(getString(R.string.title_tips_control_pref), getString(R.string.tips_control_pref)));
        }
        showAddtionalTips(tipArrayList);
        return false;
    }

    @Override
    public void onAlertPreferenceChanged(ControlsAlertsFragment.AlertPreference alertPreference) {
        try {
            updateCardData(alertPreference);
        } catch (ControlsAlertsException ex) {
        }
    }

    @Override
    public void onData(Map<String, Object> map) {
        if (map != null) {
            String opId = getOpId(map);
            // Handling ends here whenever isValidSession reports true for this op id, before any
            // op-id branch below is tried.
            if (isValidSession(opId)) {
                return;
            }
            int seed = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 121), 50))) {
                // For this op id the required APIs are called again with false, and nothing else
                // is done with the reply.
                callRequiredApisOnAppResumeFromBackground(false);
                return;
            }
            seed = LabelStringDecoder.startsWith();
            if (opId.equals(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 57), 3))) {
                return;
            }
            seed = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                    ? StringLookup.lastIndexOf(68, "") : "", 375))) {
                return;
            }
            seed = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                    ? LabelStringDecoder.startsWith("", 112) : "", 4))) {
                return;
            }
            seed = LabelStringDecoder.startsWith();
            if (opId.equals(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                    ? LabelStringDecoder.startsWith("", 42) : "", 4))) {
                // This op id only dismisses the loading dialog; processing continues with the
                // response data below.
                dismissLoadingDialog();
            }
            Map<String, Object> responseData = getResponseData(map);
            if (responseData == null) {
                return;
            }
            int statusCode = getStatusCode(responseData);
            String message = getMessageContent(responseData, null);
            // Example: status 0 calls requestCardDetails; status 2 with message "x" shows "x";
            // status 4 shows nothing here; status -1 with an empty message shows nothing.
            if (statusCode != -1 && statusCode != 2) {
                if (statusCode == 0) {
                    requestCardDetails();
                }
            } else if (message.length() > 0) {
                showToast(message, false);
            }
            seed = LabelStringDecoder.startsWith();
            // Checked after the status branches, so for this op id a status of 4 shows only this
            // partial-success toast.
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                    ? LabelStringDecoder.startsWith("", 98) : "", 5))
                    && statusCode == 4) {
                showToast(getApplicationContext().getString(R.string.app_partial_success_cardlist), true);
            }
        }
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        Help help = Help.getSharedInstance();
        help.setOpId(getString(R.string.helpid_preference_list_control));

        if (requestCode == REQUEST_PREFERCE_POLICIES) {
            refreshUserInfo();
            requestCardDetails();
        }
    }

    @Override
    public void onRowClicked(ControlsAlertsFragment.Type type, ControlsAlertsFragment.PreferenceRowType rowType) {
        // Alert rows are locked while the "always" or "none" preference is active
        if ((rowType == ControlsAlertsFragment.PreferenceRowType.LOCATION_ALERT
                || rowType == ControlsAlertsFragment.PreferenceRowType.MERCHANT_ALERT
                || rowType == ControlsAlertsFragment.PreferenceRowType.TRANSACTION_ALERT
                || rowType == ControlsAlertsFragment.PreferenceRowType.THRESHOLD_ALERT)
                && (alertData.isAlertAlways() || alertData.isAlertNone())) {
            return;
        }
        if (rowType == ControlsAlertsFragment.PreferenceRowType.LOCATION_ALERT
                || rowType == ControlsAlertsFragment.PreferenceRowType.LOCATION_CONTROL) {
            launchLocationAlert(type);
        } else if (rowType == ControlsAlertsFragment.PreferenceRowType.TRANSACTION_ALERT
                || rowType == ControlsAlertsFragment.PreferenceRowType.TRANSACTION_CONTROL) {
            launchTransactionAlert(type);
        } else if (rowType == ControlsAlertsFragment.PreferenceRowType.MERCHANT_ALERT
                || rowType == ControlsAlertsFragment.PreferenceRowType.MERCHANT_CONTROL) {
            launchMerchantAlert(type);
        } else if (rowType == ControlsAlertsFragment.PreferenceRowType.THRESHOLD_ALERT
                || rowType == ControlsAlertsFragment.PreferenceRowType.THRESHOLD_CONTROL) {
            launchThresholdAlert(type);
        } else if (rowType == ControlsAlertsFragment.PreferenceRowType.ADDITIONAL_ALERTS) {
            launchAdditionalAlerts();
        }
    }

    @Override
    public void requestData() {
        // Creates the controller on first use, then sends the user-info request before the
        // card-details request.
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        refreshUserInfo();
        requestCardDetails();
    }

    /**
     * Sends one request whose only parameter, under a looked-up key, is the bitmap
     * OnDotApiUtils.getBitmapValue builds from positions 0, 1 and 5.
     */
    public void refreshUserInfo() {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        int[] caps = new int[3];
        caps[0] = 0;
        caps[1] = 1;
        caps[2] = 5;
        int bitmap = OnDotApiUtils.getBitmapValue(caps);
        int seed = StringLookup.lastIndexOf();
        params.put(StringLookup.lastIndexOf(767,
                seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 33)), bitmap);

        seed = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(5,
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 74)), params);
    }

    /**
     * Requests this card's details with a field bitmap from ApiBitmapUtils and a one-element list
     * of card ids. cardId must be decimal digits: new BigInteger throws NullPointerException on
     * null and NumberFormatException on other text.
     */
    public void requestCardDetails() {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        Map<String, Object> parameters = new HashMap<>();
        int seed = StringLookup.lastIndexOf();
        parameters.put(StringLookup.lastIndexOf(2537,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 29) : ""),
                ApiBitmapUtils.getGetCardDetailsBitmap(this));
        List<BigInteger> cardIds = new ArrayList<>();
        cardIds.add(new BigInteger(cardId));
        seed = StringLookup.lastIndexOf();
        parameters.put(StringLookup.lastIndexOf(86,
                seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 84) : ""), cardIds);
        seed = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(-28,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 5) : ""), parameters);
    }

    /**
     * Builds the update request from the card id, an attribute bitmap for position 5 and a nested
     * map holding the new enabled bitmap and flag value. ALWAYS builds both from position 30 and
     * NONE builds both from the stored threshold position. SELECTED keeps flagValue at 0 and takes
     * the bitmap from the loaded row.
     */
    public void updateCardData(ControlsAlertsFragment.AlertPreference alertPreference) {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        Map<String, Object> parameters = new HashMap<>();
        int seed = StringLookup.lastIndexOf();
        parameters.put(StringLookup.lastIndexOf(1911,
                seed * 5 % seed != 0 ? StringLookup.lastIndexOf(63, "") : ""), cardId);
        seed = StringLookup.lastIndexOf();
        String attributeKey = StringLookup.lastIndexOf(3,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 98));
        int[] attributes = new int[1];
        attributes[0] = 5;
        parameters.put(attributeKey, OnDotApiUtils.getBitmapValue(attributes));

        // With nothing valid stored this is 29, so NONE sends getBitmapValue of {29} for both
        // values.
        int storedThreshold = getStoredThreshold();
        int flagValue = 0;
        int bitmapValue;
        if (alertPreference == ControlsAlertsFragment.AlertPreference.ALWAYS) {
            flagValue = OnDotApiUtils.getBitmapValue(new int[]{30});
            bitmapValue = OnDotApiUtils.getBitmapValue(new int[]{30});
        } else if (alertPreference == ControlsAlertsFragment.AlertPreference.NONE) {
            flagValue = OnDotApiUtils.getBitmapValue(new int[]{storedThreshold});
            bitmapValue = OnDotApiUtils.getBitmapValue(new int[]{storedThreshold});
        } else {
            seed = StringLookup.lastIndexOf();
            String enabledKey = StringLookup.lastIndexOf(1701,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 32));
            // Needs columnIndexes to hold the bitmap onLoadFinished stored; before any row loads,
            // get returns null and intValue throws NullPointerException. When position 30 is set
            // in the loaded bitmap it is sent again; otherwise the stored threshold goes to
            // getBitmapValue as a single int rather than an array.
            if (OnDotApiUtils.isFlagSet(columnIndexes.get(enabledKey).intValue(), 30)) {
                bitmapValue = OnDotApiUtils.getBitmapValue(new int[]{30});
            } else {
                bitmapValue = OnDotApiUtils.getBitmapValue(storedThreshold);
            }
        }

        // Both values travel together inside one nested map under a single looked-up parameter
        // key.
        Map<String, Object> preferenceValues = new HashMap<>();
        seed = StringLookup.lastIndexOf();
        preferenceValues.put(StringLookup.lastIndexOf(4,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(31, "") : ""), bitmapValue);
        seed = StringLookup.lastIndexOf();
        preferenceValues.put(StringLookup.lastIndexOf(315,
                seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(33, "")), flagValue);
        seed = StringLookup.lastIndexOf();
        parameters.put(StringLookup.lastIndexOf(51,
                seed * 5 % seed != 0 ? StringLookup.lastIndexOf(111, "") : ""), preferenceValues);

        seed = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(41,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 58)), parameters);
    }

    /**
     * Rebuilds the page from loaded data: header, a capability check for the alerts key set and
     * one for the controls key set, tab visibility, title and tab list. Tabs show only when both
     * checks pass; exactly one passing sets a matching title; neither passing hides the tabs and
     * submits an empty list.
     */
    public void updatePreferencesUI(ControlAlertData data) {
        CardSummary summary = data.getCardSummary();
        updateCardHeader(summary);
        ControlAlertBitmap bitmap = data.getControlAlertBitmap();
        int alertReadCapabilityBitmap = bitmap.getAlertReadCapabilityBitmap();
        int authReadCapabilityBitmap = bitmap.getAuthReadCapabilityBitmap();

        // Capability keys for the alerts tab
        String[] alertCapabilities = new String[7];
        int seed = LabelStringDecoder.startsWith();
        alertCapabilities[0] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 115) : "", 2035);
        seed = LabelStringDecoder.startsWith();
        alertCapabilities[1] = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 88) : "", 48);
        seed = LabelStringDecoder.startsWith();
        alertCapabilities[2] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 124) : "", 78);
        seed = LabelStringDecoder.startsWith();
        alertCapabilities[3] = LabelStringDecoder.startsWith(seed * 4 % seed == 0
                ? "" : StringLookup.lastIndexOf(5, ""), 4);
        seed = LabelStringDecoder.startsWith();
        alertCapabilities[4] = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(9, "") : "", 26);
        seed = LabelStringDecoder.startsWith();
        alertCapabilities[5] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(67, "") : "", 114);
        seed = LabelStringDecoder.startsWith();
        alertCapabilities[6] = LabelStringDecoder.startsWith(seed * 3 % seed == 0
                ? "" : StringLookup.lastIndexOf(47, ""), 79);
        boolean readWriteCapability = isReadWriteCapability(alertReadCapabilityBitmap, alertCapabilities);

        // Capability keys for the controls tab
        String[] authCapabilities = new String[7];
        seed = LabelStringDecoder.startsWith();
        authCapabilities[0] = LabelStringDecoder.startsWith(seed * 5 % seed == 0
                ? "" : LabelStringDecoder.startsWith("", 121), 10);
        seed = LabelStringDecoder.startsWith();
        authCapabilities[1] = LabelStringDecoder.startsWith(seed * 5 % seed == 0
                ? "" : StringLookup.lastIndexOf(69, ""), 126);
        seed = LabelStringDecoder.startsWith();
        authCapabilities[2] = LabelStringDecoder.startsWith(seed * 3 % seed == 0
                ? "" : StringLookup.lastIndexOf(11, ""), 1881);
        seed = LabelStringDecoder.startsWith();
        authCapabilities[3] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(87, "") : "", 4);
        seed = LabelStringDecoder.startsWith();
        authCapabilities[4] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(87, "") : "", 713);
        seed = LabelStringDecoder.startsWith();
        authCapabilities[5] = LabelStringDecoder.startsWith(seed * 4 % seed == 0
                ? "" : StringLookup.lastIndexOf(45, ""), 4);
        seed = LabelStringDecoder.startsWith();
        authCapabilities[6] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(64, "") : "", 29);
        boolean readWriteCapability1 = isReadWriteCapability(authReadCapabilityBitmap, authCapabilities);

        // Stored before the tab list is submitted, so onRowClicked and addPreferenceTips work on
        // the same data the new tabs show.
        alertData = data;
        if (readWriteCapability && readWriteCapability1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        if (readWriteCapability && !readWriteCapability1) {
            setTitleBar(true, true, true, getString(R.string.app_cards_alertsPreference_text));
        } else if (!readWriteCapability && readWriteCapability1) {
            setTitleBar(true, true, true, getString(R.string.app_cards_controlsPreference_text));
        }
        // Controls is added before alerts, which puts alerts at position 1 when both exist; the
        // tab-1 checks in the tab listener, the dialog and isAlertTabWithNoAlerts depend on this
        // order.
        List<ControlAlertTab> tabs = new ArrayList<>();
        if (readWriteCapability1) {
            tabs.add(new ControlAlertTab(getResources().getString(R.string.app_controls_text),
                    ControlsAlertsFragment.Type.CONTROL, data));
        }
        if (readWriteCapability) {
            tabs.add(new ControlAlertTab(getResources().getString(R.string.app_alerts_text),
                    ControlsAlertsFragment.Type.ALERT, data));
        }
        pagerAdapter.submitList(tabs);
    }

    /**
     * Shows a blocking message with one OK button. OK selects tab 1 unless it is already selected,
     * which returns the user to the alerts tab. The other two buttons do nothing.
     */
    public void showNoAlertSelectionDialog() {
        DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                if (getTabLayout(ControlsAlertsActivity.this) != null
                        && getTabLayout(ControlsAlertsActivity.this).getSelectedTabPosition() != 1) {
                    TabLayout.Tab tab = getTabLayout(ControlsAlertsActivity.this).getTabAt(1);
                    // getTabAt returns null for a missing position; requireNonNull turns that into
                    // a NullPointerException instead of a silent no-op.
                    Objects.requireNonNull(tab);
                    tab.select();
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        };
        OnDotDialogUtils.showBlockingMessage(this, listener, getString(R.string.app_appName_value),
                getString(R.string.alerts_not_enabled_message), getString(R.string.app_global_ok_text), null,
                null);
    }

    /**
     * Sends the four-digit flag and group id under looked-up keys before any dialog opens. A false
     * flag then shows the loading dialog, and a true flag shows the OTA toggle dialog instead.
     */
    public void overrideCardTransaction(boolean isFourDigitCard, String groupId) {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }

        Map<String, Object> parameters = new HashMap<>();
        int seed = LabelStringDecoder.startsWith();
        parameters.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 4), 40), isFourDigitCard);
        seed = LabelStringDecoder.startsWith();
        parameters.put(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 88) : "", 33), groupId);

        seed = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 10), -53), parameters);

        if (!isFourDigitCard) {
            showLoadingDialog(this);
        } else {
            MCSCustomDialog otaErrorDialog = createOtaToggleDialog();
            otaErrorDialog.show();
        }
    }

    /**
     * The card line is redrawn only when a masked number exists, and the holder-name animation
     * runs in every case. After the text changes, focus moves back to the title bar.
     */
    private void updateCardHeader(CardSummary data) {
        if (data.getCrdNoMask() != null) {
            String cardNumber = data.getCrdNoMask();
            cardNumber = cardNumber.replace(" ", "");

            // Example: "4111 1111 1111 1234" loses its spaces, leaving 16 characters, and keeps
            // "1234". "12 345" becomes "12345", length 5, and is kept whole.
            if (cardNumber.length() > 5) {
                cardNumber = cardNumber.substring(cardNumber.length() - 4);
            }

            cardNumberView.setText(AssetsSingleton.getCardType(getApplicationContext(), data.getCardType(), data.getGroupId())
                    + getString(R.string.app_card_number_prefix_text)
                    + cardNumber);
            StringBuilder accessibility = new StringBuilder();
            String cardType = data.getCardType();

            // The spoken description uses the same suffix, with its digits comma-separated by
            // AtmCardEndingNumber.
            accessibility.append(AssetsSingleton.getCardType(getApplicationContext(), cardType, data.getGroupId()))
                    .append(getString(R.string.app_global_placeholderEndingIn_text))
                    .append(AtmCardEndingNumber.getCommaSeparatedString(cardNumber));

            cardNumberView.setContentDescription(accessibility.toString());
            mTitlebarText.requestFocus();
        }
        ViewFlipper vfUserNames = (ViewFlipper) findViewById(R.id.vfUserNames);
        OnDotAppUtils.animateCardHolderName(this, data.getCardHolderName(), vfUserNames, null, true);
    }

    /**
     * True only in SELECTED mode with all four alert flags false; a null mode gives false.
     */
    private boolean isNoAlertSelected() {
        if (getSelectedAlertType() != null) {
            return (getSelectedAlertType() == ControlsAlertsFragment.AlertPreference.SELECTED &&
                    !locAlertEnabled && !merchantAlertEnabled && !thresholdAlertEnabled
                    && !txnAlertEnabled);
        }
        return false;
    }

    /**
     * Adds the condition that tab position 1 is selected, and gives false when the tab layout does
     * not exist yet.
     */
    private boolean isAlertTabWithNoAlerts() {
        boolean isAlertTab = false;

        if (tabLayout != null) {
            int selectedTabPosition = tabLayout.getSelectedTabPosition();

            if ((selectedTabPosition == 1) && isNoAlertSelected()) {
                isAlertTab = true;
            }
        }
        return isAlertTab;
    }

    @Override
    public void onBackPressed() {
        try {
            if (isAlertTabWithNoAlerts()) {
                showNoAlertSelectionDialog();
            } else {
                super.onBackPressed();
            }
        } catch (ControlsAlertsException ex) {
        }
    }

    /**
     * Anchors the menu to mIconRight rather than to the clicked view.
     */
    private void onMoreClicked(View view) {
        try {
            showMoreMenu(mIconRight);
        } catch (ControlsAlertsException ex) {
        }
    }

    /**
     * Same guard as back, then validateHomeButtonClicked when leaving is allowed.
     */
    private void onHomeClicked(View view) {
        if (isAlertTabWithNoAlerts()) {
            showNoAlertSelectionDialog();
        } else {
            validateHomeButtonClicked();
        }
    }

    /**
     * Builds a popup anchored at END with a single learn-more item. The tip list is created per
     * popup, and any item click is passed to addPreferenceTips.
     */
    private void showMoreMenu(View view) {
        final ArrayList<Tip> thTips = new ArrayList<>();
        final PopupMenu popup = new PopupMenu(this, view, Gravity.END);
        Menu menu = popup.getMenu();
        menu.add(1, R.id.menu_learn_more, Menu.NONE, getString(R.string.menu_tell_me_more));

        popup.setOnMenuItemClickListener(item -> addPreferenceTips(thTips, item));
        popup.show();
    }

    /**
     * Opens the additional-alerts screen from getLaunchIntent with only cardId; its result goes
     * through REQUEST_PREFERCE_POLICIES like the other editors.
     */
    private void launchAdditionalAlerts() {
        getStartActivityForResultWrapper().launch(AdditionalAlertsActivity.getLaunchIntent(this, cardId),
                REQUEST_PREFERCE_POLICIES, this);
    }

    /**
     * Puts a mode extra (5 for ALERT, 6 otherwise), cardId, groupId and the card extras, then
     * launches with REQUEST_PREFERCE_POLICIES so the result reloads data.
     */
    private void launchLocationAlert(ControlsAlertsFragment.Type alertTypeTransaction) {
        Intent intent = new Intent(ControlsAlertsActivity.this, LocationAlertActivity.class);
        int seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 19), 6),
                alertTypeTransaction == ControlsAlertsFragment.Type.ALERT ? 5 : 6);
        seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? StringLookup.lastIndexOf(106, "") : "", 507), cardId);
        seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(99, ""), 42), groupId);
        putCardExtras(intent);
        getStartActivityForResultWrapper().launch(intent, REQUEST_PREFERCE_POLICIES, this);
    }

    /**
     * Same extras, mode values and request code as launchLocationAlert, under its own looked-up
     * keys, for MerchantAlertActivity.
     */
    private void launchMerchantAlert(ControlsAlertsFragment.Type alertTypeMerchant) {
        Intent intent = new Intent(ControlsAlertsActivity.this, MerchantAlertActivity.class);
        int seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(2385,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 67) : ""),
                alertTypeMerchant == ControlsAlertsFragment.Type.ALERT ? 5 : 6);
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(4,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 78) : ""), cardId);
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(1617,
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 41)), groupId);
        putCardExtras(intent);
        getStartActivityForResultWrapper().launch(intent, REQUEST_PREFERCE_POLICIES, this);
    }

    /**
     * Same extras and request code for ThresholdAlertActivity, with a ControlsAlertsException
     * caught around the whole launch.
     */
    private void launchThresholdAlert(ControlsAlertsFragment.Type alertTypeThreshold) {
        try {
            Intent intent = new Intent(ControlsAlertsActivity.this, ThresholdAlertActivity.class);
            int seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(1767,
                    seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 30) : ""),
                    alertTypeThreshold == ControlsAlertsFragment.Type.ALERT ? 5 : 6);
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(94,
                    seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 7) : ""), cardId);
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(1833,
                    seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(124, "")), groupId);
            putCardExtras(intent);
            getStartActivityForResultWrapper().launch(intent, REQUEST_PREFERCE_POLICIES, this);
        } catch (ControlsAlertsException ex) {
        }
    }

    /**
     * Same extras and request code for TransactionAlertActivity.
     */
    private void launchTransactionAlert(ControlsAlertsFragment.Type alertTypeTransaction) {
        Intent intent = new Intent(ControlsAlertsActivity.this, TransactionAlertActivity.class);
        int seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 81) : "", 2301),
                alertTypeTransaction == ControlsAlertsFragment.Type.ALERT ? 5 : 6);
        seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(103, ""), 6), cardId);
        seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 79), 185), groupId);
        putCardExtras(intent);
        getStartActivityForResultWrapper().launch(intent, REQUEST_PREFERCE_POLICIES, this);
    }

    /**
     * These four setters each store one flag that isNoAlertSelected reads together with the mode.
     */
    public void setIsLocAlertEnabled(boolean isLocAlertEnabled) {
        try {
            this.locAlertEnabled = isLocAlertEnabled;
        } catch (ControlsAlertsException ex) {
        }
    }

    public void setIsMerchantAlertEnabled(boolean isMerchantAlertEnabled) {
        try {
            this.merchantAlertEnabled = isMerchantAlertEnabled;
        } catch (ControlsAlertsException ex) {
        }
    }

    public void setIsTxnAlertEnabled(boolean isTxnAlertEnabled) {
        try {
            this.txnAlertEnabled = isTxnAlertEnabled;
        } catch (ControlsAlertsException ex) {
        }
    }

    public void setIsThresholdAlertEnabled(boolean isThresholdAlertEnabled) {
        try {
            this.thresholdAlertEnabled = isThresholdAlertEnabled;
        } catch (ControlsAlertsException ex) {
        }
    }

    /**
     * Reads a text value from a private SharedPreferences file and returns it as a flag position,
     * with 29 for anything missing, non-numeric or not positive.
     */
    private int getStoredThreshold() {
        int seed = StringLookup.lastIndexOf();
        String libPreferenceFile = StringLookup.lastIndexOf(161,
                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 79) : "");
        SharedPreferences sharedPreference = getSharedPreferences(libPreferenceFile, Context.MODE_PRIVATE);
        seed = StringLookup.lastIndexOf();
        String threshold = sharedPreference.getString(StringLookup.lastIndexOf(-121,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(47, "") : ""), "");
        int thresholdValue = 0;
        try {
            // Any parse failure, including the empty default, leaves the value at 0.
            thresholdValue = Integer.parseInt(threshold);
        } catch (Exception e) {
        }
        // Example: "" parses to nothing, stays 0 and returns 29; "12" returns 12; "-3" returns 29.
        return thresholdValue <= 0 ? 29 : thresholdValue;
    }

    /**
     * The dialog ignores touches outside it, and its only button dismisses it. Title and message
     * come from the resources field held by BaseActivity.
     */
    private MCSCustomDialog createOtaToggleDialog() {
        MCSCustomDialog alert = new MCSCustomDialog(this);
        alert.setCanceledOnTouchOutside(false);
        alert.setTitle(resources.getString(R.string.app_appName_value));
        alert.setMessage(resources.getString(R.string.app_control_ota_toggle_active_popup));

        MCSCustomDialog dialog = alert;

        // The OK text is interned, and the click handler receives the dialog through the
        // effectively final local.
        alert.setButton1(resources.getString(R.string.app_global_ok_text).intern(), (view) -> dismissDialog(dialog, view));
        return alert;
    }

    /**
     * Dismisses the given dialog; the clicked view is not used.
     */
    private static void dismissDialog(MCSCustomDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Sets the combined title, gives the title bar focus and accessibility importance, turns the
     * right icon into the More menu button and sets the reading order.
     */
    private void setupAccessibility() {
        setTitleBar(true, true, true,
                getString(R.string.app_cards_controlsAndAlertPreference_text));
        mTitlebarText.setFocusable(true);
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mIconRight.setFocusable(true);
        mIconRight.setContentDescription(getResources().getString(R.string.more_options));
        mIconRight.setImageResource(R.drawable.sub_menu);
        mIconRight.setOnClickListener((view) -> onMoreClicked(view));

        // The right-side home link gets a listener only in SDK mode.
        if (OnDotAppUtils.isSDKMode()) {
            mTitleBarRightLink.setOnClickListener((view) -> onHomeClicked(view));
        }
        TextView title = (TextView) findViewById(R.id.titlebar_text);
        // Reading order becomes action_button, title, left icon, right icon, each view naming the
        // one it follows.
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
        title.setAccessibilityTraversalAfter(R.id.action_button);
        mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
    }


}
