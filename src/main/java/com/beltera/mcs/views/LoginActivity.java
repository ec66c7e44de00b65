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

import biometric.BiometricErrorCallback;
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

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {

	public static final int FINGERPRINT_LOGIN = 102;
	public static final int FINISH_FORGOT_PAGE = 101;
	public static final int FINISH_LOGIN = 100;
	private LinearLayout layoutTncAndPrivacy;
	TextView headerView;
	TextView titleView;
	TextView messageView;
	private Button loginButton;
	private View rootView;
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
	private PopupWindow popupWindow;
	private boolean biometricLocked;
	private boolean fingerprintAuthenticated;
	Map<String, Object> pendingData;
	private String savedUsername = "";
	private boolean biometricEnabled = false;
	private boolean biometricAuthStatus = false;
	private String deviceToken = null;
	HashMap<String, Object> fieldValues = new HashMap<String, Object>();
	private boolean forgotPasswordShown = false;
	private boolean clickToCallPending = false;
	private boolean isFingerprintPrompted = false;
	private boolean keyboardVisible = false;
	private boolean isCallInitiatePressed = false;
	String callInitiatePassword = null;
	private boolean biometricPromptShown = false;
	private boolean biometricFallback = false;
	// Set once the screen has been rebuilt after a language change
	private boolean languageUiReloaded = false;
	private String cachedUsername = null;
	ClickableSpan termsLinkSpan = new TermsLinkSpan(this);
	ClickableSpan policyLinkSpan = new PolicyLinkSpan(this);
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
}
