/*
 * Stand-in for the host banking library's FingerPrintSettingsActivity: the biometric login
 * setting, on when the intent's "fingerprint_prompt_enable" says the user turned it on.
 */
package com.banking.bankinglibrary.activities;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

public class FingerPrintSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckBox setting = new CheckBox(this);
        setting.setChecked(getIntent().getBooleanExtra("fingerprint_prompt_enable", false));
        setContentView(setting);
    }
}
