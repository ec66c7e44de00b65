package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import biometric.BiometricErrorCallback;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;

/**
 * Initial View that collects the user's login information and handles the views
 * life cycle as well as network activities.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
		BiometricErrorCallback {

	private BroadcastReceiver finishReceiver;
	private BroadcastReceiver clearFieldsReceiver;
	TextView policyLabelPp;
	private Button loginButton;
	private CustomEditText passwordField;

	private boolean autoLoginEnabled;
	private boolean biometricEnabled2 = false;

	String deviceToken2 = null;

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

		if (requestCode == 101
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
		} else if (requestCode == 102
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
		} else if (requestCode == 102
				&& resultCode == 202) {
			deviceToken = null;
			requestData();
		}

	}

	private String deviceToken = null;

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
			unregisterReceiver(languageReceiver);
		} catch (IllegalArgumentException ignored) {
		}

		if (controller != null) {
			controller.destroy();
		}
	}

	private boolean biometricLocked;

	@Override
	public void onStop() {
		try {
			super.onStop();
			dismissLoadingDialog();
		} catch (NullPointerException ex) {

		}
	}
}
