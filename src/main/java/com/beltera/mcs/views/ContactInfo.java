/*
 * Screen that shows and edits the subscriber's stored name, phone number and email. On create it
 * starts a loader over the subscriber provider, and onLoadFinished reads the last row. It then
 * decrypts the non-empty name and phone values and passes all three to populateFields.
 * buildUserInterface wires up three masked input fields, their show/hide toggles and the action
 * button, and uses two feature flags to hide the phone or email rows. The action button runs
 * submitForm, which validates the input and sends only the changed fields with a summed bit mask
 * through the lazily created ContactInfoViewController; requestData sends a separate request
 * through the same controller.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.ContactInfoViewController;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements View.OnClickListener so the action button and the three show/hide toggles share one
 * onClick dispatcher.
 */
public class ContactInfo extends BaseActivity implements View.OnClickListener {

    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText emailEdit;
    private TextView nameToggle;
    private TextView emailToggle;
    private TextView phoneToggle;
    private TextInputLayout nameInputLayout;
    private TextInputLayout emailInputLayout;
    int pendingCount = 0;

    /**
     * Loaded values, replaced by "" when the cursor returns null. populateFields puts originalName
     * into the email box and emailAddress into the name box. submitForm compares the email text
     * with originalName and the name text with emailAddress, so these pairings must change
     * together.
     */
    private String originalName = "";
    /**
     * Holds the decrypted, formatted number from onLoadFinished; submitForm compares the trimmed
     * phone text against it to detect a change.
     */
    private String phoneNumber = "";
    private String emailAddress = "";

    /**
     * Set from feature flags in buildUserInterface and read by populateFields and submitForm;
     * until buildUserInterface runs, both stay false, so the phone and email boxes are neither
     * filled nor submitted.
     */
    boolean emailEnabled = false;
    boolean phoneEnabled = false;

    // Columns read from the subscriber provider
    static final String[] projection;

    static {
        // Three column names are built when the class loads; onCreateLoader passes this array as
        // the projection.
        String[] columns = new String[3];
        int seed = LabelStringDecoder.startsWith();
        columns[0] = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 7) : "", 3);
        seed = LabelStringDecoder.startsWith();
        columns[1] = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(58, "") : "", 3);
        seed = LabelStringDecoder.startsWith();
        columns[2] = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 47), 2);
        projection = columns;
    }


    /**
     * The only loader id this screen answers in onCreateLoader and onLoadFinished.
     */
    private static final int CONTACT_INFO_LOADER = 0;

    private View emailLayoutView;
    private View numberLayoutView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the loader id with the base class, which leads to the onCreateLoader callback
        // below.
        initLoader(new int[]{CONTACT_INFO_LOADER});
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Any other id gets null, so no loader is created for it.
        if( id == CONTACT_INFO_LOADER) {
            try {
                // No selection, arguments or sort order are given, so every row of the provider is
                // returned; onLoadFinished keeps the values from the last row.
                return new CursorLoader(this,
                        SubscriberProvider.CONTENT_URI,
                        projection,
                        null,
                        null,
                        null);
            } catch (UncheckedIOException iE) {
                // If building the loader throws UncheckedIOException, null is returned and no load
                // takes place.
                return null;
            }
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        super.onLoadFinished(loader, data);

        // A null cursor or a different loader leaves the fields as they were and skips
        // populateFields.
        if ((data != null) && (loader.getId() == CONTACT_INFO_LOADER)) {
            // Each row overwrites the three fields, so with rows A then B the values of B remain;
            // an empty cursor keeps the previous values, which start as "".
            while (data.moveToNext()) {
                int seed = StringLookup.lastIndexOf();
                originalName = data.getString(data.getColumnIndex(
                        StringLookup.lastIndexOf(148,
                                seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(64, ""))));

                seed = StringLookup.lastIndexOf();
                phoneNumber = data.getString(data.getColumnIndex(
                        StringLookup.lastIndexOf(4,
                                seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(79, ""))));

                seed = StringLookup.lastIndexOf();
                emailAddress = data.getString(data.getColumnIndex(
                        StringLookup.lastIndexOf(2,
                                seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(100, ""))));
            }

            // Normalising nulls to "" keeps the length checks below and the equalsIgnoreCase calls
            // in submitForm from throwing NullPointerException.
            if (originalName == null) {
                originalName = "";
            }
            if (emailAddress == null) {
                emailAddress = "";
            }
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            // Only non-empty values are decrypted; emailAddress is used as stored and never passes
            // through decryptData.
            if (originalName.length() > 0) {
                originalName = OnDotCryptoUtils.decryptData(null, originalName, this);
            }
            if (phoneNumber.length() > 0) {
                // The phone is decrypted first and then formatted with the flag true, so
                // phoneNumber holds the formatted form that submitForm later compares with.
                phoneNumber = OnDotAppUtils.formatPhoneNumber(
                        OnDotCryptoUtils.decryptData(null, phoneNumber, this), true);
            }
            // Arguments go in the order emailAddress, phoneNumber, originalName, matching
            // populateFields' email, phone, names parameters.
            populateFields(emailAddress, phoneNumber, originalName);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Do nothing
    }


    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            // After the base resume, the title bar is asked for focus with a 500L argument; an
            // UncheckedIOException from either call is ignored.
            super.requestTitleBarFocus(500L);
        } catch (UncheckedIOException iE) {}
    }

    @Override
    public void requestData() {

        // Created lazily here and again in submitForm, so whichever runs first constructs it.
        if (this.controller == null) {
            this.controller = new ContactInfoViewController(this, this);
        }

        Map<String, Object> requestParams = new HashMap<>();

        // The single request parameter is the bitmap value for index 0.
        int bitMask = OnDotApiUtils.getBitmapValue(new int[]{0});
        int seed = LabelStringDecoder.startsWith();
        requestParams.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 59), 861),
                bitMask);

        seed = LabelStringDecoder.startsWith();
        // The response is handled by the controller.
        this.controller.requestData(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(92, "") : "", 725),
                requestParams);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void buildUserInterface() {

        int seed = StringLookup.lastIndexOf();
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                StringLookup.lastIndexOf(6,
                        seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 119) : ""));
        // Inflated with a null root, then installed as the main content through the base class.
        setMainContent(inflater.inflate(R.layout.layout_personal_info, null));

        setTitleBar(true, true, false, this.getString(R.string.menu_personal_info));

        emailLayoutView = this.findViewById(R.id.email_layout);
        numberLayoutView = this.findViewById(R.id.number_layout);
        phoneEdit = (EditText) this.findViewById(R.id.contact_phone);
        emailEdit = (EditText) this.findViewById(R.id.app_contactus_contactEmail_value);
        // Custom watchers go on the email and name fields; the phone field gets a
        // PhoneNumberFormattingTextWatcher only when phoneEnabled is true.
        emailEdit.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(ContactInfo.this, emailEdit));
        nameEdit = (EditText) this.findViewById(R.id.text_user_name);
        nameEdit.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(ContactInfo.this, nameEdit));

        nameInputLayout = (TextInputLayout) this.findViewById(R.id.input_text_username);

        // All three fields start masked; the matching toggle TextViews switch each one between
        // masked and plain text in togglePasswordVisibility.
        nameEdit.setTransformationMethod(new PasswordTransformationMethod());
        emailEdit.setTransformationMethod(new PasswordTransformationMethod());
        phoneEdit.setTransformationMethod(new PasswordTransformationMethod());
        nameToggle = this.findViewById(R.id.show_name);
        nameToggle.setOnClickListener(this);
        emailToggle = this.findViewById(R.id.show_email);
        emailToggle.setOnClickListener(this);
        phoneToggle = this.findViewById(R.id.show_number);
        phoneToggle.setOnClickListener(this);
        emailInputLayout = (TextInputLayout) this.findViewById(R.id.input_text_email);
        TextInputLayout numberInputLayout = (TextInputLayout) this.findViewById(R.id.input_text_phone);

        // The action button is shown and routed to onClick, which triggers submitForm.
        mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);
        SystemConfig iniPref = SystemConfig.getSharedInstance(getApplicationContext());
        seed = StringLookup.lastIndexOf();
        phoneEnabled = iniPref.isFeatureEnable(
                StringLookup.lastIndexOf(703,
                        seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 78) : ""));
        if (phoneEnabled) {
            phoneEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            phoneEdit.setVisibility(View.VISIBLE);
            numberInputLayout.setVisibility(View.VISIBLE);
            numberLayoutView.setVisibility(View.VISIBLE);
        } else {
            // With the phone row hidden, email becomes the last visible field, so its keyboard
            // shows a Done action.
            emailEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
            phoneEdit.setVisibility(View.GONE);
            numberInputLayout.setVisibility(View.GONE);
            numberLayoutView.setVisibility(View.GONE);
        }
        iniPref = SystemConfig.getSharedInstance(getApplicationContext());
        seed = StringLookup.lastIndexOf();
        emailEnabled = iniPref.isFeatureEnable(
                StringLookup.lastIndexOf(2773,
                        seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(81, "")));
        if (emailEnabled) {
            emailEdit.setVisibility(View.VISIBLE);
            emailInputLayout.setVisibility(View.VISIBLE);
            emailLayoutView.setVisibility(View.VISIBLE);
        } else {
            emailEdit.setVisibility(View.GONE);
            emailInputLayout.setVisibility(View.GONE);
            emailLayoutView.setVisibility(View.GONE);
        }

        // With both optional rows hidden, the name field is the only input and gets the Done
        // action.
        if (!(phoneEnabled || emailEnabled)) {
            nameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        // Sets accessibility traversal so the left title-bar icon is read after the title text.
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);


        // Each focus change goes through clearIfEmpty for its own field.
        nameEdit.setOnFocusChangeListener((v, hasFocus) -> onNameFocusChanged(v, hasFocus));
        phoneEdit.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
        emailEdit.setOnFocusChangeListener((v, hasFocus) -> onEmailFocusChanged(v, hasFocus));

    }

    @Override
    public void onClick(View v) {

        // The action button is matched by id, while the toggles are matched by object reference.
        if ( v.getId() == R.id.action_button) {
            submitForm();
        } else if (v == nameToggle) {
            togglePasswordVisibility(nameToggle, nameEdit);
        } else if ( v == emailToggle) {
            togglePasswordVisibility(emailToggle, emailEdit);
        } else if ( v== phoneToggle ) {
            togglePasswordVisibility(phoneToggle, phoneEdit);
        }
    }

    /**
     * The three focus handlers differ only in the field they pass; each one ignores
     * UncheckedIOException.
     */
    private void onNameFocusChanged(View v, boolean hasFocus) {
        try {
            clearIfEmpty(hasFocus, nameEdit);
        } catch (UncheckedIOException iE) {}
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        try {
            clearIfEmpty(hasFocus, phoneEdit);
        } catch (UncheckedIOException iE) {}
    }

    private void onEmailFocusChanged(View v, boolean hasFocus) {
        try {
            clearIfEmpty(hasFocus, emailEdit);
        } catch (UncheckedIOException iE) {}
    }

    /**
     * Acts only when the trimmed text is empty. For example, a field holding "  " is set to ""
     * when it gains focus and to a single space when it loses focus, while a field holding "Ann"
     * is left alone. submitForm trims, so a lone space still counts as empty there.
     */
    private void clearIfEmpty(boolean hasFocus, EditText view) {
        if (TextUtils.isEmpty(view.getText().toString().trim())) {
            if (hasFocus) {
                view.setText("");
            } else {
                view.setText(" ");
            }
        }
    }

    /**
     * The phone box is filled only when phoneEnabled. The names argument goes to the email box
     * only when emailEnabled, and the email argument always goes to the name box. The right
     * title-bar icon is hidden each time.
     */
    private void populateFields(final String email, final String phone, final String names) {
        if ( phone != null && phoneEnabled) {
            phoneEdit.setText(phone);
        }
        if ( names != null && emailEnabled) {
            emailEdit.setText(names);
        }
        if ( email != null ) {
            nameEdit.setText(email);
        }
        mIconRight.setVisibility(View.GONE);
    }

    private void togglePasswordVisibility(TextView toggle, EditText edit) {

        int seed = StringLookup.lastIndexOf();
        // The input method manager is fetched so the keyboard can be dismissed before the field
        // changes mode.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                StringLookup.lastIndexOf(74,
                        seed * 2 % seed != 0 ? StringLookup.lastIndexOf(89, "") : ""));

        imm.hideSoftInputFromWindow(edit.getWindowToken(),0);

        // State is read from the label: text equal to the show string, ignoring case, means the
        // field is masked. Any other label text causes the field to be masked again.
        if( toggle.getText().toString().equalsIgnoreCase(this.getString(R.string.show))) {
            toggle.setText(R.string.hide);
            toggle.setContentDescription(this.getString(R.string.hide_button));
            // A null transformation shows plain text.
            edit.setTransformationMethod(null);
            // Moves the cursor to the end of the text after switching, in both branches.
            edit.setSelection(edit.getText().length());
        } else {
            toggle.setText(R.string.show);
            toggle.setContentDescription(this.getString(R.string.show_button));
            edit.setTransformationMethod(new PasswordTransformationMethod());
            edit.setSelection(edit.getText().length());
        }
    }

    /**
     * Checks run in a fixed order: phone, then name, then email. Each failure marks one field and
     * returns before any request is built.
     */
    private void submitForm() {
        String phone = phoneEdit.getEditableText().toString().trim();
        // An empty phone skips validation, even when the phone row is hidden. An invalid phone
        // gets the error style and stops the submit.
        if (!phone.isEmpty()) {
            if (!OnDotAppUtils.isValidPhone(phone)) {
                OnDotAppUtils.setErrorStyleForInput(this, phoneEdit, true);
                return;
            }
            int seed = StringLookup.lastIndexOf();
            // The text after this replaceAll is the value sent for the phone; the comparison at
            // the phone check below still uses the untrimmed-of-pattern display text.
            phone = phone.replaceAll(StringLookup.lastIndexOf(51,
                    seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(23, "")), "");
        }

        String email = emailEdit.getEditableText().toString().trim();
        String names = nameEdit.getEditableText().toString().trim();

        // The name is required no matter which feature flags are set.
        if (names.isEmpty()) {
            nameInputLayout.setError(this.getString(R.string.app_contactInfo_enterFullname_text));
            nameEdit.requestFocus();
            return;
        }

        if (emailEnabled) {
            // When email is enabled, it must be non-empty and must match the pattern; a failure
            // sets the layout error and moves focus to the email field.
            if (email.isEmpty()) {
                emailInputLayout.setError(this.getString(R.string.app_contactInfo_enterEmail_text));
                emailEdit.requestFocus();
                return;
            }
            int seed = StringLookup.lastIndexOf();
            if (!email.matches(StringLookup.lastIndexOf(33,
                    seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 49) : ""))) {
                emailInputLayout.setError(this.getString(R.string.app_global_enterValidEmail_text));
                emailEdit.requestFocus();
                return;
            }
        }

        int seed = StringLookup.lastIndexOf();
        InputMethodManager imm = (InputMethodManager) getSystemService(
                StringLookup.lastIndexOf(48,
                        seed * 2 % seed != 0 ? StringLookup.lastIndexOf(12, "") : ""));
        // The keyboard is hidden only once every check has passed.
        imm.hideSoftInputFromWindow(emailEdit.getWindowToken(), 0);

        Map<String, Object> requestData = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> form = new HashMap<>();

        // Each changed field adds its own bitmap value, so the final sum shows which fields are in
        // the form.
        int bitMask = 0;

        if (emailEnabled) {
            if (!originalName.equalsIgnoreCase(email)) {
                seed = StringLookup.lastIndexOf();
                form.put(StringLookup.lastIndexOf(-87,
                        seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 72) : ""), email);
                bitMask += OnDotApiUtils.getBitmapValue(new int[]{5});
            }
        }

        // The name text is compared with emailAddress, the value populateFields placed in the name
        // box.
        if (!emailAddress.equalsIgnoreCase(names)) {
            seed = StringLookup.lastIndexOf();
            form.put(StringLookup.lastIndexOf(139,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 58)), names);
            bitMask += OnDotApiUtils.getBitmapValue(new int[]{4});
        }

        // Compares the trimmed display text with the formatted stored phoneNumber, then sends the
        // stripped phone value. Nothing is added when the phone row is disabled.
        if( phoneEnabled && !phoneNumber.equalsIgnoreCase(
                phoneEdit.getEditableText().toString().trim()))
        {
            seed = StringLookup.lastIndexOf();
            form.put(StringLookup.lastIndexOf(11, seed * 3 % seed == 0 ?
                    "" : StringLookup.lastIndexOf(45, "")), phone);
            bitMask += OnDotApiUtils.getBitmapValue(new int[]{6});
        }

        // When no field changed, bitMask stays 0 and no request goes out.
        if (bitMask > 0) {
            seed = StringLookup.lastIndexOf();
            // The form map is nested under a key in params, and requestData then carries both the
            // summed bitMask and params.
            params.put(
                    StringLookup.lastIndexOf(5, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 9) : ""),
                    form);
            seed = StringLookup.lastIndexOf();
            requestData.put(StringLookup.lastIndexOf(176,
                            seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 114)),
                    bitMask);

            seed = StringLookup.lastIndexOf();
            requestData.put(StringLookup.lastIndexOf(5,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 53)), params);

            // Created here if requestData has not already built it.
            if (this.controller == null) {
                this.controller = new ContactInfoViewController(this, this);
            }
            seed = StringLookup.lastIndexOf();
            this.controller.requestData(
                    StringLookup.lastIndexOf(4,
                            seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(89, ""))
                    ,requestData);
        }


    }
}
