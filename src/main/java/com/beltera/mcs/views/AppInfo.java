package com.beltera.mcs.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;

/**
 * The landing page's information screen: the app's name and version. Closing it returns
 * RESULT_OK to the screen that opened it.
 */
public class AppInfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        String appName = getString(R.string.app_appName_value);
        ((TextView) findViewById(R.id.app_info_name)).setText(appName);
        ((TextView) findViewById(R.id.version)).setText(
                String.format(getString(R.string.menu_versionNumberPrefix), appName) + getString(R.string.app_product_version));
        findViewById(R.id.app_info_close).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
