package com.beltera.mcs.views;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OnboardingSettingItem;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener {
    private boolean hasAccess =  false;
    private boolean capabilitiesVerified = false;
    private int authReadBitmap;
    private int authWriteBitmap;
    private int permissionRequestCode =  1021;
    private String cardTypeName;
    private String accountKey;
    protected ArrayList<OnboardingSettingItem> aowSettingItem = new ArrayList<OnboardingSettingItem>();
    private OnboardingPagerAdapter pagerAdapter;
    private boolean isFinalStep = false;
    private boolean cardLoadCancelled = false;
    boolean isNavigating = false;
    boolean hasAutoAdvanced = false;
    boolean deviceSettingsPending = false;
    SharedPreferences preferences;

    private void checkCapabilities(){
        Resources resources = getResources();
        int readCapability;
        if (Integer.parseInt("0") != 0) {
            readCapability = 1;
        } else {
            readCapability = resources.getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value);
        }
        Resources writeResources = getResources();
        int writeCapabilityResId = R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value;
        int step;
        String numberText;
        OnboardingSetupScreeen target;
        int writeCapability;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            numberText = "0";
            target = null;
            writeCapability = 1;
        } else {
            writeCapability = writeResources.getInteger(writeCapabilityResId);
            target = this;
            numberText = "0";
            step = 3;
        }
        int writeBitmap;
        int checkedWriteCapability;
        if (step != 0) {
            writeBitmap = authWriteBitmap;
            numberText = "0";
            checkedWriteCapability = writeCapability;
        } else {
            writeBitmap = 1;
            checkedWriteCapability = 1;
        }
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt(numberText) != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 5;
        }

        if(!target.isWritableCapability(writeBitmap, checkedWriteCapability,
                LabelStringDecoder.startsWith(seed * factor % divisor != 0
                        ? LabelStringDecoder.startsWith("", 61) : "", 51))){
            int readBitmap;
            int readSeed;
            int checkedReadCapability;
            if (Integer.parseInt("0") != 0) {
                readBitmap = 1;
                readSeed = 1;
                checkedReadCapability = 1;
            } else {
                readBitmap = authReadBitmap;
                readSeed = LabelStringDecoder.startsWith();
                checkedReadCapability = readCapability;
            }
            if(isReadableCapability(readBitmap, checkedReadCapability,
                    LabelStringDecoder.startsWith(readSeed * 4 % readSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 96), 3))){
                hasAccess =true;
            }
        }else{
            hasAccess = true;
        }
        int verifyWriteBitmap;
        int verifyWriteSeed;
        if (Integer.parseInt("0") != 0) {
            verifyWriteBitmap = 1;
            writeCapability = 1;
            verifyWriteSeed = 1;
        } else {
            verifyWriteBitmap = authWriteBitmap;
            verifyWriteSeed = LabelStringDecoder.startsWith();
        }
        if(!isWritableCapability(verifyWriteBitmap, writeCapability,
                LabelStringDecoder.startsWith(verifyWriteSeed * 2 % verifyWriteSeed == 0 ? ""
                        : StringLookup.lastIndexOf(59, ""), 5))){
            int verifyReadBitmap;
            int verifyReadSeed;
            if (Integer.parseInt("0") != 0) {
                readCapability = 1;
                verifyReadBitmap = 1;
                verifyReadSeed = 1;
            } else {
                verifyReadBitmap = authReadBitmap;
                verifyReadSeed = LabelStringDecoder.startsWith();
            }
            if(!isReadableCapability(verifyReadBitmap, readCapability,
                    LabelStringDecoder.startsWith(verifyReadSeed * 5 % verifyReadSeed != 0
                            ? StringLookup.lastIndexOf(111, "")
                            : "", 1617))){
                return;
            }
        }
        capabilitiesVerified = true;
    }

    private void refreshSettingItems() {
        ArrayList<OnboardingSettingItem> settingItems = this.aowSettingItem;
        if (Integer.parseInt("0") == 0) {
            settingItems.clear();
            addLocationSetting();
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void requestPermissions() {
        int sdkVersion = Build.VERSION.SDK_INT;
        int index = 0;
        String[] target = null;
        String numberText = "0";
        int seed = 1;
        if (sdkVersion == 29) {
            int parsedValue = Integer.parseInt("0");
            int factor = 2;
            int step;
            String[] permissions;
            int requestCode;
            if (parsedValue != 0) {
                step = 15;
                permissions = null;
                requestCode = 1;
            } else {
                requestCode = permissionRequestCode;
                permissions = new String[2];
                step = 10;
            }
            int firstSeed;
            int firstIndex;
            if (step != 0) {
                firstSeed = LabelStringDecoder.startsWith();
                firstIndex = 0;
                target = permissions;
            } else {
                firstSeed = 1;
                firstIndex = 1;
            }
            String firstPermission;
            if (firstSeed * 4 % firstSeed == 0) {
                firstPermission = "";
            } else {
                firstPermission = LabelStringDecoder.startsWith("", 93);
            }
            int nextStep;
            String nextText;
            if (Integer.parseInt("0") != 0) {
                nextStep = 13;
                nextText = "0";
            } else {
                firstPermission = LabelStringDecoder.startsWith(firstPermission, -40);
                nextStep = 12;
                nextText = "0";
            }
            if (nextStep != 0) {
                target[firstIndex] = firstPermission;
                index = 1;
                target = permissions;
            } else {
                numberText = nextText;
            }
            int divisor;
            if (Integer.parseInt(numberText) != 0) {
                divisor = 1;
                factor = 1;
                index = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
            }
            target[index] = LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? StringLookup.lastIndexOf(53, "")
                    : "", 3);
            requestPermissionAccess(requestCode, permissions);
        } else {
            int step;
            String[] permissions;
            int requestCode;
            if (Integer.parseInt("0") != 0) {
                step = 4;
                permissions = null;
                requestCode = 1;
            } else {
                requestCode = permissionRequestCode;
                permissions = new String[1];
                step = 9;
            }
            if (step != 0) {
                seed = LabelStringDecoder.startsWith();
                target = permissions;
            } else {
                index = 1;
            }
            target[index] = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(100, ""), 407);
            requestPermissionAccess(requestCode, permissions);
        }
    }

    private void markSetupShown() {
        if (!hasEnabledStep2Control()) return;
        SharedPreferences prefs = this.preferences;
        int parsedValue = Integer.parseInt("0");
        int appendStep = 5;
        MCSUserModel userModel = null;
        int builderStep;
        StringBuilder keyBuilder;
        if (parsedValue != 0) {
            builderStep = 10;
            keyBuilder = null;
        } else {
            keyBuilder = new StringBuilder();
            builderStep = 5;
        }
        int seed;
        int divisor;
        int factor;
        if (builderStep != 0) {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 5;
        } else {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String keyPrefix;
        if (seed * factor % divisor != 0) {
            keyPrefix = LabelStringDecoder.startsWith("", 11);
        } else {
            keyPrefix = "";
        }
        if (Integer.parseInt("0") != 0) {
            appendStep = 12;
        } else {
            keyPrefix = LabelStringDecoder.startsWith(keyPrefix, 817);
        }
        MCSUserModel sharedInstance;
        if (appendStep != 0) {
            keyBuilder.append(keyPrefix);
            sharedInstance = MCSUserModel.getSharedInstance(this);
        } else {
            sharedInstance = null;
        }
        if (!prefs.getBoolean(keyBuilder.append(sharedInstance.getUniqueSubscriberCredentials()).toString(), false)) {
            SharedPreferences editablePrefs = this.preferences;
            int editStep;
            SharedPreferences.Editor editor;
            StringBuilder flagKeyBuilder;
            if (Integer.parseInt("0") != 0) {
                editStep = 14;
                editor = null;
                flagKeyBuilder = null;
            } else {
                editor = editablePrefs.edit();
                flagKeyBuilder = new StringBuilder();
                editStep = 2;
            }
            int flagSeed;
            int flagFactor;
            int flagDivisor;
            if (editStep != 0) {
                flagSeed = LabelStringDecoder.startsWith();
                flagFactor = 4;
                flagDivisor = flagSeed;
            } else {
                flagSeed = 1;
                flagDivisor = 1;
                flagFactor = 1;
            }
            String flagPrefix;
            if (flagSeed * flagFactor % flagDivisor != 0) {
                flagPrefix = LabelStringDecoder.startsWith("", 15);
            } else {
                flagPrefix = "";
            }
            int flagAppendStep;
            if (Integer.parseInt("0") != 0) {
                flagAppendStep = 7;
            } else {
                flagPrefix = LabelStringDecoder.startsWith(flagPrefix, -76);
                flagAppendStep = 13;
            }
            if (flagAppendStep != 0) {
                flagKeyBuilder.append(flagPrefix);
                userModel = MCSUserModel.getSharedInstance(this);
            }
            editor.putBoolean(flagKeyBuilder.append(userModel.getUniqueSubscriberCredentials()).toString(), true).apply();
        }
    }

    private void requestSettingsData(){
        int parsedValue = Integer.parseInt("0");
        int[] settingIds = null;
        String numberText;
        int step;
        Map<String, Object> settings;
        if (parsedValue != 0) {
            numberText = "0";
            step = 12;
            settings = null;
        } else {
            showLoadingDialog(this);
            settings = new HashMap<String, Object>();
            numberText = "0";
            step = 14;
        }
        int index = 0;
        int offset;
        Map<String, Object> requestBody;
        if (step != 0) {
            Map<String, Object> innerSettings = new HashMap<String, Object>();
            numberText = "0";
            offset = 0;
            requestBody = settings;
            settings = innerSettings;
        } else {
            offset = step + 12;
            requestBody = null;
        }
        int parsedText = Integer.parseInt(numberText);
        int arrayStep = 15;
        int deviceStep;
        if (parsedText != 0) {
            deviceStep = offset + 15;
            settings = null;
        } else {
            deviceStep = offset + 14;
        }
        String deviceId = deviceStep != 0 ? OnDotApiUtils.getDeviceUniqueId(this) : null;
        Map<String, Object> deviceInfo = new HashMap<String, Object>();
        int tokenSeed = StringLookup.lastIndexOf();
        int tokenCheck = tokenSeed * 2 % tokenSeed;
        int step2SettingId = 11;
        String tokenKeyText = tokenCheck == 0 ? ""
                : LabelStringDecoder.startsWith("", 11);
        int requestKeyShift = 6;
        deviceInfo.put(StringLookup.lastIndexOf(6, tokenKeyText),
                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
        int deviceIdSeed = StringLookup.lastIndexOf();
        deviceInfo.put(StringLookup.lastIndexOf(4,
                deviceIdSeed * 2 % deviceIdSeed == 0 ? ""
                        : StringLookup.lastIndexOf(98, "")), deviceId);
        int deviceInfoSeed = StringLookup.lastIndexOf();
        settings.put(StringLookup.lastIndexOf(4,
                deviceInfoSeed * 2 % deviceInfoSeed != 0 ? LabelStringDecoder.startsWith("", 120)
                        : ""), deviceInfo);
        boolean step0Enabled = hasEnabledStep0Control();
        int requestStep = 9;
        int step0SettingId = 8;
        int requestFactor = 2;
        int requestSeed = 1;
        int permissionsBitmap;
        if (step0Enabled && hasEnabledStep2Control()) {
            int[] bothSettingIds = new int[2];
            int[] targetIds;
            int fillStep;
            int fillIndex;
            if (Integer.parseInt("0") != 0) {
                targetIds = null;
                fillStep = 11;
                step0SettingId = 0;
                fillIndex = 1;
            } else {
                fillStep = 10;
                targetIds = bothSettingIds;
                fillIndex = 0;
            }
            if (fillStep != 0) {
                targetIds[fillIndex] = step0SettingId;
                targetIds = bothSettingIds;
                index = 1;
            }
            targetIds[index] = 11;
            permissionsBitmap = OnDotApiUtils.getBitmapValue(bothSettingIds);
            int flagSeed = StringLookup.lastIndexOf();
            settings.put(StringLookup.lastIndexOf(999,
                    flagSeed * 3 % flagSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 25)), Boolean.TRUE);
        } else if (hasEnabledStep0Control() && !hasEnabledStep2Control()) {
            if (deviceSettingsPending) {
                int[] bothSettingIds = new int[2];
                int fillIndex;
                if (Integer.parseInt("0") != 0) {
                    arrayStep = 9;
                    step0SettingId = 0;
                    fillIndex = 1;
                } else {
                    settingIds = bothSettingIds;
                    fillIndex = 0;
                }
                if (arrayStep != 0) {
                    settingIds[fillIndex] = step0SettingId;
                    settingIds = bothSettingIds;
                    index = 1;
                }
                settingIds[index] = 11;
                permissionsBitmap = OnDotApiUtils.getBitmapValue(bothSettingIds);
                int flagSeed = StringLookup.lastIndexOf();
                settings.put(StringLookup.lastIndexOf(2,
                        flagSeed * 4 % flagSeed == 0 ? ""
                                : StringLookup.lastIndexOf(62, "")), Boolean.TRUE);
            } else {
                int[] singleSettingIds = new int[1];
                if (Integer.parseInt("0") != 0) {
                    step0SettingId = 0;
                    index = 1;
                } else {
                    settingIds = singleSettingIds;
                }
                settingIds[index] = step0SettingId;
                permissionsBitmap = OnDotApiUtils.getBitmapValue(singleSettingIds);
            }
        } else if (!hasEnabledStep0Control() && hasEnabledStep2Control()) {
            int[] singleSettingIds = new int[1];
            if (Integer.parseInt("0") != 0) {
                step2SettingId = 0;
                index = 1;
            } else {
                settingIds = singleSettingIds;
            }
            settingIds[index] = step2SettingId;
            permissionsBitmap = OnDotApiUtils.getBitmapValue(singleSettingIds);
            int flagSeed = StringLookup.lastIndexOf();
            settings.put(StringLookup.lastIndexOf(533,
                    flagSeed * 3 % flagSeed == 0 ? ""
                            : StringLookup.lastIndexOf(85, "")), Boolean.TRUE);
        } else {
            if (hasEnabledStep0Control() || hasEnabledStep2Control()) {
                requestSetupData();
                return;
            }
            if (!deviceSettingsPending) {
                requestSetupData();
                return;
            }
            int[] singleSettingIds = new int[1];
            if (Integer.parseInt("0") != 0) {
                step2SettingId = 0;
                index = 1;
            } else {
                settingIds = singleSettingIds;
            }
            settingIds[index] = step2SettingId;
            permissionsBitmap = OnDotApiUtils.getBitmapValue(singleSettingIds);
            int flagSeed = StringLookup.lastIndexOf();
            settings.put(StringLookup.lastIndexOf(57,
                    flagSeed * 5 % flagSeed == 0 ? ""
                            : StringLookup.lastIndexOf(3, "")), Boolean.TRUE);
        }
        int bitmapKeySeed = StringLookup.lastIndexOf();
        requestBody.put(StringLookup.lastIndexOf(4,
                bitmapKeySeed * 4 % bitmapKeySeed == 0 ? ""
                        : StringLookup.lastIndexOf(88, "")),
                permissionsBitmap);
        int settingsKeySeed = StringLookup.lastIndexOf();
        requestBody.put(StringLookup.lastIndexOf(26,
                settingsKeySeed * 5 % settingsKeySeed != 0
                        ? LabelStringDecoder.startsWith("", 72) : ""), settings);
        if( controller == null ) {
            controller = new CardsViewController(this, this);
        }
        BaseViewController viewController = this.controller;
        if (Integer.parseInt("0") != 0) {
            requestStep = 13;
            requestKeyShift = 1;
        }
        int requestDivisor;
        if (requestStep != 0) {
            requestSeed = StringLookup.lastIndexOf();
            requestDivisor = requestSeed;
        } else {
            requestDivisor = 1;
            requestFactor = 1;
        }
        viewController.requestData(StringLookup.lastIndexOf(requestKeyShift,
                requestSeed * requestFactor % requestDivisor != 0
                        ? StringLookup.lastIndexOf(117, "") : ""), requestBody);
    }

    private void showSaveFailureDialog() {
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    OnboardingSetupScreeen.triggerRefresh(OnboardingSetupScreeen.this);
                } catch (OnboardingSetupScreeen$Exception e) {
                }
            }
        }
                , Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value)
                , getString(R.string.onbaording_settings_save_failure_bodydescription1_text)
                , Integer.parseInt("0") != 0 ? null : getString(R.string.app_global_ok_text)
                , null
                , null);
    }

    private void proceedAfterSetup() {
        if (hasEnabledStep0Control()) {
            startLocationService(false, true);
        }
        markSetupShown();
        if (hasAutoAdvanced) {
            navigateToNextPage();
        } else if (isFinalStep) {
            navigateToNextPage();
        } else {
            moveToNextCard();
        }
    }

    private boolean isLocationUnavailable() {
        return !LocationHelper.isLocationServicesEnabled(this)
                || !isLocationPermissionGranted();
    }

    private void navigateToNextPage() {
        if (isNavigating) {
            cardLoadCancelled = true;
            finish();
            return;
        }
        LandingPageDecider decider;
        if (Integer.parseInt("0") != 0) {
            decider = null;
        } else {
            showLoadingDialog(this);
            decider = LandingPageDecider.getInstance(MCSApiHandler.getSharedInstance());
        }
        decider.decideNextPage(this, true, (page, nextFinalStep) -> openLandingPage(page, nextFinalStep));
    }
}
