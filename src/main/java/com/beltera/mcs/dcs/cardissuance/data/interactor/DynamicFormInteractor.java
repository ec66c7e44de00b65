/*
 * Fetches the card application form of a given type and sends back the pages the applicant filled
 * in, passing each outcome to one listener. Answers go to the success methods as they arrive,
 * whatever status they report. Network or HTTP errors go to the failure methods with their type
 * and user message.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.app.Activity;
import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.DynamicFormInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;
import com.beltera.mcs.dcs.cardissuance.views.model.ApplicationForm;
import java.util.List;

/**
 * Runs the server calls of the card application form.
 */
public class DynamicFormInteractor {

    /**
     * Fetches the application form of the type.
     */
    @SuppressWarnings("unchecked")
    public void fetchDynamicFormData(Activity activity, String formType, final DynamicFormInteractorListener listener) {
        // The form type is passed on as given; nothing here checks it for null or empty.
        DcsApi.get(activity).getDynamicForm(formType, new DcsApiResListener.Listener<DynamicFormResponse>() {
            @Override
            public void onResponse(DynamicFormResponse response) {
                // No status check is made here, so an answer reporting failure still arrives as a
                // success.
                listener.fetchDynamicFormSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.fetchDynamicFormFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Sends what the applicant entered in the form.
     */
    @SuppressWarnings("unchecked")
    public void sendCustomerInfoPayload(Activity activity, List<ApplicationForm> pages, final DynamicFormInteractorListener listener) {
        // The whole list of pages is sent in one call rather than page by page.
        DcsApi.get(activity).sendCustomerInfoPayload(pages, new DcsApiResListener.Listener<BaseDcsResponse>() {
            @Override
            public void onResponse(BaseDcsResponse response) {
                listener.sendCustomerInfoPayloadSuccess(response);
            }

            // A failure of the send reaches the listener with only the error type and user
            // message.
            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.sendCustomerInfoPayloadFailure(errorType, userMessage);
            }
        });
    }
}
