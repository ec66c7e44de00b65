package com.beltera.mcs.views;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beltera.cardappbiometric.BiometricErrorCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;
import java.util.Map;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.Spinner;
import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageSpinnerAdapter;
import java.util.List;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import android.content.ContentResolver;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.CardAppError;
import com.beltera.mcs.sdk.internal.helper.ProvisioningStatusHelper;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import android.text.Editable;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import android.content.IntentFilter;
import com.beltera.mcs.utils.OnDotDialogUtils;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.ViewGroup;
import java.util.Iterator;
import com.beltera.mcs.login.LoginMultiStepHelper;
import java.util.ArrayList;
import java.util.Collection;
import android.os.BaseBundle;
import android.view.accessibility.AccessibilityEvent;
import android.graphics.drawable.BitmapDrawable;

/**
 * Initial View that collects the user's login information and handles the views
 * life cycle as well as network activities.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {

	public static final int FINGERPRINT_LOGIN = 102;
	public static final int FINISH_FORGOT_PAGE = 101;
	public static final int FINISH_LOGIN = 100;

    // UI Element Declarations
    private LinearLayout layoutTncAndPrivacy;
	TextView headerView;
	TextView titleView;
	TextView messageView;
	private Button loginButton;
	private View rootView;

    /**
     * UI elements
     */
    private EditText usernameField;
	private CustomEditText passwordField;
	private CheckBox rememberMeCheckBox;
	private CheckBox fingerprintCheckBox;
	private TextView errorView;
	private TextInputLayout usernameLayout;
	private TextInputLayout passwordLayout;
	SharedPreferences preferences;
	private boolean autoLoginEnabled;
	private BroadcastReceiver clearFieldsReceiver;
	private BroadcastReceiver finishReceiver;

    /* Popup support */
    private PopupWindow popupWindow;
	private boolean biometricLocked;
    private boolean fingerprintAuthenticated = false;
	Map<String, Object> pendingData;
	private String savedUsername = "";
	private boolean biometricEnabled = false;
	private boolean biometricAuthStatus = false;
	private String deviceToken = null;
	HashMap<String, Object> fieldValues = new HashMap<String, Object>();
	private boolean forgotPasswordShown = false;
	private boolean clickToCallPending = false;

    // check whether the fingerprint is prompted
    private boolean isFingerprintPrompted = false;
	private boolean keyboardVisible = false;
	private boolean isCallInitiatePressed = false;
	String callInitiatePassword = null;
    // Flags that suppress the next fingerprint check.
    private boolean biometricPromptShown = false;
	private boolean biometricFallback = false;
	// Set once the screen has been rebuilt after a language change
	private boolean languageUiReloaded = false;
	private String cachedUsername = null;
	ClickableSpan termsLinkSpan = new TermsAndConditionsSpan(this);
	ClickableSpan policyLinkSpan = new PrivacyPolicySpan(this);
	// Closes the login screen shortly after the broadcast arrives
	BroadcastReceiver finishLoginReceiver = new BroadcastReceiver() {
		private void finishActivity() {
			try {
				LoginActivity.this.finish();
			} catch (NullPointerException e) {
			}
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// The 500 ms delay runs on the main looper because finish() must run on the UI
				// thread.
				new Handler(Looper.getMainLooper()).postDelayed(() -> finishActivity(), 500L);
			} catch (NullPointerException e) {
			}
		}
	};

	public static void changeLanguage(LoginActivity activity, String language) {
		try {
			activity.applyLanguage(language);
		} catch (NullPointerException e) {
		}
	}

	/**
	 * These static accessors give code outside this class access to private state.
	 */
	public static boolean isBiometricEnabled(LoginActivity activity) {
		return activity.biometricEnabled;
	}

	public static void runPendingAction(LoginActivity activity) {
		activity.handlePendingAction();
	}

	public static String getDeviceToken(LoginActivity activity) {
		return activity.deviceToken;
	}

	public static EditText getUsernameField(LoginActivity activity) {
		return activity.usernameField;
	}

	public static CustomEditText getPasswordField(LoginActivity activity) {
		return activity.passwordField;
	}

	public static CheckBox getFingerprintCheckBox(LoginActivity activity) {
		return activity.fingerprintCheckBox;
	}

	public static boolean isLanguageUiReloaded(LoginActivity activity) {
		return activity.languageUiReloaded;
	}

	/**
	 * Returns the stored value, or false if activity is null.
	 */
	public static boolean setLanguageUiReloaded(LoginActivity activity, boolean reloaded) {
		try {
			activity.languageUiReloaded = reloaded;
			return reloaded;
		} catch (NullPointerException e) {
			return false;
		}
	}

	private void startOtpFlow(Map<String, Object> data) {
		BaseViewController baseController = this.controller;
		String flag = "0";
		int parsedFlag = Integer.parseInt("0");
		int step = 10;
		BaseViewController dataController = null;
		int otpStep;
		LoginViewController loginController;
		String token;
		if (parsedFlag != 0) {
			otpStep = 10;
			loginController = null;
			token = null;
		} else {
			// parseInt("0") is 0, so this branch always runs and the OTP flow always starts.
			loginController = (LoginViewController) baseController;
			token = deviceToken;
			otpStep = 2;
		}
		BaseActivity activity;
		if (otpStep != 0) {
			// The token is read before the block below clears deviceToken, so the OTP flow gets
			// the current value. A controller that is not a LoginViewController throws
			// ClassCastException here.
			loginController.startOTPFlow(token, data);
			activity = this;
		} else {
			activity = null;
		}
		activity.showLoadingDialog(this);
		TextView passwordView = passwordField;
		if (passwordView != null) {
			passwordView.setText("");
		}
		// Only when appForLowerVersionServer is false: deviceToken is cleared first, so the
		// request below always carries null under its key.
		if (!appForLowerVersionServer) {
			deviceToken = null;
			HashMap<String, Object> params = new HashMap<>();
			int seed = StringLookup.lastIndexOf();
			// seed * 3 % seed is 0 for any nonzero seed, so the first literal is the one used.
			params.put(StringLookup.lastIndexOf(259,
					seed * 3 % seed == 0 ? "ppdrbAm"
					: StringLookup.lastIndexOf(19, "\"-'8&.!4*(%0.48")), deviceToken);
			String nextFlag;
			if (Integer.parseInt("0") != 0) {
				nextFlag = "0";
			} else {
				dataController = this.controller;
				step = 7;
				nextFlag = "21";
			}
			int divisor = 1;
			int keySeed;
			if (step != 0) {
				keySeed = 171;
			} else {
				flag = nextFlag;
				keySeed = 1;
			}
			int multiplier;
			int modulus;
			if (Integer.parseInt(flag) != 0) {
				multiplier = 1;
				modulus = 1;
			} else {
				divisor = StringLookup.lastIndexOf();
				multiplier = 4;
				modulus = divisor;
			}
			// flag stays "0", so divisor comes from StringLookup and divisor * 4 % divisor is 0
			// unless divisor is 0, which throws ArithmeticException.
			dataController.requestData(StringLookup.lastIndexOf(keySeed,
					divisor * multiplier % modulus != 0 ? LabelStringDecoder.startsWith("-z)%|&x'o!v|$j|~)yat/{2|b1`136;jj>98", 58)
					: "fyazf\\~uzzSzxo"), params);
		}
	}

	private void applyLanguage(String language) {
		String flag = "0";
		try {
			LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
			// If the helper reports no change, nothing is reloaded and no dialog appears.
			if (!languageHelper.changeAppLanguage(this, language)) {
				return;
			}
			int step;
			LoginActivity activity;
			String nextFlag;
			if (Integer.parseInt("0") != 0) {
				step = 15;
				activity = null;
				nextFlag = "0";
			} else {
				// The flag is cleared before assets load so the next response is allowed to
				// rebuild.
				languageUiReloaded = false;
				activity = this;
				nextFlag = "7";
				step = 8;
			}
			if (step != 0) {
				biometricText = OnDotAppUtils.getBiometricText(activity);
				languageHelper.setLanguageChangedInLogin(true);
			} else {
				flag = nextFlag;
			}
			// flag stays "0", so the loading dialog is always shown here and closed by the asset
			// callback.
			if (Integer.parseInt(flag) == 0) {
				showLoadingDialog(this);
			}
			resetBiometricTextOnLocaleChanged();
			// Rebuilds the screen once the assets for the new language are loaded
			languageHelper.callGetAssets(this, new MCSApiResponseListener() {
				@Override
				public void onError(int code, String message) {
					// On failure only the dialog closes, and the flag stays false, so a later
					// response can still rebuild.
					try {
						LoginActivity.this.dismissLoadingDialog();
					} catch (NullPointerException e) {
					}
				}

				@Override
				public void onOperationComplete(String result) {
				}

				@Override
				public void onResponse(Map<String, Object> response) {
					// The flag is checked so that repeated responses rebuild the screen only once
					// per language change.
					if (LoginActivity.isLanguageUiReloaded(LoginActivity.this)) {
						return;
					}
					LoginActivity loginActivity = LoginActivity.this;
					String responseFlag = "0";
					int responseStep;
					String nextResponseFlag;
					if (Integer.parseInt("0") != 0) {
						responseStep = 15;
						nextResponseFlag = "0";
					} else {
						loginActivity.buildUserInterface();
						loginActivity = LoginActivity.this;
						responseStep = 6;
						nextResponseFlag = "22";
					}
					if (responseStep != 0) {
						loginActivity.requestData();
						loginActivity = LoginActivity.this;
					} else {
						responseFlag = nextResponseFlag;
					}
					if (Integer.parseInt(responseFlag) == 0) {
						loginActivity.dismissLoadingDialog();
						loginActivity = LoginActivity.this;
					}
					// This is set only after the rebuild, reload and dialog dismissal have all
					// run.
					LoginActivity.setLanguageUiReloaded(loginActivity, true);
				}
			});
		} catch (NullPointerException e) {
		}
	}

	/**
	 * A null value throws on trim(), which is caught, so the method returns null instead of
	 * failing. Both the input and the ciphertext are trimmed.
	 */
	private String encrypt(String value) {
		try {
			return OnDotCryptoUtils.encryptData(value.trim(), this).trim();
		} catch (NullPointerException e) {
			return null;
		}
	}
    private String lastEncryptedPasscode = null;

    @SuppressLint("Range")
    private boolean verifyPasscode(String passcode){
        int foo = Integer.parseInt("0");
        String encryptedPasscode;

        boolean doesExist = false;
        lastEncryptedPasscode = null;
        encryptedPasscode = encrypt(passcode);
        lastEncryptedPasscode = encryptedPasscode;

        int seed = LabelStringDecoder.startsWith();
        String storedPasscodes = preferences.getString(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 10) : "", 61), null);
        String oldPasscodeEncrypted = findMatchingEntry(passcode, storedPasscodes);
        String oldPasscodeClear = OnDotCryptoUtils.decryptData(null, oldPasscodeEncrypted, LoginActivity.this);
        if (!TextUtils.isEmpty(oldPasscodeClear) && passcode != null && oldPasscodeClear.equalsIgnoreCase(passcode) && oldPasscodeEncrypted != null && !oldPasscodeEncrypted.equals(encryptedPasscode)) {
            // Same passcode stored under an older encryption: move its values over to the new keys
            seed = LabelStringDecoder.startsWith();
            boolean flagValue = preferences.getBoolean(oldPasscodeEncrypted + LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 98) : "", 3), false);

            seed = LabelStringDecoder.startsWith();
            preferences.edit().remove(oldPasscodeEncrypted + LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 120), 2379)).apply();
            seed = LabelStringDecoder.startsWith();
            preferences.edit().putBoolean(encryptedPasscode + LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(16, ""), 28), flagValue).apply();

            seed = LabelStringDecoder.startsWith();
            String previousImageKey = preferences.getString(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(96, ""), 645) + oldPasscodeEncrypted, "");
            seed = LabelStringDecoder.startsWith();
            preferences.edit().remove(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(17, ""), 4) + oldPasscodeEncrypted).apply();
            seed = LabelStringDecoder.startsWith();
            preferences.edit().putString(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(125, ""), 867) + encryptedPasscode, previousImageKey).apply();

            seed = LabelStringDecoder.startsWith();
            String previousLinkedValue = preferences.getString(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(34, "") : "", 4) + oldPasscodeEncrypted, "");
            seed = LabelStringDecoder.startsWith();
            preferences.edit().remove(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 74), 5) + oldPasscodeEncrypted).apply();
            seed = LabelStringDecoder.startsWith();
            preferences.edit().putString(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(76, "") : "", 132) + encryptedPasscode, previousLinkedValue).apply();
        }

        String fireStationDevice_passcode = null;
        Cursor cursor = getPasscodeQueryCursor();
        if(cursor != null){
            while (cursor.moveToNext()){
                int lotus = LabelStringDecoder.startsWith();
                fireStationDevice_passcode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(lotus * 5 % lotus != 0 ? LabelStringDecoder.startsWith("", 16) : "", -60)));
            }
        }
        if(cursor != null){
            cursor.close();
        }
        if (fireStationDevice_passcode != null) {
            int lotus = LabelStringDecoder.startsWith();
            if (fireStationDevice_passcode.equalsIgnoreCase(LabelStringDecoder.startsWith(lotus * 2 % lotus != 0 ? LabelStringDecoder.startsWith("", 20) : "", 2475))) {
                doesExist = true;
            } else {
                int lotus2 = LabelStringDecoder.startsWith();
                // The result of this comparison is not used
                fireStationDevice_passcode.equalsIgnoreCase(LabelStringDecoder.startsWith(lotus2 * 2 % lotus2 == 0 ? "" : LabelStringDecoder.startsWith("", 113), 3));
            }
        }

        String passcodes;
        if(oldPasscodeEncrypted != null){
            passcodes = storedPasscodes.replace(oldPasscodeEncrypted, encryptedPasscode);
        }else if(storedPasscodes == null){
            passcodes = "" + encryptedPasscode;
        }else{
            passcodes = storedPasscodes + encryptedPasscode;
        }
        SharedPreferences.Editor editor = preferences.edit();
        seed = LabelStringDecoder.startsWith();
        editor.putString(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(60, "") : "", 226), passcodes).commit();

        for (Object name : fieldValues.keySet()) {
            String key = (String) name;
            Object value = getDisplayFields(key);
            int lotus = LabelStringDecoder.startsWith();
            String data = getValueFromObject(value, LabelStringDecoder.startsWith(lotus * 4 % lotus != 0 ? LabelStringDecoder.startsWith("", 50) : "", 74));
            int lotus2 = LabelStringDecoder.startsWith();
            if (data.equalsIgnoreCase(LabelStringDecoder.startsWith(lotus2 * 4 % lotus2 == 0 ? "" : StringLookup.lastIndexOf(118, ""), 651))) {
                fieldValues.put(key, null);
            }
        }
        return doesExist;
    }
    private TextView forgotPasswordView;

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
                        changeLanguage(LoginActivity.this, entry);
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
                    : encrypt(usernameField.getText().toString().trim());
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

    private void launchFingerprintLogin(String accessToken, HashMap<String, Object> results, String backURLForLogin) {

        //Building an intent and sending all the necessary login data to fingerprint verification page
        Intent loginPage = new Intent(this, LoginFingerprint.class);
        int seed = LabelStringDecoder.startsWith();
        loginPage.putExtra(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(104, ""), 23), accessToken);
        int seed1 = LabelStringDecoder.startsWith();
        loginPage.putExtra(LabelStringDecoder.startsWith(seed1 * 2 % seed1 != 0
                ? LabelStringDecoder.startsWith("", 1) : "", 203), results);
        int seed2 = LabelStringDecoder.startsWith();
        loginPage.putExtra(LabelStringDecoder.startsWith(seed2 * 3 % seed2 == 0 ? ""
                : LabelStringDecoder.startsWith("", 16), 4), backURLForLogin);
        int seed3 = LabelStringDecoder.startsWith();
        loginPage.putExtra(LabelStringDecoder.startsWith(seed3 * 2 % seed3 != 0
                ? LabelStringDecoder.startsWith("", 109) : "", 47), biometricEnabled);
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            int seed4 = LabelStringDecoder.startsWith();
            if (getIntent().getExtras().containsKey(LabelStringDecoder.startsWith(seed4 * 3 % seed4 == 0 ? ""
                    : StringLookup.lastIndexOf(123, ""), -62))) {
                int seed5 = LabelStringDecoder.startsWith();
                loginPage.putExtra(LabelStringDecoder.startsWith(seed5 * 4 % seed5 != 0
                        ? LabelStringDecoder.startsWith("", 58) : "", 6), true);
            }
        }

        //launch the login mode page
        getStartActivityForResultWrapper().launch(loginPage, FINGERPRINT_LOGIN, this);
    }

    private String findMatchingEntry(String enteredUserResult, String savedUserList) {
        if (savedUserList != null && savedUserList.length() > 0) {
            String[] items = savedUserList.split("");
            for (String savedUser : items) {
                if (TextUtils.isEmpty( savedUser )) continue;
                String decryptedEntry = OnDotCryptoUtils.decryptData( null, savedUser, this );
                if (!TextUtils.isEmpty( decryptedEntry ) && enteredUserResult != null && decryptedEntry.equalsIgnoreCase( enteredUserResult )) {
                    return savedUser;
                }
            }
        }
        return null;
    }

    private void navigateToNextPage(
            LandingPageDecider.NextPage nextPage,
            boolean canShowLocationOnBoarding) {
        AppLocationOnBoardingHandler.getInstance( MCSApplicationInstance.getInstance() )
                .incrementCounter( AppLocationOnBoardingHandler.AppOnBoardingEvents.LOGIN_LAUNCH_ATTEMPT );
        if (canShowLocationOnBoarding()) {
            AppLocationOnBoardingHandler.getInstance( MCSApplicationInstance.getInstance() ).resetLaunchCounter();
            startActivity( new Intent( LoginActivity.this, LocationOnBoardingFragmentActivity.class ) );
        } else {
            openLandingPage( nextPage );
        }
        finishWithBroadcast();
    }

    private void openLandingPage(LandingPageDecider.NextPage nextPage) {
        Intent intent = OnDotAppUtils.getLandingPageIntent( LoginActivity.this );
        int seed = LabelStringDecoder.startsWith();
        intent.putExtra( LabelStringDecoder.startsWith( seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith( "", 91 ) : "", 37 ), true );
        int seed1 = LabelStringDecoder.startsWith();
        intent.putExtra( LabelStringDecoder.startsWith( seed1 * 5 % seed1 == 0
                ? "" : LabelStringDecoder.startsWith( "", 100 ), 1053 ), true );
        int seed2 = LabelStringDecoder.startsWith();
        intent.putExtra( LabelStringDecoder.startsWith( seed2 * 4 % seed2 != 0
                ? StringLookup.lastIndexOf( 123, "" ) : "", 80 ),
                nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO );
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity( intent );
    }

    private void handleLaunchIntent(Intent intent) {
        if (intent.getExtras() != null) {
            int seed = StringLookup.lastIndexOf();
            if (intent.getExtras().containsKey( StringLookup.lastIndexOf( -16,
                    seed * 2 % seed != 0 ? StringLookup.lastIndexOf( 77, "" ) : "" ) )) {
                String groupId = getApplicationContext().getString( R.string.app_default_group_id );
                String bankLogoUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(
                        LoginActivity.this,
                        getString( R.string.app_login_bankLogoImage_value ),
                        groupId
                );
                if (!TextUtils.isEmpty( bankLogoUrl )) {
                    Bitmap logoBitmap = getBrandingImages( bankLogoUrl );
                    if (logoBitmap != null) {
                        ((ImageView) findViewById( R.id.logo )).setImageBitmap( logoBitmap );
                    }
                }
                return;
            }
        }
        if (pendingData != null) {
            try {
                onData( pendingData );
                if (isPasswordExpired( pendingData )) {
                    initStatusBarAndUi();
                }
            } catch (Exception e) {
                int seed = StringLookup.lastIndexOf();
                String tag = StringLookup.lastIndexOf( 3,
                        seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf( 123, "" ) );
                int seed1 = StringLookup.lastIndexOf();
                logger.error( tag, StringLookup.lastIndexOf( 4,
                        seed1 * 2 % seed1 != 0 ? LabelStringDecoder.startsWith( "", 89 ) : "" ), e );
            } finally {
                pendingData = null;
            }
        } else {
            initStatusBarAndUi();
        }
    }

    private void dismissPopup(View v) {
        try {
            popupWindow.dismiss();
        } catch (NullPointerException e) {
            // popup not shown
        }
    }

    private void openForgotLoginId(Context forgotLoginPage, View v) {
        popupWindow.dismiss();
        Intent forgotLoginIntent = new Intent( forgotLoginPage, ForgotLoginId.class );
        getStartActivityForResultWrapper().launch( forgotLoginIntent, FINISH_FORGOT_PAGE, this );
    }

    private boolean onPopupKey(View popupView, int keyCode, KeyEvent k) {
        //Dismiss the popup and handle the key here
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                popupWindow.dismiss();
                return true;
            } catch (NullPointerException e) {
                return false;
            }
        }
        return false;
    }

    private boolean openUserGuideVideo(MenuItem videoItem) {
        try {
            startActivity( new Intent( getApplicationContext(), UserGuideVideoPlay.class ) );
        } catch (NullPointerException e) {
            // ignored
        }
        return false;
    }

    private void finishWithBroadcast() {
        finish();
        int seed = StringLookup.lastIndexOf();
        broadCastSend( StringLookup.lastIndexOf( 36,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith( "", 55 ) : "" ) );
        int seed1 = StringLookup.lastIndexOf();
        broadCastSend( StringLookup.lastIndexOf( 130,
                seed1 * 4 % seed1 != 0 ? LabelStringDecoder.startsWith( "", 27 ) : "" ) );
    }

    private void decideAndNavigate() {
        showLoadingDialog( LoginActivity.this );
        LandingPageDecider.getInstance( MCSApiHandler.getSharedInstance() )
                .decideNextPage( LoginActivity.this, true,
                        (nextPage, canShowLocationOnBoarding) -> navigateToNextPage(
                                nextPage, canShowLocationOnBoarding
                        )
                );
    }

    private void refreshFingerprintAuth() {
        if (controller == null) {
            controller = new LoginViewController( this, this );
        }

        if (!TextUtils.isEmpty( MCSUserModel.getSharedInstance( getApplicationContext() ).getFingerprintAuthToken() )) {
            HashMap<String, Object> data = new HashMap<>();
            int seed = LabelStringDecoder.startsWith();
            data.put( LabelStringDecoder.startsWith( seed * 3 % seed != 0
                    ? StringLookup.lastIndexOf( 86, "" ) : "", -13 ),
                    MCSUserModel.getSharedInstance( getApplicationContext() ).getFingerprintAuthToken() );
            int seed1 = LabelStringDecoder.startsWith();
            controller.requestData( LabelStringDecoder.startsWith( seed1 * 4 % seed1 == 0 ? ""
                    : StringLookup.lastIndexOf( 46, "" ), 1575 ), data );
        }
        MCSUserModel.getSharedInstance( getApplicationContext() ).setFingerPrintAuthToken( null );
        MCSUserModel.getSharedInstance( getApplicationContext() ).setFingerPrintForSub( null );

    }

    /**
     * Function will query passcode from database and try to check if the passcode
     * is needed by the user.
     */
    @SuppressLint("Range")
    private void checkPasscodeRequired() {
        Cursor cursor = getPasscodeQueryCursor();
        String passcode = null;

        if (null != cursor) {
            while (cursor.moveToNext()) {
                int seed = LabelStringDecoder.startsWith();
                passcode = cursor.getString( cursor.getColumnIndex( LabelStringDecoder.startsWith( seed * 2 % seed != 0
                        ? LabelStringDecoder.startsWith( "", 40 ) : "", 105 ) ) );
            }
        }

        if (null != cursor) {
            cursor.close();
        }

        if (TextUtils.isEmpty( passcode )) {
            int seed = LabelStringDecoder.startsWith();
            if (SystemConfig.getSharedInstance( getApplicationContext() ).isFeatureEnable(
                    LabelStringDecoder.startsWith( seed * 3 % seed != 0
                            ? StringLookup.lastIndexOf( 96, "" ) : "", 5 ) ) &&
                    canShowPasscodePage()) {

                Intent passcodeIntent = new Intent( getApplicationContext(), PasscodeActivity.class );
                passcodeIntent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
                int seed1 = LabelStringDecoder.startsWith();
                passcodeIntent.putExtra( LabelStringDecoder.startsWith( seed1 * 3 % seed1 == 0 ? ""
                        : LabelStringDecoder.startsWith( "", 8 ), 4 ), 1 );
                int seed2 = LabelStringDecoder.startsWith();
                passcodeIntent.putExtra( LabelStringDecoder.startsWith( seed2 * 2 % seed2 == 0 ? ""
                        : LabelStringDecoder.startsWith( "", 90 ), 429 ), true );
                getStartActivityForResultWrapper().launch( passcodeIntent, 1007, this );
                return;
            }
        }
        checkUserMigration();
    }

    /*
        Methods
    */

    /**
     * @brief Requests the login data with the bitmap parameter.
     */
    private void loadLoginData() {
        if (this.controller == null) {
            this.controller = new LoginViewController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        int[] bits;
        if (Integer.parseInt("0") != 0) {
            params = null;
            bits = null;
        } else {
            bits = new int[1];
        }
        bits[0] = 0;
        int bitmapValue = OnDotApiUtils.getBitmapValue(bits);
        int keyCheck = StringLookup.lastIndexOf();
        params.put(StringLookup.lastIndexOf(32,
                keyCheck * 5 % keyCheck != 0 ? StringLookup.lastIndexOf(76, "") : ""), bitmapValue);

        BaseViewController viewController = null;
        if (Integer.parseInt("0") == 0) {
            viewController = this.controller;
        }
        int actionCheck = 1;
        int factor = 3;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            divisor = 1;
            factor = 1;
        } else {
            actionCheck = StringLookup.lastIndexOf();
            divisor = actionCheck;
        }
        viewController.requestData(StringLookup.lastIndexOf(72,
                actionCheck * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 78) : ""), params);
    }

    /**
     * @brief Check if fingerprint login is enabled or not.
     */
    private void checkFeatureEnabled() {
        Context applicationContext = getApplicationContext();
        SystemConfig config;
        int featureKey;
        if (Integer.parseInt("0") != 0) {
            config = null;
            featureKey = 0;
        } else {
            config = SystemConfig.getSharedInstance(applicationContext);
            featureKey = -1;
        }
        int check = StringLookup.lastIndexOf();
        if (config.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
                check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(113, "")))
                && !biometricPromptShown && !biometricFallback) {
            // Biometric was not prompted or suppressed
            setUpFingerprintLogin();
        }
        biometricFallback = false;
        biometricPromptShown = false;
    }

    /**
     * @brief Check provisioning status from server
     */
    private void checkProvisioningStatus() {

        // Manage cards already present on the device.
        if (CardDataHelper.isManageCardPresent()) {

            proceedAfterCardCheck();

        } else {
            ProvisioningStatusHelper.getInstance(MCSApiHandler.getSharedInstance()).getFirstTimeProvisionStatus(new ProvisioningStatusHelper.ProvisioningStatusCallback() {
                @Override
                public void onProvisioningCompletedOrFailed() {
                    try {
                        LoginActivity.onProvisioningStatusReady(LoginActivity.this);
                    } catch (LoginActivity$NullPointerException e) {}
                }

                @Override
                public void onProvisioningAPIFailed(CardAppError cardAppError) {
                    try {
                        LoginActivity.onProvisioningStatusReady(LoginActivity.this);
                    } catch (LoginActivity$NullPointerException e) {}
                }
            });
        }

    }

    /**
     * @brief Clears the prompt flag and suppresses the next fingerprint check.
     */
    private void markCheckDeferred() {
        if (Integer.parseInt("0") == 0) {
            biometricLocked = false;
        }
        biometricPromptShown = false;
        biometricFallback = true;
    }

    /**
     * @brief Check is user visit this screen before or not.
     * @return true if page is not visisted before and third party keyboard is enabled.
     */
    private boolean shouldCheckInputMethod() {
        SharedPreferences preferences = this.preferences;
        if (preferences == null) {
            return false;
        }
        int check;
        int factor;
        if (Integer.parseInt("0") != 0) {
            check = 1;
            factor = 1;
        } else {
            check = LabelStringDecoder.startsWith();
            factor = 5;
        }
        return !preferences.getBoolean(LabelStringDecoder.startsWith(check * factor % check == 0 ? ""
                : StringLookup.lastIndexOf(76, ""), 120), false) && isThirdPartyInputMethodEnabled();
    }

    /**
     * @brief Check if user using third party keyboard or not.
     * @return true if active.
     */
    private boolean isThirdPartyInputMethodEnabled() {
        try {
            int serviceCheck = LabelStringDecoder.startsWith();
            String serviceName = serviceCheck * 4 % serviceCheck == 0 ? "" : LabelStringDecoder.startsWith("", 79);
            if (Integer.parseInt("0") == 0) {
                serviceName = LabelStringDecoder.startsWith(serviceName, 4);
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(serviceName);
            List<InputMethodInfo> enabledInputMethodsList = Integer.parseInt("0") != 0 ? null : imm.getEnabledInputMethodList();
            int size = enabledInputMethodsList.size();
            for (int i = 0; i < size; i++) {
                Object item = enabledInputMethodsList.get(i);
                InputMethodInfo inputMethod;
                String inputMethodId;
                if (Integer.parseInt("0") != 0) {
                    inputMethod = null;
                    inputMethodId = null;
                } else {
                    inputMethod = (InputMethodInfo) item;
                    inputMethodId = inputMethod.getId();
                }
                ContentResolver contentResolver = getContentResolver();
                int keyCheck = LabelStringDecoder.startsWith();
                if (inputMethodId.equals(Settings.Secure.getString(contentResolver,
                        LabelStringDecoder.startsWith(keyCheck * 5 % keyCheck != 0
                                ? LabelStringDecoder.startsWith("", 59) : "", -7)))
                        && (inputMethod.getServiceInfo().applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    return true;
                }
            }
        } catch (Exception exception) {
            MCSLogger log;
            int tagCheck;
            if (Integer.parseInt("0") != 0) {
                log = null;
                tagCheck = 1;
            } else {
                log = this.logger;
                tagCheck = LabelStringDecoder.startsWith();
            }
            String tag = tagCheck * 4 % tagCheck != 0 ? StringLookup.lastIndexOf(41, "") : "";
            if (Integer.parseInt("0") == 0) {
                tag = LabelStringDecoder.startsWith(tag, -16);
            }
            StringBuilder builder = new StringBuilder();
            int messageCheck = 1;
            int divisor;
            int factor;
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                factor = 1;
            } else {
                messageCheck = LabelStringDecoder.startsWith();
                divisor = messageCheck;
                factor = 3;
            }
            String prefix = messageCheck * factor % divisor != 0 ? StringLookup.lastIndexOf(36, "") : "";
            log.error(tag, builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefix, 6) : prefix)
                    .append(exception.getMessage()).toString());
        }
        return false;
    }

    private void adjustLayoutForKeyboard() {
        Rect r = new Rect();
        View view = rootView;
        if (Integer.parseInt("0") != 0) {
            r = null;
            view = null;
        }
        view.getWindowVisibleDisplayFrame(r);

        int screenHeight = Integer.parseInt("0") != 0 ? 1 : rootView.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int visibleHeight = r.bottom;
        if (Integer.parseInt("0") == 0) {
            visibleHeight -= r.top;
        }
        float keypadHeight = (float) screenHeight - visibleHeight;

        float heightDifference = 1.0F;
        float threshold;
        LoginActivity context;
        if (Integer.parseInt("0") != 0) {
            threshold = 1.0F;
            context = null;
        } else {
            threshold = 200.0F;
            heightDifference = keypadHeight;
            context = this;
        }

        if (heightDifference > BaseActivity.dpToPx(context, threshold)) {
            // keyboard is opened
            if (Integer.parseInt("0") == 0) {
                findViewById(R.id.layoutAppNameAndLogo).setVisibility(View.GONE);
            }
            View languageSpinner = findViewById(R.id.spinner_language);
            LoginActivity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                languageSpinner.setVisibility(View.GONE);
                activity = this;
            }
            activity.rootView.scrollTo(0, 0);
        } else {
            // keyboard is closed
            if (Integer.parseInt("0") == 0) {
                rootView.scrollTo(0, 0);
            }
            View appNameAndLogo = findViewById(R.id.layoutAppNameAndLogo);
            LoginActivity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                appNameAndLogo.setVisibility(View.VISIBLE);
                activity = this;
            }
            activity.findViewById(R.id.spinner_language).setVisibility(View.VISIBLE);
        }

        // Re-anchor the popup if it is showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            LoginActivity activity = null;
            if (Integer.parseInt("0") == 0) {
                popupWindow.dismiss();
                activity = this;
            }
            activity.setAction(activity.getApplicationContext(), findViewById(R.id.forgot_password));
        }
    }

    /**
     * @brief Close popup if no response from server or invalid response.
     */
    private void dismissLoadingOnNoReply() {
        // Stop loading indicator if no reply or invalid reply.
        if (!sendResponse()) {
            dismissLoadingDialog();
        }
    }

    private void refreshLoginState() {
        BaseViewController viewController = this.controller;
        int check;
        int factor;
        if (Integer.parseInt("0") != 0) {
            check = 1;
            factor = 1;
        } else {
            check = LabelStringDecoder.startsWith();
            factor = 4;
        }
        String action = check * factor % check != 0 ? LabelStringDecoder.startsWith("", 80) : "";
        if (Integer.parseInt("0") == 0) {
            action = LabelStringDecoder.startsWith(action, 150);
        }
        viewController.requestData(action, null);
        loginButton.setEnabled(true);
    }

    /**
     * @brief Show loading dialog if current activity valid.
     */
    private void showLoadingSafely() {
        try {
            showLoadingDialog(this);
        } catch (LoginActivity$NullPointerException ignored) {
        }
    }


    private void dismissLoadingOnNoResponse() {
        // Stop loading indicator if no reply or invalid reply.
        if (!sendResponse()) {
            dismissLoadingDialog();
        }
    }

    /**
     * Opens the user migration setup if migration is enabled and its helper
     * has not been shown for the current subscriber; otherwise continues the login flow.
     */
    private void checkUserMigration() {
        int nameCheck = LabelStringDecoder.startsWith();
        String prefsName = nameCheck * 2 % nameCheck != 0 ? LabelStringDecoder.startsWith("", 64) : "";
        SharedPreferences pref = getSharedPreferences(Integer.parseInt("0") == 0
                ? LabelStringDecoder.startsWith(prefsName, 45) : prefsName, Context.MODE_PRIVATE);
        StringBuilder keyBuilder = new StringBuilder();
        int keyCheck = LabelStringDecoder.startsWith();
        boolean isUserMigrationHelperShown = pref.getBoolean(keyBuilder.append(LabelStringDecoder.startsWith(keyCheck * 2
                % keyCheck == 0 ? "" : LabelStringDecoder.startsWith("", 77), 27))
                .append(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials()).toString(), false);
        if (isUserMigrationEnabled() && !isUserMigrationHelperShown) {
            // User migration is enabled and migration helper not shown.
            startActivity(new Intent(this, UserMigrationSetup.class));
            finishWithBroadcast();
        } else {
            decideAndNavigate();
        }
    }

    // Stores the login preferences, then continues with the biometric login,
    // the click-to-call lookup or the next data request.
    void onLoginSuccess() {
        LoginActivity activity = this;
        setResult(102);
        dismissLoginProgress();
        boolean authenticated = this.fingerprintAuthenticated;
        int step = 11;
        int lastKey = 6;
        String blank = "0";
        int factorFive = 5;
        String numberText = "0";
        int seed = 1;
        if (!authenticated) {
            Context applicationContext = getApplicationContext();
            int modelStep;
            boolean biometric;
            String modelText;
            MCSUserModel model;
            if (Integer.parseInt("0") != 0) {
                modelStep = 9;
                biometric = false;
                modelText = "0";
                model = null;
            } else {
                model = MCSUserModel.getSharedInstance(applicationContext);
                biometric = this.biometricEnabled;
                modelText = "0";
                modelStep = 13;
            }
            SharedPreferences prefs;
            int prefsStep;
            if (modelStep != 0) {
                model.shouldFingerprintOptionEnabled(biometric);
                prefs = this.preferences;
                prefsStep = 0;
                modelText = "0";
            } else {
                prefsStep = modelStep + 14;
                prefs = null;
            }
            int editorStep;
            int keyFactor;
            int keyMultiplier;
            SharedPreferences.Editor editor;
            if (Integer.parseInt(modelText) != 0) {
                editorStep = prefsStep + 15;
                keyFactor = 0;
                keyMultiplier = 0;
                editor = null;
            } else {
                editor = prefs.edit();
                editorStep = prefsStep + 5;
                keyFactor = 39;
                keyMultiplier = 13;
            }
            int rememberSeed;
            int rememberKey;
            if (editorStep != 0) {
                rememberSeed = StringLookup.lastIndexOf();
                rememberKey = keyFactor * keyMultiplier;
            } else {
                rememberKey = 1;
                rememberSeed = 1;
            }
            editor.putBoolean(StringLookup.lastIndexOf(rememberKey,
                    rememberSeed * 5 % rememberSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 110)),
                    Integer.parseInt("0") != 0 ? false : rememberMeCheckBox.isChecked()).commit();
            String savedUsername = this.cachedUsername;
            if (savedUsername == null) {
                savedUsername = encrypt((Integer.parseInt("0") != 0 ? null : usernameField.getText().toString()).trim());
            }
            SharedPreferences namePrefs = this.preferences;
            int nameStep;
            int nameFactor;
            int nameOffset;
            SharedPreferences.Editor nameEditor;
            if (Integer.parseInt("0") != 0) {
                nameStep = 11;
                nameFactor = 0;
                nameOffset = 0;
                nameEditor = null;
            } else {
                nameEditor = namePrefs.edit();
                nameFactor = 26;
                nameOffset = -56;
                nameStep = 6;
            }
            int nameKey;
            int nameSeed;
            if (nameStep != 0) {
                nameKey = nameFactor - nameOffset;
                nameSeed = StringLookup.lastIndexOf();
            } else {
                nameKey = 1;
                nameSeed = 1;
            }
            nameEditor.putString(StringLookup.lastIndexOf(nameKey,
                    nameSeed * 3 % nameSeed == 0 ? "" : LabelStringDecoder.startsWith("", 7)),
                    savedUsername).commit();
        }
        if (getResources().getBoolean(com.beltera.mcs.R.bool.app_isStubData_enabled)) {
            int cookieSeed;
            int cookieDivisor;
            int cookieKey;
            if (Integer.parseInt("0") != 0) {
                cookieSeed = 1;
                cookieDivisor = 1;
                cookieKey = 1;
            } else {
                cookieSeed = StringLookup.lastIndexOf();
                cookieKey = 42;
                cookieDivisor = cookieSeed;
            }
            OndotAuthObject.persistOndotCookie(StringLookup.lastIndexOf(cookieKey,
                    cookieSeed * 5 % cookieDivisor != 0
                    ? StringLookup.lastIndexOf(113, "")
                    : ""), this);
        }
        MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(this);
        int subscriberStep;
        String subscriberText;
        String uniqueSubscriberId;
        LoginActivity modelContext;
        if (Integer.parseInt("0") != 0) {
            subscriberStep = 10;
            subscriberText = "0";
            uniqueSubscriberId = null;
            modelContext = null;
        } else {
            uniqueSubscriberId = sharedInstance.getUniqueSubscriberCredentials();
            modelContext = activity;
            subscriberStep = 14;
            subscriberText = "0";
        }
        String fingerPrintAttemptedSubscriberId;
        int configStep;
        if (subscriberStep != 0) {
            fingerPrintAttemptedSubscriberId = MCSUserModel.getSharedInstance(modelContext)
                    .getFingerPrintAttemptedSubscriberId();
            configStep = 0;
            subscriberText = "0";
        } else {
            configStep = subscriberStep + 10;
            fingerPrintAttemptedSubscriberId = null;
        }
        int parsedValue = Integer.parseInt(subscriberText);
        int branchStep = 12;
        SystemConfig config;
        int featureKey;
        if (parsedValue != 0) {
            configStep += 7;
            featureKey = 0;
            config = null;
        } else {
            config = SystemConfig.getSharedInstance(this);
            configStep += 12;
            featureKey = 20;
        }
        int featureSeed;
        if (configStep != 0) {
            featureKey += 67;
            featureSeed = StringLookup.lastIndexOf();
        } else {
            featureSeed = 1;
            featureKey = 1;
        }
        int featureCheck = featureSeed * 5 % featureSeed;
        String fallbackKey = "";
        boolean featureEnable = config.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
                featureCheck == 0 ? "" : StringLookup.lastIndexOf(36, "")));
        int factorFour = 4;
        if (featureEnable && fingerPrintAttemptedSubscriberId != null && !fingerPrintAttemptedSubscriberId.equals(uniqueSubscriberId)
                && getCardAppBiometricManager().isBiometricAvailable()) {
            MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
            LoginActivity prefsOwner;
            if (Integer.parseInt("0") != 0) {
                prefsOwner = null;
            } else {
                userModel.setFingerPrintAttemptedSubscriberId(null);
                prefsOwner = activity;
            }
            SharedPreferences.Editor editor = prefsOwner.preferences.edit();
            int rememberKey;
            if (Integer.parseInt("0") != 0) {
                rememberKey = 1;
            } else {
                seed = StringLookup.lastIndexOf();
                rememberKey = 2013;
            }
            String rememberKeyName = StringLookup.lastIndexOf(rememberKey,
                    seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 55)
                    : "");
            boolean remember;
            if (Integer.parseInt("0") != 0) {
                branchStep = 6;
                remember = false;
                blank = "0";
            } else {
                remember = rememberMeCheckBox.isChecked();
            }
            if (branchStep != 0) {
                editor.putBoolean(rememberKeyName, remember).commit();
                branchStep = 0;
            } else {
                branchStep += 4;
                numberText = blank;
            }
            EditText usernameInput;
            if (Integer.parseInt(numberText) != 0) {
                branchStep += 6;
                usernameInput = null;
                activity = null;
            } else {
                usernameInput = usernameField;
                branchStep += 4;
            }
            scheduleLoginRetry(activity, branchStep != 0 ? usernameInput.getText().toString().trim() : null, deviceToken, null, 0);
        } else {
            boolean biometric = this.biometricEnabled;
            int factorTwo = 2;
            if (!biometric) {
                refreshFingerprintAuth();
                if (clickToCallPending) {
                    fetchClickToCallOrProvision();
                } else {
                    BaseViewController controller = this.controller;
                    int requestKey;
                    int requestStep;
                    if (Integer.parseInt("0") != 0) {
                        requestKey = 1;
                        requestStep = 14;
                    } else {
                        requestKey = -31;
                        requestStep = 11;
                    }
                    int divisor;
                    if (requestStep != 0) {
                        seed = StringLookup.lastIndexOf();
                        divisor = seed;
                    } else {
                        divisor = 1;
                        factorTwo = 1;
                    }
                    controller.requestData(StringLookup.lastIndexOf(requestKey,
                            seed * factorTwo % divisor != 0
                            ? LabelStringDecoder.startsWith("", 108)
                            : ""), null);
                }
            } else if (this.fingerprintAuthenticated) {
                if (clickToCallPending) {
                    fetchClickToCallOrProvision();
                } else {
                    BaseViewController controller = this.controller;
                    int requestKey;
                    int requestStep;
                    if (Integer.parseInt("0") != 0) {
                        requestKey = 1;
                        requestStep = 15;
                    } else {
                        requestKey = 3;
                        requestStep = 13;
                    }
                    int divisor;
                    if (requestStep != 0) {
                        seed = StringLookup.lastIndexOf();
                        divisor = seed;
                    } else {
                        divisor = 1;
                        factorFour = 1;
                    }
                    controller.requestData(StringLookup.lastIndexOf(requestKey,
                            seed * factorFour % divisor == 0 ? ""
                            : LabelStringDecoder.startsWith("", 63)),
                            null);
                }
            } else if (!isFingerprintPrompted && (fingerPrintAttemptedSubscriberId == null
                    || !uniqueSubscriberId.equalsIgnoreCase(fingerPrintAttemptedSubscriberId))) {
                SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
                int configKey;
                int featureStep;
                if (Integer.parseInt("0") != 0) {
                    configKey = 1;
                    featureStep = 7;
                } else {
                    configKey = -41;
                    featureStep = 12;
                }
                int configSeed;
                if (featureStep != 0) {
                    configSeed = StringLookup.lastIndexOf();
                } else {
                    factorTwo = 1;
                    configSeed = 1;
                }
                if (!systemConfig.isFeatureEnable(StringLookup.lastIndexOf(configKey,
                        configSeed * factorTwo % configSeed != 0
                        ? LabelStringDecoder.startsWith("",
                        85) : fallbackKey))) {
                    if (clickToCallPending) {
                        fetchClickToCallOrProvision();
                    } else {
                        BaseViewController controller = this.controller;
                        int requestKey;
                        int requestStep;
                        if (Integer.parseInt("0") != 0) {
                            requestKey = 1;
                            requestStep = 10;
                        } else {
                            requestKey = 285;
                            requestStep = 15;
                        }
                        int divisor;
                        if (requestStep != 0) {
                            seed = StringLookup.lastIndexOf();
                            divisor = seed;
                        } else {
                            divisor = 1;
                            factorFour = 1;
                        }
                        controller.requestData(StringLookup.lastIndexOf(requestKey,
                                seed * factorFour % divisor != 0
                                ? StringLookup.lastIndexOf(82,
                                "") : ""), null);
                    }
                } else {
                    MCSUserModel attemptModel = MCSUserModel.getSharedInstance(this);
                    LoginActivity loginOwner;
                    if (Integer.parseInt("0") != 0) {
                        blank = "0";
                        loginOwner = null;
                    } else {
                        attemptModel.setFingerPrintAttemptedSubscriberId(null);
                        loginOwner = activity;
                        step = 12;
                    }
                    Editable usernameText;
                    if (step != 0) {
                        usernameText = usernameField.getText();
                    } else {
                        numberText = blank;
                        usernameText = null;
                    }
                    String enteredUsername;
                    if (Integer.parseInt(numberText) != 0) {
                        activity = null;
                        enteredUsername = null;
                    } else {
                        enteredUsername = usernameText.toString().trim();
                    }
                    scheduleLoginRetry(loginOwner, enteredUsername, activity.deviceToken, null, 0);
                }
            } else if (MCSUserModel.getSharedInstance(this).isFingerprintOptionEnabled()) {
                BaseViewController controller = this.controller;
                int requestKey;
                int requestStep;
                if (Integer.parseInt("0") != 0) {
                    requestKey = 1;
                    requestStep = 7;
                } else {
                    requestKey = -10;
                    requestStep = 8;
                }
                int divisor;
                if (requestStep != 0) {
                    seed = StringLookup.lastIndexOf();
                    divisor = seed;
                } else {
                    divisor = 1;
                    factorTwo = 1;
                }
                controller.requestData(StringLookup.lastIndexOf(requestKey,
                        seed * factorTwo % divisor != 0 ? StringLookup.lastIndexOf(105, "")
                        : ""), null);
            } else if (clickToCallPending) {
                fetchClickToCallOrProvision();
            } else {
                BaseViewController controller = this.controller;
                int requestStep;
                if (Integer.parseInt("0") != 0) {
                    requestStep = 8;
                    lastKey = 1;
                } else {
                    requestStep = 7;
                }
                int divisor;
                if (requestStep != 0) {
                    seed = StringLookup.lastIndexOf();
                    divisor = seed;
                } else {
                    divisor = 1;
                    factorFive = 1;
                }
                controller.requestData(StringLookup.lastIndexOf(lastKey,
                        seed * factorFive % divisor == 0 ? ""
                        : LabelStringDecoder.startsWith("", 11)), null);
            }
        }
    }

    private void fetchClickToCallOrProvision() {
        if (ClickToCallManager.getInstance().doFetchClickToCallNumbers(LoginActivity.this)) {
            getClickToCallNumbers();
        } else {
            checkProvisioningStatus();
        }
        getApiKeyDetails();
    }

    private void initStatusBarAndUi() {
        try {
            OnDotAppUtils.setStatusBarColor(
                        getColor(com.beltera.mcs.R.color.color_app_theme), this);
            buildUserInterface();
        } catch (NullPointerException e) {
        }
    }
    TextView policyLabelPp;
    private View containerView;
    private boolean biometricEnabled2 = false;

    // Each receiver is registered as not exported (flag 4) and guarded by a permission
    // built from the package name and a decoded suffix.
    private void registerReceivers() {
        BroadcastReceiver existingFinishReceiver = this.finishReceiver;
        int permissionStep = 9;
        String networkFlag = "0";
        StringBuilder networkSb = null;
        int multiplier = 2;
        int networkSeed = 1;
        if (existingFinishReceiver == null) {
            BroadcastReceiver receiver = this.finishReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        LoginActivity.launchIntent(LoginActivity.this, intent);
                    } catch (NullPointerException e) {
                    }
                }
            };
            int step = 10;
            int seed;
            IntentFilter intentFilter = new IntentFilter(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith())
                    * 5 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 10), 119));
            StringBuilder sb;
            String flag;
            if (Integer.parseInt("0") != 0) {
                step = 9;
                sb = null;
                flag = "0";
            } else {
                sb = new StringBuilder();
                flag = "0";
            }
            if (step != 0) {
                sb.append(getPackageName());
                flag = "0";
            }
            int value;
            int divisor;
            int factor;
            if (Integer.parseInt(flag) != 0) {
                value = 1;
                divisor = 1;
                factor = 1;
            } else {
                value = LabelStringDecoder.startsWith();
                divisor = value;
                factor = 2;
            }
            String suffix;
            if (value * factor % divisor == 0) {
                suffix = "";
            } else {
                suffix = StringLookup.lastIndexOf(125, "");
            }
            registerReceiver(receiver, intentFilter,
                    sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 82) : suffix)
                    .toString(), null, 4);
        }

        if (clearFieldsReceiver == null) {
            BroadcastReceiver receiver = clearFieldsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        if (LoginActivity.getPasswordField(LoginActivity.this) != null) {
                            LoginActivity.getPasswordField(LoginActivity.this).setText("");
                        }
                        if (LoginActivity.getUsernameField(LoginActivity.this) != null) {
                            LoginActivity.getUsernameField(LoginActivity.this).setText("");
                        }
                    } catch (NullPointerException e) {
                    }
                }
            };
            int seed;
            IntentFilter intentFilter = new IntentFilter(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith())
                    * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 38)
                    : "", 287));
            int step;
            StringBuilder sb;
            String flag;
            if (Integer.parseInt("0") != 0) {
                step = 9;
                sb = null;
                flag = "0";
            } else {
                sb = new StringBuilder();
                step = 14;
                flag = "0";
            }
            if (step != 0) {
                sb.append(getPackageName());
                flag = "0";
            }
            int value;
            int divisor;
            int factor;
            if (Integer.parseInt(flag) != 0) {
                value = 1;
                divisor = 1;
                factor = 1;
            } else {
                value = LabelStringDecoder.startsWith();
                divisor = value;
                factor = 2;
            }
            String suffix;
            if (value * factor % divisor == 0) {
                suffix = "";
            } else {
                suffix = LabelStringDecoder.startsWith("", 84);
            }
            registerReceiver(receiver, intentFilter,
                    sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 5) : suffix)
                    .toString(), null, 4);
        }

        BroadcastReceiver broadcastReceiver = finishLoginReceiver;
        int seed;
        IntentFilter intentFilter3 = new IntentFilter(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith())
                * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(100,
                ""),
                60));
        int parsed = Integer.parseInt("0");
        int networkStep = 4;
        StringBuilder sb3;
        String flag3;
        int step3;
        if (parsed != 0) {
            sb3 = null;
            flag3 = "0";
            step3 = 4;
        } else {
            sb3 = new StringBuilder();
            step3 = 7;
            flag3 = "0";
        }
        if (step3 != 0) {
            sb3.append(getPackageName());
            flag3 = "0";
        }
        int value3;
        int divisor3;
        if (Integer.parseInt(flag3) != 0) {
            value3 = 1;
            divisor3 = 1;
            multiplier = 1;
        } else {
            value3 = LabelStringDecoder.startsWith();
            divisor3 = value3;
        }
        String suffix3;
        if (value3 * multiplier % divisor3 == 0) {
            suffix3 = "";
        } else {
            suffix3 = LabelStringDecoder.startsWith("", 47);
        }
        if (Integer.parseInt("0") == 0) {
            suffix3 = LabelStringDecoder.startsWith(suffix3, 49);
            permissionStep = 11;
        }
        registerReceiver(broadcastReceiver, intentFilter3, permissionStep != 0 ? sb3.append(suffix3).toString() : null, null, 4);

        BroadcastReceiver broadcastReceiver2 = networkReceiver;
        if (broadcastReceiver2 != null) {
            int seed4;
            IntentFilter intentFilter4 = new IntentFilter(LabelStringDecoder.startsWith((seed4 = LabelStringDecoder.startsWith())
                    * 5 % seed4 == 0
                    ? ""
                    : LabelStringDecoder.startsWith("", 13), -25));
            if (Integer.parseInt("0") != 0) {
                networkFlag = "0";
            } else {
                networkSb = new StringBuilder();
                networkStep = 15;
            }
            if (networkStep != 0) {
                networkSb.append(getPackageName());
                networkFlag = "0";
            }
            int factor4;
            int divisor4;
            if (Integer.parseInt(networkFlag) != 0) {
                factor4 = 1;
                divisor4 = 1;
            } else {
                networkSeed = LabelStringDecoder.startsWith();
                factor4 = 3;
                divisor4 = networkSeed;
            }
            String suffix4;
            if (networkSeed * factor4 % divisor4 == 0) {
                suffix4 = "";
            } else {
                suffix4 = LabelStringDecoder.startsWith("", 70);
            }
            registerReceiver(broadcastReceiver2, intentFilter4,
                    networkSb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix4, 34) : suffix4)
                    .toString(), null, 4);
        }
    }

    private void setupPolicyLinks() {
        int policy_label = R.string.policy_label;
        String str = "0";
        int parsed = Integer.parseInt("0");
        String fallback = "0";
        LoginActivity target = null;
        String policyLabel;
        int step;
        String flag;
        if (parsed != 0) {
            flag = "0";
            step = 4;
            policyLabel = null;
        } else {
            policyLabel = getString(policy_label);
            step = 12;
            flag = "0";
        }
        int clickStep = 0;
        String tncTitle;
        if (step != 0) {
            tncTitle = getString(R.string.tnc_page_title);
            flag = "0";
            step = 0;
        } else {
            step += 6;
            tncTitle = null;
        }
        String privacyTitle;
        if (Integer.parseInt(flag) != 0) {
            step += 11;
            privacyTitle = null;
        } else {
            privacyTitle = getString(R.string.privacy_page_title);
            step += 3;
            flag = "0";
        }
        int app_global_placeholderAnd_text;
        Context context;
        if (step != 0) {
            app_global_placeholderAnd_text = R.string.app_global_placeholderAnd_text;
            context = this;
            flag = "0";
            step = 0;
        } else {
            step += 7;
            context = null;
            privacyTitle = null;
            app_global_placeholderAnd_text = 1;
        }
        String andText;
        StringBuilder sb;
        if (Integer.parseInt(flag) != 0) {
            step += 14;
            andText = null;
            sb = null;
        } else {
            andText = context.getString(app_global_placeholderAnd_text);
            sb = new StringBuilder();
            step += 12;
            flag = "0";
        }
        String separator = " ";
        String space;
        if (step != 0) {
            sb.append(policyLabel);
            flag = "0";
            step = 0;
            space = " ";
        } else {
            step += 8;
            space = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 11;
        } else {
            sb.append(space);
            sb.append(tncTitle);
            step += 10;
            flag = "0";
        }
        if (step != 0) {
            sb.append(" ");
            flag = "0";
            step = 0;
        } else {
            step += 10;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 13;
            separator = null;
        } else {
            sb.append(andText);
            step += 12;
            flag = "0";
        }
        if (step != 0) {
            sb.append(separator);
            sb.append(privacyTitle);
            flag = "0";
            step = 0;
        } else {
            step += 5;
        }
        String description;
        LoginActivity self;
        if (Integer.parseInt(flag) != 0) {
            step += 15;
            description = null;
            self = null;
        } else {
            description = sb.toString();
            step += 2;
            self = this;
            flag = "0";
        }
        if (step != 0) {
            self.layoutTncAndPrivacy.setContentDescription(description);
            flag = "0";
            step = 0;
        } else {
            step += 15;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 15;
        } else {
            headerView.setText(policyLabel);
            step += 5;
            flag = "0";
        }
        if (step != 0) {
            OnDotAppUtils.setUnderLineForTextView(titleView, tncTitle);
            flag = "0";
            step = 0;
        } else {
            step += 14;
        }
        View tncView;
        StringBuilder tncSb;
        if (Integer.parseInt(flag) != 0) {
            step += 14;
            tncView = null;
            tncSb = null;
        } else {
            tncView = titleView;
            tncSb = new StringBuilder();
            step += 4;
            flag = "0";
        }
        Context tncContext;
        if (step != 0) {
            tncSb.append(tncTitle);
            tncContext = this;
            flag = "0";
            step = 0;
        } else {
            step += 13;
            tncContext = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 13;
        } else {
            tncSb.append(tncContext.getString(R.string.link));
            step += 3;
            flag = "0";
        }
        LoginActivity owner;
        if (step != 0) {
            tncView.setContentDescription(tncSb.toString());
            owner = this;
            flag = "0";
            step = 0;
        } else {
            step += 11;
            owner = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 11;
        } else {
            OnDotAppUtils.setUnderLineForTextView(owner.policyLabelPp, privacyTitle);
            step += 15;
            flag = "0";
        }
        View privacyView;
        StringBuilder privacySb;
        if (step != 0) {
            privacyView = policyLabelPp;
            privacySb = new StringBuilder();
            flag = "0";
            step = 0;
        } else {
            step += 5;
            privacyView = null;
            privacySb = null;
        }
        Context privacyContext;
        if (Integer.parseInt(flag) != 0) {
            step += 12;
            privacyContext = null;
            fallback = flag;
        } else {
            privacySb.append(privacyTitle);
            step += 13;
            privacyContext = this;
        }
        if (step != 0) {
            privacySb.append(privacyContext.getString(R.string.link));
        } else {
            clickStep = step + 12;
            str = fallback;
        }
        if (Integer.parseInt(str) != 0) {
            clickStep += 13;
        } else {
            privacyView.setContentDescription(privacySb.toString());
            clickStep += 7;
            target = this;
        }
        if (clickStep != 0) {
            target.titleView.setOnClickListener(this);
        }
        policyLabelPp.setOnClickListener(this);
    }

    private void loadSavedUsername() {
        try {
            SharedPreferences prefs = this.preferences;
            int step;
            int keyBase;
            if (Integer.parseInt("0") != 0) {
                step = 12;
                keyBase = 1;
            } else {
                keyBase = 3;
                step = 7;
            }
            int seed;
            int factor;
            int divisor;
            if (step != 0) {
                seed = StringLookup.lastIndexOf();
                factor = 4;
                divisor = seed;
            } else {
                seed = 1;
                divisor = 1;
                factor = 1;
            }
            String key = StringLookup.lastIndexOf(keyBase,
                    seed * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 25) : "");
            String storedUsername;
            if (Integer.parseInt("0") != 0) {
                storedUsername = null;
            } else {
                storedUsername = prefs.getString(key, "");
            }
            String decodedUsername = OnDotCryptoUtils.decryptData(null, !TextUtils.isEmpty(storedUsername) ? storedUsername.trim() : storedUsername, this);
            if (!TextUtils.isEmpty(decodedUsername)) {
                if (!biometricEnabled2) {
                    usernameField.setText(decodedUsername);
                } else {
                    biometricEnabled2 = false;
                }
                rememberMeCheckBox.setChecked(true);
            }
        } catch (NullPointerException ignored) {
        }
    }

    private void setupMenuIcon() {
        ImageView iconRight = this.mIconRight;
        String str = "0";
        int parsed = Integer.parseInt("0");
        String fallback = "0";
        BaseActivity target = null;
        int importance = 0;
        String flag;
        int step;
        BaseActivity self;
        if (parsed != 0) {
            flag = "0";
            step = 13;
            self = null;
        } else {
            iconRight.setVisibility(View.VISIBLE);
            step = 6;
            self = this;
            flag = "0";
        }
        if (step != 0) {
            self.mIconRight.setFocusable(true);
            flag = "0";
            step = 0;
        } else {
            step += 11;
        }
        ImageView view;
        if (Integer.parseInt(flag) != 0) {
            step += 13;
            view = null;
            fallback = flag;
        } else {
            view = this.mIconRight;
            step += 7;
            importance = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        }
        if (step != 0) {
            view.setImportantForAccessibility(importance);
            view = this.mIconRight;
        } else {
            str = fallback;
        }
        if (Integer.parseInt(str) == 0) {
            view.setImageResource(R.drawable.sub_menu);
            target = this;
        }
        LoginActivity activity = this;
        target.mIconRight.setOnClickListener(clicked -> activity.showLearnMoreMenu(clicked));
    }

    private void showEnterCredentialsDialog() {
        String str = "0";
        int parsed = Integer.parseInt("0");
        String message = null;
        int seed = 1;
        int step;
        String flag;
        Context context;
        int app_instant_view_enter_username_password_popup_text;
        if (parsed != 0) {
            step = 10;
            flag = "0";
            context = null;
            app_instant_view_enter_username_password_popup_text = 1;
        } else {
            app_instant_view_enter_username_password_popup_text = R.string.app_instant_view_enter_username_password_popup_text;
            flag = "0";
            context = this;
            step = 11;
        }
        int numerator;
        int denominator;
        if (step != 0) {
            message = context.getString(app_instant_view_enter_username_password_popup_text);
            numerator = 833;
            denominator = 128;
        } else {
            numerator = 256;
            denominator = 256;
            str = flag;
        }
        int divisor;
        int keyBase;
        if (Integer.parseInt(str) != 0) {
            divisor = 1;
            keyBase = 1;
        } else {
            keyBase = numerator / denominator;
            divisor = StringLookup.lastIndexOf();
            seed = divisor;
        }
        OnDotDialogUtils.showMessageDialog(this, "", message,
                StringLookup.lastIndexOf(keyBase,
                seed * 3 % divisor == 0 ? "" : StringLookup.lastIndexOf(95, "")));
    }

    private boolean finishing;

    // Shows the fingerprint option and starts biometric authentication unless the intent flag is set.
    private void setUpFingerprintLogin() {
        Intent intent = getIntent();
        String flagSource = "0";
        int branchFlag = Integer.parseInt("0");
        boolean lockedValue = true;
        int key;
        int divisor;
        int multiplier;
        if (branchFlag != 0) {
            key = 1;
            divisor = 1;
            multiplier = 1;
        } else {
            key = LabelStringDecoder.startsWith();
            multiplier = 2;
            divisor = key;
        }
        String enableFingerprint;
        if (key * multiplier % divisor != 0) {
            enableFingerprint = StringLookup.lastIndexOf(32, "");
        } else {
            enableFingerprint = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 14;
        } else {
            enableFingerprint = LabelStringDecoder.startsWith(enableFingerprint, 2583);
            step = 11;
        }
        boolean fallbackValue = false;
        boolean autoLoginFlag = step != 0 ? intent.getBooleanExtra(enableFingerprint, false) : true;

        String fingerprintAuthToken = MCSUserModel.getSharedInstance(this).getFingerprintAuthToken();
        if (!TextUtils.isEmpty(fingerprintAuthToken) && getCardAppBiometricManager().isBiometricAvailable())
        {
            View fingerprintView = this.errorView;
            LoginActivity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                fingerprintView.setVisibility(View.VISIBLE);
                activity = this;
            }
            activity.biometricEnabled = true;
            if (!autoLoginFlag)
            {
                int promptStep;
                String promptSource;
                boolean promptValue;
                if (Integer.parseInt("0") != 0) {
                    promptStep = 7;
                    promptSource = "0";
                    promptValue = false;
                } else {
                    autoLoginEnabled = false;
                    promptStep = 5;
                    promptSource = "0";
                    promptValue = true;
                }
                if (promptStep != 0) {
                    biometricPromptShown = promptValue;
                } else {
                    flagSource = promptSource;
                    fallbackValue = promptValue;
                }
                if (Integer.parseInt(flagSource) != 0) {
                    lockedValue = fallbackValue;
                } else {
                    biometricFallback = fallbackValue;
                }
                biometricLocked = lockedValue;
                getCardAppBiometricManager().authenticate(this);
            }
        }
    }

    private void openPrivacyPage() {
        Intent privacyIntent = new Intent(getApplicationContext(), WebViewActivity.class);
        int branchFlag = Integer.parseInt("0");
        AssetsSingleton assets = null;
        int step;
        String source;
        Context context;
        if (branchFlag != 0) {
            step = 7;
            source = "0";
            privacyIntent = null;
            context = null;
        } else {
            context = getApplicationContext();
            source = "0";
            step = 9;
        }
        String defaultGroup;
        int offset;
        if (step != 0) {
            defaultGroup = context.getString(com.beltera.mcs.R.string.app_default_group_id);
            offset = 0;
            source = "0";
        } else {
            offset = step + 12;
            defaultGroup = null;
        }
        Context assetsContext;
        if (Integer.parseInt(source) != 0) {
            offset += 6;
            assetsContext = null;
        } else {
            assets = AssetsSingleton.getSharedInstance();
            assetsContext = getApplicationContext();
            offset += 3;
        }
        int key;
        int multiplier;
        int divisor;
        if (offset != 0) {
            key = LabelStringDecoder.startsWith();
            multiplier = 3;
            divisor = key;
        } else {
            divisor = 1;
            key = 1;
            multiplier = 1;
        }
        String category;
        if (key * multiplier % divisor != 0) {
            category = StringLookup.lastIndexOf(86, "");
        } else {
            category = "";
        }
        Map privacyMap = assets.getAssetsForCategoryWithGroupId(assetsContext,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(category, 14) : category, defaultGroup);

        resolveUrl: {
            if (privacyMap != null) {
                int containsKeySeed = LabelStringDecoder.startsWith();
                if (privacyMap.containsKey(LabelStringDecoder.startsWith(containsKeySeed * 4 % containsKeySeed == 0
                        ? "" : LabelStringDecoder.startsWith("", 50), 102).toLowerCase())) {
                    int extraKeySeed = LabelStringDecoder.startsWith();
                    String privacyExtraPageURL = LabelStringDecoder.startsWith(extraKeySeed * 5 % extraKeySeed == 0
                            ? "" : LabelStringDecoder.startsWith("", 36), 169);
                    StringBuilder privacyURL = new StringBuilder().append(getBaseURL());
                    int pathKeySeed = LabelStringDecoder.startsWith();
                    privacyIntent.putExtra(privacyExtraPageURL,
                            privacyURL.append(privacyMap.get(LabelStringDecoder.startsWith(pathKeySeed * 2 % pathKeySeed != 0
                            ? LabelStringDecoder.startsWith("", 57) : "", 5).toLowerCase()).toString()).toString());
                    break resolveUrl;
                }
            }
            int extraKeySeed = LabelStringDecoder.startsWith();
            String privacyExtraPageURL = LabelStringDecoder.startsWith(extraKeySeed * 3 % extraKeySeed != 0
                    ? StringLookup.lastIndexOf(70, "") : "", 5);
            int pageKeySeed = LabelStringDecoder.startsWith();
            privacyIntent.putExtra(privacyExtraPageURL,
                    getBaseURLBuilt(LabelStringDecoder.startsWith(pageKeySeed * 4 % pageKeySeed == 0
                    ? "" : LabelStringDecoder.startsWith("", 2), 245)));
        }
        int titleKeySeed = LabelStringDecoder.startsWith();
        privacyIntent.putExtra(LabelStringDecoder.startsWith(titleKeySeed * 5 % titleKeySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 53), 10),
                getString(com.beltera.mcs.R.string.privacy_page_title));
        startActivity(privacyIntent);
    }

    private void openTermsPage() {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        String keySource = "0";
        int branchFlag = Integer.parseInt("0");
        String fallbackSource = "0";
        AssetsSingleton assets = null;
        String source;
        int step;
        Context context;
        if (branchFlag != 0) {
            source = "0";
            step = 5;
            intent = null;
            context = null;
        } else {
            context = getApplicationContext();
            step = 15;
            source = "0";
        }
        int seed = 0;
        String defaultGroup;
        int offset;
        if (step != 0) {
            defaultGroup = context.getString(com.beltera.mcs.R.string.app_default_group_id);
            source = "0";
            offset = 0;
        } else {
            offset = step + 4;
            defaultGroup = null;
        }
        Context assetsContext;
        if (Integer.parseInt(source) != 0) {
            offset += 10;
            fallbackSource = source;
            assetsContext = null;
        } else {
            assets = AssetsSingleton.getSharedInstance();
            assetsContext = getApplicationContext();
            offset += 14;
        }
        int base;
        if (offset != 0) {
            base = 117;
            seed = 39;
        } else {
            keySource = fallbackSource;
            base = 0;
        }
        int key;
        int divisor;
        int categoryKey;
        if (Integer.parseInt(keySource) != 0) {
            key = 1;
            divisor = 1;
            categoryKey = 1;
        } else {
            divisor = StringLookup.lastIndexOf();
            categoryKey = seed + base;
            key = divisor;
        }
        Map tncMap = assets.getAssetsForCategoryWithGroupId(assetsContext,
                StringLookup.lastIndexOf(categoryKey,
                key * 5 % divisor == 0 ? "" : LabelStringDecoder.startsWith("", 39)), defaultGroup);

        resolveUrl: {
            if (tncMap != null) {
                int containsKeySeed = StringLookup.lastIndexOf();
                if (tncMap.containsKey(StringLookup.lastIndexOf(65,
                        containsKeySeed * 4 % containsKeySeed != 0
                        ? LabelStringDecoder.startsWith("", 93)
                        : ""))) {
                    int extraKeySeed = StringLookup.lastIndexOf();
                    String tncExtraPageURL = StringLookup.lastIndexOf(143,
                            extraKeySeed * 4 % extraKeySeed != 0
                            ? StringLookup.lastIndexOf(106, "") : "");
                    StringBuilder tncURL = new StringBuilder().append(getBaseURL());
                    int pathKeySeed = StringLookup.lastIndexOf();
                    intent.putExtra(tncExtraPageURL,
                            tncURL.append(tncMap.get(StringLookup.lastIndexOf(113,
                            pathKeySeed * 2 % pathKeySeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 58)))
                            .toString()).toString());
                    break resolveUrl;
                }
            }
            int extraKeySeed = StringLookup.lastIndexOf();
            String tncExtraPageURL = StringLookup.lastIndexOf(4,
                    extraKeySeed * 5 % extraKeySeed != 0 ? LabelStringDecoder.startsWith("", 69)
                    : "");
            int pageKeySeed = StringLookup.lastIndexOf();
            intent.putExtra(tncExtraPageURL,
                    getBaseURLBuilt(StringLookup.lastIndexOf(-95,
                    pageKeySeed * 2 % pageKeySeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 3))));
        }
        int titleKeySeed = StringLookup.lastIndexOf();
        String tncExtraTitle = StringLookup.lastIndexOf(56,
                titleKeySeed * 2 % titleKeySeed != 0
                ? StringLookup.lastIndexOf(112, "") : "");
        intent.putExtra(tncExtraTitle, getString(com.beltera.mcs.R.string.tnc_page_title));
        startActivity(intent);
    }

    private void startForgotPasswordFlow() {
        if (controller == null) {
            controller = new LoginViewController(this, this);
        }

        ((LoginViewController) controller).startForgotPassword();
        showLoadingDialog(this);
    }

    public static void runCheckPasscodeRequired(LoginActivity loginActivity){
        loginActivity.checkPasscodeRequired();
    }

    public static CheckBox getRememberMeCheckBox(LoginActivity loginActivity){
        return loginActivity.rememberMeCheckBox;
    }

    public static boolean isLoginInProgress(LoginActivity loginActivity){
        return loginActivity.finishing;
    }

    private void validateLanguageSetting() {
        final LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
        if (!languageHelper.isEnabledInMconsole(this)) {
            int languageKeySeed = LabelStringDecoder.startsWith();
            applyLanguage(LabelStringDecoder.startsWith(languageKeySeed * 5 % languageKeySeed != 0
                    ? StringLookup.lastIndexOf(6, "") : "", 5));
        }
    }

    @Override
    public void buildUserInterface()
    {
        try {
LayoutInflater inflater = (LayoutInflater) this.getSystemService(LabelStringDecoder.decode("", 44));
deviceToken = null;
View view = inflater.inflate(R.layout.layout_login, null);
setMainContent(view);
isFingerprintPrompted = false;
biometricPromptShown = false;
biometricFallback = false;
rootView = findViewById(R.id.layout_login_root);
answerEditText = new EditText(this);
TextView companionappDescText = findViewById(R.id.companionapp_desc_text);
companionappDescText.setVisibility(View.GONE);
ViewTreeObserver observer = rootView.getViewTreeObserver();
observer.addOnGlobalLayoutListener(() -> adjustLayoutForKeyboard());
DialogClickListener onDialogClickListener = new DialogClickListener() {
    @Override
    public void onButton1Click() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(LabelStringDecoder.decode("", 5), true).apply();
        }
    }
};
loginButton = view.findViewById(R.id.button_login_next);
loginButton.setOnClickListener(this);
loginButton.setEnabled(false);
loginButton.setClickable(false);
usernameField = view.findViewById(R.id.text_login_username);
usernameField.setFocusable(true);
usernameField.setContentDescription(this.getString(R.string.username));
OnDotAppUtils.CustomTextWatcher usernameWatcher = new OnDotAppUtils.CustomTextWatcher(this, usernameField);
usernameField.addTextChangedListener(usernameWatcher);
usernameField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        usernameField.setOnFocusChangeListener((v, hasFocus) -> showKeyboardWarning(onDialogClickListener, v, hasFocus));
passwordField = view.findViewById(R.id.text_login_password);
passwordField.setFocusable(true);
passwordField.setContentDescription(this.getString(R.string.password_description));
passwordField.setOnFocusChangeListener((v, hasFocus) -> showKeyboardWarningIfNeeded(onDialogClickListener, v, hasFocus));
TextView show_password_text_view = view.findViewById(R.id.show_text);
show_password_text_view.setOnClickListener(v -> togglePasswordVisibility(show_password_text_view, v));
if (BaseActivity.appIsCompanionAppEnabled || getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
    companionappDescText.setVisibility(View.VISIBLE);
    companionappDescText.setText(String.format(companionappDescText.getText().toString(), getString(R.string.app_parentAppName_value)));
}
usernameLayout = view.findViewById(R.id.text_input_username);
usernameLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        try {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setText(getString(R.string.username_secure_edittext));
        } catch (NullPointerException e) {
        }
    }
});
passwordLayout = view.findViewById(R.id.text_input_password);
LanguageHelper mLanguageHelper = LanguageHelper.getLanguageHelper();
if (mLanguageHelper.isEnabledInMconsole(this)) {
    setupLanguageSpinner(mLanguageHelper.getLanguageArrayList(this), mLanguageHelper.getLanguageIndex(this));
}
passwordLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        try {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setText(getText(R.string.password_secure_edittext));
        } catch (NullPointerException e) {
        }
    }
});
passwordField.setOnLongClickListener(BaseActivity.longClickListener);
OnDotAppUtils.CustomTextWatcher passwordWatcher = new OnDotAppUtils.CustomTextWatcher(this, passwordField);
passwordWatcher.setmLoginButton(loginButton);
passwordField.addTextChangedListener(passwordWatcher);
rememberMeCheckBox = view.findViewById(R.id.remember_me);
errorView = findViewById(R.id.use_fingerprint);
errorView.setText(String.format(getString(R.string.app_login_useFingerprint_text), biometricText));
errorView.setContentDescription(String.format(getString(R.string.use_fingerprint_link), biometricText));
fingerprintCheckBox = findViewById(R.id.is_fingerprint_enable);
fingerprintCheckBox.setText(String.format(getString(R.string.app_enable_fingerprint_text), biometricText));
fingerprintCheckBox.setVisibility(View.GONE);
if (!appForLowerVersionServer) {
    if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(LabelStringDecoder.decode("", 475)) && getCardAppBiometricManager().isBiometricAvailable()) {
        errorView.setVisibility(View.VISIBLE);
    }
}
if (getResources().getBoolean(R.bool.app_isCompanionApp_enabled) && !getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
    errorView.setVisibility(View.INVISIBLE);
}
errorView.setOnClickListener(this);
TextView forgot_password_link = view.findViewById(R.id.forgot_password);
TextView forgot_username_link = view.findViewById(R.id.forgot_username);
if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(LabelStringDecoder.decode("", 5))) {
    forgot_username_link.setVisibility(View.VISIBLE);
    forgot_username_link.setOnClickListener(this);
    forgot_username_link.setContentDescription(getString(R.string.forgot_username_link));
} else {
    forgot_username_link.setVisibility(View.GONE);
}
forgot_password_link.setOnClickListener(this);
SpannableString str;
if (getResources().getBoolean(R.bool.app_login_showForgotUserName_enabled))
    str = new SpannableString(getString(R.string.app_login_needHelp_text));
else
    str = new SpannableString(getString(R.string.app_login_forgotPassword_text));
str.setSpan(new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
forgot_password_link.setText(str);
forgot_password_link.setContentDescription(getString(R.string.forgot_password_link));
if (!getResources().getBoolean(R.bool.app_login_showForgotPassword_enabled) || getResources().getBoolean(R.bool.app_isCompanionApp_enabled) || getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
    forgot_password_link.setVisibility(View.GONE);
}
preferences = getSharedPreferences(LabelStringDecoder.decode("", 20), Context.MODE_PRIVATE);
layoutTncAndPrivacy = view.findViewById(R.id.layoutTncAndPrivacy);
layoutTncAndPrivacy.setVisibility(View.VISIBLE);
headerView = findViewById(R.id.policy_label_view);
titleView = findViewById(R.id.policy_label_view_tnc);
policyLabelPp = findViewById(R.id.policy_label_view_pp);
setupPolicyLinks();
if (preferences.getBoolean(LabelStringDecoder.decode("", -28), false)) {
    loadSavedUsername();
} else if (MCSUserModel.getSharedInstance(this).isFingerprintOptionEnabled()) {
    rememberMeCheckBox.setChecked(true);
}
rememberMeCheckBox.setOnTouchListener((v, event) -> onPasswordTouch(v, event));
rememberMeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onRememberFingerprintChanged(buttonView, isChecked));
setTitleBar(true, false, true, this.getResources().getString(R.string.app_global_login_text));
if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(LabelStringDecoder.decode("", 22))) {
    setupMenuIcon();
}
String defaultGroup = getApplicationContext().getString(R.string.app_default_group_id);
        String loginBankLogoImageUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(LoginActivity.this, this.getString(R.string.app_login_bankLogoImage_value), defaultGroup);

        if (!loginBankLogoImageUrl.equalsIgnoreCase("")) {
            Bitmap loginBankLogo = getBrandingImages(loginBankLogoImageUrl);
            if (loginBankLogo != null) {
                ImageView bankLogoImageView = findViewById(R.id.logo);
                bankLogoImageView.setImageBitmap(loginBankLogo);
            }
        }
        isRegistrationProcessCompleted = false;
if ((getIntent() != null) && (getIntent().getExtras() != null) && getIntent().getExtras().containsKey(LabelStringDecoder.decode("", 6))) {
    refreshFingerprintAuth();
    isRegistrationProcessCompleted = true;
    String loginMessage = getIntent().getExtras().getString(LabelStringDecoder.decode("", 33));
    getIntent().removeExtra(LabelStringDecoder.decode("", 5));
    if ((loginMessage != null) && (loginMessage.length() > 0)) {
        if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(LabelStringDecoder.decode("", 13))) {
            DialogClickListener mClickListener = new DialogClickListener() {
                @Override
                public void onButton2Click() {
                    try {
                        Intent intent = new Intent(getApplicationContext(), UserGuideVideoPlay.class);
                        startActivity(intent);
                    } catch (NullPointerException e) {
                    }
                }
            };
            String appName = getResources().getString(R.string.app_appName_value);
            showBlockingMessage(mClickListener, appName, loginMessage, getString(R.string.app_global_continue_text), getString(R.string.app_loging_learnMore_text), null);
        } else {
            String messageTitleText = getResources().getString(R.string.app_appName_value);
            showBlockingMessage(null, messageTitleText, loginMessage, getString(R.string.app_global_ok_text), null, null);
        }
    }
}

if (getIntent() != null) {
    if (getIntent().getBooleanExtra(LabelStringDecoder.decode("", 4), false)) {
        showEnterCredentialsDialog();
    }
    if (getIntent().getBooleanExtra(LabelStringDecoder.decode("", -82), false)) {
        rememberMeCheckBox.setChecked(true);
        biometricEnabled = true;
    }
}
mTitlebarText.requestFocus();
mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_text);
        } catch (Exception e) {
            logger.error("LoginActivity", "Unable to build the login screen", e);
        }
}

    public void disableEnableControls(boolean b) {
        try {
            OnDotAppUtils.disableEnableControls(b, (ViewGroup) rootView);
        } catch (NullPointerException ignored) {
        }
    }


    public Object getDisplayFields(String key) {
        try {
            return getDisplayFields(key, getApplicationContext().getString(R.string.app_default_group_id));
        } catch (NullPointerException ignored) {
        }

        return null;
    }

    public String getValueFromObject(Object object, String keyValue) {
        String value = "";
        if (object instanceof HashMap) {
            @SuppressWarnings("unchecked")
            HashMap<String, Object> map = (HashMap<String, Object>) object;
            value = "" + map.get(keyValue);
        }
        return value;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.forgot_password) {
            if (getResources().getBoolean(R.bool.app_login_showForgotUserName_enabled)) {
                setAction(getApplicationContext(), view);
            } else {
                startForgotPasswordFlow();
            }
        } else if (view.getId() == R.id.button_login_next) {
            showLoadingDialog(this);
            final Handler handler = new Handler(Looper.getMainLooper());
            final Runnable runnable = () -> dismissLoadingOnNoResponse();
            handler.postDelayed(runnable, 50L);


        } else if (view == errorView) {

            if (!getCardAppBiometricManager().isBiometricAvailable()) {
                String title = getString(R.string.app_appName_value);
                String message = String.format(getString(R.string.app_global_noFingerprintAvailable_text), biometricText.toLowerCase(), biometricText);
                showBlockingMessage(null, title, message, getString(R.string.app_global_ok_text), null, null);


            } else {
                String fingerId = MCSUserModel.getSharedInstance(this).getFingerprintAuthToken();
                if (TextUtils.isEmpty(fingerId)) {

                    DialogClickListener dialogClickListener = new DialogClickListener() {
                        @Override
                        public void onButton1Click() {
                            //noinspection ConstantConditions
                            if ("".length() == 0) {
                                getRememberMeCheckBox(LoginActivity.this).setChecked(true);
                            }
                            setFingerprintOptionEnabled(LoginActivity.this, true);
                        }
                    };
                    String title = getString(R.string.app_appName_value);
                    String message = String.format(getString(R.string.app_login_useFingerprintConfirmation_text), biometricText);
                    showBlockingMessage(dialogClickListener, title, message, getString(R.string.app_global_ok_text), null, null);
                } else {
                    autoLoginEnabled = false;
                    biometricLocked = true;
                    getCardAppBiometricManager().authenticate(this);
                }
            }
        } else if (view.getId() == R.id.policy_label_view_tnc) {
            openTermsPage();
        } else if (view.getId() == R.id.policy_label_view_pp) {
            openPrivacyPage();
        } else if (view.getId() == R.id.forgot_username) {
            startForgotUserName();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            setResult(100);
            finish();
            super.onBackPressed();

        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onBiometricError(int errorCode, CharSequence authString) {


        try {
            if (errorCode == 106) {
                biometricLocked = true;
            } else if (errorCode == 108) {
                setUpFingerprintLogin();
            } else {
                if (errorCode == 105) {
                    autoLoginEnabled = true;
                }
                markCheckDeferred();
                showBiometricErrorDialog(errorCode);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onBiometricSuccess() {
        markCheckDeferred();
        //noinspection ConstantConditions
        if ("".length() == 0) {
            showLoadingDialog(this);
        }
        fingerPrintScannerAuth = true;
        disableEnableControls(false);
        fingerprintAuthenticated = true;
        //noinspection ConstantConditions
        HashMap<String, Object> tempMap = "".length() != 0 ? null : new HashMap<>();
        // Fields whose display type matches get the stored fingerprint token as their value
        final Iterator<String> iterator = this.fieldValues.keySet().iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            Object displayFields = getDisplayFields(id);
            int typeKey = LabelStringDecoder.startsWith();
            String typeStr = getValueFromObject(displayFields,
                    LabelStringDecoder.startsWith(typeKey * 3 % typeKey == 0 ? "" : LabelStringDecoder.startsWith("", 72), 203));
            int matchKey = LabelStringDecoder.startsWith();
            if (typeStr.equalsIgnoreCase(LabelStringDecoder.startsWith(matchKey * 5 % matchKey != 0 ? LabelStringDecoder.startsWith("", 105) : "", -2))) {
                this.fieldValues.put(id, MCSUserModel.getSharedInstance(this).getFingerprintAuthToken());
            }
        }
        int tokenKey = LabelStringDecoder.startsWith();
        tempMap.put(LabelStringDecoder.startsWith(tokenKey * 5 % tokenKey != 0 ? StringLookup.lastIndexOf(36, "") : "", 4), deviceToken);
        int firstKey = LabelStringDecoder.startsWith();
        if (this.fieldValues.containsKey(LabelStringDecoder.startsWith(firstKey * 5 % firstKey != 0 ? LabelStringDecoder.startsWith("", 124) : "", 5))) {
            int secondKey = LabelStringDecoder.startsWith();
            if (this.fieldValues.containsKey(LabelStringDecoder.startsWith(secondKey * 5 % secondKey == 0 ? "" : StringLookup.lastIndexOf(51, ""), 4))) {
                int refKey = LabelStringDecoder.startsWith();
                String ref = LabelStringDecoder.startsWith(refKey * 2 % refKey != 0 ? LabelStringDecoder.startsWith("", 27) : "", 825);
                SharedPreferences sharedPreferences = this.preferences;
                int prefKeySeed = LabelStringDecoder.startsWith();
                String prefKey = LabelStringDecoder.startsWith(prefKeySeed * 3 % prefKeySeed == 0 ? "" : StringLookup.lastIndexOf(89, ""), 43);

                String encryptString = sharedPreferences.getString(prefKey, "");
                String decryptPref = OnDotCryptoUtils.decryptData(null, encryptString.trim(), this);
                this.fieldValues.put(ref, decryptPref);
                int clearKey = LabelStringDecoder.startsWith();
                String clearSeed = clearKey * 4 % clearKey == 0 ? "" : StringLookup.lastIndexOf(96, "");
                //noinspection ConstantConditions
                this.fieldValues.put("".length() == 0 ? LabelStringDecoder.startsWith(clearSeed, -52) : clearSeed, "");
            }
        }

        if (fingerprintCheckBox.getTag() != null) {
            String tag = fingerprintCheckBox.getTag().toString();
            int tagKey = LabelStringDecoder.startsWith();
            this.fieldValues.put(tag,
                    LabelStringDecoder.startsWith(tagKey * 4 % tagKey != 0 ? StringLookup.lastIndexOf(82, "") : "", 759));
        }
        int rememberKey = LabelStringDecoder.startsWith();
        String rememberParam = LabelStringDecoder.startsWith(rememberKey * 5 % rememberKey != 0 ? StringLookup.lastIndexOf(12, "") : "", -56);
        String rememberValue;
        if (rememberMeCheckBox.isChecked()) {
            int checkedKey = LabelStringDecoder.startsWith();
            rememberValue = LabelStringDecoder.startsWith(checkedKey * 5 % checkedKey == 0 ? "" : StringLookup.lastIndexOf(41, ""), 4);
        } else {
            int uncheckedKey = LabelStringDecoder.startsWith();
            rememberValue = LabelStringDecoder.startsWith(uncheckedKey * 4 % uncheckedKey != 0 ? StringLookup.lastIndexOf(33, "") : "", 2501);
        }
        tempMap.put(rememberParam, rememberValue);
        int fieldsKey = LabelStringDecoder.startsWith();
        tempMap.put(LabelStringDecoder.startsWith(fieldsKey * 5 % fieldsKey != 0 ? StringLookup.lastIndexOf(86, "") : "", 1323),
                this.fieldValues);
        BaseViewController baseViewController = this.controller;
        int requestKey = LabelStringDecoder.startsWith();
        String requestSeed = requestKey * 4 % requestKey != 0 ? LabelStringDecoder.startsWith("", 87) : "";
        //noinspection ConstantConditions
        baseViewController.requestData("".length() == 0 ? LabelStringDecoder.startsWith(requestSeed, 1749) : requestSeed,
                tempMap);
    }

    @Override
    public void getClickToCallNumbers() {
        //noinspection ConstantConditions
        BaseViewController baseViewController = "".length() != 0 ? null : this.controller;
        //noinspection ConstantConditions
        HashMap<String, Object> tempMap = "".length() == 0 ? new HashMap<>() : null;
        int requestKey = LabelStringDecoder.startsWith();
        String requestSeed = requestKey * 4 % requestKey == 0 ? "" : LabelStringDecoder.startsWith("", 122);
        //noinspection ConstantConditions
        baseViewController.requestData("".length() == 0 ? LabelStringDecoder.startsWith(requestSeed, 24) : requestSeed, tempMap);
    }
	String deviceToken2 = null;

	@Override
	public void onData(Map<String, Object> data) {
		LoginActivity activity = this;
		int exitKey = StringLookup.seed();
		boolean exitRequested = data.containsKey(StringLookup.decode(47,
				exitKey * 5 % exitKey == 0 ? ""
				: LabelStringDecoder.decode("", 24)));
		int flag = 6;
		int keyValue = 1;
		if (exitRequested) {
			int removeKey = StringLookup.seed();
			data.remove(StringLookup.decode(1287,
					removeKey * 3 % removeKey != 0 ? LabelStringDecoder.decode("", 57)
					: ""));
			if (this.controller == null) {
				this.controller = new LoginViewController(this, this);
			}
			this.pendingData = data;
			BaseViewController controller;
			int actionCode;
			if (Integer.parseInt("0") != 0) {
				controller = null;
				flag = 8;
				actionCode = 0;
			} else {
				controller = this.controller;
				actionCode = 27;
			}
			int actionIndex;
			int actionKey;
			if (flag != 0) {
				actionIndex = actionCode + 1;
				actionKey = StringLookup.seed();
			} else {
				actionKey = 1;
				actionIndex = 1;
			}
			controller.requestData(StringLookup.decode(actionIndex,
					actionKey * 2 % actionKey == 0 ? ""
					: StringLookup.decode(126, "")), null);
			forgotPasswordShown = true;
			return;
		}
		String opId;
		if (Integer.parseInt("0") != 0) {
			opId = null;
		} else {
			opId = getOpId(data);
		}
		deviceToken2 = null;
		int operationKey = StringLookup.seed();
		String operationFallback = operationKey * 2 % operationKey == 0 ? ""
				: StringLookup.decode(61, "");
		int baseCode = 39;
		if (data.containsKey(StringLookup.decode(39, operationFallback))) {
			int operationMapKey = StringLookup.seed();
			Map operation = (Map) data.get(StringLookup.decode(81,
					operationMapKey * 5 % operationMapKey == 0 ? ""
					: LabelStringDecoder.decode("", 113)));
			int statusKey = StringLookup.seed();
			int status = Integer.parseInt(operation.get(StringLookup.decode(112,
					statusKey * 4 % statusKey == 0 ? ""
					: LabelStringDecoder.decode("", 88))).toString());
			int stepFlag = 11;
			int codeFlag = 12;
			int seedFactor = 3;
			int tokenFactor = 2;
			if (status != 0) {
				int loginKey = StringLookup.seed();
				if (!opId.equalsIgnoreCase(StringLookup.decode(11,
						loginKey * 5 % loginKey == 0 ? ""
						: LabelStringDecoder.decode("", 86)))) {
					TextView passwordView = passwordField;
					if (Integer.parseInt("0") == 0) {
						passwordView.setText("");
					}
					disableEnableControls(true);
					int errorObjectKey = StringLookup.seed();
					if (operation.containsKey(StringLookup.decode(110,
							errorObjectKey * 2 % errorObjectKey == 0 ? ""
							: StringLookup.decode(116, "")))) {
						int errorValueKey = StringLookup.seed();
						if (operation.get(StringLookup.decode(6,
								errorValueKey * 2 % errorValueKey == 0 ? ""
								: LabelStringDecoder.decode("", 39))) != null) {
							int errorCodeKey = StringLookup.seed();
							Object errorCodeValue = operation.get(StringLookup.decode(1881,
									errorCodeKey * 5 % errorCodeKey == 0 ? ""
									: StringLookup.decode(110, "")));
							int parsedEmpty = Integer.parseInt("0");
							int secondDividend = 256;
							int dividend;
							int divisor;
							String errorCode;
							if (parsedEmpty != 0) {
								dividend = 256;
								divisor = 256;
								stepFlag = 12;
								errorCode = null;
							} else {
								errorCode = errorCodeValue.toString();
								dividend = 1084;
								divisor = 223;
							}
							int firstCodeIndex;
							int firstCodeKey;
							if (stepFlag != 0) {
								firstCodeIndex = dividend / divisor;
								firstCodeKey = StringLookup.seed();
							} else {
								firstCodeIndex = 1;
								firstCodeKey = 1;
							}
							checkCodes: {
								if (!errorCode.equalsIgnoreCase(StringLookup.decode(firstCodeIndex,
										firstCodeKey * 2 % firstCodeKey == 0 ? ""
										: StringLookup.decode(29, "")))) {
									int secondValueKey = StringLookup.seed();
									Object secondValue = operation.get(StringLookup.decode(108,
											secondValueKey * 3 % secondValueKey != 0
											? LabelStringDecoder.decode("", 117) : ""));
									int secondDivisor;
									String secondCode;
									int secondFlag;
									if (Integer.parseInt("0") != 0) {
										secondDivisor = 256;
										secondCode = null;
										secondFlag = 8;
									} else {
										secondCode = secondValue.toString();
										secondDividend = 707;
										secondDivisor = 159;
										secondFlag = 12;
									}
									int secondCodeKey;
									int secondCodeIndex;
									int secondCodeModulus;
									if (secondFlag != 0) {
										secondCodeIndex = secondDividend / secondDivisor;
										secondCodeKey = StringLookup.seed();
										secondCodeModulus = secondCodeKey;
									} else {
										secondCodeKey = 1;
										secondCodeModulus = 1;
										secondCodeIndex = 1;
									}
									if (!secondCode.equalsIgnoreCase(StringLookup.decode(secondCodeIndex,
											secondCodeKey * 3 % secondCodeModulus == 0 ? ""
											: StringLookup.decode(48, "")))) {
										int thirdValueKey = StringLookup.seed();
										Object thirdValue = operation.get(StringLookup.decode(185,
												thirdValueKey * 5 % thirdValueKey != 0
												? LabelStringDecoder.decode("", 68) : ""));
										String thirdCode;
										int thirdLeft;
										int thirdRight;
										int thirdFlag;
										if (Integer.parseInt("0") != 0) {
											thirdCode = null;
											thirdLeft = 0;
											thirdRight = 0;
											thirdFlag = 7;
										} else {
											thirdCode = thirdValue.toString();
											thirdLeft = 37;
											thirdRight = 59;
											thirdFlag = 10;
										}
										int thirdCodeIndex;
										int thirdCodeKey;
										if (thirdFlag != 0) {
											thirdCodeIndex = thirdLeft * thirdRight;
											thirdCodeKey = StringLookup.seed();
										} else {
											thirdCodeIndex = 1;
											thirdCodeKey = 1;
										}
										if (!thirdCode.equalsIgnoreCase(StringLookup.decode(thirdCodeIndex,
												thirdCodeKey * 2 % thirdCodeKey == 0 ? ""
												: StringLookup.decode(122, "")))) {
											int fourthValueKey = StringLookup.seed();
											Object fourthValue = operation.get(StringLookup.decode(-63,
													fourthValueKey * 4 % fourthValueKey == 0 ? ""
													: StringLookup.decode(108, "")));
											int fourthLeft;
											int fourthRight;
											String fourthCode;
											if (Integer.parseInt("0") != 0) {
												fourthLeft = 0;
												fourthRight = 0;
												fourthCode = null;
											} else {
												fourthCode = fourthValue.toString();
												fourthRight = 55;
												codeFlag = 9;
												fourthLeft = 47;
											}
											int fourthCodeIndex;
											int fourthCodeKey;
											if (codeFlag != 0) {
												fourthCodeIndex = fourthLeft * fourthRight;
												fourthCodeKey = StringLookup.seed();
											} else {
												fourthCodeIndex = 1;
												fourthCodeKey = 1;
											}
											if (!fourthCode.equalsIgnoreCase(StringLookup.decode(fourthCodeIndex,
													fourthCodeKey * 3 % fourthCodeKey == 0 ? ""
													: StringLookup.decode(70, "")))) {
												break checkCodes;
											}
										}
									}
								}
								if (fingerprintAuthenticated) {
									if (this.controller == null) {
										this.controller = new LoginViewController(this, this);
									}
									int tokenKey;
									int tokenModulus;
									int tokenIndex;
									if (Integer.parseInt("0") != 0) {
										tokenKey = 1;
										tokenModulus = 1;
										tokenIndex = 1;
									} else {
										tokenKey = StringLookup.seed();
										tokenIndex = -56;
										tokenModulus = tokenKey;
									}
									String mismatchMessage = StringLookup.decode(tokenIndex,
											tokenKey * 4 % tokenModulus == 0 ? ""
											: LabelStringDecoder.decode("", 56));
									int messageKey = StringLookup.seed();
									if (mismatchMessage.equalsIgnoreCase(operation.get(StringLookup.decode(4,
											messageKey * 4 % messageKey == 0 ? ""
											: LabelStringDecoder.decode("", 60))).toString())) {
										MCSUserModel.getSharedInstance(getApplicationContext())
												.setFingerPrintAuthToken(null);
									} else {
										HashMap<String, Object> tokenRequest = new HashMap<>();
										int tokenParamKey = StringLookup.seed();
										tokenRequest.put(StringLookup.decode(4,
												tokenParamKey * 5 % tokenParamKey != 0
												? LabelStringDecoder.decode("", 37) : ""),
												MCSUserModel.getSharedInstance(getApplicationContext())
												.getFingerprintAuthToken());
										String emptyText;
										BaseViewController controller;
										if (Integer.parseInt("0") != 0) {
											emptyText = "0";
											controller = null;
										} else {
											controller = this.controller;
											emptyText = "0";
											flag = 8;
										}
										int biometricCode;
										if (flag != 0) {
											biometricCode = -41;
											emptyText = "0";
										} else {
											biometricCode = 1;
										}
										int biometricKey;
										int biometricModulus;
										if (Integer.parseInt(emptyText) != 0) {
											biometricKey = 1;
											biometricModulus = 1;
											tokenFactor = 1;
										} else {
											biometricKey = StringLookup.seed();
											biometricModulus = biometricKey;
										}
										controller.requestData(StringLookup.decode(biometricCode,
												biometricKey * tokenFactor % biometricModulus == 0 ? ""
												: StringLookup.decode(47, "")), tokenRequest);
									}
								}
							}
							int provisioningKey = StringLookup.seed();
							if (opId.equalsIgnoreCase(StringLookup.decode(82,
									provisioningKey * 5 % provisioningKey == 0
									? ""
									: LabelStringDecoder.decode("", 16)))) {
								checkProvisioningStatus();
								return;
							}
							int messageCodeKey = StringLookup.seed();
							Object messageCode = operation.get(StringLookup.decode(174,
									messageCodeKey * 5 % messageCodeKey != 0
									? StringLookup.decode(71, "") : ""));
							if (messageCode != null) {
								int ignoreKey;
								int ignoreModulus;
								int ignoreIndex;
								if (Integer.parseInt("0") != 0) {
									ignoreKey = 1;
									ignoreModulus = 1;
									ignoreIndex = 1;
								} else {
									ignoreKey = StringLookup.seed();
									ignoreModulus = ignoreKey;
									ignoreIndex = 3;
								}
								if (!StringLookup.decode(ignoreIndex,
										ignoreKey * 4 % ignoreModulus != 0
										? StringLookup.decode(125, "")
										: "").equalsIgnoreCase(messageCode.toString())) {
									int secondIgnoreModulus;
									int secondIgnoreIndex;
									if (Integer.parseInt("0") != 0) {
										secondIgnoreModulus = 1;
										secondIgnoreIndex = 1;
									} else {
										keyValue = StringLookup.seed();
										secondIgnoreIndex = 287;
										secondIgnoreModulus = keyValue;
									}
									if (!StringLookup.decode(secondIgnoreIndex,
											keyValue * 5 % secondIgnoreModulus == 0 ? ""
											: LabelStringDecoder.decode("", 45))
											.equalsIgnoreCase(messageCode.toString())) {
										AssetsSingleton assets = AssetsSingleton.getSharedInstance();
										String messageName;
										Context context;
										if (Integer.parseInt("0") != 0) {
											messageName = null;
											context = null;
										} else {
											context = getApplicationContext();
											messageName = messageCode.toString();
										}
										String message = assets.getDisaplaybleMessage(context, messageName,
												null);
										int dynamicParamKey = StringLookup.seed();
										if (operation.containsKey(StringLookup.decode(3,
												dynamicParamKey * 2 % dynamicParamKey == 0 ? ""
												: StringLookup.decode(118, "")))) {
											int separatorKey = StringLookup.seed();
											if (message.contains(StringLookup.decode(3465,
													separatorKey * 5 % separatorKey != 0
													? StringLookup.decode(7, "")
													: ""))) {
												int paramValueKey = StringLookup.seed();
												message = AssetsSingleton.getDynamicMessageText(message,
														operation.get(StringLookup.decode(195,
														paramValueKey * 4 % paramValueKey == 0 ? ""
														: LabelStringDecoder.decode("", 33))));
											}
										}
										int alertKey = StringLookup.seed();
										if (OnDotAppUtils.isAlertShow(operation.get(StringLookup.decode(4,
												alertKey * 2 % alertKey == 0 ? ""
												: LabelStringDecoder.decode("", 65))).toString())) {
											showBlockingMessage(null,
													Integer.parseInt("0") != 0 ? null
													: getString(com.beltera.mcs.R.string.app_appName_value),
													message,
													getString(com.beltera.mcs.R.string.app_global_ok_text), null,
													null);
											return;
										}
										showToast(message, false);
									}
									return;
								}
							}
							return;
						}
					}
					int plainMessageKey = StringLookup.seed();
					if (isKeyValueExist(operation,
							StringLookup.decode(20,
							plainMessageKey * 5 % plainMessageKey != 0
							? LabelStringDecoder.decode("", 10) : ""))) {
						int plainValueKey = StringLookup.seed();
						Object plainValue = operation.get(StringLookup.decode(3,
								plainValueKey * 2 % plainValueKey != 0
								? LabelStringDecoder.decode("", 34) : ""));
						String plainMessage;
						if (Integer.parseInt("0") != 0) {
							activity = null;
							plainMessage = null;
						} else {
							plainMessage = plainValue.toString();
						}
						activity.showToast(plainMessage, false);
					}
					return;
				}
			}
			if (status == 0 || status == 4) {
				disableEnableControls(true);
				int sessionKey = StringLookup.seed();
				if (opId.equalsIgnoreCase(StringLookup.decode(4,
						sessionKey * 5 % sessionKey != 0
						? StringLookup.decode(105, "") : ""))
						&& !OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
					if (forgotPasswordShown) {
						forgotPasswordShown = false;
						clickToCallPending = true;
						return;
					}
					resumeSession();
				} else {
					int clearKey = StringLookup.seed();
					if (opId.equalsIgnoreCase(StringLookup.decode(2303,
							clearKey * 2 % clearKey != 0
							? LabelStringDecoder.decode("", 79)
							: "")) && status == 0) {
						MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
						if (Integer.parseInt("0") != 0) {
							activity = null;
						} else {
							userModel.setFingerPrintAuthToken(null);
						}
						MCSUserModel.getSharedInstance(activity).setFingerPrintForSub(null);
					} else {
						int loginActionKey = StringLookup.seed();
						if (opId.equalsIgnoreCase(StringLookup.decode(116,
								loginActionKey * 5 % loginActionKey == 0
								? ""
								: StringLookup.decode(122, ""))) && status == 0) {
							if (!biometricEnabled) {
								handleLoginWithoutBiometric();
							}
							fieldValues.clear();
							LoginMultiStepHelper.onLoginAPIResponse(this, data, new LoginMultiStepCallback(this, data));
						} else {
							int registeredKey = StringLookup.seed();
							if (opId.equalsIgnoreCase(StringLookup.decode(1785,
									registeredKey * 4 % registeredKey != 0
									? LabelStringDecoder.decode("", 103)
									: ""))) {
								SharedPreferences preferences = this.preferences;
								int rememberOffset;
								int rememberFlag;
								SharedPreferences.Editor editor;
								if (Integer.parseInt("0") != 0) {
									rememberOffset = 1;
									rememberFlag = 5;
									editor = null;
									baseCode = 0;
								} else {
									editor = preferences.edit();
									rememberOffset = 3;
									rememberFlag = 2;
								}
								int rememberIndex;
								int rememberKey;
								int rememberModulus;
								if (rememberFlag != 0) {
									rememberIndex = baseCode - rememberOffset;
									rememberKey = StringLookup.seed();
									rememberModulus = rememberKey;
								} else {
									rememberKey = 1;
									rememberModulus = 1;
									rememberIndex = 1;
								}
								String rememberPrefKey = StringLookup.decode(rememberIndex,
										rememberKey * 4 % rememberModulus == 0 ? ""
										: StringLookup.decode(101, ""));
								int checkedFlag;
								boolean checked;
								if (Integer.parseInt("0") != 0) {
									checkedFlag = 13;
									checked = false;
								} else {
									checked = rememberMeCheckBox.isChecked();
									checkedFlag = 4;
								}
								if (checkedFlag != 0) {
									editor.putBoolean(rememberPrefKey, checked).commit();
								}
								String userName = this.cachedUsername;
								if (userName == null) {
									userName = encrypt((Integer.parseInt("0") != 0 ? null : usernameField.getText().toString()).trim());
								}
								SharedPreferences userPreferences = this.preferences;
								int userFlag;
								int userOffset;
								int userBase;
								SharedPreferences.Editor userEditor;
								if (Integer.parseInt("0") != 0) {
									userFlag = 4;
									userOffset = 0;
									userBase = 0;
									userEditor = null;
								} else {
									userEditor = userPreferences.edit();
									userBase = -22;
									userOffset = 1;
									userFlag = 11;
								}
								int userKey;
								int userIndex;
								int userModulus;
								if (userFlag != 0) {
									userKey = StringLookup.seed();
									userIndex = userBase - userOffset;
									userModulus = userKey;
								} else {
									userKey = 1;
									userModulus = 1;
									userIndex = 1;
								}
								userEditor.putString(StringLookup.decode(userIndex,
										userKey * 5 % userModulus == 0 ? ""
										: StringLookup.decode(96, "")),
										userName).commit();
								int commonErrorKey = StringLookup.seed();
								if (isKeyValueExist(operation,
										StringLookup.decode(3,
										commonErrorKey * 2 % commonErrorKey != 0
										? LabelStringDecoder.decode("", 68) : ""))) {
									AssetsSingleton assets = AssetsSingleton.getSharedInstance();
									Context applicationContext = getApplicationContext();
									int errorMessageKey = StringLookup.seed();
									String message = assets.getDisaplaybleMessage(applicationContext,
											operation.get(StringLookup.decode(105,
											errorMessageKey * 2 % errorMessageKey != 0
											? LabelStringDecoder.decode("", 2) : "")).toString(), null);
									int dynamicKey = StringLookup.seed();
									if (operation.containsKey(StringLookup.decode(5,
											dynamicKey * 4 % dynamicKey != 0
											? LabelStringDecoder.decode("", 126) : ""))) {
										int separatorKey = StringLookup.seed();
										if (message.contains(StringLookup.decode(4,
												separatorKey * 4 % separatorKey == 0 ? ""
												: StringLookup.decode(111, "")))) {
											int dynamicValueKey = StringLookup.seed();
											message = AssetsSingleton.getDynamicMessageText(message,
													operation.get(StringLookup.decode(17,
													dynamicValueKey * 4 % dynamicValueKey != 0
													? LabelStringDecoder.decode("", 77) : "")));
										}
									}
									int networkFlagKey = StringLookup.seed();
									Object networkFlag = operation.get(StringLookup.decode(63,
											networkFlagKey * 5 % networkFlagKey == 0 ? ""
											: LabelStringDecoder.decode("", 104)));
									int networkStep;
									String networkValue;
									int networkLeft;
									int networkRight;
									if (Integer.parseInt("0") != 0) {
										networkStep = 12;
										networkValue = null;
										networkLeft = 0;
										networkRight = 0;
									} else {
										networkValue = networkFlag.toString();
										networkLeft = 21;
										networkRight = 38;
										networkStep = 8;
									}
									int networkIndex;
									int networkKey;
									if (networkStep != 0) {
										networkIndex = networkLeft - networkRight;
										networkKey = StringLookup.seed();
									} else {
										networkIndex = 1;
										networkKey = 1;
									}
									if (networkValue.equalsIgnoreCase(StringLookup.decode(networkIndex,
											networkKey * 4 % networkKey != 0
											? LabelStringDecoder.decode("", 118) : ""))) {
										showToast(message, true, true);
										View button;
										int buttonFlag;
										if (Integer.parseInt("0") != 0) {
											button = null;
											buttonFlag = 7;
										} else {
											button = loginButton;
											buttonFlag = 5;
										}
										Handler handler;
										if (buttonFlag != 0) {
											button.setEnabled(false);
											handler = new Handler(Looper.getMainLooper());
										} else {
											handler = null;
										}
										LoginActivity loginActivity = this;
										handler.postDelayed(() -> loginActivity.refreshLoginState(), 800L);
									} else {
										BaseViewController controller = this.controller;
										int languageIndex = Integer.parseInt("0") == 0 ? 5 : keyValue;
										int languageKey = StringLookup.seed();
										controller.requestData(StringLookup.decode(languageIndex,
												languageKey * 2 % languageKey != 0
												? StringLookup.decode(25, "") : ""), null);
									}
								} else {
									BaseViewController controller = this.controller;
									int continueIndex;
									int continueFlag;
									if (Integer.parseInt("0") != 0) {
										continueIndex = 1;
										continueFlag = 12;
									} else {
										continueFlag = 8;
										continueIndex = 113;
									}
									int continueModulus;
									if (continueFlag != 0) {
										keyValue = StringLookup.seed();
										continueModulus = keyValue;
									} else {
										continueModulus = 1;
										seedFactor = 1;
									}
									controller.requestData(StringLookup.decode(continueIndex,
											keyValue * seedFactor % continueModulus != 0
											? LabelStringDecoder.decode("", 25) : ""), null);
								}
							} else {
								int biometricActionKey = StringLookup.seed();
								if (opId.equalsIgnoreCase(StringLookup.decode(-13,
										biometricActionKey * 4 % biometricActionKey != 0
										? StringLookup.decode(92, "")
										: ""))) {
									int fingerprintDataKey = StringLookup.seed();
									Object fingerprintData = data.get(StringLookup.decode(56,
											fingerprintDataKey * 4 % fingerprintDataKey == 0 ? ""
											: StringLookup.decode(116, "")));
									List list;
									if (fingerprintData instanceof Collection) {
										list = new ArrayList<>((Collection) fingerprintData);
									} else {
										list = null;
									}
									HashMap fingerprintMap;
									if (list != null) {
										Iterator iterator = list.iterator();
										fingerprintMap = null;
										while (iterator.hasNext()) {
											fingerprintMap = (HashMap) iterator.next();
										}
									} else {
										fingerprintMap = null;
									}
									MCSUserModel.getSharedInstance(getApplicationContext())
											.shouldFingerprintOptionEnabled(true);
									if (fingerprintMap != null) {
										int tokenIdKey = StringLookup.seed();
										if (fingerprintMap.get(StringLookup.decode(3721,
												tokenIdKey * 4 % tokenIdKey != 0
												? LabelStringDecoder.decode("", 104) : "")) != null) {
											MCSUserModel userModel = MCSUserModel.getSharedInstance(getApplicationContext());
											int tokenValueKey = StringLookup.seed();
											userModel.setFingerPrintAuthToken(fingerprintMap.get(StringLookup.decode(89,
													tokenValueKey * 3 % tokenValueKey == 0 ? ""
													: LabelStringDecoder.decode("", 47))).toString());
										}
										int subNameKey = StringLookup.seed();
										if (fingerprintMap.get(StringLookup.decode(3,
												subNameKey * 4 % subNameKey != 0
												? StringLookup.decode(38, "")
												: "")) != null) {
											MCSUserModel userModel = MCSUserModel.getSharedInstance(getApplicationContext());
											int subValueKey = StringLookup.seed();
											userModel.setFingerPrintForSub(fingerprintMap.get(StringLookup.decode(113,
													subValueKey * 3 % subValueKey == 0 ? ""
													: StringLookup.decode(94, "")))
													.toString());
										}
									}
									BaseViewController controller = this.controller;
									int termsFlag;
									int termsIndex;
									if (Integer.parseInt("0") != 0) {
										termsFlag = 14;
										termsIndex = 1;
									} else {
										termsIndex = 149;
										termsFlag = 13;
									}
									int termsModulus;
									if (termsFlag != 0) {
										keyValue = StringLookup.seed();
										termsModulus = keyValue;
									} else {
										termsModulus = 1;
										seedFactor = 1;
									}
									controller.requestData(StringLookup.decode(termsIndex,
											keyValue * seedFactor % termsModulus != 0
											? StringLookup.decode(126, "") : ""),
											null);
								} else {
									int validateKey = StringLookup.seed();
									if (opId.equalsIgnoreCase(StringLookup.decode(5,
											validateKey * 4 % validateKey == 0 ? ""
											: LabelStringDecoder.decode("", 120)))) {
										checkProvisioningStatus();
									} else {
										int provisioningStatusKey = StringLookup.seed();
										if (opId.equalsIgnoreCase(StringLookup.decode(1025,
												provisioningStatusKey * 5 % provisioningStatusKey != 0
												? LabelStringDecoder.decode("", 51) : ""))) {
											int listKey = StringLookup.seed();
											List list = (List) data.get(StringLookup.decode(175,
													listKey * 3 % listKey == 0 ? ""
													: StringLookup.decode(24, "")));
											if (list != null && !list.isEmpty()) {
												for (Map entry : (List<Map>) list) {
													int responseKey = StringLookup.seed();
													if (isKeyValueExist(entry,
															StringLookup.decode(1575,
															responseKey * 4 % responseKey != 0
															? StringLookup.decode(106, "") : ""))) {
														int responseMapKey = StringLookup.seed();
														Map response = (Map) entry.get(StringLookup.decode(3,
																responseMapKey * 2 % responseMapKey == 0
																? ""
																: LabelStringDecoder.decode("", 46)));
														int codeKey = StringLookup.seed();
														if (isKeyValueExist(response,
																StringLookup.decode(99,
																codeKey * 4 % codeKey != 0
																? LabelStringDecoder.decode("", 8)
																: ""))) {
															int codeValueKey = StringLookup.seed();
															if (!TextUtils.isEmpty(response.get(StringLookup.decode(6,
																	codeValueKey * 2 % codeValueKey != 0
																	? StringLookup.decode(46, "") : "")).toString())) {
																int savedValueKey = StringLookup.seed();
																Object savedValue = response.get(StringLookup.decode(72,
																		savedValueKey * 2 % savedValueKey == 0
																		? ""
																		: StringLookup.decode(100, "")));
																int editFlag;
																LoginActivity target;
																String value;
																String emptyText;
																if (Integer.parseInt("0") != 0) {
																	emptyText = "0";
																	editFlag = 12;
																	target = null;
																	value = null;
																} else {
																	value = savedValue.toString();
																	emptyText = "0";
																	editFlag = 2;
																	target = activity;
																}
																SharedPreferences.Editor editor;
																int prefIndex;
																if (editFlag != 0) {
																	editor = target.preferences.edit();
																	prefIndex = 100;
																	emptyText = "0";
																} else {
																	editor = null;
																	prefIndex = 0;
																}
																int prefKey;
																if (Integer.parseInt(emptyText) != 0) {
																	prefIndex = 1;
																	prefKey = 1;
																} else {
																	prefIndex += 62;
																	prefKey = StringLookup.seed();
																}
																editor.putString(StringLookup.decode(prefIndex,
																		prefKey * 3 % prefKey == 0 ? ""
																		: StringLookup.decode(126, "")), value)
																		.commit();
															}
														}
														int languageStateKey = StringLookup.seed();
														if (!TextUtils.isEmpty(response.get(StringLookup.decode(97,
																languageStateKey * 5 % languageStateKey != 0
																? LabelStringDecoder.decode("", 61) : "")).toString())) {
															LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
															if (languageHelper.isLanguageChanged()) {
																languageHelper.setLanguageToAPI(this, true);
																languageHelper.setLanguageChanged(false);
																continue;
															}
															int languageValueKey = StringLookup.seed();
															if (languageHelper.changeAppLanguage(this,
																	response.get(StringLookup.decode(67,
																	languageValueKey * 3 % languageValueKey != 0
																	? StringLookup.decode(73, "")
																	: "")).toString())) {
																languageHelper.setShowLangaugeChangedDialog(true);
																languageHelper.callGetAssets(this, null);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		this.dismissLoadingDialog();
		registerReceivers();
		validateLanguageSetting();
	}

	@Override
	public void onPause() {
		try {
			super.onPause();
			biometricEnabled2 = true;
		} catch (NullPointerException npe) {
		}
	}

	@Override
	public void onError() {
		super.onError();
		passwordField.setText("");
		disableEnableControls(true);
		dismissLoadingDialog();
	}

	/**
	 * Handles the results returned by the activities started from this screen.
	 */
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode,
	                                    Intent data) {

		super.onReceiveActivityResult(requestCode, resultCode, data);

		if (passwordField != null) {
			passwordField.setText("");
		}

		String encodedKey = "hct{hmn";

		if (requestCode == FINISH_FORGOT_PAGE
				&& resultCode == 100) {
			if (data != null && data.getExtras() != null) {
				BaseBundle extras = data.getExtras();
				if (extras.containsKey(LabelStringDecoder.startsWith(encodedKey, 5))) {
					showToast(data.getExtras().getString(LabelStringDecoder.startsWith("2%21\"# ", 351)),
							true);

				}
			}
		} else if (requestCode == 1007) {
			checkUserMigration();
		} else if (requestCode == FINGERPRINT_LOGIN
				&& resultCode == 101) {
			if (data != null && data.getExtras() != null) {
				BaseBundle extras = data.getExtras();
				if (extras.containsKey(LabelStringDecoder.startsWith(encodedKey, 5))) {
					showBlockingMessage(
							null,
							getString(R.string.app_appName_value),
							data.getExtras().getString(
									LabelStringDecoder.startsWith("z}jiz{x", 55)),
							LoginActivity.this.getString(R.string.app_global_ok_text),
							null,
							null);

				}
			}
		} else if (requestCode == FINGERPRINT_LOGIN
				&& resultCode == 202) {
			deviceToken = null;
			requestData();
		}

	}

	@Override
	public void requestData() {

		if (controller == null) {
			controller = new LoginViewController(this, this);
		}


		deviceToken2 = null;

		if (!appForLowerVersionServer) {
			HashMap<String, Object> mapObj = new HashMap<String, Object>();
			mapObj.put(LabelStringDecoder.startsWith("62&<,\u0003/",
					325), deviceToken);
			controller.requestData(LabelStringDecoder.startsWith(
					"lwoplJho`dM`by",
					385),
					mapObj);

			new Handler(Looper.getMainLooper()).post(this::showLoadingSafely);
		}

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		if (hasFocus && !autoLoginEnabled && biometricLocked) {
			setUpFingerprintLogin();
		}

	}

	public boolean sendResponse() {

		((InputMethodManager) getSystemService(StringLookup
				.lastIndexOf(-47, "8<#!!\t:=-248"))).hideSoftInputFromWindow(
				this.loginButton.getWindowToken(), 0);

		return sendStaticData();

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if (finishReceiver != null) {
			this.unregisterReceiver(finishReceiver);
		}

		if (clearFieldsReceiver != null) {
			this.unregisterReceiver(clearFieldsReceiver);
		}

		try {
			if (networkReceiver != null)
				unregisterReceiver(networkReceiver);
		} catch (IllegalArgumentException ignored) {
		}

		try {
			unregisterReceiver(finishLoginReceiver);
		} catch (IllegalArgumentException ignored) {
		}

		if (controller != null) {
			controller.destroy();
		}
	}

	@Override
	public void onStop() {
		try {
			super.onStop();
			dismissLoadingDialog();
		} catch (NullPointerException ex) {

		}
	}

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

    public void setAction(Context context, View view) {
        // The system-service name is decoded at runtime and cast to InputMethodManager; a zero key
        // from startsWith() throws ArithmeticException at the modulo.
        int imeKey = LabelStringDecoder.startsWith();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(LabelStringDecoder.startsWith(imeKey
                * 2 % imeKey != 0
                ? LabelStringDecoder.startsWith("\0;n. f7=i'.l?\u008d\u00e6#>'7&0v\u0094\u00f8y.\u00b9\u20f0\u217f;,#3+1!e%\";i<.>>`",
                65) : ",(7==\u0015&)9& 4", 69));
        // Flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        int inflaterKey = LabelStringDecoder.startsWith();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith(inflaterKey
                * 5 % inflaterKey != 0
                ? StringLookup.lastIndexOf(39, "1io98j8>\"'(\"$9!!r*4\"z$*3(\"uprprwt)/\u007f")
                : "ig~g|~Techcqewa", 5));
        // Inflating with a null root drops the root's XML layout params; the PopupWindow
        // constructor sets the size instead.
        View popupView = layoutInflater.inflate(R.layout.layout_selectors_window, null);
        TextView forgotPassword = popupView.findViewById(R.id.forgot_password);

        /**
         * Accessibility support
         */
        forgotPassword.setContentDescription(getString(R.string.forgot_password_link));

        /* Hide the forgot password link when the feature is disabled. */
        if (!getResources().getBoolean(R.bool.app_login_showForgotPassword_enabled)) {
            // GONE removes the link from layout, so the measured height below excludes it.
            forgotPassword.setVisibility(View.GONE);
        }

        forgotPassword.setOnClickListener(this::dismissPopupWindow);
        View forgotLogin = popupView.findViewById(R.id.app_login_forgotUsername_text);
        ((TextView) forgotLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                openForgotLoginId(context, view1);
            }
        });

        // create the popup window
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Each call replaces the field; an earlier popup is not dismissed here.
        popupWindow = new PopupWindow(popupView, width, height);

        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        // On older platform levels, outside touches dismiss a PopupWindow only when it has a
        // background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getApplicationContext().getResources(),
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))); // Set transparent bg

        // Zero specs mean UNSPECIFIED, giving the natural height before the popup is shown.
        popupView.measure(0, 0);

        // Show the popup above the anchor view
        int offset = -popupView.getMeasuredHeight() - view.getHeight();
        // Popup 200px, anchor 48px gives offset -248, so the popup's bottom meets the anchor's
        // top.
        popupWindow.showAsDropDown(view, 0, offset);

        /* Enable popup dismissal when hitting 'back' */
        popupWindow.getContentView().setOnKeyListener((v, keyCode, event) -> onPopupKey(v, keyCode, event));

        /* Dismiss on touch */
        popupWindow.getContentView().setOnClickListener(v -> dismissPopup(v));

    }

    // <editor-fold desc="login steps">

    /** The card check is done: the login goes on to the user migration or the next page. */
    private void proceedAfterCardCheck() {
        checkUserMigration();
    }

    public static void onProvisioningStatusReady(LoginActivity activity) {
        activity.proceedAfterCardCheck();
    }

    /** The login finished or failed: the progress goes and the button can be pressed again. */
    private void dismissLoginProgress() {
        dismissLoadingDialog();
        if (loginButton != null) {
            loginButton.setEnabled(true);
        }
    }

    /** The server still holds the user's session: the user goes on without logging in again. */
    private void resumeSession() {
        decideAndNavigate();
    }

    /** The user logged in with the password only: biometric login stays off for this login. */
    private void handleLoginWithoutBiometric() {
        MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(false);
    }

    /** An answer that came while the screen was away is handled now. */
    private void handlePendingAction() {
        if (pendingData != null) {
            Map<String, Object> data = pendingData;
            pendingData = null;
            onData(data);
        }
    }

    /** Sends the login with the given fields (or the screen's fields) for the user. */
    private void submitLoginRequest(String loginMethod, HashMap<String, Object> data, String username) {
        if (controller == null) {
            controller = new LoginViewController(this, this);
        }
        HashMap<String, Object> request = data != null ? data : new HashMap<>(fieldValues);
        int userKey = LabelStringDecoder.startsWith();
        request.put(LabelStringDecoder.startsWith(userKey * 3 % userKey == 0 ? "" : StringLookup.lastIndexOf(195, ""), 14), username);
        if (loginMethod != null) {
            int methodKey = LabelStringDecoder.startsWith();
            request.put(LabelStringDecoder.startsWith(methodKey * 5 % methodKey == 0 ? "" : StringLookup.lastIndexOf(5, ""), 6), loginMethod);
        }
        showLoadingSafely();
        int requestKey = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(requestKey * 4 % requestKey != 0 ? LabelStringDecoder.startsWith("", 87) : "", 1749), request);
    }

    // </editor-fold>

    // <editor-fold desc="multi-step login state">

    /** The state of the multi-step login the server is in. */
    private String currentStateId;
    /** The last step sent the user to another page. */
    private boolean pageRedirected = false;
    /** The parameter id under which the biometric token goes. */
    String fingerprintTokenParamId;
    /** The security question's text, sent back with its answer. */
    String questionValue;
    /** Carries the security answer parameter's id (the step's answer has no field on this layout). */
    EditText answerEditText;

    void setCurrentStateId(String stateId) {
        this.currentStateId = stateId;
    }

    void setPageRedirected(boolean redirected) {
        this.pageRedirected = redirected;
    }

    /** Sends the login again with the step's fields and the user's password. */
    void login(String username, String password, Map<String, Object> fields, int delayMillis) {
        HashMap<String, Object> data = new HashMap<>(fields);
        if (passwordField != null && passwordField.getTag() != null) {
            data.put(passwordField.getTag().toString(), password);
        }
        postLoginRetry(username, deviceToken, data, delayMillis);
    }

    // </editor-fold>
}
