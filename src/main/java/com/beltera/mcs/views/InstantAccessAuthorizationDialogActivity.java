/*
 * Shows a title-less, full-screen dialog that asks for a passcode, checks it against a passcode
 * read from a content provider for the current subscriber, and reports the outcome to the
 * launching activity. onCreate wires up the views and reads the stored passcode once into a field.
 * The authorize button runs authorizePasscode, which relies on a retry counter kept in
 * InstantAccessActivity. It finishes with RESULT_OK on a match, finishes with code 201 once
 * retries run out, and otherwise stays open with an error. Cancel simply finishes, and the back
 * key does nothing.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

public class InstantAccessAuthorizationDialogActivity extends FragmentActivity implements View.OnClickListener {

    protected MCSLogger logger = new MCSLogger();

    private TextView titleView;
    private CustomEditText passcodeEditText;
    private TextView authorizeButton;
    private TextView cancelButton;

    /**
     * Filled once in onCreate and read only by authorizePasscode; stays null if the query throws
     * or returns no rows.
     */
    private String storedPasscode;

    /**
     * Hides the keyboard, then picks a direction by comparing the label, ignoring case, with the
     * "show" string. A null transformation reveals the raw characters, and the password
     * transformation masks them again. In both cases the cursor is put back at the end of the
     * text.
     */
    private void toggleShowPassword(TextView showText, View view) {

        ((InputMethodManager) getSystemService(StringLookup.decode(182, ""))).hideSoftInputFromWindow(passcodeEditText.getWindowToken(), 0);

        if (showText.getText().toString().equalsIgnoreCase(getString(R.string.show))) {
            showText.setText(R.string.hide);
            showText.setContentDescription(getString(R.string.hide_button));
            passcodeEditText.setTransformationMethod(null);
            passcodeEditText.setSelection(passcodeEditText.getText()
                    .length());
        } else {
            showText.setText(R.string.show);
            showText.setContentDescription(getString(R.string.show_button));
            passcodeEditText.setTransformationMethod(new PasswordTransformationMethod());
            passcodeEditText.setSelection(passcodeEditText.getText()
                    .length());
        }
    }

    /**
     * Same show/hide logic as toggleShowPassword, but for the second field, which exists only as a
     * local in onCreate and so is passed in.
     */
    private void toggleShowPasswordField(CustomEditText doctorPasscodeEditText, TextView showDoctorPasscodeText, View view) {

        ((InputMethodManager) getSystemService(LabelStringDecoder.decode("", 4))).hideSoftInputFromWindow(doctorPasscodeEditText.getWindowToken(), 0);

        if (showDoctorPasscodeText.getText()
                .toString()
                .equalsIgnoreCase(getString(R.string.show))) {
            showDoctorPasscodeText.setText(R.string.hide);
            showDoctorPasscodeText.setContentDescription(getString(R.string.hide_button));
            doctorPasscodeEditText.setTransformationMethod(null);
            doctorPasscodeEditText.setSelection(doctorPasscodeEditText.getText()
                    .length());
        } else {
            showDoctorPasscodeText.setText(R.string.show);
            showDoctorPasscodeText.setContentDescription(getString(R.string.show_button));
            doctorPasscodeEditText.setTransformationMethod(new PasswordTransformationMethod());
            doctorPasscodeEditText.setSelection(doctorPasscodeEditText.getText()
                    .length());
        }

    }

    private void authorizePasscode() {

        boolean validPasscode;
        // Empty input only marks the field as an error and returns before the retry counter is
        // touched, so it never uses up an attempt.
        if (passcodeEditText.getText().toString().length() <= 0) {
            OnDotAppUtils.setErrorStyleForInput(this, passcodeEditText, true);
            return;
        }


        // hide the keyboard
        ((InputMethodManager) getSystemService(StringLookup.decode(-121, ""))).hideSoftInputFromWindow(passcodeEditText.getWindowToken(), 0);

        String providedPasscode = passcodeEditText.getText().toString();

        // do authorization at this point
        InstantAccessActivity.increaseRetryCounter();
        // The counter is raised before validation, so every non-empty submission counts, and a
        // success then clears it.
        validPasscode = OnDotCryptoUtils.validatePasscode(
                this, storedPasscode, providedPasscode);

        // On a match the shared counter is reset and the caller gets RESULT_OK with a boolean
        // extra set to true.
        if (validPasscode) {
            InstantAccessActivity.clearRetryCounter();
            Intent data = new Intent();
            data.putExtra(StringLookup.decode(85, ""), true);
            setResult(Activity.RESULT_OK, data);
            finish();

        } else {
            // check retry count
            int maxRetry = getResources().getInteger(R.integer.app_instant_access_maxAuthorizationRetry_value);
            // If the counter starts at 0 and the configured maximum is 3, the third wrong entry
            // raises it to 3, so 3 >= 3 ends the dialog.
            int retryCount = InstantAccessActivity.getRetryCount();
            if (retryCount >= maxRetry) {
                InstantAccessActivity.clearRetryCounter();
                Intent data = new Intent();
                // The counter is cleared before finishing, so the next time the dialog opens it
                // starts with a full set of attempts.
                setResult(201, data);
                finish();

            } else { // try again
                // Below the limit the dialog stays open: the field shows an error, its text is
                // cleared and the title switches to the failure message.
                OnDotAppUtils.setErrorStyleForInput(this, passcodeEditText, this.getString(R.string.app_instant_view_enter_valid_passcode_text), true);

                // clear password fields
                passcodeEditText.setText("");

                titleView.setText(this.getString(R.string.app_instant_view_passcode_authorization_failed_text));
            }
        }
    }

    /**
     * Walks every row the cursor returns and keeps the column value of the last one. It returns
     * null if the cursor is null or has no rows, and closes the cursor before returning.
     */
    private String queryStoredPasscode() {

        Cursor cursor = getPasscodeQueryCursor();

        String storedPasscode = null;

        if (null != cursor) {
            while (cursor.moveToNext()) {
                storedPasscode = cursor.getString(cursor.getColumnIndex(StringLookup.decode(4, "")));
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return storedPasscode;
    }

    /**
     * Asks for three columns from a URI built by appending the subscriber's credentials string to
     * the provider's content URI. The caller owns the returned cursor and must close it.
     */
    public Cursor getPasscodeQueryCursor() {
        final String[] projection = new String[3];
        projection[0] = StringLookup.decode(49, "");
        projection[1] = StringLookup.decode(55, "");
        projection[2] = StringLookup.decode(6, "");
        String credentials = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();

        return this.getContentResolver().query(Uri.parse(PasscodeProvider.CONTENT_URI + "" + credentials), projection, null, null, null);
    }

    /**
     * Overridden with an empty body, so the dialog can only be left through the authorize or
     * cancel buttons.
     */
    @Override
    public void onBackPressed() {
        // the back key is ignored
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the two button fields stored in onCreate; clicks from any
        // other view are ignored.
        if (v == authorizeButton) {
            authorizePasscode();
        } else if (v == cancelButton) {
            // No result is set here, so the caller receives the Activity default, RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // accessibility theme
        if (OnDotAppUtils.isAccessibilityOn(this)) {
            // The theme is applied before setContentView so that the layout is inflated with it.
            this.setTheme(R.style.AlertDialogCustom_Accessibility);
        }

        // API 30 and later hide the status bar through the insets controller, and older versions
        // set FLAG_FULLSCREEN instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // use a WindowInsetsController for API level >= 30
            WindowInsetsController ctrl = getWindow().getDecorView().getWindowInsetsController();
            if (ctrl != null) {
                ctrl.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // full screen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.layout_instant_access_authorization_dialog);

        // keep the dialog open on touches outside of it
        setFinishOnTouchOutside(false);

        titleView = (TextView) this.findViewById(R.id.text_instant_access_dialog_title);
        passcodeEditText = (CustomEditText) this.findViewById(R.id.edittext_instant_access_dialog_passcode);

        TextView showPasscodeText = (TextView) this.findViewById(R.id.show_text);
        showPasscodeText.setOnClickListener(v -> toggleShowPassword(showPasscodeText, v));

        // This field is only a local; it is reached solely through its show/hide listener, and
        // authorizePasscode never reads it.
        CustomEditText doctorPasscodeEditText = (CustomEditText) findViewById(R.id.edittext_instant_access_dialog_password);

        TextView showDoctorPasscodeText = (TextView) findViewById(R.id.instant_access_show_text);

        showDoctorPasscodeText.setOnClickListener(v -> toggleShowPasswordField(doctorPasscodeEditText, showDoctorPasscodeText, v));

        passcodeEditText.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(this, passcodeEditText));

        authorizeButton = (TextView) this.findViewById(R.id.button_instant_access_dialog_authorize);
        authorizeButton.setOnClickListener(this);

        cancelButton = (TextView) this.findViewById(R.id.button_instant_access_dialog_cancel);
        cancelButton.setOnClickListener(this);

        // get saved/stored passcode
        try {
            // The query runs on the main thread during onCreate. Any exception is logged, and
            // storedPasscode keeps its null value.
            storedPasscode = queryStoredPasscode();
        } catch (Exception e) {
            logger.error(StringLookup.decode(5, ""), e.getMessage(), e);
        }
    }


}
