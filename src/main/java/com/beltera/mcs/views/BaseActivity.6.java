package com.beltera.mcs.views;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreator$1;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.CreditWellnessProgramsActivity$1;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkListener;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;

import java.io.File;

public abstract class BaseActivity extends AppCompatActivity implements y2.a_2.a_3,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack,
        StartActivityForResultWrapper.ActivityResultListener {

    protected RelativeLayout mLayoutMain = null;
    protected boolean menuSupported = false;
    protected boolean isLandingPageStart = false;
    boolean loadingShown = false;
    boolean cardListRefreshNeeded = false;
    boolean isLocationEnabled = false;
    MCSCustomDialogWithInput customDialogWithInput;
    protected MCSLogger logger = new MCSLogger();


    DialogInterface.OnCancelListener cancelListener = di1 ->
            showPlayServicesRequiredToast(di1);

    DialogInterface.OnCancelListener cancelListener2 = di -> showSecurityProviderWarning(di);

    PushNotificationDialogButtonListener pushDialogButtonListener = this::handleNotificationButton;

    private BroadcastReceiver timeoutReceiver;
    private BroadcastReceiver blockingReceiver;
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OnDotDialogUtils.showNetworkConnectivityDialog(context);
        }
    };
    private BroadcastReceiver sessionReceiver;
    private BroadcastReceiver appStateReceiver;
    private BroadcastReceiver finishActivityReceiver;
    private BroadcastReceiver fingerprintReceiver;
    private View.OnClickListener clickListener = view -> onLandingButtonClick(view);
    private Dialog loadingDialog;
    private BroadcastReceiver broadcastReceiver;
    BroadcastReceiver localBroadcastReceiver = null;
    protected boolean isOTPUpdated = false;
    protected final BroadcastReceiver smsVerificationReceiver;
    private CompoundButton checkBox = null;
    private boolean isFilterLongPress = false;
    DynamicLinkWebViewLaunchListener webViewLaunchListener = this::setCurrentLinkAndNavigate;
    public DynamicLinkListener dynamicLinkListener = this::logAndHandleDynamicLink;
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    public BaseActivity() {
        // Launches the intent carried by the broadcast once its status reports success
        smsVerificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int actionSeed = DynamicLabelsCreator$1.startsWith();
                String action;
                if (actionSeed * 5 % actionSeed == 0) {
                    action = "";
                } else {
                    action = CreditWellnessProgramsActivity$1.lastIndexOf(59,
                            "");
                }
                if ((Integer.parseInt("0") == 0 ? DynamicLabelsCreator$1.startsWith(action, 117) : action)
                        .equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    int statusSeed = DynamicLabelsCreator$1.startsWith();
                    Status status = (Status) extras.get(DynamicLabelsCreator$1.startsWith(statusSeed * 5 % statusSeed
                            == 0 ? ""
                            : CreditWellnessProgramsActivity$1.lastIndexOf(41, ""), 3));
                    if (status != null && status.getStatusCode() == 0) {
                        int consentSeed = DynamicLabelsCreator$1.startsWith();
                        Intent consentIntent = (Intent) extras.getParcelable(DynamicLabelsCreator$1.startsWith(consentSeed
                                * 4 % consentSeed != 0
                                ? CreditWellnessProgramsActivity$1.lastIndexOf(122,
                                "")
                                : "",
                                13));
                        int factor = 2;
                        try {
                            BaseActivity.this.getStartActivityForResultWrapper()
                                    .launch(consentIntent, 2, BaseActivity.this);
                        } catch (Exception e) {
                            int check = Integer.parseInt("0");
                            StringBuilder builder = null;
                            int seed = 1;
                            MCSLogger errorLogger;
                            int tagSeed;
                            if (check != 0) {
                                errorLogger = null;
                                tagSeed = 1;
                            } else {
                                errorLogger = BaseActivity.this.logger;
                                tagSeed = DynamicLabelsCreator$1.startsWith();
                            }
                            String tag;
                            if (tagSeed * 4 % tagSeed != 0) {
                                tag = CreditWellnessProgramsActivity$1.lastIndexOf(36,
                                        "");
                            } else {
                                tag = "";
                            }
                            int step;
                            String number;
                            if (Integer.parseInt("0") != 0) {
                                step = 12;
                                number = "0";
                            } else {
                                tag = DynamicLabelsCreator$1.startsWith(tag, -62);
                                step = 8;
                                number = "0";
                            }
                            if (step != 0) {
                                builder = new StringBuilder();
                                number = "0";
                            }
                            int divisor;
                            if (Integer.parseInt(number) != 0) {
                                factor = 1;
                                divisor = 1;
                            } else {
                                seed = DynamicLabelsCreator$1.startsWith();
                                divisor = seed;
                            }
                            String prefix;
                            if (seed * factor % divisor != 0) {
                                prefix = CreditWellnessProgramsActivity$1.lastIndexOf(41, "");
                            } else {
                                prefix = "";
                            }
                            errorLogger.error(tag,
                                    builder.append(Integer.parseInt("0") == 0
                                    ? DynamicLabelsCreator$1.startsWith(prefix, 165) : prefix).append(e.getMessage())
                                    .toString());
                        }
                    }
                }
            }
        };
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityResult(result));
    }

    public static int clearCacheFolder(final File dir, final int numDays) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    //first delete subdirectories recursively
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    } else if (child.delete()) {
                        //then delete the files in this dir
                        MCSLogger fileLogger = new MCSLogger();
                        int tagKey = Integer.parseInt("0") != 0 ? 1 : 2773;
                        int tagSeed = CreditWellnessProgramsActivity$1.lastIndexOf();
                        String tag = CreditWellnessProgramsActivity$1.lastIndexOf(tagKey,
                                tagSeed * 3 % tagSeed != 0
                                ? DynamicLabelsCreator$1.startsWith("", 63)
                                : "");
                        int step;
                        int messageKey;
                        if (Integer.parseInt("0") != 0) {
                            step = 5;
                            messageKey = 1;
                        } else {
                            messageKey = -83;
                            step = 6;
                        }
                        int messageSeed;
                        int factor;
                        int divisor;
                        if (step != 0) {
                            messageSeed = CreditWellnessProgramsActivity$1.lastIndexOf();
                            factor = 5;
                            divisor = messageSeed;
                        } else {
                            messageSeed = 1;
                            divisor = 1;
                            factor = 1;
                        }
                        fileLogger.error(tag,
                                CreditWellnessProgramsActivity$1.lastIndexOf(messageKey,
                                messageSeed * factor % divisor == 0 ? ""
                                : DynamicLabelsCreator$1.startsWith("", 82)));
                    }
                }
            } catch (Exception e) {
                MCSLogger errorLogger = new MCSLogger();
                int step;
                int key;
                if (Integer.parseInt("0") != 0) {
                    step = 14;
                    key = 1;
                } else {
                    key = 29;
                    step = 15;
                }
                int seed = 1;
                int factor = 5;
                int divisor;
                if (step != 0) {
                    seed = CreditWellnessProgramsActivity$1.lastIndexOf();
                    divisor = seed;
                } else {
                    divisor = 1;
                    factor = 1;
                }
                errorLogger.error(CreditWellnessProgramsActivity$1.lastIndexOf(key,
                        seed * factor % divisor != 0 ? CreditWellnessProgramsActivity$1.lastIndexOf(51, "")
                        : ""), e.getMessage());
            }
        }
        return deletedFiles;
    }

    private static boolean canHandleView(View view) {
        return true;
    }

    public static float dpToPx(Context context, float valueInDp) {
        Resources r = context.getResources();
        int unit;
        DisplayMetrics metrics;
        if (Integer.parseInt("0") != 0) {
            unit = TypedValue.COMPLEX_UNIT_PX;
            metrics = null;
        } else {
            metrics = r.getDisplayMetrics();
            unit = TypedValue.COMPLEX_UNIT_DIP;
        }
        return TypedValue.applyDimension(unit, valueInDp, metrics);
    }

    private void showPendingDialog() {
        if (!isFinishing() && customDialogWithInput != null) {
            customDialogWithInput.show();
        }
    }

    private void launchLocationServiceIntroduction() {
        Intent serviceIntroIntent = new Intent(this.getApplicationContext(),
                LocationServiceIntroductionHelp.class);
        StartActivityForResultWrapper wrapper;
        if (Integer.parseInt("0") != 0) {
            wrapper = null;
            serviceIntroIntent = null;
        } else {
            wrapper = getStartActivityForResultWrapper();
        }
        wrapper.launch(serviceIntroIntent, 1098, this);
    }

    private void launchPasscodeScreen() {
        Intent enterPasscodeIntent = new Intent(this.getApplicationContext(), PasscodeActivity.class);
        enterPasscodeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        int seed = CreditWellnessProgramsActivity$1.lastIndexOf();
        enterPasscodeIntent.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(155,
                seed * 4 % seed != 0
                ? CreditWellnessProgramsActivity$1.lastIndexOf(49,
                "") : ""), 0);
        (Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper()).launch(enterPasscodeIntent, 1007, this);
    }

    public static void hideOrShowKeyBoard(View view, boolean flag) {
        Context ctx = MCSApplicationInstance.getInstance();
        int seed;
        int key;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            key = 1;
        } else {
            seed = CreditWellnessProgramsActivity$1.lastIndexOf();
            key = 10;
        }
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(CreditWellnessProgramsActivity$1.lastIndexOf(key,
                seed * 4 % seed == 0 ? "" : CreditWellnessProgramsActivity$1.lastIndexOf(14, "")));
        if (flag) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    private void checkSessionOnResume() {
        if (OnDotAppUtils.isSessionOutSilent(getApplicationContext())) {
            OnDotAppUtils.setSessionOutBySilent(getApplicationContext(), false);
            if (OnDotAppUtils.isSDKMode()) {
                showLoadingDialog(this);
                CardAppSessionHelper.getInstance().renewAppSessionOnExpiry(this);
                return;
            } else {
                handleLogout(false, false, null, null);
            }
        } else {
            isLandingPageStart = this instanceof LandingPageActivity;
            checkPasscodeOnResume();
        }
        if (menuSupported && !OnDotAppUtils.isSDKMode()) {
            setDataDrawer();
        }
        try {
            onResumeSetup();
        } catch (Exception e) {
            MCSLogger resumeLogger = null;
            int step;
            int base;
            int offset;
            if (Integer.parseInt("0") != 0) {
                step = 14;
                base = 0;
                offset = 0;
            } else {
                resumeLogger = this.logger;
                base = 95;
                step = 5;
                offset = 124;
            }
            int seed;
            int key;
            int divisor;
            if (step != 0) {
                seed = CreditWellnessProgramsActivity$1.lastIndexOf();
                key = base + offset;
                divisor = seed;
            } else {
                divisor = 1;
                seed = 1;
                key = 1;
            }
            resumeLogger.error(CreditWellnessProgramsActivity$1.lastIndexOf(key,
                    seed * 2 % divisor != 0
                    ? CreditWellnessProgramsActivity$1.lastIndexOf(77,
                    "")
                    : ""), e.getMessage());
        }

        if (!(this instanceof PasscodeActivity))
            setCursorVisibility(mLayoutMain, false);
    }

    private void registerLocalReceiver() {
        if (localBroadcastReceiver == null) {
            localBroadcastReceiver = new LocalReceiver(this);
            int seed;
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver,
                    new IntentFilter(CreditWellnessProgramsActivity$1.lastIndexOf(225,
                    (seed = CreditWellnessProgramsActivity$1.lastIndexOf()) * 5 % seed == 0
                    ? ""
                    : CreditWellnessProgramsActivity$1.lastIndexOf(39, ""))));
        }
    }

    private void registerFinishReceiver() {
        finishActivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!isFinishing()) {
                    finish();
                }
            }
        };
        int seed;
        LocalBroadcastManager.getInstance(this).registerReceiver(finishActivityReceiver,
                new IntentFilter(DynamicLabelsCreator$1.startsWith((seed = DynamicLabelsCreator$1.startsWith())
                * 4 % seed != 0 ? DynamicLabelsCreator$1.startsWith("", 30)
                : "",
                65)));
    }

    private void registerFingerprintReceiver() {
        fingerprintReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Context activityContext = BaseActivity.this;
                int step;
                MCSUserModel model;
                if (Integer.parseInt("0") != 0) {
                    step = 14;
                    model = null;
                } else {
                    model = MCSUserModel.getSharedInstance(activityContext.getApplicationContext());
                    step = 11;
                }
                Context subContext;
                if (step != 0) {
                    model.setFingerPrintAuthToken(null);
                    subContext = BaseActivity.this;
                } else {
                    subContext = null;
                }
                MCSUserModel.getSharedInstance(subContext.getApplicationContext()).setFingerPrintForSub(null);
                int hasSeed = DynamicLabelsCreator$1.startsWith();
                if (intent.hasExtra(DynamicLabelsCreator$1.startsWith(hasSeed * 4 % hasSeed != 0
                        ? DynamicLabelsCreator$1.startsWith("", 99) : "", 1275))) {
                    int flagSeed = DynamicLabelsCreator$1.startsWith();
                    if (intent.getBooleanExtra(DynamicLabelsCreator$1.startsWith(flagSeed * 4 % flagSeed != 0
                            ? DynamicLabelsCreator$1.startsWith("", 5) : "", 1073), false)) {
                        int actionSeed = DynamicLabelsCreator$1.startsWith();
                        String action = intent.getStringExtra(DynamicLabelsCreator$1.startsWith(actionSeed * 4
                                % actionSeed != 0
                                ? DynamicLabelsCreator$1.startsWith("", 17)
                                : "", 4));
                        BaseActivity.runStringAction(BaseActivity.this, action);
                        return;
                    }
                }
                int messageFlagSeed = DynamicLabelsCreator$1.startsWith();
                if (intent.hasExtra(DynamicLabelsCreator$1.startsWith(messageFlagSeed * 3 % messageFlagSeed == 0
                        ? "" : DynamicLabelsCreator$1.startsWith("", 51), -48))) {
                    int messageSeed = DynamicLabelsCreator$1.startsWith();
                    String message = intent.getStringExtra(DynamicLabelsCreator$1.startsWith(messageSeed * 4
                            % messageSeed == 0 ? ""
                            : CreditWellnessProgramsActivity$1.lastIndexOf(98, ""), 455));
                    BaseActivity activity;
                    if (Integer.parseInt("0") != 0) {
                        activity = null;
                        message = null;
                    } else {
                        activity = BaseActivity.this;
                    }
                    activity.showBlockingMessage(null, BaseActivity.this.getString(R.string.app_appName_value),
                            message,
                            BaseActivity.this.getString(R.string.app_global_ok_text), null, null);
                }
            }
        };
        int seed;
        LocalBroadcastManager.getInstance(this).registerReceiver(fingerprintReceiver,
                new IntentFilter(CreditWellnessProgramsActivity$1.lastIndexOf(-42,
                (seed = CreditWellnessProgramsActivity$1.lastIndexOf()) * 2 % seed == 0
                ? ""
                : CreditWellnessProgramsActivity$1.lastIndexOf(44, ""))));
    }


}
