package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;

/**
 * Gets the answer to the check for card applications still pending, or its error.
 */
public interface DcsServicesCallBack {

    void onPendingApplicationsSuccess(CheckPendingApplicationsResponse response);

    void onPendingApplicationsFailure(ErrorType errorType, String errorMessage);
}
