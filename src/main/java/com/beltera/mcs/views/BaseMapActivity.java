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

import com.google.android.gms.maps.MapsInitializer;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.LocationAlertController;
import com.beltera.mcs.utils.LocationHelper;

/**
 * Base of the screens that show a map (find us, add region). It keeps the loading dialog it shows
 * so that a map screen can close it when its search ends, and listens for the location setting
 * being switched on or off while the map is shown, to show or hide the "location services are
 * off" message.
 */
public abstract class BaseMapActivity extends BaseActivity {

    protected Dialog loadingDialog;
    protected LocationAlertController mLocationAlertController;
    protected BroadcastReceiver notificationBroadcastReciever;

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

    /**
     * Readies the maps library before the screen builds its map, so that marker icons and camera
     * updates can be made.
     */
    @Override
    public void buildUserInterface() {
        MapsInitializer.initialize(getApplicationContext());
    }

    /** Map screens answer location alert requests through the location alert controller. */
    @Override
    public void requestData() {
        if (mLocationAlertController == null) {
            mLocationAlertController = new LocationAlertController(this, this);
        }
    }

    @Override
    public void showLoadingDialog(Activity activity) {
        super.showLoadingDialog(activity);
        this.loadingDialog = getLoadingDialog();
    }

    /**
     * Hides the soft keyboard that the given view brought up.
     */
    public void hideKeyBoardView(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
