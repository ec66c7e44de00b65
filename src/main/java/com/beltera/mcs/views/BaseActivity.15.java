package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SecurityConfig;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.CardHubWebViewActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import host.FragmentHostListener;

public abstract class BaseActivity extends AppCompatActivity
        implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    protected boolean appForLowerVersionServer;
    protected Resources resources;
    protected boolean fingerPrintScannerAuth = false;
    boolean loadingShown = false;
    protected MCSLogger logger = new MCSLogger();
    /**
     * Initialized in onCreate() from the configured API version.
     */
    protected String savedAPIVersion = "";
    protected boolean isStopped = false;
    DynamicLinkWebViewLaunchListener webViewLaunchListener;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
        int flag = Integer.parseInt("0");
        String wrapperFlag = "0";
        String flagText;
        String language;
        int step;
        BaseActivity localeActivity;
        if (flag != 0) {
            flagText = "0";
            language = null;
            step = 10;
            localeActivity = null;
        } else {
            language = languageHelper.getLanguageFromPref(this);
            localeActivity = this;
            flagText = "0";
            step = 5;
        }
        int wrapperStep = 0;
        int localeStep;
        if (step != 0) {
            OnDotAppUtils.switchLocal(localeActivity, language, this);
            flagText = "0";
            localeStep = 0;
        } else {
            localeStep = step + 9;
        }
        int themeStep;
        if (Integer.parseInt(flagText) != 0) {
            themeStep = localeStep + 12;
        } else {
            applyTheme();
            themeStep = localeStep + 5;
            flagText = "0";
        }
        if (themeStep != 0) {
            super.onCreate(savedInstanceState);
            flagText = "0";
        }
        int createFlag = Integer.parseInt(flagText);
        int finalSeed = 1;
        int createSeed;
        MCSLogger createLogger;
        if (createFlag != 0) {
            createSeed = 1;
            createLogger = null;
        } else {
            createLogger = this.logger;
            createSeed = LabelStringDecoder.startsWith();
        }
        String createTag;
        if (createSeed * 2 % createSeed == 0) {
            createTag = "";
        } else {
            createTag = LabelStringDecoder.startsWith("", 8);
        }
        int tagStep;
        if (Integer.parseInt("0") != 0) {
            tagStep = 14;
        } else {
            createTag = LabelStringDecoder.startsWith(createTag, 3021);
            tagStep = 2;
        }
        int messageSeed;
        int messageFactor;
        int messageDivisor;
        if (tagStep != 0) {
            messageSeed = LabelStringDecoder.startsWith();
            messageFactor = 4;
            messageDivisor = messageSeed;
        } else {
            messageSeed = 1;
            messageDivisor = 1;
            messageFactor = 1;
        }
        String createMessage;
        if (messageSeed * messageFactor % messageDivisor != 0) {
            createMessage = StringLookup.lastIndexOf(49, "");
        } else {
            createMessage = "";
        }
        int messageFlag = Integer.parseInt("0");
        int lookupFactor = 3;
        String statusFlag;
        int messageStep;
        if (messageFlag != 0) {
            statusFlag = "0";
            messageStep = 7;
        } else {
            createMessage = LabelStringDecoder.startsWith(createMessage, 925);
            statusFlag = "0";
            messageStep = 3;
        }
        int finalStep = 6;
        int statusColor;
        Context colorContext;
        int colorStep;
        if (messageStep != 0) {
            createLogger.debug(createTag, createMessage);
            statusColor = com.beltera.mcs.R.color.color_app_theme;
            colorContext = this;
            statusFlag = "0";
            colorStep = 0;
        } else {
            colorStep = messageStep + 6;
            statusColor = 1;
            colorContext = null;
        }
        int biometricStep;
        if (Integer.parseInt(statusFlag) != 0) {
            biometricStep = colorStep + 14;
        } else {
            OnDotAppUtils.setStatusBarColor(colorContext.getColor(statusColor), this);
            biometricStep = colorStep + 8;
            statusFlag = "0";
        }
        String biometricLabel;
        BaseActivity target;
        if (biometricStep != 0) {
            biometricLabel = OnDotAppUtils.getBiometricText(this);
            target = this;
            statusFlag = "0";
        } else {
            biometricLabel = null;
            target = null;
        }
        if (Integer.parseInt(statusFlag) == 0) {
            target.biometricText = biometricLabel;
            target = this;
        }
        target.fingerPrintScannerAuth = false;
        isStopped = false;

        //If we run it in SDK Mode, Then we need to reset the session log out timer
        if (OnDotAppUtils.isSDKMode()) {
            CardAppSessionHelper.getInstance().sendSessionExtendEvent();
        }
        registerFinishReceiver();
        int versionStep;
        Resources appResources;
        BaseActivity versionTarget;
        if (Integer.parseInt("0") != 0) {
            versionStep = 8;
            appResources = null;
            versionTarget = null;
        } else {
            appResources = getResources();
            versionTarget = this;
            versionStep = 7;
        }
        if (versionStep != 0) {
            versionTarget.appForLowerVersionServer = appResources.getBoolean(com.beltera.mcs.R.bool.app_forLowerVersionServer_enabled);
        }
        checkForFingerPrintCapablity();
        resources = this.getResources();

        try {
            getWindow().getDecorView().setImportantForAutofill(8);
        } catch (Exception e) {
            int errorSeed;
            int errorDivisor;
            MCSLogger errorLogger;
            if (Integer.parseInt("0") != 0) {
                errorSeed = 1;
                errorDivisor = 1;
                errorLogger = null;
            } else {
                errorLogger = this.logger;
                errorSeed = LabelStringDecoder.startsWith();
                errorDivisor = errorSeed;
            }
            errorLogger.error(LabelStringDecoder.startsWith(errorSeed * 5 % errorDivisor == 0 ? ""
                    : StringLookup.lastIndexOf(57, ""), 4), e.getMessage());
        }

        // Snap Security (prevents screenshots), live mode only
        if (!CardAppSDK.isDebugModeEnabled()
                && getResources().getBoolean(com.beltera.mcs.R.bool.app_global_snapSecurity_enabled)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Device security checks apply only in live mode
        if (!CardAppSDK.isDebugModeEnabled()) {
            // Root detection
            if (!getResources().getBoolean(com.beltera.mcs.R.bool.app_global_shouldRootedDeviceUse_enabled)
                    && new DeviceUtils().isDeviceRooted(getApplicationContext())) {
                if (Integer.parseInt("0") == 0) {
                    isRootedDevice = true;
                    clearAllAppCache();
                }
                resetSession();
                openBlockerDialog();
                return;
            }
            MCSLogger rootLogger = this.logger;
            int rootSeed;
            int rootDivisor;
            int rootFactor;
            if (Integer.parseInt("0") != 0) {
                rootSeed = 1;
                rootDivisor = 1;
                rootFactor = 1;
            } else {
                rootSeed = LabelStringDecoder.startsWith();
                rootFactor = 4;
                rootDivisor = rootSeed;
            }
            String rootTag;
            if (rootSeed * rootFactor % rootDivisor != 0) {
                rootTag = StringLookup.lastIndexOf(112, "");
            } else {
                rootTag = "";
            }
            if (Integer.parseInt("0") == 0) {
                rootTag = LabelStringDecoder.startsWith(rootTag, 21);
            }
            StringBuilder modeBuilder = new StringBuilder();
            int modeSeed;
            int modeDivisor;
            int modeFactor;
            if (Integer.parseInt("0") != 0) {
                modeSeed = 1;
                modeDivisor = 1;
                modeFactor = 1;
            } else {
                modeSeed = LabelStringDecoder.startsWith();
                modeFactor = 3;
                modeDivisor = modeSeed;
            }
            String modePrefix;
            if (modeSeed * modeFactor % modeDivisor == 0) {
                modePrefix = "";
            } else {
                modePrefix = StringLookup.lastIndexOf(82, "");
            }
            int modeFlag = Integer.parseInt("0");
            int hookStep = 13;
            int modeStep;
            if (modeFlag != 0) {
                modeStep = 6;
            } else {
                modePrefix = LabelStringDecoder.startsWith(modePrefix, 111);
                modeStep = 13;
            }
            if (modeStep != 0) {
                modeBuilder.append(modePrefix);
                modeBuilder.append(CardAppSDK.isDebugModeEnabled());
            }
            rootLogger.debug(rootTag, modeBuilder.toString());

            // Emulator detection
            if (new DeviceUtils().checkDashOEmulator()) {
                int emulatorSeed = LabelStringDecoder.startsWith();
                String emulatorValue;
                if (emulatorSeed * 4 % emulatorSeed == 0) {
                    emulatorValue = "";
                } else {
                    emulatorValue = LabelStringDecoder.startsWith("", 93);
                }
                int emulatorStep;
                if (Integer.parseInt("0") != 0) {
                    emulatorStep = 5;
                } else {
                    emulatorValue = LabelStringDecoder.startsWith(emulatorValue, -37);
                    emulatorStep = 14;
                }
                int emulatorExpectedSeed;
                int emulatorExpectedDivisor;
                int emulatorExpectedFactor;
                if (emulatorStep != 0) {
                    emulatorExpectedSeed = LabelStringDecoder.startsWith();
                    emulatorExpectedDivisor = emulatorExpectedSeed;
                    emulatorExpectedFactor = 5;
                } else {
                    emulatorExpectedSeed = 1;
                    emulatorExpectedDivisor = 1;
                    emulatorExpectedFactor = 1;
                }
                if (emulatorValue.equals(LabelStringDecoder.startsWith(emulatorExpectedSeed * emulatorExpectedFactor % emulatorExpectedDivisor == 0 ? ""
                        : LabelStringDecoder.startsWith("", 113), 171))) {
                    if (Integer.parseInt("0") == 0) {
                        isEmulator = true;
                        clearAllAppCache();
                    }
                    resetSession();
                    openBlockerDialog();
                    return;
                }
            }

            // DashO debug detection
            DeviceUtils debugUtils = new DeviceUtils();
            int debugStep;
            if (Integer.parseInt("0") != 0) {
                debugUtils = null;
                debugStep = 15;
            } else {
                debugUtils.setDebugEnabled(getApplicationContext());
                debugStep = 4;
            }
            MCSLogger debugLogger;
            int debugSeed;
            if (debugStep != 0) {
                debugLogger = this.logger;
                debugSeed = LabelStringDecoder.startsWith();
            } else {
                debugSeed = 1;
                debugLogger = null;
            }
            String debugTag;
            if (debugSeed * 3 % debugSeed == 0) {
                debugTag = "";
            } else {
                debugTag = LabelStringDecoder.startsWith("", 22);
            }
            String debugFlag;
            int builderStep;
            if (Integer.parseInt("0") != 0) {
                debugFlag = "0";
                builderStep = 10;
            } else {
                debugTag = LabelStringDecoder.startsWith(debugTag, 78);
                debugFlag = "0";
                builderStep = 2;
            }
            StringBuilder debugBuilder;
            if (builderStep != 0) {
                debugBuilder = new StringBuilder();
                debugFlag = "0";
            } else {
                debugBuilder = null;
            }
            int prefixSeed;
            int prefixDivisor;
            int prefixFactor;
            if (Integer.parseInt(debugFlag) != 0) {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            } else {
                prefixSeed = LabelStringDecoder.startsWith();
                prefixFactor = 3;
                prefixDivisor = prefixSeed;
            }
            String debugPrefix;
            if (prefixSeed * prefixFactor % prefixDivisor != 0) {
                debugPrefix = StringLookup.lastIndexOf(7, "");
            } else {
                debugPrefix = "";
            }
            String appendFlag;
            int appendStep;
            if (Integer.parseInt("0") != 0) {
                appendFlag = "0";
                appendStep = 15;
            } else {
                debugPrefix = LabelStringDecoder.startsWith(debugPrefix, 4);
                appendFlag = "0";
                appendStep = 5;
            }
            boolean dashODebug;
            if (appendStep != 0) {
                debugBuilder.append(debugPrefix);
                dashODebug = debugUtils.checkDashODebug();
                appendFlag = "0";
                appendStep = 0;
            } else {
                appendStep += 7;
                dashODebug = false;
            }
            String separator;
            if (Integer.parseInt(appendFlag) != 0) {
                appendStep += 4;
                separator = null;
            } else {
                debugBuilder.append(dashODebug);
                appendStep += 3;
                separator = " ";
            }
            int suffixSeed;
            if (appendStep != 0) {
                debugBuilder.append(separator);
                suffixSeed = LabelStringDecoder.startsWith();
            } else {
                suffixSeed = 1;
            }
            String debugSuffix;
            if (suffixSeed * 4 % suffixSeed == 0) {
                debugSuffix = "";
            } else {
                debugSuffix = LabelStringDecoder.startsWith("", 59);
            }
            String logFlag;
            int logStep;
            if (Integer.parseInt("0") != 0) {
                logFlag = "0";
                logStep = 8;
            } else {
                debugSuffix = LabelStringDecoder.startsWith(debugSuffix, 3);
                logFlag = "0";
                logStep = 6;
            }
            if (logStep != 0) {
                debugLogger.debug(debugTag, debugBuilder.append(debugSuffix).toString());
                logFlag = "0";
            }
            int compareSeed;
            int compareDivisor;
            int compareFactor;
            if (Integer.parseInt(logFlag) != 0) {
                compareSeed = 1;
                compareDivisor = 1;
                compareFactor = 1;
            } else {
                compareSeed = LabelStringDecoder.startsWith();
                compareDivisor = compareSeed;
                compareFactor = 2;
            }
            String debugValue;
            if (compareSeed * compareFactor % compareDivisor == 0) {
                debugValue = "";
            } else {
                debugValue = LabelStringDecoder.startsWith("", 52);
            }
            int compareStep;
            if (Integer.parseInt("0") != 0) {
                compareStep = 4;
            } else {
                debugValue = LabelStringDecoder.startsWith(debugValue, 70);
                compareStep = 2;
            }
            int debugExpectedSeed;
            int debugExpectedDivisor;
            int debugExpectedFactor;
            if (compareStep != 0) {
                debugExpectedSeed = LabelStringDecoder.startsWith();
                debugExpectedDivisor = debugExpectedSeed;
                debugExpectedFactor = 3;
            } else {
                debugExpectedSeed = 1;
                debugExpectedDivisor = 1;
                debugExpectedFactor = 1;
            }
            if (debugValue.equals(LabelStringDecoder.startsWith(debugExpectedSeed * debugExpectedFactor % debugExpectedDivisor != 0
                    ? LabelStringDecoder.startsWith("", 117) : "", 94))
                    && debugUtils.checkDashODebug()) {
                clearAllAppCache();
                BaseActivity blockerTarget;
                if (Integer.parseInt("0") != 0) {
                    blockerTarget = null;
                } else {
                    resetSession();
                    blockerTarget = this;
                }
                blockerTarget.openBlockerDialog();
                MCSLogger detectedLogger = this.logger;
                int detectedSeed;
                int detectedDivisor;
                int detectedFactor;
                if (Integer.parseInt("0") != 0) {
                    detectedSeed = 1;
                    detectedDivisor = 1;
                    detectedFactor = 1;
                } else {
                    detectedSeed = LabelStringDecoder.startsWith();
                    detectedDivisor = detectedSeed;
                    detectedFactor = 3;
                }
                String detectedTag;
                if (detectedSeed * detectedFactor % detectedDivisor == 0) {
                    detectedTag = "";
                } else {
                    detectedTag = StringLookup.lastIndexOf(73, "");
                }
                int detectedStep;
                if (Integer.parseInt("0") != 0) {
                    detectedStep = 10;
                } else {
                    detectedTag = LabelStringDecoder.startsWith(detectedTag, 9);
                    detectedStep = 12;
                }
                int detectedMessageSeed;
                int detectedMessageDivisor;
                if (detectedStep != 0) {
                    detectedMessageSeed = LabelStringDecoder.startsWith();
                    detectedMessageDivisor = detectedMessageSeed;
                } else {
                    detectedMessageSeed = 1;
                    detectedMessageDivisor = 1;
                    lookupFactor = 1;
                }
                String detectedMessage;
                if (detectedMessageSeed * lookupFactor % detectedMessageDivisor == 0) {
                    detectedMessage = "";
                } else {
                    detectedMessage = StringLookup.lastIndexOf(40, "");
                }
                detectedLogger.debug(detectedTag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(detectedMessage, 3355) : detectedMessage);
                SecurityConfig.setDebugEnabled(true);
                return;
            }

            // DashO hook detection
            DeviceUtils hookUtils = new DeviceUtils();
            if (Integer.parseInt("0") != 0) {
                hookUtils = null;
                hookStep = 4;
            } else {
                hookUtils.setHookEnabled(getApplicationContext());
            }
            int hookSeed;
            if (hookStep != 0) {
                hookSeed = LabelStringDecoder.startsWith();
            } else {
                hookSeed = 1;
            }
            String hookValue;
            if (hookSeed * 3 % hookSeed != 0) {
                hookValue = LabelStringDecoder.startsWith("", 7);
            } else {
                hookValue = "";
            }
            int hookValueStep;
            if (Integer.parseInt("0") != 0) {
                hookValueStep = 15;
            } else {
                hookValue = LabelStringDecoder.startsWith(hookValue, -98);
                hookValueStep = 8;
            }
            int hookExpectedSeed;
            int hookExpectedDivisor;
            int hookExpectedFactor;
            if (hookValueStep != 0) {
                hookExpectedSeed = LabelStringDecoder.startsWith();
                hookExpectedDivisor = hookExpectedSeed;
                hookExpectedFactor = 4;
            } else {
                hookExpectedSeed = 1;
                hookExpectedDivisor = 1;
                hookExpectedFactor = 1;
            }
            if (hookValue.equals(LabelStringDecoder.startsWith(hookExpectedSeed * hookExpectedFactor % hookExpectedDivisor != 0
                    ? StringLookup.lastIndexOf(28, "")
                    : "", 1127)) && hookUtils.checkDashOHook()) {
                clearAllAppCache();
                BaseActivity blockerTarget;
                if (Integer.parseInt("0") != 0) {
                    blockerTarget = null;
                } else {
                    resetSession();
                    blockerTarget = this;
                }
                blockerTarget.openBlockerDialog();
                MCSLogger detectedLogger = this.logger;
                int detectedSeed;
                int detectedDivisor;
                int detectedFactor;
                if (Integer.parseInt("0") != 0) {
                    detectedSeed = 1;
                    detectedDivisor = 1;
                    detectedFactor = 1;
                } else {
                    detectedSeed = LabelStringDecoder.startsWith();
                    detectedDivisor = detectedSeed;
                    detectedFactor = 4;
                }
                String detectedTag;
                if (detectedSeed * detectedFactor % detectedDivisor != 0) {
                    detectedTag = LabelStringDecoder.startsWith("", 6);
                } else {
                    detectedTag = "";
                }
                int detectedStep;
                if (Integer.parseInt("0") != 0) {
                    detectedStep = 5;
                } else {
                    detectedTag = LabelStringDecoder.startsWith(detectedTag, 697);
                    detectedStep = 10;
                }
                int detectedMessageSeed;
                int detectedMessageDivisor;
                int detectedMessageFactor;
                if (detectedStep != 0) {
                    detectedMessageSeed = LabelStringDecoder.startsWith();
                    detectedMessageDivisor = detectedMessageSeed;
                    detectedMessageFactor = 2;
                } else {
                    detectedMessageSeed = 1;
                    detectedMessageDivisor = 1;
                    detectedMessageFactor = 1;
                }
                String detectedMessage;
                if (detectedMessageSeed * detectedMessageFactor % detectedMessageDivisor != 0) {
                    detectedMessage = StringLookup.lastIndexOf(117, "");
                } else {
                    detectedMessage = "";
                }
                detectedLogger.debug(detectedTag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(detectedMessage, 57) : detectedMessage);
                SecurityConfig.setHookingEnabled(true);
                return;
            }
        }
        int apiVersionStep;
        if (Integer.parseInt("0") != 0) {
            apiVersionStep = 10;
        } else {
            savedAPIVersion = getString(com.beltera.mcs.R.string.app_cbesAPIVersion_value);
            apiVersionStep = 4;
        }
        Resources verifyResources;
        int verifyFlagId;
        if (apiVersionStep != 0) {
            verifyResources = getResources();
            verifyFlagId = com.beltera.mcs.R.bool.app_global_googleAppVerify_enabled;
        } else {
            verifyFlagId = 1;
            verifyResources = null;
        }
        boolean isVerificationEnabled = verifyResources.getBoolean(verifyFlagId);
        // Google Play verification check
        if (isVerificationEnabled) {
            callVerifyCheck(false);
        }
        // The initial run is skipped while Google Play verification is enabled
        initActivity(!isVerificationEnabled);
        StartActivityForResultWrapper wrapper;
        int registerStep;
        if (Integer.parseInt("0") != 0) {
            wrapperFlag = "0";
            wrapper = null;
            registerStep = 8;
        } else {
            wrapper = new StartActivityForResultWrapper();
            registerStep = 12;
        }
        if (registerStep != 0) {
            startActivityForResultWrapper = wrapper;
            wrapperFlag = "0";
        } else {
            wrapperStep = registerStep + 12;
            wrapper = null;
        }
        int loggerStep;
        BaseActivity loggerTarget;
        if (Integer.parseInt(wrapperFlag) != 0) {
            loggerStep = wrapperStep + 14;
            loggerTarget = null;
        } else {
            wrapper.register(this);
            loggerStep = wrapperStep + 4;
            loggerTarget = this;
        }
        MCSLogger finalLogger;
        int finalTagSeed;
        int finalTagDivisor;
        if (loggerStep != 0) {
            finalLogger = loggerTarget.logger;
            finalTagSeed = LabelStringDecoder.startsWith();
            finalTagDivisor = finalTagSeed;
        } else {
            finalTagSeed = 1;
            finalTagDivisor = 1;
            finalLogger = null;
        }
        String finalTag;
        if (finalTagSeed * 5 % finalTagDivisor != 0) {
            finalTag = StringLookup.lastIndexOf(41, "");
        } else {
            finalTag = "";
        }
        if (Integer.parseInt("0") == 0) {
            finalTag = LabelStringDecoder.startsWith(finalTag, 6);
            finalStep = 11;
        }
        int finalDivisor;
        if (finalStep != 0) {
            finalSeed = LabelStringDecoder.startsWith();
            finalDivisor = finalSeed;
        } else {
            finalDivisor = 1;
            lookupFactor = 1;
        }
        String finalMessage;
        if (finalSeed * lookupFactor % finalDivisor != 0) {
            finalMessage = LabelStringDecoder.startsWith("", 94);
        } else {
            finalMessage = "";
        }
        finalLogger.debug(finalTag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(finalMessage, 1365) : finalMessage);
        if (!(this instanceof CardDetailFragmentActivity) && !(this instanceof CardHubWebViewActivity)) {
            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(webViewLaunchListener);
        }
    }

    protected String biometricText;
    protected boolean isRootedDevice;
    protected boolean isEmulator;
    private BroadcastReceiver fingerprintReceiver;

    private StartActivityForResultWrapper startActivityForResultWrapper;

    DialogClickListener logoutClickListener = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            if (BaseActivity.this instanceof LandingPageActivity) {
                BaseActivity.this.finish();
            } else {
                handleLogout(false, false, null, null);
            }
        }
    };

    DialogClickListener button1Listener = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            if (BaseActivity.this instanceof LandingPageActivity) {
                BaseActivity.this.finish();
            } else {
                handleLogout(false, false, null, null);
            }
        }
    };
}
