package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.login.LoginMultiStepHelper;
import com.beltera.mcs.login.LoginMultiStepNavHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.sdk.internal.api.request.LoginMultiStepRequest;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.HashMap;
import java.util.Map;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener,
        ProviderInstaller.ProviderInstallListener {
    SharedPreferences sharedPreferences;
    boolean canProcess = true;
    int attempts = 0;
    boolean firstLaunchUpdated = false;

    // Dispatches a server response on its response type; keys are decoded on each use.
    @Override
    public void onData(Map<String, Object> data) {
        LandingPageActivity activity = this;
        if (data != null && data.size() != 0) {
            int seed = LabelStringDecoder.key();
            boolean hasResponseType = data.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                    ? LabelStringDecoder.decode("", 103) : "", -35));
            String statusDetail = "";
            String responseType;
            if (hasResponseType) {
                int seed1 = LabelStringDecoder.key();
                if (data.get(LabelStringDecoder.decode(seed1 * 2 % seed1 == 0 ? ""
                        : LabelStringDecoder.decode("", 26), 104)) != null) {
                    int seed2 = LabelStringDecoder.key();
                    responseType = data.get(LabelStringDecoder.decode(seed2 * 3 % seed2 != 0
                            ? StringLookup.decode(12, "") : "", 36)).toString();
                } else {
                    responseType = "";
                }
            } else {
                responseType = "";
            }
            int seed1 = LabelStringDecoder.key();
            boolean shouldRelaunch = responseType.equalsIgnoreCase(LabelStringDecoder.decode(seed1 * 4
                    % seed1 != 0 ? StringLookup.decode(39, "") : "", 3363));
            LandingPageActivity targetActivity = null;
            SharedPreferences.Editor editor = null;
            String stateText = "0";
            int multiplier = 5;
            int smallMultiplier = 2;
            int keyValue = 1;
            if (shouldRelaunch) {
                Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(this);
                int seed2 = LabelStringDecoder.key();
                landingPageIntent.putExtra(LabelStringDecoder.decode(seed2 * 3 % seed2 != 0
                        ? LabelStringDecoder.decode("", 96) : "", 1), BaseActivity.appIsCompanionAppEnabled);
                int seed3 = LabelStringDecoder.key();
                landingPageIntent.putExtra(LabelStringDecoder.decode(seed3 * 4 % seed3 != 0
                        ? LabelStringDecoder.decode("", 85) : "", 201), true);
                int seed4 = LabelStringDecoder.key();
                landingPageIntent.putExtra(LabelStringDecoder.decode(seed4 * 3 % seed4 != 0
                        ? StringLookup.decode(73, "") : "", -52), true);
                if (Integer.parseInt("0") == 0) {
                    // Intent.FLAG_ACTIVITY_CLEAR_TOP
                    landingPageIntent.addFlags(67108864);
                }
                startActivity(landingPageIntent);
                int seed5;
                Intent broadcastIntent = new Intent(LabelStringDecoder.decode((seed5 = LabelStringDecoder.key())
                        * 2 % seed5 == 0 ? "" : StringLookup.decode(6, ""), 89));
                int flag = Integer.parseInt("0");
                String fallbackText = "0";
                int builderState;
                StringBuilder builder;
                String packageText;
                if (flag != 0) {
                    builderState = 10;
                    builder = null;
                    packageText = "0";
                } else {
                    builder = new StringBuilder();
                    builderState = 7;
                    packageText = "0";
                }
                if (builderState != 0) {
                    builder.append(getPackageName());
                    packageText = "0";
                }
                int permissionSeed;
                int permissionDivisor;
                if (Integer.parseInt(packageText) != 0) {
                    permissionSeed = 1;
                    permissionDivisor = 1;
                    smallMultiplier = 1;
                } else {
                    permissionSeed = LabelStringDecoder.key();
                    permissionDivisor = permissionSeed;
                }
                String permissionSuffix;
                if (permissionSeed * smallMultiplier % permissionDivisor != 0) {
                    permissionSuffix = StringLookup.decode(47, "");
                } else {
                    permissionSuffix = "";
                }
                int decodeState;
                if (Integer.parseInt("0") != 0) {
                    fallbackText = "0";
                    decodeState = 8;
                } else {
                    permissionSuffix = LabelStringDecoder.decode(permissionSuffix, 583);
                    decodeState = 9;
                }
                int sendState;
                if (decodeState != 0) {
                    // The broadcast is limited to receivers holding the app's own permission.
                    sendBroadcast(broadcastIntent, builder.append(permissionSuffix).toString());
                    sendState = 0;
                } else {
                    sendState = decodeState + 10;
                    stateText = fallbackText;
                }
                int finishState;
                if (Integer.parseInt(stateText) != 0) {
                    finishState = sendState + 9;
                    activity = null;
                } else {
                    finishAffinity();
                    finishState = sendState + 3;
                }
                int broadcastDivisor;
                if (finishState != 0) {
                    keyValue = LabelStringDecoder.key();
                    broadcastDivisor = keyValue;
                } else {
                    broadcastDivisor = 1;
                    multiplier = 1;
                }
                activity.broadCastSend(LabelStringDecoder.decode(keyValue * multiplier % broadcastDivisor != 0
                        ? LabelStringDecoder.decode("", 26) : "", 18));
            } else {
                int seed2 = LabelStringDecoder.key();
                if (responseType.equals(LabelStringDecoder.decode(seed2 * 5 % seed2 != 0
                        ? StringLookup.decode(99, "") : "", 65))) {
                    LoginMultiStepHelper.onLoginAPIResponse(this, data,
                            new LoginMultiStepHelper.LoginMultiStepListener() {
                        @Override
                        public void onLoginMultiProceedToNext(State state, McsResponseStatus status) {
                            MCSUserModel fallbackModel = null;
                            int step = 0;
                            LoginMultiStepRequest request = new LoginMultiStepRequest(
                                    OndotAuthObject.getOndotCookie(LandingPageActivity.this),
                                    LandingPageActivity.getPendingUrl(LandingPageActivity.this), null, false);
                            String checkText = "0";
                            int flag = Integer.parseInt("0");
                            String altText = "0";
                            int nextStep;
                            String stateText;
                            LandingPageActivity activity;
                            if (flag != 0) {
                                nextStep = 10;
                                stateText = "0";
                                request = null;
                                activity = null;
                            } else {
                                activity = LandingPageActivity.this;
                                stateText = "0";
                                nextStep = 11;
                            }
                            HashMap<String, Object> stateParams;
                            if (nextStep != 0) {
                                stateParams = LoginMultiStepHelper.convertStateParametersToMap(activity,
                                        state.getStateParameterList(), request);
                                stateText = "0";
                            } else {
                                step = nextStep + 4;
                                stateParams = null;
                            }
                            LandingPageActivity modelContext;
                            if (Integer.parseInt(stateText) != 0) {
                                step += 14;
                                stateParams = null;
                                modelContext = null;
                                altText = stateText;
                            } else {
                                modelContext = LandingPageActivity.this;
                                step += 14;
                            }
                            String uniqueSubscriberCredentials;
                            if (step != 0) {
                                uniqueSubscriberCredentials = MCSUserModel.getSharedInstance(modelContext)
                                        .getUniqueSubscriberCredentials();
                            } else {
                                uniqueSubscriberCredentials = null;
                                checkText = altText;
                            }
                            String fingerPrintAttemptedSubscriberId = (Integer.parseInt(checkText) == 0
                                    ? MCSUserModel.getSharedInstance(LandingPageActivity.this) : fallbackModel)
                                    .getFingerPrintAttemptedSubscriberId();
                            if (LoginMultiStepNavHelper.hasTermsOrPrivacy(state)
                                    && fingerPrintAttemptedSubscriberId != null
                                    && !fingerPrintAttemptedSubscriberId.equals(uniqueSubscriberCredentials)
                                    && LandingPageActivity.this.getCardAppBiometricManager().isBiometricAvailable()) {
                                LandingPageActivity.startFingerprintLogin(LandingPageActivity.this, state, stateParams);
                            } else {
                                Intent navigationIntent = LoginMultiStepNavHelper.getNavigationIntent(
                                        LandingPageActivity.this, state, request);
                                if (navigationIntent != null) {
                                    if (LandingPageActivity.isLoggedIn(LandingPageActivity.this)) {
                                        int seed = LabelStringDecoder.key();
                                        navigationIntent.putExtra(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.decode(93, ""), 3363), true);
                                    }
                                    LandingPageActivity.this.startActivity(navigationIntent);
                                } else {
                                    HashMap<String, Object> requestParams = new HashMap<>();
                                    int seed = LabelStringDecoder.key();
                                    requestParams.put(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                                            : LabelStringDecoder.decode("", 21), 2695),
                                            String.valueOf(state.getStateId()));
                                    int seed1 = LabelStringDecoder.key();
                                    requestParams.put(LabelStringDecoder.decode(seed1 * 2 % seed1 == 0 ? ""
                                            : StringLookup.decode(57, ""), 1221), stateParams);
                                    LandingPageActivity.requestDataSafely(LandingPageActivity.this, requestParams);
                                }
                            }
                        }

                        @Override
                        public void onLoginMultiStepCompleted() {
                            try {
                                LandingPageActivity.initialize(LandingPageActivity.this);
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onLoginMultiStepFailed(McsResponseStatus status) {
                        }
                    });
                } else {
                    int seed3 = LabelStringDecoder.key();
                    if (responseType.equals(LabelStringDecoder.decode(seed3 * 5 % seed3 != 0
                            ? LabelStringDecoder.decode("", 32) : "", 5))) {
                        int seed4 = LabelStringDecoder.key();
                        if (data.containsKey(LabelStringDecoder.decode(seed4 * 2 % seed4 == 0
                                ? "" : LabelStringDecoder.decode("", 6), 2107))) {
                            int seed5 = LabelStringDecoder.key();
                            if (data.get(LabelStringDecoder.decode(seed5 * 2 % seed5 != 0
                                    ? LabelStringDecoder.decode("", 90) : "", -54)) != null) {
                                int seed6 = LabelStringDecoder.key();
                                Map statusMap = (Map) data.get(LabelStringDecoder.decode(seed6 * 3 % seed6 == 0
                                        ? "" : LabelStringDecoder.decode("", 29), 1575));
                                int seed7 = LabelStringDecoder.key();
                                int statusCode = Integer.parseInt(statusMap.get(LabelStringDecoder.decode(seed7
                                        * 5 % seed7 == 0 ? "" : StringLookup.decode(102, ""), -47)).toString());
                                int seed8 = LabelStringDecoder.key();
                                if (statusMap.containsKey(LabelStringDecoder.decode(seed8 * 2 % seed8 == 0
                                        ? "" : StringLookup.decode(76, ""), -109))) {
                                    int seed9 = LabelStringDecoder.key();
                                    if (statusMap.get(LabelStringDecoder.decode(seed9 * 4 % seed9 == 0
                                            ? "" : StringLookup.decode(110, ""), -51)) != null) {
                                        int seed10 = LabelStringDecoder.key();
                                        statusDetail = statusMap.get(LabelStringDecoder.decode(seed10 * 5 % seed10
                                                == 0 ? "" : LabelStringDecoder.decode("", 50), 477)).toString();
                                    }
                                }
                                if (statusCode == -1 || statusCode == 1 || statusCode == 2) {
                                    if (this.controller == null) {
                                        this.controller = new LandingPageViewController(this, this);
                                    }
                                    BaseViewController controller = this.controller;
                                    int factor;
                                    int divisor;
                                    if (Integer.parseInt("0") != 0) {
                                        factor = 1;
                                        divisor = 1;
                                    } else {
                                        keyValue = LabelStringDecoder.key();
                                        divisor = keyValue;
                                        factor = 5;
                                    }
                                    String requestKey;
                                    if (keyValue * factor % divisor == 0) {
                                        requestKey = "";
                                    } else {
                                        requestKey = LabelStringDecoder.decode("", 94);
                                    }
                                    int decodeState;
                                    if (Integer.parseInt("0") != 0) {
                                        decodeState = 9;
                                    } else {
                                        requestKey = LabelStringDecoder.decode(requestKey, 1323);
                                        decodeState = 5;
                                    }
                                    if (decodeState != 0) {
                                        controller.requestData(requestKey, null);
                                        targetActivity = activity;
                                    }
                                    MCSUserModel.getSharedInstance(targetActivity).resetValues();
                                    clearOndotNonPerisitentPref();
                                    return;
                                }
                                if (statusCode == 0) {
                                    int seed9 = LabelStringDecoder.key();
                                    if (!LabelStringDecoder.decode(seed9 * 2 % seed9 == 0 ? ""
                                            : StringLookup.decode(60, ""), 4).equalsIgnoreCase(statusDetail)
                                            && !firstLaunchUpdated) {
                                        checkPasscodeThenContinue();
                                    } else {
                                        HashMap<String, Object> params = new HashMap<>();
                                        int seed10 = LabelStringDecoder.key();
                                        params.put(LabelStringDecoder.decode(seed10 * 3 % seed10 == 0 ? ""
                                                : LabelStringDecoder.decode("", 68), 3), null);
                                        requestDataWith(params);
                                    }
                                }
                            }
                        }
                    } else {
                        int seed4 = LabelStringDecoder.key();
                        if (responseType.equals(LabelStringDecoder.decode(seed4 * 4 % seed4 != 0
                                ? StringLookup.decode(59, "") : "", 1935))) {
                            showSystemMessageDialog(SystemConfig.getSharedInstance(getApplicationContext())
                                    .getSystemMessages());
                        } else {
                            int seed5 = LabelStringDecoder.key();
                            if (!responseType.equals(LabelStringDecoder.decode(seed5 * 4 % seed5 == 0
                                    ? "" : StringLookup.decode(93, ""), 33))) {
                                int seed6 = LabelStringDecoder.key();
                                if (!responseType.equals(LabelStringDecoder.decode(seed6 * 4 % seed6 == 0
                                        ? "" : LabelStringDecoder.decode("", 56), 8))) {
                                    int seed7 = LabelStringDecoder.key();
                                    if (responseType.equals(LabelStringDecoder.decode(seed7 * 2 % seed7 != 0
                                            ? LabelStringDecoder.decode("", 13) : "", 5))) {
                                        isSSODataLoading = false;
                                        int seed8 = LabelStringDecoder.key();
                                        if (data.containsKey(LabelStringDecoder.decode(seed8 * 2 % seed8 != 0
                                                ? LabelStringDecoder.decode("", 4) : "", -120))) {
                                            int seed9 = LabelStringDecoder.key();
                                            Map resultMap = (Map) data.get(LabelStringDecoder.decode(seed9 * 4
                                                    % seed9 != 0 ? StringLookup.decode(23, "") : "", 54));
                                            int seed10 = LabelStringDecoder.key();
                                            if (Integer.parseInt(resultMap.get(LabelStringDecoder.decode(seed10
                                                    * 4 % seed10 == 0 ? "" : LabelStringDecoder.decode("", 44), 513))
                                                    .toString()) == 0) {
                                                int seed11 = LabelStringDecoder.key();
                                                if (data.get(LabelStringDecoder.decode(seed11 * 5 % seed11 != 0
                                                        ? StringLookup.decode(63, "") : "", -37)) != null) {
                                                    int seed12 = LabelStringDecoder.key();
                                                    OndotAuthObject.persistOndotCookie(data.get(
                                                            LabelStringDecoder.decode(seed12 * 2 % seed12 == 0 ? ""
                                                            : StringLookup.decode(95, ""), 40)).toString(), this);
                                                }
                                                int seed12 = LabelStringDecoder.key();
                                                if (data.get(LabelStringDecoder.decode(seed12 * 5 % seed12 == 0
                                                        ? "" : LabelStringDecoder.decode("", 47), 3465)) != null) {
                                                    MCSUserModel.getSharedInstance(this)
                                                            .setFiToken(data.get(OndotConstants.PrefName.FI_TKN.getName())
                                                            .toString());
                                                }
                                                int seed13 = LabelStringDecoder.key();
                                                if (data.get(LabelStringDecoder.decode(seed13 * 2 % seed13 == 0
                                                        ? "" : StringLookup.decode(69, ""), 4)) != null) {
                                                    MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(this);
                                                    int seed14 = LabelStringDecoder.key();
                                                    sharedInstance.setUniqueSubscriberCredentials(data.get(
                                                            LabelStringDecoder.decode(seed14 * 3 % seed14 != 0
                                                            ? StringLookup.decode(117, "") : "", 5)).toString());
                                                    int seed15 = LabelStringDecoder.key();
                                                    Object credentials = data.get(LabelStringDecoder.decode(seed15
                                                            * 2 % seed15 != 0 ? LabelStringDecoder.decode("", 66)
                                                            : "", 5));
                                                    String encrypted;
                                                    if (Integer.parseInt("0") != 0) {
                                                        encrypted = null;
                                                    } else {
                                                        encrypted = OnDotCryptoUtils.encryptData(credentials.toString(), this);
                                                    }
                                                    if (!TextUtils.isEmpty(encrypted)) {
                                                        SharedPreferences preferences = sharedPreferences;
                                                        if (Integer.parseInt("0") == 0) {
                                                            editor = preferences.edit();
                                                            keyValue = LabelStringDecoder.key();
                                                        }
                                                        String prefKey;
                                                        if (keyValue * 2 % keyValue != 0) {
                                                            prefKey = LabelStringDecoder.decode("", 13);
                                                        } else {
                                                            prefKey = "";
                                                        }
                                                        editor.putString(Integer.parseInt("0") == 0
                                                                ? LabelStringDecoder.decode(prefKey, 6) : prefKey,
                                                                encrypted.trim()).commit();
                                                    }
                                                }
                                                requestData();
                                                return;
                                            }
                                            loginVsRetryViewHandler(false);
                                            return;
                                        }
                                        loginVsRetryViewHandler(true);
                                    }
                                    return;
                                }
                            }
                            int seed6 = LabelStringDecoder.key();
                            if (data.containsKey(LabelStringDecoder.decode(seed6 * 4 % seed6 != 0
                                    ? StringLookup.decode(55, "") : "", 3))) {
                                int seed7 = LabelStringDecoder.key();
                                if (data.get(LabelStringDecoder.decode(seed7 * 2 % seed7 == 0 ? ""
                                        : LabelStringDecoder.decode("", 56), 1521)) != null) {
                                    handleIntent2(null);
                                    int seed8 = LabelStringDecoder.key();
                                    Map statusMap = (Map) data.get(LabelStringDecoder.decode(seed8 * 3 % seed8 != 0
                                            ? LabelStringDecoder.decode("", 57) : "", 403));
                                    int seed9 = LabelStringDecoder.key();
                                    int statusCode = Integer.parseInt(statusMap.get(LabelStringDecoder.decode(seed9
                                            * 5 % seed9 != 0 ? StringLookup.decode(100, "") : "", -85))
                                            .toString());
                                    if (statusCode != -1 && statusCode != 1 && statusCode != 2) {
                                        if (statusCode == 0) {
                                            if (isSSODataLoading) {
                                                HashMap<String, Object> params = new HashMap<>();
                                                int seed10 = LabelStringDecoder.key();
                                                params.put(LabelStringDecoder.decode(seed10 * 2 % seed10 == 0 ? ""
                                                        : LabelStringDecoder.decode("", 67), -85), null);
                                                requestDataWith(params);
                                                return;
                                            }
                                            if (!TextUtils.isEmpty(OndotAuthObject.getOndotCookie(this))) {
                                                if (this.controller == null) {
                                                    this.controller = new LandingPageViewController(this, this);
                                                }
                                                BaseViewController controller = this.controller;
                                                int divisor;
                                                if (Integer.parseInt("0") != 0) {
                                                    divisor = 1;
                                                    smallMultiplier = 1;
                                                } else {
                                                    keyValue = LabelStringDecoder.key();
                                                    divisor = keyValue;
                                                }
                                                controller.requestData(LabelStringDecoder.decode(keyValue
                                                        * smallMultiplier % divisor == 0 ? ""
                                                        : StringLookup.decode(98, ""), 44), null);
                                            } else if (canProcess) {
                                                Context applicationContext = getApplicationContext();
                                                int configSeed;
                                                int configDivisor;
                                                SystemConfig config;
                                                if (Integer.parseInt("0") != 0) {
                                                    configSeed = 1;
                                                    configDivisor = 1;
                                                    config = null;
                                                } else {
                                                    config = SystemConfig.getSharedInstance(applicationContext);
                                                    configSeed = LabelStringDecoder.key();
                                                    configDivisor = configSeed;
                                                }
                                                if (config.isFeatureEnable(LabelStringDecoder.decode(configSeed * 3
                                                        % configDivisor != 0 ? StringLookup.decode(122, "") : "",
                                                        1395))) {
                                                    if (this.controller == null) {
                                                        this.controller = new LandingPageViewController(this, this);
                                                    }
                                                    BaseViewController controller = this.controller;
                                                    int divisor;
                                                    if (Integer.parseInt("0") != 0) {
                                                        divisor = 1;
                                                        multiplier = 1;
                                                    } else {
                                                        keyValue = LabelStringDecoder.key();
                                                        divisor = keyValue;
                                                    }
                                                    controller.requestData(LabelStringDecoder.decode(keyValue
                                                            * multiplier % divisor != 0
                                                            ? LabelStringDecoder.decode("", 4) : "", 4), null);
                                                } else {
                                                    loginVsRetryViewHandler(false);
                                                }
                                            } else {
                                                loginVsRetryViewHandler(false);
                                            }
                                            updateNewUserButton();
                                        } else {
                                            int seed10 = LabelStringDecoder.key();
                                            if (responseType.equals(LabelStringDecoder.decode(seed10 * 2 % seed10 != 0
                                                    ? LabelStringDecoder.decode("", 55) : "", 5))) {
                                                loginVsRetryViewHandler(true);
                                            }
                                        }
                                    } else {
                                        int seed10 = LabelStringDecoder.key();
                                        checkError: {
                                            if (responseType.equals(LabelStringDecoder.decode(seed10 * 3
                                                    % seed10 != 0 ? StringLookup.decode(121, "") : "", 155))) {
                                                int seed11 = LabelStringDecoder.key();
                                                String prefsName;
                                                if (seed11 * 3 % seed11 != 0) {
                                                    prefsName = LabelStringDecoder.decode("", 97);
                                                } else {
                                                    prefsName = "";
                                                }
                                                getSharedPreferences(Integer.parseInt("0") == 0
                                                        ? LabelStringDecoder.decode(prefsName, 6) : prefsName, 0)
                                                        .edit().clear().apply();
                                            } else {
                                                int seed11 = LabelStringDecoder.key();
                                                if (statusMap.get(LabelStringDecoder.decode(seed11 * 2 % seed11 == 0
                                                        ? "" : LabelStringDecoder.decode("", 34), 47)) != null) {
                                                    int seed12 = LabelStringDecoder.key();
                                                    String messageCode = statusMap.get(LabelStringDecoder.decode(seed12
                                                            * 3 % seed12 == 0 ? "" : StringLookup.decode(116, ""),
                                                            5)).toString();
                                                    if (messageCode != null) {
                                                        int seed13 = LabelStringDecoder.key();
                                                        if (!messageCode.equalsIgnoreCase(LabelStringDecoder.decode(seed13
                                                                * 2 % seed13 != 0 ? LabelStringDecoder.decode("", 59)
                                                                : "", 1375))) {
                                                            int seed14 = LabelStringDecoder.key();
                                                            if (!messageCode.equalsIgnoreCase(LabelStringDecoder.decode(
                                                                    seed14 * 5 % seed14 == 0 ? ""
                                                                    : LabelStringDecoder.decode("", 10), 1265))) {
                                                                break checkError;
                                                            }
                                                        }
                                                        MCSUserModel.getSharedInstance(this)
                                                                .setFiToken(Integer.parseInt("0") != 0 ? null
                                                                : CardAppDeploymentConfigManager.getInstance()
                                                                .getCardAppDeploymentConfiguration().getFiToken());
                                                        // Retry once with the deployment's token before reporting.
                                                        if (attempts < 1) {
                                                            attempts = Integer.parseInt("0") == 0 ? 1 + attempts : keyValue;
                                                            requestData();
                                                            return;
                                                        }
                                                        if (canProcess) {
                                                            String disaplaybleMessage = AssetsSingleton.getSharedInstance()
                                                                    .getDisaplaybleMessage(getApplicationContext(),
                                                                    messageCode, null);
                                                            int seed14 = LabelStringDecoder.key();
                                                            if (statusMap.containsKey(LabelStringDecoder.decode(seed14
                                                                    * 4 % seed14 == 0 ? ""
                                                                    : StringLookup.decode(60, ""), 225))) {
                                                                int seed15 = LabelStringDecoder.key();
                                                                if (disaplaybleMessage.contains(LabelStringDecoder.decode(
                                                                        seed15 * 2 % seed15 == 0 ? ""
                                                                        : StringLookup.decode(75, ""), 3))) {
                                                                    int seed16 = LabelStringDecoder.key();
                                                                    disaplaybleMessage = AssetsSingleton.getDynamicMessageText(
                                                                            disaplaybleMessage,
                                                                            statusMap.get(LabelStringDecoder.decode(seed16
                                                                            * 2 % seed16 != 0
                                                                            ? LabelStringDecoder.decode("", 90) : "", 6)));
                                                                }
                                                            }
                                                            showBlockingMessage(null,
                                                                    getResources()
                                                                    .getString(com.beltera.mcs.R.string.app_appName_value),
                                                                    disaplaybleMessage,
                                                                    getString(com.beltera.mcs.R.string.app_global_ok_text),
                                                                    null, null);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        loginVsRetryViewHandler(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
