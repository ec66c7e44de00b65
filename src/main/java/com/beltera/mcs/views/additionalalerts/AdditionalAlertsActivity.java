/*
 * Shows and edits a card's additional alert settings. On setup it registers a data manager that
 * loads the card summary, alert categories and alert types, and delivers them through a
 * ResultReceiver on the main looper. Categories are kept with a JSON snapshot in
 * savedCategoriesJson, which later detects unsaved edits, while the alert types feed the
 * RecyclerView adapter. Adapter callbacks toggle or expand a type, or open a NumberPickerDialog
 * whose value is written into that type's dynamic attribute. Saving copies edited alert types into
 * their categories, checks selected values, then submits the mapped categories through a
 * CardsViewController.
 */
package com.beltera.mcs.views.additionalalerts;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dynamicworkflow.data.utils.JsonUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.AlertCategory;
import com.beltera.mcs.model.AlertType;
import com.beltera.mcs.model.CardSummary;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.additionalalerts.model.AlertCategoryRequest;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the inherited action button and as the data manager's callback
 * for card summary updates; controller, drawer, mTitlebarText and mActionButton are inherited
 * members.
 */
public class AdditionalAlertsActivity extends BaseActivity implements View.OnClickListener, AdditionalAlertDataManager.DataCallback {

    /**
     * Categories as last received; validateAlerts mutates them in place before submission, and
     * hasUnsavedChanges compares them index by index with the snapshot.
     */
    private final List<AlertCategory> categories = new ArrayList<>();
    /**
     * Assigned in setupRecyclerView; every change to alertTypes is pushed to it through
     * submitList.
     */
    private AdditionalAlertsAdapter alertsAdapter;
    /**
     * Read from the launch intent; requestCardDetails parses it as a BigInteger, so it must be a
     * decimal integer string there.
     */
    private String cardId;
    /**
     * Gson JSON of the categories as delivered; while it is null, hasUnsavedChanges reports no
     * changes.
     */
    private String savedCategoriesJson;
    /**
     * Alert types shown in the list and edited by the toggles and the number picker; adapter
     * positions index into this list.
     */
    private final List<AlertType> alertTypes = new ArrayList<>();

    @Override
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.startsWith("", 121));
        setMainContent(inflater.inflate(R.layout.activity_additional_alerts, null));
        setTitleBar(true, true, false, getString(R.string.app_cards_additional_alerts_text));
        focusTitleBar();
        setupActionButton();
        // cardId has to be read before the loader is registered, because the data manager receives
        // it as an argument.
        cardId = getIntent().getStringExtra(LabelStringDecoder.startsWith("", 16));
        // Loading starts before setupRecyclerView assigns alertsAdapter; results arrive as
        // messages posted to the main looper, so when this runs on the main thread they are
        // handled only after this method returns.
        new AdditionalAlertDataManager().registerLoaderManager(this, cardId, new AdditionalAlertResultReceiver(new Handler(Looper.getMainLooper())), this);
        setupRecyclerView();
    }

    @Override
    public void onBackPressed() {
        // An open drawer only closes on back; otherwise the unsaved-changes check decides between
        // prompting and leaving.
        if (drawer.isDrawerOpen(8388611)) {
            closeDrawer();
            return;
        }
        validateControlsChanged(false);
    }

    @Override
    public void onCardSummaryUpdated(CardSummary cardSummary) {
        // Null summaries are skipped so showCardSummary never dereferences one.
        if (cardSummary != null) {
            showCardSummary(cardSummary);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the action button is wired to this listener; it runs the same validate-then-submit
        // path as the Yes choice of the unsaved-changes prompt.
        if (id == com.beltera.mcs.R.id.action_button) {
            saveAlerts();
        }
    }

    /**
     * Requests details for this one card: the map carries a bitmap from ApiBitmapUtils and a
     * one-element list holding cardId. new BigInteger throws NumberFormatException for a
     * non-numeric id and NullPointerException if the extra was absent.
     */
    public void requestCardDetails() {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }

        Map<String, Object> params = new HashMap<>();

        params.put(StringLookup.lastIndexOf(525, ""), ApiBitmapUtils.getGetCardDetailsBitmap(this));

        List<BigInteger> cardIds = new ArrayList<>();
        cardIds.add(new BigInteger(cardId));
        params.put(StringLookup.lastIndexOf(-49, ""), cardIds);
        controller.requestData(StringLookup.lastIndexOf(171, ""), params);
    }

    @Override
    public void requestData() {
        // Makes sure a controller exists, then delegates to requestCardDetails.
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        requestCardDetails();
    }

    @Override
    public void validateControlsChanged(boolean isFromHome) {
        // Stored in the field so the prompt's No button, which runs later, navigates the way this
        // call asked.
        this.isFromHome = isFromHome;

        if (hasUnsavedChanges()) {
            showBlockingMessage(unsavedChangesListener, getString(R.string.app_appName_value), getString(R.string.confirm_changes_save), getString(R.string.app_global_yes_text), getString(R.string.app_global_no_text), null);
        } else {
            navigateForHomeOrBack(isFromHome);
        }
    }

    /**
     * Yes validates and submits the edits; No drops them by navigating with the stored isFromHome.
     */
    DialogClickListener unsavedChangesListener = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            saveAlerts();
        }

        @Override
        public void onButton2Click() {
            navigateForHomeOrBack(isFromHome);
        }
    };

    /**
     * Each call deserialises the snapshot into fresh objects and compares them by position with
     * equals, so a reordering also counts as a change. The loop runs over the snapshot's size, so
     * categories must hold at least that many entries. Example: with three categories, a change in
     * the second one returns true at i = 1, provided AlertCategory.equals covers the changed
     * field.
     */
    private boolean hasUnsavedChanges() {
        if (savedCategoriesJson != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AlertCategory>>() {
            }.getType();
            List<AlertCategory> savedCategories = gson.fromJson(savedCategoriesJson, type);

            // A snapshot that parses to null, or an empty current list, reports no unsaved
            // changes.
            if (savedCategories != null && !categories.isEmpty()) {
                for (int i = 0; i < savedCategories.size(); i++) {
                    AlertCategory saved = savedCategories.get(i);
                    AlertCategory current = categories.get(i);
                    if (!saved.equals(current)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void saveAlerts() {
        // Nothing is sent when validation fails, because validateAlerts has already shown its
        // message.
        if (validateAlerts()) {
            submitAlertCategories();
        }
    }

    // Copies the edited alert types into their categories; an enabled alert without a selected value blocks saving.
    private boolean validateAlerts() {
        // Only categories holding an alert type with a dynamic attribute are synced and checked;
        // for each of their alert types, every entry of alertTypes is scanned.
        for (AlertCategory category : categories) {
            if (category.hasAlertTypeWithDynamicAttribute()) {
                for (AlertType alertType : category.getAlertTypeList()) {
                    for (AlertType editedType : alertTypes) {
                        // A match needs the same category bit position and an alert type code that
                        // is equal ignoring case. Enabling any matching type also enables its
                        // category, but disabling one never turns a category off here.
                        if (editedType.getCategoryBitmap() == category.getBitPosition()
                                && editedType.getAlertTypeCode().equalsIgnoreCase(alertType.getAlertTypeCode())) {
                            alertType.setDynamicAttribute(editedType.getDynamicAttribute());
                            alertType.setEnabled(editedType.isEnabled());
                            if (editedType.isEnabled()) {
                                category.setEnabled(true);
                            }
                        }
                        // This check runs for every edited type on each pass, not only for
                        // matches, so the first enabled type whose selected value is null or ""
                        // stops the whole save and shows the prompt.
                        if (editedType.isEnabled() && editedType.getDynamicAttribute() != null) {
                            if (TextUtils.isEmpty(editedType.getDynamicAttribute().getSelectedValue())) {
                                showBlockingMessage(null, getString(R.string.app_appName_value), getString(R.string.additional_alerts_enter_info), getString(R.string.app_global_ok_text), null, null);
                                return false;
                            }
                            continue;
                        }
                        // A disabled type whose attribute never received a value has that
                        // attribute dropped from the edited list.
                        if (!editedType.isEnabled() && editedType.getDynamicAttribute() != null
                                && editedType.getDynamicAttribute().getValue() == null) {
                            editedType.setDynamicAttribute(null);
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Submits the categories as validateAlerts left them, mapped to AlertCategoryRequest objects.
     */
    private void submitAlertCategories() {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }

        Map<String, Object> data = new HashMap<>();
        List<AlertCategoryRequest> alertCategoryRequests = AlertCategoryMapper.map(categories);
        data.put(StringLookup.lastIndexOf(5, ""), alertCategoryRequests);

        Map<String, Object> params = new HashMap<>();
        params.put(StringLookup.lastIndexOf(-26, ""), OnDotApiUtils.getBitmapValue(16));
        // Here the card id goes in as the raw string, unlike the BigInteger list used when
        // requesting details.
        params.put(StringLookup.lastIndexOf(-64, ""), cardId);

        // Serialising to JSON and reading it back with JsonUtils.toMap turns the payload into
        // plain maps and lists before it joins the params.
        String jsonString = JsonUtils.serialize(data);
        Map<String, Object> jsonMap = JsonUtils.toMap(jsonString);
        params.put(StringLookup.lastIndexOf(109, ""), jsonMap);
        controller.requestData(StringLookup.lastIndexOf(6, ""), params);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerViewAdditionalAlerts);

        // DividerItemDecoration.VERTICAL has the same value as the vertical orientation constant
        // that LinearLayoutManager expects.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, DividerItemDecoration.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_separator_line_background)));
        recyclerView.addItemDecoration(itemDecorator);

        // The adapter reports only positions; every state change is made on this activity's lists
        // and fed back through submitList.
        alertsAdapter = new AdditionalAlertsAdapter(new AdditionalAlertsAdapter.AdditionalAlertsClickListener() {
            @Override
            public void onAlertTypeToggled(int position) {
                toggleEnabled(position);
            }

            @Override
            public void onAlertTypeExpandToggled(int position) {
                toggleExpanded(position);
            }

            @Override
            public int getCurrentValue(int categoryPosition, int alertTypePosition) {
                // Qualified with the activity because an unqualified call would resolve to this
                // listener's own getCurrentValue and recurse.
                return AdditionalAlertsActivity.this.getCurrentValue(categoryPosition, alertTypePosition);
            }

            @Override
            public int getMaxValue(int categoryPosition, int alertTypePosition) {
                return getMaxValue2(categoryPosition, alertTypePosition);
            }

            @Override
            public void onShowNumberPicker(int categoryPosition, int alertTypePosition, int min, int max, int currentValue) {
                showNumberPicker(categoryPosition, alertTypePosition, min, max, currentValue);
            }
        });
        recyclerView.setAdapter(alertsAdapter);
    }

    /**
     * Enabling a type also expands it and disabling collapses it, so after a toggle the expanded
     * flag matches the enabled flag.
     */
    private void toggleEnabled(int position) {
        AlertType item = alertTypes.get(position);
        item.setEnabled(!item.isEnabled());
        item.setExpanded(item.isEnabled());
        alertTypes.set(position, item);
        alertsAdapter.submitList(alertTypes);
    }

    /**
     * Flips only the expanded flag and leaves enabled as it was.
     */
    private void toggleExpanded(int position) {
        AlertType item = alertTypes.get(position);
        item.setExpanded(!item.isExpanded());
        alertTypes.set(position, item);
        alertsAdapter.submitList(alertTypes);
    }

    /**
     * Reads the value from categories, not alertTypes, so the picker starts from the stored
     * category value. Integers pass through, Doubles are rounded and Strings are parsed. A null
     * value, the looked-up sentinel string or any other type gives 0, and a non-numeric String
     * throws NumberFormatException. Example: 2.6 gives 3 and "7" gives 7.
     */
    private int getCurrentValue(int position, int alertTypePosition) {
        AlertCategory alertCategory = categories.get(position);
        List<AlertType> alertTypeList = alertCategory.getAlertTypeList();
        AlertType alertType = alertTypeList.get(alertTypePosition);

        int value = 0;
        if (alertType.getDynamicAttribute() != null) {
            Object dynamicAttributeValue = alertType.getDynamicAttribute().getValue();
            if (dynamicAttributeValue != null && !dynamicAttributeValue.toString().equalsIgnoreCase(StringLookup.lastIndexOf(-77, ""))) {
                if (dynamicAttributeValue instanceof Integer) {
                    value = (Integer) dynamicAttributeValue;
                } else if (dynamicAttributeValue instanceof Double) {
                    value = (int) Math.round(((Double) dynamicAttributeValue).doubleValue());
                } else if (dynamicAttributeValue instanceof String) {
                    value = Integer.parseInt((String) dynamicAttributeValue);
                }
            }
        }

        return value;
    }

    /**
     * The limit is 100 unless the attribute's category code matches one looked-up code. In that
     * category, types with one looked-up alert type code use the attribute's own max, and every
     * other type is capped at 5.
     */
    private int getMaxValue2(int position, int alertTypePosition) {
        AlertCategory alertCategory = categories.get(position);
        List<AlertType> alertTypeList = alertCategory.getAlertTypeList();
        AlertType alertType = alertTypeList.get(alertTypePosition);

        int maxValue = 100;

        if (alertType.getDynamicAttribute() != null) {
            if (LabelStringDecoder.startsWith("", 3).equalsIgnoreCase(alertType.getDynamicAttribute().getCategoryCode())) {
                if (alertType.getAlertTypeCode().equalsIgnoreCase(LabelStringDecoder.startsWith("", 6))) {
                    maxValue = alertType.getDynamicAttribute().getMaxValue();
                } else {
                    maxValue = 5;
                }
            }
        }

        return maxValue;
    }

    private void showNumberPicker(int position, int alertTypePosition, int min, int max, int currentValue) {
        // The range comes from the adapter's callback. The dialog takes the alert type at the same
        // position for its title, and Save reports back to onPickerValueChanged with that
        // position.
        final NumberPickerDialog.PickerRange range = new NumberPickerDialog.PickerRange(min, max, currentValue);

        NumberPickerDialog dialog = NumberPickerDialog.create(this, new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onPickerValueChanged(alertTypePosition, picker, oldVal, newVal);
            }
        }, range, alertTypes.get(alertTypePosition));

        dialog.show(getSupportFragmentManager(), LabelStringDecoder.startsWith("", 47));
    }

    private void onPickerValueChanged(int alertTypePosition, NumberPicker picker, int oldVal, int newVal) {
        // Stores the picked number as a string in both value and selectedValue, the field
        // validateAlerts checks; a type without a dynamic attribute is left unchanged and the list
        // is not resubmitted.
        AlertType alertType = alertTypes.get(alertTypePosition);

        if (alertType.getDynamicAttribute() != null) {
            alertType.getDynamicAttribute().setValue(String.valueOf(newVal));
            alertType.getDynamicAttribute().setSelectedValue(String.valueOf(newVal));
            alertsAdapter.submitList(alertTypes);
        }

        StringLookup.lastIndexOf(2301, "");
        StringBuilder init = new StringBuilder();

        String value = StringLookup.lastIndexOf(73, "");
        init.append(value);
        init.append(newVal);
        init.toString();
    }

    /**
     * Strips spaces from the masked number and keeps only the last four characters when more than
     * five remain. Example: a 16-character masked number ending in 1234 shows 1234, while a
     * 5-character value is shown whole.
     */
    private void showCardSummary(CardSummary cardSummary) {
        String cardNumberShort = cardSummary.getCrdNoMask();

        if (cardNumberShort != null) {
            cardNumberShort = cardNumberShort.replace(" ", "");
            if (cardNumberShort.length() > 5) {
                cardNumberShort = cardNumberShort.substring(cardNumberShort.length() - 4);
            }

            int txtCardNumberId = R.id.txtCardNumber;
            TextView textView = (TextView) findViewById(txtCardNumberId);

            // The visible text and the content description share the card type label but use
            // different connecting strings, and the description passes the digits through
            // AtmCardEndingNumber.
            textView.setText(AssetsSingleton.getCardType(getApplicationContext(), cardSummary.getCardType(), cardSummary.getGroupId()) + getString(R.string.app_card_number_prefix_text) + cardNumberShort);

            textView.setContentDescription(AssetsSingleton.getCardType(getApplicationContext(), cardSummary.getCardType(), cardSummary.getGroupId()) + getString(R.string.app_global_placeholderEndingIn_text) + AtmCardEndingNumber.getCommaSeparatedString(cardNumberShort));
            mTitlebarText.requestFocus();
        }

        // The holder-name animation runs even when no masked number was returned.
        ViewFlipper cardHolderNameViewFlipper = (ViewFlipper) findViewById(R.id.vfUserNames);
        OnDotAppUtils.animateCardHolderName(this, cardSummary.getCardHolderName(), cardHolderNameViewFlipper, null, true);
    }

    private void setupActionButton() {
        // Clicks reach onClick, which starts saveAlerts.
        mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);
    }

    /**
     * Makes the title focusable and announces it, so accessibility focus starts on the screen
     * title.
     */
    private void focusTitleBar() {
        mTitlebarText.setFocusable(true);
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Runs on the main-looper Handler passed in buildUserInterface. On RESULT_OK it shows the
     * summary, replaces both lists in place and refreshes the adapter; any other result code is
     * ignored.
     */
    public class AdditionalAlertResultReceiver extends ResultReceiver {
        public AdditionalAlertResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultCode == Activity.RESULT_OK) {
                CardSummary cardSummary = (CardSummary) resultData.getSerializable(StringLookup.lastIndexOf(2, ""));
                if (cardSummary != null) {
                    showCardSummary(cardSummary);
                }

                Serializable categoriesObj = resultData.getSerializable(StringLookup.lastIndexOf(22, ""));
                // Unchecked casts that assume the bundle holds lists of the model types; a missing
                // entry leaves the list empty after clear.
                List<AlertCategory> categories = (List<AlertCategory>) categoriesObj;
                String categoriesJson = new Gson().toJson(categories);

                // The snapshot is taken before setExpanded runs, so the baseline reflects the data
                // exactly as received.
                savedCategoriesJson = categoriesJson;
                AdditionalAlertsActivity.this.categories.clear();
                if (categories != null) {
                    for (AlertCategory category : categories) {
                        if (category.isEnabled() && category.hasAlertTypeWithDynamicAttribute()) {
                            category.setExpanded(true);
                        }
                    }
                    AdditionalAlertsActivity.this.categories.addAll(categories);
                }

                Serializable typesObj = resultData.getSerializable(StringLookup.lastIndexOf(3, ""));
                List<AlertType> types = (List<AlertType>) typesObj;

                alertTypes.clear();
                if (types != null) {
                    for (AlertType type : types) {
                        // Enabled types start expanded so that their attributes are visible.
                        if (type.isEnabled()) {
                            type.setExpanded(true);
                        }
                    }
                    alertTypes.addAll(types);
                }

                alertsAdapter.submitList(alertTypes);
            }
        }
    }

    /**
     * Dialog holding a NumberPicker bounded by a PickerRange; the chosen value reaches the caller
     * only through valueListener when Save is tapped, not while the picker scrolls.
     */
    public static class NumberPickerDialog extends DialogFragment {

        private final NumberPicker.OnValueChangeListener valueListener;
        private final PickerRange range;
        /**
         * Used for colors and strings in place of the fragment's own context.
         */
        private final Context context;
        private final AlertType alertType;

        public NumberPickerDialog(Context context, NumberPicker.OnValueChangeListener valueListener, PickerRange range, AlertType alertType) {
            this.context = context;
            this.valueListener = valueListener;
            this.range = range;
            this.alertType = alertType;
        }

        public static NumberPickerDialog create(Context context, NumberPicker.OnValueChangeListener valueListener, final PickerRange range, AlertType alertType) {
            return new NumberPickerDialog(context, valueListener, range, alertType);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater inflater = getLayoutInflater();
            int layout_id = R.layout.custom_number_picker;

            View view = inflater.inflate(layout_id, null);
            int id_picker = R.id.id_number_picker;

            NumberPicker picker = (NumberPicker) view.findViewById(id_picker);
            int id_line_up = R.id.id_line_up;

            View lineUp = view.findViewById(id_line_up);
            int id_line_down = R.id.id_line_down;

            View lineDown = view.findViewById(id_line_down);

            // Both divider lines around the picker get the same color.
            lineUp.setBackgroundColor(ContextCompat.getColor(context, R.color.color_app_icon_image));
            lineDown.setBackgroundColor(ContextCompat.getColor(context, R.color.color_app_icon_image));

            // Min and max are set before the value so the start value is applied within the
            // configured range.
            picker.setMinValue(range.getMin());
            picker.setMaxValue(range.getMax());
            picker.setValue(range.getValue());

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String headerText = null;
            // The title takes the attribute's category code in lowercase; headerText stays null
            // when there is no dynamic attribute or no code.
            if (alertType != null && alertType.getDynamicAttribute() != null) {
                headerText = alertType.getDynamicAttribute().getCategoryCode();
                if (headerText != null) {
                    headerText = headerText.toLowerCase();
                }
            }

            builder.setTitle(String.format(context.getResources().getString(R.string.additional_alerts_select_days), headerText));

            builder.setMessage("");

            builder.setNegativeButton(context.getResources().getString(R.string.app_global_cancel_text), null);

            // Only Save reports a value; Cancel has no listener and just dismisses the dialog.
            builder.setPositiveButton(getString(R.string.additional_alerts_save_button), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onValueSelected(picker, dialog, which);
                }
            });
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            // The window attributes are copied and widened to fill the screen before the dialog is
            // shown.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);

            // Button colors are applied on show, because AlertDialog creates its buttons only
            // then.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface shownDialog) {
                    colorDialogButtons(dialog, shownDialog);
                }
            });

            return dialog;
        }

        private void colorDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
            Button butCancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            butCancel.setTextColor(ContextCompat.getColor(context, R.color.color_hyperlinks_text));

            Button butSave = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            butSave.setTextColor(ContextCompat.getColor(context, R.color.color_hyperlinks_text));
        }

        private void onValueSelected(NumberPicker picker, DialogInterface dialogInterface, int item) {
            // Both the old and new values passed are the picker's current value, so a receiver
            // cannot tell from these arguments what changed.
            valueListener.onValueChange(picker, picker.getValue(), picker.getValue());
        }

        /**
         * Immutable holder for min, max and start value; its private getters are still reachable
         * from NumberPickerDialog because nested classes share access.
         */
        public static class PickerRange {
            private final int min;
            private final int max;
            private final int value;

            public PickerRange(int min, int max, int value) {
                this.min = min;
                this.max = max;
                this.value = value;
            }

            private int getMin() {
                return min;
            }

            private int getMax() {
                return max;
            }

            private int getValue() {
                return value;
            }
        }
    }

    /**
     * Builds the intent that opens this screen, with the card id stored under a key built by
     * LabelStringDecoder.
     */
    public static Intent getLaunchIntent(Context context, String cardId) {
        Intent intent = new Intent(context, AdditionalAlertsActivity.class);
        intent.putExtra(LabelStringDecoder.startsWith("", 62), cardId);
        return intent;
    }
}
