/*
 * Checks whether the user has card applications still pending and passes the outcome to a
 * callback. The controller is itself the answer's listener, so the request built from the activity
 * and both results come back through its two overrides.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsServicesCallBack;

/**
 * Runs the card issuance services a screen uses outside the journey: the check for the user's
 * card applications still pending.
 */
public class DcsServicesUtilsController implements DcsApiResListener.Listener<CheckPendingApplicationsResponse> {

    /**
     * Unlike the journey controllers, it keeps its own activity and shows no error itself;
     * failures reach only the callback.
     */
    private final Activity activity;
    private final DcsServicesCallBack callBack;

    public DcsServicesUtilsController(Activity activity, DcsServicesCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public void checkPendingApplications() {
        DcsApi.get(activity).checkPendingApplication(BuildRequestUtil.getCheckPendingApplicationsParams(activity), this);
    }

    @Override
    public void onResponse(CheckPendingApplicationsResponse response) {
        // The callback may be null; the answer, and likewise any error below, is then dropped
        // without notice.
        if (callBack != null) {
            callBack.onPendingApplicationsSuccess(response);
        }
    }

    @Override
    public void onErrorResponse(ErrorType errorType, String userMessage) {
        if (callBack != null) {
            callBack.onPendingApplicationsFailure(errorType, userMessage);
        }
    }
}
