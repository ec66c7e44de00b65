package com.beltera.mcs.spendinsights.view;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletListAdapter;
import com.beltera.mcs.spendinsights.controller.InsightManager;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.utils.DeepLinkNavigationHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.carousel.CarouselManager;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.deeplink.DeepLinkHandler;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener,
        MySpendDatabaseCallback, LandingScreenDatabaseCallback, AdapterView.OnItemClickListener,
        TrendGraphValueSelectionCallback, ClusterListener, CategoryGraphValueSelectionCallback,
        CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {
    // Specify whether the digital wallet feature is enabled in app or not.
    private boolean digitalWalletEnabled = false;
    private DigitalWalletListAdapter digitalWalletAdapter;
    private PushProvisioningHelper pushProvisioningHelper;
    private InsightManager insightManager;

    @Override
    public void onResume() {
        super.onResume();
        int guard = Integer.parseInt("0");
        int keySeed = 1;
        MCSLogger activityLogger;
        int logSeed;
        if (guard != 0) {
            activityLogger = null;
            logSeed = 1;
        } else {
            activityLogger = this.logger;
            logSeed = LabelStringDecoder.seed();
        }
        String tag;
        if (logSeed * 3 % logSeed == 0) {
            tag = "";
        } else {
            tag = LabelStringDecoder.decode("", 120);
        }
        int tagStep;
        if (Integer.parseInt("0") != 0) {
            tagStep = 9;
        } else {
            tag = LabelStringDecoder.decode(tag, 399);
            tagStep = 10;
        }
        int messageSeed;
        int messageDivisor;
        int messageFactor;
        if (tagStep != 0) {
            messageSeed = LabelStringDecoder.seed();
            messageDivisor = messageSeed;
            messageFactor = 2;
        } else {
            messageSeed = 1;
            messageDivisor = 1;
            messageFactor = 1;
        }
        String message;
        if (messageSeed * messageFactor % messageDivisor != 0) {
            message = StringLookup.decode(79, "");
        } else {
            message = "";
        }
        activityLogger.debug(tag, Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(message, 6) : message);
        if (insightManager != null && !insightManager.hasLoaderCreated()) {
            insightManager.restartLoader(102);
        }
        if (digitalWalletEnabled) {
            if (pushProvisioningHelper != null) {
                pushProvisioningHelper.attachGooglePayDataChangedListener();
                listWalletTokens(digitalWalletAdapter.getDigitalWalletModels());
            }
        }
        Bundle extras = getIntent().getExtras();
        String guardText = "0";
        int pushStep = 5;
        boolean booleanExtra = false;
        if (extras != null) {
            Intent resultCheckIntent = getIntent();
            BaseBundle resultBundle;
            int resultCheckSeed;
            if (Integer.parseInt("0") != 0) {
                resultBundle = null;
                resultCheckSeed = 1;
            } else {
                resultBundle = resultCheckIntent.getExtras();
                resultCheckSeed = LabelStringDecoder.seed();
            }
            if (resultBundle.containsKey(LabelStringDecoder.decode(resultCheckSeed * 4 % resultCheckSeed != 0
                    ? LabelStringDecoder.decode("", 24)
                    : "", -18))) {
                Intent resultIntent = getIntent();
                int resultSeed;
                int resultDivisor;
                int resultFactor;
                if (Integer.parseInt("0") != 0) {
                    resultSeed = 1;
                    resultDivisor = 1;
                    resultFactor = 1;
                } else {
                    resultSeed = LabelStringDecoder.seed();
                    resultDivisor = resultSeed;
                    resultFactor = 3;
                }
                String resultKey;
                if (resultSeed * resultFactor % resultDivisor == 0) {
                    resultKey = "";
                } else {
                    resultKey = LabelStringDecoder.decode("", 6);
                }
                if (resultIntent.getIntExtra(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(resultKey, 3) : resultKey, -1) == 1) {
                    Intent passcodeIntent;
                    int passcodeSeed;
                    if (Integer.parseInt("0") != 0) {
                        passcodeIntent = null;
                        passcodeSeed = 1;
                    } else {
                        passcodeIntent = getIntent();
                        passcodeSeed = LabelStringDecoder.seed();
                    }
                    boolean isPasscode = !passcodeIntent.getBooleanExtra(LabelStringDecoder.decode(
                            passcodeSeed * 5 % passcodeSeed != 0
                                    ? LabelStringDecoder.decode("", 26)
                                    : "", 113), false);
                    if (OnDotAppUtils.isSDKMode()) {
                        CardAppSessionHelper.getInstance().sendSessionExpiredEvent();
                        sendExitCardAppCallback();
                    } else {
                        Intent flagIntent;
                        int flagSeed;
                        if (Integer.parseInt("0") != 0) {
                            flagIntent = null;
                            flagSeed = 1;
                        } else {
                            flagIntent = getIntent();
                            flagSeed = LabelStringDecoder.seed();
                        }
                        String flagKey;
                        if (flagSeed * 4 % flagSeed != 0) {
                            flagKey = StringLookup.decode(48, "");
                        } else {
                            flagKey = "";
                        }
                        int flagStep;
                        if (Integer.parseInt("0") != 0) {
                            guardText = "0";
                            flagStep = 5;
                        } else {
                            flagKey = LabelStringDecoder.decode(flagKey, 238);
                            flagStep = 7;
                        }
                        if (flagStep != 0) {
                            booleanExtra = flagIntent.getBooleanExtra(flagKey, false);
                            guardText = "0";
                        } else {
                            isPasscode = true;
                        }
                        Intent messageIntent;
                        int messageKeySeed;
                        if (Integer.parseInt(guardText) != 0) {
                            messageIntent = null;
                            messageKeySeed = 1;
                        } else {
                            messageIntent = getIntent();
                            messageKeySeed = LabelStringDecoder.seed();
                        }
                        String messageKey;
                        if (messageKeySeed * 2 % messageKeySeed == 0) {
                            messageKey = "";
                        } else {
                            messageKey = LabelStringDecoder.decode("", 85);
                        }
                        String messageExtra = messageIntent.getStringExtra(Integer.parseInt("0") == 0
                                ? LabelStringDecoder.decode(messageKey, 79) : messageKey);
                        Intent clientIntent;
                        if (Integer.parseInt("0") != 0) {
                            clientIntent = null;
                        } else {
                            clientIntent = getIntent();
                            keySeed = LabelStringDecoder.seed();
                        }
                        logout(booleanExtra, isPasscode, messageExtra,
                                clientIntent.getStringExtra(LabelStringDecoder.decode(keySeed * 3 % keySeed != 0
                                        ? StringLookup.decode(103, "") : "", 70)));
                    }
                }
                CarouselManager.getInstance().updateItems(this, null);
                return;
            }
        }
        Intent openIntent = getIntent();
        int openSeed;
        int openDivisor;
        int openFactor;
        if (Integer.parseInt("0") != 0) {
            openSeed = 1;
            openDivisor = 1;
            openFactor = 1;
        } else {
            openSeed = LabelStringDecoder.seed();
            openDivisor = openSeed;
            openFactor = 4;
        }
        if (openIntent.hasExtra(LabelStringDecoder.decode(openSeed * openFactor % openDivisor == 0
                ? ""
                : LabelStringDecoder.decode("", 95), -12))) {
            Intent openExtrasIntent = getIntent();
            BaseBundle openExtras;
            int openExtrasSeed;
            if (Integer.parseInt("0") != 0) {
                openExtras = null;
                openExtrasSeed = 1;
            } else {
                openExtras = openExtrasIntent.getExtras();
                openExtrasSeed = LabelStringDecoder.seed();
            }
            if (openExtras.getInt(LabelStringDecoder.decode(openExtrasSeed * 2 % openExtrasSeed != 0
                    ? StringLookup.decode(39, "") : "", 6)) == 500) {
                PushNavHander navigationHelper = PushNavHander.getSharedInstance(this);
                int navStep;
                String navGuard;
                if (Integer.parseInt("0") != 0) {
                    navStep = 12;
                    navGuard = "0";
                } else {
                    navigationHelper.resetValues();
                    navigationHelper = PushNavHander.getSharedInstance(this);
                    navGuard = "0";
                    navStep = 7;
                }
                Activity activity;
                if (navStep != 0) {
                    navigationHelper.setNavigatingViaPush(true);
                    activity = this;
                    navGuard = "0";
                } else {
                    activity = null;
                }
                Intent keyCheckIntent;
                int keyCheckSeed;
                if (Integer.parseInt(navGuard) != 0) {
                    keyCheckIntent = null;
                    keyCheckSeed = 1;
                } else {
                    keyCheckIntent = activity.getIntent();
                    keyCheckSeed = LabelStringDecoder.seed();
                }
                if (keyCheckIntent.hasExtra(LabelStringDecoder.decode(keyCheckSeed * 3 % keyCheckSeed != 0
                        ? LabelStringDecoder.decode("", 71) : "", 24))) {
                    Intent keyIntent = getIntent();
                    int keySeedValue;
                    int keyDivisor;
                    int keyFactor;
                    if (Integer.parseInt("0") != 0) {
                        keySeedValue = 1;
                        keyDivisor = 1;
                        keyFactor = 1;
                    } else {
                        keySeedValue = LabelStringDecoder.seed();
                        keyDivisor = keySeedValue;
                        keyFactor = 4;
                    }
                    if (keyIntent.getStringExtra(LabelStringDecoder.decode(keySeedValue * keyFactor % keyDivisor != 0
                            ? StringLookup.decode(34, "") : "", 855)).length() > 0) {
                        PushNavHander keyHelper = PushNavHander.getSharedInstance(this);
                        Intent keyValueIntent;
                        int keyValueSeed;
                        if (Integer.parseInt("0") != 0) {
                            keyValueIntent = null;
                            keyValueSeed = 1;
                        } else {
                            keyValueIntent = getIntent();
                            keyValueSeed = LabelStringDecoder.seed();
                        }
                        String keyName;
                        if (keyValueSeed * 3 % keyValueSeed != 0) {
                            keyName = LabelStringDecoder.decode("", 96);
                        } else {
                            keyName = "";
                        }
                        if (Integer.parseInt("0") != 0) {
                            guardText = "0";
                        } else {
                            keyName = LabelStringDecoder.decode(keyName, 5);
                            pushStep = 15;
                        }
                        Activity keyActivity;
                        if (pushStep != 0) {
                            keyHelper.setKey(keyValueIntent.getStringExtra(keyName));
                            keyActivity = this;
                            guardText = "0";
                        } else {
                            keyActivity = null;
                        }
                        Intent idCheckIntent;
                        int idCheckSeed;
                        if (Integer.parseInt(guardText) != 0) {
                            idCheckIntent = null;
                            idCheckSeed = 1;
                        } else {
                            idCheckIntent = keyActivity.getIntent();
                            idCheckSeed = LabelStringDecoder.seed();
                        }
                        if (idCheckIntent.hasExtra(LabelStringDecoder.decode(idCheckSeed * 3 % idCheckSeed == 0 ? ""
                                : StringLookup.decode(90, ""), 4))) {
                            Intent idIntent = getIntent();
                            int idSeed;
                            int idDivisor;
                            int idFactor;
                            if (Integer.parseInt("0") != 0) {
                                idSeed = 1;
                                idDivisor = 1;
                                idFactor = 1;
                            } else {
                                idSeed = LabelStringDecoder.seed();
                                idDivisor = idSeed;
                                idFactor = 4;
                            }
                            if (idIntent.getStringExtra(LabelStringDecoder.decode(idSeed * idFactor % idDivisor != 0
                                    ? StringLookup.decode(110, "")
                                    : "", -23)).length() > 0) {
                                PushNavHander idHelper = PushNavHander.getSharedInstance(this);
                                Intent idValueIntent;
                                if (Integer.parseInt("0") != 0) {
                                    idValueIntent = null;
                                } else {
                                    idValueIntent = getIntent();
                                    keySeed = LabelStringDecoder.seed();
                                }
                                idHelper.setId(idValueIntent.getStringExtra(LabelStringDecoder.decode(
                                        keySeed * 2 % keySeed == 0 ? "" : StringLookup.decode(90, ""), 3)));
                            }
                        }
                    }
                }
                if (PushNavHander.getSharedInstance(this).isPasscodeScreenOpened()) {
                    Intent launch = new Intent(getApplicationContext(), PasscodeActivity.class);
                    launch.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    int launchSeed = LabelStringDecoder.seed();
                    launch.putExtra(LabelStringDecoder.decode(launchSeed * 4 % launchSeed == 0 ? ""
                            : StringLookup.decode(80, ""), 4), 0);
                    (Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper()).launch(launch, 1007, this);
                }
                CarouselManager.getInstance().updateItems(this, null);
                return;
            }
        }
        if (DeepLinkNavigationHelper.getInstance().isDeepLinkNavigation()) {
            DeepLinkNavigationHelper deepLinkHelper = DeepLinkNavigationHelper.getInstance();
            if (Integer.parseInt("0") == 0) {
                DeepLinkHandler.openUri(this, deepLinkHelper.getDeepLinkUri());
            }
            DeepLinkNavigationHelper.getInstance().resetValues(this);
        } else if (PushNavHander.getSharedInstance(this).isLogoutWhileNavigating()) {
            PushNavHander pendingHelper = PushNavHander.getSharedInstance(this);
            LandingScreenActivity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                pendingHelper.logoutWhileNavigating(false);
                activity = this;
            }
            PushNavHander.getSharedInstance(activity).showPushPendingActivity(this);
            PushNavHander.getSharedInstance(this).resetValues();
        }
        CarouselManager.getInstance().updateItems(this, null);
    }

}
