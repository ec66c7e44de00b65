package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.R;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreatorStrings;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.CreditWellnessProgramsActivityStrings;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {

    private Button loginButton;

    List<String> keyAliases;
    KeyStore keyStore;

    private int counter = 0;

    boolean loginFlowPending = false;
    boolean loginExtraFlag = false;
    boolean loginExtraOption = false;
    boolean biometricSkipped = false;

    private void startLoginFlow() {
        if (loginFlowPending) {
            int pendingCheck = Integer.parseInt("0");
            int seed = 1;
            boolean reset;
            if (pendingCheck != 0) {
                reset = false;
            } else {
                loginFlowPending = false;
                reset = true;
            }
            biometricSkipped = reset;

            if (getResources().getBoolean(R.bool.app_isCompanionApp_enabled) && !getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
                if (isAppInstalled(getString(R.string.app_parentAppPackageName_value))) {
                    openCompanionIntro(false);
                }
            } else {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                StringBuilder builder = null;
                // Forwards to the landing page instead when the intent asks for it and a saved session exists
                resolveLandingIntent: {
                    Intent landingPageIntent;
                    landingIntentReady: {
                        Throwable error;
                        lookupFailed: {
                            int flagsCheck;
                            try {
                                if (getIntent() == null) {
                                    break resolveLandingIntent;
                                }
                                Intent currentIntent = getIntent();
                                int keyBase;
                                int keyDivisor;
                                int keyFactor;
                                if (Integer.parseInt("0") != 0) {
                                    keyBase = 1;
                                    keyDivisor = 1;
                                    keyFactor = 1;
                                } else {
                                    keyBase = DynamicLabelsCreatorStrings.startsWith();
                                    keyFactor = 4;
                                    keyDivisor = keyBase;
                                }
                                String key;
                                if (keyBase * keyFactor % keyDivisor == 0) {
                                    key = "";
                                } else {
                                    key = DynamicLabelsCreatorStrings.startsWith("", 95);
                                }
                                if (!currentIntent.getBooleanExtra(Integer.parseInt("0") == 0
                                        ? DynamicLabelsCreatorStrings.startsWith(key, 1333) : key, false) || !hasSavedSession()) {
                                    break resolveLandingIntent;
                                }
                                landingPageIntent = OnDotAppUtils.getLandingPageIntent(this);
                                flagsCheck = Integer.parseInt("0");
                            } catch (Exception e) {
                                landingPageIntent = intent;
                                error = e;
                                break lookupFailed;
                            }
                            updateFailed: {
                                int step;
                                String numberText;
                                Intent targetIntent;
                                if (flagsCheck != 0) {
                                    step = 11;
                                    numberText = "0";
                                    targetIntent = landingPageIntent;
                                    landingPageIntent = null;
                                } else {
                                    try {
                                        targetIntent = landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        numberText = "0";
                                        step = 15;
                                    } catch (Exception e) {
                                        error = e;
                                        break updateFailed;
                                    }
                                }
                                try {
                                    if (step != 0) {
                                        targetIntent = getIntent();
                                        numberText = "0";
                                    }
                                    int extraBase;
                                    int extraDivisor;
                                    int extraFactor;
                                    if (Integer.parseInt(numberText) != 0) {
                                        extraBase = 1;
                                        extraDivisor = 1;
                                        extraFactor = 1;
                                    } else {
                                        extraBase = DynamicLabelsCreatorStrings.startsWith();
                                        extraFactor = 5;
                                        extraDivisor = extraBase;
                                    }
                                    String extraKey;
                                    if (extraBase * extraFactor % extraDivisor != 0) {
                                        extraKey = DynamicLabelsCreatorStrings.startsWith("", 48);
                                    } else {
                                        extraKey = "";
                                    }
                                    int removeStep;
                                    String logNumberText;
                                    if (Integer.parseInt("0") != 0) {
                                        removeStep = 7;
                                        logNumberText = "0";
                                    } else {
                                        extraKey = DynamicLabelsCreatorStrings.startsWith(extraKey, -29);
                                        logNumberText = "0";
                                        removeStep = 2;
                                    }
                                    MCSLogger log;
                                    if (removeStep != 0) {
                                        targetIntent.removeExtra(extraKey);
                                        log = this.logger;
                                        logNumberText = "0";
                                    } else {
                                        log = null;
                                    }
                                    int tagBase;
                                    int tagDivisor;
                                    int tagFactor;
                                    if (Integer.parseInt(logNumberText) != 0) {
                                        tagBase = 1;
                                        tagDivisor = 1;
                                        tagFactor = 1;
                                    } else {
                                        tagBase = DynamicLabelsCreatorStrings.startsWith();
                                        tagFactor = 3;
                                        tagDivisor = tagBase;
                                    }
                                    String tag;
                                    if (tagBase * tagFactor % tagDivisor != 0) {
                                        tag = CreditWellnessProgramsActivityStrings.lastIndexOf(36, "");
                                    } else {
                                        tag = "";
                                    }
                                    int tagStep;
                                    if (Integer.parseInt("0") != 0) {
                                        tagStep = 13;
                                    } else {
                                        tag = DynamicLabelsCreatorStrings.startsWith(tag, 1593);
                                        tagStep = 8;
                                    }
                                    int messageBase;
                                    int messageFactor;
                                    int messageDivisor;
                                    if (tagStep != 0) {
                                        messageBase = DynamicLabelsCreatorStrings.startsWith();
                                        messageFactor = 2;
                                        messageDivisor = messageBase;
                                    } else {
                                        messageBase = 1;
                                        messageDivisor = 1;
                                        messageFactor = 1;
                                    }
                                    log.debug(tag,
                                            DynamicLabelsCreatorStrings.startsWith(messageBase * messageFactor % messageDivisor == 0
                                            ? ""
                                            : CreditWellnessProgramsActivityStrings.lastIndexOf(12,
                                            ""), 2907));
                                    break landingIntentReady;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                        }
                        int errorBase;
                        int errorDivisor;
                        MCSLogger log;
                        if (Integer.parseInt("0") != 0) {
                            errorBase = 1;
                            errorDivisor = 1;
                            log = null;
                        } else {
                            log = this.logger;
                            errorBase = DynamicLabelsCreatorStrings.startsWith();
                            errorDivisor = errorBase;
                        }
                        String errorTag;
                        if (errorBase * 4 % errorDivisor == 0) {
                            errorTag = "";
                        } else {
                            errorTag = CreditWellnessProgramsActivityStrings.lastIndexOf(25, "");
                        }
                        int builderStep;
                        String builderNumberText;
                        if (Integer.parseInt("0") != 0) {
                            builderStep = 9;
                            builderNumberText = "0";
                        } else {
                            errorTag = DynamicLabelsCreatorStrings.startsWith(errorTag, 59);
                            builderNumberText = "0";
                            builderStep = 10;
                        }
                        if (builderStep != 0) {
                            builder = new StringBuilder();
                            builderNumberText = "0";
                        }
                        int prefixFactor;
                        int prefixDivisor;
                        if (Integer.parseInt(builderNumberText) != 0) {
                            prefixFactor = 1;
                            prefixDivisor = 1;
                        } else {
                            seed = DynamicLabelsCreatorStrings.startsWith();
                            prefixDivisor = seed;
                            prefixFactor = 3;
                        }
                        String prefix;
                        if (seed * prefixFactor % prefixDivisor == 0) {
                            prefix = "";
                        } else {
                            prefix = DynamicLabelsCreatorStrings.startsWith("", 123);
                        }
                        log.debug(errorTag,
                                builder.append(Integer.parseInt("0") == 0 ? DynamicLabelsCreatorStrings.startsWith(prefix, 1887)
                                : prefix).append(error.getMessage()).toString());
                    }
                    intent = landingPageIntent;
                }
                int flagSeed = DynamicLabelsCreatorStrings.startsWith();
                intent.putExtra(DynamicLabelsCreatorStrings.startsWith(flagSeed * 2 % flagSeed != 0
                        ? CreditWellnessProgramsActivityStrings.lastIndexOf(34, "")
                        : "", 20), loginExtraFlag);
                int optionSeed = DynamicLabelsCreatorStrings.startsWith();
                intent.putExtra(DynamicLabelsCreatorStrings.startsWith(optionSeed * 5 % optionSeed != 0
                        ? CreditWellnessProgramsActivityStrings.lastIndexOf(87, "")
                        : "", 3), loginExtraOption);
                getStartActivityForResultWrapper().launch(intent, 0, this);
            }
        }
    }


    private void loadKeyStoreAliases() {
        try {
            int seed = DynamicLabelsCreatorStrings.startsWith();
            String type;
            if (seed * 2 % seed != 0) {
                type = CreditWellnessProgramsActivityStrings.lastIndexOf(54, "");
            } else {
                type = "";
            }
            keyStore = KeyStore.getInstance(Integer.parseInt("0") == 0 ? DynamicLabelsCreatorStrings.startsWith(type, 5) : type);
            keyStore.load(null);
        } catch (Exception e) {
        }
        keyAliases = new ArrayList<>();
        try {
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                keyAliases.add(aliases.nextElement());
            }
        } catch (Exception e) {
        }
    }



    @SuppressLint("WrongConstant")
    private void clearStoredCredentials() {
        Context ctx = null;
        try {
            ctx = createPackageContext(getString(R.string.app_parentAppPackageName_value), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            KeyStore store = this.keyStore;
            int base;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                base = 1;
                factor = 1;
                divisor = 1;
            } else {
                base = DynamicLabelsCreatorStrings.startsWith();
                factor = 2;
                divisor = base;
            }
            store.deleteEntry(DynamicLabelsCreatorStrings.startsWith(base * factor % divisor != 0
                    ? CreditWellnessProgramsActivityStrings.lastIndexOf(80, "")
                    : "", 57));
        } catch (KeyStoreException e) {
        }

        if (ctx != null) {
            int prefsSeed = DynamicLabelsCreatorStrings.startsWith();
            SharedPreferences.Editor editor = ctx.getSharedPreferences(DynamicLabelsCreatorStrings.startsWith(prefsSeed * 4
                    % prefsSeed == 0 ? "" : DynamicLabelsCreatorStrings.startsWith("", 34),
                    4), 0).edit();

            int firstSeed = DynamicLabelsCreatorStrings.startsWith();
            editor.putString(DynamicLabelsCreatorStrings.startsWith(firstSeed * 2 % firstSeed != 0
                    ? DynamicLabelsCreatorStrings.startsWith("", 82) : "", 3), "");

            int secondSeed = DynamicLabelsCreatorStrings.startsWith();
            editor.putString(DynamicLabelsCreatorStrings.startsWith(secondSeed * 4 % secondSeed != 0
                    ? CreditWellnessProgramsActivityStrings.lastIndexOf(46, "") : "", 55), "");
            editor.putString(OndotConstants.PrefName.FI_TKN.getName(), "");

            int thirdSeed = DynamicLabelsCreatorStrings.startsWith();
            editor.putString(DynamicLabelsCreatorStrings.startsWith(thirdSeed * 2 % thirdSeed != 0
                    ? DynamicLabelsCreatorStrings.startsWith("", 26) : "", 6), "");
            editor.commit();
        }
    }



    private void updateNewUserButton() {
        //Below update is needed so talkback narrates the correct text
        Button button = loginButton;
        int step;
        String newUser;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            newUser = null;
        } else {
            newUser = getString(R.string.app_landingpage_newUser_text);
            step = 9;
        }
        if (step != 0) {
            button.setContentDescription(newUser);
            button = loginButton;
        }
        button.setText(getString(R.string.app_landingpage_newUser_text));
    }



    private boolean isBiometricEnabled() {
        boolean biometricEnabled = false;
        try {
            Context application = this.getApplicationContext();
            int step;
            SystemConfig config;
            int offset;
            int base;
            if (Integer.parseInt("0") != 0) {
                step = 8;
                config = null;
                offset = 1;
                base = 0;
            } else {
                config = SystemConfig.getSharedInstance(application);
                base = 26;
                step = 4;
                offset = 2;
            }
            int shift;
            int seed;
            if (step != 0) {
                shift = offset + base;
                seed = CreditWellnessProgramsActivityStrings.lastIndexOf();
            } else {
                seed = 1;
                shift = 1;
            }
            if (config.isFeatureEnable(CreditWellnessProgramsActivityStrings.lastIndexOf(shift,
                    seed * 3 % seed != 0
                    ? CreditWellnessProgramsActivityStrings.lastIndexOf(62, "") : ""))) {
                if (getCardAppBiometricManager().isBiometricAvailable()) {
                    biometricEnabled = true;
                }
            }
        } catch (ArrayOutOfBoundsException e) {
        }
        return biometricEnabled;
    }



}
