package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedButton;
import com.beltera.mcs.views.userjourney.CompanionAppHelper;
import com.beltera.mcs.views.userjourney.CompanionAppIntroActivity;
import compat.ColorCompat;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {

    public static final String LOGOUT_FROM_SUBORDINATE_APP = "";
    SharedPreferences sharedPreferences;
    private ImageSwitcher imageSwitcher;
    private Button getStartedButton, loginButton;
    private LinearLayout bottomBarLayout;
    private LinearLayout contentLayout;
    boolean bottomBarShown;
    boolean optionFlag;
    private TextView textView;
    List<String> valueList;
    KeyStore keyStore;
    private CompanionAppHelper companionAppHelper;
    private int counter = 0;
    private ArrayList<Drawable> animationImages = new ArrayList<Drawable>();
    boolean canProcess = true;
    int attempts = 0;
    boolean flagD = false, flagE = false, flagF = false;
    boolean firstLaunchUpdated = false;
    boolean stateFlag = false;
    private String pendingUrl = null;

    private static String loginTag;

    private static boolean appLaunched = false;

    public static final int FINGERPRINT_LOGIN = 102;

    private BroadcastReceiver receiver;

    // Finishes the screen shortly after the broadcast arrives.
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        private void finishActivity() {
            try {
                LandingPageActivity.this.finish();
            } catch (ArrayOutOfBoundsException e) {
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                new Handler(Looper.getMainLooper()).postDelayed(() -> finishActivity(), 500L);
            } catch (ArrayOutOfBoundsException e) {
            }
        }
    };

    // Logs the broadcast and requests the landing page data again.
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        private void refreshData() {
            BaseActivity activity = LandingPageActivity.this;
            if (activity.controller == null) {
                activity.controller = new LandingPageViewController(activity, activity);
            }
            BaseActivity loggingActivity = LandingPageActivity.this;
            String guardText = "0";
            int guard = Integer.parseInt("0");
            int keyOffset = 0;
            int branch = 3;
            int seed = 1;
            int tagBranch;
            int tagBase;
            MCSLogger logger;
            int tagDelta;
            if (guard != 0) {
                tagBranch = 7;
                tagBase = 0;
                logger = null;
                tagDelta = 1;
            } else {
                logger = loggingActivity.logger;
                tagBase = 29;
                tagDelta = 5;
                tagBranch = 3;
            }
            int tagFactor;
            int tagKey;
            int tagDivisor;
            if (tagBranch != 0) {
                tagFactor = StringLookup.lastIndexOf();
                tagKey = tagBase - tagDelta;
                tagDivisor = tagFactor;
            } else {
                tagFactor = 1;
                tagDivisor = 1;
                tagKey = 1;
            }
            int messageMultiplier = 2;
            String tag = StringLookup.lastIndexOf(tagKey,
                    tagFactor * 2 % tagDivisor == 0 ? ""
                    : StringLookup.lastIndexOf(90, ""));
            int messageKey;
            int messageBranch;
            if (Integer.parseInt("0") != 0) {
                messageKey = 1;
                messageBranch = 6;
            } else {
                messageKey = 25;
                messageBranch = 3;
            }
            int messageFactor;
            if (messageBranch != 0) {
                messageFactor = StringLookup.lastIndexOf();
            } else {
                messageMultiplier = 1;
                messageFactor = 1;
            }
            String message = StringLookup.lastIndexOf(messageKey,
                    messageFactor * messageMultiplier % messageFactor == 0
                    ? ""
                    : StringLookup.lastIndexOf(20, ""));
            String nextGuardText;
            BaseActivity targetActivity;
            if (Integer.parseInt("0") != 0) {
                nextGuardText = "0";
                targetActivity = null;
                branch = 6;
            } else {
                logger.debug(tag, message);
                targetActivity = LandingPageActivity.this;
                nextGuardText = "0";
            }
            BaseViewController controller;
            int requestKey;
            if (branch != 0) {
                controller = targetActivity.controller;
                requestKey = 4;
                keyOffset = -7;
            } else {
                guardText = nextGuardText;
                controller = null;
                requestKey = 1;
            }
            if (Integer.parseInt(guardText) == 0) {
                requestKey -= keyOffset;
                seed = StringLookup.lastIndexOf();
            }
            controller.requestData(StringLookup.lastIndexOf(requestKey,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 83)),
                    null);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            BaseActivity activity = LandingPageActivity.this;
            int guard = Integer.parseInt("0");
            int seed = 1;
            MCSLogger logger;
            int factor;
            if (guard != 0) {
                logger = null;
                factor = 1;
            } else {
                logger = activity.logger;
                factor = LabelStringDecoder.startsWith();
            }
            int step = 5;
            String tag;
            if (factor * 5 % factor == 0) {
                tag = "";
            } else {
                tag = StringLookup.lastIndexOf(65, "");
            }
            if (Integer.parseInt("0") == 0) {
                tag = LabelStringDecoder.startsWith(tag, 1911);
                step = 2;
            }
            int multiplier;
            int divisor;
            if (step != 0) {
                seed = LabelStringDecoder.startsWith();
                multiplier = 3;
                divisor = seed;
            } else {
                multiplier = 1;
                divisor = 1;
            }
            String message;
            if (seed * multiplier % divisor != 0) {
                message = StringLookup.lastIndexOf(126, "");
            } else {
                message = "";
            }
            logger.debug(tag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(message, 63) : message);
            refreshData();
        }
    };

    static {
        int key = LabelStringDecoder.startsWith();
        loginTag = LabelStringDecoder.startsWith(key * 5 % key == 0 ? ""
                : StringLookup.lastIndexOf(64, ""), 3);
    }

    public static void handleIntent(LandingPageActivity activity, Intent intent) {
        try {
            activity.handleIntent2(intent);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    public static void initialize(LandingPageActivity activity) {
        activity.routeLaunchFlow();
    }

    public static ImageSwitcher getImageSwitcher(LandingPageActivity activity) {
        return activity.imageSwitcher;
    }

    public static ArrayList getDrawables(LandingPageActivity activity) {
        return activity.animationImages;
    }

    public static int getCounter(LandingPageActivity activity) {
        return activity.counter;
    }

    public static int nextCounter(LandingPageActivity activity) {
        try {
            return activity.counter++;
        } catch (ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    public static String getPendingUrl(LandingPageActivity activity) {
        return activity.pendingUrl;
    }

    private void openCompanionIntro(boolean skipLogin) {
        boolean isFingerprintProvisioned = !TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken())
                && getCardAppBiometricManager().isBiometricAvailable();
        Intent intent = new Intent(this, CompanionAppIntroActivity.class);
        int fingerprintKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(4,
                fingerprintKey * 5 % fingerprintKey == 0 ? ""
                : StringLookup.lastIndexOf(45, "")), isFingerprintProvisioned);
        int skipLoginKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(35,
                skipLoginKey * 3 % skipLoginKey != 0 ? StringLookup.lastIndexOf(12, "")
                : ""), skipLogin);
        startActivity(intent);
        finish();
    }

    private static void setCompanionAppEnabled(boolean companionAppEnabled) {
        BaseActivity.appIsCompanionAppEnabled = companionAppEnabled;
    }

    private static void setAppLaunched(boolean launched) {
        appLaunched = launched;
    }

    @SuppressLint({"WrongConstant"})
    private String getParentAppPref(String key) {
        Context parentApp = null;
        try {
            parentApp = createPackageContext(getString(R.string.app_parentAppPackageName_value), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (parentApp == null) {
            return "";
        }
        int prefsKey = LabelStringDecoder.startsWith();
        return parentApp.getSharedPreferences(LabelStringDecoder.startsWith(prefsKey * 3 % prefsKey == 0
                ? ""
                : StringLookup.lastIndexOf(105, ""),
                765), 0).getString(key, "");
    }

    private void resetBottomBar(View view) {
        String colorGuard = "0";
        int guard = Integer.parseInt("0");
        String pendingGuard = "0";
        HashMap<Integer, BottomBarItem> items = null;
        boolean showBar = false;
        String guardText;
        int branch;
        View barView;
        if (guard != 0) {
            guardText = "0";
            branch = 8;
            barView = null;
        } else {
            bottomBarShown = false;
            barView = bottomBarLayout;
            guardText = "0";
            branch = 12;
        }
        BaseActivity activity;
        int step;
        if (branch != 0) {
            barView.setVisibility(8);
            activity = this;
            guardText = "0";
            step = 0;
        } else {
            step = branch + 12;
            activity = null;
        }
        int nextGuard = Integer.parseInt(guardText);
        int fallbackColor = 1;
        if (nextGuard != 0) {
            step += 11;
            showBar = true;
            pendingGuard = guardText;
        } else {
            items = buildBottomBarItems();
            step += 15;
        }
        if (step != 0) {
            activity.setBottomBar(showBar, items, R.style.menu_text_gray);
            activity = this;
        } else {
            colorGuard = pendingGuard;
        }
        activity.setBottomBarColor(Integer.parseInt(colorGuard) == 0
                ? ColorCompat.getColor(this, R.color.app_landingpage_bottomBar_color) : fallbackColor);
        requestData();
    }

    public static void startFingerprintLogin(LandingPageActivity activity, State state, HashMap data) {
        try {
            activity.openFingerprintLogin(state, data);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    public static void requestDataSafely(LandingPageActivity activity, HashMap stateValues) {
        try {
            activity.requestDataWith(stateValues);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    public static int setCounter(LandingPageActivity activity, int newCounter) {
        try {
            activity.counter = newCounter;
            return newCounter;
        } catch (ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    private void requestDataWith(HashMap<String, Object> stateValues) {
        try {
            if (this.controller == null) {
                this.controller = new LandingPageViewController(this, this);
            }
            if (!getResources().getBoolean(R.bool.app_isStubData_enabled)) {
                BaseViewController controller = this.controller;
                int factor;
                int multiplier;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    factor = 1;
                    multiplier = 1;
                    divisor = 1;
                } else {
                    factor = LabelStringDecoder.startsWith();
                    multiplier = 5;
                    divisor = factor;
                }
                controller.requestData(LabelStringDecoder.startsWith(factor * multiplier % divisor == 0 ? ""
                        : StringLookup.lastIndexOf(33, ""), -39), stateValues);
            }
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    private void onFirstLaunchChanged(boolean firstLaunchUpdated) {
        if (firstLaunchUpdated) {
            this.firstLaunchUpdated = true;
            getCompanionAppHelper().updateFirstLaunch();
        }
    }

    private void handlePushPayload(String data) {
        if (data.contains("")) {
            String[] stateArr = data.split("");
            if (stateArr != null && stateArr.length > 0 && stateArr[0] != null) {
                PushNavHander.getSharedInstance(this).setKey(stateArr[0]);
            }
            if (!(stateArr == null || stateArr.length <= 1 || stateArr[1] == null)) {
                PushNavHander.getSharedInstance(this).setId(stateArr[1]);
            }
            if (!(stateArr == null || stateArr.length <= 2 || stateArr[2] == null)) {
                PushNavHander.getSharedInstance(this).setSubscriberId(stateArr[2]);
            }
            if (!(stateArr == null || stateArr.length <= 3 || stateArr[3] == null)) {
                if (Long.parseLong(stateArr[3]) != Long.MIN_VALUE) {
                    PushNavHander.getSharedInstance(this).setTransactionTime(Long.parseLong(stateArr[3]));
                }
            }
        }
    }

    private void handleIntent2(Intent intent) {
        OnDotAppUtils.updateDynamicBranding(this);
        int branch;
        String guardText;
        int colorId;
        if (Integer.parseInt("0") != 0) {
            branch = 15;
            guardText = "0";
            colorId = 1;
        } else {
            colorId = getColor(R.color.color_app_theme);
            guardText = "0";
            branch = 6;
        }
        HashMap<Integer, BottomBarItem> items = null;
        LandingPageActivity activity;
        if (branch != 0) {
            OnDotAppUtils.setStatusBarColor(colorId, this);
            activity = this;
            guardText = "0";
        } else {
            activity = null;
        }
        if (Integer.parseInt(guardText) == 0) {
            ((OndotBrandedButton) activity.getStartedButton).setColorForButton();
        }
        ((OndotBrandedButton) this.loginButton).setColorForButton();
        if (intent != null && mLayoutBottomBar != null) {
            if (intent.getExtras() != null) {
                BaseBundle extras = intent.getExtras();
                int guard = Integer.parseInt("0");
                int multiplier = 4;
                int extraKey;
                int extraBranch;
                if (guard != 0) {
                    extraKey = 1;
                    extraBranch = 4;
                } else {
                    extraKey = 3;
                    extraBranch = 7;
                }
                int factor;
                if (extraBranch != 0) {
                    factor = StringLookup.lastIndexOf();
                } else {
                    multiplier = 1;
                    factor = 1;
                }
                if (extras.containsKey(StringLookup.lastIndexOf(extraKey,
                        factor * multiplier % factor == 0 ? ""
                        : LabelStringDecoder.startsWith("", 118)))) {
                    return;
                }
            }
            int menuStyle;
            if (Integer.parseInt("0") != 0) {
                menuStyle = 1;
            } else {
                items = buildBottomBarItems();
                menuStyle = R.style.menu_text_gray;
            }
            setBottomBar(true, items, menuStyle);
            setBottomBarColor(ColorCompat.getColor(this, R.color.app_landingpage_bottomBar_color));
        }
    }

    private void openFingerprintLogin(State state, HashMap<String, Object> queuedStateValues) {
        boolean isFingerprintProvisioned = isBiometricEnabled();
        Intent intent = new Intent(this, LoginFingerprint.class);
        int stateKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(5,
                stateKey * 2 % stateKey == 0 ? ""
                : StringLookup.lastIndexOf(36, "")), String.valueOf(state.getStateId()));
        int valuesKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3,
                valuesKey * 4 % valuesKey == 0 ? ""
                : StringLookup.lastIndexOf(107, "")), queuedStateValues);
        int provisionedKey = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3,
                provisionedKey * 5 % provisionedKey == 0 ? ""
                : LabelStringDecoder.startsWith("", 53)), isFingerprintProvisioned);
        if (!isFingerprintProvisioned) {
            int passcodeKey = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(6,
                    passcodeKey * 3 % passcodeKey == 0 ? ""
                    : LabelStringDecoder.startsWith("", 106)), shouldShowPasscodePage());
        }
        getStartActivityForResultWrapper().launch(intent, FINGERPRINT_LOGIN, this);
    }
}
