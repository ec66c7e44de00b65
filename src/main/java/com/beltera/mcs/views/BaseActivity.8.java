package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.database.DBHandler;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.service.MCSAppService;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.Res;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import com.beltera.mcs.widgets.InstantAutoComplete;
import com.beltera.mcs.widgets.MCSCustomDialog;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;
import com.beltera.mcs.widgets.PasswordEditText;

public abstract class BaseActivity extends AppCompatActivity implements y2.a_2.a_3, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected static boolean appIsCompanionAppEnabled = false;
    protected MCSLogger logger = new MCSLogger();
    MCSCustomDialog customDialog;
    MCSCustomDialogWithInput customDialogWithInput;
    protected TextView connectingToServer;
    protected boolean appForLowerVersionServer;
    protected boolean isLandingPageStart;
    protected LandingPageViewController landingPageController = null;
    protected static View.OnTouchListener editBoxTouchListener = null;
    private Res resourceHelper;
    DialogClickListener button1Listener = new DialogClickListener() {
        @Override
        public void onButton1Click() {

            if (BaseActivity.this instanceof LandingPageActivity) {
                finish();
            } else {
                handleLogout(false, false, null, null);
            }
        }
    };
    private BroadcastReceiver blockingReceiver;
    View focusView = null;
    private BroadcastReceiver appStateReceiver;
    private BroadcastReceiver sessionReceiver;
    private BroadcastReceiver timeoutReceiver;
    private BroadcastReceiver broadcastReceiver;

    DialogInterface.OnCancelListener cancelListener;
    DialogInterface.OnCancelListener cancelListener2;

    BroadcastReceiver localBroadcastReceiver;

    DynamicLinkWebViewLaunchListener webViewLaunchListener;

    private BroadcastReceiver finishActivityReceiver;

    private BroadcastReceiver fingerprintReceiver;

    public static void setAppIsCompanionAppEnabled(boolean appIsCompanionAppEnabled) {
        BaseActivity.appIsCompanionAppEnabled = appIsCompanionAppEnabled;
    }

    private void openBlockerDialog() {
        try {
            startActivity(new Intent(getApplicationContext(), OndotBlockerDialogActivity.class));
            finish();
        } catch (Exception e) {

        }
    }

    public static void setCursorVisibility(View v, boolean hasFocus) {
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            if (editText.getVisibility() == View.VISIBLE && editText.isEnabled()) {
                editText.setCursorVisible(hasFocus);
                if (!hasFocus && !(v instanceof InstantAutoComplete) && !(v instanceof PasswordEditText)) {
                    editText.setOnTouchListener(editBoxTouchListener);
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setCursorVisibility(Integer.parseInt("0") != 0 ? null : ((ViewGroup) v).getChildAt(i), hasFocus);
            }
        }
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem instanceof ViewGroup)
                listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            listItem.measure(0, 0);
            int itemHeight = 1;
            if (Integer.parseInt("0") != 0) {
                totalHeight = 1;
            } else {
                itemHeight = listItem.getMeasuredHeight();
            }
            totalHeight += itemHeight;
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        ViewGroup.LayoutParams params = null;
        if (Integer.parseInt("0") == 0) {
            layoutParams.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            params = layoutParams;
        }
        listView.setLayoutParams(params);
    }

    public void checkForFingerPrintCapablity() {
        MCSLogger errorLogger = null;
        try {
            if (getCardAppBiometricManager().isFingerprintSupported() && !appForLowerVersionServer) {
                DBHandler.getInstance(this)
                        .getWritableDatabase(Integer.parseInt("0") != 0 ? null
                                : DBHandler.getInstance(this).getDbIdentifier())
                        .delete(OndotTables.PASSCODE.getName(), null, null);
            }
        } catch (java.lang.Exception e) {
            int keyBase;
            int keyOffset;
            int step;
            if (Integer.parseInt("0") != 0) {
                keyBase = 0;
                step = 14;
                keyOffset = 0;
            } else {
                errorLogger = logger;
                keyBase = 69;
                keyOffset = 13;
                step = 8;
            }
            int key;
            int seed;
            if (step != 0) {
                key = keyBase + keyOffset;
                seed = StringLookup.lastIndexOf();
            } else {
                key = 1;
                seed = 1;
            }
            errorLogger.error(StringLookup.lastIndexOf(key,
                    seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(16, "")),
                    e.getMessage());
        }
    }

    @Override
    public void attachBaseContext(Context base) {

        if (OnDotAppUtils.isUnitTest()) {
            super.attachBaseContext(base);
        } else {
            String language = LanguageHelper.getLanguageHelper().getLanguageFromPref(base);
            super.attachBaseContext(OnDotAppUtils.switchLocal(base, language, null));
        }
    }

    public void bottomBarVisibility(
            final boolean visible, final View view) {
        Animation a = null;
        if (visible) {
            Context applicationContext = getApplicationContext();
            if (Integer.parseInt("0") == 0) {
                a = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up);
            }
            connectingToServer.startAnimation(AnimationUtils
                    .loadAnimation(getApplicationContext(), R.anim.slide_down));
        } else {
            Context applicationContext = getApplicationContext();
            if (Integer.parseInt("0") == 0) {
                a = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down);
            }
            connectingToServer.startAnimation(AnimationUtils
                    .loadAnimation(getApplicationContext(), R.anim.slide_up));
        }
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    if (visible) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }
        });
        view.startAnimation(a);
    }

    public void broadCastSend(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getApplicationContext().getPackageName());
        StringBuilder permission = new StringBuilder().append(getPackageName());
        int seed = StringLookup.lastIndexOf();
        sendBroadcast(intent,
                permission.append(StringLookup.lastIndexOf(3,
                        seed * 2 % seed != 0 ? StringLookup.lastIndexOf(51, "") : ""))
                        .toString());
    }

    public abstract void buildUserInterface();

    // Shown only when one of the two features is enabled and the per-subscriber flag is not set yet.
    public boolean canQuickWizardPageShow() {
        boolean quickWizardFlag = true;
        SystemConfig sysConfig = Integer.parseInt("0") != 0 ? null : SystemConfig.getSharedInstance(getApplicationContext());
        int factor = 5;
        int seed;
        if (Integer.parseInt("0") != 0) {
            factor = 1;
            seed = 1;
        } else {
            seed = StringLookup.lastIndexOf();
        }
        boolean bTrue = sysConfig.isFeatureEnable(StringLookup.lastIndexOf(189,
                seed * factor % seed != 0 ? StringLookup.lastIndexOf(68, "") : ""));
        if (!bTrue) {
            Context applicationContext = getApplicationContext();
            SystemConfig sysConfigTTL = Integer.parseInt("0") != 0 ? null : SystemConfig.getSharedInstance(applicationContext);
            int seedTTL = StringLookup.lastIndexOf();
            bTrue = sysConfigTTL.isFeatureEnable(StringLookup.lastIndexOf(-48,
                    seedTTL * 3 % seedTTL == 0 ? "" : StringLookup.lastIndexOf(53, "")));
        }
        int prefsSeed;
        int prefsKey;
        if (Integer.parseInt("0") != 0) {
            prefsSeed = 1;
            prefsKey = 1;
        } else {
            prefsSeed = StringLookup.lastIndexOf();
            prefsKey = 4;
        }
        String name = StringLookup.lastIndexOf(prefsKey,
                prefsSeed * 2 % prefsSeed == 0 ? "" : LabelStringDecoder.startsWith("", 104));

        SharedPreferences sharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE);
        int keySeed = StringLookup.lastIndexOf();
        boolean isAlreadyLoggedIn =
                sharedPreferences
                        .getBoolean(
                                StringLookup.lastIndexOf(24,
                                        keySeed * 4 % keySeed != 0 ? StringLookup.lastIndexOf(15, "") : "")
                                        + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(),
                                false);

        if (!bTrue || isAlreadyLoggedIn) {
            quickWizardFlag = false;
        }
        return quickWizardFlag;
    }

    public boolean canShowPasscodePage() {
        return appForLowerVersionServer || !getCardAppBiometricManager().isFingerprintSupported();
    }

    public void callRequiredApisOnAppResumeFromBackground(boolean getUserStatus) {
        if (landingPageController == null)
            landingPageController = new LandingPageViewController(this, this);

        if (!isLandingPageStart) {
            String ondotCookie = OndotAuthObject.getOndotCookie(this);
            int seed = 1;
            int factor;
            int divisor;
            if (ondotCookie == null || ondotCookie.equalsIgnoreCase("") || !getUserStatus) {
                if (!OnDotAppUtils.isSDKMode()) {
                    if (Integer.parseInt("0") != 0) {
                        factor = 1;
                        divisor = 1;
                    } else {
                        seed = LabelStringDecoder.startsWith();
                        factor = 3;
                        divisor = seed;
                    }
                    landingPageController.requestData(LabelStringDecoder.startsWith(seed * factor % divisor == 0 ? ""
                            : StringLookup.lastIndexOf(114, ""), 4), null);
                }
            } else {
                if (Integer.parseInt("0") != 0) {
                    factor = 1;
                    divisor = 1;
                } else {
                    seed = LabelStringDecoder.startsWith();
                    factor = 2;
                    divisor = seed;
                }
                landingPageController.requestData(LabelStringDecoder.startsWith(seed * factor % divisor == 0 ? ""
                        : StringLookup.lastIndexOf(97, ""), 343), null);
            }
        }
    }

    public void changeAccessibilityActionTalkback(final View view, final CharSequence actionLabel) {
        try {
            ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View v,
                                                              AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(v, info);
                    info.addAction(Integer.parseInt("0") != 0 ? null
                            : new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, actionLabel));
                }
            });
        } catch (Exception e) {
            // Do nothing in case of exception.
        }
    }

    public void callVerifyCheck(boolean onResume) {
        try {
            if (onResume) {
                checkSessionOnResume();
            } else {
                requestData();
            }
        } catch (Exception e) {

        }
    }

    public void cleanUpObject() {
        DynamicLinkWebViewLaunchListener dynamicLinkListenerObject = DynamicLinkManager.getInstance().getDynamicLinkWebViewLaunchListener();
        if (dynamicLinkListenerObject == webViewLaunchListener) {
            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(null);
        }
    }

    public boolean canShowLocationOnBoarding() {
        Context appInstance = MCSApplicationInstance.getInstance();
        int prefsSeed = LabelStringDecoder.startsWith();
        String prefsNameKey = prefsSeed * 5 % prefsSeed != 0 ? LabelStringDecoder.startsWith("", 120) : "";
        String prefsName = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefsNameKey, 60) : prefsNameKey;
        SharedPreferences sharedPreferences = appInstance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int keySeed = LabelStringDecoder.startsWith();
        boolean seenTutorial = sharedPreferences.getBoolean(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
                ? StringLookup.lastIndexOf(12, "") : "", 1739), false);
        AppLocationOnBoardingHandler handler;
        if (Integer.parseInt("0") != 0) {
            handler = null;
            seenTutorial = true;
        } else {
            handler = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance());
        }
        int launchCounter = handler.getLaunchCounter();
        int laterCounter = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance()).getLaterCounter();
        boolean locationOnboarding = false;
        if (!seenTutorial) {
            SystemConfig sharedInstance = SystemConfig.getSharedInstance(MCSApplicationInstance.getInstance());
            int seed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                factor = 4;
                divisor = seed;
            }
            if (sharedInstance.isFeatureEnable(LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? StringLookup.lastIndexOf(28, "") : "", 126))
                    && launchCounter >= 5 && laterCounter < 3) {
                locationOnboarding = true;
            }
        }
        return locationOnboarding;
    }

    private void startAppServiceIfNeeded() {
        try {
            if (!MCSAppService.isServiceRunning() && !MCSApplicationInstance.isAppInBackground()) {
                Intent intent = new Intent(this, MCSAppService.class);
                startService(intent);
            }
        } catch (Exception e) {
            // Do nothing.
        }
    }

    private void unregisterLocalBroadcastReceiver() {
        if (localBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver);

            localBroadcastReceiver = null;
        }
    }

    private void unregisterLockReceiver() {
        if (finishActivityReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishActivityReceiver);

            finishActivityReceiver = null;
        }
    }

    private void unregisterResumeReceiver() {
        if (fingerprintReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(fingerprintReceiver);

            fingerprintReceiver = null;
        }
    }

    private void unregisterSessionReceiver() {
        if (sessionReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionReceiver);

            sessionReceiver = null;
        }
    }

    private void unregisterAllReceivers() {
        if (timeoutReceiver != null) {
            unregisterReceiver(timeoutReceiver);
            timeoutReceiver = null;
        }
        unregisterSessionReceiver();
        unregisterResumeReceiver();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }

        if (blockingReceiver != null) {
            unregisterReceiver(blockingReceiver);
            blockingReceiver = null;
        }

        if (appStateReceiver != null) {
            unregisterReceiver(appStateReceiver);
            appStateReceiver = null;
        }
    }

    public boolean checkPermissionGranted(String permission) {
        boolean isPermissionGranted = false;
        try {
            if (s1.b_2.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
            }
        } catch (Exception e) {
            // do nothing.
        }
        return isPermissionGranted;
    }
}
