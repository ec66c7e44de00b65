package com.beltera.mcs.views;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import biometric.BiometricErrorCallback;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageSpinnerAdapter;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {

    private EditText usernameField;
    private CheckBox rememberMeCheckBox;
    private CustomEditText passwordField;
    private PopupWindow popupWindow;
    private boolean keyboardVisible = false;
    private TextView forgotPasswordView;
    private boolean biometricEnabled = false;
    private boolean fingerprintAuthenticated = false;
    private String cachedUsername = null;
    private String deviceToken = null;
    SharedPreferences preferences;

    private void showLearnMoreMenu(View downloadButtonView) {
        PopupMenu learnMoreMenu = new PopupMenu(this, downloadButtonView, Gravity.END);
        learnMoreMenu.getMenu().add(1, R.id.menu_learn_more, 0,
                getString(R.string.menu_login_learn_more));
        learnMoreMenu.setOnMenuItemClickListener(this::openUserGuideVideo);
        learnMoreMenu.show();
    }

    public static boolean setFingerprintOptionEnabled(LoginActivity activity, boolean isEnabled) {
        activity.biometricEnabled = isEnabled;
        return isEnabled;
    }

    public static String setRequestToken(LoginActivity activity, String token) {
        activity.deviceToken = token;
        return token;
    }

    private void dismissPopupWindow(View updatePasswordButtonView) {
        popupWindow.dismiss();
        startForgotPasswordFlow();
    }

    public static void launchIntent(LoginActivity activity, Intent intent) {
        activity.handleLaunchIntent(intent);
    }

    private void showKeyboardWarningIfNeeded(DialogClickListener listener, View view, boolean hasFocus) {
        if (hasFocus && shouldCheckInputMethod()) {
            showBlockingMessage(
                    listener,
                    getResources().getString(R.string.app_appName_value),
                    getString(R.string.custom_keyboard_alert),
                    getString(R.string.app_global_ok_text),
                    null, null);
        }
    }

    public static void handleLoginResponse(LoginActivity activity, String loginMethod, Map loginResponse) {
        activity.onLoginSuccess(loginMethod, loginResponse);
    }

    public static void handleLoginData(LoginActivity activity, Map loginData) {
        activity.startOtpFlow(loginData);
    }

    private boolean onPasswordTouch(View passwordView, MotionEvent event) {
        keyboardVisible = true;
        return false;
    }

    public static void scheduleLoginRetry(LoginActivity activity, String username, String loginMethod, HashMap data, int delayMillis) {
        activity.postLoginRetry(username, loginMethod, data, delayMillis);
    }

    private boolean isPasswordExpired(Map<String, Object> loginResponse) {
        Map account = (Map) loginResponse.get(LabelStringDecoder.startsWith("", 6));
        return account.containsKey(LabelStringDecoder.startsWith("", 3))
                && account.get(LabelStringDecoder.startsWith("", 105)) != null
                && account.get(LabelStringDecoder.startsWith("", 3))
                .toString()
                .equalsIgnoreCase(LabelStringDecoder.startsWith("", 135));
    }

    private void showKeyboardWarning(DialogClickListener listener, View view, boolean hasFocus) {
        if (hasFocus && shouldCheckInputMethod()) {
            showBlockingMessage(
                    listener,
                    getResources().getString(R.string.app_appName_value),
                    getString(R.string.custom_keyboard_alert),
                    getString(R.string.app_global_ok_text),
                    null, null);
        }
    }

    private void togglePasswordVisibility(TextView button, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(LabelStringDecoder.startsWith("", 105));
        inputMethodManager.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);

        if (button.getText().toString().equalsIgnoreCase(getString(R.string.show))) {
            button.setText(R.string.hide);
            button.setContentDescription(getString(R.string.hide_button));
            passwordField.setTransformationMethod(null);
            passwordField.setSelection(passwordField.getText().length());
        } else {
            button.setText(R.string.show);
            button.setContentDescription(getString(R.string.show_button));
            passwordField.setTransformationMethod(new PasswordTransformationMethod());
            passwordField.setSelection(passwordField.getText().length());
        }

    }

    private void onRememberFingerprintChanged(CompoundButton buttonView, boolean isChecked) {
        if (keyboardVisible && biometricEnabled && !isChecked) {
            DialogClickListener listener = new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    getRememberMeCheckBox(LoginActivity.this).setChecked(true);
                }
            };
            showBlockingMessage(
                    listener,
                    getResources().getString(R.string.app_appName_value),
                    String.format(
                            getString(R.string.app_fingerprint_warningRememberFingerprintEnabled_text),
                            biometricText,
                            biometricText),
                    getString(R.string.app_global_ok_text),
                    null,
                    null
            );
        }
    }

    private void setupLanguageSpinner(List<Map.Entry<String, Object>> languageList, int defaultIndex) {
        if (languageList == null || languageList.isEmpty()) return;
        Spinner languageSpinner = findViewById(R.id.spinner_language);
        LanguageSpinnerAdapter languageAdapter =
                new LanguageSpinnerAdapter(this, R.layout.custom_language_spinner, languageList);

        if (languageSpinner.getAdapter() == null) {
            languageSpinner.setAdapter(languageAdapter);
        }

        languageSpinner.setSelection(defaultIndex, false);

        languageSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    private void selectLanguage(List list, int position) {
                        String entry = ((Map.Entry<String, Object>) list.get(position))
                                .getKey();
                        applyLanguage(LoginActivity.this, entry);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View selectedView,
                                               int position, long id) {
                        new Handler(Looper.getMainLooper())
                                .postDelayed(
                                        () -> selectLanguage(languageList, position),
                                        100
                                );
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                }
        );
    }

    private void onLoginSuccess(String username, Map<String, Object> data) {
        if (!fingerprintAuthenticated) {
            MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(biometricEnabled);
            preferences.edit()
                    .putBoolean(StringLookup.lastIndexOf(56, ""), rememberMeCheckBox.isChecked())
                    .commit();
            if (rememberMeCheckBox.isChecked()) {
                String usernameToSave = cachedUsername != null
                    ? cachedUsername
                    : encryptValue(usernameField.getText().toString().trim());
                preferences.edit()
                        .putString(StringLookup.lastIndexOf(153, ""), usernameToSave)
                        .commit();
            } else {
                usernameField.setText("");
            }
        }
        ((LoginViewController) controller).startPasswordExpired(username, data);
        showLoadingDialog(LoginActivity.this);
        if (passwordField != null) {
            passwordField.setText("");
        }
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> dismissLoadingOnNoReply(),
                50
        );
        if (!appForLowerVersionServer) {
            deviceToken = null;
            HashMap<String, Object> params = new HashMap<>();
            params.put(StringLookup.lastIndexOf(5, ""), deviceToken);
            controller.requestData(StringLookup.lastIndexOf(6, ""), params);
        }
    }

    private void postLoginRetry(String username, String loginMethod, HashMap<String, Object> data, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> submitLoginRequest(loginMethod, data, username),
                delayMillis
        );
    }

}
