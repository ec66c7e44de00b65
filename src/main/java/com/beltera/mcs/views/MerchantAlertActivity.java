/*
 * Shows and edits one card's merchant preferences in one of two modes read from the launching
 * intent: merchant alerts (5) or merchant controls (6). buildUserInterface reads the intent and
 * the asset lists and builds one list row per asset item. onCreate starts cursor loader 0, and its
 * rows reach updatePreferencesUI, which sets the master toggle, the checked rows and whether
 * editing is allowed, and records a snapshot of the initial state. Leaving the screen goes through
 * validateControlsChanged, which compares the current state with that snapshot and may confirm,
 * send or skip a save. sendMerchantPolicyRequest builds the request map for CardsViewController,
 * and onData handles the reply.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.R;
import com.beltera.mcs.adapters.MerchantAndTransactionControlModel;
import com.beltera.mcs.adapters.MerchantAndTransactionControlsAdapter;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *  This to manage merchant preferences
 */

public class MerchantAlertActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Card identifier from the intent, used in the loader selection, the details request and the
     * policy request; requestData parses it as a BigInteger, so it must be a decimal number
     * string.
     */
    private String cardId;
    private MerchantAndTransactionControlsAdapter adapter;
    private ListView listView;
    private TextView descText;
    protected TextView txtRestrictedAccessIntro;

    /**
     * Raw asset entries for this card type, each cast to a HashMap in loadModels; list rows are
     * built from them, and setListItemEnable uses the same count to index controlModels.
     */
    private List<Object> assetsList;
    /**
     * Second asset list loaded in buildUserInterface; isWritable passes it to
     * isReadWritableCapability to decide whether the controls can be edited.
     */
    private List<Object> capabilityList;
    /**
     * Master toggle; whether its listener is attached decides whether a programmatic setChecked
     * runs onStatusToggled.
     */
    protected ToggleButton merchantStatus;
    protected TextView txtCardNumber;
    /**
     * Row holding the master toggle; its content description is rebuilt by setContentDesc and
     * onStatusToggled.
     */
    private RelativeLayout itemLayout;
    /**
     * Card type key from the intent, replaced by each loaded cursor row, and passed to the asset
     * and message lookups in AssetsSingleton.
     */
    private String cardTypeKey;
    private TextView statusTitle;
    // 5 is the merchant alert mode, 6 the merchant control mode
    private int alertMode = 0;
    /**
     * Set by updatePreferencesUI from isWritable; in control mode it gates the toggle, the action
     * button and the list rows.
     */
    boolean controlsEnabled = false;
    /**
     * One model per asset item, built by loadModels and sorted by bit position; the adapter is
     * created over this same list instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<MerchantAndTransactionControlModel> controlModels = new ArrayList<>();

    /**
     * Toggle state as loaded from the provider; validateControlsChanged compares against it to
     * detect an unsaved change.
     */
    boolean initialStatus = false;
    /**
     * Sum of checked-row values as loaded; validateControlsChanged compares the current sum
     * against it to detect changed merchant types.
     */
    int initialBitmap = 0 ;

    /**
     * Column projection for loader 0, filled once when the class is initialised.
     */
    static final String[] queryProjection;

    static
    {
        // Twelve column names, each produced by LabelStringDecoder; onLoadFinished looks columns
        // up by name with getColumnIndex, so it does not depend on their order here.
        String[] projection = new String[12];
        int seed = LabelStringDecoder.startsWith();
        projection[0] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 126), 148);
        seed = LabelStringDecoder.startsWith();
        projection[1] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 57), -23);
        seed = LabelStringDecoder.startsWith();
        projection[2] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 80), 5);
        seed = LabelStringDecoder.startsWith();
        projection[3] = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 110) : "", 54);
        seed = LabelStringDecoder.startsWith();
        projection[4] = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 118) : "", -76);
        seed = LabelStringDecoder.startsWith();
        projection[5] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 112), 5);
        seed = LabelStringDecoder.startsWith();
        projection[6] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(97, "") : "", 315);
        seed = LabelStringDecoder.startsWith();
        projection[7] = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(56, "") : "", 2379);
        seed = LabelStringDecoder.startsWith();
        projection[8] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(53, ""), 165);
        seed = LabelStringDecoder.startsWith();
        projection[9] = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 65) : "", 3717);
        seed = LabelStringDecoder.startsWith();
        projection[10] = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 7), 3);
        seed = LabelStringDecoder.startsWith();
        projection[11] = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(119, "") : "", 3);
        queryProjection = projection;
    }

    /**
     * Builds a CursorLoader over CardsProvider.CONTENT_URI for loader id 0 only.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        if (id == 0)
        {
            try
            {
                int seed = StringLookup.lastIndexOf();
                // The selection is a decoded prefix with cardId appended directly and no selection
                // arguments, so the rows returned depend on cardId's text as it stands.
                return new CursorLoader(this, CardsProvider.CONTENT_URI, queryProjection, StringLookup.lastIndexOf(112, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 91) : "") + cardId + "", null, null);
            }
            catch (MerchantAlertIOException e)
            {
                // On MerchantAlertIOException, or for any id other than 0, no loader is created
                // and null is returned.
                return null;
            }
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        // Only results of loader 0 are read, and a null cursor is skipped.
        if( cursor != null && loader.getId() == 0)
        {
            // Each row calls updatePreferencesUI, so when several rows match, the last row decides
            // the final screen state.
            while (cursor.moveToNext())
            {
                int seed = LabelStringDecoder.startsWith();
                String cardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(124, ""), 4)));
                seed = LabelStringDecoder.startsWith();
                String cardHolderName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(114, ""), 2)));
                seed = LabelStringDecoder.startsWith();
                int atmBitmap = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 90) : "", 102)));
                seed = LabelStringDecoder.startsWith();
                int posBitmap = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 89) : "", 136)));
                seed = LabelStringDecoder.startsWith();
                int cashAdvance = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(5, ""), 55)));
                seed = LabelStringDecoder.startsWith();
                int balEnquiry = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 105) : "", 3)));
                seed = LabelStringDecoder.startsWith();
                int shortLimit = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 108), 279)));
                seed = LabelStringDecoder.startsWith();
                int alertCapibility = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(60, "") : "", 60)));
                seed = LabelStringDecoder.startsWith();
                String cardTypeValue = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(90, ""), 17)));
                seed = LabelStringDecoder.startsWith();
                // This overwrites the cardTypeKey field taken from the intent, so later message
                // lookups in onData use the provider's value.
                cardTypeKey = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 36), 345)));

                // The six values go into this array in a fixed order; updatePreferencesUI reads
                // them by index, so the two places must change together.
                int [] atmArray = new int[6];
                atmArray[0] = atmBitmap;
                atmArray[1] = posBitmap;
                atmArray[2] = cashAdvance;
                atmArray[3] = balEnquiry;
                atmArray[4] = shortLimit;
                atmArray[5] = alertCapibility;
                updatePreferencesUI(cardNumber, cardHolderName, cardTypeValue, atmArray, cardTypeKey);
            }
        }
    }

    /**
     * Nothing to release; the cursor is only read inside onLoadFinished.
     */
    @Override
    public void onLoaderReset(final Loader loader) {

    }

    @Override
    public void onPostResume()
    {
        try
        {
            // Focus is moved to the title bar after resume, and MerchantAlertIOException from
            // either call is ignored.
            super.onPostResume();
            super.requestTitleBarFocus(700L, false);
        }
        catch (MerchantAlertIOException e)
        {
        }
    }

    /**
     * Asks the controller for this card's details: one entry holds the bitmap from
     * ApiBitmapUtils.getGetCardDetailsBitmap, the other a one-element list with the card id.
     */
    @Override
    public void requestData()
    {
        // The controller is created lazily here and in sendMerchantPolicyRequest, whichever runs
        // first.
        if(controller == null)
        {
            controller = new CardsViewController(this, this);
        }

        Map<String, Object> requestMap = new HashMap<>();

        int seed = LabelStringDecoder.startsWith();
        requestMap.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 104), 78), ApiBitmapUtils.getGetCardDetailsBitmap(this));

        final ArrayList<BigInteger> cardIdList = new ArrayList<>();
        // new BigInteger throws NumberFormatException for a non-numeric cardId and
        // NullPointerException when it is null.
        cardIdList.add(new BigInteger(cardId));
        seed = LabelStringDecoder.startsWith();
        requestMap.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 31) : "", 21), cardIdList);

        seed = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(78, "") : "", 93), requestMap);
    }

    /**
     * Syncs the screen-reader view of the list and the status row with the toggle. When the toggle
     * is on, the list is reachable after the toggle; when off, it is hidden and traversal moves to
     * the action button.
     */
    private void setContentDesc()
    {
        String alertDesc = descText.getText().toString() ;

        if(merchantStatus.isChecked())
        {
            listView.setAccessibilityTraversalAfter(R.id.merchantStatus);
            listView.setImportantForAccessibility(ListView.IMPORTANT_FOR_ACCESSIBILITY_YES);
            listView.setFocusable(true);

            StringBuilder descString =  new StringBuilder();
            descString.append(statusTitle.getText()).append(" ");
            // Drops the last character of the description text; descText must hold at least one
            // character, since substring(0, -1) throws on an empty string.
            alertDesc = alertDesc.substring(0, alertDesc.length()-1);
            descString.append(alertDesc).append(" ").append(getResources().getString(R.string.toggle_checked));
            itemLayout.setContentDescription(descString);

            merchantStatus.setContentDescription(statusTitle.getText().toString());
        }
        else
        {
            mActionButton.setAccessibilityTraversalAfter(R.id.merchantStatus);
            listView.setImportantForAccessibility(ListView.IMPORTANT_FOR_ACCESSIBILITY_NO);
            listView.setFocusable(false);

            if(statusTitle != null)
            {
                StringBuilder descString =  new StringBuilder();
                descString.append(statusTitle.getText()).append(" ");
                // Same one-character trim as the checked branch, with the unchecked announcement
                // appended instead.
                alertDesc = alertDesc.substring(0, alertDesc.length()-1);
                descString.append(alertDesc).append(" ").append(getResources().getString(R.string.toggle_unchecked));
                itemLayout.setContentDescription(descString);

                merchantStatus.setContentDescription(statusTitle.getText().toString());
            }
        }
    }

    /**
     * Rebuilds controlModels from assetsList: for each item it parses an integer tag, reads a
     * title and an optional description, adds a model, then sorts the models.
     */
    private void loadModels()
    {
        if (controlModels == null)
        {
            controlModels = new ArrayList<>();
        }
        // Clearing rather than replacing keeps the list the adapter was given; with no assets the
        // list is left empty.
        controlModels.clear();

        if (assetsList == null || assetsList.isEmpty())
        {
            return;
        }

        for (Object currentObject : assetsList)
        {
            HashMap<String, Object> currentItem = (HashMap<String, Object>) currentObject;
            int seed = LabelStringDecoder.startsWith();
            // Integer.parseInt throws NumberFormatException if the tag is not an integer string,
            // which stops the loop with the models added so far.
            int bankItemTag = Integer.parseInt(currentItem.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(17, ""), 585)).toString());
            seed = LabelStringDecoder.startsWith();
            String bankItemTitle = currentItem.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(92, ""), 441)).toString();
            String descr;
            seed = LabelStringDecoder.startsWith();
            if (currentItem.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 96), 27)) != null)
            {
                seed = LabelStringDecoder.startsWith();
                descr = currentItem.get(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 125), 79)).toString();
            }
            else
            {
                descr = "";
            }
            // A non-empty description gets a sentence built from the title; e.g. title "Dining" is
            // lowercased to "dining" and put into the mode's format string, then appended after a
            // space.
            if (!TextUtils.isEmpty(descr))
            {

                String placeHolderMessage = getString(R.string.app_merchantAlerts_configurableDescription_string);
                String placeHolderText = String.format(placeHolderMessage, bankItemTitle.toLowerCase(Locale.getDefault()));

                // Any mode other than 5 uses the controls wording.
                if (alertMode != 5)
                    placeHolderText = String.format(getString(R.string.app_merchantControls_configurableDescription_string), bankItemTitle.toLowerCase(Locale.getDefault()));
                descr = descr + " " + placeHolderText;
            }

            MerchantAndTransactionControlModel model = new MerchantAndTransactionControlModel(bankItemTag, bankItemTitle, descr);
            controlModels.add(model);
        }

        // Sorted by getBitPosition so rows appear in bit order; see compareByBitPosition for how
        // failures are ordered.
        Collections.sort(controlModels, (model1, model2) -> compareByBitPosition(model1, model2));
    }

    /**
     * Sends the card's merchant policy. The off argument skips the check that at least one type is
     * selected; the dialog's Yes passes true and the action button passes false.
     */
    public void sendMerchantPolicyRequest(boolean off)
    {
        if (controller == null)
        {
            controller = new CardsViewController(this, this);
        }

        int bitmap = 0;
        // The merchant-type value is the sum of getBitmapValue over the positions of the checked
        // rows; with no checked rows it stays 0.
        for (MerchantAndTransactionControlModel model : controlModels)
        {
            if (model.isChecked())
            {
                int[] maimeymesh = new int[]{model.getBitmapPosition()};
                bitmap += OnDotApiUtils.getBitmapValue(maimeymesh);
            }
        }

        int statusBitmap;
        // With the toggle on, the status value is getBitmapValue for position 4; with it off the
        // status value is 0 and the selection check is skipped.
        if (merchantStatus.isChecked())
        {
            int[] maimeymesh = new int[]{4};
            statusBitmap = OnDotApiUtils.getBitmapValue(maimeymesh);
            // Toggle on, nothing checked and off false: the mode's message is shown and nothing is
            // sent, so a save cannot enable the feature with zero types.
            if (bitmap == 0 && !off)
            {
                String displayableMsg = getString(R.string.app_alertpreferene_enableAtleastOneMerchantType_text);
                if (alertMode == 6)
                {
                    displayableMsg = getString(R.string.app_controlpreferene_enableAtleastOneMerchantType_text);
                }
                showBlockingMessage(null, getString(R.string.app_appName_value), displayableMsg, getString(R.string.app_global_ok_text), null, null);
                return;
            }
        }
        else
        {
            statusBitmap = 0;
        }

        // Request map: the card id, a mode value from getBitmapValue(6) or getBitmapValue(5), and
        // a nested map with the position-4 value, the status value and the merchant-type sum.
        Map<String, Object> requestMap = new HashMap<>();
        int seed = StringLookup.lastIndexOf();
        requestMap.put(StringLookup.lastIndexOf(901, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 75) : ""), cardId);

        // Both branches build the same structure; only the decoded key names and the mode value
        // differ.
        if (alertMode == 6)
        {
            seed = StringLookup.lastIndexOf();
            requestMap.put(StringLookup.lastIndexOf(2745, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 126) : ""), OnDotApiUtils.getBitmapValue(6));
            Map<String, Object> perferenceMap = new HashMap<>();
            seed = StringLookup.lastIndexOf();
            perferenceMap.put(StringLookup.lastIndexOf(3, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 68) : ""), OnDotApiUtils.getBitmapValue(4));
            seed = StringLookup.lastIndexOf();
            perferenceMap.put(StringLookup.lastIndexOf(47, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(95, "") : ""), statusBitmap);
            seed = StringLookup.lastIndexOf();
            perferenceMap.put(StringLookup.lastIndexOf(54, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 10) : ""), bitmap);
            seed = StringLookup.lastIndexOf();
            requestMap.put(StringLookup.lastIndexOf(172, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(118, "") : ""), perferenceMap);
        }
        else
        {
            seed = StringLookup.lastIndexOf();
            requestMap.put(StringLookup.lastIndexOf(423, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(106, "")), OnDotApiUtils.getBitmapValue(5));
            Map<String, Object> perferenceMap = new HashMap<>();
            seed = StringLookup.lastIndexOf();
            perferenceMap.put(StringLookup.lastIndexOf(80, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 101)), OnDotApiUtils.getBitmapValue(4));
            seed = StringLookup.lastIndexOf();
            perferenceMap.put(StringLookup.lastIndexOf(731, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 79)), statusBitmap);
            seed = StringLookup.lastIndexOf();
            perferenceMap.put(StringLookup.lastIndexOf(6, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(47, "") : ""), bitmap);
            seed = StringLookup.lastIndexOf();
            requestMap.put(StringLookup.lastIndexOf(68, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(3, "") : ""), perferenceMap);
        }
        seed = StringLookup.lastIndexOf();
        // The reply comes back through onData, which closes the screen when the result code is 0.
        controller.requestData(StringLookup.lastIndexOf(-27, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(10, "") : ""), requestMap);
    }

    /**
     * Applies one loaded row to the screen. Alert mode reads the toggle from flag 4 of index 0 and
     * the rows from index 1; control mode uses indexes 2 and 3. Write access is checked against
     * index 4 or 5.
     */
    @SuppressLint("RestrictedApi")
    public void updatePreferencesUI(String cardNumber, String cardHolderName, String cardTypeValue, final int[] updatedMerchantPermissions, final String cardTypeKey)
    {
        int miscAlertsBitmap = updatedMerchantPermissions[0];
        int internationalPaymentsBitmap = updatedMerchantPermissions[1];
        int crossBoarderPaymentsBitmap = updatedMerchantPermissions[2];
        int tokenizationalPaymentsBitmap = updatedMerchantPermissions[3];
        int paybyBillPaymentsBitmap = updatedMerchantPermissions[4];
        int permenentServicesBitmap = updatedMerchantPermissions[5];

        // The snapshot is reset first and then set below from the same values the screen shows, so
        // the back-press comparison starts from the loaded state.
        initialStatus = false;
        initialBitmap = 0;

        updateCardHeader(cardTypeKey, cardNumber, cardTypeValue, cardHolderName);

        // Detaching the listener keeps the setChecked below from running onStatusToggled, which
        // would show the action button and rebuild the descriptions as if the user had toggled.
        merchantStatus.setOnCheckedChangeListener(null);
        int bitmapValidationforAuth = getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
        // the capability bitmap checked for write access depends on the mode
        int writeCapabilityBitmap = paybyBillPaymentsBitmap;
        if(alertMode == 5)
        {
            // Alert mode checks write access against the alert capability resource with index 4;
            // the default auth resource pairs with index 5.
            bitmapValidationforAuth = getResources().getInteger(R.integer.app_supportedfeature_AlertWriteCapabilityBitmap_value);
        }
        else
        {
            writeCapabilityBitmap = permenentServicesBitmap;
        }

        if(alertMode == 5)
        {
            boolean miscAlerts = OnDotApiUtils.isFlagSet(miscAlertsBitmap, 4);
            merchantStatus.setChecked(miscAlerts);
            setContentDesc();
            initialStatus = miscAlerts;
            initialBitmap = internationalPaymentsBitmap;
            updateList(internationalPaymentsBitmap);

        }
        else {
            boolean crossBoarderPayments = OnDotApiUtils.isFlagSet(crossBoarderPaymentsBitmap, 4);
            merchantStatus.setChecked(crossBoarderPayments);
            setContentDesc();
            initialStatus = crossBoarderPayments;
            initialBitmap = tokenizationalPaymentsBitmap;
            updateList(tokenizationalPaymentsBitmap);
        }
        // The rows follow the toggle first; in control mode they are set again below, after write
        // access is known.
        setListItemEnable(merchantStatus.isChecked());
        // The listener is reattached only after the state is settled, so only later user taps
        // reach onStatusToggled.
        merchantStatus.setOnCheckedChangeListener(statusChangeListener);

        // The restricted-access notice and its divider start hidden; only control mode without
        // write access shows them again below.
        txtRestrictedAccessIntro.setVisibility(View.GONE);
        findViewById(R.id.line_1).setVisibility(View.GONE);

        float alpha;
        int seed = StringLookup.lastIndexOf();
        // A failed capability check returns false, which dims the controls to 0.4 alpha.
        if(isWritable(writeCapabilityBitmap, bitmapValidationforAuth, StringLookup.lastIndexOf(345, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(90, "") : "")))
        {
            controlsEnabled = true;
            alpha = 1.0f;
        }
        else
        {
            controlsEnabled = false;
            alpha = 0.4f;
        }

        // Only control mode disables or hides anything; in alert mode controlsEnabled is set but
        // nothing here reads it.
        if(alertMode == 6)
        {
            // disable the controls when the data is not editable
            mActionButton.setAlpha(alpha);
            merchantStatus.setAlpha(alpha);
            statusTitle.setAlpha(alpha);
            merchantStatus.setEnabled(controlsEnabled);
            mActionButton.setEnabled(controlsEnabled);

            // Rows are editable only when writing is allowed and the toggle is on.
            setListItemEnable(controlsEnabled && merchantStatus.isChecked());

            if(!controlsEnabled)
            {
                txtRestrictedAccessIntro.setVisibility(View.VISIBLE);
                findViewById(R.id.line_1).setVisibility(View.VISIBLE);
                mActionButton.setVisibility(View.GONE);
            }
            else
            {
                txtRestrictedAccessIntro.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps the base class capability check and treats MerchantAlertIOException as no write
     * access.
     */
    private boolean isWritable(int bitmap, int bitmapValidationForAuth, String featureString)
    {
        try
        {
            // Checks against capabilityList, which buildUserInterface loads, so that method must
            // run before this one.
            return isReadWritableCapability(capabilityList,bitmap, bitmapValidationForAuth, featureString);
        }
        catch (MerchantAlertIOException e)
        {
            return false;
        }
    }

    /**
     * To hold new instance of the compound button listener.
     */
    @SuppressLint("RestrictedApi")
    CompoundButton.OnCheckedChangeListener statusChangeListener = (buttonView, isChecked) -> onStatusToggled(buttonView, isChecked);

    /**
     * Enables the list items and updates the accessibility settings
     * when the master toggle changes.
     *
     * @param buttonView The compound button view.
     * @param isChecked  The flag that indicates whether the master button got checked.
     */
    private void onStatusToggled(CompoundButton buttonView, boolean isChecked)
    {
        // Rows follow the new toggle state, and the action button is shown for every user toggle,
        // even when the control-mode check hid it.
        setListItemEnable(isChecked);
        mActionButton.setVisibility(View.VISIBLE);
        if(isChecked)
        {
            listView.setAccessibilityTraversalAfter(R.id.merchantStatus);
            listView.setImportantForAccessibility(ListView.IMPORTANT_FOR_ACCESSIBILITY_YES);
            listView.setFocusable(true);
            if(descText != null && statusTitle != null)
            {
                StringBuilder descString =  new StringBuilder();
                // Unlike setContentDesc, the description is appended whole, with no space after
                // the title and no trailing-character trim.
                descString.append(statusTitle.getText()).append(descText.getText().toString()).append(" ").append(getResources().getString(R.string.toggle_checked));
                itemLayout.setContentDescription(descString);
            }

        }
        else
        {
            mActionButton.setAccessibilityTraversalAfter(R.id.merchantStatus);
            // The off state uses NO_HIDE_DESCENDANTS, so the rows inside the list are also skipped
            // by the screen reader.
            listView.setImportantForAccessibility(ListView.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            listView.setFocusable(false);

            if(descText != null && statusTitle != null)
            {
                StringBuilder descString =  new StringBuilder();
                descString.append(statusTitle.getText()).append(descText.getText()).append(" ").append(getResources().getString(R.string.toggle_unchecked));
                itemLayout.setContentDescription(descString);
            }
        }
    }

    /**
     * Builds the screen from the intent before any data arrives: it sets the mode, card id,
     * titles, help id and both asset lists, then fills the list with disabled rows and a header
     * from the intent extras.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface()
    {
        int seed = StringLookup.lastIndexOf();
        // Gets the LayoutInflater via getSystemService with a decoded service name and inflates
        // the preference layout as the main content.
        final LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(38, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(73, "") : ""));
        final View customView = inflater.inflate(R.layout.layout_merchant_preference, null);
        setMainContent(customView);

        itemLayout = findViewById(R.id.item_layout);
        merchantStatus = findViewById(R.id.merchantStatus);
        // Toggle starts unchecked with no listener until updatePreferencesUI applies loaded data.
        merchantStatus.setChecked(false);
        merchantStatus.setOnCheckedChangeListener(null);
        txtCardNumber = findViewById(R.id.txtCardNumber);

        Intent intent = getIntent();
        seed = StringLookup.lastIndexOf();
        // A missing mode extra defaults to 5, the alert mode.
        alertMode = intent.getIntExtra(StringLookup.lastIndexOf(1645, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 61) : ""), 5);
        seed = StringLookup.lastIndexOf();
        cardId = intent.getStringExtra(StringLookup.lastIndexOf(3, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 84)));

        descText = findViewById(R.id.merchant_alert_desc);

        // this condition checked for differentiat the merchant alert amd merchant controls
        if (alertMode == 6)
        {
            statusTitle = findViewById(R.id.mechant_status_title);
            statusTitle.setText(R.string.select_merchant_control);
            descText.setText(R.string.app_preference_merchantControlDesc_text);
            setTitleBar(true, true, false, getString(R.string.merchant_control));
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            Help.getSharedInstance().setOpId(getString(R.string.helpid_control_merchant_prefernce));
        }
        else
        {
            statusTitle = findViewById(R.id.mechant_status_title);
            descText.setText(R.string.app_preference_merchantAlertDesc_text);
            setTitleBar(true, true, false, getString(R.string.merchant_alert));
            Help.getSharedInstance().setOpId(getString(R.string.helpid_alert_merchant_prefernce));
        }
        txtRestrictedAccessIntro = findViewById(R.id.restricted_access_intro);
        listView = findViewById(R.id.merchant_alert_items);

        mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);

        seed = StringLookup.lastIndexOf();
        cardTypeKey = intent.getStringExtra(StringLookup.lastIndexOf(4, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 119)));
        AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
        seed = StringLookup.lastIndexOf();
        String alertcategoryKey = StringLookup.lastIndexOf(6, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 29) : "");
        seed = StringLookup.lastIndexOf();
        String alertkeyLabel = StringLookup.lastIndexOf(62, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(20, "") : "");
        // assetsList supplies the list rows; the same lookup with other decoded keys gives
        // capabilityList, which is used for write access.
        assetsList = sharedInstance.getAssetsListForCategory(getApplicationContext(), alertcategoryKey, alertkeyLabel, cardTypeKey);

        sharedInstance = AssetsSingleton.getSharedInstance();
        seed = StringLookup.lastIndexOf();
        alertcategoryKey = StringLookup.lastIndexOf(157, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 20) : "");
        seed = StringLookup.lastIndexOf();
        alertkeyLabel = StringLookup.lastIndexOf(-40, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 9) : "");
        capabilityList = sharedInstance.getAssetsListForCategory(getApplicationContext(), alertcategoryKey, alertkeyLabel, cardTypeKey);

        seed = StringLookup.lastIndexOf();
        String cardNumber = intent.getStringExtra(StringLookup.lastIndexOf(-23, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(16, "") : ""));
        seed = StringLookup.lastIndexOf();
        String cardHolderName = intent.getStringExtra(StringLookup.lastIndexOf(323, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(46, "")));
        seed = StringLookup.lastIndexOf();
        String cardTypeValue  = intent.getStringExtra(StringLookup.lastIndexOf(-75, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(2, "")));

        // Models must exist before the adapter is built, since the adapter holds this list and
        // later updates refill it in place.
        loadModels();
        adapter = new MerchantAndTransactionControlsAdapter(this, false, controlModels);
        listView.setAdapter(adapter);
        // Rows stay disabled until loaded data sets the toggle.
        setListItemEnable(false);
        View titleView = findViewById(R.id.titlebar_text);
        TextView tx = (TextView)titleView;
        setContentDesc();
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
        tx.setAccessibilityTraversalAfter(R.id.action_button);

        // The header first shows the intent's card data; onLoadFinished later redraws it from the
        // provider row.
        updateCardHeader(cardTypeKey, cardNumber, cardTypeValue, cardHolderName);
    }

    /**
     * Orders models by getBitPosition, e.g. 3 and 7 give -4, so 3 comes first; if either call
     * throws, the pair counts as equal and keeps its relative place.
     */
    private static int compareByBitPosition(MerchantAndTransactionControlModel model1, MerchantAndTransactionControlModel model2)
    {
        int position1;
        int position2;
        try
        {
            position1 = model1.getBitPosition();
            position2 = model2.getBitPosition();
        }
        catch (MerchantAlertIOException e)
        {
            return 0;
        }
        return position1 - position2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {

            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            int seed = LabelStringDecoder.startsWith();
            cardId = intent.getStringExtra(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 110) : "", 81));
            isHomeButtonValidationNeeded = true;
            // Starts loader 0, whose rows reach updatePreferencesUI through onCreateLoader and
            // onLoadFinished.
            initLoader(new int[]{0});
        }
        catch (MerchantAlertIOException ex)
        {

        }
    }

    /**
     * Handles controller replies. It reads a function id, returns early for three ids, then reads
     * a result code and a message from the nested response map and acts on them.
     */
    @Override
    public void onData(Map<String, Object> data)
    {
        if(data == null) return;

        String functionIdStr = "";
        int seed = LabelStringDecoder.startsWith();
        // functionIdStr stays empty unless the data holds the decoded key and a non-null value for
        // the lookup.
        if(data.containsKey(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 101) : "", 96)))
        {
            seed = LabelStringDecoder.startsWith();
            if(data.get(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 28) : "", 5)) != null)
            {
                seed = LabelStringDecoder.startsWith();
                functionIdStr = data.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(96, ""), 819)).toString();
            }
        }

        seed = LabelStringDecoder.startsWith();
        if(functionIdStr.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 42) : "", 1395)))
        {
            // For this function id the app-resume APIs are called again and the reply is not
            // otherwise handled.
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        seed = LabelStringDecoder.startsWith();
        if (functionIdStr.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 54) : "", 9)))
        {
            return;
        }
        seed = LabelStringDecoder.startsWith();
        if (functionIdStr.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 45), 3)))
        {
            return;
        }

        seed = LabelStringDecoder.startsWith();
        final Object responseObject = data.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 101), 585));
        Map<String, Object> responseMap = null;
        // Anything other than a Map under the response key ends handling here.
        if (responseObject instanceof Map) responseMap = (Map<String, Object>) responseObject;
        if (responseMap == null) return;

        String message = "";
        int resultCode = -1;
        // Any exception while parsing is ignored; resultCode then stays -1 unless it was already
        // parsed, and message holds whatever was set before the failure.
        try
        {
            seed = LabelStringDecoder.startsWith();
            resultCode = Integer.parseInt(responseMap.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(24, "") : "", 5)).toString());
            boolean messageFound = false;
            seed = LabelStringDecoder.startsWith();
            // A non-empty direct message is used first; otherwise a raw message is mapped through
            // AssetsSingleton for this card type.
            if (responseMap.containsKey(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(68, "") : "", 175)))
            {
                seed = LabelStringDecoder.startsWith();
                if (responseMap.get(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(54, ""), 43)) != null)
                {
                    seed = LabelStringDecoder.startsWith();
                    if (responseMap.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 48), 6)).toString().length() > 0)
                    {
                        seed = LabelStringDecoder.startsWith();
                        message = responseMap.get(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 73), 893)).toString();
                        messageFound = true;
                    }
                }
            }
            if (!messageFound)
            {
                seed = LabelStringDecoder.startsWith();
                if (responseMap.containsKey(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 9), 4)))
                {
                    seed = LabelStringDecoder.startsWith();
                    if (responseMap.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 44), 107)) != null)
                    {
                        seed = LabelStringDecoder.startsWith();
                        Object rawMessage = responseMap.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 100), 2961));
                        message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), rawMessage.toString(), cardTypeKey);
                        seed = LabelStringDecoder.startsWith();
                        if (responseMap.containsKey(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 3), 47)))
                        {
                            seed = LabelStringDecoder.startsWith();
                            // When the mapped message holds the decoded marker,
                            // getDynamicMessageText fills it with another response value.
                            if (message.contains(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(38, "") : "", 6)))
                            {
                                seed = LabelStringDecoder.startsWith();
                                message = AssetsSingleton.getDynamicMessageText(message, responseMap.get(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 59) : "", 4)));
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {

        }

        // Code 2 shows a non-empty message as a toast; code 0 means success and the screen closes.
        if (resultCode == 2)
        {
            if (message.length() > 0)
            {
                showToast(message, false);
            }
        }
        else if (resultCode == 0)
        {
            if(isFromHome) {
                navigateForHomeOrBack(isFromHome);
            }
            else {
                // Result 111 goes back to the caller before the activity finishes.
                setResult(111);
                finish();
            }
        }

        seed = LabelStringDecoder.startsWith();
        // For this function id, code 4 shows the partial-success toast; this runs after the code
        // checks above.
        if (functionIdStr.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 85) : "", 4)) && resultCode == 4)
        {
            showToast(getApplicationContext().getString(R.string.app_partial_success_cardlist), true);
        }
    }

    /**
     * Shows the card type with the last digits and animates the holder name. A null number leaves
     * the number text unchanged but still runs the name animation.
     */
    private void updateCardHeader(final String cardTypeKey, String cardNumber, String cardTypeValue, final String cardHolderName)
    {

        if (cardNumber != null)
        {
            // Spaces are removed first; e.g. "1234 5678 9012 3456" becomes 16 digits and is cut to
            // "3456". A number of five characters or fewer is kept whole.
            cardNumber = cardNumber.replace(" ", "");
            if (cardNumber.length() > 5)
            {
                cardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
            }

            // The content description uses the comma-separated form of the digits from
            // AtmCardEndingNumber, while the visible text uses the plain digits.
            txtCardNumber.setContentDescription(new StringBuilder().append(AssetsSingleton.getCardType(getApplicationContext(), cardTypeValue, cardTypeKey)).append(getString(R.string.app_global_placeholderEndingIn_text)).append(AtmCardEndingNumber.getCommaSeparatedString(cardNumber)).toString());
            txtCardNumber.setText(new StringBuilder().append(AssetsSingleton.getCardType(getApplicationContext(), cardTypeValue, cardTypeKey)).append(getString(R.string.app_card_number_prefix_text)).append(cardNumber).toString());
        }

        ViewFlipper userNamesFlipper = findViewById(R.id.vfUserNames);
        OnDotAppUtils.animateCardHolderName(this, cardHolderName, userNamesFlipper, null, true);
    }

    /**
     * Back does not call the superclass; leaving goes through validateControlsChanged, which can
     * confirm, send or navigate.
     */
    @Override
    public void onBackPressed()
    {
        try
        {
            validateControlsChanged (false);
        }
        catch (MerchantAlertIOException e)
        {
        }
    }

    /**
     * Compares the current toggle and selection with the loaded snapshot. It shows the save dialog
     * or sends a request on a change, and navigates directly when nothing changed.
     */
    @Override
    public void validateControlsChanged (boolean isFromHome)
    {
        // Stored so the dialog's No button and a success in onData navigate the same way this call
        // was asked to.
        this.isFromHome = isFromHome;

        int bitmap = 0;
        // Same sum as in sendMerchantPolicyRequest, so it is comparable with initialBitmap.
        for (MerchantAndTransactionControlModel model : controlModels)
        {
            if (model.isChecked())
            {
                int[] maimeymesh = new int[]{model.getBitmapPosition()};
                bitmap += OnDotApiUtils.getBitmapValue(maimeymesh);
            }
        }

        if (merchantStatus.isChecked())
        {
            if (initialStatus != merchantStatus.isChecked())
            {
                // A zero sum calls sendMerchantPolicyRequest(false), which then shows the
                // select-at-least-one message instead of saving.
                if (bitmap == 0) {
                    sendMerchantPolicyRequest (false);
                } else {
                    showBlockingMessage(dialogListener, getString(R.string.app_appName_value), getString(R.string.confirm_changes_save), getString(R.string.app_global_yes_text), getString(R.string.app_global_no_text), null);
                }
                return;
            }

            // confirm when the selected merchant types changed
            if (initialBitmap != bitmap)
            {
                if (bitmap == 0) {
                    sendMerchantPolicyRequest (false);
                } else {
                    showBlockingMessage(dialogListener, getString(R.string.app_appName_value), getString(R.string.confirm_changes_save), getString(R.string.app_global_yes_text), getString(R.string.app_global_no_text), null);
                }
                return;
            }
        }
        else
        {   /// disable access for screenReader when mastertoggle button is off
            // Hides the list and status row from the screen reader before any dialog or
            // navigation.
            listView.setImportantForAccessibility(ListView.IMPORTANT_FOR_ACCESSIBILITY_NO);
            itemLayout.setImportantForAccessibility(RelativeLayout.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // Turning the toggle off from on asks for confirmation; row changes while off are not
            // compared.
            if (initialStatus != merchantStatus.isChecked())
            {
                showBlockingMessage(dialogListener, getString(R.string.app_appName_value), getString(R.string.confirm_changes_save), getString(R.string.app_global_yes_text), getString(R.string.app_global_no_text), null);
                return;
            }
        }

        navigateForHomeOrBack(isFromHome);
    }

    /**
     * Checks each model whose position has its flag set in the given bitmap and clears all others,
     * then refreshes the adapter. It relies on adapter existing, which buildUserInterface creates.
     */
    public void updateList(int bitmapToDisplayList)
    {
        try
        {
            if (controlModels != null && !controlModels.isEmpty())
            {
                for (int i = 0; i < controlModels.size(); i++)
                {
                    // Each model is cleared first, so models whose flag is not set end up
                    // unchecked.
                    controlModels.get(i).setChecked(false);

                    int position = controlModels.get(i).getBitmapPosition();

                    if (OnDotApiUtils.isFlagSet(bitmapToDisplayList, position))
                    {
                        controlModels.get(i).setChecked(true);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        }
        catch (MerchantAlertIOException e)
        {

        }
    }

    /**
     * Sets every row's enabled state; disabled rows are also set to single line. Indexing
     * controlModels by assetsList.size() relies on loadModels adding one model per asset.
     */
    public void setListItemEnable(boolean enable)
    {
        try
        {
            if (assetsList != null && !assetsList.isEmpty())
            {
                for (int i = 0; i < assetsList.size(); i++)
                {
                    controlModels.get(i).setEnabled(enable);
                    if( !enable )
                    {
                        controlModels.get(i).setSingleLine(true);
                    }
                }

                adapter.setItemEnabled(enable);
                adapter.notifyDataSetChanged();
            }
        }
        catch (MerchantAlertIOException e)
        {

        }
    }

    /**
     * Save-confirmation buttons: Yes sends with off true, so the selection check is skipped; No
     * discards the changes and navigates using the stored isFromHome.
     */
    DialogClickListener dialogListener = new DialogClickListener()
    {
        @Override
        public void onButton1Click()
        {
            //button yes click

            try
            {
                sendMerchantPolicyRequest(true);
            }
            catch(MerchantAlertIOException ex)
            {
            }
        }

        @Override
        public void onButton2Click()
        {
            //button no click
            try
            {
                navigateForHomeOrBack(isFromHome);
            }
            catch(MerchantAlertIOException ex)
            {
            }
        }
    };

    /**
     * The action button saves with off false, so an enabled toggle with no rows selected is
     * rejected.
     */
    @Override
    public void onClick(View v)
    {
        if(v.getId() == R.id.action_button)
        {
            sendMerchantPolicyRequest (false);
        }
    }
}
