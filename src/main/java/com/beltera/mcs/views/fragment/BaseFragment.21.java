package com.beltera.mcs.views.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.location.workmanager.OndotLocationManager;
import com.beltera.mcs.location.workmanager.OndotWorkManager;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import callbacks.FragmentHostListener;

/**
 * Base Fragment
 *
 */
public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    protected boolean isHomeButtonValidationNeeded = false;

    protected final BroadcastReceiver smsVerificationReceiver;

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

    public class TitleFocusRunnable implements Runnable {

        boolean focusOn;

        public TitleFocusRunnable(boolean focusOn) {
            this.focusOn = focusOn;
        }

        @Override
        public void run() {
            if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).requestTitleFocus(focusOn);
                }
            }
        }
    }
}
