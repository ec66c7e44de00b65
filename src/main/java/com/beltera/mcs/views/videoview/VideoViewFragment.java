/*
 * Plays an onboarding video while signing the user in behind it, then moves to a landing screen
 * once both have finished. When the player is prepared, onVideoStart sends a login request. The
 * response handed to onData leads to a provisioning check, and runNavigationFlow then asks
 * LandingPageDecider and SubscriberLocationHelper for the next page and stores the built intent in
 * NavigationState. Video completion and the subscriber follow-up each update NavigationState and
 * call updateUiForState, and shouldNavigate allows navigation only after both have happened,
 * whichever comes last. The Get Started and skip controls then call routeToNextScreen, which
 * starts the stored intent or deep links to card detail.
 */
package com.beltera.mcs.views.videoview;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.login.LoginMultiStepHelper;
import com.beltera.mcs.login.LoginMultiStepNavHelper;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.sdk.CardAppError;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.sdk.internal.CardAppLauncher;
import com.beltera.mcs.sdk.internal.helper.CardAppPushNotificationHelper;
import com.beltera.mcs.sdk.internal.helper.ProvisioningStatusHelper;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.utils.subscriberlocation.SubscriberLocationHelper;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.fragment.BaseFragment;

import java.util.Map;
import androidx.core.content.ContextCompat;


/**
 * Relies on BaseFragment for the controller field, showLoadingDialog, getColor and the default
 * onData handling used when a deep-linked login fails.
 */
public class VideoViewFragment extends BaseFragment {

    public static final String EXTRA_URI = "";

    /**
     * Optional host listener. onAttach wires it only when the attaching context implements it, and
     * each playback event reaches the host before the fragment's own handler of the same name
     * runs.
     */
    public interface OnVideoPlaybackCallback {
        void onVideoStart();
        void onVideoCompletion();
        void onVideoError();
    }

    private OnVideoPlaybackCallback playbackCallback;

    private VideoView videoView;
    private FrameLayout placeHolder;
    private Group statusGroup;
    private TextView statusText;
    private TextView skipText;
    private Button getStartedButton;
    private ProgressBar progressBar;

    private State state;
    /**
     * Static, so this playback position in milliseconds outlives the instance and is shared by
     * every VideoViewFragment. onPause writes it, and both onVideoPrepared and onResume seek to
     * it.
     */
    private static int savedPosition;
    /**
     * Set in initView from the activity intent or, when SDK navigation is supported, from the
     * fragment arguments. It decides whether a failed multi-step login falls back to
     * BaseFragment.onData or continues with runNavigationFlow.
     */
    private boolean deepLinked = false;
    /**
     * Guards onResume so playback restarts only after this fragment has itself gone through
     * onPause, not on the first resume.
     */
    private boolean wasPaused = false;
    private MCSLogger logger = new MCSLogger();
    /**
     * Created fresh in initView, so every new view starts with all flags false and no pending
     * intent.
     */
    private NavigationState navigationState;

    /**
     * Mutable flags filled in by independent async callbacks; shouldNavigate reads them together
     * to decide when the flow may leave the video screen.
     */
    public class NavigationState {

        /**
         * Set true only in onVideoCompletion, when the video has played to its end.
         */
        private boolean loginRequired;
        /**
         * Set true when SubscriberLocationHelper reports its follow-up complete, in the same
         * callback that builds pendingIntent.
         */
        private boolean subscriberChecked;
        /**
         * Set true by runNavigationFlow before the next-page decision starts.
         */
        private boolean launchPending;
        private boolean decisionReady;
        /**
         * Landing-page intent built by buildLandingPageIntent; routeToNextScreen starts it and
         * deepLinkToCardDetail copies its extras.
         */
        private Intent pendingIntent;
        private boolean loadingShown = false;
        /**
         * Set by showLoadingAndProceed. When true, updateUiForState routes straight to the next
         * screen instead of showing the connected status and the Get Started button.
         */
        private boolean landingShown;

        private NavigationState() {
        }
    }

    /**
     * Copies up to two values from the screen params' intent map into the arguments bundle: one
     * converted to a String and one cast to State. Null params give a fragment with no arguments.
     * Any exception, such as a failed cast or a null value reaching toString, is caught and the
     * method returns null, so callers must check the result.
     */
    public static VideoViewFragment getInstance(CardAppScreenParams cardAppScreenParams) {
        VideoViewFragment fragment;
        try {
            fragment = new VideoViewFragment();
            if (cardAppScreenParams != null) {
                Map params = cardAppScreenParams.getIntentParams();
                Bundle args = new Bundle();
                if (params != null) {
                    if (params.containsKey(StringLookup.decode(143, ""))) {
                        args.putSerializable(StringLookup.decode(2091, ""), params.get(StringLookup.decode(44, "")).toString());
                    }
                    if (params.containsKey(StringLookup.decode(3, ""))) {
                        args.putSerializable(StringLookup.decode(1281, ""), (State)params.get(StringLookup.decode(14, "")));
                    }
                }
                fragment.setArguments(args);
            }
        } catch(java.lang.Exception e) {
            fragment = null;
        }
        return fragment;
    }

    /**
     * Passes the bundle through unchanged; as with the other factory, a thrown exception gives a
     * null return.
     */
    public static VideoViewFragment getInstance(Bundle args) {
        VideoViewFragment fragment;
        try {
            fragment = new VideoViewFragment();
            fragment.setArguments(args);
        } catch(java.lang.Exception e) {
            fragment = null;
        }
        return fragment;
    }

    /**
     * Values from the activity intent are read first. When SDK navigation is supported and
     * arguments exist, the fragment arguments then replace both state and deepLinked, so in that
     * mode the arguments win.
     */
    private void initView(View view) {

        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            deepLinked = intent.getBooleanExtra(StringLookup.decode(39, ""), false);
            state = readStateArgument(getActivity().getIntent().getExtras());
        }
        if(CardAppSDK.isNavigationSupported()) {
            if (getArguments() != null) {
                state = readStateArgument(getArguments());
                deepLinked = readLaunchFlag(getArguments());
            }
        }

        navigationState = new NavigationState();

        videoView = view.findViewById(R.id.videoView);
        placeHolder = view.findViewById(R.id.placeHolder);
        statusGroup = view.findViewById(R.id.groupStatus);
        statusText = view.findViewById(R.id.textViewStatus);
        skipText = view.findViewById(R.id.skip_video);
        getStartedButton = view.findViewById(R.id.buttonGetStarted);
        progressBar = view.findViewById(R.id.progressBar);

        // Both controls lead to routeToNextScreen; skip also stops playback first.
        getStartedButton.setOnClickListener(v -> onGetStartedClicked(v));
        skipText.setOnClickListener(v -> onSkipClicked(v));

    }

    @Override
    public void buildUserInterface() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVideoPlaybackCallback) {
            playbackCallback = (OnVideoPlaybackCallback) context;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        try {

            super.onCreateOptionsMenu(menu, inflater);

            // Removes every item added to the menu, so this screen shows an empty options menu.
            // Any exception here is swallowed.
            menu.clear();
        } catch(java.lang.Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // With no container nothing is inflated and initView is not called, so the view fields and
        // navigationState stay null and the method returns null.
        if (container != null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_video_view, container, false);
            initView(view);
            // Matches the placeholder background to the system theme: black in dark mode, white
            // otherwise.
            if (DeviceUtils.isDarkModeEnabled(container.getContext())) {
                placeHolder.setBackgroundColor(ContextCompat.getColor(container.getContext(), android.R.color.black));
            } else {
                placeHolder.setBackgroundColor(ContextCompat.getColor(container.getContext(), android.R.color.white));
            }
        }
        return view;
    }

    /**
     * Handles the login response map. A null map, or a null value under the looked-up key, ends
     * the method. If the compared entry matches the looked-up value ignoring case, the
     * provisioning check runs directly. Otherwise LoginMultiStepHelper interprets the response,
     * and its listener either continues to provisioning, opens the next multi-step login screen,
     * or, on failure, defers to BaseFragment for deep-linked launches and to runNavigationFlow for
     * all others.
     */
    @Override
    public void onData(Map<String, Object> data) {

        if (data == null) {
            return;
        }

        if (data.get(StringLookup.decode(1647, "")) == null) {
            return;
        }

        if (data.get(StringLookup.decode(26, "")).toString().equalsIgnoreCase(StringLookup.decode(169, ""))) {

            checkProvisioningStatus();

        } else {

            LoginMultiStepHelper.onLoginAPIResponse(getActivity(), data,
                    new LoginMultiStepHelper.LoginMultiStepListener() {
                        @Override
                        public void onLoginMultiStepCompleted() {
                            checkProvisioningStatus();
                        }

                        @Override
                        public void onLoginMultiProceedToNext(State nextState, McsResponseStatus responseStatus) {
                            // Starts the next login step without finishing this activity, so the
                            // video screen stays on the back stack.
                            startActivity(LoginMultiStepNavHelper.getNavigationIntent(getActivity(), nextState, null));
                        }

                        @Override
                        public void onLoginMultiStepFailed(McsResponseStatus responseStatus) {
                            if (deepLinked) {
                                VideoViewFragment.super.onData(data);
                            } else {
                                runNavigationFlow();
                            }
                        }
                    });
        }
    }

    /**
     * Detaching the prepared listener stops a later re-prepare from calling onVideoStart and
     * sending another login request. If no intent has been built yet and the card-detail branch
     * does not apply, routing does nothing and the stopped video stays on screen.
     */
    private void onSkipClicked(View v) {
        videoView.stopPlayback();
        videoView.setOnPreparedListener(null);
        routeToNextScreen(navigationState);
    }

    /**
     * Any exception while asking CardAppLauncher counts as not a normal launch, so
     * routeToNextScreen and deepLinkToCardDetail take their notification deep-link path.
     */
    private boolean isNormalLaunch() {
        boolean isNormalLaunch = false;
        try {
            if (CardAppLauncher.getInstance().getLauncherType() == CardAppLauncher.LauncherType.NORMAL_LAUNCH) {
                isNormalLaunch = true;
            }
        } catch (java.lang.Exception ignored) {

        }
        return isNormalLaunch;
    }

    /**
     * Same routing as skip but without stopping playback. Exceptions from routing are swallowed,
     * so a failed start leaves the user on this screen.
     */
    private void onGetStartedClicked(View view) {

        try {
            routeToNextScreen(navigationState);
        } catch(java.lang.Exception e) {
        }

    }

    /**
     * Playback error path. It marks landingShown so the next passing shouldNavigate check routes
     * at once, shows a loading dialog, and sends a login request with the current state.
     */
    private void showLoadingAndProceed() {

        navigationState.landingShown = true;
        showLoadingDialog(getActivity(), getString(R.string.app_dialog_loading_working_on_it), true);
        loginWithState(state);

    }

    /**
     * Reached from both provisioning callbacks and from a failed login that was not deep-linked.
     * launchPending is set before the next-page request so the later shouldNavigate check sees it.
     */
    private void runNavigationFlow() {
        logger.debug("", LabelStringDecoder.decode("", 6));
        navigationState.launchPending = true;
        navigateToNextPage();
    }

    /**
     * Shows the success state: progress hidden, Get Started visible, skip hidden, leaving routing
     * to the user's tap. In SDK mode with a managed card present, it also counts one login launch
     * attempt in the app location onboarding counters.
     */
    private void showConnectedStatus() {
        logger.debug("", StringLookup.decode(5, ""));
        statusText.setText(getString(R.string.app_onboard_connected_status));
        progressBar.setVisibility(View.GONE);
        getStartedButton.setVisibility(View.VISIBLE);
        skipText.setVisibility(View.GONE);

        if(OnDotAppUtils.isSDKMode() && CardDataHelper.isManageCardPresent()) {
            AppLocationOnBoardingHandler appLocationOnBoardingHandler = AppLocationOnBoardingHandler
                    .getInstance(MCSApplicationInstance.getInstance());
            appLocationOnBoardingHandler.
                    incrementCounter(AppLocationOnBoardingHandler.AppOnBoardingEvents.
                            LOGIN_LAUNCH_ATTEMPT);
        }
    }

    /**
     * Puts a new LoginViewController in the inherited controller field on every call and requests
     * login with multi-step field data built from the given state. The state is null when neither
     * the intent nor the arguments carried one.
     */
    private void loginWithState(State state) {
        logger.debug("", StringLookup.decode(3, ""));
        controller = new LoginViewController(getActivity(), this);
        controller.requestData(StringLookup.decode(1311, ""),
                LoginMultiStepHelper.getLoginMultiStepFieldData(getActivity(), state, null));
    }

    /**
     * Captures the decided page and managed-details flag for the follow-up callback. When the
     * follow-up completes, whether or not the subscriber already existed, subscriberChecked is
     * set, the landing intent is built and the UI is re-evaluated. An exception while starting the
     * lookup is swallowed and leaves subscriberChecked false, so navigation does not proceed.
     */
    private void handleSubscriberLocation(LandingPageDecider.NextPage nextPage,
                                          boolean hasManagedDetails) {

        try {
            SubscriberLocationHelper.getInstance(MCSApiHandler.getSharedInstance()).decideOnSubscriberLocation(getActivity(),
                    new SubscriberLocationHelper.OnSubscriberLocationFollowUp() {
                        @Override
                        public void onFollowUpComplete(boolean existing) {
                            navigationState.subscriberChecked = true;
                            navigationState.pendingIntent = buildLandingPageIntent(nextPage, hasManagedDetails);
                            updateUiForState(navigationState);
                        }
                    });

        } catch(java.lang.Exception ignored) {
        }
    }


    private void navigateToNextPage() {

        logger.debug("", StringLookup.decode(30, ""));
        // Passes true as the decider's flag and forwards the page and managed-details result to
        // handleSubscriberLocation.
        LandingPageDecider.getInstance(MCSApiHandler.getSharedInstance()).decideNextPage(
                getActivity(), true,
                (nextPage, hasManagedDetails) -> handleSubscriberLocation(nextPage, hasManagedDetails));


    }

    /**
     * Starts from the app's landing-page intent and adds four boolean extras. The last is true
     * only for NextPage.UNMANAGED_INFO and false for every other page. CLEAR_TOP brings an
     * existing landing activity in the task to the front and closes the activities above it.
     */
    private Intent buildLandingPageIntent(LandingPageDecider.NextPage nextPage, boolean hasManagedDetails) {
        Intent intent = OnDotAppUtils.getLandingPageIntent(getActivity());
        intent.putExtra(StringLookup.decode(4, ""), true);
        intent.putExtra(StringLookup.decode(194, ""), true);
        intent.putExtra(StringLookup.decode(103, ""), hasManagedDetails);
        intent.putExtra(StringLookup.decode(123, ""), nextPage == LandingPageDecider
                .NextPage.UNMANAGED_INFO);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    /**
     * Copies every key and value of the pending intent's extras into CardAppScreenParams; with no
     * pending intent, no extras are copied. For non-normal launches the params go to the
     * push-notification deep link. For normal launches the helper's default card-detail params are
     * cleared and LandingPageDecider shows the next fragment.
     */
    private void deepLinkToCardDetail() {
        CardAppScreenParams cardAppScreenParams = new CardAppScreenParams(1);
        if (navigationState.pendingIntent != null && navigationState.pendingIntent.getExtras() != null) {
            BaseBundle extras = navigationState.pendingIntent.getExtras();
            for (String key : extras.keySet()) {
                cardAppScreenParams.addParams(key, extras.get(key));
            }
        }
        if(!isNormalLaunch()) {
            CardAppPushNotificationHelper.getInstance().deepLinkForNotification(cardAppScreenParams);
        } else {
            CardAppPushNotificationHelper.getInstance().setDeepLinkDefaultCardDetailsParams(null);
            LandingPageDecider.handleNextFragment(cardAppScreenParams);
        }
    }

        /**
         * On the intent path the hosting activity finishes after the start, so back does not
         * return to the video; non-normal launches also trigger the notification deep link. If
         * neither branch applies, for example because the intent is not built yet, the call has no
         * effect.
         */
        private void routeToNextScreen(NavigationState navigationState) {
        logger.debug("", LabelStringDecoder.decode("", 481));
        if (OnDotAppUtils.isCardDetailLandingScreen(getActivity()) && CardAppSDK.isNavigationSupported()) {
            deepLinkToCardDetail();
        } else if (navigationState != null && navigationState.pendingIntent != null) {
            startActivity(navigationState.pendingIntent);
            if (getActivity() != null) {
                getActivity().finish();
            }
            if(!isNormalLaunch()) {
                CardAppPushNotificationHelper.getInstance().deepLinkForNotification();
            }
        }
    }


    /**
     * Requires that the video completed, the subscriber follow-up finished, the flow was started
     * or marked ready, and there is a pending intent or SDK navigation. Example: if completion
     * comes first, loginRequired is true but subscriberChecked is false, so it returns false. When
     * the follow-up later sets subscriberChecked and pendingIntent, with launchPending already
     * true, it returns true.
     */
    private boolean shouldNavigate(NavigationState navigationState) {
        logger.debug("", LabelStringDecoder.decode("", 91) + navigationState.loginRequired + LabelStringDecoder.decode("", 9) +
                navigationState.launchPending + LabelStringDecoder.decode("", 969) + navigationState.decisionReady
                + LabelStringDecoder.decode("", 713) + navigationState.subscriberChecked
                + LabelStringDecoder.decode("", 12) + navigationState.pendingIntent);

        return navigationState.loginRequired && navigationState.subscriberChecked &&
                (navigationState.launchPending || navigationState.decisionReady)
                && (navigationState.pendingIntent != null || CardAppSDK.isNavigationSupported());
    }

    /**
     * Called after each async step. When navigation is allowed, an earlier playback error leads
     * straight to routeToNextScreen, while the normal path shows the connected status and waits
     * for Get Started. Otherwise the method only logs and waits for the next event.
     */
    private void updateUiForState(NavigationState navigationState) {
        logger.debug("", LabelStringDecoder.decode("", 6));
        if (navigationState.loadingShown) {
            statusText.setText(getString(R.string.app_onboard_connected_status));
            progressBar.setVisibility(View.GONE);
            skipText.setVisibility(View.VISIBLE);
        }

        if (navigationState.landingShown && shouldNavigate(navigationState)) {
            logger.debug("", LabelStringDecoder.decode("", 375));
            routeToNextScreen(navigationState);
        } else if(shouldNavigate(navigationState)) {
            logger.debug("", LabelStringDecoder.decode("", -45));
            showConnectedStatus();
        } else {
            logger.debug("", LabelStringDecoder.decode("", -100));
        }

    }


    /**
     * Both the API-failure and the completed-or-failed callbacks continue into runNavigationFlow,
     * so a provisioning failure does not stop navigation.
     */
    private void checkProvisioningStatus() {
        logger.debug("", StringLookup.decode(-76, ""));
        ProvisioningStatusHelper.getInstance(MCSApiHandler.getSharedInstance())
                .getFirstTimeProvisionStatus(
                        new ProvisioningStatusHelper.ProvisioningStatusCallback() {
                            @Override
                            public void onProvisioningAPIFailed(CardAppError error) {
                                logger.debug("", StringLookup.decode(4, ""));
                                runNavigationFlow();
                            }

                            @Override
                            public void onProvisioningCompletedOrFailed() {
                                logger.debug("", StringLookup.decode(6, ""));
                                runNavigationFlow();
                            }
                        }
                );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In SDK navigation mode the host's support action bar is hidden when present; the status
        // bar is set to white in every mode.
        if(CardAppSDK.isNavigationSupported()) {
            if(getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            }
        }
        OnDotAppUtils.setStatusBarColor(getColor(R.color.White), getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Playback is set up only when the arguments hold a non-empty URI string. Otherwise no
        // listeners are attached, and neither onVideoStart nor onVideoError runs from this screen.
        Uri videoUri = getVideoUriFromArgs(args);
        if (videoUri != null) {
            loadVideo(videoUri);
        }

    }

    /**
     * Listeners are registered before setVideoURI because setting the URI starts preparation, and
     * onVideoPrepared is where playback and the login request begin.
     */
    private void loadVideo(Uri uri) {

        videoView.requestFocus();

        // Set up MediaPlayer for playback
        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        videoView.setOnCompletionListener(mp -> onPlaybackCompleted(mp));
        videoView.setOnErrorListener((mp, what, extra) -> onPlaybackError(mp, what, extra));

        videoView.setVideoURI(uri);
    }

    /**
     * Returns null for a null bundle, a missing key or an empty string; any other string is parsed
     * as given.
     */
    private Uri getVideoUriFromArgs(Bundle args) {

        Uri videoUri = null;
        if (args != null && args.containsKey(LabelStringDecoder.decode("", -1))) {
            String uriString = args.getString(LabelStringDecoder.decode("", 3));
            if (!TextUtils.isEmpty(uriString)) {
                videoUri = Uri.parse(uriString);
            }
        }

        return videoUri;
    }


    /**
     * Returning true tells the player the error was handled, so VideoView shows no error dialog
     * and the completion listener is not called afterwards.
     */
    private boolean onPlaybackError(MediaPlayer mp, int what, int extra) {
        logger.debug("", LabelStringDecoder.decode("", 5));

        if (playbackCallback != null) {
            playbackCallback.onVideoError();
        }
        this.onVideoError();
        return true;
    }

    private void onPlaybackCompleted(MediaPlayer mp) {
        logger.debug("", StringLookup.decode(4, ""));
        if (playbackCallback != null) {
            playbackCallback.onVideoCompletion();
        }
        this.onVideoCompletion();
    }

    /**
     * Notifies the host, sends the login request through onVideoStart, fades the view to full
     * opacity, then plays from savedPosition, which is 0 before any pause in this process.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        logger.debug("", StringLookup.decode(-77, ""));
        if (playbackCallback != null) {
            playbackCallback.onVideoStart();
        }
        this.onVideoStart();
        videoView.animate().alpha(1.0f);
        videoView.seekTo(savedPosition);
        videoView.start();
    }

    /**
     * Public, and every call, whether from prepare or from outside, sends another login request
     * through loginWithState.
     */
    public void onVideoStart() {

        logger.debug("", StringLookup.decode(481, ""));
        statusGroup.setVisibility(View.VISIBLE);
        loginWithState(state);
    }

    public void onVideoError() {
        logger.debug("", StringLookup.decode(4, ""));
        showLoadingAndProceed();
    }

    /**
     * Clearing the prepared listener stops a re-prepare from sending another login. Setting
     * loginRequired and re-checking the state makes this the unlocking event whenever the
     * subscriber step has already finished.
     */
    public void onVideoCompletion() {
        logger.debug("", StringLookup.decode(3, ""));
        videoView.stopPlayback();
        videoView.setOnPreparedListener(null);
        navigationState.loginRequired = true;
        updateUiForState(navigationState);
    }

    @Override
    public void requestData() {

    }

    /**
     * Pauses only while the video is playing; player exceptions are swallowed.
     */
    public void pauseVideoView() {
        try {
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
        } catch(java.lang.Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is read before pausing, so onResume and any later prepare continue from the
        // same millisecond.
        savedPosition = videoView.getCurrentPosition(); // Save current position
        pauseVideoView(); // Stop video
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a fragment whose view was never inflated.
        if (wasPaused && videoView != null) {
            wasPaused = false;
            videoView.seekTo(savedPosition); // Resume from saved position
            videoView.start();
        }
    }

    /**
     * Returns null when the bundle is null or lacks the looked-up key; the cast throws if the
     * stored value is not a State.
     */
    private State readStateArgument(Bundle args) {

        State state = null;
        if (args != null && args.containsKey(LabelStringDecoder.decode("", 425))) {
             state = (State) args.get(LabelStringDecoder.decode("", 5));

        }
        return state;
    }

    /**
     * Defaults to false for a null bundle, a missing key or a value that is not a boolean.
     */
    private boolean readLaunchFlag(Bundle args) {

        boolean launchFlag = false;
        if (args != null && args.containsKey(StringLookup.decode(295, ""))) {
            launchFlag = args.getBoolean(StringLookup.decode(3, ""), false);

        }
        return launchFlag;

    }



    /** Nothing throws this; the fragment's steps catch java.lang.Exception, which this name hides. */
    static class Exception extends RuntimeException {
    }
}
