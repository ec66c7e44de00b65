package com.beltera.mcs.views;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.R;
import com.beltera.mcs.database.FiAssetIdProvider;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Landing page. Responsible for allowing user to select from login or register
 * options.
 *
 */
public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory,
        View.OnClickListener, ProviderInstaller.ProviderInstallListener {

    /**
     * Landing page bottom bar
     */
    private LinearLayout bottomBarLayout;
    private LinearLayout contentLayout;
    boolean bottomBarShown;
    boolean bottomBarHidden;
    /**
     * Text view shown while connecting to the server.
     */
    private TextView connectingTextView;

    // Persistent storage of application settings
    SharedPreferences sharedPreferences;

    /**
     * Login button.
     */
    private Button getStartedButton;
    /**
     * New user (sign up) button.
     */
    private Button loginButton;

    boolean canProcess = true;

    @Override
	public void buildUserInterface() {
        IntentFilter finishFilter = new IntentFilter(StringLookup.lastIndexOf(6, ""));
        String finishPermission = getPackageName() + StringLookup.lastIndexOf(1961, "");
        registerReceiver(finishReceiver, finishFilter, finishPermission, null);

        LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(551, ""));
        applyLanguage();

        // Inflate the landing page layout.
        View view = inflater.inflate(R.layout.layout_landing_page, null);
        setMainContent(view);

        handleLoadingAnimation(false);

        // Refresh the Tenant content provider.
        Cursor c = getContentResolver().query(
                FiAssetIdProvider.CONTENT_URI, null, null, null, null);
        if (c != null && !c.isClosed()) {
            c.close();
        }

        sharedPreferences = getSharedPreferences(StringLookup.lastIndexOf(121, ""), 0);
        if (appIsCompanionAppEnabled) {
            initCompanionApp();
        }
        canProcess = true;
        // show login button.
        getStartedButton = (Button) view
                .findViewById(R.id.button_landing_login);
        getStartedButton.setContentDescription(getString(R.string.app_landing_login_button));
        getStartedButton.setText(getString(R.string.app_global_login_text));
        getStartedButton.setOnClickListener(this);

        // show new user button.
        loginButton = (Button) view
                .findViewById(R.id.app_landingpage_newUser_text);

        loginButton.setContentDescription(getString(R.string.app_landing_signup_button));
        loginButton.setOnClickListener(this);

        bottomBarLayout = (LinearLayout) findViewById(R.id.undefiend_server_panel);
        contentLayout = (LinearLayout) findViewById(R.id.layout_login);

        bottomBarLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        bottomBarShown = false;
        connectingTextView = (TextView) findViewById(R.id.connecting_to_server);
        connectingTextView.setVisibility(View.VISIBLE);

        Button retry = (Button) findViewById(R.id.Retry);
        retry.setContentDescription(getString(R.string.app_landing_retry_button));
        // set listener
        retry.setOnClickListener((View v) -> {
            resetBottomBar(v);
        });

        if (getIntent().getIntExtra(StringLookup.lastIndexOf(145, ""), 0) == 404) {
            showBottomBar(false);
            setBottomBarColor(s1.b_2.getColor(this, R.color.app_landingpage_bottomBar_color));
            bottomBarHidden = true;
            canProcess = false;
            if (getIntent().getExtras() != null && getIntent().getExtras()
                    .getBoolean(StringLookup.lastIndexOf(-19, "")) && appIsCompanionAppEnabled) {
                Bundle extras = getIntent().getExtras();
                if (extras != null
                        && getIntent().getExtras().containsKey(StringLookup.lastIndexOf(3, ""))
                        && !getIntent().getExtras()
                        .getString(StringLookup.lastIndexOf(17, "")).equalsIgnoreCase("")) {
                    return;
                }
                boolean dialogShown = sharedPreferences.getBoolean(
                        StringLookup.lastIndexOf(6, ""),
                        false);
                loadingShown = dialogShown;
                SharedPreferences.Editor authenticationEditor = sharedPreferences.edit();
                authenticationEditor.putBoolean(StringLookup.lastIndexOf(22, ""),
                        false).commit();
            }

            String message = getIntent().getStringExtra(StringLookup.lastIndexOf(11, ""));
            if (message != null && message.length() > 0) {
                showBlockingMessage(null,
                        getResources().getString(R.string.app_appName_value),
                        message,
                        getString(R.string.app_global_ok_text), null, null);
            }
            // Show a toast message if one was passed.
            String toastMessage = getIntent().getStringExtra(StringLookup.lastIndexOf(183, ""));
            if (toastMessage != null && toastMessage.length() > 0) {
                showToast(toastMessage, false, true);
            }
        } else if (appIsCompanionAppEnabled) {
            startCompanionAppFlow();
        }

        // Start the landing animation when enabled.
        if (getResources().getBoolean(R.bool.app_landingpage_animation_enabled)) {
           startImageSwticher();
        }

        getStartedButton.requestFocus();
        getStartedButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }
}
