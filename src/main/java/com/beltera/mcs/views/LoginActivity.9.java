package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.widgets.CustomEditText;

import handlers.LoginEventHandler;

public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginEventHandler
{

    private CheckBox rememberMeCheckBox;
    private CheckBox fingerprintCheckBox;
    SharedPreferences preferences;
    private LinearLayout layoutTncAndPrivacy;
    TextView headerView, titleView, policyLabelPp;

    private View rootView;
    private EditText usernameField;
    private TextInputLayout usernameLayout, passwordLayout;

    private CustomEditText passwordField;
    private Button loginButton;
    private TextView errorView;
    private String savedUsername = "";
    private boolean biometricEnabled = false;
    private String deviceToken = null;
    private boolean isFingerprintPrompted = false;
    private boolean biometricPromptShown = false;
    private boolean biometricFallback = false;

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
if (!BaseActivity.appForLowerVersionServer) {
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
        }
}
}
