package com.beltera.mcs.views.scancard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torrator.android.dyscan.DyScanView;

/**
 * The card scanning screen: the scanner's view with its card guide; the first card it reads is
 * handed back to the screen that asked, which gets RESULT_CANCELED if the user leaves first.
 */
public class ScanCardActivity extends Activity {

    static final String EXTRA_CARD_NUMBER = "card_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DyScanView scanView = new DyScanView(this);
        scanView.setListener(card -> {
            Intent result = new Intent();
            result.putExtra(EXTRA_CARD_NUMBER, card.number);
            setResult(RESULT_OK, result);
            finish();
        });
        setContentView(scanView);
    }
}
