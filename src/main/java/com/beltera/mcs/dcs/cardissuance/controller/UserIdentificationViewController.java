/*
 * Fetches the users the applicant may be and sends back the one picked; each call's parameters are
 * built from the activity by BuildRequestUtil. Both calls pass success to the screen's listener
 * only when the server reports it. Any other answer, or a network or HTTP error, goes to the base
 * controller's journey error, so the listener hears only of success and must not wait for a
 * failure callback.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentificationResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentitySubmitResponse;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.UserIdentificationViewListener;

/**
 * Runs the user identification step: fetches the users the applicant may be and sends the one
 * picked.
 */
public class UserIdentificationViewController extends JourneyBaseController {

    private final UserIdentificationViewListener listener;

    public UserIdentificationViewController(Activity activity, UserIdentificationViewListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * The unchecked warning is suppressed around the call that takes the parameters
     * BuildRequestUtil built.
     */
    @SuppressWarnings("unchecked")
    public void fetchUserList() {
        DcsApi.get(activity).getUserList(BuildRequestUtil.getUserIdentificationListParams(activity),
                new DcsApiResListener.Listener<UserIdentificationResponse>() {
                    @Override
                    public void onResponse(UserIdentificationResponse response) {
                        if (ResponseStatusHandler.isSuccess(response)) {
                            // Only the user list from the answer reaches the screen, not the
                            // answer itself.
                            listener.onGetUserListSuccess(response.getUserList());
                        } else {
                            // A failure status in an answer is shown as an HTTP error, with the
                            // message taken from that answer.
                            showJourneyError(ErrorType.HTTP, ErrorHandler.getUserMessage(response));
                        }
                    }

                    @Override
                    public void onErrorResponse(ErrorType errorType, String userMessage) {
                        showJourneyError(errorType, userMessage);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void submitUser(String selectedUser) {
        DcsApi.get(activity).submitSelectedUser(BuildRequestUtil.submitUserParams(activity, selectedUser),
                new DcsApiResListener.Listener<UserIdentitySubmitResponse>() {
                    @Override
                    public void onResponse(UserIdentitySubmitResponse response) {
                        if (ResponseStatusHandler.isSuccess(response)) {
                            // Success carries no data; the screen is only told the pick was
                            // accepted.
                            listener.onSubmitUserSuccess();
                        } else {
                            showJourneyError(ErrorType.HTTP, ErrorHandler.getUserMessage(response));
                        }
                    }

                    @Override
                    public void onErrorResponse(ErrorType errorType, String userMessage) {
                        showJourneyError(errorType, userMessage);
                    }
                });
    }
}
