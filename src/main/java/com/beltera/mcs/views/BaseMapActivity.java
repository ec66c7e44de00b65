package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.beltera.mcs.controller.LocationAlertController;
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
