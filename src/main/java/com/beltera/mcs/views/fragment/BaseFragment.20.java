package com.beltera.mcs.views.fragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsDialogUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.DialogClickListenerWithInput;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.LocationServiceSettingHelp;
import com.beltera.mcs.views.TellMeMore;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.MCSCustomDialog;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;
import java.util.ArrayList;

import callbacks.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener,
        DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected MCSLogger logger = new MCSLogger();

    protected String biometricText;
    MCSCustomDialog blockingMsgDialog;
    MCSCustomDialogWithInput blockingMsgDialogWithInput;
    LocationServiceSettingHelp locationServiceSettingHelp;
    boolean isRestart;
    protected BaseViewController controller;

    private MyLocationToggleListener myLocationToggleListener;

    DialogInterface.OnCancelListener onCancelProviderDlg;
    DialogInterface.OnCancelListener onCancelGooglePlayServiceDlg;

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
                .addOnCompleteListener(task -> onLocationSettingsChecked(activity, task));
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
                    view -> onBlockingMessageButton1Click(listener, view));
        }

        if (secondButton != null) {
            blockingMsgDialog.setButton2(secondButton.intern(),
                    view -> onBlockingMessageButton2Click(listener, view));
        }

        if (thirdButton != null) {
            blockingMsgDialog.setButton3(thirdButton.intern(),
                    view -> onBlockingMessageButton3Click(listener, view));
        }
        Activity act = null;
        if (Integer.parseInt("0") == 0) {
            blockingMsgDialog.setOnKeyListener((di, keyCode, event) -> onBlockingMessageKey(di, keyCode, event));
            act = this.getActivity();
        }

        act.runOnUiThread(() -> displayBlockingMessage(msg));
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
                    view -> onBlockingInputButton1Click(listener, view));
        }

        if (secondButton != null) {
            blockingMsgDialogWithInput.setButton2(secondButton.intern(),
                    view -> onBlockingInputButton2Click(listener, view));
        }

        if (thirdButton != null) {
            blockingMsgDialogWithInput.setButton3(thirdButton.intern(),
                    view -> onBlockingInputButton3Click(listener, view));
        }

        Activity act = null;
        if (Integer.parseInt("0") == 0) {
            blockingMsgDialogWithInput
                    .setOnKeyListener((di, keyCode, event) -> onBlockingInputKey(di, keyCode, event));
            act = this.getActivity();
        }

        act.runOnUiThread(() -> displayBlockingMessageWithInput());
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
                act.runOnUiThread(() -> showLocationPreferenceDialogOnUiThread());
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
}
