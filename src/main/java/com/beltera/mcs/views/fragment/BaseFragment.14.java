package com.beltera.mcs.views.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.OnLocationMenuSelectedListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.HomeCountryEditActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.MCSCustomDialog;

import java.util.Map;

import y2.FragmentHostListener;

import z2.CursorLoader;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    private View rootView;
    protected BaseViewController controller;
    protected String biometricText, savedAPIVersion = "";
    protected boolean isRootedDevice, isEmulator,appForLowerVersionServer;
    protected boolean fingerPrintScannerAuth = false,isSSODataLoading, apiCalledForCardStatus = false;
    protected MCSLogger logger = new MCSLogger();
    protected Resources resources;
    protected OnLocationMenuSelectedListener menuOpenedFromRegion;
    boolean isRestart, isAppVerifyEnabled = true;
    protected boolean isStopped = false;
    MCSCustomDialog blockingMsgDialog;

    protected boolean isErrorDialogShown = false;

    DialogClickListener rootedDeviceDialogClick = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            if (BaseFragment.this.getActivity() instanceof LandingPageActivity) {
                BaseFragment.this.getActivity().finish();
            } else {
                BaseFragment.this.handleLogout(false, false, null, null);
            }
        }
    };

    DialogClickListener emulatorDialogClick = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            if (BaseFragment.this.getActivity() instanceof LandingPageActivity) {
                BaseFragment.this.getActivity().finish();
            } else {
                BaseFragment.this.handleLogout(false, false, null, null);
            }
        }
    };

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
    public CursorLoader<Cursor> onCreateLoader(int id, Bundle args) {
        try {
            return new CursorLoader<>(getContext());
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

                int key7 = StringLookup.key();
                if (opId.equalsIgnoreCase(StringLookup.decode(231,
                        key7 * 5 % key7 == 0 ? "" : StringLookup.decode(78, ""))) && statusCode == 4) {
                    showToast(getApplicationContext().getString(R.string.app_partial_success_cardlist), true);
                }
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

        if (!isRootedDevice && !isEmulator && isAppVerifyEnabled) {
            unregisterExitCardAppReceiver();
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
    public void onLoaderReset(CursorLoader loader) {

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

}
