/*
 * Drives a card application from one server-chosen step to the next. startJourney resets the state
 * and asks for the application's reference id; when that succeeds, moveToNextJourney asks the DCS
 * server for the next journey type. The type is pushed onto a deque, then either its screen opens
 * through JourneyScreenNavigator or its call goes to a DcsJourneyNoUiController. That controller
 * gets this object as its listener, so it can advance the flow or step back. Every error path
 * dismisses the loading view before it reports through the shared DcsJourneyFlowCallBack.
 */
package com.beltera.mcs.dcs.cardissuance.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.controller.DcsJourneyNoUiController;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.dcs.cardissuance.views.activity.cardselection.CardSelectionActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.completion.JourneyCompletionActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyScreenNavigator;
import com.beltera.mcs.dcs.cardissuance.views.activity.pushprovisioning.DcsPushProvisioningActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.signature.SignatureActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.useridentification.UserIdentificationActivity;
import com.beltera.mcs.dcs.cardissuance.views.constants.DcsUiConstants;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.JourneyFlowManagerListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/**
 * Leads the card application through its journeys. The DCS server names each next journey; a
 * journey with a screen opens it, one without runs its call through DcsJourneyNoUiController.
 * A step that fails goes back to the journey before it.
 */
public class DcsJourneyFlowManager implements JourneyFlowManagerListener {

    /**
     * One instance for the whole process, so the state below outlives activities; startJourney
     * resets it for each new application.
     */
    private static DcsJourneyFlowManager instance;

    /**
     * Journey types entered so far, with the newest at the head. moveToNextJourney pushes,
     * resetToPreviousJourney pops, and startJourney and finishJourney clear it.
     */
    private final Deque<DcsUiConstants.JOURNEY_TYPE> journeys = new ArrayDeque<>();
    /**
     * May be null; every use checks for null first.
     */
    private DcsJourneyFlowCallBack flowCallBack;
    /**
     * Set only in startJourney, so startJourney must run before any journey without a screen is
     * dispatched.
     */
    private DcsJourneyNoUiController noUiController;
    /**
     * The activity the application began from. The reference-id handlers report to it, and
     * finishJourney never finishes it, so it shows again when the flow ends.
     */
    private Activity startActivity;

    private DcsJourneyFlowManager() {
    }

    /**
     * Lazy and synchronized, so concurrent first calls share one instance.
     */
    public static synchronized DcsJourneyFlowManager get() {
        if (instance == null) {
            instance = new DcsJourneyFlowManager();
        }
        return instance;
    }

    /**
     * Starts a new application from activity: asks for its reference id, then for its first
     * journey.
     */
    public void startJourney(Activity activity, DcsJourneyFlowCallBack flowCallBack, boolean locationPermissionGranted) {
        this.startActivity = activity;
        this.flowCallBack = flowCallBack;
        // A new controller for each application, bound to this activity and callback, with this
        // manager as its listener.
        this.noUiController = new DcsJourneyNoUiController(activity, flowCallBack, this);
        // Drops the journey history of any earlier application.
        journeys.clear();
        if (flowCallBack != null) {
            flowCallBack.showDcsLoadingView(activity);
        }
        // The first journey is requested only from this call's success path, once the reference id
        // has arrived.
        fetchApplicationReferenceId(activity, locationPermissionGranted);
    }

    /**
     * Asks the server for the application's reference id, with the device's last known location
     * when the user allowed it, and goes on to the first journey.
     */
    public void fetchApplicationReferenceId(Context context, boolean locationPermissionGranted) {
        // Without permission nothing is stored here, and DcsManager's location stays as it was;
        // initializeJourney clears it to null beforehand.
        if (locationPermissionGranted) {
            DcsManager.getInstance().setLocation(lastKnownLocation(context));
        }
        DcsApi.get(context).requestApplicationReferenceId(BuildRequestUtil.getAppReferenceIdParams(context, locationPermissionGranted),
                new DcsApiResListener.Listener<AppReferenceIdResponse>() {
                    @Override
                    public void onResponse(AppReferenceIdResponse response) {
                        // Success needs a good status and at least one entry; only the first
                        // entry's id is used.
                        if (ResponseStatusHandler.isSuccess(response) && response.getResponseDataList() != null
                                && !response.getResponseDataList().isEmpty()) {
                            DcsManager.getInstance().setAppReferenceId(response.getResponseDataList().get(0).getAppReferenceId());
                            // Advances from startActivity rather than from the context passed in,
                            // and with no callback.
                            moveToNextJourney(startActivity, null);
                        } else {
                            // A bad status or an empty list is reported as an HTTP error, with the
                            // message taken from the response.
                            showError(startActivity, ErrorType.HTTP, ErrorHandler.getUserMessage(response));
                        }
                    }

                    @Override
                    public void onErrorResponse(ErrorType errorType, String userMessage) {
                        showError(startActivity, errorType, userMessage);
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation(Context context) {
        // With no location service there is no location, and the caller stores null.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are asked.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the newest fix. For example, GPS at time 1000 and network at time 2000 gives
            // the network fix. A provider with no fix is skipped, so null is returned when no
            // provider has one.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    @Override
    public void moveToNextJourney(Activity activity, NextJourneyCallBack callBack) {
        // The server picks the next journey from the user's FI token; this class keeps no order of
        // its own.
        DcsApi.get(activity).getNextJourneyType(DcsPreference.getFiToken(activity),
                new DcsApiResListener.Listener<JourneyTypeResponse>() {
                    @Override
                    public void onResponse(JourneyTypeResponse response) {
                        if (ResponseStatusHandler.isSuccess(response) && response.getResponseDataList() != null
                                && !response.getResponseDataList().isEmpty()) {
                            JourneyTypeResponse.ResponseDataList next = response.getResponseDataList().get(0);
                            // A type that JOURNEY_TYPE doesn't map gives null and falls through to
                            // the error below, even on a successful response.
                            DcsUiConstants.JOURNEY_TYPE journey = DcsUiConstants.JOURNEY_TYPE.get(next.getJourneyType());
                            if (journey != null) {
                                // Pushed before the journey starts, so a failure inside it can pop
                                // it again.
                                journeys.push(journey);
                                startJourney(activity, journey, next);
                                if (callBack != null) {
                                    // The caller's callback runs only after the journey has
                                    // started, and never on an error.
                                    callBack.onNextJourneySuccess();
                                }
                                return;
                            }
                        }
                        // Reached on a bad status, on empty data, or on an unmapped journey type.
                        showError(activity, ErrorType.HTTP, ErrorHandler.getUserMessage(response));
                    }

                    @Override
                    public void onErrorResponse(ErrorType errorType, String userMessage) {
                        showError(activity, errorType, userMessage);
                    }
                });
    }

    /**
     * Screen journeys dismiss the loading view and open an activity. The other journeys go to
     * noUiController, and the loading view is not dismissed here.
     */
    private void startJourney(Activity activity, DcsUiConstants.JOURNEY_TYPE journey, JourneyTypeResponse.ResponseDataList next) {
        switch (journey) {
            case USER_IDENTIFICATION:
                openScreen(activity, new Intent(activity, UserIdentificationActivity.class));
                break;
            case CARD_SELECTION:
                openScreen(activity, new Intent(activity, CardSelectionActivity.class));
                break;
            case SIGNATURE:
                openScreen(activity, new Intent(activity, SignatureActivity.class));
                break;
            case PUSH_PROVISIONING:
                openScreen(activity, new Intent(activity, DcsPushProvisioningActivity.class));
                break;
            case CLOSING_PAGE:
                Intent closing = new Intent(activity, JourneyCompletionActivity.class);
                // Copies the server's ids into an ArrayList, or uses an empty one when none came,
                // so the extra is never null and is always Serializable.
                ArrayList<Integer> pageIds = next.getClosingPageIds() != null
                        ? new ArrayList<>(next.getClosingPageIds()) : new ArrayList<>();
                closing.putExtra(LabelStringDecoder.decode("", 6), (Serializable) pageIds);
                openScreen(activity, closing);
                break;
            case VALIDATE_LOCATION:
                noUiController.validateLocationJourney(activity);
                break;
            case DUPLICATE_DETECTION:
                noUiController.duplicateDetection(activity);
                break;
            case RISK_ASSESSMENT:
                noUiController.checkRiskAssessment(activity);
                break;
            case CREDIT_CHECK:
                noUiController.creditCheck(activity);
                break;
            case CREDIT_DECISIONING:
                noUiController.creditDecisioning(activity);
                break;
            case USER_VERIFICATION:
                noUiController.fetchVerificationMethod(activity);
                break;
            case USER_ACCEPTANCE:
                noUiController.getUserAcceptanceDetails(activity);
                break;
            case ADD_CARD:
                noUiController.addCard(activity);
                break;
            // The completed journey, and any enum type without a case of its own, end the flow.
            case JOURNEY_COMPLETED:
            default:
                finishJourney(activity);
                break;
        }
    }

    private void openScreen(Activity activity, Intent intent) {
        // The loading view is dismissed before navigating, so it does not remain over the new
        // screen.
        handleLoadingViewDismissal();
        JourneyScreenNavigator.startScreen(activity, intent);
    }

    /**
     * Ends the application: the journey's screens close and the screen that started it shows again.
     */
    private void finishJourney(Activity activity) {
        handleLoadingViewDismissal();
        journeys.clear();
        // startActivity is kept, so the screen that began the journey remains; a null activity
        // finishes nothing.
        if (activity != null && activity != startActivity) {
            activity.finish();
        }
    }

    /**
     * The step that failed is dropped, so that the journey before it is the current one again.
     */
    @Override
    public void resetToPreviousJourney(Activity activity) {
        // Popping an empty ArrayDeque throws NoSuchElementException, hence the check. Only the
        // record changes here; no screen is closed or reopened.
        if (!journeys.isEmpty()) {
            journeys.pop();
        }
    }

    /**
     * Does nothing when no callback was given.
     */
    public void handleLoadingViewDismissal() {
        if (flowCallBack != null) {
            flowCallBack.dismissDcsLoadingView();
        }
    }

    private void showError(Activity activity, ErrorType errorType, String message) {
        // The spinner is dismissed first; when flowCallBack is null, the error is not shown
        // anywhere.
        handleLoadingViewDismissal();
        if (flowCallBack != null) {
            flowCallBack.showDcsError(activity, errorType, message, false);
        }
    }
}
