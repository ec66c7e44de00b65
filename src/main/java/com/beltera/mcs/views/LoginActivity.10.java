package com.beltera.mcs.views;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import biometric.BiometricErrorCallback;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;
import java.util.Iterator;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {


    SharedPreferences preferences;

    private String deviceToken = null;
    HashMap<String, Object> fieldValues = new HashMap<>();
    private View rootView;
    private CheckBox rememberMeCheckBox, fingerprintCheckBox;
    private CustomEditText passwordField;
    private TextView errorView;
    private boolean autoLoginEnabled;
    private boolean fingerprintAuthenticated = false;

    private boolean biometricLocked;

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
}
