package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;

/**
 * What the application form screen is told: the form to show, that what was entered was taken,
 * and the loading view, messages and errors of its calls.
 */
public interface DynamicFormViewListener {

    void onDynamicFormSuccess(DynamicFormResponse.Content content);

    void onSendCustomerInfoPayloadSuccess(BaseDcsResponse response);

    void showLoadingView(Activity activity);

    void dismissLoadingView();

    void showToastMessage(String message);

    void handleDcsError(Activity activity, ErrorType errorType, String errorMessage, boolean skipJourney);
}
