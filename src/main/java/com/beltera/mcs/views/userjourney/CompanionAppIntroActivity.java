package com.beltera.mcs.views.userjourney;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.LoginActivity;
import com.beltera.mcs.views.LoginFingerprint;

import java.util.ArrayList;
import java.util.List;

/**
 * The companion app's introduction, opened in place of the landing page. Going on leads to the
 * biometric login when a biometric token is kept, to the login otherwise, or straight to the
 * landing screen when the opener asked to skip the login.
 */
public class CompanionAppIntroActivity extends AppCompatActivity {

    private boolean fingerprintProvisioned;
    private boolean skipLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companion_app);
        // the opener passes two flags: the biometric token is kept, then skip the login
        List<Boolean> flags = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof Boolean) {
                    flags.add((Boolean) extras.get(key));
                }
            }
        }
        fingerprintProvisioned = !flags.isEmpty() && flags.get(0);
        skipLogin = flags.size() > 1 && flags.get(1);
        String appName = getString(R.string.app_appName_value);
        String parentName = getString(R.string.app_parentAppName_value);
        ((TextView) findViewById(R.id.companion_message)).setText(String.format(
                getString(R.string.app_companionapp_welcomeTitle_appInstalled_text), parentName, parentName, appName));
        findViewById(R.id.companion_login).setOnClickListener(v -> goOn(false));
        findViewById(R.id.companion_get_started).setOnClickListener(v -> goOn(skipLogin));
    }

    private void goOn(boolean toLanding) {
        Intent next;
        if (toLanding) {
            next = OnDotAppUtils.getLandingPageIntent(this);
        } else if (fingerprintProvisioned) {
            next = new Intent(this, LoginFingerprint.class);
        } else {
            next = new Intent(this, LoginActivity.class);
        }
        startActivity(next);
        finish();
    }
}
