package com.beltera.mcs.views.scancard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Starts the card scanning screen for an activity (asking for the camera first when needed) and
 * reads the card it hands back. The activity passes its permission and activity results here.
 */
public class ScanCardManager {

    /** The request code of the scan (and of its camera permission request); the screen base relays it. */
    static final int SCAN_CARD_REQUEST_CODE = 1012;

    private final Activity activity;

    public ScanCardManager(Activity activity) {
        this.activity = activity;
    }

    public void scanCard() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(new Intent(activity, ScanCardActivity.class), SCAN_CARD_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, SCAN_CARD_REQUEST_CODE);
        }
    }

    /** Starts the scan once the camera is allowed. */
    public void handleOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SCAN_CARD_REQUEST_CODE && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            scanCard();
        }
    }

    public boolean isScanCardActivityRequestCode(int requestCode) {
        return requestCode == SCAN_CARD_REQUEST_CODE;
    }

    /** Hands the scanned card to the display; a scan left without a card shows nothing. */
    public void handleOnActivityResult(int requestCode, Intent data, ICardDetailsDisplay cardDetailsDisplay) {
        if (!isScanCardActivityRequestCode(requestCode) || data == null || cardDetailsDisplay == null) {
            return;
        }
        String cardNumber = data.getStringExtra(ScanCardActivity.EXTRA_CARD_NUMBER);
        if (!TextUtils.isEmpty(cardNumber)) {
            cardDetailsDisplay.displayCardDetails(new ScannedCardDetails(cardNumber));
        }
    }
}
