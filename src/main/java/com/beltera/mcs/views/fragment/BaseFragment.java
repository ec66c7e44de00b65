package com.beltera.mcs.views.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.Res;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.LocationServiceSettingHelp;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkListener;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import com.beltera.mcs.widgets.MCSCustomDialog;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;


import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;


import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.views.AppTourActivity;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.UserGuideVideoPlay;
import java.io.File;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import androidx.activity.result.ActivityResult;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.AppInfo;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkAPIActionListener;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.Uri;
import android.view.KeyEvent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.beltera.mcs.exception.OndotRuntimeException;
import com.beltera.mcs.interfaces.DialogClickListenerWithInput;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.views.LocationServiceIntroductionHelp;
import com.beltera.mcs.views.LoginActivity;
import com.beltera.mcs.views.account.AccountDisabledActivity;
import com.beltera.mcs.views.dynamiclink.CardHubWebViewActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLinkDetailWebView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.beltera.mcs.constants.MCSConstants;
import com.beltera.mcs.model.PushNavHander;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.model.FraudAlert;
import com.beltera.mcs.views.MessagesActivity;
import com.beltera.mcs.widgets.InstantAutoComplete;
import com.beltera.mcs.widgets.PasswordEditText;
import java.util.List;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.service.MCSAppService;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.views.fraudalert.FraudAlertStatusActivity;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import androidx.core.view.GravityCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.beltera.mcs.database.DBHandler;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.interfaces.CustomATMLocatorInterface;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.views.FindUsActivity;
import net.sqlcipher.database.SQLiteDatabase;
import android.graphics.Bitmap;
import android.widget.ToggleButton;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotFileSystemUtils;
import com.beltera.mcs.views.dynamiclink.DynamicLinkListCompleteListener;
import java.util.Collections;
import android.content.ContentResolver;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dcs.cardissuance.controller.DcsServicesUtilsController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsServicesCallBack;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.dynamiclink.DynamicLinkAction;
import com.beltera.mcs.views.dynamiclink.DynamicLinkShowDialog;
import android.widget.ImageView;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import android.content.ActivityNotFoundException;
import androidx.core.content.ContextCompat;
import com.beltera.mcs.sdk.internal.utils.ProcessorMigrationUtility;
import com.beltera.mcs.views.dynamiclink.WebViewLoadHelper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import androidx.appcompat.app.AppCompatDelegate;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.HomeCountryEditActivity;
import androidx.annotation.Nullable;
import com.beltera.mcs.controller.AccountManageViewController;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.views.LoginFingerprint;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.cards.UnmanagedCardsInfoActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.AccountManagement;
import com.beltera.mcs.views.AppHelpMenuActivity;
import com.beltera.mcs.views.AppSettingsActivity;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.DepositCheckRecentList;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.WebViewActivity;
import android.os.BaseBundle;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.beltera.mcs.controller.MessageViewController;
import com.beltera.mcs.controller.TransactionDetailsViewController;
import com.beltera.mcs.spendinsights.controller.MySpendController;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import androidx.core.view.MenuItemCompat;
import com.beltera.mcs.sdk.internal.utils.LocalBroadcastUtils;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsDialogUtils;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.views.TellMeMore;
import com.beltera.mcs.location.workmanager.OndotLocationManager;
import com.beltera.mcs.location.workmanager.OndotWorkManager;
import com.google.gson.reflect.TypeToken;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// Abstract Fragment providing common functionality
// String constants are decoded at runtime through LabelStringDecoder and StringLookup.
public abstract class BaseFragment extends Fragment implements LoaderManager.LoaderCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack,StartActivityForResultWrapper.ActivityResultListener {

    private static final String IS_RESTART = "";
    public static final int FAILED = 101;
    public static final int SUCCESS = 100;
    private static final String OTP_REGEX = "";
    private static final String OTP_PARSE = "";
    private static final int SMS_CONSENT_REQUEST = 2;
    public static final int REQUEST_PERMISSION_ACCESS = 1111;
    public static final int REQUEST_PERMISSION_ACCESS_ON_APP_LAUNCH = 1112;
    public static final int REQUEST_PERMISSION_ACCESS_CAMERA = 1113;
    public static final int REQUEST_PERMISSION_ACCESS_READ_PHONE_STATE = 1114;
    public static final int RESULT_CODE_PRIMARY_DEVICE = 10101;
    public static final int FINISH_CHANGE_PWD = 1020;
    protected static final int RECEIVER_FLAG_NOT_EXPORTED = 4;

    protected final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // the action and extra keys are decoded at runtime
            int guard = Integer.parseInt("0");
            int messageSeed = 1;
            int actionSeed;
            int actionDivisor;
            int actionKey;
            if (guard != 0) {
                actionSeed = 1;
                actionDivisor = 1;
                actionKey = 1;
            } else {
                actionSeed = StringLookup.lastIndexOf();
                actionKey = 9;
                actionDivisor = actionSeed;
            }
            if (StringLookup.lastIndexOf(actionKey,
                    actionSeed * 4 % actionDivisor == 0 ? ""
                    : StringLookup.lastIndexOf(25, "")).equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                int statusSeed = StringLookup.lastIndexOf();
                Status status = (Status) extras.get(StringLookup.lastIndexOf(241,
                        statusSeed * 5 % statusSeed == 0 ? "" : StringLookup.lastIndexOf(65, "")));
                if (status != null) {
                    switch (status.getStatusCode()) {
                        case CommonStatusCodes.SUCCESS:
                            int intentSeed = StringLookup.lastIndexOf();
                            Intent parcelableIntent = (Intent) extras.getParcelable(StringLookup.lastIndexOf(1175,
                                    intentSeed * 3 % intentSeed == 0 ? "" : StringLookup.lastIndexOf(103, "")));
                            try {
                                getStartActivityForResultWrapper().launch(parcelableIntent, SMS_CONSENT_REQUEST, BaseFragment.this);

                            } catch (Exception e) {
                                StringBuilder builder = null;
                                MCSLogger errorLogger;
                                int tagBranch;
                                int tagKey;
                                if (Integer.parseInt("0") != 0) {
                                    tagBranch = 10;
                                    tagKey = 0;
                                    errorLogger = null;
                                } else {
                                    errorLogger = logger;
                                    tagBranch = 15;
                                    tagKey = 51;
                                }
                                int tagSeed;
                                if (tagBranch != 0) {
                                    tagKey += 4;
                                    tagSeed = StringLookup.lastIndexOf();
                                } else {
                                    tagSeed = 1;
                                    tagKey = 1;
                                }
                                String tag = StringLookup.lastIndexOf(tagKey,
                                        tagSeed * 5 % tagSeed != 0 ? StringLookup.lastIndexOf(101, "") : "");
                                int messageBranch;
                                String guardText;
                                if (Integer.parseInt("0") != 0) {
                                    messageBranch = 12;
                                    guardText = "0";
                                } else {
                                    builder = new StringBuilder();
                                    messageBranch = 14;
                                    guardText = "0";
                                }
                                int messageKey;
                                if (messageBranch != 0) {
                                    messageKey = -22;
                                    guardText = "0";
                                } else {
                                    messageKey = 1;
                                }
                                int messageMultiplier;
                                int messageDivisor;
                                if (Integer.parseInt(guardText) != 0) {
                                    messageMultiplier = 1;
                                    messageDivisor = 1;
                                } else {
                                    messageSeed = StringLookup.lastIndexOf();
                                    messageMultiplier = 5;
                                    messageDivisor = messageSeed;
                                }
                                String message = StringLookup.lastIndexOf(messageKey,
                                        messageSeed * messageMultiplier % messageDivisor == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 99));
                                if (Integer.parseInt("0") == 0) {
                                    builder.append(message);
                                    message = e.getMessage();
                                }
                                errorLogger.error(tag, builder.append(message).toString());
                            }
                            break;
                    }
                }
            }
        }
    };
    private static final String TAG = "";
    /**
     * Resources & Assets
     */
    protected Resources resources;
    private View rootView;
    TextView txtMenuAppVersion;
    private Res res;
    protected boolean callCardDynamicLink = true;
    public boolean dynamicLinkLoaderInProgress = false;
    protected boolean fingerPrintScannerAuth = false;
    protected boolean isFromHome = false;
    boolean isAddCardClicked;
    boolean isAddedCard;
    boolean isRestart;
    boolean isOtherTransaction = false;
    boolean isLogoutByCancel = false;
    private boolean isOtherAppLaunched = false;
    protected boolean isHomeButtonValidationNeeded = false;
    protected boolean isActivityRestart = false;
    protected boolean apiCalledForCardStatus = false;
    boolean hasCard = false;
    protected LandingPageViewController landingPageController;
    protected MCSLogger logger = new MCSLogger();
    protected boolean isRegistrationProcessCompleted;
    protected boolean isLandingPageStart;
    protected String savedAPIVersion = "";
    protected boolean appForLowerVersionServer;
    protected boolean isEmulator;
    protected boolean isRootedDevice;
    protected boolean isSSODataLoading;
    boolean isAppVerifyEnabled = true;
    protected boolean isStopped = false;
    protected boolean isGetMessage = false;
    protected boolean isLaunchFromFraudAlertPush = false;
    protected boolean isErrorDialogShown = false;
    protected BaseViewController controller;
    private StartActivityForResultWrapper startActivityForResultWrapper;
    private BroadcastReceiver closeCardAppBroadcastReceiver;
    private BroadcastReceiver systemMessageBroadcastReceiver;
    private BroadcastReceiver invalidSessionBroadcastReciever;
    private BroadcastReceiver deprecatedApiBroadcastReceiver;
    private BroadcastReceiver notificationBroadcastReciever;
    private BroadcastReceiver notificationResBroadcastReciever;
    private BroadcastReceiver invalidMfaLoginAttemptBroadcastReceiver;
    MCSCustomDialog blockingMsgDialog;
    MCSCustomDialogWithInput blockingMsgDialogWithInput;
    private Dialog loadingSpinnerDialog;
    Intent openApp;
    DialogClickListener rootedDeviceDialogClick = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            // do exit;
            if (getActivity() instanceof LandingPageActivity) {

                getActivity().finish();
            } else {

                handleLogout(false, false, null, null); // call logout
            }
        }
    };
    DialogClickListener emulatorDialogClick = new DialogClickListener() {
        @Override
        public void onButton1Click() {

            if (getActivity() instanceof LandingPageActivity) {
                getActivity().finish();
            } else {
                handleLogout(false, false, null, null); // call logout
            }
        }
    };
    View toastView = null;

    DialogInterface.OnCancelListener onCancelGooglePlayServiceDlg = di -> onGooglePlayServiceRequiredDismiss(di);
    DialogInterface.OnCancelListener onCancelProviderDlg = di -> onSecurityProviderWarningDismiss(di);


    PushNotificationDialogButtonListener dialogButtonListener = (buttonType, notificationData) -> onNotificationButtonClicked(buttonType, notificationData);

    BroadcastReceiver internetConnection = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OnDotDialogUtils.showNetworkConnectivityDialog(context);
        }
    };

    private View.OnClickListener bottomBarItemClickListener = v -> onLandingButtonClicked(v);
    BroadcastReceiver dlPushReceiver = null;
    private CompoundButton compoundView = null;

    private View mTouchOutsideView;
    private OnTouchOutsideViewListener mOnTouchOutsideViewListener;
    private boolean isSettingChange = false;
    protected boolean isOTPUpdated = false;

    protected boolean dlWebJourneyFromPushInProgress = false;
    protected OnLocationMenuSelectedListener menuOpenedFromRegion;
    protected boolean menuSupported;
    protected DrawerLayout drawer;
    private NavigationView navigationView;
    private MyLocationToggleListener myLocationToggleListener;
    private BiometricAuthenticator cardAppBiometricManager;
    protected String biometricText;

    DynamicLinkWebViewLaunchListener dynamicLinkWebViewLaunchListener = dlObj -> onDynamicLinkPushReceived(dlObj);

    public DynamicLinkListener dynamicLinkListener = (link, journeyResultData) -> onDynamicLinkActionClicked(link, journeyResultData);

    private final ActivityResultLauncher<Intent> dynamicLinkWebViewResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPaymentProfileResult(result));
    Intent mLocationServiceIntent;

    protected static boolean appIsCompanionAppEnabled = false;
    LocationServiceSettingHelp locationServiceSettingHelp;
    protected static final int LOCATION_SERVICE_HELP = 1098;
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    protected static View.OnTouchListener editBoxTouchListener = (v, event) -> {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return false;
    };
    static View.OnLongClickListener disablePassword = view -> {
      return true;
    };

    public void cancelAllNotification() {
        Fragment fragment = this;
        Context activity = getActivity();
        int state;
        int keyLeft;
        int keyRight;
        if (Integer.parseInt("0") != 0) {
            state = 7;
            keyLeft = 0;
            keyRight = 0;
        } else {
            keyLeft = 87;
            state = 9;
            keyRight = 12;
        }
        int checkValue = 1;
        int seed;
        int key;
        int divisor;
        if (state != 0) {
            seed = StringLookup.lastIndexOf();
            key = keyLeft + keyRight;
            divisor = seed;
        } else {
            seed = 1;
            divisor = 1;
            key = 1;
        }
        String serviceName = StringLookup.lastIndexOf(key,
                seed * 5 % divisor == 0 ? ""
                : StringLookup.lastIndexOf(118, ""));
        int parseInt = Integer.parseInt("0");
        SharedPreferences preferences = null;
        int nextState;
        String flag;
        NotificationManager manager;
        if (parseInt != 0) {
            nextState = 13;
            flag = "0";
            manager = null;
        } else {
            manager = (NotificationManager) activity.getSystemService(serviceName);
            flag = "0";
            nextState = 8;
        }
        int counter;
        if (nextState != 0) {
            manager.cancelAll();
            flag = "0";
            counter = 0;
        } else {
            counter = nextState + 9;
            fragment = null;
        }
        int dividend;
        int divisorValue;
        Context context;
        if (Integer.parseInt(flag) != 0) {
            counter += 14;
            dividend = 256;
            divisorValue = 256;
            context = null;
        } else {
            context = fragment.getActivity();
            divisorValue = 153;
            dividend = 820;
            counter += 12;
        }
        int prefsSeed;
        int prefsKey;
        if (counter != 0) {
            prefsKey = dividend / divisorValue;
            prefsSeed = StringLookup.lastIndexOf();
            checkValue = prefsSeed;
        } else {
            prefsSeed = 1;
            prefsKey = 1;
        }
        String preferencesName = StringLookup.lastIndexOf(prefsKey,
                checkValue * 3 % prefsSeed != 0
                ? StringLookup.lastIndexOf(59, "")
                : "");
        (Integer.parseInt("0") == 0 ? context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE) : preferences).edit().clear().commit();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        try {
            onLoadFinished(loader, (Cursor) data);
        } catch (BaseFragment$IOException e) {
        }
    }

    public void requestTitleBarFocus(long delayMillis) {
        try {
            requestTitleBarFocus(delayMillis, true);
        } catch (BaseFragment$IOException e) {
        }
    }

    public void setTitleBar(boolean menu, boolean backButtonVisibility, boolean isAutoFocus, String title) {
        menuSupported = false;

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitleBar(menu, backButtonVisibility, isAutoFocus, title);
        }
        if (menu && backButtonVisibility) {
            menuSupported = true;
        }
        setSDKHomeButton(0);
    }

    public void showLoadingDialog(Activity activity, String msg, boolean isMessageInCenter) {
        String descriptionFlag = "0";
        if (activity != null && !activity.isFinishing()) {
            int counter = 0;
            TextView textView = null;
            try {
                Dialog currentDialog = this.loadingSpinnerDialog;
                if (currentDialog != null && currentDialog.isShowing()) {
                    return;
                }
            } catch (Exception e) {
                int state;
                int keyLeft;
                int keyRight;
                MCSLogger errorLogger;
                if (Integer.parseInt("0") != 0) {
                    state = 14;
                    keyLeft = 0;
                    keyRight = 0;
                    errorLogger = null;
                } else {
                    errorLogger = this.logger;
                    state = 5;
                    keyRight = -22;
                    keyLeft = 117;
                }
                int seed;
                int key;
                int divisor;
                if (state != 0) {
                    seed = StringLookup.lastIndexOf();
                    key = keyLeft + keyRight;
                    divisor = seed;
                } else {
                    seed = 1;
                    divisor = 1;
                    key = 1;
                }
                errorLogger.error(StringLookup.lastIndexOf(key,
                        seed * 4 % divisor != 0 ? LabelStringDecoder.startsWith("", 115)
                        : ""), e.getMessage());
            }

            Dialog dialog = new AppCompatDialog(activity);
            if (Integer.parseInt("0") != 0) {
                dialog = null;
            } else {
                loadingSpinnerDialog = dialog;
            }
            dialog.setCancelable(false);

            if (isMessageInCenter) {
                Dialog spinnerDialog = this.loadingSpinnerDialog;
                BaseFragment fragment;
                if (Integer.parseInt("0") != 0) {
                    fragment = null;
                } else {
                    spinnerDialog.setContentView(R.layout.dialog_loading_full_screen);
                    fragment = this;
                }
                fragment.loadingSpinnerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));

            } else {
                Dialog spinnerDialog = this.loadingSpinnerDialog;
                BaseFragment fragment;
                if (Integer.parseInt("0") != 0) {
                    fragment = null;
                } else {
                    spinnerDialog.setContentView(R.layout.dialog_loading);
                    fragment = this;
                }
                fragment.loadingSpinnerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            }
            Dialog spinnerDialog = this.loadingSpinnerDialog;
            int parseInt = Integer.parseInt("0");
            String resultFlag = "0";
            ProgressBar progressBar;
            int step;
            String flag;
            if (parseInt != 0) {
                flag = "0";
                progressBar = null;
                step = 6;
            } else {
                progressBar = (ProgressBar) spinnerDialog.findViewById(R.id.progress_bar);
                step = 7;
                flag = "0";
            }
            Drawable indeterminateDrawable;
            if (step != 0) {
                indeterminateDrawable = progressBar.getIndeterminateDrawable();
                flag = "0";
                step = 0;
            } else {
                step += 11;
                indeterminateDrawable = null;
            }
            int colorRes;
            Context context;
            if (Integer.parseInt(flag) != 0) {
                step += 15;
                colorRes = 1;
                context = null;
            } else {
                context = getContext();
                colorRes = R.color.color_primary_button_background;
                step += 13;
                flag = "0";
            }
            BaseFragment fragment;
            if (step != 0) {
                indeterminateDrawable.setTint(ContextCompat.getColor(context, colorRes));
                fragment = this;
                flag = "0";
            } else {
                counter = step + 6;
                fragment = null;
            }
            View messageView;
            if (Integer.parseInt(flag) != 0) {
                counter += 15;
                messageView = null;
                resultFlag = flag;
            } else {
                messageView = fragment.loadingSpinnerDialog.findViewById(R.id.tv_progress_message);
                counter += 9;
            }
            if (counter != 0) {
                textView = (TextView) messageView;
                textView.setText(msg);
            } else {
                descriptionFlag = resultFlag;
            }

            if (Integer.parseInt(descriptionFlag) == 0) {

                textView.setContentDescription(getString(R.string.app_dialog_loading_processing_link));
            }

            loadingSpinnerDialog.show();
            if (isMessageInCenter) {
                loadingSpinnerDialog.getWindow().setLayout(-1, -1);
            }
        }
    }

    public void showToast(String message, boolean longDuration, boolean isFinish) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Context context = getContext();
        int state;
        DialogClickListener listener;
        if (Integer.parseInt("0") != 0) {
            state = 14;
            listener = null;
        } else {
            listener = new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    try {
                        isErrorDialogShown = false;
                    } catch (BaseFragment$IOException e) {
                    }
                }

                @Override
                public void onButton2Click() {
                    try {
                        isErrorDialogShown = false;
                    } catch (BaseFragment$IOException e) {
                    }
                }

                @Override
                public void onButton3Click() {
                    try {
                        isErrorDialogShown = false;
                    } catch (BaseFragment$IOException e) {
                    }
                }
            };
            state = 4;
        }
        OnDotDialogUtils.showBlockingMessage(context, listener, state != 0 ? getString(R.string.app_appName_value) : null, message,
                getString(R.string.app_global_ok_text), null, null);

    }


    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        if (cursor != null && !cursor.isClosed() && cursor.isAfterLast()) {
            cursor.moveToFirst();
            cursor.moveToPrevious();
        }
    }

    public void requestTitleBarFocus(long delayMillis, boolean isFinish) {
        TitleFocusRunnable runnable = new TitleFocusRunnable(isFinish);
        ScheduledExecutorService executor;
        if (Integer.parseInt("0") != 0) {
            runnable = null;
            executor = null;
        } else {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
        // the delayed task still runs; the worker thread ends afterwards
        executor.shutdown();
    }

    public class TitleFocusRunnable implements Runnable {

        boolean focusOn;

        public TitleFocusRunnable(boolean focusOn) {
            this.focusOn = focusOn;
        }


        @Override
        public void run() {

            if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).requestTitleFocus(this.focusOn);
                }
            }
        }
    }

    public void setTitleBar(boolean menu, boolean backButtonVisibility, String title, String rightButtonText, View.OnClickListener rightButtonOnClick) {
        menuSupported = false;
        if (getActivity() instanceof BaseActivity) {
            FragmentActivity activity = getActivity();
            BaseActivity baseActivity;
            boolean showMenu;
            boolean showBackButton;
            if (Integer.parseInt("0") != 0) {
                baseActivity = null;
                showMenu = true;
                showBackButton = true;
            } else {
                baseActivity = (BaseActivity) activity;
                showMenu = menu;
                showBackButton = backButtonVisibility;
            }
            baseActivity.setTitleBar(showMenu, showBackButton, title, rightButtonText, rightButtonOnClick);
        } else {
            setSDKHomeButton(0);
        }
        if (menu && backButtonVisibility) {
            menuSupported = true;
        }
    }

    public void showToast(String message, boolean longDuration) {
        try {
            showToast(message, longDuration, false);
        } catch (BaseFragment$IOException e) {
        }
    }

    public void showToast(String code, String message, boolean longDuration) {
        if (!TextUtils.isEmpty(code)) {
            int seed = StringLookup.lastIndexOf();
            if (code.equalsIgnoreCase(StringLookup.lastIndexOf(3,
                    seed * 5 % seed != 0
                    ? StringLookup.lastIndexOf(108, "") : ""))) {
                showBlockingMessage(new DialogClickListener() {
                    @Override
                    public void onButton2Click() {
                        try {
                            startForgotUserName();
                            finish();
                        } catch (BaseFragment$IOException e) {
                        }
                    }

                    @Override
                    public void onButton3Click() {
                        try {
                            finish();
                        } catch (BaseFragment$IOException e) {
                        }
                    }

                }, Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value), message,
                        getString(R.string.app_text_try_again), getString(R.string.app_forgot_forgotUsername_text),
                        getString(R.string.app_text_later));
                return;
            }
        }
        showToast(message, longDuration);
    }

    public void cancelAllNotification(int notificationId) {
        Context activity = getActivity();
        int parseInt = Integer.parseInt("0");
        int multiplier = 5;
        int seed = 1;
        int state;
        int key;
        if (parseInt != 0) {
            state = 7;
            key = 1;
        } else {
            key = 2379;
            state = 5;
        }
        int divisor;
        if (state != 0) {
            seed = StringLookup.lastIndexOf();
            divisor = seed;
        } else {
            divisor = 1;
            multiplier = 1;
        }
        String serviceName = StringLookup.lastIndexOf(key,
                seed * multiplier % divisor == 0 ? ""
                : StringLookup.lastIndexOf(126, ""));
        (Integer.parseInt("0") != 0 ? null : (NotificationManager) activity.getSystemService(serviceName)).cancel(notificationId);
    }

    public void showLoadingDialog(Activity activity) {
        try {
            showLoadingDialog(activity, getString(R.string.app_dialog_loading_processing), false);
        } catch (BaseFragment$IOException e) {
        }
    }

    private int calculateInSampleSize(BitmapFactory.Options options, float reqWidth, float reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int inSampleSize = 1;
        int widthBranch;
        int width;
        if (Integer.parseInt("0") != 0) {
            widthBranch = 10;
            width = height;
            height = 1;
        } else {
            width = options.outWidth;
            widthBranch = 14;
        }
        if (widthBranch == 0) {
            width = 1;
        }

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    private void callIfPackageVerifyChecked(boolean initDataAndUI) {
        Resources resources = getResources();
        if (Integer.parseInt("0") == 0) {
            setAppIsCompanionAppEnabled(resources.getBoolean(R.bool.app_isCompanionApp_enabled));
        }
        setFlagForOtherAppLaunched();
        if (getActivity() instanceof PasscodeActivity
                || getActivity() instanceof AppTourActivity
                || getActivity() instanceof UserGuideVideoPlay) {
            boolean keepWindowDecor = false;
            if (getActivity() instanceof PasscodeActivity) {
                Intent intent = getIntent();
                int keySeed;
                int keyDivisor;
                int keyMultiplier;
                if (Integer.parseInt("0") != 0) {
                    keySeed = 1;
                    keyDivisor = 1;
                    keyMultiplier = 1;
                } else {
                    keySeed = LabelStringDecoder.startsWith();
                    keyMultiplier = 3;
                    keyDivisor = keySeed;
                }
                keepWindowDecor = intent.getIntExtra(LabelStringDecoder.startsWith(keySeed * keyMultiplier % keyDivisor != 0
                        ? StringLookup.lastIndexOf(91, "") : "", 9), 0) == 0 ? false : true;
            }
            if (!keepWindowDecor) {
                getActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getActivity().getWindow().getDecorView().getWindowInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.statusBars());
                    }
                } else {
                    //noinspection deprecation
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }

        }

        if (!isOtherAppLaunched && getActivity() instanceof LandingPageActivity
                && ((getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)) {
            Intent intent = getIntent();
            int keySeed = 1;
            int keyMultiplier;
            int keyDivisor;
            if (Integer.parseInt("0") != 0) {
                keyMultiplier = 1;
                keyDivisor = 1;
            } else {
                keySeed = LabelStringDecoder.startsWith();
                keyMultiplier = 2;
                keyDivisor = keySeed;
            }
            if (!intent.hasExtra(LabelStringDecoder.startsWith(keySeed * keyMultiplier % keyDivisor == 0 ? ""
                    : StringLookup.lastIndexOf(78, ""), 5))) {
                getActivity().finish();
            } else {
                initDataAndUI(initDataAndUI);
            }
        } else {
            initDataAndUI(initDataAndUI);
        }
    }

    @SuppressLint("Range")
    private void checkForPassCodeScreen() {
        String guardText = "0";
        boolean isShowPassCodeScreen = false;
        boolean fromBGtoFG = false;
        try {
            if (LocationHelper.isApplicationLaunchesFromBackground(getContext())) {
                fromBGtoFG = true;
                LocationHelper
                        .setApplicationBackgroundFlag(Integer.parseInt("0") != 0 ? null : getActivity(), false);
                // no passcode screen while the passcode screen is already in mode 0
                if (getActivity() instanceof PasscodeActivity
                        && ((PasscodeActivity) getActivity()).getMode() == 0) {
                    isShowPassCodeScreen = false;
                } else {
                    isShowPassCodeScreen = true;
                }
            }
        } catch (Exception e) {
            MCSLogger debugLogger;
            int tagBranch;
            int tagKeyBase;
            int tagKeyFactor;
            if (Integer.parseInt("0") != 0) {
                tagBranch = 13;
                debugLogger = null;
                tagKeyBase = 0;
                tagKeyFactor = 0;
            } else {
                debugLogger = logger;
                tagKeyFactor = 61;
                tagKeyBase = 45;
                tagBranch = 14;
            }
            int tagSeed;
            int tagKey;
            int tagDivisor;
            if (tagBranch != 0) {
                tagSeed = StringLookup.lastIndexOf();
                tagKey = tagKeyBase * tagKeyFactor;
                tagDivisor = tagSeed;
            } else {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            }
            int messageMultiplier = 2;
            String tag = StringLookup.lastIndexOf(tagKey,
                    tagSeed * 2 % tagDivisor == 0 ? "" : StringLookup.lastIndexOf(98, ""));
            int messageBranch = 14;
            String guardSource;
            StringBuilder builder;
            if (Integer.parseInt("0") != 0) {
                messageBranch = 4;
                guardSource = "0";
                builder = null;
            } else {
                builder = new StringBuilder();
                guardSource = "0";
            }
            int messageKey;
            if (messageBranch != 0) {
                messageKey = 2067;
            } else {
                messageKey = 1;
                guardText = guardSource;
            }
            int messageSeed;
            int messageDivisor;
            if (Integer.parseInt(guardText) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                messageMultiplier = 1;
            } else {
                messageSeed = StringLookup.lastIndexOf();
                messageDivisor = messageSeed;
            }
            debugLogger.debug(tag,
                    builder.append(StringLookup.lastIndexOf(messageKey,
                    messageSeed * messageMultiplier % messageDivisor != 0 ? StringLookup.lastIndexOf(33, "")
                    : "")).append(e.getMessage()).toString());
            isShowPassCodeScreen = false;
        }


        // no passcode screen on the first start of the landing page
        if ((getActivity() instanceof LandingPageActivity) && isLandingPageStart) {
            isShowPassCodeScreen = false;
        }
        if (isShowPassCodeScreen) {
            Cursor cursor = getPasscodeQueryCursor();
            String mypin = null;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int columnSeed = StringLookup.lastIndexOf();
                    mypin = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(37,
                            columnSeed * 4 % columnSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 108))));
                }
            }

            if (cursor != null) {
                cursor.close();
            }

            handlePasscodeStatus(mypin);
        }
        // only when resumed from the background
        if (fromBGtoFG) {
            callRequiredApisOnAppResumeFromBackground(true);
        }
    }

    private boolean checkPermissionGrantedLocation(String permission, int grantResult) {
        int keySeed = LabelStringDecoder.startsWith();
        return permission.equalsIgnoreCase(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
                ? "" : StringLookup.lastIndexOf(112, ""), 186)) &&
                grantResult == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionGrantedOreoAndAbove(String permission, int grantResult) {
        boolean isPermissionGranted = false;
        try {
            int keySeed = StringLookup.lastIndexOf();
            if (permission
                    .equalsIgnoreCase(StringLookup.lastIndexOf(59, keySeed * 3 % keySeed != 0
                    ? StringLookup.lastIndexOf(20, "") : "")) &&
                    grantResult == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
            }
        } catch (BaseFragmentIOException ignored) {

        }
        return isPermissionGranted;
    }

    /**
     * Deletes the files in the given folder, descending into its subfolders.
     * Subfolders themselves are kept.
     */
    public static int clearCacheFolder(File dir, int sizeKb) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {

                    // first handle subdirectories recursively
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, sizeKb);
                    } else if (child.delete()) {
                        MCSLogger cacheLogger = new MCSLogger();
                        int tagBranch;
                        int tagKey;
                        if (Integer.parseInt("0") != 0) {
                            tagBranch = 7;
                            tagKey = 1;
                        } else {
                            tagKey = 10;
                            tagBranch = 13;
                        }
                        int tagSeed;
                        int tagMultiplier;
                        int tagDivisor;
                        if (tagBranch != 0) {
                            tagSeed = StringLookup.lastIndexOf();
                            tagMultiplier = 3;
                            tagDivisor = tagSeed;
                        } else {
                            tagSeed = 1;
                            tagDivisor = 1;
                            tagMultiplier = 1;
                        }
                        String tag = StringLookup.lastIndexOf(tagKey,
                                tagSeed * tagMultiplier % tagDivisor != 0
                                ? StringLookup.lastIndexOf(37, "") : "");
                        int messageBranch;
                        int messageKey;
                        if (Integer.parseInt("0") != 0) {
                            messageBranch = 15;
                            messageKey = 1;
                        } else {
                            messageKey = 38;
                            messageBranch = 8;
                        }
                        int messageSeed;
                        int messageMultiplier;
                        int messageDivisor;
                        if (messageBranch != 0) {
                            messageSeed = StringLookup.lastIndexOf();
                            messageMultiplier = 2;
                            messageDivisor = messageSeed;
                        } else {
                            messageSeed = 1;
                            messageDivisor = 1;
                            messageMultiplier = 1;
                        }
                        cacheLogger.error(tag,
                                StringLookup.lastIndexOf(messageKey,
                                messageSeed * messageMultiplier % messageDivisor == 0 ? ""
                                : LabelStringDecoder.startsWith("", 53)));
                    }
                }
            } catch (Exception e) {
                MCSLogger cacheLogger = new MCSLogger();
                int tagBranch = 2;
                int tagMultiplier = 3;
                int tagSeed = 1;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagBranch = 4;
                    tagKey = 1;
                } else {
                    tagKey = 5;
                }
                int tagDivisor;
                if (tagBranch != 0) {
                    tagSeed = StringLookup.lastIndexOf();
                    tagDivisor = tagSeed;
                } else {
                    tagMultiplier = 1;
                    tagDivisor = 1;
                }
                cacheLogger.error(StringLookup.lastIndexOf(tagKey,
                        tagSeed * tagMultiplier % tagDivisor != 0
                        ? StringLookup.lastIndexOf(75, "")
                        : ""), e.getMessage());
            }
        }
        return deletedFiles;
    }

	public static float dpToPx(Context context, float valueInDp) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = (Integer.parseInt("0") != 0) ? null : resources.getDisplayMetrics();
		return TypedValue.applyDimension(
				(Integer.parseInt("0") != 0) ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_DIP, valueInDp,
				metrics);
	}

	private void exitFromCardApp() {
		sendExitCardAppCallback();
	}

	private String getBiometricDescription() {
		SharedPreferences prefs = MCSApplicationInstance.getInstance().getSharedPreferences(
				StringLookup.lastIndexOf(2835, StringLookup.lastIndexOf() * 4
						% StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 1) : ""),
				Context.MODE_PRIVATE);

		String encUserName = prefs.getString(
				StringLookup.lastIndexOf(-48,
						StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0
								? StringLookup.lastIndexOf(104, "")
								: ""),
				"");
		String userName = (Integer.parseInt("0") != 0) ? null
				: OnDotCryptoUtils.decryptData(null, encUserName.trim(), MCSApplicationInstance.getInstance());
		String description;

		if (!TextUtils.isEmpty(userName) && !isSettingChange) {
			if (getResources().getBoolean(R.bool.app_forLowerVersionServer_enabled)) {
				description = String.format(
						(Integer.parseInt("0") != 0) ? null : getString(R.string.confirm_finger_print_no_user),
						biometricText);
			} else {
				description = String.format(
						(Integer.parseInt("0") != 0) ? null : getString(R.string.confirm_finger_print),
						biometricText, userName);
			}
		} else {
			description = String.format(
					(Integer.parseInt("0") != 0) ? null : getString(R.string.confirm_finger_print_no_user),
					biometricText);
		}

		return description;
	}

	private File getFile(File filesDir, String fileName) {

		if (filesDir == null || fileName == null) {
			return null;
		}

		try {

			String hashedFileName = String.valueOf(fileName.hashCode());

			return new File(filesDir, hashedFileName);

		} catch (BaseFragmentException ignored) {
		}

		return null;
	}

	private void handlePasscodeStatus(String status) {

		if (!TextUtils.isEmpty(status)
				&& LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2
						% LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 13) : "", 589)
						.equalsIgnoreCase(status)
				&& !OndotAuthObject.getOndotCookie(getContext()).equalsIgnoreCase("") && SystemConfig
						.getSharedInstance(this.getApplicationContext())
						.isFeatureEnable(LabelStringDecoder.startsWith(
								LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0
										? StringLookup.lastIndexOf(72, "")
										: "",
								713))
				&& canShowPasscodePage()) {
			Intent intent = new Intent(this.getApplicationContext(), PasscodeActivity.class);
			if (!(getActivity() instanceof PasscodeActivity)) {
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}
			intent.putExtra(
					LabelStringDecoder.startsWith(
							LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0
									? LabelStringDecoder.startsWith("", 8)
									: "",
							-89),
					0);
			((Integer.parseInt("0") != 0) ? null : this.getStartActivityForResultWrapper()).launch(intent, 1007, this);
		} else if (PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
			PushActionHandler.getSharedInstance().sendBroadCast(getContext());
		}
	}

	private void handlePreAction(final DynamicLink dynamicLink) {
		try {
			if (dynamicLink.getPreAction().isShowSpinner()) {
				showLoadingDialog((Integer.parseInt("0") != 0) ? null : this.getActivity());
				((Integer.parseInt("0") != 0) ? null : DynamicLinkManager.getInstance()).executeApiCall(getContext(),
						dynamicLink, dynamicLink.getPreAction().getDynamicLinkActionAPICall(),
						new DynamicLinkAPIActionListener() {
							@Override
							public void DynamicLinkAPIActionListener(DynamicLink dcsDynamicLink) {
								try {
									handlePreActionWebViewLaunch(dcsDynamicLink);
								} catch (BaseFragmentException ignored) {
								}
							}
						});
			} else {
				DynamicLinkManager.getInstance().executeApiCall(getContext(), dynamicLink,
						dynamicLink.getPreAction().getDynamicLinkActionAPICall(), null);
				this.handlePreActionWebViewLaunch(dynamicLink);
			}

		} catch (BaseFragmentException ignored) {
		}
	}

	private void handlePreActionWebViewLaunch(DynamicLink dynamicLink) {

		if (dynamicLink.getLinkUrl() != null && !dynamicLink.getLinkUrl().isEmpty()) {
			this.dismissLoadingDialog();
			launchDynamicLinkWebView(dynamicLink, dynamicLink.getLinkUrl());
		} else {
			invokeSSLURL(dynamicLink);
		}
	}

	public static void hideOrShowKeyBoard(View view, boolean hideKeyBoard) {
		InputMethodManager inputMethodManager = (InputMethodManager) MCSApplicationInstance.getInstance()
				.getSystemService(StringLookup.lastIndexOf(4,
						StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0
								? LabelStringDecoder.startsWith("", 11)
								: ""));

		if (hideKeyBoard) {
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} else {
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
	}

	private void initView(boolean isUserLoggedIn) {

		Resources appResources = getResources();

		if (Integer.parseInt("0") == 0) {
			setAppIsCompanionAppEnabled(appResources.getBoolean(R.bool.app_isCompanionApp_enabled));
		}

		setFlagForOtherAppLaunched();

		initDataAndUI(isUserLoggedIn);
	}

	private static int compareGroupOrder(DynamicLinkPageGroup dynamicLinkPageGroup,
			DynamicLinkPageGroup compareDynamicLinkPageGroup) {

		try {
			return dynamicLinkPageGroup.getGroupOrder() - compareDynamicLinkPageGroup.getGroupOrder();
		} catch (BaseFragmentException ignored) {
		}

		return 0;
	}

	private void onCloseDrawerClick(View view) {
		closeDrawer();
	}

	private void onGooglePlayServiceRequiredDismiss(DialogInterface dialogInterface) {
		try {
			showToast(getResources().getString(
					(Integer.parseInt("0") != 0) ? 0 : R.string.msg_google_play_service_required), false);
		} catch (BaseFragmentException ignored) {
		}
	}

	private void onSecurityProviderWarningDismiss(DialogInterface dialogInterface) {
		try {
			showToast(getResources()
					.getString((Integer.parseInt("0") != 0) ? 0 : R.string.msg_security_provider_not_uptodate), false);
		} catch (BaseFragmentException ignored) {
		}
	}

	private void onNotificationButtonClicked(OnDotDialogUtils.DialogButtonType dialogButtonType,
			InAppNotificationData inAppNotificationData) {
		if (dialogButtonType == OnDotDialogUtils.DialogButtonType.BUTTON2
				&& LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4
						% LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 29) : "", 16).equals(
								(Integer.parseInt("0") != 0) ? null : inAppNotificationData.getPushType())
				&& (Integer.parseInt("0") != 0 ? null : inAppNotificationData.getRefId()) != null
				&& !TextUtils.isEmpty(OndotAuthObject.getOndotCookie(getContext()))) {
			requestData();

		}
	}

	private void onLandingButtonClicked(View view) {

		try {
			int viewId = (Integer.parseInt("0") != 0) ? 1 : view.getId();
			String authToken = MCSUserModel.getSharedInstance((Integer.parseInt("0") != 0) ? null : getContext())
					.getFiToken();

			if (viewId == 0) {
				return;
			}

			if (viewId == R.id.button_landing_find_us_button) {

				if (getResources().getBoolean(R.bool.app_landingpage_showFindUsAlertBeforeLogin_enabled)
						&& (authToken.equals("") || authToken.equalsIgnoreCase(LabelStringDecoder.startsWith(
								LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0
										? LabelStringDecoder.startsWith("", 101)
										: "",
								957)))) {
					showBlockingMessage(null,
							(Integer.parseInt("0") != 0) ? null : getString(R.string.app_appName_value),
							String.format((Integer.parseInt("0") != 0) ? null : getString(R.string.contact_message),
									(Integer.parseInt("0") != 0) ? null
											: getString((Integer.parseInt("0") != 0) ? 0 : R.string.app_appName_value)),
							(Integer.parseInt("0") != 0) ? null : getString(R.string.app_global_ok_text), null, null);
				} else {
					findUs(0);
				}

			} else if (viewId == R.id.button_landing_contact_us_button) {

				if (getResources().getBoolean(R.bool.app_landingpage_showContactUsAlertBeforeLogin_enabled)
						&& (authToken.equals("") || authToken.equals(LabelStringDecoder.startsWith(
								LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0
										? LabelStringDecoder.startsWith("", 122)
										: "",
								44)))) {

					showBlockingMessage(null,
							(Integer.parseInt("0") != 0) ? null : getString(R.string.app_appName_value),
							String.format((Integer.parseInt("0") != 0) ? null : getString(R.string.contact_message),
									(Integer.parseInt("0") != 0) ? null
											: getString((Integer.parseInt("0") != 0) ? 0 : R.string.app_appName_value)),
							(Integer.parseInt("0") != 0) ? null : getString(R.string.app_global_ok_text), null, null);

				} else {
					showContactUs(false);
				}
			} else if (viewId == R.id.button_landing_info) {
				Intent intent = new Intent(getApplicationContext(), AppInfo.class);
				((Integer.parseInt("0") != 0) ? null : getStartActivityForResultWrapper()).launch(intent, 0, this);
			}
		} catch (BaseFragmentException ignored) {

		}
	}

	private void launchPushDynamicLinkWebView(DynamicLink dynamicLink) {
		try {
			launchDynamicLinkWebView(dynamicLink, dynamicLink.getLinkUrl());
		} catch (BaseFragmentException ignored) {
		}
	}

	private void onDynamicLinkPushReceived(DynamicLink dynamicLink) {

		DynamicLinkManager.getInstance().setCurrentDynamicLick(dynamicLink, null);

		if (Integer.parseInt("0") == 0) {
			dlWebJourneyFromPushInProgress = false;
		}
		Handler mainThreadHandler = new Handler(Looper.getMainLooper());

		mainThreadHandler.post(() -> launchPushDynamicLinkWebView(dynamicLink));
	}

	private void onDynamicLinkActionClicked(DynamicLink dynamicLink, Object selectedBean) {

		if (dynamicLink != null) {
			DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(2301, StringLookup.lastIndexOf() * 5
					% StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 58) : ""));
			handleDynamicLinkClick(dynamicLink, selectedBean);
		}
	}

	private void onPaymentProfileResult(ActivityResult activityResult) {
		if (activityResult.getResultCode() == Activity.RESULT_OK) {

			if (Integer.parseInt("0") == 0) {
				callCardDynamicLink = true;
			}
			(Integer.parseInt("0") != 0 ? null : PaymentProfileModel.getInstance())
					.shouldReloadHistory((Integer.parseInt("0") != 0) ? false : true);

			activityResult.getData().hasExtra(StringLookup.lastIndexOf(14,
					StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0
							? LabelStringDecoder.startsWith("", 107)
							: ""));
		}
	}

    private void handleLocationSettingsTask(Activity activity, Task<?> task) {
           try {
              task.getResult(ApiException.class);
            } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                    resolvable.startResolutionForResult( activity, 1);
                } catch (IntentSender.SendIntentException e1) {
                    int keyIndex = StringLookup.lastIndexOf();
                    logger.error(StringLookup.lastIndexOf(33,
                            keyIndex * 5 % keyIndex == 0 ? "" : LabelStringDecoder.startsWith("", 119)),
                            e1.getMessage());
                }
                break;
            }
          }
       }

    // Consumes the first press of the search key
    private static boolean isSearchKeyEvent(DialogInterface dialog, int keyCode,
                                            KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_SEARCH) && (event.getRepeatCount() == 0);
    }
    // Shows the blocking dialog once the host activity can display it
    private void showDialogIfReady(String message) {
        if (getActivity() != null && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            if (blockingMsgDialog != null && message != null && message.length() > 0) {
                blockingMsgDialog.show();
            }
        }
    }   // Button 1 click
    private void onBlockingButton1Click(final DialogClickListener listener, View button) {
        try {
            blockingMsgDialog.dismiss();
            if (listener != null && BaseFragment.this.isAdded()) {
                listener.onButton1Click();
            }
        } catch (BaseFragment$IOException e) {

        }
    }


    // Button 2 click
    private void onBlockingButton2Click(final DialogClickListener listener, View button) {
        blockingMsgDialog.dismiss();
        if (listener != null && BaseFragment.this.isAdded()) {
            listener.onButton2Click();
        }

    }

    // Button 3 click
    private void onBlockingButton3Click(final DialogClickListener listener, View button) {
        blockingMsgDialog.dismiss();
        if (listener != null && BaseFragment.this.isAdded()) {
            listener.onButton3Click();
        }

    }

    //InputDialog methods
    // Button 1 click
    private void onInputButton1Click(final DialogClickListenerWithInput listener, View button) {
        try {
            if (TextUtils.isEmpty(blockingMsgDialogWithInput.getInputText())) {
                blockingMsgDialogWithInput.setError();
                return;
            }
            blockingMsgDialogWithInput.dismiss();
            if (listener != null) {
                listener.onButton1Click(blockingMsgDialogWithInput.getInputText());
            }
        } catch (BaseFragment$IOException e) {

        }
    }

    // Button 2 click
    private void onInputButton2Click(final DialogClickListenerWithInput listener, View button) {
        blockingMsgDialogWithInput.dismiss();
        if (listener != null) {
            listener.onButton2Click(blockingMsgDialogWithInput.getInputText());
        }
    }

    // Button 3 click
    private void onInputButton3Click(final DialogClickListenerWithInput listener, View button) {
        blockingMsgDialogWithInput.dismiss();
        if (listener != null) {
            listener.onButton3Click(blockingMsgDialogWithInput.getInputText());
        }
    }

    // Consumes the first press of the search key
    private static boolean isSearchKeyEventWithInput(DialogInterface dialog, int keyCode,
                                                     KeyEvent event) {
        try {
            return (keyCode == KeyEvent.KEYCODE_SEARCH) && (event.getRepeatCount() == 0);
        } catch (BaseFragment$IOException e) {
            return false;
        }
    }

    private void showInputDialogIfReady() {
        try {
            if (!getActivity().isFinishing()) {
                if (blockingMsgDialogWithInput != null) {
                    blockingMsgDialogWithInput.show();
                }
            }
        } catch (BaseFragment$IOException e) {

        }
    }

    private void launchLocationIntro() {

        Intent i = new Intent(getApplicationContext(), LocationServiceIntroductionHelp.class);
        getStartActivityForResultWrapper().launch(i, 1098, this);
    }

    private static boolean onRootTouch(View v, MotionEvent event) {
        try {
            setCursorVisibility(v.getRootView(), true);
        } catch (BaseFragment$IOException e) {
            //Ignore
        }
        return false;
    }


    private static boolean  alwaysTrue(View v) {
      return true;
    }



    final void launchWebView(DynamicLink dlta, String strWebURL, boolean isInternalDeepLink) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = StringLookup.lastIndexOf();
        builder.append(StringLookup.lastIndexOf(34,
                keyIndex * 3 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 58) : "") + isInternalDeepLink);
        DynamicLinkLogger.printDynamicLinkLogs(builder.toString());

        Intent intent = new Intent(getContext(), DynamicLinkDetailWebView.class);

        if (isInternalDeepLink) {
            intent = new Intent(getContext(), CardHubWebViewActivity.class);
        }
        keyIndex = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3,
                keyIndex * 5 % keyIndex != 0 ? StringLookup.lastIndexOf(108, "") : ""), strWebURL);
        String titleBarText = "";
        if (dlta.getTitleBarText() != null) {
            titleBarText = dlta.getTitleBarText();
        }
        keyIndex = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(11,
                keyIndex * 3 % keyIndex != 0 ? StringLookup.lastIndexOf(98, "") : ""), titleBarText);
        keyIndex = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3,
                keyIndex * 2 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 112) : ""), dlta.isShowTitleBar());
        keyIndex = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(27,
                keyIndex * 5 % keyIndex != 0 ? StringLookup.lastIndexOf(2, "") : ""), dlta.getTitleBarButtonLabel());
        keyIndex = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(2,
                keyIndex * 2 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 46) : ""), dlta.getPostParams());
        keyIndex = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(119,
                keyIndex * 4 % keyIndex == 0 ? "" : LabelStringDecoder.startsWith("", 13)), dlta);
        keyIndex = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(70,
                keyIndex * 5 % keyIndex == 0 ? "" : LabelStringDecoder.startsWith("", 125)), dlta.getLinkAction());

        if (getActivity() != null && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            getDynamicLinkWebViewResultLauncher().launch(intent);
        }
    }

    /**
     * Builds a placeholder string for the given number of slots.
     *
     * @param size number of placeholders
     * @return placeholders
     */
    public static String makePlaceholders(int size) {
        if (size < 1) {
            int keyIndex = LabelStringDecoder.startsWith();
            throw new OndotRuntimeException(LabelStringDecoder.startsWith(keyIndex * 4 % keyIndex != 0
                    ? StringLookup.lastIndexOf(65, "") : "", 105));
        }
        StringBuilder placeholders;
        try {
            placeholders = new StringBuilder(size * 2 - 1);
            placeholders.append("");
            for (int i = 1; i < size; i++) {
                int keyIndex = LabelStringDecoder.startsWith();
                placeholders.append(LabelStringDecoder.startsWith(keyIndex * 4 % keyIndex == 0 ? ""
                        : LabelStringDecoder.startsWith("", 48), 158));
            }
            return placeholders.toString();
        } catch (BaseFragment$IOException e) {

        }

        return null;
    }

    /**
     * Helper method to open Passcode screen
     */
    private void navigateToPasscode() {
        Intent passcodeScreen = new Intent(getApplicationContext(), PasscodeActivity.class);
        passcodeScreen.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        int keyIndex = StringLookup.lastIndexOf();
        passcodeScreen.putExtra(StringLookup.lastIndexOf(103,
                keyIndex * 5 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 47) : ""), 0);
        getStartActivityForResultWrapper().launch(passcodeScreen, 1007, this);
    }

    private void onResumeCheckVerify() {
        if (OnDotAppUtils.isSessionOutSilent(getApplicationContext())) {
            OnDotAppUtils.setSessionOutBySilent(getApplicationContext(), false);

            if (OnDotAppUtils.isSDKMode() && isVisible()) {
                if (!CardAppSDK.isNavigationSupported()) {
                    showLoadingDialog(getActivity());
                }
                CardAppSessionHelper.getInstance().renewAppSessionOnExpiry(getActivity());
                return;
            } else {
                handleLogout(false, false, null, null);
            }

        } else {
            isLandingPageStart = getActivity() instanceof LandingPageActivity;
            checkForPassCodeScreen();
        }
        //set left slide menu if applicable
        if(menuSupported && !OnDotAppUtils.isSDKMode()){
            setDataDrawer();
        }
        try {
            registerReceivers();
        } catch (Exception e) {
            int keyIndex = StringLookup.lastIndexOf();
            logger.error(StringLookup.lastIndexOf(435,
                    keyIndex * 2 % keyIndex == 0 ? "" : StringLookup.lastIndexOf(26, "")),
                    e.getMessage());
        }
    }

    // Subscriber locked
    private void onSubscriberLocked(String message) {
        boolean showCompanionOption = getResources().getBoolean(R.bool.app_isCompanionApp_enabled);
        if (showCompanionOption || OnDotAppUtils.isSDKMode()) {
            MCSUserModel.getSharedInstance(getActivity()).resetValues();
            clearOndotNonPerisitentPref();
            if (!(getActivity() instanceof LoginActivity)) {
                sendCloseCardAppScreen();
            }
            startActivity(AccountDisabledActivity.getLaunchIntent(getContext()));

        } else {
            if (getContext() instanceof LoginActivity) {
                dismissLoadingDialog();
                showBlockingMessage(null, getString(R.string.app_appName_value), message,  getString(R.string.app_global_ok_text), null,  null);
            } else
                handleLogout(false, false, message, "");
        }
    }

    private void openUrlInRegularBrowser(String url) {
        int keyIndex = LabelStringDecoder.startsWith();
        Intent intentBrowser = new Intent(LabelStringDecoder.startsWith(keyIndex * 4 % keyIndex == 0 ? ""
                : StringLookup.lastIndexOf(39, ""), 6), Uri.parse(url));
        startActivity(intentBrowser);
    }

    private String parseOTP(String data) {
        String otp = "";
        String lowerData = data.toLowerCase();

        int keyIndex = StringLookup.lastIndexOf();
        if (lowerData.contains(StringLookup.lastIndexOf(6,
                keyIndex * 3 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 41) : ""))) {
            keyIndex = StringLookup.lastIndexOf();
            data = data.substring(data.toLowerCase().indexOf(StringLookup.lastIndexOf(31,
                    keyIndex * 2 % keyIndex != 0 ? StringLookup.lastIndexOf(55, "") : "")));
        }
        keyIndex = StringLookup.lastIndexOf();
        Pattern otpPattern = Pattern.compile(StringLookup.lastIndexOf(23,
                keyIndex * 4 % keyIndex == 0 ? "" : LabelStringDecoder.startsWith("", 50)));
        Matcher matcher = otpPattern.matcher(data);
        for (int i = 0; i < matcher.groupCount(); i++) {
            if (matcher.find()) {
                otp = matcher.group();
                if (otp.length() >= 4) {
                    return otp;
                }
            }
        }
        return "";
    }

    // Returns the last entry of the list stored in the response map
    @SuppressWarnings("unchecked")
    private HashMap<String, Object> parseResponseData(Map<String, Object> map) {
        int keyIndex = LabelStringDecoder.startsWith();
        ArrayList<?> items = (ArrayList<?>) map.get(LabelStringDecoder.startsWith(keyIndex * 3 % keyIndex != 0
                ? LabelStringDecoder.startsWith("", 87) : "", -79));
        Iterator<?> iterator = items.iterator();
        HashMap<String, Object> lastItem = null;
        while (iterator.hasNext()) {
            lastItem = (HashMap<String, Object>) iterator.next();
        }
        return lastItem;
    }

    private void registerDLPushNotificationActionReceiver() {
        if (dlPushReceiver == null) {
            dlPushReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (getActivity() != null && !getActivity().isFinishing()
                            && !getActivity().isDestroyed()) {
                        BaseFragment.this.showLoadingDialog(getActivity(), getContext().getString(R.string.app_dialog_loading_processing), false);
                    }
                }
            };
            int keyIndex = LabelStringDecoder.startsWith();
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(dlPushReceiver, new IntentFilter(
                    LabelStringDecoder.startsWith(keyIndex * 3 % keyIndex == 0
                            ? "" : LabelStringDecoder.startsWith("", 98), 1519)));
        }
    }

	private void registerExitCardAppReceiver() {
		BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if(getActivity() != null && !getActivity().isFinishing() && !CardAppSDK.isNavigationSupported()) {
					getActivity().finish();
				}
			}
		};
		Context context;
		if (Integer.parseInt("0") != 0) {
			context = null;
		} else {
			closeCardAppBroadcastReceiver = broadcastReceiver;
			context = getContext();
		}
		int lastIndexOf = StringLookup.lastIndexOf();
		IntentFilter filter = new IntentFilter(StringLookup.lastIndexOf(45, lastIndexOf * 2 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(59, "")));
		LocalBroadcastManager.getInstance(context).registerReceiver(closeCardAppBroadcastReceiver, filter);
	}

	private void registerInvalidMFAAttemptBroadcast() {
		BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				(Integer.parseInt("0") != 0 ? null : MCSUserModel.getSharedInstance(getApplicationContext())).setFingerPrintAuthToken(null);
				MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
				int startsWith = LabelStringDecoder.startsWith();
				if (intent.hasExtra(LabelStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : LabelStringDecoder.startsWith("", 38), 3))) {
					int startsWith1 = LabelStringDecoder.startsWith();
					if (intent.getBooleanExtra(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(113, ""), 2793), false)) {
						int startsWith2 = LabelStringDecoder.startsWith();
						String stringExtra = intent.getStringExtra(LabelStringDecoder.startsWith(startsWith2 * 5 % startsWith2 != 0 ? LabelStringDecoder.startsWith("", 75) : "", 3));
						onSubscriberLocked(stringExtra);
						return;
					}
				}
				int lastIndexOf3 = LabelStringDecoder.startsWith();
				if (intent.hasExtra(LabelStringDecoder.startsWith(lastIndexOf3 * 2 % lastIndexOf3 != 0 ? StringLookup.lastIndexOf(78, "") : "", -69))) {
					int lastIndexOf4 = LabelStringDecoder.startsWith();
					String stringExtra = intent.getStringExtra(LabelStringDecoder.startsWith(lastIndexOf4 * 4 % lastIndexOf4 == 0 ? "" : StringLookup.lastIndexOf(7, ""), 117));
					(Integer.parseInt("0") != 0 ? null : BaseFragment.this).showBlockingMessage(null, getString(R.string.app_appName_value), stringExtra, getString(R.string.app_global_ok_text), null, null);
				}
			}
		};
		Context context;
		if (Integer.parseInt("0") != 0) {
			context = null;
		} else {
			invalidMfaLoginAttemptBroadcastReceiver = broadcastReceiver;
			context = getContext();
		}
		int startsWith = LabelStringDecoder.startsWith();
		IntentFilter filterResult = new IntentFilter(LabelStringDecoder.startsWith(startsWith * 2 % startsWith != 0 ? StringLookup.lastIndexOf(3, "") : "", 102));
		LocalBroadcastManager.getInstance(context).registerReceiver(invalidMfaLoginAttemptBroadcastReceiver, filterResult);
	}

	private void registerInvalidSessionBroadCast() {
		BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(final Context context, Intent intent) {
				if (OnDotAppUtils.isSDKMode() && isVisible()) {
					if (!CardAppSDK.isNavigationSupported()) {
						showLoadingDialog(getActivity());
					}
					CardAppSessionHelper.getInstance().renewAppSessionOnExpiry(context);

				} else if (!MCSConstants.getApplicationSessionExpired() && isVisible()) {
					MCSConstants.setIsApplicationSessionExpired(true);
					(Integer.parseInt("0") != 0 ? null : PushNavHander.getSharedInstance(context)).logoutWhileNavigating(false);
					if(PushNavHander.getSharedInstance(context).isNavigatingViaPush()) {
						PushNavHander.getSharedInstance(context).logoutWhileNavigating(true);
					}
					int startsWith2 = LabelStringDecoder.startsWith();
					boolean booleanExtra = intent.getBooleanExtra(LabelStringDecoder.startsWith(startsWith2 * 2 % startsWith2 != 0 ? LabelStringDecoder.startsWith("", 62) : "", 77), false);
					int i2 = LabelStringDecoder.startsWith();
					String stringExtra = intent.getStringExtra(LabelStringDecoder.startsWith(i2 * 4 % i2 == 0 ? "" : LabelStringDecoder.startsWith("", 126), 3));
					int startsWith3 = LabelStringDecoder.startsWith();
					handleLogout(false, booleanExtra,
							stringExtra,
							intent.getStringExtra(LabelStringDecoder.startsWith(startsWith3 * 4 % startsWith3 == 0 ? "" : LabelStringDecoder.startsWith("", 120), 46)));

				}
			}


		};
		Context context;
		if (Integer.parseInt("0") != 0) {
			context = null;
		} else {
			invalidSessionBroadcastReciever = broadcastReceiver;
			context = getContext();
		}
		int startsWith = LabelStringDecoder.startsWith();
		IntentFilter filter = new IntentFilter(LabelStringDecoder.startsWith(startsWith * 5 % startsWith == 0 ? "" : StringLookup.lastIndexOf(83, ""), 3));
		LocalBroadcastManager.getInstance(context).registerReceiver(invalidSessionBroadcastReciever, filter);
	}

	private void registerNotificationResponseBroadCast() {
		notificationResBroadcastReciever = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				int lastIndexOf = StringLookup.lastIndexOf();
				if (intent.getBooleanExtra(StringLookup.lastIndexOf(85, lastIndexOf * 2 % lastIndexOf != 0 ? StringLookup.lastIndexOf(22, "") : ""), false)) {
					if (!(context instanceof PasscodeActivity) || ((PasscodeActivity)context)
							.getMode() != 0) {
						try {
							int lastIndexOf3 = StringLookup.lastIndexOf();
							String stringExtra = intent.getStringExtra(StringLookup.lastIndexOf(3, lastIndexOf3 * 3 % lastIndexOf3 == 0 ? "" : StringLookup.lastIndexOf(66, "")));
							int lastIndexOf4 = StringLookup.lastIndexOf();
							OnDotDialogUtils.showMessageDialog(context, stringExtra,
									intent.getStringExtra(StringLookup.lastIndexOf(68, lastIndexOf4 * 4 % lastIndexOf4 != 0 ? StringLookup.lastIndexOf(124, "") : "")));
						} catch (Exception e) {
							MCSLogger logger;
							if(Integer.parseInt("0") == 0) {
								logger = BaseFragment.this.logger;
							} else {
								logger = null;
							}
							int lastIndexOf5 = StringLookup.lastIndexOf();
							String lastIndexOf6 = StringLookup.lastIndexOf(-78, lastIndexOf5 * 2 % lastIndexOf5 != 0 ? LabelStringDecoder.startsWith("", 123) : "");
							int lastIndexOf7 = StringLookup.lastIndexOf();
							logger.error(lastIndexOf6, StringLookup.lastIndexOf(90, lastIndexOf7 * 4 % lastIndexOf7 == 0 ? "" : LabelStringDecoder.startsWith("", 73)), e);
						}
					}
				} else {
					int lastIndexOf1 = StringLookup.lastIndexOf();
					if (!TextUtils.isEmpty(intent.getStringExtra(StringLookup.lastIndexOf(145, lastIndexOf1 * 2 % lastIndexOf1 == 0 ? "" : StringLookup.lastIndexOf(63, ""))))) {
						int lastIndexOf8 = StringLookup.lastIndexOf();
						showToast(intent.getStringExtra(StringLookup.lastIndexOf(116, lastIndexOf8 * 4 % lastIndexOf8 != 0 ? LabelStringDecoder.startsWith("", 50) : "")), false);
					}
				}

			}
		};
		Context activity = getActivity();
		BroadcastReceiver broadcastReceiver = notificationResBroadcastReciever;
		int lastIndexOf = StringLookup.lastIndexOf();
		IntentFilter filter = new IntentFilter(StringLookup.lastIndexOf(-27, lastIndexOf * 3 % lastIndexOf != 0 ? StringLookup.lastIndexOf(27, "") : ""));
		StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
		builder.append(getActivity().getPackageName());
		int lastIndexOf4 = StringLookup.lastIndexOf();
		String permissionSuffix = StringLookup.lastIndexOf(53 * 21, lastIndexOf4 * 5 % lastIndexOf4 != 0 ? StringLookup.lastIndexOf(35, "") : "");
		// flag 4 is Context.RECEIVER_NOT_EXPORTED
		activity.registerReceiver(broadcastReceiver, filter, builder.append(permissionSuffix).toString(), null, 4);
	}

	private void registerReceivers() {
		if (controller != null) {
			controller.onResume();
		}
		registerNotificationBroadCast();
		BaseFragment fragment;
		if (Integer.parseInt("0") != 0) {
			fragment = null;
		} else {
			registerInvalidSessionBroadCast();
			fragment = this;
		}
		fragment.registerUnsupportedServerBroadCast();
		registerNotificationResponseBroadCast();
	}

    private void registerUnsupportedServerBroadCast() {

        deprecatedApiBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                int guard = Integer.parseInt("0");
                Fragment fragment = null;
                String minimum_version_required = guard != 0 ? null : "";
                Bundle extras = intent.getExtras();
                int keyFactor = 4;
                int titleStep = 2;
                int titleResId = 1;

                if (extras != null) {
                    Bundle checkExtras = intent.getExtras();
                    int checkSeed;
                    int checkDivisor;
                    int checkFactor;
                    if (Integer.parseInt("0") != 0) {
                        checkSeed = 1;
                        checkDivisor = 1;
                        checkFactor = 1;
                    } else {
                        checkSeed = LabelStringDecoder.startsWith();
                        checkFactor = 4;
                        checkDivisor = checkSeed;
                    }
                    if (checkExtras.getString(LabelStringDecoder.startsWith(checkSeed * checkFactor % checkDivisor == 0 ? ""
                            : StringLookup.lastIndexOf(2, ""), 5)) != null) {
                        Bundle versionExtras = intent.getExtras();
                        int versionSeed;
                        int versionDivisor;
                        int versionFactor;
                        if (Integer.parseInt("0") != 0) {
                            versionSeed = 1;
                            versionDivisor = 1;
                            versionFactor = 1;
                        } else {
                            versionSeed = LabelStringDecoder.startsWith();
                            versionDivisor = versionSeed;
                            versionFactor = 3;
                        }
                        minimum_version_required = versionExtras.getString(LabelStringDecoder.startsWith(versionSeed * versionFactor % versionDivisor == 0 ? ""
                                : LabelStringDecoder.startsWith("", 2), 231));
                    }
                }

                String disabled_message;
                String button_text;
                String extra_text;
                if (intent.getExtras() != null) {
                    Bundle messageExtras = intent.getExtras();
                    int messageSeed;
                    int messageDivisor;
                    int messageFactor;
                    if (Integer.parseInt("0") != 0) {
                        messageSeed = 1;
                        messageDivisor = 1;
                        messageFactor = 1;
                    } else {
                        messageSeed = LabelStringDecoder.startsWith();
                        messageFactor = 3;
                        messageDivisor = messageSeed;
                    }
                    String messageKey;
                    if (messageSeed * messageFactor % messageDivisor != 0) {
                        messageKey = LabelStringDecoder.startsWith("", 63);
                    } else {
                        messageKey = "";
                    }
                    disabled_message = messageExtras.getString(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(messageKey, 1887)
                            : messageKey);

                    Bundle buttonExtras = intent.getExtras();
                    int buttonSeed;
                    int buttonDivisor;
                    int buttonFactor;
                    if (Integer.parseInt("0") != 0) {
                        buttonSeed = 1;
                        buttonDivisor = 1;
                        buttonFactor = 1;
                    } else {
                        buttonSeed = LabelStringDecoder.startsWith();
                        buttonDivisor = buttonSeed;
                        buttonFactor = 2;
                    }
                    String buttonKey;
                    if (buttonSeed * buttonFactor % buttonDivisor == 0) {
                        buttonKey = "";
                    } else {
                        buttonKey = LabelStringDecoder.startsWith("", 68);
                    }
                    int step;
                    String number;
                    if (Integer.parseInt("0") != 0) {
                        step = 13;
                        number = "0";
                    } else {
                        buttonKey = LabelStringDecoder.startsWith(buttonKey, 6);
                        number = "0";
                        step = 4;
                    }
                    if (step != 0) {
                        button_text = buttonExtras.getString(buttonKey);
                        buttonExtras = intent.getExtras();
                        number = "0";
                    } else {
                        button_text = null;
                    }
                    int extraSeed;
                    if (Integer.parseInt(number) != 0) {
                        keyFactor = 1;
                        extraSeed = 1;
                    } else {
                        extraSeed = LabelStringDecoder.startsWith();
                    }
                    extra_text = buttonExtras.getString(LabelStringDecoder.startsWith(extraSeed * keyFactor % extraSeed != 0
                            ? StringLookup.lastIndexOf(114, "")
                            : "", 6));
                } else {
                    disabled_message = null;
                    button_text = null;
                    extra_text = null;
                }

                BaseFragment target = BaseFragment.this;
                DialogClickListener listener;
                if (Integer.parseInt("0") != 0) {
                    titleStep = 10;
                    listener = null;
                } else {
                    listener = getPlayStoreAlert(context);
                }
                if (titleStep != 0) {
                    fragment = BaseFragment.this;
                    titleResId = R.string.app_appName_value;
                }
                target.showBlockingMessage(listener, fragment.getString(titleResId),
                        minimum_version_required, disabled_message, button_text, extra_text);

            }
        };

        Context activity = getActivity();
        BroadcastReceiver receiver = deprecatedApiBroadcastReceiver;
        int filterSeed;
        IntentFilter filter = new IntentFilter(StringLookup.lastIndexOf(5,
                (filterSeed = StringLookup.lastIndexOf()) * 4 % filterSeed != 0
                        ? StringLookup.lastIndexOf(94, "") : ""));

        // The receiver permission is built from the package name followed by a fixed suffix
        String number;
        int step;
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            number = "0";
            step = 12;
            builder = null;
        } else {
            builder = new StringBuilder();
            step = 8;
            number = "0";
        }
        int keyBase = 0;
        String packageName;
        if (step != 0) {
            packageName = getActivity().getPackageName();
            number = "0";
            step = 0;
        } else {
            step += 10;
            packageName = null;
        }
        int keyOffset;
        if (Integer.parseInt(number) != 0) {
            step += 4;
            keyOffset = 0;
        } else {
            builder.append(packageName);
            step += 3;
            keyBase = 100;
            keyOffset = 90;
        }
        int suffixSeed;
        int suffixKey;
        int suffixDivisor;
        if (step != 0) {
            suffixSeed = StringLookup.lastIndexOf();
            suffixKey = keyBase + keyOffset;
            suffixDivisor = suffixSeed;
        } else {
            suffixDivisor = 1;
            suffixSeed = 1;
            suffixKey = 1;
        }
        String permissionSuffix = StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 3 % suffixDivisor != 0 ? StringLookup.lastIndexOf(12, "") : "");

        // Flag 4: the receiver is not exported
        activity.registerReceiver(receiver, filter,
                Integer.parseInt("0") != 0 ? null : builder.append(permissionSuffix).toString(), null, 4);

    }

    private void sendCloseCardAppScreen() {
        int seed;
        Intent intent = new Intent(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0
                ? StringLookup.lastIndexOf(68, "")
                : "", 217));
        Context context;
        if (Integer.parseInt("0") != 0) {
            context = null;
            intent = null;
        } else {
            context = getContext();
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void setAppIsCompanionAppEnabled(boolean _appIsCompanionAppEnabled) {
        appIsCompanionAppEnabled = _appIsCompanionAppEnabled;
    }

    public static void setCursorVisibility(View v, boolean visible) {

        if (v instanceof EditText) {
            EditText edit = (EditText) v;

            if (edit.getVisibility() == View.VISIBLE && edit.isEnabled()) {
                edit.setCursorVisible(visible);
                if (!visible && !(v instanceof InstantAutoComplete) && !(v instanceof PasswordEditText))

                    edit.setOnTouchListener(editBoxTouchListener);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                setCursorVisibility(Integer.parseInt("0") != 0 ? null : ((ViewGroup) v).getChildAt(i), visible);

        }
    }

    private void setFraudAlertRead(List<FraudAlert> alertList) {

        List<Integer> ids = new ArrayList<>();

        for (FraudAlert fraudAlert : alertList)

            if (!fraudAlert.isRead())
                ids.add(fraudAlert.getFraudAlertReferenceId());

        Map<String, Object> params = new HashMap<>();
        int readSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(readSeed * 2 % readSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 124), 3), true);
        int idsSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(idsSeed * 3 % idsSeed != 0
                ? StringLookup.lastIndexOf(65, "")
                : "", -90), ids);

        int step;
        BaseViewController viewController;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            viewController = null;
        } else {
            viewController = controller;
            step = 13;
        }
        int requestSeed;
        int requestFactor;
        int requestDivisor;
        if (step != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestFactor = 2;
            requestDivisor = requestSeed;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }

        viewController.requestData(LabelStringDecoder.startsWith(requestSeed * requestFactor % requestDivisor != 0
                ? StringLookup.lastIndexOf(76, "")
                : "", 26), params);

    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter windowManagerListAdapter = listView.getAdapter();
        if (windowManagerListAdapter == null)
            return;


        int height = listView.getPaddingTop() + listView.getPaddingBottom();

        for (int i = 0; i < windowManagerListAdapter.getCount(); i++) {
            View listItem = windowManagerListAdapter.getView(i, null, listView);
            if (listItem instanceof ViewGroup)
                listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            listItem.measure(0, 0);
            int itemHeight = 1;
            if (Integer.parseInt("0") != 0) {
                height = 1;
            } else {
                itemHeight = listItem.getMeasuredHeight();
            }
            height += itemHeight;
        }

        ViewGroup.LayoutParams params = null;
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        if (Integer.parseInt("0") == 0) {
            layoutParams.height = height + (listView.getDividerHeight() * (windowManagerListAdapter.getCount() - 1));
            params = layoutParams;
        }
        listView.setLayoutParams(params);

    }

    private void setSDKHomeButton(int icon) {
    }

    private void setViewVisible(final int visibility, View view) {
        if (view != null)
            view.setVisibility(visibility);
    }

    private void showBlockingMessageWithContactUsButton(String message) {

        String title = Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value);
        String button1Text = getString(R.string.app_global_close_text);
        String button2Text = Integer.parseInt("0") != 0 ? null : getString(R.string.app_global_contactUs_text);

        OnDotDialogUtils.showBlockingMessage(getContext(), Integer.parseInt("0") != 0 ? null : new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    showContactUs(true);
                } catch (IOException ignored) {
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        }, title, message, button2Text, button1Text, null);
    }

    private void showFraudAlert(List<FraudAlert> alerts, WorkFlowUpdateListener listener) {

        String title = Integer.parseInt("0") != 0 ? null : "";
        String message = "";
        String button1Text = Integer.parseInt("0") != 0 ? null : "";
        String button2Text = getString(R.string.app_global_cancel_text);
        FraudAlert fraudAlert = null;
        int alertCount = 0;

        for (FraudAlert alertMessage : alerts)

            if (!alertMessage.isRead()) {
                alertCount++;
                fraudAlert = alertMessage;
            }

        if (fraudAlert != null && alertCount == 1) {

            title = Integer.parseInt("0") != 0 ? null : fraudAlert.getFraudAlertPopUpMessage().getTitle();
            message = fraudAlert.getFraudAlertPopUpMessage().getBody();
            button1Text = Integer.parseInt("0") != 0 ? null : getString(R.string.app_instant_view_authorize_button_text);

            if (!fraudAlert.getFraudAlertPopUpMessage().isInitiateFlow()) {

                button1Text = getString(R.string.app_global_ok_text);

                button2Text = "";
            }

        } else if (alertCount >= 1) {

            title = Integer.parseInt("0") != 0 ? null : getString(R.string.fraud_alert_gen_title);
            message = getString(R.string.fraud_alert_gen_message);
            button1Text = getString(R.string.view);

        }
        boolean moreThanOneAlert = false;

        if (alertCount > 1)
            moreThanOneAlert = true;

        DialogClickListener clickListener = null;

        if (Integer.parseInt("0") == 0) {
            FraudAlert finalFraudAlert = fraudAlert;
            boolean finalMoreThanOneAlert = moreThanOneAlert;

            clickListener = new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    if (finalMoreThanOneAlert) {
                        Intent intent = new Intent(getContext(), MessagesActivity.class);

                        if (finalFraudAlert != null) {
                            int seed = LabelStringDecoder.startsWith();
                            intent.putExtra(LabelStringDecoder.startsWith(seed * 3 % seed == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 68), 6), finalFraudAlert.getCardReferenceId());
                        }

                        startActivity(intent);
                    } else if (finalFraudAlert != null) {
                        if (finalFraudAlert.getFraudAlertPopUpMessage().isInitiateFlow())

                            startFraudAlertWorkFLow(String.valueOf(Integer.parseInt("0") != 0 ? 1 : finalFraudAlert.getFraudAlertReferenceId()),
                                    String.valueOf(finalFraudAlert.getCardReferenceId()), listener);
                    }

                }

                @Override
                public void onButton2Click() {
                }

                @Override
                public void onButton3Click() {
                }
            };
        }
        if (alertCount >= 1) {

            showBlockingMessage(clickListener, title, message, button1Text, button2Text, null);

            setFraudAlertRead(alerts);
        }
    }

    private void showPreActionDialog(final DynamicLink link, String title, String message, String buttonText, String cancelButtonText) {

        if (cancelButtonText != null && cancelButtonText.isEmpty())
            cancelButtonText = null;

        OnDotDialogUtils.showBlockingMessage(getContext(), Integer.parseInt("0") != 0 ? null : new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    handlePreAction(link);
                } catch (IOException ignored) {
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        }, title, message, buttonText, cancelButtonText, null);
    }

    private void startFraudAlertWorkFLow(String alertValue, String cardReferenceId, WorkFlowUpdateListener workflowCallBack) {
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put(StringLookup.lastIndexOf(6, ""), alertValue);

        WorkFlowConfig workFlowConfig =
                WorkFlowConfig.builder(getContext())
                        .moduleId(StringLookup.lastIndexOf(-46, ""))
                        .opId(StringLookup.lastIndexOf(14, ""))
                        .groupId(getString(R.string.app_default_group_id))
                        .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                        .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                        .resultPage(FraudAlertStatusActivity.class)
                        .cardReferenceId(cardReferenceId)
                        .additionalParam(additionalParam)
                        .build();

        WorkFlowInteractor nextInteractor = WorkFlowInteractor.init(getActivity().getApplication(),
                getActivity(),
                workFlowConfig,
                new WorkFlowApiClientHandler(getActivity(), MCSApiHandler.getSharedInstance()),
                new AssetsInstanceImpl(getActivity(), AssetsSingleton.getSharedInstance()),
                workflowCallBack);
        nextInteractor.getNextState(null);
        showLoadingDialog(getActivity());
    }

    private void startMCSAppService() {
        if (!MCSAppService.isServiceRunning()) {
            getActivity().startService(new Intent(getContext(), MCSAppService.class));
        }
    }

    private void unregisterDLPushReceiver() {
        if (null != dlPushReceiver) {
            Context context = getContext();
            LocalBroadcastManager intentDispatcher = LocalBroadcastManager
                    .getInstance(context);
            intentDispatcher.unregisterReceiver(dlPushReceiver);
            dlPushReceiver = null;
        }
    }

    private void unregisterExitCardAppReceiver() {
        if (null != closeCardAppBroadcastReceiver) {
            Context context = getContext();
            LocalBroadcastManager intentDispatcher = LocalBroadcastManager
                    .getInstance(context);
            intentDispatcher.unregisterReceiver(closeCardAppBroadcastReceiver);
            closeCardAppBroadcastReceiver = null;
        }
    }

    private void unregisterInvalidMFAReceiver() {
        try {
            if (null != invalidMfaLoginAttemptBroadcastReceiver) {
                Context context = getContext();
                LocalBroadcastManager intentDispatcher = LocalBroadcastManager
                        .getInstance(context);
                intentDispatcher.unregisterReceiver(invalidMfaLoginAttemptBroadcastReceiver);
                invalidMfaLoginAttemptBroadcastReceiver = null;
            }
        } catch (IOException ignore) {
        }
    }

    private void unregisterInvalidSessionReceiver() {
        if (null != invalidSessionBroadcastReciever) {
            Context context = getContext();
            LocalBroadcastManager intentDispatcher = LocalBroadcastManager
                    .getInstance(context);
            intentDispatcher.unregisterReceiver(invalidSessionBroadcastReciever);
            invalidSessionBroadcastReciever = null;
        }
    }

    private void unregisterReceivers() {
        if (null != notificationBroadcastReciever) {
            getActivity().unregisterReceiver(notificationBroadcastReciever);
            notificationBroadcastReciever = null;
        }
        unregisterInvalidSessionReceiver();
        unregisterInvalidMFAReceiver();

        if (null != systemMessageBroadcastReceiver) {
            getActivity().unregisterReceiver(systemMessageBroadcastReceiver);
            systemMessageBroadcastReceiver = null;
        }
        if (deprecatedApiBroadcastReceiver != null) {
            getActivity().unregisterReceiver(deprecatedApiBroadcastReceiver);
            deprecatedApiBroadcastReceiver = null;
        }
        if (notificationResBroadcastReciever != null) {
            getActivity().unregisterReceiver(notificationResBroadcastReciever);
            notificationResBroadcastReciever = null;
        }
    }

    private void updateMyLocationToggle(boolean isEnabled) {
        if (myLocationToggleListener != null) {
            myLocationToggleListener.onMyLocationToggleUpdate(isEnabled);
        }
    }

    public void broadCastSend(String intentFilter) {
        Intent tempIntent = new Intent(intentFilter);
        tempIntent.setPackage(getApplicationContext().getPackageName());
        getActivity().sendBroadcast(tempIntent, getContext().getPackageName() + StringLookup.lastIndexOf(595, ""));
    }

    public abstract void buildUserInterface();

    public void callRequiredApisOnAppResumeFromBackground(boolean resume) {
        if (landingPageController == null) {
            landingPageController = new LandingPageViewController(getActivity(), this);
        }

        if (isLandingPageStart) {
            return;
        }

        String cookie = OndotAuthObject.getOndotCookie(getContext());
        if (null != cookie && !cookie.equalsIgnoreCase("") && resume) {
            landingPageController.requestData(StringLookup.lastIndexOf(6, ""), null);
        } else if (!OnDotAppUtils.isSDKMode()) {
            landingPageController.requestData(StringLookup.lastIndexOf(169, ""), null);
        }
    }

    public void callVerifyCheck(boolean verifyCheck) {
        try {
            if (verifyCheck) {
                onResumeCheckVerify();
            } else {
                requestData();
            }
        } catch (IOException ignore) {
        }
    }

    public boolean canQuickWizardPageShow() {
        boolean featureEnable = SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(-19, ""));

        if (!featureEnable) {
            featureEnable = SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(-83, ""));
        }

        boolean showBiomertricPermissionDialog = getActivity().getSharedPreferences(StringLookup.lastIndexOf(4, ""), Context.MODE_PRIVATE).getBoolean(StringLookup.lastIndexOf(5, "") + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials(), false);

        return (featureEnable && !showBiomertricPermissionDialog);
    }

    public boolean canShowLocationOnBoarding() {
        int count = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance()).getLaunchCounter();
        int laterCount = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance()).getLaterCounter();
        return (SystemConfig.getSharedInstance(MCSApplicationInstance.getInstance()).isFeatureEnable(StringLookup.lastIndexOf(5, "")) && (count >= 5 && laterCount < 3));
    }

    public boolean canShowPasscodePage() {
        boolean showPasscode = false;
        try {
            boolean showBioMetric = !appForLowerVersionServer && getCardAppBiometricManager().isDeviceSupported();
            showPasscode = !showBioMetric;
        } catch (IOException ignore) {
        }
        return showPasscode;
    }

    public void changeAccessibilityActionTalkback(View view, final CharSequence label) {
        try {
            ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // 16 is the click action id; the label replaces what talkback announces for it
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label));
                }
            });
        } catch (IOException ignore) {
        }
    }

    public void dismissLoadingDialog() {
        if (dlWebJourneyFromPushInProgress || dynamicLinkLoaderInProgress) return;
        if (loadingSpinnerDialog != null && loadingSpinnerDialog.isShowing()) {
            try {
                loadingSpinnerDialog.dismiss();
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                int seed;
                int factor;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    factor = 1;
                    divisor = 1;
                } else {
                    seed = LabelStringDecoder.startsWith();
                    factor = 3;
                    divisor = seed;
                }
                String prefix;
                if (seed * factor % divisor == 0) {
                    prefix = "";
                } else {
                    prefix = StringLookup.lastIndexOf(88, "");
                }
                DynamicLinkLogger.printDynamicLinkLogs(builder.append(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.startsWith(prefix, 5) : prefix).append(e.getMessage()).toString());
            }
        }
    }

    public boolean checkPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Removes the stored passcode when biometric login is available.
    public void checkForFingerPrintCapablity() {
        MCSLogger logger = null;
        try {
            if (getCardAppBiometricManager().isDeviceSupported() && !appForLowerVersionServer) {
                Context context = getContext();
                int step;
                DBHandler handler;
                Context dbContext;
                if (Integer.parseInt("0") != 0) {
                    step = 10;
                    handler = null;
                    dbContext = null;
                } else {
                    handler = DBHandler.getInstance(context);
                    dbContext = getContext();
                    step = 12;
                }
                (step != 0 ? handler.getWritableDatabase(DBHandler.getInstance(dbContext).getDbIdentifier()) : null)
                        .delete(OndotTables.PASSCODE.getName(), null, null);
            }
        } catch (Exception e) {
            int messageKey;
            if (Integer.parseInt("0") != 0) {
                messageKey = 0;
            } else {
                logger = this.logger;
                messageKey = 45;
            }
            messageKey++;
            int seed = StringLookup.lastIndexOf();
            logger.error(StringLookup.lastIndexOf(messageKey,
                    seed * 2 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 85)), e.getMessage());
        }
    }

    public void clearOndotNonPerisitentPref() {
        Context context = getActivity();
        String guardText = "0";
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            factor = 2;
            divisor = seed;
        }
        String prefsName;
        if (seed * factor % divisor != 0) {
            prefsName = LabelStringDecoder.startsWith("", 1);
        } else {
            prefsName = "";
        }
        int step;
        String pendingText;
        if (Integer.parseInt("0") != 0) {
            step = 4;
            pendingText = "0";
        } else {
            prefsName = LabelStringDecoder.startsWith(prefsName, 45);
            step = 5;
            pendingText = "0";
        }
        SharedPreferences.Editor editor;
        if (step != 0) {
            editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        } else {
            guardText = pendingText;
            editor = null;
        }
        if (Integer.parseInt(guardText) == 0) {
            editor.clear().commit();
        }
        MCSUserModel.getSharedInstance(getContext()).setOndotSessionId(null);
    }

    public void clearDatabase() {
        Context context = getContext();
        int step;
        String guardText;
        DBHandler mydbhandler;
        Context dbContext;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            guardText = "0";
            mydbhandler = null;
            dbContext = null;
        } else {
            mydbhandler = DBHandler.getInstance(context);
            dbContext = getContext();
            guardText = "0";
            step = 15;
        }
        SQLiteDatabase database;
        if (step != 0) {
            database = mydbhandler.getWritableDatabase(DBHandler.getInstance(dbContext).getDbIdentifier());
            guardText = "0";
        } else {
            database = null;
        }
        OndotTables[] tables;
        if (Integer.parseInt(guardText) != 0) {
            database = null;
            tables = null;
        } else {
            tables = OndotTables.values();
        }

        for (OndotTables ondotTable : tables) {
            try {
                database.delete(ondotTable.toString(), null, null);
            } catch (Exception e) {
                int seed;
                MCSLogger logger;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    logger = null;
                    divisor = 1;
                } else {
                    logger = this.logger;
                    divisor = LabelStringDecoder.startsWith();
                    seed = divisor;
                }
                logger.error(LabelStringDecoder.startsWith(seed * 4 % divisor != 0
                        ? LabelStringDecoder.startsWith("", 3) : "", 3), e.getMessage());
            }
        }
    }

    // Deletes the app databases, the cache folder and the stored shared preferences.
    public void clearAllAppCache() {
        Context applicationContext = getApplicationContext();
        int dbGuard = Integer.parseInt("0");
        int firstPrefsStep = 3;
        int lastSeed = 1;
        int dbSeed;
        int dbDivisor;
        int dbFactor;
        if (dbGuard != 0) {
            dbSeed = 1;
            dbDivisor = 1;
            dbFactor = 1;
        } else {
            dbSeed = LabelStringDecoder.startsWith();
            dbDivisor = dbSeed;
            dbFactor = 3;
        }
        String databaseName;
        if (dbSeed * dbFactor % dbDivisor != 0) {
            databaseName = LabelStringDecoder.startsWith("", 4);
        } else {
            databaseName = "";
        }
        int nameGuard = Integer.parseInt("0");
        String fourthGuardText = "0";
        String dbGuardText;
        int dbStep;
        if (nameGuard != 0) {
            dbGuardText = "0";
            dbStep = 15;
        } else {
            databaseName = LabelStringDecoder.startsWith(databaseName, 82);
            dbStep = 7;
            dbGuardText = "0";
        }
        SharedPreferences.Editor emptyEditor = null;
        BaseFragment owner;
        if (dbStep != 0) {
            applicationContext.deleteDatabase(databaseName);
            owner = this;
            dbGuardText = "0";
        } else {
            owner = null;
        }
        int secondDbSeed;
        int secondDbDivisor;
        Context secondDbContext;
        if (Integer.parseInt(dbGuardText) != 0) {
            secondDbSeed = 1;
            secondDbDivisor = 1;
            secondDbContext = null;
        } else {
            secondDbContext = owner.getApplicationContext();
            secondDbSeed = LabelStringDecoder.startsWith();
            secondDbDivisor = secondDbSeed;
        }
        String secondDatabaseName;
        if (secondDbSeed * 5 % secondDbDivisor != 0) {
            secondDatabaseName = StringLookup.lastIndexOf(107, "");
        } else {
            secondDatabaseName = "";
        }
        secondDbContext.deleteDatabase(Integer.parseInt("0") == 0
                ? LabelStringDecoder.startsWith(secondDatabaseName, 4) : secondDatabaseName);
        int cacheGuard = Integer.parseInt("0");
        int fourthPrefsStep = 6;
        String cacheGuardText;
        int cacheStep;
        File cacheDir;
        if (cacheGuard != 0) {
            cacheGuardText = "0";
            cacheStep = 11;
            cacheDir = null;
        } else {
            cacheDir = getApplicationContext().getCacheDir();
            cacheStep = 6;
            cacheGuardText = "0";
        }
        BaseFragment cacheOwner;
        int clearStep;
        if (cacheStep != 0) {
            clearCacheFolder(cacheDir, 0);
            cacheOwner = this;
            cacheGuardText = "0";
            clearStep = 0;
        } else {
            clearStep = cacheStep + 13;
            cacheOwner = null;
        }
        int clearGuard = Integer.parseInt(cacheGuardText);
        int lastPrefsStep = 9;
        Context firstPrefsContext;
        if (clearGuard != 0) {
            clearStep += 5;
            firstPrefsContext = null;
        } else {
            cacheOwner.clearDatabase();
            firstPrefsContext = getActivity();
            clearStep += 9;
        }
        int firstSeed;
        int firstFactor;
        int firstDivisor;
        if (clearStep != 0) {
            firstSeed = LabelStringDecoder.startsWith();
            firstFactor = 3;
            firstDivisor = firstSeed;
        } else {
            firstSeed = 1;
            firstDivisor = 1;
            firstFactor = 1;
        }
        String firstPrefsName;
        if (firstSeed * firstFactor % firstDivisor != 0) {
            firstPrefsName = StringLookup.lastIndexOf(74, "");
        } else {
            firstPrefsName = "";
        }
        String firstGuardText;
        if (Integer.parseInt("0") != 0) {
            firstGuardText = "0";
            firstPrefsStep = 9;
        } else {
            firstPrefsName = LabelStringDecoder.startsWith(firstPrefsName, 3);
            firstGuardText = "0";
        }
        SharedPreferences.Editor firstEditor;
        int firstEditStep;
        if (firstPrefsStep != 0) {
            firstEditor = firstPrefsContext.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).edit();
            firstGuardText = "0";
            firstEditStep = 0;
        } else {
            firstEditStep = firstPrefsStep + 13;
            firstEditor = null;
        }
        int afterFirstStep;
        if (Integer.parseInt(firstGuardText) != 0) {
            afterFirstStep = firstEditStep + 7;
        } else {
            firstEditor.clear().commit();
            afterFirstStep = firstEditStep + 6;
        }
        Context secondPrefsContext;
        int secondSeed;
        if (afterFirstStep != 0) {
            secondPrefsContext = getActivity();
            secondSeed = LabelStringDecoder.startsWith();
        } else {
            secondSeed = 1;
            secondPrefsContext = null;
        }
        String secondPrefsName;
        if (secondSeed * 3 % secondSeed == 0) {
            secondPrefsName = "";
        } else {
            secondPrefsName = StringLookup.lastIndexOf(5, "");
        }
        String secondGuardText;
        int secondStep;
        if (Integer.parseInt("0") != 0) {
            secondGuardText = "0";
            secondStep = 4;
        } else {
            secondPrefsName = LabelStringDecoder.startsWith(secondPrefsName, 36);
            secondGuardText = "0";
            secondStep = 10;
        }
        SharedPreferences.Editor secondEditor;
        if (secondStep != 0) {
            secondEditor = secondPrefsContext.getSharedPreferences(secondPrefsName, Context.MODE_PRIVATE).edit();
            secondGuardText = "0";
            secondStep = 0;
        } else {
            secondStep += 9;
            secondEditor = null;
        }
        int afterSecondStep;
        if (Integer.parseInt(secondGuardText) != 0) {
            afterSecondStep = secondStep + 5;
        } else {
            secondEditor.clear().commit();
            afterSecondStep = secondStep + 11;
        }
        Context thirdPrefsContext;
        int thirdSeed;
        if (afterSecondStep != 0) {
            thirdPrefsContext = getActivity();
            thirdSeed = LabelStringDecoder.startsWith();
        } else {
            thirdSeed = 1;
            thirdPrefsContext = null;
        }
        String thirdPrefsName;
        if (thirdSeed * 4 % thirdSeed != 0) {
            thirdPrefsName = StringLookup.lastIndexOf(4, "");
        } else {
            thirdPrefsName = "";
        }
        String thirdGuardText;
        int thirdStep;
        if (Integer.parseInt("0") != 0) {
            thirdGuardText = "0";
            thirdStep = 13;
        } else {
            thirdPrefsName = LabelStringDecoder.startsWith(thirdPrefsName, 39);
            thirdGuardText = "0";
            thirdStep = 2;
        }
        SharedPreferences.Editor thirdEditor;
        int thirdEditStep;
        if (thirdStep != 0) {
            thirdEditor = thirdPrefsContext.getSharedPreferences(thirdPrefsName, Context.MODE_PRIVATE).edit();
            thirdGuardText = "0";
            thirdEditStep = 0;
        } else {
            thirdEditStep = thirdStep + 11;
            thirdEditor = null;
        }
        int afterThirdStep;
        if (Integer.parseInt(thirdGuardText) != 0) {
            afterThirdStep = thirdEditStep + 5;
        } else {
            thirdEditor.clear().commit();
            afterThirdStep = thirdEditStep + 13;
        }
        Context fourthPrefsContext;
        int fourthSeed;
        if (afterThirdStep != 0) {
            fourthPrefsContext = getActivity();
            fourthSeed = LabelStringDecoder.startsWith();
        } else {
            fourthSeed = 1;
            fourthPrefsContext = null;
        }
        String fourthPrefsName;
        if (fourthSeed * 5 % fourthSeed != 0) {
            fourthPrefsName = StringLookup.lastIndexOf(122, "");
        } else {
            fourthPrefsName = "";
        }
        if (Integer.parseInt("0") != 0) {
            fourthGuardText = "0";
            fourthPrefsStep = 13;
        } else {
            fourthPrefsName = LabelStringDecoder.startsWith(fourthPrefsName, 63);
        }
        SharedPreferences.Editor fourthEditor;
        int fourthEditStep;
        if (fourthPrefsStep != 0) {
            fourthEditor = fourthPrefsContext.getSharedPreferences(fourthPrefsName, Context.MODE_PRIVATE).edit();
            fourthGuardText = "0";
            fourthEditStep = 0;
        } else {
            fourthEditStep = fourthPrefsStep + 10;
            fourthEditor = null;
        }
        int afterFourthStep;
        if (Integer.parseInt(fourthGuardText) != 0) {
            afterFourthStep = fourthEditStep + 15;
        } else {
            fourthEditor.clear().commit();
            afterFourthStep = fourthEditStep + 4;
        }
        Context lastPrefsContext;
        if (afterFourthStep != 0) {
            lastPrefsContext = getActivity();
            lastSeed = LabelStringDecoder.startsWith();
        } else {
            lastPrefsContext = null;
        }
        String lastPrefsName;
        if (lastSeed * 2 % lastSeed == 0) {
            lastPrefsName = "";
        } else {
            lastPrefsName = StringLookup.lastIndexOf(66, "");
        }
        if (Integer.parseInt("0") == 0) {
            lastPrefsName = LabelStringDecoder.startsWith(lastPrefsName, 5);
            lastPrefsStep = 2;
        }
        (lastPrefsStep != 0 ? lastPrefsContext.getSharedPreferences(lastPrefsName, Context.MODE_PRIVATE).edit() : emptyEditor)
                .clear().commit();
        clearOndotNonPerisitentPref();
    }

    public void cleanUpObject() {
        if(DynamicLinkManager.getInstance().getDynamicLinkWebViewLaunchListener()==dynamicLinkWebViewLaunchListener){

            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(null);
        }
    }

    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return true;
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mOnTouchOutsideViewListener != null && mTouchOutsideView != null && mTouchOutsideView.getVisibility() == View.VISIBLE) {
            Rect r = new Rect();
            View view;
            if (Integer.parseInt("0") != 0) {
                r = null;
                view = null;
            } else {
                view = mTouchOutsideView;
            }
            view.getGlobalVisibleRect(r);
            if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                mOnTouchOutsideViewListener.onTouchOutside(mTouchOutsideView, ev);
            }
        }
        return false;
    }

    public void closeDrawer() {
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    public void doLocationMonitoring() {
        BaseViewController controller = this.controller;
        if (controller != null) {
            int seed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
                divisor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                factor = 3;
                divisor = seed;
            }
            controller.requestData(LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? StringLookup.lastIndexOf(61, "") : "", 39), null);
        }
    }

    public void disableFocus() {
    }

    @Override
    public void dismissDcsLoadingView() {
        dismissLoadingDialog();
    }

    public void enableFocus() {
    }

    public void fetchCardList() {
        Map<String, Object> map = new HashMap<>();
        int keySeed = LabelStringDecoder.startsWith();
        map.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 122), 3), ApiBitmapUtils.getGetCardDetailsBitmap(getContext()));
        int step;
        BaseViewController baseViewController;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            baseViewController = null;
        } else {
            baseViewController = this.controller;
            step = 14;
        }
        int requestSeed;
        int requestFactor;
        int requestDivisor;
        if (step != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestFactor = 4;
            requestDivisor = requestSeed;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        baseViewController.requestData(LabelStringDecoder.startsWith(requestSeed * requestFactor % requestDivisor != 0
                ? StringLookup.lastIndexOf(60, "") : "", 3), map);
    }

    public void findUs(int launchMode) {
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (isGooglePlayServicesAvailable == ConnectionResult.SUCCESS) {
            if (!getResources().getBoolean(R.bool.app_nonGoogleAtmLocator_enabled)) {
                if (launchMode == 0) {
                    Intent intent = new Intent(getApplicationContext(), FindUsActivity.class);
                    StartActivityForResultWrapper startActivityForResultWrapper;
                    if (Integer.parseInt("0") != 0) {
                        startActivityForResultWrapper = null;
                        intent = null;
                    } else {
                        startActivityForResultWrapper = getStartActivityForResultWrapper();
                    }
                    startActivityForResultWrapper.launch(intent, 0, this);
                } else if (1 == launchMode) {
                    Intent intent = new Intent(getContext(), FindUsActivity.class);
                    int keySeed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 32), -70), 1);
                    startActivity(intent);
                }
            } else {
                try {
                    int nameSeed = LabelStringDecoder.startsWith();
                    String className;
                    if (nameSeed * 4 % nameSeed == 0) {
                        className = "";
                    } else {
                        className = StringLookup.lastIndexOf(58, "");
                    }
                    // The custom ATM locator is loaded by reflection
                    ((CustomATMLocatorInterface) Class.forName(Integer.parseInt("0") == 0
                            ? LabelStringDecoder.startsWith(className, 5) : className).newInstance())
                            .startActivity(getApplicationContext(), launchMode);
                } catch (ClassNotFoundException | java.lang.InstantiationException | IllegalAccessException e) {
                }
            }
        } else {
            showGooglePlayServiceErrorDialog(isGooglePlayServicesAvailable, false, false);
        }
    }

    public <T extends View> T findViewById(int id) {
        try {
            return rootView.findViewById(id);
        } catch (BaseFragment$IOException e) {
            return null;
        }
    }

    public void finish() {
        try {
            getActivity().finish();
        } catch (BaseFragment$IOException e) {
        }
    }

    public void getApiKeyDetails() {
        BaseViewController controller = this.controller;
        int guard = Integer.parseInt("0");
        int factor = 5;
        int step;
        int key;
        if (guard != 0) {
            step = 5;
            key = 1;
        } else {
            key = -15;
            step = 13;
        }
        int seed;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
        } else {
            factor = 1;
            seed = 1;
        }
        controller.requestData(StringLookup.lastIndexOf(key,
            seed * factor % seed != 0 ? LabelStringDecoder.startsWith("", 1) : ""), null);
    }

    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        } else if (MCSApplicationInstance.getCurrentActivity() != null) {
            return MCSApplicationInstance.getCurrentActivity().getApplicationContext();
        } else if (MCSApplicationInstance.getInstance() != null) {
            return MCSApplicationInstance.getInstance();
        } else {
            int guard = Integer.parseInt("0");
            int factor = 1;
            int seed;
            int divisor;
            int multiplier;
            if (guard != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                multiplier = 5;
                divisor = seed;
            }
            String tag;
            if (seed * multiplier % divisor != 0) {
                tag = StringLookup.lastIndexOf(41, "");
            } else {
                tag = "";
            }
            int guard2 = Integer.parseInt("0");
            int step = 4;
            if (guard2 == 0) {
                tag = LabelStringDecoder.startsWith(tag, 4);
                step = 15;
            }
            int multiplier2;
            int divisor2;
            if (step != 0) {
                factor = LabelStringDecoder.startsWith();
                multiplier2 = 2;
                divisor2 = factor;
            } else {
                multiplier2 = 1;
                divisor2 = 1;
            }
            logger.error(tag,
                LabelStringDecoder.startsWith(factor * multiplier2 % divisor2 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 94), 45));
            return null;
        }
    }

    public String getBaseURL() {
        try {
            return OnDotAppUtils.getBaseUrl(getContext());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Builds the full server URL from the stored base URL, the deployment type, the user's FI token and the given path.
     */
    public String getBaseURLBuilt(String X_URL) {
        StringBuilder x = new StringBuilder();
        String guardText = "0";
        int guard = Integer.parseInt("0");
        String deploymentType = null;
        int step;
        Context context;
        if (guard != 0) {
            step = 5;
            x = null;
            context = null;
        } else {
            context = this.getActivity();
            step = 3;
        }
        int factor = 1;
        int seed;
        int divisor;
        int multiplier;
        if (step != 0) {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            multiplier = 4;
        } else {
            seed = 1;
            divisor = 1;
            multiplier = 1;
        }
        String encodedPrefsName;
        if (seed * multiplier % divisor == 0) {
            encodedPrefsName = "";
        } else {
            encodedPrefsName = LabelStringDecoder.startsWith("", 104);
        }
        String prefsName = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(encodedPrefsName, -2) : encodedPrefsName;
        int offset = 0;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int keySeed = LabelStringDecoder.startsWith();
        String api_url = preferences.getString(LabelStringDecoder.startsWith(keySeed * 4 % keySeed != 0
                ? StringLookup.lastIndexOf(124, "") : "", 43),
            CardAppServerConfigManager.getInstance().getBaseUrl());
        int guard2 = Integer.parseInt("0");
        int branch = 7;
        String altGuardText = "0";
        String base_url;
        String guardText2;
        int step2;
        if (guard2 != 0) {
            base_url = api_url;
            guardText2 = "0";
            api_url = null;
            step2 = 7;
        } else {
            base_url = "";
            guardText2 = "0";
            step2 = 12;
        }
        Resources res;
        if (step2 != 0) {
            res = getResources();
            guardText2 = "0";
        } else {
            base_url = null;
            res = null;
        }
        int typeSeed;
        if (Integer.parseInt(guardText2) != 0) {
            typeSeed = 1;
        } else {
            deploymentType = res.getString(R.string.app_server_deploymentType_value);
            typeSeed = LabelStringDecoder.startsWith();
        }
        if (deploymentType.equalsIgnoreCase(LabelStringDecoder.startsWith(typeSeed * 2 % typeSeed != 0
                ? StringLookup.lastIndexOf(122, "") : "", 34))) {
            base_url = getResources().getString(R.string.app_server_deploymentType_value);
        }

        x.append(api_url);
        if (Integer.parseInt("0") == 0) {
            x.append(base_url);
            factor = LabelStringDecoder.startsWith();
        }
        String separator;
        if (factor * 3 % factor == 0) {
            separator = "";
        } else {
            separator = LabelStringDecoder.startsWith("", 88);
        }
        if (Integer.parseInt("0") != 0) {
            branch = 13;
            altGuardText = "0";
        } else {
            separator = LabelStringDecoder.startsWith(separator, 48);
        }
        if (branch != 0) {
            x.append(separator);
            x.append(MCSUserModel.getSharedInstance(getContext()).getFiToken());
        } else {
            offset = branch + 14;
            guardText = altGuardText;
        }
        int tail;
        if (Integer.parseInt(guardText) != 0) {
            tail = offset + 12;
        } else {
            x.append("");
            tail = offset + 4;
        }
        if (tail != 0) {
            x.append(X_URL);
        }
        return x.toString();
    }


    public int getBitMapPosOfCap(List<Object> arrayListcap, String key) {
        int pos = -1;
        for (Object flag : arrayListcap) {
            Map<Object, Object> map_flag = (Map<Object, Object>) flag;
            int nameSeed = LabelStringDecoder.startsWith();
            if (map_flag.get(LabelStringDecoder.startsWith(nameSeed * 2 % nameSeed != 0
                    ? StringLookup.lastIndexOf(113, "") : "", 6)).toString().equalsIgnoreCase(key)) {
                int posSeed = LabelStringDecoder.startsWith();
                pos = Integer.valueOf(map_flag.get(LabelStringDecoder.startsWith(posSeed * 3 % posSeed != 0
                    ? StringLookup.lastIndexOf(117, "") : "", 1269)).toString());
                break;
            }
        }
        return pos;

    }

    public MCSCustomDialog getBlockingMsgDialog() {
        return blockingMsgDialog;
    }

    /**
     * Get bitmap for a branding image read from the cache, scaled down to the card width.
     */
    public Bitmap getBrandingImages(String imageName) {
        String guardText = "0";
        BitmapFactory.Options options = null;
        if (TextUtils.isEmpty(imageName)) {
            return null;
        }
        //get application path
        File path = new File(getApplicationContext().getFilesDir(),
            getApplicationContext().getResources().getString(R.string.app_appName_value));
        int step = 10;
        byte[] data;

        //read the image
        try {
            File image = getFile(path, imageName);
            data = OnDotFileSystemUtils.readImageFromCache(image);
        } catch (Exception e) {
            int logStep;
            MCSLogger errorLogger;
            int keyPart;
            int keyFactor;
            if (Integer.parseInt("0") != 0) {
                logStep = 7;
                errorLogger = null;
                keyPart = 0;
                keyFactor = 0;
            } else {
                errorLogger = this.logger;
                keyFactor = 55;
                keyPart = 53;
                logStep = 10;
            }
            int seed;
            int key;
            int divisor;
            if (logStep != 0) {
                seed = StringLookup.lastIndexOf();
                key = keyPart * keyFactor;
                divisor = seed;
            } else {
                seed = 1;
                divisor = 1;
                key = 1;
            }
            errorLogger.error(StringLookup.lastIndexOf(key,
                    seed * 4 % divisor == 0 ? "" : StringLookup.lastIndexOf(12, "")),
                e.getMessage());
            data = null;
        }

        if (data == null) {return  null; }
        //Restrict bitmap dimensions
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        String guardText2;
        if (Integer.parseInt("0") != 0) {
            guardText2 = "0";
        } else {
            boundsOptions.inJustDecodeBounds = true;
            step = 11;
            options = boundsOptions;
            guardText2 = "0";
        }
        if (step != 0) {
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            step = 0;
        } else {
            step += 9;
            guardText = guardText2;
        }

        // Calculate inSampleSize
        if (Integer.parseInt(guardText) != 0) {
            step += 4;
        } else {
            options.inSampleSize = calculateInSampleSize(options, getResources().getDimension(R.dimen.card_width),
                getResources().getDimension(R.dimen.card_width));
            step += 6;
        }

        //Decode bitmap with inSampleSize set
        if (step != 0) {
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public BiometricAuthenticator getCardAppBiometricManager() {
        String guardText = "0";
        try {
            if (cardAppBiometricManager == null) {
                // Context is required to start the BiometricPrompt
                BiometricAuthenticator.AuthPromptBuilder builder = new BiometricAuthenticator.AuthPromptBuilder(getActivity());
                int step;
                String altGuardText;
                String text;
                if (Integer.parseInt("0") != 0) {
                    step = 13;
                    altGuardText = "0";
                    text = null;
                } else {
                    text = getString(R.string.app_landing_login_button);
                    step = 15;
                    altGuardText = "0";
                }
                if (step != 0) {
                    builder = builder.setTitle(text);
                    text = getBiometricDescription();
                } else {
                    guardText = altGuardText;
                }
                int cancelTextId;
                Fragment fragment;
                if (Integer.parseInt(guardText) != 0) {
                    cancelTextId = 1;
                    fragment = null;
                } else {
                    builder = builder.setDescription(text);
                    cancelTextId = R.string.app_global_cancel_text;
                    fragment = this;
                }
                cardAppBiometricManager = builder.setNegativeButtonText(fragment.getString(cancelTextId)).build();
            }
            return cardAppBiometricManager;
        } catch (IOException e) {
            return null;
        }
    }

    public CompoundButton getCheckBoxInstance(ViewGroup rootView, boolean isFirstTry) {
        try {
            if (isFirstTry) {
                compoundView = null;//reset every time for fresh lookup
            }
            for (int i = 0; i < rootView.getChildCount(); i++) {
                View v = rootView.getChildAt(i);
                if (v instanceof ViewGroup) {
                    getCheckBoxInstance(((ViewGroup) v), false); // Recursive call.
                } else {
                    if (v instanceof ToggleButton) {
                        compoundView = (CompoundButton) v;
                    }
                }
                // Found your view - look no further:
                if (compoundView != null) {
                    break;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return compoundView;

    }

    public void getClickToCallNumbers() {
        HashMap<String, Object> parameters = new HashMap<>();
        BaseViewController controller;
        int step;
        if (Integer.parseInt("0") != 0) {
            controller = null;
            step = 5;
            parameters = null;
        } else {
            controller = this.controller;
            step = 4;
        }
        int seed;
        int divisor;
        int multiplier;
        if (step != 0) {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            multiplier = 4;
        } else {
            seed = 1;
            multiplier = 1;
            divisor = 1;
        }
        controller.requestData(LabelStringDecoder.startsWith(seed * multiplier % divisor == 0 ? ""
            : LabelStringDecoder.startsWith("", 10), 4), parameters);
    }

    public int getColor(int id) {
        int color = 0;
        try {
            color = getContext().getColor(id);
        } catch (IOException e) {
            // fall back to 0
        }
        return color;
    }

    public BaseViewController getController() {
        return controller;
    }

    public Object getDisplayFields(String key, String type) {
        int guard = Integer.parseInt("0");
        Context context = null;
        int step;
        BaseFragment tempBaseFrag;
        AssetsSingleton assets;
        Object fallback;
        if (guard != 0) {
            step = 11;
            tempBaseFrag = null;
            assets = null;
            fallback = null;
        } else {
            assets = AssetsSingleton.getSharedInstance();
            fallback = "";
            tempBaseFrag = this;
            step = 9;
        }
        int seed;
        if (step != 0) {
            context = tempBaseFrag.getApplicationContext();
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String category;
        if (seed * 4 % seed != 0) {
            category = StringLookup.lastIndexOf(102, "");
        } else {
            category = "";
        }
        Map tempMap = assets.getAssetsForCategoryWithGroupId(context,
            Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(category, 39) : category, type);
        if (tempMap == null) {
            return "";
        }
        if (tempMap.containsKey(key)) {
            return tempMap.get(key);
        }
        return fallback;
    }

    public ActivityResultLauncher<Intent> getDynamicLinkWebViewResultLauncher() {
        return dynamicLinkWebViewResultLauncher;
    }

    // Picks the link source by request type, then reports the cached groups sorted by tab order.
    public void getDynamicLinks(String tabPageUniqueName,
                                String requestName,
                                String responseName,
                                DynamicLinkListCompleteListener dynamicLinkListCompletionInterface) {

        int one = StringLookup.lastIndexOf();
        if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(94
                , (one * 2) % one == 0 ? "" : LabelStringDecoder.startsWith("", 65)))) {
            DynamicLinkManager.getInstance().getLinksForSubscriber(requestName, responseName, dynamicLinkListCompletionInterface);
        } else {
            int two = StringLookup.lastIndexOf();
            if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(5,
                    (two * 4) % two != 0 ? LabelStringDecoder.startsWith("", 70) : ""))) {
                DynamicLinkManager.getInstance().getLinksForSubscriber(requestName, responseName, dynamicLinkListCompletionInterface);
            } else {
                int threeValue = StringLookup.lastIndexOf();
                if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(35, (threeValue * 4) % threeValue != 0 ? LabelStringDecoder.startsWith("", 61) : ""))) {
                    DynamicLinkManager.getInstance().getLinksForTransactions(requestName, responseName, dynamicLinkListCompletionInterface);
                } else {
                    int fourValue = StringLookup.lastIndexOf();
                    if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(1591, (fourValue * 4) % fourValue != 0 ? LabelStringDecoder.startsWith("", 79) : ""))) {
                        DynamicLinkManager.getInstance().getLinksForPayments(requestName, responseName, dynamicLinkListCompletionInterface);
                    } else {
                        int fiveValue = StringLookup.lastIndexOf();
                        if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(4, ((fiveValue * 3) % fiveValue != 0) ?
                                StringLookup.lastIndexOf(74, "") : ""))) {
                            DynamicLinkManager.getInstance().getLinksForConfirmationPage(requestName, responseName, dynamicLinkListCompletionInterface);
                        } else {
                            int sixValue = StringLookup.lastIndexOf();
                            if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(441, (sixValue * 2) % sixValue != 0 ?
                                    StringLookup.lastIndexOf(24, "") : ""))) {
                                DynamicLinkManager.getInstance().getLinksForConfirmationPage(requestName, responseName, dynamicLinkListCompletionInterface);
                            } else {
                                int sevenValue = StringLookup.lastIndexOf();
                                if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(3, (sevenValue * 2) % sevenValue != 0 ?
                                        LabelStringDecoder.startsWith("", 115) : ""))) {
                                    DynamicLinkManager.getInstance().getLinksForConfirmationPage(requestName, responseName, dynamicLinkListCompletionInterface);
                                } else {
                                    if (TextUtils.isEmpty(responseName)) {
                                        DynamicLinkManager.getInstance().getLinksForAllCards(requestName, responseName, dynamicLinkListCompletionInterface);
                                    } else {
                                        DynamicLinkManager.getInstance().getLinksForCard(requestName, responseName, dynamicLinkListCompletionInterface);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        List<DynamicLinkPageGroup> linkspagegroup = DynamicLinkManager.getInstance().getDynamicLinkPageGroup(requestName, responseName);
        if (Integer.parseInt("0") == 0) {
            Collections.sort(linkspagegroup, (tabType1, tabType2) -> {
                int tabOrder1 = tabType1.getTabOrder();
                int tabOrder2 = tabType2.getTabOrder();
                return Integer.compare(tabOrder1, tabOrder2);
            });
        } else {
            linkspagegroup = null;
        }
        dynamicLinkListCompletionInterface.onDynamicListFetchComplete(requestName, linkspagegroup, false);

    }


    public List<DynamicLinkPageGroup> getDynamicLinksFromCache(String tabPageUniqueName,
                                                               String requestName,
                                                               String responseName) {
        List<DynamicLinkPageGroup> linkspagegroup;
        try {
            linkspagegroup = DynamicLinkManager.getInstance().getDynamicLinkPageGroup(requestName, responseName);
            return linkspagegroup;
        } catch (BaseFragment$IOException e) {
            return null;
        }

    }

    public int getIconIdFromAttributeRes(int resId) {
        TypedValue outValue = new TypedValue();
        Context context;
        int branch;
        if (Integer.parseInt("0") != 0) {
            context = null;
            branch = 14;
            outValue = null;
        } else {
            context = getActivity();
            branch = 8;
        }
        if (branch != 0) {
            context.getTheme().resolveAttribute(resId, outValue, true);
        }
        return outValue.resourceId;
    }

    public Intent getIntent() {
        try {
            if (getActivity() != null) {
                return getActivity().getIntent();
            } else {
                return null;
            }
        } catch (BaseFragment$IOException e) {
            return null;
        }

    }

    public String getListDisclaimerMessage() {
        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
        int factor;
        int divisor;
        Context context;
        if (Integer.parseInt("0") != 0) {
            factor = 1;
            divisor = 1;
            context = null;
        } else {
            context = getContext();
            divisor = LabelStringDecoder.startsWith();
            factor = divisor;
        }
        String encodedCode;
        if (factor * 2 % divisor != 0) {
            encodedCode = LabelStringDecoder.startsWith("", 79);
        } else {
            encodedCode = "";
        }
        String disclaimerMsgCode = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(encodedCode, 48) : encodedCode;
        String strMsgToReturn = assetsSingleton.getDisaplaybleMessage(context
                , disclaimerMsgCode, null);
        if (!(strMsgToReturn == null)) {
            if (strMsgToReturn.length() > 0) {
                int seed = LabelStringDecoder.startsWith();
                if (strMsgToReturn.contains(LabelStringDecoder.startsWith(
                        seed * 4 % seed != 0 ? StringLookup.lastIndexOf(113, "") : "", 44))) {
                    strMsgToReturn = AssetsSingleton.getDynamicMessageText(strMsgToReturn, new HashMap<String, Object>());
                }
            }
        }

        return strMsgToReturn;
    }

    public Dialog getLoadingDialog() {
        return loadingSpinnerDialog;
    }

    public Map<String, Object> getLocationMonitoringData(Map<String, Object> dataMap) {
        HashMap<String, Object> locationMonitoringMap = new HashMap<String, Object>();
        HashMap<String, Object> responseDataMap = parseResponseData(dataMap);
        if (responseDataMap != null) {
            int seed = StringLookup.lastIndexOf();
            if (responseDataMap.containsKey(StringLookup.lastIndexOf(121, (seed * 5) % seed == 0 ? "" : StringLookup.lastIndexOf(7, "")))) {
                int seed1 = StringLookup.lastIndexOf();
                locationMonitoringMap = (HashMap<String, Object>) responseDataMap.get(StringLookup.lastIndexOf(121, (seed1 * 4) % seed1 != 0 ? LabelStringDecoder.startsWith("", 59) : ""));
            }
        }

        return locationMonitoringMap;
    }

    public Map<String, Object> getLocationMonitoringReasons(Map<String, Object> dataMap) {
        HashMap<String, Object> locationMonitoringMap = new HashMap<String, Object>();
        HashMap<String, Object> responseDataMap = parseResponseData(dataMap);
        if (responseDataMap != null) {
            int seed = LabelStringDecoder.startsWith();
            if (responseDataMap.containsKey(LabelStringDecoder.startsWith((seed * 4) % seed == 0 ? "" : StringLookup.lastIndexOf(109, ""), 3))) {
                int seed1 = LabelStringDecoder.startsWith();
                locationMonitoringMap = (HashMap<String, Object>) responseDataMap.get(LabelStringDecoder.startsWith((seed1 * 3) % seed1 == 0 ? "" : LabelStringDecoder.startsWith("", 66), 323));
            }
        }

        return locationMonitoringMap;
    }

    public String getMessageCode(Map<String, Object> responseMap) {
        String messageCode;
        int seed = StringLookup.lastIndexOf();
        if (isKeyValueExist(responseMap, StringLookup.lastIndexOf(153, (seed * 2) % seed != 0 ? StringLookup.lastIndexOf(61, "") : ""))) {
            int seed1 = StringLookup.lastIndexOf();
            if (responseMap.get(StringLookup.lastIndexOf(111, (seed1 * 4) % seed1 != 0 ? StringLookup.lastIndexOf(107, "") : "")) instanceof android.R.integer) {
                int seed2 = StringLookup.lastIndexOf();
                Object codeValue = responseMap.get(StringLookup.lastIndexOf(41, (seed2 * 5) % seed2 != 0 ? StringLookup.lastIndexOf(62, "") : ""));
                messageCode = String.valueOf(Integer.parseInt("0") == 0 ? ((Integer) codeValue).intValue() : 1);
            } else {
                int seed2 = StringLookup.lastIndexOf();
                messageCode = responseMap.get(StringLookup.lastIndexOf(160, (seed2 * 3) % seed2 != 0 ? LabelStringDecoder.startsWith("", 123) : ""))
                        .toString().trim();
            }
        } else {
            messageCode = "";
        }
        return messageCode;
    }

    public String getMessageContent(Map<String, Object> responseMap, String defaultValue) {
        String messageContent = "";
        if (responseMap == null) {
            return "";
        }
        int logSeed = 1;
        // A non-empty direct message wins; otherwise the message is looked up by its code.
        directMessage:
        {
            try {
                int seed = LabelStringDecoder.startsWith();
                if (isKeyValueExist(responseMap, LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                        : StringLookup.lastIndexOf(69, ""), 205))) {
                    int seed1 = LabelStringDecoder.startsWith();
                    if (responseMap.get(LabelStringDecoder.startsWith(seed1 * 4 % seed1 != 0
                            ? StringLookup.lastIndexOf(71, "") : "", 5)).toString().length() > 0) {
                        int seed2 = LabelStringDecoder.startsWith();
                        messageContent = responseMap.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 != 0
                                ? StringLookup.lastIndexOf(61, "") : "", 22)).toString();
                        break directMessage;
                    }
                }
                int seed1 = LabelStringDecoder.startsWith();
                if (isKeyValueExist(responseMap, LabelStringDecoder.startsWith(seed1 * 5 % seed1 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 30), 119))) {
                    String displayMsgCode;
                    int seed2 = LabelStringDecoder.startsWith();
                    if (responseMap.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 == 0 ? ""
                            : StringLookup.lastIndexOf(109, ""), 146)) instanceof android.R.integer) {
                        int seed3 = LabelStringDecoder.startsWith();
                        Object displayMsgCode1 = responseMap.get(LabelStringDecoder.startsWith(seed3 * 2 % seed3 == 0 ? ""
                                : LabelStringDecoder.startsWith("", 126), 341));
                        displayMsgCode = String.valueOf(Integer.parseInt("0") == 0 ? ((Integer) displayMsgCode1).intValue() : 1);
                    } else {
                        int seed3 = LabelStringDecoder.startsWith();
                        displayMsgCode = responseMap.get(LabelStringDecoder.startsWith(seed3 * 3 % seed3 == 0 ? ""
                                : LabelStringDecoder.startsWith("", 94), 41)).toString().trim();
                    }

                    AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
                    messageContent = assetsSingleton.getDisaplaybleMessage(getApplicationContext(), displayMsgCode, defaultValue);
                    int seed3 = LabelStringDecoder.startsWith();
                    if (responseMap.containsKey(LabelStringDecoder.startsWith(seed3 * 5 % seed3 != 0
                            ? LabelStringDecoder.startsWith("", 46) : "", -89))
                            && messageContent != null) {
                        int seed4 = LabelStringDecoder.startsWith();
                        if (messageContent.contains(LabelStringDecoder.startsWith(seed4 * 5 % seed4 == 0 ? ""
                                : StringLookup.lastIndexOf(118, ""), -39))) {
                            int seed5 = LabelStringDecoder.startsWith();
                            messageContent = AssetsSingleton.getDynamicMessageText(messageContent,
                                    responseMap.get(LabelStringDecoder.startsWith(seed5 * 2 % seed5 == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 80), -96)));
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
                        : StringLookup.lastIndexOf(2, ""), 6), e.getMessage());
            }
        }
        if (TextUtils.isEmpty(messageContent)) {
            messageContent = getString(R.string.app_global_serverUnreachable_text);
        }
        return messageContent;
    }

    public String getOpId(Map<String, Object> responseMap) {
        String opId;
        int seed = StringLookup.lastIndexOf();
        if (isKeyValueExist(responseMap, StringLookup.lastIndexOf(6, (seed * 4) % seed != 0 ? StringLookup.lastIndexOf(26, "") : ""))) {
            int seed1 = StringLookup.lastIndexOf();
            opId = responseMap.get(StringLookup.lastIndexOf(4, (seed1 * 4) % seed1 != 0 ? StringLookup.lastIndexOf(120, "") : "")).toString();
        } else {
            opId = "";
        }
        return opId;
    }

    public Cursor getPasscodeQueryCursor() {
        // Column names and lookup keys are decoded at runtime
        String[] result = new String[4];
        int check = StringLookup.lastIndexOf();
        result[0] = StringLookup.lastIndexOf(60, check * 4 % check != 0 ? StringLookup.lastIndexOf(25, "") : "");
        check = StringLookup.lastIndexOf();
        result[1] = StringLookup.lastIndexOf(112, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 63) : "");
        check = StringLookup.lastIndexOf();
        result[2] = StringLookup.lastIndexOf(47, check * 4 % check != 0 ? StringLookup.lastIndexOf(32, "") : "");
        check = StringLookup.lastIndexOf();
        result[3] = StringLookup.lastIndexOf(47, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 53));

        ContentResolver contentResolver = getActivity().getContentResolver();
        StringBuilder builder = new StringBuilder();
        builder.append(PasscodeProvider.CONTENT_URI);
        builder.append("");
        String credentials = MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials();
        Uri selectedContacts = Uri.parse(builder.append(credentials).toString());
        return contentResolver.query(selectedContacts, result, null, null, null);
    }

    public DcsServicesUtilsController getPendingDcsApplications(Activity context, DcsServicesCallBack dcsServicesCallBack) {
        try {
            return DcsManager.getInstance().getDcsPendingApplications(context, dcsServicesCallBack);
        } catch (IOException unused) {
            return null;
        }
    }

    public DialogClickListener getPlayStoreAlert(final Context context) {
        DialogClickListener dialogClickListener = null;
        try {
            dialogClickListener = new PlayStoreRedirectListener(this, context);
            return dialogClickListener;
        } catch (IOException e) {
            return dialogClickListener;
        }
    }

    public Map<String, Object> getPrimaryDevicePostData() {
        int[] ints = new int[1];
        ints[0] = 8;
        int deviceId = OnDotApiUtils.getBitmapValue(ints);
        Map<String, Object> primaryData = new HashMap<>();
        Map<String, Object> deviceWrapper = new HashMap<>();
        String uniqueId = OnDotApiUtils.getDeviceUniqueId(getContext());
        Map<String, Object> deviceData = new HashMap<>();
        int check = StringLookup.lastIndexOf();
        deviceData.put(StringLookup.lastIndexOf(113, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 115)), uniqueId);
        check = StringLookup.lastIndexOf();
        deviceData.put(StringLookup.lastIndexOf(151, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(51, "")), CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
        check = StringLookup.lastIndexOf();
        deviceWrapper.put(StringLookup.lastIndexOf(103, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(120, "")), deviceData);
        check = StringLookup.lastIndexOf();
        primaryData.put(StringLookup.lastIndexOf(27, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(18, "")), deviceId);
        check = StringLookup.lastIndexOf();
        primaryData.put(StringLookup.lastIndexOf(-8, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 74) : ""), deviceWrapper);

        return primaryData;
    }

    public String getProcessorName() {
        Context context = getActivity();
        int check = LabelStringDecoder.startsWith();
        String prefsSeed = check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 103);
        SharedPreferences sharedPreferences = context.getSharedPreferences(LabelStringDecoder.startsWith(prefsSeed, 583), Context.MODE_PRIVATE);
        check = LabelStringDecoder.startsWith();
        return sharedPreferences.getString(LabelStringDecoder.startsWith(check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 40) : "", 1705), "");
    }

    public Resources getResources1() {
        try {
            if (this.res == null) {
                this.res = new Res(super.getResources(), getApplicationContext());
            }
            return this.res;
        } catch (Exception e) {
            return super.getResources();
        }
    }

    public Map<String, Object> getResponseData(Map<String, Object> fullResponse) {
        if (fullResponse == null) {
            return fullResponse;
        }
        Map<String, Object> response = null;
        try {
            int check = StringLookup.lastIndexOf();
            Object data = fullResponse.get(StringLookup.lastIndexOf(1617, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(78, "")));
            if (data instanceof Map) {
                response = (Map<String, Object>) data;
            }
        } catch (IOException e) {
        }
        return response;
    }

    public StartActivityForResultWrapper getStartActivityForResultWrapper() {
        return startActivityForResultWrapper;
    }

    public int getStatusCode(Map<String, Object> map) {
        try {
            int check = StringLookup.lastIndexOf();
            if (isKeyValueExist(map, StringLookup.lastIndexOf(1225, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 72) : ""))) {
                check = StringLookup.lastIndexOf();
                return Integer.parseInt(map.get(StringLookup.lastIndexOf(13, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(54, ""))).toString());
            }
        } catch (ClassCastException e) {
            int check = StringLookup.lastIndexOf();
            int errorCode = (Integer) map.get(StringLookup.lastIndexOf(3, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 88)));
            check = StringLookup.lastIndexOf();
            this.logger.error(StringLookup.lastIndexOf(15, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 126)), e.getMessage(), e);
            return errorCode;
        } catch (Exception e2) {
            int check = StringLookup.lastIndexOf();
            this.logger.error(StringLookup.lastIndexOf(881 / 155, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(64, "")), e2.getMessage(), e2);
        }
        return -1;
    }

    public void handleBackPressForNotificationFlow() {
        try {
            if (OnDotAppUtils.isSDKMode() && isLaunchByPushNotification()) {
                Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(getContext());
                landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(landingPageIntent);
            }
        } catch (IOException unused) {
        }
    }

    public void handleDynamicLinkClick(DynamicLink dynamicLink, Object value) {
        if (dynamicLink != null) {
            DynamicLinkManager.getInstance().setCurrentDynamicLick(dynamicLink, value);
            if (DynamicLinkManager.getInstance().isDynamicLinkDialogAvailable(dynamicLink.getPreAction())) {
                DynamicLinkAction dynamicLinkAction = dynamicLink.getPreAction();
                DynamicLinkShowDialog dialog = dynamicLinkAction.getDynamicLinkShowDialog();
                String actionTitle = dialog.getActionTitle();
                String title = TextUtils.isEmpty(actionTitle) ? getResources().getString(R.string.app_appName_value) : actionTitle;
                showPreActionDialog(dynamicLink, title, dynamicLinkAction.getDynamicLinkShowDialog().getActionDescription(), dynamicLinkAction.getDynamicLinkShowDialog().getActionPositiveButtonLabel(), dynamicLinkAction.getDynamicLinkShowDialog().getActionNegativeButtonLabel());
                return;
            }
            handlePreAction(dynamicLink);
        }
    }

    public void handleGenericSSLUrlResponse(Map<String, Object> response) {
        dismissLoadingDialog();
        ArrayList<HashMap> responseBeanList;
        String urlFromApiResponse = null;
        if (response != null) {
            int check = LabelStringDecoder.startsWith();
            responseBeanList = (ArrayList<HashMap>) response.get(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(23, ""), 15));
            for (HashMap responseMap : responseBeanList) {
                int keyCheck = LabelStringDecoder.startsWith();
                if (responseMap.containsKey(LabelStringDecoder.startsWith(keyCheck * 5 % keyCheck != 0 ? LabelStringDecoder.startsWith("", 87) : "", -4))) {
                    keyCheck = LabelStringDecoder.startsWith();
                    urlFromApiResponse = responseMap.get(LabelStringDecoder.startsWith(keyCheck * 2 % keyCheck != 0 ? LabelStringDecoder.startsWith("", 122) : "", -23)).toString();
                }
            }
        }
        if (urlFromApiResponse == null || urlFromApiResponse.isEmpty()) {
            showToast(getString(R.string.app_global_something_went_wrong_text), false, false);
        } else {
            launchDynamicLinkWebView(DynamicLinkManager.getInstance().getCurrentDynamicLick(), urlFromApiResponse);
        }
    }

    public void handleIntent(int resultCode, String str) {
        final Intent intent;
        try {
            if (resultCode == -1 || resultCode == 2) {
                if (str.length() > 0) {
                    showToast(str, false);
                }
            } else if (resultCode == 0) {
                requestData();
                intent = new Intent();
                // extra keys are decoded at runtime
                int decoderKey = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(decoderKey * 3 % decoderKey != 0
                        ? LabelStringDecoder.startsWith("", 7) : "", 5), str);
                setResult(RESULT_CODE_PRIMARY_DEVICE, intent);
                finish();
            }
        } catch (FragmentException e) {
        }
    }

    public void handleLocationMonitoringResponse(Map<String, Object> params) {
        boolean sendResponse = false;
        boolean isPermissionDenied = false;
        Map<String, Object> allowLocationMonitoring = getLocationMonitoringData(params);
        Map<String, Object> crmList = getLocationMonitoringReasons(params);
        if (allowLocationMonitoring != null) {
            for (Map.Entry<String, Object> entry : allowLocationMonitoring.entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue())) {
                    sendResponse = true;
                    break;
                }
            }

            for (Map.Entry<String, Object> entry : crmList.entrySet()) {
                String key = entry.getKey();
                if (OnDotAppUtils.encodeValue(key).equalsIgnoreCase(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials())) {
                    int value = Integer.parseInt(entry.getValue().toString());
                    if (OnDotApiUtils.isFlagSet(value, 2)) {
                        isPermissionDenied = true;
                        break;
                    }
                }
            }

            if (sendResponse && isPermissionDenied) {
                handleLocationStuff(true);
            } else {
                handleLocationStuff(false);
            }
        }
    }

    public void handleLocationStuff(boolean isForeground) {
        try {
            if (isForeground) {
                startLocationService(false, true);
            } else {
                stopLocationService();
            }
        } catch (FragmentException e) {
        }
    }



    public void handleLogout(boolean isTermsAccepted, boolean isDeviceChanged, String pageType, String referralLink) {

        if (getActivity() instanceof LandingPageActivity || isVisible() == false) {
            MCSUserModel.getSharedInstance(getContext()).resetValues();
            clearOndotNonPerisitentPref();
            return;
        }

        if (MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() != null) {
            Intent terms = new Intent(getActivity(), LandingScreenActivity.class);
            terms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            int decoderKey = StringLookup.lastIndexOf();
            terms.putExtra(StringLookup.lastIndexOf(74, decoderKey * 4 % decoderKey == 0 ? ""
                    : StringLookup.lastIndexOf(18, "")), 1);
            if (pageType != null) {
                int pageTypeKey = StringLookup.lastIndexOf();
                terms.putExtra(StringLookup.lastIndexOf(155, pageTypeKey * 2 % pageTypeKey == 0 ? ""
                        : StringLookup.lastIndexOf(121, "")), pageType);
            }
            if (referralLink != null) {
                int referralKey = StringLookup.lastIndexOf();
                terms.putExtra(StringLookup.lastIndexOf(40, referralKey * 3 % referralKey != 0
                        ? StringLookup.lastIndexOf(41, "") : ""), referralLink);
            }
            int deviceChangedKey = StringLookup.lastIndexOf();
            terms.putExtra(StringLookup.lastIndexOf(83, deviceChangedKey * 4 % deviceChangedKey == 0 ? ""
                    : LabelStringDecoder.startsWith("", 122)), isDeviceChanged);
            int termsKey = StringLookup.lastIndexOf();
            terms.putExtra(StringLookup.lastIndexOf(209, termsKey * 5 % termsKey == 0 ? ""
                    : StringLookup.lastIndexOf(106, "")), isTermsAccepted);
            startActivity(terms);
        }

    }

    public void hideKeyBoard() {
        View view = null;
        try {
            view = getActivity().getCurrentFocus();
            if (view != null) {
                Context context = MCSApplicationInstance.getInstance();
                int decoderKey = StringLookup.lastIndexOf();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(
                        StringLookup.lastIndexOf(5, decoderKey * 3 % decoderKey == 0 ? ""
                                : StringLookup.lastIndexOf(95, "")));
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (FragmentException e) {
        }
    }

    public void initDataAndUI(final boolean autoRequest) {
        final ImageView menuCloseButton;
        isOtherAppLaunched = false;
        navigationView = (NavigationView) findViewById(R.id.nav_view);

        // Shows the app name and version in the menu
        txtMenuAppVersion = navigationView.findViewById(R.id.version);
        if (txtMenuAppVersion != null) {
            StringBuilder menuItemVersionBuilder = new StringBuilder();
            menuItemVersionBuilder.append(String.format(getString(R.string.menu_versionNumberPrefix), getString(R.string.app_appName_value)))
                    .append(getString(R.string.app_product_version));
            txtMenuAppVersion.setText(menuItemVersionBuilder.toString());

            StringBuilder versionDesc = new StringBuilder();
            versionDesc.append(String.format(getString(R.string.menu_versionNumberPrefix), getString(R.string.app_appName_value)))
                    .append(getString(R.string.app_product_version));
            txtMenuAppVersion.setContentDescription(versionDesc.toString());
        }

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        menuCloseButton = (ImageView) findViewById(R.id.menu_drawer_close_button);
        menuCloseButton.setOnClickListener(view -> onCloseDrawerClick(view) );
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (getActivity() instanceof LandingPageActivity) {
            isLandingPageStart = true;
        } else {
            isLandingPageStart = false;
        }

        if (autoRequest) {
            requestData();
        }
    }

    public void initLoader(int[] loaders) {
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        for (int loaderID : loaders) {
            loaderManager.initLoader(loaderID, null, this);
        }
    }

    public void invokeSSLURL(DynamicLink template) {
        if (controller == null) {
            controller = new CardsViewController(getActivity(), this);
        }
        int decoderKey = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(35, decoderKey * 4 % decoderKey != 0
                ? StringLookup.lastIndexOf(53, "") : ""), DynamicLinkManager.getInstance().getPostParams(template));
    }

    public boolean isAppInstalled(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public boolean isCapability(List<Object> entries, int property, int checkbox, String userData) {
        boolean blnCheckOnly = false;

        if (entries == null || entries.isEmpty()) {
            return blnCheckOnly;
        }

        int key = -1;

        for (Object item : entries) {
            Map entry = (Map) item;
            int nameKey = StringLookup.lastIndexOf();
            if (entry.get(StringLookup.lastIndexOf(5, nameKey * 4 % nameKey != 0
                    ? LabelStringDecoder.startsWith("", 9) : "")).toString().equalsIgnoreCase(userData)) {
                int formatKey = StringLookup.lastIndexOf();
                if (entry.get(StringLookup.lastIndexOf(106, formatKey * 4 % formatKey != 0
                        ? LabelStringDecoder.startsWith("", 76) : "")).toString().contains("")) {
                    int valueKey = StringLookup.lastIndexOf();
                    Double doubleKey = Double.parseDouble(entry.get(StringLookup.lastIndexOf(33,
                            valueKey * 3 % valueKey == 0 ? "" : StringLookup.lastIndexOf(99, ""))).toString());
                    key = doubleKey.intValue();
                } else {
                    int valueKey = StringLookup.lastIndexOf();
                    key = Integer.valueOf(entry.get(StringLookup.lastIndexOf(6,
                            valueKey * 2 % valueKey == 0 ? "" : LabelStringDecoder.startsWith("", 45))).toString()).intValue();
                }
                break;
            }
        }

        if (key != -1 && OnDotApiUtils.isFlagSet(property, key) && OnDotApiUtils.isFlagSet(checkbox, key)) {
            blnCheckOnly = true;
        }

        return blnCheckOnly;

    }

    public boolean isKeyValueExist(Map<String, Object> map, String key) {
        boolean isValueExist = false;
        if (map != null && map.containsKey(key) && map.get(key) != null) {
            isValueExist = true;
        }
        return isValueExist;
    }

    public boolean isLaunchByPushNotification() {
        boolean isLatchPush = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            int decoderKey = LabelStringDecoder.startsWith();
            if (500 == getIntent().getExtras().getInt(LabelStringDecoder.startsWith(decoderKey * 3 % decoderKey == 0
                    ? "" : StringLookup.lastIndexOf(109, ""), -32))) {
                isLatchPush = true;
            }
        }
        return isLatchPush;
    }

    public boolean isLocationPermissionGranted() {
        boolean isLocationPermission = false;
        int decoderKey = LabelStringDecoder.startsWith();
        if (checkPermissionGranted(LabelStringDecoder.startsWith(decoderKey * 2 % decoderKey == 0
                ? "" : StringLookup.lastIndexOf(27, ""), 1247))) {
            int secondKey = LabelStringDecoder.startsWith();
            if (checkPermissionGranted(LabelStringDecoder.startsWith(secondKey * 5 % secondKey == 0
                    ? "" : StringLookup.lastIndexOf(65, ""), 44))) {
                isLocationPermission = true;
            } else {
                int thirdKey = LabelStringDecoder.startsWith();
                if (checkPermissionGranted(LabelStringDecoder.startsWith(thirdKey * 3 % thirdKey == 0
                        ? "" : LabelStringDecoder.startsWith("", 86), 1287))) {
                    isLocationPermission = true;
                }
            }
        }
        return isLocationPermission;

    }

    public boolean isReadWritableCapability(List<Object> userCapabilities, int readFlag, int writeFlag, String capability) {
        boolean isReadWritable = false;
        if (userCapabilities != null) {
            try {
                if (!userCapabilities.isEmpty()) {

                    int capabilityBitMapPos = getBitMapPosOfCap(userCapabilities, capability);
                    if (capabilityBitMapPos != -1) {
                        if (OnDotApiUtils.isFlagSet(readFlag, capabilityBitMapPos) && OnDotApiUtils.isFlagSet(writeFlag, capabilityBitMapPos))
                            isReadWritable = true;
                        else
                            isReadWritable = false;
                    }
                }
            } catch (BaseFragment$IOException e) {
            }
        }
        return isReadWritable;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public boolean isUserMigrationEnabled() {
        try {
            return ProcessorMigrationUtility.isUserMigrationEnabled(getContext());
        } catch (BaseFragment$IOException e) {
            return false;
        }
    }

    public boolean isValidSession(String session) {
        boolean isValid = false;
        try {
            int sessionKey = LabelStringDecoder.startsWith();
            if (session.equalsIgnoreCase(LabelStringDecoder.startsWith(sessionKey * 2 % sessionKey == 0
                    ? "" : LabelStringDecoder.startsWith("", 81), -1))) {
                callRequiredApisOnAppResumeFromBackground(false);
                return true;
            }
            int secondKey = LabelStringDecoder.startsWith();
            if (!session.equalsIgnoreCase(LabelStringDecoder.startsWith(secondKey * 3 % secondKey == 0
                    ? "" : LabelStringDecoder.startsWith("", 13), 315))) {
                int thirdKey = LabelStringDecoder.startsWith();
                if (!session.equalsIgnoreCase(LabelStringDecoder.startsWith(thirdKey * 3 % thirdKey == 0
                        ? "" : LabelStringDecoder.startsWith("", 85), -82))) {
                    return isValid;
                }
            }
            isValid = true;
        } catch (BaseFragment$IOException e) {
        }
        return isValid;
    }

    public void launchDynamicLinkWebView(DynamicLink dynamicLink, String link) {
        int prefixKey = LabelStringDecoder.startsWith();
        boolean isAbsoluteLink = link.startsWith(LabelStringDecoder.startsWith(prefixKey * 3 % prefixKey == 0 ? ""
                : LabelStringDecoder.startsWith("", 71), -70));
        StringBuilder dynamicLinkLog = null;
        if (!isAbsoluteLink) {
            link = new StringBuilder()
                    .append(Integer.parseInt("0") != 0 ? null : OnDotAppUtils.getBaseUrl(getApplicationContext()))
                    .append(link).toString();
        }
        int parsedValue = Integer.parseInt("0");
        String logNumberText = "0";
        int builderStep;
        String linkAction;
        String actionNumberText;
        if (parsedValue != 0) {
            builderStep = 13;
            linkAction = null;
            actionNumberText = "0";
        } else {
            linkAction = dynamicLink.getLinkAction();
            actionNumberText = "0";
            builderStep = 15;
        }
        if (builderStep != 0) {
            dynamicLinkLog = new StringBuilder();
            actionNumberText = "0";
        }
        int parsedAction = Integer.parseInt(actionNumberText);
        int urlTypeKey = 1;
        int actionKey;
        int actionModulus;
        int actionFactor;
        if (parsedAction != 0) {
            actionKey = 1;
            actionModulus = 1;
            actionFactor = 1;
        } else {
            actionKey = LabelStringDecoder.startsWith();
            actionModulus = actionKey;
            actionFactor = 2;
        }
        String actionLabel;
        if (actionKey * actionFactor % actionModulus == 0) {
            actionLabel = "";
        } else {
            actionLabel = StringLookup.lastIndexOf(45, "");
        }
        int actionStep;
        if (Integer.parseInt("0") != 0) {
            logNumberText = "0";
            actionStep = 6;
        } else {
            actionLabel = LabelStringDecoder.startsWith(actionLabel, 451);
            actionStep = 2;
        }
        int urlStep = 10;
        int logStep;
        if (actionStep != 0) {
            dynamicLinkLog.append(actionLabel);
            dynamicLinkLog.append(linkAction);
            logNumberText = "0";
            logStep = 0;
        } else {
            logStep = actionStep + 10;
        }
        if (Integer.parseInt(logNumberText) != 0) {
            logStep += 14;
        } else {
            DynamicLinkLogger.printDynamicLinkLogs(dynamicLinkLog.toString());
            dynamicLinkLog = new StringBuilder();
            logStep += 3;
        }
        int urlKey;
        int urlFactor;
        int urlModulus;
        if (logStep != 0) {
            urlKey = LabelStringDecoder.startsWith();
            urlFactor = 4;
            urlModulus = urlKey;
        } else {
            urlKey = 1;
            urlModulus = 1;
            urlFactor = 1;
        }
        String urlLabel;
        if (urlKey * urlFactor % urlModulus != 0) {
            urlLabel = StringLookup.lastIndexOf(6, "");
        } else {
            urlLabel = "";
        }
        if (Integer.parseInt("0") != 0) {
            urlStep = 4;
        } else {
            urlLabel = LabelStringDecoder.startsWith(urlLabel, 63);
        }
        if (urlStep != 0) {
            dynamicLinkLog.append(urlLabel);
            dynamicLinkLog.append(link);
        }
        DynamicLinkLogger.printDynamicLinkLogs(dynamicLinkLog.toString());

        // Maps the link action to 0 (in-app web view), 1 (regular browser) or 2 (specific app package)
        int actionHash = linkAction.hashCode();
        int actionIndex;
        if (actionHash != -1406842887) {
            if (actionHash != -1092871188) {
                if (actionHash == 1168352887) {
                    int matchKey = LabelStringDecoder.startsWith();
                    if (linkAction.equals(LabelStringDecoder.startsWith(matchKey * 2 % matchKey == 0
                            ? ""
                            : StringLookup.lastIndexOf(1, ""),
                            159))) {
                        actionIndex = 2;
                    } else {
                        actionIndex = -1;
                    }
                } else {
                    actionIndex = -1;
                }
            } else {
                int matchKey = LabelStringDecoder.startsWith();
                if (linkAction.equals(LabelStringDecoder.startsWith(matchKey * 5 % matchKey == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 4), 61))) {
                    actionIndex = 1;
                } else {
                    actionIndex = -1;
                }
            }
        } else {
            int matchKey = LabelStringDecoder.startsWith();
            if (linkAction.equals(LabelStringDecoder.startsWith(matchKey * 4 % matchKey != 0
                    ? LabelStringDecoder.startsWith("", 42) : "", -84))) {
                actionIndex = 0;
            } else {
                actionIndex = -1;
            }
        }
        int urlTypeFactor = 5;
        if (actionIndex != 0) {
            if (actionIndex != 1) {
                if (actionIndex == 2) {
                    int intentKey;
                    Intent intent = new Intent(LabelStringDecoder.startsWith((intentKey = LabelStringDecoder.startsWith())
                            * 4 % intentKey == 0 ? ""
                            : StringLookup.lastIndexOf(91, ""), 2035), Uri.parse(link));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int packageKey = LabelStringDecoder.startsWith();
                    intent.setPackage(LabelStringDecoder.startsWith(packageKey * 4 % packageKey != 0
                            ? StringLookup.lastIndexOf(74, "") : "", 5));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException anf) {
                        openUrlInRegularBrowser(link);
                    }
                }
            } else {
                openUrlInRegularBrowser(link);
            }
        } else {
            if (!TextUtils.isEmpty(dynamicLink.getLinkUrlType())) {
                String linkUrlType = dynamicLink.getLinkUrlType();
                int urlTypeModulus;
                if (Integer.parseInt("0") != 0) {
                    urlTypeFactor = 1;
                    urlTypeModulus = 1;
                } else {
                    urlTypeKey = LabelStringDecoder.startsWith();
                    urlTypeModulus = urlTypeKey;
                }
                if (linkUrlType.equalsIgnoreCase(LabelStringDecoder.startsWith(urlTypeKey * urlTypeFactor % urlTypeModulus == 0 ? ""
                        : LabelStringDecoder.startsWith("", 110), 68))) {
                    WebViewLoadHelper.getInstance().loadDynamicLinkWebView(getApplicationContext(), dynamicLink,
                            new CardHubLoadListener(this, dynamicLink, link));
                    return;
                }
            }
            launchWebView(dynamicLink, link, false);
        }
    }

    public int loadColorFromAttribRes(int colorRes) {
        TypedValue typedValue = new TypedValue();
        Context context;
        int resolveStep;
        if (Integer.parseInt("0") != 0) {
            context = null;
            resolveStep = 7;
            typedValue = null;
        } else {
            context = getActivity();
            resolveStep = 10;
        }
        if (resolveStep != 0) {
            context.getTheme().resolveAttribute(colorRes, typedValue, true);
        }
        int colorAccent = ContextCompat.getColor(getContext(), R.color.color_hyperlinks_text);
        return colorAccent;
    }

    public void loginCounterForPreventFraudAlertScreen(boolean isLoggedIn) {
        String counterNumberText = "0";
        int writeKey = 1;
        int counterStep = 0;
        if (!isLoggedIn) {
            int readKey;
            int readId;
            if (Integer.parseInt("0") != 0) {
                readKey = 1;
                readId = 1;
            } else {
                readKey = StringLookup.lastIndexOf();
                readId = 2679;
            }
            String readCounterName = StringLookup.lastIndexOf(readId,
                    readKey * 5 % readKey == 0 ? ""
                    : LabelStringDecoder.startsWith("", 3));
            int readStep;
            Context context;
            String pendingNumberText;
            int defaultCount;
            if (Integer.parseInt("0") != 0) {
                readStep = 13;
                context = null;
                pendingNumberText = "0";
                defaultCount = 1;
            } else {
                context = getContext();
                readStep = 12;
                pendingNumberText = "0";
                defaultCount = 0;
            }
            int savedLoginCount;
            if (readStep != 0) {
                savedLoginCount = OnDotAppUtils.getSavedCounterValue(readCounterName, defaultCount, context) + 1;
            } else {
                counterStep = readStep + 14;
                savedLoginCount = 1;
                counterNumberText = pendingNumberText;
            }
            int writeId;
            if (Integer.parseInt(counterNumberText) != 0) {
                counterStep += 5;
                writeId = 1;
            } else {
                counterStep += 3;
                writeId = 405;
            }
            int writeFactor;
            int writeModulus;
            if (counterStep != 0) {
                writeKey = StringLookup.lastIndexOf();
                writeFactor = 4;
                writeModulus = writeKey;
            } else {
                writeFactor = 1;
                writeModulus = 1;
            }
            OnDotAppUtils.saveCounterValue(StringLookup.lastIndexOf(writeId,
                    writeKey * writeFactor % writeModulus == 0 ? ""
                    : LabelStringDecoder.startsWith("", 53)), savedLoginCount, getContext());
        } else {
            int resetModulus;
            int resetId;
            if (Integer.parseInt("0") != 0) {
                resetModulus = 1;
                resetId = 1;
            } else {
                writeKey = StringLookup.lastIndexOf();
                resetId = 595;
                resetModulus = writeKey;
            }
            OnDotAppUtils.saveCounterValue(StringLookup.lastIndexOf(resetId,
                    writeKey * 5 % resetModulus == 0
                    ? ""
                    : StringLookup.lastIndexOf(92, "")), 0,
                    getContext());
        }
    }

    public void makeCall(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            int separatorKey = StringLookup.lastIndexOf();
            if (phoneNumber.contains(StringLookup.lastIndexOf(6,
                    separatorKey * 3 % separatorKey != 0
                    ? LabelStringDecoder.startsWith("", 76) : ""))) {
                int cutKey = StringLookup.lastIndexOf();
                phoneNumber = phoneNumber.substring(0,
                        phoneNumber.indexOf(StringLookup.lastIndexOf(110,
                        cutKey * 3 % cutKey != 0 ? StringLookup.lastIndexOf(49, "") : "")));
            }
            int actionKey;
            int schemeKey;
            Intent callIntent = new Intent(StringLookup.lastIndexOf(235,
                    (actionKey = StringLookup.lastIndexOf()) * 3 % actionKey != 0
                    ? StringLookup.lastIndexOf(8, "") : ""),
                    Uri.parse(
                            StringLookup.lastIndexOf(74,
                            (schemeKey = StringLookup.lastIndexOf()) * 4 % schemeKey == 0 ? ""
                            : LabelStringDecoder.startsWith("", 51)) + phoneNumber.trim())
            );
            OnDotAppUtils.dialPhoneNumber(getContext(), callIntent);
        }
    }

    public void manuallyChangeLocationSetting(final Activity activity) {
        Resources resources = getResources();
        String titleNumberText = "0";
        int parsedValue = Integer.parseInt("0");
        String fallbackTitle = null;
        int listenerStep;
        String pendingNumberText;
        String gpsDisabled;
        if (parsedValue != 0) {
            listenerStep = 4;
            pendingNumberText = "0";
            gpsDisabled = null;
        } else {
            gpsDisabled = resources.getString(R.string.app_global_gpsDisabledDesc_text);
            pendingNumberText = "0";
            listenerStep = 6;
        }
        BaseFragment fragment;
        DialogClickListener dialogClickListener;
        if (listenerStep != 0) {
            dialogClickListener = new DialogClickListener() {
                @Override
                public void onButton2Click() {
                    try {
                        showAlertToEnableGPS(activity);
                    } catch (BaseFragment$IOException e) {
                    }
                }
            };
            fragment = this;
        } else {
            dialogClickListener = null;
            titleNumberText = pendingNumberText;
            fragment = null;
        }
        fragment.showBlockingMessage(dialogClickListener,
                Integer.parseInt(titleNumberText) == 0 ? getString(R.string.app_global_gpsDisableTitle_text) : fallbackTitle,
                gpsDisabled, getString(R.string.app_global_later_text), getString(R.string.app_global_gotoSettingButton_text), null);
    }

    public boolean matches(String data, String expression) {
        try {
            if (data.matches(expression))
                return true;
            else
                return false;
        } catch (BaseFragment$IOException e) {
            return false;
        }
    }

    public void navigateForHomeOrBack(boolean isBack) {
        if (isBack)
            exitFromCardApp();
    }

    public void navigateToSettings() {
        int actionKey;
        int uriKey;
        Intent i = new Intent(StringLookup.lastIndexOf(54,
                (actionKey = StringLookup.lastIndexOf()) * 3 % actionKey != 0
                ? StringLookup.lastIndexOf(12, "")
                : ""), Uri
                .parse(StringLookup.lastIndexOf(1239,
                (uriKey = StringLookup.lastIndexOf()) * 3 % uriKey != 0
                ? LabelStringDecoder.startsWith("", 115) : "") + getActivity().getPackageName()));
        int categoryKey = StringLookup.lastIndexOf();
        i.addCategory(StringLookup.lastIndexOf(1037,
                categoryKey * 3 % categoryKey == 0 ? ""
                : StringLookup.lastIndexOf(38, "")));
        if (Integer.parseInt("0") == 0)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(i);
    }

    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        int flowStep = 2;
        if (DeviceUtils.isDarkModeEnabled(getContext())) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        Context activity = getActivity();
        String okFlag = "0";
        String okFallback = null;
        int themeResId;
        Resources.Theme theme;
        if (Integer.parseInt("0") != 0) {
            themeResId = 1;
            theme = null;
        } else {
            theme = activity.getTheme();
            themeResId = R.style.CardApp_Theme;
        }
        int dialogStep = 0;
        theme.applyStyle(themeResId, false);
        if (OnDotAppUtils.isAccessibilityOn(getContext())) {
            getActivity().getTheme().applyStyle(R.style.AppTheme_Accessibility, false);
        }
        super.onCreate(savedInstanceState);

        if (!OnDotAppUtils.isSDKMode() || !CardAppSDK.isNavigationSupported()) {
            OnDotAppUtils.setStatusBarColor(getContext().getColor(R.color.color_app_theme), getActivity());
        }

        int resourceStep = 12;
        String flagCopy = "0";
        String stateFlag;
        if (Integer.parseInt("0") != 0) {
            stateFlag = "0";
            flowStep = 12;
        } else {
            biometricText = OnDotAppUtils.getBiometricText(getContext());
            stateFlag = "0";
        }
        if (flowStep != 0) {
            fingerPrintScannerAuth = false;
            stateFlag = "0";
        }
        if (Integer.parseInt(stateFlag) == 0){
            isStopped = false;
        }
        isErrorDialogShown = false;
        if (OnDotAppUtils.isSDKMode()) {
            CardAppSessionHelper.getInstance().sendSessionExtendEvent();
        }
        registerExitCardAppReceiver();
        Resources appResources;
        BaseFragment fragment;
        if (Integer.parseInt("0") != 0) {
            resourceStep = 8;
            appResources = null;
            fragment = null;
        } else {
            appResources = getResources();
            fragment = this;
        }
        if (resourceStep != 0) {
            fragment.appForLowerVersionServer = appResources.getBoolean(R.bool.app_forLowerVersionServer_enabled);
        }
        checkForFingerPrintCapablity();
        this.resources = getResources();

        int checkStep = 5;
        try {
            getActivity().getWindow().getDecorView()
                    .setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        } catch (Exception e) {
            int key;
            int divisor;
            MCSLogger errorLogger;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                errorLogger = null;
            } else {
                errorLogger = this.logger;
                key = LabelStringDecoder.key();
                divisor = key;
            }
            errorLogger.error(LabelStringDecoder.decode(key * 5 % divisor != 0
                    ? LabelStringDecoder.decode("", 47) : "", 3), e.getMessage());
        }

        if (!CardAppSDK.isDebugModeEnabled() && (getResources().getBoolean(R.bool.app_global_snapSecurity_enabled))) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (!CardAppSDK.isDebugModeEnabled()) {
            // Rooted devices are blocked unless the configuration allows them
            if (!getResources()
                    .getBoolean(R.bool.app_global_shouldRootedDeviceUse_enabled)
                    && new DeviceUtils().isDeviceRooted(getApplicationContext())) {
                String rootedFlag;
                if (Integer.parseInt("0") != 0) {
                    checkStep = 13;
                    rootedFlag = "0";
                } else {
                    isRootedDevice = true;
                    clearAllAppCache();
                    rootedFlag = "0";
                }
                DialogClickListener dialogListener;
                BaseFragment dialogTarget;
                if (checkStep != 0) {
                    dialogListener = this.rootedDeviceDialogClick;
                    dialogTarget = this;
                    rootedFlag = "0";
                } else {
                    dialogStep = checkStep + 9;
                    dialogTarget = null;
                    dialogListener = null;
                }
                String title;
                if (Integer.parseInt(rootedFlag) != 0) {
                    dialogStep += 4;
                    flagCopy = rootedFlag;
                    title = null;
                } else {
                    title = getString(R.string.app_appName_value);
                    dialogStep += 15;
                }
                String message;
                if (dialogStep != 0) {
                    message = getString(R.string.rooted_device_message);
                } else {
                    message = null;
                    okFlag = flagCopy;
                }
                dialogTarget.showBlockingMessage(dialogListener, title, message,
                        Integer.parseInt(okFlag) == 0 ? getString(R.string.app_global_ok_text) : okFallback, null, null);
                return;
            }
            if (new DeviceUtils().checkDashOEmulator()) {
                int key = LabelStringDecoder.key();
                String emulatorCheck;
                if (key * 3 % key == 0) {
                    emulatorCheck = "";
                } else {
                    emulatorCheck = StringLookup.decode(78, "");
                }
                int decodeStep;
                if (Integer.parseInt("0") != 0) {
                    decodeStep = 7;
                } else {
                    emulatorCheck = LabelStringDecoder.decode(emulatorCheck, 26);
                    decodeStep = 3;
                }
                int compareKey;
                if (decodeStep != 0) {
                    compareKey = LabelStringDecoder.key();
                } else {
                    checkStep = 1;
                    compareKey = 1;
                }
                if (emulatorCheck.equals(LabelStringDecoder.decode(compareKey * checkStep % compareKey == 0 ? ""
                        : LabelStringDecoder.decode("", 23), 621))) {
                    int emulatorStep;
                    String emulatorFlag;
                    if (Integer.parseInt("0") != 0) {
                        emulatorStep = 14;
                        emulatorFlag = "0";
                    } else {
                        isEmulator = true;
                        clearAllAppCache();
                        emulatorFlag = "0";
                        emulatorStep = 9;
                    }
                    DialogClickListener dialogListener;
                    BaseFragment dialogTarget;
                    if (emulatorStep != 0) {
                        dialogListener = this.emulatorDialogClick;
                        dialogTarget = this;
                        emulatorFlag = "0";
                    } else {
                        dialogStep = emulatorStep + 9;
                        dialogTarget = null;
                        dialogListener = null;
                    }
                    int titleStep;
                    String title;
                    if (Integer.parseInt(emulatorFlag) != 0) {
                        titleStep = dialogStep + 14;
                        flagCopy = emulatorFlag;
                        title = null;
                    } else {
                        title = getString(R.string.app_appName_value);
                        titleStep = dialogStep + 13;
                    }
                    String message;
                    if (titleStep != 0) {
                        message = getString(R.string.cannot_run_on_an_emulator_message);
                    } else {
                        message = null;
                        okFlag = flagCopy;
                    }
                    dialogTarget.showBlockingMessage(dialogListener, title, message,
                            Integer.parseInt(okFlag) == 0 ? getString(R.string.app_global_ok_text) : okFallback, null, null);
                    return;
                }
            }

        }

        savedAPIVersion = getString(R.string.app_cbesAPIVersion_value);
        if (savedInstanceState != null) {
            int key = LabelStringDecoder.key();
            isRestart = savedInstanceState.getBoolean(LabelStringDecoder.decode(key * 2 % key != 0
                    ? LabelStringDecoder.decode("", 108)
                    : "", 3));
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        try {
            return new CursorLoader(getContext());
        } catch (BaseFragmentIOException e) {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View base_vg = inflater.inflate(R.layout.layout_base, container, false);
        Resources appResources;
        if (Integer.parseInt("0") != 0) {
            appResources = null;
        } else {
            rootView = base_vg;
            appResources = getResources();
        }
        boolean app_googleAppVerify_enabled = appResources.getBoolean(R.bool.app_global_googleAppVerify_enabled);

        if (OnDotAppUtils.isSDKMode() && CardAppSDK.isNavigationSupported()) {
            if (app_googleAppVerify_enabled) {
                callVerifyCheck(false);
            }
            callIfPackageVerifyChecked(!app_googleAppVerify_enabled);
            this.startMCSAppService();
        } else {
            initView(!app_googleAppVerify_enabled);
        }
        return rootView;
    }

    @Override
    public void onData(Map<String, Object> data) {

        if (data == null) return;

        Map<String, Object> responseData = getResponseData(data);
        String opId = getOpId(data);
        if (responseData == null) {
            return;
        }

        int key = StringLookup.key();
        if (opId.equalsIgnoreCase(StringLookup.decode(329,
                key * 4 % key != 0 ? StringLookup.decode(70, "") : ""))) {

            callRequiredApisOnAppResumeFromBackground(false);

            return;
        }
        int key1 = StringLookup.key();
        if (opId.equalsIgnoreCase(StringLookup.decode(507,
                key1 * 2 % key1 == 0 ? "" : LabelStringDecoder.decode("", 74)))) {
            return;
        }
        int key2 = StringLookup.key();
        if (opId.equalsIgnoreCase(StringLookup.decode(4,
                key2 * 3 % key2 != 0 ? LabelStringDecoder.decode("", 122) : ""))) {
            return;
        }
        int key3 = StringLookup.key();
        if (opId.equalsIgnoreCase(StringLookup.decode(7,
                key3 * 2 % key3 != 0 ? StringLookup.decode(121, "") : ""))) {
            return;
        }
        int key4 = StringLookup.key();
        if (opId.equalsIgnoreCase(StringLookup.decode(104,
                key4 * 3 % key4 != 0 ? LabelStringDecoder.decode("", 19) : ""))) {
            return;
        }
        int statusCode = getStatusCode(responseData);
        BaseFragment resultTarget = null;
        String messageText;
        if (Integer.parseInt("0") != 0) {
            messageText = null;
            statusCode = 1;
        } else {
            messageText = getMessageContent(responseData, null);
        }

        if (statusCode == -1 || statusCode == 2) {

            if (messageText.length() > 0) {

                showToast(messageText, false);

            }
        } else if (statusCode == 4) {
            int key7 = StringLookup.key();
            if (opId.equalsIgnoreCase(StringLookup.decode(231,
                    key7 * 5 % key7 == 0 ? "" : StringLookup.decode(78, "")))) {
                showToast(getApplicationContext().getString(R.string.app_partial_success_cardlist), true);
            }
        } else if (statusCode == 0) {
            /**
             * Web service got success, now perform actions according to the web service name.
             */

            int checkKey;
            int divisor;
            int decodeKey;
            if (Integer.parseInt("0") != 0) {
                checkKey = 1;
                divisor = 1;
                decodeKey = 1;
            } else {
                checkKey = StringLookup.key();
                decodeKey = 131;
                divisor = checkKey;
            }
            int key5 = StringLookup.key();
            int key6 = StringLookup.key();
            if (StringLookup.decode(decodeKey,
                    checkKey * 2 % divisor == 0 ? "" : LabelStringDecoder.decode("", 13)).equalsIgnoreCase(opId)) {
            } else if (opId.equalsIgnoreCase(StringLookup.decode(-100,
                    key5 * 5 % key5 != 0 ? LabelStringDecoder.decode("", 29) : ""))) {
                handleLocationMonitoringResponse(data);
            } else if (opId.equalsIgnoreCase(StringLookup.decode(-20,
                    key6 * 3 % key6 == 0 ? "" : LabelStringDecoder.decode("", 53)))) {

                handleGenericSSLUrlResponse(data);

            } else {

                Intent intent = new Intent();
                int key8 = StringLookup.key();
                intent.putExtra(StringLookup.decode(-41,
                        key8 * 3 % key8 != 0 ? LabelStringDecoder.decode("", 98) : ""), messageText);
                int resultCode = 0;
                if (Integer.parseInt("0") == 0) {
                    resultCode = 100;
                    resultTarget = this;
                }
                resultTarget.setResult(resultCode, intent);
                getActivity().finish();

            }

        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterExitCardAppReceiver();

        if (!isRootedDevice && !isEmulator && isAppVerifyEnabled) {
            Fragment fragment;
            if (Integer.parseInt("0") != 0) {
                fragment = null;
            } else {
                unregisterReceivers();
                fragment = this;
            }
            OnDotAppUtils.removeDrawables(fragment.getView());
            cleanUpObject();
        }
    }

    @Override
    public void onDetach() {

        try {

            super.onDetach();
            if (blockingMsgDialog != null && blockingMsgDialog.isShowing()) {
                blockingMsgDialog.dismiss();
            }

        } catch (BaseFragmentIOException e) {
        }
    }
    @Override
    public void onError() {
        try {

            isSSODataLoading = false;
            if (getActivity() != null && !isErrorDialogShown) {
                Fragment fragment;
                if (Integer.parseInt("0") != 0) {
                    fragment = null;
                } else {
                    isErrorDialogShown = true;
                    fragment = this;
                }
                showToast(fragment.getActivity().getString(R.string.app_global_serverUnreachable_text), false);
            }
            if (getActivity() instanceof CardDetailFragmentActivity && apiCalledForCardStatus) {
                ((CardDetailFragmentActivity) getActivity()).resetCardStatusOnError();
                apiCalledForCardStatus = false;
            } else {
                if (this instanceof CardDetailFragment && apiCalledForCardStatus) {
                    ((CardDetailFragment) this).resetCardStatusOnError();
                    apiCalledForCardStatus = false;
                }
            }
        } catch (BaseFragmentIOException e) {

        }
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onQuit() {
        if (controller != null) {
            controller.destroy();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            if (getActivity() instanceof HomeCountryEditActivity && menuOpenedFromRegion.stateHasChanged()) {
                menuOpenedFromRegion.showPopUp(id);
                return true;
            }
            return openDrawerOption(id);
        } catch (BaseFragmentIOException e) {
            return false;
        }
    }

    public void onGooglePayDataChanged() {

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            unregisterReceivers();
        } catch (Exception e) {
            int key;
            MCSLogger errorLogger;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                errorLogger = null;
            } else {
                errorLogger = this.logger;
                key = LabelStringDecoder.key();
            }
            errorLogger.error(LabelStringDecoder.decode(key * 3 % key != 0
                    ? StringLookup.decode(104, "") : "", -57), e.getMessage());
        }
    }

    @Override
    public void onNetworkError(String message) {
    }

    @Override
    public void onStop() {
        super.onStop();
        if(!this.isStopped) {
            LocationHelper.checkOndotBroughtToBackground(getActivity());
            this.isStopped = true;
        }

        try {
            BaseViewController controller = this.controller;
            if (controller != null) {
                controller.onPause();
            }
            unregisterDLPushReceiver();
            unregisterReceivers();
        } catch (Exception e) {
            MCSLogger logger;
            int key = 1;
            if (Integer.parseInt("0") != 0) {
                logger = null;
            } else {
                logger = this.logger;
                key = LabelStringDecoder.startsWith();
            }
            logger.error(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 106), -24), e.getMessage());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int key = LabelStringDecoder.startsWith();
        outState.putBoolean(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(118, ""), 114), true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StartActivityForResultWrapper wrapper = null;
        if (Integer.parseInt("0") == 0) {
            wrapper = new StartActivityForResultWrapper();
        }
        startActivityForResultWrapper = wrapper;
        startActivityForResultWrapper.register(this);
    }

    public void onRestoreInstanceState(Bundle savedState) {
        int key = LabelStringDecoder.startsWith();
        this.isRestart = savedState.getBoolean(LabelStringDecoder.startsWith(key * 5 % key != 0 ? StringLookup.lastIndexOf(42, "") : "", 6));
    }

    @Override
    public void onUpdateProgress() {
        boolean isLoginFingerPrint = getActivity() instanceof LoginFingerprint;
        if(!this.isActivityRestart && !this.fingerPrintScannerAuth && !isLoginFingerPrint) {
            setProgressBarVisibility(View.GONE,View.VISIBLE,View.VISIBLE,null);
        }
    }


    @Override
    public void onUpdateComplete(String string) {
        try {
            setProgressBarVisibility(View.VISIBLE,View.GONE,View.VISIBLE,null);
        }catch (IOException e){}
    }

    public void openDrawer() {
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                hideKeyBoard();
                drawer.openDrawer(GravityCompat.START);
            }
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (isRootedDevice ||isEmulator) {
                return;
            }
            if(locationServiceSettingHelp != null && locationServiceSettingHelp.isShowing()) {
                locationServiceSettingHelp.dismiss();
            }
            this.isStopped = false;
            boolean isConfigFlavor = getResources().getBoolean(R.bool.app_global_googleAppVerify_enabled);
            if (isConfigFlavor) {
                callVerifyCheck(true);
            } else {
                onResumeCheckVerify();
                Fragment fragment = null;
                if (Integer.parseInt("0") == 0) {
                    registerInvalidMFAAttemptBroadcast();
                    fragment = this;
                }
                AppRatingPromptHandler.getInstance(fragment.getActivity()).setCurrentActivity(getActivity());
                registerDLPushNotificationActionReceiver();
            }
        } catch (IOException ignored) {}
    }

    @Override
    public void onReceiveActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Keys for the encoded strings are derived from LabelStringDecoder.startsWith()
        int logKey = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        String logTag = logKey * 2 % logKey == 0 ? "" : LabelStringDecoder.startsWith("", 20);
        if (Integer.parseInt("0") == 0) {
            logTag = LabelStringDecoder.startsWith(logTag, 6);
        }
        logKey = LabelStringDecoder.startsWith();
        String logMessage = logKey * 3 % logKey != 0 ? LabelStringDecoder.startsWith("", 48) : "";
        logger.debug(logTag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(logMessage, -3) : logMessage);
        isAddCardClicked = false;
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_CANCELED) {
                String message = Integer.parseInt("0") != 0 ? null : getResources().getString(R.string.msg_google_play_service_required);
                showToast(message, false);
                int suffixKey = LabelStringDecoder.startsWith();
                String uriSuffix = LabelStringDecoder.startsWith(suffixKey * 5 % suffixKey == 0 ? "" : StringLookup.lastIndexOf(120, ""), 4);

                try {
                    int actionKey = LabelStringDecoder.startsWith();
                    String action = LabelStringDecoder.startsWith(actionKey * 2 % actionKey == 0 ? "" : StringLookup.lastIndexOf(68, ""), -17);
                    int uriKey = LabelStringDecoder.startsWith();
                    Intent intent = new Intent(action, Uri.parse(LabelStringDecoder.startsWith(uriKey * 4 % uriKey != 0 ? StringLookup.lastIndexOf(126, "") : "", 183) + uriSuffix));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    int actionKey = LabelStringDecoder.startsWith();
                    String action = LabelStringDecoder.startsWith(actionKey * 3 % actionKey != 0 ? StringLookup.lastIndexOf(98, "") : "", 2009);
                    int uriKey = LabelStringDecoder.startsWith();
                    Intent intent = new Intent(action, Uri.parse(LabelStringDecoder.startsWith(uriKey * 4 % uriKey == 0 ? "" : LabelStringDecoder.startsWith("", 116), -36) + uriSuffix));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            }
        } else if (requestCode == 1235) {
            if (resultCode == Activity.RESULT_CANCELED) {
                String message =   getResources().getString(R.string.msg_security_provider_not_uptodate);
                showToast(message, false);
            }
        }
        else if(requestCode == FINISH_CHANGE_PWD){
            if(resultCode==SUCCESS)
            {
                int key = LabelStringDecoder.startsWith();
                String resultString  = data.getStringExtra(LabelStringDecoder.startsWith(key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 57), 57));
                showToast(resultString, true);
            }
        }
        else if (requestCode == 1007){
            boolean isLandingPageActivity =  getActivity() instanceof LandingPageActivity;

            if(isLandingPageActivity){
             if(!(resultCode==-1)){
                 getActivity().finish();
             }
            }else if(resultCode == -1 && data != null){
                int key = LabelStringDecoder.startsWith();
                if(data.getBooleanExtra(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 78) : "", 6),
                        false) && PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
                    PushActionHandler.getSharedInstance().sendBroadCast(getContext());
                }
            }
        }  else if(resultCode == 1013) {
            if (getActivity() instanceof UnmanagedCardsInfoActivity) {
                 ((UnmanagedCardsInfoActivity)getActivity()).handleAddCardFlowCompletion();
            }else if(data.getExtras() !=null ) {
                int key = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                if (data.getExtras().containsKey(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(57, ""), 37))) {
                    isAddedCard = true;

                    if (ClickToCallManager.getInstance().doFetchClickToCallNumbers(getContext()) && controller instanceof CardsViewController) {
                        getClickToCallNumbers();
                    }


                    if (controller != null && ((controller instanceof AccountManageViewController) || (controller instanceof CardsViewController))) {
                        fetchCardList();
                    }

                    int messageKey = LabelStringDecoder.startsWith();
                    String addCardSuccessMessage = data.getStringExtra(LabelStringDecoder.startsWith(messageKey * 3 % messageKey != 0 ? StringLookup.lastIndexOf(47, "") : "", 4));
                    if (addCardSuccessMessage.length() > 0) {
                        showBlockingMessage(null, getString(R.string.app_appName_value), addCardSuccessMessage, getString(R.string.app_global_ok_text), null, null);
                    }
                }
            }
        } else if(resultCode == 1016) {

            int key = LabelStringDecoder.startsWith();
            String message = data.getStringExtra(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 81), 3));
            if (!TextUtils.isEmpty(message)) {

                showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);
            }

        }else if (resultCode ==1014 || resultCode ==1017 || resultCode ==1017 ) {
            if(data.getExtras() !=null ) {
                int key = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                if (data.getExtras().containsKey(LabelStringDecoder.startsWith(key * 4 % key != 0 ? StringLookup.lastIndexOf(6, "") : "", 4))) {
                    int messageKey = LabelStringDecoder.startsWith();
                    String message = data.getStringExtra(LabelStringDecoder.startsWith(messageKey * 3 % messageKey != 0 ? StringLookup.lastIndexOf(42, "") : "", 33));
                    if (!TextUtils.isEmpty(message)) {
                        int flagKey = LabelStringDecoder.startsWith();
                        if (data.getBooleanExtra(LabelStringDecoder.startsWith(flagKey * 4 % flagKey != 0 ? LabelStringDecoder.startsWith("", 12) : "", -35), false)) {
                            showBlockingMessageWithContactUsButton(message);
                        } else {
                            showToast(message, false, true);
                        }
                    }
                }
            }
        }
        else if (resultCode == RESULT_CODE_PRIMARY_DEVICE) {
            BaseViewController accountsController = new AccountsViewController(getActivity(), this);
            if (Integer.parseInt("0") != 0) {
                accountsController = null;
            } else {
                controller = accountsController;
            }
            accountsController.onResume();
            int key = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
            controller.requestData(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 120) : "", 2303), null);

        } else if(requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK) {
            int key = LabelStringDecoder.startsWith();
            updateOTP(parseOTP(data.getStringExtra(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 36) : "", 6))));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
           super.onRequestPermissionsResult(requestCode,permissions,grantResults);

           if(requestCode == REQUEST_PERMISSION_ACCESS){

              boolean isLocationPermissionGranted = false;
              boolean isLocationService = false;

              for (int i = 0; i < permissions.length; i++) {
                  if(!isLocationPermissionGranted) {
                      isLocationPermissionGranted = checkPermissionGrantedLocation(permissions[i], grantResults[i]);
                  }

                  if(!isLocationService) {
                      isLocationService = checkPermissionGrantedOreoAndAbove(permissions[i], grantResults[i]);
                  }
              }

              if (isLocationPermissionGranted && isLocationService) {
                  updateMyLocationToggle(true);
                  startLocationService(false,true);
              }else{
                  if(Integer.parseInt("0") == 0) {
                      updateMyLocationToggle(false);
                    stopLocationService();
                  }

                  for(int i=0;i<permissions.length;i++){
                      if (grantResults[i] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permissions[i])) {
                          showDialogToChangeLocationPreferenceInSettings();
                      }
                  }
              }
          } else if(requestCode == REQUEST_PERMISSION_ACCESS_READ_PHONE_STATE){
            for (int i = 0; i < permissions.length; i++) {
                int firstKey = LabelStringDecoder.startsWith();
                if (!permissions[i].equalsIgnoreCase(LabelStringDecoder.startsWith(firstKey * 3 % firstKey != 0 ? LabelStringDecoder.startsWith("", 81) : "", 5))) {
                    int secondKey = LabelStringDecoder.startsWith();
                    if (!permissions[i].equalsIgnoreCase(LabelStringDecoder.startsWith(secondKey * 2 % secondKey == 0 ? "" : StringLookup.lastIndexOf(76, ""), 2091))) {
                        continue;
                    }
                }
                DcsJourneyFlowManager.get().fetchApplicationReferenceId(getContext(), grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        }



       }

    public boolean openDrawerOption(int selectedDrawerItemId) {
        closeDrawer();
        // Handle home page navigation
        if (selectedDrawerItemId == R.id.item_home) {

            if (getActivity() instanceof LandingScreenActivity || (getActivity() instanceof CardDetailFragmentActivity
                    && ((CardDetailFragment) this).fromLandingPageAsRedirect && !hasCard)) {
                return true;
            }
            FragmentActivity activity = getActivity();
            SystemConfig config = SystemConfig.getSharedInstance(activity);
            int lastIndexOf = StringLookup.lastIndexOf();
            if (!config.isFeatureEnable(StringLookup.lastIndexOf(2193,
                    lastIndexOf * 2 % lastIndexOf != 0 ? StringLookup.lastIndexOf(70, "") : ""))) {
                SystemConfig config1 = SystemConfig.getSharedInstance(getActivity());
                int lastIndexOf1 = StringLookup.lastIndexOf();
                if (config1.isFeatureEnable(StringLookup.lastIndexOf(121,
                        lastIndexOf1 * 2 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(51, "") : ""))
                        && getActivity() instanceof CardDetailFragmentActivity) {
                    return true;
                }
            }
            Context landingPage = getContext();
            Intent i = OnDotAppUtils.getLandingPageIntent(landingPage);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);

            // Handle transactions page navigation
        } else if (selectedDrawerItemId == R.id.item_transactions) {

            if (getActivity() instanceof TransactionActivity && !isOtherTransaction) {
                closeDrawer();
                int lastIndexOf = StringLookup.lastIndexOf();
                Intent tnxIntent = new Intent(StringLookup.lastIndexOf(4,
                        lastIndexOf * 5 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(40, "")));
                tnxIntent.setPackage(getContext().getPackageName());
                Context activity = getActivity();
                String packageName = getContext().getPackageName();
                int lastIndexOf1 = StringLookup.lastIndexOf();
                activity.sendBroadcast(tnxIntent, packageName + StringLookup.lastIndexOf(7,
                        lastIndexOf1 * 5 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(108, "") : ""));
                return true;
            }
            Intent tnxIntent = new Intent(getActivity(), TransactionActivity.class);
            startActivity(tnxIntent);
            if (getActivity() instanceof TransactionActivity)
                finish();
        } else if (selectedDrawerItemId == R.id.item_find_us) {
            findUs(1);
        } else if (selectedDrawerItemId == R.id.item_contact_us) {
            if (getActivity() instanceof ContactUs) {
                return true;
            }
            showContactUs(true);

        } else if (selectedDrawerItemId == R.id.item_legal_and_help) {
            if (getActivity() instanceof AppHelpMenuActivity) {
                return true;
            } else if (getActivity() instanceof WebViewActivity) {
                finish();
                return true;
            }
            Intent appSettingsIntent = new Intent(getActivity(), AppHelpMenuActivity.class);
            startActivity(appSettingsIntent);

        } else if (selectedDrawerItemId == R.id.item_manage_portfolio) {
            if (getActivity() instanceof AccountManagement) {
                return true;
            }
            Intent manageCardIntent = new Intent(getActivity(), AccountManagement.class);
            startActivity(manageCardIntent);
        } else if (selectedDrawerItemId == R.id.item_settings) {
            if (getActivity() instanceof AppSettingsActivity) {
                return true;
            }
            Intent appSettingsIntent = new Intent(getActivity(), AppSettingsActivity.class);
            startActivity(appSettingsIntent);
        } else if (selectedDrawerItemId == R.id.item_parentAppName_value) {
            String package_name = getString(R.string.app_parentAppPackageName_value);
            if (isAppInstalled(package_name)) {
                boolean is_universal_link = resources.getBoolean(R.bool.isUniversalLinkEnabledForParentApp);
                String url = resources.getString(R.string.app_parentApp_universal_link);
                if (is_universal_link && !TextUtils.isEmpty(url)) {
                    // Build the parent app's universal link with the page reference and logout state
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(url);
                    int lastIndexOf = StringLookup.lastIndexOf();
                    stringBuilder.append(StringLookup.lastIndexOf(157,
                            lastIndexOf * 5 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(93, "")));
                    stringBuilder.append(MCSUserModel.getSharedInstance(getContext()).getPageRef());
                    lastIndexOf = StringLookup.lastIndexOf();
                    stringBuilder.append(StringLookup.lastIndexOf(43,
                            lastIndexOf * 4 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(39, "")));
                    stringBuilder.append(PushNavHander.getSharedInstance(getApplicationContext()).isLogoutWhileNavigating());
                    String baseUrl = stringBuilder.toString();
                    String uriString;
                    if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
                        StringBuilder redirectBuilder = new StringBuilder();
                        redirectBuilder.append(baseUrl).append("");
                        lastIndexOf = StringLookup.lastIndexOf();
                        redirectBuilder.append(StringLookup.lastIndexOf(315,
                                lastIndexOf * 2 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(119, "")));
                        lastIndexOf = StringLookup.lastIndexOf();
                        redirectBuilder.append(StringLookup.lastIndexOf(145,
                                lastIndexOf * 3 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 61) : ""));
                        lastIndexOf = StringLookup.lastIndexOf();
                        redirectBuilder.append(StringLookup.lastIndexOf(10,
                                lastIndexOf * 5 % lastIndexOf != 0 ? StringLookup.lastIndexOf(31, "") : ""));
                        redirectBuilder.append("");
                        uriString = redirectBuilder.append(OnDotAppUtils.getCCPageReferenceId(getContext())).toString();
                        if (getString(R.string.app_targetPage_parameter_value).length() > 0) {
                            StringBuilder targetBuilder = new StringBuilder();
                            targetBuilder.append(uriString).append("");
                            lastIndexOf = StringLookup.lastIndexOf();
                            targetBuilder.append(StringLookup.lastIndexOf(71,
                                    lastIndexOf * 3 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 122) : ""));
                            targetBuilder.append("");
                            uriString = targetBuilder.append(getString(R.string.app_targetPage_parameter_value)).toString();
                        }
                    } else {
                        StringBuilder referenceBuilder = new StringBuilder();
                        referenceBuilder.append(baseUrl);
                        lastIndexOf = StringLookup.lastIndexOf();
                        referenceBuilder.append(StringLookup.lastIndexOf(8,
                                lastIndexOf * 2 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 49)));
                        uriString = referenceBuilder.append(OnDotAppUtils.getCCPageReferenceId(getContext())).toString();
                    }
                    lastIndexOf = StringLookup.lastIndexOf();
                    openApp = new Intent(StringLookup.lastIndexOf(7,
                            lastIndexOf * 2 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 80) : ""),
                            Uri.parse(uriString));
                    if (openApp.resolveActivity(getApplicationContext().getPackageManager()) == null) {
                        openApp = getActivity().getPackageManager().getLaunchIntentForPackage(package_name);
                    }
                } else {
                    openApp = getActivity().getPackageManager().getLaunchIntentForPackage(package_name);
                }
                if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
                    int lastIndexOf = StringLookup.lastIndexOf();
                    openApp.putExtra(StringLookup.lastIndexOf(315,
                            lastIndexOf * 3 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 46) : ""), "");
                    lastIndexOf = StringLookup.lastIndexOf();
                    String extraKey = StringLookup.lastIndexOf(6,
                            lastIndexOf * 3 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(120, ""));
                    openApp.putExtra(extraKey, OnDotAppUtils.getCCPageReferenceId(getContext()));
                    if (getString(R.string.app_targetPage_parameter_value).length() > 0) {
                        lastIndexOf = StringLookup.lastIndexOf();
                        openApp.putExtra(StringLookup.lastIndexOf(131,
                                lastIndexOf * 2 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 58)),
                                getString(R.string.app_targetPage_parameter_value));
                    }
                } else {
                    int lastIndexOf = StringLookup.lastIndexOf();
                    openApp.putExtra(StringLookup.lastIndexOf(102,
                            lastIndexOf * 4 % lastIndexOf != 0 ? StringLookup.lastIndexOf(15, "") : ""),
                            OnDotAppUtils.getCCPageReferenceId(getContext()));
                }
                int lastIndexOf = StringLookup.lastIndexOf();
                String pageRefKey = StringLookup.lastIndexOf(64,
                        lastIndexOf * 3 % lastIndexOf != 0 ? StringLookup.lastIndexOf(29, "") : "");
                openApp.putExtra(pageRefKey, MCSUserModel.getSharedInstance(getContext()).getPageRef());
                lastIndexOf = StringLookup.lastIndexOf();
                String logoutKey = StringLookup.lastIndexOf(127,
                        lastIndexOf * 4 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 13));
                openApp.putExtra(logoutKey, PushNavHander.getSharedInstance(getApplicationContext()).isLogoutWhileNavigating());
                openApp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(openApp);
                pringLogForParam(openApp);
            } else {
                // Ask the user to install the parent app
                OnDotDialogUtils.showBlockingMessage(getContext(), new OpenAppLinkListener(this),
                        getString(R.string.app_appName_value), String.format(getString(R.string.message_install_from_google_play), getString(R.string.app_parentAppName_value)),
                        getString(R.string.install), null, null);

            }
        } else if (selectedDrawerItemId == R.id.item_logout) {
            handleLogout(true, false, null, null);
        } else if (selectedDrawerItemId == R.id.item_deposit_check) {
            if (getActivity() instanceof DepositCheckRecentList) {
                return true;
            }
            Intent intent = new Intent(getContext(), DepositCheckRecentList.class);
            startActivity(intent);
        } else if (selectedDrawerItemId == R.id.item_get_new_card) {
            startDcsJourney();
        }
        return selectedDrawerItemId != -1;

    }

    public void openEmail(String redirectToEmail, String subject,
                          String message) {
        if (TextUtils.isEmpty(redirectToEmail) || TextUtils.isEmpty(subject)) {
            return;
        }

        int actionSeed = LabelStringDecoder.seed();
        Intent intent = new Intent(LabelStringDecoder.decode(actionSeed * 3 % actionSeed == 0 ? ""
                : LabelStringDecoder.decode("", 112), 19));
        int recipientsSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(recipientsSeed * 3 % recipientsSeed != 0
                ? StringLookup.decode(96, "") : "", 73), new String[] { redirectToEmail });
        int subjectSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(subjectSeed * 4 % subjectSeed == 0 ? ""
                : LabelStringDecoder.decode("", 13), 148), subject);
        if (!TextUtils.isEmpty(message)) {
            int messageSeed = LabelStringDecoder.seed();
            intent.putExtra(LabelStringDecoder.decode(messageSeed * 5 % messageSeed != 0
                    ? StringLookup.decode(1, "") : "", 75), message);
        }

        int typeSeed = LabelStringDecoder.seed();
        intent.setType(LabelStringDecoder.decode(typeSeed * 4 % typeSeed == 0 ? ""
                : StringLookup.decode(4, ""), 943));

        Intent emailIntent = Intent.createChooser(intent, null);
        try {
            getStartActivityForResultWrapper().launch(emailIntent, 0, this);
        } catch (android.content.ActivityNotFoundException ex) {
            showToast(getString(R.string.no_email_setup),false);
        }

    }

    public void openLinkInUrl(String redirectUrl){

        if (TextUtils.isEmpty(redirectUrl)) {
            return;
        }
        try{
            int actionSeed = LabelStringDecoder.seed();
            Intent intent = new Intent(LabelStringDecoder.decode(actionSeed * 3 % actionSeed != 0
                    ? StringLookup.decode(111, "") : "", 2091), Uri.parse(redirectUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }catch (Exception e){
            int tagSeed;
            MCSLogger logger;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                logger = null;
            } else {
                logger = this.logger;
                tagSeed = LabelStringDecoder.seed();
            }
            logger.debug(LabelStringDecoder.decode(tagSeed * 2 % tagSeed != 0
                    ? StringLookup.decode(80, "") : "", -37), e.getMessage());
        }
    }



    public void parseFraudAlertResponse(Map<String, Object> decodedData, WorkFlowUpdateListener workFlowUpdateListener) {

        int alertsSeed = StringLookup.seed();
        ArrayList<HashMap> fraudAlerts = (ArrayList<HashMap>) decodedData.get(StringLookup.decode(2793,
                alertsSeed * 4 % alertsSeed != 0 ? StringLookup.decode(117, "") : ""));

        for (HashMap fraudAlert : fraudAlerts) {

            int containsSeed = StringLookup.seed();
            if (fraudAlert.containsKey(StringLookup.decode(51, containsSeed * 3 % containsSeed != 0
                    ? LabelStringDecoder.decode("", 105) : ""))) {

                int valueSeed = StringLookup.seed();
                Object alertData = fraudAlert.get(StringLookup.decode(589, valueSeed * 4 % valueSeed != 0
                        ? StringLookup.decode(11, "") : ""));
                int parseInt = Integer.parseInt("0");
                Object mFraudAlertList = null;
                int step;
                List alertList;
                Gson gson;
                if (parseInt != 0) {
                    step = 15;
                    alertList = null;
                    gson = null;
                } else {
                    alertList = (List) alertData;
                    gson = new Gson();
                    step = 10;
                }
                if (step != 0) {
                    // round-trip through JSON to turn the raw maps into FraudAlert objects
                    mFraudAlertList = gson.fromJson(gson.toJson(alertList),
                            new TypeToken<List<FraudAlert>>() {
                            }.getType());
                }

                showFraudAlert((List<FraudAlert>) mFraudAlertList, workFlowUpdateListener);
            }
        }
    }


    /**
     * get Dynamic Links
     */
    public void populateDynamicLinks(Activity activity,  String flow_complete ,String flow_cancel ,DynamicLinkListCompleteListener dynamicLinkListCompleteListener){
        int workflowSeed = LabelStringDecoder.seed();
        String workflowName = workflowSeed * 5 % workflowSeed != 0 ? StringLookup.decode(62, "") : "";
        if(Integer.parseInt("0")==0)
            workflowName=LabelStringDecoder.decode(workflowName, 139);

        getDynamicLinks(workflowName, flow_complete, flow_cancel, dynamicLinkListCompleteListener);
    }

    public void pringLogForParam(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    int tagKey = 5;
                    String numberText = "0";
                    if (value == null) {
                        int nullSeed;
                        int nullDivisor;
                        int nullKey;
                        if (Integer.parseInt("0") != 0) {
                            nullSeed = 1;
                            nullDivisor = 1;
                            nullKey = 1;
                        } else {
                            nullSeed = StringLookup.seed();
                            nullKey = 159;
                            nullDivisor = nullSeed;
                        }
                        value = StringLookup.decode(nullKey,
                                nullSeed * 5 % nullDivisor != 0 ? StringLookup.decode(119, "") : "");
                    }
                    MCSLogger logger = this.logger;
                    if (Integer.parseInt("0") != 0) {
                        tagKey = 1;
                    }
                    int tagSeed = StringLookup.seed();
                    String tag = StringLookup.decode(tagKey,
                            tagSeed * 2 % tagSeed == 0 ? "" : LabelStringDecoder.decode("", 15));
                    int formatStep;
                    int formatKey;
                    if (Integer.parseInt("0") != 0) {
                        formatStep = 14;
                        formatKey = 1;
                    } else {
                        formatKey = 49;
                        formatStep = 11;
                    }
                    int formatSeed;
                    int formatDivisor;
                    int formatFactor;
                    if (formatStep != 0) {
                        formatSeed = StringLookup.seed();
                        formatDivisor = formatSeed;
                        formatFactor = 2;
                    } else {
                        formatSeed = 1;
                        formatDivisor = 1;
                        formatFactor = 1;
                    }
                    String format = StringLookup.decode(formatKey,
                            formatSeed * formatFactor % formatDivisor == 0 ? ""
                            : LabelStringDecoder.decode("", 10));
                    int parseInt = Integer.parseInt("0");
                    Object[] valueTarget = null;
                    int argsStep;
                    String emptyText;
                    Object[] keyTarget;
                    Object[] formatArgs;
                    if (parseInt != 0) {
                        argsStep = 6;
                        emptyText = "0";
                        keyTarget = null;
                        formatArgs = null;
                    } else {
                        formatArgs = new Object[2];
                        emptyText = "0";
                        argsStep = 13;
                        keyTarget = formatArgs;
                    }
                    if (argsStep != 0) {
                        keyTarget[0] = key;
                    } else {
                        numberText = emptyText;
                    }
                    String valueText;
                    if (Integer.parseInt(numberText) != 0) {
                        valueText = null;
                    } else {
                        valueText = value.toString();
                        valueTarget = formatArgs;
                    }
                    valueTarget[1] = valueText;
                    logger.debug(tag, String.format(format, formatArgs));
                }
            }
        }
    }

    public void registerDynamicLinkWebViewLaunchListener() {
        try {
            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(dynamicLinkWebViewLaunchListener);
        } catch (BaseFragmentIOException e) {

        }
    }

    public void registerNotificationBroadCast() {
        // Either toggles the progress bar or forwards a notification command
        notificationBroadcastReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                int parseInt = Integer.parseInt("0");
                int errorSeed = 1;
                int actionSeed;
                int actionDivisor;
                int actionFactor;
                if (parseInt != 0) {
                    actionSeed = 1;
                    actionDivisor = 1;
                    actionFactor = 1;
                } else {
                    actionSeed = LabelStringDecoder.seed();
                    actionDivisor = actionSeed;
                    actionFactor = 4;
                }
                boolean isProgressAction = action.equalsIgnoreCase(LabelStringDecoder.decode(
                        actionSeed * actionFactor % actionDivisor != 0
                        ? LabelStringDecoder.decode("", 35) : "", 4));
                MCSLogger errorLogger = null;
                if (isProgressAction) {
                    int progressSeed = LabelStringDecoder.seed();
                    if (intent.getBooleanExtra(LabelStringDecoder.decode(progressSeed * 2 % progressSeed == 0 ? ""
                            : StringLookup.decode(70, ""), 113), false)) {
                        setProgressBarVisibility(View.INVISIBLE,0,0,null);
                    } else {
                        setProgressBarVisibility(View.VISIBLE,View.INVISIBLE,0,null);

                    }
                } else {
                    int commandSeed = LabelStringDecoder.seed();
                    String command = intent.getStringExtra(LabelStringDecoder.decode(commandSeed * 5 % commandSeed == 0
                            ? "" : LabelStringDecoder.decode("", 100), 4));
                    int processSeed = LabelStringDecoder.seed();
                    boolean needToProcessData = intent.getBooleanExtra(LabelStringDecoder.decode(
                            processSeed * 2 % processSeed != 0 ? LabelStringDecoder.decode("", 64) : "", 109), false);
                    if (getActivity().hasWindowFocus()) {

                        if (context instanceof PasscodeActivity) {
                            if(((PasscodeActivity) context).getMode()!=0)
                                cancelAllNotification();
                        } else {
                            cancelAllNotification();
                        }
                    }

                    if (context instanceof PasscodeActivity) {
                        if(((PasscodeActivity) context).getMode()==0)
                            return;
                    }

                    int errorFactor = 5;
                    try {
                        sendNotificationCommand(command, needToProcessData);
                    } catch (IllegalArgumentException e) {
                        int tagSeed;
                        if (Integer.parseInt("0") != 0) {
                            tagSeed = 1;
                        } else {
                            errorLogger = BaseFragment.this.logger;
                            tagSeed = LabelStringDecoder.seed();
                        }
                        String errorTag;
                        if (tagSeed * 3 % tagSeed == 0) {
                            errorTag = "";
                        } else {
                            errorTag = LabelStringDecoder.decode("", 96);
                        }
                        int tagStep;
                        if (Integer.parseInt("0") != 0) {
                            tagStep = 8;
                        } else {
                            errorTag = LabelStringDecoder.decode(errorTag, 6);
                            tagStep = 12;
                        }
                        int errorDivisor;
                        if (tagStep != 0) {
                            errorSeed = LabelStringDecoder.seed();
                            errorDivisor = errorSeed;
                        } else {
                            errorFactor = 1;
                            errorDivisor = 1;
                        }
                        errorLogger.error(errorTag,
                                LabelStringDecoder.decode(errorSeed * errorFactor % errorDivisor != 0
                                ? LabelStringDecoder.decode("", 123) : "", 2379), e);
                    } catch (Exception e) {
                        if (Integer.parseInt("0") == 0) {
                            errorLogger = BaseFragment.this.logger;
                            errorSeed = LabelStringDecoder.seed();
                        }
                        errorLogger.error(LabelStringDecoder.decode(errorSeed * 5 % errorSeed == 0 ? ""
                                : LabelStringDecoder.decode("", 54), 5), e.getMessage());
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        int progressActionSeed = LabelStringDecoder.seed();
        intentFilter.addAction(LabelStringDecoder.decode(progressActionSeed * 4 % progressActionSeed == 0 ? ""
                : LabelStringDecoder.decode("", 35), 4));
        int commandActionSeed = LabelStringDecoder.seed();
        intentFilter.addAction(LabelStringDecoder.decode(commandActionSeed * 5 % commandActionSeed == 0 ? ""
                : StringLookup.decode(46, ""), 135));
        int permissionSeed = LabelStringDecoder.seed();
        getActivity().registerReceiver(notificationBroadcastReciever, intentFilter,
                getActivity().getPackageName()
                        + LabelStringDecoder.decode(permissionSeed * 2 % permissionSeed == 0 ? ""
                        : LabelStringDecoder.decode("", 53), 7),
                null, Context.RECEIVER_NOT_EXPORTED);

    }

    public void registerSMSReceiver() {
        // Start listening for SMS User Consent broadcasts.
        SmsRetriever.getClient(getContext()).startSmsUserConsent(null);
        int filterSeed = LabelStringDecoder.seed();
        IntentFilter smsIntentFilter = new IntentFilter(LabelStringDecoder.decode(filterSeed * 3 % filterSeed == 0 ? ""
                : LabelStringDecoder.decode("", 83), 4));
        int actionSeed = LabelStringDecoder.seed();
        smsIntentFilter.addAction(LabelStringDecoder.decode(actionSeed * 5 % actionSeed != 0
                ? LabelStringDecoder.decode("", 125) : "", 119));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(smsVerificationReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        }else {
            getActivity().registerReceiver(smsVerificationReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    public String replaceAll(String text,String textToReplace,String textToBeReplaced){
        try{
            return text.replaceAll(textToReplace,textToBeReplaced);
        }catch (BaseFragmentIOException e){
            return null;
        }
    }

    public abstract void requestData();

    public void requestFraudAlert() {
        MessageViewController messageViewController = new MessageViewController(getActivity(), this);
        int requestSeed = StringLookup.seed();
        messageViewController.requestData(StringLookup.decode(3, requestSeed * 4 % requestSeed == 0 ? ""
                : LabelStringDecoder.decode("", 91)), null);
    }

    public void requestInsightData(ArrayList<Integer> list) {
        if (OndotAuthObject.getOndotCookie(getContext()).equalsIgnoreCase("")
                && !getResources().getBoolean(R.bool.app_isStubData_enabled)) {
            return;
        }

        MySpendController mySpendController = new MySpendController(getActivity(), this);
        Map<String, Object> map = new HashMap<>();

        // Request keys are decoded at runtime
        int seed = LabelStringDecoder.seed();
        map.put(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 95), 5), list);
        int seed1 = LabelStringDecoder.seed();
        map.put(LabelStringDecoder.decode(seed1 * 2 % seed1 == 0 ? ""
                : LabelStringDecoder.decode("", 111), 54), 12);
        int seed2 = LabelStringDecoder.seed();
        map.put(LabelStringDecoder.decode(seed2 * 4 % seed2 == 0 ? ""
                : StringLookup.decode(23, ""), 3), false);
        int seed3 = LabelStringDecoder.seed();
        map.put(LabelStringDecoder.decode(seed3 * 5 % seed3 != 0
                ? LabelStringDecoder.decode("", 103) : "", 6), true);
        int seed4 = LabelStringDecoder.seed();
        mySpendController.requestData(LabelStringDecoder.decode(seed4 * 4 % seed4 == 0
                ? "" : LabelStringDecoder.decode("", 4), 1083), map);
    }

    public void requestLocationPermissionAccess() {
        int index = 0;
        String[] permissions = null;
        String parseText = "0";
        int seed = 1;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            int parseInt = Integer.parseInt("0");
            int step = 7;
            int multiplier = 2;
            int branch;
            if (parseInt != 0) {
                branch = 10;
            } else {
                permissions = new String[2];
                branch = 7;
            }
            int firstSeed;
            int firstDivisor;
            int firstIndex;
            if (branch != 0) {
                firstSeed = LabelStringDecoder.seed();
                firstDivisor = firstSeed;
                firstIndex = 0;
            } else {
                firstSeed = 1;
                firstDivisor = 1;
                firstIndex = 1;
            }
            String permission;
            if (firstSeed * 2 % firstDivisor == 0) {
                permission = "";
            } else {
                permission = LabelStringDecoder.decode("", 71);
            }
            String fallbackText;
            if (Integer.parseInt("0") != 0) {
                fallbackText = "0";
            } else {
                permission = LabelStringDecoder.decode(permission, 5);
                step = 15;
                fallbackText = "0";
            }
            if (step != 0) {
                permissions[firstIndex] = permission;
                index = 1;
            } else {
                parseText = fallbackText;
            }
            int divisor;
            if (Integer.parseInt(parseText) != 0) {
                divisor = 1;
                index = 1;
                multiplier = 1;
            } else {
                seed = LabelStringDecoder.seed();
                divisor = seed;
            }
            permissions[index] = LabelStringDecoder.decode(seed * multiplier % divisor == 0
                    ? "" : LabelStringDecoder.decode("", 76), 273);

            requestPermissionAccess(REQUEST_PERMISSION_ACCESS, permissions);
        } else {
            int branch;
            if (Integer.parseInt("0") != 0) {
                branch = 4;
            } else {
                permissions = new String[1];
                branch = 3;
            }
            int divisor;
            if (branch != 0) {
                seed = LabelStringDecoder.seed();
                divisor = seed;
            } else {
                divisor = 1;
                index = 1;
            }
            permissions[index] = LabelStringDecoder.decode(seed * 4 % divisor == 0
                    ? "" : StringLookup.decode(78, ""), 64);
            requestPermissionAccess(REQUEST_PERMISSION_ACCESS, permissions);
        }
    }

    public void requestPermissionAccess(int requestCode, String... permissions) {

        try {
            if (permissions != null && permissions.length > 0) {
                requestPermissions(permissions, requestCode);
            }
        } catch (BaseFragmentException e) {
            // ignored
        }
    }

    @Override
    public void requestPhoneStatePermissions() {

    }

    public void requestTransactionDetail(final MonthlyInsight monthlyInsight, List<Long> transactionIds) {

        if (transactionIds == null || transactionIds.isEmpty()
                || getResources().getBoolean(R.bool.app_isStubData_enabled)) {
            return;
        }

        TransactionDetailsViewController transactionDetailsViewController
                = new TransactionDetailsViewController(getActivity(), this);
        Map<String, Object> requestDataMap = new HashMap<>();

        int seed = LabelStringDecoder.seed();
        String idsKeyText = seed * 2 % seed != 0 ? StringLookup.decode(112, "") : "";
        int step = 5;
        requestDataMap.put(LabelStringDecoder.decode(idsKeyText, 5), transactionIds);

        int parseInt = Integer.parseInt("0");
        ArrayList<Long> tsList = null;
        Context context;
        if (parseInt != 0) {
            step = 9;
            context = null;
        } else {
            context = getContext();
        }
        SystemConfig systemConfig;
        int featureSeed;
        int featureDivisor;
        if (step != 0) {
            systemConfig = SystemConfig.getSharedInstance(context);
            featureSeed = LabelStringDecoder.seed();
            featureDivisor = featureSeed;
        } else {
            featureSeed = 1;
            featureDivisor = 1;
            systemConfig = null;
        }

        int listStep = 3;
        int featureFlagBitmap;
        if (systemConfig.isFeatureEnable(LabelStringDecoder.decode(featureSeed * 3 % featureDivisor == 0
                ? "" : LabelStringDecoder.decode("", 45), 89))) {
            int[] flags = new int[3];
            int branch;
            String parseText;
            int flagIndex;
            int[] target;
            if (Integer.parseInt("0") != 0) {
                branch = 11;
                parseText = "0";
                flagIndex = 1;
                target = null;
            } else {
                branch = 6;
                parseText = "0";
                target = flags;
                flagIndex = 0;
            }
            int nextIndex;
            if (branch != 0) {
                target[flagIndex] = 0;
                target = flags;
                parseText = "0";
                nextIndex = 1;
            } else {
                nextIndex = 0;
            }
            if (Integer.parseInt(parseText) == 0) {
                target[nextIndex] = 2;
                target = flags;
            }
            target[2] = 1;
            featureFlagBitmap = OnDotApiUtils.getBitmapValue(flags);
        } else {
            int[] flags = new int[2];
            int branch;
            int flagIndex;
            int[] target;
            if (Integer.parseInt("0") != 0) {
                branch = 7;
                flagIndex = 1;
                target = null;
            } else {
                target = flags;
                flagIndex = 0;
                branch = 2;
            }
            int nextIndex;
            if (branch != 0) {
                target[flagIndex] = 0;
                target = flags;
                nextIndex = 1;
            } else {
                nextIndex = 0;
            }
            target[nextIndex] = 2;
            featureFlagBitmap = OnDotApiUtils.getBitmapValue(flags);
        }

        int bitmapSeed = LabelStringDecoder.seed();
        requestDataMap.put(LabelStringDecoder.decode(bitmapSeed * 3 % bitmapSeed != 0
                ? StringLookup.decode(56, "") : "", 295),
                featureFlagBitmap);

        ArrayList<Long> newList;
        if (Integer.parseInt("0") != 0) {
            listStep = 12;
            newList = null;
        } else {
            newList = new ArrayList<>();
        }
        if (listStep != 0) {
            newList.add(Long.valueOf(MySpendUtility.getTimestampForTransaction(true, monthlyInsight.getMonthNumber(),
                    monthlyInsight.getYear())));
            tsList = newList;
        }
        tsList.add(Long.valueOf(MySpendUtility.getTimestampForTransaction(false, monthlyInsight.getMonthNumber(),
                monthlyInsight.getYear())));
        int tsSeed = LabelStringDecoder.seed();
        requestDataMap.put(LabelStringDecoder.decode(tsSeed * 3 % tsSeed != 0
                ? StringLookup.decode(104, "") : "", 84), tsList);

        int keySeed = LabelStringDecoder.seed();
        String key = LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? ""
                : LabelStringDecoder.decode("", 122), 4);
        int valueSeed = LabelStringDecoder.seed();
        requestDataMap.put(key,
                LabelStringDecoder.decode(valueSeed * 5 % valueSeed != 0
                        ? LabelStringDecoder.decode("", 45) : "", 82));

        int requestSeed = LabelStringDecoder.seed();
        transactionDetailsViewController.requestData(LabelStringDecoder.decode(requestSeed * 4 % requestSeed != 0
                ? StringLookup.decode(10, "") : "", 93), requestDataMap);
    }

    public void restartActivity() {
        Intent intent = getIntent();
        Activity activity;
        if (Integer.parseInt("0") != 0) {
            activity = null;
            intent = null;
        } else {
            activity = getActivity();
        }
        activity.finish();
        startActivity(intent);
    }
    /**
     * This allows us to restart our Loaders when there is a reason to.
     */
    public void restartLoader(final int[] loaders, final Bundle data) {
        try {
            LoaderManager loaderManager = LoaderManager.getInstance(this);
            for (int loaderId : loaders) {
                loaderManager.restartLoader(loaderId, data, this);
            }
        } catch (BaseFragmentException e) {
            // ignored
        }
    }

    public boolean routeToPushLandingPage(Intent intent) {
        int seed = StringLookup.seed();
        String extraKeyText = seed * 3 % seed == 0 ? ""
                : StringLookup.decode(50, "");
        int idMultiplier = 3;
        if (intent.hasExtra(StringLookup.decode(3, extraKeyText))) {
            BaseBundle extras = intent.getExtras();
            String parseText = "0";
            int parseInt = Integer.parseInt("0");
            int idStep = 10;
            int branch;
            int typeKeyIndex;
            if (parseInt != 0) {
                branch = 10;
                typeKeyIndex = 1;
            } else {
                typeKeyIndex = 957;
                branch = 5;
            }
            int typeSeed;
            int typeFactor;
            int typeDivisor;
            if (branch != 0) {
                typeSeed = StringLookup.seed();
                typeFactor = 2;
                typeDivisor = typeSeed;
            } else {
                typeSeed = 1;
                typeDivisor = 1;
                typeFactor = 1;
            }
            if (extras.getInt(StringLookup.decode(typeKeyIndex,
                    typeSeed * typeFactor % typeDivisor == 0 ? ""
                            : LabelStringDecoder.decode("", 1))) == 500) {
                int parseInt1 = Integer.parseInt("0");
                PushNavHander idHandler = null;
                int handlerStep;
                PushNavHander pushNavHandler;
                if (parseInt1 != 0) {
                    handlerStep = 9;
                    pushNavHandler = null;
                } else {
                    pushNavHandler = PushNavHander.getSharedInstance(getContext());
                    handlerStep = 14;
                }
                Context context;
                if (handlerStep != 0) {
                    pushNavHandler.resetValues();
                    context = getContext();
                } else {
                    context = null;
                }
                PushNavHander.getSharedInstance(context).setNavigatingViaPush(true);

                int seed2 = StringLookup.seed();
                if (intent.hasExtra(StringLookup.decode(183,
                        seed2 * 2 % seed2 == 0 ? "" : StringLookup.decode(39, "")))) {
                    int seed3 = StringLookup.seed();
                    if (intent.getStringExtra(StringLookup.decode(178,
                            seed3 * 5 % seed3 != 0 ? LabelStringDecoder.decode("", 21) : ""))
                            .length() > 0) {

                        PushNavHander sharedInstance = PushNavHander.getSharedInstance(getContext());
                        int seed4 = StringLookup.seed();
                        sharedInstance.setKey(intent.getStringExtra(StringLookup.decode(2385,
                                seed4 * 3 % seed4 == 0 ? "" : LabelStringDecoder.decode("", 90))));

                        int seed5 = StringLookup.seed();
                        if (intent.hasExtra(StringLookup.decode(135,
                                seed5 * 5 % seed5 != 0 ? LabelStringDecoder.decode("", 103) : ""))) {
                            Intent currentIntent = getIntent();
                            int idBranch;
                            int idKeyIndex;
                            if (Integer.parseInt("0") != 0) {
                                idBranch = 8;
                                idKeyIndex = 1;
                            } else {
                                idBranch = 3;
                                idKeyIndex = 5;
                            }
                            int idSeed;
                            int idFactor;
                            int idDivisor;
                            if (idBranch != 0) {
                                idSeed = StringLookup.seed();
                                idFactor = 4;
                                idDivisor = idSeed;
                            } else {
                                idSeed = 1;
                                idDivisor = 1;
                                idFactor = 1;
                            }
                            if (currentIntent.getStringExtra(StringLookup.decode(idKeyIndex,
                                    idSeed * idFactor % idDivisor == 0 ? ""
                                            : LabelStringDecoder.decode("", 105))).length() > 0) {
                                Context idContext = getContext();
                                Intent idIntent;
                                String idParseText;
                                if (Integer.parseInt("0") != 0) {
                                    idIntent = null;
                                    idStep = 5;
                                    idParseText = "0";
                                } else {
                                    idHandler = PushNavHander.getSharedInstance(idContext);
                                    idIntent = getIntent();
                                    idParseText = "0";
                                }
                                int idKey;
                                if (idStep != 0) {
                                    idKey = 609;
                                } else {
                                    parseText = idParseText;
                                    idKey = 1;
                                }
                                int idKeySeed;
                                if (Integer.parseInt(parseText) != 0) {
                                    idMultiplier = 1;
                                    idKeySeed = 1;
                                } else {
                                    idKeySeed = StringLookup.seed();
                                }
                                idHandler.setId(idIntent.getStringExtra(StringLookup.decode(idKey,
                                        idKeySeed * idMultiplier % idKeySeed == 0 ? ""
                                                : StringLookup.decode(36, ""))));
                            }
                        }

                        int seed6 = StringLookup.seed();
                        if (intent.hasExtra(StringLookup.decode(4,
                                seed6 * 3 % seed6 != 0 ? StringLookup.decode(15, "") : ""))) {
                            PushNavHander timeHandler = PushNavHander.getSharedInstance(getContext());
                            int seed7 = StringLookup.seed();
                            timeHandler.setTransactionTime(intent.getLongExtra(StringLookup.decode(6,
                                    seed7 * 5 % seed7 == 0 ? "" : LabelStringDecoder.decode("", 69)),
                                    Long.MIN_VALUE));
                        }
                        int seed8 = StringLookup.seed();
                        if (intent.hasExtra(StringLookup.decode(4,
                                seed8 * 5 % seed8 == 0 ? "" : LabelStringDecoder.decode("", 66)))) {
                            PushNavHander classIdHandler = PushNavHander.getSharedInstance(getContext());
                            int seed9 = StringLookup.seed();
                            classIdHandler.setMerchantClassId(intent.getStringExtra(StringLookup.decode(2303,
                                    seed9 * 2 % seed9 == 0 ? "" : LabelStringDecoder.decode("", 17))));
                        }
                        int seed10 = StringLookup.seed();
                        if (intent.hasExtra(StringLookup.decode(113,
                                seed10 * 3 % seed10 != 0 ? StringLookup.decode(110, "") : ""))) {
                            PushNavHander classHandler = PushNavHander.getSharedInstance(getContext());
                            int seed11 = StringLookup.seed();
                            classHandler.setMerchantClass(intent.getStringExtra(StringLookup.decode(4,
                                    seed11 * 3 % seed11 == 0 ? "" : LabelStringDecoder.decode("", 29))));
                        }
                    }
                }
                if (PushNavHander.getSharedInstance(getContext()).isPasscodeScreenOpened()) {
                    navigateToPasscode();
                }
                return true;
            }
        }
        return false;
    }

    public void sendExitCardAppCallback() {
        try {

            LocalBroadcastUtils.sendBroadcastForExitCardApp(getContext());
        } catch (FragmentException ex) {

        }
    }

    public void sendNotificationCommand(String payload, boolean isAppInForeGround)
    {
        try {

            JSONObject pushNotificationObject = new JSONObject(payload);
            if(getActivity().isFinishing())
            {
                return;
            }

            int lastIndexOf = StringLookup.lastIndexOf();
            JSONObject pushNotification = pushNotificationObject.getJSONObject(StringLookup.lastIndexOf(45, lastIndexOf*2%lastIndexOf != 0 ? StringLookup.lastIndexOf(41, "") : ""));
            lastIndexOf = StringLookup.lastIndexOf();
            JSONObject cData = pushNotification.getJSONObject(StringLookup.lastIndexOf(893, lastIndexOf*2%lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 74) : ""));
            lastIndexOf = StringLookup.lastIndexOf();
            if (cData.has(StringLookup.lastIndexOf(155, lastIndexOf*3%lastIndexOf != 0 ? StringLookup.lastIndexOf(72, "") : "")))
            {
                String command = null;
                int length = 0;

                lastIndexOf = StringLookup.lastIndexOf();
                if (cData.has(StringLookup.lastIndexOf(106, lastIndexOf*4%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 4))))
                {
                    lastIndexOf = StringLookup.lastIndexOf();
                    command = cData.getString(StringLookup.lastIndexOf(5, lastIndexOf*4%lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 52) : ""));
                    JSONArray array;
                    if(Integer.parseInt("0") != 0)
                    {

                        array = null;
                    }
                    else
                    {
                        array = new JSONArray(command);
                    }
                    length = array.length();
                }


                Map<String, Object> accountsMap = new HashMap<String, Object>();
                for (Iterator<String> iterator = cData.keys(); iterator .hasNext();)
                {
                    String key = iterator.next();
                    List<String> command_array = null;
                    if(Integer.parseInt("0") != 0)
                    {

                        command_array = null;
                    }
                    else
                    {
                        lastIndexOf = StringLookup.lastIndexOf();
                        command_array = Arrays.asList(StringLookup.lastIndexOf(3, lastIndexOf*5%lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 35) : ""));
                    }
                    if(!command_array.contains(key))
                    {
                        accountsMap.put(key, cData.get(key));
                    }
                }

                if (length <= 0)
                {
                    if (isAppInForeGround)
                    {
                        OnDotDialogUtils.showNormalPushNotificationDialog(getContext(),
                                dialogButtonListener,
                                pushNotificationObject,
                                isRegistrationProcessCompleted);
                    }
                    else
                    {
                        OnDotDialogUtils.showPushNotificationDialog(getContext(),
                                dialogButtonListener,
                                pushNotificationObject,
                                isRegistrationProcessCompleted);
                    }

                }

            }
            else
            {
                if (isAppInForeGround)
                {
                    OnDotDialogUtils.showNormalPushNotificationDialog(getContext(),
                            dialogButtonListener,
                            pushNotificationObject,
                            isRegistrationProcessCompleted);
                }
                else
                {
                    OnDotDialogUtils.showPushNotificationDialog(getContext(),
                            dialogButtonListener,
                            pushNotificationObject,
                            isRegistrationProcessCompleted);
                }
            }
        }
        catch (JSONException e)
        {
            MCSLogger errorLogger;
            if(Integer.parseInt("0") != 0)
            {
                errorLogger = null;
            }
            else
            {
                errorLogger = logger;
            }
            int lastIndexOf = StringLookup.lastIndexOf();
            errorLogger.error(StringLookup.lastIndexOf(757/129, lastIndexOf*5%lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(96, "")), "", e);
        }
    }
    public void setChangeFromSetting(boolean value){
        try {
            isSettingChange = value;
        } catch (FragmentException e) {

        }
    }
    public void setController(BaseViewController controller) {
        try {
            this.controller = controller;
        }catch (FragmentException ex){

        }
    }

    public void setDataDrawer() {
        if (getContext() == null) {
            return;
        }

        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);

            Menu m = navigationView.getMenu();
            for (int i = 0; i < m.size(); i++) {

                MenuItem mi = m.getItem(i);

                if (mi.getItemId() == R.id.item_home )
                {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.home_link));
                }
                else if (mi.getItemId() == R.id.item_transactions ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.transaction_link));
                }
                else if (mi.getItemId() == R.id.item_deposit_check ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.deposit_check_link));
                }
                else if (mi.getItemId() == R.id.item_get_new_card ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.get_new_card_link));
                }
                else if (mi.getItemId() == R.id.item_find_us ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.find_us_link));
                }
                else if (mi.getItemId() == R.id.item_contact_us ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.contact_us_link));
                }
                else if (mi.getItemId() == R.id.item_legal_and_help ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.legal_and_help_link));
                }
                else if (mi.getItemId() == R.id.item_manage_portfolio ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.show_hide_cards_link));
                }
                else if (mi.getItemId() == R.id.item_settings ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.settings_link));
                }
                else if (mi.getItemId() == R.id.item_parentAppName_value ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.mobile_banking_link));
                }
                else if (mi.getItemId() == R.id.item_logout ) {
                    MenuItemCompat.setContentDescription(mi, getString(R.string.logout_link));
                }
                else if(  mi.getItemId() == R.id.item_title) {
                    MenuItemCompat.setContentDescription(mi, mi.getTitle());
                }

                if(  mi.getItemId() == R.id.item_title) {

                    SpannableString spannableString = new SpannableString(mi.getTitle());
                    if(Integer.parseInt("0") != 0)
                    {

                        spannableString = null;
                    }
                    else
                    {
                        spannableString.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.text_menu_title)
                                , 0, mi.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    mi.setTitle(spannableString);
                }

                boolean isVisible = true;
                if(  mi.getItemId() == R.id.item_parentAppName_value)
                {
                    isVisible = appIsCompanionAppEnabled;
                }
                else if (mi.getItemId() == R.id.item_deposit_check ) {

                    Context applicationContext = getApplicationContext();
                    SystemConfig config;
                    if(Integer.parseInt("0") != 0)
                    {
                        config = null;
                    }
                    else
                    {
                        config = SystemConfig.getSharedInstance(applicationContext);
                    }
                    int lastIndexOf = StringLookup.lastIndexOf();
                    isVisible = config.isFeatureEnable(StringLookup.lastIndexOf(19*31, lastIndexOf*2%lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 58) : ""));
                }
                else if (mi.getItemId() == R.id.item_get_new_card ) {
                    isVisible = DcsManager.getInstance().isDcsJourneyEnabled(getContext());
                }
                else if (mi.getItemId() == R.id.item_find_us )
                {

                    Context applicationContext = getApplicationContext();
                    SystemConfig config;
                    if(Integer.parseInt("0") != 0)
                    {
                        config = null;
                    }
                    else
                    {
                        config = SystemConfig.getSharedInstance(applicationContext);
                    }
                    int lastIndexOf = StringLookup.lastIndexOf();
                    if(!config.isFeatureEnable(StringLookup.lastIndexOf(314/89, lastIndexOf*5%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 115))))
                    {
                        // Falls back to a second feature flag when the first one is off
                        Context fallbackContext = getApplicationContext();
                        SystemConfig fallbackConfig;
                        if(Integer.parseInt("0") != 0)
                        {
                            fallbackConfig = null;
                        }
                        else
                        {
                            fallbackConfig = SystemConfig.getSharedInstance(fallbackContext);
                        }
                        lastIndexOf = StringLookup.lastIndexOf();
                        if(!fallbackConfig.isFeatureEnable(StringLookup.lastIndexOf(114+112, lastIndexOf*3%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 60))))
                        {
                            isVisible = false;
                        }
                    }

                }
                else if (mi.getItemId() == R.id.item_contact_us )
                {
                    Context applicationContext = getApplicationContext();
                    SystemConfig config;
                    if(Integer.parseInt("0") != 0)
                    {
                        config = null;
                    }
                    else
                    {
                        config = SystemConfig.getSharedInstance(applicationContext);
                    }
                    int lastIndexOf = StringLookup.lastIndexOf();
                    isVisible = config.isFeatureEnable(StringLookup.lastIndexOf(35*5, lastIndexOf*2%lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(69, "")));
                }
                else if (mi.getItemId() == R.id.item_manage_portfolio )
                {
                    Context applicationContext = getApplicationContext();
                    SystemConfig config;
                    if(Integer.parseInt("0") != 0)
                    {
                        config = null;
                    }
                    else
                    {
                        config = SystemConfig.getSharedInstance(applicationContext);
                    }
                    int lastIndexOf = StringLookup.lastIndexOf();
                    isVisible = config.isFeatureEnable(StringLookup.lastIndexOf(985/174, lastIndexOf*5%lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(4, "")));
                }
                mi.setVisible(isVisible);
            }


        }
    }
    public void setFlagForOtherAppLaunched() {

        if(getIntent() != null && getIntent().getData() != null)
        {
            isOtherAppLaunched = true;
        }
        else if(getIntent() != null && getIntent().getExtras() != null)
        {
            Intent intent = getIntent();
            BaseBundle extras;
            if(Integer.parseInt("0") != 0)
            {
                extras = null;
            }
            else
            {
                extras = intent.getExtras();
            }
            int lastIndexOf = StringLookup.lastIndexOf();
            if(extras.getString(StringLookup.lastIndexOf(113-42, lastIndexOf*3%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 38))) != null)
            {
                isOtherAppLaunched = true;
            }
        }

        if(getIntent() != null && getIntent().getExtras() != null)
        {
            Intent intent = getIntent();
            BaseBundle extras;
            if(Integer.parseInt("0") != 0)
            {
                extras = null;
            }
            else
            {
                extras = intent.getExtras();
            }
            int lastIndexOf = StringLookup.lastIndexOf();
            if(extras.getString(StringLookup.lastIndexOf(29-13, lastIndexOf*2%lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(19, ""))) != null)
            {
                isOtherAppLaunched = true;
            }
        }

        if(getIntent() != null && getIntent().getExtras() != null)
        {
            Intent intent = getIntent();
            BaseBundle extras;
            if(Integer.parseInt("0") != 0)
            {
                extras = null;
            }
            else
            {
                extras = intent.getExtras();
            }
            int lastIndexOf = StringLookup.lastIndexOf();
            if(extras.getString(StringLookup.lastIndexOf(29-(0-38), lastIndexOf*2%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 8))) != null)
            {
                isOtherAppLaunched = true;
            }
        }

    }

    public void setFocusOnEditText() {

    }
    public void setMyLocationToggleListener(MyLocationToggleListener myLocationToggleListener) {
        try {
            this.myLocationToggleListener = myLocationToggleListener;
        } catch (FragmentException ex){

        }
    }

    public void setOnTouchOutsideViewListener(View view,
                                              OnTouchOutsideViewListener listener) {

        try {
            mTouchOutsideView = view;
            mOnTouchOutsideViewListener = listener;
        } catch (FragmentException e) {

        }

    }

    public void setProgressBarVisibility(int progressBarType, int messageId,
                                         int progressColor, String value) {
        if(getActivity() instanceof BaseActivity) {

            ((BaseActivity) getActivity()).setProgressBarVisibility(progressBarType,
                    messageId, progressColor,value);
        }
    }

    public void setResult(int resultCode, Intent data) {
        try {
            getActivity().setResult(resultCode, data);
        } catch (FragmentException e) {

        }
    }

    public void setVisibility(boolean visible, View view) {
        if(view == null){
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void showAddtionalTips(ArrayList<Tip> tips) {
        Intent i = new Intent(getContext(), TellMeMore.class);
        int seed = StringLookup.lastIndexOf();
        i.putExtra(StringLookup.lastIndexOf(6,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(27, "") : ""), tips);
        startActivity(i);
    }

    public void showAlertToEnableGPS(final Activity activity) {

        String mHelper = "0";
        LocationRequest.Builder mRequestBuilder = new LocationRequest.Builder(10 * 1000);
        int mPos2 = 0;
        if (Integer.parseInt(mHelper) == 0) {
            mRequestBuilder = mRequestBuilder.setMinUpdateIntervalMillis(5 * 1000);
            mPos2 = 100;
        }
        LocationRequest mLocationParam = mRequestBuilder.setPriority(mPos2).build();

        LocationSettingsRequest.Builder mLocBuild = null;
        if (Integer.parseInt(mHelper) == 0) {
            mLocBuild = new LocationSettingsRequest.Builder();
        }
        mLocBuild = mLocBuild.addLocationRequest(mLocationParam);
        if (Integer.parseInt(mHelper) == 0) {
            mLocBuild.setAlwaysShow(true);
        }

        Context mContext = this.getContext();

        SettingsClient mClient = null;
        LocationSettingsRequest mLocationReq = null;
        if (Integer.parseInt(mHelper) == 0) {
            mClient = LocationServices.getSettingsClient(mContext);
            mLocationReq = mLocBuild.build();
        }

        mClient.checkLocationSettings(mLocationReq)
                .addOnCompleteListener(task -> handleLocationSettingsTask(activity, task));
    }

    public void showBiometricErrorDialog(int errorCode) {
        // 101: too many failed biometric attempts
        if (errorCode == 101) {
            Context context = getContext();
            Fragment titleSource = Integer.parseInt("0") != 0 ? null : this;
            String title = titleSource.getString(R.string.app_appName_value);
            String message = null;
            Object[] args = null;
            if (Integer.parseInt("0") == 0) {
                message = getString(R.string.app_too_many_attempts);
                args = new Object[1];
            }
            if (Integer.parseInt("0") == 0) {
                args[0] = biometricText.toLowerCase();
            }
            message = String.format(message, args);
            OnDotDialogUtils.showBlockingMessage(context, null, title, message,
                    getString(R.string.app_global_ok_text), null, null);
        }
    }

    public void showBlockingMessage(final DialogClickListener listener,
                                    String msgTitle, String msg, String firstButton, String secondButton, String thirdButton) {

        try {
            if (blockingMsgDialog != null && blockingMsgDialog.isShowing()) {
                blockingMsgDialog.dismiss();
            }
        } catch (Exception e) {
            MCSLogger log = null;
            int tagKey = 0;
            if (Integer.parseInt("0") == 0) {
                log = logger;
                tagKey = 55 * 29;
            }
            int seed = StringLookup.lastIndexOf();
            log.error(StringLookup.lastIndexOf(tagKey,
                    seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 99)), e.getMessage());
        } finally {
            blockingMsgDialog = null;
        }

        MCSCustomDialog dialog = new MCSCustomDialog(getContext(), firstButton, secondButton, thirdButton);
        if (Integer.parseInt("0") != 0) {
            dialog = null;
        } else {
            blockingMsgDialog = dialog;
        }
        dialog.setCancelable(false);
        if (Integer.parseInt("0") == 0) {
            blockingMsgDialog.setTitle(msgTitle);
        }
        blockingMsgDialog.setMessage(msg);
        blockingMsgDialog.setIcon(R.drawable.alert_icon);

        if (firstButton != null) {
            blockingMsgDialog.setButton1(firstButton.intern(),
                    view -> onBlockingButton1Click(listener, view));
        }

        if (secondButton != null) {
            blockingMsgDialog.setButton2(secondButton.intern(),
                    view -> onBlockingButton2Click(listener, view));
        }

        if (thirdButton != null) {
            blockingMsgDialog.setButton3(thirdButton.intern(),
                    view -> onBlockingButton3Click(listener, view));
        }
        Activity act = null;
        if (Integer.parseInt("0") == 0) {
            blockingMsgDialog.setOnKeyListener((di, keyCode, event) -> isSearchKeyEvent(di, keyCode, event));
            act = this.getActivity();
        }

        act.runOnUiThread(() -> showDialogIfReady(msg));
    }

    public void showBlockingMessageWithInput(
            final DialogClickListenerWithInput listener, String msgTitle,
            String msg, String hint, String defaultMsg, String[] buttonNames) {

        String firstButton = buttonNames[0];
        String secondButton = buttonNames[1];
        String thirdButton = buttonNames[2];

        try {
            if (blockingMsgDialogWithInput != null
                    && blockingMsgDialogWithInput.isShowing()) {
                blockingMsgDialogWithInput.dismiss();
            }

        } catch (Exception e) {
            MCSLogger log = null;
            int seed = 1;
            if (Integer.parseInt("0") == 0) {
                log = logger;
                seed = LabelStringDecoder.startsWith();
            }
            log.error(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(42, ""), 675), e.getMessage());
        } finally {
            blockingMsgDialogWithInput = null;
        }

        MCSCustomDialogWithInput dialog = new MCSCustomDialogWithInput(
                getContext(), firstButton, secondButton, thirdButton);
        if (Integer.parseInt("0") != 0) {
            dialog = null;
        } else {
            blockingMsgDialogWithInput = dialog;
        }
        dialog.setCancelable(false);
        if (Integer.parseInt("0") == 0) {
            blockingMsgDialogWithInput.setTitle(msgTitle);
        }
        blockingMsgDialogWithInput.setMessage(msg);
        blockingMsgDialogWithInput.setEditTextVisiblity(hint, defaultMsg);

        if (firstButton != null) {
            blockingMsgDialogWithInput.setButton1(firstButton.intern(),
                    view -> onInputButton1Click(listener, view));
        }

        if (secondButton != null) {
            blockingMsgDialogWithInput.setButton2(secondButton.intern(),
                    view -> onInputButton2Click(listener, view));
        }

        if (thirdButton != null) {
            blockingMsgDialogWithInput.setButton3(thirdButton.intern(),
                    view -> onInputButton3Click(listener, view));
        }

        Activity act = null;
        if (Integer.parseInt("0") == 0) {
            blockingMsgDialogWithInput
                    .setOnKeyListener((di, keyCode, event) -> isSearchKeyEventWithInput(di, keyCode, event));
            act = this.getActivity();
        }

        act.runOnUiThread(() -> showInputDialogIfReady());
    }

    public void showBottomBar(boolean mode) {
        // No default implementation
    }

    public void showContactUs(boolean isInternet) {
        Intent i = new Intent(getContext(), ContactUs.class);

        if (isInternet) {
            int seed = StringLookup.lastIndexOf();
            i.putExtra(StringLookup.lastIndexOf(231,
                    seed * 5 % seed != 0 ? StringLookup.lastIndexOf(114, "") : ""), 1);
        }

        startActivity(i);
    }

    @Override
    public void showDcsError(Activity activity, ErrorType errorType, String error, boolean toDcs) {
        dismissLoadingDialog();
        if (errorType == ErrorType.NETWORK) {
            DcsDialogUtils.showDcsErrorToast(activity, getString(R.string.app_global_serverUnreachable_text));
        } else if (toDcs) {
            DcsDialogUtils.showMessageDialogAndMoveToNextJourney(activity, getString(R.string.dcs_error_dialog_title), error);
        } else {
            DcsDialogUtils.showDcsErrorToast(activity, error);
        }
    }

    @Override
    public void showDcsLoadingView(Activity activity) {
        try {
            showLoadingDialog(activity);
        } catch (IOException e) {
            // consume
        }
    }

    @Override
    public void showDcsToast(Activity activity, String message, boolean isLongDuration) {
        try {
            DcsDialogUtils.showDcsErrorToast(activity, message);
        } catch (IOException e) {
            // consume
        }
    }

    /**
     * Shows the dialog asking the user to change the location preference in settings.
     */
    public void showDialogToChangeLocationPreferenceInSettings() {
        try {
            if (this.isRestart) {
                return;
            }

            if (this.getActivity() instanceof LandingScreenActivity ||
                    this.getActivity() instanceof CardDetailFragmentActivity ||
                    CardAppSDK.isNavigationSupported() && this instanceof CardDetailFragment) {
                Activity act = this.getActivity();
                if (act == null) {
                    act = MCSApplicationInstance.getCurrentActivity();
                }
                act.runOnUiThread(() -> launchLocationIntro());
            } else {
                if (locationServiceSettingHelp == null) {
                    LocationServiceSettingHelp help = new LocationServiceSettingHelp(this.getContext(), false);
                    LocationServiceSettingHelp dialog = null;
                    if (Integer.parseInt("0") == 0) {
                        locationServiceSettingHelp = help;
                        dialog = help;
                    }
                    dialog.setCancelable(false);
                    if (Integer.parseInt("0") == 0) {
                        locationServiceSettingHelp.setCanceledOnTouchOutside(false);
                    }
                    locationServiceSettingHelp
                            .setMyLocationToggleListener(myLocationToggleListener);
                }

                if (getActivity() != null
                        && !getActivity().isFinishing()
                        && !locationServiceSettingHelp.isShowing()) {
                    locationServiceSettingHelp.show();
                }
            }
        } catch (IOException e) {
            // consume
        }
    }

    /***
     * Show google play service error dialog to user
     *
     * @param availabilityStatus Status of google play service
     */
    public void showGooglePlayServiceErrorDialog(int availabilityStatus,
                                                 boolean isProviderError, boolean isCancelable) {
        if (GoogleApiAvailability.getInstance().isUserResolvableError(availabilityStatus)) {
            Dialog dialog = null;
            if (isProviderError) {
                GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                int requestCode = 1235;
                BaseFragment owner = this;
                if (Integer.parseInt("0") != 0) {
                    availabilityStatus = 1;
                    requestCode = 256;
                    owner = null;
                }
                dialog = availability.getErrorDialog(this,
                        availabilityStatus, requestCode, owner.onCancelProviderDlg);
            } else {
                dialog = GoogleApiAvailability.getInstance().getErrorDialog(this,
                        availabilityStatus, 1234, onCancelGooglePlayServiceDlg);
            }
            dialog.setCancelable(isCancelable);
            dialog.show();
        } else {
            if (isProviderError) {
                showToast(getResources().getString(R.string.msg_security_provider_not_uptodate), false);
            } else {
                showToast(getResources().getString(R.string.msg_non_supported_device), false);
            }
        }
    }

    public void startDcsJourney() {
        Intent intent = new Intent();
        int seed = StringLookup.lastIndexOf();
        String name = StringLookup.lastIndexOf(143,
                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 88));
        intent.putExtra(name, true);
        Activity activity = Integer.parseInt("0") != 0 ? null
                : getActivity();
        activity.setIntent(intent);
        DcsManager manager = DcsManager.getInstance();
        int permissionSeed = StringLookup.lastIndexOf();
        manager.initializeJourney(activity, this, checkPermissionGranted(StringLookup.lastIndexOf(57,
                permissionSeed * 4 % permissionSeed == 0 ? "" : LabelStringDecoder.startsWith("", 4))));
    }

    /**
     * Starts the forgot-username flow and shows the loading dialog.
     */
    public void startForgotUserName() {
        MCSLogger log = logger;
        int tagSeed = 1;
        int tagFactor = 1;
        if (Integer.parseInt("0") == 0) {
            tagSeed = LabelStringDecoder.startsWith();
            tagFactor = 3;
        }
        String tag = tagSeed * tagFactor % tagSeed == 0 ? "" : LabelStringDecoder.startsWith("", 62);
        if (Integer.parseInt("0") == 0) {
            tag = LabelStringDecoder.startsWith(tag, -37);
        }
        int messageSeed = LabelStringDecoder.startsWith();
        String message = messageSeed * 5 % messageSeed == 0 ? "" : StringLookup.lastIndexOf(93, "");
        log.debug(tag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(message, 3245) : message);

        if (controller == null) {
            controller = new LoginViewController(getActivity(), this);
        }

        BaseFragment fragment = null;
        if (Integer.parseInt("0") == 0) {
            ((LoginViewController) controller)
                    .startForgotUsername();
            fragment = this;
        }
        fragment.showLoadingDialog(getActivity());
    }

    public void startLocationService(boolean backGroundFlow
            , boolean showActionDialog) {
        int locationSeed = LabelStringDecoder.seed();
        if (!checkPermissionGranted(LabelStringDecoder.decode(locationSeed * 4 % locationSeed == 0
                ? "" : LabelStringDecoder.decode("", 44), 4))) {
            if (!backGroundFlow) {
                int rationaleSeed = LabelStringDecoder.seed();
                if (shouldShowRequestPermissionRationale(LabelStringDecoder.decode(rationaleSeed * 4 % rationaleSeed != 0
                        ? StringLookup.decode(85, "") : "", 5))) {
                    stopLocationService();
                    if (showActionDialog) {
                        showDialogToChangeLocationPreferenceInSettings();
                    }
                    return;
                }
            }
            if (!backGroundFlow) {
                stopLocationService();
                requestLocationPermissionAccess();
            }
        } else {
            int backgroundSeed = LabelStringDecoder.seed();
            if (!checkPermissionGranted(LabelStringDecoder.decode(backgroundSeed * 2 % backgroundSeed == 0
                    ? "" : StringLookup.decode(89, ""), 495))) {
                if (!backGroundFlow) {
                    // 900000 ms = 15 mins
                    OndotWorkManager.getInstance().startPeriodicWork(900000,
                            Integer.parseInt("0") != 0 ? 1 : 0, false);
                    updateMyLocationToggle(true);
                    if (showActionDialog) {
                        showDialogToChangeLocationPreferenceInSettings();
                    }
                    return;
                }
            } else {
                OndotWorkManager.getInstance().startPeriodicWork(900000,
                        Integer.parseInt("0") != 0 ? 1 : 0, false);
                updateMyLocationToggle(true);
            }

            if (!LocationHelper.isLocationServicesEnabled(getContext())) {
                manuallyChangeLocationSetting(getActivity());
            }
        }
    }

    public void stopLocationService() {
        OndotLocationManager.getInstance().stopLocationUpdates();
        Context context;
        int prefsSeed;
        if (Integer.parseInt("0") != 0) {
            context = null;
            prefsSeed = 1;
        } else {
            context = getActivity();
            prefsSeed = LabelStringDecoder.seed();
        }
        String prefsName = prefsSeed * 4 % prefsSeed != 0 ? StringLookup.decode(62, "") : "";
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.decode(prefsName, 117);
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        int keySeed = 1;
        int keyFactor;
        int keyDivisor;
        if (Integer.parseInt("0") != 0) {
            keyFactor = 1;
            keyDivisor = 1;
        } else {
            keySeed = LabelStringDecoder.seed();
            keyFactor = 4;
            keyDivisor = keySeed;
        }
        String key = keySeed * keyFactor % keyDivisor != 0 ? StringLookup.decode(103, "") : "";
        // removes the stored location entry from the preferences
        editor.remove(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(key, 1505) : key).apply();
        updateMyLocationToggle(false);
    }

    public void unRegisterSMSReceiver() {
        try {
            getActivity().unregisterReceiver(smsVerificationReceiver);
        } catch (ReceiverUnregisterException e) {
        }
    }

    public void updateOTP(String otp) {
    }

    @Override
    public void updateApplicationInfo() {
        setDataDrawer();
    }

    public void validateControlsChanged(boolean isControlChanged) {}

    public interface ListItem {
        boolean isHeader();

        boolean isDivider();

        boolean isListItem();

        boolean isAddCardRow();

        boolean showSeparator();

        View getView();
    }

    public void validateHomeButtonClicked() {
        if (isHomeButtonValidationNeeded) {
            validateControlsChanged(true);
        } else {
            exitFromCardApp();
        }
    }

}
