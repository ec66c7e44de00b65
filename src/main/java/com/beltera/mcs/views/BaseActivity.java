package com.beltera.mcs.views;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.beltera.cardappbiometric.BiometricAuthenticator;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.interfaces.OnLocationMenuSelectedListener;
import com.beltera.mcs.interfaces.OnTouchOutsideViewListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.utils.Res;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkListener;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import com.beltera.mcs.widgets.MCSCustomDialog;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.OnDotFileSystemUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.io.File;
import java.util.ArrayList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.DialogClickListenerWithInput;
import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.account.AccountDisabledActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import java.util.HashMap;
import java.util.Map;
import android.annotation.SuppressLint;
import android.content.IntentSender;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.beltera.mcs.exception.OndotRuntimeException;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.utils.LocationHelper;
import androidx.activity.result.ActivityResult;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.model.FraudAlert;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.views.dynamiclink.CardHubWebViewActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLinkDetailWebView;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkAPIActionListener;
import com.beltera.mcs.views.fraudalert.FraudAlertStatusActivity;
import java.util.List;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.common.api.Status;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import android.os.BaseBundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatDelegate;
import com.beltera.mcs.constants.MCSConstants;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.DeviceUtils;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.beltera.mcs.database.DBHandler;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.service.MCSAppService;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.widgets.InstantAutoComplete;
import com.beltera.mcs.widgets.PasswordEditText;
import android.graphics.Rect;
import android.view.Gravity;
import com.google.android.gms.common.ConnectionResult;
import com.beltera.mcs.interfaces.CustomATMLocatorInterface;
import com.beltera.mcs.utils.ApiBitmapUtils;
import net.sqlcipher.database.SQLiteDatabase;
import android.widget.ToggleButton;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedCheckBox;
import com.beltera.mcs.views.dynamiclink.DynamicLinkListCompleteListener;
import java.util.Collections;
import android.content.ContentResolver;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsServicesCallBack;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.dynamiclink.DynamicLinkAction;
import com.beltera.mcs.controller.CardsViewController;
import android.content.ActivityNotFoundException;
import android.content.res.Configuration;
import androidx.core.view.GravityCompat;
import com.beltera.mcs.sdk.internal.helper.CardAppPushNotificationHelper;
import com.beltera.mcs.sdk.internal.utils.ProcessorMigrationUtility;
import com.beltera.mcs.views.dynamiclink.WebViewLoadHelper;
import com.beltera.mcs.utils.SecurityConfig;
import android.view.MenuItem;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.controller.AccountManageViewController;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.views.cards.UnmanagedCardsInfoActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.beltera.mcs.controller.MessageViewController;
import com.beltera.mcs.controller.TransactionDetailsViewController;
import com.beltera.mcs.spendinsights.controller.MySpendController;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import android.view.LayoutInflater;
import androidx.core.widget.TextViewCompat;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.sdk.internal.utils.LocalBroadcastUtils;
import java.util.Arrays;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import androidx.core.view.MenuItemCompat;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import android.view.View.OnClickListener;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsDialogUtils;
import com.beltera.mcs.location.workmanager.OndotLocationManager;
import com.beltera.mcs.location.workmanager.OndotWorkManager;
import com.google.gson.reflect.TypeToken;

// Base class for the app's activities: toasts, dialogs, dynamic links and title bar handling.
// Several strings are decoded at runtime through StringLookup and LabelStringDecoder.
/**
 * This class will be inherited by concreate activities. This class includes all
 * common utilities, widgets and functionalities for concreate activities.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    /**
     * FAILED and SUCCESS are distinct status codes, 101 and 100.
     */
    public static final int FAILED = 101;
    public static final int SUCCESS = 100;
    public static final int RESULT_CODE_PRIMARY_DEVICE = 10101;
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    protected static final int CAMERA_CAPTURE = 10003;
    protected static final int LOCATION_SERVICE_HELP = 1098;
    /**
     * Each permission request uses its own code so results can be told apart.
     */
    public static final int REQUEST_PERMISSION_ACCESS = 1111;
    public static final int REQUEST_PERMISSION_ACCESS_ON_APP_LAUNCH = 1112;
    public static final int REQUEST_PERMISSION_ACCESS_CAMERA = 1113;
    public static final int REQUEST_PERMISSION_ACCESS_READ_PHONE_STATE = 1114;
    public static final int REQUEST_PERMISSION_POST_NOTIFICATION = 1115;
    public static final int FINISH_CHANGE_PWD = 1020;
    /**
     * This is a compile-time constant, so its value is copied in at build time. Reading it does
     * not need the TIRAMISU check that guards its use.
     */
    protected static final int RECEIVER_FLAG_NOT_EXPORTED = Context.RECEIVER_NOT_EXPORTED;
    protected static View.OnTouchListener editBoxTouchListener = null;
    static View.OnLongClickListener longClickListener;

    protected static boolean appIsCompanionAppEnabled = false;

    /**
     * This is final, so every constructor must assign it before use.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;


    /**
     * DrawerLayout
     */
    protected DrawerLayout drawer;

    /**
     * top left icon
     */
    protected ImageView mIconLeft;

    /**
     * top right icon
     */
    protected ImageView mIconRight;

    /**
     * the text in the title bar
     */
    protected TextView mTitlebarText;
    protected RelativeLayout mLayoutTitleBar;
    protected LinearLayout mLayoutBottomBar;

    protected RelativeLayout mLayoutMain = null;
    protected FrameLayout mLayoutChildContent;
    protected FloatingActionButton mActionButton;
    protected ProgressBar mProgressBar;
    protected ImageView mSettingIcon;

    /**
     * A link in the titlebar at the right
     */
    protected TextView mTitleBarRightLink;
    private MyLocationToggleListener locationToggleListener;
    LocationServiceSettingHelp locationServiceHelp;
    boolean isLocationPermissionRequested;
    protected OnLocationMenuSelectedListener menuOpenedFromRegion;



    /**
     * True if the page should have a menu there
     */
    protected boolean menuSupported = false;
    boolean googleVerifyInProgress;
    boolean cardListRefreshNeeded = false;
    protected boolean appForLowerVersionServer;

    //view controller
    protected BaseViewController controller;
    protected LandingPageViewController landingPageController = null;
    protected boolean isLandingPageStart = false;
    protected boolean isRegistrationProcessCompleted;
    protected TextView connectingToServer;
    protected boolean isSSODataLoading;

	/** The biometric text. */
	protected String biometricText;
    protected boolean fingerPrintScannerAuth = false;
    protected boolean isFromHome = false;

    //biometric prompt built for the current locale
    private BiometricAuthenticator biometricAuthenticator;
    protected boolean isEmulator;
    protected boolean isRootedDevice;
    boolean isSessionActive = false;
    private Intent pendingIntent;
    private NavigationView navigationView;

    //current dialog
    private Dialog loadingDialog;
    boolean loadingShown = false;
    private View contentOverlay;

	/** Set when the activity was launched by another app or with launch data. */
	private boolean contentReady = false;
    protected boolean isHomeButtonValidationNeeded = false;
    TextView titleTextView;
    protected boolean isActivityRestart = false;
    protected boolean apiCalledForCardStatus = false;
    protected Resources resources;
    private Res resourceHelper;
    boolean isLocationEnabled = false;
    MCSCustomDialog customDialog;
    MCSCustomDialogWithInput customDialogWithInput;

    /**
     * Logger object
     */
    protected MCSLogger logger = new MCSLogger();
    /**
     * Initialized in onCreate() from the configured API version.
     */
    protected String savedAPIVersion = "";
    // whether onDestroy releases receivers and views
    boolean cleanupEnabled = true;
    protected boolean isStopped = false;

    //flag reset before requesting messages
    protected boolean isGetMessage = false;

	/**
	 * Variables
	 */
	private StartActivityForResultWrapper startActivityForResultWrapper;
    private BroadcastReceiver sessionReceiver;
    private BroadcastReceiver timeoutReceiver;
    private BroadcastReceiver blockingReceiver;
    private BroadcastReceiver appStateReceiver;
    private BroadcastReceiver fingerprintReceiver;
    private BroadcastReceiver broadcastReceiver;
    private BroadcastReceiver finishActivityReceiver;
    DialogClickListener logoutClickListener = new DialogClickListener() {

        @Override
        public void onButton1Click() {
            // On the landing page the button just closes the screen. Everywhere else it runs the
            // full logout.
            if (BaseActivity.this instanceof LandingPageActivity) {
                finish();
            } else {
                handleLogout(false, false, null, null);
            }
        }
    };
    DialogClickListener button1Listener = new DialogClickListener() {

        @Override
        public void onButton1Click() {
            // Same behaviour as logoutClickListener: finish on the landing page, logout elsewhere.
            if (BaseActivity.this instanceof LandingPageActivity) {
                finish();
            } else {
                handleLogout(false, false, null, null);
            }
        }
    };
    View focusView = null;


    DialogInterface.OnCancelListener cancelListener = di1 ->
            showPlayServicesRequiredToast(di1);

    DialogInterface.OnCancelListener cancelListener2 = di -> showSecurityProviderWarning(di);

    PushNotificationDialogButtonListener pushDialogButtonListener = this::onInAppNotificationButtonClick;
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OnDotDialogUtils.showNetworkConnectivityDialog(context);
        }
    };
    private View.OnClickListener clickListener = view -> onLandingButtonClick(view);
    private OnTouchOutsideViewListener touchOutsideListener;
    BroadcastReceiver localBroadcastReceiver = null;
    private CompoundButton compoundButton;
    private boolean biometricDisabled;
    protected boolean isOTPUpdated = false;
    /**
     * This is final, so it must be assigned during construction.
     */
    protected final BroadcastReceiver smsVerificationReceiver;
    DynamicLinkWebViewLaunchListener webViewLaunchListener = this::setCurrentLinkAndNavigate;
    public DynamicLinkListener dynamicLinkListener = this::logAndHandleDynamicLink;

    static {
        try {
            // These are static, so one pair of listeners is shared by every activity instance.
            // They call only static methods, so they hold no reference to any activity.
            editBoxTouchListener = (view, event) -> handleRootTouch(view, event);
            longClickListener = view -> canHandleView(view);
        } catch (BaseActivity$Exception e) {
        }
    }

    /**
     * A BaseActivity$Exception thrown while handling the text is swallowed, so the caller gets no
     * sign of failure.
     */
    public static void runStringAction(BaseActivity activity, String text) {

        try {
            activity.handleAccountDisabled(text);

        } catch (BaseActivity$Exception e) {

        }
    }

    /**
     * Failures of type BaseActivity$Exception are swallowed here as well.
     */
    public static void handleDynamicLink(BaseActivity activity, DynamicLink dynamicLink) {
        try {
            activity.executeDynamicLinkAction(dynamicLink);

        } catch (BaseActivity$Exception e) {

        }
    }

    private void openAppSettings(View v) {
        try {
            Intent i = new Intent(this, AppSettingsActivity.class);
            startActivity(i);

        } catch (BaseActivity$Exception e) {

        }
    }

    private void onHomeButtonClick(View v) {
        validateHomeButtonClicked();
    }

    // Before login, find-us and contact-us may show an alert instead of opening the screen.
    private void onLandingButtonClick(View v) {
        int id = v.getId();
        // The token is read on every click, before the id check. The find-us and contact-us
        // branches call equals on it, so it must not be null there.
        String token = MCSUserModel.getSharedInstance(this)
                .getFiToken();
        // An id of 0 is ignored before any button is matched.
        if (id == 0) {
            return;
        }

        if (id == R.id.button_landing_find_us_button) {
            // The alert is shown only when the flag is on and the token is empty or equal to the
            // fixed marker value. Otherwise the screen opens directly.
            if (getResources().getBoolean(
                    R.bool.app_landingpage_showFindUsAlertBeforeLogin_enabled) &&
                    (token.equals("") || token.equalsIgnoreCase(
                            LabelStringDecoder.startsWith("   &=%>", 68)))) {
                String title = getString(R.string.app_appName_value);
                String message = String.format(
                        getString(R.string.contact_message),
                        getString(R.string.app_appName_value));
                String btn1 = getString(R.string.app_global_ok_text);

                // There is a single OK button and no listener, so dismissing the alert leaves the
                // user on this screen.
                showBlockingMessage(null, title, message, btn1, null, null);

            } else {
                findUs(0);
            }
        } else if (id == R.id.button_landing_contact_us_button) {
            if (getResources().getBoolean(
                    R.bool.app_landingpage_showContactUsAlertBeforeLogin_enabled) &&
                    (token.equals("") || token.equals(
                            LabelStringDecoder.startsWith("egeepjs", 1281)))) {

                String title = getString(R.string.app_appName_value);
                String message = String.format(
                        getString(R.string.contact_message),
                        getString(R.string.app_appName_value));
                String btn1 = getString(R.string.app_global_ok_text);

                showBlockingMessage(null, title, message, btn1, null, null);

            } else {
                showContactUs(false);
            }
        } else if (id == R.id.button_landing_info) {
            Intent intent = new Intent(getApplicationContext(), AppInfo.class);
            // Request code 0 and this activity as listener. The result comes back through the
            // ActivityResultListener callback this class implements.
            getStartActivityForResultWrapper().launch(intent, 0, this);
        }
    }

    public void cancelAllNotification() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(
                LabelStringDecoder.startsWith("ca{yw{pua\u007fxv", 2989));
        // This cancels every notification this app has posted, not only those raised by the
        // current screen.
        notificationManager.cancelAll();

        SharedPreferences sharedPreferences =
                getSharedPreferences(LabelStringDecoder.startsWith("bjhjhf{~hhP`da{K{ycq\u007fsx}iwp.", 165),
                        Context.MODE_PRIVATE);
        // This wipes every key in that preferences file, not just notification entries. commit()
        // writes synchronously, so the data is gone before the method returns.
        sharedPreferences.edit().clear().commit();
    }

    /**
     * Returns null when the two-argument lookup throws BaseActivity$Exception, so callers must
     * handle a null Bitmap.
     */
    public Bitmap getBrandingImages(String resName) {
        try {
            return getBrandingImages(resName, this);

        } catch (BaseActivity$Exception e) {
            return null;
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object dataObj) {

        try {
            // Forwards to the Cursor overload. The loader's data must be a Cursor for the cast to
            // succeed.
            onLoadFinished(loader, (Cursor) dataObj);

        } catch (BaseActivity$Exception e) {

        }
    }

    /**
     * On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
     * sent by other apps are not delivered to it. Older releases use the two-argument call. If
     * registration throws BaseActivity$Exception, null is returned as if nothing was registered.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                    super.registerReceiver(receiver, filter,
                            RECEIVER_FLAG_NOT_EXPORTED) :
                    super.registerReceiver(receiver, filter);

        } catch (BaseActivity$Exception e) {
            return null;
        }
    }


    public void requestTitleBarFocus(long delay) {
        try {
            // The second argument defaults to true.
            requestTitleBarFocus(delay, true);

        } catch (BaseActivity$Exception e) {

        }
    }

    boolean activityFlag = false;

    public void setTitleBar(boolean isMenuSupported, boolean showTitleBar, boolean showLogoutIcon, String screenTitle) {
        mLayoutTitleBar = (RelativeLayout) findViewById(R.id.titlebar);
        menuSupported = false;
        mLayoutTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_title_background));
        if (isMenuSupported) {
            mLayoutTitleBar.setVisibility(View.VISIBLE);
        }

        mIconLeft = (ImageView) findViewById(R.id.titlebar_icon_left);
        mIconLeft.setContentDescription(getString(R.string.menu_description));
        if (showTitleBar && !OnDotAppUtils.isSDKMode()) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mIconLeft.setVisibility(View.VISIBLE);
        }

        mIconRight = (ImageView) findViewById(R.id.image_main_top_bar_right_button);
        if (screenTitle.equals(getString(R.string.app_global_login_text))) {
            mIconRight.setContentDescription(getString(R.string.more_options_description));
        } else if (screenTitle.equals(getString(R.string.app_region_RegionTitle_text))) {
            mIconRight.setContentDescription(getString(R.string.more_options_description));
        } else if (screenTitle.equals(getString(R.string.app_appName_value))) {
            mIconRight.setContentDescription(getString(R.string.refresh_description));
        } else if (screenTitle.equals(getString(R.string.app_cards_titleCardDetails_text))) {
            mIconRight.setContentDescription(getString(R.string.refresh_description));
        } else if (screenTitle.equals(getString(R.string.label_account_details))) {
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            mIconRight.setClickable(false);
            mIconRight.setFocusable(false);
        }

        if (showLogoutIcon) {
            mIconRight.setVisibility(View.VISIBLE);
            mIconRight.setFocusable(true);
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            mIconRight.setVisibility(View.GONE);
            mIconRight.setFocusable(false);
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        //Do not show the Right icon when the screen is change password screen
        if (screenTitle.equals(getString(R.string.app_changepassword_changePassword_text))) {
            mIconRight.setVisibility(View.GONE);
            mIconRight.setFocusable(false);
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        if (screenTitle.equals(getString(R.string.app_dnd_donotDisturbTitle_text))) {
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            mIconRight.setClickable(false);
            mIconRight.setFocusable(false);
        }

        mIconRight.setOnClickListener(null);
        mTitlebarText = (TextView) findViewById(R.id.titlebar_text);
        mTitlebarText.setText(screenTitle);

        mTitlebarText.setTextColor(getColor(R.color.color_title_text));

        mTitlebarText.setContentDescription(screenTitle);

        mTitlebarText.requestFocus();

        if (!OnDotAppUtils.isSDKMode()) {
            mTitleBarRightLink = (TextView) findViewById(R.id.titlebar_right_link);
            mTitleBarRightLink.setVisibility(View.GONE);
            mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (isMenuSupported && showTitleBar) {
            menuSupported = true;
        }
        updateTitleBarLinkVisibility(0);
    }

    public class TitleBarFocusRunnable implements Runnable {

        boolean focusRequested;

        public TitleBarFocusRunnable(boolean focusRequested) {
            this.focusRequested = focusRequested;
        }

		@Override
		public void run() {
			// Nothing happens unless accessibility is on and mTitlebarText is set.
			if (OnDotAppUtils.isAccessibilityOn(getApplicationContext()) && mTitlebarText != null) {
				if(focusRequested) {
					mTitlebarText.requestFocus();
				}

				// Sent even when focus was not requested, so the title is announced without moving
				// input focus.
				mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			}
		}
    }
    
    public void showAddtionalTips(ArrayList<Tip> arrayList) {
        try {
            showAddtionalTips(arrayList, null);
        } catch (ActivityException activityException) {
        }
    }


    public void showLoadingDialog(Activity activity, String str, boolean z) {
        if (activity != null && !activity.isFinishing()) {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    return;
                }
            } catch (Exception e) {
                int key = LabelStringDecoder.startsWith();
                logger.error(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(97, ""), 45), e.getMessage());
            }
            loadingDialog = new AppCompatDialog(activity);
            loadingDialog.setCancelable(false);
            if (z) {
                loadingDialog.setContentView(R.layout.dialog_loading_full_screen);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
            } else {
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            ProgressBar progressBar = (ProgressBar) loadingDialog.findViewById(R.id.progress_bar);
            Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
            indeterminateDrawable.setTint(ContextCompat.getColor(this, R.color.color_primary_button_background));
            TextView textView = (TextView) loadingDialog.findViewById(R.id.tv_progress_message);
            textView.setText(str);

            textView.setContentDescription(getString(R.string.app_dialog_loading_processing_link));

            loadingDialog.show();
            if (z) {
                loadingDialog.getWindow().setLayout(-1, -1);
            }
        }
    }

    public void showToast(String str, boolean z, boolean z2) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
            @Override
            public void onButton1Click() {

            }

            @Override
            public void onButton2Click() {

            }

            @Override
            public void onButton3Click() {

            }
        }, getString(R.string.app_appName_value), str, getString(R.string.app_global_ok_text), null, null);
        dismissLoadingDialog();
    }

    public static Intent getLaunchIntent2(BaseActivity baseActivity) {
        return baseActivity.pendingIntent;
    }

    private void showSecurityProviderWarning(DialogInterface dialogInterface) {
        try {
            showToast(getResources().getString(R.string.msg_security_provider_not_uptodate), false);
        } catch (ActivityException activityException) {
        }

    }

    private String getBiometricPrompt() {
        BaseActivity baseActivity;
        String decryptString;
        Context instance = MCSApplicationInstance.getInstance();
        int i = 1;
        int i2 = 1;
        int length = StringLookup.lastIndexOf();
        SharedPreferences sharedPreferences = instance.getSharedPreferences(StringLookup.lastIndexOf(6, length * 3 % length == 0 ? "" : LabelStringDecoder.startsWith("", 14)), 0);
        int length2 = StringLookup.lastIndexOf();
        String string = sharedPreferences.getString(StringLookup.lastIndexOf(-102, length2 * 3 % length2 != 0 ? LabelStringDecoder.startsWith("", 18) : ""), "");
        if (Integer.parseInt("0") != 0) {
            decryptString = null;
        } else {
            decryptString = OnDotCryptoUtils.decryptData(null, string.trim(), MCSApplicationInstance.getInstance());
        }
        if (TextUtils.isEmpty(decryptString) || biometricDisabled) {
            int i5 = R.string.confirm_finger_print_no_user;
            String string3;
            Object[] objArr;
            if (Integer.parseInt("0") != 0) {
                string3 = null;
                objArr = null;
            } else {
                string3 = getString(i5);
                objArr = new Object[1];
            }
            if (Integer.parseInt("0") != 0) {
                baseActivity = null;
            } else {
                i2 = 0;
                baseActivity = this;
            }
            objArr[i2] = baseActivity.biometricText;
            return String.format(string3, objArr);
        } else if (getResources().getBoolean(R.bool.app_forLowerVersionServer_enabled)) {
            int i6 = R.string.confirm_finger_print_no_user;
            String string4;
            Object[] objArr2;
            if (Integer.parseInt("0") != 0) {
                string4 = null;
                objArr2 = null;
            } else {
                string4 = getString(i6);
                objArr2 = new Object[1];
            }
            if (Integer.parseInt("0") != 0) {
                baseActivity = null;
            } else {
                i2 = 0;
                baseActivity = this;
            }
            objArr2[i2] = baseActivity.biometricText;
            return String.format(string4, objArr2);
        } else {
            int i7 = R.string.confirm_finger_print;
            String string5;
            Object[] objArr3;
            if (Integer.parseInt("0") != 0) {
                string5 = null;
                objArr3 = null;
            } else {
                string5 = getString(i7);
                objArr3 = new Object[2];
            }
            if (Integer.parseInt("0") != 0) {
                baseActivity = null;
            } else {
                i = 0;
                baseActivity = this;
            }
            objArr3[i] = baseActivity.biometricText;
            objArr3[1] = decryptString;
            return String.format(string5, objArr3);
        }
    }

    public static Bitmap getBrandingImages(String str, Activity activity) {
        BitmapFactory.Options options = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file = new File(activity.getApplicationContext().getFilesDir(), activity.getApplicationContext().getResources().getString(R.string.app_appName_value));
        byte[] bArr = null;
        try {
            bArr = OnDotFileSystemUtils.readImageFromCache(getHashedFile(file, str));
        } catch (Exception e) {
        }

        if (bArr == null) {
            return null;
        }
        if (Integer.parseInt("0") == 0) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            float dimension = activity.getResources().getDimension(R.dimen.card_width);
            options.inSampleSize = calculateInSampleSize2(options, dimension, activity.getResources().getDimension(R.dimen.card_width));
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.isAfterLast()) {
                cursor.moveToFirst();
                cursor.moveToPrevious();
            }
        }
    }

    public void requestTitleBarFocus(long j, boolean z) {
        new Handler(Looper.getMainLooper()).postDelayed(new TitleBarFocusRunnable(z), j);
    }

    public void showAddtionalTips(ArrayList<Tip> arrayList, String str) {
        Intent intent = new Intent(this, TellMeMore.class);
        int length = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3363, length * 5 % length != 0 ? StringLookup.lastIndexOf(27, "") : ""), arrayList);
        if (str != null) {
            int length2 = StringLookup.lastIndexOf();
            String startsWith = StringLookup.lastIndexOf(50, length2 * 3 % length2 != 0 ? LabelStringDecoder.startsWith("", 94) : "");
            intent.putExtra(startsWith, str);
        }
        startActivity(intent);
    }

    public static Intent setLaunchIntent(BaseActivity baseActivity, Intent intent) {
        try {
            baseActivity.pendingIntent = intent;
            return intent;
        } catch (ActivityException e) {
            return null;
        }
    }
    MCSCustomDialogWithInput inputDialog;

    private void setupAccessibilityFocus() {
        if (OnDotAppUtils.isAccessibilityOn(getApplicationContext()) && mTitlebarText != null) {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }

        if (!(this instanceof LandingPageActivity) && !(this instanceof LoginActivity) && !(this instanceof LoginFingerprint)) {
            startAppServiceIfNeeded();
        }
    }

    private void sendExitCallback() {
        sendExitCardAppCallback();
    }

    private void resetSession() {
        try {
            if (this instanceof LandingPageActivity) {
                // don't reset sessions
                MCSLogger sessionLogger = this.logger;
                int parsed = Integer.parseInt("0");
                int keyFactor = 1;
                int tagKey = parsed != 0 ? 1 : 3;
                int seed = StringLookup.lastIndexOf();
                String tag = StringLookup.lastIndexOf(tagKey,
                        seed * 5 % seed != 0
                        ? StringLookup.lastIndexOf(64, "")
                        : "");
                int step;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    step = 10;
                    messageKey = 1;
                } else {
                    step = 5;
                    messageKey = 5;
                }
                int multiplier;
                int divisor;
                if (step != 0) {
                    keyFactor = StringLookup.lastIndexOf();
                    multiplier = 2;
                    divisor = keyFactor;
                } else {
                    multiplier = 1;
                    divisor = 1;
                }
                sessionLogger.debug(tag,
                        StringLookup.lastIndexOf(messageKey,
                        keyFactor * multiplier % divisor != 0 ? LabelStringDecoder.startsWith("", 33)
                        : ""));
                this.finish();
            } else {
                MCSUserModel.getSharedInstance(this).resetValues();
                clearOndotNonPerisitentPref();
            }
        } catch (BaseActivity$Exception e) {
        }
    }

    public static void invokeRequestWorkFlowUpdate(BaseActivity activity, String workFlowName, String workFlowData, WorkFlowUpdateListener listener) {
        try {
            activity.startWorkFlow(workFlowName, workFlowData, listener);
        } catch (BaseActivity$Exception e) {
        }
    }

    public static void invokeOpenDynamicLink(BaseActivity activity, DynamicLink link) {
        try {
            activity.openDynamicLink(link);
        } catch (BaseActivity$Exception e) {
        }
    }

    public static void invokeProcessDynamicLink(BaseActivity activity, DynamicLink link, String url, boolean flag) {
        try {
            activity.openDynamicLinkWebView(link, url, flag);
        } catch (BaseActivity$Exception e) {
        }
    }

    public void showToast(String errorCode, String message, boolean forceShow) {

        if (!TextUtils.isEmpty(errorCode)) {
            int seed = StringLookup.lastIndexOf();
            if (errorCode.equalsIgnoreCase(StringLookup.lastIndexOf(84,
                    seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 49)
                    : ""))) {
                Context applicationContext = getApplicationContext();
                int parsed = Integer.parseInt("0");
                String fallbackTitle = null;
                int dividend;
                int divisor;
                int state;
                SystemConfig config;
                if (parsed != 0) {
                    dividend = 256;
                    divisor = 256;
                    state = 5;
                    config = null;
                } else {
                    config = SystemConfig.getSharedInstance(applicationContext);
                    divisor = 189;
                    state = 12;
                    dividend = 576;
                }
                int featureKey;
                int featureSeed;
                if (state != 0) {
                    featureKey = dividend / divisor;
                    featureSeed = StringLookup.lastIndexOf();
                } else {
                    featureKey = 1;
                    featureSeed = 1;
                }
                String negButtonText = config.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
                        featureSeed * 2 % featureSeed == 0 ? ""
                        : StringLookup.lastIndexOf(125, "")))
                        ? this.getString(R.string.app_forgot_forgotUsername_text) : null;
                int listenerState;
                DialogClickListener listener;
                if (Integer.parseInt("0") != 0) {
                    listenerState = 8;
                    listener = null;
                } else {
                    listener = new DialogClickListener() {
                        @Override
                        public void onButton2Click() {
                            try {
                                BaseActivity.this.startForgotUserName();
                                BaseActivity.this.finish();
                            } catch (BaseActivity$Exception e) {
                            }
                        }

                        @Override
                        public void onButton3Click() {
                            try {
                                BaseActivity.this.finish();
                            } catch (BaseActivity$Exception e) {
                            }
                        }
                    };
                    listenerState = 13;
                }

                this.showBlockingMessage(listener, listenerState != 0 ? this.getString(R.string.app_appName_value) : fallbackTitle, message,
                        this.getString(R.string.app_text_try_again), negButtonText, this.getString(R.string.app_text_later));

                return;
            }
        }

        // default behaviour
        this.showToast(message, forceShow);
    }

    public void cancelAllNotification(int notificationId) {
        int seed = LabelStringDecoder.startsWith();
        String serviceName;
        if (seed * 2 % seed != 0) {
            serviceName = StringLookup.lastIndexOf(41, "");
        } else {
            serviceName = "";
        }
        int state;
        if (Integer.parseInt("0") != 0) {
            state = 7;
        } else {
            serviceName = LabelStringDecoder.startsWith(serviceName, 2115);
            state = 2;
        }
        (state != 0 ? (NotificationManager) getSystemService(serviceName) : null).cancel(notificationId);
    }

    private void handleAccountDisabled(String failmessage) {

        if (this.getResources().getBoolean(R.bool.app_isCompanionApp_enabled) || OnDotAppUtils.isSDKMode()) {

            MCSUserModel.getSharedInstance(this).resetValues();
            clearOndotNonPerisitentPref();

            if (!(this instanceof LoginActivity)) {
                broadcastRefreshIntent();
            }

            Intent returnIntent = AccountDisabledActivity.getLaunchIntent(this);
            startActivity(returnIntent);
        } else {
            if (this instanceof LoginActivity) {

                this.dismissLoadingDialog();

                BaseActivity activity;
                if (Integer.parseInt("0") != 0) {
                    activity = null;
                } else {
                    activity = this;
                }
                activity.showBlockingMessage(null,
                        activity.getString(R.string.app_appName_value), failmessage,
                        this.getString(R.string.app_global_ok_text), null, null);
            } else {
                this.handleLogout(false, false, failmessage, "");
            }
        }

    }

    private void updateTitleBarLinkVisibility(int visibility) {

        // In SDK mode the right link acts as the home button outside the landing and login pages
        if (OnDotAppUtils.isSDKMode() && this.getClass() != OnDotAppUtils.getLandingPageClass(this) && !(this instanceof LoginActivity) && menuSupported) {
            TextView link = this.mTitleBarRightLink;
            String flagText = "0";
            int parsed = Integer.parseInt("0");
            String pendingFlag = "0";
            View linkView = null;
            String nextFlag;
            int state;
            String homeText;
            if (parsed != 0) {
                nextFlag = "0";
                state = 11;
                homeText = null;
            } else {
                homeText = this.getString(R.string.sdk_home_button_text);
                state = 13;
                nextFlag = "0";
            }
            int importance = 0;
            if (state != 0) {
                link.setText(homeText);
                link = this.mTitleBarRightLink;
                nextFlag = "0";
                state = 0;
            } else {
                state += 15;
            }
            String homeDescription;
            if (Integer.parseInt(nextFlag) != 0) {
                state += 7;
                homeDescription = null;
            } else {
                homeDescription = this.getString(R.string.sdk_home_button_text_desc);
                state += 4;
                nextFlag = "0";
            }
            int nextState;
            if (state != 0) {
                link.setContentDescription(homeDescription);
                link = this.mTitleBarRightLink;
                nextFlag = "0";
                nextState = 0;
            } else {
                nextState = state + 8;
            }
            BaseActivity activity;
            if (Integer.parseInt(nextFlag) != 0) {
                nextState += 11;
                activity = null;
                pendingFlag = nextFlag;
            } else {
                link.setVisibility(visibility);
                nextState += 12;
                activity = this;
            }
            if (nextState != 0) {
                activity.mTitleBarRightLink.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            } else {
                flagText = pendingFlag;
            }
            if (Integer.parseInt(flagText) == 0) {
                linkView = this.mTitleBarRightLink;
                importance = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            }
            linkView.setImportantForAccessibility(importance);
            this.mTitleBarRightLink.setFocusable(true);
        } else if (!OnDotAppUtils.isSDKMode()) {
            this.mTitleBarRightLink.setVisibility(visibility);
        }
    }

    /**
     * Makes the cursor visible again in the touched view's hierarchy; the touch is not consumed.
     */
    private static boolean handleRootTouch(View view, MotionEvent motionEvent) {
        try {
            setCursorVisibility(view.getRootView(), true);
        } catch (BaseActivity$Exception e) {

        }


        return false;
    }

    /**
     * Shows a toast saying that Google Play services are required.
     */
    private void showPlayServicesRequiredToast(DialogInterface dialog) {
        try {
            this.showToast(getResources().getString(R.string.msg_google_play_service_required), false);
        } catch (BaseActivity$Exception e) {

        }
    }

    private void onInAppNotificationButtonClick(OnDotDialogUtils.DialogButtonType buttonType, InAppNotificationData notificationData) {
        if (buttonType == OnDotDialogUtils.DialogButtonType.BUTTON2) {
            String pushType = notificationData.getPushType();
            int parsed = Integer.parseInt("0");
            String refId = null;
            int state;
            String refIdCandidate;
            if (parsed != 0) {
                state = 8;
                refIdCandidate = pushType;
                pushType = null;
            } else {
                refIdCandidate = notificationData.getRefId();
                state = 9;
            }
            int seed;
            if (state != 0) {
                seed = LabelStringDecoder.startsWith();
                refId = refIdCandidate;
            } else {
                seed = 1;
            }
            if (LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(98, ""), 4).equals(pushType)
                    && refId != null && !TextUtils.isEmpty(OndotAuthObject.getOndotCookie(this))) {
                requestData();
            }
        }
    }

    private boolean matchesLabelCode(String text, int flag) {
        int seed = LabelStringDecoder.startsWith();
        return text.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 3 % seed == 0
                ? ""
                : StringLookup.lastIndexOf(108, ""), 3)) && flag == 0;
    }

    public void showToast(String message, boolean forceShow) {
        try {
            showToast(message, forceShow, false);
        } catch (BaseActivity$Exception ignored) {

        }
    }

    private void refreshTitleBarRightLink(int mode) {
        try {
            if (mode == 0) {
                if (!OnDotAppUtils.isSDKMode()) {
                    setViewVisibility(View.GONE, this.mTitleBarRightLink);
                }
            } else {
                TextView rightLink = this.mTitleBarRightLink;
                if (rightLink != null && !TextUtils.isEmpty(rightLink.getText().toString())) {
                    setViewVisibility(View.VISIBLE, this.mTitleBarRightLink);
                }
            }
        } catch (BaseActivity$Exception e) {
        }
    }

    private void prepareAndInitUI(boolean refresh) {
        try {
            Resources appResources = getResources();
            if (Integer.parseInt("0") == 0) {
                setAppIsCompanionAppEnabled(appResources.getBoolean(R.bool.app_isCompanionApp_enabled));
            }
            setFlagForOtherAppLaunched();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(0, R.anim.fadein, R.anim.fadeout);
            } else {
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
            if (!contentReady && this instanceof LandingPageActivity
                    && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                Intent intent = getIntent();
                int parsed = Integer.parseInt("0");
                int keyFactor = 1;
                int step;
                int extraKey;
                if (parsed != 0) {
                    step = 4;
                    extraKey = 1;
                } else {
                    extraKey = 6;
                    step = 8;
                }
                int multiplier;
                int divisor;
                if (step != 0) {
                    keyFactor = StringLookup.lastIndexOf();
                    multiplier = 5;
                    divisor = keyFactor;
                } else {
                    multiplier = 1;
                    divisor = 1;
                }
                if (!intent.hasExtra(StringLookup.lastIndexOf(extraKey,
                        keyFactor * multiplier % divisor != 0
                        ? StringLookup.lastIndexOf(35, "")
                        : ""))) {
                    finish();
                } else {
                    initDataAndUI(refresh);
                }
            } else {
                initDataAndUI(refresh);
            }
        } catch (BaseActivity$Exception e) {
        }
    }

    private void onCustomDialogButton3Click(DialogClickListener listener, View view) {
        customDialog.dismiss();
        if (listener != null) {
            listener.onButton3Click();
        }
    }

    private void onCustomDialogButton2Click(DialogClickListener listener, View view) {
        customDialog.dismiss();
        if (listener != null) {
            listener.onButton2Click();
        }
    }

    private void onInputDialogButton3Click(DialogClickListenerWithInput listener, View view) {
        inputDialog.dismiss();
        if (listener != null) {
            listener.onButton3Click(inputDialog.getInputText());
        }
    }

    private void onInputDialogButton2Click(DialogClickListenerWithInput listener, View view) {
        inputDialog.dismiss();
        if (listener != null) {
            listener.onButton2Click(inputDialog.getInputText());
        }
    }

    private void showCustomDialogIfNeeded(String message) {
        if (!isFinishing() && customDialog != null && message != null && message.length() > 0) {
            customDialog.show();
        }
    }

    private boolean matchesLookupCode(String value, int flag) {
        boolean matches = false;
        try {
            int seed = StringLookup.lastIndexOf();
            if (value.equalsIgnoreCase(StringLookup.lastIndexOf(1323,
                    seed * 5 % seed != 0
                    ? StringLookup.lastIndexOf(61, "")
                    : ""))
                    && flag == 0) {
                matches = true;
            }
        } catch (BaseActivity$Exception e) {
        }
        return matches;
    }

    private void openUri(String url) {
        int seed;
        Intent appLinkIntent = new Intent(StringLookup.lastIndexOf(671,
                (seed = StringLookup.lastIndexOf()) * 5 % seed == 0
                ? ""
                : StringLookup.lastIndexOf(49, "")),
                Uri.parse(url));
        startActivity(appLinkIntent);
    }

    private static boolean isSearchKeyEvent(DialogInterface dialogInterface, int i, KeyEvent event) {
        return i == KeyEvent.KEYCODE_SEARCH && event.getRepeatCount() == 0;
    }

    private void notifyLocationToggle(boolean enabled) {
        MyLocationToggleListener listener = locationToggleListener;
        if (listener != null) {
            listener.onMyLocationToggleUpdate(enabled);
        }
    }

    private void openDynamicLink(DynamicLink link) {
        if (link.getLinkUrl() != null && !link.getLinkUrl().isEmpty()) {
            dismissLoadingDialog();
            launchDynamicLinkWebView(link, link.getLinkUrl());
        } else {
            invokeSSLURL(link);
        }
    }

    private void setCurrentLinkAndNavigate(DynamicLink link) {

        // set the link for track
        DynamicLinkManager.getInstance().setCurrentDynamicLick(link, null);

        Handler localHandler = Integer.parseInt("0") == 0 ? new Handler(Looper.getMainLooper()) : null;
        BaseActivity activity = this;

        localHandler.post(() -> activity.launchLinkWebViewSafely(link));
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return super.registerReceiver(receiver, filter, broadcastPermission, scheduler, Context.RECEIVER_NOT_EXPORTED);
            }

            return super.registerReceiver(receiver, filter, broadcastPermission, scheduler);
        } catch (BaseActivity$Exception e) {

            return null;
        }

    }

    private void onCloseDrawerClick(View view) {
        closeDrawer();
    }

    private void showContactUsDialog(String message) {
        int appNameRes = R.string.app_appName_value;
        String title = Integer.parseInt("0") != 0 ? null : getString(appNameRes);

        String negativeButtonText = this.getString(R.string.app_global_close_text);
        int state;
        String positiveButtonText;
        if (Integer.parseInt("0") != 0) {
            state = 4;
            positiveButtonText = null;
        } else {
            positiveButtonText = this.getString(R.string.app_global_contactUs_text);
            state = 9;
        }

        BaseActivity localBaseActivity;
        DialogClickListener localDialogClickListener;
        if (state != 0) {
            localDialogClickListener = new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    try {
                        BaseActivity.this.showContactUs(true);
                    } catch (BaseActivity$Exception e) {
                    }
                }

                @Override
                public void onButton2Click() {
                }

                @Override
                public void onButton3Click() {
                }
            };
            localBaseActivity = this;
        } else {
            localBaseActivity = null;
            localDialogClickListener = null;
            positiveButtonText = null;
        }

        OnDotDialogUtils.showBlockingMessage(localBaseActivity,
                localDialogClickListener,
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                null);
    }

    public void showLoadingDialog(Activity activity) {

        if (OnDotAppUtils.isUnitTest()) {

            BaseActivity localBaseActivity = BaseActivity.this;
            new Thread(() -> localBaseActivity.showProcessingDialog(activity)).start();

        } else {
            this.showLoadingDialog(activity, getString(R.string.app_dialog_loading_processing),
                    false);
        }
    }

    private void onMenuClick(View view) {
        openDrawer();
    }

    private HashMap<String, Object> getLastMapEntry(Map<String, Object> responseMap) {
        int seed = LabelStringDecoder.startsWith();
        HashMap<String, Object> data = null;
        for (HashMap<String, Object> stringObjectHashMap :
                (ArrayList<HashMap<String, Object>>) responseMap.get(LabelStringDecoder.startsWith(seed * 4 % seed == 0
                        ? ""
                        : StringLookup.lastIndexOf(6, ""), 5))) {
            data = stringObjectHashMap;
        }
        return data;
    }

    private void launchLinkWebViewSafely(DynamicLink dynamicLink) {
        try {
            launchDynamicLinkWebView(dynamicLink, dynamicLink.getLinkUrl());
        } catch (BaseActivity$Exception e) {
        }
    }


    @SuppressLint("Range")
    private void checkPasscodeOnResume() {
        try {
            boolean isBackground = LocationHelper.isApplicationLaunchesFromBackground(this);
            boolean showPasscodePage = false;
            boolean callRequiredApisOnResumeFromBackground = false;
            if (isBackground) {
                // if it is launches from background, reset the FROM_BACKGROUND flag.
                LocationHelper.setApplicationBackgroundFlag(this, false);

                if (this instanceof PasscodeActivity && ((PasscodeActivity) this).getMode() == 0) {
                } else {
                    showPasscodePage = true;
                }
                callRequiredApisOnResumeFromBackground = true;
            }
            if (this instanceof LandingPageActivity && isLandingPageStart) {
                showPasscodePage = false;
            }
            if (showPasscodePage) {
                Cursor passcodeCursor = getPasscodeQueryCursor();
                String passcode = null;

                if (passcodeCursor != null) {
                    while (passcodeCursor.moveToNext()) {
                        passcode = passcodeCursor.getString(passcodeCursor.getColumnIndex(
                                LabelStringDecoder.startsWith("\u007fqbap{qsHkm{oin", 175)));
                    }
                }

                if (passcodeCursor != null)
                    passcodeCursor.close();
                launchPasscodeOrPush(passcode);

            }
            if (callRequiredApisOnResumeFromBackground) {
                callRequiredApisOnAppResumeFromBackground(true);
            }


        } catch (Exception ignored) {
        }
    }

    private void launchPasscodeOrPush(String passcode) {
        if (!TextUtils.isEmpty(passcode) && StringLookup.lastIndexOf(17, "~|").equalsIgnoreCase(passcode) && !OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
            SystemConfig systemConfiguration = SystemConfig.getSharedInstance(getApplicationContext());
            if (systemConfiguration.isFeatureEnable(StringLookup.lastIndexOf(168, "XhyxObjj"))) {
                if (canShowPasscodePage()) {
                    Intent navigator = new Intent(getApplicationContext(), PasscodeActivity.class);
                    if (!(this instanceof PasscodeActivity)) { // if current page is PasscodeActivity then don't reset flag
                        navigator.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    }
                    navigator.putExtra(StringLookup.lastIndexOf(2223, "B_UW"), 0);
                    getStartActivityForResultWrapper().launch(navigator, 1007, this);
                    return;
                }
            }
        }

        if (PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
            PushActionHandler.getSharedInstance().sendBroadCast(this);
        }
    }

    /**
     * Sets the titlebar parameters
     *
     * @param isVisible TRUE if the titlebar is active
     * @param showMenu  TRUE if there IS a menu item
     * @param title     The title to display
     */
    public void setTitleBar(boolean isVisible, boolean showMenu, String title, String rightLinkText, View.OnClickListener clickListener) {

        menuSupported = false;


        mLayoutTitleBar = findViewById(R.id.titlebar);
        mLayoutTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_title_background));

        if (isVisible) {
            mLayoutTitleBar.setVisibility(View.VISIBLE);
        }
        mIconLeft = findViewById(R.id.titlebar_icon_left);
        if (showMenu) {
            if (!OnDotAppUtils.isSDKMode()) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                mIconLeft.setVisibility(View.VISIBLE);
            }
        }

        mTitlebarText = findViewById(R.id.titlebar_text);
        mTitlebarText.setText(title);
        mTitlebarText.setTextColor(getColor(R.color.color_title_text));
        mTitlebarText.setContentDescription(title);
        mTitlebarText.requestFocus();


        mIconRight = findViewById(R.id.image_main_top_bar_right_button);
        mIconRight.setVisibility(View.GONE);
        mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mIconRight = null;

        // checking if sdkMode is not enable then show right to the title bar in mcs
        if (!OnDotAppUtils.isSDKMode()) {
            mTitleBarRightLink = findViewById(R.id.titlebar_right_link);
            mTitleBarRightLink.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(rightLinkText)) {
                mTitleBarRightLink.setText(rightLinkText);
                mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            mTitleBarRightLink.setOnClickListener(clickListener);
        }

        //Set true menu supported only when title bar and menu is true
        if (isVisible && showMenu) {
            menuSupported = true;
        }
        updateTitleBarLinkVisibility(View.VISIBLE);
    }

    private void setIconRight(int visibility, String tag, int resId) {
        if (mIconRight != null) {
            mIconRight.setVisibility(visibility);
            if (mIconRight.getDrawable() == null)
                mIconRight.setVisibility(View.GONE);
            else
                mIconRight.setVisibility(View.VISIBLE);

            if (tag != null)
                mIconRight.setTag(tag);
            if (resId != 0) {
                mIconRight.setVisibility(View.VISIBLE);
                mIconRight.setImageResource(resId);
                mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }


    private void setViewVisibility(int visibility, View view) {
        if (view != null) view.setVisibility(visibility);
    }

    /**
     * Handle play services error
     *
     */
    public void handlePlayServicesError(int errorCode, boolean requestToUpdate, boolean isCancelable) {
        if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) { // check device play services supported status.
            Dialog errorDialog;
            if (requestToUpdate) { // Ask the user to update play services and the security provider.
                errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 1235, cancelListener2);
            } else {
                errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 1234, cancelListener);
            }
            errorDialog.setCancelable(isCancelable);
            errorDialog.show();
        } else { // Non supported device
            if (requestToUpdate) {
                showToast(getResources().getString(R.string.msg_security_provider_not_uptodate), false);
            } else {
                showToast(getResources().getString(R.string.msg_non_supported_device), false);
            }
        }
    }

    /**
     * Handle first (left) button click.
     *
     * @param listener Click listener
     */
    private void handleDialogButton1Click(DialogClickListener listener, View parent) {
        customDialog.dismiss();
        if (listener != null)
            listener.onButton1Click();
    }
    private static boolean isMenuKeyPress(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            try {
                handled = event.getRepeatCount() == 0;
            } catch (Exception ignored) {
            }
        }
        return handled;
    }
    /**
     * Handle first (left) button click.
     *
     * @param listener Click listener
     */
    private void handleDialogWithInputButton1Click(DialogClickListenerWithInput listener, View parent) {
        if (TextUtils.isEmpty(customDialogWithInput.getInputText())) {
            customDialogWithInput.setError();
        } else {
            customDialogWithInput.dismiss();
            if (listener != null)
                listener.onButton1Click(customDialogWithInput.getInputText());
        }
    }
    private void resolveGoogleApiException(Activity activity, Task<?> task) {
        try {
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case CommonStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Cast to a resolvable exception.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog by calling startResolutionForResult .
                            resolvable.startResolutionForResult(activity,1);
                        } catch (IntentSender.SendIntentException exception1) {
                            logger.error(LabelStringDecoder.startsWith("gclFdHc`~cuew_}fbrv|h", 6), exception1.getMessage());
                        }
                    break;
            }
        }
    }

    private static int calculateInSampleSize2(BitmapFactory.Options options, float reqWidth,
                                              float reqHeight){
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private static File getHashedFile(File root, String fileKey) {
        try {
            if (root == null || fileKey == null) {
                return null;
            }
            int hashcode = (fileKey).hashCode();
            return new File(root, String.valueOf(hashcode));
        } catch (Exception e) {
            return null;
        }
    }

    private void showProcessingDialog(Activity mActivity) {
        try {
            Looper.prepare();
            showLoadingDialog(mActivity, getString(R.string.app_dialog_loading_processing), false);
        } catch (Exception ignored) {
        }
    }

    // Starts with "?" and appends one further encoded part for each remaining item
    public String buildMask(int checks) {
        if (checks < 1) {
            throw new OndotRuntimeException(LabelStringDecoder.startsWith("\u0005#m>#127;;922**", 459));
        }

        StringBuilder mask = new StringBuilder((checks * 2) - 1);
        mask.append("?");
        for (int i = 1; i < checks; i++) {
            mask.append(LabelStringDecoder.startsWith("7#", 315));
        }
        return mask.toString();
    }
        private void showFraudAlerts(List<FraudAlert> fraudAlerts, WorkFlowUpdateListener listener) {
        int unreadFraudAlertCount = 0;
        FraudAlert currentFraudAlert = null;
        for (FraudAlert fraudAlert : fraudAlerts) {
            if (!fraudAlert.isRead()) {
                unreadFraudAlertCount++;
                currentFraudAlert = fraudAlert;
            }
        }

        String alertTitle = "";
        String alertMessage = "";
        String button1Text = "";
        String button2Text = getString(R.string.app_global_cancel_text);

        if (currentFraudAlert != null && unreadFraudAlertCount == 1){
            alertTitle = currentFraudAlert.getFraudAlertPopUpMessage().getTitle();
            alertMessage = currentFraudAlert.getFraudAlertPopUpMessage().getBody();
            if (currentFraudAlert.getFraudAlertPopUpMessage().isInitiateFlow()) {
                button1Text = (getString(R.string.app_instant_view_authorize_button_text));
            } else {
                button1Text = (getString(R.string.app_global_ok_text));
                button2Text = "";
            }
        } else if (unreadFraudAlertCount >= 1) {
            alertTitle = getString(R.string.fraud_alert_gen_title);
            alertMessage = getString(R.string.fraud_alert_gen_message);
            button1Text = getString(R.string.view);
        }

        boolean hasMultipleAlerts = unreadFraudAlertCount > 1;
        FraudAlert singleFraudAlert = currentFraudAlert;
        DialogClickListener dialogClickListener = new DialogClickListener() {

            @Override
            public void onButton1Click() {
                if (hasMultipleAlerts) {
                    Intent intent = new Intent(BaseActivity.this, MessagesActivity.class);
                    if (singleFraudAlert != null)
                        intent.putExtra(StringLookup.lastIndexOf(4, ""), singleFraudAlert.getCardReferenceId());
                    startActivity(intent);
                } else {
                    // Start Workflow
                    if (singleFraudAlert != null && singleFraudAlert.getFraudAlertPopUpMessage().isInitiateFlow()) {
                        BaseActivity.invokeRequestWorkFlowUpdate(BaseActivity.this, String.valueOf(singleFraudAlert.getFraudAlertReferenceId()), String.valueOf(singleFraudAlert.getCardReferenceId()), listener);
                    }
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        };

        if(unreadFraudAlertCount >= 1) {
            showBlockingMessage(dialogClickListener, alertTitle, alertMessage,button1Text, button2Text, null);
            requestFraudAlertsRead(fraudAlerts);
        }
    }

    private void requestFraudAlertsRead(List<FraudAlert> fraudAlerts) {
        List<Integer> readFraudAlerts = new ArrayList<>();

        for (FraudAlert fraudAlert : fraudAlerts) {
            if (!fraudAlert.isRead()) {
                readFraudAlerts.add(fraudAlert.getFraudAlertReferenceId());
            }
        }

        Map<String, Object> fraudAlertsRead = new HashMap<>();
        fraudAlertsRead.put(LabelStringDecoder.startsWith("", 51), Boolean.TRUE);
        fraudAlertsRead.put(LabelStringDecoder.startsWith("", 52), readFraudAlerts);
        controller.requestData(LabelStringDecoder.startsWith("", 15), fraudAlertsRead);
    }

     private void startWorkFlow(String fraudAlertId, String cardReferenceId, WorkFlowUpdateListener listener) {
         // * Code snippet to initialize workflow.
         if (WorkFlowInteractor.hasWorkFlowStarted()) {
             WorkFlowInteractor.clearInstance();
         }

         HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put(StringLookup.lastIndexOf(5, ""),
                fraudAlertId);

         WorkFlowConfig.ModuleId workFlowConfigBuilder = WorkFlowConfig.builder(this);

         WorkFlowConfig workFlowConfig = workFlowConfigBuilder
                 .moduleId(StringLookup.lastIndexOf(161, ""))
                .opId(StringLookup.lastIndexOf(71, ""))
                .groupId(this.getString(R.string.app_default_group_id))
                .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                .resultPage(FraudAlertStatusActivity.class)
                 .cardReferenceId(cardReferenceId)
                .additionalParam(additionalParam)
                .build();

        WorkFlowInteractor workFlowInteractor = WorkFlowInteractor.init(getApplication(), this, workFlowConfig,
                new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), listener);

        workFlowInteractor.getNextState(null);
        showLoadingDialog(this);
    }

    private static int compareGroupOrder(DynamicLinkPageGroup group, DynamicLinkPageGroup t1) {
        int value = 0;
        try {
            value = group.getGroupOrder() - t1.getGroupOrder();
        } catch (Exception e) {
            value = 0;
        }

        return value;
    }


    private void logAndHandleDynamicLink(DynamicLink dynamicLink, Object obj) {
        if (dynamicLink != null) {
            DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(315, ""));
            handleDynamicLinkClick(dynamicLink, obj);
        }
    }

    private void executeDynamicLinkAction(final DynamicLink dynamicLink) {
        if (dynamicLink.getPreAction().isShowSpinner()) {
            showLoadingDialog(this);

            DynamicLinkManager.getInstance().executeApiCall(this,
                    dynamicLink,
                    dynamicLink.getPreAction().getDynamicLinkActionAPICall(),
                    new DynamicLinkAPIActionListener() {
                        @Override
                        public void DynamicLinkAPIActionListener(DynamicLink updatedLink) {
                            try {
                                invokeOpenDynamicLink(BaseActivity.this, updatedLink);
                            } catch (Exception e) {
                            }
                        }
                    }
            );
        } else {
            DynamicLinkManager.getInstance().executeApiCall(this,
                    dynamicLink,
                    dynamicLink.getPreAction().getDynamicLinkActionAPICall(),
                    null
            );
            openDynamicLink(dynamicLink);
        }
    }

    private void showDynamicLinkBlockingMessage(DynamicLink dynamicLink, String title, String body, String button1Text, String button2Text) {
        if (button2Text != null && button2Text.isEmpty()) {
            button2Text = null;
        }
        OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    BaseActivity.handleDynamicLink(BaseActivity.this, dynamicLink);
                } catch (Exception e) {
                }
            }

            @Override
            public void onButton2Click() {

            }

            @Override
            public void onButton3Click() {

            }
        }, title, body, button1Text, button2Text, null);
    }

    private static void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            PaymentProfileModel.getInstance().shouldReloadHistory(true);
            result.getData().hasExtra(LabelStringDecoder.startsWith("", 124));
        }
    }

    void openDynamicLinkWebView(DynamicLink dynamicLink, String url, boolean isCardHub) {
        StringBuilder dynamicLinkStringBuilder = new StringBuilder();
        dynamicLinkStringBuilder.append(StringLookup.lastIndexOf(123, ""));
        dynamicLinkStringBuilder.append(isCardHub);
        DynamicLinkLogger.printDynamicLinkLogs(dynamicLinkStringBuilder.toString());

        String titlaBarText = "";
        Intent intent = new Intent(BaseActivity.this, DynamicLinkDetailWebView.class);

        if (isCardHub) {
            intent = new Intent(BaseActivity.this, CardHubWebViewActivity.class);
        }

        intent.putExtra(StringLookup.lastIndexOf(-45, ""), url);
        titlaBarText = dynamicLink.getTitleBarText() != null ? dynamicLink.getTitleBarText() : titlaBarText;
        intent.putExtra(StringLookup.lastIndexOf(4, ""), titlaBarText);
        intent.putExtra(StringLookup.lastIndexOf(85, ""), dynamicLink.isShowTitleBar());
        intent.putExtra(StringLookup.lastIndexOf(3, ""), dynamicLink.getTitleBarButtonLabel());
        intent.putExtra(StringLookup.lastIndexOf(70, ""), dynamicLink.getPostParams());
        intent.putExtra(StringLookup.lastIndexOf(2961, ""), dynamicLink);
        intent.putExtra(StringLookup.lastIndexOf(1053, ""), dynamicLink.getLinkAction());

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getDynamicLinkWebViewResultLauncher().launch(intent);
    }
    private CompoundButton checkBox = null;
    private boolean isFilterLongPress = false;

    public BaseActivity() {
        // Launches the intent carried by the broadcast once its status reports success
        smsVerificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int actionSeed = LabelStringDecoder.startsWith();
                String action;
                if (actionSeed * 5 % actionSeed == 0) {
                    action = "";
                } else {
                    action = StringLookup.lastIndexOf(59,
                            "");
                }
                if ((Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(action, 117) : action)
                        .equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    int statusSeed = LabelStringDecoder.startsWith();
                    Status status = (Status) extras.get(LabelStringDecoder.startsWith(statusSeed * 5 % statusSeed
                            == 0 ? ""
                            : StringLookup.lastIndexOf(41, ""), 3));
                    if (status != null && status.getStatusCode() == 0) {
                        int consentSeed = LabelStringDecoder.startsWith();
                        Intent consentIntent = (Intent) extras.getParcelable(LabelStringDecoder.startsWith(consentSeed
                                * 4 % consentSeed != 0
                                ? StringLookup.lastIndexOf(122,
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
                                tagSeed = LabelStringDecoder.startsWith();
                            }
                            String tag;
                            if (tagSeed * 4 % tagSeed != 0) {
                                tag = StringLookup.lastIndexOf(36,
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
                                tag = LabelStringDecoder.startsWith(tag, -62);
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
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                            }
                            String prefix;
                            if (seed * factor % divisor != 0) {
                                prefix = StringLookup.lastIndexOf(41, "");
                            } else {
                                prefix = "";
                            }
                            errorLogger.error(tag,
                                    builder.append(Integer.parseInt("0") == 0
                                    ? LabelStringDecoder.startsWith(prefix, 165) : prefix).append(e.getMessage())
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
                        int tagSeed = StringLookup.lastIndexOf();
                        String tag = StringLookup.lastIndexOf(tagKey,
                                tagSeed * 3 % tagSeed != 0
                                ? LabelStringDecoder.startsWith("", 63)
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
                            messageSeed = StringLookup.lastIndexOf();
                            factor = 5;
                            divisor = messageSeed;
                        } else {
                            messageSeed = 1;
                            divisor = 1;
                            factor = 1;
                        }
                        fileLogger.error(tag,
                                StringLookup.lastIndexOf(messageKey,
                                messageSeed * factor % divisor == 0 ? ""
                                : LabelStringDecoder.startsWith("", 82)));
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
                    seed = StringLookup.lastIndexOf();
                    divisor = seed;
                } else {
                    divisor = 1;
                    factor = 1;
                }
                errorLogger.error(StringLookup.lastIndexOf(key,
                        seed * factor % divisor != 0 ? StringLookup.lastIndexOf(51, "")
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
        int seed = StringLookup.lastIndexOf();
        enterPasscodeIntent.putExtra(StringLookup.lastIndexOf(155,
                seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(49,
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
            seed = StringLookup.lastIndexOf();
            key = 10;
        }
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(StringLookup.lastIndexOf(key,
                seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(14, "")));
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
                seed = StringLookup.lastIndexOf();
                key = base + offset;
                divisor = seed;
            } else {
                divisor = 1;
                seed = 1;
                key = 1;
            }
            resumeLogger.error(StringLookup.lastIndexOf(key,
                    seed * 2 % divisor != 0
                    ? StringLookup.lastIndexOf(77,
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
                    new IntentFilter(StringLookup.lastIndexOf(225,
                    (seed = StringLookup.lastIndexOf()) * 5 % seed == 0
                    ? ""
                    : StringLookup.lastIndexOf(39, ""))));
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
                new IntentFilter(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith())
                * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 30)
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
                int hasSeed = LabelStringDecoder.startsWith();
                if (intent.hasExtra(LabelStringDecoder.startsWith(hasSeed * 4 % hasSeed != 0
                        ? LabelStringDecoder.startsWith("", 99) : "", 1275))) {
                    int flagSeed = LabelStringDecoder.startsWith();
                    if (intent.getBooleanExtra(LabelStringDecoder.startsWith(flagSeed * 4 % flagSeed != 0
                            ? LabelStringDecoder.startsWith("", 5) : "", 1073), false)) {
                        int actionSeed = LabelStringDecoder.startsWith();
                        String action = intent.getStringExtra(LabelStringDecoder.startsWith(actionSeed * 4
                                % actionSeed != 0
                                ? LabelStringDecoder.startsWith("", 17)
                                : "", 4));
                        BaseActivity.runStringAction(BaseActivity.this, action);
                        return;
                    }
                }
                int messageFlagSeed = LabelStringDecoder.startsWith();
                if (intent.hasExtra(LabelStringDecoder.startsWith(messageFlagSeed * 3 % messageFlagSeed == 0
                        ? "" : LabelStringDecoder.startsWith("", 51), -48))) {
                    int messageSeed = LabelStringDecoder.startsWith();
                    String message = intent.getStringExtra(LabelStringDecoder.startsWith(messageSeed * 4
                            % messageSeed == 0 ? ""
                            : StringLookup.lastIndexOf(98, ""), 455));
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
                new IntentFilter(StringLookup.lastIndexOf(-42,
                (seed = StringLookup.lastIndexOf()) * 2 % seed == 0
                ? ""
                : StringLookup.lastIndexOf(44, ""))));
    }
    private BroadcastReceiver messageReceiver;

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
        LocalBroadcastManager.getInstance(this)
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
        LocalBroadcastManager dispatcher;
        if (Integer.parseInt("0") != 0) {
            dispatcher = null;
            intent = null;
        } else {
            dispatcher = LocalBroadcastManager.getInstance(this);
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    if (controller != null) {
                        controller.hide(WindowInsets.Type.statusBars());
                    }
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        }
    }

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

        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
    }

    public boolean checkPermissionGranted(String permission) {
        boolean isPermissionGranted = false;
        try {
            if (ContextCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
            }
        } catch (Exception e) {
            // do nothing.
        }
        return isPermissionGranted;
    }

    public void closeDrawer() {
        if (null != drawer) {
            drawer.closeDrawer(Gravity.START);
        }
    }

    public void findUs(int origin) {
        int googlePlayAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (googlePlayAvailable == ConnectionResult.SUCCESS) {
            if (false ==
                    getResources().getBoolean(R.bool.app_nonGoogleAtmLocator_enabled)) {
                if (0==(origin)) {
                    Intent intent = new Intent(getApplicationContext(), FindUsActivity.class);
                    StartActivityForResultWrapper wrapper = Integer.parseInt("0") != 0 ? null
                            : getStartActivityForResultWrapper();
                    wrapper.launch(intent, 0, this);
                } else if (1==(origin)) {
                    Intent intent = new Intent(BaseActivity.this, FindUsActivity.class);
                    int seed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 93), 5), 1);
                    startActivity(intent);
                }
            } else {
                try {
                    int seed = LabelStringDecoder.startsWith();
                    String className = seed * 2 % seed != 0 ? StringLookup.lastIndexOf(61, "") : "";
                    Class<?> customAtmLocator = Class.forName(Integer.parseInt("0") == 0
                            ? LabelStringDecoder.startsWith(className, 24) : className);
                    CustomATMLocatorInterface atmLocatorInterface = (CustomATMLocatorInterface) customAtmLocator
                            .newInstance();
                    atmLocatorInterface.startActivity(getApplicationContext(), origin);
                } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                }
            }
        } else {
            handlePlayServicesError(googlePlayAvailable, false, false);
        }
    }

    public void getApiKeyDetails() {
        BaseViewController controller = this.controller;
        int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(44, "") : "", 333), null);
    }

    public void doLocationMonitoring() {
        try {
            BaseViewController controller = this.controller;
            if (controller != null) {
                int key = Integer.parseInt("0") != 0 ? 1 : -31;
                int seed = StringLookup.lastIndexOf();
                controller.requestData(StringLookup.lastIndexOf(key, seed * 2 % seed == 0 ? ""
                        : StringLookup.lastIndexOf(99, "")), null);
            }
        } catch (BaseActivity$Exception e) {
        }
    }

    public void fetchCardList() {
        Map<String, Object> requiredBitmap = new HashMap<>();
        int seed = LabelStringDecoder.startsWith();
        requiredBitmap.put(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                        ? StringLookup.lastIndexOf(67, "") : "", 475),
                ApiBitmapUtils.getGetCardDetailsBitmap(this));
        BaseViewController controller = Integer.parseInt("0") != 0 ? null : this.controller;
        seed = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                        ? LabelStringDecoder.startsWith("", 112) : "", 975),
                requiredBitmap);
    }

    public void clearAllAppCache() {
        Context applicationContext = getApplicationContext();
        int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        String databaseName = seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 41) : "";
        if (Integer.parseInt("0") == 0) {
            databaseName = LabelStringDecoder.startsWith(databaseName, 4);
        }
        applicationContext.deleteDatabase(databaseName);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        String secondDatabaseName = seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 92) : "";
        if (Integer.parseInt("0") == 0) {
            secondDatabaseName = LabelStringDecoder.startsWith(secondDatabaseName, 3);
        }
        this.getApplicationContext().deleteDatabase(secondDatabaseName);

        File cacheDir = this.getApplicationContext().getCacheDir();
        clearCacheFolder(cacheDir, 0);
        clearDatabase();

        seed = LabelStringDecoder.startsWith();
        String prefsName = seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(64, "");
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, -32);
        }
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().commit();

        seed = LabelStringDecoder.startsWith();
        prefsName = seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(90, "");
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, 5);
        }
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().commit();

        seed = LabelStringDecoder.startsWith();
        prefsName = seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(39, "");
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, 3);
        }
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().commit();

        seed = LabelStringDecoder.startsWith();
        prefsName = seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 37);
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, -37);
        }
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().commit();

        seed = LabelStringDecoder.startsWith();
        prefsName = seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(124, "");
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, 196);
        }
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().commit();

        clearOndotNonPerisitentPref();

        seed = LabelStringDecoder.startsWith();
        String tag = seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(44, "");
        if (Integer.parseInt("0") == 0) {
            tag = LabelStringDecoder.startsWith(tag, 55);
        }
        seed = LabelStringDecoder.startsWith();
        logger.debug(tag, LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 5) : "", 2679));
    }

    public void clearDatabase() {
        DBHandler dbHandler = DBHandler.getInstance(this);
        String dbIdentifier = Integer.parseInt("0") != 0 ? null : DBHandler.getInstance(this).getDbIdentifier();
        SQLiteDatabase writableDatabase = dbHandler.getWritableDatabase(dbIdentifier);
        for (OndotTables table : OndotTables.values()) {
            try {
                writableDatabase.delete(table.toString(), null, null);
            } catch (java.lang.Exception e) {
                int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                logger.error(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                        ? LabelStringDecoder.startsWith("", 17) : "", 186), e.getMessage());
            }
        }
    }


    public void enableFocus() {

    }

    public void disableFocus() {

    }


    public void clearOndotNonPerisitentPref() {
        int seed = LabelStringDecoder.startsWith();
        String prefsName = seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 1) : "";
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, 3);
        }
        SharedPreferences.Editor prefer = getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        prefer.clear().commit();
        MCSUserModel.getSharedInstance(this).setOndotSessionId(null);
        seed = LabelStringDecoder.startsWith();
        String tag = seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 49);
        if (Integer.parseInt("0") == 0) {
            tag = LabelStringDecoder.startsWith(tag, 168);
        }
        seed = LabelStringDecoder.startsWith();
        logger.debug(tag, LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(11, "") : "", 2255));
    }

    @Override
    public void dismissDcsLoadingView() {
        dismissLoadingDialog();

    }


    public void dismissLoadingDialog() {
        if (!isDestroyed() && !isFinishing()) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if ((MotionEvent.ACTION_DOWN == ev.getAction())) {
                if ((null != touchOutsideListener)) {
                    if ((null != contentOverlay) && contentOverlay.getVisibility() == View.VISIBLE) {
                        Rect wOverlayRect = new Rect();
                        if (Integer.parseInt("0") == 0) {
                            contentOverlay.getGlobalVisibleRect(wOverlayRect);
                        }
                        if (!wOverlayRect.contains((int)ev.getRawX(),(int)ev.getRawY())) {
                            touchOutsideListener.onTouchOutside(contentOverlay, ev);
                        }
                    }
                }

            }
            return super.dispatchTouchEvent(ev);
        } catch (java.lang.Exception e) {
            return true;
        }
    }

    /**
     * Returns the server base URL.
     *
     * @return String
     */
    public String getBaseURL() {

        return OnDotAppUtils.getBaseUrl(this);
    }

    /**
     * Builds the server URL from the stored base URL, the FI token and the given end point.
     */
    public String getBaseURLBuilt(String endPoint) {
        StringBuilder descBuilder = new StringBuilder();
        String codeString = "0";
        int flag = Integer.parseInt("0");
        int modulus = 1;
        String deploymentType = null;
        int seed;
        Context context;
        if (flag != 0) {
            seed = 1;
            descBuilder = null;
            context = null;
        } else {
            seed = LabelStringDecoder.startsWith();
            context = this;
        }
        String prefsNameSource;
        if (seed * 4 % seed != 0) {
            prefsNameSource = LabelStringDecoder.startsWith("", 105);
        } else {
            prefsNameSource = "";
        }
        String prefsName = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefsNameSource, 6) : prefsNameSource;
        int offset = 0;
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int urlKeySeed = LabelStringDecoder.startsWith();
        String baseUrlToCall = prefs.getString(LabelStringDecoder.startsWith(urlKeySeed * 4 % urlKeySeed != 0
                ? LabelStringDecoder.startsWith("", 112) : "", -64),
                CardAppServerConfigManager.getInstance().getBaseUrl());
        String suffix;
        if (Integer.parseInt("0") != 0) {
            suffix = baseUrlToCall;
            baseUrlToCall = null;
        } else {
            suffix = "";
        }
        Resources resources = getResources();
        int typeSeed;
        if (Integer.parseInt("0") != 0) {
            typeSeed = 1;
        } else {
            deploymentType = resources.getString(R.string.app_server_deploymentType_value);
            typeSeed = LabelStringDecoder.startsWith();
        }
        if (deploymentType.equalsIgnoreCase(LabelStringDecoder.startsWith(typeSeed * 3 % typeSeed == 0 ? ""
                : StringLookup.lastIndexOf(28, ""), 3))) {
            suffix = getResources().getString(R.string.app_server_deploymentType_value);
        }
        descBuilder.append(baseUrlToCall);
        if (Integer.parseInt("0") == 0) {
            descBuilder.append(suffix);
            modulus = LabelStringDecoder.startsWith();
        }
        String tokenPrefix;
        if (modulus * 4 % modulus == 0) {
            tokenPrefix = "";
        } else {
            tokenPrefix = LabelStringDecoder.startsWith("", 95);
        }
        int step;
        String spare;
        if (Integer.parseInt("0") != 0) {
            step = 12;
            spare = "0";
        } else {
            tokenPrefix = LabelStringDecoder.startsWith(tokenPrefix, 18);
            step = 8;
            spare = "0";
        }
        if (step != 0) {
            descBuilder.append(tokenPrefix);
            descBuilder.append(MCSUserModel.getSharedInstance(this).getFiToken());
        } else {
            offset = step + 5;
            codeString = spare;
        }
        if (Integer.parseInt(codeString) == 0) {
            descBuilder.append("");
        }
        offset += 9;
        if (offset != 0) {
            descBuilder.append(endPoint);
        }
        return descBuilder.toString();
    }

    public int getBitMapPosOfCap(List<Object> list, String capName) {
        int position;
        for (Map entry : (List<Map>) (List) list) {
            int nameSeed = LabelStringDecoder.startsWith();
            if (entry.get(LabelStringDecoder.startsWith(nameSeed * 5 % nameSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 24), 13)).toString().equalsIgnoreCase(capName)) {
                int positionSeed = LabelStringDecoder.startsWith();
                position = Integer.valueOf(entry.get(LabelStringDecoder.startsWith(positionSeed * 2 % positionSeed == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 38), 89)).toString());
                return position;
            }
        }
        position = -1;
        return position;
    }

    public MCSCustomDialog getBlockingMsgDialog() {
        return customDialog;
    }

    public String getListDisclaimerMessage() {
        AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
        int seed;
        int multiplier;
        int modulus;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            multiplier = 1;
            modulus = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            multiplier = 2;
            modulus = seed;
        }
        String categorySource;
        if (seed * multiplier % modulus == 0) {
            categorySource = "";
        } else {
            categorySource = LabelStringDecoder.startsWith("", 124);
        }
        String disaplaybleMessage = sharedInstance.getDisaplaybleMessage(this,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(categorySource, -3) : categorySource, null);
        if (disaplaybleMessage != null && disaplaybleMessage.length() > 0) {
            int markerSeed = LabelStringDecoder.startsWith();
            if (disaplaybleMessage.contains(LabelStringDecoder.startsWith(markerSeed * 5 % markerSeed != 0
                    ? LabelStringDecoder.startsWith("", 39) : "", 5))) {
                Map<String, Object> cardDto = new HashMap<String, Object>();
                disaplaybleMessage = AssetsSingleton.getDynamicMessageText(disaplaybleMessage, cardDto);
            }
        }
        return disaplaybleMessage;
    }

    /**
     * Controller instance getter.
     *
     * @return BaseViewController {@link BaseViewController}.
     */

    public BaseViewController getController() {
        return this.controller;
    }

    public Object getDisplayFields(String stringKey, String categoryKey) {
        int flag = Integer.parseInt("0");
        Context context = null;
        int step;
        Context owner;
        AssetsSingleton assetSingleton;
        Object fallback;
        if (flag != 0) {
            step = 8;
            owner = null;
            assetSingleton = null;
            fallback = null;
        } else {
            assetSingleton = AssetsSingleton.getSharedInstance();
            fallback = "";
            owner = this;
            step = 6;
        }
        int seed;
        if (step != 0) {
            context = owner.getApplicationContext();
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String categorySource;
        if (seed * 3 % seed == 0) {
            categorySource = "";
        } else {
            categorySource = LabelStringDecoder.startsWith("", 37);
        }
        Map map = assetSingleton.getAssetsForCategoryWithGroupId(context,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(categorySource, 6) : categorySource, categoryKey);
        if (map == null) {
            return "";
        }
        return map.containsKey(stringKey) ? map.get(stringKey) : fallback;
    }

    public ActivityResultLauncher<Intent> getDynamicLinkWebViewResultLauncher() {
        return activityResultLauncher;
    }

    public void getDynamicLinks(String cardId, String pageType, String screenType, DynamicLinkListCompleteListener listener) {
        int subscriberSeed = LabelStringDecoder.startsWith();
        if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(subscriberSeed * 5 % subscriberSeed != 0
                ? StringLookup.lastIndexOf(56, "") : "", 97))) {
            int otherSubscriberSeed = LabelStringDecoder.startsWith();
            if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(otherSubscriberSeed * 2 % otherSubscriberSeed != 0
                    ? StringLookup.lastIndexOf(18, "") : "", 147))) {
                int transactionsSeed = LabelStringDecoder.startsWith();
                if (pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(transactionsSeed * 5 % transactionsSeed == 0
                        ? "" : LabelStringDecoder.startsWith("", 73), -3))) {
                    DynamicLinkManager.getInstance().getLinksForTransactions(pageType, screenType, listener);
                } else {
                    int paymentsSeed = LabelStringDecoder.startsWith();
                    if (pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(paymentsSeed * 5 % paymentsSeed == 0
                            ? "" : StringLookup.lastIndexOf(13, ""), 163))) {
                        DynamicLinkManager.getInstance().getLinksForPayments(pageType, screenType, listener);
                    } else {
                        int confirmationSeed = LabelStringDecoder.startsWith();
                        if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(confirmationSeed * 5 % confirmationSeed == 0
                                ? "" : StringLookup.lastIndexOf(117, ""), 158))) {
                            int secondConfirmationSeed = LabelStringDecoder.startsWith();
                            if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(secondConfirmationSeed * 4 % secondConfirmationSeed != 0
                                    ? StringLookup.lastIndexOf(76, "") : "", 1785))) {
                                int thirdConfirmationSeed = LabelStringDecoder.startsWith();
                                if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(thirdConfirmationSeed * 4 % thirdConfirmationSeed != 0
                                        ? StringLookup.lastIndexOf(34, "") : "", 2255))) {
                                    if (TextUtils.isEmpty(screenType)) {
                                        DynamicLinkManager.getInstance().getLinksForAllCards(pageType, screenType, listener);
                                    } else {
                                        DynamicLinkManager.getInstance().getLinksForCard(pageType, screenType, listener);
                                    }
                                } else {
                                    //Dynamic link with card under confirmation page.
                                    DynamicLinkManager.getInstance().getLinksForConfirmationPage(pageType, screenType, listener);
                                }
                            } else {
                                DynamicLinkManager.getInstance().getLinksForConfirmationPage(pageType, screenType, listener);
                            }
                        } else {
                            DynamicLinkManager.getInstance().getLinksForConfirmationPage(pageType, screenType, listener);
                        }
                    }
                }
            } else {
                DynamicLinkManager.getInstance().getLinksForSubscriber(pageType, screenType, listener);
            }
        } else {
            DynamicLinkManager.getInstance().getLinksForSubscriber(pageType, screenType, listener);
        }

        List<DynamicLinkPageGroup> dynamicLinkPageGroups = DynamicLinkManager.getInstance().getDynamicLinkPageGroup(pageType, screenType);
        if (Integer.parseInt("0") != 0) {
            dynamicLinkPageGroups = null;
        } else {
            Collections.sort(dynamicLinkPageGroups, (group, otherGroup) -> compareGroupOrder(group, otherGroup));
        }
        listener.onDynamicListFetchComplete(pageType, dynamicLinkPageGroups, false);
    }

    public List<DynamicLinkPageGroup> getDynamicLinksFromCache(String cardId, String pageType, String screenType) {
        try {
            return DynamicLinkManager.getInstance().getDynamicLinkPageGroup(pageType, screenType);
        } catch (BaseActivity$Exception e) {
            return null;
        }
    }

    /**
     * Requests the click to call numbers through the controller.
     */
    public void getClickToCallNumbers() {
        HashMap<String, Object> req = new HashMap<String, Object>();
        String codeString = "0";
        BaseViewController viewController;
        int step;
        String spare;
        if (Integer.parseInt("0") != 0) {
            viewController = null;
            step = 6;
            req = null;
            spare = "0";
        } else {
            viewController = this.controller;
            spare = "0";
            step = 8;
        }
        int seed = 1;
        int keyIndex;
        if (step != 0) {
            keyIndex = 53;
        } else {
            codeString = spare;
            keyIndex = 1;
        }
        int multiplier;
        int modulus;
        if (Integer.parseInt(codeString) != 0) {
            multiplier = 1;
            modulus = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            multiplier = 4;
            modulus = seed;
        }
        viewController.requestData(StringLookup.lastIndexOf(keyIndex,
                seed * multiplier % modulus == 0 ? ""
                : LabelStringDecoder.startsWith("", 75)), req);
    }

    public BiometricAuthenticator getCardAppBiometricManager() {
        if (biometricAuthenticator == null) {
            BiometricAuthenticator.AuthPromptBuilder builder = new BiometricAuthenticator.AuthPromptBuilder(BaseActivity.this);
            String codeString = "0";
            int flag = Integer.parseInt("0");
            Context context = null;
            int step;
            String spare;
            String text;
            if (flag != 0) {
                step = 7;
                spare = "0";
                text = null;
            } else {
                text = getString(R.string.app_landing_login_button);
                spare = "0";
                step = 12;
            }
            if (step != 0) {
                builder = builder.setTitle(text);
                text = getBiometricPrompt();
            } else {
                codeString = spare;
            }
            int cancelTextId;
            if (Integer.parseInt(codeString) != 0) {
                cancelTextId = 1;
            } else {
                builder = builder.setDescription(text);
                cancelTextId = R.string.app_global_cancel_text;
                context = this;
            }
            biometricAuthenticator = builder.setNegativeButtonText(context.getString(cancelTextId)).build();
        }
        return biometricAuthenticator;
    }

    /**
     * @param parent View will be looked for check box
     * @param check  Used to reset the check box instance.
     * @return CompoundButton can either a toggle button or check box.
     */
    public CompoundButton getCheckBoxInstance(ViewGroup parent, boolean check) {
        if (check) {
            checkBox = null;
        }
        View view = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            view = parent.getChildAt(i);
            if (view instanceof ViewGroup) {
                getCheckBoxInstance((ViewGroup) view, false);
            } else {
                if (view instanceof ToggleButton || view instanceof OndotBrandedCheckBox) {
                    checkBox = (CompoundButton) view;
                    break;
                }
            }
            if (checkBox != null) {
                break;
            }
        }

        return checkBox;
    }

    public int getIconIdFromAttributeRes(int attrId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme;
        int step;
        if (Integer.parseInt("0") != 0) {
            theme = null;
            step = 4;
            typedValue = null;
        } else {
            theme = getTheme();
            step = 2;
        }
        if (step != 0) {
            theme.resolveAttribute(attrId, typedValue, true);
        }
        return typedValue.resourceId;
    }

    /**
     * Returns the loading dialog.
     */

    public Dialog getLoadingDialog() {
        return this.loadingDialog;
    }

    /**
     * Retrieve the location monitoring data.
     *
     * @param requiredDataLocSet data given from the assets .
     * @return map of the location monitoring data, empty if not present.
     */
    public Map<String, Object> getLocationMonitoringData(Map<String, Object> requiredDataLocSet) {
        Map<String, Object> locationAssetsMap = new HashMap<>();
        HashMap<String, Object> lastRequestedMap = getLastMapEntry(requiredDataLocSet);
        if (lastRequestedMap != null) {
            int containsSeed = LabelStringDecoder.startsWith();
            if (lastRequestedMap.containsKey(LabelStringDecoder.startsWith(containsSeed * 4 % containsSeed == 0
                    ? "" : LabelStringDecoder.startsWith("", 62), 177))) {
                int getSeed = LabelStringDecoder.startsWith();
                locationAssetsMap = (HashMap<String, Object>) lastRequestedMap.get(LabelStringDecoder.startsWith(getSeed * 2 % getSeed == 0
                        ? "" : StringLookup.lastIndexOf(55, ""), 6));
            }
        }
        return locationAssetsMap;
    }

    /**
     * Retrieve the location monitoring reasons.
     *
     * @param keySetLoc dynamic keys acquired from, location not allowed reasons map.
     * @return map of Location field and its value.
     */
    public Map<String, Object> getLocationMonitoringReasons(Map<String, Object> keySetLoc) {
        Map<String, Object> locationAssetsMap = new HashMap<>();
        HashMap<String, Object> lastRequestedMap = getLastMapEntry(keySetLoc);
        if (lastRequestedMap != null) {
            int containsSeed = StringLookup.lastIndexOf();
            if (lastRequestedMap.containsKey(StringLookup.lastIndexOf(2867,
                    containsSeed * 4 % containsSeed == 0 ? ""
                    : StringLookup.lastIndexOf(111, "")))) {
                int getSeed = StringLookup.lastIndexOf();
                locationAssetsMap = (HashMap<String, Object>) lastRequestedMap.get(StringLookup.lastIndexOf(-37,
                        getSeed * 2 % getSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 119)));
            }
        }
        return locationAssetsMap;
    }

    /**
     * Retrieves the error code from local HashMap.
     *
     * @param map HashMap arg.
     * @return messageCode String
     */
    public String getMessageCode(Map<String, Object> map) {
        String messageCode = "";
        int keySeed = LabelStringDecoder.startsWith();
        if (isKeyValueExist(map, LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
                ? StringLookup.lastIndexOf(112, "") : "", 4))) {
            int typeSeed = LabelStringDecoder.startsWith();
            if (map.get(LabelStringDecoder.startsWith(typeSeed * 4 % typeSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 81), 1739)) instanceof android.R.integer) {
                int valueSeed = LabelStringDecoder.startsWith();
                Object value = map.get(LabelStringDecoder.startsWith(valueSeed * 4 % valueSeed == 0
                        ? "" : StringLookup.lastIndexOf(74, ""), 8));
                messageCode = String.valueOf(Integer.parseInt("0") != 0 ? 1 : ((Integer) value).intValue());
            } else {
                int valueSeed = LabelStringDecoder.startsWith();
                messageCode = map.get(LabelStringDecoder.startsWith(valueSeed * 5 % valueSeed != 0
                        ? StringLookup.lastIndexOf(14, "") : "", 663)).toString().trim();
            }
        }
        return messageCode;
    }

	public String getMessageContent(Map<String, Object> inData, String defaultMessage) {
		String message = "";
		if (inData == null) {
			return "";
		}
		int logSeed = 1;
		lookup:
		{
			try {
				int existsSeed = LabelStringDecoder.startsWith();
				if (isKeyValueExist(inData, LabelStringDecoder.startsWith(existsSeed * 5 % existsSeed == 0 ? ""
						: StringLookup.lastIndexOf(19, ""), 91))) {
					int lengthSeed = LabelStringDecoder.startsWith();
					if (inData.get(LabelStringDecoder.startsWith(lengthSeed * 2 % lengthSeed == 0 ? ""
							: LabelStringDecoder.startsWith("", 55), 3)).toString().length() > 0) {
						int messageSeed = LabelStringDecoder.startsWith();
						message = inData.get(LabelStringDecoder.startsWith(messageSeed * 2 % messageSeed != 0
								? StringLookup.lastIndexOf(46, "") : "", 63)).toString();
						break lookup;
					}
				}
				int codeSeed = LabelStringDecoder.startsWith();
				if (isKeyValueExist(inData, LabelStringDecoder.startsWith(codeSeed * 3 % codeSeed != 0
						? StringLookup.lastIndexOf(40, "") : "", 145))) {
					int typeSeed = LabelStringDecoder.startsWith();
					String messageKey;
					if (inData.get(LabelStringDecoder.startsWith(typeSeed * 2 % typeSeed != 0
							? LabelStringDecoder.startsWith("", 64) : "", 64)) instanceof android.R.integer) {
						int valueSeed = LabelStringDecoder.startsWith();
						Object codeValue = inData.get(LabelStringDecoder.startsWith(valueSeed * 3 % valueSeed != 0
								? StringLookup.lastIndexOf(77, "") : "", 171));
						messageKey = String.valueOf(Integer.parseInt("0") != 0 ? 1 : ((Integer) codeValue).intValue());
					} else {
						int valueSeed = LabelStringDecoder.startsWith();
						messageKey = inData.get(LabelStringDecoder.startsWith(valueSeed * 5 % valueSeed == 0 ? ""
								: StringLookup.lastIndexOf(86, ""), 169)).toString().trim();
					}
					message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), messageKey, defaultMessage);
					int dynamicKeySeed = LabelStringDecoder.startsWith();
					if (inData.containsKey(LabelStringDecoder.startsWith(dynamicKeySeed * 4 % dynamicKeySeed != 0
							? LabelStringDecoder.startsWith("", 102) : "", 1113)) && message != null) {
						int placeholderSeed = LabelStringDecoder.startsWith();
						if (message.contains(LabelStringDecoder.startsWith(placeholderSeed * 2 % placeholderSeed != 0
								? StringLookup.lastIndexOf(99, "") : "", 4))) {
							int dynamicValueSeed = LabelStringDecoder.startsWith();
							message = AssetsSingleton.getDynamicMessageText(message,
									inData.get(LabelStringDecoder.startsWith(dynamicValueSeed * 2 % dynamicValueSeed == 0
									? "" : LabelStringDecoder.startsWith("", 91), 265)));
						}
					}
				}
			} catch (ClassCastException e) {
				MCSLogger errorLogger;
				if (Integer.parseInt("0") != 0) {
					errorLogger = null;
				} else {
					errorLogger = this.logger;
					logSeed = LabelStringDecoder.startsWith();
				}
				errorLogger.error(LabelStringDecoder.startsWith(logSeed * 4 % logSeed == 0 ? ""
						: StringLookup.lastIndexOf(73, ""), 4), e.getMessage());
			}
		}
		return TextUtils.isEmpty(message) ? getString(R.string.app_global_serverUnreachable_text) : message;
	}

    public String getOpId(Map<String, Object> map) {
        String opId = "";
        int existsSeed = StringLookup.lastIndexOf();
        if (isKeyValueExist(map, StringLookup.lastIndexOf(97, existsSeed * 2 % existsSeed != 0
                ? LabelStringDecoder.startsWith("", 100) : ""))) {
            int valueSeed = StringLookup.lastIndexOf();
            opId = (map.get(StringLookup.lastIndexOf(1037, valueSeed * 3 % valueSeed != 0
                    ? StringLookup.lastIndexOf(78, "") : "")).toString());
        }
        return opId;
    }

	// Queries the passcode provider for the current subscriber with a four-column projection.
	public Cursor getPasscodeQueryCursor() {
		int step = 4;
		String[] projection = new String[4];
		String uriFlag = "0";
		int firstCheck = Integer.parseInt("0");
		int uriStep = 0;
		BaseActivity userModelOwner = null;
		int fourthSeed = 1;
		String[] columns;
		int firstSeed;
		int columnIndex;
		if (firstCheck != 0) {
			columns = null;
			firstSeed = 1;
			columnIndex = 1;
		} else {
			firstSeed = LabelStringDecoder.startsWith();
			columns = projection;
			columnIndex = 0;
		}
		String firstColumn;
		if (firstSeed * 3 % firstSeed != 0) {
			firstColumn = StringLookup.lastIndexOf(104, "");
		} else {
			firstColumn = "";
		}
		int secondCheck = Integer.parseInt("0");
		int thirdStep = 10;
		String emptyFlag = "0";
		String secondFlag;
		int firstStep;
		if (secondCheck != 0) {
			secondFlag = "0";
			firstStep = 10;
		} else {
			firstColumn = LabelStringDecoder.startsWith(firstColumn, 56);
			firstStep = 9;
			secondFlag = "0";
		}
		int nextIndex;
		if (firstStep != 0) {
			columns[columnIndex] = firstColumn;
			columns = projection;
			secondFlag = "0";
			nextIndex = 1;
		} else {
			nextIndex = 0;
		}
		int thirdCheck = Integer.parseInt(secondFlag);
		int secondStep = 5;
		int secondSeed;
		int secondDivisor;
		int secondFactor;
		if (thirdCheck != 0) {
			nextIndex = 1;
			secondSeed = 1;
			secondDivisor = 1;
			secondFactor = 1;
		} else {
			secondSeed = LabelStringDecoder.startsWith();
			secondDivisor = secondSeed;
			secondFactor = 5;
		}
		String secondColumn;
		if (secondSeed * secondFactor % secondDivisor != 0) {
			secondColumn = StringLookup.lastIndexOf(15, "");
		} else {
			secondColumn = "";
		}
		String thirdFlag;
		if (Integer.parseInt("0") != 0) {
			thirdFlag = "0";
		} else {
			secondColumn = LabelStringDecoder.startsWith(secondColumn, 4);
			secondStep = 15;
			thirdFlag = "0";
		}
		if (secondStep != 0) {
			columns[nextIndex] = secondColumn;
			nextIndex = 2;
			columns = projection;
			thirdFlag = "0";
		}
		int thirdSeed;
		int thirdDivisor;
		int thirdFactor;
		if (Integer.parseInt(thirdFlag) != 0) {
			thirdSeed = 1;
			thirdDivisor = 1;
			thirdFactor = 1;
		} else {
			thirdSeed = LabelStringDecoder.startsWith();
			thirdDivisor = thirdSeed;
			thirdFactor = 3;
		}
		String thirdColumn;
		if (thirdSeed * thirdFactor % thirdDivisor == 0) {
			thirdColumn = "";
		} else {
			thirdColumn = StringLookup.lastIndexOf(77, "");
		}
		String fourthFlag;
		if (Integer.parseInt("0") != 0) {
			fourthFlag = "0";
			thirdStep = 7;
		} else {
			thirdColumn = LabelStringDecoder.startsWith(thirdColumn, 45);
			fourthFlag = "0";
		}
		if (thirdStep != 0) {
			columns[nextIndex] = thirdColumn;
			columns = projection;
			fourthFlag = "0";
			nextIndex = 3;
		}
		int fourthFactor;
		int fourthDivisor;
		if (Integer.parseInt(fourthFlag) != 0) {
			fourthFactor = 1;
			fourthDivisor = 1;
		} else {
			fourthSeed = LabelStringDecoder.startsWith();
			fourthFactor = 4;
			fourthDivisor = fourthSeed;
		}
		String fourthColumn;
		if (fourthSeed * fourthFactor % fourthDivisor != 0) {
			fourthColumn = StringLookup.lastIndexOf(76, "");
		} else {
			fourthColumn = "";
		}
		String fifthFlag;
		if (Integer.parseInt("0") != 0) {
			step = 13;
			fifthFlag = "0";
		} else {
			fourthColumn = LabelStringDecoder.startsWith(fourthColumn, 81);
			fifthFlag = "0";
		}
		Context context;
		if (step != 0) {
			columns[nextIndex] = fourthColumn;
			fifthFlag = "0";
			step = 0;
			context = this;
		} else {
			step += 6;
			context = null;
			projection = null;
		}
		StringBuilder builder;
		ContentResolver resolver;
		if (Integer.parseInt(fifthFlag) != 0) {
			step += 11;
			builder = null;
			resolver = null;
			emptyFlag = fifthFlag;
		} else {
			resolver = context.getContentResolver();
			builder = new StringBuilder();
			step += 7;
		}
		String separator;
		if (step != 0) {
			builder.append(PasscodeProvider.CONTENT_URI);
			separator = "";
		} else {
			uriStep = step + 11;
			separator = null;
			uriFlag = emptyFlag;
		}
		if (Integer.parseInt(uriFlag) != 0) {
			uriStep += 7;
		} else {
			builder.append(separator);
			uriStep += 6;
			userModelOwner = this;
		}
		if (uriStep != 0) {
			builder.append(MCSUserModel.getSharedInstance(userModelOwner).getUniqueSubscriberCredentials());
		}
		return resolver.query(Uri.parse(builder.toString()), projection, null, null, null);
	}

	public void getPendingDcsApplications(Activity inActivity, DcsServicesCallBack dcsServicesCallBack) {
		try {
			DcsManager.getInstance().getDcsPendingApplications(inActivity, dcsServicesCallBack);
		} catch (BaseActivity$Exception e) {
		}
	}

	public DialogClickListener getPlayStoreAlert(Context inContext) {
		try {
			return new PlayStoreAlertListener(this, inContext);
		} catch (BaseActivity$Exception e) {
			return null;
		}
	}

	public Map<String, Object> getPrimaryDevicePostData() {
		int bitmapValue = 1;
		int[] bits = new int[1];
		int firstCheck = Integer.parseInt("0");
		String dataFlag = "0";
		int deviceStep = 0;
		String fallbackId = null;
		int bitIndex;
		String bitmapFlag;
		int step;
		int bitValue;
		int[] bitTarget;
		if (firstCheck != 0) {
			bitIndex = 1;
			bitmapFlag = "0";
			step = 13;
			bitValue = 0;
			bitTarget = null;
		} else {
			bitValue = 8;
			step = 12;
			bitTarget = bits;
			bitmapFlag = "0";
			bitIndex = 0;
		}
		if (step != 0) {
			bitTarget[bitIndex] = bitValue;
			bitmapValue = OnDotApiUtils.getBitmapValue(bits);
			bitmapFlag = "0";
			step = 0;
		} else {
			step += 14;
		}
		Map<String, Object> primaryDevice;
		if (Integer.parseInt(bitmapFlag) != 0) {
			step += 11;
			primaryDevice = null;
			dataFlag = bitmapFlag;
		} else {
			primaryDevice = new HashMap<String, Object>();
			step += 11;
		}
		Map<String, Object> postData;
		if (step != 0) {
			Map<String, Object> createdMap = new HashMap<String, Object>();
			dataFlag = "0";
			postData = primaryDevice;
			primaryDevice = createdMap;
		} else {
			deviceStep = step + 13;
			postData = null;
		}
		if (Integer.parseInt(dataFlag) != 0) {
			deviceStep += 9;
			primaryDevice = null;
		} else {
			deviceStep += 3;
		}
		String uniqueId = deviceStep != 0 ? OnDotApiUtils.getDeviceUniqueId(this) : fallbackId;
		Map<String, Object> deviceMark = new HashMap<String, Object>();
		int uniqueIdSeed = StringLookup.lastIndexOf();
		deviceMark.put(StringLookup.lastIndexOf(-8, uniqueIdSeed * 4 % uniqueIdSeed == 0 ? ""
				: StringLookup.lastIndexOf(67, "")), uniqueId);
		int appTokenSeed = StringLookup.lastIndexOf();
		deviceMark.put(StringLookup.lastIndexOf(1071, appTokenSeed * 5 % appTokenSeed == 0 ? ""
				: LabelStringDecoder.startsWith("", 5)),
				CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
		int identifiersSeed = StringLookup.lastIndexOf();
		primaryDevice.put(StringLookup.lastIndexOf(5, identifiersSeed * 4 % identifiersSeed == 0 ? ""
				: StringLookup.lastIndexOf(92, "")), deviceMark);
		int bitmapSeed = StringLookup.lastIndexOf();
		postData.put(StringLookup.lastIndexOf(399, bitmapSeed * 5 % bitmapSeed == 0 ? ""
				: LabelStringDecoder.startsWith("", 102)), bitmapValue);
		int primaryDeviceSeed = StringLookup.lastIndexOf();
		postData.put(StringLookup.lastIndexOf(3233, primaryDeviceSeed * 5 % primaryDeviceSeed != 0
				? StringLookup.lastIndexOf(67, "") : ""), primaryDevice);
		return postData;
	}

	public String getProcessorName() {
		int preferencesSeed;
		int preferencesKey;
		if (Integer.parseInt("0") != 0) {
			preferencesSeed = 1;
			preferencesKey = 1;
		} else {
			preferencesSeed = StringLookup.lastIndexOf();
			preferencesKey = 1281;
		}
		SharedPreferences sharedPreferences = getSharedPreferences(StringLookup.lastIndexOf(preferencesKey,
				preferencesSeed * 5 % preferencesSeed != 0 ? StringLookup.lastIndexOf(39, "") : ""), Context.MODE_PRIVATE);
		int nameSeed = StringLookup.lastIndexOf();
		return sharedPreferences.getString(StringLookup.lastIndexOf(-38, nameSeed * 4 % nameSeed != 0
				? LabelStringDecoder.startsWith("", 122) : ""), "");
	}

	@Override
	public Resources getResources() {
		try {
			if (resourceHelper == null) {
				resourceHelper = new Res(super.getResources(), getApplicationContext());
			}
			return resourceHelper;
		} catch (java.lang.Exception e) {
			return super.getResources();
		}
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getResponseData(Map<String, Object> inData) {
		if (inData == null) {
			return inData;
		}
		int responseSeed = StringLookup.lastIndexOf();
		Object responseData = inData.get(StringLookup.lastIndexOf(52, responseSeed * 2 % responseSeed != 0
				? LabelStringDecoder.startsWith("", 36) : ""));
		return responseData instanceof Map ? (Map<String, Object>) responseData : null;
	}

    public StartActivityForResultWrapper getStartActivityForResultWrapper() {
        return startActivityForResultWrapper;
    }

    public int getStatusCode(Map<String, Object> inData) {
        String blank = "";
        MCSLogger errorLogger = null;
        int logSeed = 1;
        try {
            int existsSeed = LabelStringDecoder.startsWith();
            if (isKeyValueExist(inData, LabelStringDecoder.startsWith(existsSeed * 2 % existsSeed != 0
                    ? LabelStringDecoder.startsWith("", 112) : "", 10))) {
                int valueSeed = LabelStringDecoder.startsWith();
                String passCodeString = inData.get(LabelStringDecoder.startsWith(valueSeed * 5 % valueSeed == 0
                        ? "" : StringLookup.lastIndexOf(106, ""), 6)).toString();
                return Integer.parseInt(passCodeString);
            }
        } catch (ClassCastException e) {
            int valueSeed = LabelStringDecoder.startsWith();
            Object codeValue = inData.get(LabelStringDecoder.startsWith(valueSeed * 3 % valueSeed != 0
                    ? LabelStringDecoder.startsWith("", 105) : blank, 10));
            int statusCode;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 5;
                statusCode = 1;
            } else {
                statusCode = (Integer) codeValue;
                step = 6;
            }
            if (step != 0) {
                errorLogger = this.logger;
                logSeed = LabelStringDecoder.startsWith();
            }
            String tag;
            if (logSeed * 5 % logSeed == 0) {
                tag = "";
            } else {
                tag = LabelStringDecoder.startsWith("", 48);
            }
            errorLogger.error(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(tag, 6) : tag, e.getMessage(), e);
            return statusCode;
        } catch (java.lang.Exception e) {
            if (Integer.parseInt("0") == 0) {
                errorLogger = this.logger;
                logSeed = LabelStringDecoder.startsWith();
            }
            errorLogger.error(LabelStringDecoder.startsWith(logSeed * 2 % logSeed != 0
                    ? StringLookup.lastIndexOf(86, "") : "", 4), e.getMessage(), e);
        }
        return -1;
    }

    public void handleBackPressForNotificationFlow() {
        //If Sdk having LP, Need to handle back press for notification flow
        if (OnDotAppUtils.isSDKMode()
                && isLaunchByPushNotification()) {

            if (OnDotAppUtils.isCardDetailLandingScreen(this)
                    && CardAppSDK.isNavigationSupported()) {
                LandingPageDecider.handleNextFragment(new CardAppScreenParams(1));
            }
            else {
                Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(this);
                landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(landingPageIntent);
            }

        }
    }

    public void handleDynamicLinkClick(DynamicLink dynamicLink,Object actionObject) {
        if (dynamicLink != null) {
            DynamicLinkManager.getInstance().setCurrentDynamicLick(dynamicLink, actionObject);
            if (DynamicLinkManager.getInstance().isDynamicLinkDialogAvailable(dynamicLink.getPreAction())) {
                DynamicLinkAction preAction = dynamicLink.getPreAction();
                String title, description, positiveButtonLabel, negativeButtonLabel;
                String actionTitle = preAction.getDynamicLinkShowDialog().getActionTitle();
                if (!TextUtils.isEmpty(actionTitle)) {
                    title = actionTitle;
                } else {
                    title = getResources().getString(R.string.app_appName_value);
                }
                description = preAction.getDynamicLinkShowDialog().getActionDescription();
                positiveButtonLabel = preAction.getDynamicLinkShowDialog().getActionPositiveButtonLabel();
                negativeButtonLabel = preAction.getDynamicLinkShowDialog().getActionNegativeButtonLabel();

                showDynamicLinkBlockingMessage(dynamicLink, title, description, positiveButtonLabel, negativeButtonLabel);
            } else {
                //Handle Link Action
                executeDynamicLinkAction(dynamicLink);
            }
        }
    }


    public void handleGenericSSLUrlResponse(Map<String, Object> response) {
        dismissLoadingDialog();
        String url = null;
        if (response != null) {
            int listKeySeed = LabelStringDecoder.startsWith();
            ArrayList<HashMap<String, Object>> parameters = (ArrayList<HashMap<String, Object>>) response.get(LabelStringDecoder.startsWith(listKeySeed * 3 % listKeySeed == 0 ? "" : StringLookup.lastIndexOf(64, ""), 143));
            for (HashMap<String, Object> parameter : parameters) {
                int containsKeySeed = LabelStringDecoder.startsWith();
                if (parameter.containsKey(LabelStringDecoder.startsWith(containsKeySeed * 3 % containsKeySeed != 0 ? LabelStringDecoder.startsWith("", 116) : "", 1311))) {
                    int valueKeySeed = LabelStringDecoder.startsWith();
                    url = parameter.get(LabelStringDecoder.startsWith(valueKeySeed * 2 % valueKeySeed == 0 ? "" : StringLookup.lastIndexOf(91, ""), 6)).toString();

                }
            }
        }

        if (url != null && (!url.isEmpty())) {
            launchDynamicLinkWebView(DynamicLinkManager.getInstance().getCurrentDynamicLick(), url);
        } else {
            showToast(getString(R.string.app_global_something_went_wrong_text), false, false);
        }
    }


    public void handleIntent(int resultCode, String data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
            case 2:
                if (data.length() > 0) {
                    showToast(data, false);
                }
                break;
            case Activity.RESULT_CANCELED:

                requestData();

                Intent returnIntent = new Intent();
                int keySeed = LabelStringDecoder.startsWith();
                returnIntent.putExtra(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(51, "") : "", 2021), data);
                setResult(RESULT_CODE_PRIMARY_DEVICE, returnIntent);
                finish();
                break;
        }

    }

    // region Handle Location Stuff.
    public void handleLocationMonitoringResponse(Map<String, Object> locationServiceJSON) {
        Map<String, Object> locationData = getLocationMonitoringData(locationServiceJSON);
        Map<String, Object> locationReasons = getLocationMonitoringReasons(locationServiceJSON);

        boolean locationEnabled = false;
        boolean subscriberLocationEnabled = false;

        if (locationData == null)
            return;

        for (Map.Entry<String, Object> entry : locationData.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                locationEnabled = true;
                break;
            }
        }

        for (Map.Entry<String, Object> entry : locationReasons.entrySet()) {
            String encodedValue = OnDotAppUtils.encodeValue(entry.getKey());
            if (encodedValue.equalsIgnoreCase(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials())) {
                if (OnDotApiUtils.isFlagSet(
                        Integer.parseInt(entry.getValue().toString()),
                        2)) {
                    subscriberLocationEnabled = true;
                    break;
                }
            }
        }

        handleLocationStuff(locationEnabled && subscriberLocationEnabled);
    }

    public void handleLocationStuff(boolean enableLocationService) {
        if (enableLocationService)
            startLocationService(false, true);
        else
            stopLocationService();
    }
    // endregion

    public void handleLogout(boolean autoLogout, boolean logoutAllDevices, String titleMessage, String message) {
        if (!(this instanceof LandingPageActivity)) {
            String uniqueCredentials = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();

            if (uniqueCredentials != null) {
                Intent intent = new Intent(this, LandingScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                int logoutKeySeed = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(logoutKeySeed * 5 % logoutKeySeed != 0 ? StringLookup.lastIndexOf(102, "") : "", 185), 1);

                if (titleMessage != null) {
                    int titleKeySeed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(titleKeySeed * 2 % titleKeySeed == 0 ? "" : StringLookup.lastIndexOf(39, ""), -42), titleMessage);
                }
                if (message != null) {
                    int messageKeySeed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(messageKeySeed * 5 % messageKeySeed == 0 ? "" : StringLookup.lastIndexOf(113, ""), 20), message);
                }
                int allDevicesKeySeed = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(allDevicesKeySeed * 5 % allDevicesKeySeed != 0 ? LabelStringDecoder.startsWith("", 21) : "", 120), logoutAllDevices);
                int autoLogoutKeySeed = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(autoLogoutKeySeed * 4 % autoLogoutKeySeed == 0 ? "" : StringLookup.lastIndexOf(39, ""), 5), autoLogout);
                startActivity(intent);
            }
        } else {
            MCSUserModel.getSharedInstance(this).resetValues();
            clearOndotNonPerisitentPref();
        }
    }

    public void hideKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            int serviceKeySeed = LabelStringDecoder.startsWith();
            InputMethodManager imm = (InputMethodManager) MCSApplicationInstance.getInstance().getSystemService(LabelStringDecoder.startsWith(serviceKeySeed * 3 % serviceKeySeed == 0 ? "" : StringLookup.lastIndexOf(94, ""), 144));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void initDataAndUI(boolean loadData) {

        if (Integer.parseInt("0") != 0) {
        }
        else
            contentReady = false;
        setContentView(R.layout.layout_base);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mProgressBar = findViewById(R.id.progressbar);

        if (Integer.parseInt("0") != 0) {
        }
        else
            navigationView = findViewById(R.id.nav_view);

        if (Integer.parseInt("0") != 0) {
        }
        else {
            titleTextView = navigationView.findViewById(R.id.version);
        }
        if (titleTextView != null) {
            if (Integer.parseInt("0") != 0) {
            }
            else {
                StringBuilder startAppsText = new StringBuilder();
                String prefix = Integer.parseInt("0") != 0 ? null : getString(R.string.menu_versionNumberPrefix);
                startAppsText.append(String.format(prefix, Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value)));
                startAppsText.append(Integer.parseInt("0") != 0 ? null :getString(R.string.app_product_version));
                titleTextView.setText(startAppsText.toString());
            }

            if (Integer.parseInt("0") != 0) {
            }
            else {
                StringBuilder startAppsTextAccessibility = new StringBuilder();
                String prefix = Integer.parseInt("0") != 0 ? null : getString(R.string.menu_versionNumberPrefix);
                startAppsTextAccessibility.append(String.format(prefix, Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value)));
                startAppsTextAccessibility.append(Integer.parseInt("0") != 0 ? null :getString(R.string.app_product_version));
                titleTextView.setContentDescription(startAppsTextAccessibility.toString());
            }
        }

        if (Integer.parseInt("0") != 0) {
        }
        else
            drawer = findViewById(R.id.drawer_layout);

        if (Integer.parseInt("0") != 0) {
        }
        else
            findViewById(R.id.menu_drawer_close_button).setOnClickListener(v -> onCloseDrawerClick(v));

        if (Integer.parseInt("0") != 0) {
        }
        else
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mLayoutMain = findViewById(R.id.layoutMain);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mLayoutChildContent = findViewById(R.id.child_content);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mActionButton = findViewById(R.id.action_button);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mIconLeft = findViewById(R.id.titlebar_icon_left);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mIconRight = findViewById(R.id.image_main_top_bar_right_button);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mSettingIcon = findViewById(R.id.image_main_top_bar_settings_button);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mSettingIcon.setOnClickListener(v -> openAppSettings(v));

        if (Integer.parseInt("0") != 0) {
        }
        else
            mTitleBarRightLink = findViewById(R.id.titlebar_right_link);

        if (OnDotAppUtils.isSDKMode()) {
            mTitleBarRightLink.setOnClickListener(v -> onHomeButtonClick(v));
        }

        if (Integer.parseInt("0") != 0) {
        }
        else
            mIconLeft.setOnClickListener(v -> onMenuClick(v));

        buildUserInterface();

        isLandingPageStart = this instanceof LandingPageActivity;

        if (loadData)
            requestData();

    }

    public void initLoader(int[] ids) {
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        for (int id : ids) {
            loaderManager.initLoader(id, null, this);
        }
    }

    public boolean isLocationPermissionGranted() {
        int startsWith = LabelStringDecoder.startsWith();
        if (!checkPermissionGranted(LabelStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : LabelStringDecoder.startsWith("", 113), 5))) {
            startsWith = LabelStringDecoder.startsWith();
            if (!checkPermissionGranted(LabelStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? StringLookup.lastIndexOf(8, "") : "", 189)))
                return false;
        }

        startsWith = LabelStringDecoder.startsWith();
        if (!checkPermissionGranted(LabelStringDecoder.startsWith(startsWith * 3 % startsWith != 0 ? LabelStringDecoder.startsWith("", 86) : "", 6))) {
            startsWith = LabelStringDecoder.startsWith();
            if (!checkPermissionGranted(LabelStringDecoder.startsWith(startsWith * 3 % startsWith != 0 ? LabelStringDecoder.startsWith("", 90) : "", -32))) {
                startsWith = LabelStringDecoder.startsWith();
                if (!checkPermissionGranted(LabelStringDecoder.startsWith(startsWith * 4 % startsWith == 0 ? "" : LabelStringDecoder.startsWith("", 19), 31)))
                    return false;
            }
        }

        return true;
    }

    public boolean isKeyValueExist(Map<String, Object> map, String key) {
        boolean isKeyValueExist = false;

        if (map != null) {
            try {
                if (map.containsKey(key) && map.get(key) != null) {
                    isKeyValueExist = true;
                }
            }
            catch (BaseActivityException e) {
            }
        }

        return isKeyValueExist;
    }

    public boolean isCapability(List<Object> maintenanceFileCapabilities, int iCapabilityPosition ,int iSupportedBitMap, String productTypeCode) {
        boolean isCapabilitySet = false;

        if (maintenanceFileCapabilities != null && !maintenanceFileCapabilities.isEmpty()) {
            int iBitMapPosOfCap = -1;
            for (Object objCapability : maintenanceFileCapabilities) {
                Map<String, Object> mapCapability = (Map<String, Object>) objCapability;
                int startsWith = LabelStringDecoder.startsWith();
                if (mapCapability.get(LabelStringDecoder.startsWith(startsWith * 3 % startsWith == 0 ? "" : StringLookup.lastIndexOf(49, ""), 1525)).toString().equalsIgnoreCase(productTypeCode)) {
                    startsWith = LabelStringDecoder.startsWith();
                    if (mapCapability.get(LabelStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? LabelStringDecoder.startsWith("", 3) : "", 88)).toString().contains("")) {
                        startsWith = LabelStringDecoder.startsWith();
                        iBitMapPosOfCap = (int) Double.parseDouble(mapCapability.get(LabelStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : StringLookup.lastIndexOf(11, ""), 3)).toString());
                    }
                    else {
                        startsWith = LabelStringDecoder.startsWith();
                        iBitMapPosOfCap = Integer.valueOf(mapCapability.get(LabelStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? LabelStringDecoder.startsWith("", 26) : "", 83)).toString());
                    }
                    break;
                }
            }

            if (iBitMapPosOfCap != -1 && OnDotApiUtils.isFlagSet(iCapabilityPosition, iBitMapPosOfCap) && OnDotApiUtils.isFlagSet(iSupportedBitMap, iBitMapPosOfCap))
                isCapabilitySet = true;
        }

        return isCapabilitySet;
    }

    public boolean isReadWritableCapability(List<Object> maintenanceFileCapabilities, int iCapabilityPosition ,int iSupportedBitMap, String productTypeCode) {
        boolean isReadWritableCapability = false;

        if (maintenanceFileCapabilities != null && !maintenanceFileCapabilities.isEmpty()) {
            int iBitMapPosOfCap = getBitMapPosOfCap(maintenanceFileCapabilities, productTypeCode);

            if (iBitMapPosOfCap != -1 && OnDotApiUtils.isFlagSet(iCapabilityPosition, iBitMapPosOfCap) && OnDotApiUtils.isFlagSet(iSupportedBitMap, iBitMapPosOfCap))
                isReadWritableCapability = true;
        }

        return isReadWritableCapability;
    }

    public boolean isLaunchByPushNotification() {
        boolean isPushNotification = false;

        if (getIntent() != null && getIntent().getExtras() != null) {
            BaseBundle extras;
            int keyOffset;
            if (Integer.parseInt("0") != 0) {
                extras = null;
                keyOffset = 0;
            }
            else {
                extras = getIntent().getExtras();
                keyOffset = 25;
            }
            keyOffset += 31;
            int lastIndexOf = StringLookup.lastIndexOf();
            if (500 == extras.getInt(StringLookup.lastIndexOf(keyOffset, lastIndexOf * 5 % lastIndexOf != 0 ? StringLookup.lastIndexOf(34, "") : "")))
                isPushNotification = true;
        }

        return isPushNotification;
    }

    public boolean isAppInstalled(String packageName) {
        boolean isInstalled = false;

        PackageManager pm = this.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        return isInstalled;
    }

    public void invokeSSLURL(DynamicLink dynamicLink) {
        if (controller == null)
            controller = new CardsViewController(this, this);
        int keyOffset = Integer.parseInt("0") != 0 ? 1 : -49;
        int lastIndexOf = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(keyOffset, lastIndexOf * 4 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 88) : ""), DynamicLinkManager.getInstance().getPostParams(dynamicLink));
    }

    private Dialog dialog;

    public boolean isStopped() {
        return isStopped;
    }

    public boolean isUserMigrationEnabled() {
        return ProcessorMigrationUtility.isUserMigrationEnabled(this);
    }

    public boolean isValidSession(String devEnvironment) {
        int key = LabelStringDecoder.seed();
        if (devEnvironment.equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key != 0 ? LabelStringDecoder.decode("", 90) : "", 35))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return true;
        }
        int key1 = LabelStringDecoder.seed();
        if (devEnvironment.equalsIgnoreCase(LabelStringDecoder.decode(key1 * 2 % key1 != 0 ? StringLookup.decode(3, "") : "", 93))) {
            return true;
        }
        int key2 = LabelStringDecoder.seed();
        return devEnvironment.equalsIgnoreCase(LabelStringDecoder.decode(key2 * 3 % key2 == 0 ? "" : StringLookup.decode(108, ""), 135));
    }

    public void launchDynamicLinkWebView(DynamicLink dynamicLink, String dynamicLinkUrl) {

        int prefixKey = StringLookup.seed();
        if (!dynamicLinkUrl.startsWith(StringLookup.decode(174, prefixKey * 4 % prefixKey == 0 ? "" : StringLookup.decode(57, "")))) {
            dynamicLinkUrl = (Integer.parseInt("0") != 0 ? null : OnDotAppUtils.getBaseUrl(getApplicationContext())) + dynamicLinkUrl;
        }

        String dynamicLinkUrlActionId = Integer.parseInt("0") == 0 ? dynamicLink.getLinkAction() : null;

        StringBuilder iBuilder = new StringBuilder();
        int actionLogKey = Integer.parseInt("0") != 0 ? 1 : 96;
        int key = StringLookup.seed();
        String actionLogPrefix = StringLookup.decode(actionLogKey, key * 3 % key != 0 ? StringLookup.decode(22, "") : "");
        if (Integer.parseInt("0") == 0) {
            iBuilder.append(actionLogPrefix).append(dynamicLinkUrlActionId);
        }
        DynamicLinkLogger.printDynamicLinkLogs(iBuilder.toString());

        iBuilder = new StringBuilder();
        int urlLogKey = Integer.parseInt("0") != 0 ? 1 : 5;
        key = StringLookup.seed();
        String urlLogPrefix = StringLookup.decode(urlLogKey, key * 3 % key != 0 ? StringLookup.decode(43, "") : "");
        if (Integer.parseInt("0") == 0) {
            iBuilder.append(urlLogPrefix).append(dynamicLinkUrl);
        }
        DynamicLinkLogger.printDynamicLinkLogs(iBuilder.toString());

        // Map the link action to the way the link is opened
        int actionType;
        switch (dynamicLinkUrlActionId.hashCode()) {
            case -1406842887: {
                int labelKey = StringLookup.seed();
                actionType = dynamicLinkUrlActionId.equals(StringLookup.decode(5, labelKey * 4 % labelKey == 0 ? "" : LabelStringDecoder.decode("", 81))) ? 0 : -1;
                break;
            }
            case -1092871188: {
                int labelKey = StringLookup.seed();
                actionType = dynamicLinkUrlActionId.equals(StringLookup.decode(5, labelKey * 5 % labelKey == 0 ? "" : LabelStringDecoder.decode("", 56))) ? 1 : -1;
                break;
            }
            case 1168352887: {
                int labelKey = StringLookup.seed();
                actionType = dynamicLinkUrlActionId.equals(StringLookup.decode(28, labelKey * 3 % labelKey == 0 ? "" : LabelStringDecoder.decode("", 39))) ? 2 : -1;
                break;
            }
            default:
                actionType = -1;
                break;
        }

        switch (actionType) {

            case 0: {
                if (!TextUtils.isEmpty(dynamicLink.getLinkUrlType())) {
                    String linkUrlType = dynamicLink.getLinkUrlType();
                    int typeKey = Integer.parseInt("0") != 0 ? 1 : 5;
                    int typeSeed = StringLookup.seed();
                    if (linkUrlType.equalsIgnoreCase(StringLookup.decode(typeKey, typeSeed * 3 % typeSeed == 0 ? "" : LabelStringDecoder.decode("", 103)))) {
                        WebViewLoadHelper.getInstance().loadDynamicLinkWebView(getApplicationContext(), dynamicLink,
                                (new DynamicLinkLoadCallback(BaseActivity.this,  (dynamicLink), (dynamicLinkUrl))));
                        return;
                    }
                }

                openDynamicLinkWebView(dynamicLink, dynamicLinkUrl, false);
                break;
            }

            case 1:
                openUri(dynamicLinkUrl);
                break;

            case 2: {
                int intentKey = StringLookup.seed();
                Intent intent = new Intent(StringLookup.decode(495, intentKey * 2 % intentKey != 0 ? LabelStringDecoder.decode("", 90) : ""), Uri.parse(dynamicLinkUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                int packageKey = StringLookup.seed();
                intent.setPackage(StringLookup.decode(10, packageKey * 5 % packageKey == 0 ? "" : LabelStringDecoder.decode("", 44)));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    openUri(dynamicLinkUrl);

                }

                break;
            }
        }
    }

    public int loadColorFromAttribRes(int attrColor) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme;
        if (Integer.parseInt("0") != 0) {
            theme = null;
            typedValue = null;
        } else {
            theme = getTheme();
        }
        theme.resolveAttribute(attrColor, typedValue, true);
        return typedValue.resourceId != 0 ? ContextCompat.getColor(this, typedValue.resourceId) : typedValue.data;
    }

    public void loginCounterForPreventFraudAlertScreen(boolean resetAlert) {

        try {

            if (!resetAlert) {

                int key = LabelStringDecoder.seed();
                String counterKey = key * 3 % key != 0 ? LabelStringDecoder.decode("", 83) : "";
                if (Integer.parseInt("0") == 0) {
                    counterKey = LabelStringDecoder.decode(counterKey, 207);
                }
                int counterValue = OnDotAppUtils.getSavedCounterValue(counterKey, 0, BaseActivity.this);
                int newCounterValue = 1;
                if (Integer.parseInt("0") == 0) {
                    newCounterValue = counterValue + 1;
                    counterValue = LabelStringDecoder.seed();
                }
                String saveKey = counterValue * 3 % counterValue != 0 ? LabelStringDecoder.decode("", 100) : "";
                OnDotAppUtils.saveCounterValue((Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(saveKey, 18) : saveKey), newCounterValue, BaseActivity.this);

            } else {

                int key = LabelStringDecoder.seed();
                OnDotAppUtils.saveCounterValue(LabelStringDecoder.decode(key * 5 % key != 0 ? StringLookup.decode(41, "") : "", 149), 0, BaseActivity.this);
            }

        } catch (BaseActivity$Exception e) {
        }

    }

    public void navigateForHomeOrBack(boolean isFromOnBoarding) {

        try {

            if (isFromOnBoarding) {
                sendExitCallback();
            } else {
                super.onBackPressed();
            }
        } catch (BaseActivity$Exception e) {
            // ignore
        }
    }

    public boolean matches(String value, String regex) {
        try {
            return value.matches(regex);
        } catch (BaseActivity$Exception e) {
            // ignore
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        int firstKey = Integer.parseInt("0") != 0 ? 1 : 34;
        int key = StringLookup.seed();
        StringLookup.decode(firstKey, key * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 65));

        int secondKey = Integer.parseInt("0") != 0 ? 1 : 759;
        int key1 = StringLookup.seed();
        StringLookup.decode(secondKey, key1 * 4 % key1 == 0 ? "" : StringLookup.decode(105, ""));
    }

    public void navigateToSettings() {
        int actionKey = StringLookup.seed();
        int uriKey;
        Intent intent = new Intent(StringLookup.decode(61, actionKey * 2 % actionKey == 0 ? "" : LabelStringDecoder.decode("", 20)),
                Uri.parse(StringLookup.decode(47, (uriKey = StringLookup.seed()) * 3 % uriKey != 0 ? LabelStringDecoder.decode("", 85) : "") + getPackageName()));
        int categoryKey = StringLookup.seed();
        intent.addCategory(StringLookup.decode(-9, categoryKey * 4 % categoryKey != 0 ? LabelStringDecoder.decode("", 45) : ""));
        if (Integer.parseInt("0") == 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        startActivity(intent);
    }

    public void makeCall(String mPhoneNumber) {
        if (!TextUtils.isEmpty(mPhoneNumber)) {

            int key = LabelStringDecoder.seed();
            if (mPhoneNumber.contains(LabelStringDecoder.decode(key * 5 % key != 0 ? LabelStringDecoder.decode("", 82) : "", 3))) {
                // Keep only the text before the first occurrence of the marker
                int key1 = LabelStringDecoder.seed();
                mPhoneNumber = mPhoneNumber.substring(0,
                        mPhoneNumber.indexOf(LabelStringDecoder.decode(key1 * 5 % key1 == 0 ? "" : LabelStringDecoder.decode("", 118), 217)));
            }

            int actionKey = LabelStringDecoder.seed();
            int uriKey;
            Intent intent = new Intent(LabelStringDecoder.decode(actionKey * 2 % actionKey != 0 ? StringLookup.decode(112, "") : "", 11),
                    Uri.parse(LabelStringDecoder.decode((uriKey = LabelStringDecoder.seed()) * 4 % uriKey != 0 ? StringLookup.decode(118, "") : "", -64) + mPhoneNumber.trim()));
            OnDotAppUtils.dialPhoneNumber(this, intent);
        }

    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return;
        }

        CardAppScreenParams cardDetailParam = CardAppPushNotificationHelper.getInstance().getDeepLinkDefaultCardDetailsParams();

        if (cardDetailParam != null) {
            LandingPageDecider.handleNextFragment(cardDetailParam);
            CardAppPushNotificationHelper.getInstance().setDeepLinkDefaultCardDetailsParams(null);

        }

        super.onBackPressed();
    }

    public void manuallyChangeLocationSetting(final Activity activity) {

        Resources resources = getResources();
        String message = Integer.parseInt("0") != 0 ? null : resources.getString(R.string.app_global_gpsDisabledDesc_text);

        DialogClickListener callback = new DialogClickListener() {
            @Override
            public void onButton2Click() {

                try {
                    showAlertToEnableGPS(activity);

                } catch (BaseActivity$Exception e) {
                }

            }
        };

        showBlockingMessage(callback, ((Integer.parseInt("0") == 0 ? getString(R.string.app_global_gpsDisableTitle_text) : null)), message, getString(R.string.app_global_later_text), getString(R.string.app_global_gotoSettingButton_text), null);
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
        int flag = Integer.parseInt("0");
        String wrapperFlag = "0";
        String flagText;
        String language;
        int step;
        BaseActivity localeActivity;
        if (flag != 0) {
            flagText = "0";
            language = null;
            step = 10;
            localeActivity = null;
        } else {
            language = languageHelper.getLanguageFromPref(this);
            localeActivity = this;
            flagText = "0";
            step = 5;
        }
        int wrapperStep = 0;
        int localeStep;
        if (step != 0) {
            OnDotAppUtils.switchLocal(localeActivity, language, this);
            flagText = "0";
            localeStep = 0;
        } else {
            localeStep = step + 9;
        }
        int themeStep;
        if (Integer.parseInt(flagText) != 0) {
            themeStep = localeStep + 12;
        } else {
            applyTheme();
            themeStep = localeStep + 5;
            flagText = "0";
        }
        if (themeStep != 0) {
            super.onCreate(savedInstanceState);
            flagText = "0";
        }
        int createFlag = Integer.parseInt(flagText);
        int finalSeed = 1;
        int createSeed;
        MCSLogger createLogger;
        if (createFlag != 0) {
            createSeed = 1;
            createLogger = null;
        } else {
            createLogger = this.logger;
            createSeed = LabelStringDecoder.startsWith();
        }
        String createTag;
        if (createSeed * 2 % createSeed == 0) {
            createTag = "";
        } else {
            createTag = LabelStringDecoder.startsWith("", 8);
        }
        int tagStep;
        if (Integer.parseInt("0") != 0) {
            tagStep = 14;
        } else {
            createTag = LabelStringDecoder.startsWith(createTag, 3021);
            tagStep = 2;
        }
        int messageSeed;
        int messageFactor;
        int messageDivisor;
        if (tagStep != 0) {
            messageSeed = LabelStringDecoder.startsWith();
            messageFactor = 4;
            messageDivisor = messageSeed;
        } else {
            messageSeed = 1;
            messageDivisor = 1;
            messageFactor = 1;
        }
        String createMessage;
        if (messageSeed * messageFactor % messageDivisor != 0) {
            createMessage = StringLookup.lastIndexOf(49, "");
        } else {
            createMessage = "";
        }
        int messageFlag = Integer.parseInt("0");
        int lookupFactor = 3;
        String statusFlag;
        int messageStep;
        if (messageFlag != 0) {
            statusFlag = "0";
            messageStep = 7;
        } else {
            createMessage = LabelStringDecoder.startsWith(createMessage, 925);
            statusFlag = "0";
            messageStep = 3;
        }
        int finalStep = 6;
        int statusColor;
        Context colorContext;
        int colorStep;
        if (messageStep != 0) {
            createLogger.debug(createTag, createMessage);
            statusColor = com.beltera.mcs.R.color.color_app_theme;
            colorContext = this;
            statusFlag = "0";
            colorStep = 0;
        } else {
            colorStep = messageStep + 6;
            statusColor = 1;
            colorContext = null;
        }
        int biometricStep;
        if (Integer.parseInt(statusFlag) != 0) {
            biometricStep = colorStep + 14;
        } else {
            OnDotAppUtils.setStatusBarColor(colorContext.getColor(statusColor), this);
            biometricStep = colorStep + 8;
            statusFlag = "0";
        }
        String biometricLabel;
        BaseActivity target;
        if (biometricStep != 0) {
            biometricLabel = OnDotAppUtils.getBiometricText(this);
            target = this;
            statusFlag = "0";
        } else {
            biometricLabel = null;
            target = null;
        }
        if (Integer.parseInt(statusFlag) == 0) {
            target.biometricText = biometricLabel;
            target = this;
        }
        target.fingerPrintScannerAuth = false;
        isStopped = false;

        //If we run it in SDK Mode, Then we need to reset the session log out timer
        if (OnDotAppUtils.isSDKMode()) {
            CardAppSessionHelper.getInstance().sendSessionExtendEvent();
        }
        registerFinishReceiver();
        int versionStep;
        Resources appResources;
        BaseActivity versionTarget;
        if (Integer.parseInt("0") != 0) {
            versionStep = 8;
            appResources = null;
            versionTarget = null;
        } else {
            appResources = getResources();
            versionTarget = this;
            versionStep = 7;
        }
        if (versionStep != 0) {
            versionTarget.appForLowerVersionServer = appResources.getBoolean(com.beltera.mcs.R.bool.app_forLowerVersionServer_enabled);
        }
        checkForFingerPrintCapablity();
        resources = this.getResources();

        try {
            getWindow().getDecorView().setImportantForAutofill(8);
        } catch (Exception e) {
            int errorSeed;
            int errorDivisor;
            MCSLogger errorLogger;
            if (Integer.parseInt("0") != 0) {
                errorSeed = 1;
                errorDivisor = 1;
                errorLogger = null;
            } else {
                errorLogger = this.logger;
                errorSeed = LabelStringDecoder.startsWith();
                errorDivisor = errorSeed;
            }
            errorLogger.error(LabelStringDecoder.startsWith(errorSeed * 5 % errorDivisor == 0 ? ""
                    : StringLookup.lastIndexOf(57, ""), 4), e.getMessage());
        }

        // Snap Security (prevents screenshots), live mode only
        if (!CardAppSDK.isDebugModeEnabled()
                && getResources().getBoolean(com.beltera.mcs.R.bool.app_global_snapSecurity_enabled)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Device security checks apply only in live mode
        if (!CardAppSDK.isDebugModeEnabled()) {
            // Root detection
            if (!getResources().getBoolean(com.beltera.mcs.R.bool.app_global_shouldRootedDeviceUse_enabled)
                    && new DeviceUtils().isDeviceRooted(getApplicationContext())) {
                if (Integer.parseInt("0") == 0) {
                    isRootedDevice = true;
                    clearAllAppCache();
                }
                resetSession();
                openBlockerDialog();
                return;
            }
            MCSLogger rootLogger = this.logger;
            int rootSeed;
            int rootDivisor;
            int rootFactor;
            if (Integer.parseInt("0") != 0) {
                rootSeed = 1;
                rootDivisor = 1;
                rootFactor = 1;
            } else {
                rootSeed = LabelStringDecoder.startsWith();
                rootFactor = 4;
                rootDivisor = rootSeed;
            }
            String rootTag;
            if (rootSeed * rootFactor % rootDivisor != 0) {
                rootTag = StringLookup.lastIndexOf(112, "");
            } else {
                rootTag = "";
            }
            if (Integer.parseInt("0") == 0) {
                rootTag = LabelStringDecoder.startsWith(rootTag, 21);
            }
            StringBuilder modeBuilder = new StringBuilder();
            int modeSeed;
            int modeDivisor;
            int modeFactor;
            if (Integer.parseInt("0") != 0) {
                modeSeed = 1;
                modeDivisor = 1;
                modeFactor = 1;
            } else {
                modeSeed = LabelStringDecoder.startsWith();
                modeFactor = 3;
                modeDivisor = modeSeed;
            }
            String modePrefix;
            if (modeSeed * modeFactor % modeDivisor == 0) {
                modePrefix = "";
            } else {
                modePrefix = StringLookup.lastIndexOf(82, "");
            }
            int modeFlag = Integer.parseInt("0");
            int hookStep = 13;
            int modeStep;
            if (modeFlag != 0) {
                modeStep = 6;
            } else {
                modePrefix = LabelStringDecoder.startsWith(modePrefix, 111);
                modeStep = 13;
            }
            if (modeStep != 0) {
                modeBuilder.append(modePrefix);
                modeBuilder.append(CardAppSDK.isDebugModeEnabled());
            }
            rootLogger.debug(rootTag, modeBuilder.toString());

            // Emulator detection
            if (new DeviceUtils().checkDashOEmulator()) {
                int emulatorSeed = LabelStringDecoder.startsWith();
                String emulatorValue;
                if (emulatorSeed * 4 % emulatorSeed == 0) {
                    emulatorValue = "";
                } else {
                    emulatorValue = LabelStringDecoder.startsWith("", 93);
                }
                int emulatorStep;
                if (Integer.parseInt("0") != 0) {
                    emulatorStep = 5;
                } else {
                    emulatorValue = LabelStringDecoder.startsWith(emulatorValue, -37);
                    emulatorStep = 14;
                }
                int emulatorExpectedSeed;
                int emulatorExpectedDivisor;
                int emulatorExpectedFactor;
                if (emulatorStep != 0) {
                    emulatorExpectedSeed = LabelStringDecoder.startsWith();
                    emulatorExpectedDivisor = emulatorExpectedSeed;
                    emulatorExpectedFactor = 5;
                } else {
                    emulatorExpectedSeed = 1;
                    emulatorExpectedDivisor = 1;
                    emulatorExpectedFactor = 1;
                }
                if (emulatorValue.equals(LabelStringDecoder.startsWith(emulatorExpectedSeed * emulatorExpectedFactor % emulatorExpectedDivisor == 0 ? ""
                        : LabelStringDecoder.startsWith("", 113), 171))) {
                    if (Integer.parseInt("0") == 0) {
                        isEmulator = true;
                        clearAllAppCache();
                    }
                    resetSession();
                    openBlockerDialog();
                    return;
                }
            }

            // DashO debug detection
            DeviceUtils debugUtils = new DeviceUtils();
            int debugStep;
            if (Integer.parseInt("0") != 0) {
                debugUtils = null;
                debugStep = 15;
            } else {
                debugUtils.setDebugEnabled(getApplicationContext());
                debugStep = 4;
            }
            MCSLogger debugLogger;
            int debugSeed;
            if (debugStep != 0) {
                debugLogger = this.logger;
                debugSeed = LabelStringDecoder.startsWith();
            } else {
                debugSeed = 1;
                debugLogger = null;
            }
            String debugTag;
            if (debugSeed * 3 % debugSeed == 0) {
                debugTag = "";
            } else {
                debugTag = LabelStringDecoder.startsWith("", 22);
            }
            String debugFlag;
            int builderStep;
            if (Integer.parseInt("0") != 0) {
                debugFlag = "0";
                builderStep = 10;
            } else {
                debugTag = LabelStringDecoder.startsWith(debugTag, 78);
                debugFlag = "0";
                builderStep = 2;
            }
            StringBuilder debugBuilder;
            if (builderStep != 0) {
                debugBuilder = new StringBuilder();
                debugFlag = "0";
            } else {
                debugBuilder = null;
            }
            int prefixSeed;
            int prefixDivisor;
            int prefixFactor;
            if (Integer.parseInt(debugFlag) != 0) {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            } else {
                prefixSeed = LabelStringDecoder.startsWith();
                prefixFactor = 3;
                prefixDivisor = prefixSeed;
            }
            String debugPrefix;
            if (prefixSeed * prefixFactor % prefixDivisor != 0) {
                debugPrefix = StringLookup.lastIndexOf(7, "");
            } else {
                debugPrefix = "";
            }
            String appendFlag;
            int appendStep;
            if (Integer.parseInt("0") != 0) {
                appendFlag = "0";
                appendStep = 15;
            } else {
                debugPrefix = LabelStringDecoder.startsWith(debugPrefix, 4);
                appendFlag = "0";
                appendStep = 5;
            }
            boolean dashODebug;
            if (appendStep != 0) {
                debugBuilder.append(debugPrefix);
                dashODebug = debugUtils.checkDashODebug();
                appendFlag = "0";
                appendStep = 0;
            } else {
                appendStep += 7;
                dashODebug = false;
            }
            String separator;
            if (Integer.parseInt(appendFlag) != 0) {
                appendStep += 4;
                separator = null;
            } else {
                debugBuilder.append(dashODebug);
                appendStep += 3;
                separator = " ";
            }
            int suffixSeed;
            if (appendStep != 0) {
                debugBuilder.append(separator);
                suffixSeed = LabelStringDecoder.startsWith();
            } else {
                suffixSeed = 1;
            }
            String debugSuffix;
            if (suffixSeed * 4 % suffixSeed == 0) {
                debugSuffix = "";
            } else {
                debugSuffix = LabelStringDecoder.startsWith("", 59);
            }
            String logFlag;
            int logStep;
            if (Integer.parseInt("0") != 0) {
                logFlag = "0";
                logStep = 8;
            } else {
                debugSuffix = LabelStringDecoder.startsWith(debugSuffix, 3);
                logFlag = "0";
                logStep = 6;
            }
            if (logStep != 0) {
                debugLogger.debug(debugTag, debugBuilder.append(debugSuffix).toString());
                logFlag = "0";
            }
            int compareSeed;
            int compareDivisor;
            int compareFactor;
            if (Integer.parseInt(logFlag) != 0) {
                compareSeed = 1;
                compareDivisor = 1;
                compareFactor = 1;
            } else {
                compareSeed = LabelStringDecoder.startsWith();
                compareDivisor = compareSeed;
                compareFactor = 2;
            }
            String debugValue;
            if (compareSeed * compareFactor % compareDivisor == 0) {
                debugValue = "";
            } else {
                debugValue = LabelStringDecoder.startsWith("", 52);
            }
            int compareStep;
            if (Integer.parseInt("0") != 0) {
                compareStep = 4;
            } else {
                debugValue = LabelStringDecoder.startsWith(debugValue, 70);
                compareStep = 2;
            }
            int debugExpectedSeed;
            int debugExpectedDivisor;
            int debugExpectedFactor;
            if (compareStep != 0) {
                debugExpectedSeed = LabelStringDecoder.startsWith();
                debugExpectedDivisor = debugExpectedSeed;
                debugExpectedFactor = 3;
            } else {
                debugExpectedSeed = 1;
                debugExpectedDivisor = 1;
                debugExpectedFactor = 1;
            }
            if (debugValue.equals(LabelStringDecoder.startsWith(debugExpectedSeed * debugExpectedFactor % debugExpectedDivisor != 0
                    ? LabelStringDecoder.startsWith("", 117) : "", 94))
                    && debugUtils.checkDashODebug()) {
                clearAllAppCache();
                BaseActivity blockerTarget;
                if (Integer.parseInt("0") != 0) {
                    blockerTarget = null;
                } else {
                    resetSession();
                    blockerTarget = this;
                }
                blockerTarget.openBlockerDialog();
                MCSLogger detectedLogger = this.logger;
                int detectedSeed;
                int detectedDivisor;
                int detectedFactor;
                if (Integer.parseInt("0") != 0) {
                    detectedSeed = 1;
                    detectedDivisor = 1;
                    detectedFactor = 1;
                } else {
                    detectedSeed = LabelStringDecoder.startsWith();
                    detectedDivisor = detectedSeed;
                    detectedFactor = 3;
                }
                String detectedTag;
                if (detectedSeed * detectedFactor % detectedDivisor == 0) {
                    detectedTag = "";
                } else {
                    detectedTag = StringLookup.lastIndexOf(73, "");
                }
                int detectedStep;
                if (Integer.parseInt("0") != 0) {
                    detectedStep = 10;
                } else {
                    detectedTag = LabelStringDecoder.startsWith(detectedTag, 9);
                    detectedStep = 12;
                }
                int detectedMessageSeed;
                int detectedMessageDivisor;
                if (detectedStep != 0) {
                    detectedMessageSeed = LabelStringDecoder.startsWith();
                    detectedMessageDivisor = detectedMessageSeed;
                } else {
                    detectedMessageSeed = 1;
                    detectedMessageDivisor = 1;
                    lookupFactor = 1;
                }
                String detectedMessage;
                if (detectedMessageSeed * lookupFactor % detectedMessageDivisor == 0) {
                    detectedMessage = "";
                } else {
                    detectedMessage = StringLookup.lastIndexOf(40, "");
                }
                detectedLogger.debug(detectedTag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(detectedMessage, 3355) : detectedMessage);
                SecurityConfig.setDebugEnabled(true);
                return;
            }

            // DashO hook detection
            DeviceUtils hookUtils = new DeviceUtils();
            if (Integer.parseInt("0") != 0) {
                hookUtils = null;
                hookStep = 4;
            } else {
                hookUtils.setHookEnabled(getApplicationContext());
            }
            int hookSeed;
            if (hookStep != 0) {
                hookSeed = LabelStringDecoder.startsWith();
            } else {
                hookSeed = 1;
            }
            String hookValue;
            if (hookSeed * 3 % hookSeed != 0) {
                hookValue = LabelStringDecoder.startsWith("", 7);
            } else {
                hookValue = "";
            }
            int hookValueStep;
            if (Integer.parseInt("0") != 0) {
                hookValueStep = 15;
            } else {
                hookValue = LabelStringDecoder.startsWith(hookValue, -98);
                hookValueStep = 8;
            }
            int hookExpectedSeed;
            int hookExpectedDivisor;
            int hookExpectedFactor;
            if (hookValueStep != 0) {
                hookExpectedSeed = LabelStringDecoder.startsWith();
                hookExpectedDivisor = hookExpectedSeed;
                hookExpectedFactor = 4;
            } else {
                hookExpectedSeed = 1;
                hookExpectedDivisor = 1;
                hookExpectedFactor = 1;
            }
            if (hookValue.equals(LabelStringDecoder.startsWith(hookExpectedSeed * hookExpectedFactor % hookExpectedDivisor != 0
                    ? StringLookup.lastIndexOf(28, "")
                    : "", 1127)) && hookUtils.checkDashOHook()) {
                clearAllAppCache();
                BaseActivity blockerTarget;
                if (Integer.parseInt("0") != 0) {
                    blockerTarget = null;
                } else {
                    resetSession();
                    blockerTarget = this;
                }
                blockerTarget.openBlockerDialog();
                MCSLogger detectedLogger = this.logger;
                int detectedSeed;
                int detectedDivisor;
                int detectedFactor;
                if (Integer.parseInt("0") != 0) {
                    detectedSeed = 1;
                    detectedDivisor = 1;
                    detectedFactor = 1;
                } else {
                    detectedSeed = LabelStringDecoder.startsWith();
                    detectedDivisor = detectedSeed;
                    detectedFactor = 4;
                }
                String detectedTag;
                if (detectedSeed * detectedFactor % detectedDivisor != 0) {
                    detectedTag = LabelStringDecoder.startsWith("", 6);
                } else {
                    detectedTag = "";
                }
                int detectedStep;
                if (Integer.parseInt("0") != 0) {
                    detectedStep = 5;
                } else {
                    detectedTag = LabelStringDecoder.startsWith(detectedTag, 697);
                    detectedStep = 10;
                }
                int detectedMessageSeed;
                int detectedMessageDivisor;
                int detectedMessageFactor;
                if (detectedStep != 0) {
                    detectedMessageSeed = LabelStringDecoder.startsWith();
                    detectedMessageDivisor = detectedMessageSeed;
                    detectedMessageFactor = 2;
                } else {
                    detectedMessageSeed = 1;
                    detectedMessageDivisor = 1;
                    detectedMessageFactor = 1;
                }
                String detectedMessage;
                if (detectedMessageSeed * detectedMessageFactor % detectedMessageDivisor != 0) {
                    detectedMessage = StringLookup.lastIndexOf(117, "");
                } else {
                    detectedMessage = "";
                }
                detectedLogger.debug(detectedTag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(detectedMessage, 57) : detectedMessage);
                SecurityConfig.setHookingEnabled(true);
                return;
            }
        }
        int apiVersionStep;
        if (Integer.parseInt("0") != 0) {
            apiVersionStep = 10;
        } else {
            savedAPIVersion = getString(com.beltera.mcs.R.string.app_cbesAPIVersion_value);
            apiVersionStep = 4;
        }
        Resources verifyResources;
        int verifyFlagId;
        if (apiVersionStep != 0) {
            verifyResources = getResources();
            verifyFlagId = com.beltera.mcs.R.bool.app_global_googleAppVerify_enabled;
        } else {
            verifyFlagId = 1;
            verifyResources = null;
        }
        boolean isVerificationEnabled = verifyResources.getBoolean(verifyFlagId);
        // Google Play verification check
        if (isVerificationEnabled) {
            callVerifyCheck(false);
        }
        // The initial run is skipped while Google Play verification is enabled
        prepareAndInitUI(!isVerificationEnabled);
        StartActivityForResultWrapper wrapper;
        int registerStep;
        if (Integer.parseInt("0") != 0) {
            wrapperFlag = "0";
            wrapper = null;
            registerStep = 8;
        } else {
            wrapper = new StartActivityForResultWrapper();
            registerStep = 12;
        }
        if (registerStep != 0) {
            startActivityForResultWrapper = wrapper;
            wrapperFlag = "0";
        } else {
            wrapperStep = registerStep + 12;
            wrapper = null;
        }
        int loggerStep;
        BaseActivity loggerTarget;
        if (Integer.parseInt(wrapperFlag) != 0) {
            loggerStep = wrapperStep + 14;
            loggerTarget = null;
        } else {
            wrapper.register(this);
            loggerStep = wrapperStep + 4;
            loggerTarget = this;
        }
        MCSLogger finalLogger;
        int finalTagSeed;
        int finalTagDivisor;
        if (loggerStep != 0) {
            finalLogger = loggerTarget.logger;
            finalTagSeed = LabelStringDecoder.startsWith();
            finalTagDivisor = finalTagSeed;
        } else {
            finalTagSeed = 1;
            finalTagDivisor = 1;
            finalLogger = null;
        }
        String finalTag;
        if (finalTagSeed * 5 % finalTagDivisor != 0) {
            finalTag = StringLookup.lastIndexOf(41, "");
        } else {
            finalTag = "";
        }
        if (Integer.parseInt("0") == 0) {
            finalTag = LabelStringDecoder.startsWith(finalTag, 6);
            finalStep = 11;
        }
        int finalDivisor;
        if (finalStep != 0) {
            finalSeed = LabelStringDecoder.startsWith();
            finalDivisor = finalSeed;
        } else {
            finalDivisor = 1;
            lookupFactor = 1;
        }
        String finalMessage;
        if (finalSeed * lookupFactor % finalDivisor != 0) {
            finalMessage = LabelStringDecoder.startsWith("", 94);
        } else {
            finalMessage = "";
        }
        finalLogger.debug(finalTag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(finalMessage, 1365) : finalMessage);
        if (!(this instanceof CardDetailFragmentActivity) && !(this instanceof CardHubWebViewActivity)) {
            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(webViewLaunchListener);
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onError() {
        Context context;
        if (Integer.parseInt("0") != 0) {
            context = null;
        } else {
            isSSODataLoading = false;
            context = this;
        }

        String message = context.getString(R.string.app_global_serverUnreachable_text);
        showToast(message, false);

        if (this instanceof CardDetailFragmentActivity && apiCalledForCardStatus) {
            ((CardDetailFragmentActivity) this).resetCardStatusOnError();
            apiCalledForCardStatus = false;
        }
    }

    @Override
    public void onNetworkError(String type) {
        
    }

    @Override
    public void onData(Map<String, Object> map) {
        int transactionCode;

        try {
            if (map == null) return;

            Map<String, Object> resultMap = getResponseData(map);
            String opId = getOpId(map);

            if (resultMap == null) {

                return;
            }

            int decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 2 % decodeKey != 0
                    ? StringLookup.lastIndexOf(98, "") : "", 1125))) {
                callRequiredApisOnAppResumeFromBackground(false);

                return;
            }

            // These operations need no further handling here
            decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 3 % decodeKey != 0
                    ? LabelStringDecoder.startsWith("", 103) : "", 65))) {
                return;
            }
            decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 2 % decodeKey == 0
                    ? "" : StringLookup.lastIndexOf(70, ""), 18))) {
                return;
            }
            decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 3 % decodeKey == 0
                    ? "" : LabelStringDecoder.startsWith("", 67), 83))) {
                return;
            }
            decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 3 % decodeKey == 0
                    ? "" : StringLookup.lastIndexOf(47, ""), 5))) {
                return;
            }

            transactionCode = getStatusCode(resultMap);

            String message;
            Activity activity = null;
            int resultCode = 0;

            // Get message if any, for display
            if (Integer.parseInt("0") != 0) {
                transactionCode = 1;
                message = null;
            } else {
                message = getMessageContent(resultMap, null);
            }

            if (transactionCode == -1 || transactionCode == 2) {

                // Show error toast if any
                if (message.length() > 0) {
                    showToast(message, false);
                }
            } else if (transactionCode == 4) {
                decodeKey = LabelStringDecoder.startsWith();
                if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 3 % decodeKey != 0
                        ? LabelStringDecoder.startsWith("", 7) : "", 6))) {
                    showToast(getApplicationContext().getString(R.string.app_partial_success_cardlist), true);
                }
            } else if (transactionCode == 0) {
                decodeKey = LabelStringDecoder.startsWith();
                if (!LabelStringDecoder.startsWith(decodeKey * 5 % decodeKey == 0
                        ? "" : StringLookup.lastIndexOf(50, ""), 6).equalsIgnoreCase(opId)) {
                    decodeKey = LabelStringDecoder.startsWith();
                    if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 2 % decodeKey != 0
                            ? StringLookup.lastIndexOf(29, "") : "", 36))) {
                        handleLocationMonitoringResponse(map);
                    } else {
                        decodeKey = LabelStringDecoder.startsWith();
                        if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 4 % decodeKey == 0
                                ? "" : LabelStringDecoder.startsWith("", 41), 5))) {
                            handleGenericSSLUrlResponse(map);
                        } else {
                            // Add message to intent for processing
                            Intent resultIntent = new Intent();
                            decodeKey = LabelStringDecoder.startsWith();
                            resultIntent.putExtra(LabelStringDecoder.startsWith(decodeKey * 2 % decodeKey != 0
                                    ? LabelStringDecoder.startsWith("", 105) : "", 361), message);

                            // Set activity result
                            final int RESULT_SERVER_DATA_RETRIEVED = 100;
                            if (Integer.parseInt("0") == 0) {
                                resultCode = RESULT_SERVER_DATA_RETRIEVED;
                                activity = this;
                            }
                            activity.setResult(resultCode, resultIntent);

                            finish();
                        }
                    }
                }
            }
        } catch (BaseActivity$Exception e) {
            

        }
    }


    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        try {
            return new Loader<>(this);
        } catch (BaseActivity$Exception e) {
            
        }
        return null;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        try {

            if (keyCode == KeyEvent.KEYCODE_MENU) {

                if (menuSupported && !OnDotAppUtils.isSDKMode()) {


                    openDrawer();
                }
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } catch (BaseActivity$Exception e) {
            
        }
        return false;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        Runnable focusOnFirstViewTask = null;
        if (Integer.parseInt("0") == 0) {
            focusOnFirstViewTask = () -> this.setupAccessibilityFocus();
        }
        new Handler(Looper.getMainLooper()).postDelayed(focusOnFirstViewTask, 500);
    }

    

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterLockReceiver();

        if (isRootedDevice || isEmulator || !cleanupEnabled)
            return;

        BaseActivity activity = null;
        if (Integer.parseInt("0") == 0) {
            unregisterAllReceivers();
            activity = this;
        }

        OnDotAppUtils.removeDrawables(activity.mLayoutMain);

        MCSLogger debugLogger = null;
        if (Integer.parseInt("0") == 0) {
            cleanUpObject();
            debugLogger = logger;
        }

        int tagKey = 1;
        int tagFactor = 1;
        if (Integer.parseInt("0") == 0) {
            tagKey = StringLookup.lastIndexOf();
            tagFactor = 3;
        }
        String tag = StringLookup.lastIndexOf(351, tagKey * tagFactor % tagKey != 0
                ? StringLookup.lastIndexOf(26, "") : "");

        int messageId = 3;
        if (Integer.parseInt("0") != 0) {
            messageId = 1;
        }
        int messageKey = StringLookup.lastIndexOf();
        debugLogger.debug(tag, StringLookup.lastIndexOf(messageId, messageKey * 5 % messageKey != 0
                ? StringLookup.lastIndexOf(20, "") : ""));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            unregisterAllReceivers();
            AppRatingPromptHandler.getInstance(this).setCurrentActivity(null);
        } catch (java.lang.Exception e) {
            MCSLogger errorLogger = null;
            int messageId = 0;
            if (Integer.parseInt("0") == 0) {
                errorLogger = logger;
                messageId = -15;
            }
            int messageKey = StringLookup.lastIndexOf();
            errorLogger.error(StringLookup.lastIndexOf(messageId, messageKey * 2 % messageKey != 0
                    ? LabelStringDecoder.startsWith("", 15) : ""), e.getMessage());
        }
    }

    @Override
    public void onQuit() {
        
        if (controller != null) {
            controller.destroy();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();

        if (this instanceof HomeCountryEditActivity && menuOpenedFromRegion.stateHasChanged()) {

            menuOpenedFromRegion.showPopUp(id);
            return true;
        }

        return openDrawerOption(id);
    }

    public void onGooglePayDataChanged() {
        
    }

    boolean activityResultPending;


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
            logSeed = LabelStringDecoder.seed();
            logDivisor = logSeed;
            logFactor = 2;
        }
        String logTag;
        if (logSeed * logFactor % logDivisor != 0) {
            logTag = LabelStringDecoder.decode("", 37);
        } else {
            logTag = "";
        }
        int tagStep;
        if (Integer.parseInt("0") != 0) {
            tagStep = 9;
        } else {
            logTag = LabelStringDecoder.decode(logTag, 1517);
            tagStep = 6;
        }
        int messageSeed;
        int messageDivisor;
        int messageFactor;
        if (tagStep != 0) {
            messageSeed = LabelStringDecoder.seed();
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
            logMessage = StringLookup.decode(83, "");
        }
        int messageStep;
        if (Integer.parseInt("0") != 0) {
            messageStep = 15;
        } else {
            logMessage = LabelStringDecoder.decode(logMessage, 67);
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
                    seed = LabelStringDecoder.seed();
                }
                final String finalReferrerUri = LabelStringDecoder.decode(seed * 4 % seed == 0
                        ? ""
                        : LabelStringDecoder.decode("", 14), 3);
                try {
                    int actionSeed;
                    int uriSeed;
                    Intent i = new Intent(LabelStringDecoder.decode((actionSeed = LabelStringDecoder.seed())
                            * 3 % actionSeed == 0 ? ""
                            : StringLookup.decode(100, ""), 549),
                            Uri.parse(LabelStringDecoder.decode((uriSeed = LabelStringDecoder.seed())
                                    * 3 % uriSeed == 0 ? ""
                                    : LabelStringDecoder.decode("", 108), 5) + finalReferrerUri));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    int actionSeed;
                    int uriSeed;
                    Intent i = new Intent(LabelStringDecoder.decode((actionSeed = LabelStringDecoder.seed())
                            * 4 % actionSeed != 0 ? LabelStringDecoder.decode("", 69)
                            : "", 64),
                            Uri.parse(LabelStringDecoder.decode((uriSeed = LabelStringDecoder.seed())
                                    * 4 % uriSeed != 0 ? LabelStringDecoder.decode("", 64)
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


        } else if (requestCode == FINISH_CHANGE_PWD) {
            if (resultCode == 100) {
                int seed = LabelStringDecoder.seed();
                String messageBody = data.getStringExtra(LabelStringDecoder.decode(seed * 2 % seed != 0
                        ? StringLookup.decode(34, "") : "", 112));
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
                        int seed = LabelStringDecoder.seed();
                        boolean isPushNotification = data.getBooleanExtra(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? StringLookup.decode(106, "")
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
                    keySeed = LabelStringDecoder.seed();
                    keyDivisor = keySeed;
                }
                if (extras.containsKey(LabelStringDecoder.decode(keySeed * keyFactor % keyDivisor == 0 ? ""
                        : StringLookup.decode(97, ""), 143))) {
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
                    int seed = LabelStringDecoder.seed();
                    String messageBody = data.getStringExtra(LabelStringDecoder.decode(seed * 5 % seed != 0
                            ? LabelStringDecoder.decode("", 57) : "", 5));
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
                    keySeed = LabelStringDecoder.seed();
                    keyDivisor = keySeed;
                }
                if (extras.containsKey(LabelStringDecoder.decode(keySeed * keyFactor % keyDivisor != 0
                        ? StringLookup.decode(107, "")
                        : "", 216))) {
                    int seed = LabelStringDecoder.seed();
                    String messageBody = data.getStringExtra(LabelStringDecoder.decode(seed * 2 % seed != 0
                            ? StringLookup.decode(96, "") : "", 5));
                    if (!TextUtils.isEmpty(messageBody)) {
                        int flagSeed = LabelStringDecoder.seed();
                        if (data.getBooleanExtra(LabelStringDecoder.decode(flagSeed * 4 % flagSeed != 0
                                ? LabelStringDecoder.decode("", 27) : "", 5), false)) {
                            showContactUsDialog(messageBody);
                        } else {
                            showToast(messageBody, false, true);
                        }
                    }
                }
            }
        } else if (resultCode == RESULT_CODE_PRIMARY_DEVICE) {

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
                seed = LabelStringDecoder.seed();
                divisor = seed;
            }
            accountsController.requestData(LabelStringDecoder.decode(seed * factor % divisor == 0
                    ? ""
                    : LabelStringDecoder.decode("", 87), 22), null);
        }
        else if (resultCode == 1016) {
            int seed = LabelStringDecoder.seed();
            String messageBody = data.getStringExtra(LabelStringDecoder.decode(seed * 5 % seed != 0
                    ? LabelStringDecoder.decode("", 82) : "", -10));
            if (!TextUtils.isEmpty(messageBody)) {
                showBlockingMessage(null, getString(R.string.app_appName_value), messageBody, getString(R.string.app_global_ok_text), null, null);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            int seed = LabelStringDecoder.seed();
            String messageBody = data.getStringExtra(LabelStringDecoder.decode(seed * 4 % seed == 0
                    ? ""
                    : LabelStringDecoder.decode("", 21), 13));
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

        if (requestCode == REQUEST_PERMISSION_ACCESS) {
            boolean isPermissionGranted = false;
            boolean isPermissionGranted1 = false;
            for (int i = 0; i < permissions.length; i++) {
                if (!isPermissionGranted) {
                    isPermissionGranted = matchesLabelCode(permissions[i], grantResults[i]);
                }
                if (!isPermissionGranted1) {
                    isPermissionGranted1 = matchesLookupCode(permissions[i], grantResults[i]);
                }
            }

            if (isPermissionGranted && isPermissionGranted1) {
                notifyLocationToggle(true);

                startLocationService(false, true);
            } else {
                if (Integer.parseInt("0") == 0) {
                    notifyLocationToggle(false);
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
        } else if (requestCode == REQUEST_PERMISSION_POST_NOTIFICATION && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                int permissionSeed = LabelStringDecoder.seed();
                if (shouldShowRequestPermissionRationale(LabelStringDecoder.decode(permissionSeed * 4 % permissionSeed != 0
                        ? StringLookup.decode(101, "")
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
                        tagSeed = LabelStringDecoder.seed();
                        tagFactor = 2;
                        tagDivisor = tagSeed;
                    }
                    String tag;
                    if (tagSeed * tagFactor % tagDivisor != 0) {
                        tag = LabelStringDecoder.decode("", 39);
                    } else {
                        tag = "";
                    }
                    int step = 5;
                    if (Integer.parseInt("0") == 0) {
                        tag = LabelStringDecoder.decode(tag, 1037);
                        step = 6;
                    }
                    int seed = 1;
                    if (step != 0) {
                        seed = LabelStringDecoder.seed();
                    }
                    permissionLogger.debug(tag,
                            LabelStringDecoder.decode(seed * 2 % seed == 0
                                    ? ""
                                    : StringLookup.decode(54, ""), 15));
                } else {
                    MCSLogger permissionLogger = new MCSLogger();
                    int tagFactor = 5;
                    int tagSeed;
                    if (Integer.parseInt("0") != 0) {
                        tagFactor = 1;
                        tagSeed = 1;
                    } else {
                        tagSeed = LabelStringDecoder.seed();
                    }
                    String tag;
                    if (tagSeed * tagFactor % tagSeed != 0) {
                        tag = LabelStringDecoder.decode("", 39);
                    } else {
                        tag = "";
                    }
                    int step = 15;
                    if (Integer.parseInt("0") == 0) {
                        tag = LabelStringDecoder.decode(tag, 703);
                        step = 8;
                    }
                    int seed = 1;
                    int divisor;
                    int factor = 2;
                    if (step != 0) {
                        seed = LabelStringDecoder.seed();
                        divisor = seed;
                    } else {
                        divisor = 1;
                        factor = 1;
                    }
                    permissionLogger.debug(tag,
                            LabelStringDecoder.decode(seed * factor % divisor == 0
                                    ? ""
                                    : LabelStringDecoder.decode("", 93), 10));
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int seed = StringLookup.seed();
        isLocationPermissionRequested = savedInstanceState.getBoolean(StringLookup.decode(1575,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 5)));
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

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		int index = StringLookup.lastIndexOf();
		int index2 = index * 2 % index;
		outState.putBoolean(StringLookup.lastIndexOf(6,
				index2 != 0 ? LabelStringDecoder.startsWith("", 15) : ""),
				true);
	}

	@Override
	public void onStop() {
		super.onStop();


		int key = 1;
		if (!isStopped) {
			LocationHelper.checkOndotBroughtToBackground(this);
			isStopped = true;

		}

		try {
			if (controller != null) {
				controller.onPause();
			}
			unregisterLocalBroadcastReceiver();
			unregisterAllReceivers();
		} catch (java.lang.Exception e) {
			MCSLogger errorLogger;
			if (Integer.parseInt("0") != 0) {
				errorLogger = null;
			} else {
				errorLogger = logger;
				key = LabelStringDecoder.startsWith();
			}
			errorLogger.error(LabelStringDecoder.startsWith(key * 4 % key != 0
					? LabelStringDecoder.startsWith("", 43) : "", -56), e.getMessage());

		}


	}


	/**
	 * Implements ActivityCallbacks method.
	 */
	@Override
	public void onUpdateComplete(String msg) {
		try {
			setProgressBarVisibility(View.VISIBLE, View.GONE, 0, null);
		} catch (BaseActivity$Exception e) {

		}
	}


	@Override
	public void onUpdateProgress() {
		if (!isActivityRestart && !fingerPrintScannerAuth && !LoginFingerprint.class.isInstance(this))
			setProgressBarVisibility(View.GONE, View.VISIBLE, 0, null);
	}

	public void openDrawer() {
		try {
			if (drawer != null) {
				// 8388611 is Gravity.START
				if (drawer.isDrawerOpen(8388611))
					drawer.closeDrawer(8388611);
				else {
					hideKeyBoard();
					drawer.openDrawer(8388611);
				}
			}
		} catch (BaseActivity$Exception e) {

		}
	}

	public boolean openDrawerOption(int itemId) {
		closeDrawer();
		int feature;
		int divisor;
		int multiplier;
		String str = "0";
		if (itemId == R.id.item_home) {
			if (this instanceof LandingScreenActivity)
				return true;
			boolean isCardDetail = this instanceof CardDetailFragmentActivity;
			if (isCardDetail && ((CardDetailFragmentActivity) this).fromLandingPageAsRedirect() && !isLocationEnabled)
				return true;
			SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
			if (Integer.parseInt(str) != 0) {
				feature = 1;
				divisor = 1;
				multiplier = 1;
			} else {
				feature = LabelStringDecoder.startsWith();
				multiplier = 3;
				divisor = feature;
			}
			if (!systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(feature * multiplier % divisor == 0 ? str : StringLookup.lastIndexOf(81, str), 6))) {
				SystemConfig systemConfig2 = SystemConfig.getSharedInstance(this);
				int factor = 4;
				if (Integer.parseInt(str) != 0) {
					factor = 1;
					feature = 1;
				} else {
					feature = LabelStringDecoder.startsWith();
				}
				if (systemConfig2.isFeatureEnable(LabelStringDecoder.startsWith(feature * factor % feature == 0 ? str : LabelStringDecoder.startsWith(str, 106), 3)) && isCardDetail)
					return true;
			}
			Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(this);
			landingPageIntent = (Integer.parseInt(str) != 0) ? null : landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(landingPageIntent);
		} else if (itemId == R.id.item_transactions) {
			if (this instanceof TransactionActivity) {
				if (!isSessionActive) {
					this.closeDrawer();
					Intent intent = new Intent(
							LabelStringDecoder.startsWith((feature=LabelStringDecoder.startsWith()) * 2 % feature != 0 ? StringLookup.lastIndexOf(39, str) : str, 4));
					intent.setPackage(getPackageName());
					sendBroadcast(intent, getPackageName() + LabelStringDecoder.startsWith((feature=LabelStringDecoder.startsWith()) * 5 % feature == 0 ? str : StringLookup.lastIndexOf(71, str), 91));
					return true;
				}
			}

			Intent intent = new Intent(BaseActivity.this, TransactionActivity.class);
			startActivity(intent);
			if (this instanceof TransactionActivity) {
				finish();
			}
		} else if (itemId == R.id.item_find_us) {
			findUs(1);
		} else if (itemId == R.id.item_contact_us) {
			if (this instanceof ContactUs)
				return true;
			showContactUs(true);
		} else if (itemId == R.id.item_legal_and_help) {
			if (this instanceof AppHelpMenuActivity) {
				return true;
			}else if (this instanceof com.beltera.mcs.views.WebViewActivity){
				finish();
				return true;
			}
			Intent intent = new Intent(this, AppHelpMenuActivity.class);
			startActivity(intent);
		} else if (itemId == R.id.item_manage_portfolio) {
			if (this instanceof AccountManagement) {
				return true;
			}
			Intent intent = new Intent(this, AccountManagement.class);
			startActivity(intent);
		} else if (itemId == R.id.item_settings) {
			if (this instanceof AppSettingsActivity) {
				return true;
			}
			Intent intent = new Intent(this, AppSettingsActivity.class);
			startActivity(intent);
		} else if (itemId == R.id.item_parentAppName_value) {
			String parentAppPackageName = getString(R.string.app_parentAppPackageName_value);
			if (isAppInstalled(parentAppPackageName)) {

				boolean enableUniversalLinkForParentApp=(Integer.parseInt(str)!=0)?true:resources.getBoolean(R.bool.isUniversalLinkEnabledForParentApp);
				String parentApp_universalLink = resources.getString(R.string.app_parentApp_universal_link);
				String param;

				if (enableUniversalLinkForParentApp && !TextUtils.isEmpty(parentApp_universalLink)) {
					StringBuilder stringBuilder = new StringBuilder();
					if (Integer.parseInt(str) != 0) {
						feature = 1;
					} else {
						stringBuilder.append(parentApp_universalLink);
						feature = LabelStringDecoder.startsWith();
					}
					param=(feature*5 % feature!=0)?LabelStringDecoder.startsWith(str,72):str;
					stringBuilder.append((Integer.parseInt(str)!=0)?param: LabelStringDecoder.startsWith(param, 2379));
					if (Integer.parseInt(str) == 0) {
						stringBuilder.append(MCSUserModel.getSharedInstance(this).getPageRef());
					}
					feature=LabelStringDecoder.startsWith();
					param=feature*4 % feature!=0?StringLookup.lastIndexOf(35,str):str;
					stringBuilder.append(Integer.parseInt(str)!=0? param: LabelStringDecoder.startsWith(param, 615));
					stringBuilder.append((Integer.parseInt(str)!=0)?false :PushNavHander.getSharedInstance(getApplicationContext()).isLogoutWhileNavigating());
					String parentAppLink = stringBuilder.toString();

					String parentApp_url;
					if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
						StringBuilder stringBuilder2 = new StringBuilder();
						String separator;
						if (Integer.parseInt(str) != 0) {
							separator = null;
						} else {
							stringBuilder2.append(parentAppLink);
							separator = str;
						}
						stringBuilder2.append(separator);
						feature=LabelStringDecoder.startsWith();
						param=feature*2 % feature!=0?StringLookup.lastIndexOf(87,str):str;
						stringBuilder2.append((Integer.parseInt(str)!=0)? param :LabelStringDecoder.startsWith(param, 12));
						feature=LabelStringDecoder.startsWith();
						param=feature*4 % feature==0?str:StringLookup.lastIndexOf(119,str);
						stringBuilder2.append(Integer.parseInt(str)!=0? param: LabelStringDecoder.startsWith(param, 143));
						feature=LabelStringDecoder.startsWith();
						param=feature*5 % feature!=0?LabelStringDecoder.startsWith(str,1):str;
						stringBuilder2.append((Integer.parseInt(str)!=0)?param :LabelStringDecoder.startsWith(param, 585));
						String pageReferenceId = str;
						if (Integer.parseInt(str) == 0) {
							stringBuilder2.append(str);
							pageReferenceId = OnDotAppUtils.getCCPageReferenceId(this);
						}
						parentApp_url = stringBuilder2.append(pageReferenceId).toString();
						if (getString(R.string.app_targetPage_parameter_value).length() > 0) {
							StringBuilder stringBuilder3 = new StringBuilder();
							String prefix = str;
							if (Integer.parseInt(str) != 0) {
								prefix = null;
							} else {
								stringBuilder3.append(parentApp_url);
							}
							stringBuilder3.append(prefix);
							feature=LabelStringDecoder.startsWith();
							param=(feature*2 % feature!=0)?StringLookup.lastIndexOf(54,str):str;
							stringBuilder3.append((Integer.parseInt(str)!=0)?param:LabelStringDecoder.startsWith(param,943));
							if (Integer.parseInt(str) == 0) {
								stringBuilder3.append(str);
							}
							parentApp_url = stringBuilder3.append(getString(R.string.app_targetPage_parameter_value)).toString();
						}
					} else {
						StringBuilder stringBuilder2 = new StringBuilder();
						if (Integer.parseInt(str) != 0) {
							feature = 1;
						} else {
							stringBuilder2.append(parentAppLink);
							feature = LabelStringDecoder.startsWith();
						}
						param=feature*2 % feature==0?str:LabelStringDecoder.startsWith(str,52);
						stringBuilder2.append((Integer.parseInt(str)==0)?LabelStringDecoder.startsWith(param, 137):param);
						stringBuilder2.append(OnDotAppUtils.getCCPageReferenceId(this));
						parentApp_url = stringBuilder2.toString();
					}
					param=(feature=LabelStringDecoder.startsWith())*2 % feature==0?str:StringLookup.lastIndexOf(37,str);
					Intent mIntent = new Intent(LabelStringDecoder.startsWith(param, 1665), Uri.parse(parentApp_url));
					if (Integer.parseInt(str) != 0) {
						mIntent = null;
					} else {
						pendingIntent = mIntent;
					}
					if (mIntent.resolveActivity(getPackageManager()) == null) {
						pendingIntent = getPackageManager().getLaunchIntentForPackage(parentAppPackageName);
					}
				} else {
					pendingIntent = getPackageManager().getLaunchIntentForPackage(parentAppPackageName);
				}

				if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
					Intent intent = pendingIntent;
					if (Integer.parseInt(str) != 0) {
						feature = 1;
						divisor = 1;
						multiplier = 1;
					} else {
						feature = LabelStringDecoder.startsWith();
						divisor = feature;
						multiplier = 4;
					}
					param=feature*multiplier % divisor!=0?LabelStringDecoder.startsWith(str,33):str;
					if (Integer.parseInt(str) == 0) {
						param = LabelStringDecoder.startsWith(param, 259);
					}
					intent.putExtra(param, str);
					if (Integer.parseInt(str) == 0) {
						intent = pendingIntent;
					}
					feature=LabelStringDecoder.startsWith();
					param=feature*5 % feature!=0?LabelStringDecoder.startsWith(str,37):str;
					if (Integer.parseInt(str) == 0) {
						param = LabelStringDecoder.startsWith(param, -99);
					}
					intent.putExtra(param, OnDotAppUtils.getCCPageReferenceId(this));
					if (getString(R.string.app_targetPage_parameter_value).length() > 0) {
						if (Integer.parseInt(str) != 0) {
							feature = 1;
							divisor = 1;
							multiplier = 1;
						} else {
							feature = LabelStringDecoder.startsWith();
							divisor = feature;
							multiplier = 5;
						}
						param=feature*multiplier % divisor!=0?LabelStringDecoder.startsWith(str,45):str;
						(pendingIntent).putExtra(Integer.parseInt(str)==0?LabelStringDecoder.startsWith(param,6):param, getString(R.string.app_targetPage_parameter_value));
					}
				} else {
					if (Integer.parseInt(str) != 0) {
						feature = 1;
						divisor = 1;
						multiplier = 1;
					} else {
						feature = LabelStringDecoder.startsWith();
						divisor = feature;
						multiplier = 4;
					}
					param=feature*multiplier % divisor!=0?LabelStringDecoder.startsWith(str,22):str;
					(pendingIntent).putExtra(Integer.parseInt(str)==0?LabelStringDecoder.startsWith(param,6):param, OnDotAppUtils.getCCPageReferenceId(this));
				}

				Intent intent = pendingIntent;
				if (Integer.parseInt(str) != 0) {
					feature = 1;
					divisor = 1;
					multiplier = 1;
				} else {
					feature = LabelStringDecoder.startsWith();
					divisor = feature;
					multiplier = 2;
				}
				param=feature*multiplier % divisor==0?str:StringLookup.lastIndexOf(86,str);
				if (Integer.parseInt(str) == 0) {
					param = LabelStringDecoder.startsWith(param, 184);
				}
				String pageRef = MCSUserModel.getSharedInstance(this).getPageRef();
				if (Integer.parseInt(str) == 0) {
					intent.putExtra(param, pageRef);
				}
				feature=LabelStringDecoder.startsWith();
				param=feature*4 % feature==0?str:StringLookup.lastIndexOf(77,str);
				if (Integer.parseInt(str) == 0) {
					param = LabelStringDecoder.startsWith(param, 6);
				}
				PushNavHander pushNavHander = PushNavHander.getSharedInstance(getApplicationContext());
				if (Integer.parseInt(str) == 0) {
					(pendingIntent).putExtra(param, pushNavHander.isLogoutWhileNavigating());
				}
				if (Integer.parseInt(str) == 0) {
					pendingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				startActivity(pendingIntent);
				pringLogForParam(pendingIntent);
			} else {
				ParentAppInstallListener listener = new ParentAppInstallListener(this);
				String appName = Integer.parseInt(str) != 0 ? null : getString(R.string.app_appName_value);
				String message = getString(R.string.message_install_from_google_play);
				Object[] formatArgs = Integer.parseInt(str) != 0 ? null : new Object[1];
				if (Integer.parseInt(str) == 0) {
					formatArgs[0] = getString(R.string.app_parentAppName_value);
					message = String.format(message, formatArgs);
				}
				OnDotDialogUtils.showBlockingMessage(this, listener, appName, message,
						getString(R.string.install),null,null);
			}
		} else if (itemId == R.id.item_logout) {
			handleLogout(true, false, null, null);
		} else if (itemId == R.id.item_deposit_check) {
			if (this instanceof DepositCheckRecentList) {
				return true;
			}
			Intent intent = new Intent(this, DepositCheckRecentList.class);
			startActivity(intent);
		} else if (itemId == R.id.item_get_new_card) {
			startDcsJourney();
		}
		return itemId != -1;
	}

    public void openEmail(String[] to, String[] cc, String subject, String body) {
        if (to == null || to.length <= 0) {
            return;
        }

        int actionSeed = StringLookup.lastIndexOf();
        Intent intent = new Intent(StringLookup.lastIndexOf(4,
                actionSeed * 4 % actionSeed == 0 ? "" : StringLookup.lastIndexOf(11, "")));
        int toSeed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(8,
                toSeed * 3 % toSeed == 0 ? "" : StringLookup.lastIndexOf(108, "")), to);
        if (cc != null && cc.length > 0) {
            int ccSeed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(3,
                    ccSeed * 5 % ccSeed != 0 ? StringLookup.lastIndexOf(74, "") : ""), cc);
        }
        int subjectSeed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(259,
                subjectSeed * 3 % subjectSeed != 0 ? StringLookup.lastIndexOf(82, "") : ""), subject);
        if (!TextUtils.isEmpty(body)) {
            int bodySeed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(-6,
                    bodySeed * 4 % bodySeed != 0 ? LabelStringDecoder.startsWith("ppppppppp", 97) : ""), body);
        }
        int typeSeed = StringLookup.lastIndexOf();
        intent.setType(StringLookup.lastIndexOf(3,
                typeSeed * 3 % typeSeed != 0 ? StringLookup.lastIndexOf(27, "") : ""));

        Intent chooser = Intent.createChooser(intent, null);

        try {
            getStartActivityForResultWrapper().launch(chooser, 0, this);
        } catch (ActivityNotFoundException ex) {
            showToast(getString(R.string.no_email_setup), false);
        }
    }

    public void openLinkInUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            int actionSeed = StringLookup.lastIndexOf();
            Intent browserIntent =
                    new Intent(StringLookup.lastIndexOf(-12,
                            actionSeed * 2 % actionSeed != 0 ? LabelStringDecoder.startsWith("", 16) : ""),
                            Uri.parse(url));
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(browserIntent);
        } catch (Exception ex) {
            MCSLogger debugLogger;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                debugLogger = null;
                tagKey = 0;
            } else {
                debugLogger = logger;
                tagKey = 31 * 53;
            }
            int tagSeed = StringLookup.lastIndexOf();
            debugLogger.debug(StringLookup.lastIndexOf(tagKey,
                    tagSeed * 3 % tagSeed == 0 ? "" : StringLookup.lastIndexOf(16, "")), ex.getMessage());
        }
    }

    public void parseFraudAlertResponse(Map<String, Object> responseParam, WorkFlowUpdateListener listener) {
        int listSeed = LabelStringDecoder.startsWith();
        ArrayList<HashMap> frauldAlertRespList = (ArrayList<HashMap>)
                responseParam.get(LabelStringDecoder.startsWith(
                        listSeed * 3 % listSeed != 0 ? LabelStringDecoder.startsWith("", 5) : "", 833));
        for (HashMap map : frauldAlertRespList) {
            int keySeed = LabelStringDecoder.startsWith();
            if (map.containsKey(LabelStringDecoder.startsWith(
                    keySeed * 4 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 57), 20))) {
                int valueSeed = LabelStringDecoder.startsWith();
                Object alerts = map.get(LabelStringDecoder.startsWith(
                        valueSeed * 2 % valueSeed == 0 ? "" : StringLookup.lastIndexOf(34, ""), 42));
                Gson gson;
                List alertList;
                if (Integer.parseInt("0") != 0) {
                    gson = null;
                    alertList = null;
                } else {
                    alertList = (List) alerts;
                    gson = new Gson();
                }
                String jsonString = gson.toJson(alertList);
                Type listType = new
                        TypeToken<List<FraudAlert>>() {
                        }.getType();
                List<FraudAlert> fraudAlertList = gson.fromJson(jsonString, listType);
                showFraudAlerts(fraudAlertList, listener);
            }
        }
    }

    public String parseOTP(String message) {
        String lowerCaseMessage;
        int keywordKey;
        if (Integer.parseInt("0") != 0) {
            lowerCaseMessage = null;
            keywordKey = 0;
        } else {
            lowerCaseMessage = message.toLowerCase();
            keywordKey = 35 * 37;
        }
        int keywordSeed;
        int keywordFactor;
        int keywordDivisor;
        if (Integer.parseInt("0") != 0) {
            keywordSeed = 1;
            keywordFactor = 1;
            keywordDivisor = 1;
        } else {
            keywordSeed = StringLookup.lastIndexOf();
            keywordFactor = 2;
            keywordDivisor = keywordSeed;
        }
        if (lowerCaseMessage.contains(StringLookup.lastIndexOf(keywordKey,
                keywordSeed * keywordFactor % keywordDivisor == 0 ? "" : StringLookup.lastIndexOf(47, "")))) {
            String lowerCaseCopy = message.toLowerCase();
            int indexSeed = StringLookup.lastIndexOf();
            int index = lowerCaseCopy
                    .indexOf(StringLookup.lastIndexOf(-68,
                            indexSeed * 2 % indexSeed == 0 ? "" : StringLookup.lastIndexOf(12, "")));
            message = message.substring(index);
        }
        int patternSeed = 1;
        int patternDivisor;
        int patternKey;
        if (Integer.parseInt("0") != 0) {
            patternDivisor = 1;
            patternKey = 1;
        } else {
            patternSeed = StringLookup.lastIndexOf();
            patternKey = 56;
            patternDivisor = patternSeed;
        }
        Pattern pattern =
                Pattern.compile(StringLookup.lastIndexOf(patternKey,
                        patternSeed * 3 % patternDivisor == 0 ? "" : LabelStringDecoder.startsWith("", 50)));
        Matcher matcher = pattern.matcher(message);
        for (int i = 0; i < matcher.groupCount(); i++) {
            if (matcher.find()) {
                String otp = matcher.group();
                if (otp.length() >= 4) {
                    return otp;
                }
            }
        }
        return "";
    }

    public void populateDynamicLinks(Activity activity, String workflowId, String transactionCode, DynamicLinkListCompleteListener listener) {
        int templateSeed = LabelStringDecoder.startsWith();
        String encodedTemplateId;
        if (templateSeed * 2 % templateSeed != 0) {
            encodedTemplateId = StringLookup.lastIndexOf(29, "");
        } else {
            encodedTemplateId = "";
        }
        String dynamicLinkTemplateId = Integer.parseInt("0") == 0
                ? LabelStringDecoder.startsWith(encodedTemplateId, 935) : encodedTemplateId;
        getDynamicLinks(dynamicLinkTemplateId, workflowId, transactionCode, listener);
    }

    public void pringLogForParam(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value == null) {
                        int nullSeed;
                        int nullDivisor;
                        int nullKey;
                        if (Integer.parseInt("0") != 0) {
                            nullSeed = 1;
                            nullDivisor = 1;
                            nullKey = 1;
                        } else {
                            nullSeed = StringLookup.lastIndexOf();
                            nullKey = 3127;
                            nullDivisor = nullSeed;
                        }
                        value = StringLookup.lastIndexOf(nullKey,
                                nullSeed * 5 % nullDivisor != 0 ? StringLookup.lastIndexOf(3, "") : "");
                    }
                    MCSLogger debugLogger = logger;
                    int tagKey = Integer.parseInt("0") != 0 ? 1 : -65;
                    int tagSeed = StringLookup.lastIndexOf();
                    String tag = StringLookup.lastIndexOf(tagKey,
                            tagSeed * 4 % tagSeed != 0 ? LabelStringDecoder.startsWith("", 111) : "");
                    int formatKey = Integer.parseInt("0") != 0 ? 1 : 4;
                    int formatSeed = StringLookup.lastIndexOf();
                    String format = StringLookup.lastIndexOf(formatKey,
                            formatSeed * 2 % formatSeed != 0 ? LabelStringDecoder.startsWith("", 44) : "");
                    Object[] formatArgs;
                    if (Integer.parseInt("0") != 0) {
                        formatArgs = null;
                    } else {
                        formatArgs = new Object[2];
                    }
                    formatArgs[0] = key;
                    Object[] valueTarget = null;
                    String valueText;
                    if (Integer.parseInt("0") != 0) {
                        valueText = null;
                    } else {
                        valueText = value.toString();
                        valueTarget = formatArgs;
                    }
                    valueTarget[1] = valueText;
                    debugLogger.debug(tag, String.format(format, formatArgs));
                }
            }
        }
    }

    public void registerNotificationBroadCast() {
        try {
            timeoutReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, Intent intent) {
                    String action = intent.getAction();
                    int actionSeed;
                    int actionDivisor;
                    int actionFactor;
                    if (Integer.parseInt("0") != 0) {
                        actionSeed = 1;
                        actionDivisor = 1;
                        actionFactor = 1;
                    } else {
                        actionSeed = LabelStringDecoder.startsWith();
                        actionFactor = 5;
                        actionDivisor = actionSeed;
                    }
                    boolean isProgressAction = action.equalsIgnoreCase(LabelStringDecoder.startsWith(
                            actionSeed * actionFactor % actionDivisor != 0 ? StringLookup.lastIndexOf(1, "") : "", -6));
                    if (isProgressAction && mProgressBar != null) {
                        int showSeed = LabelStringDecoder.startsWith();
                        boolean show = intent.getBooleanExtra(LabelStringDecoder.startsWith(
                                showSeed * 3 % showSeed == 0 ? "" : LabelStringDecoder.startsWith("", 120), 81), false);

                        if (show) {
                            setProgressBarVisibility(View.INVISIBLE, View.VISIBLE, View.VISIBLE, null);
                        } else {
                            setProgressBarVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE, null);
                        }
                    } else {
                        int textSeed = LabelStringDecoder.startsWith();
                        String displayText = intent.getStringExtra(LabelStringDecoder.startsWith(
                                textSeed * 5 % textSeed == 0 ? "" : LabelStringDecoder.startsWith("", 114), 2385));
                        int fraudSeed = LabelStringDecoder.startsWith();
                        boolean isFraud = intent.getBooleanExtra(LabelStringDecoder.startsWith(
                                fraudSeed * 2 % fraudSeed == 0 ? "" : LabelStringDecoder.startsWith("", 81), 203), false);
                        if (hasWindowFocus()) {
                            if (context instanceof PasscodeActivity) {
                                if (((PasscodeActivity) context).getMode() != 0) {
                                    cancelAllNotification();
                                }
                            } else {
                                cancelAllNotification();
                            }
                        }

                        if (!(context instanceof PasscodeActivity) || ((PasscodeActivity) context).getMode() != 0) {
                            try {
                                sendNotificationCommand(displayText, isFraud);
                            } catch (IllegalArgumentException iae) {
                                MCSLogger errorLogger = null;
                                int tagSeed;
                                if (Integer.parseInt("0") != 0) {
                                    tagSeed = 1;
                                } else {
                                    errorLogger = logger;
                                    tagSeed = LabelStringDecoder.startsWith();
                                }
                                String tag = tagSeed * 5 % tagSeed != 0 ? StringLookup.lastIndexOf(16, "") : "";
                                if (Integer.parseInt("0") == 0) {
                                    tag = LabelStringDecoder.startsWith(tag, 425);
                                }
                                int messageSeed = LabelStringDecoder.startsWith();
                                errorLogger.error(tag,
                                        LabelStringDecoder.startsWith(messageSeed * 2 % messageSeed != 0
                                                ? LabelStringDecoder.startsWith("", 112) : "", 170), iae);
                            } catch (Exception e) {
                                MCSLogger errorLogger = null;
                                int messageSeed = 1;
                                if (Integer.parseInt("0") == 0) {
                                    errorLogger = logger;
                                    messageSeed = LabelStringDecoder.startsWith();
                                }
                                errorLogger.error(LabelStringDecoder.startsWith(messageSeed * 5 % messageSeed != 0
                                        ? StringLookup.lastIndexOf(99, "") : "", 3111), e.getMessage());
                            }
                        }
                    }
                }
            };

            IntentFilter filterService = new IntentFilter();
            int firstActionSeed = StringLookup.lastIndexOf();
            filterService.addAction(StringLookup.lastIndexOf(-77,
                    firstActionSeed * 4 % firstActionSeed != 0 ? LabelStringDecoder.startsWith("", 70) : ""));
            int secondActionSeed = StringLookup.lastIndexOf();
            filterService.addAction(StringLookup.lastIndexOf(151,
                    secondActionSeed * 2 % secondActionSeed != 0 ? StringLookup.lastIndexOf(125, "") : ""));
            // Only senders holding this package-scoped permission can reach the receiver
            String packageName = getPackageName();
            int permissionSeed = StringLookup.lastIndexOf();
            registerReceiver(timeoutReceiver, filterService, packageName + StringLookup.lastIndexOf(-71,
                    permissionSeed * 3 % permissionSeed == 0 ? "" : LabelStringDecoder.startsWith("", 37)), null);
        } catch (final BaseActivityException e) {
        }
    }

    //method to register broadcast receiver
    public void registerSMSReceiver() {

        SmsRetriever.getClient(BaseActivity.this).startSmsUserConsent(null);

        int filterSeed = StringLookup.lastIndexOf();
        IntentFilter intentFilter = new IntentFilter(StringLookup.lastIndexOf(1705,
                filterSeed * 4 % filterSeed == 0 ? "" : LabelStringDecoder.startsWith("", 93)));

        int actionSeed = StringLookup.lastIndexOf();
        intentFilter.addAction(StringLookup.lastIndexOf(96,
                actionSeed * 2 % actionSeed == 0 ? "" : LabelStringDecoder.startsWith("", 18)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    //method to replace token-value to the actual value
    public String replaceAll(String strTarget, String strRegex, String strToReplace) {

        String result = null;

        try {
            result = strTarget.replaceAll(strRegex, strToReplace);
        } catch (Exception e) {
            return null;
        }

        return result;
    }

    //method to request the System Controller to perform specified action.
    public abstract void requestData();

    //method to request the System Controller to perform fraud alert action.
    public void requestFraudAlert() {

        isGetMessage = false;
        MessageViewController fraudAlertController = new MessageViewController(this, this);
        int requestSeed = LabelStringDecoder.startsWith();
        fraudAlertController.requestData(LabelStringDecoder.startsWith(requestSeed * 4 % requestSeed != 0
                ? StringLookup.lastIndexOf(47, "") : "", -4), null);
    }

    //method to request the monthly insight data
    public void requestInsightData(ArrayList<Integer> list) {

        //only call the myspend API if user already logged in or stub data is enabled
        if (!OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")
                || this.getResources().getBoolean(R.bool.app_isStubData_enabled)) {

            MySpendController myspendcontroller = new MySpendController(this, this);
            Map<String, Object> data = new HashMap<>();
            int listSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(38,
                    listSeed * 2 % listSeed == 0 ? "" : StringLookup.lastIndexOf(35, "")), list);

            int countSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(125,
                    countSeed * 2 % countSeed != 0 ? StringLookup.lastIndexOf(60, "") : ""), 12);

            int falseSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(170,
                    falseSeed * 3 % falseSeed == 0 ? "" : StringLookup.lastIndexOf(65, "")), Boolean.FALSE);

            int trueSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(3,
                    trueSeed * 3 % trueSeed == 0 ? "" : StringLookup.lastIndexOf(39, "")), Boolean.TRUE);

            int requestSeed = StringLookup.lastIndexOf();
            myspendcontroller.requestData(StringLookup.lastIndexOf(893,
                    requestSeed * 2 % requestSeed == 0 ? "" : StringLookup.lastIndexOf(53, "")), data);
        }
    }

    /**
     * This method is to request location permission access.
     */
    public void requestLocationPermissionAccess() {

        int sdkVersion = Build.VERSION.SDK_INT;
        int step = 7;
        int index = 0;
        String[] permissions = null;
        String flagText = "0";
        int seed = 1;
        if (sdkVersion == Build.VERSION_CODES.Q) {

            int flag = Integer.parseInt("0");
            int nextStep = 14;
            int arrayStep;
            if (flag != 0) {
                arrayStep = 9;
            } else {
                permissions = new String[2];
                arrayStep = 14;
            }
            int firstSeed;
            int firstDivisor;
            int firstIndex;
            if (arrayStep != 0) {
                firstSeed = LabelStringDecoder.startsWith();
                firstDivisor = firstSeed;
                firstIndex = 0;
            } else {
                firstSeed = 1;
                firstDivisor = 1;
                firstIndex = 1;
            }
            int multiplier = 5;
            String firstPermission;
            if (firstSeed * 5 % firstDivisor != 0) {
                firstPermission = StringLookup.lastIndexOf(7, "");
            } else {
                firstPermission = "";
            }
            String fallback;
            if (Integer.parseInt("0") != 0) {
                nextStep = 15;
                fallback = "0";
            } else {
                firstPermission = LabelStringDecoder.startsWith(firstPermission, 36);
                fallback = "0";
            }
            if (nextStep != 0) {
                permissions[firstIndex] = firstPermission;
                index = 1;
            } else {
                flagText = fallback;
            }
            int divisor;
            if (Integer.parseInt(flagText) != 0) {
                divisor = 1;
                index = 1;
                multiplier = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
            }
            permissions[index] = LabelStringDecoder.startsWith(seed * multiplier % divisor != 0
                    ? StringLookup.lastIndexOf(78, "") : "", 3);

            requestPermissionAccess(REQUEST_PERMISSION_ACCESS, permissions);
        } else {

            if (Integer.parseInt("0") == 0) {
                permissions = new String[1];
                step = 10;
            }
            int divisor;
            if (step != 0) {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
            } else {
                divisor = 1;
                index = 1;
            }
            permissions[index] = LabelStringDecoder.startsWith(seed * 2 % divisor != 0
                    ? LabelStringDecoder.startsWith("", 10) : "", -2);

            requestPermissionAccess(REQUEST_PERMISSION_ACCESS, permissions);
        }
    }

    /**
     * This method is to request permission access.
     */
    public void requestPermissionAccess(int code, String... permissions) {

        // request the given permissions, if any
        if (permissions != null && permissions.length > 0) {
            ActivityCompat.requestPermissions(this, permissions, code);
        }
    }

    @Override
    public void requestPhoneStatePermissions() {

    }

    /*
     * From Tiramisu on, request the notification permission when it is not granted
     */
    public void requestPostNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            String flagText = "0";
            int flag = Integer.parseInt("0");
            int seed = 1;
            int checkSeed;
            int checkKey;
            if (flag != 0) {
                checkSeed = 1;
                checkKey = 1;
            } else {
                checkSeed = StringLookup.lastIndexOf();
                checkKey = 4;
            }
            if (!checkPermissionGranted(StringLookup.lastIndexOf(checkKey,
                    checkSeed * 2 % checkSeed != 0 ? StringLookup.lastIndexOf(50, "") : ""))) {
                int step;
                String fallback;
                String[] permissions;
                if (Integer.parseInt("0") != 0) {
                    permissions = null;
                    step = 13;
                    fallback = "0";
                } else {
                    permissions = new String[1];
                    step = 5;
                    fallback = "0";
                }
                int index;
                int permissionKey;
                if (step != 0) {
                    index = 0;
                    permissionKey = 6;
                } else {
                    index = 1;
                    flagText = fallback;
                    permissionKey = 1;
                }
                int multiplier;
                int divisor;
                if (Integer.parseInt(flagText) != 0) {
                    multiplier = 1;
                    divisor = 1;
                } else {
                    seed = StringLookup.lastIndexOf();
                    multiplier = 2;
                    divisor = seed;
                }
                permissions[index] = StringLookup.lastIndexOf(permissionKey,
                        seed * multiplier % divisor != 0 ? LabelStringDecoder.startsWith("", 20) : "");
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_POST_NOTIFICATION);
            }
        }
    }

    //This method is to request the focus on the title.
    public void requestTitleFocus(boolean requestFocus) {

        try {

            if (mTitlebarText != null) {

                //Requesting accessibility focus for getting accessibility focus.
                if (requestFocus)
                    mTitlebarText.requestFocus();

                //send a focus event so that TalkBack gives audible feedback for the title
                mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        } catch (Exception e) {

        }
    }

    public void requestTransactionDetail(MonthlyInsight monthlyInsight, List<Long> transactionIDs) {
        if (transactionIDs != null && !transactionIDs.isEmpty()
                && !this.getResources().getBoolean(R.bool.app_isStubData_enabled)) {
            TransactionDetailsViewController controller = new TransactionDetailsViewController(this, this);
            Map<String, Object> data = new HashMap<>();
            int idsSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(44,
                    idsSeed * 3 % idsSeed != 0 ? LabelStringDecoder.startsWith("", 15) : ""), transactionIDs);

            int flag = Integer.parseInt("0");
            List<Long> timestamps = null;
            int step;
            String flagText;
            SystemConfig config;
            if (flag != 0) {
                step = 13;
                flagText = "0";
                config = null;
            } else {
                config = SystemConfig.getSharedInstance(this);
                flagText = "0";
                step = 2;
            }
            int featureKey;
            if (step != 0) {
                featureKey = 5;
                flagText = "0";
            } else {
                featureKey = 1;
            }
            int featureSeed;
            int divisor;
            int multiplier;
            if (Integer.parseInt(flagText) != 0) {
                featureSeed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                featureSeed = StringLookup.lastIndexOf();
                multiplier = 2;
                divisor = featureSeed;
            }

            // set detail options bitmap value
            int detailOption;
            if (config.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
                    featureSeed * multiplier % divisor == 0 ? "" : StringLookup.lastIndexOf(52, "")))) {
                int[] details = new int[3];
                int fillStep;
                String fillText;
                int[] target;
                int slot;
                if (Integer.parseInt("0") != 0) {
                    fillStep = 12;
                    fillText = "0";
                    target = null;
                    slot = 1;
                } else {
                    target = details;
                    fillText = "0";
                    slot = 0;
                    fillStep = 8;
                }
                int nextSlot;
                if (fillStep != 0) {
                    target[slot] = 0;
                    target = details;
                    fillText = "0";
                    nextSlot = 1;
                } else {
                    nextSlot = 0;
                }
                if (Integer.parseInt(fillText) == 0) {
                    target[nextSlot] = 2;
                    target = details;
                }
                target[2] = 1;
                detailOption = OnDotApiUtils.getBitmapValue(details);
            } else {
                int[] details = new int[2];
                int fillStep;
                int[] target;
                int slot;
                if (Integer.parseInt("0") != 0) {
                    fillStep = 11;
                    target = null;
                    slot = 1;
                } else {
                    fillStep = 14;
                    target = details;
                    slot = 0;
                }
                int nextSlot;
                if (fillStep != 0) {
                    target[slot] = 0;
                    target = details;
                    nextSlot = 1;
                } else {
                    nextSlot = 0;
                }
                target[nextSlot] = 2;
                detailOption = OnDotApiUtils.getBitmapValue(details);
            }
            int optionSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(-10,
                    optionSeed * 5 % optionSeed == 0 ? "" : StringLookup.lastIndexOf(8, "")), detailOption);

            // set date range timestamps
            if (Integer.parseInt("0") == 0) {
                timestamps = new ArrayList<>();
            }
            timestamps.add(MySpendUtility.getTimestampForTransaction(true, monthlyInsight.getMonthNumber(), monthlyInsight.getYear()));
            timestamps.add(MySpendUtility.getTimestampForTransaction(false, monthlyInsight.getMonthNumber(), monthlyInsight.getYear()));
            int rangeSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(73,
                    rangeSeed * 4 % rangeSeed != 0 ? LabelStringDecoder.startsWith("", 79) : ""), timestamps);

            int sizeKeySeed = StringLookup.lastIndexOf();
            String sizeKey = StringLookup.lastIndexOf(3,
                    sizeKeySeed * 3 % sizeKeySeed != 0 ? StringLookup.lastIndexOf(43, "") : "");
            int sizeValueSeed = StringLookup.lastIndexOf();
            data.put(sizeKey, StringLookup.lastIndexOf(-16,
                    sizeValueSeed * 2 % sizeValueSeed != 0 ? StringLookup.lastIndexOf(56, "") : ""));

            int requestSeed = StringLookup.lastIndexOf();
            controller.requestData(StringLookup.lastIndexOf(4,
                    requestSeed * 4 % requestSeed == 0 ? "" : StringLookup.lastIndexOf(15, "")), data);
        }
    }

    // This method is to update biometric text on the locale changed to support localization.
    public void resetBiometricTextOnLocaleChanged() {
        BiometricAuthenticator.AuthPromptBuilder builder = new BiometricAuthenticator.AuthPromptBuilder(this);
        String flagText = "0";
        int flag = Integer.parseInt("0");
        Context context = null;
        int step;
        String fallback;
        String text;
        if (flag != 0) {
            step = 14;
            fallback = "0";
            text = null;
        } else {
            text = getString(R.string.app_landing_login_button);
            fallback = "0";
            step = 6;
        }
        if (step != 0) {
            builder = builder.setTitle(text);
            text = getBiometricPrompt();
        } else {
            flagText = fallback;
        }
        int cancelText;
        if (Integer.parseInt(flagText) != 0) {
            cancelText = 1;
        } else {
            builder = builder.setDescription(text);
            cancelText = R.string.app_global_cancel_text;
            context = this;
        }
        biometricAuthenticator = builder.setNegativeButtonText(context.getString(cancelText)).build();
    }

    //method to kill the activity and restart the current activity
    public void restartActivity() {

        Intent i = getIntent();
        if (Integer.parseInt("0") != 0) {
            i = null;
        } else {
            finish();
        }
        startActivity(i);
    }

    //method to restart the loader
    public void restartLoader(int[] loaderIDs, Bundle result) {

        try {

            LoaderManager loaderManager = LoaderManager.getInstance(this);

            for (int loaderID : loaderIDs) {
                loaderManager.restartLoader(loaderID, result, this);
            }
        } catch (Exception e) {

        }
    }

	boolean stateFlag = false;
    private boolean changeFromSetting;

    /**
     * Checks whether the intent came from a push notification and, if so, records its navigation details.
     *
     * @param intent
     *            intent received by an activity
     * @return true if the intent is handled as a push navigation, otherwise false.
     */
    public boolean routeToPushLandingPage(Intent intent) {
        int seed = StringLookup.lastIndexOf();
        if (intent.hasExtra(StringLookup.lastIndexOf(1715, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(91, "")))) {
            final Bundle extras = intent.getExtras();
            int keyCode = Integer.parseInt("0") != 0 ? 1 : 127;
            seed = StringLookup.lastIndexOf();
            if (extras.getInt(StringLookup.lastIndexOf(keyCode, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(56, ""))) == 500) {
                if (Integer.parseInt("0") == 0) {
                    PushNavHander.getSharedInstance(this).resetValues();
                }
                PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                seed = StringLookup.lastIndexOf();
                if (intent.hasExtra(StringLookup.lastIndexOf(9, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(116, "")))) {
                    seed = StringLookup.lastIndexOf();
                    if (intent.getStringExtra(StringLookup.lastIndexOf(66, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 118) : "")).length() > 0) {
                        seed = StringLookup.lastIndexOf();
                        PushNavHander.getSharedInstance(this).setKey(intent.getStringExtra(StringLookup.lastIndexOf(-67, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 111) : "")));
                        seed = StringLookup.lastIndexOf();
                        if (intent.hasExtra(StringLookup.lastIndexOf(63, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 77)))) {
                            keyCode = Integer.parseInt("0") != 0 ? 1 : 833;
                            seed = StringLookup.lastIndexOf();
                            if (getIntent().getStringExtra(StringLookup.lastIndexOf(
                                    keyCode, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(77, "") : "")).length() > 0) {
                                keyCode = Integer.parseInt("0") != 0 ? 256 / 231 : 730 / 231;
                                seed = StringLookup.lastIndexOf();
                                PushNavHander.getSharedInstance(this).setId(
                                        getIntent().getStringExtra(StringLookup.lastIndexOf(
                                                keyCode, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(64, "") : "")));
                            }
                        }
                        seed = StringLookup.lastIndexOf();
                        if (intent.hasExtra(StringLookup.lastIndexOf(162, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(31, "")))) {
                            seed = StringLookup.lastIndexOf();
                            PushNavHander.getSharedInstance(this).setTransactionTime(intent.getLongExtra(StringLookup.lastIndexOf(4, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(42, "") : ""), Long.MIN_VALUE));
                        }
                        seed = StringLookup.lastIndexOf();
                        if (intent.hasExtra(StringLookup.lastIndexOf(105, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 53) : ""))) {
                            seed = StringLookup.lastIndexOf();
                            PushNavHander.getSharedInstance(this).setMerchantClassId(intent.getStringExtra(StringLookup.lastIndexOf(159, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 69))));
                        }
                        seed = StringLookup.lastIndexOf();
                        if (intent.hasExtra(StringLookup.lastIndexOf(3, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(44, "") : ""))) {
                            seed = StringLookup.lastIndexOf();
                            PushNavHander.getSharedInstance(this).setMerchantClass(intent.getStringExtra(StringLookup.lastIndexOf(1677, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 71))));
                        }
                    }
                }
                if (PushNavHander.getSharedInstance(this).isPasscodeScreenOpened()) {
                    launchPasscodeScreen();
                }
                return true;
            }
        }
        return false;
    }

    public void sendExitCardAppCallback() {
        LocalBroadcastUtils.sendBroadcastForExitCardApp(this);
    }

    public void sendNotificationCommand(String pushAlert, boolean isNormalDialog) {
        try {
            JSONObject jsonObject = new JSONObject(pushAlert);
            if (!isFinishing()) {
                int seed = LabelStringDecoder.startsWith();
                JSONObject payload = jsonObject.getJSONObject(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(78, "") : "", 55));
                seed = LabelStringDecoder.startsWith();
                JSONObject content = payload.getJSONObject(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 115), 3));
                seed = LabelStringDecoder.startsWith();
                if (content.has(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 6) : "", 90))) {
                    int arrayLength = 0;
                    seed = LabelStringDecoder.startsWith();
                    if (content.has(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(115, "") : "", 5))) {
                        seed = LabelStringDecoder.startsWith();
                        String arrayString = content.getString(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 70) : "", 371));
                        arrayLength = (Integer.parseInt("0") != 0 ? null : new JSONArray(arrayString)).length();
                    }
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    for (Iterator<String> iter = content.keys(); iter.hasNext(); ) {
                        Object next = iter.next();
                        String key = (Integer.parseInt("0") != 0 ? null : (String) next);
                        // keys left out of the copied map
                        String[] excludedKeys = new String[Integer.parseInt("0") != 0 ? 0 : 1];
                        seed = LabelStringDecoder.startsWith();
                        String excludedKey = seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 27) : "";
                        if (Integer.parseInt("0") == 0) {
                            excludedKey = LabelStringDecoder.startsWith(excludedKey, 345);
                        }
                        excludedKeys[0] = excludedKey;
                        List<String> list = Arrays.asList(excludedKeys);
                        if (!list.contains(key)) {
                            map.put(key, content.get(key));
                        }
                    }
                    if (arrayLength <= 0) {
                        if (isNormalDialog) {
                            OnDotDialogUtils.showNormalPushNotificationDialog(this, pushDialogButtonListener, jsonObject, isRegistrationProcessCompleted);
                        } else {
                            OnDotDialogUtils.showPushNotificationDialog(this, pushDialogButtonListener, jsonObject, isRegistrationProcessCompleted);
                        }
                    }
                } else {
                    if (isNormalDialog) {
                        OnDotDialogUtils.showNormalPushNotificationDialog(this, pushDialogButtonListener, jsonObject, isRegistrationProcessCompleted);
                    } else {
                        OnDotDialogUtils.showPushNotificationDialog(this, pushDialogButtonListener, jsonObject, isRegistrationProcessCompleted);
                    }
                }
            }
        } catch (JSONException e) {
            MCSLogger errorLogger = Integer.parseInt("0") != 0 ? null : logger;
            int seed = LabelStringDecoder.startsWith();
            errorLogger.error(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 3) : "", 17), "", e);
        }
    }

    /**
     * Construct and render bottom bar of landing page using provided params.
     *
     * @param isVisible
     *            Visibility  of the bottom bar.
     * @param bottomBarItems
     *            {@link BottomBarItem}s keyed by their position in the bar
     * @param titleStyleId
     *            Value applied to each item's title view through {@link TextViewCompat}.
     */
    public void setBottomBar(boolean isVisible, final HashMap<Integer, BottomBarItem> bottomBarItems, int titleStyleId) {
        mLayoutBottomBar = (Integer.parseInt("0") != 0 ? null
                : ((LinearLayout) findViewById(R.id.bottom_navbar)));
        connectingToServer = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.connecting_to_server));

        if (mLayoutBottomBar == null) {
            return;
        }
        if (isVisible && bottomBarItems != null && bottomBarItems.size() > 0) {

            (Integer.parseInt("0") != 0 ? null : mLayoutBottomBar).setVisibility(View.VISIBLE);
            (Integer.parseInt("0") != 0 ? null : mLayoutBottomBar).removeAllViews();

            for (int i = 0; i < bottomBarItems.size(); i++) {
                BottomBarItem item = (Integer.parseInt("0") != 0 ? null : bottomBarItems.get(i));
                int seed = StringLookup.lastIndexOf();
                String serviceName = StringLookup.lastIndexOf(3, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 90));
                LayoutInflater itemView = (Integer.parseInt("0") != 0 ? null : ((LayoutInflater) getSystemService(serviceName)));
                View view = (Integer.parseInt("0") != 0 ? null : itemView.inflate(R.layout.item_landingpage_bottom_bar, null));

                LinearLayout.LayoutParams buttonLayout = (Integer.parseInt("0") != 0 ? null
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

                (Integer.parseInt("0") != 0 ? null : view).setLayoutParams((Integer.parseInt("0") != 0 ? null
                        : buttonLayout));
                ((ImageView) (Integer.parseInt("0") != 0 ? null
                        : view.findViewById(R.id.icon)))
                        .setImageDrawable((Integer.parseInt("0") != 0 ? null : item.getIconImage()));
                TextView title = ((TextView) (Integer.parseInt("0") != 0 ? null : view.findViewById(R.id.title)));
                if (!(Integer.parseInt("0") != 0)) {
                    TextViewCompat.setTextAppearance(title, titleStyleId);
                }
                if (!(Integer.parseInt("0") != 0)) {
                    title.setText(item.getLabel());
                }
                if (!(Integer.parseInt("0") != 0)) {
                    title.setSelected(true);
                }
                if (!(Integer.parseInt("0") != 0)) {
                    view.setOnClickListener(clickListener);
                }
                if (!(Integer.parseInt("0") != 0)) {
                    view.setTag(item.getId());
                }
                if (!(Integer.parseInt("0") != 0)) {
                    view.setId(item.getId());
                }
                if (!(Integer.parseInt("0") != 0)) {
                    view.setContentDescription(item.getContentDescription());
                }
                mLayoutBottomBar.addView(view);
            }
            if (!(Integer.parseInt("0") != 0)) {
                connectingToServer.setVisibility(View.GONE);
            }
            this.bottomBarVisibility(true, mLayoutBottomBar);
        } else {
            if (isVisible && bottomBarItems != null && bottomBarItems.size() == 0) {
                connectingToServer.setVisibility(View.GONE);
            } else {
                connectingToServer.setVisibility(View.VISIBLE);
            }
            bottomBarVisibility(false, mLayoutBottomBar);
        }
    }

    public void setBottomBarColor(final int colorId) {
        if (mLayoutBottomBar != null) {
            mLayoutBottomBar.setBackgroundColor(colorId);
        }
    }

    public void setChangeFromSetting(boolean changeFromSetting) {
        try {
            this.changeFromSetting = changeFromSetting;
        } catch (BaseActivity$Exception e) {
        }
    }

	/**
	 * Announces the title bar text to accessibility services, optionally
	 * moving the focus to it first.
	 */
	public class AccessibilityTitleFocusRunnable implements Runnable {
		boolean requestFocus;

		public AccessibilityTitleFocusRunnable(boolean requestFocus) {
			this.requestFocus = requestFocus;
		}

		@Override
		public void run() {
			if (OnDotAppUtils.isAccessibilityOn(BaseActivity.this.getApplicationContext())) {
				if (requestFocus) {
					BaseActivity.this.mTitlebarText.requestFocus();
				}
				BaseActivity.this.mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			}
		}
	}

	/**
	 * Sets the controller.
	 *
	 * @param aController
	 *            the new controller
	 */
	public void setController(BaseViewController aController) {
		try {
			this.controller = aController;
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the data drawer.
	 */
	public void setDataDrawer() {
		if (navigationView != null) {
			navigationView.setNavigationItemSelectedListener(this);

			Menu menu = navigationView.getMenu();

			for (int i = 0; i < menu.size(); i++) {
				MenuItem menuItem = menu.getItem(i);

				if (menuItem.getItemId() == R.id.item_home) {
					MenuItemCompat.setContentDescription(menuItem,
							getString(R.string.home_link));
				} else if (menuItem.getItemId() == R.id.item_transactions) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.transaction_link));
				} else if (menuItem.getItemId() == R.id.item_deposit_check) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.deposit_check_link));
				} else if (menuItem.getItemId() == R.id.item_get_new_card) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.get_new_card_link));
				} else if (menuItem.getItemId() == R.id.item_find_us) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.find_us_link));
				} else if (menuItem.getItemId() == R.id.item_contact_us) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.contact_us_link));
				} else if (menuItem.getItemId() == R.id.item_legal_and_help) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.legal_and_help_link));
				} else if (menuItem.getItemId() == R.id.item_manage_portfolio) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.show_hide_cards_link));
				} else if (menuItem.getItemId() == R.id.item_settings) {
					MenuItemCompat.setContentDescription(menuItem,
							getString(R.string.settings_link));
				} else if (menuItem.getItemId() == R.id.item_parentAppName_value) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.mobile_banking_link));
				} else if (menuItem.getItemId() == R.id.item_logout) {
					MenuItemCompat.setContentDescription(menuItem,
							getString(R.string.logout_link));
				} else if (menuItem.getItemId() == R.id.item_title) {
					MenuItemCompat.setContentDescription(
							menuItem,
							menuItem.getTitle());
				}

				SystemConfig config = null;
				if (menuItem.getItemId() == R.id.item_title) {
					SpannableString spanString = new SpannableString(menuItem.getTitle());
					if (Integer.parseInt("0") != 0) {
						spanString = null;
					} else {
						spanString.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.text_menu_title), 0, menuItem.getTitle().length(), 33);
					}
					menuItem.setTitle(spanString);
				}

				boolean visibleCondition;

				if (menuItem.getItemId() == R.id.item_parentAppName_value) {
					visibleCondition = appIsCompanionAppEnabled;
				} else {
					int seed = 1;
					if (menuItem.getItemId() == R.id.item_deposit_check) {
						Context applicationContext = getApplicationContext();
						if (Integer.parseInt("0") == 0) {
							config = SystemConfig.getSharedInstance(applicationContext);
							seed = LabelStringDecoder.startsWith();
						}
						visibleCondition = config.isFeatureEnable(LabelStringDecoder.startsWith(seed * 3 % seed
								!= 0
								? LabelStringDecoder.startsWith("", 58)
								: "", 183));
					} else if (menuItem.getItemId() == R.id.item_get_new_card) {
						visibleCondition = DcsManager.getInstance().isDcsJourneyEnabled(this);
					} else if (menuItem.getItemId() == R.id.item_find_us) {
						Context applicationContext = getApplicationContext();
						SystemConfig firstConfig;
						int firstSeed;
						if (Integer.parseInt("0") != 0) {
							firstConfig = null;
							firstSeed = 1;
						} else {
							firstConfig = SystemConfig.getSharedInstance(applicationContext);
							firstSeed = LabelStringDecoder.startsWith();
						}
						if (!firstConfig.isFeatureEnable(LabelStringDecoder.startsWith(firstSeed * 3 % firstSeed != 0
								? LabelStringDecoder.startsWith("", 9)
								: "", -67))) {
							Context secondContext = getApplicationContext();
							int secondSeed;
							if (Integer.parseInt("0") != 0) {
								secondSeed = 1;
							} else {
								config = SystemConfig.getSharedInstance(secondContext);
								secondSeed = LabelStringDecoder.startsWith();
							}
							if (!config.isFeatureEnable(LabelStringDecoder.startsWith(secondSeed * 3 % secondSeed == 0
									? ""
									: LabelStringDecoder.startsWith("", 7), 42))) {
								visibleCondition = false;
							} else {
								visibleCondition = true;
							}
						} else {
							visibleCondition = true;
						}
					} else if (menuItem.getItemId() == R.id.item_contact_us) {
						Context applicationContext = getApplicationContext();
						if (Integer.parseInt("0") == 0) {
							config = SystemConfig.getSharedInstance(applicationContext);
							seed = LabelStringDecoder.startsWith();
						}
						visibleCondition = config.isFeatureEnable(LabelStringDecoder.startsWith(seed * 4 % seed
								!= 0 ? LabelStringDecoder.startsWith("", 28)
								: "", -48));
					} else if (menuItem.getItemId() == R.id.item_manage_portfolio) {
						Context applicationContext = getApplicationContext();
						if (Integer.parseInt("0") == 0) {
							config = SystemConfig.getSharedInstance(applicationContext);
							seed = LabelStringDecoder.startsWith();
						}
						visibleCondition = config.isFeatureEnable(LabelStringDecoder.startsWith(seed * 2 % seed
								== 0 ? ""
								: StringLookup.lastIndexOf(47,
								""),
								87));
					} else {
						// lets make default as VISIBLE
						visibleCondition = true;
					}
				}

				menuItem.setVisible(visibleCondition);
			}
		}
	}

	/**
	 * Sets the flag for other app launched.
	 */
	public void setFlagForOtherAppLaunched() {
		Intent intent = getIntent();
		int step = 15;
		BaseBundle extras = null;
		int base = 0;
		if (intent == null || getIntent().getData() == null) {
			if (getIntent() != null && getIntent().getExtras() != null) {
				Intent launchIntent = getIntent();
				int firstStep;
				BaseBundle launchExtras;
				int firstPart;
				int secondPart;
				if (Integer.parseInt("0") != 0) {
					firstStep = 15;
					launchExtras = null;
					firstPart = 0;
					secondPart = 0;
				} else {
					launchExtras = launchIntent.getExtras();
					firstStep = 5;
					firstPart = 8;
					secondPart = 116;
				}
				int keySeed;
				int keyOffset;
				int divisor;
				if (firstStep != 0) {
					keySeed = StringLookup.lastIndexOf();
					keyOffset = firstPart + secondPart;
					divisor = keySeed;
				} else {
					keySeed = 1;
					divisor = 1;
					keyOffset = 1;
				}
				if (launchExtras.getString(StringLookup.lastIndexOf(keyOffset,
						keySeed * 3 % divisor == 0 ? ""
						: StringLookup.lastIndexOf(21,
						""))) != null) {
					contentReady = true;
				}
			}
		} else {
			contentReady = true;
		}
		if (getIntent() != null && getIntent().getExtras() != null) {
			Intent launchIntent = getIntent();
			BaseBundle launchExtras;
			int factor;
			int multiplier;
			if (Integer.parseInt("0") != 0) {
				launchExtras = null;
				factor = 0;
				multiplier = 0;
			} else {
				launchExtras = launchIntent.getExtras();
				factor = 13;
				multiplier = 41;
			}
			int keyOffset = factor * multiplier;
			int keySeed = StringLookup.lastIndexOf();
			if (launchExtras.getString(StringLookup.lastIndexOf(keyOffset,
					keySeed * 5 % keySeed == 0 ? ""
					: LabelStringDecoder.startsWith("", 107))) != null) {
				contentReady = true;
			}
		}
		if (getIntent() != null && getIntent().getExtras() != null) {
			Intent launchIntent = getIntent();
			int subtrahend;
			if (Integer.parseInt("0") != 0) {
				subtrahend = 0;
			} else {
				extras = launchIntent.getExtras();
				base = -26;
				subtrahend = 33;
				step = 10;
			}
			int keyOffset;
			int keySeed;
			int divisor;
			if (step != 0) {
				keyOffset = base - subtrahend;
				keySeed = StringLookup.lastIndexOf();
				divisor = keySeed;
			} else {
				keySeed = 1;
				divisor = 1;
				keyOffset = 1;
			}
			if (extras.getString(StringLookup.lastIndexOf(keyOffset,
					keySeed * 2 % divisor == 0 ? ""
					: LabelStringDecoder.startsWith("", 117))) != null) {
				contentReady = true;
			}
		}
	}

	/**
	 * Sets the focus on edit text.
	 */
	public void setFocusOnEditText() {
	}

	/**
	 * Sets the layout background.
	 *
	 * @param color the new layout background
	 */
	public void setLayoutBackground(int color) {
		try {
			mLayoutMain.setBackgroundColor(color);
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the main content.
	 *
	 * @param view the new main content
	 */
	public void setMainContent(View view) {
		try {
			// Remove all views from it
			mLayoutChildContent.removeAllViews();
			mLayoutChildContent.addView(view);
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the my location toggle listener.
	 *
	 * @param locationToggleListener
	 *            the new my location toggle listener
	 */
	public void setMyLocationToggleListener(
			MyLocationToggleListener locationToggleListener) {
		try {
			this.locationToggleListener = locationToggleListener;
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the on touch outside view listener.
	 *
	 * @param view            the view
	 * @param touchOutsideListener the touch outside listener
	 */
	public void setOnTouchOutsideViewListener(View view,
			OnTouchOutsideViewListener touchOutsideListener) {
		try {
			this.contentOverlay = view;
			this.touchOutsideListener = touchOutsideListener;
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the progress bar visibility.
	 *
	 * @param intInputText            the int input text
	 * @param visibilityState            the visibility state
	 * @param iviewIdInput the iview id input
	 * @param vinputText            the vinput text
	 */
	public void setProgressBarVisibility(int intInputText, int visibilityState, int iviewIdInput, String vinputText) {
		View progressView = this.mProgressBar;
		if (progressView != null) {
			progressView.setVisibility(visibilityState);
		}
		int step;
		if (Integer.parseInt("0") != 0) {
			step = 15;
		} else {
			setIconRight(intInputText, vinputText, iviewIdInput);
			step = 8;
		}
		if (step != 0) {
			updateTitleBarLinkVisibility(visibilityState);
		}
		setSettingsIcon(View.VISIBLE);
	}

	/**
	 * Sets the settings icon.
	 *
	 * @param visState the new settings icon
	 */
	public void setSettingsIcon(int visState) {
		if (OnDotAppUtils.isSDKMode() && this.getClass() ==
				OnDotAppUtils.getLandingPageClass(this)) {
			mSettingIcon.setVisibility(visState);
		}
	}

	/**
	 * Sets the visibility.
	 *
	 * @param isVisible
	 *            the is visible
	 * @param viewId
	 *            the view id
	 */
	public void setVisibility(boolean isVisible, View viewId) {
		if (viewId == null) {
			return;
		}
		if (isVisible) {
			viewId.setVisibility(View.VISIBLE);
		} else {
			viewId.setVisibility(View.GONE);
		}
	}

	/**
	 * To show alert for user to enable the GPS Provider By asking Google API
	 *
	 * @param activityContext - Context issued by the calling activity
	 */
	public void showAlertToEnableGPS(final Activity activityContext) {
		LocationRequest.Builder requestBuilder = new LocationRequest.Builder(10000L);
		String clientText = "0";
		int parsedValue = Integer.parseInt("0");
		int clientStep = 0;
		String pendingText = "0";
		int step;
		String text;
		int priority;
		if (parsedValue != 0) {
			step = 10;
			text = "0";
			priority = 0;
		} else {
			requestBuilder = requestBuilder.setMinUpdateIntervalMillis(5000L);
			text = "0";
			priority = 100;
			step = 8;
		}
		Task task = null;
		LocationRequest mLocationRequest;
		if (step != 0) {
			mLocationRequest = requestBuilder.setPriority(priority).build();
			text = "0";
			step = 0;
		} else {
			step += 4;
			mLocationRequest = null;
		}
		LocationSettingsRequest.Builder settingsBuilder;
		if (Integer.parseInt(text) != 0) {
			step += 15;
			settingsBuilder = null;
		} else {
			settingsBuilder = new LocationSettingsRequest.Builder();
			step += 12;
			text = "0";
		}
		LocationSettingsRequest.Builder builder;
		if (step != 0) {
			builder = settingsBuilder.addLocationRequest(mLocationRequest);
			text = "0";
		} else {
			clientStep = step + 5;
			builder = null;
		}
		if (Integer.parseInt(text) != 0) {
			clientStep += 5;
			pendingText = text;
		} else {
			builder.setAlwaysShow(true);
			clientStep += 14;
		}
		SettingsClient settingsClient;
		if (clientStep != 0) {
			settingsClient = LocationServices.getSettingsClient(this);
		} else {
			clientText = pendingText;
			settingsClient = null;
		}
		Task settingsTask = Integer.parseInt(clientText) == 0 ? settingsClient.checkLocationSettings(builder.build()) : task;
		BaseActivity self = this;
		settingsTask.addOnCompleteListener(task1 -> self.resolveGoogleApiException(activityContext, task1));
	}

	/**
	 * Show biometric error dialog.
	 *
	 * @param biometricCode the biometric code
	 */
	public void showBiometricErrorDialog(int biometricCode) {
		if (biometricCode == 101) {
			String formatText = "0";
			int parsedValue = Integer.parseInt("0");
			String pendingText = "0";
			String biometricName = null;
			int step;
			String appName;
			String text;
			if (parsedValue != 0) {
				step = 10;
				text = "0";
				appName = null;
			} else {
				appName = getString(R.string.app_appName_value);
				text = "0";
				step = 9;
			}
			int index = 0;
			String message;
			if (step != 0) {
				message = getString(R.string.app_too_many_attempts);
				text = "0";
				step = 0;
			} else {
				step += 15;
				message = null;
			}
			Object[] formatterArgs;
			Object[] formatterParam;
			if (Integer.parseInt(text) != 0) {
				step += 6;
				formatterArgs = null;
				pendingText = text;
				formatterParam = null;
			} else {
				formatterParam = new Object[1];
				step += 13;
				formatterArgs = formatterParam;
			}
			if (step != 0) {
				biometricName = biometricText;
			} else {
				formatText = pendingText;
				index = 1;
			}
			if (Integer.parseInt(formatText) == 0) {
				formatterParam[index] = biometricName.toLowerCase();
				message = String.format(message, formatterArgs);
			}

			// Show message...
			OnDotDialogUtils.showBlockingMessage(
					this, null, appName, message,
					getString(R.string.app_global_ok_text), null, null);
		}
	}

    public void showBlockingMessage(final DialogClickListener op, final String title, final String message,
                                    final String button1,
                                    final String button2, final String button3) {
        try {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
        } catch (final java.lang.Exception e) {
            this.logger.error(StringLookup.lookup(4, ""), e.getMessage());
        } finally {
            customDialog = null;
        }
        customDialog = new MCSCustomDialog(this, button1, button2, button3);
        customDialog.setCancelable(false);

        customDialog.setTitle(title);
        customDialog.setMessage(message);

        customDialog.setIcon(R.drawable.alert_icon);

        if (button1 != null) {
            customDialog.setButton1(button1.intern(), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BaseActivity.this.handleDialogButton1Click(op, v);
                }
            });
        }
        if (button2 != null) {
            customDialog.setButton2(button2.intern(), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BaseActivity.this.onCustomDialogButton2Click(op, v);
                }
            });
        }
        if (button3 != null) {
            customDialog.setButton3(button3.intern(), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BaseActivity.this.onCustomDialogButton3Click(op, v);
                }
            });
        }
        customDialog.setOnKeyListener((dialog, keycode, event) -> BaseActivity.this.isMenuKeyPress(dialog, keycode, event));

        this.runOnUiThread(() -> BaseActivity.this.showCustomDialogIfNeeded(message));
        this.logger.debug(StringLookup.lookup(693, ""), StringLookup.lookup(6, ""));
        dismissLoadingDialog();
    }

    public void showBlockingMessageWithInput(final DialogClickListenerWithInput op, final String title, final String message,
                                             final String editTextHint, final String visibleString,
                                             final String[] buttonNames) {
        final String button1 = buttonNames[0];
        final String button2 = buttonNames[1];
        final String button3 = buttonNames[2];
        try {
            if (customDialogWithInput != null && customDialogWithInput.isShowing()) {
                customDialogWithInput.dismiss();
            }
        } catch (final java.lang.Exception e) {
            this.logger.error(StringLookup.lookup(144, ""), e.getMessage());
        } finally {
            customDialogWithInput = null;
        }
        customDialogWithInput = new MCSCustomDialogWithInput(this, button1, button2, button3);
        customDialogWithInput.setCancelable(false);

        customDialogWithInput.setTitle(title);
        customDialogWithInput.setMessage(message);
        customDialogWithInput.setEditTextVisiblity(editTextHint, visibleString);

        if (button1 != null) {
            customDialogWithInput.setButton1(button1.intern(), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BaseActivity.this.handleDialogWithInputButton1Click(op, v);
                }
            });
        }
        if (button2 != null) {
            customDialogWithInput.setButton2(button2.intern(), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BaseActivity.this.onInputDialogButton2Click(op, v);
                }
            });
        }
        if (button3 != null) {
            customDialogWithInput.setButton3(button3.intern(), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BaseActivity.this.onInputDialogButton3Click(op, v);
                }
            });
        }
        customDialogWithInput.setOnKeyListener((dialog, keycode, event) -> BaseActivity.this.isSearchKeyEvent(dialog, keycode, event));

        BaseActivity.this.runOnUiThread(() -> BaseActivity.this.showPendingDialog());
        dismissLoadingDialog();
    }

    public void showBottomBar(final boolean show) {
        try {
            if (mLayoutBottomBar == null) {
                mLayoutBottomBar = (LinearLayout) findViewById(R.id.bottom_navbar);
            }
            if (show) {
                mLayoutBottomBar.setVisibility(View.VISIBLE);
            } else {
                mLayoutBottomBar.setVisibility(View.GONE);
            }
        } catch (final BaseActivity$Exception e) {

        }
    }

    public void showContactUs(final boolean ySubMenu) {
        try {
            final Intent intent = new Intent(this, ContactUs.class);
            if (ySubMenu) {
                intent.putExtra(StringLookup.lookup(6, ""), 1);
            }
            startActivity(intent);
        } catch (final BaseActivity$Exception e) {
        }
    }


    @Override
    public void showDcsError(final Activity activity, final ErrorType errorType, final String errorMessage, final boolean skipJourney) {
        try {
            dismissLoadingDialog();
            if (errorType == ErrorType.NETWORK) {
                DcsDialogUtils.showDcsErrorToast(activity, getString(R.string.app_global_serverUnreachable_text));
            } else {
                if (skipJourney) {
                    DcsDialogUtils.showMessageDialogAndMoveToNextJourney(activity, getString(R.string.dcs_error_dialog_title), errorMessage);
                } else {
                    DcsDialogUtils.showDcsErrorToast(activity, errorMessage);
                }
            }
        } catch (final BaseActivity$Exception e) {

        }
    }

    @Override
    public void showDcsToast(final Activity activity, final String message, final boolean isLongToast) {
        try {
            DcsDialogUtils.showDcsErrorToast(activity, message);
        } catch (final BaseActivity$Exception e) {

        }
    }

    @Override
    public void showDcsLoadingView(final Activity activity) {
        try {
            showLoadingDialog(activity);
        } catch (final BaseActivity$Exception e) {

        }
    }

    public void startDcsJourney() {
        final Intent mIntent = new Intent();
        mIntent.putExtra(StringLookup.lookup(-36, ""), true);
        this.setIntent(mIntent);
        DcsManager.getInstance().initializeJourney(this, this, checkPermissionGranted(StringLookup.lookup(4, "")));
    }

    public void startForgotUserName() {
        this.logger.debug(StringLookup.lookup(4, ""), StringLookup.lookup(4, ""));
        if ((this.controller) == null)
            this.controller = new LoginViewController(this, this);
        ((LoginViewController) this.controller).startForgotUsername();
        showLoadingDialog(this);
    }

    public void startLocationService(final boolean ignoreRationale, final boolean promptToGoOnSettings) {

        final boolean permissionGranted = checkPermissionGranted(StringLookup.lookup(3, ""));
        if (!permissionGranted) {
            if (!checkPermissionGranted(StringLookup.lookup(22, ""))) {
                if (!ignoreRationale && shouldShowRequestPermissionRationale(StringLookup.lookup(-38, ""))) {
                    // Permission was denied before: stop location service and optionally prompt user to change the settings
                    stopLocationService();
                    if (promptToGoOnSettings)
                        showDialogToChangeLocationPreferenceInSettings();
                    return;
                }
                if (!ignoreRationale) {
                    // Ask the user for the permission
                    stopLocationService();
                    requestLocationPermissionAccess();
                }
                return;
            }
        }

        final boolean hasPermission = checkPermissionGranted(StringLookup.lookup(22, ""));
        if (hasPermission) {
            OndotWorkManager.getInstance().startPeriodicWork(900000, 0, false);
            notifyLocationToggle(true);
        } else if (!ignoreRationale) {
            OndotWorkManager.getInstance().startPeriodicWork(900000, 0, false);
            notifyLocationToggle(true);
            if (promptToGoOnSettings) {
                showDialogToChangeLocationPreferenceInSettings();
            }
            return;
        }

        if (!LocationHelper.isLocationServicesEnabled(this)) {
            manuallyChangeLocationSetting(this);
        }
    }

    public void stopLocationService() {
        OndotLocationManager.getInstance().stopLocationUpdates();
        final SharedPreferences prefs = this.getSharedPreferences(StringLookup.lookup(289, ""), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove(StringLookup.lookup(3, "")).apply();
        notifyLocationToggle(false);
    }

    public void showDialogToChangeLocationPreferenceInSettings() {
        if (this.isLocationPermissionRequested) return;
        if (this instanceof LandingScreenActivity || this instanceof CardDetailFragmentActivity) {
            this.runOnUiThread(this::launchLocationServiceIntroduction);
        }
        else {
            if (null == this.locationServiceHelp) {
                locationServiceHelp = new LocationServiceSettingHelp(this, false);
                locationServiceHelp.setCancelable(false);
                locationServiceHelp.setCanceledOnTouchOutside(false);
                locationServiceHelp.setMyLocationToggleListener(this.locationToggleListener);
            }

            if (!isFinishing()) {
                if (!locationServiceHelp.isShowing()) {
                    locationServiceHelp.show();
                }
            }
        }
    }

	public void unRegisterSMSReceiver() {
		try {
			unregisterReceiver(smsVerificationReceiver);
		} catch (Exception e) {
			//Trying to unregister not registered receiver may throw exception.
		}
	}

	public void validateControlsChanged(boolean changed) {}

	/* handling home button clicked action */
	public void validateHomeButtonClicked() {
		// When validation is needed the home action only calls validateControlsChanged(true). The
		// base version does nothing, so a subclass that sets this flag must override it and
		// navigate home itself, or the home button has no effect.
		if(isHomeButtonValidationNeeded) {
			validateControlsChanged(true);
		}
		else {
			sendExitCallback();
		}
	}

	@Override
	public void updateApplicationInfo() {
		setDataDrawer();
	}

	public void updateOTP(String message){}

	public abstract class ListItemBase implements ListItem {
		/**
		 * No constructor sets header or divider, so they stay false unless assigned directly.
		 */
		boolean header = false;
		boolean listItem = false;
		boolean separatorShown = false;
		boolean divider = false;
		Context context;
		private String title;
		private boolean addCardRow;


		public ListItemBase(){};
		public ListItemBase(Context context){
			this.context=context;
		}
		public ListItemBase(String title, Context context){
			this.context=context;
			this.title=title;

		}
		public ListItemBase(Context context, boolean isListItem, boolean isSeparatorShown){
			this.context=context;
			this.listItem=isListItem;
			this.separatorShown=isSeparatorShown;
		}

		public String getTitle() {
			return title;
		}

		@Override
		public View getView(){
			// Defaults to null; callers must handle null unless a subclass overrides this.
			return null;
		}
		@Override
		public boolean showSeparator() {
			return separatorShown;
		}
		@Override
		public boolean isHeader() {
			return header;
		}
		@Override
		public boolean isListItem() {
			return listItem;
		}

		@Override
		public boolean isDivider() {
			return divider;
		}

		@Override
		public boolean isAddCardRow() {
			return addCardRow;
		}

		public void setAddCardRow(boolean addCardRow) {
			try{
				this.addCardRow = addCardRow;
			}catch(Exception e){}
		}

	}
	public interface ListItem {
		View getView();
		boolean showSeparator();
		boolean isHeader();
		boolean isListItem();
		boolean isDivider();
		boolean isAddCardRow();
	}
}
