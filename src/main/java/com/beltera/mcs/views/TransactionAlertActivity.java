/*
 * Shows and edits either the transaction-alert or the transaction-control setting for one card.
 * onCreate reads the card id and starts loader 0, whose CursorLoader queries CardsProvider for
 * that card. buildUserInterface reads the alert type and card details from the Intent, loads asset
 * lists from AssetsSingleton and builds one control model per asset for the list adapter.
 * onLoadFinished passes each row's flag integers to updatePreferencesUI, which sets the master
 * toggle and the checked items and records them as the baseline in previousChecked and
 * previousBitmap. Saving packs the toggle state and the checked items into a map sent through
 * CardsViewController, and onData acts on the reply's status code.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.R;
import com.beltera.mcs.adapters.MerchantAndTransactionControlModel;
import com.beltera.mcs.adapters.MerchantAndTransactionControlsAdapter;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TransactionAlertActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Twelve column names, filled once in the static block and handed unchanged to every
     * CursorLoader that onCreateLoader creates.
     */
    static final String[] projection;
    /**
     * Routes toggle flips to onToggleChecked. updatePreferencesUI attaches it to transactionStatus
     * only after the loaded state has been applied.
     */
    @SuppressLint("RestrictedApi") CompoundButton.OnCheckedChangeListener checkedChangeListener = this::onToggleChecked;
    /**
     * Selects which setting the screen edits; buildUserInterface overwrites it from the Intent.
     * Only 5 and 6 are tested. Any other value takes the alert branch where the code checks for 6
     * and the control branch where it checks for 5.
     */
    private int alertType = 0;
    protected ListView mTransactionAlertListView;
    private TextView titleView, descriptionView;
    /**
     * HashMaps from initAssets. buildControlModels makes exactly one model per entry, and
     * setListItemEnable relies on that when it indexes controlModels up to this list's size.
     */
    private List<Object> assetsList;
    /**
     * Set in updatePreferencesUI from isCapabilityWritable. For alertType 6 it decides whether the
     * toggle, the list and the action button are usable.
     */
    protected boolean isWriteCapable = false;
    /**
     * Second asset list from initAssets, read only through isCapabilityWritable.
     */
    private List<Object> writableAssets;
    /**
     * buildUserInterface hands this same instance to the adapter. buildControlModels refills it in
     * place, and updateList and setListItemEnable change its models before notifying the adapter.
     */
    private ArrayList<MerchantAndTransactionControlModel> controlModels = new ArrayList<>();
    private MerchantAndTransactionControlsAdapter controlsAdapter;
    /**
     * Set in onCreate and again in buildUserInterface from Intent extras. It serves as the
     * loader's selection argument, as the argument to getCardFieldData, and is turned into a
     * BigInteger when saving.
     */
    private String cardId;
    /**
     * Toggle state as last loaded. validateControlsChanged compares the current toggle against it
     * to detect unsaved changes.
     */
    boolean previousChecked;
    protected TextView txtCardNumber;

    protected TextView txtRestrictedAccessIntro;
    private RelativeLayout rootLayout;
    /**
     * Master switch. Its checked state decides whether list items are enabled and whether the save
     * sends a non-zero enable value.
     */
    protected ToggleButton transactionStatus;
    /**
     * Read from the Intent in buildUserInterface when the checks there pass, otherwise null. It
     * scopes the asset lookups, the card-type lookup and getMessageContent.
     */
    private String cardAssetKey;
    /**
     * Item value as last loaded, preferenceAssetBits[1] or [3]. validateControlsChanged treats any
     * difference from the current sum of checked items' bitmap values as an unsaved change.
     */
    int previousBitmap;
    /**
     * Handles the save prompt raised by validateControlsChanged. Yes saves with isFromHome true,
     * which skips the at-least-one-item check; No leaves without saving.
     */
    DialogClickListener dialogListener = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            // When the user is heading home, navigation happens right away. Otherwise the screen
            // stays until onData sees status 0 and finishes it.
            sendTransactionPolicyRequest(true);
            if (isFromHome) {
                navigateForHomeOrBack(isFromHome);
            }
        }

        @Override
        public void onButton2Click() {
            try {
                // Leaves without saving, using the isFromHome flag that validateControlsChanged
                // stored. An ArrayOutOfBoundsException here is swallowed.
                navigateForHomeOrBack(isFromHome);
            } catch (ArrayOutOfBoundsException e) {

            }
        }
    };

    // Column projection for the card loader
    static {
        // Each of the twelve entries comes from LabelStringDecoder.decode, and the array is
        // assigned to projection only after every slot is filled.
        String[] columns = new String[12];
        int seed = LabelStringDecoder.seed();
        columns[0] = LabelStringDecoder.decode(seed * 4 % seed != 0
                ? LabelStringDecoder.decode("", 38) : "", 6);
        seed = LabelStringDecoder.seed();
        columns[1] = LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 94), 1375);
        seed = LabelStringDecoder.seed();
        columns[2] = LabelStringDecoder.decode(seed * 4 % seed != 0
                ? LabelStringDecoder.decode("", 105) : "", 3843);
        seed = LabelStringDecoder.seed();
        columns[3] = LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 72), 96);
        seed = LabelStringDecoder.seed();
        columns[4] = LabelStringDecoder.decode(seed * 4 % seed != 0
                ? StringLookup.decode(96, "") : "", 4);
        seed = LabelStringDecoder.seed();
        columns[5] = LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                : StringLookup.decode(69, ""), 3);
        seed = LabelStringDecoder.seed();
        columns[6] = LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                : StringLookup.decode(70, ""), 621);
        seed = LabelStringDecoder.seed();
        columns[7] = LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 23), 2);
        seed = LabelStringDecoder.seed();
        columns[8] = LabelStringDecoder.decode(seed * 3 % seed != 0
                ? LabelStringDecoder.decode("", 53) : "", 68);
        seed = LabelStringDecoder.seed();
        columns[9] = LabelStringDecoder.decode(seed * 4 % seed != 0
                ? StringLookup.decode(12, "") : "", 1089);
        seed = LabelStringDecoder.seed();
        columns[10] = LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                : StringLookup.decode(84, ""), 13);
        seed = LabelStringDecoder.seed();
        columns[11] = LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                : StringLookup.decode(56, ""), -25);
        projection = columns;
    }


    /**
     * Starts with no baseline, previousChecked false and previousBitmap 0, until
     * updatePreferencesUI records the loaded values.
     */
    public TransactionAlertActivity() {
        previousChecked = false;
        previousBitmap = 0;
    }

    /**
     * Sorts ascending by getBitPosition by returning the difference. For positions 2 and 7 it
     * returns -5, so the position-2 control comes first. An ArrayOutOfBoundsException makes the
     * pair compare as equal.
     */
    private static int compareByBitPosition(MerchantAndTransactionControlModel control1, MerchantAndTransactionControlModel control2) {
        try {
            return control1.getBitPosition() - control2.getBitPosition();
        } catch (ArrayOutOfBoundsException e) {
            return 0;
        }


    }

    /**
     * Fills txtCardNumber and animates the holder name into the vfUserNames flipper. The label is
     * built twice. The content description joins the card type, the ending-in placeholder string
     * and the digits spelled by AtmCardEndingNumber.getCommaSeparatedString. The visible text
     * joins the card type, the card-number prefix string and the raw digits.
     */
    private void updateCardInfo(String cardAssetKey, String cardNumber, String cardNickName, String cardHolderName) {
        if (cardNumber != null) {
            // Spaces are stripped before trimming. Example: "1111 2222 3333 4444" becomes 16
            // characters; since 16 > 5, only "4444" is kept. A 5-character value such as "12345"
            // stays whole because the test is > 5.
            String last4digits = cardNumber.replace(" ", "");
            if (last4digits.length() > 5) {
                last4digits = last4digits.substring(last4digits.length() - 4,
                        last4digits.length());
            }
            TextView txtCardNumber = this.txtCardNumber;
            // Integer.parseInt("0") returns 0, so each `!= 0` test on it in this class is false
            // and the second branch, the real object or resource id, is the one that runs.
            StringBuilder stringBuilder = (Integer.parseInt("0") != 0 ? null : new StringBuilder());
            String cardType = "";
            if (!(Integer.parseInt("0") != 0)) {
                // AssetsSingleton.getCardType gives the leading card-type text. It is fetched
                // again for the visible label below.
                cardType = AssetsSingleton.getCardType(getApplicationContext(), cardNickName,
                        cardAssetKey);
            }

            int place_holder = Integer
                    .parseInt("0") != 0 ? 1
                    : R.string.app_global_placeholderEndingIn_text;
            stringBuilder.append(cardType);
            Context context = this;
            if (Integer.parseInt("0") != 0) {
                context = null;
            }
            stringBuilder.append(context.getString(place_holder));
            stringBuilder.append(AtmCardEndingNumber.getCommaSeparatedString(last4digits));
            (Integer
                    .parseInt("0") != 0 ? null
                    : txtCardNumber).setContentDescription(stringBuilder.toString());
            TextView textView = (Integer
                    .parseInt("0") != 0 ? null
                    : this.txtCardNumber);
            StringBuilder append = new StringBuilder().append((Integer.parseInt("0") != 0 ? null
                    : AssetsSingleton.getCardType(getApplicationContext(), cardNickName,
                    cardAssetKey)));
            int string2 = Integer
                    .parseInt("0") != 0 ? 1
                    : R.string.app_card_number_prefix_text;
            Context context2 = this;
            if (Integer.parseInt("0") != 0) {
                context2 = null;
            }
            textView.setText(append.append(context2.getString(string2))
                    .append(last4digits).toString());
        }
        // The holder-name animation runs even when cardNumber is null and the number label was
        // left untouched.
        OnDotAppUtils.animateCardHolderName(
                this, cardHolderName, (ViewFlipper) findViewById(R.id.vfUserNames),
                null, true);
    }

    /**
     * Handles only loader 0. Each row's columns are read by name and applied through
     * updatePreferencesUI. If the cursor holds several rows, each is applied in turn and the last
     * one's values stay on screen.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null && loader.getId() == 0) {
            while (cursor.moveToNext()) {
                int seed = LabelStringDecoder.seed();
                // getColumnIndex returns -1 for a name the cursor lacks, so each name read here
                // has to be among the projected columns.
                String loadedCardId = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 8), 483)));
                seed = LabelStringDecoder.seed();
                String cardNo = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : StringLookup.decode(42, ""), 26)));
                seed = LabelStringDecoder.seed();
                String cardHolderName = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? StringLookup.decode(70, "") : "", 4)));
                seed = LabelStringDecoder.seed();
                String lastFour = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                                : StringLookup.decode(112, ""), 34)));
                seed = LabelStringDecoder.seed();
                int prefControlBit = cursor.getInt(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : StringLookup.decode(5, ""), 56)));
                seed = LabelStringDecoder.seed();
                int txnAlertBit = cursor.getInt(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 46), 59)));
                seed = LabelStringDecoder.seed();
                int authBit = cursor.getInt(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 47), 527)));
                seed = LabelStringDecoder.seed();
                int prefWriteBit = cursor.getInt(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? LabelStringDecoder.decode("", 82) : "", 144)));
                seed = LabelStringDecoder.seed();
                int alertWriteBit = cursor.getInt(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? LabelStringDecoder.decode("", 94) : "", 3)));
                seed = LabelStringDecoder.seed();
                int authWriteBit = cursor.getInt(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? StringLookup.decode(39, "") : "", 2205)));
                seed = LabelStringDecoder.seed();
                String cardNickName = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 2 % seed != 0
                                ? StringLookup.decode(111, "") : "", 3)));
                seed = LabelStringDecoder.seed();
                String cardAssetKey = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                                : StringLookup.decode(87, ""), 1161)));

                // The order is fixed because updatePreferencesUI reads by index. By the local
                // names: 0 pref control, 1 transaction alert, 2 auth, 3 pref write, 4 alert write,
                // 5 auth write.
                int[] preferenceAssetBits = new int[]{prefControlBit, txnAlertBit, authBit,
                        prefWriteBit, alertWriteBit, authWriteBit};
                updatePreferencesUI(loadedCardId, cardNo, cardHolderName, cardNickName, lastFour,
                        preferenceAssetBits, cardAssetKey);
            }
        }
    }

    /**
     * Delegates to isReadWritableCapability with writableAssets, so initAssets must have run
     * first. An ArrayOutOfBoundsException there is reported as not writable.
     */
    private boolean isCapabilityWritable(int alertType, int bitMap, String suppCapabilityBitMap) {
        try {
            return isReadWritableCapability(writableAssets, alertType, bitMap,
                    suppCapabilityBitMap);
        } catch (ArrayOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Reacts to the user flipping the master toggle. It enables or disables the list items to
     * match and shows the action button. When checked, the list follows the toggle in traversal
     * order and becomes important for accessibility and focusable. When unchecked, the action
     * button follows the toggle and the list is hidden from accessibility and unfocusable.
     */
    private void onToggleChecked(CompoundButton buttonView, boolean isChecked) {

        FloatingActionButton actionButton = this.mActionButton;
        if (Integer.parseInt("0") != 0) {
            actionButton = null;
        } else {
            setListItemEnable(isChecked);
            actionButton = this.mActionButton;
        }
        actionButton.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        // This single space goes before the checked or unchecked word. The title and description
        // texts are joined with no separator between them.
        String negative = (Integer.parseInt("0") != 0 ? null : " ");


        if (isChecked) {
            this.mTransactionAlertListView
                    .setAccessibilityTraversalAfter((Integer.parseInt("0") != 0) ? 1 : R.id.transactionStatus);
            this.mTransactionAlertListView
                    .setImportantForAccessibility((Integer
                            .parseInt("0") != 0) ? 2 : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            this.mTransactionAlertListView
                    .setFocusable((Integer
                            .parseInt("0") != 0) ? false : true);
            TextView textView = (Integer
                    .parseInt("0") != 0) ? null : titleView;
            builder = (Integer
                    .parseInt("0") != 0) ? null : builder.append(textView.getText().toString());
            textView = (Integer.parseInt("0") != 0 ? null : descriptionView);
            builder = (Integer.parseInt("0") != 0 ? null : builder.append(textView.getText().toString()));
            builder = builder.append((Integer.parseInt("0") != 0 ? null : negative));
            // The root layout's description becomes title + description + space + state word,
            // matching what setContentDesc builds from the toggle's current state.
            rootLayout.setContentDescription(
                    builder.append(getString((Integer.parseInt("0") != 0) ? 2 : R.string.toggle_checked)));
        } else {
            this.mActionButton
                    .setAccessibilityTraversalAfter((Integer.parseInt("0") != 0) ? 3 : R.id.transactionStatus);
            this.mTransactionAlertListView
                    .setImportantForAccessibility((Integer
                            .parseInt("0") != 0) ? 4 : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            this.mTransactionAlertListView
                    .setFocusable((Integer
                            .parseInt("0") != 0) ? true : false);
            TextView textView2 = (Integer
                    .parseInt("0") != 0) ? null : titleView;
            builder = (Integer
                    .parseInt("0") != 0) ? null : builder.append(textView2.getText().toString());
            textView2 = (Integer.parseInt("0") != 0 ? null : descriptionView);
            builder = (Integer.parseInt("0") != 0 ? null : builder.append(textView2.getText().toString()));
            builder = builder.append((Integer.parseInt("0") != 0 ? null : negative));
            rootLayout.setContentDescription(
                    builder.append(getString((Integer.parseInt("0") != 0) ? 2 : R.string.toggle_unchecked)));
        }
    }

    /**
     * Left empty: this class keeps no reference to the cursor after onLoadFinished.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * Asks for title-bar focus with the value 1000 on every call. An ArrayOutOfBoundsException is
     * swallowed.
     */
    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            requestTitleBarFocus(1000);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Calls onPostResume directly after super.onResume. The framework also calls onPostResume
     * after onResume, so the focus request is issued from both paths.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            onPostResume();
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Creates the CardsViewController on first use, then sends controller.getCardFieldData(cardId)
     * as the payload under an operation id from LabelStringDecoder.decode.
     */
    @Override
    public void requestData() {
        try {
            if ((Integer.parseInt("0") == 0) && controller == null) {
                controller = new CardsViewController(this, this);
            }
            int seed = LabelStringDecoder.seed();
            String opId = LabelStringDecoder.decode(seed * 2 % seed != 0
                    ? LabelStringDecoder.decode("", 81) : "", 86);
            controller.requestData(opId,
                    (Integer.parseInt("0") != 0 ? null
                            : controller)
                            .getCardFieldData(
                                    cardId));

        } catch (ArrayOutOfBoundsException e) {

        }


    }

    /**
     * Builds the list of controls to display
     */
    private void buildControlModels() {
        // Creates the list only if null; otherwise the existing instance, which the adapter holds,
        // is emptied and refilled.
        if ((Integer.parseInt("0") == 0) && controlModels == null) {
            controlModels = new ArrayList<MerchantAndTransactionControlModel>();
        }
        //Clearing all list items if available
        controlModels.clear();

        // A null or empty assetsList leaves controlModels empty, and the sort below then has
        // nothing to order.
        if (assetsList != null && !assetsList.isEmpty()) {
            MerchantAndTransactionControlModel model;
            HashMap<Object, Object> map;
            for (int i = 0; i < assetsList.size(); i++) {

                // Each entry must be a HashMap holding the position and name keys. A missing key
                // makes toString throw, and a non-numeric position makes Integer.parseInt throw
                // NumberFormatException.
                map = (HashMap<Object, Object>) assetsList.get(i);
                int seed = LabelStringDecoder.seed();
                int bitPosition = Integer.parseInt(
                        map.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                ? LabelStringDecoder.decode("", 83) : "", 4))
                                .toString());

                seed = LabelStringDecoder.seed();
                String name = map.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                        ? LabelStringDecoder.decode("", 42) : "", 1071)).toString();
                String capabilityDescription = "";
                seed = LabelStringDecoder.seed();
                if (map.get(LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                        : LabelStringDecoder.decode("", 44), 105)) != null) {
                    seed = LabelStringDecoder.seed();
                    capabilityDescription = map.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 28), 187)).toString();
                }
                // A non-empty description gets a space and a formatted sentence appended, filled
                // with the name lowercased in the default locale. Example: description "Blocks
                // these" and name "Online" give "Blocks these " followed by the chosen format
                // applied to "online". An empty description stays empty with no sentence.
                boolean isEmptyDescription = TextUtils.isEmpty(capabilityDescription);
                String capabilityDescriptionWithHeader = capabilityDescription;
                if (!(Integer.parseInt("0") != 0) &&
                        !isEmptyDescription) {
                    String defaultDescription = "";
                    if (!(Integer.parseInt("0") != 0)) {
                        defaultDescription = String
                                .format((Integer
                                                .parseInt("0") != 0) ? null
                                                : getString(
                                                        R.string.app_transactionAlerts_configurableDescription_string)
                                        , (Integer
                                                .parseInt("0") != 0) ? null
                                                : name.toLowerCase(
                                                        Locale.getDefault())
                                );
                    }
                    // For any type other than 5, the controls sentence replaces the alerts
                    // sentence computed just above.
                    if (alertType != 5)
                        defaultDescription = String
                                .format((Integer
                                                .parseInt("0") != 0) ? null
                                                : getString(
                                                        R.string.app_transactionControls_configurableDescription_string)
                                        , (Integer
                                                .parseInt("0") != 0) ? null
                                                : name.toLowerCase(
                                                        Locale.getDefault())
                                );

                    StringBuilder capabilityDescriptionWithHeaderBuilder = new StringBuilder();
                    capabilityDescriptionWithHeaderBuilder.append((Integer.parseInt("0") != 0) ? null : capabilityDescription)
                            .append((Integer
                                    .parseInt("0") != 0) ? "" : " ")
                            .append((Integer
                                    .parseInt("0") != 0) ? null : defaultDescription);
                    capabilityDescriptionWithHeader = capabilityDescriptionWithHeaderBuilder.toString();
                }

                model = new MerchantAndTransactionControlModel(bitPosition, name,
                        capabilityDescriptionWithHeader);
                if (!(Integer.parseInt("0") != 0)) {
                    controlModels.add(model);
                }
            }
        }

        // Sorts by bit position, so the list order follows the positions rather than the order the
        // assets arrived in.
        Collections.sort(controlModels,
                (lhs, rhs) ->
                        compareByBitPosition(lhs, rhs)
        );

    }

    /**
     * Builds the screen. Later calls to updatePreferencesUI, setListItemEnable and updateList use
     * the views, models and adapter created here. The order matters: views are looked up before
     * setContentDesc, initAssets fills assetsList before buildControlModels, and the adapter
     * exists before setListItemEnable calls it.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void buildUserInterface() {
        int seed = StringLookup.seed();
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                StringLookup.decode(-31, seed * 2 % seed != 0
                        ? LabelStringDecoder.decode("", 120) : ""));
        View content = inflater.inflate(
                (Integer.parseInt("0") != 0) ? 0 : R.layout.layout_transaction_preference, null);
        setMainContent((Integer.parseInt("0") != 0) ? null : content);

        Intent intent = (Integer.parseInt("0") != 0) ? null : getIntent();
        seed = StringLookup.seed();
        String value = StringLookup.decode(-117, seed * 2 % seed != 0
                ? LabelStringDecoder.decode("", 108) : "");
        // Falls back to 5 when the extra is missing, so the alert variant is the default.
        alertType = (Integer.parseInt("0") != 0) ? 0
                : intent.getIntExtra(value, 5);

        seed = StringLookup.seed();
        value = StringLookup.decode(4, seed * 3 % seed != 0
                ? StringLookup.decode(44, "") : "");
        // Replaces the cardId read in onCreate with this extra's value.
        cardId = (Integer.parseInt("0") != 0) ? "" : getIntent().getStringExtra(value);
        seed = StringLookup.seed();
        if (getIntent().hasExtra(StringLookup.decode(121, seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 86)))) {
            seed = StringLookup.seed();
            if (getIntent()
                    .getStringExtra(StringLookup.decode(-81, seed * 5 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 51))) != null) {
                seed = StringLookup.seed();
                cardAssetKey = getIntent().getStringExtra(StringLookup.decode(3599, seed * 3 % seed != 0
                        ? LabelStringDecoder.decode("", 32) : ""));
            }
        }
        seed = StringLookup.seed();
        String cardNumber = getIntent().getStringExtra(StringLookup.decode(31, seed * 2 % seed == 0 ? ""
                : StringLookup.decode(76, "")));
        seed = StringLookup.seed();
        String cardHolderName = getIntent().getStringExtra(StringLookup.decode(-69, seed * 4 % seed != 0
                ? LabelStringDecoder.decode("", 46) : ""));
        seed = StringLookup.seed();
        String cardNickName = getIntent().getStringExtra(StringLookup.decode(-37, seed * 5 % seed != 0
                ? StringLookup.decode(25, "") : ""));
        titleView = (Integer.parseInt("0") != 0) ? null : (TextView) findViewById(R.id.transaction_status_title);
        descriptionView = (Integer.parseInt("0") != 0) ? null : (TextView) findViewById(R.id.transaction_alert_desc);
        txtRestrictedAccessIntro = (TextView) (Integer.parseInt("0") != 0 ? null : findViewById(
                R.id.restricted_access_intro));
        // Type 6 sets the control title, description, title bar and help id. Every other type sets
        // the alert description, title bar and help id, leaving titleView with its layout text.
        if ((Integer.parseInt("0") != 0) || (alertType == 6)) {

            titleView.setText(
                    (Integer.parseInt("0") != 0) ? 1 : R.string.select_transaction_control);
            descriptionView.setText(
                    (Integer.parseInt("0") != 0) ? 2 : R.string.app_preference_transactionControlDesc_text);

            setTitleBar(!((Integer.parseInt("0") != 0)), true,
                    (Integer.parseInt("0") != 0),
                    this.getString(
                            (Integer.parseInt("0") != 0) ? 2 : R.string.transaction_control));

            Help.getSharedInstance().setOpId(getString(
                    (Integer.parseInt("0") != 0) ? 2 : R.string.helpid_control_transaction_prefernce));
        } else {
            descriptionView.setText(R.string.app_preference_transactionAlertDesc_text);
            setTitleBar(true, true,
                    (Integer.parseInt("0") != 0),
                    getString((Integer.parseInt("0") != 0) ? 2 : R.string.transaction_alert));
            Help.getSharedInstance().setOpId(getString(
                    (Integer.parseInt("0") != 0) ? 2 : R.string.helpid_alert_transaction_prefernce));
        }

        (Integer.parseInt("0") != 0 ? null : mIconRight).setVisibility(View.GONE);

        (Integer
                .parseInt("0") != 0 ? null : mIconRight).setFocusable(false);
        // The right icon is hidden, unfocusable, unclickable and hidden from accessibility.
        // setListItemEnable and updateList hide it again on each run.
        View mIconRight = this.mIconRight;
        if (!(Integer
                .parseInt("0") != 0)) {
            mIconRight.setClickable(false);
            mIconRight = this.mIconRight;
        }

        mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        rootLayout = (RelativeLayout) (Integer.parseInt("0") != 0 ? null : findViewById(
                R.id.layout));
        // The toggle starts unchecked until updatePreferencesUI applies the loaded state. No
        // listener is attached yet, so this does not run onToggleChecked.
        transactionStatus = (ToggleButton) (Integer
                .parseInt("0") != 0 ? null : findViewById(
                R.id.transactionStatus));
        (Integer
                .parseInt("0") != 0 ? null : transactionStatus).setChecked(false);
        this.mTransactionAlertListView = (Integer
                .parseInt("0") != 0 ? null : (ListView) findViewById(
                R.id.transaction_alert_items));

        txtCardNumber = (Integer
                .parseInt("0") != 0 ? null : (TextView) findViewById(
                R.id.txtCardNumber));
        TextView actionText = (TextView) (Integer.parseInt("0") != 0 ? null
                : findViewById(R.id.titlebar_text));

        // Runs after rootLayout, the toggle, the list and the title and description views are
        // assigned, since it uses all of them.
        if (!(Integer.parseInt("0") != 0)) setContentDesc();

        mActionButton.setVisibility(View.VISIBLE);
        if (!(Integer.parseInt("0") != 0)) {
            mActionButton.setOnClickListener(this);
        }
        if (!(Integer.parseInt("0") != 0)) {
            // Uses the cardAssetKey read above to scope both asset lookups.
            initAssets();
        }
        MerchantAndTransactionControlsAdapter adapter = null;

        if (!(Integer.parseInt("0") != 0)) {
            buildControlModels();

            // The adapter receives controlModels itself, with false as the second constructor
            // argument.
            adapter = new MerchantAndTransactionControlsAdapter(this, false,
                    controlModels);
            controlsAdapter = adapter;
            adapter = controlsAdapter;
            mTransactionAlertListView.setAdapter(adapter);
        }

        if (!((Integer.parseInt("0") != 0))) {
            // Items start disabled to match the unchecked toggle.
            setListItemEnable(false);
        }

        if (!((Integer.parseInt("0") != 0))) {
            // Sets screen-reader order: back icon after the title text and before the holder
            // names, title text after the action button.
            mIconLeft
                    .setAccessibilityTraversalAfter(R.id.titlebar_text);
            mIconLeft
                    .setAccessibilityTraversalBefore(R.id.vfUserNames);
            actionText
                    .setAccessibilityTraversalAfter(R.id.action_button);
        }
        if (!((Integer.parseInt("0") != 0))) {
            updateCardInfo(cardAssetKey, cardNumber, cardNickName, cardHolderName);
        }
    }

    /**
     * Sets accessibility from the toggle's current state, the same way onToggleChecked does for a
     * user flip. It also labels the toggle itself with the title text. Called from
     * buildUserInterface and after each loaded setChecked in updatePreferencesUI.
     */
    public void setContentDesc() {
        if (transactionStatus.isChecked()) {
            this.mTransactionAlertListView
                    .setAccessibilityTraversalAfter((Integer.parseInt("0") != 0) ? 1 : R.id.transactionStatus);
            this.mTransactionAlertListView
                    .setImportantForAccessibility((Integer
                            .parseInt("0") != 0) ? 2 : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            this.mTransactionAlertListView
                    .setFocusable(
                            (Integer.parseInt("0") == 0));
            TextView textView4 = (Integer
                    .parseInt("0") != 0) ? null : titleView;
            StringBuilder builderObj = new StringBuilder((Integer.parseInt("0") != 0) ? null : textView4.getText().toString());
            builderObj.append((Integer.parseInt("0") != 0) ? null : descriptionView.getText().toString());
            builderObj.append((Integer.parseInt("0") != 0) ? null : " ");
            builderObj.append(getString((Integer.parseInt("0") != 0) ? 2 : R.string.toggle_checked));
            rootLayout.setContentDescription(builderObj.toString());
            transactionStatus.setContentDescription(titleView.getText().toString());
        } else {
            this.mActionButton
                    .setAccessibilityTraversalAfter((Integer.parseInt("0") != 0) ? 3 : R.id.transactionStatus);
            this.mTransactionAlertListView
                    .setImportantForAccessibility((Integer
                            .parseInt("0") != 0) ? 4 : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            this.mTransactionAlertListView
                    .setFocusable(
                            (Integer
                                    .parseInt("0") != 0) ? true : false);
            TextView textView5 = (Integer
                    .parseInt("0") != 0) ? null : titleView;
            StringBuilder builderObj1 = new StringBuilder((Integer.parseInt("0") != 0) ? null : textView5.getText().toString());
            builderObj1.append((Integer.parseInt("0") != 0) ? null : descriptionView.getText().toString());
            builderObj1.append((Integer.parseInt("0") != 0) ? null : " ");
            builderObj1.append(getString((Integer.parseInt("0") != 0) ? 2 : R.string.toggle_unchecked));
            rootLayout.setContentDescription(builderObj1.toString());
            transactionStatus.setContentDescription(titleView.getText().toString());
        }
    }

    /**
     * Fills assetsList and writableAssets from AssetsSingleton for two decoded category and
     * subcategory pairs. Both lookups are scoped by cardAssetKey, passed as is even when null.
     */
    public void initAssets() {
        int seed = LabelStringDecoder.seed();
        String category = LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 99), 3);
        seed = LabelStringDecoder.seed();
        String subCategory = LabelStringDecoder.decode(seed * 5 % seed != 0
                ? StringLookup.decode(96, "") : "", 142);
        this.assetsList = AssetsSingleton.getSharedInstance()
                .getAssetsListForCategory(
                        (Integer.parseInt("0") != 0) ? null
                                : getApplicationContext(),
                        category,
                        subCategory,
                        cardAssetKey);
        seed = LabelStringDecoder.seed();
        String writableCategory = LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 44), -77);
        seed = LabelStringDecoder.seed();
        String writableSubCategory = LabelStringDecoder.decode(seed * 5 % seed != 0
                ? StringLookup.decode(44, "") : "", 3);
        this.writableAssets = AssetsSingleton.getSharedInstance()
                .getAssetsListForCategory(
                        (Integer.parseInt("0") != 0) ? null
                                : getApplicationContext(),
                        writableCategory,
                        writableSubCategory,
                        cardAssetKey);
    }

    /**
     * Does not call super, so Back never simply finishes. validateControlsChanged either navigates
     * away or first prompts to save.
     */
    @Override
    public void onBackPressed() {
        try {
            validateControlsChanged(false);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only the action button saves, with isFromHome false so the at-least-one-item check
        // applies.
        if (v.getId() == R.id.action_button) {
            sendTransactionPolicyRequest(false);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Flags the screen as needing validation before the home button leaves it.
        isHomeButtonValidationNeeded = true;
        int seed = LabelStringDecoder.seed();
        cardId = getIntent().getStringExtra(LabelStringDecoder.decode(seed * 5 % seed != 0
                ? LabelStringDecoder.decode("", 105) : "", 23));
        // cardId is read before this call so onCreateLoader can bind it as the selection argument.
        initLoader(new int[]{0});
    }

    // send Transaction Policy change Request.
    public void sendTransactionPolicyRequest(boolean isFromHome) {
        // Shares the controller created lazily here or in requestData.
        if ((Integer.parseInt("0") == 0) && controller == null)
            controller = new CardsViewController(this, this);

        // isSelectedBit sums OnDotApiUtils.getBitmapValue over each checked model's bitmap
        // position. If two checked models yield 2 and 8, the sum is 10. Unchecked models add
        // nothing, so no selection gives 0.
        int isSelectedBit = 0;
        Iterator<MerchantAndTransactionControlModel> iter = controlModels.iterator();
        MerchantAndTransactionControlModel model;
        while (true) {
            if (!iter.hasNext()) break;
            model = iter.next();
            if (model.isChecked()) {
                isSelectedBit +=
                        OnDotApiUtils.getBitmapValue(
                                new int[]{model.getBitmapPosition()});
            }
        }

        int enableCardControl;
        // With the toggle on, the enable value is getBitmapValue({3}), and at least one item must
        // be checked unless isFromHome is true. With the toggle off, the enable value is 0 and the
        // selection is sent as it stands.
        if (transactionStatus.isChecked()) {
            enableCardControl = OnDotApiUtils.getBitmapValue(new int[]{3});
            if (isSelectedBit == 0 && !isFromHome) {
                String alertMessage = getString(R.string.app_alertpreferene_enableAtleastOneTransactionType_text);
                String message = alertType == 6
                        ? getString(R.string.app_controlpreferene_enableAtleastOneTransactionType_text)
                        : alertMessage;
                // Nothing is sent; the user stays on the screen to pick an item.
                showBlockingMessage(null, getString(R.string.app_appName_value), message,
                        getString(R.string.app_global_ok_text), null, null);
                return;
            }
        } else {
            enableCardControl = 0;
        }

        Map<String, Object> data = new HashMap<>();
        int seed = LabelStringDecoder.seed();
        // new BigInteger throws NumberFormatException if cardId is not a decimal integer, and the
        // request is then never built.
        data.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                ? LabelStringDecoder.decode("", 109) : "", 645), new BigInteger(cardId));
        // Both branches build the same shape: a type value plus a nested map holding
        // getBitmapValue(3), the enable value and the selection sum. They differ only in the
        // decoded keys and in using getBitmapValue(6) or getBitmapValue(5) as the type value.
        if (alertType == 6) {
            seed = LabelStringDecoder.seed();
            data.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                            ? LabelStringDecoder.decode("", 116) : "", 138),
                    OnDotApiUtils.getBitmapValue(6));

            Map<String, Object> transactionNotificationData = new HashMap<>();
            seed = LabelStringDecoder.seed();
            transactionNotificationData.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                            ? LabelStringDecoder.decode("", 57) : "", 154),
                    OnDotApiUtils.getBitmapValue(3));
            seed = LabelStringDecoder.seed();
            transactionNotificationData.put(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                            : StringLookup.decode(59, ""), 4),
                    enableCardControl);
            seed = LabelStringDecoder.seed();
            transactionNotificationData.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                            ? StringLookup.decode(64, "") : "", 26),
                    isSelectedBit);
            seed = LabelStringDecoder.seed();
            data.put(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                            : StringLookup.decode(18, ""), 83),
                    transactionNotificationData);

        } else {
            seed = LabelStringDecoder.seed();
            data.put(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 82), 32),
                    OnDotApiUtils.getBitmapValue(5));
            Map<String, Object> controlsData = new HashMap<>();
            seed = LabelStringDecoder.seed();
            controlsData.put(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 11), 6),
                    OnDotApiUtils.getBitmapValue(3));
            seed = LabelStringDecoder.seed();
            controlsData.put(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                            : StringLookup.decode(105, ""), 5),
                    enableCardControl);
            seed = LabelStringDecoder.seed();
            controlsData.put(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                            : StringLookup.decode(1, ""), 245),
                    isSelectedBit);
            seed = LabelStringDecoder.seed();
            data.put(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 122), 255),
                    controlsData);
        }
        seed = LabelStringDecoder.seed();
        // Sends the whole map under an operation id from LabelStringDecoder.decode.
        controller.requestData(
                LabelStringDecoder.decode(seed * 4 % seed != 0
                        ? StringLookup.decode(45, "") : "", 243),
                data);

    }

    /**
     * Sets each model's enabled state. Disabling also forces single-line display, while enabling
     * leaves that setting as it was. Indexes controlModels by assetsList's size, so the two lists
     * must match one to one. Then tells the adapter and refreshes it. The right icon is hidden on
     * every call, even with no assets.
     */
    public void setListItemEnable(boolean isEnable) {
        try {
            if (assetsList != null && !assetsList.isEmpty()) {
                MerchantAndTransactionControlModel model;
                for (int i = 0; i < assetsList.size(); i++) {
                    model = (Integer.parseInt("0") != 0) ? null : controlModels.get(i);
                    model.setEnabled(isEnable);
                    if (!isEnable) {
                        model = (Integer.parseInt("0") != 0) ? null : controlModels.get(i);
                        model.setSingleLine(true);
                    }
                }
                MerchantAndTransactionControlsAdapter controlsAdapter = this.controlsAdapter;

                controlsAdapter.setItemEnabled(isEnable);
                controlsAdapter.notifyDataSetChanged();

            }

            (Integer
                    .parseInt("0") != 0 ? null : mIconRight).setVisibility(View.GONE);

            (Integer
                    .parseInt("0") != 0 ? null : mIconRight).setFocusable(false);

            this.mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } catch (ArrayOutOfBoundsException e) {
        }


    }

    /**
     * Rechecks every model from bitmap. Each model is first unchecked, then checked if
     * OnDotApiUtils.isFlagSet reports its bitmap position set. Items not flagged are cleared, not
     * left from an earlier state. With an empty list the adapter is not notified.
     */
    public void updateList(int bitmap) {
        if (controlModels != null && !controlModels.isEmpty()) {
            for (int i = 0; i < controlModels.size(); i++) {
                MerchantAndTransactionControlModel model = (Integer
                        .parseInt("0") != 0) ? null : controlModels.get(i);
                model.setChecked(false);
                model = (Integer
                        .parseInt("0") != 0) ? null : controlModels.get(i);
                if (OnDotApiUtils.isFlagSet(bitmap, model.getBitmapPosition())) {
                    model = (Integer
                            .parseInt("0") != 0) ? null : controlModels.get(i);
                    model.setChecked(true);
                }
            }
            if (!(Integer.parseInt("0") != 0)) {
                controlsAdapter.notifyDataSetChanged();
            }
        }

        (Integer
                .parseInt("0") != 0 ? null : mIconRight).setVisibility(View.GONE);

        (Integer
                .parseInt("0") != 0 ? null : mIconRight).setFocusable(false);

        this.mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Applies one loaded row. The baseline is reset first so a row replaces any earlier one. For
     * alertType 5 the toggle comes from flag 3 of index 0 and the items from index 1; otherwise
     * from flag 3 of index 2 and the items from index 3. The toggle becomes previousChecked and
     * the item value becomes previousBitmap.
     */
    @SuppressLint("RestrictedApi")
    public void updatePreferencesUI(String cardId, String cardNo,
                                    String cardHolderName, String cardNickName, String lastfour, int[] preferenceAssetBits,
                                    String cardAssetKey) {
        previousChecked = (Integer.parseInt("0") != 0);
        previousBitmap = (Integer.parseInt("0") != 0) ? 1 : 0;
        updateCardInfo(cardAssetKey, cardNo, cardNickName, cardHolderName);

        boolean isChecked = false;
        //-- check for action type
        int bitmap = (Integer
                .parseInt("0") != 0) ? 1 : getResources()
                .getInteger(
                        R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
        // bitmapPosition and bitmap feed isCapabilityWritable. By default they are index 5 and the
        // auth-write resource integer; for type 5 they are index 4 and the alert-write integer.
        int bitmapPosition = (Integer
                .parseInt("0") != 0) ? 1 : preferenceAssetBits[5];
        if (alertType == 5) {
            bitmap = (Integer
                    .parseInt("0") != 0) ? 1 : getResources()
                    .getInteger(
                            R.integer.app_supportedfeature_AlertWriteCapabilityBitmap_value);
            bitmapPosition = (Integer
                    .parseInt("0") != 0) ? 1 : preferenceAssetBits[4];
        }

        if (alertType == 5) {
            isChecked = OnDotApiUtils.isFlagSet(preferenceAssetBits[0], 3);
            transactionStatus.setChecked(isChecked);
            // setContentDesc runs after setChecked so the accessibility text matches the loaded
            // state.
            setContentDesc();
            previousChecked = (Integer.parseInt("0") != 0) ? true : isChecked;
            previousBitmap = (Integer.parseInt("0") != 0) ? 1 : preferenceAssetBits[1];
            updateList(preferenceAssetBits[1]);

        } else {
            isChecked = OnDotApiUtils.isFlagSet(preferenceAssetBits[2], 3);
            transactionStatus.setChecked(isChecked);
            setContentDesc();
            previousChecked = (Integer.parseInt("0") != 0) ? true : isChecked;
            previousBitmap = (Integer.parseInt("0") != 0) ? 1 : preferenceAssetBits[3];
            updateList(preferenceAssetBits[3]);
        }

        boolean listItemEnable = (
                Integer
                        .parseInt("0") != 0) ? false : transactionStatus.isChecked();

        // The listener is attached after the loaded state is set, so on the first load setChecked
        // above does not run onToggleChecked. On later loads the listener from the earlier call is
        // already in place.
        setListItemEnable(listItemEnable);
        (Integer
                .parseInt("0") != 0 ? null : transactionStatus).setOnCheckedChangeListener(this.checkedChangeListener);

        (Integer
                .parseInt("0") != 0 ? null : txtRestrictedAccessIntro).setVisibility(View.GONE);
        (Integer.parseInt("0") != 0 ?
                null : findViewById(R.id.line_1)).setVisibility(View.GONE);

        int seed = StringLookup.seed();
        isWriteCapable = isCapabilityWritable(bitmapPosition, bitmap,
                StringLookup.decode(3, seed * 3 % seed != 0
                        ? LabelStringDecoder.decode("", 53) : ""));
        // Alpha 0.4 dims the controls when not writable. Only the type 6 branch below uses it.
        float transparency = isWriteCapable ? 1.0f : 0.4f;

        // Disabling the action Button
        if ((Integer.parseInt("0") != 0)
                || alertType == 6) {
            mActionButton.setAlpha(transparency);
            transactionStatus.setAlpha(transparency);
            titleView.setAlpha(transparency);
            transactionStatus.setEnabled(isWriteCapable);
            mActionButton.setEnabled(isWriteCapable);
            // Items stay enabled only when writable and switched on. A read-only screen hides the
            // action button and shows the restricted-access intro and the divider line.
            setListItemEnable(isWriteCapable && transactionStatus.isChecked());
            if (!isWriteCapable) {
                txtRestrictedAccessIntro.setVisibility(View.VISIBLE);
                findViewById(R.id.line_1).setVisibility(View.VISIBLE);
                mActionButton.setVisibility(View.GONE);
            } else {
                txtRestrictedAccessIntro.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decides how to leave: navigate directly, prompt to save, or start a save, by comparing the
     * current toggle and selection sum with previousChecked and previousBitmap. The stored
     * isFromHome flag is later read by dialogListener and handleResponseStatus.
     */
    @Override
    public void validateControlsChanged(boolean isGoForHome) {
        this.isFromHome = (
                Integer.parseInt("0") != 0) ? false : isGoForHome;

        int isSelectedBit =
                (Integer.parseInt("0") != 0) ? 1 : 0;
        Iterator<MerchantAndTransactionControlModel> iter = controlModels.iterator();
        MerchantAndTransactionControlModel model;
        while (iter.hasNext()) {
            model = iter.next();
            if (model.isChecked()) {
                isSelectedBit +=
                        OnDotApiUtils
                                .getBitmapValue(
                                        new int[]{model.getBitmapPosition()});
            }
        }

        // Toggle on and changed since load, or on with a different sum: with nothing selected the
        // save attempt shows the at-least-one message and stays; otherwise the user confirms.
        // Example: loaded on with sum 5, and one item unchecked leaves 1, so 5 != 1 triggers the
        // prompt.
        if (transactionStatus.isChecked()) {
            if (previousChecked != transactionStatus.isChecked()) {
                if (isSelectedBit == 0) {
                    sendTransactionPolicyRequest(false);
                } else {

                    showBlockingMessage(
                            (Integer
                                    .parseInt("0") != 0) ? null
                                    :
                                    dialogListener, (Integer.parseInt("0") != 0) ? null : getString(R.string.app_appName_value),
                            getString((Integer.parseInt("0") != 0) ? 1 : R.string.confirm_changes_save),
                            getString((Integer.parseInt("0") != 0) ? 2 : R.string.app_global_yes_text),
                            getString((Integer.parseInt("0") != 0) ? 1 : R.string.app_global_no_text),
                            null);
                }
            } else if (previousBitmap != isSelectedBit) {
                if (isSelectedBit == 0) {
                    sendTransactionPolicyRequest(false);
                } else {
                    showBlockingMessage(
                            (Integer
                                    .parseInt("0") != 0) ? null
                                    :
                                    dialogListener, (Integer.parseInt("0") != 0) ? null : getString(R.string.app_appName_value),
                            getString((Integer.parseInt("0") != 0) ? 2 : R.string.confirm_changes_save),
                            getString((Integer.parseInt("0") != 0) ? 1 : R.string.app_global_yes_text),
                            getString((Integer.parseInt("0") != 0) ? 1 : R.string.app_global_no_text),
                            null);
                }
            } else {
                // Toggle on with the same toggle state and the same sum, so there is nothing to
                // save.
                navigateForHomeOrBack(isGoForHome);
            }
        } else if (previousChecked != transactionStatus.isChecked()) {
            showBlockingMessage(
                    (Integer
                            .parseInt("0") != 0) ? null
                            :
                            dialogListener, (Integer.parseInt("0") != 0) ? null : getString(R.string.app_appName_value),
                    getString((Integer.parseInt("0") != 0) ? 2 : R.string.confirm_changes_save),
                    getString((Integer.parseInt("0") != 0) ? 1 : R.string.app_global_yes_text),
                    getString((Integer.parseInt("0") != 0) ? 1 : R.string.app_global_no_text), null);
        } else {
            navigateForHomeOrBack(isGoForHome);
        }
    }

    /**
     * Status -1 and 2 show the reply's message as a toast when it is non-empty. Status 0 leaves:
     * home if isFromHome is set, otherwise finish with result code 111. Other codes, 4 included,
     * do nothing here. getMessageContent must return non-null for the length test.
     */
    private String handleResponseStatus(Map<String, Object> data, int status) {

        String responseMessage = getMessageContent(data, cardAssetKey);

        switch (status) {
            case -1:
            case 2: {
                if (responseMessage.length() > 0) {
                    showToast(responseMessage, false);
                }
                break;
            }
            case 0: {
                if (isFromHome) {
                    navigateForHomeOrBack(isFromHome);
                } else {
                    setResult(111);
                    finish();
                }
                break;
            }
            default:
                break;
        }
        return responseMessage;
    }

    /**
     * Acts on replies from the controller: ignores null data, stops early as below, then
     * dispatches on the status code.
     */
    @Override
    public void onData(Map<String, Object> data) {

        if (data == null) return;

        String opId = getOpId(data);
        // Stops when isValidSession returns true for the operation id.
        if (isValidSession(opId)) return;

        // Continues only with the unwrapped response data.
        if ((data = getResponseData(data)) == null) return;
        int status = getStatusCode(data);
        handleResponseStatus(data, status);

        int seed = LabelStringDecoder.seed();
        // For the decoded operation id with status 4, adds a partial-success toast.
        // handleResponseStatus does nothing for that status.
        if (opId.equalsIgnoreCase(LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                : StringLookup.decode(9, ""), 56))
                && status == 4) {
            showToast(getApplicationContext()
                    .getString(R.string.app_partial_success_cardlist), true);
        }
    }

    /**
     * Only id 0 gets a loader, a CursorLoader on CardsProvider.CONTENT_URI with projection and a
     * one-argument selection. Any other id returns null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle arg1) {
        if (loaderId == 0) {
            Uri CARD_URI = CardsProvider.CONTENT_URI;
            int seed = StringLookup.seed();
            String selectWhere = StringLookup.decode(-6, seed * 2 % seed != 0
                    ? StringLookup.decode(86, "") : "");
            // The appended "?" is bound to cardId through the selection arguments instead of being
            // joined into the clause text.
            selectWhere = selectWhere + "?";
            return new CursorLoader(this, CARD_URI, projection, selectWhere,
                    new String[]{this.cardId}, null);
        }
        return null;
    }

}
