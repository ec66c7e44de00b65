package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import broadcast.IntentDispatcher;
import com.google.android.material.navigation.NavigationView;
import com.beltera.cardappbiometric.BiometricAuthenticator;
import com.beltera.mcs.R;
import com.beltera.mcs.constants.MCSConstants;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import listeners.FragmentHostListener;

public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack,
        StartActivityForResultWrapper.ActivityResultListener {


    TextView titleTextView;
    boolean cardListRefreshNeeded;
    boolean googleVerifyInProgress;
    private BroadcastReceiver sessionReceiver;
    private BroadcastReceiver blockingReceiver;
    private BroadcastReceiver messageReceiver;
    private BiometricAuthenticator biometricAuthenticator;
    protected MCSLogger logger = new MCSLogger();
    boolean loadingShown = false;

    boolean cleanupEnabled = true;

    protected BaseViewController controller;

    private void registerSessionReceiver() {

        sessionReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (!(BaseActivity.this instanceof CardDetailFragmentActivity)) {
                    if (OnDotAppUtils.isSDKMode()) {
                        if (Integer.parseInt("0") == 0) {
                            showLoadingDialog(BaseActivity.this);
                        }
                        CardAppSessionHelper.getInstance().renewAppSessionOnExpiry(context);
                        return;
                    }
                    if (!MCSConstants.getApplicationSessionExpired()) {
                        MCSConstants.setIsApplicationSessionExpired(true);
                        PushNavHander pusHandler = Integer.parseInt("0") != 0 ? null : PushNavHander.getSharedInstance(context);
                        pusHandler.logoutWhileNavigating(false);
                        if (PushNavHander.getSharedInstance(context).isNavigatingViaPush()) {
                            PushNavHander.getSharedInstance(context).logoutWhileNavigating(true);
                        }
                        // extra names are decoded from the string tables
                        int flagKey = StringLookup.lookup();
                        boolean flagExtra = intent.getBooleanExtra(StringLookup.lookup(-2,
                                flagKey * 2 % flagKey == 0 ? ""
                                : StringLookup.lookup(13, "")), false);
                        int firstKey = StringLookup.lookup();
                        String firstExtra = intent.getStringExtra(StringLookup.lookup(105,
                                firstKey * 2 % firstKey != 0
                                ? LabelStringDecoder.decode("", 29) : ""));
                        int secondKey = StringLookup.lookup();
                        handleLogout(false, flagExtra, firstExtra,
                                intent.getStringExtra(StringLookup.lookup(4,
                                secondKey * 5 % secondKey != 0
                                ? StringLookup.lookup(105, "") : "")));
                    }
                }
            }
        };
        int filterSeed;
        IntentDispatcher.getInstance(this)
                .registerReceiver(sessionReceiver,
                new IntentFilter(LabelStringDecoder.decode((filterSeed = LabelStringDecoder.decode())
                * 5 % filterSeed != 0
                ? StringLookup.lookup(10, "")
                : "", 3)));
    }

    private void registerBlockingReceiver() {

        BroadcastReceiver receiver = blockingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int guard = Integer.parseInt("0");
                Context labelSource = null;
                String body = guard != 0 ? null : "";
                Bundle extras = intent.getExtras();
                int stageA = 7;
                int stageB = 5;
                int stageC = 6;
                int appNameRes = 1;
                if (extras != null) {
                    BaseBundle bundle = intent.getExtras();
                    int step;
                    int bodyKey;
                    if (Integer.parseInt("0") != 0) {
                        step = 13;
                        bodyKey = 1;
                    } else {
                        bodyKey = 825;
                        step = 7;
                    }
                    int seed;
                    int factor;
                    int modulus;
                    if (step != 0) {
                        seed = StringLookup.lookup();
                        factor = 4;
                        modulus = seed;
                    } else {
                        seed = 1;
                        modulus = 1;
                        factor = 1;
                    }
                    if (bundle.getString(StringLookup.lookup(bodyKey,
                            seed * factor % modulus == 0 ? ""
                            : LabelStringDecoder.decode("", 85)))
                            != null) {
                        BaseBundle bodyBundle = intent.getExtras();
                        int innerStep;
                        int innerKey;
                        if (Integer.parseInt("0") != 0) {
                            innerStep = 12;
                            innerKey = 1;
                        } else {
                            innerKey = 6;
                            innerStep = 13;
                        }
                        int innerSeed;
                        int innerModulus;
                        int innerFactor;
                        if (innerStep != 0) {
                            innerSeed = StringLookup.lookup();
                            innerModulus = innerSeed;
                            innerFactor = 5;
                        } else {
                            innerSeed = 1;
                            innerModulus = 1;
                            innerFactor = 1;
                        }
                        body = bodyBundle.getString(StringLookup.lookup(innerKey,
                                innerSeed * innerFactor % innerModulus == 0 ? ""
                                : StringLookup.lookup(87, "")));
                    }
                }
                String rightbtn;
                String titletxt;
                String leftbtn;
                if (intent.getExtras() != null) {
                    BaseBundle bundle = intent.getExtras();
                    int titleKey;
                    if (Integer.parseInt("0") != 0) {
                        titleKey = 1;
                    } else {
                        stageB = 15;
                        titleKey = 5;
                    }
                    int titleSeed;
                    int titleModulus;
                    int titleFactor;
                    if (stageB != 0) {
                        titleSeed = StringLookup.lookup();
                        titleModulus = titleSeed;
                        titleFactor = 3;
                    } else {
                        titleSeed = 1;
                        titleModulus = 1;
                        titleFactor = 1;
                    }
                    String titleName = StringLookup.lookup(titleKey,
                            titleSeed * titleFactor % titleModulus != 0
                            ? StringLookup.lookup(58, "") : "");
                    int guardValue = Integer.parseInt("0");
                    String rightGuard = "0";
                    String leftGuard;
                    if (guardValue != 0) {
                        leftGuard = "0";
                        titletxt = null;
                    } else {
                        titletxt = bundle.getString(titleName);
                        bundle = intent.getExtras();
                        stageA = 4;
                        leftGuard = "0";
                    }
                    int leftKey;
                    if (stageA != 0) {
                        leftGuard = "0";
                        leftKey = 4;
                    } else {
                        leftKey = 1;
                    }
                    int leftSeed;
                    int leftModulus;
                    int leftFactor;
                    if (Integer.parseInt(leftGuard) != 0) {
                        leftSeed = 1;
                        leftModulus = 1;
                        leftFactor = 1;
                    } else {
                        leftSeed = StringLookup.lookup();
                        leftFactor = 4;
                        leftModulus = leftSeed;
                    }
                    String leftName = StringLookup.lookup(leftKey,
                            leftSeed * leftFactor % leftModulus != 0 ? LabelStringDecoder.decode("", 39) : "");
                    int rightStep;
                    if (Integer.parseInt("0") != 0) {
                        rightGuard = "0";
                        rightStep = 9;
                        leftbtn = null;
                    } else {
                        leftbtn = bundle.getString(leftName);
                        bundle = intent.getExtras();
                        rightStep = 6;
                    }
                    int rightKey;
                    if (rightStep != 0) {
                        rightKey = 225;
                        rightGuard = "0";
                    } else {
                        rightKey = 1;
                    }
                    int rightSeed;
                    int rightModulus;
                    int rightFactor;
                    if (Integer.parseInt(rightGuard) != 0) {
                        rightSeed = 1;
                        rightModulus = 1;
                        rightFactor = 1;
                    } else {
                        rightSeed = StringLookup.lookup();
                        rightFactor = 3;
                        rightModulus = rightSeed;
                    }
                    rightbtn = bundle.getString(StringLookup.lookup(rightKey,
                            rightSeed * rightFactor % rightModulus == 0 ? ""
                            : StringLookup.lookup(8, "")));
                } else {
                    titletxt = null;
                    leftbtn = null;
                    rightbtn = null;
                }
                BaseActivity activity = BaseActivity.this;
                DialogClickListener listener;
                if (Integer.parseInt("0") != 0) {
                    listener = null;
                } else {
                    listener = BaseActivity.this.getPlayStoreAlert(context);
                    stageC = 13;
                }
                if (stageC != 0) {
                    labelSource = BaseActivity.this;
                    appNameRes = R.string.app_appName_value;
                }
                activity.showBlockingMessage(listener, labelSource.getString(appNameRes), body, titletxt, leftbtn, rightbtn);
            }
        };

        int filterSeed;
        IntentFilter filter = new IntentFilter(StringLookup.lookup(118,
                (filterSeed = StringLookup.lookup()) * 4 % filterSeed != 0
                ? LabelStringDecoder.decode("", 4)
                : ""));
        StringBuilder builder = (Integer.parseInt("0") != 0 ? null : new StringBuilder()).append(getPackageName());
        int guard = Integer.parseInt("0");
        int seed = 1;
        int step;
        int permissionKey;
        if (guard != 0) {
            step = 6;
            permissionKey = 1;
        } else {
            permissionKey = 5;
            step = 8;
        }
        int factor;
        int modulus;
        if (step != 0) {
            seed = StringLookup.lookup();
            factor = 3;
            modulus = seed;
        } else {
            factor = 1;
            modulus = 1;
        }
        registerReceiver(receiver, filter,
                builder.append(StringLookup.lookup(permissionKey,
                seed * factor % modulus != 0 ? StringLookup.lookup(19, "")
                : "")).toString(), null);
    }

    private void onResumeSetup() {
        if (controller != null) {
            controller.onResume();
        }
        registerNotificationBroadCast();
        BaseActivity activity;
        if (Integer.parseInt("0") != 0) {
            activity = null;
        } else {
            registerSessionReceiver();
            activity = this;
        }
        activity.registerBlockingReceiver();
        registerMessageReceiver();
    }

    private void broadcastRefreshIntent() {
        int actionSeed;
        Intent intent = new Intent(LabelStringDecoder.decode((actionSeed = LabelStringDecoder.decode())
                * 3 % actionSeed == 0
                ? ""
                : LabelStringDecoder.decode("", 21), 2091));
        IntentDispatcher dispatcher;
        if (Integer.parseInt("0") != 0) {
            dispatcher = null;
            intent = null;
        } else {
            dispatcher = IntentDispatcher.getInstance(this);
        }
        dispatcher.sendBroadcast(intent);
    }

    private void registerMessageReceiver() {
        BroadcastReceiver receiver = messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int flagSeed = StringLookup.lookup();
                String flagName = StringLookup.lookup(-99,
                        flagSeed * 5 % flagSeed != 0
                        ? StringLookup.lookup(87, "") : "");
                int base = 0;
                boolean flagExtra = intent.getBooleanExtra(flagName, false);
                int branch = 7;
                int multiplier = 5;
                if (!flagExtra) {
                    int messageSeed = StringLookup.lookup();
                    if (!TextUtils.isEmpty(intent.getStringExtra(StringLookup.lookup(57,
                            messageSeed * 4 % messageSeed == 0 ? ""
                            : LabelStringDecoder.decode("", 7))))) {
                        int toastSeed = StringLookup.lookup();
                        showToast(intent.getStringExtra(StringLookup.lookup(5,
                                toastSeed * 3 % toastSeed != 0
                                ? StringLookup.lookup(25, "") : "")), false);
                    }
                    return;
                }
                // no dialog while the passcode screen runs in mode 0
                if (!(context instanceof PasscodeActivity) || ((PasscodeActivity) context).getMode() != 0) {
                    try {
                        int titleSeed = StringLookup.lookup();
                        String title = intent.getStringExtra(StringLookup.lookup(75,
                                titleSeed * 5 % titleSeed == 0 ? ""
                                : StringLookup.lookup(2, "")));
                        int messageSeed = StringLookup.lookup();
                        OnDotDialogUtils.showMessageDialog(context, title,
                                intent.getStringExtra(StringLookup.lookup(96,
                                messageSeed * 3 % messageSeed != 0
                                ? LabelStringDecoder.decode("", 101) : "")));
                    } catch (Exception e) {
                        int step;
                        MCSLogger errorLogger;
                        if (Integer.parseInt("0") != 0) {
                            step = 15;
                            errorLogger = null;
                        } else {
                            errorLogger = BaseActivity.this.logger;
                            base = 43;
                            step = 9;
                        }
                        int seed = 1;
                        int tagKey;
                        int tagSeed;
                        if (step != 0) {
                            tagKey = base - 7;
                            tagSeed = StringLookup.lookup();
                        } else {
                            tagSeed = 1;
                            tagKey = 1;
                        }
                        String tag = StringLookup.lookup(tagKey,
                                tagSeed * 4 % tagSeed != 0
                                ? StringLookup.lookup(105, "")
                                : "");
                        int messageKey;
                        if (Integer.parseInt("0") != 0) {
                            messageKey = 1;
                        } else {
                            messageKey = 2475;
                            branch = 5;
                        }
                        int modulus;
                        if (branch != 0) {
                            seed = StringLookup.lookup();
                            modulus = seed;
                        } else {
                            modulus = 1;
                            multiplier = 1;
                        }
                        errorLogger.error(tag,
                                StringLookup.lookup(messageKey,
                                seed * multiplier % modulus != 0 ? LabelStringDecoder.decode("", 99)
                                : ""), e);
                    }
                }
            }
        };

        int filterSeed;
        IntentFilter filter = new IntentFilter(LabelStringDecoder.decode((filterSeed = LabelStringDecoder.decode())
                * 5 % filterSeed == 0
                ? ""
                : StringLookup.lookup(92, ""), 735));
        int step;
        String guard;
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            guard = "0";
            builder = null;
        } else {
            builder = new StringBuilder();
            guard = "0";
            step = 11;
        }
        if (step != 0) {
            builder.append(getPackageName());
            guard = "0";
        }
        int seed;
        int factor;
        int modulus;
        if (Integer.parseInt(guard) != 0) {
            seed = 1;
            factor = 1;
            modulus = 1;
        } else {
            seed = LabelStringDecoder.decode();
            factor = 5;
            modulus = seed;
        }
        String suffix;
        if (seed * factor % modulus != 0) {
            suffix = LabelStringDecoder.decode("", 46);
        } else {
            suffix = "";
        }
        registerReceiver(receiver, filter,
                builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, -23) : suffix).toString(),
                null);
    }

    private void applyTheme() {

        if (DeviceUtils.isDarkModeEnabled(getApplicationContext())) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (!OnDotAppUtils.isUnitTest()) {
            setTheme(R.style.CardApp_Theme);
        }
        if (OnDotAppUtils.isAccessibilityOn(this)) {
            setTheme(R.style.AppTheme_Accessibility);
        }
        int guard = Integer.parseInt("0");
        int modeKey = 5;
        if (guard == 0) {
            requestWindowFeature(5);
        }
        requestWindowFeature(2);

        // passcode (mode 0), app tour and guide video screens hide the title and the status bar
        boolean isPasscode = this instanceof PasscodeActivity;
        if (isPasscode || this instanceof AppTourActivity || this instanceof UserGuideVideoPlay) {
            int mode = 0;
            if (isPasscode) {
                Intent intent = getIntent();
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 6;
                    modeKey = 1;
                } else {
                    step = 14;
                }
                int seed;
                int factor;
                int modulus;
                if (step != 0) {
                    seed = StringLookup.lookup();
                    factor = 2;
                    modulus = seed;
                } else {
                    seed = 1;
                    modulus = 1;
                    factor = 1;
                }
                mode = intent.getIntExtra(StringLookup.lookup(modeKey,
                        seed * factor % modulus == 0 ? ""
                        : StringLookup.lookup(22, "")), 0);
            }
            if (mode == 0) {
                requestWindowFeature(1);
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController controller = getWindow().getInsetsController();
                    if (controller != null) {
                        controller.hide(WindowInsets.Type.statusBars());
                    }
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        }
    }

    DialogClickListener logoutClickListener = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            if (BaseActivity.this instanceof LandingPageActivity) {
                finish();
            } else {
                handleLogout(false, false, null, null);
            }
        }
    };

}
