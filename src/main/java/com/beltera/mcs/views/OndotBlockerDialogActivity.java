package com.beltera.mcs.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;

/**
 * Shown when the device checks fail (a rooted or debugged device): tells the user the app cannot
 * run on this device; its button and the back key close the app. It is no BaseActivity, so the
 * checks do not run again here.
 */
public class OndotBlockerDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocker_dialog);
        setFinishOnTouchOutside(false);
        findViewById(R.id.blocker_close).setOnClickListener(v -> finishAffinity());
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
