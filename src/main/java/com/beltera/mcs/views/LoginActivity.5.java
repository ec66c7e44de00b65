package com.beltera.mcs.views;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppError;
import com.beltera.mcs.sdk.internal.helper.ProvisioningStatusHelper;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import com.beltera.mcs.widgets.CustomEditText;
import biometric.BiometricErrorCallback;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @brief Login Screen View
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {

    private Button loginButton;

    private View rootView;

    private CustomEditText passwordField;

    SharedPreferences preferences;

    private PopupWindow popupWindow;

    private boolean biometricLocked;
    // Flags that suppress the next fingerprint check.
    private boolean biometricPromptShown = false;
    private boolean biometricFallback = false;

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

}
