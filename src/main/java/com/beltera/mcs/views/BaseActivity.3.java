package com.beltera.mcs.views;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;
import com.beltera.cardappbiometric.BiometricAuthenticator;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.DialogClickListenerWithInput;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.Res;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.account.AccountDisabledActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.widgets.MCSCustomDialog;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;
import host.FragmentHostListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Base class for the app's activities: toasts, dialogs, dynamic links and title bar handling.
// Several strings are decoded at runtime through StringLookup and LabelStringDecoder.
public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected boolean menuSupported;
    protected TextView mTitlebarText;
    protected TextView mTitleBarRightLink;

    boolean loadingShown = false;
    protected MCSLogger logger = new MCSLogger();
    private Dialog loadingDialog;
    private BroadcastReceiver timeoutReceiver;
    private boolean contentReady = false;
    private MyLocationToggleListener locationToggleListener;
    private BiometricAuthenticator biometricAuthenticator;
    private Res resourceHelper;
    MCSCustomDialog customDialog;
    MCSCustomDialogWithInput inputDialog;

    protected Resources resources;

    private void setupAccessibilityFocus() {
        if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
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
            activity.requestWorkFlowUpdate(workFlowName, workFlowData, listener);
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
            activity.processDynamicLink(link, url, flag);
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
                    applyVisibility(View.GONE, this.mTitleBarRightLink);
                }
            } else {
                TextView rightLink = this.mTitleBarRightLink;
                if (rightLink != null && !TextUtils.isEmpty(rightLink.getText().toString())) {
                    applyVisibility(View.VISIBLE, this.mTitleBarRightLink);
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
            if (Build.VERSION.SDK_INT >= 34) {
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
            if (Build.VERSION.SDK_INT >= 33) {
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
}
