package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.R;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.DeviceUuidFactory;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import java.security.KeyStore;
import textutils.CharSequenceChecks;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {
    SharedPreferences sharedPreferences;
    private static String loginTag;
    private String pendingUrl = null;
    KeyStore keyStore;

    // Reads the launch intent, its extras and deep link, stores the session values they carry
    // and starts the matching SSO or push navigation flow.
    private void handleLaunchIntent() {
        this.pendingUrl = null;
        int userStep = 6;
        String numText = "0";
        String pushText = "0";
        if (BaseActivity.appIsCompanionAppEnabled) {
            MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(this);
            String packageName;
            int step;
            String stepText;
            if (Integer.parseInt("0") != 0) {
                packageName = null;
                step = 6;
                stepText = "0";
            } else {
                packageName = getString(R.string.app_parentAppPackageName_value);
                stepText = "0";
                step = 13;
            }
            if (step != 0) {
                sharedInstance.setParentPackageName(packageName);
                sharedInstance = MCSUserModel.getSharedInstance(this);
                stepText = "0";
            }
            sharedInstance.settCustomerBankingName(Integer.parseInt(stepText) != 0 ? null
                    : getString(R.string.app_parentAppName_value));
            if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
                int startsWith = LabelStringDecoder.startsWith();
                LandingPageActivity.loginTag = LabelStringDecoder.startsWith((startsWith * 4) % startsWith == 0 ? "" : StringLookup.lastIndexOf(28, ""), 3);
            }
        }
        Uri pageUrl = (getIntent() == null || getIntent().getData() == null) ? null : Uri.parse(Uri.decode(getIntent().getData().toString()));
        Intent intent = getIntent();
        int navSeed;
        int navDivisor;
        int navFactor;
        if (Integer.parseInt("0") != 0) {
            navSeed = 1;
            navDivisor = 1;
            navFactor = 1;
        } else {
            navSeed = LabelStringDecoder.startsWith();
            navDivisor = navSeed;
            navFactor = 4;
        }
        String navPrefix;
        if (navSeed * navFactor % navDivisor == 0) {
            navPrefix = "";
        } else {
            navPrefix = LabelStringDecoder.startsWith("", 110);
        }
        String navKey = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(navPrefix, 1425) : navPrefix;
        int index = 0;
        if (intent.getIntExtra(navKey, 0) != 404) {
            PushNavHander.getSharedInstance(this).resetValues();
        }
        Bundle extras = getIntent().getExtras();
        int uriStep = 8;
        int logStep = 7;
        int controllerStep = 10;
        int extrasStep = 12;
        int pushStep = 2;
        if (extras != null) {
            Intent launchIntent = getIntent();
            BaseBundle bundle;
            int seed1;
            int divisor1;
            if (Integer.parseInt("0") != 0) {
                bundle = null;
                seed1 = 1;
                divisor1 = 1;
            } else {
                bundle = launchIntent.getExtras();
                seed1 = LabelStringDecoder.startsWith();
                divisor1 = seed1;
            }
            if (bundle.containsKey(LabelStringDecoder.startsWith(seed1 * 4 % divisor1 != 0
                    ? StringLookup.lastIndexOf(6, "")
                    : "", 131))) {
                Context applicationContext = getApplicationContext();
                Activity activity;
                int step;
                if (Integer.parseInt("0") != 0) {
                    activity = null;
                    step = 14;
                } else {
                    OnDotAppUtils.setSessionOutBySilent(applicationContext, false);
                    activity = this;
                    step = 13;
                }
                BaseBundle cookieExtras;
                int seed2;
                if (step != 0) {
                    cookieExtras = activity.getIntent().getExtras();
                    seed2 = LabelStringDecoder.startsWith();
                } else {
                    cookieExtras = null;
                    seed2 = 1;
                }
                String cookieKey;
                if (seed2 * 4 % seed2 != 0) {
                    cookieKey = LabelStringDecoder.startsWith("", 28);
                } else {
                    cookieKey = "";
                }
                String stepText;
                int step2;
                if (Integer.parseInt("0") != 0) {
                    stepText = "0";
                    step2 = 14;
                } else {
                    cookieKey = LabelStringDecoder.startsWith(cookieKey, 855);
                    stepText = "0";
                    step2 = 11;
                }
                if (step2 != 0) {
                    OndotAuthObject.persistOndotCookie(cookieExtras.getString(cookieKey), this);
                    stepText = "0";
                    step2 = 0;
                } else {
                    step2 += 12;
                }
                int step3;
                Activity activity1;
                MCSUserModel model;
                if (Integer.parseInt(stepText) != 0) {
                    step3 = step2 + 11;
                    activity1 = null;
                    model = null;
                } else {
                    model = MCSUserModel.getSharedInstance(this);
                    step3 = step2 + 11;
                    stepText = "0";
                    activity1 = this;
                }
                BaseBundle tokenExtras;
                OndotConstants.PrefName name;
                int step4;
                if (step3 != 0) {
                    tokenExtras = activity1.getIntent().getExtras();
                    name = OndotConstants.PrefName.FI_TKN;
                    stepText = "0";
                    step4 = 0;
                } else {
                    step4 = step3 + 8;
                    tokenExtras = null;
                    name = null;
                }
                int step5;
                if (Integer.parseInt(stepText) != 0) {
                    step5 = step4 + 7;
                } else {
                    model.setFiToken(tokenExtras.getString(name.getName()));
                    step5 = step4 + 3;
                    stepText = "0";
                }
                MCSUserModel sharedInstance;
                Activity activity2;
                if (step5 != 0) {
                    sharedInstance = MCSUserModel.getSharedInstance(this);
                    stepText = "0";
                    activity2 = this;
                } else {
                    activity2 = null;
                    sharedInstance = null;
                }
                BaseBundle credentialExtras;
                int seed3;
                if (Integer.parseInt(stepText) != 0) {
                    credentialExtras = null;
                    seed3 = 1;
                } else {
                    credentialExtras = activity2.getIntent().getExtras();
                    seed3 = LabelStringDecoder.startsWith();
                }
                String credentialKey;
                if (seed3 * 2 % seed3 != 0) {
                    credentialKey = StringLookup.lastIndexOf(65, "");
                } else {
                    credentialKey = "";
                }
                String stepText2;
                if (Integer.parseInt("0") != 0) {
                    stepText2 = "0";
                    extrasStep = 4;
                } else {
                    credentialKey = LabelStringDecoder.startsWith(credentialKey, -27);
                    stepText2 = "0";
                }
                LandingPageActivity landingActivity;
                if (extrasStep != 0) {
                    sharedInstance.setUniqueSubscriberCredentials(credentialExtras.getString(credentialKey));
                    landingActivity = this;
                    stepText2 = "0";
                    extrasStep = 0;
                } else {
                    extrasStep += 9;
                    landingActivity = null;
                }
                MCSUserModel pageRefModel;
                Intent pageRefIntent;
                if (Integer.parseInt(stepText2) != 0) {
                    extrasStep += 15;
                    pageRefModel = null;
                    pageRefIntent = null;
                } else {
                    pageRefModel = MCSUserModel.getSharedInstance(landingActivity);
                    pageRefIntent = getIntent();
                    extrasStep += 5;
                }
                BaseBundle pageRefExtras;
                int seed4;
                int divisor4;
                if (extrasStep != 0) {
                    pageRefExtras = pageRefIntent.getExtras();
                    seed4 = LabelStringDecoder.startsWith();
                    divisor4 = seed4;
                } else {
                    pageRefExtras = null;
                    seed4 = 1;
                    divisor4 = 1;
                }
                String pageRefKey;
                if (seed4 * 3 % divisor4 == 0) {
                    pageRefKey = "";
                } else {
                    pageRefKey = LabelStringDecoder.startsWith("", 98);
                }
                pageRefModel.setPageRef(pageRefExtras.getString(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.startsWith(pageRefKey, 1403) : pageRefKey));
                DeviceUuidFactory factory = new DeviceUuidFactory(this);
                BaseBundle uuidExtras = getIntent().getExtras();
                int seed5 = LabelStringDecoder.startsWith();
                factory.setDeviceUuid(uuidExtras.getString(LabelStringDecoder.startsWith(seed5 * 2 % seed5 == 0 ? ""
                        : StringLookup.lastIndexOf(60, ""), -33)));
                int step6;
                Activity activity3;
                if (Integer.parseInt("0") != 0) {
                    step6 = 9;
                    activity3 = null;
                } else {
                    activity3 = this;
                    step6 = 14;
                }
                BaseBundle secretExtras;
                int seed6;
                if (step6 != 0) {
                    secretExtras = activity3.getIntent().getExtras();
                    seed6 = LabelStringDecoder.startsWith();
                } else {
                    secretExtras = null;
                    seed6 = 1;
                }
                String encrypted;
                if (!TextUtils.isEmpty(secretExtras.getString(LabelStringDecoder.startsWith(seed6 * 5 % seed6 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 119), 6)))) {
                    Intent secretIntent = getIntent();
                    BaseBundle secretBundle;
                    int seed7;
                    int divisor7;
                    if (Integer.parseInt("0") != 0) {
                        secretBundle = null;
                        seed7 = 1;
                        divisor7 = 1;
                    } else {
                        secretBundle = secretIntent.getExtras();
                        seed7 = LabelStringDecoder.startsWith();
                        divisor7 = seed7;
                    }
                    String secretKey;
                    if (seed7 * 2 % divisor7 != 0) {
                        secretKey = LabelStringDecoder.startsWith("", 39);
                    } else {
                        secretKey = "";
                    }
                    encrypted = OnDotCryptoUtils.encryptData(secretBundle.getString(Integer.parseInt("0") == 0
                            ? LabelStringDecoder.startsWith(secretKey, 567) : secretKey).trim(), this);
                } else {
                    encrypted = null;
                }
                if (encrypted != null && !encrypted.isEmpty()) {
                    SharedPreferences preferences = this.sharedPreferences;
                    SharedPreferences.Editor editor;
                    int seed8;
                    int divisor8;
                    if (Integer.parseInt("0") != 0) {
                        editor = null;
                        seed8 = 1;
                        divisor8 = 1;
                    } else {
                        editor = preferences.edit();
                        seed8 = LabelStringDecoder.startsWith();
                        divisor8 = seed8;
                    }
                    String prefKey;
                    if (seed8 * 4 % divisor8 == 0) {
                        prefKey = "";
                    } else {
                        prefKey = LabelStringDecoder.startsWith("", 9);
                    }
                    editor.putString(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefKey, 525) : prefKey,
                            encrypted.trim()).commit();
                }
                Intent pushIntent;
                if (Integer.parseInt("0") != 0) {
                    pushIntent = null;
                } else {
                    onFirstLaunchChanged(true);
                    pushIntent = getIntent();
                }
                if (pushIntent.getExtras().getString(LandingPageActivity.loginTag) != null) {
                    PushNavHander pushHandler = PushNavHander.getSharedInstance(this);
                    if (Integer.parseInt("0") != 0) {
                        numText = "0";
                        pushStep = 10;
                    } else {
                        pushHandler.resetValues();
                        pushHandler = PushNavHander.getSharedInstance(this);
                    }
                    LandingPageActivity pushActivity;
                    if (pushStep != 0) {
                        pushHandler.logoutWhileNavigating(true);
                        pushActivity = this;
                    } else {
                        index = pushStep + 5;
                        pushText = numText;
                        pushActivity = null;
                    }
                    if (Integer.parseInt(pushText) != 0) {
                        index += 10;
                    } else {
                        PushNavHander.getSharedInstance(pushActivity).setNavigatingViaPush(true);
                        index += 9;
                    }
                    handlePushPayload((index != 0 ? getIntent().getExtras() : null).getString(LandingPageActivity.loginTag));
                }
                DynamicLinkManager.getInstance().setSSOPayload(this.pendingUrl);
                return;
            }
        }
        if (pageUrl != null) {
            int querySeed = LabelStringDecoder.startsWith();
            if (pageUrl.getQueryParameter(LabelStringDecoder.startsWith(querySeed * 2 % querySeed != 0
                    ? LabelStringDecoder.startsWith("", 75)
                    : "", 2021)) != null) {
                Context applicationContext = getApplicationContext();
                String stepText;
                String query;
                if (Integer.parseInt("0") != 0) {
                    stepText = "0";
                    query = null;
                } else {
                    OnDotAppUtils.setSessionOutBySilent(applicationContext, false);
                    query = pageUrl.getEncodedQuery();
                    uriStep = 5;
                    stepText = "0";
                }
                if (uriStep != 0) {
                    stepText = "0";
                } else {
                    query = null;
                }
                Integer.parseInt(stepText);
                if (query != null && query.contains("")) {
                    String[] params = query.split("");
                    String pushPayload = null;
                    String cookie = null;
                    String fiToken = null;
                    String credentials = null;
                    String pageRef = null;
                    for (; index < params.length; index++) {
                        String param1 = params[index];
                        if (param1 != null) {
                            int checkSeed = LabelStringDecoder.startsWith();
                            if (param1.contains(LabelStringDecoder.startsWith(checkSeed * 3 % checkSeed == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(95, ""), 1173))) {
                                String value1 = params[index];
                                int replaceSeed = LabelStringDecoder.startsWith();
                                cookie = value1.replace(LabelStringDecoder.startsWith(replaceSeed * 3 % replaceSeed == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 74), 44), "");
                                continue;
                            }
                        }
                        String param2 = params[index];
                        if (param2 != null) {
                            int checkSeed = LabelStringDecoder.startsWith();
                            if (param2.contains(LabelStringDecoder.startsWith(checkSeed * 3 % checkSeed != 0
                                    ? LabelStringDecoder.startsWith("", 123) : "", 1755))) {
                                String value2 = params[index];
                                int replaceSeed = LabelStringDecoder.startsWith();
                                fiToken = value2.replace(LabelStringDecoder.startsWith(replaceSeed * 3 % replaceSeed != 0
                                        ? LabelStringDecoder.startsWith("", 112) : "", 459), "");
                                continue;
                            }
                        }
                        String param3 = params[index];
                        if (param3 != null) {
                            int checkSeed = LabelStringDecoder.startsWith();
                            if (param3.contains(LabelStringDecoder.startsWith(checkSeed * 4 % checkSeed != 0
                                    ? LabelStringDecoder.startsWith("", 122) : "", 6))) {
                                String value3 = params[index];
                                int replaceSeed = LabelStringDecoder.startsWith();
                                credentials = value3.replace(LabelStringDecoder.startsWith(replaceSeed * 4 % replaceSeed != 0
                                        ? StringLookup.lastIndexOf(60, "") : "", 6), "");
                                continue;
                            }
                        }
                        String param4 = params[index];
                        if (param4 != null) {
                            int checkSeed = LabelStringDecoder.startsWith();
                            if (param4.contains(LabelStringDecoder.startsWith(checkSeed * 3 % checkSeed != 0
                                    ? StringLookup.lastIndexOf(72, "") : "", 3))) {
                                String value4 = params[index];
                                int replaceSeed = LabelStringDecoder.startsWith();
                                pageRef = value4.replace(LabelStringDecoder.startsWith(replaceSeed * 2 % replaceSeed != 0
                                        ? StringLookup.lastIndexOf(13, "")
                                        : "", 82), "");
                                continue;
                            }
                        }
                        String param5 = params[index];
                        if (param5 != null && param5.contains(LandingPageActivity.loginTag)) {
                            pushPayload = params[index].replace(LandingPageActivity.loginTag + "", "");
                        }
                    }
                    if (!TextUtils.isEmpty(pushPayload)) {
                        PushNavHander pushHandler = PushNavHander.getSharedInstance(this);
                        if (Integer.parseInt("0") == 0) {
                            pushHandler.resetValues();
                            pushHandler = PushNavHander.getSharedInstance(this);
                        }
                        pushHandler.logoutWhileNavigating(true);
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            step = 13;
                        } else {
                            PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                            step = 3;
                        }
                        handlePushPayload(step != 0 ? pushPayload : null);
                    }
                    OndotAuthObject.persistOndotCookie(cookie, this);
                    if (Integer.parseInt("0") != 0) {
                        numText = "0";
                    } else {
                        MCSUserModel.getSharedInstance(this).setFiToken(fiToken);
                        userStep = 13;
                    }
                    if (userStep != 0) {
                        MCSUserModel.getSharedInstance(this).setUniqueSubscriberCredentials(credentials);
                        numText = "0";
                    }
                    if (Integer.parseInt(numText) == 0) {
                        MCSUserModel.getSharedInstance(this).setPageRef(pageRef);
                    }
                    DeviceUuidFactory factory = new DeviceUuidFactory(this);
                    int uuidSeed = LabelStringDecoder.startsWith();
                    factory.setDeviceUuid(pageUrl.getQueryParameter(LabelStringDecoder.startsWith(uuidSeed * 5
                            % uuidSeed != 0 ? LabelStringDecoder.startsWith("", 122) : "",
                            4)));
                    if (credentials != null) {
                        SharedPreferences preferences = this.sharedPreferences;
                        SharedPreferences.Editor editor;
                        int prefSeed;
                        int prefDivisor;
                        if (Integer.parseInt("0") != 0) {
                            editor = null;
                            prefSeed = 1;
                            prefDivisor = 1;
                        } else {
                            editor = preferences.edit();
                            prefSeed = LabelStringDecoder.startsWith();
                            prefDivisor = prefSeed;
                        }
                        String prefKey;
                        if (prefSeed * 5 % prefDivisor != 0) {
                            prefKey = LabelStringDecoder.startsWith("", 109);
                        } else {
                            prefKey = "";
                        }
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            step = 4;
                        } else {
                            prefKey = LabelStringDecoder.startsWith(prefKey, 3);
                            step = 13;
                        }
                        editor.putString(prefKey, (step != 0 ? OnDotCryptoUtils.encryptData(credentials, this) : null).trim())
                                .commit();
                    }
                    onFirstLaunchChanged(true);
                    DynamicLinkManager.getInstance().setSSOPayload(this.pendingUrl);
                    return;
                }
                return;
            }
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            Intent launchIntent = getIntent();
            BaseBundle bundle;
            int seed1;
            int divisor1;
            if (Integer.parseInt("0") != 0) {
                bundle = null;
                seed1 = 1;
                divisor1 = 1;
            } else {
                bundle = launchIntent.getExtras();
                seed1 = LabelStringDecoder.startsWith();
                divisor1 = seed1;
            }
            if (bundle.containsKey(LabelStringDecoder.startsWith(seed1 * 2 % divisor1 == 0 ? ""
                    : StringLookup.lastIndexOf(78, ""), 559))) {
                String stepText;
                MCSUserModel model;
                int step;
                if (Integer.parseInt("0") != 0) {
                    stepText = "0";
                    model = null;
                    step = 14;
                } else {
                    isSSODataLoading = true;
                    model = MCSUserModel.getSharedInstance(this);
                    stepText = "0";
                    step = 3;
                }
                BaseBundle credentialExtras;
                if (step != 0) {
                    credentialExtras = getIntent().getExtras();
                    stepText = "0";
                } else {
                    credentialExtras = null;
                }
                int seed2;
                int factor2;
                int divisor2;
                if (Integer.parseInt(stepText) != 0) {
                    seed2 = 1;
                    factor2 = 1;
                    divisor2 = 1;
                } else {
                    seed2 = LabelStringDecoder.startsWith();
                    divisor2 = seed2;
                    factor2 = 5;
                }
                String credentialKey;
                if (seed2 * factor2 % divisor2 != 0) {
                    credentialKey = StringLookup.lastIndexOf(113, "");
                } else {
                    credentialKey = "";
                }
                String stepText2;
                int step2;
                if (Integer.parseInt("0") != 0) {
                    stepText2 = "0";
                    step2 = 12;
                } else {
                    credentialKey = LabelStringDecoder.startsWith(credentialKey, 9);
                    step2 = 6;
                    stepText2 = "0";
                }
                Context context;
                if (step2 != 0) {
                    model.setUniqueSubscriberCredentials(credentialExtras.getString(credentialKey));
                    context = this;
                    stepText2 = "0";
                    step2 = 0;
                } else {
                    step2 += 12;
                    context = null;
                }
                int step3;
                if (Integer.parseInt(stepText2) != 0) {
                    step3 = step2 + 7;
                } else {
                    OnDotAppUtils.setSessionOutBySilent(context.getApplicationContext(), false);
                    step3 = step2 + 8;
                    stepText2 = "0";
                }
                MCSUserModel sharedInstance;
                Activity activity;
                if (step3 != 0) {
                    sharedInstance = MCSUserModel.getSharedInstance(this);
                    stepText2 = "0";
                    activity = this;
                } else {
                    activity = null;
                    sharedInstance = null;
                }
                BaseBundle pageRefBundle;
                int seed3;
                if (Integer.parseInt(stepText2) != 0) {
                    pageRefBundle = null;
                    seed3 = 1;
                } else {
                    pageRefBundle = activity.getIntent().getExtras();
                    seed3 = LabelStringDecoder.startsWith();
                }
                String pageRefKey;
                if (seed3 * 4 % seed3 == 0) {
                    pageRefKey = "";
                } else {
                    pageRefKey = StringLookup.lastIndexOf(109, "");
                }
                String stepText3;
                int step4;
                if (Integer.parseInt("0") != 0) {
                    stepText3 = "0";
                    step4 = 11;
                } else {
                    pageRefKey = LabelStringDecoder.startsWith(pageRefKey, 6);
                    stepText3 = "0";
                    step4 = 5;
                }
                BaseActivity activity1;
                if (step4 != 0) {
                    sharedInstance.setPageRef(pageRefBundle.getString(pageRefKey));
                    activity1 = this;
                    stepText3 = "0";
                } else {
                    activity1 = null;
                }
                MCSLogger debugLogger;
                int seed4;
                int divisor4;
                if (Integer.parseInt(stepText3) != 0) {
                    debugLogger = null;
                    seed4 = 1;
                    divisor4 = 1;
                } else {
                    debugLogger = activity1.logger;
                    seed4 = LabelStringDecoder.startsWith();
                    divisor4 = seed4;
                }
                String logTag;
                if (seed4 * 4 % divisor4 != 0) {
                    logTag = StringLookup.lastIndexOf(68, "");
                } else {
                    logTag = "";
                }
                int step5;
                String stepText4;
                if (Integer.parseInt("0") != 0) {
                    step5 = 6;
                    stepText4 = "0";
                } else {
                    logTag = LabelStringDecoder.startsWith(logTag, 146);
                    stepText4 = "0";
                    step5 = 10;
                }
                StringBuilder builder;
                if (step5 != 0) {
                    builder = new StringBuilder();
                    stepText4 = "0";
                } else {
                    builder = null;
                }
                int seed5;
                int factor5;
                int divisor5;
                if (Integer.parseInt(stepText4) != 0) {
                    seed5 = 1;
                    factor5 = 1;
                    divisor5 = 1;
                } else {
                    seed5 = LabelStringDecoder.startsWith();
                    divisor5 = seed5;
                    factor5 = 4;
                }
                String logPrefix;
                if (seed5 * factor5 % divisor5 == 0) {
                    logPrefix = "";
                } else {
                    logPrefix = StringLookup.lastIndexOf(72, "");
                }
                int step6;
                String stepText5;
                if (Integer.parseInt("0") != 0) {
                    step6 = 6;
                    stepText5 = "0";
                } else {
                    logPrefix = LabelStringDecoder.startsWith(logPrefix, 243);
                    stepText5 = "0";
                    step6 = 4;
                }
                Intent logIntent;
                if (step6 != 0) {
                    builder.append(logPrefix);
                    logIntent = getIntent();
                    stepText5 = "0";
                } else {
                    logIntent = null;
                }
                BaseBundle logBundle;
                int seed6;
                int divisor6;
                if (Integer.parseInt(stepText5) != 0) {
                    logBundle = null;
                    seed6 = 1;
                    divisor6 = 1;
                } else {
                    logBundle = logIntent.getExtras();
                    seed6 = LabelStringDecoder.startsWith();
                    divisor6 = seed6;
                }
                String logKey;
                if (seed6 * 3 % divisor6 != 0) {
                    logKey = LabelStringDecoder.startsWith("", 109);
                } else {
                    logKey = "";
                }
                int step7;
                String stepText6;
                if (Integer.parseInt("0") != 0) {
                    step7 = 9;
                    stepText6 = "0";
                } else {
                    logKey = LabelStringDecoder.startsWith(logKey, 6);
                    stepText6 = "0";
                    step7 = 3;
                }
                String logMessage;
                int step8;
                if (step7 != 0) {
                    logMessage = builder.append(logBundle.getString(logKey)).toString();
                    stepText6 = "0";
                    step8 = 0;
                } else {
                    step8 = step7 + 6;
                    logMessage = null;
                }
                int step9;
                MCSUserModel model1;
                if (Integer.parseInt(stepText6) != 0) {
                    step9 = step8 + 13;
                    model1 = null;
                } else {
                    debugLogger.debug(logTag, logMessage);
                    model1 = MCSUserModel.getSharedInstance(this);
                    step9 = step8 + 5;
                }
                Activity activity2;
                if (step9 != 0) {
                    model1.setCCPageRef(null);
                    activity2 = this;
                } else {
                    activity2 = null;
                }
                if (activity2.getIntent().getExtras().getString(LandingPageActivity.loginTag) != null) {
                    PushNavHander pushHandler = PushNavHander.getSharedInstance(this);
                    String pushStepText;
                    int step10;
                    if (Integer.parseInt("0") != 0) {
                        pushStepText = "0";
                        step10 = 5;
                    } else {
                        pushHandler.resetValues();
                        pushHandler = PushNavHander.getSharedInstance(this);
                        pushStepText = "0";
                        step10 = 3;
                    }
                    LandingPageActivity pushActivity;
                    if (step10 != 0) {
                        pushHandler.logoutWhileNavigating(true);
                        pushActivity = this;
                        pushStepText = "0";
                        step10 = 0;
                    } else {
                        step10 += 12;
                        pushActivity = null;
                    }
                    int step11;
                    if (Integer.parseInt(pushStepText) != 0) {
                        step11 = step10 + 15;
                    } else {
                        PushNavHander.getSharedInstance(pushActivity).setNavigatingViaPush(true);
                        step11 = step10 + 9;
                        pushStepText = "0";
                    }
                    BaseBundle pushExtras;
                    if (step11 != 0) {
                        pushExtras = getIntent().getExtras();
                        pushStepText = "0";
                    } else {
                        index = step11 + 12;
                        pushExtras = null;
                    }
                    int step12;
                    String pushPayload;
                    if (Integer.parseInt(pushStepText) != 0) {
                        step12 = index + 5;
                        pushPayload = null;
                    } else {
                        pushPayload = pushExtras.getString(LandingPageActivity.loginTag);
                        step12 = index + 15;
                        pushStepText = "0";
                    }
                    if (step12 != 0) {
                        handlePushPayload(pushPayload);
                        pushStepText = "0";
                    }
                    MCSLogger pushLogger;
                    int seed7;
                    if (Integer.parseInt(pushStepText) != 0) {
                        pushLogger = null;
                        seed7 = 1;
                    } else {
                        pushLogger = this.logger;
                        seed7 = LabelStringDecoder.startsWith();
                    }
                    String pushLogTag;
                    if (seed7 * 5 % seed7 != 0) {
                        pushLogTag = LabelStringDecoder.startsWith("", 94);
                    } else {
                        pushLogTag = "";
                    }
                    if (Integer.parseInt("0") == 0) {
                        pushLogTag = LabelStringDecoder.startsWith(pushLogTag, 114);
                    }
                    StringBuilder pushBuilder = new StringBuilder();
                    int seed8;
                    int factor8;
                    int divisor8;
                    if (Integer.parseInt("0") != 0) {
                        seed8 = 1;
                        factor8 = 1;
                        divisor8 = 1;
                    } else {
                        seed8 = LabelStringDecoder.startsWith();
                        divisor8 = seed8;
                        factor8 = 5;
                    }
                    String pushLogPrefix;
                    if (seed8 * factor8 % divisor8 != 0) {
                        pushLogPrefix = StringLookup.lastIndexOf(105, "");
                    } else {
                        pushLogPrefix = "";
                    }
                    pushLogger.debug(pushLogTag,
                            pushBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(pushLogPrefix, 91)
                            : pushLogPrefix).append(pushPayload).toString());
                }
                Intent ssoIntent = getIntent();
                BaseBundle ssoBundle;
                int seed9;
                int divisor9;
                if (Integer.parseInt("0") != 0) {
                    ssoBundle = null;
                    seed9 = 1;
                    divisor9 = 1;
                } else {
                    ssoBundle = ssoIntent.getExtras();
                    seed9 = LabelStringDecoder.startsWith();
                    divisor9 = seed9;
                }
                String ssoKey;
                if (seed9 * 4 % divisor9 != 0) {
                    ssoKey = StringLookup.lastIndexOf(14, "");
                } else {
                    ssoKey = "";
                }
                String stepText7;
                if (Integer.parseInt("0") != 0) {
                    stepText7 = "0";
                } else {
                    ssoKey = LabelStringDecoder.startsWith(ssoKey, 136);
                    stepText7 = "0";
                    userStep = 15;
                }
                String ssoPayload;
                Activity ssoActivity;
                if (userStep != 0) {
                    ssoPayload = ssoBundle.getString(ssoKey);
                    stepText7 = "0";
                    ssoActivity = this;
                } else {
                    ssoActivity = null;
                    ssoPayload = null;
                }
                Intent uuidIntent;
                int seed10;
                int divisor10;
                if (Integer.parseInt(stepText7) != 0) {
                    uuidIntent = null;
                    seed10 = 1;
                    divisor10 = 1;
                } else {
                    uuidIntent = ssoActivity.getIntent();
                    seed10 = LabelStringDecoder.startsWith();
                    divisor10 = seed10;
                }
                if (uuidIntent.hasExtra(LabelStringDecoder.startsWith(seed10 * 4 % divisor10 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 48), 43))) {
                    DeviceUuidFactory factory = new DeviceUuidFactory(this);
                    BaseBundle uuidExtras = getIntent().getExtras();
                    int uuidSeed = LabelStringDecoder.startsWith();
                    factory.setDeviceUuid(uuidExtras.getString(LabelStringDecoder.startsWith(uuidSeed * 4
                            % uuidSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 72), 48)));
                }
                this.pendingUrl = ssoPayload;
                if (this.controller == null) {
                    this.controller = new LandingPageViewController(this, this);
                }
                BaseViewController viewController = this.controller;
                int seed11;
                int divisor11;
                int factor11;
                if (Integer.parseInt("0") != 0) {
                    seed11 = 1;
                    divisor11 = 1;
                    factor11 = 1;
                } else {
                    seed11 = LabelStringDecoder.startsWith();
                    divisor11 = seed11;
                    factor11 = 3;
                }
                String requestKey;
                if (seed11 * factor11 % divisor11 == 0) {
                    requestKey = "";
                } else {
                    requestKey = LabelStringDecoder.startsWith("", 102);
                }
                if (Integer.parseInt("0") != 0) {
                    numText = "0";
                    controllerStep = 12;
                } else {
                    requestKey = LabelStringDecoder.startsWith(requestKey, 1265);
                }
                BaseActivity requestActivity;
                if (controllerStep != 0) {
                    viewController.requestData(requestKey, null);
                    requestActivity = this;
                    numText = "0";
                } else {
                    requestActivity = null;
                }
                BaseViewController viewController1;
                int seed12;
                int divisor12;
                if (Integer.parseInt(numText) != 0) {
                    viewController1 = null;
                    seed12 = 1;
                    divisor12 = 1;
                } else {
                    viewController1 = requestActivity.controller;
                    seed12 = LabelStringDecoder.startsWith();
                    divisor12 = seed12;
                }
                String requestKey2;
                if (seed12 * 5 % divisor12 != 0) {
                    requestKey2 = LabelStringDecoder.startsWith("", 77);
                } else {
                    requestKey2 = "";
                }
                viewController1.requestData(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(requestKey2, 4) : requestKey2,
                        null);
                onFirstLaunchChanged(true);
                DynamicLinkManager.getInstance().setSSOPayload(this.pendingUrl);
                return;
            }
        }
        if (pageUrl != null) {
            int querySeed = LabelStringDecoder.startsWith();
            if (pageUrl.getQueryParameter(LabelStringDecoder.startsWith(querySeed * 3 % querySeed != 0
                    ? LabelStringDecoder.startsWith("", 37)
                    : "", 3969)) != null) {
                String stepText;
                int step;
                Context context;
                if (Integer.parseInt("0") != 0) {
                    stepText = "0";
                    step = 10;
                    context = null;
                } else {
                    isSSODataLoading = true;
                    context = getApplicationContext();
                    stepText = "0";
                    step = 3;
                }
                String encodedQuery;
                if (step != 0) {
                    OnDotAppUtils.setSessionOutBySilent(context, false);
                    encodedQuery = pageUrl.getEncodedQuery();
                    stepText = "0";
                    step = 0;
                } else {
                    step += 10;
                    encodedQuery = null;
                }
                int step2;
                MCSLogger debugLogger;
                if (Integer.parseInt(stepText) != 0) {
                    step2 = step + 15;
                    encodedQuery = null;
                    debugLogger = null;
                } else {
                    debugLogger = this.logger;
                    step2 = step + 11;
                }
                int seed1;
                int divisor1;
                int factor1;
                if (step2 != 0) {
                    seed1 = LabelStringDecoder.startsWith();
                    divisor1 = seed1;
                    factor1 = 3;
                } else {
                    seed1 = 1;
                    factor1 = 1;
                    divisor1 = 1;
                }
                String logTag;
                if (seed1 * factor1 % divisor1 != 0) {
                    logTag = LabelStringDecoder.startsWith("", 48);
                } else {
                    logTag = "";
                }
                if (Integer.parseInt("0") == 0) {
                    logTag = LabelStringDecoder.startsWith(logTag, 529);
                    logStep = 4;
                }
                if (logStep != 0) {
                    // The query carries session credentials, so only its presence is logged.
                    debugLogger.debug(logTag, encodedQuery != null ? "[redacted]" : null);
                }
                String pageRef;
                String pushPayload;
                String ssoPayload;
                if (encodedQuery != null && encodedQuery.contains("")) {
                    String[] params = encodedQuery.split("");
                    pageRef = null;
                    pushPayload = null;
                    ssoPayload = null;
                    for (; index < params.length; index++) {
                        String param1 = params[index];
                        if (param1 != null) {
                            int checkSeed = LabelStringDecoder.startsWith();
                            if (param1.contains(LabelStringDecoder.startsWith(checkSeed * 3 % checkSeed != 0
                                    ? LabelStringDecoder.startsWith("", 74) : "", 5))) {
                                String value1 = params[index];
                                int replaceSeed = LabelStringDecoder.startsWith();
                                ssoPayload = value1.replace(LabelStringDecoder.startsWith(replaceSeed * 2 % replaceSeed != 0
                                        ? LabelStringDecoder.startsWith("", 91) : "",
                                        1353), "");
                                continue;
                            }
                        }
                        String param2 = params[index];
                        if (param2 != null) {
                            int checkSeed = LabelStringDecoder.startsWith();
                            if (param2.contains(LabelStringDecoder.startsWith(checkSeed * 3 % checkSeed != 0
                                    ? LabelStringDecoder.startsWith("", 3) : "", 132))) {
                                String value2 = params[index];
                                int replaceSeed = LabelStringDecoder.startsWith();
                                pageRef = value2.replace(LabelStringDecoder.startsWith(replaceSeed * 5 % replaceSeed == 0
                                        ? "" : LabelStringDecoder.startsWith("", 123),
                                        25), "");
                                continue;
                            }
                        }
                        String param3 = params[index];
                        if (param3 != null && param3.contains(LandingPageActivity.loginTag)) {
                            pushPayload = params[index].replace(LandingPageActivity.loginTag + "", "");
                        } else {
                            String param4 = params[index];
                            if (param4 != null) {
                                int checkSeed = LabelStringDecoder.startsWith();
                                if (param4.contains(LabelStringDecoder.startsWith(checkSeed * 4 % checkSeed != 0
                                        ? StringLookup.lastIndexOf(86, "")
                                        : "", 51))) {
                                    MCSUserModel credentialModel = MCSUserModel.getSharedInstance(this);
                                    String value4 = params[index];
                                    int replaceSeed = LabelStringDecoder.startsWith();
                                    credentialModel.setUniqueSubscriberCredentials(value4.replace(LabelStringDecoder.startsWith(replaceSeed
                                            * 2 % replaceSeed == 0 ? ""
                                            : StringLookup.lastIndexOf(97, ""), 117), ""));
                                }
                            }
                        }
                    }
                } else {
                    pageRef = null;
                    pushPayload = null;
                    ssoPayload = null;
                }
                MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
                LandingPageActivity activity;
                if (Integer.parseInt("0") != 0) {
                    activity = null;
                } else {
                    userModel.setPageRef(pageRef);
                    activity = this;
                }
                MCSUserModel.getSharedInstance(activity).setCCPageRef(null);
                if (pushPayload != null) {
                    PushNavHander pushHandler = PushNavHander.getSharedInstance(this);
                    if (Integer.parseInt("0") != 0) {
                        controllerStep = 14;
                    } else {
                        pushHandler.resetValues();
                        pushHandler = PushNavHander.getSharedInstance(this);
                    }
                    LandingPageActivity pushActivity;
                    if (controllerStep != 0) {
                        pushHandler.logoutWhileNavigating(true);
                        pushActivity = this;
                    } else {
                        pushActivity = null;
                    }
                    PushNavHander.getSharedInstance(pushActivity).setNavigatingViaPush(true);
                    handlePushPayload(pushPayload);
                }
                this.pendingUrl = ssoPayload;
                int uuidSeed = LabelStringDecoder.startsWith();
                String deviceUuid = pageUrl.getQueryParameter(LabelStringDecoder.startsWith(uuidSeed * 5
                        % uuidSeed == 0 ? ""
                        : StringLookup.lastIndexOf(78, ""),
                        93));
                if (!CharSequenceChecks.isEmpty(deviceUuid)) {
                    new DeviceUuidFactory(this).setDeviceUuid(deviceUuid);
                }
                if (this.controller == null) {
                    this.controller = new LandingPageViewController(this, this);
                }
                BaseViewController viewController = this.controller;
                int seed2;
                int divisor2;
                int factor2;
                if (Integer.parseInt("0") != 0) {
                    seed2 = 1;
                    divisor2 = 1;
                    factor2 = 1;
                } else {
                    seed2 = LabelStringDecoder.startsWith();
                    divisor2 = seed2;
                    factor2 = 4;
                }
                String requestKey;
                if (seed2 * factor2 % divisor2 == 0) {
                    requestKey = "";
                } else {
                    requestKey = LabelStringDecoder.startsWith("", 30);
                }
                if (Integer.parseInt("0") != 0) {
                    numText = "0";
                    userStep = 5;
                } else {
                    requestKey = LabelStringDecoder.startsWith(requestKey, 26);
                }
                BaseActivity requestActivity;
                if (userStep != 0) {
                    viewController.requestData(requestKey, null);
                    requestActivity = this;
                    numText = "0";
                } else {
                    requestActivity = null;
                }
                BaseViewController viewController1;
                int seed3;
                int divisor3;
                if (Integer.parseInt(numText) != 0) {
                    viewController1 = null;
                    seed3 = 1;
                    divisor3 = 1;
                } else {
                    viewController1 = requestActivity.controller;
                    seed3 = LabelStringDecoder.startsWith();
                    divisor3 = seed3;
                }
                String requestKey2;
                if (seed3 * 2 % divisor3 != 0) {
                    requestKey2 = LabelStringDecoder.startsWith("", 71);
                } else {
                    requestKey2 = "";
                }
                viewController1.requestData(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(requestKey2, 3233) : requestKey2,
                        null);
                onFirstLaunchChanged(true);
                DynamicLinkManager.getInstance().setSSOPayload(this.pendingUrl);
                return;
            }
        }
        int storedSeed = LabelStringDecoder.startsWith();
        if (!getParentAppPref(LabelStringDecoder.startsWith(storedSeed * 2 % storedSeed != 0
                ? StringLookup.lastIndexOf(75, "") : "", 13)).isEmpty()) {
            onFirstLaunchChanged(true);
            if (this.keyStore == null) {
                loadKeyStoreAliases();
            }
            int seed1 = LabelStringDecoder.startsWith();
            String cookie;
            if (seed1 * 3 % seed1 != 0) {
                cookie = LabelStringDecoder.startsWith("", 57);
            } else {
                cookie = "";
            }
            if (Integer.parseInt("0") == 0) {
                cookie = LabelStringDecoder.startsWith(cookie, -15);
            }
            int seed2 = LabelStringDecoder.startsWith();
            String cookiePrefKey;
            if (seed2 * 2 % seed2 == 0) {
                cookiePrefKey = "";
            } else {
                cookiePrefKey = LabelStringDecoder.startsWith("", 50);
            }
            String stepText;
            if (Integer.parseInt("0") != 0) {
                stepText = "0";
            } else {
                cookiePrefKey = LabelStringDecoder.startsWith(cookiePrefKey, 7);
                stepText = "0";
                controllerStep = 3;
            }
            if (controllerStep != 0) {
                cookie = OnDotCryptoUtils.decryptData(cookie, getParentAppPref(cookiePrefKey), this);
                stepText = "0";
                controllerStep = 0;
            } else {
                controllerStep += 14;
            }
            LandingPageActivity cookieActivity;
            if (Integer.parseInt(stepText) != 0) {
                controllerStep += 7;
                cookieActivity = null;
            } else {
                OndotAuthObject.persistOndotCookie(cookie, this);
                controllerStep += 12;
                cookieActivity = this;
            }
            MCSUserModel userModel;
            int tokenSeed;
            int tokenDivisor;
            if (controllerStep != 0) {
                userModel = MCSUserModel.getSharedInstance(cookieActivity);
                tokenSeed = LabelStringDecoder.startsWith();
                tokenDivisor = tokenSeed;
            } else {
                userModel = null;
                tokenSeed = 1;
                tokenDivisor = 1;
            }
            String fiToken;
            if (tokenSeed * 2 % tokenDivisor != 0) {
                fiToken = LabelStringDecoder.startsWith("", 81);
            } else {
                fiToken = "";
            }
            String stepText2;
            int step;
            if (Integer.parseInt("0") != 0) {
                stepText2 = "0";
                step = 4;
            } else {
                fiToken = LabelStringDecoder.startsWith(fiToken, 3);
                step = 9;
                stepText2 = "0";
            }
            String name;
            LandingPageActivity tokenActivity;
            if (step != 0) {
                name = OndotConstants.PrefName.FI_TKN.getName();
                stepText2 = "0";
                tokenActivity = this;
            } else {
                index = step + 7;
                tokenActivity = null;
                name = null;
            }
            int step2;
            if (Integer.parseInt(stepText2) != 0) {
                step2 = index + 11;
                numText = stepText2;
            } else {
                fiToken = OnDotCryptoUtils.decryptData(fiToken, tokenActivity.getParentAppPref(name), this);
                step2 = index + 9;
            }
            if (step2 != 0) {
                userModel.setFiToken(fiToken);
                userModel = MCSUserModel.getSharedInstance(this);
                numText = "0";
            }
            int credentialSeed;
            int credentialDivisor;
            int credentialFactor;
            if (Integer.parseInt(numText) != 0) {
                credentialSeed = 1;
                credentialDivisor = 1;
                credentialFactor = 1;
            } else {
                credentialSeed = LabelStringDecoder.startsWith();
                credentialDivisor = credentialSeed;
                credentialFactor = 4;
            }
            String credentials;
            if (credentialSeed * credentialFactor % credentialDivisor != 0) {
                credentials = StringLookup.lastIndexOf(119, "");
            } else {
                credentials = "";
            }
            if (Integer.parseInt("0") == 0) {
                credentials = LabelStringDecoder.startsWith(credentials, 115);
                uriStep = 14;
            }
            int prefSeed;
            int prefDivisor;
            LandingPageActivity credentialActivity;
            if (uriStep != 0) {
                prefSeed = LabelStringDecoder.startsWith();
                prefDivisor = prefSeed;
                credentialActivity = this;
            } else {
                credentialActivity = null;
                prefSeed = 1;
                prefDivisor = 1;
            }
            String credentialPrefKey;
            if (prefSeed * 3 % prefDivisor == 0) {
                credentialPrefKey = "";
            } else {
                credentialPrefKey = StringLookup.lastIndexOf(1, "");
            }
            int step3;
            if (Integer.parseInt("0") != 0) {
                step3 = 11;
            } else {
                credentialPrefKey = LabelStringDecoder.startsWith(credentialPrefKey, 159);
                step3 = 14;
            }
            userModel.setUniqueSubscriberCredentials(step3 != 0
                    ? OnDotCryptoUtils.decryptData(credentials, credentialActivity.getParentAppPref(credentialPrefKey), this) : credentials);
            clearStoredCredentials();
        } else {
            int ssoSeed = LabelStringDecoder.startsWith();
            if (!getParentAppPref(LabelStringDecoder.startsWith(ssoSeed * 2 % ssoSeed == 0 ? ""
                    : StringLookup.lastIndexOf(64, ""), 25)).isEmpty()) {
                onFirstLaunchChanged(true);
                if (this.keyStore == null) {
                    loadKeyStoreAliases();
                }
                int seed1 = LabelStringDecoder.startsWith();
                String ssoPayload;
                if (seed1 * 3 % seed1 != 0) {
                    ssoPayload = StringLookup.lastIndexOf(45, "");
                } else {
                    ssoPayload = "";
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 7;
                } else {
                    ssoPayload = LabelStringDecoder.startsWith(ssoPayload, -9);
                    step = 5;
                }
                int seed2;
                LandingPageActivity ssoActivity;
                int divisor2;
                if (step != 0) {
                    seed2 = LabelStringDecoder.startsWith();
                    ssoActivity = this;
                    divisor2 = seed2;
                } else {
                    seed2 = 1;
                    divisor2 = 1;
                    ssoActivity = null;
                }
                int factor3 = 3;
                String ssoPrefKey;
                if (seed2 * 3 % divisor2 != 0) {
                    ssoPrefKey = LabelStringDecoder.startsWith("", 82);
                } else {
                    ssoPrefKey = "";
                }
                int step2;
                if (Integer.parseInt("0") != 0) {
                    step2 = 12;
                } else {
                    ssoPrefKey = LabelStringDecoder.startsWith(ssoPrefKey, 67);
                    step2 = 11;
                }
                this.pendingUrl = step2 != 0 ? OnDotCryptoUtils.decryptData(ssoPayload, ssoActivity.getParentAppPref(ssoPrefKey), this) : ssoPayload;
                if (this.controller == null) {
                    this.controller = new LandingPageViewController(this, this);
                }
                BaseViewController viewController = this.controller;
                int seed3;
                int divisor3;
                if (Integer.parseInt("0") != 0) {
                    seed3 = 1;
                    divisor3 = 1;
                    factor3 = 1;
                } else {
                    seed3 = LabelStringDecoder.startsWith();
                    divisor3 = seed3;
                }
                String requestKey;
                if (seed3 * factor3 % divisor3 == 0) {
                    requestKey = "";
                } else {
                    requestKey = StringLookup.lastIndexOf(17, "");
                }
                if (Integer.parseInt("0") != 0) {
                    numText = "0";
                } else {
                    requestKey = LabelStringDecoder.startsWith(requestKey, 1715);
                    uriStep = 7;
                }
                BaseActivity requestActivity;
                if (uriStep != 0) {
                    viewController.requestData(requestKey, null);
                    requestActivity = this;
                    numText = "0";
                } else {
                    requestActivity = null;
                }
                int divisor4;
                int seed4;
                BaseViewController viewController1;
                if (Integer.parseInt(numText) != 0) {
                    divisor4 = 1;
                    seed4 = 1;
                    viewController1 = null;
                } else {
                    viewController1 = requestActivity.controller;
                    seed4 = LabelStringDecoder.startsWith();
                    divisor4 = seed4;
                }
                String requestKey2;
                if (seed4 * 4 % divisor4 != 0) {
                    requestKey2 = LabelStringDecoder.startsWith("", 87);
                } else {
                    requestKey2 = "";
                }
                viewController1.requestData(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(requestKey2, 15) : requestKey2,
                        null);
                onFirstLaunchChanged(true);
            }
        }
        DynamicLinkManager.getInstance().setSSOPayload(this.pendingUrl);
    }
}
