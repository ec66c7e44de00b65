package com.beltera.mcs.views;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.FragmentHostListener;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.AccountManageViewController;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreatorCodec;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.utils.SecurityConfig;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.cards.UnmanagedCardsInfoActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.CreditWellnessProgramsActivityCodec;
import com.beltera.mcs.views.dynamiclink.CardHubWebViewActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLinkDetailWebView;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;

public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    LocationServiceSettingHelp locationServiceHelp;

    boolean isLocationPermissionRequested;

    protected BaseViewController controller;

    private BroadcastReceiver finishActivityReceiver;

    private BroadcastReceiver timeoutReceiver;

    protected boolean isEmulator;
    protected boolean isRootedDevice;

    private BroadcastReceiver appStateReceiver;

    boolean activityResultPending;

    boolean cardListRefreshNeeded;

    boolean loadingShown = false;

    boolean isLocationEnabled = false;

    /**
     * Logger object
     */
    protected MCSLogger logger = new MCSLogger();

    protected boolean isStopped = false;

    PushNotificationDialogButtonListener pushDialogButtonListener;

    DynamicLinkWebViewLaunchListener webViewLaunchListener;


    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        int logSeed;
        int logDivisor;
        int logFactor;
        if (Integer.parseInt("0") != 0) {
            logSeed = 1;
            logDivisor = 1;
            logFactor = 1;
        } else {
            logSeed = DynamicLabelsCreatorCodec.seed();
            logDivisor = logSeed;
            logFactor = 2;
        }
        String logTag;
        if (logSeed * logFactor % logDivisor != 0) {
            logTag = DynamicLabelsCreatorCodec.decode("", 37);
        } else {
            logTag = "";
        }
        int tagStep;
        if (Integer.parseInt("0") != 0) {
            tagStep = 9;
        } else {
            logTag = DynamicLabelsCreatorCodec.decode(logTag, 1517);
            tagStep = 6;
        }
        int messageSeed;
        int messageDivisor;
        int messageFactor;
        if (tagStep != 0) {
            messageSeed = DynamicLabelsCreatorCodec.seed();
            messageDivisor = messageSeed;
            messageFactor = 3;
        } else {
            messageSeed = 1;
            messageDivisor = 1;
            messageFactor = 1;
        }
        String logMessage;
        if (messageSeed * messageFactor % messageDivisor == 0) {
            logMessage = "";
        } else {
            logMessage = CreditWellnessProgramsActivityCodec.decode(83, "");
        }
        int messageStep;
        if (Integer.parseInt("0") != 0) {
            messageStep = 15;
        } else {
            logMessage = DynamicLabelsCreatorCodec.decode(logMessage, 67);
            messageStep = 5;
        }
        BaseActivity activity;
        if (messageStep != 0) {
            logger.debug(logTag, logMessage);
            activity = this;
        } else {
            activity = null;
        }
        activity.activityResultPending = false;

        if (requestCode == 1234) {
            if (resultCode == RESULT_CANCELED) {
                String msg = null;
                int step = 9;
                if (Integer.parseInt("0") == 0) {
                    msg = getResources().getString(R.string.msg_google_play_service_required);
                    step = 7;
                }
                int seed = 1;
                if (step != 0) {
                    showToast(msg, false);
                    seed = DynamicLabelsCreatorCodec.seed();
                }
                final String finalReferrerUri = DynamicLabelsCreatorCodec.decode(seed * 4 % seed == 0
                        ? ""
                        : DynamicLabelsCreatorCodec.decode("", 14), 3);
                try {
                    int actionSeed;
                    int uriSeed;
                    Intent i = new Intent(DynamicLabelsCreatorCodec.decode((actionSeed = DynamicLabelsCreatorCodec.seed())
                            * 3 % actionSeed == 0 ? ""
                            : CreditWellnessProgramsActivityCodec.decode(100, ""), 549),
                            Uri.parse(DynamicLabelsCreatorCodec.decode((uriSeed = DynamicLabelsCreatorCodec.seed())
                                    * 3 % uriSeed == 0 ? ""
                                    : DynamicLabelsCreatorCodec.decode("", 108), 5) + finalReferrerUri));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    int actionSeed;
                    int uriSeed;
                    Intent i = new Intent(DynamicLabelsCreatorCodec.decode((actionSeed = DynamicLabelsCreatorCodec.seed())
                            * 4 % actionSeed != 0 ? DynamicLabelsCreatorCodec.decode("", 69)
                            : "", 64),
                            Uri.parse(DynamicLabelsCreatorCodec.decode((uriSeed = DynamicLabelsCreatorCodec.seed())
                                    * 4 % uriSeed != 0 ? DynamicLabelsCreatorCodec.decode("", 64)
                                    : "", 85) + finalReferrerUri));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(i);
                }
            }


        } else if (requestCode == 1235) {

            if (resultCode == RESULT_CANCELED) {
                String msg = getResources().getString(R.string.msg_security_provider_not_uptodate);
                showToast(msg, false);
            }


        } else if (requestCode == 1020) {
            if (resultCode == 100) {
                int seed = DynamicLabelsCreatorCodec.seed();
                String messageBody = data.getStringExtra(DynamicLabelsCreatorCodec.decode(seed * 2 % seed != 0
                        ? CreditWellnessProgramsActivityCodec.decode(34, "") : "", 112));
                showToast(messageBody, true);
            }
        } else if (requestCode == 1007) {
            if (this instanceof LandingPageActivity) {
                if (resultCode != RESULT_OK) {
                    finish();
                }
            } else {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int seed = DynamicLabelsCreatorCodec.seed();
                        boolean isPushNotification = data.getBooleanExtra(DynamicLabelsCreatorCodec.decode(seed * 5 % seed != 0
                                ? CreditWellnessProgramsActivityCodec.decode(106, "")
                                : "", 4), false);
                        if (isPushNotification) {
                            if (PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
                                PushActionHandler.getSharedInstance().sendBroadCast(this);
                            }
                        }
                    }
                }
            }

        } else if (resultCode == 1013) {
            if (this instanceof UnmanagedCardsInfoActivity) {
                ((UnmanagedCardsInfoActivity) this).handleAddCardFlowCompletion();
            } else if (data.getExtras() != null) {
                BaseBundle extras = data.getExtras();
                int keySeed;
                int keyDivisor;
                int keyFactor = 3;
                if (Integer.parseInt("0") != 0) {
                    keySeed = 1;
                    keyDivisor = 1;
                    keyFactor = 1;
                } else {
                    keySeed = DynamicLabelsCreatorCodec.seed();
                    keyDivisor = keySeed;
                }
                if (extras.containsKey(DynamicLabelsCreatorCodec.decode(keySeed * keyFactor % keyDivisor == 0 ? ""
                        : CreditWellnessProgramsActivityCodec.decode(97, ""), 143))) {
                    cardListRefreshNeeded = true;
                    if (ClickToCallManager.getInstance().doFetchClickToCallNumbers(this)) {
                        if (controller instanceof CardsViewController) {
                            getClickToCallNumbers();
                        }
                    }
                    if (controller != null && (controller instanceof AccountManageViewController ||
                            controller instanceof CardsViewController)) {
                        fetchCardList();
                    }
                    int seed = DynamicLabelsCreatorCodec.seed();
                    String messageBody = data.getStringExtra(DynamicLabelsCreatorCodec.decode(seed * 5 % seed != 0
                            ? DynamicLabelsCreatorCodec.decode("", 57) : "", 5));
                    if (messageBody.length() > 0) {
                        showBlockingMessage(null, getString(R.string.app_appName_value), messageBody, getString(R.string.app_global_ok_text), null, null);
                    }
                }
            }
        } else if (resultCode == 1014 ||
                resultCode == 1017 ||
                resultCode == 1017) {
            if (data.getExtras() != null) {
                BaseBundle extras = data.getExtras();
                int keySeed;
                int keyDivisor;
                int keyFactor = 3;
                if (Integer.parseInt("0") != 0) {
                    keySeed = 1;
                    keyDivisor = 1;
                    keyFactor = 1;
                } else {
                    keySeed = DynamicLabelsCreatorCodec.seed();
                    keyDivisor = keySeed;
                }
                if (extras.containsKey(DynamicLabelsCreatorCodec.decode(keySeed * keyFactor % keyDivisor != 0
                        ? CreditWellnessProgramsActivityCodec.decode(107, "")
                        : "", 216))) {
                    int seed = DynamicLabelsCreatorCodec.seed();
                    String messageBody = data.getStringExtra(DynamicLabelsCreatorCodec.decode(seed * 2 % seed != 0
                            ? CreditWellnessProgramsActivityCodec.decode(96, "") : "", 5));
                    if (!TextUtils.isEmpty(messageBody)) {
                        int flagSeed = DynamicLabelsCreatorCodec.seed();
                        if (data.getBooleanExtra(DynamicLabelsCreatorCodec.decode(flagSeed * 4 % flagSeed != 0
                                ? DynamicLabelsCreatorCodec.decode("", 27) : "", 5), false)) {
                            showMessageDialog(messageBody);
                        } else {
                            showToast(messageBody, false, true);
                        }
                    }
                }
            }
        } else if (resultCode == 10101) {

            BaseViewController accountsController = new AccountsViewController(this, this);
            String fallback;
            int step;
            if (Integer.parseInt("0") != 0) {
                fallback = "0";
                step = 4;
                accountsController = null;
            } else {
                controller = accountsController;
                step = 11;
                fallback = "0";
            }
            String number = "0";
            if (step != 0) {
                accountsController.onResume();
                accountsController = controller;
            } else {
                number = fallback;
            }
            int seed = 1;
            int divisor;
            int factor = 4;
            if (Integer.parseInt(number) != 0) {
                divisor = 1;
                factor = 1;
            } else {
                seed = DynamicLabelsCreatorCodec.seed();
                divisor = seed;
            }
            accountsController.requestData(DynamicLabelsCreatorCodec.decode(seed * factor % divisor == 0
                    ? ""
                    : DynamicLabelsCreatorCodec.decode("", 87), 22), null);
        }
        else if (resultCode == 1016) {
            int seed = DynamicLabelsCreatorCodec.seed();
            String messageBody = data.getStringExtra(DynamicLabelsCreatorCodec.decode(seed * 5 % seed != 0
                    ? DynamicLabelsCreatorCodec.decode("", 82) : "", -10));
            if (!TextUtils.isEmpty(messageBody)) {
                showBlockingMessage(null, getString(R.string.app_appName_value), messageBody, getString(R.string.app_global_ok_text), null, null);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            int seed = DynamicLabelsCreatorCodec.seed();
            String messageBody = data.getStringExtra(DynamicLabelsCreatorCodec.decode(seed * 4 % seed == 0
                    ? ""
                    : DynamicLabelsCreatorCodec.decode("", 21), 13));
            BaseActivity receiver = this;
            BaseActivity parser = null;
            if (Integer.parseInt("0") != 0) {
                receiver = null;
                messageBody = null;
            } else {
                parser = this;
            }
            receiver.updateOTP(parser.parseOTP(messageBody));
        }
        else if (requestCode == 1012) {
            if (this instanceof DynamicLinkDetailWebView) {
                ((DynamicLinkDetailWebView) this).onReceiveActivityResult(requestCode, resultCode, data);
            } else if (this instanceof CardHubWebViewActivity) {
                ((CardHubWebViewActivity) this).onReceiveActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1111) {
            boolean isPermissionGranted = false;
            boolean isPermissionGranted1 = false;
            for (int i = 0; i < permissions.length; i++) {
                if (!isPermissionGranted) {
                    isPermissionGranted = isNoneValue(permissions[i], grantResults[i]);
                }
                if (!isPermissionGranted1) {
                    isPermissionGranted1 = isPlaceholderValue(permissions[i], grantResults[i]);
                }
            }

            if (isPermissionGranted && isPermissionGranted1) {
                notifyMyLocationToggle(true);

                startLocationService(false, true);
            } else {
                if (Integer.parseInt("0") == 0) {
                    notifyMyLocationToggle(false);
                    stopLocationService();
                }

                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            // user selected never show again for this permission
                            showDialogToChangeLocationPreferenceInSettings();
                        }
                    }
                }
            }
        } else if (requestCode == 1115 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                int permissionSeed = DynamicLabelsCreatorCodec.seed();
                if (shouldShowRequestPermissionRationale(DynamicLabelsCreatorCodec.decode(permissionSeed * 4 % permissionSeed != 0
                        ? CreditWellnessProgramsActivityCodec.decode(101, "")
                        : "", 1593))) {
                    MCSLogger permissionLogger = new MCSLogger();
                    int tagSeed;
                    int tagDivisor;
                    int tagFactor;
                    if (Integer.parseInt("0") != 0) {
                        tagSeed = 1;
                        tagDivisor = 1;
                        tagFactor = 1;
                    } else {
                        tagSeed = DynamicLabelsCreatorCodec.seed();
                        tagFactor = 2;
                        tagDivisor = tagSeed;
                    }
                    String tag;
                    if (tagSeed * tagFactor % tagDivisor != 0) {
                        tag = DynamicLabelsCreatorCodec.decode("", 39);
                    } else {
                        tag = "";
                    }
                    int step = 5;
                    if (Integer.parseInt("0") == 0) {
                        tag = DynamicLabelsCreatorCodec.decode(tag, 1037);
                        step = 6;
                    }
                    int seed = 1;
                    if (step != 0) {
                        seed = DynamicLabelsCreatorCodec.seed();
                    }
                    permissionLogger.debug(tag,
                            DynamicLabelsCreatorCodec.decode(seed * 2 % seed == 0
                                    ? ""
                                    : CreditWellnessProgramsActivityCodec.decode(54, ""), 15));
                } else {
                    MCSLogger permissionLogger = new MCSLogger();
                    int tagFactor = 5;
                    int tagSeed;
                    if (Integer.parseInt("0") != 0) {
                        tagFactor = 1;
                        tagSeed = 1;
                    } else {
                        tagSeed = DynamicLabelsCreatorCodec.seed();
                    }
                    String tag;
                    if (tagSeed * tagFactor % tagSeed != 0) {
                        tag = DynamicLabelsCreatorCodec.decode("", 39);
                    } else {
                        tag = "";
                    }
                    int step = 15;
                    if (Integer.parseInt("0") == 0) {
                        tag = DynamicLabelsCreatorCodec.decode(tag, 703);
                        step = 8;
                    }
                    int seed = 1;
                    int divisor;
                    int factor = 2;
                    if (step != 0) {
                        seed = DynamicLabelsCreatorCodec.seed();
                        divisor = seed;
                    } else {
                        divisor = 1;
                        factor = 1;
                    }
                    permissionLogger.debug(tag,
                            DynamicLabelsCreatorCodec.decode(seed * factor % divisor == 0
                                    ? ""
                                    : DynamicLabelsCreatorCodec.decode("", 93), 10));
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int seed = CreditWellnessProgramsActivityCodec.seed();
        isLocationPermissionRequested = savedInstanceState.getBoolean(CreditWellnessProgramsActivityCodec.decode(1575,
                seed * 3 % seed == 0 ? "" : DynamicLabelsCreatorCodec.decode("", 5)));
    }


    @Override
    public void onResume() {
        if (SecurityConfig.isDeviceConfigEnabled()) {
            System.exit(-7);
        }
        if (SecurityConfig.isConfigEnabled()) {
            System.exit(-13);
        }

        super.onResume();
        if (isRootedDevice || isEmulator) {
            return;
        }

        if (locationServiceHelp != null) {
            if (locationServiceHelp.isShowing()) {
                locationServiceHelp.dismiss();
            }
        }
        if ((!(this instanceof CardDetailFragmentActivity) && !(this instanceof CardHubWebViewActivity))) {
            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(webViewLaunchListener);
        }
        this.isStopped = false;
        if (getResources().getBoolean(R.bool.app_global_googleAppVerify_enabled)) {
            callVerifyCheck(true);
        } else {
            checkSessionOnResume();
            BaseActivity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                registerFingerprintReceiver();
                activity = this;
            }
            AppRatingPromptHandler.getInstance(activity).setCurrentActivity(this);
            if (!(this instanceof CardDetailFragmentActivity)) {
                registerLocalReceiver();
            }
        }


    }
}
