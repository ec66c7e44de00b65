/*
 * Routes an app launch to its first screen and runs the landing view shown while that choice is
 * made. Launch extras, deep-link queries and values stored by a parent app are copied into
 * MCSUserModel, PushNavHander, OndotAuthObject and pendingUrl, and then LandingPageViewController
 * requests landing data. Server replies come back through onData, which dispatches on a response
 * type to relaunch, run a multi-step login, check passcode and EULA state, or show the login,
 * retry and bottom bar views. Launched screens report back through onReceiveActivityResult by
 * request and result code, and receivers registered in onCreate can finish the screen, refresh its
 * data or reapply branding.
 */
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
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.database.Cursor;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.utils.SystemConfig;
import java.util.Map;
import android.app.NotificationManager;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.userjourney.CompanionAppDialogActivity;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.utils.DeviceUuidFactory;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.sdk.internal.utils.ProcessorMigrationUtility;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import java.security.KeyStoreException;
import java.util.Enumeration;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import com.beltera.mcs.multilingual.LanguageHelper;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityEvent;
import com.beltera.mcs.database.FiAssetIdProvider;
import android.content.res.Configuration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.beltera.mcs.widgets.LandingPageImageView;
import android.content.res.Resources;
import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.push.view.WelcomePushNotification;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.login.LoginMultiStepHelper;
import com.beltera.mcs.login.LoginMultiStepNavHelper;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.sdk.internal.api.request.LoginMultiStepRequest;
import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import java.io.File;
import android.content.res.TypedArray;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import com.beltera.mcs.utils.OnDotDialogUtils;
import androidx.core.content.ContextCompat;

/**
 * Landing page. Responsible for allowing user to select from login or register
 * options.
 *
 */
public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {

    public static final String LOGOUT_FROM_SUBORDINATE_APP = "";

    // Persistent storage of application settings
    SharedPreferences sharedPreferences;
    /**
     * Assigned by startImageSwticher from R.id.imageSwitcher1 and returned as it stands by the
     * static getImageSwitcher accessor. It stays null until the landing animation resource flag is
     * on and startImageSwticher has run, so readers of the accessor must allow for null.
     */
    private ImageSwitcher imageSwitcher;
    /**
     * getStartedButton holds the R.id.button_landing_login view and loginButton holds the
     * R.id.app_landingpage_newUser_text view. Only buildUserInterface assigns them, and
     * handleIntent2, onClick, updateNewUserButton and the result handlers use them without null
     * checks, so buildUserInterface must run first.
     */
    private Button getStartedButton, loginButton;

    /**
     * Landing page bottom bar
     */
    private LinearLayout bottomBarLayout;
    /**
     * The R.id.layout_login panel, assigned only in buildUserInterface. loginVsRetryViewHandler
     * hides it for the retry panel or fades it in for the login path, and result codes 100 and 101
     * in onReceiveActivityResult make it visible again.
     */
    private LinearLayout contentLayout;
    /**
     * Guards onUpdateComplete so that the retry or companion view is built only once per cycle.
     * resetBottomBar, buildUserInterface and the logout result code 1011 set it back to false, so
     * the next update builds the view again.
     */
    boolean bottomBarShown;
    boolean optionFlag;
    private TextView textView;
    List<String> valueList;
    /**
     * Loaded lazily by loadKeyStoreAliases, which handleLaunchIntent calls only when the parent
     * app fallback finds stored values and the field is still null. clearStoredCredentials deletes
     * an entry from it right after, so that method relies on this load having happened.
     */
    KeyStore keyStore;
    /**
     * Created on first use by getCompanionAppHelper; onFirstLaunchChanged is its only caller in
     * this class.
     */
    private CompanionAppHelper companionAppHelper;
    /**
     * Changed only through the static getCounter, nextCounter and setCounter accessors; nothing in
     * this class reads it directly.
     */
    private int counter = 0;
    /**
     * Filled with drawables from R.array.app_landingpage_animationImages_values by
     * startImageSwticher, which clears it first so a second call does not add the images twice.
     * The static getDrawables accessor returns this same list object, not a copy.
     */
    private ArrayList<Drawable> animationImages = new ArrayList<Drawable>();
    /**
     * Set back to true by buildUserInterface and cleared when the launch intent carries the 404
     * int extra. onData checks it before sending the feature-driven request when no cookie is
     * stored and before showing a server error message, so a 404 relaunch neither requests that
     * data nor shows those messages.
     */
    boolean canProcess = true;
    /**
     * Counts the token-reset retries that onData makes for two specific error message codes. The
     * first matching error moves it from 0 to 1 and retries; once it is 1, the next matching error
     * shows its message instead. Nothing in this class sets it back to 0.
     */
    int attempts = 0;
    boolean flagD = false, flagE = false, flagF = false;
    /**
     * Latched true only by onFirstLaunchChanged(true), which the launch-data branches of
     * handleLaunchIntent call. Once true, the matching-passcode path of checkPasscodeThenContinue
     * goes to the EULA check, onData skips checkPasscodeThenContinue for status code 0,
     * routeLaunchFlow skips its first-launch login branch, and loginVsRetryViewHandler opens the
     * companion intro.
     */
    boolean firstLaunchUpdated = false;
    boolean stateFlag = false;
    /**
     * SSO payload for the current launch. handleLaunchIntent clears it at entry and fills it from
     * an extra, a deep-link query parameter or a decrypted parent app value, then hands it to
     * DynamicLinkManager. The login listener in onData reads it through getPendingUrl for each
     * LoginMultiStepRequest.
     */
    private String pendingUrl = null;

    /**
     * Name under which a push payload is found, both as a string extra of the launch intent and as
     * a deep-link query parameter. The static initializer sets it, and handleLaunchIntent resolves
     * it again with the same argument 3 when companion auto-redirect is enabled.
     */
    private static String loginTag;

    /**
     * Set true when checkEulaState opens the EULA screen and false when request code 6677 returns.
     * While it is true requestData sends nothing, so landing data loads wait for the EULA result;
     * being static, the flag also carries over to a new instance of this activity.
     */
    private static boolean appLaunched = false;

    /**
     * Request code of the LoginFingerprint screen opened by openFingerprintLogin.
     * onReceiveActivityResult tests it before any result code, so a fingerprint result is never
     * handled by the result-code branches.
     */
    public static final int FINGERPRINT_LOGIN = 102;

    private BroadcastReceiver receiver;

    // Finishes the screen shortly after the broadcast arrives.
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        // Called from the posted runnable below; only ArrayOutOfBoundsException thrown by finish
        // is caught and ignored.
        private void finishActivity() {
            try {
                LandingPageActivity.this.finish();
            } catch (ArrayOutOfBoundsException e) {
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The Handler is bound to the main looper, so finish runs on the UI thread 500 ms
                // after the broadcast arrives, whichever thread delivered it. Only
                // ArrayOutOfBoundsException from scheduling is caught.
                new Handler(Looper.getMainLooper()).postDelayed(() -> finishActivity(), 500L);
            } catch (ArrayOutOfBoundsException e) {
            }
        }
    };

    // Logs the broadcast and requests the landing page data again.
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        // Makes sure the activity has a controller, writes one debug line, then sends one landing
        // request. The tag, message and request name are each resolved through StringLookup from
        // the numbers traced in the steps below.
        private void refreshData() {
            BaseActivity activity = LandingPageActivity.this;
            if (activity.controller == null) {
                activity.controller = new LandingPageViewController(activity, activity);
            }
            BaseActivity loggingActivity = LandingPageActivity.this;
            String guardText = "0";
            // Integer.parseInt("0") is always 0, so each guard test in this method takes the
            // branch that uses the activity's logger and controller; the same holds for the
            // parseInt("0") checks further down.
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
            // tagBranch is 3 here, so tagKey is 29 - 5 = 24 and tagDivisor equals tagFactor. For a
            // nonzero factor that does not overflow, tagFactor * 2 % tagDivisor is 0 and the
            // lookup takes the conditional's first argument; a zero factor would throw
            // ArithmeticException from the modulo.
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
            // messageBranch is 3, so messageFactor comes from StringLookup and messageKey stays 25
            // for the message lookup below.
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
                // The refresh is logged under the resolved tag and message before the controller
                // is read and the request goes out.
                logger.debug(tag, message);
                targetActivity = LandingPageActivity.this;
                nextGuardText = "0";
            }
            BaseViewController controller;
            int requestKey;
            // branch keeps its initial 3 because the else branch above was taken, so controller is
            // read from the activity and the key parts become 4 and -7.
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
                // requestKey becomes 4 - (-7) = 11 here, which is the number passed to
                // StringLookup to resolve the request name.
                requestKey -= keyOffset;
                seed = StringLookup.lastIndexOf();
            }
            // The controller was created at the top of this method when it was null, so the
            // request always has a controller on this path.
            controller.requestData(StringLookup.lastIndexOf(requestKey,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 83)),
                    null);
        }

        // Logs that the refresh broadcast arrived, with a tag and a message resolved through
        // LabelStringDecoder, then delegates the request to refreshData.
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
            // factor * 5 % factor is 0 for a nonzero factor that does not overflow, so tag starts
            // as the first literal; the next block then resolves it with 1911 and sets step to 2.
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
            // seed * 3 % seed, with divisor equal to seed, is 0 for a nonzero seed, so message
            // takes the literal that the logging call resolves with 63.
            if (seed * multiplier % divisor != 0) {
                message = StringLookup.lastIndexOf(126, "");
            } else {
                message = "";
            }
            logger.debug(tag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(message, 63) : message);
            // The log line is written first, then refreshData creates the controller if needed and
            // sends the request.
            refreshData();
        }
    };

    static {
        // Runs once when the class loads. The modulo test picks the conditional's first argument
        // for a nonzero key, and LabelStringDecoder resolves it with 3 into loginTag before any
        // instance code reads it.
        int key = LabelStringDecoder.startsWith();
        loginTag = LabelStringDecoder.startsWith(key * 5 % key == 0 ? ""
                : StringLookup.lastIndexOf(64, ""), 3);
    }

    /**
     * Static bridge through which intentReceiver reaches the private handleIntent2; only
     * ArrayOutOfBoundsException is caught here.
     */
    public static void handleIntent(LandingPageActivity activity, Intent intent) {
        try {
            activity.handleIntent2(intent);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Static bridge that the multi-step login listener in onData calls when the login completes,
     * so routeLaunchFlow runs again for the new session.
     */
    public static void initialize(LandingPageActivity activity) {
        activity.routeLaunchFlow();
    }

    /**
     * Returns the field as it stands; it is null until startImageSwticher has run.
     */
    public static ImageSwitcher getImageSwitcher(LandingPageActivity activity) {
        return activity.imageSwitcher;
    }

    /**
     * Returns the live animationImages list, so changes made by a caller are seen by this
     * activity.
     */
    public static ArrayList getDrawables(LandingPageActivity activity) {
        return activity.animationImages;
    }

    public static int getCounter(LandingPageActivity activity) {
        return activity.counter;
    }

    /**
     * Post-increment: the value before the step is returned, so a counter of 2 returns 2 and
     * leaves 3; the handler returns 0 only if ArrayOutOfBoundsException is thrown.
     */
    public static int nextCounter(LandingPageActivity activity) {
        try {
            return activity.counter++;
        } catch (ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    /**
     * Lets the anonymous login listener in onData read pendingUrl and put it into each
     * LoginMultiStepRequest.
     */
    public static String getPendingUrl(LandingPageActivity activity) {
        return activity.pendingUrl;
    }

    /**
     * Starts CompanionAppIntroActivity and finishes this screen. The intro receives one boolean
     * for whether a fingerprint token is stored and biometrics are available, and a second boolean
     * with the caller's skipLogin flag, each under a resolved extra name.
     */
    private void openCompanionIntro(boolean skipLogin) {
        // Both conditions must hold: an empty or null token gives false without asking the
        // biometric manager.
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
        // finish() ends this activity after the intro starts; statements after a call to this
        // method still run before the activity is destroyed.
        finish();
    }

    /**
     * Writes the static companion flag on BaseActivity that many branches here read. onCreate sets
     * it from R.bool.app_isCompanionApp_enabled, and routeLaunchFlow clears it on the
     * non-companion landing path.
     */
    private static void setCompanionAppEnabled(boolean companionAppEnabled) {
        BaseActivity.appIsCompanionAppEnabled = companionAppEnabled;
    }

    /**
     * Only checkEulaState (true) and the 6677 result (false) call this; see the appLaunched field.
     */
    private static void setAppLaunched(boolean launched) {
        appLaunched = launched;
    }

    /**
     * Reads one string from a named preference file of the parent app through a package context.
     * It returns the empty string when the parent package is not installed or the key is absent,
     * and handleLaunchIntent treats an empty result as no stored value.
     */
    @SuppressLint({"WrongConstant"})
    private String getParentAppPref(String key) {
        Context parentApp = null;
        try {
            // Flags 0 give a plain package context; NameNotFoundException leaves parentApp null,
            // and the method then returns the empty string.
            parentApp = createPackageContext(getString(R.string.app_parentAppPackageName_value), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (parentApp == null) {
            return "";
        }
        int prefsKey = LabelStringDecoder.startsWith();
        // The preference file name is resolved with 765 and opened in mode 0, MODE_PRIVATE; a
        // missing key yields the default empty string.
        return parentApp.getSharedPreferences(LabelStringDecoder.startsWith(prefsKey * 3 % prefsKey == 0
                ? ""
                : StringLookup.lastIndexOf(105, ""),
                765), 0).getString(key, "");
    }

    /**
     * Retry handler: hides the bottom bar panel, sets the bottom bar with current items but with
     * showBar false, reapplies the landing bar colour and asks for the landing data again. Traced
     * with parseInt("0") being 0, branch is 12 so the bar is hidden, step goes from 0 to 15 so
     * setBottomBar runs, and colorGuard stays "0" so the resource colour is used rather than the
     * fallback 1.
     */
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
            // Clearing bottomBarShown lets the next onUpdateComplete build the retry or companion
            // view again.
            bottomBarShown = false;
            barView = bottomBarLayout;
            guardText = "0";
            branch = 12;
        }
        BaseActivity activity;
        int step;
        if (branch != 0) {
            barView.setVisibility(View.GONE);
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
            // Items are rebuilt here so that feature flags changed since the last build take
            // effect.
            items = getBottomBarItems();
            step += 15;
        }
        if (step != 0) {
            activity.setBottomBar(showBar, items, R.style.menu_text_gray);
            activity = this;
        } else {
            colorGuard = pendingGuard;
        }
        activity.setBottomBarColor(Integer.parseInt(colorGuard) == 0
                ? ContextCompat.getColor(this, R.color.app_landingpage_bottomBar_color) : fallbackColor);
        // requestData still sends nothing while appLaunched or isSSODataLoading is set or the
        // intent's gating extra is true.
        requestData();
    }

    /**
     * Static bridge the login listener in onData uses to open LoginFingerprint for a state; only
     * ArrayOutOfBoundsException is caught.
     */
    public static void startFingerprintLogin(LandingPageActivity activity, State state, HashMap data) {
        try {
            activity.openFingerprintLogin(state, data);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Static bridge the login listener in onData uses to send the state id and its parameters back
     * through requestDataWith.
     */
    public static void requestDataSafely(LandingPageActivity activity, HashMap stateValues) {
        try {
            activity.requestDataWith(stateValues);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Stores and returns the new value, so setCounter(a, 5) returns 5.
     */
    public static int setCounter(LandingPageActivity activity, int newCounter) {
        try {
            activity.counter = newCounter;
            return newCounter;
        } catch (ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    /**
     * Sends one landing request carrying the given state values, creating the controller first if
     * needed. Nothing is sent when the R.bool.app_isStubData_enabled resource is true, though the
     * controller is still created.
     */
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
                // divisor equals factor, so factor * multiplier % divisor is 0 for a nonzero
                // factor and the first literal is resolved with -39 into the request name.
                controller.requestData(LabelStringDecoder.startsWith(factor * multiplier % divisor == 0 ? ""
                        : StringLookup.lastIndexOf(33, ""), -39), stateValues);
            }
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Only a true argument has an effect: it latches firstLaunchUpdated and asks
     * CompanionAppHelper to record the first launch; passing false never clears the field.
     */
    private void onFirstLaunchChanged(boolean firstLaunchUpdated) {
        if (firstLaunchUpdated) {
            this.firstLaunchUpdated = true;
            getCompanionAppHelper().updateFirstLaunch();
        }
    }

    /**
     * Splits a push payload into positional parts and copies them into PushNavHander: part 0
     * becomes the key, part 1 the id, part 2 the subscriber id and part 3 the transaction time.
     * Trailing parts that are missing are skipped, so a two-part payload sets only key and id.
     */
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
                // Part 3 must parse as a long, or Long.parseLong throws NumberFormatException out
                // of this method. A value equal to Long.MIN_VALUE, the same default
                // handleIncomingIntent passes for its time extra, is not stored.
                if (Long.parseLong(stateArr[3]) != Long.MIN_VALUE) {
                    PushNavHander.getSharedInstance(this).setTransactionTime(Long.parseLong(stateArr[3]));
                }
            }
        }
    }

    /**
     * Reapplies dynamic branding, the status bar colour and both button colours, then shows the
     * bottom bar unless the intent's extras contain a particular key. With a null intent, which
     * onData passes, only the branding and colour steps run.
     */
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
            // parseInt("0") is 0, so the theme colour is read and branch is 6, which makes the
            // next block set the status bar colour.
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
        // Both buttons must already be assigned by buildUserInterface and be OndotBrandedButton
        // instances, or the cast and call fail.
        if (Integer.parseInt(guardText) == 0) {
            ((OndotBrandedButton) activity.getStartedButton).setColorForButton();
        }
        ((OndotBrandedButton) this.loginButton).setColorForButton();
        // mLayoutBottomBar belongs to BaseActivity; when it is null, nothing about the bottom bar
        // changes here.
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
                // extraKey is 3 and extraBranch is 7 on the path taken, so factor comes from
                // StringLookup and the key is resolved with 3.
                if (extras.containsKey(StringLookup.lastIndexOf(extraKey,
                        factor * multiplier % factor == 0 ? ""
                        : LabelStringDecoder.startsWith("", 118)))) {
                    // An intent carrying this extra returns here and leaves the bottom bar as it
                    // is.
                    return;
                }
            }
            int menuStyle;
            if (Integer.parseInt("0") != 0) {
                menuStyle = 1;
            } else {
                items = getBottomBarItems();
                menuStyle = R.style.menu_text_gray;
            }
            // Shown with items from getBottomBarItems, the gray menu style and the landing bar
            // colour.
            setBottomBar(true, items, menuStyle);
            setBottomBarColor(ContextCompat.getColor(this, R.color.app_landingpage_bottomBar_color));
        }
    }

    /**
     * Opens LoginFingerprint for one multi-step login state, passing the state id as a string, the
     * queued state values and whether biometrics are enabled. The result comes back to
     * onReceiveActivityResult under FINGERPRINT_LOGIN.
     */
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
        // The passcode extra, taken from shouldShowPasscodePage, is only added when biometrics are
        // not enabled.
        if (!isFingerprintProvisioned) {
            int passcodeKey = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(6,
                    passcodeKey * 3 % passcodeKey == 0 ? ""
                    : LabelStringDecoder.startsWith("", 106)), shouldShowPasscodePage());
        }
        getStartActivityForResultWrapper().launch(intent, FINGERPRINT_LOGIN, this);
    }

	/**
	 * Decides, after a successful status reply, whether to show PasscodeActivity or go on to the
	 * EULA check. A missing stored passcode value with a stored cookie starts passcode setup with
	 * int extra 1. A matching value with a cookie shows the passcode screen with int extra 0,
	 * unless the first launch was already recorded. Both launches need the feature flag and
	 * canShowPasscodePage, use request code 1007 and return; every other path ends in
	 * checkEulaState.
	 */
	private void checkPasscodeThenContinue() {
		// Any open dialog is closed before another screen starts.
		if (this.customDialog != null)
			this.customDialog.dismiss();

		// Column names, feature keys and extras are obfuscated strings resolved at runtime.
		String passcodeValue = null;
		// Every row is read and the last row's value wins; a null cursor or one without rows
		// leaves passcodeValue null.
		Cursor cursor = this.getPasscodeQueryCursor();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int columnSeed = LabelStringDecoder.startsWith();
				passcodeValue = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(columnSeed * 5 % columnSeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 63), 6)));
			}
		}
		// The cursor is closed once reading is done, whether or not it had rows.
		if (cursor != null)
			cursor.close();

		boolean passcodeMatches = false;
		// An empty or null value never matches; otherwise the value is compared with a resolved
		// constant, case ignored.
		if (!TextUtils.isEmpty(passcodeValue)) {
			int matchSeed = LabelStringDecoder.startsWith();
			passcodeMatches = LabelStringDecoder.startsWith(matchSeed * 5 % matchSeed == 0 ? ""
					: LabelStringDecoder.startsWith("", 108), 2091).equalsIgnoreCase(passcodeValue);
		}

		// Entered when the value does not match or no cookie is stored. A non-null value therefore
		// goes straight to the EULA check at the end of this branch.
		if (!passcodeMatches || OndotAuthObject.getOndotCookie(LandingPageActivity.this).equalsIgnoreCase("")) {
			// Only a missing value together with a stored cookie can lead to passcode setup.
			if (passcodeValue == null) {
				if (!(OndotAuthObject.getOndotCookie(LandingPageActivity.this).equalsIgnoreCase(""))) {
					SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
					int featureSeed = LabelStringDecoder.startsWith();
					if (config.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * 4 % featureSeed != 0
							? LabelStringDecoder.startsWith("", 42) : "", 51)))
					{
						// canShowPasscodePage, from BaseActivity, has the final say after the
						// feature flag.
						if (canShowPasscodePage()) {

							// In the companion app, a request with a single true parameter goes
							// out before the passcode screen opens.
							if (appIsCompanionAppEnabled) {
								if (controller == null) {
									controller = new LandingPageViewController(this, this);
								}
								Map<String, Object> parms = new HashMap<>();
								int keySeed = LabelStringDecoder.startsWith();
								parms.put(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
										: StringLookup.lastIndexOf(75, ""), 2009), true);
								int requestSeed = LabelStringDecoder.startsWith();
								controller.requestData(LabelStringDecoder.startsWith(requestSeed * 4 % requestSeed != 0
										? LabelStringDecoder.startsWith("", 21) : "", 139), parms);
							}

							Intent passcodeSetup = new Intent(this.getApplicationContext(), PasscodeActivity.class);
							// FLAG_ACTIVITY_REORDER_TO_FRONT brings a running PasscodeActivity in
							// this task to the front instead of starting a second one.
							passcodeSetup.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							int checkSeed = LabelStringDecoder.startsWith();
							passcodeSetup.putExtra(LabelStringDecoder.startsWith(checkSeed * 5 % checkSeed != 0
									? LabelStringDecoder.startsWith("", 8) : "", 595), 1);
							int loginSeed = LabelStringDecoder.startsWith();
							passcodeSetup.putExtra(LabelStringDecoder.startsWith(loginSeed * 5 % loginSeed != 0
									? StringLookup.lastIndexOf(23, "") : "", 5), true);

							// Request code 1007 leads to the branch of onReceiveActivityResult
							// that starts the landing page and finishes this screen, but only when
							// the result code is not 100, 101, 1011 or 1012, which are tested
							// first.
							getStartActivityForResultWrapper().launch(passcodeSetup, 1007, this);

							// Returning here skips the EULA check; it runs only on paths that do
							// not open PasscodeActivity.
							return;
						}
					}
				}
			}
			// Any exception from checkEulaState is swallowed, so a failed check leaves the screen
			// unchanged.
			try {
				checkEulaState();
			} catch (Exception e) {
				// ignored
			}
		} else {
			// Matching value with a stored cookie: the same feature and canShowPasscodePage checks
			// guard the passcode screen.
			SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
			int featureSeed = LabelStringDecoder.startsWith();
			if (config.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * 5 % featureSeed == 0 ? ""
					: StringLookup.lastIndexOf(110, ""), 73)))
			{
				if (canShowPasscodePage()) {

					if (appIsCompanionAppEnabled) {
						if (controller == null) {
							controller = new LandingPageViewController(this, this);
						}
						Map<String, Object> parms = new HashMap<>();
						int keySeed = LabelStringDecoder.startsWith();
						parms.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
								: StringLookup.lastIndexOf(87, ""), 6), true);
						int requestSeed = LabelStringDecoder.startsWith();
						controller.requestData(LabelStringDecoder.startsWith(requestSeed * 4 % requestSeed == 0 ? ""
								: LabelStringDecoder.startsWith("", 73), 159), parms);
					}

					// Once launch data recorded the first launch, the EULA check runs in place of
					// the passcode screen.
					if (firstLaunchUpdated) {
						try {
							checkEulaState();
						} catch (Exception e) {
							// ignored
						}
					} else {
						// Differs from the setup launch above only in its int extra, 0 here and 1
						// there, and in leaving out the boolean extra.
						Intent showPasscodeScreen = new Intent(this.getApplicationContext(), PasscodeActivity.class);
						showPasscodeScreen.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						int checkSeed = LabelStringDecoder.startsWith();
						showPasscodeScreen.putExtra(LabelStringDecoder.startsWith(checkSeed * 5 % checkSeed == 0 ? ""
								: LabelStringDecoder.startsWith("", 103), 29), 0);

						getStartActivityForResultWrapper().launch(showPasscodeScreen, 1007, this);
					}
					// Returns after either the EULA check or the passcode launch, so the fallback
					// below runs only when the feature is off or canShowPasscodePage is false.
					return;
				}
			}
			try {
				checkEulaState();
			} catch (Exception e) {
				// ignored
			}
		}
	}
    /**
     * Push flags read by handleIncomingIntent from boolean extras of a type-500 intent. pushFlag
     * is cleared on every call, while pushSecondFlag and pushThirdFlag keep their last values when
     * the intent is not of that type.
     */
    boolean pushFlag = false;
    boolean pushSecondFlag = false;
    boolean pushThirdFlag = false;

    /**
     * Handles any incoming intent
     */
    private void handleIncomingIntent() {
        // Cleared first so that an intent without the push extras does not keep a previous
        // launch's value.
        pushFlag = false;

        int key = LabelStringDecoder.startsWith();
        // The push block runs only when this extra exists and its int value, read from the extras
        // bundle, is 500.
        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 2 % key == 0) ? "" : LabelStringDecoder.startsWith("", 103), 5))) {
            key = LabelStringDecoder.startsWith();
            if (getIntent().getExtras().getInt(LabelStringDecoder.startsWith((key * 5 % key != 0) ? StringLookup.lastIndexOf(27, "") : "", -34)) == 500) {
                key = LabelStringDecoder.startsWith();
                // A non-empty string in this extra starts a fresh push navigation: PushNavHander
                // is reset, marked to log out while navigating and to navigate via push, then
                // filled from whichever extras are present.
                if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 2 % key == 0) ? "" : LabelStringDecoder.startsWith("", 53), 32))) {
                    key = LabelStringDecoder.startsWith();
                    if (getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 5 % key == 0) ? "" : StringLookup.lastIndexOf(31, ""), -47)).length() > 0) {
                        PushNavHander.getSharedInstance(this).resetValues();
                        PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                        PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                        key = LabelStringDecoder.startsWith();
                        String keyName = (key * 3 % key != 0) ? StringLookup.lastIndexOf(39, "") : "";
                        // The navigation key comes from a string extra whose name is resolved with
                        // -82.
                        PushNavHander.getSharedInstance(this).setKey(
                                getIntent().getStringExtra((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(keyName, -82) : keyName));

                        key = LabelStringDecoder.startsWith();
                        // Each optional extra below is copied only when the intent has it. The id
                        // also needs a non-empty string, the subscriber and card reference ids
                        // need a non-null one, and the time and merchant values are copied as
                        // read.
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 5 % key == 0) ? "" : StringLookup.lastIndexOf(115, ""), 6))) {
                            key = LabelStringDecoder.startsWith();
                            if (getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 2 % key != 0) ? LabelStringDecoder.startsWith("", 12) : "", 25)).length() > 0) {
                                key = LabelStringDecoder.startsWith();
                                PushNavHander.getSharedInstance(this).setId(
                                        getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 5 % key == 0) ? "" : StringLookup.lastIndexOf(1, ""), 6)));
                            }
                        }

                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 5 % key != 0) ? StringLookup.lastIndexOf(29, "") : "", 6))) {
                            key = LabelStringDecoder.startsWith();
                            if (getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 2 % key != 0) ? StringLookup.lastIndexOf(35, "") : "", 1829)) != null) {
                                key = LabelStringDecoder.startsWith();
                                PushNavHander.getSharedInstance(this).setSubscriberId(
                                        getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 99), 5)));
                            }
                        }
                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 2 % key == 0) ? "" : StringLookup.lastIndexOf(5, ""), 12))) {
                            key = LabelStringDecoder.startsWith();
                            if (getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 3 % key != 0) ? LabelStringDecoder.startsWith("", 25) : "", 4)) != null) {
                                key = LabelStringDecoder.startsWith();
                                PushNavHander.getSharedInstance(this).setCardRefId(
                                        getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 5 % key != 0) ? StringLookup.lastIndexOf(77, "") : "", 96))
                                );
                            }
                        }
                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(17, ""), 3))) {
                            key = LabelStringDecoder.startsWith();
                            String timeName = (key * 4 % key == 0) ? "" : LabelStringDecoder.startsWith("", 37);
                            // hasExtra was checked, so Long.MIN_VALUE is stored only when the
                            // extra exists but does not hold a long.
                            PushNavHander.getSharedInstance(this).setTransactionTime(
                                    getIntent().getLongExtra((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(timeName, 20) : timeName, Long.MIN_VALUE));
                        }
                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 2 % key != 0) ? StringLookup.lastIndexOf(82, "") : "", -5))) {
                            key = LabelStringDecoder.startsWith();
                            PushNavHander.getSharedInstance(this).setMerchantClass(getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 4 % key != 0) ? StringLookup.lastIndexOf(77, "") : "", 64)));
                        }
                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 4 % key != 0) ? LabelStringDecoder.startsWith("", 68) : "", 119))) {
                            key = LabelStringDecoder.startsWith();
                            PushNavHander.getSharedInstance(this).setMerchantClassId(
                                    getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 4 % key != 0) ? LabelStringDecoder.startsWith("", 78) : "", 101)));
                        }

                    }
                }

                // These three flags are read for any type-500 intent, even when the navigation key
                // extra is missing or empty.
                key = LabelStringDecoder.startsWith();
                pushFlag = getIntent().getBooleanExtra(LabelStringDecoder.startsWith((key * 4 % key != 0) ? StringLookup.lastIndexOf(120, "") : "", 82), false);
                key = LabelStringDecoder.startsWith();
                pushSecondFlag = getIntent().getBooleanExtra(LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(51, ""), 38), false);
                key = LabelStringDecoder.startsWith();
                pushThirdFlag = getIntent().getBooleanExtra(LabelStringDecoder.startsWith((key * 3 % key != 0) ? StringLookup.lastIndexOf(95, "") : "", 22), false);
            }
        }

        key = LabelStringDecoder.startsWith();
        // Notification tap: handled only when the intent's notification id equals the id stored in
        // a resolved preference file and the stored id is not -1.
        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 3 % key != 0) ? StringLookup.lastIndexOf(114, "") : "", 5))) {
            key = LabelStringDecoder.startsWith();
            String flagName = (key * 2 % key != 0) ? LabelStringDecoder.startsWith("", 61) : "";
            if (getIntent().getBooleanExtra(
                    (Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(flagName, 19) : flagName,
                    false)) {

                key = LabelStringDecoder.startsWith();
                String prefsName = (key * 5 % key == 0) ? "" : LabelStringDecoder.startsWith("", 11);
                // The preference file is opened in mode 0, MODE_PRIVATE; both the file and key
                // names are resolved here.
                SharedPreferences settings = getSharedPreferences((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(prefsName, 5) : prefsName, 0);
                key = LabelStringDecoder.startsWith();
                int notificationId =
                        settings.getInt(LabelStringDecoder.startsWith((key * 2 % key != 0) ? StringLookup.lastIndexOf(3, "") : "", 6), -1);
                key = LabelStringDecoder.startsWith();
                String notifyName = (key * 4 % key == 0) ? "" : LabelStringDecoder.startsWith("", 28);
                int notifyId = getIntent().getIntExtra((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(notifyName, 903) :
                        notifyName, -1);

                // For example, stored 7 and intent 7 mark the tap as handled; a stored -1, or an
                // intent id of 8, leaves push state untouched.
                if (notificationId != -1 && notificationId == notifyId) {
                    key = LabelStringDecoder.startsWith();
                    String message = (key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(20, "");
                    this.logger.debug("",
                            (Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(message, 45) : message);
                    if (!TextUtils.isEmpty(getIntent().getAction())) {
                        key = LabelStringDecoder.startsWith();
                        String action = (key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(84, "");
                        // PushActionHandler is told to navigate via push only when the intent's
                        // action equals a resolved action name, case ignored; an empty action
                        // skips the test.
                        if (((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(action, 5) : action).equalsIgnoreCase(getIntent().getAction())) {
                            PushActionHandler.getSharedInstance().setNavigatingViaPush(true);
                        }
                    }
                    SharedPreferences.Editor editor = settings.edit();
                    key = LabelStringDecoder.startsWith();
                    String idName = (key * 2 % key != 0) ? StringLookup.lastIndexOf(1, "") : "";
                    // Writing -1 back makes the same notification act at most once; commit writes
                    // synchronously before returning.
                    editor.putInt((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(idName, 47) : idName, -1).commit();
                }
            }
        }

        key = LabelStringDecoder.startsWith();
        // Action-notification form of the check above: on a matching id it flags an action
        // notification, stores the intent's push data string in PushActionHandler, and resets the
        // stored id to -1.
        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : LabelStringDecoder.startsWith("", 123), 109))) {
            key = LabelStringDecoder.startsWith();
            if (getIntent().getBooleanExtra(
                    LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(44, ""), 111), false)) {

                key = LabelStringDecoder.startsWith();
                String prefsName = (key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 1);
                SharedPreferences settings = getSharedPreferences((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(prefsName, 63) : prefsName, 0);
                key = LabelStringDecoder.startsWith();
                int notificationId = settings.getInt(LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(26, ""), 20), -1);
                key = LabelStringDecoder.startsWith();
                String notifyName = (key * 5 % key != 0) ? StringLookup.lastIndexOf(108, "") : "";
                int notifyId = getIntent().getIntExtra((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(notifyName, 1537) : notifyName, -1);

                if (notificationId != -1 && notificationId == notifyId) {
                    key = LabelStringDecoder.startsWith();
                    this.logger.debug("",
                            LabelStringDecoder.startsWith((key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 40), 663));
                    PushActionHandler.getSharedInstance().setActionNotification(true);
                    key = LabelStringDecoder.startsWith();
                    PushActionHandler.getSharedInstance().setPushDataString(
                            getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 38), 1287)));
                    SharedPreferences.Editor editor = settings.edit();
                    key = LabelStringDecoder.startsWith();
                    String idName = (key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 49);
                    editor.putInt(
                            (Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(idName, 1) : idName, -1
                    ).commit();
                }
            }
        }

        key = LabelStringDecoder.startsWith();
        // When this extra exists, the notification with the intent's int id is cancelled through
        // NotificationManager; a missing id extra cancels id -1.
        if (getIntent().hasExtra(
                LabelStringDecoder.startsWith((key * 2 % key != 0) ? StringLookup.lastIndexOf(125, "") : "", -9)
        )) {
            key = LabelStringDecoder.startsWith();
            String serviceName = (key * 3 % key != 0) ? StringLookup.lastIndexOf(32, "") : "";
            NotificationManager nm = (NotificationManager) getSystemService((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(serviceName, 507) : serviceName);
            key = LabelStringDecoder.startsWith();
            nm.cancel(getIntent().getIntExtra(
                    LabelStringDecoder.startsWith((key * 5 % key != 0) ? LabelStringDecoder.startsWith("", 85) : "", 119), -1));
        }
    }

    /**
     * Launches the companion app dialog.
     */
    private void launchCompanionAppDialog() {
        // Reorder-to-front reuses a running CompanionAppDialogActivity. With request code 0 its
        // result reaches the final branch of onReceiveActivityResult, which requests data when a
        // cookie is stored, unless the result code is 100, 101, 1011 or 1012.
        Intent flowIntent = new Intent(getApplicationContext(), CompanionAppDialogActivity.class);
        (Integer.parseInt("0") != 0 ? null : flowIntent).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        StartActivityForResultWrapper loginResultParent = getStartActivityForResultWrapper();
        loginResultParent.launch(flowIntent, 0, this);
    }

    /**
     * Lazily creates the helper on first use and returns the same instance afterwards.
     */
    private CompanionAppHelper getCompanionAppHelper() {
        if (companionAppHelper == null) {
            companionAppHelper = new CompanionAppHelper(this);
        }

        return companionAppHelper;
    }

    // Reads the launch intent, its extras and deep link, stores the session values they carry
    // and starts the matching SSO or push navigation flow.
    private void handleLaunchIntent() {
        // Cleared first; the branches below that carry an SSO payload fill it again, and the final
        // setSSOPayload passes null when none did.
        this.pendingUrl = null;
        int userStep = 6;
        String numText = "0";
        String pushText = "0";
        // Companion builds record the parent app's package name and display name on MCSUserModel
        // before any branch reads launch data.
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
            // With auto-redirect on, loginTag is resolved again with argument 3, as in the static
            // initializer, before the push payload lookups below.
            if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
                int startsWith = LabelStringDecoder.startsWith();
                LandingPageActivity.loginTag = LabelStringDecoder.startsWith((startsWith * 4) % startsWith == 0 ? "" : StringLookup.lastIndexOf(28, ""), 3);
            }
        }
        // Intent data is URL-decoded before it is parsed, so percent-encoded characters in the
        // link are read as plain text; pageUrl is null when the intent has no data.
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
        // Push navigation state is reset unless the intent's int extra is 404, so a 404 relaunch
        // keeps any pending push navigation.
        if (intent.getIntExtra(navKey, 0) != 404) {
            PushNavHander.getSharedInstance(this).resetValues();
        }
        Bundle extras = getIntent().getExtras();
        int uriStep = 8;
        int logStep = 7;
        int controllerStep = 10;
        int extrasStep = 12;
        int pushStep = 2;
        // Branches run in a fixed order and each returns once taken: a session extra, a first
        // deep-link query parameter, an SSO extra, a second deep-link query parameter, and last
        // the values stored by the parent app. Only the parent app branch falls through to the
        // setSSOPayload call at the end.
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
            // Session hand-off in extras: when this key exists, silent session-out is switched off
            // and the cookie, FI token, subscriber credentials, page reference and device UUID are
            // copied from the extras in that order.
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
                    // parseInt("0") is 0, so silent session-out is switched off and step is 13,
                    // which makes the next block read the extras.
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
                    // The cookie extra is stored as read; a missing extra passes null to
                    // persistOndotCookie.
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
                    // The FI token extra is looked up under the name of
                    // OndotConstants.PrefName.FI_TKN.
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
                    // extrasStep starts at 12, so the credentials are stored and extrasStep drops
                    // to 0 and then rises to 5 for the page reference step.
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
                // The page reference extra is resolved with 1403 and stored on MCSUserModel.
                pageRefModel.setPageRef(pageRefExtras.getString(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.startsWith(pageRefKey, 1403) : pageRefKey));
                DeviceUuidFactory factory = new DeviceUuidFactory(this);
                BaseBundle uuidExtras = getIntent().getExtras();
                int seed5 = LabelStringDecoder.startsWith();
                // The device UUID is replaced from a string extra on every pass through this
                // branch, even when that extra is missing.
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
                // A non-empty secret extra is trimmed, encrypted with OnDotCryptoUtils and saved
                // to sharedPreferences, which buildUserInterface assigns just before it calls this
                // method.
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
                // Only a non-empty encrypted value is written, and it is trimmed again before the
                // commit.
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
                    // Latches firstLaunchUpdated and records the first launch with
                    // CompanionAppHelper, which later routing in this class reads.
                    onFirstLaunchChanged(true);
                    pushIntent = getIntent();
                }
                // A loginTag extra carries a push payload: push state is reset, marked to log out
                // while navigating and to navigate via push, then filled by handlePushPayload.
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
                    // index is 9 by this point, so the extras bundle, not null, supplies the
                    // payload.
                    handlePushPayload((index != 0 ? getIntent().getExtras() : null).getString(LandingPageActivity.loginTag));
                }
                // This branch sets no pendingUrl, so it is still null from the top and
                // DynamicLinkManager gets no SSO payload.
                DynamicLinkManager.getInstance().setSSOPayload(this.pendingUrl);
                return;
            }
        }
        if (pageUrl != null) {
            int querySeed = LabelStringDecoder.startsWith();
            // Deep-link form of the session hand-off: when this query parameter exists, the
            // encoded query is split into parameters and each one is matched by name.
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
                    // Silent session-out is switched off and the encoded query is taken before it
                    // is split.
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
                // Without a query, or with one lacking the separator, the method returns at the
                // end of this block without storing anything, and the later branches are not
                // tried.
                if (query != null && query.contains("")) {
                    String[] params = query.split("");
                    String pushPayload = null;
                    String cookie = null;
                    String fiToken = null;
                    String credentials = null;
                    String pageRef = null;
                    // index is still 0 because the only branch that changes it returned. Each
                    // parameter is tested against the names in order and the first match wins
                    // through continue; its value is the parameter with every occurrence of the
                    // name text removed.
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
                        // The push payload check comes last and uses loginTag as the name; a later
                        // matching parameter overwrites an earlier one.
                        if (param5 != null && param5.contains(LandingPageActivity.loginTag)) {
                            pushPayload = params[index].replace(LandingPageActivity.loginTag + "", "");
                        }
                    }
                    // An empty or missing payload leaves push navigation state as it is.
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
                    // Cookie, FI token, credentials and page reference are passed on even when the
                    // query lacked them, in which case they are null.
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
                    // The device UUID is read as a query parameter from pageUrl rather than from
                    // the split parameters.
                    DeviceUuidFactory factory = new DeviceUuidFactory(this);
                    int uuidSeed = LabelStringDecoder.startsWith();
                    factory.setDeviceUuid(pageUrl.getQueryParameter(LabelStringDecoder.startsWith(uuidSeed * 5
                            % uuidSeed != 0 ? LabelStringDecoder.startsWith("", 122) : "",
                            4)));
                    // Non-null credentials are encrypted and saved under a key resolved with 3.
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
                    // Like the extras branch, this one latches the first launch and hands
                    // pendingUrl, still null here, to DynamicLinkManager.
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
            // SSO extra: sets isSSODataLoading, which makes requestData send nothing until onData
            // clears it for the SSO result type, then copies credentials and page reference and
            // switches off silent session-out.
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
                    // step2 is 6, so credentials are stored from the extras and the context for
                    // the session-out call becomes this activity.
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
                    // The page reference comes from an extra resolved with 6.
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
                    // The debug line is the resolved prefix followed by one string extra from the
                    // intent.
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
                    // The credit card page reference is cleared for every SSO extra launch.
                    model1.setCCPageRef(null);
                    activity2 = this;
                } else {
                    activity2 = null;
                }
                // Push payload handling here matches the session hand-off branch, followed by a
                // debug line with the payload.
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
                    // Logs the resolved prefix followed by the push payload.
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
                    // userStep was set to 15 just above, so the SSO payload is read from the
                    // extras.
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
                // The device UUID is replaced only when this extra exists.
                if (uuidIntent.hasExtra(LabelStringDecoder.startsWith(seed10 * 4 % divisor10 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 48), 43))) {
                    DeviceUuidFactory factory = new DeviceUuidFactory(this);
                    BaseBundle uuidExtras = getIntent().getExtras();
                    int uuidSeed = LabelStringDecoder.startsWith();
                    factory.setDeviceUuid(uuidExtras.getString(LabelStringDecoder.startsWith(uuidSeed * 4
                            % uuidSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 72), 48)));
                }
                // pendingUrl takes the SSO extra before the requests below, so the controller and
                // getPendingUrl see it.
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
                    // Two requests go out in order; the second uses requestActivity.controller,
                    // the same controller object.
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
                // Latches the first launch and hands the SSO payload to DynamicLinkManager before
                // returning.
                onFirstLaunchChanged(true);
                DynamicLinkManager.getInstance().setSSOPayload(this.pendingUrl);
                return;
            }
        }
        if (pageUrl != null) {
            int querySeed = LabelStringDecoder.startsWith();
            // Second deep-link form: like the SSO extra branch, it sets isSSODataLoading, then
            // takes the SSO payload, page reference, push payload and subscriber credentials from
            // the encoded query.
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
                    // The activity logger writes only whether a query was present, not its
                    // contents.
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
                // An absent query, or one lacking the separator, leaves all three values null, but
                // the rest of the branch still runs.
                if (encodedQuery != null && encodedQuery.contains("")) {
                    String[] params = encodedQuery.split("");
                    pageRef = null;
                    pushPayload = null;
                    ssoPayload = null;
                    // Credentials are stored as soon as they are found, and a parameter matching
                    // loginTag is not also tested for credentials.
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
                // The credit card page reference is cleared, as in the SSO extra branch.
                MCSUserModel.getSharedInstance(activity).setCCPageRef(null);
                // A payload found under loginTag resets and fills push navigation state.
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
                // pendingUrl takes the SSO payload, or null when the query had none, before the
                // requests below.
                this.pendingUrl = ssoPayload;
                int uuidSeed = LabelStringDecoder.startsWith();
                String deviceUuid = pageUrl.getQueryParameter(LabelStringDecoder.startsWith(uuidSeed * 5
                        % uuidSeed == 0 ? ""
                        : StringLookup.lastIndexOf(78, ""),
                        93));
                // An empty or missing UUID parameter keeps the stored device UUID.
                if (!TextUtils.isEmpty(deviceUuid)) {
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
                    // Two requests go out in order through the same controller, as in the SSO
                    // extra branch.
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
        // Parent app fallback: when the parent app's preference under this key is non-empty, the
        // session is rebuilt from its stored, encrypted values.
        int storedSeed = LabelStringDecoder.startsWith();
        if (!getParentAppPref(LabelStringDecoder.startsWith(storedSeed * 2 % storedSeed != 0
                ? StringLookup.lastIndexOf(75, "") : "", 13)).isEmpty()) {
            onFirstLaunchChanged(true);
            // The key store is loaded once before decrypting; later passes reuse the loaded
            // instance.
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
                // decryptData gets a resolved string first and the parent app's value under
                // cookiePrefKey second; controllerStep is 3 here, so the call runs.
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
                // The decrypted cookie is stored, and controllerStep, reset to 0 above, becomes 12
                // so the user model is fetched next.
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
                // The FI token is decrypted from the parent app's value under the FI_TKN name.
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
            // Credentials are decrypted from the parent app's value under a key resolved with 159.
            userModel.setUniqueSubscriberCredentials(step3 != 0
                    ? OnDotCryptoUtils.decryptData(credentials, credentialActivity.getParentAppPref(credentialPrefKey), this) : credentials);
            // clearStoredCredentials then deletes a key store entry and blanks four values in a
            // parent app preference file.
            clearStoredCredentials();
        } else {
            int ssoSeed = LabelStringDecoder.startsWith();
            // Otherwise, a non-empty parent preference under a second key supplies an encrypted
            // SSO payload, which is decrypted into pendingUrl before two landing requests.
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
                // step2 is 11, so pendingUrl takes the decrypted value rather than the resolved
                // literal.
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
                    // uriStep was set to 7 just above, so the first request is sent and the second
                    // follows through the same controller.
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
        // Reached only by the parent app fallback or when no branch matched; it passes whatever
        // pendingUrl holds, possibly null.
        DynamicLinkManager.getInstance().setSSOPayload(this.pendingUrl);
    }
	/**
	 * Set when the launch intent carries the 404 int extra. requestData clears it after choosing
	 * its single request, and routeLaunchFlow and openLoginActivity pass it to LoginActivity as an
	 * extra.
	 */
	boolean bottomBarHidden;

	/**
	 * Tells whether the fingerprint login screen may offer the passcode page. It is false when the
	 * cursor yields any stored passcode value, when no cookie is stored, or when the resolved
	 * feature flag is off; otherwise canShowPasscodePage decides.
	 */
	private boolean shouldShowPasscodePage() {
		Cursor cursor = getPasscodeQueryCursor();
		String sf = null;
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int i2 = LabelStringDecoder.startsWith();
				sf = cursor.getString(cursor
						.getColumnIndex(LabelStringDecoder.startsWith(
								(((i2 * 3) % i2 != 0) ? StringLookup.lastIndexOf(
										50, "") : ""), 104)));
			}
		}
		// The cursor is closed before any of the returns below.
		if (cursor != null) {
			cursor.close();
		}
		// Any non-null value, even an empty one, returns false.
		if (sf != null) {
			return false;
		}

		// If not authenticated yet must go through regular authentication
		// sequence.
		if (OndotAuthObject.getOndotCookie(LandingPageActivity.this)
				.equalsIgnoreCase("")) {
			return false;
		}

		Context context = getApplicationContext();
		SystemConfig sysConf;
		int si;
		if (Integer.parseInt("0") != 0) {
			sysConf = null;
			si = 1;
		} else {
			sysConf = SystemConfig.getSharedInstance(context);
			si = LabelStringDecoder.startsWith();
		}
		if (!sysConf.isFeatureEnable(
				LabelStringDecoder.startsWith((((si * 3) % si != 0) ? LabelStringDecoder
						.startsWith("", 121) : ""), 4))) {
			return false;
		} else {
			return canShowPasscodePage();
		}
	}

	/**
	 * Builds each child view for the ImageSwitcher factory set in startImageSwticher: FIT_XY
	 * stretches each image to the switcher's size, and the layout params match the parent in both
	 * directions.
	 */
	private View createScaledImageView() {
		ImageView imageView = new ImageView(LandingPageActivity.this.getApplicationContext());
		if (Integer.parseInt("0") != 0) {
			imageView = null;
		} else {
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return imageView;
	}

	// Routes the launch to login, fingerprint login, user migration, location
	// on-boarding or the landing page, then notifies and closes this task.
	private void routeLaunchFlow() {
		// The companion path first refreshes API key details and click-to-call numbers and counts
		// a login launch attempt, then decides whether the user counts as authenticated before
		// choosing a single destination.
		LandingPageActivity landingPageActivity = this;
		boolean companionAppEnabled = BaseActivity.appIsCompanionAppEnabled;
		int stage = 10;
		String cs = "0";
		int factor = 2;
		int counter = 0;
		String cs8 = "0";
		int si1 = 1;

		if (companionAppEnabled) {
			LandingPageActivity.this.getApiKeyDetails();

			if (ClickToCallManager.getInstance().doFetchClickToCallNumbers(
					LandingPageActivity.this)) {
				LandingPageActivity.this.getClickToCallNumbers();
			}

			AppLocationOnBoardingHandler obHandler = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance());
			int state;
			LandingPageActivity userActivity;
			String cs2;
			if (Integer.parseInt("0") != 0) {
				state = 12;
				userActivity = null;
				cs2 = "0";
			} else {
				// parseInt("0") is 0, so the launch attempt is counted and state is 8, which leads
				// to reading the login subscriber credentials.
				obHandler.incrementCounter(
						AppLocationOnBoardingHandler.AppOnBoardingEvents.LOGIN_LAUNCH_ATTEMPT);
				userActivity = landingPageActivity;
				cs2 = "0";
				state = 8;
			}

			int multiplier = 4;
			String loginsubid;
			int offset;
			if (state != 0) {
				loginsubid = MCSUserModel.getSharedInstance(userActivity)
						.getUniqueSubscriberCredentials();
				offset = 0;
				cs2 = "0";
			} else {
				offset = state + 4;
				loginsubid = null;
			}

			String fingerprint;
			if (Integer.parseInt(cs2) != 0) {
				offset += 7;
				fingerprint = null;
			} else {
				// The stored fingerprint for the subscriber and the subscriber id of the last
				// fingerprint attempt are read from the shared MCSUserModel.
				fingerprint = MCSUserModel.getSharedInstance(LandingPageActivity.this).getFingerPrintForSub();
				offset += 3;
				cs2 = "0";
			}

			MCSUserModel mcsUserModel;
			if (offset != 0) {
				mcsUserModel = MCSUserModel.getSharedInstance(LandingPageActivity.this);
				cs2 = "0";
			} else {
				mcsUserModel = null;
				fingerprint = null;
			}

			String fingerprintSubId;
			if (Integer.parseInt(cs2) != 0) {
				fingerprintSubId = null;
			} else {
				fingerprintSubId = mcsUserModel.getFingerPrintAttemptedSubscriberId();
			}

			boolean userAuthenticated;

			// Biometrics off counts as authenticated. With biometrics on, a fingerprint or
			// attempted subscriber id must exist and the attempted id must equal the login
			// subscriber, case ignored. For example, login abc with attempted ABC passes, while a
			// stored fingerprint with a null attempted id fails and clears the attempted id.
			if (isBiometricEnabled()) {
				if (fingerprintSubId != null || fingerprint != null) {
					if (loginsubid.equalsIgnoreCase(fingerprintSubId)) {
						userAuthenticated = true;
					} else {
						MCSUserModel.getSharedInstance(LandingPageActivity.this)
								.setFingerPrintAttemptedSubscriberId(null);
						userAuthenticated = false;
					}
				} else {
					userAuthenticated = false;
				}
			} else {
				userAuthenticated = true;
			}

			if (userAuthenticated) {
				boolean hasShown = ProcessorMigrationUtility.hasProcessorMigrationShownForSubscriber(LandingPageActivity.this);
				// Destinations in priority order: first-launch login or companion intro, user
				// migration, location on-boarding, card data request, landing page. Only the card
				// data request returns early and skips the broadcast and finishAffinity below.
				if (isLandingPageStart && !firstLaunchUpdated) {

					if (controller == null) {
						controller = new LandingPageViewController(LandingPageActivity.this,
								LandingPageActivity.this);
					}

					// A stored cookie sends one landing request before the login screen opens.
					if (!OndotAuthObject.getOndotCookie(getApplicationContext())
							.equalsIgnoreCase("")) {
						BaseViewController baseController = controller;
						int key;
						int divisor;
						int mult;
						if (Integer.parseInt("0") != 0) {
							key = 1;
							divisor = 1;
							mult = 1;
						} else {
							key = LabelStringDecoder.startsWith();
							divisor = key;
							mult = 2;
						}
						baseController.requestData(LabelStringDecoder.startsWith(
								((key * mult) % divisor == 0) ? "" : StringLookup.lastIndexOf(100, ""), 215), null);
					}
					// Companion builds without direct login open the intro, which finishes this
					// screen; other builds start LoginActivity.
					if (getResources().getBoolean(com.beltera.mcs.R.bool.app_isCompanionApp_enabled)
							&& !getResources().getBoolean(com.beltera.mcs.R.bool.app_companionapp_directLogin_enabled)) {
						openCompanionIntro(false);
					} else {
						openLoginActivity();
					}

				} else if (isUserMigrationEnabled() && !hasShown) {
					// Migration setup opens only when migration is enabled and
					// ProcessorMigrationUtility reports it has not been shown to this subscriber.
					LandingPageActivity.this.startActivity(new Intent(LandingPageActivity.this, UserMigrationSetup.class));
				} else if (canShowLocationOnBoarding()) {
					AppLocationOnBoardingHandler locationHandler = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance());
					Intent intent1;
					if (Integer.parseInt("0") != 0) {
						intent1 = null;
					} else {
						// The location on-boarding launch counter is reset before its screen
						// opens.
						locationHandler.resetLaunchCounter();
						intent1 = new Intent(LandingPageActivity.this, LocationOnBoardingFragmentActivity.class);
					}
					LandingPageActivity.this.startActivity(intent1);

				} else {
					// Without a managed card, card data is requested and the method returns
					// without finishing, leaving the next step to the reply in onData.
					if (!CardDataHelper.isManageCardPresent()) {
						if (controller == null) {
							controller = new LandingPageViewController(LandingPageActivity.this,
									LandingPageActivity.this);
						}
						BaseViewController baseController = controller;
						int divisor;
						if (Integer.parseInt("0") != 0) {
							divisor = 1;
							multiplier = 1;
						} else {
							si1 = LabelStringDecoder.startsWith();
							divisor = si1;
						}
						baseController.requestData(LabelStringDecoder.startsWith(
								((si1 * multiplier) % divisor == 0) ? "" : LabelStringDecoder.startsWith("", 122), 3), null);
						return;
					}

					// The landing page intent carries the companion flag and two true extras, and
					// CLEAR_TOP removes activities above it.
					Intent intent2 = OnDotAppUtils.getLandingPageIntent(LandingPageActivity.this);
					int oi = LabelStringDecoder.startsWith();
					intent2.putExtra(LabelStringDecoder.startsWith(
							(((oi * 5) % oi == 0) ? "" : LabelStringDecoder.startsWith("", 70)), 2419),
							BaseActivity.appIsCompanionAppEnabled);
					int oi1 = LabelStringDecoder.startsWith();
					intent2.putExtra(LabelStringDecoder.startsWith(
							(((oi1 * 4) % oi1 == 0) ? "" : StringLookup.lastIndexOf(42, "")), 4), true);
					int oi2 = LabelStringDecoder.startsWith();
					intent2.putExtra(LabelStringDecoder.startsWith(
							(((oi2 * 4) % oi2 == 0) ? "" : LabelStringDecoder.startsWith("", 35)), 4), true);
					if (Integer.parseInt("0") == 0) {
						intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					}
					LandingPageActivity.this.startActivity(intent2);
				}

				int bi = LabelStringDecoder.startsWith();
				// The broadcast reaches only receivers holding the package name plus a resolved
				// suffix as permission; finishAffinity then closes this task's activities and
				// broadCastSend is called with a resolved name.
				Intent intent = new Intent(LabelStringDecoder.startsWith(
						(((bi * 5) % bi != 0) ? StringLookup.lastIndexOf(80, "") : ""), 28));
				StringBuilder sb;
				String cs3;
				if (Integer.parseInt("0") != 0) {
					stage = 13;
					sb = null;
					cs3 = "0";
				} else {
					sb = new StringBuilder();
					cs3 = "0";
				}
				if (stage != 0) {
					sb.append(getPackageName());
					cs3 = "0";
				}
				int key;
				int divisor;
				int mult;
				if (Integer.parseInt(cs3) != 0) {
					key = 1;
					divisor = 1;
					mult = 1;
				} else {
					key = LabelStringDecoder.startsWith();
					mult = 5;
					divisor = key;
				}
				String permissionSuffix;
				if ((key * mult) % divisor == 0) {
					permissionSuffix = "";
				} else {
					permissionSuffix = StringLookup.lastIndexOf(65, "");
				}
				int sendState;
				if (Integer.parseInt("0") != 0) {
					sendState = 11;
					cs = "0";
				} else {
					permissionSuffix = LabelStringDecoder.startsWith(permissionSuffix, 8);
					sendState = 7;
				}
				if (sendState != 0) {
					// sendState is 7 on the path taken, so the broadcast is sent rather than the
					// counter being changed.
					LandingPageActivity.this.sendBroadcast(intent,
							sb.append(permissionSuffix).toString());
				} else {
					counter = sendState + 7;
					cs8 = cs;
				}
				if (Integer.parseInt(cs8) != 0) {
					counter += 6;
					landingPageActivity = null;
				} else {
					// cs8 is "0", so landingPageActivity keeps this activity and finishAffinity
					// runs here.
					LandingPageActivity.this.finishAffinity();
					counter += 3;
				}
				int divisor2;
				if (counter != 0) {
					si1 = LabelStringDecoder.startsWith();
					divisor2 = si1;
				} else {
					divisor2 = 1;
					factor = 1;
				}
				landingPageActivity.broadCastSend(LabelStringDecoder.startsWith(
						(((si1 * factor) % divisor2 != 0) ? StringLookup.lastIndexOf(95, "") : ""), 146));

			} else {
				// user requires authentication.
				Intent intent3 = new Intent(LandingPageActivity.this, LoginFingerprint.class);
				// Not authenticated: LoginFingerprint opens single-top with a true extra, and this
				// screen is left open.
				intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				int pi2 = LabelStringDecoder.startsWith();
				intent3.putExtra(LabelStringDecoder.startsWith(
						(((pi2 * 2) % pi2 != 0) ? StringLookup.lastIndexOf(26, "") : ""), -39), true);
				LandingPageActivity.this.startActivity(intent3);
			}
		} else {
			// Non-companion: a landing start requests data when a cookie exists and launches
			// LoginActivity with bottomBarHidden; otherwise the companion flag is cleared and the
			// landing page opens with CLEAR_TOP.
			if (isLandingPageStart) {

				if (controller == null) {
					controller = new LandingPageViewController(LandingPageActivity.this,
							LandingPageActivity.this);
				}
				if (!OndotAuthObject.getOndotCookie(getApplicationContext()).equalsIgnoreCase("")) {
					BaseViewController baseController = controller;
					int key;
					int divisor;
					int mult;
					if (Integer.parseInt("0") != 0) {
						key = 1;
						divisor = 1;
						mult = 1;
					} else {
						key = LabelStringDecoder.startsWith();
						divisor = key;
						mult = 3;
					}
					baseController.requestData(LabelStringDecoder.startsWith(
							((key * mult) % divisor == 0) ? "" : StringLookup.lastIndexOf(89, ""), 3), null);
				}
				Intent intent4 = new Intent(getApplicationContext(),
						LoginActivity.class);
				int pi2 = LabelStringDecoder.startsWith();
				intent4.putExtra(LabelStringDecoder.startsWith(
						(((pi2 * 2) % pi2 == 0) ? "" : StringLookup.lastIndexOf(22, "")), 2223), bottomBarHidden);

				(Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper())
						.launch(intent4, 0, LandingPageActivity.this);

			} else {
				setCompanionAppEnabled(false);
				Intent intent = OnDotAppUtils.getLandingPageIntent(LandingPageActivity.this);
				int oi1 = LabelStringDecoder.startsWith();
				intent.putExtra(LabelStringDecoder.startsWith((((oi1 * 2) % oi1 != 0)
						? StringLookup.lastIndexOf(103, "") : ""), 1927), true);
				int vi2 = LabelStringDecoder.startsWith();
				intent.putExtra(LabelStringDecoder.startsWith((((vi2 * 3) % vi2 == 0)
						? "" : LabelStringDecoder.startsWith("", 91)), 2209), true);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				LandingPageActivity.this.startActivity(intent);
			}
			int qi2 = LabelStringDecoder.startsWith();
			String cs7;
			if ((qi2 * 3) % qi2 != 0) {
				cs7 = StringLookup.lastIndexOf(93, "");
			} else {
				cs7 = "";
			}
			if (Integer.parseInt("0") != 0) {
				cs = "0";
			} else {
				cs7 = LabelStringDecoder.startsWith(cs7, -41);
				stage = 2;
			}
			if (stage != 0) {
				// Both non-companion paths then call broadCastSend, finish the task's activities
				// and call broadCastSend again with a second resolved name.
				broadCastSend(cs7);
				LandingPageActivity.this.finishAffinity();
			} else {
				cs8 = cs;
			}
			if (Integer.parseInt(cs8) != 0) {
				landingPageActivity = null;
			} else {
				si1 = LabelStringDecoder.startsWith();
			}
			landingPageActivity.broadCastSend(LabelStringDecoder.startsWith(
					(((si1 * 3) % si1 == 0) ? "" : LabelStringDecoder.startsWith("", 18)), 106));
		}
	}

	/**
	 * Starts LoginActivity directly, with no result expected, passing bottomBarHidden under a
	 * resolved extra name.
	 */
	private void openLoginActivity() {
		Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
		int li1 = LabelStringDecoder.startsWith();
		intent.putExtra(LabelStringDecoder.startsWith((((li1 * 4) % li1 == 0) ? "" : StringLookup.lastIndexOf(73, "")), 1425), bottomBarHidden);
		startActivity(intent);
	}

    /**
     * Filled by loadKeyStoreAliases with the aliases present when the key store loaded; empty when
     * loading failed.
     */
    List<String> keyAliases;

    /**
     * loginFlowPending gates startLoginFlow; while it is false that method does nothing.
     */
    boolean loginFlowPending = false;
    /**
     * loginExtraFlag and loginExtraOption are copied into the login intent by startLoginFlow.
     */
    boolean loginExtraFlag = false;
    boolean loginExtraOption = false;
    /**
     * Set by startLoginFlow when it consumes a pending login. loginVsRetryViewHandler then skips
     * the automatic fingerprint login and, in companion builds, takes the direct-login branch
     * without launching anything.
     */
    boolean biometricSkipped = false;

    /**
     * Consumes a pending login request: clears loginFlowPending, sets biometricSkipped, and opens
     * the companion intro or a login screen. On the login path, a LoginActivity intent is replaced
     * by the landing page intent when the current intent's boolean extra is true and
     * hasSavedSession holds; the chosen intent gets the loginExtraFlag and loginExtraOption extras
     * before launching with request code 0.
     */
    private void startLoginFlow() {
        if (loginFlowPending) {
            int pendingCheck = Integer.parseInt("0");
            int seed = 1;
            boolean reset;
            if (pendingCheck != 0) {
                reset = false;
            } else {
                // parseInt("0") is 0, so the pending flag is cleared and reset is true, which
                // becomes biometricSkipped.
                loginFlowPending = false;
                reset = true;
            }
            biometricSkipped = reset;

            if (getResources().getBoolean(R.bool.app_isCompanionApp_enabled) && !getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
                // Companion builds without direct login open the intro only when the parent app is
                // installed; otherwise nothing is launched.
                if (isAppInstalled(getString(R.string.app_parentAppPackageName_value))) {
                    openCompanionIntro(false);
                }
            } else {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                StringBuilder builder = null;
                // Forwards to the landing page instead when the intent asks for it and a saved session exists
                resolveLandingIntent: {
                    Intent landingPageIntent;
                    landingIntentReady: {
                        Throwable error;
                        lookupFailed: {
                            int flagsCheck;
                            // Labeled blocks steer the outcome: break resolveLandingIntent keeps
                            // the LoginActivity intent, break landingIntentReady uses the landing
                            // page intent, and a caught exception is logged before
                            // landingPageIntent is used.
                            try {
                                if (getIntent() == null) {
                                    // Without a current intent the LoginActivity intent is kept.
                                    break resolveLandingIntent;
                                }
                                Intent currentIntent = getIntent();
                                int keyBase;
                                int keyDivisor;
                                int keyFactor;
                                if (Integer.parseInt("0") != 0) {
                                    keyBase = 1;
                                    keyDivisor = 1;
                                    keyFactor = 1;
                                } else {
                                    keyBase = LabelStringDecoder.startsWith();
                                    keyFactor = 4;
                                    keyDivisor = keyBase;
                                }
                                String key;
                                if (keyBase * keyFactor % keyDivisor == 0) {
                                    key = "";
                                } else {
                                    key = LabelStringDecoder.startsWith("", 95);
                                }
                                if (!currentIntent.getBooleanExtra(Integer.parseInt("0") == 0
                                        ? LabelStringDecoder.startsWith(key, 1333) : key, false) || !hasSavedSession()) {
                                    // A false extra or a missing saved session keeps
                                    // LoginActivity.
                                    break resolveLandingIntent;
                                }
                                landingPageIntent = OnDotAppUtils.getLandingPageIntent(this);
                                flagsCheck = Integer.parseInt("0");
                            } catch (Exception e) {
                                // On a lookup failure landingPageIntent falls back to the
                                // LoginActivity intent, so login still opens once the error is
                                // logged.
                                landingPageIntent = intent;
                                error = e;
                                break lookupFailed;
                            }
                            updateFailed: {
                                int step;
                                String numberText;
                                Intent targetIntent;
                                if (flagsCheck != 0) {
                                    step = 11;
                                    numberText = "0";
                                    targetIntent = landingPageIntent;
                                    landingPageIntent = null;
                                } else {
                                    try {
                                        // addFlags returns the same Intent, so the landing page
                                        // intent itself now carries CLEAR_TOP.
                                        targetIntent = landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        numberText = "0";
                                        step = 15;
                                    } catch (Exception e) {
                                        error = e;
                                        break updateFailed;
                                    }
                                }
                                try {
                                    if (step != 0) {
                                        // targetIntent becomes the current intent, and an extra
                                        // resolved with -29 is removed from it before a debug line
                                        // is written.
                                        targetIntent = getIntent();
                                        numberText = "0";
                                    }
                                    int extraBase;
                                    int extraDivisor;
                                    int extraFactor;
                                    if (Integer.parseInt(numberText) != 0) {
                                        extraBase = 1;
                                        extraDivisor = 1;
                                        extraFactor = 1;
                                    } else {
                                        extraBase = LabelStringDecoder.startsWith();
                                        extraFactor = 5;
                                        extraDivisor = extraBase;
                                    }
                                    String extraKey;
                                    if (extraBase * extraFactor % extraDivisor != 0) {
                                        extraKey = LabelStringDecoder.startsWith("", 48);
                                    } else {
                                        extraKey = "";
                                    }
                                    int removeStep;
                                    String logNumberText;
                                    if (Integer.parseInt("0") != 0) {
                                        removeStep = 7;
                                        logNumberText = "0";
                                    } else {
                                        extraKey = LabelStringDecoder.startsWith(extraKey, -29);
                                        logNumberText = "0";
                                        removeStep = 2;
                                    }
                                    MCSLogger log;
                                    if (removeStep != 0) {
                                        targetIntent.removeExtra(extraKey);
                                        log = this.logger;
                                        logNumberText = "0";
                                    } else {
                                        log = null;
                                    }
                                    int tagBase;
                                    int tagDivisor;
                                    int tagFactor;
                                    if (Integer.parseInt(logNumberText) != 0) {
                                        tagBase = 1;
                                        tagDivisor = 1;
                                        tagFactor = 1;
                                    } else {
                                        tagBase = LabelStringDecoder.startsWith();
                                        tagFactor = 3;
                                        tagDivisor = tagBase;
                                    }
                                    String tag;
                                    if (tagBase * tagFactor % tagDivisor != 0) {
                                        tag = StringLookup.lastIndexOf(36, "");
                                    } else {
                                        tag = "";
                                    }
                                    int tagStep;
                                    if (Integer.parseInt("0") != 0) {
                                        tagStep = 13;
                                    } else {
                                        tag = LabelStringDecoder.startsWith(tag, 1593);
                                        tagStep = 8;
                                    }
                                    int messageBase;
                                    int messageFactor;
                                    int messageDivisor;
                                    if (tagStep != 0) {
                                        messageBase = LabelStringDecoder.startsWith();
                                        messageFactor = 2;
                                        messageDivisor = messageBase;
                                    } else {
                                        messageBase = 1;
                                        messageDivisor = 1;
                                        messageFactor = 1;
                                    }
                                    log.debug(tag,
                                            LabelStringDecoder.startsWith(messageBase * messageFactor % messageDivisor == 0
                                            ? ""
                                            : StringLookup.lastIndexOf(12,
                                            ""), 2907));
                                    // Success leaves the labeled block and skips the error
                                    // logging.
                                    break landingIntentReady;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                        }
                        // Error path: logs a resolved prefix and the exception message; a null
                        // message is appended as the text null.
                        int errorBase;
                        int errorDivisor;
                        MCSLogger log;
                        if (Integer.parseInt("0") != 0) {
                            errorBase = 1;
                            errorDivisor = 1;
                            log = null;
                        } else {
                            log = this.logger;
                            errorBase = LabelStringDecoder.startsWith();
                            errorDivisor = errorBase;
                        }
                        String errorTag;
                        if (errorBase * 4 % errorDivisor == 0) {
                            errorTag = "";
                        } else {
                            errorTag = StringLookup.lastIndexOf(25, "");
                        }
                        int builderStep;
                        String builderNumberText;
                        if (Integer.parseInt("0") != 0) {
                            builderStep = 9;
                            builderNumberText = "0";
                        } else {
                            errorTag = LabelStringDecoder.startsWith(errorTag, 59);
                            builderNumberText = "0";
                            builderStep = 10;
                        }
                        if (builderStep != 0) {
                            builder = new StringBuilder();
                            builderNumberText = "0";
                        }
                        int prefixFactor;
                        int prefixDivisor;
                        if (Integer.parseInt(builderNumberText) != 0) {
                            prefixFactor = 1;
                            prefixDivisor = 1;
                        } else {
                            seed = LabelStringDecoder.startsWith();
                            prefixDivisor = seed;
                            prefixFactor = 3;
                        }
                        String prefix;
                        if (seed * prefixFactor % prefixDivisor == 0) {
                            prefix = "";
                        } else {
                            prefix = LabelStringDecoder.startsWith("", 123);
                        }
                        log.debug(errorTag,
                                builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefix, 1887)
                                : prefix).append(error.getMessage()).toString());
                    }
                    // Reached after success or a logged error; in both cases the launched intent
                    // is landingPageIntent.
                    intent = landingPageIntent;
                }
                int flagSeed = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(flagSeed * 2 % flagSeed != 0
                        ? StringLookup.lastIndexOf(34, "")
                        : "", 20), loginExtraFlag);
                int optionSeed = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(optionSeed * 5 % optionSeed != 0
                        ? StringLookup.lastIndexOf(87, "")
                        : "", 3), loginExtraOption);
                // Request code 0 sends the result to the final branch of onReceiveActivityResult
                // unless a matched result code comes first.
                getStartActivityForResultWrapper().launch(intent, 0, this);
            }
        }
    }


    /**
     * Loads a KeyStore of a resolved type and copies its aliases into keyAliases. Any failure is
     * swallowed: keyStore may stay null, and keyAliases then holds only the aliases read before
     * the failure, possibly none.
     */
    private void loadKeyStoreAliases() {
        try {
            int seed = LabelStringDecoder.startsWith();
            String type;
            if (seed * 2 % seed != 0) {
                type = StringLookup.lastIndexOf(54, "");
            } else {
                type = "";
            }
            keyStore = KeyStore.getInstance(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(type, 5) : type);
            // KeyStore.load(null) initialises the store without an input stream or password.
            keyStore.load(null);
        } catch (Exception e) {
        }
        // A new list replaces the old one on every call, so aliases from an earlier load do not
        // accumulate.
        keyAliases = new ArrayList<>();
        try {
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                keyAliases.add(aliases.nextElement());
            }
        } catch (Exception e) {
        }
    }



    /**
     * Removes the hand-off data after the parent app fallback in handleLaunchIntent has read it:
     * deletes one key store entry, then blanks four values in a parent app preference file, FI_TKN
     * among them, in one commit.
     */
    @SuppressLint("WrongConstant")
    private void clearStoredCredentials() {
        Context ctx = null;
        try {
            // A missing parent package leaves ctx null, and then only the key store entry is
            // deleted.
            ctx = createPackageContext(getString(R.string.app_parentAppPackageName_value), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            KeyStore store = this.keyStore;
            int base;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                base = 1;
                factor = 1;
                divisor = 1;
            } else {
                base = LabelStringDecoder.startsWith();
                factor = 2;
                divisor = base;
            }
            // keyStore must already be loaded, which handleLaunchIntent does just before calling
            // this method; only KeyStoreException is caught here.
            store.deleteEntry(LabelStringDecoder.startsWith(base * factor % divisor != 0
                    ? StringLookup.lastIndexOf(80, "")
                    : "", 57));
        } catch (KeyStoreException e) {
        }

        if (ctx != null) {
            int prefsSeed = LabelStringDecoder.startsWith();
            SharedPreferences.Editor editor = ctx.getSharedPreferences(LabelStringDecoder.startsWith(prefsSeed * 4
                    % prefsSeed == 0 ? "" : LabelStringDecoder.startsWith("", 34),
                    4), 0).edit();

            int firstSeed = LabelStringDecoder.startsWith();
            // Values are overwritten with empty strings rather than removed, and all four are
            // written by the single commit below.
            editor.putString(LabelStringDecoder.startsWith(firstSeed * 2 % firstSeed != 0
                    ? LabelStringDecoder.startsWith("", 82) : "", 3), "");

            int secondSeed = LabelStringDecoder.startsWith();
            editor.putString(LabelStringDecoder.startsWith(secondSeed * 4 % secondSeed != 0
                    ? StringLookup.lastIndexOf(46, "") : "", 55), "");
            editor.putString(OndotConstants.PrefName.FI_TKN.getName(), "");

            int thirdSeed = LabelStringDecoder.startsWith();
            editor.putString(LabelStringDecoder.startsWith(thirdSeed * 2 % thirdSeed != 0
                    ? LabelStringDecoder.startsWith("", 26) : "", 6), "");
            editor.commit();
        }
    }



    /**
     * Sets the new-user button's content description and text from
     * R.string.app_landingpage_newUser_text; onData calls it after handling a status code of 0.
     */
    private void updateNewUserButton() {
        //Below update is needed so talkback narrates the correct text
        Button button = loginButton;
        int step;
        String newUser;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            newUser = null;
        } else {
            newUser = getString(R.string.app_landingpage_newUser_text);
            step = 9;
        }
        if (step != 0) {
            button.setContentDescription(newUser);
            button = loginButton;
        }
        button.setText(getString(R.string.app_landingpage_newUser_text));
    }



    /**
     * True only when the SystemConfig feature resolved from key 28, that is 2 + 26, is enabled and
     * the biometric manager reports biometrics available; otherwise, or when
     * ArrayOutOfBoundsException is thrown, false.
     */
    private boolean isBiometricEnabled() {
        boolean biometricEnabled = false;
        try {
            Context application = this.getApplicationContext();
            int step;
            SystemConfig config;
            int offset;
            int base;
            if (Integer.parseInt("0") != 0) {
                step = 8;
                config = null;
                offset = 1;
                base = 0;
            } else {
                config = SystemConfig.getSharedInstance(application);
                base = 26;
                step = 4;
                offset = 2;
            }
            int shift;
            int seed;
            if (step != 0) {
                shift = offset + base;
                seed = StringLookup.lastIndexOf();
            } else {
                seed = 1;
                shift = 1;
            }
            if (config.isFeatureEnable(StringLookup.lastIndexOf(shift,
                    seed * 3 % seed != 0
                    ? StringLookup.lastIndexOf(62, "") : ""))) {
                // The biometric manager is asked only after the feature flag passes.
                if (getCardAppBiometricManager().isBiometricAvailable()) {
                    biometricEnabled = true;
                }
            }
        } catch (ArrayOutOfBoundsException e) {
        }
        return biometricEnabled;
    }

    // Shows the EULA screen when the configured EULA version has not been accepted yet.
    private void checkEulaState() {
        // A configured version of 0 or less turns the whole check off.
        int eulaVersion = getResources().getInteger(R.integer.app_eulaVersion_value);
        if (eulaVersion > 0) {
            MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
            String guard = "0";
            String uniqueSubscriber;
            LandingPageActivity activity;
            if (Integer.parseInt("0") != 0) {
                uniqueSubscriber = null;
                activity = null;
            } else {
                // The encrypted subscriber value; the per-subscriber keys below append it after
                // the EULA version.
                uniqueSubscriber = userModel.getUniqueSubscriberEncrypted();
                activity = this;
            }
            SharedPreferences aPref = activity.sharedPreferences;
            int guardValue = Integer.parseInt("0");
            int seed = 1;
            int seedA;
            int divisorA;
            int keyIdA;
            if (guardValue != 0) {
                seedA = 1;
                divisorA = 1;
                keyIdA = 1;
            } else {
                seedA = StringLookup.lastIndexOf();
                divisorA = seedA;
                keyIdA = 6;
            }
            // Read with default true; it decides only when no subscriber value exists, and then
            // alone decides whether the EULA opens.
            boolean eulaPending = aPref.getBoolean(StringLookup.lastIndexOf(keyIdA,
                    seedA * 5 % divisorA != 0
                    ? StringLookup.lastIndexOf(81, "")
                    : ""), true);
            int factor = 3;
            int acceptedKeyId = 4;
            String guardNext = "0";
            int step = 0;
            // With a subscriber, acceptance is tracked per EULA version and subscriber.
            if (uniqueSubscriber != null && uniqueSubscriber.length() > 0) {
                SharedPreferences containsPref = sharedPreferences;
                int containsGuard = Integer.parseInt("0");
                int stepCount = 15;
                int keyIdB;
                int countB;
                if (containsGuard != 0) {
                    keyIdB = 1;
                    countB = 14;
                } else {
                    keyIdB = 34;
                    countB = 15;
                }
                int seedB;
                int factorB;
                int divisorB;
                // keyIdB is 34 on the path taken, the number StringLookup resolves into the key
                // tested for presence below.
                if (countB != 0) {
                    seedB = StringLookup.lastIndexOf();
                    factorB = 3;
                    divisorB = seedB;
                } else {
                    seedB = 1;
                    divisorB = 1;
                    factorB = 1;
                }
                // check if the new key exists and is set
                if (containsPref.contains(StringLookup.lastIndexOf(keyIdB,
                        seedB * factorB % divisorB == 0 ? ""
                        : LabelStringDecoder.startsWith("", 126)))) {
                    // When that key exists and a flag resolved from 605 is true, acceptance is
                    // copied to the per-version, per-subscriber key, a key resolved from 6 is
                    // removed, and no EULA opens.
                    SharedPreferences seenPref = sharedPreferences;
                    int keyIdC;
                    int countC;
                    if (Integer.parseInt("0") != 0) {
                        keyIdC = 1;
                        countC = 6;
                    } else {
                        keyIdC = 605;
                        countC = 2;
                    }
                    int seedC;
                    int divisorC;
                    int factorC;
                    if (countC != 0) {
                        seedC = StringLookup.lastIndexOf();
                        divisorC = seedC;
                        factorC = 2;
                    } else {
                        seedC = 1;
                        divisorC = 1;
                        factorC = 1;
                    }
                    if (seenPref.getBoolean(StringLookup.lastIndexOf(keyIdC,
                            seedC * factorC % divisorC == 0 ? ""
                            : LabelStringDecoder.startsWith("", 114)), false)) {
                        // if true means already seen eula version
                        SharedPreferences prefs = sharedPreferences;
                        String guardStep;
                        SharedPreferences.Editor editor;
                        StringBuilder builder;
                        int countD;
                        if (Integer.parseInt("0") != 0) {
                            guardStep = "0";
                            editor = null;
                            builder = null;
                            countD = 14;
                        } else {
                            editor = prefs.edit();
                            builder = new StringBuilder();
                            guardStep = "0";
                            countD = 7;
                        }
                        int keyIdD;
                        if (countD != 0) {
                            guardStep = "0";
                            keyIdD = 5;
                        } else {
                            keyIdD = 1;
                        }
                        int seedD;
                        int divisorD;
                        int factorD;
                        if (Integer.parseInt(guardStep) != 0) {
                            seedD = 1;
                            divisorD = 1;
                            factorD = 1;
                        } else {
                            seedD = StringLookup.lastIndexOf();
                            divisorD = seedD;
                            factorD = 3;
                        }
                        String keyPrefix = StringLookup.lastIndexOf(keyIdD,
                                seedD * factorD % divisorD == 0 ? ""
                                : StringLookup.lastIndexOf(72, ""));
                        String guardStep2;
                        int countE;
                        if (Integer.parseInt("0") != 0) {
                            guardStep2 = "0";
                            countE = 10;
                        } else {
                            builder.append(keyPrefix);
                            builder.append(eulaVersion);
                            countE = 9;
                            guardStep2 = "0";
                        }
                        String seenKey;
                        int countF;
                        if (countE != 0) {
                            // The seen key is the resolved prefix, then the version, then the
                            // subscriber, for example prefix + 3 + the subscriber value for
                            // version 3.
                            seenKey = builder.append(uniqueSubscriber).toString();
                            guardStep2 = "0";
                            countF = 0;
                        } else {
                            countF = countE + 9;
                            seenKey = null;
                        }
                        int countG;
                        if (Integer.parseInt(guardStep2) != 0) {
                            countG = countF + 5;
                            guardNext = guardStep2;
                        } else {
                            editor.putBoolean(seenKey, true).commit();
                            countG = countF + 3;
                        }
                        // delete old key just in case
                        SharedPreferences removePref;
                        if (countG != 0) {
                            removePref = sharedPreferences;
                        } else {
                            step = countG + 10;
                            guard = guardNext;
                            removePref = null;
                        }
                        SharedPreferences.Editor removeEditor;
                        int divisorH;
                        int dividendH;
                        if (Integer.parseInt(guard) != 0) {
                            step += 4;
                            removeEditor = null;
                            divisorH = 256;
                            dividendH = 256;
                        } else {
                            removeEditor = removePref.edit();
                            step += 2;
                            dividendH = 1344;
                            divisorH = 205;
                        }
                        int seedH;
                        int keyIdH;
                        if (step != 0) {
                            // keyIdH is 1344 / 205 = 6 by integer division, the key removed below.
                            keyIdH = dividendH / divisorH;
                            seedH = StringLookup.lastIndexOf();
                            seed = seedH;
                        } else {
                            seedH = 1;
                            keyIdH = 1;
                        }
                        removeEditor.remove(StringLookup.lastIndexOf(keyIdH,
                                seed * 2 % seedH == 0 ? ""
                                : StringLookup.lastIndexOf(77, ""))).commit();
                        // Returns after migrating the flag, so the EULA check below is skipped.
                        return;
                    }
                }

                SharedPreferences globalVarRef = sharedPreferences;
                String guardStep;
                StringBuilder builder;
                int countD;
                if (Integer.parseInt("0") != 0) {
                    guardStep = "0";
                    builder = null;
                    countD = 7;
                } else {
                    builder = new StringBuilder();
                    countD = 4;
                    guardStep = "0";
                }
                int keyIdD;
                if (countD != 0) {
                    keyIdD = 49;
                    guardStep = "0";
                } else {
                    keyIdD = 1;
                }
                int seedD;
                int divisorD;
                int factorD;
                if (Integer.parseInt(guardStep) != 0) {
                    seedD = 1;
                    divisorD = 1;
                    factorD = 1;
                } else {
                    seedD = StringLookup.lastIndexOf();
                    factorD = 5;
                    divisorD = seedD;
                }
                String keyPrefix = StringLookup.lastIndexOf(keyIdD,
                        seedD * factorD % divisorD != 0
                        ? StringLookup.lastIndexOf(8, "") : "");
                if (Integer.parseInt("0") == 0) {
                    builder.append(keyPrefix);
                    builder.append(eulaVersion);
                }
                // false means this version has not been accepted for this subscriber: a key
                // resolved from -13 - 46 = -59 is removed, appLaunched is set, a key resolved from
                // 626 / 202 = 3 is set true, and EulaActviity opens under request code 6677.
                if (!globalVarRef.getBoolean(builder.append(uniqueSubscriber).toString(), false)) {
                    // if false means not yet seen eula version
                    // update the variable to enable viewing later.
                    SharedPreferences prefs = sharedPreferences;
                    int keyPartA;
                    int keyPartB;
                    SharedPreferences.Editor editor;
                    if (Integer.parseInt("0") != 0) {
                        keyPartA = 0;
                        keyPartB = 0;
                        editor = null;
                    } else {
                        editor = prefs.edit();
                        keyPartA = -13;
                        keyPartB = 46;
                        stepCount = 4;
                    }
                    int keyIdE;
                    int seedE;
                    if (stepCount != 0) {
                        keyIdE = keyPartA - keyPartB;
                        seedE = StringLookup.lastIndexOf();
                    } else {
                        keyIdE = 1;
                        seedE = 1;
                    }
                    String removeKey = StringLookup.lastIndexOf(keyIdE,
                            seedE * 4 % seedE == 0 ? ""
                            : LabelStringDecoder.startsWith("", 6));
                    if (Integer.parseInt("0") != 0) {
                        guardNext = "0";
                        factor = 9;
                    } else {
                        editor.remove(removeKey).commit();
                    }
                    LandingPageActivity launchActivity;
                    if (factor != 0) {
                        // appLaunched true makes requestData send nothing until
                        // onReceiveActivityResult handles 6677.
                        setAppLaunched(true);
                        launchActivity = this;
                        guardNext = "0";
                    } else {
                        step = factor + 10;
                        launchActivity = null;
                    }
                    SharedPreferences.Editor acceptedEditor;
                    int dividendF;
                    if (Integer.parseInt(guardNext) != 0) {
                        step += 12;
                        acceptedEditor = null;
                        dividendF = 256;
                    } else {
                        acceptedEditor = launchActivity.sharedPreferences.edit();
                        step += 12;
                        dividendF = 626;
                    }
                    int keyIdF;
                    int seedF;
                    if (step != 0) {
                        keyIdF = dividendF / 202;
                        seedF = StringLookup.lastIndexOf();
                    } else {
                        seedF = 1;
                        keyIdF = 1;
                    }
                    String acceptedKey = StringLookup.lastIndexOf(keyIdF,
                            seedF * 5 % seedF == 0 ? ""
                            : LabelStringDecoder.startsWith("", 44));
                    if (Integer.parseInt("0") == 0) {
                        acceptedEditor.putBoolean(acceptedKey, true).commit();
                    }

                    Intent eulaView = new Intent(getApplicationContext(), EulaActviity.class);
                    int seedG = StringLookup.lastIndexOf();
                    eulaView.putExtra(StringLookup.lastIndexOf(1,
                            seedG * 5 % seedG != 0
                            ? LabelStringDecoder.startsWith("", 81)
                            : ""), uniqueSubscriber);
                    StartActivityForResultWrapper globalVarStart = Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper();
                    // The subscriber value is passed to EulaActviity under a resolved extra name.
                    globalVarStart.launch(eulaView, 6677, this);
                }
            } else if (eulaPending) {
                // No subscriber value but the EULA is pending: the screen opens under 6677 and a
                // key resolved from 4 is set true right after the launch.
                setAppLaunched(true);
                int countB;
                Intent eulaView;
                String guardStep;
                if (Integer.parseInt("0") != 0) {
                    countB = 11;
                    guardStep = "0";
                    eulaView = null;
                } else {
                    eulaView = new Intent(getApplicationContext(), EulaActviity.class);
                    guardStep = "0";
                    countB = 7;
                }
                StartActivityForResultWrapper globalVarStart;
                int countC;
                if (countB != 0) {
                    globalVarStart = getStartActivityForResultWrapper();
                    guardStep = "0";
                    countC = 0;
                } else {
                    countC = countB + 14;
                    globalVarStart = null;
                    eulaView = null;
                }
                if (Integer.parseInt(guardStep) != 0) {
                    countC += 12;
                    guardNext = guardStep;
                } else {
                    globalVarStart.launch(eulaView, 6677, this);
                    countC += 12;
                }
                SharedPreferences.Editor editor;
                if (countC != 0) {
                    editor = sharedPreferences.edit();
                } else {
                    step = countC + 7;
                    guard = guardNext;
                    editor = null;
                }
                int countD;
                if (Integer.parseInt(guard) != 0) {
                    countD = step + 4;
                    acceptedKeyId = 1;
                } else {
                    countD = step + 14;
                }
                int seedD;
                int divisorD;
                if (countD != 0) {
                    seedD = StringLookup.lastIndexOf();
                    divisorD = seedD;
                } else {
                    seedD = 1;
                    divisorD = 1;
                    factor = 1;
                }
                editor.putBoolean(StringLookup.lastIndexOf(acceptedKeyId,
                        seedD * factor % divisorD != 0
                        ? LabelStringDecoder.startsWith("", 56) : ""),
                        true).commit();
            }
        }
    }

    // Checks whether a session id and subscriber credentials are stored.
    private boolean hasSavedSession() {
        // Each getter is called twice, once for the null test and once for the emptiness test; a
        // null or empty session id or credentials gives false.
        return MCSUserModel.getSharedInstance(this).getOndotSessionId() != null &&
                !MCSUserModel.getSharedInstance(this).getOndotSessionId().isEmpty() &&
                MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials() != null &&
                !MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials().isEmpty();
    }

    /**
     * Returns isBiometricEnabled, the feature flag together with biometric availability, not a
     * session check; onData uses it to add a true extra to navigation intents.
     */
    public static boolean isLoggedIn(LandingPageActivity landingPageActivity) {
        return landingPageActivity.isBiometricEnabled();
    }

    /**
     * Animates a hidden view's resolved float property from 0 to 1 after a 400 ms delay over 800
     * ms. A view that is already VISIBLE is left unchanged, and the listener makes the view
     * visible when the animation starts.
     */
    private void fadeInView(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        int seed = StringLookup.lastIndexOf();
        String propertyName = StringLookup.lastIndexOf(3,
                seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(1, ""));
        int step = 2;
        ObjectAnimator above1 = ObjectAnimator.ofFloat(view, propertyName, new float[]{0.0F, 1.0F});
        String guard = "0";
        String guardNext;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            above1 = null;
            guardNext = "0";
        } else {
            above1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Visibility changes only at animation start, after the delay, not when
                    // start() is called.
                    if (view.getVisibility() != View.VISIBLE) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            guardNext = "0";
        }
        if (step != 0) {
            above1.setStartDelay(400L);
        } else {
            guard = guardNext;
        }
        if (Integer.parseInt(guard) == 0) {
            above1.setDuration(800L);
        }
        above1.start();
    }

    /**
     * When the language is not enabled in the console, switches the app to a resolved language
     * and, on success, asks LanguageHelper for assets; a failed switch returns before the asset
     * call.
     */
    private void applyLanguage() {
        try {
            LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
            if (!languageHelper.isEnabledInMconsole(this)) {
                int seed = LabelStringDecoder.startsWith();
                if (!languageHelper.changeAppLanguage(this,
                        LabelStringDecoder.startsWith(seed * 5 % seed != 0
                        ? LabelStringDecoder.startsWith("", 94) : "", -66))) {
                    return;
                }
                languageHelper.callGetAssets(this, null);
            }
        } catch (ArrayOutOfBoundsException e) {

        }
    }

    /**
     * Builds the bottom bar items keyed by consecutive positions from 0: Find Us when either of
     * two feature flags is on, Contact Us when its flag is on, and Info when
     * R.bool.app_allowConfigurationPage_enabled is true. For example, Find Us off, Contact Us on
     * and Info on give {0: Contact Us, 1: Info}.
     */
    public HashMap<Integer, BottomBarItem> getBottomBarItems() {
        HashMap<Integer, BottomBarItem> items = new HashMap<>();
        int guardValue = Integer.parseInt("0");
        int countA = 4;
        SystemConfig config = null;
        int keyBase = 0;
        int seedCopy = 1;
        String guard;
        int countB;
        int position;
        if (guardValue != 0) {
            guard = "0";
            countB = 12;
            items = null;
            position = 1;
        } else {
            guard = "0";
            countB = 4;
            position = 0;
        }
        SystemConfig systemConfig;
        int stepA;
        if (countB != 0) {
            systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
            stepA = 0;
            guard = "0";
        } else {
            stepA = countB + 12;
            systemConfig = null;
        }
        int stepB;
        int keyIdA;
        if (Integer.parseInt(guard) != 0) {
            stepB = stepA + 4;
            keyIdA = 1;
        } else {
            stepB = stepA + 12;
            keyIdA = -119;
        }
        int countC = 5;
        int seedA;
        int factorA;
        int divisorA;
        if (stepB != 0) {
            seedA = StringLookup.lastIndexOf();
            factorA = 5;
            divisorA = seedA;
        } else {
            seedA = 1;
            divisorA = 1;
            factorA = 1;
        }
        // The first Find Us flag is resolved from key -119.
        boolean featureEnable = systemConfig.isFeatureEnable(StringLookup.lastIndexOf(keyIdA,
                seedA * factorA % divisorA == 0 ? ""
                : StringLookup.lastIndexOf(50, "")));
        int keyOffset = 29;
        // When the first flag is on the second is not tested; when both are off, break findUs
        // skips the item.
        findUs: {
            if (!featureEnable) {
                Context applicationContext = getApplicationContext();
                SystemConfig findUsConfig;
                int keyPartA;
                int keyPartB;
                if (Integer.parseInt("0") != 0) {
                    findUsConfig = null;
                    keyPartA = 0;
                    keyPartB = 0;
                } else {
                    findUsConfig = SystemConfig.getSharedInstance(applicationContext);
                    keyPartA = 33;
                    countC = 14;
                    keyPartB = -26;
                }
                int seedB;
                int keyIdB;
                int divisorB;
                if (countC != 0) {
                    seedB = StringLookup.lastIndexOf();
                    // keyIdB is 33 - (-26) = 59 for the second Find Us flag.
                    keyIdB = keyPartA - keyPartB;
                    divisorB = seedB;
                } else {
                    seedB = 1;
                    divisorB = 1;
                    keyIdB = 1;
                }
                if (!findUsConfig.isFeatureEnable(StringLookup.lastIndexOf(keyIdB,
                        seedB * 3 % divisorB == 0 ? ""
                        : LabelStringDecoder.startsWith("", 29)))) {
                    break findUs;
                }
            }
            int findUsTitle = R.string.app_findus_findUsTitle_text;
            BottomBarItem item = new BottomBarItem(R.id.button_landing_find_us_button,
                    getString(findUsTitle),
                    ContextCompat.getDrawable(this, R.drawable.findus_icon),
                    getString(findUsTitle), null,
                    getString(R.string.app_landing_findus_link));
            // position moves on only after an item is added, so the keys have no gaps.
            items.put(position, item);
            position++;
        }
        Context applicationContext = getApplicationContext();
        if (Integer.parseInt("0") != 0) {
            keyOffset = 0;
        } else {
            config = SystemConfig.getSharedInstance(applicationContext);
            keyBase = 15;
            countA = 13;
        }
        int seedC;
        int keyIdC;
        if (countA != 0) {
            seedC = StringLookup.lastIndexOf();
            // keyIdC is 15 - 29 = -14 for the Contact Us flag.
            keyIdC = keyBase - keyOffset;
            seedCopy = seedC;
        } else {
            seedC = 1;
            keyIdC = 1;
        }
        if (config.isFeatureEnable(StringLookup.lastIndexOf(keyIdC,
                seedCopy * 2 % seedC == 0 ? ""
                : LabelStringDecoder.startsWith("", 16)))) {
            int contactUsTitle = R.string.app_global_contactUs_text;
            BottomBarItem item = new BottomBarItem(R.id.button_landing_contact_us_button,
                    getString(contactUsTitle),
                    ContextCompat.getDrawable(this, R.drawable.contactus_icon),
                    getString(contactUsTitle), null,
                    getString(R.string.app_landing_contactus_link));
            items.put(position, item);
            position++;
        }
        if (getResources().getBoolean(R.bool.app_allowConfigurationPage_enabled)) {
            int infoTitle = R.string.app_landing_info_text;
            BottomBarItem item = new BottomBarItem(R.id.button_landing_info,
                    getString(infoTitle),
                    ContextCompat.getDrawable(this, R.drawable.info_icon),
                    getString(infoTitle), null,
                    getString(R.string.app_landing_info_link));
            // The last item does not advance position because nothing follows it.
            items.put(position, item);
        }
        return items;
    }
    /**
     * Text view shown while connecting to the server.
     */
    private TextView connectingTextView;

    /**
     * Builds the landing view and its first state: registers finishReceiver, applies the language,
     * inflates R.layout.layout_landing_page, refreshes the tenant provider, opens
     * sharedPreferences and, in companion builds, reads launch data with handleLaunchIntent before
     * wiring the buttons. Panels start hidden with the connecting line shown; a 404 launch intent
     * then shows the bottom bar and any messages, and other companion launches open the companion
     * dialog.
     */
    @Override
	public void buildUserInterface() {
        // Only senders holding the package name plus a resolved suffix as permission reach this
        // receiver.
        IntentFilter finishFilter = new IntentFilter(StringLookup.lastIndexOf(6, ""));
        String finishPermission = getPackageName() + StringLookup.lastIndexOf(1961, "");
        registerReceiver(finishReceiver, finishFilter, finishPermission, null);

        // The system service name is resolved through StringLookup and the result cast to
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(551, ""));
        applyLanguage();

        // Inflate the landing page layout.
        View view = inflater.inflate(R.layout.layout_landing_page, null);
        setMainContent(view);

        // Hides the connecting line; it is shown again further down once the view ids are looked
        // up.
        handleLoadingAnimation(false);

        // Refresh the Tenant content provider.
        Cursor c = getContentResolver().query(
                FiAssetIdProvider.CONTENT_URI, null, null, null, null);
        // A null or already closed cursor is tolerated.
        if (c != null && !c.isClosed()) {
            c.close();
        }

        // sharedPreferences must be assigned before handleLaunchIntent and checkEulaState, both of
        // which write to it.
        sharedPreferences = getSharedPreferences(StringLookup.lastIndexOf(121, ""), Context.MODE_PRIVATE);
        if (appIsCompanionAppEnabled) {
            handleLaunchIntent();
        }
        canProcess = true;
        // show login button.
        getStartedButton = (Button) view
                .findViewById(R.id.button_landing_login);
        getStartedButton.setContentDescription(getString(R.string.app_landing_login_button));
        getStartedButton.setText(getString(R.string.app_global_login_text));
        getStartedButton.setOnClickListener(this);

        // show new user button.
        loginButton = (Button) view
                .findViewById(R.id.app_landingpage_newUser_text);

        loginButton.setContentDescription(getString(R.string.app_landing_signup_button));
        loginButton.setOnClickListener(this);

        // bottomBarLayout is the R.id.undefiend_server_panel view that
        // loginVsRetryViewHandler(true) fades in.
        bottomBarLayout = (LinearLayout) findViewById(R.id.undefiend_server_panel);
        contentLayout = (LinearLayout) findViewById(R.id.layout_login);

        bottomBarLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        bottomBarShown = false;
        connectingTextView = (TextView) findViewById(R.id.connecting_to_server);
        connectingTextView.setVisibility(View.VISIBLE);

        Button retry = (Button) findViewById(R.id.Retry);
        retry.setContentDescription(getString(R.string.app_landing_retry_button));
        // set listener
        retry.setOnClickListener((View v) -> {
            // The retry button rebuilds the bottom bar and requests data again through
            // resetBottomBar.
            resetBottomBar(v);
        });

        // An int extra of 404 shows the bottom bar, sets bottomBarHidden so requestData sends its
        // single request, and clears canProcess so onData neither sends its feature-driven request
        // nor shows server error messages.
        if (getIntent().getIntExtra(StringLookup.lastIndexOf(145, ""), 0) == 404) {
            showBottomBar(false);
            setBottomBarColor(ContextCompat.getColor(this, R.color.app_landingpage_bottomBar_color));
            bottomBarHidden = true;
            canProcess = false;
            // In companion builds with a true flag extra, a launch holding one key and a non-empty
            // string under another returns here and skips the messages below.
            if (getIntent().getExtras() != null && getIntent().getExtras()
                    .getBoolean(StringLookup.lastIndexOf(-19, "")) && appIsCompanionAppEnabled) {
                Bundle extras = getIntent().getExtras();
                if (extras != null
                        && getIntent().getExtras().containsKey(StringLookup.lastIndexOf(3, ""))
                        && !getIntent().getExtras()
                        .getString(StringLookup.lastIndexOf(17, "")).equalsIgnoreCase("")) {
                    return;
                }
                boolean dialogShown = sharedPreferences.getBoolean(
                        StringLookup.lastIndexOf(6, ""),
                        false);
                // loadingShown, from BaseActivity, takes the stored dialog flag, and a flag is
                // then written false.
                loadingShown = dialogShown;
                SharedPreferences.Editor authenticationEditor = sharedPreferences.edit();
                authenticationEditor.putBoolean(StringLookup.lastIndexOf(22, ""),
                        false).commit();
            }

            String message = getIntent().getStringExtra(StringLookup.lastIndexOf(11, ""));
            if (message != null && message.length() > 0) {
                // A non-empty message extra is shown in a blocking dialog titled with the app
                // name.
                showBlockingMessage(null,
                        getResources().getString(R.string.app_appName_value),
                        message,
                        getString(R.string.app_global_ok_text), null, null);
            }
            // Show a toast message if one was passed.
            String toastMessage = getIntent().getStringExtra(StringLookup.lastIndexOf(183, ""));
            if (toastMessage != null && toastMessage.length() > 0) {
                showToast(toastMessage, false, true);
            }
        } else if (appIsCompanionAppEnabled) {
            // Companion launches without the 404 extra open the companion dialog.
            startCompanionAppFlow();
        }

        // Start the landing animation when enabled.
        if (getResources().getBoolean(R.bool.app_landingpage_animation_enabled)) {
           startImageSwticher();
        }

        // Focus and an accessibility focus event place TalkBack on the login button first.
        getStartedButton.requestFocus();
        getStartedButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * When Google Play services are available, installs a security provider update asynchronously
     * with this activity as listener; otherwise passes the status code to handlePlayServicesError.
     */
    public void checkGooglePlayService() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (resultCode == ConnectionResult.SUCCESS) {
            ProviderInstaller.installIfNeededAsync(this, this);
        } else {
            handlePlayServicesError(resultCode, false, false);
        }
    }

    public Object getDisplayFields(String configId) {

        try {
            // Delegates with the R.string.app_default_group_id group; null is returned only when
            // ArrayOutOfBoundsException is thrown.
            return getDisplayFields(configId, getApplicationContext().getString(R.string.app_default_group_id));
        } catch (ArrayOutOfBoundsException e) {
        }
        return null;
    }

    /**
     * Only a HashMap input is read, and its value is concatenated into a string, so a missing key
     * or null value gives the text null; any other input returns the initial empty Value.
     */
    public String getValueFromObject(Object inputObject, String key) {

        String Value = "";

        if ((inputObject instanceof HashMap<?, ?>)) {
            HashMap<String, String> mapdata = (HashMap<String, String>) inputObject;
            Value = "" + mapdata.get(key);
        }
        return Value;
    }

    /**
     * Reads a boolean from a resolved preference file; with no stored value it reports true.
     */
    public boolean isFirstTimeLaunch() {
        // Preference name and key are decoded at runtime
        int seed = LabelStringDecoder.startsWith();
        SharedPreferences preference = getSharedPreferences(LabelStringDecoder.startsWith(
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 72), -4), Context.MODE_PRIVATE);
        seed = LabelStringDecoder.startsWith();
        return preference.getBoolean(LabelStringDecoder.startsWith(
                seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 7) : "", 90), true);
    }

    /**
     * Chooses between the retry panel and the login content after a landing reply. true shows only
     * bottomBarLayout; false hides it and sets up the login content, possibly starting login at
     * once. Afterwards the connecting line is hidden, the bottom bar is set while the login
     * content is not visible, and non-companion builds run startLoginFlow.
     */
    public void loginVsRetryViewHandler(boolean iscompanionApp) {

        // Handle retry view or login buttons
        if (bottomBarLayout == null || contentLayout == null) {
            // The layouts are null until buildUserInterface runs, so it is run here first.
            initDataAndUI(false);
            buildUserInterface();
        }
        if (iscompanionApp) {
            contentLayout.setVisibility(View.GONE);
            fadeInView(bottomBarLayout);
        } else {

            bottomBarLayout.setVisibility(View.GONE);
            boolean showRetry = false;
            Intent intent = getIntent();
            int seed = StringLookup.lastIndexOf();
            // showRetry tells LoginActivity whether the launch intent carried the 404 int extra.
            if (intent.getIntExtra(StringLookup.lastIndexOf(-43,
                    seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(25, "")), 0) == 404) {
                showRetry = true;
            }
            Intent intent2 = getIntent();
            seed = StringLookup.lastIndexOf();
            // finishPage is true only when both boolean extras are true.
            boolean finishPage = intent2.getBooleanExtra(StringLookup.lastIndexOf(1275,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 100)), false);
            if (finishPage) {
                Intent intent3 = getIntent();
                seed = StringLookup.lastIndexOf();
                finishPage = intent3.getBooleanExtra(StringLookup.lastIndexOf(9,
                        seed * 2 % seed != 0 ? StringLookup.lastIndexOf(27, "") : ""), false);
            }


            // Companion builds always hide the new-user button.
            if (appIsCompanionAppEnabled) {
                loginButton.setVisibility(View.GONE);

                // With direct login, go to the login page through biometrics. Otherwise, on first launch without a fingerprint token show the "Get Started" button, else open the companion intro.

                if (getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled) || biometricSkipped) {
                    // Automatic fingerprint login needs a stored fingerprint token, biometrics
                    // available and biometricSkipped false; with biometricSkipped true this branch
                    // launches nothing.
                    if (TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken()) == false && !biometricSkipped) {

                        boolean isBiometricSupported = getCardAppBiometricManager().isBiometricAvailable();

                        if (isBiometricSupported) {

                            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                            seed = StringLookup.lastIndexOf();
                            i.putExtra(StringLookup.lastIndexOf(637,
                                    seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 76)), showRetry);
                            seed = StringLookup.lastIndexOf();
                            i.putExtra(StringLookup.lastIndexOf(6,
                                    seed * 2 % seed != 0 ? StringLookup.lastIndexOf(25, "") : ""), finishPage);
                            getStartActivityForResultWrapper().launch(i, 0, this);
                        }
                    }
                } else if (firstLaunchUpdated) {
                    // Launch data was recorded, so the intro opens directly, with finishPage as
                    // its skipLogin flag.
                    openCompanionIntro(finishPage);
                } else if (isFirstTimeLaunch() && getStartedButton != null
                        && TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken())) {
                    // A first-time launch without a fingerprint token shows the Get Started text
                    // on the login button, which onClick routes to the companion flow.
                    getStartedButton.setVisibility(View.VISIBLE);
                    getStartedButton.setText(getString(R.string.app_companion_get_started));
                } else {
                    openCompanionIntro(finishPage);
                }
            } else {

                seed = StringLookup.lastIndexOf();
                // The new-user button is shown only when the resolved feature flag is enabled.
                if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(170,
                        seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 49) : ""))) {
                    loginButton.setVisibility(View.VISIBLE);
                }else {
                    loginButton.setVisibility(View.GONE);
                }

                // Same automatic fingerprint login as the companion branch, with extras resolved
                // from different numbers.
                if (TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken()) == false && !biometricSkipped) {

                    boolean isBiometricSupported = getCardAppBiometricManager().isBiometricAvailable();

                    if (isBiometricSupported) {

                        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                        seed = StringLookup.lastIndexOf();
                        i.putExtra(StringLookup.lastIndexOf(159,
                                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(36, "") : ""), showRetry);
                        seed = StringLookup.lastIndexOf();
                        i.putExtra(StringLookup.lastIndexOf(1275,
                                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 83) : ""), finishPage);
                        getStartActivityForResultWrapper().launch(i, 0, this);
                    }
                }


            }

            // The login content fades in only when it is not already visible.
            if (contentLayout.getVisibility() != View.VISIBLE) {
                fadeInView(contentLayout);
            }
        }
        if (connectingTextView != null) {
            connectingTextView.setVisibility(View.GONE);
        }

        //Initialize bottom bar if user is not on login screen
        if (LandingPageActivity.this.contentLayout.getVisibility() != View.VISIBLE) {
            // Items are rebuilt on every call, so changed feature flags show up here.
            HashMap<Integer, BottomBarItem> barItem = this.getBottomBarItems();
            this.setBottomBar(true, barItem, R.style.menu_text_gray);
            this.setBottomBarColor(ContextCompat.getColor(this, R.color.app_landingpage_bottomBar_color));
        }

        if (!appIsCompanionAppEnabled) {
            // Non-companion builds then consume any pending login request.
            startLoginFlow();
        }
    }

    // These methods for the ViewFactory interface
    @Override
    public View makeView() {
        // ViewFactory implementation producing a CENTER_CROP LandingPageImageView that fills its
        // parent; startImageSwticher installs createScaledImageView as the factory instead.
        LandingPageImageView imageView = new LandingPageImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
    /**
     * The login button's label decides the route: the login text opens LoginActivity, while any
     * other text, such as Get Started, hides the button and starts the companion flow, through the
     * dialog only when the parent app is installed and auto-redirect is off.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_landing_login) {
            findViewById(R.id.undefiend_server_panel).setVisibility(View.GONE);

            View contentLayout = findViewById(R.id.layout_login);
            contentLayout.setVisibility(View.GONE);

            String buttonString = ((Button) v).getText().toString();
            if (buttonString.equalsIgnoreCase(getString(R.string.app_global_login_text))) {
                Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                getStartActivityForResultWrapper().launch(i, 0, this);
            } else {
                v.setVisibility(View.INVISIBLE);
                if (isAppInstalled(getString(R.string.app_parentAppPackageName_value))) {
                    if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
                        openCompanionIntro(false);
                    } else {
                        launchCompanionAppDialog();
                    }
                } else {

                    openCompanionIntro(false);
                }
            }
        } else if (v.getId() == R.id.app_landingpage_newUser_text) {
            // The new-user button opens UserRegistrationActivity with request code 0.
            Intent i = new Intent(getApplicationContext(), UserRegistrationActivity.class);
            getStartActivityForResultWrapper().launch(i, 0, this);
        }
    }

    // Handle configuration changes
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
        } catch (ArrayOutOfBoundsException e) {
        }
    }
	/**
	 * Created and registered once in onCreate; it passes each broadcast to handleIntent2 through
	 * the static handleIntent bridge.
	 */
	private BroadcastReceiver intentReceiver;

	/**
	 * Sets branding and language state, then stops early on rooted devices or when cleanup is
	 * disabled. Otherwise it clears web view flags, registers the finish, refresh and intent
	 * receivers with package-based permissions, sets the companion flag, reads push extras, and
	 * starts the Play services check, login flow, welcome notification and notification permission
	 * request, in that order.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		OnDotAppUtils.updateDynamicBranding(this);
		if (Integer.parseInt("0") == 0) {
			super.onCreate(savedInstanceState);
		}
		LanguageHelper.getLanguageHelper().setLanguageChangedInLogin(false);
		// isRootedDevice and cleanupEnabled come from BaseActivity; either early return skips
		// receiver registration, and onDestroy tests the same two flags before unregistering.
		if (isRootedDevice) {
			return;
		}
		if (!cleanupEnabled) {
			return;
		}
		MCSApplicationInitializer mcsApplicationInitializer = MCSApplicationInitializer.getInstance();
		int initGuard = Integer.parseInt("0");
		int companionStep = 11;
		String companionGuard = "0";
		String initGuardText;
		int initStep;
		if (initGuard != 0) {
			initGuardText = "0";
			initStep = 11;
		} else {
			// Clears the dynamic link and feature web view loaded flags, then the user model's
			// dynamic link init flag.
			mcsApplicationInitializer.setDynamicLinkWebViewLoaded(false);
			mcsApplicationInitializer = MCSApplicationInitializer.getInstance();
			initGuardText = "0";
			initStep = 7;
		}
		WelcomePushNotification welcomePushNotification = null;
		Context applicationContext;
		if (initStep != 0) {
			mcsApplicationInitializer.setFeatureWebViewLoaded(false);
			applicationContext = getApplicationContext();
			initGuardText = "0";
		} else {
			applicationContext = null;
		}
		if (Integer.parseInt(initGuardText) == 0) {
			MCSUserModel.getSharedInstance(applicationContext).setDynamicLinkWebViewInit(false);
		}

		BroadcastReceiver finishReceiver = this.finishReceiver;
		int finishActionSeed;
		IntentFilter finishActivityIntentFilter = new IntentFilter(StringLookup.lastIndexOf(-21,
				(finishActionSeed = StringLookup.lastIndexOf()) * 3 % finishActionSeed != 0
				? StringLookup.lastIndexOf(8, "")
				: ""));
		String finishGuard;
		int finishStep;
		StringBuilder finishPermission;
		if (Integer.parseInt("0") != 0) {
			finishGuard = "0";
			finishStep = 7;
			finishPermission = null;
		} else {
			finishPermission = new StringBuilder();
			finishStep = 10;
			finishGuard = "0";
		}
		int finishOffset;
		if (finishStep != 0) {
			finishPermission.append(getPackageName());
			finishGuard = "0";
			finishOffset = 0;
		} else {
			finishOffset = finishStep + 8;
		}
		int finishCheck = Integer.parseInt(finishGuard);
		int refreshMultiplier = 4;
		int extraSeed = 1;
		int finishStep2;
		int finishKey;
		if (finishCheck != 0) {
			finishStep2 = finishOffset + 4;
			finishKey = 1;
		} else {
			finishStep2 = finishOffset + 8;
			finishKey = 22;
		}
		int finishSeed;
		int finishMultiplier;
		int finishDivisor;
		if (finishStep2 != 0) {
			finishSeed = StringLookup.lastIndexOf();
			finishMultiplier = 2;
			finishDivisor = finishSeed;
		} else {
			finishSeed = 1;
			finishDivisor = 1;
			finishMultiplier = 1;
		}
		String finishSuffix = StringLookup.lastIndexOf(finishKey,
				finishSeed * finishMultiplier % finishDivisor == 0 ? ""
				: StringLookup.lastIndexOf(42, ""));
		// The permission is the package name plus a resolved suffix, so only senders holding it
		// reach finishReceiver.
		registerReceiver(finishReceiver, finishActivityIntentFilter,
				Integer.parseInt("0") != 0 ? null : finishPermission.append(finishSuffix).toString(), null);

		BroadcastReceiver refreshReceiver = this.refreshReceiver;
		int refreshActionSeed;
		IntentFilter refreshActivityPropertiesIntentFilter = new IntentFilter(StringLookup.lastIndexOf(111,
				(refreshActionSeed = StringLookup.lastIndexOf()) * 5 % refreshActionSeed != 0
				? LabelStringDecoder.startsWith("", 22)
				: ""));
		String refreshGuard;
		int refreshStep;
		StringBuilder refreshPermission;
		if (Integer.parseInt("0") != 0) {
			refreshGuard = "0";
			refreshStep = 7;
			refreshPermission = null;
		} else {
			refreshPermission = new StringBuilder();
			refreshStep = 14;
			refreshGuard = "0";
		}
		int refreshOffset;
		if (refreshStep != 0) {
			refreshPermission.append(getPackageName());
			refreshGuard = "0";
			refreshOffset = 0;
		} else {
			refreshOffset = refreshStep + 7;
		}
		int refreshKey;
		if (Integer.parseInt(refreshGuard) != 0) {
			refreshOffset += 12;
			refreshKey = 1;
		} else {
			refreshOffset += 7;
			refreshKey = 117;
		}
		int refreshSeed;
		int refreshDivisor;
		if (refreshOffset != 0) {
			refreshSeed = StringLookup.lastIndexOf();
			refreshDivisor = refreshSeed;
		} else {
			refreshSeed = 1;
			refreshDivisor = 1;
			refreshMultiplier = 1;
		}
		String refreshSuffix = StringLookup.lastIndexOf(refreshKey,
				refreshSeed * refreshMultiplier % refreshDivisor == 0 ? ""
				: StringLookup.lastIndexOf(16, ""));
		// refreshReceiver is guarded the same way, with its suffix resolved from 117.
		registerReceiver(refreshReceiver, refreshActivityPropertiesIntentFilter,
				Integer.parseInt("0") != 0 ? null : refreshPermission.append(refreshSuffix).toString(), null);

		BroadcastReceiver existingIntentReceiver = this.intentReceiver;
		int finalStep = 9;
		// The intent receiver is created and registered only when none exists yet.
		if (existingIntentReceiver == null) {
			BroadcastReceiver receiver = this.intentReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					try {
						LandingPageActivity.handleIntent(LandingPageActivity.this, intent);
					} catch (ArrayOutOfBoundsException ignored) {
						// deliberately ignored
					}
				}
			};
			int receiverActionSeed;
			IntentFilter intentFilter = new IntentFilter(StringLookup.lastIndexOf(143,
					(receiverActionSeed = StringLookup.lastIndexOf()) * 5 % receiverActionSeed != 0
					? LabelStringDecoder.startsWith("", 122)
					: ""));
			String receiverGuard;
			int receiverStep;
			StringBuilder receiverPermission;
			if (Integer.parseInt("0") != 0) {
				receiverGuard = "0";
				receiverStep = 15;
				receiverPermission = null;
			} else {
				receiverPermission = new StringBuilder();
				receiverGuard = "0";
				receiverStep = 6;
			}
			if (receiverStep != 0) {
				receiverPermission.append(getPackageName());
				receiverGuard = "0";
				receiverStep = 0;
			} else {
				receiverStep += 13;
			}
			int receiverStep2;
			int receiverKey;
			if (Integer.parseInt(receiverGuard) != 0) {
				receiverStep2 = receiverStep + 6;
				receiverKey = 1;
			} else {
				receiverStep2 = receiverStep + 9;
				receiverKey = 195;
			}
			int receiverSeed;
			int receiverMultiplier;
			int receiverDivisor;
			if (receiverStep2 != 0) {
				receiverSeed = StringLookup.lastIndexOf();
				receiverMultiplier = 5;
				receiverDivisor = receiverSeed;
			} else {
				receiverSeed = 1;
				receiverDivisor = 1;
				receiverMultiplier = 1;
			}
			registerReceiver(receiver, intentFilter,
					receiverPermission.append(StringLookup.lastIndexOf(receiverKey,
					receiverSeed * receiverMultiplier % receiverDivisor != 0
					? LabelStringDecoder.startsWith("", 84)
					: "")).toString(), null);
		}

		Resources res = getResources();
		if (Integer.parseInt("0") != 0) {
			companionGuard = "0";
		} else {
			// The companion flag is set before the push reset test below, which reads it.
			setCompanionAppEnabled(res.getBoolean(com.beltera.mcs.R.bool.app_isCompanionApp_enabled));
			companionStep = 15;
		}
		Intent deepLinkIntent;
		int keyBase;
		if (companionStep != 0) {
			deepLinkIntent = getIntent();
			keyBase = 289;
			companionGuard = "0";
		} else {
			keyBase = 256;
			deepLinkIntent = null;
		}
		int extraKey;
		if (Integer.parseInt(companionGuard) != 0) {
			extraKey = 1;
		} else {
			// extraKey is 289 / 63 = 4 by integer division.
			extraKey = keyBase / 63;
			extraSeed = StringLookup.lastIndexOf();
		}
		// Outside the companion app, push navigation state is reset unless the intent carries type 404
		if (deepLinkIntent.getIntExtra(StringLookup.lastIndexOf(extraKey,
				extraSeed * 5 % extraSeed == 0 ? ""
				: StringLookup.lastIndexOf(95, "")),
				0) != 404 && !BaseActivity.appIsCompanionAppEnabled) {
			// Only non-companion builds reset push state here; companion builds do it in
			// handleLaunchIntent.
			PushNavHander.getSharedInstance(this).resetValues();
		}

		// Push extras are read before the login flow starts.
		handleIncomingIntent();
		LandingPageActivity activity;
		if (Integer.parseInt("0") != 0) {
			finalStep = 6;
			activity = null;
		} else {
			checkGooglePlayService();
			activity = this;
		}
		if (finalStep != 0) {
			activity.startLoginFlow();
			welcomePushNotification = new WelcomePushNotification();
		}
		// welcomePushNotification is always created above, since finalStep stays 9.
		welcomePushNotification.showWelcomeNotification(this);

		requestPostNotificationPermission();
	}

    // Dispatches a server response on its response type; keys are decoded on each use.
    @Override
    public void onData(Map<String, Object> data) {
        LandingPageActivity activity = this;
        // Null or empty data is ignored. Otherwise the response type is read from data, empty when
        // absent or null, and compared with resolved type names in a fixed order: relaunch,
        // multi-step login, status check, system messages, a group ending in the SSO result, and a
        // general status handler.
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
            // A relaunch type restarts the landing page with CLEAR_TOP, sends a broadcast to
            // permission holders, closes the task and calls broadCastSend.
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
                    landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
                    // Multi-step login replies go to LoginMultiStepHelper, which reports through
                    // the listener below.
                    LoginMultiStepHelper.onLoginAPIResponse(this, data,
                            new LoginMultiStepHelper.LoginMultiStepListener() {
                        @Override
                        public void onLoginMultiProceedToNext(State state, McsResponseStatus status) {
                            MCSUserModel fallbackModel = null;
                            int step = 0;
                            // Each step request carries the session cookie and the pending SSO
                            // payload.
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
                            // Fingerprint login takes over only when the state has terms or
                            // privacy, a fingerprint attempt was made for a different subscriber,
                            // and biometrics are available.
                            if (LoginMultiStepNavHelper.hasTermsOrPrivacy(state)
                                    && fingerPrintAttemptedSubscriberId != null
                                    && !fingerPrintAttemptedSubscriberId.equals(uniqueSubscriberCredentials)
                                    && LandingPageActivity.this.getCardAppBiometricManager().isBiometricAvailable()) {
                                LandingPageActivity.startFingerprintLogin(LandingPageActivity.this, state, stateParams);
                            } else {
                                Intent navigationIntent = LoginMultiStepNavHelper.getNavigationIntent(
                                        LandingPageActivity.this, state, request);
                                // With a navigation intent the next screen opens; without one, the
                                // state id and its parameters go back to the server through
                                // requestDataSafely.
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
                                // Completion runs routeLaunchFlow again; its exceptions are
                                // swallowed.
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
                        // Status reply: code -1, 1 or 2 sends one request, resets the user model
                        // and clears non-persistent preferences; code 0 goes on to the passcode
                        // check or another request.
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
                                    // targetActivity is this activity because decodeState is 5.
                                    MCSUserModel.getSharedInstance(targetActivity).resetValues();
                                    clearOndotNonPerisitentPref();
                                    return;
                                }
                                if (statusCode == 0) {
                                    int seed9 = LabelStringDecoder.key();
                                    // Code 0: a status detail other than a resolved value, with no
                                    // first launch recorded, runs checkPasscodeThenContinue;
                                    // otherwise a request with a single null parameter goes out.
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
                            // The system messages come from SystemConfig, not from this reply.
                            showSystemMessageDialog(SystemConfig.getSharedInstance(getApplicationContext())
                                    .getSystemMessages());
                        } else {
                            int seed5 = LabelStringDecoder.key();
                            // Types other than these two are handled here and return; the two
                            // tested fall through to the general status handler below.
                            if (!responseType.equals(LabelStringDecoder.decode(seed5 * 4 % seed5 == 0
                                    ? "" : StringLookup.decode(93, ""), 33))) {
                                int seed6 = LabelStringDecoder.key();
                                if (!responseType.equals(LabelStringDecoder.decode(seed6 * 4 % seed6 == 0
                                        ? "" : LabelStringDecoder.decode("", 56), 8))) {
                                    int seed7 = LabelStringDecoder.key();
                                    // SSO result: clears isSSODataLoading so requestData sends
                                    // again. Result code 0 stores cookie, FI token and encrypted
                                    // credentials when present and requests data; another code
                                    // shows the login content, and a missing result shows the
                                    // retry panel.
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
                                                        // The credentials are encrypted and saved only when
                                                        // the encrypted value is non-empty.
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
                            // General status handler: a reply with a status map reapplies branding
                            // and button colours through handleIntent2(null), then acts on the
                            // status code.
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
                                    // Code 0 during SSO loading sends one more request with a null
                                    // parameter; with a cookie it requests data; without one,
                                    // canProcess and a feature flag choose between a request and
                                    // the login content. updateNewUserButton runs for every code-0
                                    // reply that gets past the SSO test.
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
                                            // Other non-zero codes show the retry panel only for
                                            // one response type.
                                            if (responseType.equals(LabelStringDecoder.decode(seed10 * 2 % seed10 != 0
                                                    ? LabelStringDecoder.decode("", 55) : "", 5))) {
                                                loginVsRetryViewHandler(true);
                                            }
                                        }
                                    } else {
                                        int seed10 = LabelStringDecoder.key();
                                        // Codes -1, 1 and 2: one response type clears a preference
                                        // file; otherwise two message codes reset the token and
                                        // retry once, then show a blocking message. break
                                        // checkError skips to the retry panel for any other
                                        // message code.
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
                                                        ? LabelStringDecoder.decode(prefsName, 6) : prefsName, Context.MODE_PRIVATE)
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
                                                        // The FI token is reset to the deployment
                                                        // configuration's token before the retry.
                                                        MCSUserModel.getSharedInstance(this)
                                                                .setFiToken(Integer.parseInt("0") != 0 ? null
                                                                : CardAppDeploymentConfigManager.getInstance()
                                                                .getCardAppDeploymentConfiguration().getFiToken());
                                                        // Retry once with the deployment's token before reporting.
                                                        if (attempts < 1) {
                                                            // attempts goes from 0 to 1 on the first matching
                                                            // error, so the second matching error shows its
                                                            // message instead.
                                                            attempts = Integer.parseInt("0") == 0 ? 1 + attempts : keyValue;
                                                            requestData();
                                                            return;
                                                        }
                                                        // With canProcess false no message is shown.
                                                        if (canProcess) {
                                                            String disaplaybleMessage = AssetsSingleton.getSharedInstance()
                                                                    .getDisaplaybleMessage(getApplicationContext(),
                                                                    messageCode, null);
                                                            int seed14 = LabelStringDecoder.key();
                                                            if (statusMap.containsKey(LabelStringDecoder.decode(seed14
                                                                    * 4 % seed14 == 0 ? ""
                                                                    : StringLookup.decode(60, ""), 225))) {
                                                                int seed15 = LabelStringDecoder.key();
                                                                // The dynamic part of the message is filled from the
                                                                // status map only when the map has the key and the
                                                                // text has the resolved marker.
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
                                        // Every error path that does not return ends on the retry
                                        // panel.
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
	
	private BroadcastReceiver broadcastReceiver3;
	
	
	
	/**
	 * Unregisters the finish and refresh receivers, skipped under the same two flags as onCreate;
	 * an exception from one call skips the calls after it and is swallowed.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (isRootedDevice)
			return;
		if(!cleanupEnabled)
			return;

		try {
			unregisterReceiver(finishReceiver);
			unregisterReceiver(refreshReceiver);

			if (broadcastReceiver3 != null)
				unregisterReceiver(broadcastReceiver3);
		} catch (Exception e) {
			// ignored
		}
	}
	
	/**
	 * Under public key pinning, an app name containing a resolved marker shows the certificate
	 * expiry message with a Play Store action; every other error goes to onError.
	 */
	@Override
	public void onNetworkError(String appName) {
		if(HttpAuthModeEnum.AUTH_PUBLIC_KEY_PINNING.getValue() == CardAppServerConfigManager.getInstance().getSSLMode().getValue()) {
			int key = LabelStringDecoder.startsWith();
			if(appName.contains(LabelStringDecoder.startsWith(key*3
					%key==0?
							"": LabelStringDecoder.startsWith("",43),110))) {
				String appNameMessage = getString(R.string.app_appName_value);

				showBlockingMessage(getPlayStoreAlert(this),appNameMessage,
						String.format(getString(R.string.cert_expiry_msg),appNameMessage),
						getString(R.string.cert_expiry_button_text),null,null);
				return;
			}
		}
		onError();
	}
	
	
	/**
	 * setIntent runs first so the handlers below read the new intent through getIntent; any dialog
	 * is dismissed, and its reference is cleared even if dismissal throws.
	 */
	@SuppressLint({"MissingSuperCall"})
	@Override
	public void onNewIntent(Intent intent) {
		setIntent(intent);
		try {
			if (customDialog != null && customDialog.isShowing()) {
				customDialog.dismiss();
			}
		}catch (Exception ex){
		}finally{
			customDialog=null;
		}
		// The login or retry view is rebuilt for the new intent before push extras are read.
		setupCompanionAppView();
		handleIncomingIntent();
		startLoginFlow();
	}
	
	@Override
	public void onProviderInstalled() {
		// do nothing
	}
	/**
	 * Passes the provider install error to handlePlayServicesError with the second flag true,
	 * unlike checkGooglePlayService.
	 */
	@Override
	public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
		try {
			handlePlayServicesError(errorCode, true, false);
		} catch (ArrayOutOfBoundsException e) {
		}

	}
	
	/**
	 * Tests run in a fixed order: the fingerprint request code, then result codes 100, 101, 1011
	 * and 1012 for any request, then request codes 1007 and 6677, then a default that requests
	 * data when a cookie exists. A 1007 result with code 100 therefore only shows the content.
	 */
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);
			if(requestCode==FINGERPRINT_LOGIN){
				if(appIsCompanionAppEnabled) {
					// Result 202 from fingerprint login clears the cookie and all stored
					// fingerprint values, then opens the intro.
					if (resultCode == 202) {
						OndotAuthObject.persistOndotCookie("",this);
						MCSUserModel.getSharedInstance(this.getApplicationContext()).setFingerPrintAttemptedSubscriberId(null);
						MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(false);
						MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(null);
						MCSUserModel.getSharedInstance(this.getApplicationContext()).setFingerPrintForSub(null);
						openCompanionIntro(false);
					}else if(data!=null){
						// A true extra in the result opens passcode setup, int extra 1 and a true
						// flag, under request code 1007.
						int extraKey = LabelStringDecoder.startsWith();
						if(data.getBooleanExtra(LabelStringDecoder.startsWith(extraKey*2
								%extraKey!=0? StringLookup.lastIndexOf(3,""):""
								,4), false)){

							Intent i = new Intent(this.getApplicationContext(), PasscodeActivity.class);
							i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							int modeKey = LabelStringDecoder.startsWith();
							i.putExtra(LabelStringDecoder.startsWith(modeKey*2
									%modeKey!=0? StringLookup.lastIndexOf(17,""):""
									,5), 1);
							int flagKey = LabelStringDecoder.startsWith();
							i.putExtra(LabelStringDecoder.startsWith(flagKey*3
									%flagKey!=0? LabelStringDecoder.startsWith("",69):""
									,6), true);
							getStartActivityForResultWrapper().launch(i, 1007, this);
						}
					}
				}
			}else if (resultCode==100) {
				// Result 100 only shows the login content again.
				if (contentLayout != null)
					contentLayout.setVisibility(View.VISIBLE);
			}else if(resultCode==101){
				// Result 101 shows the content with the Get Started label and hides the new-user
				// button.
				if (contentLayout != null) {
					contentLayout.setVisibility(View.VISIBLE);
					loginButton.setVisibility(View.GONE);
					getStartedButton.setVisibility(View.VISIBLE);
					getStartedButton.setText(getString(R.string.app_companion_get_started));
				}
			}else if (resultCode==1011) { //logout
		
				// Logout: stops the focus animation, cancels queued requests under two tags,
				// clears fingerprint data, resets the FI token to the deployment value, resets the
				// user model, clears preferences, cache files and the database, hides the panels
				// and requests data again.
				if(focusView!=null){
					focusView.clearAnimation();
					focusView.setVisibility(View.GONE);
				}
		
				// Remove all request from the queue of pending requests while logout
				int firstTagKey = LabelStringDecoder.startsWith();
				OndotVolleyHttpHandler.getSharedInstance().cancellAll(LabelStringDecoder.startsWith(firstTagKey*2
						%firstTagKey!=0? StringLookup.lastIndexOf(117,""):""
						,1927));
				int secondTagKey = LabelStringDecoder.startsWith();
				OndotVolleyHttpHandler.getSharedInstance().cancellAll(LabelStringDecoder.startsWith(secondTagKey*4
						%secondTagKey!=0?LabelStringDecoder.startsWith("",11):""
						,2115));
		
				MCSUserModel.getSharedInstance(this).setFingerPrintAuthToken(null);
				MCSUserModel.getSharedInstance(this.getApplicationContext()).setFingerPrintForSub(null);
				MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAttemptedSubscriberId(null);
				MCSUserModel.getSharedInstance(this).setFiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken());
				MCSUserModel.getSharedInstance(this).resetValues();
				clearOndotNonPerisitentPref();
	
				File fileToclear = new File(getFilesDir(), getResources().getString(R.string.app_appName_value));

				// Clears the cache folder named after the app under the files directory.
				BaseActivity.clearCacheFolder(fileToclear,-1);

				// Delete all prefernces
				int prefsKey = LabelStringDecoder.startsWith();
				getSharedPreferences(LabelStringDecoder.startsWith(prefsKey*2
						%prefsKey!=0? StringLookup.lastIndexOf(79,""):""
						,6), 0).edit().clear().commit();
				clearDatabase();
		
				bottomBarShown = false;
					
				bottomBarLayout.setVisibility(View.GONE);
		
				contentLayout.setVisibility(View.GONE);
					
				setBottomBar(false, getBottomBarItems(), R.style.menu_text_gray);
		
				setBottomBarColor(ContextCompat.getColor(this, R.color.app_landingpage_bottomBar_color));
		
				// The companion view is rebuilt only when the bar was not hidden by a 404 launch.
				if (appIsCompanionAppEnabled && !bottomBarHidden) {
					setupCompanionAppView();
				}
		
				requestData();
		
			}else if(resultCode==1012){
				if(data.getExtras()!=null){
					int tokenKey = LabelStringDecoder.startsWith();
					String onDotLoginToken= data.getStringExtra(LabelStringDecoder.startsWith(tokenKey*4
							%tokenKey!=0? LabelStringDecoder.startsWith("",40):""
							,4));

					// Result 1012 opens LoginActivity with a true flag and the token taken from
					// the result.
					Intent	offAppLoginIntent = new Intent(getApplicationContext(),LoginActivity.class);
					int flagKey = LabelStringDecoder.startsWith();
					offAppLoginIntent.putExtra(LabelStringDecoder.startsWith(flagKey*5
							%flagKey!=0?LabelStringDecoder.startsWith("",4):""
							,4), true);
					int tokenExtraKey = LabelStringDecoder.startsWith();
					offAppLoginIntent.putExtra(LabelStringDecoder.startsWith(tokenExtraKey*2
							%tokenExtraKey!=0? StringLookup.lastIndexOf(1,""):""								,-17), onDotLoginToken);

					getStartActivityForResultWrapper().launch(offAppLoginIntent, 0, this);
					
				}
			}else if(requestCode==1007){ //launch landing page
				// Request 1007: a pending push navigation is broadcast, then user migration or the
				// landing page opens, and this screen finishes.
				if (PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
					PushActionHandler.getSharedInstance().sendBroadCast(this);
				}

				if(controller==null)
					controller=new LandingPageViewController(this,this);

				boolean shouldLaunchMigration = false;
				int prefsKey = LabelStringDecoder.startsWith();
				String prefsName = LabelStringDecoder.startsWith(prefsKey*2
						%prefsKey!=0?LabelStringDecoder.startsWith("",27):""
						,4);
				int migrationKey = LabelStringDecoder.startsWith();
				// Migration completion is read per subscriber, under the resolved key followed by
				// the credentials.
				boolean isMigrationComplete=getSharedPreferences(prefsName, Context.MODE_PRIVATE).		getBoolean(LabelStringDecoder.startsWith(migrationKey*5
						%migrationKey!=0?LabelStringDecoder.startsWith("",67):""
						,211)+MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(),false);
				if(	isUserMigrationEnabled()&& !isMigrationComplete) {
					Intent upsellIntent = new Intent(this, UserMigrationSetup.class);
					startActivity(upsellIntent);
					shouldLaunchMigration = true;
				}

				if (!shouldLaunchMigration){
					Intent launchIntent = OnDotAppUtils.getLandingPageIntent(this);
					int companionKey = LabelStringDecoder.startsWith();
					launchIntent.putExtra(LabelStringDecoder.startsWith(companionKey*5
							%companionKey!=0?LabelStringDecoder.startsWith("",62):""
							,51), appIsCompanionAppEnabled);
					int flagKey = LabelStringDecoder.startsWith();
					launchIntent.putExtra(LabelStringDecoder.startsWith(flagKey*2
							%flagKey!=0?  StringLookup.lastIndexOf(71,""):""
							,73), true);
					launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(launchIntent);
				}

				// This screen finishes whichever screen opened.
				finish();
				int broadcastKey = LabelStringDecoder.startsWith();
				broadCastSend(LabelStringDecoder.startsWith(broadcastKey*4
						%broadcastKey==0?"": LabelStringDecoder.startsWith("",14),67));

			}else if(requestCode==6677){
				// The EULA result ends the appLaunched block; acceptance requests data, anything
				// else closes the screen.
				setAppLaunched(false);
				if(resultCode==RESULT_OK){
					requestData();
				}else{
					finish();
				}
			}else{
				if(controller==null)
					controller = new LandingPageViewController(this,this);
				// Default: a stored cookie sends one landing request.
				if (!OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
					int requestKey = LabelStringDecoder.startsWith();
					controller.requestData(LabelStringDecoder.startsWith(requestKey*5
							%requestKey!=0? StringLookup.lastIndexOf(76,""):""
							,549), null);
		
				}
			}
	}

    //</editor-fold>

    @Override
    public void onRestart() {
        // A language change made in login rebuilds the whole interface and bottom bar, then clears
        // the flag so later restarts skip this work.
        super.onRestart();
        // Retrieve language helper
        LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
        // If language has been changed in login, apply it and reset language flag,
        // otherwise, do nothing
        if (languageHelper.isLanguageChangedInLogin()) {
            String storedLanguage = LanguageHelper.getLanguageHelper().getLanguageFromPref(this);
            OnDotAppUtils.switchLocal(this, storedLanguage, null);
            buildUserInterface();

            //Update bottom bar items
            HashMap<Integer, BottomBarItem> menuItems = getBottomBarItems();
            setBottomBar(true, menuItems, R.style.menu_text_gray);
            setBottomBarColor(ContextCompat.getColor(this, R.color.app_landingpage_bottomBar_color));
            languageHelper.setLanguageChangedInLogin(false);
        }
    }

    /**
     * Shows the retry or companion panel once; bottomBarShown stays true until a retry or logout
     * resets it.
     */
    @Override
    public void onUpdateComplete(String endpointClassName) {
        if(!bottomBarShown){
            loginVsRetryViewHandler(true);
            bottomBarShown = true;
        }
    }

    /**
     * Sends the landing requests unless appLaunched, isSSODataLoading or the intent's gating extra
     * is set. After a 404 launch, bottomBarHidden selects a single request and is cleared, so the
     * next call sends the usual pair.
     */
    @Override
    public void requestData() {
        Intent intent = getIntent();

        boolean flag = intent.getBooleanExtra(LabelStringDecoder.startsWith("", 29), false);
        // flagD keeps the gating extra's value from the last call.
        flagD = flag;

        if (!appLaunched && !isSSODataLoading && !flag) {
            if (this.controller == null) {
                this.controller = new LandingPageViewController(this, this);
            }

            if (bottomBarHidden) {
                bottomBarHidden = false;
                this.controller.requestData(LabelStringDecoder.startsWith("", -44), null);
            } else {
                this.controller.requestData(LabelStringDecoder.startsWith("", 84), null);
                this.controller.requestData(LabelStringDecoder.startsWith("", 61), null);
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Custom Methods">

    public void showSystemMessageDialog(final List<String> systemMessages) {
        // Opens one dialog per message, each with a DialogCallback holding the list and its index;
        // an empty list shows the login content instead.
        try {
            if (!systemMessages.isEmpty()) {
                for (int i = 0; i < systemMessages.size(); i++) {
                    DialogCallback dialogCallback = new DialogCallback(this, systemMessages, i);
                    OnDotDialogUtils.showMessageDialog(this, getString(R.string.app_appName_value), systemMessages.get(i), dialogCallback);
                }
            } else {
                loginVsRetryViewHandler(false);
            }
        } catch (ArrayOutOfBoundsException e) {

        }
    }


    /**
     * Reloads the animation drawables, resets the switcher's children and factory, hides the
     * switcher when no image loaded, adds 1.5 s fades only for two or more images, and posts an
     * ImageSwitcherStarter.
     */
    public void startImageSwticher() {
        animationImages.clear();

        Resources resources = getResources();
        TypedArray ids = resources.obtainTypedArray(R.array.app_landingpage_animationImages_values);

        for (int i = 0; i < ids.length(); i++) {
            // Entries without a resource id read as -1 and are skipped.
            if (ids.getResourceId(i, -1) != -1) {
                animationImages.add(ContextCompat.getDrawable(this, ids.getResourceId(i, -1)));
            }

        }

        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher1);
        imageSwitcher.removeAllViews();

        // The factory lambda creates FIT_XY image views through createScaledImageView.
        imageSwitcher.setFactory(() -> createScaledImageView());

        // In case the animated images cannot even accommodate 1 image.
        // we will not show the ImageSwitcher view!!
        if (animationImages != null && animationImages.isEmpty()) {
            imageSwitcher.setVisibility(View.GONE);
            return;
        }

        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1500);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(1500);

        // If there is more than 1 items, set them up to animate!
        if (animationImages != null && animationImages.size() > 1) {
            imageSwitcher.setInAnimation(fadeIn);
            imageSwitcher.setOutAnimation(fadeOut);
        }

        // Posting with a 0 delay runs the starter on a later turn of the main loop, after this
        // method returns.
        imageSwitcher.postDelayed(new ImageSwitcherStarter(this), 0);
    }


    //</editor-fold>

    // <editor-fold desc="landing page states">

    /** Shows the "connecting to the server" line while the landing page loads, hides it after. */
    private void handleLoadingAnimation(boolean show) {
        // The connecting line is looked up by id each time, so a call before the layout is set
        // does nothing.
        View connecting = findViewById(R.id.connecting_to_server);
        if (connecting != null) {
            connecting.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** With the companion app, the landing page opens the companion app's dialog. */
    private void startCompanionAppFlow() {
        // Only launchCompanionAppDialog runs here.
        launchCompanionAppDialog();
    }

    /** The landing page's view for the companion app: login or retry. */
    private void setupCompanionAppView() {
        // In companion builds this shows the retry panel; otherwise it sets up the login content.
        loginVsRetryViewHandler(appIsCompanionAppEnabled);
    }

    // </editor-fold>
}
