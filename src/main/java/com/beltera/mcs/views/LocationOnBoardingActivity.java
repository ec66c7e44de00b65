/*
 * Runs a location onboarding screen. It asks for location permissions, reports a location-enabled
 * flag to the server, and then moves on to a landing page. Continue either starts a permission
 * request or, when foreground and background checks both pass, submits the flag through
 * CardsViewController. Later records a LATER_ATTEMPT in AppLocationOnBoardingHandler and goes
 * straight to page selection. Permission results may re-prompt, submit, or show a denied dialog
 * whose button also leads on. navigateToNextPage opens either an SDK fragment or a landing-page
 * Intent and then finishes this activity.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.content.Context;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationOnBoardingActivity extends BaseActivity {

    /**
     * Assigned in buildUserInterface, which fills it with a formatted description that includes
     * the app name.
     */
    TextView descriptionText;
    /**
     * Both buttons are compared by reference in clickListener5, so they must be assigned, as
     * buildUserInterface does, before any click can be dispatched.
     */
    Button continueButton;
    Button laterButton;

    /**
     * One listener is shared by both buttons and dispatches on the identity of the clicked view;
     * any other view passed in does nothing.
     */
    private final View.OnClickListener clickListener5 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == continueButton) {
                handleAllowClick();
            } else if (v == laterButton) {
                incrementLaterCounter();
            }
        }
        // The prompt is skipped only when both foreground and background checks pass. If only
        // foreground is granted, the request still runs, and requestLocationPermissions then asks
        // for two permissions.
        private void handleAllowClick() {
            boolean hasLocationPermissions = hasLocationPermissions();
            if (!hasLocationPermissions) {
                startPermissionRequest(LocationOnBoardingActivity.this);
            } else { // all permissions already granted
                trySubmitLocationData(LocationOnBoardingActivity.this, true);
            }
        }
        private boolean hasLocationPermissions() {
            return OnDotAppUtils.isForegroundLocationPermissionAllowed()
                    && OnDotAppUtils.isBackgroundLocationPermissionAllowed();
        }
    };

    /**
     * Counts calls to requestLocationPermissions. onRequestPermissionsResult stops re-prompting
     * once this reaches 2 while only foreground access is granted, and resets it to 0 at that
     * point.
     */
    int permissionAttempts = 0;

    /**
     * Static wrappers let the anonymous listener and the dialog callback reach private instance
     * methods through an explicit activity reference.
     */
    public static void startPermissionRequest(LocationOnBoardingActivity activity) {
        activity.requestLocationPermissions();
    }

    /**
     * An OnboardingException raised while submitting is swallowed, so the screen stays as it is.
     */
    public static void trySubmitLocationData(LocationOnBoardingActivity activity, boolean isLocationEnabled) {
        try {
            activity.submitLocationData(isLocationEnabled);
        } catch (OnboardingException ignore) {
        }
    }

    /**
     * Called back by LandingPageDecider; isFreshInstall is not read here. Both branches attach
     * three boolean values: the first two are always true, and the third is true only when
     * nextPage is UNMANAGED_INFO.
     */
    private void navigateToNextPage(LandingPageDecider.NextPage nextPage, boolean isFreshInstall) {
        int seed;
        // The in-app fragment route is taken only when the card detail screen is the landing
        // screen and CardAppSDK reports navigation support; otherwise a separate activity is
        // started.
        if (OnDotAppUtils.isCardDetailLandingScreen(MCSApplicationInstance.getInstance()) && CardAppSDK.isNavigationSupported()) {
            CardAppScreenParams screenParams = new CardAppScreenParams(1);
            seed = LabelStringDecoder.seed();
            screenParams.addParams(LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(125, "") : "", 1239), true);
            seed = LabelStringDecoder.seed();
            screenParams.addParams(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 108) : "", 195), true);
            seed = LabelStringDecoder.seed();
            screenParams.addParams(LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(122, "") : "", -66), nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO);
            LandingPageDecider.handleNextFragment(screenParams);
        } else {
            Intent intent = OnDotAppUtils.getLandingPageIntent(MCSApplicationInstance.getInstance());
            seed = LabelStringDecoder.seed();
            intent.putExtra(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 114), 171), true);
            seed = LabelStringDecoder.seed();
            intent.putExtra(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 38) : "", -18), true);
            seed = LabelStringDecoder.seed();
            intent.putExtra(LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 92) : "", 1425), nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO);
            // The Intent is started from the application instance rather than from this activity,
            // which is why FLAG_ACTIVITY_NEW_TASK is added.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MCSApplicationInstance.getInstance().startActivity(intent);
        }
        // Runs after either branch, so the onboarding screen closes whichever route was taken.
        this.finish();
    }

    /**
     * Chooses the permission list from the current foreground state: one string while foreground
     * access is missing, two strings once it is granted. Both branches use request code 10211.
     */
    private void requestLocationPermissions()
    {
        int seed;
        if (OnDotAppUtils.isForegroundLocationPermissionAllowed()) {
            // foreground access already granted: request both permissions
            String[] permissions = new String[2];
            seed = LabelStringDecoder.seed();
            permissions[0] = LabelStringDecoder.decode(seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 51) : "", 228);
            seed = LabelStringDecoder.seed();
            permissions[1] = LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(38, "") : "", -6);
            requestPermissionAccess(10211, permissions);
        } else {
            String[] permissions = new String[1];
            seed = LabelStringDecoder.seed();
            permissions[0] = LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 126), 319);
            requestPermissionAccess(10211, permissions);
        }
        // Incremented after the request is issued, whichever branch ran.
        permissionAttempts++;
    }

    /**
     * Shows a blocking message with a single button. Its click goes on through decideNextPage2, so
     * a denial still leaves this screen.
     */
    private void showPermissionDeniedDialog() {
        try {
            this.showBlockingMessage(new DialogClickListener() {
                                         @Override
                                         public void onButton1Click() {
                                             try {
                                                 proceedToNextPage(LocationOnBoardingActivity.this);
                                             } catch (OnboardingException ignore) {
                                             }
                                         }
                                     },
                    this.getString(R.string.location_permission_denied_dialog_title),
                    this.getString(R.string.location_permission_denied_dialog_message),
                    this.getString(R.string.app_global_ok_text),
                    null,
                    null);
        } catch (OnboardingException ignore) {
        }
    }

    public static void proceedToNextPage(LocationOnBoardingActivity activity) {
        activity.decideNextPage2();
    }

    /**
     * Sends the given location enabled flag together with the request permission bitmap to the server.
     */
    private void submitLocationData(boolean isLocationEnabled)
    {
        // Builds a two-level payload: the inner map holds only the flag, and the outer map holds
        // the permission bitmap plus that inner map.
        Map requestParameters = new HashMap();
        Map jsonQueryData = new HashMap();
        int seed = LabelStringDecoder.seed();
        jsonQueryData.put(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 4) : "", 25), isLocationEnabled);

        int[] bitmapValuesArray = new int[1];
        bitmapValuesArray[0] = 11;
        //set bitmap value
        int requestPermissionBitmap = OnDotApiUtils.getBitmapValue(bitmapValuesArray);
        seed = LabelStringDecoder.seed();
        requestParameters.put(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 123), 2907), requestPermissionBitmap);
        seed = LabelStringDecoder.seed();
        requestParameters.put(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 103), 2279), jsonQueryData);

        // The controller is created lazily, as in requestData, so a submission works even if
        // requestData has not run yet.
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        seed = LabelStringDecoder.seed();
        controller.requestData(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 78) : "", 5), requestParameters);
    }

    /**
     * Asks LandingPageDecider for the next page, passing false as its second argument. The lambda
     * forwards the chosen page to navigateToNextPage. Exceptions from the decider are swallowed,
     * leaving the user on this screen.
     */
    private void decideNextPage2() {
        try {
            LandingPageDecider.getInstance(MCSApiHandler.getSharedInstance())
                    .decideNextPage(MCSApplicationInstance.getInstance(), false,
                            (nextPage, isFreshInstall) -> navigateToNextPage(nextPage, isFreshInstall));
        } catch (OnboardingException ignore) {
        }
    }

    /**
     * Inflates the layout without a parent and installs it as the main content. It then hides both
     * title bars with an empty title and wires the two buttons to the shared listener.
     */
    @Override
    public void buildUserInterface() {
        int seed = LabelStringDecoder.seed();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 21) : "", 28));
        View locationView = inflater.inflate(R.layout.layout_location_onboarding_screen, null);
        this.setMainContent(locationView);

        boolean showActionBar = false;
        boolean showInternalActionBar = false;

        String title = "";
        this.setTitleBar(showActionBar, showInternalActionBar, showInternalActionBar, title);

        descriptionText = this.findViewById(R.id.text_control_body_desc1);
        // The localized format string receives the app name as its only argument.
        descriptionText.setText(String.format(getString(R.string.settings_location_onboarding_page_description), this.getString(R.string.app_appName_value)));

        this.continueButton = this.findViewById(R.id.button_continue);
        this.continueButton.setOnClickListener(clickListener5);
        this.laterButton = this.findViewById(R.id.button_later);
        this.laterButton.setOnClickListener(clickListener5);
    }

    /**
     * Records the later choice first, then decides the next page. If incrementCounter throws, the
     * page decision is skipped and the screen stays.
     */
    public void incrementLaterCounter() {
        try{
            AppLocationOnBoardingHandler.getInstance(this).incrementCounter(AppLocationOnBoardingHandler.AppOnBoardingEvents.LATER_ATTEMPT);
            decideNextPage2();
        } catch (OnboardingException ignore) {}
    }

    /**
     * Dismisses the loading dialog before anything else, so it closes on every return path,
     * including a null response. The method then pulls a nested result map and a status string
     * from the response.
     */
    @Override
    public void onData(Map<String, Object> jsonData)
    {
        //hide dialog
        this.dismissLoadingDialog();

        //check for null
        if (jsonData == null) return;

        //get data
        Map result = null;
        int seed = LabelStringDecoder.seed();
        // Only a Map value is accepted as result; anything else leaves it null, and the method
        // then returns before checking the status.
        Object tempObj = jsonData.get(LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(82, "") : "", -71));
        if (tempObj instanceof Map) result = (Map)tempObj;

        // Status stays empty when its key is absent or maps to null, and an empty status matches
        // neither branch below.
        String status = "";
        seed = LabelStringDecoder.seed();
        if (jsonData.containsKey(LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(84, "") : "", 3))) {
            seed = LabelStringDecoder.seed();
            if (jsonData.get(LabelStringDecoder.decode(seed * 4 % seed != 0 ? StringLookup.decode(45, "") : "", 6)) != null) {
                seed = LabelStringDecoder.seed();
                status = jsonData.get(LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 118) : "", 140)).toString();
            }
        }

        //make sure result object is not null
        if (result == null) return;

        //check for response
        seed = LabelStringDecoder.seed();
        // Both comparisons ignore case. The first match leads straight on to the next page. The
        // second match stores values from an item list. Any other status does nothing further.
        if (status.equalsIgnoreCase(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 7) : "", -109))) {
            //process items
            this.decideNextPage2();
        } else {
            seed = LabelStringDecoder.seed();
            if (status.equalsIgnoreCase(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(29, ""), 203))) {
                //process items
                seed = LabelStringDecoder.seed();
                // A null or empty list means nothing is written to preferences.
                List<Map> items = (List<Map>) jsonData.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : StringLookup.decode(122, ""), 4));

                if ((items != null) && (!items.isEmpty())) {
                    //loop through items
                    for (Map map: items) {
                        // Each entry goes through two independent checks. First, a boolean is
                        // copied into one preferences file. Second, a string is copied from a
                        // nested map into another. A null entry skips the first check but is still
                        // passed to isKeyValueExist.
                        if (map != null) {
                            seed = LabelStringDecoder.seed();
                            if (map.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(41, "") : "", 2))) {
                                seed = LabelStringDecoder.seed();
                                if (map.get(LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(46, "") : "", 47)) != null) {
                                    seed = LabelStringDecoder.seed();
                                    String settingsKey = LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : StringLookup.decode(22, ""), 167);
                                    // MODE_PRIVATE has the value 0, so this matches the plain 0
                                    // used for the second preferences file below.
                                    SharedPreferences settingPreferences = this.getSharedPreferences(settingsKey, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor prefEditor = settingPreferences.edit();
                                    seed = LabelStringDecoder.seed();
                                    String booleanKey = LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 93) : "", 1435);
                                    seed = LabelStringDecoder.seed();
                                    // The stored value is cast to Boolean, so the response must
                                    // carry a boolean there; apply writes in the background
                                    // without blocking.
                                    prefEditor.putBoolean(booleanKey, (Boolean) map.get(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(68, ""), 20))).apply();
                                }
                            }
                        }

                        seed = LabelStringDecoder.seed();
                        if (LocationOnBoardingActivity.this.isKeyValueExist(map, LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(69, "") : "", 1))) {
                            seed = LabelStringDecoder.seed();
                            Map item = (Map) map.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : StringLookup.decode(83, ""), 1221));

                            seed = LabelStringDecoder.seed();
                            if (LocationOnBoardingActivity.this.isKeyValueExist(item, LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(11, ""), 3))) {
                                seed = LabelStringDecoder.seed();
                                // The nested value is written only if its string form is
                                // non-empty.
                                if (!TextUtils.isEmpty(item.get(LabelStringDecoder.decode(seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 109) : "", 4)).toString())) {
                                    seed = LabelStringDecoder.seed();
                                    String settingValue = item.get(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 11) : "", 102)).toString();
                                    seed = LabelStringDecoder.seed();
                                    SharedPreferences settingPreferences = this.getSharedPreferences(LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 93), 32), 0);
                                    SharedPreferences.Editor prefEditor = settingPreferences.edit();
                                    seed = LabelStringDecoder.seed();
                                    prefEditor.putString(LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(55, "") : "", 35), settingValue).apply();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only ensures a controller exists; the actual request is sent by submitLocationData.
     */
    @Override
    public void requestData() {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
    }

    @Override
    public void onPostResume() {
        // The superclass call and the delayed title-bar focus request share one try. If either
        // throws OnboardingException, the rest of the block is skipped silently.
        try {
            super.onPostResume();
            super.requestTitleBarFocus(1000L);
        } catch (OnboardingException ignored) {
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // The superclass handler runs first, and then the two parallel arrays are scanned index by
        // index.
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults);
        Boolean isForegroundLocationPermissionAllowed = false;
        Boolean isBackgroundLocationPermissionAllowed = false;

        for (int i = 0; i < permissions.length; i++) {
            int seed = LabelStringDecoder.seed();
            int secondSeed;
            // Either of the two strings counts as foreground access. A granted result for either
            // one sets the foreground flag.
            if (permissions[i].equalsIgnoreCase(LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(49, "") : "", 57)) ||
                    permissions[i].equalsIgnoreCase(LabelStringDecoder.decode((secondSeed = LabelStringDecoder.seed()) * 4 % secondSeed == 0 ? "" : StringLookup.decode(115, ""), 64))) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED )
                isForegroundLocationPermissionAllowed = true;
            }
            seed = LabelStringDecoder.seed();
            // Only this third string counts as background access, and only when it is granted.
            if (permissions[i].equalsIgnoreCase(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 3) : "", 5)) &&
                    grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isBackgroundLocationPermissionAllowed = true;
            }
        }
        // Trace with foreground granted and background denied. After the first request,
        // permissionAttempts is 1, so the handler re-requests and the count becomes 2. On the next
        // identical result, the count is reset to 0 and true is submitted anyway.
        if (isForegroundLocationPermissionAllowed && isBackgroundLocationPermissionAllowed) {
            submitLocationData(true);
        } else if (isForegroundLocationPermissionAllowed) {
            if (permissionAttempts >= 2) {
                permissionAttempts = 0;
                submitLocationData(true);
            } else {
                requestLocationPermissions();
            }
        } else {
            // Reached when no foreground entry was granted. The denied dialog is shown for each
            // entry whose result is denied. Empty arrays show nothing and submit nothing.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    showPermissionDeniedDialog();
                }
            }
        }
    }
}
