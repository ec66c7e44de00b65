/*
 * Runs a passcode screen in one of two modes taken from the launching intent: mode 0 checks an
 * entry against the stored passcode, and mode 1 sets or changes one through an enter-then-confirm
 * pair of steps. Passcode state, retry count and biometric preference live in one row per
 * subscriber, reached through a content provider URI built from the subscriber credentials.
 * buildUserInterface loads that row and lays out controls per mode, and setPasscode handles each
 * submission. In mode 0 a biometric prompt may be offered, coordinated by four flags across
 * onResume, onWindowFocusChanged and the biometric callbacks. Results go back through setResult
 * and finish, or by starting the landing page in a cleared task.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import com.beltera.mcs.widgets.CustomEditText;

import java.util.HashMap;
import java.util.Map;

import com.beltera.cardappbiometric.BiometricErrorCallback;

/**
 * Screen controller that also receives clicks from its own buttons and the biometric manager's
 * success and error callbacks.
 */
public class PasscodeActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {
    private CustomEditText passcodeInput;
    private TextView titleText;
    private TextView hintText;
    private TextView hintAboveText;
    private TextView skipLink;
    private Button setButton;
    private TextView disableButton;
    /**
     * Loaded from the stored row in buildUserInterface, raised and written back before each check
     * in mode 0, and set to 0 on success, cancel, disable and back-from-settings.
     */
    private int failedAttempts = 0;
    /**
     * In mode 1 this also marks the step: null means the next entry is the first one, non-null
     * holds the hashed first entry waiting for confirmation. In mode 0 it holds the stored hash
     * loaded from the provider.
     */
    private String storedPasscodeHash;
    private TextInputLayout passcodeLayout;
    /**
     * Assigned in buildUserInterface, so it is null before the screen is built; later uses check
     * for null before removing keys.
     */
    SharedPreferences preferences;
    private int mode; // 0: verify the stored passcode, 1: set or change it
    /**
     * Only assigned when the intent extras contain the checked key; otherwise it stays false.
     */
    private boolean launchedFromSettings;
    // True while a biometric prompt is being shown.
    private boolean biometricInProgress = false;
    // Skips the biometric prompt on the next resume.
    private boolean skipBiometricOnResume = false;
    // Set when the user cancelled the biometric prompt.
    private boolean biometricSuppressed;
    // Prompts again on the next window focus gain.
    private boolean biometricPending;

    /**
     * Routes the keyboard's DONE and GO actions to setPasscode through handleEditorAction.
     */
    TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> handleEditorAction(v, actionId, event);

    // Resets local biometric lifecycle state.
    private void resetBiometricState() {
        // skipBiometricOnResume is set to true so the resume that follows a closed prompt does not
        // open another prompt straight away.
        try {
            biometricPending = false;
            skipBiometricOnResume = true;
            biometricInProgress = false;
        } catch (PasscodeException ignore) {

        }
    }

    /**
     * Runs on every global layout pass of the root view and puts it back at the top, for example
     * after the soft keyboard resizes or pans the window.
     */
    private static void scrollToTopOnLayout(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        rootView.scrollTo(0, 0);
    }

    /**
     * Reached from the skip link. When opened from settings it inserts a row for the current
     * subscriber before leaving; cancelPasscode then decides where to go next.
     */
    private void onCancelPressed(View view) {
        if (launchedFromSettings) {
            ContentValues values = new ContentValues();
            values.put(LabelStringDecoder.decode("", 96), MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
            values.put(LabelStringDecoder.decode("", 6), LabelStringDecoder.decode("", 6));
            values.putNull(LabelStringDecoder.decode("", 185));
            savePasscodeData(values);
        }
        cancelPasscode();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface() {
        // Gets the inflater through getSystemService with a service name string rather than from
        // the activity directly.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LabelStringDecoder.decode("", -33));
        View passcodeView = layoutInflater.inflate(R.layout.layout_passcode, null);
        setMainContent(passcodeView);
        // Both flags are cleared here so that the showBiometricPromptIfNeeded call at the end of
        // this method starts from a known state.
        biometricInProgress = false;
        skipBiometricOnResume = false;
        preferences = PasscodeActivity.this.getSharedPreferences(LabelStringDecoder.decode("", 231), Context.MODE_PRIVATE);
        Intent thisIntent = getIntent();
        // A missing mode extra gives 0, so the screen opens in verify mode by default.
        mode = thisIntent.getIntExtra(LabelStringDecoder.decode("", 19), 0);
        // getExtras() returns null when the intent carries no extras, so this call needs at least
        // one extra to be present.
        if (getIntent().getExtras().containsKey(LabelStringDecoder.decode("", 6)))
            launchedFromSettings = getIntent().getBooleanExtra(LabelStringDecoder.decode("", 315), false);
        passcodeInput = passcodeView.findViewById(R.id.edittext_passcode);
        TextView viewPasswordButton = passcodeView.findViewById(R.id.show_text);
        viewPasswordButton.setOnClickListener(v -> togglePasswordVisibility(viewPasswordButton, v));
            passcodeLayout = findViewById(R.id.text_input1);
            passcodeLayout.setHint(resources.getString(com.beltera.mcs.R.string.app_passcode_passcodeTitle_text));
            passcodeInput.setOnEditorActionListener(editorActionListener);
            passcodeInput.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(this, passcodeInput));
            titleText = passcodeView.findViewById(com.beltera.mcs.R.id.passcode_title);
            hintText = findViewById(com.beltera.mcs.R.id.text_hint);
            // The minimum length integer is joined with "" to make a String that fills the format
            // slot of the hint text.
            hintText.setText(String.format(getResources().getString(com.beltera.mcs.R.string.app_passcode_passcodeMinLengthError_text), getResources().getInteger(com.beltera.mcs.R.integer.app_passcode_minPasscodeLength_value) + ""));
            hintAboveText = findViewById(R.id.text_hint_above);
            hintAboveText.setText(String.format(getResources().getString(R.string.app_passcode_passcodeMinLengthError_text), getResources().getInteger(R.integer.app_passcode_minPasscodeLength_value) + ""));
            skipLink = passcodeView.findViewById(R.id.text_skip_this_step);
            setButton = findViewById(R.id.set_button);
            disableButton = findViewById(R.id.disable_button);
            setButton.setOnClickListener(this);
            mActionButton.setOnClickListener(this);
            disableButton.setOnClickListener(this);
            // The retry count and stored hash are loaded before the mode branch below, because
            // that branch depends on whether a hash exists.
            failedAttempts = getStoredRetryCount();
            storedPasscodeHash = getStoredPasscode();
            skipLink.setContentDescription(new StringBuilder().append(getString(R.string.skip_this_step_link)));

        // Mode 1 has three layouts: changing an existing passcode, first setup from settings (with
        // a skip link), and first setup from anywhere else.
        if (mode == 1) {
            if (storedPasscodeHash != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // The old hash is dropped so the next entry counts as the first step of a new
                // passcode and is not compared with the old one.
                storedPasscodeHash = null;
                final boolean displayBackButton = true;
                final boolean enableBackButton = false;
                final boolean displayLogoff = false;
                setTitleBar(displayBackButton, enableBackButton, displayLogoff, getString(R.string.app_passcode_passcodeTitle_text));
                titleText.setText(R.string.app_passcode_passcodeAlreadySet_text);
                passcodeLayout.setHint(this.getString(R.string.app_passcode_enterNewPasscode_text));
                setButton.setVisibility(View.GONE);
                mActionButton.setVisibility(View.VISIBLE);
                // The disable button appears only in this change layout; its click handler clears
                // the stored passcode.
                disableButton.setVisibility(View.VISIBLE);
                hintAboveText.setVisibility(View.VISIBLE);
                mTitlebarText.requestFocus();
                mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            } else {
                // From settings the keyboard opens at once and the skip link lets the user leave
                // without setting a passcode.
                if (launchedFromSettings) {
                    final boolean displayBackButton = true;
                    final boolean enableBackButton = false;
                    final boolean displayLogoff = false;
                    setTitleBar(displayBackButton, enableBackButton, displayLogoff, this.getString(R.string.app_passcode_passcodeTitle_text));
                    skipLink.setVisibility(View.VISIBLE);
                    skipLink.setOnClickListener(skipClickListener);
                    setButton.setVisibility(View.VISIBLE);
                    hintText.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                } else {

                    final boolean displayBackButton = true;
                    final boolean enableBackButton = false;
                    final boolean displayLogoff = false;
                    setTitleBar(displayBackButton, enableBackButton, displayLogoff, getString(R.string.app_passcode_passcodeTitle_text));
                    titleText.setText(R.string.app_passcode_setAPasscode_text);
                    setButton.setVisibility(View.VISIBLE);
                    hintText.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    mTitlebarText.requestFocus();
                    mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        } else if (mode == 0) {


            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // commit() writes the flag synchronously before the rest of the screen is built.
            preferences.edit().putBoolean(LabelStringDecoder.decode("", 101), true).commit();
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.app_passcode_enterPasscode_text));
            View helpText = findViewById(R.id.help_passcode_text);
            helpText.setVisibility(View.VISIBLE);
            findViewById(R.id.help_passcode_text).setOnClickListener(this);
            final boolean displayBackButton = true;
            final boolean enableBackButton = false;
            final boolean displayLogoff = false;
            setTitleBar(displayBackButton, enableBackButton, displayLogoff, getString(R.string.app_passcode_passcodeTitle_text));
            skipLink.setVisibility(View.GONE);
            disableButton.setVisibility(View.GONE);
            mActionButton.setVisibility(View.VISIBLE);
            setButton.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            hintAboveText.setVisibility(View.GONE);
            passcodeLayout.setHint(this.getString(R.string.app_passcode_enterPasscode_text));
        }

        // The listener is added once per build and stays for the life of the view tree.
        final View activityRootView = findViewById(R.id.root);
        ViewTreeObserver viewTreeObserver = activityRootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(() -> scrollToTopOnLayout(activityRootView));
        // In mode 0 this can open the biometric prompt as soon as the screen is built. In other
        // modes it does nothing.
        showBiometricPromptIfNeeded();

        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    // Returns null when no passcode row exists.
    private String getStoredPasscode() {
        try {
            Cursor cursor = getPasscodeQueryCursor();
            String passcode = null;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    passcode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode("", 5)));
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            return passcode;
        } catch (PasscodeException e) {
            return null;
        }
    }

    /**
     * Same last-row-wins read as getStoredPasscode, giving 0 when the cursor is null or has no
     * rows.
     */
    public int getStoredRetryCount() {
        Cursor cursor = getPasscodeQueryCursor();
        int retryCount = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                retryCount = cursor.getInt(cursor.getColumnIndex(StringLookup.decode(1305, "")));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return retryCount;
    }

    @SuppressLint("RestrictedApi")
    public void setPasscode() {
        // Any error style left from the previous attempt is cleared first, so only the current
        // result is shown.
        OnDotAppUtils.setErrorStyleForInput(this, passcodeInput, false);
        boolean passAllValidations = true;
        if (mode == 1) {
            // The length is turned into a String and parsed back, which gives the same number.
            // Example: with a minimum of 4, the entry "123" has length 3, is rejected, and nothing
            // below runs; the field is not cleared.
            if (Integer.parseInt(passcodeInput.getText().toString().length() + "") < getResources().getInteger(com.beltera.mcs.R.integer.app_passcode_minPasscodeLength_value)) {
                passAllValidations = false;
                OnDotAppUtils.setErrorStyleForInput(PasscodeActivity.this, passcodeInput, true);
            }

        } else if (Integer.parseInt(passcodeInput.getText().toString().length() + "") <= 0) {
            OnDotAppUtils.setErrorStyleForInput(PasscodeActivity.this, passcodeInput, true);
            passAllValidations = false;
        } else {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(LabelStringDecoder.decode("", 59));
            imm.hideSoftInputFromWindow(passcodeInput.getWindowToken(), 0);
        }

        if (passAllValidations) {
            // First step: the entry is hashed and kept in memory only, and the screen switches to
            // confirm. In mode 0 this branch is also taken when no stored passcode was found.
            if (storedPasscodeHash == null) {
                storedPasscodeHash = OnDotCryptoUtils.encryptHmacSha1(passcodeInput.getText().toString(), true, this);
                titleText.setText(getResources().getString(R.string.app_passcode_confirmPasscode_text));
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                hintAboveText.setVisibility(View.GONE);
                hintText.setVisibility(View.VISIBLE);
                mActionButton.setVisibility(View.GONE);
                setButton.setVisibility(View.VISIBLE);
                skipLink.setVisibility(View.GONE);
                disableButton.setVisibility(View.GONE);
                mTitlebarText.requestFocus();
                mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            } else {
                String enteredPasscode = passcodeInput.getText().toString();
                if (mode == 1) {
                    // The confirmation is compared with the hash of the first entry, not with any
                    // stored value.
                    if (OnDotCryptoUtils.validatePasscode(this, storedPasscodeHash, enteredPasscode)) {
                        if (controller == null) {
                            controller = new AccountsViewController(this, this);
                        }
                        Map<String, Object> requestData = new HashMap<>();
                        requestData.put(LabelStringDecoder.decode("", 5), Boolean.TRUE);
                        // The server is told the passcode is on before the local row is written.
                        controller.requestData(LabelStringDecoder.decode("", 6), requestData);
                        ContentValues values = new ContentValues();
                        values.put(LabelStringDecoder.decode("", 255), MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
                        values.put(LabelStringDecoder.decode("", 89), storedPasscodeHash);
                        values.put(LabelStringDecoder.decode("", 123), LabelStringDecoder.decode("", 169));
                        // The new row stores the confirmed hash and a retry count of 0.
                        values.put(LabelStringDecoder.decode("", 2255), Integer.valueOf(0));
                        savePasscodeData(values);
                        // Clearing these returns the screen to the first step if it stays open,
                        // for example behind the biometric dialog.
                        storedPasscodeHash = null;
                        launchedFromSettings = false;
                        // The offer to enable biometrics appears only when the device can
                        // authenticate and the server flag allows it. Both dialog buttons finish
                        // the screen with RESULT_OK.
                        if (getCardAppBiometricManager().canAuthenticate() && appForLowerVersionServer) {
                            showFingerPrintUseDialog();
                        } else {
                            Intent i = new Intent();
                            i.putExtra(LabelStringDecoder.decode("", 3), true);
                            this.setResult(Activity.RESULT_OK, i);
                            finish();
                        }
                    } else {
                        // On a mismatch the saved first entry is dropped, so the next submission
                        // starts the two steps again.
                        titleText.setText(getResources().getString(R.string.app_passcode_passcodeMismatch_text));
                        mActionButton.setVisibility(View.GONE);
                        setButton.setVisibility(View.VISIBLE);
                        storedPasscodeHash = null;
                    }
                } else {
                    // The count is raised and saved before the comparison, so an attempt is
                    // counted even if the app stops midway. A match resets it to 0 just below.
                    failedAttempts++;
                    ContentValues values = new ContentValues();
                    values.put(LabelStringDecoder.decode("", -58), failedAttempts);
                    updatePasscodePreferences(values);
                    if (OnDotCryptoUtils.validatePasscode(this, storedPasscodeHash, enteredPasscode)) {
                        if (preferences != null)
                            preferences.edit().remove(LabelStringDecoder.decode("", 4)).commit();
                        Intent resetPasscodeActivityIntent = new Intent(LabelStringDecoder.decode("", -41));
                        resetPasscodeActivityIntent.setPackage(getApplicationContext().getPackageName());
                        // The broadcast is limited to this package and to receivers holding a
                        // permission whose name starts with the package name.
                        sendBroadcast(resetPasscodeActivityIntent, getPackageName() + LabelStringDecoder.decode("", -115));
                        //Passcode verified Successfully. Clear failed passcode attempts
                        failedAttempts = 0;
                        // The same values object is reused, so this update writes the earlier
                        // entry again together with the reset count.
                        values.put(LabelStringDecoder.decode("", 2419), failedAttempts);
                        updatePasscodePreferences(values);
                        setResult(Activity.RESULT_OK);
                        //passcode verified successfully. finish  activity to go to the parent
                        Intent i = new Intent();
                        i.putExtra(LabelStringDecoder.decode("", 131), true);
                        this.setResult(Activity.RESULT_OK, i);
                        finish();
                    } else {
                        // Example: with a maximum of 5 and a stored count of 4, this attempt makes
                        // the count 5, which is not below 5, so a wrong entry falls to the lockout
                        // branches.
                        if (failedAttempts < getResources().getInteger(com.beltera.mcs.R.integer.app_passcode_maxPasscodeRetry_value)) {
                            titleText.setVisibility(View.VISIBLE);
                            titleText.setText(getResources().getString(R.string.app_passcode_invalidPasscode_text));
                            passcodeInput.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(LabelStringDecoder.decode("", 2115));
                            imm.showSoftInput(passcodeInput, InputMethodManager.SHOW_IMPLICIT);
                        } else if (!appIsCompanionAppEnabled) {
                            String lmsLogoutMessage = getString(R.string.app_passcode_wrongPasscodeDesc_text);
                            if (appIsCompanionAppEnabled) {
                                lmsLogoutMessage = String.format(getString(R.string.app_companionapp_welcomeTitle_appInstalled_text), this.getString(R.string.app_appName_value), this.getString(R.string.app_global_fiName_value), this.getString(R.string.app_appName_value));
                            }
                            doLogout(this.getString(R.string.app_passcode_passcodeTitle_text), lmsLogoutMessage);
                        } else {
                            values.clear();
                            values.put(LabelStringDecoder.decode("", 481), failedAttempts);
                            values.putNull(LabelStringDecoder.decode("", -69));
                            values.putNull(LabelStringDecoder.decode("", 123));
                            updatePasscodePreferences(values);
                            Intent i = OnDotAppUtils.getLandingPageIntent(this);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //flag to clear the task and bring the new intent as a parent
                            i.putExtra(LabelStringDecoder.decode("", 3), 1);
                            startActivity(i);
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    }
                }
            }
            // After any entry that passes validation, the field is emptied and focus goes to the
            // title for accessibility.
            passcodeInput.setText("");
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Exceptions from setPasscode are logged and swallowed, and the action is still reported as
     * handled so the keyboard's default action does not run.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_GO)) {
            try {
                setPasscode();
            } catch (Exception e) {
                logger.error(StringLookup.decode(259, ""), e.getMessage(), e);
            }
            handled = true;
        }
        return handled;
    }

    private void togglePasswordVisibility(TextView viewPasswordButton, View v){
        InputMethodManager imm = (InputMethodManager) this.getSystemService(LabelStringDecoder.decode("", 3));
        imm.hideSoftInputFromWindow(passcodeInput.getWindowToken(), 0);
        // The current mode is read from the button label: while it reads "show", the text is
        // masked and the next tap reveals it.
        if (viewPasswordButton.getText().toString().equalsIgnoreCase(getString(com.beltera.mcs.R.string.show))) {
            viewPasswordButton.setText(R.string.hide);
            viewPasswordButton.setContentDescription(getString(com.beltera.mcs.R.string.hide_button));
            // A null transformation shows plain text; the cursor is moved to the end in both
            // branches so it stays after the last character.
            passcodeInput.setTransformationMethod(null);
            passcodeInput.setSelection(passcodeInput.getText().length());
        } else {
            viewPasswordButton.setText(com.beltera.mcs.R.string.show);
            viewPasswordButton.setContentDescription(getString(R.string.show_button));
            passcodeInput.setTransformationMethod(new PasswordTransformationMethod());
            passcodeInput.setSelection(passcodeInput.getText().length());
        }
    }

    private View.OnClickListener skipClickListener = v -> onCancelPressed(v);

    /**
     * Only acts in mode 0 and when appForLowerVersionServer is set, and only opens the prompt when
     * the stored enabled column is 1 and the device can authenticate.
     */
    private void showBiometricPromptIfNeeded() {
        if (appForLowerVersionServer && mode == 0) {
            int isEnabled = -1;
            Cursor cursor = getPasscodeQueryCursor();
            if (cursor != null) {
                // Last row wins; -1 remains when there is no row, which never matches 1.
                while (cursor.moveToNext()) {
                    isEnabled = cursor.getInt(cursor.getColumnIndex(StringLookup.decode(35, "")));
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            if (isEnabled == 1) {
                if (getCardAppBiometricManager().canAuthenticate()) {
                    // The flags are set before authenticate so that the resume caused by the
                    // prompt closing does not open a second prompt while this one is showing.
                    biometricInProgress = true;
                    skipBiometricOnResume = false;
                    biometricSuppressed = false;
                    biometricPending = true;
                    getCardAppBiometricManager().authenticate(this);
                }
            }
        }
    }

    /**
     * Asks whether to use biometrics after a new passcode is saved. Either button saves the choice
     * and finishes with RESULT_OK.
     */
    public void showFingerPrintUseDialog() {

        String heading = String.format(getString(R.string.fingerprint_enable_title), biometricText.toLowerCase());
        String fingerPrintUsage = String.format(getString(R.string.want_to_use_finger_print), biometricText);
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    setFingerPrintPreference(true);
                } catch (PasscodeException e) {
                }
            }

            @Override
            public void onButton2Click() {
                try {
                    setFingerPrintPreference(false);
                } catch (PasscodeException e) {
                }
            }
        }, heading, fingerPrintUsage, this.getString(R.string.app_fingerprint_enable_text), this.getString(R.string.app_global_cancel_text), null);
    }

    /**
     * Stores the choice as 1 or 0 in the subscriber's row, then ends the screen with an OK result
     * carrying a true extra.
     */
    public void setFingerPrintPreference(boolean isFingerPrintEnabled) {
        ContentValues values = new ContentValues();
        values.put(StringLookup.decode(196, ""), isFingerPrintEnabled ? 1 : 0);
        updatePasscodePreferences(values);
        Intent i = new Intent();
        i.putExtra(StringLookup.decode(4, ""), true);
        this.setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The field is emptied whenever the screen pauses, so a partial entry is not there when
        // the user comes back.
        passcodeInput.setText("");
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the in-progress flag and removes a stored preference key when the activity is
        // destroyed.
        biometricInProgress = false;
        if (preferences != null) {
            preferences.edit().remove(LabelStringDecoder.decode("", 115)).commit();
        }
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        // Shows the passcode container again after another screen returns a result here.
        findViewById(R.id.set_passcode_container).setVisibility(View.VISIBLE);
        mActionButton.setVisibility(View.VISIBLE);
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // No new prompt while one is showing. The skip flag is cleared here, so only the single
        // resume right after it was set is skipped.
        if (!biometricInProgress) {
            if (!skipBiometricOnResume)
                showBiometricPromptIfNeeded();
            skipBiometricOnResume = false;
        }
        // onPostResume is called here on top of the system call, so the title focus for
        // accessibility is requested from onResume as well.
        onPostResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // A prompt left pending, for example by error 106, is opened again when the window regains
        // focus, unless the user cancelled (biometricSuppressed).
        if (hasFocus && !biometricSuppressed && biometricPending) {
            showBiometricPromptIfNeeded();
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onBiometricSuccess() {
        // The flags are reset before finishing so that nothing reopens the prompt while the
        // activity closes.
        resetBiometricState();
        Intent i = new Intent();
        i.putExtra(StringLookup.decode(48, ""), true);
        this.setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    public void onBiometricError(int errorCode, CharSequence errString) {
        try {
            // Code 106 only marks the prompt as pending and returns, so onWindowFocusChanged can
            // prompt again. No dialog is shown.
            if (errorCode == 106) {
                biometricPending = true;
                return;
            }
            // Code 105 blocks further prompts and runs cancelPasscode. It then falls through to
            // the reset and error dialog like every other code.
            if (errorCode == 105) {
                biometricSuppressed = true;
                cancelPasscode();
            }
            resetBiometricState();
            showBiometricErrorDialog(errorCode);
        } catch (PasscodeException e) {
        }
    }

    /**
     * Sends a logout request only when a session cookie is present, then resets the shared user
     * model and non-persistent preferences before showing a blocking dialog whose OK runs
     * cancelPasscode.
     */
    public void doLogout(String title, String message) {
        if (controller == null) {
            controller = new AccountsViewController(this, this);
        }
        // only when a session cookie is present
        if (!OndotAuthObject.getOndotCookie(getApplicationContext()).equalsIgnoreCase("")) {
            controller.requestData(LabelStringDecoder.decode("", 61), null);
        }
        MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(this);
        sharedInstance.resetValues();
        clearOndotNonPerisitentPref();
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    cancelPasscode();
                } catch (PasscodeException e) {
                }
            }
        }, title, message, getString(R.string.app_global_ok_text), null, null);
    }

    /**
     * In mode 0 it resets the retry count, clears stored fields and opens the landing page in a
     * new task that replaces the old one. In mode 1 from settings with the companion flag on, it
     * goes to migration or the landing page. Otherwise it just finishes.
     */
    public void cancelPasscode() {
        if (mode == 0) {
            failedAttempts = 0;
            ContentValues values = new ContentValues();
            values.put(StringLookup.decode(4, ""), failedAttempts);
            values.putNull(StringLookup.decode(196, ""));
            values.putNull(StringLookup.decode(42, ""));
            updatePasscodePreferences(values);
            Intent i = OnDotAppUtils.getLandingPageIntent(this);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra(StringLookup.decode(64, ""), 1);
            // The landing page extra and the stored preference get true with the companion flag on
            // and false without it.
            if (appIsCompanionAppEnabled) {
                i.putExtra(StringLookup.decode(16, ""), true);
                preferences.edit().putBoolean(StringLookup.decode(63, ""), true).commit();
            } else {
                i.putExtra(StringLookup.decode(121, ""), false);
                preferences.edit().putBoolean(StringLookup.decode(44, ""), false).commit();
            }
            startActivity(i);
        } else if (appIsCompanionAppEnabled && launchedFromSettings) {
            SharedPreferences sharedPreferences = getSharedPreferences(StringLookup.decode(2805, ""), Context.MODE_PRIVATE);
            // The migration flag is stored per subscriber, under a key made of a fixed prefix plus
            // the subscriber credentials.
            boolean profileMigrated = sharedPreferences.getBoolean(StringLookup.decode(819, "") + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), false);
            if (isUserMigrationEnabled() && !profileMigrated) {
                Intent usrMigrationIntent = new Intent(this, UserMigrationSetup.class);
                startActivity(usrMigrationIntent);
            } else {
                Intent i = OnDotAppUtils.getLandingPageIntent(this);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }
        // These last steps run in every branch: a preference key is removed when preferences
        // exist, and the screen finishes with RESULT_CANCELED.
        if (preferences != null) {
            preferences.edit().remove(StringLookup.decode(36, "")).commit();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onBackPressed() {
        // In mode 1 back leaves normally, after inserting a reset row when the screen came from
        // settings.
        if (mode == 1) {
            if (launchedFromSettings) {
                failedAttempts = 0;
                ContentValues values = new ContentValues();
                values.put(LabelStringDecoder.decode("", 6), MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
                values.put(LabelStringDecoder.decode("", 6), failedAttempts);
                values.put(LabelStringDecoder.decode("", 5), LabelStringDecoder.decode("", 6));
                values.putNull(LabelStringDecoder.decode("", 19));
                savePasscodeData(values);
            }
            super.onBackPressed();
        } else {
            // In verify mode back does not return to the previous screen; it runs the same logout
            // as the help link.
            String lmsLogoutMessage = getString(R.string.app_passcode_wrongPasscodeDesc_text);
            if (appIsCompanionAppEnabled) {
                lmsLogoutMessage = String.format(getString(R.string.app_companionapp_welcomeTitle_appInstalled_text), this.getString(R.string.app_appName_value), this.getString(R.string.app_global_fiName_value), this.getString(R.string.app_appName_value));
            }
            doLogout(this.getString(R.string.app_passcode_passcodeTitle_text), lmsLogoutMessage);
        }
    }

    @Override
    public void requestData() {
        if (controller == null) {
            controller = new AccountsViewController(this, this);
        }
    }

    @Override
    public void onData(Map<String, Object> parsedResponseMap) {
        // A null response is ignored. Otherwise only one operation id is acted on: it triggers the
        // calls made when the app resumes from the background.
        if (parsedResponseMap == null) {
            return;
        }
        String opId = getOpId(parsedResponseMap);

        if (opId.equalsIgnoreCase(StringLookup.decode(-14, ""))) {
            callRequiredApisOnAppResumeFromBackground(false);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onClick(View view) {
        // The disable button writes a row that clears the passcode and resets the count, tells the
        // server the passcode is off, and switches the screen to set a new passcode.
        if (view.getId() == R.id.disable_button) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            failedAttempts = 0;
            ContentValues values = new ContentValues();
            values.put(StringLookup.decode(42, ""), MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
            values.put(StringLookup.decode(65, ""), StringLookup.decode(97, ""));
            values.putNull(StringLookup.decode(77, ""));
            values.put(StringLookup.decode(98, ""), failedAttempts);
            savePasscodeData(values);
            storedPasscodeHash = null;
            titleText.setText(R.string.app_passcode_setAPasscode_text);
            passcodeLayout.setHint(this.getString(R.string.app_passcode_enterNewPasscode_text));
            passcodeInput.setText("");
            disableButton.setVisibility(View.GONE);
            mActionButton.setVisibility(View.GONE);
            setButton.setVisibility(View.VISIBLE);
            if (controller == null) {
                controller = new AccountsViewController(this, this);
            }
            Map<String, Object> requestDataMap = new HashMap<>();
            requestDataMap.put(StringLookup.decode(20, ""), Boolean.FALSE);
            controller.requestData(StringLookup.decode(315, ""), requestDataMap);
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        } else if (view.getId() == R.id.set_button || view.getId() == R.id.action_button) {
            // The set and action buttons share setPasscode; exceptions are swallowed here without
            // logging, unlike in handleEditorAction.
            try {
                setPasscode();
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.help_passcode_text) {
            String lmsLogoutMessage = getString(R.string.app_passcode_wrongPasscodeDesc_text);
            if (appIsCompanionAppEnabled) {
                lmsLogoutMessage = String.format(getString(R.string.app_companionapp_welcomeTitle_appInstalled_text), this.getString(R.string.app_appName_value), this.getString(R.string.app_global_fiName_value), this.getString(R.string.app_appName_value));
            }
            doLogout(this.getString(R.string.app_passcode_passcodeTitle_text), lmsLogoutMessage);
        }
        // Focus returns to the title after every click, including clicks that did nothing.
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Updates the subscriber's row at CONTENT_URI followed by the subscriber credentials. Null
     * values are ignored, and the row count the resolver returns is not checked.
     */
    private void updatePasscodePreferences(ContentValues values) {
        if (values == null)
            return;
        ContentResolver cr = getContentResolver();
        StringBuilder builder = new StringBuilder();
        builder.append(PasscodeProvider.CONTENT_URI);
        builder.append("");
        builder.append(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
        cr.update(Uri.parse(builder.toString()), values, null, null);
    }

    /**
     * Inserts into the same per-subscriber URI that updatePasscodePreferences updates; null values
     * are ignored.
     */
    private void savePasscodeData(ContentValues values) {
        if (values == null)
            return;
        ContentResolver cr = getContentResolver();
        StringBuilder builder = new StringBuilder();
        builder.append(PasscodeProvider.CONTENT_URI);
        builder.append("");
        builder.append(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
        cr.insert(Uri.parse(builder.toString()), values);
    }

}
