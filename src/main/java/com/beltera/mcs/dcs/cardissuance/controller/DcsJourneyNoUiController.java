/*
 * Runs the steps of a card-issuance journey that have no screen of their own. Each public step
 * method stores the current Activity and starts a request on DcsJourneyNoUiInteractor or
 * TenureChannelInteractor, passing this object as the listener. The result arrives in one of the
 * callbacks below. An accepted result calls moveToNextJourney and leaves the loading view up. A
 * rejected or incomplete response either resets to the previous journey with a toast, or opens an
 * info, verification or selection screen. A transport failure resets, dismisses loading and shows
 * an error through the flow callback. The activity field is shared by every callback, and the
 * channel update callback reads the channel chosen during the channel fetch.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.data.interactor.DcsJourneyNoUiInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interactor.TenureChannelInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.DcsJourneyNoUiInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TenureChannelInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.model.AddCardResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditDecisioningResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DuplicateCardCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RequestCardFormData;
import com.beltera.mcs.dcs.cardissuance.data.model.RiskAssessmentResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannel;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ValidateLocationRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.VerificationMethodTypeResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.dcs.cardissuance.views.activity.info.DcsInfoActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyScreenNavigator;
import com.beltera.mcs.dcs.cardissuance.views.activity.userverification.ConfirmDOBActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.userverification.ConfirmSSNActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.userverification.VerificationChannelSelectionActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.userverification.VerificationTokenActivity;
import com.beltera.mcs.dcs.cardissuance.views.constants.DcsUiConstants;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.JourneyFlowManagerListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.Serializable;
import java.util.List;

/**
 * Acts as listener for both interactors, so one instance receives every request outcome of the
 * journey and routes it to the flow manager listener, the flow callback or a new screen.
 */
public class DcsJourneyNoUiController implements DcsJourneyNoUiInteractorListener, TenureChannelInteractorListener {

    /**
     * Overwritten by every public step method and read by every callback. A callback therefore
     * uses whichever Activity the most recent step stored, not necessarily the one that started
     * its own request.
     */
    private Activity activity;
    private DcsJourneyFlowCallBack flowCallBack;
    private JourneyFlowManagerListener flowManagerListener;
    private DcsJourneyNoUiInteractor noUiInteractor;
    private TenureChannelInteractor tenureChannelInteractor;
    /**
     * Set only in onFetchChannelSuccess when exactly one channel is returned.
     * onChannelUpdateSuccess reads it later to hand that channel to the token screen, so a channel
     * update is expected to follow a single-channel fetch.
     */
    private TenureChannel selectedTenureChannel;
    /**
     * Starts as null and changes only when setCardIssuancePolicy matches a known label. Whatever
     * value it holds, including null or a value left from an earlier response, is passed to the
     * user acceptance screen.
     */
    private DcsUiConstants.CARD_ISSUANCE_POLICY cardIssuancePolicy;

    /**
     * Builds its own interactor instances. The stored Activity is only a starting value, because
     * each step method replaces it.
     */
    public DcsJourneyNoUiController(Activity activity, DcsJourneyFlowCallBack flowCallBack,
                                    JourneyFlowManagerListener flowManagerListener) {
        this.activity = activity;
        this.flowCallBack = flowCallBack;
        this.flowManagerListener = flowManagerListener;

        noUiInteractor = new DcsJourneyNoUiInteractor();
        tenureChannelInteractor = new TenureChannelInteractor();
    }

    /**
     * Reads the form data and device location from DcsManager and sends a location validation
     * request built from the location, the zip code and a single combined address line. Any
     * missing input ends the step without a request: the loading view is dismissed and an
     * HTTP-typed error is shown, passing true as the last flag where the other failure paths pass
     * false.
     */
    public void validateLocationJourney(Activity activity) {
        this.activity = activity;
        RequestCardFormData formData = DcsManager.getInstance().getFormData();
        // With no form data there is nothing to build a request from. The error text is a decoded
        // prefix followed by the customer-info error string.
        if (formData == null) {
            DcsJourneyFlowManager.get().handleLoadingViewDismissal();
            StringBuilder builder = new StringBuilder();
            int key = StringLookup.key();
            builder.append(StringLookup.decode(441, key * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 4)));
            builder.append(this.activity.getString(R.string.dcs_customer_info_error_msg));
            flowCallBack.showDcsError(this.activity, ErrorType.HTTP, builder.toString(), true);
            return;
        }
        String address1 = formData.getAddress1();
        String address2 = formData.getAddress2();
        // address2 is appended when present
        if (!TextUtils.isEmpty(address2)) {
            // For example, address1 "12 Main St" and address2 "Apt 4" become "12 Main St Apt 4".
            // With address2 empty, address1 is used unchanged.
            address1 = new StringBuilder().append(address1).append(" ").append(address2).toString();
        }
        Location location = DcsManager.getInstance().getLocation();
        // All three inputs must be present: a non-null location, a non-empty zip and a non-empty
        // combined address. If any is missing, the same kind of error is shown as for absent form
        // data.
        if (location != null && !TextUtils.isEmpty(formData.getZip()) && !TextUtils.isEmpty(address1)) {
            doValidateLocationApiCall(BuildRequestUtil.buildLocationRequest(location, formData.getZip(), address1));
        } else {
            DcsJourneyFlowManager.get().handleLoadingViewDismissal();
            StringBuilder builder = new StringBuilder();
            int key = StringLookup.key();
            builder.append(StringLookup.decode(1275, key * 3 % key != 0 ? StringLookup.decode(55, "") : ""));
            builder.append(this.activity.getString(R.string.dcs_customer_info_error_msg));
            flowCallBack.showDcsError(this.activity, ErrorType.HTTP, builder.toString(), true);
        }
    }

    /**
     * Public, so a caller holding a ready ValidateLocationRequest can skip the checks above. The
     * outcome arrives in validateLocationSuccess or validateLocationFailure.
     */
    public void doValidateLocationApiCall(ValidateLocationRequest request) {
        try {
            noUiInteractor.validateLocation(activity, request, DcsJourneyNoUiController.this);
        } catch (JourneyException e) {

        }
    }

    @Override
    public void validateLocationSuccess(DcsResponse dcsResponse) {
        try {
            //go to next journey
            flowManagerListener.moveToNextJourney(activity, null);
        } catch (JourneyException e) {

        }
    }

    @Override
    public void validateLocationFailure(ErrorType errorType, String s) {
        try {
            // Like every transport-failure callback here, goes through handleFailure, which resets
            // the journey, dismisses loading and shows the error.
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }

    /**
     * Sends the primary parameters built from the given Activity. The response is handled in
     * duplicateDetectionSuccess.
     */
    public void duplicateDetection(Activity activity) {
        this.activity = activity;
        noUiInteractor.duplicateDetection(this.activity, BuildRequestUtil.getPrimaryParams(activity), this);
    }

    @Override
    public void duplicateDetectionSuccess(DuplicateCardCheckResponse duplicateCardCheckResponse) {
        boolean hideLoading;
        // A successful status advances and keeps the loading view. Every non-success path below
        // dismisses it.
        if (ResponseStatusHandler.isSuccess(duplicateCardCheckResponse)) {
            flowManagerListener.moveToNextJourney(activity, null);
            hideLoading = false;
        } else {

            // Response code 101 is handled apart from other failures. Instead of resetting, it
            // opens DcsInfoActivity with one decoded extra. The null checks let a response without
            // a status fall through to the reset branch rather than throw.
            if (duplicateCardCheckResponse != null && duplicateCardCheckResponse.getResponseStatus() != null && duplicateCardCheckResponse.getResponseStatus().getResponseCode() == 101) {
                Intent intent = new Intent(activity, DcsInfoActivity.class);
                int key = LabelStringDecoder.key();
                String extraKey = LabelStringDecoder.decode(key * 2 % key != 0
                        ? LabelStringDecoder.decode("", 53) : "", 925);
                int valueKey = LabelStringDecoder.key();
                intent.putExtra(extraKey,
                        LabelStringDecoder.decode(valueKey * 5 % valueKey == 0 ? ""
                                : StringLookup.decode(118, ""), 26));
                activity.startActivity(intent);
                JourneyScreenNavigator.nextScreenTransition(activity);
            } else {
                // Any other non-success status goes back to the previous journey step and shows
                // the server's user message, if one can be derived.
                flowManagerListener.resetToPreviousJourney(activity);
                showErrorToast(duplicateCardCheckResponse);
            }

            hideLoading = true;
        }

        hideLoadingView(hideLoading);
    }

    @Override
    public void duplicateDetectionFailure(ErrorType errorType, String s) {
        try {
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }

    /**
     * Sends the application reference id parameters. The result is evaluated by
     * handleDecisionResponse, the same way as a credit check.
     */
    public void checkRiskAssessment(Activity activity) {
        this.activity = activity;
        noUiInteractor.checkRisk(this.activity, BuildRequestUtil.getApplicationReferenceIdParams(activity), this);
    }

    @Override
    public void checkRiskSuccess(RiskAssessmentResponse riskAssessmentResponse) {
        try {
            handleDecisionResponse(riskAssessmentResponse);
        } catch (JourneyException e) {

        }
    }

    @Override
    public void checkRiskFailure(ErrorType errorType, String s) {
        try {
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }

    /**
     * Takes no extra request parameters here. The outcome goes through handleDecisionResponse,
     * just as risk assessment does.
     */
    public void creditCheck(Activity activity) {
        this.activity = activity;
        noUiInteractor.checkCredit(this.activity, this);
    }

    @Override
    public void checkCreditSuccess(CreditCheckResponse creditCheckResponse) {
        try {
            handleDecisionResponse(creditCheckResponse);
        } catch (JourneyException e) {

        }
    }

    @Override
    public void checkCreditFailure(ErrorType errorType, String s) {
        try {
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }

    /**
     * Starts credit decisioning. The response is handled in decisioningCreditSuccess, which
     * branches on the returned decision status.
     */
    public void creditDecisioning(Activity activity) {
        this.activity = activity;
        noUiInteractor.decisioningCredit(this.activity, this);
    }

    @Override
    public void decisioningCreditSuccess(CreditDecisioningResponse creditDecisioningResponse) {
        boolean hideLoading;
        // Needs a successful status and at least one data element. Otherwise the journey resets
        // and a toast is shown.
        if (ResponseStatusHandler.isSuccess(creditDecisioningResponse) && creditDecisioningResponse.getResponseDataList() != null &&
                !creditDecisioningResponse.getResponseDataList().isEmpty()) {
            // Only the first data element is read. The policy text taken from it is forwarded to
            // the info screen on both non-approved branches.
            String decisionStatus = creditDecisioningResponse.getResponseDataList().get(0).getDecisionStatus();
            String policyContentText = creditDecisioningResponse.getResponseDataList().get(0).getPolicyContentText();
            if (TextUtils.equals(decisionStatus, CreditDecisioningResponse.APPROVED)) {
                // Approval advances and keeps the loading view. Both other statuses open
                // DcsInfoActivity and dismiss it.
                flowManagerListener.moveToNextJourney(activity, null);
                hideLoading = false;
            } else {

                if (TextUtils.equals(decisionStatus, CreditDecisioningResponse.DECLINED)) {
                    // navigate to failure screen
                    Intent intent = new Intent(activity, DcsInfoActivity.class);
                    int key = StringLookup.key();
                    String extraKey = StringLookup.decode(6, key * 4 % key == 0 ? ""
                            : LabelStringDecoder.decode("", 63));
                    int valueKey = StringLookup.key();
                    intent.putExtra(extraKey,
                            StringLookup.decode(5, valueKey * 4 % valueKey == 0 ? ""
                                    : StringLookup.decode(101, "")));
                    int policyKey = StringLookup.key();
                    intent.putExtra(StringLookup.decode(6, policyKey * 2 % policyKey == 0 ? ""
                                    : StringLookup.decode(72, "")),
                            policyContentText);
                    activity.startActivity(intent);
                    JourneyScreenNavigator.nextScreenTransition(activity);

                } else {
                    // neither approved nor declined
                    Intent intent = new Intent(activity, DcsInfoActivity.class);
                    int key = StringLookup.key();
                    String extraKey = StringLookup.decode(11, key * 5 % key == 0 ? ""
                            : LabelStringDecoder.decode("", 9));
                    int valueKey = StringLookup.key();
                    intent.putExtra(extraKey,
                            StringLookup.decode(16, valueKey * 3 % valueKey == 0 ? ""
                                    : StringLookup.decode(67, "")));
                    int policyKey = StringLookup.key();
                    intent.putExtra(StringLookup.decode(31, policyKey * 4 % policyKey != 0
                                    ? LabelStringDecoder.decode("", 109) : ""),
                            policyContentText);
                    activity.startActivity(intent);
                    JourneyScreenNavigator.nextScreenTransition(activity);

                }
                hideLoading = true;
            }
        } else {
            flowManagerListener.resetToPreviousJourney(activity);
            showErrorToast(creditDecisioningResponse);
            hideLoading = true;
        }

        hideLoadingView(hideLoading);

    }

    @Override
    public void decisioningCreditFailure(ErrorType errorType, String s) {
        try {
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }

    /**
     * Sends the add-card parameters built from the Activity. The result arrives in addCardSuccess
     * or addCardFailure.
     */
    public void addCard(Activity activity) {
        try {
            this.activity = activity;
            noUiInteractor.addCard(this.activity, BuildRequestUtil.getAddCardParams(this.activity), this);
        } catch (JourneyException e) {

        }
    }

    /**
     * Sends the primary parameters. verificationMethodSuccess then picks the verification screen
     * or starts a channel fetch.
     */
    public void fetchVerificationMethod(Activity activity) {
        this.activity = activity;
        noUiInteractor.getVerificationMethod(this.activity, BuildRequestUtil.getPrimaryParams(this.activity), this);
    }

    @Override
    public void addCardSuccess(AddCardResponse addCardResponse) {
        try {
            boolean hideLoading;

            // Success requires every layer to be present: a success status, a non-empty data list,
            // a non-null first element, a non-empty card reference id list, and a non-null first
            // id. A gap at any layer is treated as failure.
            if (ResponseStatusHandler.isSuccess(addCardResponse) && addCardResponse.getResponseDataList() != null
                    && !addCardResponse.getResponseDataList().isEmpty() && addCardResponse.getResponseDataList().get(0) != null
                    && addCardResponse.getResponseDataList().get(0).getCardReferenceIds() != null
                    && !addCardResponse.getResponseDataList().get(0).getCardReferenceIds().isEmpty()
                    && addCardResponse.getResponseDataList().get(0).getCardReferenceIds().get(0) != null) {
                flowManagerListener.moveToNextJourney(activity, null);
                hideLoading = false;
            } else {
                flowManagerListener.resetToPreviousJourney(activity);
                showErrorToast(addCardResponse);
                hideLoading = true;
            }
            hideLoadingView(hideLoading);
        } catch (JourneyException e) {

        }
    }

    @Override
    public void addCardFailure(ErrorType errorType, String s) {
        try {
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }

    @Override
    public void onFetchChannelSuccess(TenureChannelResponse tenureChannelResponse) {
        try {
            // Defaults to dismissing the loading view. Only the single-channel path clears this,
            // because it starts another request.
            boolean hideLoading = true;
            if (ResponseStatusHandler.isSuccess(tenureChannelResponse) && tenureChannelResponse.getResponseDataList() != null
                    && !tenureChannelResponse.getResponseDataList().isEmpty()
                    && tenureChannelResponse.getResponseDataList().get(0).getTenureChannels() != null) {

                List<TenureChannel> tenureChannels = tenureChannelResponse.getResponseDataList().get(0).getTenureChannels();
                if (tenureChannels != null) {
                    if (tenureChannels.size() > 1) {
                        Intent intent = new Intent(activity, VerificationChannelSelectionActivity.class);
                        int key = StringLookup.key();
                        // The list is passed as a Serializable extra, so its runtime type must
                        // implement Serializable for the cast to succeed.
                        intent.putExtra(StringLookup.decode(3, key * 3 % key != 0
                                ? LabelStringDecoder.decode("", 44) : ""), (Serializable) tenureChannels);
                        activity.startActivity(intent);
                        JourneyScreenNavigator.nextScreenTransition(activity);
                    } else if (tenureChannels.size() == 1) {
                        // Remembered so onChannelUpdateSuccess can pass this same channel to the
                        // token screen once the update succeeds.
                        selectedTenureChannel = tenureChannels.get(0);
                        tenureChannelInteractor.updateChannel(activity, BuildRequestUtil.getUpdateChannelParams(activity, selectedTenureChannel.getId()), this);
                        hideLoading = false;
                    }
                }
            } else {
                flowManagerListener.resetToPreviousJourney(activity);
                showErrorToast(tenureChannelResponse);
            }
            hideLoadingView(hideLoading);
        } catch (JourneyException e) {

        }
    }

    @Override
    public void onFetchChannelFailure(ErrorType errorType, String s) {
        try {
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }

    @Override
    public void onChannelUpdateSuccess(UpdateChannelResponse tenureChannelResponse) {
        DcsJourneyFlowManager.get().handleLoadingViewDismissal();
        int firstKey = StringLookup.key();
        int secondKey = StringLookup.key();
        // Success requires a state status that matches either of two decoded values, ignoring
        // case. Any other status, or missing data, resets and shows a toast.
        if (ResponseStatusHandler.isSuccess(tenureChannelResponse) && tenureChannelResponse.getResponseDataList() != null
                && !tenureChannelResponse.getResponseDataList().isEmpty() &&
                tenureChannelResponse.getResponseDataList().get(0).getStateStatus() != null && (
                tenureChannelResponse.getResponseDataList().get(0).getStateStatus()
                        .equalsIgnoreCase(StringLookup.decode(689, firstKey * 4 % firstKey != 0
                                ? LabelStringDecoder.decode("", 123) : ""))
                        || tenureChannelResponse.getResponseDataList().get(0).getStateStatus()
                        .equalsIgnoreCase(StringLookup.decode(147, secondKey * 5 % secondKey != 0
                                ? StringLookup.decode(91, "") : "")))) {
            // Passes selectedTenureChannel from the earlier fetch under a decoded key.
            Intent intent = new Intent(activity, VerificationTokenActivity.class);
            int key = StringLookup.key();
            intent.putExtra(StringLookup.decode(68, key * 3 % key == 0 ? ""
                    : StringLookup.decode(13, "")), selectedTenureChannel);
            activity.startActivity(intent);
            JourneyScreenNavigator.nextScreenTransition(activity);
        } else {
            flowManagerListener.resetToPreviousJourney(activity);
            showErrorToast(tenureChannelResponse);
        }
    }

    @Override
    public void onChannelUpdateFailure(ErrorType errorType, String s) {
        try {
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }


    /**
     * Shared outcome logic for credit check and risk assessment. A response without usable data
     * resets the journey and shows a toast. A usable but not accepted response opens the info
     * screen. An accepted response advances and keeps the loading view.
     */
    private void handleDecisionResponse(BaseDcsResponse response) {
        boolean hideLoading;
        if (hasResponseData(response)) {
            if (isResponseAccepted(response)) {
                flowManagerListener.moveToNextJourney(activity, null);
                hideLoading = false;
            } else {
                openInfoScreen();
                hideLoading = true;
            }
        } else {
            flowManagerListener.resetToPreviousJourney(activity);
            showErrorToast(response);
            hideLoading = true;
        }
        hideLoadingView(hideLoading);
    }

    // Checks the response status and that the response carries data.
    private boolean hasResponseData(BaseDcsResponse response) {
        if (ResponseStatusHandler.isSuccess(response)) {
            if (response instanceof CreditCheckResponse) {
                CreditCheckResponse creditCheckResponse = (CreditCheckResponse) response;
                return creditCheckResponse.getResponseDataList() != null
                        && !creditCheckResponse.getResponseDataList().isEmpty();
            } else if (response instanceof RiskAssessmentResponse) {
                RiskAssessmentResponse riskAssessmentResponse = (RiskAssessmentResponse) response;
                return riskAssessmentResponse.getResponseDataList() != null
                        && !riskAssessmentResponse.getResponseDataList().isEmpty();
            }
        }
        return false;
    }

    /**
     * Reads element 0 without its own bounds check. It relies on hasResponseData having confirmed
     * first that the list is non-empty, which is the order handleDecisionResponse uses.
     */
    private boolean isResponseAccepted(BaseDcsResponse response) {
        if (response instanceof CreditCheckResponse) {
            CreditCheckResponse creditCheckResponse = (CreditCheckResponse) response;
            return creditCheckResponse.getResponseDataList().get(0).isAccept();
        } else if (response instanceof RiskAssessmentResponse) {
            RiskAssessmentResponse riskAssessmentResponse = (RiskAssessmentResponse) response;
            return riskAssessmentResponse.getResponseDataList().get(0).isAccept();
        }
        return false;
    }

    /**
     * Opens DcsInfoActivity with one decoded extra. The caller, handleDecisionResponse, dismisses
     * the loading view afterwards.
     */
    private void openInfoScreen() {
        try {
            Intent intent = new Intent(activity, DcsInfoActivity.class);
            int key = LabelStringDecoder.key();
            String extraKey = LabelStringDecoder.decode(key * 2 % key != 0
                    ? LabelStringDecoder.decode("", 93) : "", 227);
            int valueKey = LabelStringDecoder.key();
            intent.putExtra(extraKey,
                    LabelStringDecoder.decode(valueKey * 2 % valueKey == 0 ? ""
                            : StringLookup.decode(72, ""), 5));
            activity.startActivity(intent);

            JourneyScreenNavigator.nextScreenTransition(activity);
        } catch (JourneyException e) {

        }
    }

    /**
     * Wraps showErrorAndReset so the failure callbacks share one path.
     */
    private void handleFailure(ErrorType errorType, String description) {
        try {
            showErrorAndReset(errorType, description);
        } catch (JourneyException e) {

        }
    }

    /**
     * False leaves the loading view showing. That is used on the paths that moved to the next
     * journey or started another request.
     */
    private void hideLoadingView(boolean hideLoading) {
        if (hideLoading) {
            DcsJourneyFlowManager.get().handleLoadingViewDismissal();
        }
    }


    /**
     * Requests product details for the application reference id. onUserAcceptanceSuccess uses them
     * to open the user acceptance screen.
     */
    public void getUserAcceptanceDetails(Activity activity) {
        this.activity = activity;
        noUiInteractor.getUserAcceptanceDetails(this.activity,
                BuildRequestUtil.getApplicationReferenceIdParams(this.activity), this);
    }

    @Override
    public void onUserAcceptanceSuccess(ProductDetailsResponse productDetailsResponse) {
        // Requires a non-null state status on the first element as part of the success test,
        // although the status itself is not read afterwards.
        if (ResponseStatusHandler.isSuccess(productDetailsResponse)
                && productDetailsResponse.getResponseDataList() != null
                && !productDetailsResponse.getResponseDataList().isEmpty()
                && productDetailsResponse.getResponseDataList().get(0).getStateStatus() != null) {

            // A null policy leaves the field unchanged, so the screen receives the earlier value
            // or null.
            if (productDetailsResponse.getResponseDataList().get(0).getCardIssuancePolicy() != null) {
                setCardIssuancePolicy(productDetailsResponse.getResponseDataList().get(0).getCardIssuancePolicy());
            }

            // Stores the whole first data element in DcsManager before navigating, so it is in
            // place when the acceptance screen opens.
            DcsManager.getInstance().setInstantIssuanceCardInfo(productDetailsResponse.getResponseDataList().get(0));

            JourneyScreenNavigator.goToUserAcceptanceScreen(activity, cardIssuancePolicy);
        } else {
            flowManagerListener.resetToPreviousJourney(activity);
            showErrorToast(productDetailsResponse);
        }
        // Dismisses the loading view on both the navigation path and the reset path.
        hideLoadingView(true);
    }

    @Override
    public void onUserAcceptanceFailure(ErrorType errorType, String s) {
        // Calls showErrorAndReset directly, which has the same effect as going through
        // handleFailure.
        try {
            showErrorAndReset(errorType, s);
        } catch (JourneyException e) {

        }
    }

    /**
     * Resets the journey, dismisses loading, then shows the error with the flag set to false. This
     * differs from the input-validation errors in validateLocationJourney, which pass true.
     */
    private void showErrorAndReset(ErrorType errorType, String s) {
        flowManagerListener.resetToPreviousJourney(activity);
        DcsJourneyFlowManager.get().handleLoadingViewDismissal();
        flowCallBack.showDcsError(activity,
                errorType,
                s,
                false);
    }

    /**
     * Compares the input, ignoring case, against two decoded labels. The dual label is checked
     * first, then the single one. A string that matches neither leaves cardIssuancePolicy
     * unchanged.
     */
    private void setCardIssuancePolicy(String programCardIssuancePolicyStr) {
        if (programCardIssuancePolicyStr != null) {
            int dualKey = LabelStringDecoder.key();
            if (LabelStringDecoder.decode(dualKey * 3 % dualKey == 0 ? ""
                    : StringLookup.decode(124, ""), 171).equalsIgnoreCase(programCardIssuancePolicyStr)) {
                cardIssuancePolicy = DcsUiConstants.CARD_ISSUANCE_POLICY.DUAL;
            } else {
                int singleKey = LabelStringDecoder.key();
                if (LabelStringDecoder.decode(singleKey * 2 % singleKey != 0
                        ? StringLookup.decode(8, "") : "", 96).equalsIgnoreCase(programCardIssuancePolicyStr)) {
                    cardIssuancePolicy = DcsUiConstants.CARD_ISSUANCE_POLICY.SINGLE;
                }
            }
        }
    }

    @Override
    public void verificationMethodSuccess(
            VerificationMethodTypeResponse verificationMethodTypeResponse) {
        try {
            boolean hideLoading = true;
            if (ResponseStatusHandler.isSuccess(verificationMethodTypeResponse) && verificationMethodTypeResponse.getResponseDataList() != null
                    && !verificationMethodTypeResponse.getResponseDataList().isEmpty()) {
                if (verificationMethodTypeResponse.getResponseDataList().get(0) != null) {
                    // Stays null on the channel-fetch path and for unmatched methods, so only the
                    // SSN and DOB branches start an activity below.
                    Intent intent = null;
                    int channelKey = StringLookup.key();
                    if (verificationMethodTypeResponse.getResponseDataList().get(0).getVerificationMethod()
                            .equalsIgnoreCase(StringLookup.decode(6, channelKey * 5 % channelKey != 0
                                    ? StringLookup.decode(110, "") : ""))) {
                        tenureChannelInteractor.getTenureChannels(activity, BuildRequestUtil.getChannelListParams(activity), this);
                        hideLoading = false;
                    } else {
                        int ssnKey = StringLookup.key();
                        if (verificationMethodTypeResponse.getResponseDataList().get(0).getVerificationMethod()
                                .equalsIgnoreCase(StringLookup.decode(100, ssnKey * 4 % ssnKey == 0 ? ""
                                        : StringLookup.decode(114, "")))) {
                            intent = new Intent(activity, ConfirmSSNActivity.class);
                        } else {
                            int dobKey = StringLookup.key();
                            if (verificationMethodTypeResponse.getResponseDataList().get(0).getVerificationMethod()
                                    .equalsIgnoreCase(StringLookup.decode(65, dobKey * 5 % dobKey != 0
                                            ? LabelStringDecoder.decode("", 25) : ""))) {
                                intent = new Intent(activity, ConfirmDOBActivity.class);
                            }
                        }
                    }
                    if (intent != null) {
                        activity.startActivity(intent);
                        JourneyScreenNavigator.nextScreenTransition(activity);
                    }
                } else {
                    // A null first element is treated like an unsuccessful response: the journey
                    // resets and a toast is shown.
                    flowManagerListener.resetToPreviousJourney(activity);
                    showErrorToast(verificationMethodTypeResponse);
                }
            } else {
                flowManagerListener.resetToPreviousJourney(activity);
                showErrorToast(verificationMethodTypeResponse);
            }
            hideLoadingView(hideLoading);
        } catch (JourneyException e) {

        }

    }

    @Override
    public void verificationMethodFailure(ErrorType errorType, String s) {
        try {
            handleFailure(errorType, s);
        } catch (JourneyException e) {

        }
    }


    private void showErrorToast(BaseDcsResponse dcsResponse) {
        // Derives the user-facing text from the response. Nothing is shown when ErrorHandler
        // returns null, and the last showDcsToast flag is always false here.
        String msg = ErrorHandler.getUserMessage(dcsResponse);
        if (msg != null) {
            flowCallBack.showDcsToast(activity, msg, false);
        }
    }
}
