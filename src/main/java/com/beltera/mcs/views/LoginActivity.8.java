package com.beltera.mcs.views;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import biometric.BiometricErrorCallback;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {

    private CustomEditText passwordField;
    private CheckBox rememberMeCheckBox;

    private CheckBox fingerprintCheckBox;
    private TextView errorView;

    private boolean finishing;
    private boolean biometricEnabled = false;
    private boolean biometricPromptShown = false;
    private boolean biometricFallback = false;
    private boolean autoLoginEnabled;
    private boolean biometricLocked;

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
            changeLanguage(LabelStringDecoder.startsWith(languageKeySeed * 5 % languageKeySeed != 0
                    ? StringLookup.lastIndexOf(6, "") : "", 5));
        }
    }
}
