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

import fu.e_2;

import g.b_2;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import y2.a_2;

import z2.c_2;

public abstract class BaseFragment extends Fragment implements a_2.a_3, UserInterfaceDelegate,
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
    protected final BroadcastReceiver smsVerificationReceiver;
    private static final String TAG = "";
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


    DialogInterface.OnCancelListener onCancelGooglePlayServiceDlg;
    DialogInterface.OnCancelListener onCancelProviderDlg;


    PushNotificationDialogButtonListener dialogButtonListener;
    BroadcastReceiver internetConnection;
    private View.OnClickListener bottomBarItemClickListener;
    BroadcastReceiver dlPushReceiver;

    private CompoundButton compoundView;

    private View mTouchOutsideView;
    private OnTouchOutsideViewListener mOnTouchOutsideViewListener;
    private boolean isSettingChange;
    protected boolean isOTPUpdated;
    protected boolean dlWebJourneyFromPushInProgress;
    protected OnLocationMenuSelectedListener menuOpenedFromRegion;
    protected boolean menuSupported;
    protected DrawerLayout drawer;
    private NavigationView navigationView;
    private MyLocationToggleListener myLocationToggleListener;
    private BiometricAuthenticator cardAppBiometricManager;
    protected String biometricText;
    DynamicLinkWebViewLaunchListener dynamicLinkWebViewLaunchListener;
    public DynamicLinkListener dynamicLinkListener;
    private final b_2<Intent> dynamicLinkWebViewResultLauncher;
    Intent mLocationServiceIntent;
    protected static boolean appIsCompanionAppEnabled;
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
        (Integer.parseInt("0") == 0 ? context.getSharedPreferences(preferencesName, 0) : preferences).edit().clear().commit();
    }

    @Override
    public void onLoadFinished(c_2 loader, Object data) {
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
                indeterminateDrawable.setTint(s1.b_2.getColor(context, colorRes));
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
        if (e_2.j(message)) {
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


    public void onLoadFinished(c_2<Cursor> cursorLoader, Cursor cursor) {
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

}
