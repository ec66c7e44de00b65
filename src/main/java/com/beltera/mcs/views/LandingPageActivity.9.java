package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.LandingPageImageView;
import java.util.HashMap;

import resources.ResourceDrawables;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {

    private Button getStartedButton;
    private Button loginButton;
    private LinearLayout bottomBarLayout;
    private LinearLayout contentLayout;
    private TextView connectingTextView;
    boolean firstLaunchUpdated = false;
    boolean biometricSkipped = false;

    public void checkGooglePlayService() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (resultCode == ConnectionResult.SUCCESS) {
            ProviderInstaller.installIfNeededAsync(this, this);
        } else {
            handlePlayServicesError(resultCode, false, false);
        }
    }

    public Object getDisplayFields(String configId) {

        try {
            return getDisplayFields(configId, getApplicationContext().getString(R.string.app_default_group_id));
        } catch (ArrayOutOfBoundsException e) {
        }
        return null;
    }

    public String getValueFromObject(Object inputObject, String key) {

        String Value = "";

        if ((inputObject instanceof HashMap<?, ?>)) {
            HashMap<String, String> mapdata = (HashMap<String, String>) inputObject;
            Value = "" + mapdata.get(key);
        }
        return Value;
    }

    public boolean isFirstTimeLaunch() {
        // Preference name and key are decoded at runtime
        int seed = LabelStringDecoder.startsWith();
        SharedPreferences preference = getSharedPreferences(LabelStringDecoder.startsWith(
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 72), -4), Context.MODE_PRIVATE);
        seed = LabelStringDecoder.startsWith();
        return preference.getBoolean(LabelStringDecoder.startsWith(
                seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 7) : "", 90), true);
    }

    public void loginVsRetryViewHandler(boolean iscompanionApp) {

        // Handle retry view or login buttons
        if (bottomBarLayout == null || contentLayout == null) {
            initDataAndUI(false);
            buildUserInterface();
        }
        if (iscompanionApp) {
            contentLayout.setVisibility(View.GONE);
            fadeInView(bottomBarLayout);
        } else {

            bottomBarLayout.setVisibility(View.GONE);
            boolean showRetry = false;
            Intent intent = getIntent();
            int seed = StringLookup.lastIndexOf();
            if (intent.getIntExtra(StringLookup.lastIndexOf(-43,
                    seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(25, "")), 0) == 404) {
                showRetry = true;
            }
            Intent intent2 = getIntent();
            seed = StringLookup.lastIndexOf();
            boolean finishPage = intent2.getBooleanExtra(StringLookup.lastIndexOf(1275,
                    seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 100)), false);
            if (finishPage) {
                Intent intent3 = getIntent();
                seed = StringLookup.lastIndexOf();
                finishPage = intent3.getBooleanExtra(StringLookup.lastIndexOf(9,
                        seed * 2 % seed != 0 ? StringLookup.lastIndexOf(27, "") : ""), false);
            }


            if (appIsCompanionAppEnabled) {
                loginButton.setVisibility(View.GONE);

                // With direct login, go to the login page through biometrics. Otherwise, on first launch without a fingerprint token show the "Get Started" button, else open the companion intro.

                if (getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled) || biometricSkipped) {
                    if (TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken()) == false && !biometricSkipped) {

                        boolean isBiometricSupported = getCardAppBiometricManager().isBiometricAvailable();

                        if (isBiometricSupported) {

                            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                            seed = StringLookup.lastIndexOf();
                            i.putExtra(StringLookup.lastIndexOf(637,
                                    seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 76)), showRetry);
                            seed = StringLookup.lastIndexOf();
                            i.putExtra(StringLookup.lastIndexOf(6,
                                    seed * 2 % seed != 0 ? StringLookup.lastIndexOf(25, "") : ""), finishPage);
                            getStartActivityForResultWrapper().launch(i, 0, this);
                        }
                    }
                } else if (firstLaunchUpdated) {
                    openCompanionIntro(finishPage);
                } else if (isFirstTimeLaunch() && getStartedButton != null
                        && TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken())) {
                    getStartedButton.setVisibility(View.VISIBLE);
                    getStartedButton.setText(getString(R.string.app_companion_get_started));
                } else {
                    openCompanionIntro(finishPage);
                }
            } else {

                seed = StringLookup.lastIndexOf();
                if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(170,
                        seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 49) : ""))) {
                    loginButton.setVisibility(View.VISIBLE);
                }else {
                    loginButton.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken()) == false && !biometricSkipped) {

                    boolean isBiometricSupported = getCardAppBiometricManager().isBiometricAvailable();

                    if (isBiometricSupported) {

                        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                        seed = StringLookup.lastIndexOf();
                        i.putExtra(StringLookup.lastIndexOf(159,
                                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(36, "") : ""), showRetry);
                        seed = StringLookup.lastIndexOf();
                        i.putExtra(StringLookup.lastIndexOf(1275,
                                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 83) : ""), finishPage);
                        getStartActivityForResultWrapper().launch(i, 0, this);
                    }
                }


            }

            if (contentLayout.getVisibility() != View.VISIBLE) {
                fadeInView(contentLayout);
            }
        }
        if (connectingTextView != null) {
            connectingTextView.setVisibility(View.GONE);
        }

        //Initialize bottom bar if user is not on login screen
        if (LandingPageActivity.this.contentLayout.getVisibility() != View.VISIBLE) {
            HashMap<Integer, BottomBarItem> barItem = this.buildBottomBarItems();
            this.setBottomBar(true, barItem, R.style.menu_text_gray);
            this.setBottomBarColor(ResourceDrawables.getColor(this, R.color.app_landingpage_bottomBar_color));
        }

        if (!appIsCompanionAppEnabled) {
            startLoginFlow();
        }
    }

    // These methods for the ViewFactory interface
    @Override
    public View makeView() {
        LandingPageImageView imageView = new LandingPageImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_landing_login) {
            findViewById(R.id.undefiend_server_panel).setVisibility(View.GONE);

            View contentLayout = findViewById(R.id.layout_login);
            contentLayout.setVisibility(View.GONE);

            String buttonString = ((Button) v).getText().toString();
            if (buttonString.equalsIgnoreCase(getString(R.string.app_global_login_text))) {
                Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                getStartActivityForResultWrapper().launch(i, 0, this);
            } else {
                v.setVisibility(View.INVISIBLE);
                if (isAppInstalled(getString(R.string.app_parentAppPackageName_value))) {
                    if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
                        openCompanionIntro(false);
                    } else {
                        launchCompanionAppDialog();
                    }
                } else {

                    openCompanionIntro(false);
                }
            }
        } else if (v.getId() == R.id.app_landingpage_newUser_text) {
            Intent i = new Intent(getApplicationContext(), UserRegistrationActivity.class);
            getStartActivityForResultWrapper().launch(i, 0, this);
        }
    }

    // Handle configuration changes
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
        } catch (ArrayOutOfBoundsException e) {
        }
    }
}
