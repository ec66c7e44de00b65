package com.beltera.mcs.views.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreator$1;
import com.beltera.mcs.exception.OndotRuntimeException;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.DialogClickListenerWithInput;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.LocationServiceIntroductionHelp;
import com.beltera.mcs.views.LoginActivity;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.account.AccountDisabledActivity;
import com.beltera.mcs.views.creditwellness.program.CreditWellnessProgramsActivity$1;
import com.beltera.mcs.views.dynamiclink.CardHubWebViewActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkDetailWebView;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.widgets.MCSCustomDialog;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import broadcast.IntentDispatcher;
import host.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener
                                                                         , DcsJourneyFlowCallBack , StartActivityForResultWrapper.ActivityResultListener {

    protected MCSLogger logger = new MCSLogger();
    protected boolean menuSupported;
    protected boolean isLandingPageStart;
    MCSCustomDialog blockingMsgDialog;
    MCSCustomDialogWithInput blockingMsgDialogWithInput;

    BroadcastReceiver dlPushReceiver;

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
                    int keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
                    logger.error(CreditWellnessProgramsActivity$1.lastIndexOf(33,
                            keyIndex * 5 % keyIndex == 0 ? "" : DynamicLabelsCreator$1.startsWith("", 119)),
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
        } catch (BaseFragment.IOException e) {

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
        } catch (BaseFragment.IOException e) {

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
        } catch (BaseFragment.IOException e) {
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
        } catch (BaseFragment.IOException e) {

        }
    }

    private void launchLocationIntro() {

        Intent i = new Intent(getApplicationContext(), LocationServiceIntroductionHelp.class);
        getStartActivityForResultWrapper().launch(i, 1098, this);
    }

    private static boolean onRootTouch(View v, MotionEvent event) {
        try {
            setCursorVisibility(v.getRootView(), true);
        } catch (BaseFragment.IOException e) {
            //Ignore
        }
        return false;
    }


    private static boolean  alwaysTrue(View v) {
      return true;
    }



    final void launchWebView(DynamicLink dlta, String strWebURL, boolean isInternalDeepLink) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        builder.append(CreditWellnessProgramsActivity$1.lastIndexOf(34,
                keyIndex * 3 % keyIndex != 0 ? DynamicLabelsCreator$1.startsWith("", 58) : "") + isInternalDeepLink);
        DynamicLinkLogger.printDynamicLinkLogs(builder.toString());

        Intent intent = new Intent(getContext(), DynamicLinkDetailWebView.class);

        if (isInternalDeepLink) {
            intent = new Intent(getContext(), CardHubWebViewActivity.class);
        }
        keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        intent.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(3,
                keyIndex * 5 % keyIndex != 0 ? CreditWellnessProgramsActivity$1.lastIndexOf(108, "") : ""), strWebURL);
        String titleBarText = "";
        if (dlta.getTitleBarText() != null) {
            titleBarText = dlta.getTitleBarText();
        }
        keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        intent.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(11,
                keyIndex * 3 % keyIndex != 0 ? CreditWellnessProgramsActivity$1.lastIndexOf(98, "") : ""), titleBarText);
        keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        intent.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(3,
                keyIndex * 2 % keyIndex != 0 ? DynamicLabelsCreator$1.startsWith("", 112) : ""), dlta.isShowTitleBar());
        keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        intent.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(27,
                keyIndex * 5 % keyIndex != 0 ? CreditWellnessProgramsActivity$1.lastIndexOf(2, "") : ""), dlta.getTitleBarButtonLabel());
        keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        intent.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(2,
                keyIndex * 2 % keyIndex != 0 ? DynamicLabelsCreator$1.startsWith("", 46) : ""), dlta.getPostParams());
        keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        intent.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(119,
                keyIndex * 4 % keyIndex == 0 ? "" : DynamicLabelsCreator$1.startsWith("", 13)), dlta);
        keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        intent.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(70,
                keyIndex * 5 % keyIndex == 0 ? "" : DynamicLabelsCreator$1.startsWith("", 125)), dlta.getLinkAction());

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
            int keyIndex = DynamicLabelsCreator$1.startsWith();
            throw new OndotRuntimeException(DynamicLabelsCreator$1.startsWith(keyIndex * 4 % keyIndex != 0
                    ? CreditWellnessProgramsActivity$1.lastIndexOf(65, "") : "", 105));
        }
        StringBuilder placeholders;
        try {
            placeholders = new StringBuilder(size * 2 - 1);
            placeholders.append("");
            for (int i = 1; i < size; i++) {
                int keyIndex = DynamicLabelsCreator$1.startsWith();
                placeholders.append(DynamicLabelsCreator$1.startsWith(keyIndex * 4 % keyIndex == 0 ? ""
                        : DynamicLabelsCreator$1.startsWith("", 48), 158));
            }
            return placeholders.toString();
        } catch (BaseFragment.IOException e) {

        }

        return null;
    }

    /**
     * Helper method to open Passcode screen
     */
    private void navigateToPasscode() {
        Intent passcodeScreen = new Intent(getApplicationContext(), PasscodeActivity.class);
        passcodeScreen.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        int keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        passcodeScreen.putExtra(CreditWellnessProgramsActivity$1.lastIndexOf(103,
                keyIndex * 5 % keyIndex != 0 ? DynamicLabelsCreator$1.startsWith("", 47) : ""), 0);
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
            int keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
            logger.error(CreditWellnessProgramsActivity$1.lastIndexOf(435,
                    keyIndex * 2 % keyIndex == 0 ? "" : CreditWellnessProgramsActivity$1.lastIndexOf(26, "")),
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
        int keyIndex = DynamicLabelsCreator$1.startsWith();
        Intent intentBrowser = new Intent(DynamicLabelsCreator$1.startsWith(keyIndex * 4 % keyIndex == 0 ? ""
                : CreditWellnessProgramsActivity$1.lastIndexOf(39, ""), 6), Uri.parse(url));
        startActivity(intentBrowser);
    }

    private String parseOTP(String data) {
        String otp = "";
        String lowerData = data.toLowerCase();

        int keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        if (lowerData.contains(CreditWellnessProgramsActivity$1.lastIndexOf(6,
                keyIndex * 3 % keyIndex != 0 ? DynamicLabelsCreator$1.startsWith("", 41) : ""))) {
            keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
            data = data.substring(data.toLowerCase().indexOf(CreditWellnessProgramsActivity$1.lastIndexOf(31,
                    keyIndex * 2 % keyIndex != 0 ? CreditWellnessProgramsActivity$1.lastIndexOf(55, "") : "")));
        }
        keyIndex = CreditWellnessProgramsActivity$1.lastIndexOf();
        Pattern otpPattern = Pattern.compile(CreditWellnessProgramsActivity$1.lastIndexOf(23,
                keyIndex * 4 % keyIndex == 0 ? "" : DynamicLabelsCreator$1.startsWith("", 50)));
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
        int keyIndex = DynamicLabelsCreator$1.startsWith();
        ArrayList<?> items = (ArrayList<?>) map.get(DynamicLabelsCreator$1.startsWith(keyIndex * 3 % keyIndex != 0
                ? DynamicLabelsCreator$1.startsWith("", 87) : "", -79));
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
            int keyIndex = DynamicLabelsCreator$1.startsWith();
            IntentDispatcher.getInstance(getContext()).registerReceiver(dlPushReceiver, new IntentFilter(
                    DynamicLabelsCreator$1.startsWith(keyIndex * 3 % keyIndex == 0
                            ? "" : DynamicLabelsCreator$1.startsWith("", 98), 1519)));
        }
    }

}
