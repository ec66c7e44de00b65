/*
 * Runs the screen where the user picks a cash amount for a card-free cash withdrawal, from the
 * fixed 20, 40, 60, 80 and 100 buttons or from a free "other" amount field. buildUserInterface
 * reads the access code, secondary code, currency and CardFreeCashStatus from the launch intent,
 * then wires the views. A separate cursor loader fills in the card number and holder name from
 * CardsProvider. On "get code", onGetCodeClicked validates the amount in amountEditText, and
 * requestCashAmount sends it through a CfcViewController. The reply arrives in onData, which
 * either opens ShowAccessCodeActivity and finishes or opens an error screen whose OK result
 * retries the request.
 */
package com.beltera.mcs.views.cardfreecash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CfcViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CashButtonGroup;
import com.beltera.mcs.widgets.CashRadioButton;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * The otherSelected flag and the text of amountEditText are the shared state that the click
 * handlers write and that onGetCodeClicked and handleAccessCodeResponse later read. A preset
 * button writes its number into the same field as the free amount, so validation reads one place
 * for both.
 */
public class CFCSelectCashAmountActivity extends BaseActivity implements View.OnClickListener {
    private CashButtonGroup cashButtonGroup;
    private RelativeLayout amountLayout;
    private EditText amountEditText;
    private ImageButton clearTextButton;
    /**
     * Shows the multiple-of and maximum-amount hints; it is visible only while the free amount
     * input is shown.
     */
    private InfoLabelField cashInfoField;
    private TextView cardNumberText;
    private TextView currencySymbolText;
    private LinearLayout linkContainer;
    private TextView findAtmLink;
    private TextView howItWorksLink;
    private Button getCodeButton;

    // Cash option buttons
    private CashRadioButton cash20Button;
    private CashRadioButton cash40Button;
    private CashRadioButton cash60Button;
    private CashRadioButton cash80Button;
    private CashRadioButton cash100Button;
    private CashRadioButton otherCashButton;

    // Flags and data
    boolean otherSelected = false;
    /**
     * Passed to the server as a BigInteger in requestCashAmount, so it must hold only decimal
     * digits. It is also appended to the card loader's selection string.
     */
    private String accessCode;
    private String secondaryCode;
    /**
     * Supplies the maximum amount and any pre-filled amount; the free-amount check in
     * onGetCodeClicked and handleAccessCodeResponse dereference it without a null check.
     */
    private CardFreeCashStatus cardFreeCashStatus;
    private String currencyCode;

    /**
     * Column list handed to the CursorLoader as its projection; the 26 names are produced once, at
     * class load, by LabelStringDecoder calls.
     */
    private static final String[] projectionColumns;

    static {
        String[] columns = new String[26];
        int seed = LabelStringDecoder.startsWith();
        columns[0] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(101, "") : "", 4);
        seed = LabelStringDecoder.startsWith();
        columns[1] = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 30), 110);
        seed = LabelStringDecoder.startsWith();
        columns[2] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(10, "") : "", 3);
        seed = LabelStringDecoder.startsWith();
        columns[3] = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 13) : "", 3);
        seed = LabelStringDecoder.startsWith();
        columns[4] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(103, "") : "", 72);
        seed = LabelStringDecoder.startsWith();
        columns[5] = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 62) : "", 1);
        seed = LabelStringDecoder.startsWith();
        columns[6] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 1) : "", 10);
        seed = LabelStringDecoder.startsWith();
        columns[7] = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 59) : "", 5);
        seed = LabelStringDecoder.startsWith();
        columns[8] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(117, ""), 54);
        seed = LabelStringDecoder.startsWith();
        columns[9] = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : StringLookup.lastIndexOf(109, ""), 32);
        seed = LabelStringDecoder.startsWith();
        columns[10] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(28, ""), 119);
        seed = LabelStringDecoder.startsWith();
        columns[11] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 78) : "", -32);
        seed = LabelStringDecoder.startsWith();
        columns[12] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(90, "") : "", 81);
        seed = LabelStringDecoder.startsWith();
        columns[13] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(73, ""), 4);
        seed = LabelStringDecoder.startsWith();
        columns[14] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 97) : "", -29);
        seed = LabelStringDecoder.startsWith();
        columns[15] = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 87) : "", 1575);
        seed = LabelStringDecoder.startsWith();
        columns[16] = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(18, "") : "", 689);
        seed = LabelStringDecoder.startsWith();
        columns[17] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 33), 3135);
        seed = LabelStringDecoder.startsWith();
        columns[18] = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 7) : "", 817);
        seed = LabelStringDecoder.startsWith();
        columns[19] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 106) : "", -105);
        seed = LabelStringDecoder.startsWith();
        columns[20] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 51), 43);
        seed = LabelStringDecoder.startsWith();
        columns[21] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 20) : "", 41);
        seed = LabelStringDecoder.startsWith();
        columns[22] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(108, "") : "", 189);
        seed = LabelStringDecoder.startsWith();
        columns[23] = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 117), 627);
        seed = LabelStringDecoder.startsWith();
        columns[24] = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : StringLookup.lastIndexOf(70, ""), 5);
        seed = LabelStringDecoder.startsWith();
        columns[25] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 45), 6);
        // Published only after all 26 slots are filled, so the loader never sees a partly built
        // array.
        projectionColumns = columns;
    }

    /**
     * Intentionally empty target of the button group's checked-change listener, so group check
     * changes have no effect beyond what selectCashButton already does.
     */
    private static void updateCardInfoNoop(View view, View checkedView, boolean isChecked, int position) {
    }

    /**
     * Static accessors that let other classes reach these private views through an activity
     * reference.
     */
    public static EditText getAmountField(CFCSelectCashAmountActivity activity) {
        return activity.amountEditText;
    }

    public static ImageButton getClearButton(CFCSelectCashAmountActivity activity) {
        return activity.clearTextButton;
    }

    /**
     * Bridges the dialog's anonymous listener to the private openLink method.
     */
    public static void openLinkFromDialog(CFCSelectCashAmountActivity activity) {
        activity.openLink();
    }

    @Override
    public void onData(Map<String, Object> data) {
        Map<String, Object> responseData = getResponseData(data);
        String opId = getOpId(data);

        if (isValidSession(opId)) return;

        if (responseData != null) {
            int statusCode = getStatusCode(responseData);
            if (statusCode != 0) {
                openAccessCodeError();
            } else {
                int seed = StringLookup.lastIndexOf();
                if (opId.equalsIgnoreCase(StringLookup.lastIndexOf(-89,
                        seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 87))))
                    handleAccessCodeResponse(responseData);
            }
        }
    }

    @Override
    public void requestData() {
        // No-op
    }

    @Override
    public void buildUserInterface() {
        try {
            int seed = LabelStringDecoder.startsWith();
            // The inflater is looked up by a service name produced at run time, and the layout is
            // inflated with no parent.
            LayoutInflater layoutInflater = (LayoutInflater) this
                    .getSystemService(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                            ? LabelStringDecoder.startsWith("", 60) : "", 157));
            setMainContent(layoutInflater.inflate(
                    R.layout.activity_select_cash_amount, null));
            Bundle extras = this.getIntent().getExtras();
            restoreFromBundle(extras);
            // Falls back to the app's default currency when the intent gave none or an empty one.
            if (TextUtils.isEmpty(currencyCode)) {
                currencyCode = this.getString(R.string.default_currency);
            }

            // Initialize views and listeners
            bindViews();
            setupClickListeners();

            setTitleBar(true, false, false,
                    this.getString(R.string.cfc_select_cash_amount));

            // Display initial info label with calculated max amount
            double maxAmount = (cardFreeCashStatus != null) ? cardFreeCashStatus.getMaxAmount() : 0;
            updateInfoLabel(maxAmount);

            // Pre-populate amount if available
            if (cardFreeCashStatus != null && cardFreeCashStatus.getAmount() > 0) {
                // The amount is truncated to an int for display, so 35.7 becomes "35". A value of
                // 0 or below leaves the field empty and no button selected.
                amountEditText.setText(String.valueOf((int) cardFreeCashStatus.getAmount()));

                // Auto-select matching cash button
                if (cardFreeCashStatus.getAmount() == 20) {
                    otherSelected = false;
                    selectCashButton(cash20Button);
                } else if (cardFreeCashStatus.getAmount() == 40) {
                    otherSelected = false;
                    selectCashButton(cash40Button);
                } else if (cardFreeCashStatus.getAmount() == 60) {
                    otherSelected = false;
                    selectCashButton(cash60Button);
                } else if (cardFreeCashStatus.getAmount() == 80) {
                    otherSelected = false;
                    selectCashButton(cash80Button);
                } else if (cardFreeCashStatus.getAmount() == 100) {
                    otherSelected = false;
                    selectCashButton(cash100Button);
                } else {
                    otherSelected = true;
                    selectCashButton(otherCashButton);
                    setAmountInputVisible(true);
                }
            }

            // Fixes the next element that forward focus navigation moves to from the data flipper.
            this.findViewById(R.id.vfData)
                    .setNextFocusForwardId(R.id.textView48);

        } catch (CFCSelectCashAmountActivity$ParseException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoader(new int[]{0});
    }

    // ========================================================================
    // VIEW BINDING
    // ========================================================================

    private void bindViews() {
        linkContainer = (LinearLayout) findViewById(R.id.layout_link_container);
        amountLayout = (RelativeLayout) findViewById(R.id.amount_layout);
        findAtmLink = (TextView) findViewById(R.id.find_atm_link);
        howItWorksLink = (TextView) findViewById(R.id.how_it_works_link);
        cashButtonGroup = (CashButtonGroup) findViewById(R.id.layoutCashButtons);
        cash20Button = (CashRadioButton) findViewById(R.id.buttonCash20);
        cash40Button = (CashRadioButton) findViewById(R.id.buttonCash40);
        cash60Button = (CashRadioButton) findViewById(R.id.buttonCash60);
        cash80Button = (CashRadioButton) findViewById(R.id.buttonCash80);
        cash100Button = (CashRadioButton) findViewById(R.id.buttonCash100);
        otherCashButton = (CashRadioButton) findViewById(R.id.buttonCashOther);
        getCodeButton = (Button) findViewById(R.id.buttonGetCode);
        amountEditText = (EditText) findViewById(R.id.editTextCashOther);
        clearTextButton = (ImageButton) findViewById(R.id.clear_text);
        cardNumberText = (TextView) findViewById(R.id.txtCardNumber);
        currencySymbolText = (TextView) findViewById(R.id.textCurrencySymbol);
        cashInfoField = (InfoLabelField) findViewById(R.id.info_cash);
    }

    private void updateInfoLabel(double maxAmount) {
        // Appends a second line to the field's current label text, such as "<label>\n<max text>".
        // The maximum is rounded to the nearest whole unit before formatting, so 199.6 shows as
        // 200.
        StringBuilder labelBuilder = new StringBuilder();
        labelBuilder.append(cashInfoField.getLabelText())
                .append("\n")
                .append(this.getString(R.string.card_free_cash_max_amount,
                        currencyCode, (int) Math.round(maxAmount)));
        cashInfoField.setValue(labelBuilder.toString());
    }

    // ========================================================================
    // EVENT HANDLERS
    // ========================================================================

    private void setupClickListeners() {
        // Checked-change callback does nothing
        cashButtonGroup.setOnCheckedChangeListener(
                (group, checkedView, isChecked, position) -> {
                    updateCardInfoNoop(group, checkedView, isChecked, position);
                });

        // Shared listener for all predefined cash buttons
        cash20Button.setText(String.format(this.getString(
                R.string.cfc_button_20), currencyCode));
        cash20Button.setOnClickListener(cashClickListener);
        cash40Button.setText(String.format(this.getString(
                R.string.cfc_button_40), currencyCode));
        cash40Button.setOnClickListener(cashClickListener);
        cash60Button.setText(String.format(this.getString(
                R.string.cfc_button_60), currencyCode));
        cash60Button.setOnClickListener(cashClickListener);
        cash80Button.setText(String.format(this.getString(
                R.string.cfc_button_80), currencyCode));
        cash80Button.setOnClickListener(cashClickListener);
        cash100Button.setText(String.format(this.getString(
                R.string.cfc_button_100), currencyCode));
        cash100Button.setOnClickListener(cashClickListener);
        otherCashButton.setOnClickListener(cashClickListener);

        // Get code button
        getCodeButton.setOnClickListener(this);

        // Amount input handling
        setupAmountInput();

        // Link buttons
        findAtmLink.setOnClickListener(this);
        howItWorksLink.setOnClickListener(this);

        cashInfoField.setValue(String.format(this.getString(
                R.string.card_free_cash_multiple), currencyCode));
    }

    /**
     * Built in a field initializer, so it already exists when setupClickListeners assigns it in
     * buildUserInterface.
     */
    View.OnClickListener cashClickListener = this::handleCashOptionClick;

    private void handleCashOptionClick(View v) {
        // Selects the tapped button first, then updates the input. "Other" shows an empty, focused
        // field for typing. A preset hides the field and writes its number into it, so tapping 60
        // sets the text to "60".
        int id = v.getId();
        selectCashButton((CashRadioButton) v);

        int amount = 0;
        if (id == R.id.buttonCashOther) {
            otherSelected = true;
            setAmountInputVisible(true);
            EditText et = amountEditText;
            BaseActivity.setCursorVisibility(et, true);
            amountEditText.setText("");
        } else {
            otherSelected = false;
            setAmountInputVisible(false);
            amount = cashAmountForId(id);
            amountEditText.setText(new StringBuilder()
                    .append(amount).append("").toString());
        }

        // Moves the caret to the end of whatever text was just set, for example position 2 for
        // "60" and 0 for the cleared "other" field.
        amountEditText.setSelection(amountEditText.getText().length());
    }

    private void selectCashButton(CashRadioButton btn) {
        // Reset all buttons to default state
        cash20Button.setChecked(false);
        cash20Button.setTextColor(ContextCompat
                .getColor(this, R.color.color_app_text));

        cash40Button.setChecked(false);
        cash40Button.setTextColor(ContextCompat
                .getColor(this, R.color.color_app_text));

        cash60Button.setChecked(false);
        cash60Button.setTextColor(ContextCompat
                .getColor(this, R.color.color_app_text));

        cash80Button.setChecked(false);
        cash80Button.setTextColor(ContextCompat
                .getColor(this, R.color.color_app_text));

        cash100Button.setChecked(false);
        cash100Button.setTextColor(ContextCompat
                .getColor(this, R.color.color_app_text));

        otherCashButton.setChecked(false);
        otherCashButton.setTextColor(ContextCompat
                .getColor(this, R.color.color_app_text));

        // Highlight selected button
        btn.setChecked(true);
        btn.setTextColor(ContextCompat
                .getColor(this, R.color.color_primary_button_text));
    }

    private void setupAmountInput() {
        // Tapping the field re-shows the input through onClick; the Done key and the clear button
        // get their own handlers. The text watcher receives this activity.
        amountEditText.setOnClickListener(this);
        amountEditText.setOnEditorActionListener(
                (v, actionId, event) -> handleEditorAction(v, actionId, event));
        amountEditText.addTextChangedListener(new AmountTextWatcher(this));
        clearTextButton.setOnClickListener(view -> clearAmount(view));
    }

    // ========================================================================
    // INPUT VALIDATION
    // ========================================================================

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done hides the keyboard and consumes the action. Any other action, or the caught
        // exception, returns false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                hideKeyBoard();
                return true;
            } catch (CFCSelectCashAmountActivity$ParseException ignored) {
                return false;
            }
        }
        return false;
    }

    private void onGetCodeClicked() {
        // The amount is read from the edit text in both modes, because preset buttons write their
        // value there too.
        String amountText = amountEditText.getText().toString();
        double amount;

        if (otherSelected) {
            // Validate custom amount
            if (TextUtils.isEmpty(amountText)) {
                showValidationMessage(this
                        .getString(R.string.cfc_validation_text_enter_cash_amount));
                return;
            }

            // For the free amount, the checks run in order and the first one that fails shows its
            // message and stops: empty, then above the status's maximum, then not a positive
            // multiple of 20. For example, with a maximum of 200, 220 fails the maximum check, 70
            // fails the multiple check, and 80 is sent.
            amount = parseAmount(amountText);

            // Check max amount
            double maxAmount = cardFreeCashStatus.getMaxAmount();
            if (amount > maxAmount) {
                String template = this.getString(R.string.cfc_validation_text_above_max_amount);
                showValidationMessage(String.format(template, currencyCode,
                        (int) Math.round(cardFreeCashStatus.getMaxAmount())));
                return;
            }

            // Check multiple of 20
            if (isNotMultipleOf20(amount)) {
                String template = this.getString(R.string.cfc_validation_text_multiple);
                showValidationMessage(String.format(template, currencyCode));
                return;
            }

        } else {
            // Use selected cash amount
            if (TextUtils.isEmpty(amountText)) {
                showValidationMessage(this
                        .getString(R.string.cfc_validation_text_select_cash_amount));
                return;
            }
            amount = parseAmount(amountText);
        }

        // All validations passed - request cash amount
        requestCashAmount(amount);
    }

    /**
     * Rejects 0 as well as any remainder: 60 passes, while 0, 50 and 20.5 are rejected.
     */
    private boolean isNotMultipleOf20(double amount) {
        return (amount == 0) || (amount % 20.0 != 0.0);
    }

    /**
     * Maps a preset button id to its amount. Any other id, including the "other" button, gives 0.
     */
    private int cashAmountForId(int id) {
        if (id == R.id.buttonCash20) {
            return 20;
        } else if (id == R.id.buttonCash40) {
            return 40;
        } else if (id == R.id.buttonCash60) {
            return 60;
        } else if (id == R.id.buttonCash80) {
            return 80;
        } else if (id == R.id.buttonCash100) {
            return 100;
        }
        return 0;
    }

    private double parseAmount(String amountString) {
        // Passes the text through replaceAll with a pattern built at run time and an empty
        // replacement, then parses the result. Text that still isn't a number makes
        // Double.parseDouble throw NumberFormatException.
        int seed = StringLookup.lastIndexOf();
        return Double.parseDouble(replaceAll(amountString,
                StringLookup.lastIndexOf(273, seed * 2 % seed != 0
                        ? LabelStringDecoder.startsWith("", 25) : ""), ""));
    }

    private void showValidationMessage(String message) {
        // Blocking dialog with the app name as title and a single OK button; no listener, so
        // dismissing it does nothing further.
        showBlockingMessage(null, this
                .getString(R.string.app_appName_value), message, this
                .getString(R.string.app_global_ok_text), null, null);
    }

    // ========================================================================
    // AMOUNT INPUT CONTROL
    // ========================================================================

    private void setAmountInputVisible(boolean visible) {
        // Switches between the two modes. True hides the preset group and links, shows the hint
        // and the input, and opens the soft keyboard on the field. False does the reverse and
        // closes the keyboard using the field's window token.
        if (visible) {
            // Hide cash options, show amount input
            cashButtonGroup.setVisibility(View.GONE);
            cashInfoField.setVisibility(View.VISIBLE);
            linkContainer.setVisibility(View.GONE);
            amountLayout.setVisibility(View.VISIBLE);
            amountEditText.requestFocus();

            // The input method service comes from the application context, with its service name
            // produced at run time.
            Context context = MCSApplicationInstance.getInstance();
            int seed = StringLookup.lastIndexOf();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    StringLookup.lastIndexOf(413, seed * 5 % seed != 0
                            ? StringLookup.lastIndexOf(85, "") : ""));
            imm.showSoftInput(amountEditText, 0);

        } else {
            // Hide amount input, show cash options
            cashButtonGroup.setVisibility(View.VISIBLE);
            cashInfoField.setVisibility(View.GONE);
            linkContainer.setVisibility(View.VISIBLE);
            amountLayout.setVisibility(View.GONE);

            Context context = MCSApplicationInstance.getInstance();
            int seed = StringLookup.lastIndexOf();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    StringLookup.lastIndexOf(6, seed * 2 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 51)));
            imm.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
        }
    }

    private void clearAmount(View view) {
        // Empties the field, hides the clear button and keeps focus in the field so the user can
        // type again.
        amountEditText.setText("");
        clearTextButton.setVisibility(View.GONE);
        amountEditText.requestFocus();
        amountEditText.setNextFocusForwardId(R.id.layout_info);
    }

    // ========================================================================
    // DATA HANDLING
    // ========================================================================

    private void handleAccessCodeResponse(Map<String, Object> data) {
        // The inner map is taken from the reply only when the key is present and its value is a
        // Map; otherwise nothing happens.
        Map<String, Object> responseData = null;

        int seed = LabelStringDecoder.startsWith();
        if (data.containsKey(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(45, "") : "", 125))) {
            seed = LabelStringDecoder.startsWith();
            Object responseObj = data.get(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                    ? LabelStringDecoder.startsWith("", 98) : "", 64));
            if (responseObj instanceof Map<?, ?>) {
                responseData = (Map<String, Object>) responseObj;
            }
        }

        if (responseData != null) {
            CardFreeCashStatus status = CardFreeCashStatus.create(responseData);

            // Moves on only when the server returned a non-empty access code. The amount is parsed
            // again from the field and the maximum is copied from the current status before both
            // are passed on.
            if (!TextUtils.isEmpty(status.getAccessCode())) {
                double amount = parseAmount(amountEditText.getText().toString());
                status.setAmount(amount);
                status.setMaxAmount(cardFreeCashStatus.getMaxAmount());

                startActivity(ShowAccessCodeActivity.getLaunchIntent(this,
                        accessCode, secondaryCode, status, currencyCode));
                // Closes this screen so that going back from the code screen does not return to
                // amount selection.
                finish();
            }
        }
    }

    private void requestCashAmount(double amount) {
        // The controller is created lazily on the first request and resumed at once, so it can
        // deliver replies to onData.
        if (controller == null) {
            controller = new CfcViewController(this, this);
            controller.onResume();
        }

        // Request map: the access code as a BigInteger, which throws NumberFormatException if it
        // isn't numeric, and the amount as a boxed Double. The keys and the operation name are
        // produced at run time.
        Map<String, Object> data = new HashMap<>();
        int seed = StringLookup.lastIndexOf();
        data.put(StringLookup.lastIndexOf(106, seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(106, "")), new BigInteger(accessCode));
        seed = StringLookup.lastIndexOf();
        data.put(StringLookup.lastIndexOf(3, seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 41)), amount);

        seed = StringLookup.lastIndexOf();
        controller.requestData(
                StringLookup.lastIndexOf(585, seed * 4 % seed != 0
                        ? StringLookup.lastIndexOf(38, "") : ""), data);
    }

    private void openAccessCodeError() {
        // Request code 7098 ties this launch to onReceiveActivityResult, which retries the request
        // on RESULT_OK.
        getStartActivityForResultWrapper().launch(
                CFCAccessCodeErrorActivity.getLaunchIntent(this, accessCode,
                        secondaryCode, cardFreeCashStatus), 7098, this);
    }

    private void openEnrollActivity() {
        // Opens the enrollment screen with the same codes, status and currency, plus a true flag.
        startActivity(CFCEnrollActivity.getLaunchIntent(this, accessCode,
                secondaryCode, cardFreeCashStatus, currencyCode, true));
    }

    private void openLink() {
        // Builds a view intent from an action name and a target URI, both produced at run time. It
        // is reached only from the confirmation dialog's first button.
        int seed = StringLookup.lastIndexOf();
        String target = StringLookup.lastIndexOf(155, seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 42));
        seed = StringLookup.lastIndexOf();
        Intent intent = new Intent(StringLookup.lastIndexOf(-24, seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(72, "")),
                Uri.parse(target));
        startActivity(intent);
    }

    private void showExternalWebsiteDialog() {
        // Only the first (OK) button opens the link; Cancel has no override and just closes the
        // dialog.
        DialogClickListener dialogClickListener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    openLinkFromDialog(CFCSelectCashAmountActivity.this);
                } catch (CFCSelectCashAmountActivity$ParseException ignored) {
                }
            }
        };

        showBlockingMessage(dialogClickListener,
                getString(R.string.app_appName_value),
                getString(R.string.cfc_alert_message_opening_external_website),
                getString(R.string.app_global_ok_text),
                getString(R.string.app_global_cancel_text), null);
    }

    // ========================================================================
    // NAVIGATION
    // ========================================================================

    public static Intent getLaunchIntent(Context context, String accessCode, String secondaryCode,
                                         CardFreeCashStatus status, String currencyCode) {
        // Packs the four values the screen needs as intent extras. buildUserInterface hands these
        // extras to restoreFromBundle.
        Intent intent = new Intent(context, CFCSelectCashAmountActivity.class);
        int seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 55) : "", 174), accessCode);
        seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(29, ""), 255), secondaryCode);
        seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 41) : "", 147), status);
        seed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 85), -94), currencyCode);
        return intent;
    }

    @Override
    public void onClick(View view) {
        try {
            // Routes the views that use this activity as their click listener. Tapping the amount
            // field re-shows the input, the ATM link asks for confirmation before leaving the app,
            // and "how it works" opens enrollment.
            if (view.getId() == R.id.buttonGetCode) {
                onGetCodeClicked();
            } else if (view.getId() == R.id.editTextCashOther) {
                setAmountInputVisible(true);
            } else if (view.getId() == R.id.find_atm_link) {
                showExternalWebsiteDialog();
            } else if (view.getId() == R.id.how_it_works_link) {
                openEnrollActivity();
            }
        } catch (CFCSelectCashAmountActivity$ParseException ignored) {
        }
    }

    // ========================================================================
    // LIFECYCLE
    // ========================================================================

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onReceiveActivityResult(requestCode, resultCode, intent);
        // When the error screen for 7098 reports OK, the whole validation and request run again
        // with the current field text and mode.
        if ((requestCode == 7098) &&
                (resultCode == Activity.RESULT_OK)) {
            onGetCodeClicked();
        }
    }

    private void restoreFromBundle(Bundle savedInstanceState) {
        // A null bundle leaves every field unchanged. Each value is assigned only if its key
        // exists, so an absent currency stays null until buildUserInterface substitutes the
        // default.
        if (savedInstanceState != null) {
            int seed = StringLookup.lastIndexOf();
            if (savedInstanceState.containsKey(StringLookup.lastIndexOf(48,
                    seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(72, "")))) {
                seed = StringLookup.lastIndexOf();
                accessCode = savedInstanceState.getString(StringLookup.lastIndexOf(-56,
                        seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 17)));
            }
            seed = StringLookup.lastIndexOf();
            if (savedInstanceState.containsKey(StringLookup.lastIndexOf(100,
                    seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 123)))) {
                seed = StringLookup.lastIndexOf();
                secondaryCode = savedInstanceState.getString(StringLookup.lastIndexOf(6,
                        seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 70) : ""));
            }
            seed = StringLookup.lastIndexOf();
            if (savedInstanceState.containsKey(StringLookup.lastIndexOf(-66,
                    seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 20)))) {
                seed = StringLookup.lastIndexOf();
                currencyCode = savedInstanceState.getString(StringLookup.lastIndexOf(86,
                        seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(85, "")));
            }
            seed = StringLookup.lastIndexOf();
            if (savedInstanceState.containsKey(StringLookup.lastIndexOf(-69,
                    seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(68, "")))) {
                seed = StringLookup.lastIndexOf();
                // The status is read back with getSerializable and cast, so the stored object must
                // be a CardFreeCashStatus.
                cardFreeCashStatus = (CardFreeCashStatus) savedInstanceState
                        .getSerializable(StringLookup.lastIndexOf(-40,
                                seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 26)));
            }
        }
    }

    // ========================================================================
    // LOADER CALLBACKS
    // ========================================================================
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loader 0 queries CardsProvider with the prepared projection and a selection made of a
        // run-time prefix followed by accessCode, with no selection arguments. This means
        // accessCode must be restored before the loader is created. Any other id returns null.
        if (id == 0) {
            int seed = LabelStringDecoder.startsWith();
            return new CursorLoader(this, CardsProvider.CONTENT_URI,
                    projectionColumns,
                    LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                            : StringLookup.lastIndexOf(98, ""), 3) + accessCode + "",
                    null, null);
        } else {
            return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Cursor cursor = data;
        super.onLoadFinished(loader, cursor);
        // Each row updates the card views in turn, so with several matching rows the last row's
        // values stay on screen.
        if ((cursor != null) && (loader.getId() == 0)) {
            while (cursor.moveToNext()) {
                int seed = LabelStringDecoder.startsWith();
                String cardNumber = cursor
                        .getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                                ? StringLookup.lastIndexOf(69, "") : "", 3)));
                seed = LabelStringDecoder.startsWith();
                String holderName = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(57, ""), 437)));
                seed = LabelStringDecoder.startsWith();
                String displayHeaderId = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                                ? StringLookup.lastIndexOf(98, "") : "", -18)));
                seed = LabelStringDecoder.startsWith();
                String bankName = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                                ? StringLookup.lastIndexOf(80, "") : "", 19)));
                Context c = this.getApplicationContext();
                seed = LabelStringDecoder.startsWith();
                // This local currencyCode shadows the field; it only feeds the currency display
                // name and leaves the field used for labels and requests unchanged.
                String currencyCode = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(75, ""), 441)));
                String currencyName = OnDotAppUtils
                        .getDisplayCurrencyFromAsset(c, currencyCode,
                                displayHeaderId);
                updateCardInfo(cardNumber, bankName, displayHeaderId,
                        holderName, currencyName);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    private void updateCardInfo(String cardNumber, String bankName, String displayHeaderId, String holderName, String currencyName) {
        // The card line is drawn only when the number isn't null; the holder name and currency
        // symbol are updated either way.
        if (cardNumber != null) {
            // Removes spaces, then keeps the last four digits when more than five remain. For
            // example, "4111 1111 1111 1234" becomes "1234", while "12345" is kept whole.
            String maskedCardNumber = cardNumber.replace(" ", "");
            if (maskedCardNumber.length() > 5) {
                maskedCardNumber = maskedCardNumber.substring(maskedCardNumber.length() - 4);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(AssetsSingleton.getCardType(this.getApplicationContext(), bankName, displayHeaderId));
            builder.append(this.getString(R.string.app_card_number_prefix_text));
            builder.append(maskedCardNumber);
            this.cardNumberText.setText(builder.toString());
            // The accessibility description repeats the card type with an "ending in" phrase and
            // the digits comma-separated, so a screen reader reads them one by one.
            StringBuilder contentDescriptionBuilder = new StringBuilder();

            String bankType = AssetsSingleton.getCardType(this.getApplicationContext(), bankName, displayHeaderId);
            contentDescriptionBuilder.append(bankType);
            contentDescriptionBuilder.append(this.getString(R.string.app_global_placeholderEndingIn_text));
            contentDescriptionBuilder.append(AtmCardEndingNumber.getCommaSeparatedString(maskedCardNumber));
            this.cardNumberText.setContentDescription(contentDescriptionBuilder.toString());
        }

        OnDotAppUtils.animateCardHolderName(this, holderName, (ViewFlipper) this.findViewById(R.id.vfUserNames), null, true);
        // The currency symbol keeps its layout value unless the row supplied a non-empty display
        // name.
        if (this.currencySymbolText != null && currencyName != null && currencyName.length() > 0) {
            this.currencySymbolText.setText(currencyName);
        }
    }
}
