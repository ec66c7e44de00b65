/*
 * Plays an onboarding video while a login runs in the background, then routes the user to the next
 * screen once both have finished. Video callbacks and login callbacks each update one shared
 * OnboardingState and call handleOnboardingState, so whichever finishes last triggers the move on.
 * A successful login leads to a provisioning check, then the landing page decision, then the
 * subscriber location decision, and that last step stores the next Intent. The user then taps Get
 * Started to go on, except after a video error, where the next screen opens without the tap.
 */
package com.beltera.mcs.views.aow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.login.LoginMultiStepHelper;
import com.beltera.mcs.login.LoginMultiStepNavHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppError;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.sdk.internal.helper.ProvisioningStatusHelper;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.utils.subscriberlocation.SubscriberLocationHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.LocationOnBoardingFragmentActivity;
import com.beltera.mcs.views.LoginFingerprint;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.videoview.VideoViewFragment;

import java.util.Map;

public class OnboardValuePropActivity extends BaseActivity implements VideoViewFragment.OnVideoPlaybackCallback {

    // Video fragment
    private VideoViewFragment videoFragment;

    // UI elements
    private Group statusGroup;
    /**
     * Shows the connection progress text; the group holding it becomes visible when the video
     * starts.
     */
    private TextView statusText;
    /**
     * Hidden until showConnectedStatus runs; tapping it goes straight to launchNextIntent.
     */
    private Button getStartedButton;

    // Flags and state
    private boolean isFromIntent = false;
    /**
     * Only set when the launch Intent carries the matching extra, and passed unchanged to the
     * fingerprint screen in proceedToNextScreen.
     */
    private String extraValue = null;
    /**
     * Created in buildUserInterface and mutated in place by both callback classes, so they all see
     * the same flags.
     */
    private OnboardingState onboardingState;
    private MCSLogger logger = new MCSLogger();
    /**
     * Read from the launch extras; onVideoStart and showLoadingAndLogin both pass it to
     * loginWithState, which may receive null.
     */
    private State currentState;

    /**
     * Puts the workflow State into the returned Intent as an extra, so it must be Serializable or
     * Parcelable to be stored in the Bundle.
     */
    public static Intent getLaunchIntent(Context context, State state) {
        Intent intent = new Intent(context, OnboardValuePropFragmentActivity.class);
        intent.putExtra(LabelStringDecoder.decode("", -7), state);
        return intent;
    }

    @Override
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.lookup(1705, ""));
        View content = inflater.inflate(R.layout.activity_onboard_value_prop, null);
        setMainContent(content);
        setTitleBar(false, false, false, "");

        // Defaults to false when the extra is absent, which makes proceedToNextScreen always
        // choose the landing Intent.
        isFromIntent = getIntent().getBooleanExtra(StringLookup.lookup(-102, ""), false);

        // Capture optional extra passed via Intent
        if (getIntent().hasExtra(StringLookup.lookup(84, ""))) {
            extraValue = getIntent().getStringExtra(StringLookup.lookup(89, ""));
        }

        // Initialize dynamic workflow state holder
        currentState = readStateFromBundle(getIntent().getExtras());
        onboardingState = new OnboardingState();

        // Wire UI elements
        statusGroup = findViewById(R.id.groupStatus);
        statusText = findViewById(R.id.textViewStatus);
        getStartedButton = findViewById(R.id.buttonGetStarted);
        // Uses a method reference so the click handler can call the private launchNextIntent.
        getStartedButton.setOnClickListener(this::onGetStartedClicked);
    }

    /**
     * Returns null when there are no extras or the key is missing, so callers must accept a null
     * State.
     */
    private State readStateFromBundle(Bundle intentExtras) {
        if (intentExtras != null && intentExtras.containsKey(StringLookup.lookup(1071, ""))) {
            return (State) intentExtras.get(StringLookup.lookup(611, ""));
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnDotAppUtils.setStatusBarColor(getColor(R.color.White), this);
        // Passes the saved state on so the video fragment is not added a second time after
        // recreation.
        showVideoFragment(savedInstanceState);
    }

    /**
     * Leaves out the call to super, so pressing back neither finishes this activity nor pops
     * anything.
     */
    @Override
    public void onBackPressed() {
        /** back navigation is disabled on this screen **/
    }

    @Override
    public void onVideoCompletion() {
        logger.debug("", LabelStringDecoder.decode("", 188));
        // The video may finish before or after the login chain; setting the flag and re-checking
        // covers both orders.
        onboardingState.videoCompleted = true;

        handleOnboardingState(onboardingState);
    }

    @Override
    public void onVideoStart() {
        logger.debug("", LabelStringDecoder.decode("", 5));
        // Starting the login at video start lets network work run while the user watches.
        statusGroup.setVisibility(View.VISIBLE);
        loginWithState(currentState);
    }

    @Override
    public void onVideoError() {
        logger.debug("", LabelStringDecoder.decode("", 195));
        // Without a video the screen has nothing to wait for, so this path marks login and video
        // as done and shows a loading dialog.
        showLoadingAndLogin();
    }

    @Override
    public void onData(Map<String, Object> data) {
        // Ignores null maps and maps without the checked entry, so empty responses leave the state
        // unchanged.
        if (data == null || data.get(StringLookup.lookup(34, "")) == null) {
            return;
        }

        String failureCode = data.get(StringLookup.lookup(2205, "")).toString();
        if (failureCode.equalsIgnoreCase(StringLookup.lookup(35, ""))) {
            // This failure code skips the login helper and goes straight to the provisioning
            // check.
            checkProvisioningStatus();
        } else {
            LoginMultiStepHelper.onLoginAPIResponse(this, data, new LoginCallback(this, data));
        }
    }

    @Override
    public void requestData() {
        /** currently no data is being requested from this screen **/
    }

    private void checkProvisioningStatus() {
        logger.debug("", StringLookup.lookup(3, ""));
        ProvisioningStatusHelper provisioningStatusHelper = ProvisioningStatusHelper.getInstance(MCSApiHandler.getSharedInstance());
        // Both the completed-or-failed result and an API error lead to the same navigation, so a
        // provisioning failure never blocks onboarding.
        provisioningStatusHelper.getFirstTimeProvisionStatus(new ProvisioningStatusHelper.ProvisioningStatusCallback() {
            @Override
            public void onProvisioningCompletedOrFailed() {
                logger.debug("", LabelStringDecoder.decode("", 102));
                markVideoWatchedAndNavigate();
            }

            @Override
            public void onProvisioningAPIFailed(CardAppError error) {
                logger.debug("", LabelStringDecoder.decode("", 120));
                markVideoWatchedAndNavigate();
            }
        });
    }

    /**
     * Three outcomes: auto-launch when loginCompleted is set (only the video-error path sets it),
     * otherwise show the Get Started button, otherwise wait for the next event. Example: the video
     * finishes first with nextIntent still null, so nothing happens; later proceedToNextScreen
     * sets nextIntent, the check passes and the button appears.
     */
    private void handleOnboardingState(OnboardingState onboardingState) {
        logger.debug("", LabelStringDecoder.decode("", 60));
        if (onboardingState.loginCompleted && canProceedFromState(onboardingState)) {
            logger.debug("", LabelStringDecoder.decode("", 3));
            launchNextIntent(onboardingState);
        } else if (canProceedFromState(onboardingState)) {
            logger.debug("", LabelStringDecoder.decode("", 1881));
            showConnectedStatus();
        } else {
            logger.debug("", LabelStringDecoder.decode("", 6));
        }
    }

    private boolean canProceedFromState(OnboardValuePropActivity.OnboardingState onboardingState) {
        logger.debug("", LabelStringDecoder.decode("", 6) + onboardingState.videoCompleted + LabelStringDecoder.decode("", 68) + onboardingState.videoWatched);
        // Needs the video finished, a login reply handled, either provisioning done or a
        // proceed-to-next step, and a chosen Intent; the last two cover the two login outcomes.
        return onboardingState.videoCompleted && onboardingState.locationRequired && (onboardingState.videoWatched || onboardingState.fingerprintRequired) && onboardingState.nextIntent != null;
    }

    private Uri getVideoUri() {
        // Looks up the raw video resource by name at runtime; getIdentifier returns 0 when no
        // resource matches.
        int videoResource = getResources().getIdentifier(LabelStringDecoder.decode("", 5), LabelStringDecoder.decode("", 4), getPackageName());
        // Dark mode replaces the light resource id with a second lookup.
        if (DeviceUtils.isDarkModeEnabled(this)) {
            videoResource = getResources().getIdentifier(LabelStringDecoder.decode("", 53), LabelStringDecoder.decode("", 3), getPackageName());
        }
        return Uri.parse(LabelStringDecoder.decode("", -45) + getPackageName() + "" + videoResource);
    }

    private void showVideoFragment(Bundle bundle) {
        // On first creation builds and adds the fragment; after recreation the fragment manager
        // restores it, so only the reference is fetched again.
        if (null == bundle) {
            Bundle videoViewBundle = new Bundle();
            videoViewBundle.putSerializable(LabelStringDecoder.decode("", 165), readStateFromBundle(getIntent().getExtras()));
            // The URI is passed as a String, which is Serializable, to fit the Bundle.
            videoViewBundle.putSerializable(LabelStringDecoder.decode("", 60), getVideoUri().toString());
            videoFragment = VideoViewFragment.getInstance(videoViewBundle);
            getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).add(R.id.fragmentContainer, videoFragment).commit();
        } else {
            videoFragment = (VideoViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }


    private void showLoadingAndLogin() {
        // Setting loginCompleted here makes handleOnboardingState launch the next screen at once,
        // with no Get Started tap.
        onboardingState.loginCompleted = true;
        onboardingState.videoCompleted = true;
        showLoadingDialog(OnboardValuePropActivity.this, getString(R.string.app_dialog_loading_working_on_it), true);
        loginWithState(currentState);
    }

    private void markVideoWatchedAndNavigate() {
        logger.debug("", LabelStringDecoder.decode("", 114));
        // Marking the video watched satisfies the watched-or-fingerprint condition in
        // canProceedFromState for the normal login path.
        onboardingState.videoWatched = true;
        decideNextPage();
    }

    private void decideNextPage() {
        logger.debug("", LabelStringDecoder.decode("", 6));
        LandingPageDecider landingPageDecider = LandingPageDecider.getInstance(MCSApiHandler.getSharedInstance());
        // The decider answers asynchronously; its page and status flag are carried on to the
        // subscriber location step.
        landingPageDecider.decideNextPage(this, true, (nextPage, statusCode) -> decideSubscriberLocation(nextPage, statusCode));
    }

    private void decideSubscriberLocation(LandingPageDecider.NextPage nextPage, boolean statusCode) {
        SubscriberLocationHelper.getInstance(MCSApiHandler.getSharedInstance()).decideOnSubscriberLocation(OnboardValuePropActivity.this, new SubscriberLocationCallback(this, nextPage, statusCode));
    }

    private Intent buildLandingIntent(LandingPageDecider.NextPage nextPage, boolean statusCode) {
        Intent intent = OnDotAppUtils.getLandingPageIntent(this);
        intent.putExtra(LabelStringDecoder.decode("", 129), true);
        intent.putExtra(LabelStringDecoder.decode("", 5), true);
        intent.putExtra(LabelStringDecoder.decode("", 11), statusCode);
        // True only when the decided page is UNMANAGED_INFO.
        intent.putExtra(LabelStringDecoder.decode("", -21), nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO);
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of the landing
        // screen rather than stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private void showConnectedStatus() {
        logger.debug("", StringLookup.lookup(105, ""));
        statusText.setText(getString(R.string.app_onboard_connected_status));
        // Hiding the progress bar and showing the button switches the screen from waiting to
        // ready.
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        getStartedButton.setVisibility(View.VISIBLE);

        //check for SDK and Manage card
        if (OnDotAppUtils.isSDKMode() && CardDataHelper.isManageCardPresent()) {
            // Reset the login launch counter
            AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance()).resetLaunchCounter();
            // Record a login launch attempt
            AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance()).incrementCounter(AppLocationOnBoardingHandler.AppOnBoardingEvents.LOGIN_LAUNCH_ATTEMPT);
        }
    }

    private void launchCardAppScreen() {
        // Copies each extra of the chosen Intent into the screen parameters, so the SDK screen
        // receives the same values the activity would have had.
        CardAppScreenParams params = new CardAppScreenParams(1);
        Bundle bundle = onboardingState.nextIntent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                params.addParams(key, value);
            }
        }
        LandingPageDecider.handleNextFragment(params);
    }

    private void launchNextIntent(OnboardingState onboardingState) {
        logger.debug("", LabelStringDecoder.decode("", 73));
        // Does nothing when no next Intent exists, so an early tap cannot crash or finish the
        // screen.
        if (null != onboardingState) {
            Intent nextLaunchIntent = onboardingState.nextIntent;
            if (null != nextLaunchIntent) {
                logger.debug("", LabelStringDecoder.decode("", 715));

                // Navigate inside the SDK when the card detail landing screen supports it
                if (OnDotAppUtils.isCardDetailLandingScreen(this) && CardAppSDK.isNavigationSupported()) {
                    launchCardAppScreen();
                } else {
                    startActivity(onboardingState.nextIntent);
                }
                // Finishes in both branches, so this screen is removed whichever way navigation
                // happens.
                finish();
            }
        }
    }

    private void loginWithState(State state) {
        logger.debug("", LabelStringDecoder.decode("", 6));
        // Creates a new controller on every call and assigns it to the inherited controller field;
        // its response is expected back through onData.
        controller = new LoginViewController(this, this);
        controller.requestData(LabelStringDecoder.decode("", 899), LoginMultiStepHelper.getLoginMultiStepFieldData(this, state, null));
    }

    private void onGetStartedClicked(View view) {
        launchNextIntent(onboardingState);
    }

    /**
     * Turns the login helper's three outcomes into onboarding flag changes; the fields it sets
     * decide which branch canProceedFromState can pass.
     */
    private class LoginCallback implements LoginMultiStepHelper.LoginMultiStepListener {
        private final OnboardValuePropActivity outerActivity;
        private final Map response;

        public LoginCallback(OnboardValuePropActivity onboardValuePropActivity, Map response) {
            this.outerActivity = onboardValuePropActivity;
            this.response = response;
        }

        @Override
        public void onLoginMultiStepCompleted() {
            outerActivity.logger.debug("", StringLookup.lookup(51, ""));
            // fingerprintRequired stays false here, so this path must wait for
            // markVideoWatchedAndNavigate before it can proceed.
            outerActivity.onboardingState.locationRequired = true;
            outerActivity.onboardingState.fingerprintRequired = false;
            // Fetch click-to-call numbers when enabled, otherwise check the provisioning status
            if(ClickToCallManager.getInstance().doFetchClickToCallNumbers(outerActivity)){
                // When click-to-call numbers are fetched, this path does not start the
                // provisioning check.
                outerActivity.getClickToCallNumbers();
            }else {
                outerActivity.checkProvisioningStatus();
            }
            outerActivity.getApiKeyDetails();
        }

        @Override
        public void onLoginMultiStepFailed(McsResponseStatus status) {
            outerActivity.logger.debug("", StringLookup.lookup(-85, ""));
            outerActivity.onboardingState.locationRequired = true;
            // Calls the base class handler directly, skipping this class's override, which would
            // send the same map back through the login routing.
            OnboardValuePropActivity.super.onData(response);
            // Pauses the video so the base class can show the failure without playback running
            // behind it.
            outerActivity.videoFragment.pauseVideoView();
        }

        @Override
        public void onLoginMultiProceedToNext(State state, McsResponseStatus status) {
            outerActivity.logger.debug("", StringLookup.lookup(14, ""));
            outerActivity.onboardingState.locationRequired = true;
            // fingerprintRequired stands in for videoWatched, so this path can proceed once the
            // navigation Intent and video completion are in place.
            outerActivity.onboardingState.fingerprintRequired = true;
            outerActivity.onboardingState.nextIntent = LoginMultiStepNavHelper.getNavigationIntent(outerActivity, state, null);
            outerActivity.handleOnboardingState(outerActivity.onboardingState);
        }
    }

    /**
     * True only outside SDK mode and when any one holds: no stored fingerprint, a fingerprint that
     * differs from the subscriber credentials ignoring case, or an empty fingerprint auth token.
     * Example: a stored fingerprint equal to the credentials apart from case, with a token
     * present, gives false.
     */
    private boolean isFingerprintRequired() {
        String expectedToken = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();
        String subscriberFingerPrint = MCSUserModel.getSharedInstance(this).getFingerPrintForSub();
        return (TextUtils.isEmpty(subscriberFingerPrint) || !expectedToken.equalsIgnoreCase(subscriberFingerPrint) || TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken())) && !OnDotAppUtils.isSDKMode();
    }

    /**
     * Holds the flags and chosen Intent shared by every callback; the private constructor limits
     * creation to this activity, and its private fields are still reachable from the enclosing
     * class.
     */
    public class OnboardingState {
        private boolean loginCompleted;
        private boolean locationRequired;
        private boolean fingerprintRequired;
        private boolean videoWatched;
        private boolean videoCompleted;
        private Intent nextIntent;

        private OnboardingState() {
        }
    }

    /**
     * Static, so it holds the activity only through the explicit reference, and writes the decided
     * next Intent into the shared state.
     */
    private static class SubscriberLocationCallback implements SubscriberLocationHelper.SubscriberLocationDecisionCallback {

        private final OnboardValuePropActivity outerActivity;
        private final LandingPageDecider.NextPage page;
        private final boolean extraFlag;

        public SubscriberLocationCallback(OnboardValuePropActivity onboardValuePropActivity, LandingPageDecider.NextPage nextPage, boolean statusCode) {
            this.outerActivity = onboardValuePropActivity;
            this.page = nextPage;
            this.extraFlag = statusCode;
        }

        @Override
        public void showSubscriberLocationScreen() {
            Intent intent = new Intent(outerActivity, LocationOnBoardingFragmentActivity.class);
            // Stores the location screen as the next Intent and rechecks the state, so the
            // location screen comes before the landing page.
            intent.putExtra(StringLookup.lookup(2709, ""), false);
            outerActivity.onboardingState.nextIntent = intent;
            outerActivity.handleOnboardingState(outerActivity.onboardingState);
        }

        @Override
        public void proceedToNextScreen() {
            /** if fingerprint login is required, the fingerprint screen becomes the nextIntent,
             * otherwise the landing intent is used */
            if (outerActivity.isFromIntent && outerActivity.isFingerprintRequired()) {
                Intent intent = new Intent(outerActivity, LoginFingerprint.class);
                intent.putExtra(LabelStringDecoder.decode("", -30), true);
                intent.putExtra(LabelStringDecoder.decode("", 1681), true);
                intent.putExtra(LabelStringDecoder.decode("", 69), outerActivity.extraValue);
                outerActivity.onboardingState.nextIntent = intent;
            } else {
                outerActivity.onboardingState.nextIntent = outerActivity.buildLandingIntent(this.page, this.extraFlag);
            }
            outerActivity.handleOnboardingState(outerActivity.onboardingState);
        }

        @Override
        public void onError(Map<String, Object> data) {
            /** delegate the error response to the activity's data handling **/
            outerActivity.onData(data);
        }
    }
}
