/*
 * Shows a location onboarding screen with a continue button and a later button. Continue checks
 * both foreground and background location permission. If both are allowed, it sends a user-info
 * request through a CardsViewController; if not, it asks the system for permission, and
 * onRequestPermissionsResult then sends the request, asks again or shows a denied dialog. Later
 * records an onboarding event and moves straight on. Responses arrive in onData, which may write
 * SharedPreferences and hands off to navigateToLandingPage, which either opens an SDK screen or
 * starts the landing activity and finishes. invokeSetUserInfo and requestData share the controller
 * field, and either one creates it if it is still null.
 */
package com.beltera.mcs.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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

public class LocationOnBoardingFragment extends BaseFragment {
    TextView texBodyDescription;
    Button buttonContinue;
    Button buttonLater;

    /**
     * Counts permission requests made since the last reset. onRequestPermissionsResult reads it to
     * stop re-asking once two requests have ended in only partial location access, and sets it
     * back to zero at that point.
     */
    int locationPermissionCounter = 0;


    /**
     * One listener serves both buttons and tells them apart by reference against the fields set in
     * initView, so a click only matches once initView has run.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == buttonContinue) {
                onContinueClicked();
            } else if (view == buttonLater) {
                incrementLaterCounter();
            }
        }

        // When both permissions are already present, it reports background access as allowed at
        // once, with no system prompt.
        private void onContinueClicked() {
            if (!hasLocationPermissions()) {
                requestLocationPermission();
            } else {
                try {
                    invokeSetUserInfo(true);
                } catch (ParseException e) {
                }
            }
        }

        // Returns true only when foreground and background checks both pass. It returns false if
        // either check fails or throws ParseException.
        private boolean hasLocationPermissions() {
            boolean hasLocationPermissions = false;
            try {
                if (OnDotAppUtils.isForegroundLocationPermissionAllowed()
                        && OnDotAppUtils.isBackgroundLocationPermissionAllowed()) {
                    hasLocationPermissions = true;
                }
            } catch (ParseException e) {
            }
            return hasLocationPermissions;
        }
    };

    /**
     * Records a later attempt with the onboarding handler and then leaves the screen. It does
     * nothing while the fragment is detached, because the handler needs the activity.
     */
    public void incrementLaterCounter() {
        if (getActivity() != null) {
            AppLocationOnBoardingHandler.getInstance(getActivity())
                    .incrementCounter(AppLocationOnBoardingHandler.AppOnBoardingEvents.LATER_ATTEMPT);
            navigateToLandingPage();
        }
    }

    public static LocationOnBoardingFragment newInstance() {
        LocationOnBoardingFragment locationOnBoardingFragment = new LocationOnBoardingFragment();
        // The bundle is empty, but attaching it means getArguments returns a non-null Bundle.
        Bundle args = new Bundle();
        locationOnBoardingFragment.setArguments(args);
        return locationOnBoardingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The support action bar is hidden only when SDK navigation is on and the host is an
            // AppCompatActivity that has an action bar. onResume repeats this so the bar stays
            // hidden after the user returns to the screen.
            if (CardAppSDK.isNavigationSupported()) {
                if (
                        getActivity() instanceof androidx.appcompat.app.AppCompatActivity
                                && ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().hide();
                }
            }
        } catch (ParseException e) {
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        try {
            super.onCreateOptionsMenu(menu, menuInflater);
            // Clearing the menu removes any items the host added, so this screen shows no options.
            menu.clear();
        } catch (ParseException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View rootView = inflater.inflate(R.layout.fragment_location_on_boarding, container, false);

            initView(rootView);
            return rootView;
        } catch (ParseException e) {
        }
        // Reached only when inflation or initView throws ParseException; the fragment then has no
        // view.
        return null;
    }

    private void initView(View rootView) {
        texBodyDescription = rootView.findViewById(R.id.text_control_body_desc1);
        // The description string is a format pattern whose single argument is the app name.
        texBodyDescription.setText(String.format(getString(
                R.string.settings_location_onboarding_page_description),
                getString(R.string.app_appName_value)));

        buttonContinue = rootView.findViewById(R.id.button_continue);
        buttonContinue.setOnClickListener(onClickListener);

        buttonLater = rootView.findViewById(R.id.button_later);
        buttonLater.setOnClickListener(onClickListener);
    }

    /**
     * Builds a two-level request. The outer map holds the permission-type value and an inner map
     * holding the boolean flag, and the request goes out through the controller. The reply comes
     * back through onData. If requestData has not created the controller yet, it is created here.
     */
    private void invokeSetUserInfo(boolean mBackgroundPermissionAllowed) {
        // The value comes from OnDotApiUtils.getBitmapValue given a one-element array.
        int appPermissionType = OnDotApiUtils.getBitmapValue(new int[]{11});
        Map<String, Object> setUserInfoRequest = new HashMap<>();

        Map<String, Object> userPermissionInfo = new HashMap<>();
        userPermissionInfo.put(LabelStringDecoder.decode("", 6), mBackgroundPermissionAllowed);
        setUserInfoRequest.put(LabelStringDecoder.decode("", 6), appPermissionType);
        setUserInfoRequest.put(LabelStringDecoder.decode("", 69), userPermissionInfo);

        if (controller == null) {
            controller = new CardsViewController(getActivity(), this);
        }
        controller.requestData(LabelStringDecoder.decode("", 2145), setUserInfoRequest);
    }

    @Override
    public void onData(Map<String, Object> data) {
        // The loading dialog is dismissed before any early return, so it closes even when the
        // response is empty or unusable.
        dismissLoadingDialog();
        if (data == null) {
            // If no data, return and don't update UI.
            return;
        }
        Object dataObject = data.get(LabelStringDecoder.decode("", 198));
        Map<String, Object> info = null;
        // Action starts as an empty string, so the equalsIgnoreCase calls below run safely and
        // neither branch matches when the response carries no action.
        String action = "";
        if (dataObject instanceof Map) {
            info = (Map<String, Object>) dataObject;
        }
        if (data.containsKey(LabelStringDecoder.decode("", 2173))) {
            if (data.get(LabelStringDecoder.decode("", 38)) != null) {
                action = data.get(LabelStringDecoder.decode("", 4)).toString();
            }
        }
        // Without the info map there is no status to read, so nothing else runs, and navigation
        // does not happen either.
        if (info == null) return;
        // The status entry must be present and numeric. A missing entry throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        int status = Integer.parseInt(info.get(LabelStringDecoder.decode("", 40)).toString());
        if (action.equalsIgnoreCase(LabelStringDecoder.decode("", -81))) {
            // The boolean flag is stored only when status is 0, but navigation happens for any
            // status.
            if (status == 0) {
                SharedPreferences sharedPreferences =
                        getActivity().getSharedPreferences(LabelStringDecoder.decode("", 4), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(LabelStringDecoder.decode("", 875), true).apply();
            }
            navigateToLandingPage();
        } else if (action.equalsIgnoreCase(LabelStringDecoder.decode("", 1003))) {
            // Each list entry is handled on its own and can write a boolean preference, a string
            // preference, or both. A later entry overwrites an earlier one's value under the same
            // key, so the last matching entry wins.
            List<Map<String, Object>> mTermsArray = (List<Map<String, Object>>) data.get(LabelStringDecoder.decode("", 3));
            if (mTermsArray != null && !mTermsArray.isEmpty()) {
                for (int i = 0; mTermsArray != null && i < mTermsArray.size(); i++) {
                    Map<String, Object> mTermsInfo = mTermsArray.get(i);
                    if (mTermsInfo != null) {
                        if (mTermsInfo.containsKey(LabelStringDecoder.decode("", 145))
                                && mTermsInfo.get(LabelStringDecoder.decode("", 27)) != null) {
                            SharedPreferences sharedPreferences =
                                    getActivity().getSharedPreferences(LabelStringDecoder.decode("", 6), Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean(LabelStringDecoder.decode("", 5),
                                    (Boolean) mTermsInfo.get(LabelStringDecoder.decode("", 6))).apply();
                        }
                    }
                    // A nested map is read from the entry. Its value is stored as a string only if
                    // it converts to non-empty text.
                    if (isKeyValueExist(mTermsInfo, LabelStringDecoder.decode("", 27))) {
                        Map<String, Object> termInfo = (Map<String, Object>) mTermsInfo.get(LabelStringDecoder.decode("", 6));
                        if (isKeyValueExist(termInfo, LabelStringDecoder.decode("", 1155)) &&
                                !TextUtils.isEmpty(termInfo.get(LabelStringDecoder.decode("", 6)).toString())) {
                            String value = termInfo.get(LabelStringDecoder.decode("", 3)).toString();
                            SharedPreferences pref = getActivity().getSharedPreferences(
                                    LabelStringDecoder.decode("", 5), Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString(LabelStringDecoder.decode("", -104), value).apply();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void requestData() {
        // This only creates the controller when the fragment is attached; it sends no request. The
        // network call is made only from invokeSetUserInfo.
        if (controller == null && getActivity() != null) {
            controller = new CardsViewController(getActivity(), this);
        }
    }

    @Override
    public void buildUserInterface() {
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (CardAppSDK.isNavigationSupported()) {
                if (
                        getActivity() instanceof androidx.appcompat.app.AppCompatActivity
                                && ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().hide();
                }
            }
        } catch (ParseException e) {
        }
    }

    /**
     * The blocking dialog has a single OK action, and that action navigates onward, so a denial
     * still takes the user off the onboarding screen.
     */
    private void showPermissionDeniedAlertDialog() {
        try {
            showBlockingMessage(new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    try {
                        navigateToLandingPage();
                    } catch (ParseException e) {
                    }
                }
            }, getString(R.string.location_permission_denied_dialog_title),
                    getString(R.string.location_permission_denied_dialog_message),
                    getString(R.string.app_global_ok_text), null, null);
        } catch (ParseException e) {
        }
    }


    /**
     * LandingPageDecider reports the next page through a callback. If the card-detail landing
     * screen applies and SDK navigation is supported, the params go to handleNextFragment and the
     * host stays in place. Otherwise the landing activity is started and this host is finished. In
     * both paths the third entry is true only when nextPage is UNMANAGED_INFO.
     */
    private void navigateToLandingPage() {
        try {
            LandingPageDecider.getInstance(MCSApiHandler.getSharedInstance()).decideNextPage(
                    MCSApplicationInstance.getInstance(),
                    false,
                    (nextPage, shouldNavigate) -> {
                        if (OnDotAppUtils.isCardDetailLandingScreen(MCSApplicationInstance.getInstance())
                                && CardAppSDK.isNavigationSupported()) {
                            CardAppScreenParams params = new CardAppScreenParams(1);
                            params.addParams(LabelStringDecoder.decode("", 143), true);
                            params.addParams(LabelStringDecoder.decode("", 4), true);
                            params.addParams(LabelStringDecoder.decode("", 133), nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO);
                            LandingPageDecider.handleNextFragment(params);
                        } else {
                            Intent intent = OnDotAppUtils.getLandingPageIntent(MCSApplicationInstance.getInstance());
                            intent.putExtra(LabelStringDecoder.decode("", 102), true);
                            intent.putExtra(LabelStringDecoder.decode("", -36), true);
                            intent.putExtra(LabelStringDecoder.decode("", 483), nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO);
                            // The activity is started from the application instance, not from an
                            // Activity, so FLAG_ACTIVITY_NEW_TASK is required.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MCSApplicationInstance.getInstance().startActivity(intent);
                            finish();
                        }
                    }
            );
        } catch (ParseException e) {
        }
    }


    /**
     * If foreground location is not yet granted, it requests one permission; otherwise it requests
     * two. Both cases use request code 10211, and the counter goes up after every request.
     */
    private void requestLocationPermission() {
        if (!OnDotAppUtils.isForegroundLocationPermissionAllowed()) {
            String[] locationPermission = new String[1];
            locationPermission[0] = StringLookup.decode(6, "");
            requestPermissionAccess(10211, locationPermission);
        } else {
            String[] locationPermission = new String[2];
            locationPermission[0] = StringLookup.decode(4, "");
            locationPermission[1] = StringLookup.decode(61, "");
            requestPermissionAccess(10211, locationPermission);
        }

        locationPermissionCounter++;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAtLeastOneLocationSelected = false;
        boolean isUserSelectedAlwaysLocation = false;
        // permissions and grantResults are parallel arrays. A grant for either of two names sets
        // the at-least-one flag, and a grant for a third name sets the always flag.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equalsIgnoreCase(LabelStringDecoder.decode("", 3)) && grantResults[i] == PackageManager.PERMISSION_GRANTED ||
                    permissions[i].equalsIgnoreCase(LabelStringDecoder.decode("", 4)) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isAtLeastOneLocationSelected = true;
            }

            if (permissions[i].equalsIgnoreCase(LabelStringDecoder.decode("", 118)) &&
                    grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isUserSelectedAlwaysLocation = true;
            }
        }

        // Example: the first request sets the counter to 1, and suppose only partial access is
        // granted. Since 1 < 2, it asks again and the counter becomes 2. If the next result is
        // again partial, the counter resets to 0 and the request is sent with false.
        if (isUserSelectedAlwaysLocation) {
            // permission granted
            invokeSetUserInfo(true);

        } else if (isAtLeastOneLocationSelected) {
            // ask again until the permission has been requested twice
            if (locationPermissionCounter >= 2) {
                locationPermissionCounter = 0;
                invokeSetUserInfo(false);
            } else {
                requestLocationPermission();
            }
        } else {
            // -1 equals PackageManager.PERMISSION_DENIED, and the dialog is shown once for each
            // denied entry. If the arrays are empty, no dialog appears and the screen stays as it
            // is.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == -1) {
                    // user rejected the permission
                    showPermissionDeniedAlertDialog();
                }
            }
        }
    }

}
