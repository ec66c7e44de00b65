package com.beltera.mcs.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.LocationAlertController;
import com.beltera.mcs.utils.LocationHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Base of the screens built around a map (find us, add region): checks that the map service is
 * there before they build their map, and holds what they share: the location alert controller,
 * their notification receiver and hiding the keyboard of their search fields.
 */
public abstract class BaseMapActivity extends BaseActivity {

    /** Shown when the device's map service is missing or must be updated. */
    private static final int MAP_SERVICE_DIALOG_REQUEST = 9000;

    protected LocationAlertController mLocationAlertController;
    protected BroadcastReceiver notificationBroadcastReciever;
    /** The loading dialog the screen shows, kept so that the screen can close it itself. */
    protected Dialog loadingDialog;

    /**
     * Listens for the location setting being switched on or off while the map is shown, to show
     * or hide the "location services are off" message; the screens unregister it when they end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (notificationBroadcastReciever == null) {
            notificationBroadcastReciever = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    View message = findViewById(R.id.app_global_locationServiceDisable_text_msg);
                    if (message != null) {
                        message.setVisibility(LocationHelper.isLocationServicesEnabled(BaseMapActivity.this)
                                ? View.GONE : View.VISIBLE);
                    }
                }
            };
            registerReceiver(notificationBroadcastReciever,
                    new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void showLoadingDialog(Activity activity) {
        super.showLoadingDialog(activity);
        this.loadingDialog = getLoadingDialog();
    }

    /** Offers to fix the map service when the device's is missing or out of date. */
    @Override
    public void buildUserInterface() {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS && availability.isUserResolvableError(status)) {
            availability.getErrorDialog(this, status, MAP_SERVICE_DIALOG_REQUEST).show();
        }
    }

    /** Map screens answer location alert requests through the location alert controller. */
    @Override
    public void requestData() {
        if (mLocationAlertController == null) {
            mLocationAlertController = new LocationAlertController(this, this);
        }
    }

    /** Hides the soft keyboard when the field has the focus. */
    protected void hideKeyBoardView(EditText inputView) {
        if (inputView != null && inputView.isFocused()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }
}
