/*
 * Shows one account's threshold setting, which is an on/off toggle plus an amount field, and sends
 * the user's changes to the server. onCreate starts cursor loader 0, and onCreateLoader builds
 * that loader's account URI from accountRefId. onLoadFinished fills the account header, then
 * queries the attribute provider, and getAccountAttributes turns the matching rows into
 * dynamicAttributes. updateUI then sets the toggle, amount and labels from entries 1 and 2 of
 * dynamicAttributes. The action button runs setAccountThresholdPolicy, which posts through the
 * controller; onData routes the reply to handleAccountResponse, which on success requests the
 * account list and closes the screen.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.AccountThresholdViewController;
import com.beltera.mcs.database.AccountAttributeProvider;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.spendinsights.utils.HashMapComparator;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Account threshold activity.
 */
public class AccountThresholdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Columns read by the account loader created in onCreateLoader; it is filled once, when the
     * class loads.
     */
    static final String[] projection;

    static {
        // Each of the nine column names comes from StringLookup.lastIndexOf, called with a number
        // and a second argument picked by the arithmetic test on a fresh seed.
        String[] columns = new String[9];
        int seed = StringLookup.lastIndexOf();
        columns[0] = StringLookup.lastIndexOf(4, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(16, ""));
        seed = StringLookup.lastIndexOf();
        columns[1] = StringLookup.lastIndexOf(3465, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 113));
        seed = StringLookup.lastIndexOf();
        columns[2] = StringLookup.lastIndexOf(1517, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(67, ""));
        seed = StringLookup.lastIndexOf();
        columns[3] = StringLookup.lastIndexOf(4, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 103));
        seed = StringLookup.lastIndexOf();
        columns[4] = StringLookup.lastIndexOf(183, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 30) : "");
        seed = StringLookup.lastIndexOf();
        columns[5] = StringLookup.lastIndexOf(-10, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 85));
        seed = StringLookup.lastIndexOf();
        columns[6] = StringLookup.lastIndexOf(189, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 65) : "");
        seed = StringLookup.lastIndexOf();
        columns[7] = StringLookup.lastIndexOf(391, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 118) : "");
        seed = StringLookup.lastIndexOf();
        columns[8] = StringLookup.lastIndexOf(1225, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(98, ""));
        projection = columns;
    }

    /**
     * The constant INTENT_EXTRA_ACCOUNT_REF_ID.
     */
    public static final String INTENT_EXTRA_ACCOUNT_REF_ID = "";

    /**
     * The constant INTENT_EXTRA_ACCOUNT_GROUP_ID.
     */
    public static final String INTENT_EXTRA_ACCOUNT_GROUP_ID = "";

    /**
     * Set from the launching intent in buildUserInterface and appended to the account URI in
     * onCreateLoader; it is also sent as the reference id in both outgoing requests.
     */
    private String accountRefId;
    /**
     * Overwritten for each row in onLoadFinished and later passed to getMessageContent; the label
     * and currency lookups in the same row use the value just read.
     */
    private String accountGroupId;
    private TextView statusText;
    private TextView descriptionText;
    /**
     * Keyed by display order, not by attribute id: key 1 holds the toggle's boolean attribute and
     * key 2 holds the amount attribute, as read by updateUI and setAccountThresholdPolicy.
     */
    private HashMap<Integer, DynamicAttribute> dynamicAttributes = new HashMap<>();
    private LinearLayout deviceSettingLayout;
    private ToggleButton thresholdToggle;
    private RelativeLayout alertAmountLayout;

    private CustomEditText amountInput;
    private ImageButton clearButton;
    /**
     * These defaults apply only until buildUserInterface replaces them with integer resources;
     * filterAmount reads both fields on every edit, so the resource values govern all typing after
     * setup.
     */
    private int maxIntegerDigits = 7;
    private int maxDecimals = 2;

    /**
     * Set only by the toggle's touch listener and cleared once a toggle change has been handled.
     * Calls to setChecked from updateUI therefore do not run the layout changes in
     * onToggleChanged, and updateUI applies them itself.
     */
    private boolean userToggled;

    /**
     * Listener objects kept as fields so buildUserInterface can attach them; each forwards to the
     * matching private method.
     */
    View.OnKeyListener keyListener = (v, keyCode, event) -> onEnterKey(v, keyCode, event);
    InputFilter amountFilter = (source, start, end, dest, dstart, dend) -> filterAmount(source, start, end, dest, dstart, dend);
    CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> onToggleChanged(buttonView, isChecked);

    /**
     * Static accessors used by the anonymous TextWatcher in buildUserInterface to reach the amount
     * field and clear button.
     */
    public static CustomEditText getAmountInput(AccountThresholdActivity accountThresholdActivity) {
        return accountThresholdActivity.amountInput;
    }

    public static ImageButton getClearButton(AccountThresholdActivity accountThresholdActivity) {
        return accountThresholdActivity.clearButton;
    }

    /**
     * Consumes Enter on key-down and returns true so the event goes no further; every other key
     * returns false and keeps its default handling.
     */
    private boolean onInputKey(View v, int keyCode, KeyEvent event) {
        try {
            // Enter just dismisses the keyboard.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                hideOrShowKeyBoard(this.amountInput, false);

                return true;
            }

        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
        } // end::catch

        return false;
    }

    /**
     * Marks the coming toggle change as user-driven and returns false, so the touch still reaches
     * the ToggleButton and flips it.
     */
    private boolean onInputTouch(View v, MotionEvent event) {
        try {
            this.userToggled = true;
        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
        } // end::catch

        return false;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        super.onLoadFinished(cursorLoader, cursor);

        // A null cursor, or any loader id other than 0, leaves the screen unchanged and skips
        // updateUI.
        if (cursor != null) {
            switch (cursorLoader.getId()) {
                case 0:

                    // Runs once per account row; updateUI runs only after the loop, so the last
                    // row decides what is shown.
                    while (cursor.moveToNext()) {
                        int seed = StringLookup.lastIndexOf();
                        final String privateAccountNumber
                                = cursor.getString(cursor
                                .getColumnIndex(StringLookup.lastIndexOf(5, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(88, "") : "")));

                        seed = StringLookup.lastIndexOf();
                        final String accountNumber
                                = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(4, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(42, "") : "")));

                        seed = StringLookup.lastIndexOf();
                        final String accountType
                                = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(4, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(54, ""))));

                        seed = StringLookup.lastIndexOf();
                        final String category
                                = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(-80, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 51))));

                        seed = StringLookup.lastIndexOf();
                        // The group id is read before the label and currency lookups because each
                        // of them is scoped by accountGroupId.
                        accountGroupId = cursor.getString(cursor
                                .getColumnIndex(StringLookup.lastIndexOf(3, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(98, ""))));

                        seed = StringLookup.lastIndexOf();
                        String categoryAssetKey = StringLookup.lastIndexOf(4, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 11) : "");
                        seed = StringLookup.lastIndexOf();
                        // Builds the category label and the account type label from asset lookups
                        // keyed by the row's values. The header text then reads as category label,
                        // a space, and the account number.
                        String categoryLabel = OnDotAppUtils.getDisplayLabelFromAsset(getApplicationContext(),
                                category, categoryAssetKey,
                                StringLookup.lastIndexOf(5, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 115)),
                                accountGroupId);
                        seed = StringLookup.lastIndexOf();
                        String typeAssetKey = StringLookup.lastIndexOf(-33, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 77));
                        seed = StringLookup.lastIndexOf();
                        String accountTypeLabel = OnDotAppUtils.getDisplayLabelFromAsset(getApplicationContext(),
                                accountType, typeAssetKey,
                                StringLookup.lastIndexOf(2401, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(15, "") : ""),
                                accountGroupId);
                        Context currencyContext = getApplicationContext();
                        seed = StringLookup.lastIndexOf();
                        // The currency symbol shown beside the amount field comes from the row's
                        // currency column, resolved through the assets for this group.
                        String currencyCode = OnDotAppUtils.getDisplayCurrencyFromAsset(currencyContext,
                                cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(5, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(41, "")))),
                                accountGroupId);

                        ((TextView) findViewById(R.id.txtCurrencySymbol)).setText(currencyCode);

                        TextView accountState = (TextView) findViewById(R.id.txtAccountState);

                        StringBuilder accState = new StringBuilder();
                        accState.append(categoryLabel).append(" ").append(
                                accountNumber);

                        accountState.setText(accState.toString());

                        // Spoken description of the account with its last four digits
                        TextView accountStatePhone = (TextView) findViewById(R.id.txtAccountState);
                        StringBuilder accessibilityCardNum = new StringBuilder();
                        accessibilityCardNum.append(categoryLabel)
                                .append(" ").append(this.getString(R.string.account_number_masked_accessibility))
                                .append(" ");
                        // Needs an account number of at least four characters; for example,
                        // "12345678" yields "5678", which AtmCardEndingNumber turns into a
                        // comma-separated string for the screen reader.
                        String lastFourDigits = accountNumber.substring(accountNumber.length() - 4);
                        accessibilityCardNum.append(AtmCardEndingNumber.getCommaSeparatedString(lastFourDigits));
                        accountStatePhone.setContentDescription(accessibilityCardNum);

                        TextView accountTypeNum = (TextView) findViewById(R.id.txtAccountTypeNumber);
                        accountTypeNum.setText(accountTypeLabel);

                        // load the account's attributes
                        String[] projection = new String[2];
                        seed = StringLookup.lastIndexOf();
                        projection[0] = StringLookup.lastIndexOf(17 * 33, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(77, "") : "");
                        seed = StringLookup.lastIndexOf();
                        projection[1] = StringLookup.lastIndexOf(100, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(101, ""));
                        // The attribute URI is the attribute provider's content URI followed by
                        // the private account number. The query result goes straight to
                        // getAccountAttributes, which closes the cursor once it has read all rows.
                        StringBuilder uri = new StringBuilder();
                        uri.append(AccountAttributeProvider.CONTENT_URI);

                        uri.append("").append(privateAccountNumber);

                        getAccountAttributes(getContentResolver()
                                        .query(Uri.parse(uri.toString()),
                                                projection,
                                                null,
                                                null,
                                                null),
                                accountGroupId);

                    }

                    this.updateUI();
                    break;
            }
        }

    }

    /**
     * Hides the keyboard on Enter, whether the key goes down or up, and consumes the key; other
     * keys return false.
     */
    private boolean onEnterKey(View view, int keyCode, KeyEvent event) {
        try {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    hideKeyboard((EditText) view);

                    return true;
            }
        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
        } // end::catch

        return false;
    }

    /**
     * Runs only when the field loses focus and holds text. The value is parsed and rewritten
     * through a DecimalFormat pattern, with the caret moved to the end. Text that does not parse,
     * such as a lone ".", throws, and the exception is swallowed so the text stays as typed.
     */
    private void onAmountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(AccountThresholdActivity.this.amountInput.getText())) {
            try {
                double amount = Double.parseDouble(AccountThresholdActivity.this.amountInput.getText()
                        .toString());
                int seed = LabelStringDecoder.startsWith();
                AccountThresholdActivity.this.amountInput.setText(new DecimalFormat(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ?
                        StringLookup.lastIndexOf(71, "") : "", 11)).format(amount));
                AccountThresholdActivity.this.amountInput.setSelection(
                        AccountThresholdActivity.this.amountInput.getText().length());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns null when the lookup throws the caught exception type; handleAccountResponse reads
     * the message's length for status codes 2 and -1.
     */
    private String getResponseMessage(Map<String, Object> body) {
        String message = null;
        try {
            message = getMessageContent(body, this.accountGroupId);
        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
        } // end::catch
        return message;
    }

    /**
     * Does nothing unless the field has focus. The InputMethodManager is fetched by a service name
     * built through LabelStringDecoder.
     */
    private void hideKeyboard(EditText input) {
        if (input.isFocused()) {
            int seed = LabelStringDecoder.startsWith();
            InputMethodManager imm = (InputMethodManager) getSystemService(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(65, "") : "",
                    14));
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    /**
     * Follows the InputFilter contract, where null accepts the edit and a returned sequence
     * replaces the inserted text. The edit is first applied to a copy of the current text, and the
     * whole result is then tested against the amount pattern.
     */
    private CharSequence filterAmount(CharSequence source, int start, int end, Spanned dest,
                                      int dstart, int dend) {
        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        final String input = builder.toString();

        // Rejects the edit when the resulting text does not fit the amount pattern
        StringBuilder amountRegex = new StringBuilder();
        // The pattern is assembled from three fixed pieces with maxIntegerDigits - 1 and
        // maxDecimals between them. With the defaults 7 and 2, the numbers inserted are 6 and 2.
        int seed = StringLookup.lastIndexOf();
        amountRegex.append(StringLookup.lastIndexOf(93, seed * 3 % seed == 0 ?
                "" : StringLookup.lastIndexOf(120, "")))
                .append(maxIntegerDigits - 1);
        seed = StringLookup.lastIndexOf();
        amountRegex.append(StringLookup.lastIndexOf(82, seed * 5 % seed == 0 ?
                "" : LabelStringDecoder.startsWith("", 2)))
                .append(maxDecimals);
        seed = StringLookup.lastIndexOf();
        amountRegex.append(StringLookup.lastIndexOf(142, seed * 2 % seed != 0 ?
                LabelStringDecoder.startsWith("", 68) : ""));

        // Example: the field holds "12.3" and the user types "4" at the end, so the candidate text
        // is "12.34". If that matches, null keeps the keystroke.
        if (input.matches(amountRegex.toString())) {
            return null;
        }

        // On a rejected deletion the source is empty, so returning the removed span from dest puts
        // it back. On a rejected insertion, returning "" drops the typed characters.
        return source.length() == 0 ? dest.subSequence(dstart, dend) : "";
    }


    /**
     * Acts only after a touch has set userToggled. Checking shows the amount area fully opaque and
     * enables the input. Unchecking hides the keyboard, clears any error, disables the input and
     * hides and dims the area. Either way the row's spoken description is rebuilt, with the
     * toggle's state at the end.
     */
    private void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.userToggled) {
            if (isChecked) {
                StringBuilder msg = new StringBuilder();
                msg.append(statusText.getText())
                        .append(" ")
                        .append(AccountThresholdActivity.this.descriptionText.getText().toString())
                        .append(" ")
                        .append(getResources().getString(R.string.toggle_checked));
                deviceSettingLayout.setContentDescription(msg);
                alertAmountLayout.setVisibility(View.VISIBLE);
                AccountThresholdActivity.this.amountInput.setEnabled(true);
                alertAmountLayout.setAlpha(1.0f);
            } else {
                BaseActivity.hideOrShowKeyBoard(this.amountInput, true);

                StringBuilder msg = new StringBuilder();
                msg.append(statusText.getText())
                        .append(" ")
                        .append(AccountThresholdActivity.this.descriptionText.getText().toString())
                        .append(" ")
                        .append(getResources().getString(R.string.toggle_unchecked));
                deviceSettingLayout.setContentDescription(msg);
                alertAmountLayout.setVisibility(View.GONE);
                AccountThresholdActivity.this.amountInput.setError(null);
                AccountThresholdActivity.this.amountInput.setEnabled(false);
                alertAmountLayout.setAlpha(0.6f);
            }
            // Clearing the flag means the next programmatic setChecked is ignored here until
            // another touch.
            this.userToggled = false;
        }
    }

    /**
     * statusCode and message come from the response data, but onData passes the whole response
     * body as data. The key check and the string comparison therefore run against the top level of
     * the body.
     */
    private void handleAccountResponse(int statusCode, String message, Map<String, Object> data) {
        switch (statusCode) {
            case 0: {
                int seed = LabelStringDecoder.startsWith();
                // On status 0 the screen closes only when the body holds the expected entry and
                // its value equals the fixed string, ignoring case. Otherwise it stays open with
                // no feedback.
                if (data.containsKey(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ?
                        "" : StringLookup.lastIndexOf(15, ""), 1749))) {
                    seed = LabelStringDecoder.startsWith();
                    String expected = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ?
                            "" : LabelStringDecoder.startsWith("", 81), 11);
                    seed = LabelStringDecoder.startsWith();
                    if (expected.equalsIgnoreCase((String) data.get(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ?
                            "" : StringLookup.lastIndexOf(120, ""), 187)))) {
                        // The account list request is queued before finish so the refresh is sent
                        // through this screen's controller.
                        this.sendAccountListRequest();
                        this.finish();
                    }
                }
                break;
            }
            case 2:
            case -1:
                // Only a non-empty message is shown as a toast; status codes other than 0, 2 and
                // -1 are ignored.
                if (message.length() > 0) {
                    showToast(message, false);
                }
                break;
        }
    }

    /**
     * Clear amount input's value
     *
     * @param view : View
     **/
    private void onClearClicked(View view) {
        // Clearing the text also fires the TextWatcher, which hides the clear button; the explicit
        // GONE here sets the same state directly.
        AccountThresholdActivity.this.amountInput.setText("");
        AccountThresholdActivity.this.clearButton.setVisibility(View.GONE);
        AccountThresholdActivity.this.amountInput.requestFocus();
        AccountThresholdActivity.this.amountInput.setFocusable(true);
        // Makes the field reachable by accessibility services and sends an accessibility focus
        // event, so a screen reader moves back to the now-empty field.
        AccountThresholdActivity.this.amountInput.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AccountThresholdActivity.this.amountInput.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }


    /**
     * Builds the spoken description for the setting row from the status text, the description text
     * and a checked or unchecked phrase. It is used at setup and at the end of updateUI so the
     * description follows the toggle's current state.
     */
    private void setContentDesc() {
        if (thresholdToggle.isChecked()) {
            StringBuilder msg = new StringBuilder();
            msg.append(statusText.getText()).append(" ").append(AccountThresholdActivity.this.descriptionText.getText().toString()).append(" ").append(getResources().getString(R.string.toggle_checked));
            deviceSettingLayout.setContentDescription(msg);
        } else {
            StringBuilder msg = new StringBuilder();
            msg.append(statusText.getText()).append(" ").append(AccountThresholdActivity.this.descriptionText.getText().toString()).append(" ").append(getResources().getString(R.string.toggle_unchecked));
            deviceSettingLayout.setContentDescription(msg);
        }
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void buildUserInterface() {
        // The layout inflater is fetched by a service name built through LabelStringDecoder; the
        // inflated view becomes the main content before any findViewById below.
        int seed = LabelStringDecoder.startsWith();
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                LabelStringDecoder.startsWith(seed * 5 % seed != 0 ?
                        LabelStringDecoder.startsWith("", 11) : "", 34));
        View v = inflater.inflate(R.layout.layout_account_threshold, null);
        deviceSettingLayout = (LinearLayout) v.findViewById(R.id.layout_device_setting);
        setMainContent(v);

        Intent intent = getIntent();
        seed = LabelStringDecoder.startsWith();
        String INTENT_EXTRA_ACCOUNT_REF_ID_1
                = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(77, ""), -82);
        // If the intent lacks this extra, accountRefId is null, and onCreateLoader then appends
        // the literal text "null" to the account URI.
        accountRefId = intent.getStringExtra(INTENT_EXTRA_ACCOUNT_REF_ID_1);

        TextInputLayout amountInputLayout = (TextInputLayout) findViewById(R.id.text_input1);
        amountInputLayout.setContentDescription(
                AccountThresholdActivity.this.getResources().getString(R.string.amount_in_dollars));

        this.amountInput = (CustomEditText) findViewById(R.id.thresholdAmount);
        this.clearButton = (ImageButton) findViewById(R.id.clear_text);

        this.amountInput.setOnKeyListener(this.keyListener);
        // This lambda routes keys to onInputKey, whose Enter handling works through
        // hideOrShowKeyBoard.
        this.amountInput.setOnKeyListener((v1, keyCode, event) -> onInputKey(v1, keyCode, event));

        this.statusText = findViewById(R.id.status_text);
        this.descriptionText = findViewById(R.id.text_description);

        // The amount filter is the only filter on the field, so any filter the layout declared is
        // replaced.
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = this.amountFilter;
        this.amountInput.setFilters(inputFilters);

        // Only onTextChanged does work: it shows the clear button when the field holds text and
        // hides it when the field is empty.
        this.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    setVisibility(
                            !AccountThresholdActivity.getAmountInput(AccountThresholdActivity.this).getText().toString().isEmpty(),
                            AccountThresholdActivity.getClearButton(AccountThresholdActivity.this));
                } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }); // end::addTextChangedListener

        this.amountInput
                .setOnFocusChangeListener(
                        (v1, hasFocus) -> onAmountFocusChanged(v1, hasFocus)); // end::setOnFocusChangeListener

        this.clearButton.setOnClickListener((view) -> onClearClicked(view)); // end::setOnClickListener
        thresholdToggle = (ToggleButton) findViewById(R.id.toggleThresholdStatus);

        // Called before alertAmountLayout is looked up; setContentDesc only needs the toggle and
        // the two text views found above.
        setContentDesc();

        alertAmountLayout = (RelativeLayout) findViewById(R.id.alert_amount_layout);
        // The touch listener must be attached for onToggleChanged to react, since only a touch
        // sets userToggled.
        thresholdToggle.setOnTouchListener((v1, event) -> onInputTouch(v1, event));

        // --- setup action button
        this.mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);
        // The toggle has both a checked-change listener and a click listener; both apply the same
        // layout state for the new check state and clear userToggled.
        thresholdToggle.setOnCheckedChangeListener(this.checkedChangeListener);
        thresholdToggle.setOnClickListener(this);
        Resources res = getApplicationContext().getResources();
        // These resource values replace the field defaults, and filterAmount reads them on every
        // edit.
        this.maxIntegerDigits = res.getInteger(R.integer.app_accounts_maxAllowedThresholdAmountDigits_value);
        this.maxDecimals = getApplicationContext().getResources().getInteger(R.integer.app_global_maxAllowedAmountDecimals_value);

        // --- titlebar
        super.setTitleBar(true, true, false, getString(R.string.account_threshold_title));
        mTitlebarText.requestFocus();

        TextView titleText = findViewById(R.id.titlebar_text);

        // The screen reader visits the title text after the action button, and the left title icon
        // after the title text.
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
        titleText.setAccessibilityTraversalAfter(R.id.action_button);
    }

    /**
     * Gets account attributes.
     *
     * @param cursor         the cursor
     * @param accountGroupId the account group id
     */
    @SuppressWarnings("unchecked")
    public void getAccountAttributes(Cursor cursor, String accountGroupId) {
        // The whole method does nothing if the asset map for the category is null or empty.
        // Otherwise it reads every cursor row, keeping attribute key to value pairs, and collects
        // the asset entries whose key matches a row.
        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();

        Context context = this.getApplicationContext();
        int seed = LabelStringDecoder.startsWith();
        Map<?, ?> accountAttributeMap =
                assetsSingleton.getAssetsForCategoryWithGroupId(context,
                        LabelStringDecoder.startsWith(seed * 2 % seed != 0 ?
                                LabelStringDecoder.startsWith("", 28) : "", 6), accountGroupId);
        if (null == accountAttributeMap || accountAttributeMap.size() == 0) {
            return;
        }
        ArrayList<HashMap<String, Object>> listOfAttributes = new ArrayList<>();
        HashMap<String, String> resultMap = new HashMap<String, String>();

        int attrId;
        String groupId, categoryCode, key;
        int displayOrder;
        while (cursor.moveToNext()) {
            seed = LabelStringDecoder.startsWith();
            String attrKey = cursor.getString(cursor
                    .getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ?
                            "" : StringLookup.lastIndexOf(57, ""), 40)));

            seed = LabelStringDecoder.startsWith();
            key = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ?
                    LabelStringDecoder.startsWith("", 98) : "", -64)));
            // resultMap keeps every row's value under its key, including keys absent from the
            // asset map; a repeated key keeps the last row's value.
            resultMap.put(attrKey, key);

            if (accountAttributeMap.containsKey(attrKey)) {
                listOfAttributes.add((HashMap<String, Object>) accountAttributeMap.get(attrKey));
            }
        }
        // The cursor is closed here once all rows have been read.
        if (!cursor.isClosed()) {
            cursor.close();
        }

        seed = LabelStringDecoder.startsWith();
        // Sorting with HashMapComparator fixes which entry reaches each display order first,
        // because the insert below keeps the first entry per display order.
        Collections.sort(listOfAttributes, new HashMapComparator(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ?
                "" : StringLookup.lastIndexOf(12, ""), 107), true));

        for (HashMap<String, Object> item : listOfAttributes) {
            // Null entries, which arise when the asset map holds null for a matched key, are
            // skipped. An entry lacking its id or display order value fails when unboxed into
            // attrId or displayOrder.
            if (null == item) {
                continue;
            }
            seed = LabelStringDecoder.startsWith();
            attrId = (Integer) item.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ?
                    "" : StringLookup.lastIndexOf(62, ""), 29));
            seed = LabelStringDecoder.startsWith();
            if (item.containsKey(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ?
                    StringLookup.lastIndexOf(114, "") : "", 54))) {
                seed = LabelStringDecoder.startsWith();
                groupId = (String) item.get(
                        LabelStringDecoder.startsWith(seed * 2 % seed == 0 ?
                                "" : LabelStringDecoder.startsWith("", 28), 5));
            } else {
                // The group id falls back to an empty string when the entry carries no group key.
                groupId = "";
            }
            seed = LabelStringDecoder.startsWith();
            categoryCode = (String) item.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ?
                    "" : StringLookup.lastIndexOf(88, ""), 158));
            seed = LabelStringDecoder.startsWith();
            displayOrder = (Integer) item.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ?
                    "" : StringLookup.lastIndexOf(81, ""), 101));

            seed = LabelStringDecoder.startsWith();
            // An attribute is kept only if its category code equals the fixed code, ignoring case,
            // its display order is 0 or more, and the cursor returned a value under its id as a
            // decimal string. Example: id 12 needs a row keyed "12".
            if (LabelStringDecoder.startsWith(seed * 5 % seed == 0 ?
                    "" : StringLookup.lastIndexOf(97, ""), 6).equalsIgnoreCase(categoryCode) &&
                    displayOrder >= 0 && resultMap.containsKey(String.valueOf(attrId))) {

                // The DynamicAttribute is built step by step from the asset entry's fields; each
                // with-call returns the object that the next call builds on.
                DynamicAttribute attribute = new DynamicAttribute().withDynamicAttrId(attrId);
                seed = LabelStringDecoder.startsWith();
                attribute = attribute.withDescription((String) item.get(
                        LabelStringDecoder.startsWith(seed * 2 % seed != 0 ?
                                LabelStringDecoder.startsWith("", 23) : "", -65))).withGroupId(groupId);
                seed = LabelStringDecoder.startsWith();
                attribute = attribute.withListDisplayOrder((Integer) item.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ?
                        "" : LabelStringDecoder.startsWith("", 75), 6)));
                seed = LabelStringDecoder.startsWith();
                attribute = attribute.withNullable((Boolean) item.get(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ?
                        StringLookup.lastIndexOf(56, "") : "", 533)))
                        .withCategoryCode(categoryCode);
                seed = LabelStringDecoder.startsWith();
                attribute = attribute.withType((String) item.get(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ?
                        StringLookup.lastIndexOf(21, "") : "", 5)))
                        .withDetailDisplayOrder(displayOrder);
                seed = LabelStringDecoder.startsWith();
                attribute = attribute.withEditable((Boolean) item.get(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ?
                        StringLookup.lastIndexOf(77, "") : "", 611)));
                seed = LabelStringDecoder.startsWith();
                attribute = attribute.withDisplayLabel((String) item.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ?
                        "" : StringLookup.lastIndexOf(42, ""), 943)));

                // The first attribute stored for a display order wins. Example: if two sorted
                // entries both have order 2, only the first is stored, and its value is
                // resultMap's entry for its id, such as "250.5".
                if (!dynamicAttributes.containsKey(displayOrder)) {
                    attribute.setValue(resultMap.get(String.valueOf(attrId)));
                    dynamicAttributes.put(displayOrder, attribute);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The action button submits. The cancel button clears the amount only while the toggle is
        // on. A click on the toggle reapplies the same layout as onToggleChanged for the new
        // state.
        if (v.getId() == R.id.action_button) {
            setAccountThresholdPolicy();
        } else if (v.getId() == R.id.button_cancel) {
            if (thresholdToggle.isChecked()) {
                amountInput.setText("");
            }
        } else if (v.getId() == R.id.toggleThresholdStatus) {
            if (thresholdToggle.isChecked()) {
                StringBuilder msg = new StringBuilder();
                msg.append(statusText.getText()).append(" ").append(AccountThresholdActivity.this.descriptionText.getText().toString()).append(" ").append(getResources().getString(R.string.toggle_checked));
                deviceSettingLayout.setContentDescription(msg);
                alertAmountLayout.setVisibility(View.VISIBLE);
                AccountThresholdActivity.this.amountInput.setEnabled(true);
                alertAmountLayout.setAlpha(1.0f);
            } else {

                StringBuilder msg = new StringBuilder();
                msg.append(statusText.getText()).append(" ").append(AccountThresholdActivity.this.descriptionText.getText().toString()).append(" ").append(getResources().getString(R.string.toggle_unchecked));
                deviceSettingLayout.setContentDescription(msg);
                alertAmountLayout.setVisibility(View.GONE);
                AccountThresholdActivity.this.amountInput.setError(null);
                AccountThresholdActivity.this.amountInput.setEnabled(false);
                alertAmountLayout.setAlpha(0.6f);
            }
            // The flag is cleared even if onToggleChanged already cleared it, so no later
            // programmatic change runs the touch-only path.
            userToggled = false;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts only loader 0, which onCreateLoader maps to the account query and onLoadFinished
        // handles.
        initLoader(new int[]{0});
        mTitlebarText.requestFocus();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        switch (loaderId) {
            case 0:
                Uri baseUri;
                StringBuilder builder = new StringBuilder();

                // The URI is the account provider's content URI followed by accountRefId, read
                // from the intent in buildUserInterface. Any other loader id returns null.
                builder.append(AccountProvider.CONTENT_URI).append("")
                        .append(this.accountRefId);

                baseUri = Uri.parse(builder.toString());

                return new CursorLoader(this, baseUri, AccountThresholdActivity.projection,
                        null, null, null);

            default:
                break;
        }

        return null;
    }

    @Override
    public void onData(Map<String, Object> body) {
        // Stops quietly on a null body, null response data, or when isValidSession reports true
        // for the operation id.
        if (body == null) {
            return;
        }

        Map<String, Object> data = getResponseData(body);
        if (data == null) {
            return;
        }

        String opId = getOpId(body);
        if (isValidSession(opId)) {
            return;
        }


        int statusCode = getStatusCode(data);
        String message = getResponseMessage(data);

        // Any exception raised while handling the response is logged with its message and not
        // rethrown.
        try {
            handleAccountResponse(statusCode, message, body);


        } catch (Exception e) {
            int seed = LabelStringDecoder.startsWith();
            logger.error(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ?
                    "" : LabelStringDecoder.startsWith("", 58), -68), e.getMessage());
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();

            // After the base resume, asks the base class to focus the title bar, passing 500.
            super.requestTitleBarFocus(500);
        } catch (AccountThresholdActivity$ArrayOutOfBoundsException ex) {

        } // end::catch
    }

    @Override
    public void requestData() {
        // Only creates the controller once and sends nothing; the two request methods below do the
        // sending.
        if (this.controller == null) {
            this.controller = new AccountThresholdViewController(this, this);
        }
    }


    /**
     * Send account list request.
     */
    public void sendAccountListRequest() {
        // The request carries a bitmap built by OnDotApiUtils from entity indices 0 to 4, plus a
        // one-element list with this account's reference id. It relies on controller already
        // existing, which setAccountThresholdPolicy guarantees before the reply that leads here.
        Map<String, Object> body = new HashMap<>();
        int[] entityArrays = new int[5];
        entityArrays[0] = 0;
        entityArrays[1] = 1;
        entityArrays[2] = 2;
        entityArrays[3] = 3;
        entityArrays[4] = 4;
        final int entityData = OnDotApiUtils.getBitmapValue(entityArrays);
        int seed = StringLookup.lastIndexOf();
        body.put(StringLookup.lastIndexOf(6, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 37)), entityData);
        List<String> refId = new ArrayList<String>();
        refId.add(this.accountRefId);

        seed = StringLookup.lastIndexOf();
        body.put(StringLookup.lastIndexOf(6, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 72)), refId);

        seed = StringLookup.lastIndexOf();
        this.controller
                .requestData(StringLookup.lastIndexOf(-51, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(92, "")), body);
    }

    /**
     * Set account threshold policy.
     */
    public void setAccountThresholdPolicy() {
        String amountText
                = AccountThresholdActivity.this.amountInput.getEditableText().toString()
                .trim().replace("", "");
        Double amount = 0.0;

        boolean ignore = false;

        // Validation runs only while the toggle is on. An empty field shows the required-field
        // error, moves focus to the toggle and aborts. Text that parseDoubleUsingLocale rejects
        // shows the invalid-amount error and aborts through ignore. With the toggle off, amount
        // stays 0.0 and is not sent.
        if (thresholdToggle.isChecked()) {
            if (null == amountText || amountText.trim()
                    .equalsIgnoreCase("")) {
                thresholdToggle.requestFocus();
                OnDotAppUtils.setErrorStyleForInput(this,
                        AccountThresholdActivity.this.amountInput,
                        AccountThresholdActivity.this.getString(R.string.required_fields) + AccountThresholdActivity.this
                                .getString(R.string.validation_account_low_balance), true);

                return;
            } else if (amountText.equalsIgnoreCase("")) {
                ignore = false;
            } else {
                try {
                    amount = OnDotAppUtils
                            .parseDoubleUsingLocale(amountText);
                } catch (Exception ex3) {
                    // this is if the converted string is not pure digits e.g. just a
                    // '.'

                    OnDotAppUtils.setErrorStyleForInput(this,
                            AccountThresholdActivity.this.amountInput, AccountThresholdActivity.this
                                    .getString(R.string.message_enter_valid_amount),
                            true);
                    ignore = true;
                }

            }
        }
        if (ignore) {
            return;
        }

        // hide the input keyboard for data entry
        int seed = StringLookup.lastIndexOf();
        // The keyboard is hidden only once the input has passed validation, so on an error it
        // stays open for correction.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                StringLookup.lastIndexOf(-66, seed * 4 % seed != 0 ?
                        StringLookup.lastIndexOf(111, "") : ""));
        imm.hideSoftInputFromWindow(
                AccountThresholdActivity.this.amountInput.getWindowToken(), 0);

        if (this.controller == null) {
            this.controller = new AccountThresholdViewController(this, this);
        }

        // The body holds the account reference id, a bitmap from OnDotApiUtils for the value 1,
        // and a list of attribute updates built below.
        Map<String, Object> body = new HashMap<>();
        seed = StringLookup.lastIndexOf();
        body.put(StringLookup.lastIndexOf(6, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(1, "") : ""), accountRefId);
        seed = StringLookup.lastIndexOf();
        body.put(StringLookup.lastIndexOf(202, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 4) : ""), OnDotApiUtils.getBitmapValue(1));

        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        // add body
        if (dynamicAttributes != null && dynamicAttributes.size() > 0) {
            // Entry 1, when loaded, always sends its attribute id with the toggle state as the
            // text "true" or "false".
            if (dynamicAttributes
                    .containsKey(1)) {
                Map<String, Object> temp = new HashMap<>();
                seed = StringLookup.lastIndexOf();
                temp.put(StringLookup.lastIndexOf(6, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(36, "") : ""),
                        dynamicAttributes
                                .get(1).getDynamicAttrId());
                seed = StringLookup.lastIndexOf();
                temp.put(StringLookup.lastIndexOf(172, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 88)),
                        thresholdToggle
                                .isChecked() + "");
                list.add(temp);
            }

            // Entry 2 is sent only while the toggle is on, with the amount as Double text; for
            // example, a parsed 250.5 is sent as "250.5".
            if (dynamicAttributes
                    .containsKey(2) && thresholdToggle.isChecked()) {
                Map<String, Object> temp = new HashMap<>();
                seed = StringLookup.lastIndexOf();
                temp.put(StringLookup.lastIndexOf(5, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 49)),
                        dynamicAttributes
                                .get(2).getDynamicAttrId());
                seed = StringLookup.lastIndexOf();
                temp.put(StringLookup.lastIndexOf(-30, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(3, "")),
                        amount + "");
                list.add(temp);
            }
        }

        seed = StringLookup.lastIndexOf();
        // If no attributes were loaded, the list goes out empty but the request is still sent.
        body.put(StringLookup.lastIndexOf(3135, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(30, "") : ""), list);

        seed = StringLookup.lastIndexOf();
        this.controller.requestData(StringLookup.lastIndexOf(527, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 70) : ""), body);

    }


    /**
     * Update ui.
     */
    @SuppressLint("RestrictedApi")
    public void updateUI() {
        // With no loaded attributes the setting cannot be changed: the input is disabled, and the
        // amount area and action button are hidden.
        if (dynamicAttributes == null || dynamicAttributes.isEmpty()) {
            thresholdToggle.setSelected(false);
            amountInput.setEnabled(false);
            alertAmountLayout.setVisibility(View.GONE);
            mActionButton.setVisibility(View.GONE);
        } else {
            // Entry 2 drives the amount side. Its description becomes both the title and the
            // description text. Its editable flag enables or disables the input, action button and
            // toggle together, and all three are dimmed to 0.6 when it is false.
            if (dynamicAttributes
                    .containsKey(2)) {
                if (dynamicAttributes.get(2).getDescription() != null) {
                    setTitleBar(true, true, false,
                            dynamicAttributes
                                    .get(2).getDescription());
                }
                if (dynamicAttributes
                        .get(2)
                        .getDescription() != null) {
                    descriptionText.setText(
                            dynamicAttributes
                                    .get(2)
                                    .getDescription());
                }

                amountInput.setEnabled(dynamicAttributes.get(2).getEditable());
                mActionButton.setEnabled(dynamicAttributes
                        .get(2).getEditable());
                thresholdToggle
                        .setEnabled(
                                dynamicAttributes
                                        .get(2)
                                        .getEditable());

                if (!dynamicAttributes
                        .get(2)
                        .getEditable()) {
                    amountInput.setAlpha(0.6f);
                    mActionButton.setAlpha(0.6f);
                    thresholdToggle.setAlpha(0.6f);
                }

                if (dynamicAttributes
                        .get(2)
                        .getValue() != null) {
                    // The stored value must parse as a double; it is shown through a DecimalFormat
                    // pattern with the caret at the end.
                    double amount = Double
                            .parseDouble(dynamicAttributes
                                    .get(2)
                                    .getValue()
                                    .toString());
                    int seed = StringLookup.lastIndexOf();
                    amountInput.setText(new DecimalFormat(StringLookup.lastIndexOf(43, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 99) : ""))
                            .format(amount));
                    amountInput.setSelection(amountInput.getText().length());
                }
            }
            // Entry 1 is applied after entry 2, so its display label replaces any title set from
            // entry 2's description.
            if (dynamicAttributes.containsKey(1)) {
                if (dynamicAttributes.get(1).getDisplayLabel() != null) {
                    setTitleBar(true, true, false, dynamicAttributes.get(1).getDisplayLabel());
                }
                if (dynamicAttributes.get(1).getDisplayLabel() != null) {
                    statusText.setText(dynamicAttributes.get(1).getDisplayLabel());
                }
                // Boolean.parseBoolean returns true only for "true" in any letter case, so any
                // other value turns the setting off. setChecked here does not run
                // onToggleChanged's branch unless a touch set userToggled, so the amount area is
                // set directly below.
                if (dynamicAttributes.get(1).getValue() != null) {
                    thresholdToggle.setChecked(
                            Boolean.parseBoolean(dynamicAttributes.get(1).getValue().toString()));

                    if (!Boolean.parseBoolean(dynamicAttributes.get(1).getValue().toString())) {
                        alertAmountLayout.setAlpha(0.6f);
                        amountInput.setEnabled(false);
                        alertAmountLayout.setVisibility(View.GONE);
                    } else {
                        alertAmountLayout.setAlpha(1.0f);
                        amountInput.setEnabled(true);
                        alertAmountLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    thresholdToggle.setChecked(false);
                    alertAmountLayout.setVisibility(View.GONE);
                    amountInput.setEnabled(false);
                }
            }
        }

        // The spoken description is rebuilt last so it matches the check state set above.
        setContentDesc();
    }

}
