/*
 * Shows a screen for moving money between two of a customer's accounts. onCreate starts cursor
 * loader 0, which queries FundTransferProvider for the customer's row. onLoadFinished turns that
 * row's JSON columns into the master lists allAccounts and allToAccounts, fills the two spinners
 * from copies of them, and sets selection listeners. Each listener stores the picked account's
 * reference id as its spinner's tag and drops that account from the other side's list. A tap on
 * the action button runs validateInput, then a confirmation dialog, then submitTransfer, which
 * hands the tags and the amount to FundTransferViewController. onData reads the reply, and on a
 * status code of 0 it builds a summary text and returns it as the activity result; the isLoading
 * flag blocks a second submit while a request is pending.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.adapters.FundTransferAdapter;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.FundTransferViewController;
import com.beltera.mcs.database.FundTransferProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Activity that also listens for clicks itself; only the action button's click is acted on, in
 * onClick.
 */
public class FundTransferActivity extends BaseActivity
    implements View.OnClickListener
{
    /**
     * The three column names passed as the projection of the loader query in onCreateLoader, built
     * once when the class loads.
     */
    static final String[] PROJECTION;
    /**
     * Read from the intent in buildUserInterface; it is appended to the provider URI, and it is
     * also the reference id of the default account added to the spinners.
     */
    private String customerId;
    /**
     * Number and type of the default account, from the intent; the default account is built from
     * these plus customerId and groupId.
     */
    private String accountNumber = "";
    private String accountType = "";
    /**
     * Stays empty unless readGroupId finds a non-null value in the intent; used for the default
     * account and for the asset lookups in onData.
     */
    private String groupId = "";
    /**
     * Containers and labels for the two pickers; validateInput colours the labels red and moves
     * focus to a container, and applyFromLabel and applyToLabel set the label colour back.
     */
    private LinearLayout fromContainer;
    private LinearLayout toContainer;
    /**
     * The spinner tags hold the reference id of the chosen account and stay null until a selection
     * is made; validateInput and submitTransfer rely on that.
     */
    private CustomSpinner fromSpinner;
    private CustomSpinner toSpinner;
    private TextView fromLabel;
    private TextView toLabel;

    /**
     * Working lists behind the spinner adapters; each is refilled from the matching master list,
     * minus the account picked on the other side.
     */
    ArrayList<OndotAccount> fromAccounts = new ArrayList<>();
    ArrayList<OndotAccount> toAccounts = new ArrayList<>();
    /**
     * Account type and number of the current selections, used as the From and To lines of the
     * result message in onData.
     */
    String fromAccountSummary = "";
    String toAccountSummary = "";

    private CustomEditText amountEditText;
    private ImageButton clearButton;
    TextView currencyLabel;

    /**
     * Defaults only; buildUserInterface replaces both with resource integers before the amount
     * filter is installed, and filterAmount reads them on every edit.
     */
    private int amountDigits = 7;
    private int amountDecimals = 2;

    /**
     * True from submitTransfer until onData or onError runs; while it is set, onClick ignores the
     * action button.
     */
    private boolean isLoading;

    /**
     * Master lists rebuilt by populateFromAccounts and populateToAccounts; the spinner listeners
     * copy them back into the working lists on each selection.
     */
    ArrayList<OndotAccount> allAccounts = new ArrayList<>();
    ArrayList<OndotAccount> allToAccounts = new ArrayList<>();

    /**
     * Built in the constructor so that it can call the instance method filterAmount;
     * buildUserInterface installs it as the only filter on the amount field.
     */
    InputFilter amountFilter;

    /**
     * Each of the three column names comes from its own StringLookup call, done once per class
     * load.
     */
    static 
    {
        String projection[] = new String[3];
        int seed = StringLookup.lastIndexOf();
        projection[0] = StringLookup.lastIndexOf(198, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(91, "") : "");
        int seed1 = StringLookup.lastIndexOf();
        projection[1] = StringLookup.lastIndexOf(47, seed1 * 5 % seed1 != 0 ? LabelStringDecoder.startsWith("", 7) : "");
        int seed2 = StringLookup.lastIndexOf();
        projection[2] = StringLookup.lastIndexOf(819, seed2 * 3 % seed2 != 0 ? LabelStringDecoder.startsWith("", 123) : "");
        PROJECTION = projection;
    }

    /**
     * Only wires the amount filter; views and intent values are set up later, in
     * buildUserInterface.
     */
    public FundTransferActivity() {
        amountFilter = (source, start, end, dest, dstart, dend) -> filterAmount(source, start, end, dest, dstart, dend);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Asks the base activity to start loader id 0, which onCreateLoader answers with a
        // provider query.
        initLoader(new int[]{0});
    }

    /**
     * Only id 0 gets a loader; any other id returns null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        CursorLoader cursorloader = null;
        // The URI is the provider's CONTENT_URI with customerId appended as text, so customerId
        // must already have been read from the intent, or StringBuilder appends the word null
        // instead.
        if (id == 0)
            cursorloader = new CursorLoader(this, Uri.parse((new StringBuilder()).append(FundTransferProvider.CONTENT_URI).append(customerId).toString()), PROJECTION, null, null, null);
        return cursorloader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The base class sees the cursor first; this method then handles only loader 0 and ignores
        // a null cursor.
        super.onLoadFinished(loader, cursor);
        if (cursor == null || loader.getId() != 0) {
            return;
        }
        // Each row rebuilds the lists, adapters and listeners from scratch, so when there are
        // several rows, the last row that parses without error decides what the spinners show.
        while (cursor.moveToNext()) {
            // Any failure in a row, such as a missing column or malformed JSON, is logged at debug
            // level and the loop moves on to the next row.
            try {
                // The working lists are cleared here, but the master lists are cleared only inside
                // the populate methods when their JSON is non-null; a null column therefore keeps
                // the previous master contents.
                toAccounts.clear();
                fromAccounts.clear();
                int seed = StringLookup.lastIndexOf();
                String toAccountsJson = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(651,
                        seed * 3 % seed != 0 ? StringLookup.lastIndexOf(57, "") : "")));
                int seed1 = StringLookup.lastIndexOf();
                // The destination list is built before the source list; each populate method skips
                // the account whose reference id equals its own spinner's current tag.
                populateToAccounts(toAccountsJson, cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(4,
                        seed1 * 2 % seed1 == 0 ? "" : LabelStringDecoder.startsWith("", 64)))));
                int seed2 = StringLookup.lastIndexOf();
                String fromAccountsJson = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(5,
                        seed2 * 4 % seed2 != 0 ? LabelStringDecoder.startsWith("", 125) : "")));
                int seed3 = StringLookup.lastIndexOf();
                String fromSecondaryJson = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(495,
                        seed3 * 3 % seed3 == 0 ? "" : StringLookup.lastIndexOf(99, ""))));
                // Reads the source accounts from two columns, the primary JSON and an optional
                // secondary JSON that only decides whether the default account is added.
                populateFromAccounts(fromAccountsJson, fromSecondaryJson);
                // Both sides start with the full master lists; an account is first removed from
                // the opposite side when a selection event fires.
                toAccounts.addAll(allToAccounts);
                fromAccounts.addAll(allAccounts);

                int seed4 = StringLookup.lastIndexOf();
                // Both adapters share one dropdown layout and hold the working lists themselves,
                // so the selection listeners below change the adapters' data when they refill
                // those lists.
                FundTransferAdapter fromAdapter = new FundTransferAdapter(this,
                        (LayoutInflater) getSystemService(StringLookup.lastIndexOf(134,
                                seed4 * 3 % seed4 != 0 ? StringLookup.lastIndexOf(69, "") : "")),
                        R.layout.app_dropdown_text, fromAccounts);
                // Setting the adapter before the listener means the selection made by the adapter
                // change is handled by whichever listener is in place when the spinner reports it.
                fromSpinner.setAdapter(fromAdapter);
                int seed5 = StringLookup.lastIndexOf();
                FundTransferAdapter toAdapter = new FundTransferAdapter(this,
                        (LayoutInflater) getSystemService(StringLookup.lastIndexOf(1071,
                                seed5 * 3 % seed5 != 0 ? LabelStringDecoder.startsWith("", 56) : "")),
                        R.layout.app_dropdown_text, toAccounts);
                toSpinner.setAdapter(toAdapter);

                // On a source pick, this sets the visible text and the accessibility text, records
                // the reference id and the summary, and removes the picked account from the
                // destination list.
                fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // The first child of the spinner is the view that shows the current item;
                        // applyFromLabel checks it for null before writing to it.
                        TextView tv = (TextView) adapterView.getChildAt(0);
                        StringBuilder sb = new StringBuilder();
                        // The list index follows the adapter position, which works because the
                        // adapter was given this same list.
                        OndotAccount fromAccount = fromAccounts.get(position);
                        sb.append(fromAccount.getactType());
                        int seed = LabelStringDecoder.startsWith();
                        String separator = seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 116);
                        sb.append(LabelStringDecoder.startsWith(separator, 4));
                        sb.append(fromAccounts.get(position).getactNumber());
                        String description = sb.toString();
                        // A second text with its own separator is built only for the accessibility
                        // description.
                        sb = new StringBuilder();
                        OndotAccount accountDetail = fromAccounts.get(position);
                        sb.append(accountDetail.getactType());
                        int seed1 = LabelStringDecoder.startsWith();
                        String spokenSeparator = seed1 * 2 % seed1 != 0 ? LabelStringDecoder.startsWith("", 99) : "";
                        sb.append(LabelStringDecoder.startsWith(spokenSeparator, 441));
                        String accountNumber = fromAccounts.get(position).getactNumber();
                        // The spoken form leaves out the first character of the account number;
                        // for example a number "x1234" is read as "1234".
                        sb.append(accountNumber.substring(1));
                        String contentDescription = sb.toString();

                        // The accessibility description is set before applyFromLabel writes the
                        // visible text into the same view.
                        tv.setContentDescription(contentDescription);
                        applyFromLabel(description, tv);
                        OndotAccount selected = fromAccounts.get(position);
                        // This tag is what validateInput compares and what submitTransfer sends as
                        // the source account.
                        fromSpinner.setTag(selected.getAccountReferenceId());
                        // Type plus separator plus number, shown later as the From line of the
                        // result message in onData.
                        StringBuilder summary = new StringBuilder();
                        summary.append(selected.getactType());
                        int seed2 = LabelStringDecoder.startsWith();
                        String summarySeparator = seed2 * 4 % seed2 == 0 ? "" : LabelStringDecoder.startsWith("", 48);
                        summary.append(LabelStringDecoder.startsWith(summarySeparator, 3009));
                        fromAccountSummary = summary.append(selected.getactNumber()).toString();
                        // The destination list is rebuilt from the master list so that the account
                        // removed on an earlier pick comes back.
                        toAccounts.clear();
                        toAccounts.addAll(allToAccounts);
                        // remove(Object) uses OndotAccount.equals, so the account is dropped only
                        // if the master list holds an equal object.
                        toAccounts.remove(selected);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

                // Mirror of the source listener: it fills the To label, the tag and the summary,
                // and removes the picked account from the source list.
                toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Null-checked in applyToLabel, because the spinner may have no child view
                        // yet.
                        TextView tv = (TextView) adapterView.getChildAt(0);
                        StringBuilder sb = new StringBuilder();
                        OndotAccount toAccount = toAccounts.get(position);
                        sb.append(toAccount.getactType());
                        int seed = StringLookup.lastIndexOf();
                        sb.append(StringLookup.lastIndexOf(94, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(114, "")));
                        sb.append(toAccounts.get(position).getactNumber());
                        String description = sb.toString();

                        sb = new StringBuilder();
                        OndotAccount toAccountDetails = toAccounts.get(position);
                        sb.append(toAccountDetails.getactType());
                        int seed1 = StringLookup.lastIndexOf();
                        sb.append(StringLookup.lastIndexOf(-50, seed1 * 3 % seed1 != 0 ? LabelStringDecoder.startsWith("", 53) : ""));
                        String accountNumber = toAccounts.get(position).getactNumber();
                        // As on the source side, the spoken number starts after its first
                        // character.
                        sb.append(accountNumber.substring(1));
                        String contentDescription = sb.toString();

                        tv.setContentDescription(contentDescription);
                        // Also resets the To label colour that validateInput may have set to red.
                        applyToLabel(description, tv);
                        OndotAccount selected = toAccounts.get(position);
                        // The destination tag is compared with the source tag in validateInput and
                        // sent by submitTransfer.
                        toSpinner.setTag(selected.getAccountReferenceId());
                        StringBuilder summary = new StringBuilder();
                        summary.append(selected.getactType());
                        int seed2 = StringLookup.lastIndexOf();
                        summary.append(StringLookup.lastIndexOf(-37, seed2 * 4 % seed2 == 0 ? "" : StringLookup.lastIndexOf(23, "")));
                        toAccountSummary = summary.append(selected.getactNumber()).toString();
                        // The source list is refilled from allAccounts and loses the destination
                        // pick; a source account chosen earlier returns to the list.
                        fromAccounts.clear();
                        fromAccounts.addAll(allAccounts);
                        fromAccounts.remove(selected);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            } catch (Exception exception) {
                // Logs with the exception message and the exception object, then the while loop
                // continues with the next row.
                int seed = StringLookup.lastIndexOf();
                logger.debug(StringLookup.lastIndexOf(1849, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(34, "")),
                        exception.getMessage(), exception);
            }
        }
    }

    /**
     * Nothing is released here; the adapters keep the lists they already hold.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    // Keeps an edit only if the resulting amount still matches the pattern built from the allowed digits and decimals.
    private CharSequence filterAmount(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Clears any error style first, so every keystroke removes a previous validation error.
        // The edit is applied to a copy of the current text to get the candidate value. The
        // pattern is then built from lookup strings around amountDigits minus one and
        // amountDecimals; with the defaults 7 and 2 the numbers placed in it are 6 and 2.
        OnDotAppUtils.setErrorStyleForInput(this, amountEditText, false);
        // The candidate is dest with the range dstart to dend replaced by the new chars; for
        // example dest "12.3" with "4" typed at position 4 gives "12.34".
        StringBuilder stringbuilder = new StringBuilder(dest);
        stringbuilder.replace(dstart, dend, source.subSequence(start, end).toString());
        String s = stringbuilder.toString();
        StringBuilder stringbuilder2 = new StringBuilder();
        int seed = LabelStringDecoder.startsWith();
        String s1 = seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(10, "");
        stringbuilder2.append(LabelStringDecoder.startsWith(s1, 75));
        // One less than the digit setting goes into the pattern; a resource value of 7 puts 6
        // here.
        stringbuilder2.append(amountDigits - 1);
        int seed1 = LabelStringDecoder.startsWith();
        String s3 = seed1 * 3 % seed1 != 0 ? LabelStringDecoder.startsWith("", 88) : "";
        stringbuilder2.append(LabelStringDecoder.startsWith(s3, 6));
        stringbuilder2.append(amountDecimals);
        int seed2 = LabelStringDecoder.startsWith();
        String s5 = seed2 * 3 % seed2 != 0 ? LabelStringDecoder.startsWith("", 8) : "";
        stringbuilder2.append(LabelStringDecoder.startsWith(s5, 17));
        String s6 = stringbuilder2.toString();
        // In the InputFilter contract, returning null accepts the change as typed, and any other
        // return value replaces the new text.
        if (!matches(s, s6)) {
            // A deletion has an empty source; returning the removed part of dest puts it back. For
            // example, removing "4" from "12.34" returns "4" when "12.3" does not match.
            if (source.length() == 0)
                return dest.subSequence(dstart, dend);
            // An insertion that breaks the pattern is replaced by nothing, so the field keeps its
            // old text.
            return "";
        }
        return null;
    }

    /**
     * Runs only from the confirmation dialog's first button, after validateInput has passed, so
     * both tags are set, they differ and the amount is positive.
     */
    private void submitTransfer() {
        // Set before the request goes out, so a further tap is ignored until onData or onError
        // clears it.
        isLoading = true;
        OnDotAppUtils.setErrorStyleForInput(this, amountEditText, false);
        int j = StringLookup.lastIndexOf();
        String s = StringLookup.lastIndexOf(78, j * 4 % j != 0 ? StringLookup.lastIndexOf(21, "") : "");
        InputMethodManager inputmethodmanager = (InputMethodManager) getSystemService(s);
        // Hides the keyboard using the action button's window token, since that is the view the
        // user just tapped.
        inputmethodmanager.hideSoftInputFromWindow(mActionButton.getWindowToken(), 0);
        // The controller is created on first use here or in requestData and reused after that.
        if(controller == null)
            controller = new FundTransferViewController(this, this);
        // The request carries the destination and source reference ids from the spinner tags and
        // the amount field's Editable, not a String copy of it.
        HashMap<String, Object> hashmap = new HashMap<>();
        int k = StringLookup.lastIndexOf();
        hashmap.put(StringLookup.lastIndexOf(-52, k * 5 % k == 0 ? "" : LabelStringDecoder.startsWith("", 19)), toSpinner.getTag());
        int l = StringLookup.lastIndexOf();
        hashmap.put(StringLookup.lastIndexOf(3, l * 4 % l == 0 ? "" : LabelStringDecoder.startsWith("", 116)), fromSpinner.getTag());
        int j1 = StringLookup.lastIndexOf();
        hashmap.put(StringLookup.lastIndexOf(-46, j1 * 3 % j1 == 0 ? "" : LabelStringDecoder.startsWith("", 59)), amountEditText.getText());
        int k2 = StringLookup.lastIndexOf();
        String s3 = StringLookup.lastIndexOf(175, k2 * 4 % k2 == 0 ? "" : StringLookup.lastIndexOf(84, ""));
        // The reply comes back to this activity, which the controller receives as its second
        // argument; onData and onError both clear isLoading.
        controller.requestData(s3, hashmap);
    }

    /**
     * Checks in a fixed order and stops at the first failure: source picked, destination picked,
     * the two differ, amount present, amount parses and is above zero. Each failure marks the
     * related field and moves focus or accessibility focus to it.
     */
    private boolean validateInput() {
        // A null tag means the source spinner has never reported a selection.
        if(fromSpinner.getTag() == null)
        {
            fromLabel.setTextColor(ContextCompat.getColor(this, R.color.Red));
            fromContainer.setFocusable(true);
            fromContainer.requestFocus();
            fromContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            return false;
        }
        if(toSpinner.getTag() == null)
        {
            toLabel.setTextColor(ContextCompat.getColor(this, R.color.Red));
            toContainer.setFocusable(true);
            toContainer.requestFocus();
            toContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            return false;
        }
        // Tags are compared as text without regard to case, the same way the populate methods
        // compare reference ids.
        if(fromSpinner.getTag().toString().equalsIgnoreCase(toSpinner.getTag().toString()))
        {
            toLabel.setTextColor(ContextCompat.getColor(this, R.color.Red));
            fromLabel.setTextColor(ContextCompat.getColor(this, R.color.Red));
            toContainer.setFocusable(true);
            toContainer.requestFocus();
            toContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            showToast(getString(R.string.select_differnt_from_to_account), false);
            return false;
        }
        // An empty field gets focus, a visible cursor and the soft keyboard, and is given the
        // error style without a message.
        if(amountEditText.getText().toString().isEmpty())
        {
            amountEditText.requestFocus();
            amountEditText.setCursorVisible(true);
            int seed = StringLookup.lastIndexOf();
            String s1 = StringLookup.lastIndexOf(62, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 86));
            InputMethodManager inputmethodmanager = (InputMethodManager) getSystemService(s1);
            inputmethodmanager.showSoftInput(amountEditText, 1);
            OnDotAppUtils.setErrorStyleForInput(this, amountEditText, true);
            return false;
        }
        double d1;
        String s;
        // parseDoubleUsingLocale reads the text according to the device locale; a failure leaves a
        // message in s and sets the amount to 0 so that the check below rejects it.
        try
        {
            d1 = OnDotAppUtils.parseDoubleUsingLocale(amountEditText.getText().toString());
            s = "";
        }
        catch(Exception exception)
        {
            s = getString(R.string.message_enter_valid_amount);
            d1 = 0.0D;
        }
        // Both an amount that does not parse and a real zero or negative amount end here; s tells
        // them apart.
        if(d1 <= 0.0D)
        {
            amountEditText.requestFocus();
            // For example, an amount that fails to parse shows the invalid-amount message, while
            // "0.00" parses to 0 and shows the greater-than-zero message.
            if(s.length() > 0)
            {
                OnDotAppUtils.setErrorStyleForInput(this, amountEditText, s, true);
            } else
            {
                String s2 = getString(R.string.message_amount_greater_than_zero);
                OnDotAppUtils.setErrorStyleForInput(this, amountEditText, s2, true);
            }
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Acts only when the action button is tapped, no request is pending and validateInput passes;
     * the transfer is sent only after the user confirms in the dialog.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.action_button && !isLoading && validateInput())
        {
            // Only the first button is overridden; the dialog's other button starts no request.
            DialogClickListener dialogclicklistener = new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    submitTransfer();
                }
            };
            String s = getString(R.string.app_appName_value);
            String s1 = getString(R.string.fund_transfer_confirmation);
            String s2 = getString(R.string.app_global_yes_text);
            String s3 = getString(R.string.app_global_no_text);
            // Shows a blocking dialog with the app name as title, the confirmation text and yes
            // and no buttons.
            showBlockingMessage(dialogclicklistener, s, s1, s2, s3, null);
        }
    }

    /**
     * Inflates the transfer layout into the base screen, reads the intent values, finds the views,
     * loads the amount limits and installs the input behaviour on the amount field.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface() {
        int seed = StringLookup.lastIndexOf();
        String inflaterService = StringLookup.lastIndexOf(4, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 8) : "");
        LayoutInflater inflater = (LayoutInflater) getSystemService(inflaterService);
        // Inflated without a parent and handed to setMainContent, which places it in the base
        // activity's layout.
        View view2 = inflater.inflate(R.layout.layout_fund_transfer, null);
        setMainContent(view2);
        setTitleBar(true, true, false, getString(R.string.fund_transfer));
        fromContainer = (LinearLayout) findViewById(R.id.from_account);
        toContainer = (LinearLayout) findViewById(R.id.to_account);
        String currency = getString(R.string.default_currency);
        // Assumes the intent carries extras; the currency falls back to the default_currency
        // string when its key is absent.
        Bundle extras = getIntent().getExtras();
        int seed1 = StringLookup.lastIndexOf();
        if (extras.containsKey(StringLookup.lastIndexOf(5, seed1 * 3 % seed1 == 0 ? "" : StringLookup.lastIndexOf(14, ""))))
        {
            int seed2 = StringLookup.lastIndexOf();
            currency = getIntent().getStringExtra(StringLookup.lastIndexOf(6, seed2 * 3 % seed2 == 0 ? "" : StringLookup.lastIndexOf(18, "")));
        }
        int seed3 = StringLookup.lastIndexOf();
        // The customer id, account number and account type read here are used later for the loader
        // URI and for the default account.
        customerId = getIntent().getStringExtra(StringLookup.lastIndexOf(65, seed3 * 3 % seed3 == 0 ? "" : StringLookup.lastIndexOf(124, "")));
        int seed4 = StringLookup.lastIndexOf();
        accountNumber = getIntent().getStringExtra(StringLookup.lastIndexOf(2623, seed4 * 4 % seed4 != 0 ? StringLookup.lastIndexOf(49, "") : ""));
        int seed5 = StringLookup.lastIndexOf();
        accountType = getIntent().getStringExtra(StringLookup.lastIndexOf(437, seed5 * 2 % seed5 == 0 ? "" : LabelStringDecoder.startsWith("", 25)));
        // readGroupId leaves groupId empty unless the intent carries a non-null value for it.
        readGroupId();
        mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);
        mActionButton.setContentDescription(getResources().getString(R.string.send_button));
        TextInputLayout textInputLayout = findViewById(R.id.text_input1);
        amountEditText = (CustomEditText) findViewById(R.id.amount);
        clearButton = (ImageButton) findViewById(R.id.clear_text);
        currencyLabel = (TextView) findViewById(R.id.title_amount_type);
        fromLabel = (TextView) findViewById(R.id.found_transfer_text_from);
        toLabel = (TextView) findViewById(R.id.found_transfer_text_to);
        currencyLabel.setText(currency);
        // The field's accessibility text joins the amount hint with the currency shown, such as
        // the hint followed by the default currency code.
        textInputLayout.setContentDescription(getResources().getString(R.string.hint_transaction_amount_in) + " " + currencyLabel.getText());
        fromSpinner = (CustomSpinner) findViewById(R.id.spinner_fund_transfer_select_from);
        toSpinner = (CustomSpinner) findViewById(R.id.spinner_fund_transfer_select_to);
        // These resource values replace the field defaults before the filter is installed;
        // filterAmount reads them again on every edit.
        amountDigits = getResources().getInteger(R.integer.app_accounts_maxAllowedFundTransferAmountDigits_value);
        amountDecimals = getResources().getInteger(R.integer.app_global_maxAllowedAmountDecimals_value);
        mActionButton.setImageResource(R.drawable.transfer);
        // setFilters replaces any filters the field already had, so amountFilter becomes the only
        // one.
        InputFilter ainputfilter[] = new InputFilter[1];
        ainputfilter[0] = amountFilter;
        amountEditText.setFilters(ainputfilter);
        // Only onTextChanged does work: it shows the clear button while the field has text and
        // hides it when the field is empty.
        amountEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean flag = !amountEditText.getText().toString().isEmpty();
                FundTransferActivity.this.setVisibility(flag, clearButton);
            }

        });
        // Losing focus reformats the amount; the clear button empties the field and puts focus
        // back on it.
        amountEditText.setOnFocusChangeListener((v, b) -> onAmountFocusChanged(v, b));
        clearButton.setOnClickListener(v -> clearAmount(v));
        // Starts with no request pending, so the first tap on the action button is accepted.
        isLoading = false;
        fromSpinner.setPrompt(getString(R.string.app_account_select));
        toSpinner.setPrompt(getString(R.string.app_account_select));
        // Puts the left title-bar icon after the title text in accessibility traversal order.
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
    }

    /**
     * On loss of focus with a non-empty field, this rewrites the amount through a DecimalFormat
     * pattern and moves the cursor to the end.
     */
    private void onAmountFocusChanged(View view, boolean flag) {
        if(!flag && !TextUtils.isEmpty(amountEditText.getText()))
        {
            try
            {
                // Double.parseDouble accepts only a dot as decimal separator, unlike the
                // locale-aware parse in validateInput; a NumberFormatException lands in the catch.
                double d = Double.parseDouble(amountEditText.getText().toString());
                int seed = StringLookup.lastIndexOf();
                NumberFormat decimalformat = new DecimalFormat(StringLookup.lastIndexOf(6, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(69, "")));
                amountEditText.setText(decimalformat.format(d));
                // setText puts the cursor at the start, so the selection is moved to the end of
                // the new text.
                amountEditText.setSelection(amountEditText.getText().length());
            }
            catch(Exception exception)
            {
                // A parse or format failure leaves the text as typed and is logged at error level.
                int seed = StringLookup.lastIndexOf();
                String s2 = StringLookup.lastIndexOf(35, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 68));
                logger.error(s2, exception.getMessage(), exception);
            }
        }
    }

    /**
     * Empties the field, hides the clear button and returns both input and accessibility focus to
     * the amount field.
     */
    private void clearAmount(View view) {
        amountEditText.setText("");
        clearButton.setVisibility(View.GONE);
        amountEditText.requestFocus();
        amountEditText.setFocusable(true);
        amountEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The event makes accessibility services move their focus to the emptied field.
        amountEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * Static pass-through to OnDotAppUtils, used by both populate methods to turn an account code
     * into a display label for a section, an attribute and a group.
     */
    public static String getDisplayLabelFromAsset(Context context, String value, String section, String attribute, String groupId) {
        return OnDotAppUtils.getDisplayLabelFromAsset(context, value, section, attribute, groupId);
    }

    /**
     * groupId is set only when the extra is present and not null; otherwise it keeps its current
     * value, empty on a new instance.
     */
    private void readGroupId() {
        Intent intent = getIntent();
        int seed = StringLookup.lastIndexOf();
        if (intent.hasExtra(StringLookup.lastIndexOf(6, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(8, ""))))
        {
            int seed1 = StringLookup.lastIndexOf();
            if (getIntent().getStringExtra(StringLookup.lastIndexOf(122, seed1 * 5 % seed1 == 0 ? "" : StringLookup.lastIndexOf(33, ""))) != null)
            {
                Intent intent2 = getIntent();
                int seed2 = StringLookup.lastIndexOf();
                groupId = intent2.getStringExtra(StringLookup.lastIndexOf(3, seed2 * 3 % seed2 != 0 ? LabelStringDecoder.startsWith("", 48) : ""));
            }
        }
    }

    /**
     * Writes the text into the spinner's item view and returns the From label to the normal text
     * colour after a red error mark from validateInput.
     */
    private void applyFromLabel(String s, TextView textview)
    {
        if(textview != null)
        {
            textview.setText(s);
            fromLabel.setTextColor(ContextCompat.getColor(this, R.color.color_app_text));
        }
    }

    /**
     * Same as applyFromLabel, but for the destination side and its To label.
     */
    private void applyToLabel(String s, TextView textview)
    {
        if(textview != null)
        {
            textview.setText(s);
            toLabel.setTextColor(ContextCompat.getColor(this, R.color.color_app_text));
        }
    }

    /**
     * Parses the destination JSON and rebuilds allToAccounts, one OndotAccount per entry of its
     * list. A null primary JSON changes nothing; the secondary JSON is read only so that
     * addDefaultAccount can decide whether to add the default account. Throws IOException when
     * OndotJSONUtils cannot parse the text.
     */
    private void populateToAccounts(String s, String s1) throws IOException
    {
        if(s != null)
        {
            ArrayList arraylist = new ArrayList<>();
            // The top-level JSON becomes a map whose list entry holds one map per account.
            Map<String, Object> map = OndotJSONUtils.toMap(s);
            int j = StringLookup.lastIndexOf();
            ArrayList arraylist1 = (ArrayList) map.get(StringLookup.lastIndexOf(6, j * 5 % j != 0 ? StringLookup.lastIndexOf(27, "") : ""));
            // Without a secondary JSON the list stays empty but not null, so addDefaultAccount
            // adds the default account only when no other account was found.
            if(s1 != null)
            {
                Map<String, Object> map1 = OndotJSONUtils.toMap(s1);
                int i1 = StringLookup.lastIndexOf();
                arraylist = (ArrayList) map1.get(StringLookup.lastIndexOf(-47, i1 * 2 % i1 != 0 ? StringLookup.lastIndexOf(76, "") : ""));
            }
            // Cleared only after both JSON texts have parsed, so a parse failure leaves the old
            // master list as it was.
            allToAccounts.clear();
            // Each entry needs its type code, number and reference id; a missing one makes
            // toString throw, and onLoadFinished logs the failure for that row.
            for(HashMap hashmap : (ArrayList<HashMap>) arraylist1)
            {
                int i5 = StringLookup.lastIndexOf();
                String s10 = i5 * 2 % i5 != 0 ? LabelStringDecoder.startsWith("", 52) : "";
                String s11 = hashmap.get(StringLookup.lastIndexOf(4, s10)).toString();
                int i6 = StringLookup.lastIndexOf();
                String s13 = hashmap.get(StringLookup.lastIndexOf(6, i6 * 3 % i6 == 0 ? "" : LabelStringDecoder.startsWith("", 103))).toString();
                int j6 = StringLookup.lastIndexOf();
                Object obj2 = hashmap.get(StringLookup.lastIndexOf(6, j6 * 2 % j6 == 0 ? "" : LabelStringDecoder.startsWith("", 35)));
                String referenceId = obj2.toString();
                // On this side the group id starts as the app's default group id, whereas
                // populateFromAccounts starts with an empty string; a non-null group value in the
                // entry overrides it.
                String accountGroupId = getApplicationContext().getString(R.string.app_default_group_id);
                int j7 = StringLookup.lastIndexOf();
                if(hashmap.containsKey(StringLookup.lastIndexOf(29, j7 * 3 % j7 != 0 ? LabelStringDecoder.startsWith("", 61) : "")))
                {
                    int k7 = StringLookup.lastIndexOf();
                    if(hashmap.get(StringLookup.lastIndexOf(5, k7 * 4 % k7 != 0 ? StringLookup.lastIndexOf(13, "") : "")) != null)
                    {
                        int l7 = StringLookup.lastIndexOf();
                        accountGroupId = hashmap.get(StringLookup.lastIndexOf(-104, l7 * 2 % l7 == 0 ? "" : LabelStringDecoder.startsWith("", 42))).toString();
                    }
                }
                Context context = getApplicationContext();
                int j8 = StringLookup.lastIndexOf();
                String s8 = StringLookup.lastIndexOf(-71, j8 * 5 % j8 != 0 ? LabelStringDecoder.startsWith("", 98) : "");
                int k8 = StringLookup.lastIndexOf();
                // The same account code is looked up twice with different section and attribute
                // names: once for the type label and once for the state label.
                String s18 = getDisplayLabelFromAsset(context, s11, s8,
                        StringLookup.lastIndexOf(3, k8 * 3 % k8 == 0 ? "" : LabelStringDecoder.startsWith("", 34)), accountGroupId);
                Context context1 = getApplicationContext();
                int l8 = StringLookup.lastIndexOf();
                String s26 = StringLookup.lastIndexOf(145, l8 * 3 % l8 != 0 ? StringLookup.lastIndexOf(21, "") : "");
                int i9 = StringLookup.lastIndexOf();
                String s19 = getDisplayLabelFromAsset(context1, s11, s26,
                        StringLookup.lastIndexOf(56, i9 * 5 % i9 != 0 ? LabelStringDecoder.startsWith("", 42) : ""), accountGroupId);
                // Only the fields the spinners and the request use are filled in; the last update
                // time is set to Long.MIN_VALUE.
                OndotAccount ondotaccount = new OndotAccount();
                ondotaccount.init();
                ondotaccount.setAccountReferenceId(referenceId);
                ondotaccount.setactState(s19);
                ondotaccount.setactNumber(s13);
                ondotaccount.setactType(s18);
                ondotaccount.setisActEnabled(true);
                ondotaccount.setAlertEnabled(false);
                ondotaccount.setLastUpdateTime(Long.MIN_VALUE);
                ondotaccount.setActGroupId(accountGroupId);
                // The account whose reference id equals the destination spinner's current tag is
                // left out.
                addAccountIfNotSelected(toSpinner, allToAccounts, ondotaccount, referenceId);
            }
            // May append an account built from the intent values, as addDefaultAccount decides.
            addDefaultAccount(allToAccounts, toSpinner, arraylist);
        }
    }

    /**
     * Source-side twin of populateToAccounts: it rebuilds allAccounts from the primary JSON and
     * uses the secondary JSON only to decide on the default account. It also sets the name and
     * issuer to empty and skips the account whose id equals the source spinner's tag.
     */
    private void populateFromAccounts(String s, String s1) throws IOException
    {
        if(s != null)
        {
            ArrayList arraylist = new ArrayList<>();
            Map<String, Object> map = OndotJSONUtils.toMap(s);
            int j = StringLookup.lastIndexOf();
            ArrayList arraylist1 = (ArrayList) map.get(StringLookup.lastIndexOf(-26, j * 3 % j != 0 ? StringLookup.lastIndexOf(32, "") : ""));
            if(s1 != null)
            {
                Map<String, Object> map1 = OndotJSONUtils.toMap(s1);
                int i1 = StringLookup.lastIndexOf();
                arraylist = (ArrayList) map1.get(StringLookup.lastIndexOf(57, i1 * 3 % i1 != 0 ? StringLookup.lastIndexOf(5, "") : ""));
            }
            // Cleared only after both texts have parsed.
            allAccounts.clear();
            for(HashMap hashmap : (ArrayList<HashMap>) arraylist1)
            {
                int i5 = StringLookup.lastIndexOf();
                String s11 = hashmap.get(StringLookup.lastIndexOf(371, i5 * 5 % i5 == 0 ? "" : LabelStringDecoder.startsWith("", 124))).toString();
                int i6 = StringLookup.lastIndexOf();
                String s13 = hashmap.get(StringLookup.lastIndexOf(49, i6 * 3 % i6 == 0 ? "" : StringLookup.lastIndexOf(87, ""))).toString();
                int j6 = StringLookup.lastIndexOf();
                String referenceId = hashmap.get(StringLookup.lastIndexOf(172, j6 * 2 % j6 != 0 ? LabelStringDecoder.startsWith("", 66) : "")).toString();
                // Empty unless the entry holds a non-null group value; there is no app default on
                // this side.
                String accountGroupId;
                int j7 = StringLookup.lastIndexOf();
                if(hashmap.containsKey(StringLookup.lastIndexOf(107, j7 * 5 % j7 == 0 ? "" : StringLookup.lastIndexOf(81, ""))))
                {
                    int k7 = StringLookup.lastIndexOf();
                    if(hashmap.get(StringLookup.lastIndexOf(6, k7 * 2 % k7 == 0 ? "" : StringLookup.lastIndexOf(104, ""))) != null)
                    {
                        int l7 = StringLookup.lastIndexOf();
                        accountGroupId = hashmap.get(StringLookup.lastIndexOf(2709, l7 * 2 % l7 != 0 ? LabelStringDecoder.startsWith("", 43) : "")).toString();
                    } else
                    {
                        accountGroupId = "";
                    }
                } else
                {
                    accountGroupId = "";
                }
                Context context = getApplicationContext();
                int j8 = StringLookup.lastIndexOf();
                String s8 = StringLookup.lastIndexOf(33, j8 * 5 % j8 == 0 ? "" : LabelStringDecoder.startsWith("", 10));
                int k8 = StringLookup.lastIndexOf();
                String s18 = getDisplayLabelFromAsset(context, s11, s8,
                        StringLookup.lastIndexOf(405, k8 * 4 % k8 != 0 ? LabelStringDecoder.startsWith("", 29) : ""), accountGroupId);
                Context context1 = getApplicationContext();
                int l8 = StringLookup.lastIndexOf();
                String s26 = StringLookup.lastIndexOf(13, l8 * 3 % l8 != 0 ? LabelStringDecoder.startsWith("", 115) : "");
                int i9 = StringLookup.lastIndexOf();
                String s19 = getDisplayLabelFromAsset(context1, s11, s26,
                        StringLookup.lastIndexOf(-74, i9 * 3 % i9 != 0 ? LabelStringDecoder.startsWith("", 104) : ""), accountGroupId);
                OndotAccount ondotaccount = new OndotAccount();
                ondotaccount.init();
                ondotaccount.setAccountReferenceId(referenceId);
                ondotaccount.setactName("");
                ondotaccount.setactState(s19);
                ondotaccount.setactNumber(s13);
                ondotaccount.setIssuerName("");
                ondotaccount.setactType(s18);
                ondotaccount.setisActEnabled(true);
                ondotaccount.setAlertEnabled(false);
                ondotaccount.setLastUpdateTime(Long.MIN_VALUE);
                ondotaccount.setActGroupId(accountGroupId);
                // The check is inline here, with the same rule as addAccountIfNotSelected: add the
                // account when there is no tag or when it differs, ignoring case.
                if(fromSpinner.getTag() == null || !fromSpinner.getTag().toString().equalsIgnoreCase(referenceId))
                    allAccounts.add(ondotaccount);
            }

            // The same rule as addDefaultAccount, written inline for allAccounts and the source
            // spinner.
            if(allAccounts.isEmpty() || arraylist != null && !arraylist.isEmpty())
            {
                OndotAccount ondotaccount1 = new OndotAccount();
                ondotaccount1.init();
                ondotaccount1.setAccountReferenceId("" + customerId);
                ondotaccount1.setactName("");
                ondotaccount1.setactState("");
                ondotaccount1.setactNumber(accountNumber);
                ondotaccount1.setIssuerName("");
                ondotaccount1.setactType(accountType);
                ondotaccount1.setisActEnabled(true);
                ondotaccount1.setAlertEnabled(false);
                ondotaccount1.setLastUpdateTime(Long.MIN_VALUE);
                ondotaccount1.setActGroupId(groupId);
                // The return leaves the method without adding the default account when it is
                // already the source pick; nothing follows in the method.
                if(fromSpinner.getTag() != null && fromSpinner.getTag().toString().equalsIgnoreCase("" + customerId))
                    return;
                allAccounts.add(ondotaccount1);
            }
        }
    }

    /**
     * Appends an account built from the intent values (customerId as the reference id, plus
     * accountNumber, accountType and groupId) in two cases: when the list is empty, or when the
     * secondary list has items.
     */
    private void addDefaultAccount(ArrayList<OndotAccount> accounts, CustomSpinner spinner, ArrayList<Object> secondaryList)
    {
        // && binds tighter than ||, so the test reads: empty list, or a non-null and non-empty
        // secondary list. For example, three parsed accounts and a null secondary list add
        // nothing, while zero parsed accounts always add the default.
        if(accounts.isEmpty() || secondaryList != null && !secondaryList.isEmpty())
        {
            OndotAccount ondotaccount = new OndotAccount();
            ondotaccount.init();
            ondotaccount.setAccountReferenceId("" + customerId);
            ondotaccount.setactName("");
            ondotaccount.setactState("");
            ondotaccount.setactNumber(accountNumber);
            ondotaccount.setIssuerName("");
            ondotaccount.setactType(accountType);
            ondotaccount.setisActEnabled(true);
            ondotaccount.setAlertEnabled(false);
            ondotaccount.setLastUpdateTime(Long.MIN_VALUE);
            ondotaccount.setActGroupId(groupId);
            // The default account is skipped when it is the one selected on this spinner, compared
            // as text ignoring case; a null customerId compares as the text null.
            if(spinner.getTag() != null && spinner.getTag().toString().equalsIgnoreCase("" + customerId))
                return;
            accounts.add(ondotaccount);
        }
    }

    /**
     * Adds the account unless its reference id equals the spinner's current tag, ignoring case;
     * the second null check in the test never changes the result.
     */
    private void addAccountIfNotSelected(CustomSpinner spinner, ArrayList<OndotAccount> accounts, OndotAccount account, String referenceId)
    {
        if(spinner.getTag() == null || spinner.getTag() != null && !spinner.getTag().toString().equalsIgnoreCase(referenceId))
            accounts.add(account);
    }

    /**
     * Handles the transfer reply. Status code 0 builds the summary message, sets it as the result
     * and finishes the activity. Codes -1 and 2 show an error toast. Any other code only clears
     * isLoading.
     */
    @Override
    public void onData(Map<String, Object> map) {
        // Cleared first so that every early return below still lets the user tap the action button
        // again.
        isLoading = false;
        if (map == null) {
            return;
        }
        // The reply is dropped when isValidSession returns true for the operation id taken from
        // the map.
        if (isValidSession(getOpId(map))) {
            return;
        }
        int seed = StringLookup.lastIndexOf();
        // A reply without the status key, or with a null status map, is ignored.
        if (!map.containsKey(StringLookup.lastIndexOf(2695, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(118, "")))) {
            return;
        }
        int seed1 = StringLookup.lastIndexOf();
        Map status = (Map) map.get(StringLookup.lastIndexOf(165, seed1 * 4 % seed1 == 0 ? "" : LabelStringDecoder.startsWith("", 96)));
        if (status == null) {
            return;
        }
        int seed2 = StringLookup.lastIndexOf();
        // The code is stored as text or a number and read through toString; a non-numeric value
        // throws NumberFormatException.
        int code = Integer.parseInt(status.get(StringLookup.lastIndexOf(218,
                seed2 * 5 % seed2 != 0 ? LabelStringDecoder.startsWith("", 28) : "")).toString());
        if (code != -1 && code != 2) {
            // Only 0 counts as success; other codes outside -1 and 2 fall through with no message
            // and no finish.
            if (code == 0) {
                ArrayList fromDetails = new ArrayList<>();
                ArrayList toDetails = new ArrayList<>();
                // Assets for one category and the screen's groupId supply the display fields that
                // are merged into each detail line.
                AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
                Context appContext = getApplicationContext();
                int seed3 = StringLookup.lastIndexOf();
                Map<String, Object> assets = sharedInstance.getAssetsForCategoryWithGroupId(appContext,
                        StringLookup.lastIndexOf(2867, seed3 * 5 % seed3 == 0 ? "" : LabelStringDecoder.startsWith("", 62)), groupId);
                int seed4 = StringLookup.lastIndexOf();
                // Each transfer has a from map and a to map; every entry value is a list of items,
                // and an item is used only when the assets contain its key.
                for (HashMap transfer : (ArrayList<HashMap>) map.get(StringLookup.lastIndexOf(4,
                        seed4 * 2 % seed4 == 0 ? "" : StringLookup.lastIndexOf(62, "")))) {
                    int seed5 = StringLookup.lastIndexOf();
                    HashMap fromEntries = (HashMap) transfer.get(StringLookup.lastIndexOf(104,
                            seed5 * 4 % seed5 != 0 ? StringLookup.lastIndexOf(105, "") : ""));
                    // A from entry whose value is null shows a toast and returns without setting a
                    // result, so the activity stays open.
                    if (fromEntries.size() > 0) {
                        Iterator iterator = fromEntries.entrySet().iterator();
                        while (iterator.hasNext()) {
                            fromDetails = new ArrayList<>();
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ArrayList value = (ArrayList) entry.getValue();
                            if (value == null) {
                                int seed6 = StringLookup.lastIndexOf();
                                showToast(StringLookup.lastIndexOf(3, seed6 * 2 % seed6 == 0 ? "" : StringLookup.lastIndexOf(7, "")), false);
                                return;
                            }
                            // Items with a null key, or with no assets loaded, are skipped.
                            for (HashMap item : (ArrayList<HashMap>) value) {
                                int seed6 = StringLookup.lastIndexOf();
                                if (item.get(StringLookup.lastIndexOf(226, seed6 * 4 % seed6 != 0 ? StringLookup.lastIndexOf(26, "") : "")) != null
                                        && assets != null) {
                                    int seed7 = StringLookup.lastIndexOf();
                                    if (assets.containsKey(item.get(StringLookup.lastIndexOf(2337,
                                            seed7 * 2 % seed7 == 0 ? "" : LabelStringDecoder.startsWith("", 15))).toString())) {
                                        // Each detail map has four fields: two from the item (one
                                        // is later parsed as the amount) and two from the matching
                                        // asset (one is the line's label).
                                        HashMap detail = new HashMap<>();
                                        int seed8 = StringLookup.lastIndexOf();
                                        HashMap asset = (HashMap) assets.get(item.get(StringLookup.lastIndexOf(5,
                                                seed8 * 4 % seed8 != 0 ? StringLookup.lastIndexOf(90, "") : "")).toString());
                                        int seed9 = StringLookup.lastIndexOf();
                                        String key1 = StringLookup.lastIndexOf(186, seed9 * 4 % seed9 == 0 ? "" : LabelStringDecoder.startsWith("", 11));
                                        int seed10 = StringLookup.lastIndexOf();
                                        detail.put(key1, item.get(StringLookup.lastIndexOf(-19,
                                                seed10 * 5 % seed10 == 0 ? "" : LabelStringDecoder.startsWith("", 75))).toString());
                                        int seed11 = StringLookup.lastIndexOf();
                                        String key2 = StringLookup.lastIndexOf(3599, seed11 * 3 % seed11 != 0 ? StringLookup.lastIndexOf(55, "") : "");
                                        int seed12 = StringLookup.lastIndexOf();
                                        detail.put(key2, item.get(StringLookup.lastIndexOf(5,
                                                seed12 * 2 % seed12 != 0 ? LabelStringDecoder.startsWith("", 78) : "")).toString());
                                        int seed13 = StringLookup.lastIndexOf();
                                        String key3 = StringLookup.lastIndexOf(60, seed13 * 3 % seed13 == 0 ? "" : LabelStringDecoder.startsWith("", 119));
                                        int seed14 = StringLookup.lastIndexOf();
                                        detail.put(key3, asset.get(StringLookup.lastIndexOf(6,
                                                seed14 * 2 % seed14 == 0 ? "" : LabelStringDecoder.startsWith("", 1))).toString());
                                        int seed15 = StringLookup.lastIndexOf();
                                        String key4 = StringLookup.lastIndexOf(5, seed15 * 5 % seed15 == 0 ? "" : LabelStringDecoder.startsWith("", 101));
                                        int seed16 = StringLookup.lastIndexOf();
                                        detail.put(key4, asset.get(StringLookup.lastIndexOf(135,
                                                seed16 * 5 % seed16 != 0 ? StringLookup.lastIndexOf(27, "") : "")).toString());
                                        fromDetails.add(detail);
                                    }
                                }
                            }
                        }
                    }
                    int seed6 = StringLookup.lastIndexOf();
                    HashMap toEntries = (HashMap) transfer.get(StringLookup.lastIndexOf(40,
                            seed6 * 2 % seed6 != 0 ? LabelStringDecoder.startsWith("", 55) : ""));
                    // The to side has no null check on the entry value or on the item key.
                    if (toEntries.size() > 0) {
                        Iterator iterator = toEntries.entrySet().iterator();
                        while (iterator.hasNext()) {
                            toDetails = new ArrayList<>();
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // Iterating a null entry value throws NullPointerException here.
                            for (HashMap item : (ArrayList<HashMap>) entry.getValue()) {
                                if (assets != null) {
                                    int seed7 = StringLookup.lastIndexOf();
                                    if (assets.containsKey(item.get(StringLookup.lastIndexOf(6,
                                            seed7 * 4 % seed7 == 0 ? "" : StringLookup.lastIndexOf(11, ""))).toString())) {
                                        HashMap detail = new HashMap<>();
                                        int seed8 = StringLookup.lastIndexOf();
                                        HashMap asset = (HashMap) assets.get(item.get(StringLookup.lastIndexOf(6,
                                                seed8 * 5 % seed8 == 0 ? "" : StringLookup.lastIndexOf(100, ""))).toString());
                                        int seed9 = StringLookup.lastIndexOf();
                                        String key1 = StringLookup.lastIndexOf(275, seed9 * 4 % seed9 == 0 ? "" : LabelStringDecoder.startsWith("", 33));
                                        int seed10 = StringLookup.lastIndexOf();
                                        detail.put(key1, item.get(StringLookup.lastIndexOf(60,
                                                seed10 * 4 % seed10 != 0 ? LabelStringDecoder.startsWith("", 122) : "")).toString());
                                        int seed11 = StringLookup.lastIndexOf();
                                        String key2 = StringLookup.lastIndexOf(6, seed11 * 5 % seed11 == 0 ? "" : StringLookup.lastIndexOf(35, ""));
                                        int seed12 = StringLookup.lastIndexOf();
                                        detail.put(key2, item.get(StringLookup.lastIndexOf(81,
                                                seed12 * 2 % seed12 != 0 ? StringLookup.lastIndexOf(31, "") : "")).toString());
                                        int seed13 = StringLookup.lastIndexOf();
                                        String key3 = StringLookup.lastIndexOf(-26, seed13 * 4 % seed13 != 0 ? LabelStringDecoder.startsWith("", 41) : "");
                                        int seed14 = StringLookup.lastIndexOf();
                                        detail.put(key3, asset.get(StringLookup.lastIndexOf(6,
                                                seed14 * 4 % seed14 != 0 ? StringLookup.lastIndexOf(117, "") : "")).toString());
                                        int seed15 = StringLookup.lastIndexOf();
                                        String key4 = StringLookup.lastIndexOf(231, seed15 * 2 % seed15 == 0 ? "" : StringLookup.lastIndexOf(81, ""));
                                        int seed16 = StringLookup.lastIndexOf();
                                        detail.put(key4, asset.get(StringLookup.lastIndexOf(851,
                                                seed16 * 5 % seed16 != 0 ? LabelStringDecoder.startsWith("", 31) : "")).toString());
                                        toDetails.add(detail);
                                    }
                                }
                            }
                        }
                    }
                }
                // The message is built as: the header with the transferred amount, the From
                // summary and its detail lines, a blank line, then the To summary and its detail
                // lines.
                StringBuilder message = new StringBuilder();
                // The amount is read again from the field with Double.parseDouble; the amount
                // itself is formatted with the default currency.
                double amount = Double.parseDouble(amountEditText.getText().toString());
                StringBuilder header = new StringBuilder()
                        .append(getString(R.string.transferred)).append(" ")
                        .append(OnDotAppUtils.getAmount(getApplicationContext(), Double.valueOf(amount),
                                getString(R.string.default_currency)));
                int seed5 = StringLookup.lastIndexOf();
                message.append(header.append(StringLookup.lastIndexOf(1525,
                        seed5 * 2 % seed5 == 0 ? "" : LabelStringDecoder.startsWith("", 59))).toString());
                // fromAccountSummary holds the type and number stored by the source spinner
                // listener.
                message.append(getString(R.string.title_from_account) + " " + fromAccountSummary + "\n");
                for (HashMap detail : (ArrayList<HashMap>) fromDetails) {
                    int seed6 = StringLookup.lastIndexOf();
                    double value = Double.parseDouble((String) detail.get(StringLookup.lastIndexOf(-89,
                            seed6 * 2 % seed6 == 0 ? "" : LabelStringDecoder.startsWith("", 61))));
                    StringBuilder line = new StringBuilder();
                    int seed7 = StringLookup.lastIndexOf();
                    StringBuilder named = line.append((String) detail.get(StringLookup.lastIndexOf(26,
                            seed7 * 2 % seed7 != 0 ? LabelStringDecoder.startsWith("", 13) : "")));
                    int seed8 = StringLookup.lastIndexOf();
                    message.append(named.append(StringLookup.lastIndexOf(109,
                                    seed8 * 4 % seed8 == 0 ? "" : StringLookup.lastIndexOf(124, "")))
                            .append(OnDotAppUtils.getAmount(getApplicationContext(), Double.valueOf(value),
                                    getString(R.string.default_currency))).append("\n").toString());
                }
                // The blank line separates the source block from the destination block.
                message.append("\n" + getString(R.string.title_to_account) + " " + toAccountSummary + "\n");
                for (HashMap detail : (ArrayList<HashMap>) toDetails) {
                    int seed6 = StringLookup.lastIndexOf();
                    double value = Double.parseDouble((String) detail.get(StringLookup.lastIndexOf(1071,
                            seed6 * 3 % seed6 == 0 ? "" : StringLookup.lastIndexOf(115, ""))));
                    StringBuilder line = new StringBuilder();
                    int seed7 = StringLookup.lastIndexOf();
                    StringBuilder named = line.append((String) detail.get(StringLookup.lastIndexOf(3,
                            seed7 * 4 % seed7 == 0 ? "" : LabelStringDecoder.startsWith("", 85))));
                    int seed8 = StringLookup.lastIndexOf();
                    message.append(named.append(StringLookup.lastIndexOf(19,
                                    seed8 * 3 % seed8 == 0 ? "" : LabelStringDecoder.startsWith("", 114)))
                            .append(OnDotAppUtils.getAmount(getApplicationContext(), Double.valueOf(value),
                                    getString(R.string.default_currency))).append("\n").toString());
                }
                // The finished text goes back to the caller as a single string extra.
                Intent intent = new Intent();
                int seed6 = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(160, seed6 * 3 % seed6 != 0 ? LabelStringDecoder.startsWith("", 26) : ""),
                        message.toString());
                // RESULT_OK is set only on this success path; finish closes the screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // The error branch prefers a message looked up by its status key and filled with
            // dynamic values; otherwise it shows the raw error text from the status, if there is
            // one.
            int seed3 = StringLookup.lastIndexOf();
            // A non-null message key is turned into a displayable message for groupId; the toast
            // and return mean the raw-text check below is skipped.
            if (status.containsKey(StringLookup.lastIndexOf(34, seed3 * 2 % seed3 == 0 ? "" : StringLookup.lastIndexOf(38, "")))) {
                int seed4 = StringLookup.lastIndexOf();
                if (status.get(StringLookup.lastIndexOf(-28, seed4 * 3 % seed4 != 0 ? StringLookup.lastIndexOf(121, "") : "")) != null) {
                    AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
                    Context applicationContext = getApplicationContext();
                    int seed5 = StringLookup.lastIndexOf();
                    String displayMessage = sharedInstance.getDisaplaybleMessage(applicationContext,
                            status.get(StringLookup.lastIndexOf(5, seed5 * 4 % seed5 == 0 ? "" : StringLookup.lastIndexOf(109, ""))).toString(),
                            groupId);
                    int seed6 = StringLookup.lastIndexOf();
                    // Dynamic values are substituted only when the status has the extra key and
                    // the message contains the lookup token.
                    if (status.containsKey(StringLookup.lastIndexOf(5, seed6 * 5 % seed6 == 0 ? "" : LabelStringDecoder.startsWith("", 34)))) {
                        int seed7 = StringLookup.lastIndexOf();
                        if (displayMessage.contains(StringLookup.lastIndexOf(3, seed7 * 5 % seed7 != 0 ? StringLookup.lastIndexOf(39, "") : ""))) {
                            int seed8 = StringLookup.lastIndexOf();
                            displayMessage = AssetsSingleton.getDynamicMessageText(displayMessage,
                                    status.get(StringLookup.lastIndexOf(86, seed8 * 3 % seed8 != 0 ? StringLookup.lastIndexOf(104, "") : "")));
                        }
                    }
                    // Shown as a toast with false, the same as every other message on this screen.
                    showToast(displayMessage, false);
                    return;
                }
            }
            // Reached only when the status has no non-null message key; the toast shows the status
            // value as plain text.
            int seed4 = StringLookup.lastIndexOf();
            if (status.containsKey(StringLookup.lastIndexOf(10, seed4 * 4 % seed4 == 0 ? "" : StringLookup.lastIndexOf(89, "")))) {
                int seed5 = StringLookup.lastIndexOf();
                if (status.get(StringLookup.lastIndexOf(2623, seed5 * 5 % seed5 == 0 ? "" : StringLookup.lastIndexOf(72, ""))) != null) {
                    int seed6 = StringLookup.lastIndexOf();
                    Object errorText = status.get(StringLookup.lastIndexOf(2205, seed6 * 3 % seed6 != 0 ? StringLookup.lastIndexOf(3, "") : ""));
                    showToast(errorText.toString(), false);
                }
            }
        }
    }

    /**
     * The base class handles the error first; clearing isLoading then lets the user retry the
     * transfer.
     */
    @Override
    public void onError() {
        super.onError();
        isLoading = false;
    }

    /**
     * Requests title-bar focus on every resume, passing 1000L and false to the base class.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        super.requestTitleBarFocus(1000L, false);
    }

    /**
     * Only makes sure a controller exists; the transfer request is sent from submitTransfer, which
     * uses this same controller.
     */
    @Override
    public void requestData() {
        if (controller == null) {
            controller = new FundTransferViewController(this, this);
        }
    }

}
