package com.beltera.mcs.views.userjourney;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;

/**
 * The companion app's welcome on the landing page: the parent app is installed. Logging in here
 * answers 100 (the landing page shows its login), getting started answers 101 (the landing page
 * shows "get started" instead).
 */
public class CompanionAppDialogActivity extends AppCompatActivity {

    static final int RESULT_SHOW_LOGIN = 100;
    static final int RESULT_GET_STARTED = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companion_app);
        String appName = getString(R.string.app_appName_value);
        String parentName = getString(R.string.app_parentAppName_value);
        ((TextView) findViewById(R.id.companion_message)).setText(String.format(
                getString(R.string.app_companionapp_welcomeTitle_appInstalled_text), parentName, parentName, appName));
        findViewById(R.id.companion_login).setOnClickListener(v -> answer(RESULT_SHOW_LOGIN));
        findViewById(R.id.companion_get_started).setOnClickListener(v -> answer(RESULT_GET_STARTED));
    }

    @Override
    public void onBackPressed() {
        answer(RESULT_SHOW_LOGIN);
    }

    private void answer(int result) {
        setResult(result);
        finish();
    }
}
