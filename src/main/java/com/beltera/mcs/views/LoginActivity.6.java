package com.beltera.mcs.views;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class LoginActivity extends BaseActivity implements View.OnClickListener, callback.AuthCallback {

    // UI Element Declarations
    private LinearLayout layoutTncAndPrivacy;
    TextView titleView;
    private EditText usernameField;
    private CheckBox rememberMeCheckBox;
    SharedPreferences preferences;
    private boolean biometricEnabled = false;
    private String deviceToken = null;
    private boolean clickToCallPending = false;
    private boolean isFingerprintPrompted = false;
    private boolean fingerprintAuthenticated = false;
    private String cachedUsername = null;

    // Stores the login preferences, then continues with the biometric login,
    // the click-to-call lookup or the next data request.
    private void onLoginSuccess() {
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
                savedUsername = encryptValue((Integer.parseInt("0") != 0 ? null : usernameField.getText().toString()).trim());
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
            delayedAttemptLogin(activity, branchStep != 0 ? usernameInput.getText().toString().trim() : null, deviceToken, null, 0);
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
                    delayedAttemptLogin(loginOwner, enteredUsername, activity.deviceToken, null, 0);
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

}
