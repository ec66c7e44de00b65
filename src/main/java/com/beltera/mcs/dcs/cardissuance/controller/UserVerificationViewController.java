/*
 * Drives the card-issuance steps for verifying a user by one-time password and for fetching and
 * updating the tenure channel. Each public request method shows a loading view and builds its
 * parameters with BuildRequestUtil from the shared activity. It then hands them to an interactor,
 * passing this controller as the callback. The interactor answers through the success and failure
 * methods here. Success handlers accept a response only when its status is a success, its data
 * list is non-empty and its first item carries the expected field. They then forward to the view
 * listeners or show a toast from ErrorHandler, while every failure handler goes through one shared
 * path.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.data.interactor.TenureChannelInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interactor.UserVerificationInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TenureChannelInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.UserVerificationInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.TenureChannelViewListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.UserVerificationViewListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class UserVerificationViewController extends JourneyBaseController
        implements UserVerificationInteractorListener, TenureChannelInteractorListener {

    /**
     * Receives loading-view, error, toast and verification outcomes; every callback in this class
     * uses it, including the channel ones.
     */
    private UserVerificationViewListener userVerificationViewListener;

    private UserVerificationInteractor userVerificationInteractor;

    /**
     * Set only by the three-argument constructor; it stays null otherwise, so channel success
     * results cannot be delivered without it.
     */
    private TenureChannelViewListener tenureChannelViewListener;

    /**
     * Like the channel view listener, this is null unless the three-argument constructor ran, and
     * updateChannel dereferences it.
     */
    private TenureChannelInteractor tenureChannelInteractor;

    /**
     * Verification-only setup: use it when the screen never calls updateChannel, since the channel
     * listener and interactor are left unset.
     */
    public UserVerificationViewController(Activity activity,
                                          UserVerificationViewListener userVerificationViewListener) {
        super(activity);
        this.userVerificationViewListener = userVerificationViewListener;
        userVerificationInteractor = new UserVerificationInteractor();
    }

    /**
     * Full setup that wires both the verification and the tenure channel paths, each with its own
     * interactor.
     */
    public UserVerificationViewController(Activity activity,
                                          UserVerificationViewListener userVerificationViewListener,
                                          TenureChannelViewListener tenureChannelViewListener) {
        super(activity);
        this.userVerificationViewListener = userVerificationViewListener;
        this.tenureChannelViewListener = tenureChannelViewListener;
        userVerificationInteractor = new UserVerificationInteractor();
        tenureChannelInteractor = new TenureChannelInteractor();
    }

    /**
     * Shared by all four failure callbacks, so any failed request closes the loading view opened
     * by verifyUser, resendOtp or updateChannel before the error is handed to the view with the
     * flag set to false.
     */
    private void handleFailure(ErrorType errorType, String userMessage) {
        if(Integer.parseInt("0") == 0) {
            userVerificationViewListener.dismissLoadingView();
        }
        userVerificationViewListener.handleDcsError(activity, errorType, userMessage,false);
    }

    @Override
    public void onVerifyUserFailure(ErrorType errorType, String userMessage) {
        handleFailure(errorType, userMessage);
    }

    @Override
    public void onVerifyUserSuccess(VerifyUserResponse verifyUserResponse) {
        // the loading view is only dismissed here when verification did not succeed
        boolean proceed = true;
        boolean verified = false;
        // Only the first element of the data list is inspected, and a missing list, an empty list
        // or a null state status all skip straight to the failure branch with verified still
        // false.
        if(ResponseStatusHandler.isSuccess(verifyUserResponse)
                && verifyUserResponse.getResponseDataList() != null && !verifyUserResponse.getResponseDataList().isEmpty()
                && (verifyUserResponse.getResponseDataList().get(0).getStateStatus() != null)) {
            VerifyUserResponse.ResponseDataList responseData = Integer.parseInt("0") != 0 ? null
                    : verifyUserResponse.getResponseDataList().get(0);
            String stateStatus = responseData.getStateStatus();
            // The state status is matched case-insensitively against a label produced by
            // LabelStringDecoder; if that does not match, a second decoded label is tried below,
            // and a match on either counts as verified.
            int key = LabelStringDecoder.startsWith();
            verified = stateStatus.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 4 % key == 0
                    ? "" : StringLookup.lastIndexOf(11, ""), 160));
            if (!verified) {
                responseData = Integer.parseInt("0") != 0 ? null : verifyUserResponse.getResponseDataList().get(0);
                stateStatus = responseData.getStateStatus();
                key = LabelStringDecoder.startsWith();
                verified = stateStatus.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 5 % key == 0
                        ? "" : LabelStringDecoder.startsWith("", 51), 147));
            }
        }
        // A non-verified result reaches onVerifyFailed only when both the response and its status
        // object exist; a null response or status just dismisses the loading view with no message
        // shown.
        if(verified) {
            proceed = false;
            userVerificationViewListener.onVerifyUserSuccess();
        } else if(verifyUserResponse != null && verifyUserResponse.getResponseStatus() != null) {
            userVerificationViewListener.onVerifyFailed(Integer.parseInt("0") != 0 ? 1: verifyUserResponse.getResponseStatus().getResponseCode(), verifyUserResponse.getResponseStatus().getUserMessage());
        }
        if(proceed) {
            userVerificationViewListener.dismissLoadingView();
        }
    }

    @Override
    public void onFetchChannelFailure(ErrorType errorType, String userMessage) {
        handleFailure(errorType, userMessage);
    }

    /**
     * The loading view is dismissed first, whatever the outcome, unlike in onVerifyUserSuccess.
     */
    @Override
    public void onFetchChannelSuccess(TenureChannelResponse tenureChannelResponse) {
        userVerificationViewListener.dismissLoadingView();
        // A success status whose first item has null tenure channels falls into the toast path
        // rather than forwarding an empty result.
        if(ResponseStatusHandler.isSuccess(tenureChannelResponse) && tenureChannelResponse.getResponseDataList() != null
                && !tenureChannelResponse.getResponseDataList().isEmpty() && (tenureChannelResponse.getResponseDataList().get(0).getTenureChannels() != null)) {
            tenureChannelViewListener.onFetchChannelSuccess((Integer.parseInt("0") != 0 ? null : tenureChannelResponse.getResponseDataList()).get(0).getTenureChannels());
        } else {
            // No toast appears when ErrorHandler returns null for this response, so the user sees
            // nothing beyond the closed loading view.
            String message = ErrorHandler.getUserMessage(tenureChannelResponse);
            if(message != null) {
                userVerificationViewListener.showToastMessage(message);
            }
        }
    }

    @Override
    public void onChannelUpdateFailure(ErrorType errorType, String userMessage) {
        handleFailure(errorType, userMessage);
    }

    /**
     * Follows the same order as the channel fetch: dismiss the loading view, then decide between
     * the view callback and a toast.
     */
    @Override
    public void onChannelUpdateSuccess(UpdateChannelResponse updateChannelResponse) {
        userVerificationViewListener.dismissLoadingView();
        boolean updated = false;
        if(ResponseStatusHandler.isSuccess(updateChannelResponse) && updateChannelResponse.getResponseDataList() != null &&
                !updateChannelResponse.getResponseDataList().isEmpty() && (updateChannelResponse.getResponseDataList().get(0).getStateStatus() != null)) {
            UpdateChannelResponse.ResponseDataList responseData = Integer.parseInt("0") != 0 ? null
                    : updateChannelResponse.getResponseDataList().get(0);
            String stateStatus = responseData.getStateStatus();
            // Two decoded labels are tried in turn against the first item's state status, ignoring
            // case; either one marks the channel as updated.
            int key = LabelStringDecoder.startsWith();
            updated = stateStatus.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 4 % key == 0
                    ? "" : LabelStringDecoder.startsWith("", 16), 5));
            if (!updated) {
                responseData = Integer.parseInt("0") != 0 ? null : updateChannelResponse.getResponseDataList().get(0);
                stateStatus = responseData.getStateStatus();
                key = LabelStringDecoder.startsWith();
                updated = stateStatus.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 5 % key != 0
                        ? StringLookup.lastIndexOf(62, "") : "", 189));
            }
        }
        if(updated) {
            // Routed to the channel listener, so this path needs the three-argument constructor.
            tenureChannelViewListener.onChannelUpdateSuccess();
        } else {
            final String message = ErrorHandler.getUserMessage(updateChannelResponse);
            if (message != null) {
                userVerificationViewListener.showToastMessage(message);
            }
        }
    }

    @Override
    public void onResendOtpFailure(ErrorType errorType, String userMessage) {
        handleFailure(errorType, userMessage);
    }

    /**
     * A resend is reported as sent only when the first item's state status matches one of two
     * labels from StringLookup, tried in order.
     */
    @Override
    public void onResendOtpSuccess(ResendOtpResponse resendOtpResponse) {
        userVerificationViewListener.dismissLoadingView();
        String message = null;
        boolean sent = false;
        if(ResponseStatusHandler.isSuccess(resendOtpResponse) && resendOtpResponse.getResponseDataList() != null && !resendOtpResponse.getResponseDataList().isEmpty()
                && (resendOtpResponse.getResponseDataList().get(0).getStateStatus() != null)) {
            ResendOtpResponse.ResponseDataList responseData = Integer.parseInt("0") != 0 ? null
                    : resendOtpResponse.getResponseDataList().get(0);
            String stateStatus = responseData.getStateStatus();
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                // The seed passed to StringLookup differs between the first and second label
                // lookups (53 * 23 here, 24 + 66 below), which is what selects two distinct
                // labels.
                seed = 53 * 23;
                key = StringLookup.lastIndexOf();
            }
            sent = stateStatus.equalsIgnoreCase(StringLookup.lastIndexOf(seed,
                    key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 112) : ""));
            if (!sent) {
                responseData = Integer.parseInt("0") != 0 ? null : resendOtpResponse.getResponseDataList().get(0);
                stateStatus = responseData.getStateStatus();
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    key = 1;
                } else {
                    key = StringLookup.lastIndexOf();
                    seed = 24 + 66;
                }
                sent = stateStatus.equalsIgnoreCase(StringLookup.lastIndexOf(seed,
                        key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(30, "")));
            }
        }
        // On a successful resend the server's own user message, when present, is shown before the
        // view is told, so the toast and the success callback can both occur.
        if(sent) {
            if (resendOtpResponse.getResponseStatus() != null && resendOtpResponse.getResponseStatus().getUserMessage() != null) {
                userVerificationViewListener.showToastMessage(resendOtpResponse.getResponseStatus().getUserMessage());
            }
            userVerificationViewListener.onResendOtpSuccess();
        } else {
            // Failed resends show only the ErrorHandler message and never call onResendOtpSuccess.
            message = ErrorHandler.getUserMessage(resendOtpResponse);
            if(message != null) {
                userVerificationViewListener.showToastMessage(message);
            }
        }
    }

    /**
     * Starts OTP verification: the loading view stays up until onVerifyUserSuccess or
     * onVerifyUserFailure runs, and the same activity is used both to build the request parameters
     * from the entered OTP and to send them.
     */
    public void verifyUser(String inputOtp) {
        if (Integer.parseInt("0") == 0) {
            userVerificationViewListener.showLoadingView(activity);
        }
        Activity requestActivity = Integer.parseInt("0") != 0 ? null : activity;
        userVerificationInteractor.verifyUser(requestActivity,
                BuildRequestUtil.getVerifyUserParams(requestActivity, inputOtp), this);
    }

    /**
     * Requests a new OTP using only the application reference id parameters, so no user input is
     * needed; the result comes back through onResendOtpSuccess or onResendOtpFailure.
     */
    public void resendOtp() {
        if (Integer.parseInt("0") == 0) {
            userVerificationViewListener.showLoadingView(activity);
        }
        Activity requestActivity = Integer.parseInt("0") != 0 ? null : activity;
        userVerificationInteractor.resendOtp(requestActivity, BuildRequestUtil.getApplicationReferenceIdParams(requestActivity), this);
    }

    /**
     * Sends the chosen channel id through the tenure channel interactor; the answer arrives in
     * onChannelUpdateSuccess or onChannelUpdateFailure, and the call needs the controller built
     * with the channel listener.
     */
    public void updateChannel(final int channelId) {
        if (Integer.parseInt("0") == 0) {
            userVerificationViewListener.showLoadingView(activity);
        }
        Activity requestActivity = Integer.parseInt("0") != 0 ? null : activity;
        tenureChannelInteractor.updateChannel(requestActivity, BuildRequestUtil.getUpdateChannelParams(requestActivity, channelId),this);
    }
}
