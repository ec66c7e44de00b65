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

    protected static View.OnTouchListener editBoxTouchListener;
    static View.OnLongClickListener longClickListener;
    protected static boolean appIsCompanionAppEnabled;

    /**
     * This is final, so every constructor must assign it before use.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    protected DrawerLayout drawer;
    protected ImageView mIconLeft;
    protected ImageView mIconRight;
    protected TextView mTitlebarText;
    protected RelativeLayout mLayoutTitleBar;
    protected LinearLayout mLayoutBottomBar;
    protected RelativeLayout mLayoutMain;
    protected FrameLayout mLayoutChildContent;
    protected FloatingActionButton mActionButton;
    protected ProgressBar mProgressBar;
    protected ImageView mSettingIcon;
    protected TextView mTitleBarRightLink;
    private MyLocationToggleListener locationToggleListener;
    LocationServiceSettingHelp locationServiceHelp;
    boolean isLocationPermissionRequested;
    protected OnLocationMenuSelectedListener menuOpenedFromRegion;
    protected boolean menuSupported;
    boolean googleVerifyInProgress;
    boolean cardListRefreshNeeded;
    protected boolean appForLowerVersionServer;
    protected BaseViewController controller;
    protected LandingPageViewController landingPageController;
    protected boolean isLandingPageStart;
    protected boolean isRegistrationProcessCompleted;
    protected TextView connectingToServer;
    protected boolean isSSODataLoading;
    protected String biometricText;
    protected boolean fingerPrintScannerAuth = false;
    protected boolean isFromHome = false;
    private BiometricAuthenticator biometricAuthenticator;
    protected boolean isEmulator;
    protected boolean isRootedDevice;
    boolean isSessionActive = false;
    private Intent pendingIntent;
    private NavigationView navigationView;
    private Dialog loadingDialog;
    boolean loadingShown = false;
    private View contentOverlay;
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
    protected MCSLogger logger = new MCSLogger();
    protected String savedAPIVersion = "";
    boolean cleanupEnabled = true;
    protected boolean isStopped = false;
    protected boolean isGetMessage = false;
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
    DialogInterface.OnCancelListener cancelListener;
    DialogInterface.OnCancelListener cancelListener2;
    PushNotificationDialogButtonListener pushDialogButtonListener;
    BroadcastReceiver networkReceiver;
    private View.OnClickListener clickListener;
    private OnTouchOutsideViewListener touchOutsideListener;
    BroadcastReceiver localBroadcastReceiver;
    private CompoundButton compoundButton;
    private boolean biometricDisabled;
    protected boolean isOTPUpdated;
    /**
     * This is final, so it must be assigned during construction.
     */
    protected final BroadcastReceiver smsVerificationReceiver;
    DynamicLinkWebViewLaunchListener webViewLaunchListener;
    public DynamicLinkListener dynamicLinkListener;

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
}
