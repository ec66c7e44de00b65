/*
 * Runs the screen that offers biometric sign-in after a passcode login. It also shows terms or
 * privacy web pages named by display fields, and then moves the user on to the next screen. Intent
 * extras read in buildUserInterface set the flags that choose each route: direct login, change
 * from settings, or returning a passcode result. Button clicks and biometric callbacks send
 * requests through a LoginViewController, which is created lazily. Every reply comes back through
 * onData, which branches on the operation id. From there the code stores or clears fingerprint
 * tokens and saves the encrypted passcode, then fetches user info or provisioning status before
 * deciding the landing page. The fingerprintPending and skipped flags decide whether regaining
 * window focus restarts the biometric prompt.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.utils.ViewUtils;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.login.LoginMultiStepHelper;
import com.beltera.mcs.login.LoginMultiStepNavHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppError;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.sdk.internal.CardAppLauncher;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.sdk.internal.api.request.LoginMultiStepRequest;
import com.beltera.mcs.sdk.internal.helper.CardAppPushNotificationHelper;
import com.beltera.mcs.sdk.internal.helper.ProvisioningStatusHelper;
import com.beltera.mcs.sdk.internal.utils.LocalBroadcastUtils;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;

import com.beltera.cardappbiometric.BiometricErrorCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements BiometricErrorCallback so the biometric manager reports its outcome into
 * onBiometricSuccess or onBiometricError, and handles clicks for all four of its own buttons in
 * onClick.
 */
public class LoginFingerprint extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {

    /**
     * Result code set when the cancel button is pressed on the terms page; 202 differs from
     * RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a decline apart from those
     * results.
     */
    public static final int USER_DECLINED = 202;

    /**
     * Keys are display field names, each looked up through getDisplayFields to pick which view to
     * show; the map is replaced from intent extras in buildUserInterface and from login responses
     * in onData, and is sent back with the accept and next-state requests.
     */
    private HashMap<String, Object> displayFieldsMap = new HashMap<>();

    /**
     * Assigned in buildUserInterface; saveEncryptedCredentials writes through it, so that method
     * can only run after the interface is built.
     */
    SharedPreferences sharedPreferences;
    /**
     * Replaced by the WebView that ViewUtils.initWebView returns on each page load.
     */
    private WebView webView;
    // The page the web view was asked to load; only its host gets the app's sign-in
    private String webViewUrl;
    private RelativeLayout confirmationLayout;
    private LinearLayout termsLayout;
    protected TextView skipFingerprint;
    protected Button mProceedWithFingerprint;
    protected Button buttonCancel;
    protected Button buttonLoginNext;
    /**
     * Taken from an intent extra and later encrypted and stored by saveEncryptedCredentials.
     */
    private String userPasscode;
    /**
     * currentFieldValue holds the value read for the last display field processed, and
     * showLoadFailureDialog uses it to pick its message; loginSessionId comes from an extra or a
     * login response and is sent back when the user accepts.
     */
    private String currentFieldValue, loginSessionId = null;

    /**
     * Seeded from an intent extra, recomputed by isConfirmationNeeded and getApiInfo, and reset to
     * false once a fingerprint registration response is handled.
     */
    private boolean showConfirmationLayout = false;

    /**
     * When true, getApiInfo returns a result to the calling activity through returnPasscodeResult
     * instead of deciding a landing page.
     */
    protected boolean showPasscodeSetScreen = false;
    
    /**
     * Set when the screen was opened from settings; skipping then returns RESULT_CANCELED and a
     * successful registration returns RESULT_OK.
     */
    private boolean changeFromSetting = false;

    /**
     * In the direct login flow, skipping and registration responses go straight to
     * decideLandingPage without fetching user info first.
     */
    private boolean directLoginFlow = false;

    /**
     * Cleared after a biometric success, a biometric error or a skip, so a later getApiInfo call
     * does not bring the confirmation layout back.
     */
    protected boolean canShowConfirmationLayout = true;

    /**
     * Set in onData when a login response leads to the terms page being shown.
     */
    boolean termsViewed = false;

    /**
     * Set in onData when a login response leads to the privacy page being shown.
     */
    boolean privacyViewed = false;

    /**
     * Recomputes the flag only when the companion-app resource flag is on. There it is true only
     * if the feature is enabled, a biometric is available, and the last attempted subscriber
     * differs from the current one. Example: attempted "A" and current "B" gives true, while
     * matching ids give false. Otherwise the method returns whatever the intent or getApiInfo
     * already stored.
     */
    private boolean isConfirmationNeeded() {
        if (getResources().getBoolean(R.bool.app_isCompanionApp_enabled) || (getResources().getBoolean(R.bool.app_isCompanionApp_enabled)
                && getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled))) {
            String primaryMobile = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();
            String attemptedSubscriberId = MCSUserModel.getSharedInstance(this).getFingerPrintAttemptedSubscriberId();
            // The attempted id is set to the current subscriber in clearFingerprintCredentials and
            // startIntentAndFinish, so once the offer has been made, this comparison turns it off
            // for that same subscriber.
            showConfirmationLayout = SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(5, "")) &&
                getCardAppBiometricManager().isBiometricAvailable() &&
                attemptedSubscriberId != null &&
                !attemptedSubscriberId.equals(primaryMobile);
        }
        return showConfirmationLayout;
    }

    /**
     * The migration flag is read with a key that has the subscriber credentials appended, so each
     * subscriber keeps their own flag. If user migration is enabled and this subscriber has not
     * migrated, the user goes to UserMigrationSetup. Otherwise LandingPageDecider works out the
     * page asynchronously and calls back into navigateToNextPage.
     */
    private void decideLandingPage() {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(
                    LabelStringDecoder.startsWith("", 4),
                    Context.MODE_PRIVATE
            );
            boolean isMigrationDone = sharedPreferences.getBoolean(
                    LabelStringDecoder.startsWith("", 55) + MCSUserModel.getSharedInstance(LoginFingerprint.this).getUniqueSubscriberCredentials(),
                    false
            );
            // Check if usermigration enable then move to user migration activity for current user
            if (isUserMigrationEnabled() && !isMigrationDone) {
                startIntentAndFinish(new Intent(LoginFingerprint.this, UserMigrationSetup.class));
            } else {
                LandingPageDecider.getInstance(MCSApiHandler.getSharedInstance()).decideNextPage(LoginFingerprint.this, true,
                        (nextPage, migrationInProgress) -> {
                            navigateToNextPage(nextPage, migrationInProgress);
                        }
                );
            }
        } catch (IOException e) {

        }
    }

    /**
     * Records the current subscriber as already attempted so the biometric offer is not repeated,
     * then disables the fingerprint option and clears both the stored fingerprint token and the
     * fingerprint subscriber.
     */
    private void clearFingerprintCredentials() {
        try {
            MCSUserModel.getSharedInstance(getApplicationContext())
                    .setFingerPrintAttemptedSubscriberId(MCSUserModel.getSharedInstance(getApplicationContext())
                            .getUniqueSubscriberCredentials());
            MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(false);
            MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(null);
            MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
        } catch (IOException e) {

        }
    }

    /**
     * True when biometric hardware is present but no biometric is enrolled
     * @return boolean
     */
    private boolean isBiometricSetupRequired(){
        try{
          // Both checks must hold: with hardware detected and nothing enrolled, the user is told
          // to enrol instead of being prompted.
          return (getCardAppBiometricManager().isHardwareDetected() && !getCardAppBiometricManager().hasEnrolledBiometrics()) ;
        }catch (IOException e){
            
        } 
        // Reached only when the check above throws, so a failing check means no setup is required.
        return false;
    }

    /**
     * The message format gets biometricText twice, first in lower case and then as it is, so the
     * string resource must have two placeholders in that order.
     */
    private void showNoFingerprintDialog() {
        String title = getString(R.string.app_appName_value);
        String message = getString(R.string.app_global_noFingerprintAvailable_text);
        message = String.format(message, biometricText.toLowerCase(), biometricText);
        showBlockingMessage(null, title, message, getString(R.string.app_global_ok_text), null, null);
    }
    
    /**
     * True only in SDK mode when the launcher reports a normal launch; navigateToNextPage skips
     * the notification deep link in that case.
     */
    private boolean isSdkNormalLaunch() {
        return OnDotAppUtils.isSDKMode() &&
                CardAppLauncher.getInstance().getLauncherType() == CardAppLauncher.LauncherType.NORMAL_LAUNCH;
    }

    /**
     * Saves the credentials first. It then requests user info directly if a managed card exists,
     * or runs the provisioning status check, which also ends in a user info request. In SDK mode
     * it also marks the session user as active.
     */
    private void completeLoginFlow(){
        try {
            saveEncryptedCredentials();
            if (CardDataHelper.isManageCardPresent()) {
                getUserInfo();
            } else {
                fetchProvisioningStatus();
            }
            if (OnDotAppUtils.isSDKMode()) {
                CardAppSessionHelper.getInstance().setUserActive(this);
            }
        } catch (IOException e) {

        }
    }

    /**
     * Writes the flag and then the encrypted passcode with commit, which is synchronous, so both
     * are on disk before the flow moves on.
     */
    private void saveEncryptedCredentials() {
        sharedPreferences.edit().putBoolean(LabelStringDecoder.startsWith("", -20), true).commit();
        String encUserPwd = null;

        // The secure key store is tried first. OnDotCryptoUtils is the fallback when there is no
        // key store or when it returns null.
        if(MCSApplicationInitializer.getInstance().getSecureKeyStore(this) != null) {
            encUserPwd = MCSApplicationInitializer.getInstance().getSecureKeyStore(this).encryptData(userPasscode);
        }
        if(encUserPwd == null) {
            encUserPwd = OnDotCryptoUtils.encryptData(userPasscode,this).trim();
        }

        sharedPreferences.edit().putString(LabelStringDecoder.startsWith("", 2597), encUserPwd).commit();
    }

    /**
     * The static accessors below let the anonymous listeners in handleLoginResponse and
     * fetchProvisioningStatus reach private members of a given instance.
     */
    public static boolean isConfirmationNeededFor(LoginFingerprint k){
        return k.isConfirmationNeeded();
    }

    public static HashMap getDisplayFieldsMap(LoginFingerprint k){
        return k.displayFieldsMap;
    }

    public static void requestUserInfo(LoginFingerprint k) {
        k.getUserInfo();
    }

    /**
     * Disables both buttons so the user cannot send a second request; onError and the end of
     * onData enable them again.
     */
    private void requestLoginData() {

        if(controller == null) {
            controller = new LoginViewController(this, this);
        }
        mProceedWithFingerprint.setEnabled(false);
        skipFingerprint.setEnabled(false);
        controller.requestData(StringLookup.lastIndexOf(-14, ""),null);
    }

    /**
     * Shows the loading dialog before the request; the reply arrives in onData, and onError or
     * onPause dismisses the dialog.
     */
    private void getUserInfo() {
        showLoadingDialog(this);
        if (controller == null) {
            controller = new LoginViewController(this, this);
        }
        controller.requestData(LabelStringDecoder.startsWith("", 901), null);
    }

    /**
     * Shows only the confirmation layout, hiding the logo block and the terms layout.
     */
    private void showConfirmationLayout(){
        confirmationLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.layoutAppNameAndLogo).setVisibility(View.GONE);
        termsLayout.setVisibility(View.GONE);
    }

    /**
     * The display field value is treated as a path appended to the base URL by getBuiltURL.
     * Example: base B and value P load the address "BP", with no separator added.
     */
    private void showWebPage(String key) {
        confirmationLayout.setVisibility(View.GONE);
        findViewById(R.id.layoutAppNameAndLogo).setVisibility(View.GONE);
        termsLayout.setVisibility(View.VISIBLE);
        initWebview(getBuiltURL(displayFieldsMap.get(key).toString()));
    }
    
    /**
     * Sets skipped to false and fingerprintPending to true before authenticating. While the prompt
     * is pending, onWindowFocusChanged can start it again, and only success or a non-106 error
     * clears the pending flag. The settings flag is passed to the base activity before the prompt
     * starts.
     */
    private void startFingerprintAuth() {
        skipped = false;
        setChangeFromSetting(changeFromSetting);
        fingerprintPending = true;
        getCardAppBiometricManager().authenticate(LoginFingerprint.this);
    }

    /**
     * Acts only when showPasscodeSetScreen is true: the flag goes back as an extra with RESULT_OK,
     * and the screen finishes.
     */
    private void returnPasscodeResult(){
        try {
            if(showPasscodeSetScreen){
                Intent returnIntent = new Intent();
                returnIntent.putExtra(StringLookup.lastIndexOf(3, ""),showPasscodeSetScreen);
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        } catch (IOException e) {

        }
    }

    /**
     * Does nothing for a null intent. Otherwise it starts the next screen, marks the current
     * subscriber as attempted, finishes, and then sends two broadcasts.
     */
    private void startIntentAndFinish(Intent intent) {
        if (intent != null) {
            startActivity(intent);

            MCSUserModel.getSharedInstance(getApplicationContext())
                    .setFingerPrintAttemptedSubscriberId(MCSUserModel.getSharedInstance(getApplicationContext())
                            .getUniqueSubscriberCredentials());
            finish();

            broadCastSend(StringLookup.lastIndexOf(1219, ""));

            broadCastSend(StringLookup.lastIndexOf(56, ""));
        }
    }

    /**
     * Both the failure callback and the completion callback request user info, so user info is
     * fetched whether or not provisioning succeeds.
     */
    private void fetchProvisioningStatus() {
        try {
            ProvisioningStatusHelper.getInstance(MCSApiHandler.getSharedInstance())
                    .getFirstTimeProvisionStatus(new ProvisioningStatusHelper.ProvisioningStatusCallback() {

                @Override
                public void onProvisioningAPIFailed(CardAppError cardAppError) {
                    try {
                        requestUserInfo(LoginFingerprint.this);
                    } catch (IOException e) {

                    }
                }

                @Override
                public void onProvisioningCompletedOrFailed() {
                    try {
                        requestUserInfo(LoginFingerprint.this);
                    } catch (IOException e) {

                    }
                }
            });
        } catch (IOException e) {

        }
    }

    /**
     * Increments the login launch counter only outside companion-app mode, and does so before
     * checking whether to show location onboarding. After that, exactly one target is chosen: the
     * onboarding screen, the card detail fragment, or the landing page intent. The intent is
     * started here only when fragment navigation is unsupported.
     */
    private void navigateToNextPage(LandingPageDecider.NextPage nextPage, boolean migrationInProgress) {
        Intent intent = null;
        if (!getResources().getBoolean(R.bool.app_isCompanionApp_enabled))
            AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance())
                    .incrementCounter(AppLocationOnBoardingHandler.AppOnBoardingEvents.LOGIN_LAUNCH_ATTEMPT);

        if (canShowLocationOnBoarding()) {
            // The launch counter is reset as onboarding is shown, so the count starts again from
            // zero before the next launch attempt.
            AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance()).resetLaunchCounter();
            if (!CardAppSDK.isNavigationSupported()) {
                intent = new Intent(LoginFingerprint.this, LocationOnBoardingFragmentActivity.class);
                startActivity(intent);
            } else {
                LandingPageDecider.handleNextFragment(new CardAppScreenParams(3));
            }
        } else {
            if (OnDotAppUtils.isCardDetailLandingScreen(this) && CardAppSDK.isNavigationSupported()) {
                CardAppScreenParams screenParams = new CardAppScreenParams(1);
                screenParams.addParams(LabelStringDecoder.startsWith("", 36), Boolean.TRUE);
                screenParams.addParams(LabelStringDecoder.startsWith("", 42), Boolean.TRUE);
                screenParams.addParams(LabelStringDecoder.startsWith("", 4)
                        , nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO);
                LandingPageDecider.handleNextFragment(screenParams);
            } else {
                intent = OnDotAppUtils.getLandingPageIntent(LoginFingerprint.this);
                intent.putExtra(LabelStringDecoder.startsWith("", 159), true);
                intent.putExtra(LabelStringDecoder.startsWith("", 645), true);
                intent.putExtra(LabelStringDecoder.startsWith("", 357),
                        nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO);
                // If the landing activity is already in the task, CLEAR_TOP removes the activities
                // above it, so back does not return to the login screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
        if (!CardAppSDK.isNavigationSupported()) {
            startIntentAndFinish(intent);
        }

        // In SDK mode, any launch other than a normal one triggers the pending notification deep
        // link after navigation.
        if (OnDotAppUtils.isSDKMode()) {
            if (!isSdkNormalLaunch())
                CardAppPushNotificationHelper.getInstance().deepLinkForNotification();
        }
    }

    /**
     * Clears fingerprintPending so that regaining focus does not restart the prompt, and blocks
     * the confirmation layout. It sets the base class flag marking a scanner login, then sends the
     * login request.
     */
    @Override
    public void onBiometricSuccess() {
        fingerprintPending = false;
        canShowConfirmationLayout = false;
        showLoadingDialog(this);
        fingerPrintScannerAuth = true;
        requestLoginData();
    }

    @Override
    public void onBiometricError(int code,CharSequence message) {
        // Code 106 leaves the prompt pending without a dialog, so it starts again when the window
        // regains focus.
        if(code == 106){
            fingerprintPending = true;
            return;
        }
        // Code 105 also sets skipped, which stops focus changes from restarting the prompt and
        // stops onData from showing the no-fingerprint dialog.
        if(code == 105){
            skipped = true;
        }
        canShowConfirmationLayout = false;
        fingerprintPending = false;
        showBiometricErrorDialog(code);
    }

    /**
     * Reads every intent extra before wiring views, so the flags are set before any click can
     * arrive. The confirmation layout is visible by default and the terms layout is hidden. Each
     * display field key is then checked: privacy and terms matches open the web page, and a third
     * match shows the confirmation layout.
     */
    @Override
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) getSystemService ( LabelStringDecoder.startsWith("", 55) ) ;
        View  mainContent = inflater.inflate(R.layout.layout_login_fingerprint, null) ;
        setMainContent(mainContent) ;
        
        setTitleBar(false, false, false, getResources().getString(R.string.app_fingerprint_text));

        sharedPreferences = getSharedPreferences(
                LabelStringDecoder.startsWith("", 6),
                Context.MODE_PRIVATE
        );
        Intent intent = getIntent();
        displayFieldsMap = (HashMap<String, Object>) intent.getSerializableExtra(LabelStringDecoder.startsWith("", 5));
        loginSessionId = intent.getStringExtra(LabelStringDecoder.startsWith("", -7));
        userPasscode = intent.getStringExtra(LabelStringDecoder.startsWith("", 80));
        showConfirmationLayout = intent.getBooleanExtra(LabelStringDecoder.startsWith("", 275), false);
        showPasscodeSetScreen = intent.getBooleanExtra(LabelStringDecoder.startsWith("", 66), false);
        changeFromSetting = intent.getBooleanExtra(LabelStringDecoder.startsWith("", 67), false);
        directLoginFlow = intent.getBooleanExtra(LabelStringDecoder.startsWith("", 3), false);
        // Checks only whether the extras contain the key; the value stored under it is never read.
        isRegistrationProcessCompleted = getIntent().getExtras() != null && getIntent().getExtras().containsKey(LabelStringDecoder.startsWith("", 6));
        skipFingerprint = (TextView) mainContent.findViewById(R.id.skip_finger_print);
        skipFingerprint.setVisibility(View.VISIBLE);

        TextView lastSkip = skipFingerprint;
        lastSkip.setOnClickListener(this);

        mProceedWithFingerprint = (Button) mainContent.findViewById(R.id.button_accept_fingerprint);
        mProceedWithFingerprint.setOnClickListener(this);
        buttonCancel = (Button) findViewById(R.id.button_cancel);
        buttonCancel.setOnClickListener(this);
        buttonLoginNext = (Button) findViewById(R.id.button_login_next);
        buttonLoginNext.setOnClickListener(this);

        ((TextView)mainContent.findViewById(R.id.text_fingerprint_login_description)).setText(String.format
                (getString(R.string.app_fingerprint_description_text1),biometricText));
        ((TextView)findViewById(R.id.fingerprint_login_title)).setText(String.format(getString(R.string.app_fingerprint_loginTitle_text),biometricText,getString(R.string.app_appName_value)));
        
        confirmationLayout = (RelativeLayout) findViewById(R.id.confirmation_layout);
        confirmationLayout.setVisibility(View.VISIBLE);
        termsLayout = (LinearLayout)findViewById(R.id.layout_terms_and_conditions);
        termsLayout.setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.webview);
        findViewById(R.id.layoutAppNameAndLogo).setVisibility(View.GONE);
        setBiometricIcon();
        setCardFrontImage();

        // The confirmation extra is used only when no display fields were passed; otherwise the
        // keys decide the view.
        if (displayFieldsMap != null) {
            // HashMap iteration order is unspecified, so when several keys match, whichever is
            // processed last decides which view stays visible.
            for (String key : displayFieldsMap.keySet()) {

                Object calldisplayfields = getDisplayFields(key);
                currentFieldValue = getValueFromObject(calldisplayfields,LabelStringDecoder.startsWith("", 118));

                // getValueFromObject never returns null, so these comparisons cannot throw; a
                // field missing from the map compares as the text "null".
                if (getValueFromObject(calldisplayfields,LabelStringDecoder.startsWith("", 82)).equalsIgnoreCase(LabelStringDecoder.startsWith("", 152))) {
                        showWebPage(key);
                        setTitleBar(true, false, false, getResources().getString(R.string.app_privacypolicy_privacyPolicyTitle_text));
                }

                else if (getValueFromObject(calldisplayfields, LabelStringDecoder.startsWith("", 126)).equalsIgnoreCase(LabelStringDecoder.startsWith("", -38))) {
                        showWebPage(key);
                        setTitleBar(true, false, false, getResources().getString(R.string.app_terms_termsAndConditionTitle_text));
                }

                else if (getValueFromObject(calldisplayfields,LabelStringDecoder.startsWith("", -6)).equalsIgnoreCase(LabelStringDecoder.startsWith("", -41))) {
                    showConfirmationLayout();
                }
            }
        }
        else if(showConfirmationLayout){
            showConfirmationLayout();
        }
    }

    /**
     * Outside SDK mode it can turn the confirmation flag on under the same feature, biometric and
     * attempted-subscriber checks that isConfirmationNeeded uses. It then picks one of three
     * routes: show confirmation, return the passcode result, or decide the landing page.
     */
    public void getApiInfo() {
        if (!OnDotAppUtils.isSDKMode()) {
            String uniqueSubscriberCredentials = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();
            String attemptedSubscriberId = MCSUserModel.getSharedInstance(this).getFingerPrintAttemptedSubscriberId();
            if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(19, "")) &&
                    getCardAppBiometricManager().isBiometricAvailable() &&
                    attemptedSubscriberId != null &&
                    !attemptedSubscriberId.equals(uniqueSubscriberCredentials)) {
                showConfirmationLayout = true;
            }
        }
        // Confirmation takes priority over the passcode result, and both take priority over the
        // landing page decision.
        if (isConfirmationNeeded() && canShowConfirmationLayout) {
            showConfirmationLayout();
        }else if(showPasscodeSetScreen){
            returnPasscodeResult();
        }else {
            decideLandingPage();
        }
    }

    /**
     * Lets OnDotWebViewClient read the field value that chooses which load-failure message
     * appears.
     */
    public static String getCurrentFieldValue(LoginFingerprint l){
        return l.currentFieldValue;
    }

    /**
     * Renders in software and reads from the cache first when online, or only from the cache when
     * offline. Both buttons are hidden until the page finishes. webViewUrl is stored before
     * loading because the HTTP auth handler compares hosts against it.
     */
    private void loadUrlInWebView(String url) {
        webView = ViewUtils.getInstance().initWebView(webView, getCacheDir().getAbsolutePath());
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebChromeClient(ViewUtils.getInstance().getMyWebChromeClient());
        webView.setWebViewClient(new OnDotWebViewClient());
        if (OnDotAppUtils.isOnline(this))
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        else
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);

        buttonCancel.setVisibility(View.GONE);
        buttonLoginNext.setVisibility(View.GONE);

        webViewUrl = url;
        webView.loadUrl(url);
    }

    /**
     * A new client is made for every load, so authRequestCount starts again at zero for each page.
     */
    public class OnDotWebViewClient extends WebViewClient {
        private int authRequestCount = 0;

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            // The values 8 and 0 equal View.GONE and View.VISIBLE.
            setProgressBarVisibility(8, 0, 0, null);

            buttonCancel.setVisibility(View.GONE);

            buttonLoginNext.setVisibility(View.GONE);

            buttonCancel.setText(getString(R.string.app_global_cancel_text));
            buttonLoginNext.setText(getString(R.string.app_registration_refresh_text));

            super.onPageStarted(webView, str, bitmap);
        }

        /**
         * A lower-cased page title containing the privacy or terms resource text means the page
         * loaded: the buttons become Decline and Accept. Any other title, or no title at all, is
         * treated as a failure: the buttons become Cancel and Refresh and the failure dialog
         * appears. onClick relies on the Refresh label to decide whether to reload.
         */
        @Override
        public void onPageFinished(WebView webView, String str) {
            String title = null;
            if (webView != null && webView.getTitle() != null) {
                title = webView.getTitle().toLowerCase();
            }
            if (title != null && (title.contains(getString(R.string.privacy_policy))
                    || title.contains(getString(R.string.terms_conditions)))) {
                buttonCancel.setVisibility(View.VISIBLE);
                buttonLoginNext.setVisibility(View.VISIBLE);

                buttonCancel.setText(getString(R.string.app_registration_decline_text));

                buttonLoginNext.setText(getString(R.string.register_button_accept));
            } else {
                buttonCancel.setVisibility(View.VISIBLE);
                buttonLoginNext.setVisibility(View.VISIBLE);

                buttonCancel.setText(getString(R.string.app_global_cancel_text));

                buttonLoginNext.setText(getString(R.string.app_registration_refresh_text));

                showLoadFailureDialog();
            }
            setProgressBarVisibility(8, 8, 0, null);
            super.onPageFinished(webView, str);
        }

        /**
         * A resource error switches the screen to the Cancel and Refresh state with a failure
         * dialog.
         */
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            try {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                showRetryState();
            } catch (IOException e) {
                
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
            // Answers at most three challenges, and only for the host of webViewUrl, using
            // credentials decrypted from string resources. Example: counts 0, 1 and 2 proceed,
            // while at count 3, or for another host, the default WebViewClient handling applies.
            int i = this.authRequestCount;
            if (i < 3 && str.equalsIgnoreCase(Uri.parse(webViewUrl).getHost())) {
                this.authRequestCount = i + 1;
                if (httpAuthHandler != null) {
                    httpAuthHandler.proceed(OnDotCryptoUtils.decryptData(getString(R.string.app_authHeadersKey),getApplicationContext(),true), OnDotCryptoUtils.decryptData(getString(R.string.app_authHeadersValue),getApplicationContext(),true));
                }
            } else {
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
            }
        }

        /**
         * Hides the progress bar, shows the failure dialog and labels the buttons Cancel and
         * Refresh, which onClick treats as a reload.
         */
        private void showRetryState() {
            setProgressBarVisibility(8, 8, 0, null);
            showLoadFailureDialog();

            buttonCancel.setVisibility(View.VISIBLE);
            buttonLoginNext.setVisibility(View.VISIBLE);

            buttonCancel.setText(getString(R.string.app_global_cancel_text));
            buttonLoginNext.setText(getString(R.string.app_registration_refresh_text));
        }

        /**
         * The default message is "server unreachable"; when currentFieldValue matches the terms or
         * privacy value, the message switches to the specific load-failure text.
         */
        private void showLoadFailureDialog() {
            String message = getString(R.string.app_global_serverUnreachable_text);
            if (getCurrentFieldValue(LoginFingerprint.this) != null) {
                if (getCurrentFieldValue(LoginFingerprint.this).equalsIgnoreCase(StringLookup.lastIndexOf(65, ""))) {
                    message = getString(R.string.app_registration_failedToLoadTermsAndConditions_text);
                }
            }
            if (getCurrentFieldValue(LoginFingerprint.this) != null) {
                if (getCurrentFieldValue(LoginFingerprint.this).equalsIgnoreCase(StringLookup.lastIndexOf(10, ""))) {
                    message = getString(R.string.app_registration_failedToLoadPrivacyPolicy_text);
                }
            }
            showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);
        }
    }

    /**
     * The base comes from a stored preference, defaulting to the server config base URL, and the
     * given path is appended as it is.
     */
    public String getBuiltURL(String url) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(getSharedPreferences(LabelStringDecoder.startsWith("", 5),MODE_PRIVATE).getString(LabelStringDecoder.startsWith("", 6), CardAppServerConfigManager.getInstance().getBaseUrl()));

        stringBuilder.append(url);
        return stringBuilder.toString();
    }

    @Override
    public void getClickToCallNumbers() {
        HashMap<String, Object> data = new HashMap<>();
        controller.requestData(LabelStringDecoder.startsWith("", 4), data);
    }

    /**
     * Looks the field up under the default group id; returns null if the lookup throws.
     */
    public Object getDisplayFields(String fieldName) {
        try {
            return getDisplayFields(fieldName, getApplicationContext().getString(R.string.app_default_group_id));
        } catch (IOException e) {
            
        }
        return null;
    }

    /**
     * Appends the map value to an empty string, so a null value becomes "null", while a non-map
     * argument gives an empty string.
     */
    public String getValueFromObject(Object calldisplayfields, String key) {
        String value = "";
        if (calldisplayfields instanceof HashMap) {
            HashMap dataMap = (HashMap) calldisplayfields;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(dataMap.get(key));
            value = stringBuilder.toString();
        }
        return value;
    }

    /**
     * Posts the load to the UI thread, since WebView calls must happen there.
     */
    public void initWebview(final String str) {
        try {
            runOnUiThread(() -> {
                loadUrlInWebView(str);
            });
        } catch (IOException e) {
            
        }
    }

    /**
     * Back presses do nothing, so this screen is left only through its buttons or the login flows.
     */
    @Override
    public void onBackPressed() {
    }
    
    /**
     * True while a biometric prompt should be running; onWindowFocusChanged restarts the prompt
     * when the window regains focus and this is true.
     */
    private boolean fingerprintPending;

    /**
     * Set by a skip or biometric error code 105, and reset by startFingerprintAuth.
     */
    private boolean skipped;

    /**
     * Dismisses the loading dialog so it does not outlive the visible screen.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            dismissLoadingDialog();
        } catch (IOException e) {

        }
    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            super.requestTitleBarFocus(1000L);
        } catch (IOException e) {

        }
    }

    /**
     * All three conditions must hold: focus regained, no skip, and a pending prompt.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(hasFocus && !skipped && fingerprintPending){
            startFingerprintAuth();
        }
    }

    /**
     * Only makes sure a controller exists; requests are sent by the other methods.
     */
    @Override
    public void requestData() {
        if (controller == null) {
            controller = new LoginViewController(this, this);
        }
    }

    /**
     * Proceed either explains that enrolment is needed or starts the prompt. Skip depends on the
     * flow: direct login clears credentials and decides the landing page; from settings it returns
     * RESULT_CANCELED without clearing anything; otherwise it clears credentials and fetches user
     * info or provisioning status. Cancel returns USER_DECLINED. Next either reloads the page or
     * sends the acceptance.
     */
    @Override
    public void onClick(View v) {
        if (v == mProceedWithFingerprint) {
            if(isBiometricSetupRequired()){
                showNoFingerprintDialog();
            }else{
                startFingerprintAuth();
            }
        } else if (v == skipFingerprint) {
            skipped = true;
            if (directLoginFlow) {
                clearFingerprintCredentials();
                decideLandingPage();
            } else if (changeFromSetting){
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED,returnIntent);
                finish();
            }
            else {
                clearFingerprintCredentials();
                showLoadingDialog(this);
               
                canShowConfirmationLayout = false;
                if (CardDataHelper.isManageCardPresent()) {
                    getUserInfo();
                } else {
                    fetchProvisioningStatus();
                }
            }
        }
        else if (v == buttonCancel) {
            Intent intent = new Intent();
            setResult(USER_DECLINED, intent);
            // When fragment navigation is supported, an exit broadcast is also sent so the hosting
            // app can close the card app.
            if (CardAppSDK.isNavigationSupported()) {
                LocalBroadcastUtils.sendBroadcastForExitCardApp(this);

            }
            finish();
        }
        else if (v == buttonLoginNext) {
            // The button label decides the action: the Refresh label set by onPageFinished or
            // showRetryState reloads the page, and any other label accepts.
            if (((Button) v).getText().toString().equalsIgnoreCase(getString(R.string.app_registration_refresh_text))) {
                webView.reload();
                return;
            }
            // The acceptance request carries the login session id and the current display fields
            // map.
            HashMap<String, Object> data = new HashMap<>();
            data.put(LabelStringDecoder.startsWith("", 69), loginSessionId);
            data.put(LabelStringDecoder.startsWith("", 6), displayFieldsMap);
            controller.requestData(LabelStringDecoder.startsWith("", 615), data);
        }
    }

    /**
     * Picks an icon for fingerprint, face or combined biometrics; any other result keeps the icon
     * from the layout.
     */
    public void setBiometricIcon(){
        try{
        final ImageView fingerprintIcon = (ImageView) findViewById(R.id.fingerprint_icon);

        OnDotAppUtils.Biometric currentBiometric = OnDotAppUtils.getSupportedBiometric(this);

        if ( currentBiometric == OnDotAppUtils.Biometric.FINGERPRINT)
            fingerprintIcon.setImageDrawable(getDrawable(R.drawable.ic_fingerprint_id));
        else if( currentBiometric == OnDotAppUtils.Biometric.FACE)
            fingerprintIcon.setImageDrawable(getDrawable(R.drawable.ic_face_id));
        else if( currentBiometric == OnDotAppUtils.Biometric.BIOMETRIC)
            fingerprintIcon.setImageDrawable(getDrawable(R.drawable.ic_face_and_fingerprint_id));
        }catch (IOException e){
            
        }
    }

    /**
     * An empty branding URL skips the lookup; a null bitmap leaves the layout's logo in place.
     */
    public void setCardFrontImage() {
        String groupId = getApplicationContext().getString(R.string.app_default_group_id);
        if (!AssetsSingleton.getSharedInstance().getBrandingUrl(this,
                getString(R.string.app_login_bankLogoImage_value), groupId).equalsIgnoreCase("")) {
            Bitmap brandingImage = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(this,
                    getString(R.string.app_login_bankLogoImage_value), groupId));
            if (brandingImage != null) {
                ((ImageView) findViewById(R.id.logo)).setImageBitmap(brandingImage);
            }
        }
    }

    /**
     * Enables both buttons again after a failed request and dismisses the loading dialog.
     */
    @Override
    public void onError() {
        super.onError();
        mProceedWithFingerprint.setEnabled(true);
        skipFingerprint.setEnabled(true);
        dismissLoadingDialog();
    }

    @Override
    public void onData(Map<String,Object> map) {
        // While hardware has no enrolled biometric and the user has not skipped, every reply is
        // replaced by the no-fingerprint dialog.
        if(isBiometricSetupRequired() && !skipped){
            showNoFingerprintDialog();
            return;
        }
        // Null or empty replies return before the buttons are enabled again at the end of this
        // method.
        if(map == null || map.size() ==0)
            return;

        String opId = getOpId(map);
        int statusCode = -1;
        String msg = "";
        // This operation refreshes the APIs needed after returning from the background and returns
        // early.
        if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 79))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        } else if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 32)) && !OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
            if (ClickToCallManager.getInstance().doFetchClickToCallNumbers(this)) {
                getClickToCallNumbers();
            } else {
                getApiInfo();
            }
            getApiKeyDetails();
        } else if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 111))) {
            if (map.containsKey(LabelStringDecoder.startsWith("", 40))) {
                Map error = (Map) map.get(LabelStringDecoder.startsWith("", 4));
                if (error == null) {
                    return;
                }
                statusCode = getStatusCode(error);
                msg = getMessageFromMap(error);
            }
            // Any non-zero status finishes the screen with result code 101, passing the message as
            // an extra.
            if (statusCode != 0) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(LabelStringDecoder.startsWith("", 154), msg);
                setResult(101, returnIntent);
                finish();
                return;
            }

            if (isKeyValueExist(map,LabelStringDecoder.startsWith("", 6))) {
                ArrayList data = (ArrayList) map.get(LabelStringDecoder.startsWith("", 83));
                if (data == null) {
                    return;
                }
                // Each entry can update the session id, complete the login, or replace the display
                // fields and route to a page.
                for (HashMap hashMap : (ArrayList<HashMap>)data) {
                    if (hashMap != null && hashMap.size() > 0) {
                        if (hashMap.get(LabelStringDecoder.startsWith("", -37)) != null) {
                            loginSessionId = hashMap.get(LabelStringDecoder.startsWith("", 48)).toString();
                        }
                        if (hashMap.containsKey(LabelStringDecoder.startsWith("", 4))) {

                            if (hashMap.get(LabelStringDecoder.startsWith("", 27)) != null) {

                                Object o = hashMap.get(LabelStringDecoder.startsWith("", 5));
                                // A matching value finishes the login through completeLoginFlow,
                                // and continue skips the display-field handling for that entry.
                                if (o.toString().equalsIgnoreCase(LabelStringDecoder.startsWith("", 1247))) {
                                    if (statusCode != 0) {
                                        showToast(msg, false);
                                    } else {

                                        completeLoginFlow();
                                    }
                                    continue;
                                }

                            }

                        }

                        // Replaces displayFieldsMap with the reply's map. Each field type then
                        // picks the terms page, the privacy page, the multi-step login handling or
                        // the confirmation layout, and the last field processed decides what stays
                        // visible.
                        if (hashMap.get(LabelStringDecoder.startsWith("", 121)) != null) {
                            final Object o = hashMap.get(LabelStringDecoder.startsWith("", 6));
                            displayFieldsMap = (HashMap) o;
                            for (Object o1 : displayFieldsMap.entrySet()) {
                                Map.Entry e = (Map.Entry) o1;
                                Object calldisplayfields = getDisplayFields((String) e.getKey());
                                final String type = getValueFromObject(calldisplayfields,LabelStringDecoder.startsWith("", -84));
                                currentFieldValue = type;
                                if (type.equalsIgnoreCase(LabelStringDecoder.startsWith("", 6))) {
                                    termsViewed = true;
                                    showWebPage((String) e.getKey());
                                    setTitleBar(true, false, false, getResources().getString(R.string.app_terms_termsAndConditionTitle_text));
                                } else if (type.equalsIgnoreCase(LabelStringDecoder.startsWith("", 179))) {
                                    privacyViewed = true;
                                    showWebPage((String) e.getKey());
                                    setTitleBar(true, false, false, getResources().getString(R.string.app_privacypolicy_privacyPolicyTitle_text));
                                } else if (type.equalsIgnoreCase(LabelStringDecoder.startsWith("", 4))) {
                                    handleLoginResponse(map);
                                } else if (type.equalsIgnoreCase(LabelStringDecoder.startsWith("", 527))) {
                                    confirmationLayout.setVisibility(View.VISIBLE);
                                    findViewById(R.id.layoutAppNameAndLogo).setVisibility(View.GONE);
                                    
                                    termsLayout.setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                }
            }
        } else if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 99))) {
            // Integer.parseInt throws NumberFormatException if the status value is not numeric.
            if (map.containsKey(LabelStringDecoder.startsWith("", 57))) {
                Map statusMap = (Map) map.get(LabelStringDecoder.startsWith("", 441));
                if (statusMap != null && statusMap.get(LabelStringDecoder.startsWith("", 25)) != null) {
                    statusCode = Integer.parseInt(statusMap.get(LabelStringDecoder.startsWith("", 64)).toString());
                }
            }
            ArrayList fieldDataList = (ArrayList) map.get(LabelStringDecoder.startsWith("", 3));
            if (fieldDataList == null) {
                return;
            }
            // Only the last element of the list is kept. Example: three maps leave dataMap holding
            // the third.
            Iterator it = fieldDataList.iterator();
            HashMap dataMap = null;
            while (it.hasNext()) {
                dataMap = (HashMap) it.next();
            }
            // Success enables the fingerprint option, stores the token and subscriber when
            // present, and saves the encrypted passcode. Failure disables the option and clears
            // both values.
            if (statusCode == 0) {
                MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(true);
                if (dataMap == null) {
                    return;
                }
                if (dataMap.get(LabelStringDecoder.startsWith("", 3339)) != null) {
                    MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(dataMap.get(LabelStringDecoder.startsWith("", 21)).toString());
                }
                if (dataMap.get(LabelStringDecoder.startsWith("", 779)) != null) {
                    MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(dataMap.get(LabelStringDecoder.startsWith("", 3)).toString());
                }
                saveEncryptedCredentials();
            } else {
                MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(false);
                MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(null);
                MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
            }
            showConfirmationLayout = false;

            // The settings flow returns RESULT_OK only on success. Otherwise direct login decides
            // the landing page, and any other flow fetches user info or provisioning status.
            if (changeFromSetting && statusCode==0) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
            else if (directLoginFlow) {
                decideLandingPage();
            } else {
                if (CardDataHelper.isManageCardPresent()) {
                    getUserInfo();
                } else {
                    fetchProvisioningStatus();
                }
            }
        } else if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 116))) {
            getApiInfo();
        }
        // Reached only by replies that did not return early; the early-return paths leave the
        // buttons as they were.
        skipFingerprint.setEnabled(true);
        mProceedWithFingerprint.setEnabled(true);
    }

    /**
     * Get Message From Map
     *
     * @param bnkPrpty
     * @return String
     */
    private String getMessageFromMap(Map<String, Object> bnkPrpty){
        // Stays null if getMessageContent throws, so the caller can receive null.
        String msg = null;
        try{
            msg = getMessageContent(bnkPrpty,null);
        } catch (IOException e){
            
        }
        return msg;
    }

    /**
     * Passes the reply to LoginMultiStepHelper. On proceed, if the helper gives an intent, the
     * code adds the confirmation flag when needed, then shows a fragment or starts an activity,
     * broadcasts and finishes. Without an intent it requests the next state, passing its id and
     * the display fields. Completion and failure are ignored.
     */
    private void handleLoginResponse(Map<String,Object> map){
        try {
            // A request with null values and false, used only so the navigation helper can build
            // the next intent.
            final LoginMultiStepRequest request = new LoginMultiStepRequest(null,null,null,false);
            LoginMultiStepHelper.onLoginAPIResponse(this, map,new LoginMultiStepHelper.LoginMultiStepListener() {
                @Override
                public void onLoginMultiProceedToNext(State state, McsResponseStatus mcsResponseStatus) {
                    Intent nextIntent = LoginMultiStepNavHelper.getNavigationIntent(LoginFingerprint.this,state,request);
                    if(nextIntent != null){
                        if(isConfirmationNeededFor(LoginFingerprint.this)){
                            nextIntent.putExtra(LabelStringDecoder.startsWith("", 5),true);
                        }
                        // Only a state whose page reference matches goes through fragment
                        // navigation, and only when fragment navigation is supported; any other
                        // state starts the activity.
                        if(CardAppSDK.isNavigationSupported() && (LabelStringDecoder.startsWith("", 741).equalsIgnoreCase(state.getPageReference()))) { 
                            CardAppScreenParams screenParams = new CardAppScreenParams(2);
                            screenParams.addParams(LabelStringDecoder.startsWith("", 136),state);
                            LandingPageDecider.handleNextFragment(screenParams);
                                } else {
                            startActivity(nextIntent);
                        }
                        broadCastSend(LabelStringDecoder.startsWith("", 4));
                        broadCastSend(LabelStringDecoder.startsWith("", 1961));
                        finish();
                    } else {
                        HashMap<String, Object> dataItems = new HashMap<>();
                        dataItems.put(LabelStringDecoder.startsWith("", -3),String.valueOf(state.getStateId()));
                        dataItems.put(LabelStringDecoder.startsWith("", 3),getDisplayFieldsMap(LoginFingerprint.this));
                        // Reads the outer activity's controller, so it must already exist; it was
                        // created before the login request was sent.
                        BaseViewController controller = LoginFingerprint.this.controller;
                        controller.requestData(LabelStringDecoder.startsWith("", 98), dataItems);
                    }
                }

                @Override
                public void onLoginMultiStepCompleted() {
                }

                @Override
                public void onLoginMultiStepFailed(McsResponseStatus mcsResponseStatus) {
                }
            });
                } catch (IOException e) {
            
        }
    }

}
