package com.beltera.mcs.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsDialogUtils;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.DialogClickListenerWithInput;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.location.workmanager.OndotLocationManager;
import com.beltera.mcs.location.workmanager.OndotWorkManager;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.MCSCustomDialog;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;

public abstract class BaseActivity extends AppCompatActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener,
        DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    private MyLocationToggleListener locationToggleListener;
    LocationServiceSettingHelp locationServiceHelp;
    boolean isLocationPermissionRequested;
    protected BaseViewController controller;
    private BroadcastReceiver broadcastReceiver;
    private BroadcastReceiver sessionReceiver;
    protected LinearLayout mLayoutBottomBar;
    MCSCustomDialog customDialog;
    MCSCustomDialogWithInput customDialogWithInput;
    boolean loadingShown = false;
    protected MCSLogger logger = new MCSLogger();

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
                    BaseActivity.this.onDialogButton2Clicked(op, v);
                }
            });
        }
        if (button3 != null) {
            customDialog.setButton3(button3.intern(), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BaseActivity.this.onDialogButton3Clicked(op, v);
                }
            });
        }
        customDialog.setOnKeyListener((dialog, keycode, event) -> BaseActivity.this.isMenuKeyPress(dialog, keycode, event));

        this.runOnUiThread(() -> BaseActivity.this.showCustomDialog(message));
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
                    BaseActivity.this.onInputDialogButton2Clicked(op, v);
                }
            });
        }
        if (button3 != null) {
            customDialogWithInput.setButton3(button3.intern(), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BaseActivity.this.onInputDialogButton3Clicked(op, v);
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
        } catch (final BaseActivity.Exception e) {

        }
    }

    public void showContactUs(final boolean ySubMenu) {
        try {
            final Intent intent = new Intent(this, ContactUs.class);
            if (ySubMenu) {
                intent.putExtra(StringLookup.lookup(6, ""), 1);
            }
            startActivity(intent);
        } catch (final BaseActivity.Exception e) {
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
        } catch (final BaseActivity.Exception e) {

        }
    }

    @Override
    public void showDcsToast(final Activity activity, final String message, final boolean isLongToast) {
        try {
            DcsDialogUtils.showDcsErrorToast(activity, message);
        } catch (final BaseActivity.Exception e) {

        }
    }

    @Override
    public void showDcsLoadingView(final Activity activity) {
        try {
            showLoadingDialog(activity);
        } catch (final BaseActivity.Exception e) {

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
            notifyMyLocationToggle(true);
        } else if (!ignoreRationale) {
            OndotWorkManager.getInstance().startPeriodicWork(900000, 0, false);
            notifyMyLocationToggle(true);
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
        notifyMyLocationToggle(false);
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
}
