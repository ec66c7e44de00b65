package com.beltera.mcs.views;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import biometric.BiometricErrorCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements
        View.OnClickListener, BiometricErrorCallback {

    SharedPreferences preferences;

    /**
     * UI elements
     */
    private EditText usernameField;
    private CustomEditText passwordField;
    private CheckBox rememberMeCheckBox;
    private CheckBox fingerprintCheckBox;
    private TextInputLayout usernameLayout;
    private TextInputLayout passwordLayout;

    private boolean finishing;
    private String savedUsername = "";
    private boolean biometricEnabled = false;
    private String deviceToken = null;
    HashMap<String, Object> fieldValues = new HashMap<String, Object>();

    // check whether the fingerprint is prompted
    private boolean isFingerprintPrompted = false;
    private boolean fingerprintAuthenticated = false;
    String deviceToken2 = null;

    /**
     * Sends the static login data via the API.
     *
     */
    public boolean sendStaticData() {
        fingerprintAuthenticated = false;
        isFingerprintPrompted = false;
        // value fed into each decoded string lookup
        int seed;
        if (TextUtils.isEmpty(usernameField.getText().toString())) {
            usernameField.requestFocus();
            usernameLayout.setError(usernameLayout.getHint());
            usernameLayout.requestFocus();
            usernameLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            usernameLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            seed = StringLookup.lastIndexOf();
            OnDotAppUtils.sendCustomVoiceOver(usernameLayout, StringLookup.lastIndexOf(304 / 69, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 120)));
            return false;
        }
        if (TextUtils.isEmpty(passwordField.getText().toString())) {
            passwordField.requestFocus();
            passwordLayout.setError(passwordLayout.getHint());
            passwordLayout.requestFocus();
            passwordLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            passwordLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            seed = StringLookup.lastIndexOf();
            OnDotAppUtils.sendCustomVoiceOver(passwordLayout, StringLookup.lastIndexOf(32 - -48, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 120) : ""));
            return false;
        }
        finishing = verifyPasscode(usernameField.getText().toString().trim());
        // app for lower version
        if (appForLowerVersionServer) {
            // put static data values
            if (usernameField.getTag() != null) {
                fieldValues.put(usernameField.getTag().toString(), usernameField.getText().toString());
            }
            if (passwordField.getTag() != null) {
                fieldValues.put(passwordField.getTag().toString(), passwordField.getText().toString());
            }

            // check if internet is connected
            if (OnDotAppUtils.isOnline(this)) {
                // create data params
                Map<String, Object> params = new HashMap<>();
                seed = StringLookup.lastIndexOf();
                params.put(StringLookup.lastIndexOf(195, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 14)), usernameField.getText().toString());
                seed = StringLookup.lastIndexOf();
                params.put(StringLookup.lastIndexOf(75, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 29) : ""), passwordField.getText().toString());
                seed = StringLookup.lastIndexOf();
                String rememberKey = StringLookup.lastIndexOf(-14, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(71, "") : "");
                String rememberValue;
                if (rememberMeCheckBox.isChecked()) {
                    seed = StringLookup.lastIndexOf();
                    rememberValue = StringLookup.lastIndexOf(99, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(93, ""));
                } else {
                    seed = StringLookup.lastIndexOf();
                    rememberValue = StringLookup.lastIndexOf(5, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 43) : "");
                }
                params.put(rememberKey, rememberValue);
                seed = StringLookup.lastIndexOf();
                params.put(StringLookup.lastIndexOf(-3, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 108) : ""), savedUsername);
                seed = StringLookup.lastIndexOf();
                params.put(StringLookup.lastIndexOf(-48, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(106, "") : ""), finishing);
                // request data
                seed = StringLookup.lastIndexOf();
                controller.requestData(StringLookup.lastIndexOf(63 * 37, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 117)), params);
                return true;
            } else {
                seed = StringLookup.lastIndexOf();
                broadCastSend(StringLookup.lastIndexOf(2695, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 125)));
            }
        } else {
            // put static data values
            if (usernameField.getTag() != null) {
                fieldValues.put(usernameField.getTag().toString(), usernameField.getText().toString());
            }
            if (passwordField.getTag() != null) {
                fieldValues.put(passwordField.getTag().toString(), passwordField.getText().toString());
            }
            if (rememberMeCheckBox.getTag() != null) {
                seed = StringLookup.lastIndexOf();
                fieldValues.put(rememberMeCheckBox.getTag().toString(), rememberMeCheckBox.isChecked() ? StringLookup.lastIndexOf(3111, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(22, "")) : StringLookup.lastIndexOf(247, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(2, "")));
            }
            if (fingerprintCheckBox.getTag() != null) {
                seed = StringLookup.lastIndexOf();
                fieldValues.put(fingerprintCheckBox.getTag().toString(), biometricEnabled ? StringLookup.lastIndexOf(19, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(34, "")) : StringLookup.lastIndexOf(575, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(115, "") : ""));
            }

            if (OnDotAppUtils.isOnline(this)) {
                seed = StringLookup.lastIndexOf();
                String userName = preferences.getString(StringLookup.lastIndexOf(49 * 31, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 96) : ""), "").trim();
                final String decryptedUserName = OnDotCryptoUtils.decryptData(null, userName, this);
                if (biometricEnabled) {
                    if (getCardAppBiometricManager().isHardwareDetected() && !getCardAppBiometricManager().hasEnrolledFingerprints()) {
                        final String appName = getString(R.string.app_appName_value);
                        final String errorTemplate = getString(R.string.app_global_noFingerprintAvailable_text);
                        final String formattedError = String.format(errorTemplate, this.biometricText.toLowerCase(), this.biometricText);
                        // show message
                        showBlockingMessage(null, appName, formattedError, getString(R.string.app_global_ok_text), null, null);
                        return false;
                    }
                    if (usernameField.getText().toString().equalsIgnoreCase(decryptedUserName)) {
                        isFingerprintPrompted = true;
                    } else {
                        String fingerprintKey = fingerprintCheckBox.getTag().toString();
                        seed = StringLookup.lastIndexOf();
                        fieldValues.put(fingerprintKey, StringLookup.lastIndexOf(-52 - -49, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(122, "")));
                        if (deviceToken2 != null) {
                            fieldValues.put(deviceToken2, null);
                        }
                    }
                    // create data param
                    Map<String, Object> params = new HashMap<>();
                    seed = StringLookup.lastIndexOf();
                    params.put(StringLookup.lastIndexOf(3, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(82, "")), deviceToken);
                    seed = StringLookup.lastIndexOf();
                    params.put(StringLookup.lastIndexOf(86, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(38, "")), fieldValues);
                    seed = StringLookup.lastIndexOf();
                    String rememberKey = StringLookup.lastIndexOf(-37, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(10, ""));
                    seed = StringLookup.lastIndexOf();
                    params.put(rememberKey, rememberMeCheckBox.isChecked() ? StringLookup.lastIndexOf(-29, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 6)) : StringLookup.lastIndexOf(5, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(31, "")));
                    // request data
                    seed = StringLookup.lastIndexOf();
                    controller.requestData(StringLookup.lastIndexOf(28 + 116, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(123, "") : ""), params);
                } else {
                    // create data param
                    Map<String, Object> params = new HashMap<>();
                    seed = StringLookup.lastIndexOf();
                    params.put(StringLookup.lastIndexOf(61, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(70, "")), deviceToken);
                    seed = StringLookup.lastIndexOf();
                    params.put(StringLookup.lastIndexOf(3, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(74, "")), fieldValues);
                    // request data
                    seed = StringLookup.lastIndexOf();
                    controller.requestData(StringLookup.lastIndexOf(789 / 210, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 88)), params);
                }
                return true;
            } else {
                seed = StringLookup.lastIndexOf();
                broadCastSend(StringLookup.lastIndexOf(68, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(21, "") : ""));
            }

        }
        return false;
    }
}
