package com.beltera.mcs.views;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;

/**
 * The end-user licence shown before the first login: accepting returns RESULT_OK to the landing
 * page, which goes on; declining (or going back) returns RESULT_CANCELED, and the landing page
 * closes.
 */
public class EulaActviity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);
        findViewById(R.id.buttonAccept).setOnClickListener(v -> close(Activity.RESULT_OK));
        findViewById(R.id.buttonDecline).setOnClickListener(v -> close(Activity.RESULT_CANCELED));
    }

    @Override
    public void onBackPressed() {
        close(Activity.RESULT_CANCELED);
    }

    private void close(int result) {
        setResult(result);
        finish();
    }
}
