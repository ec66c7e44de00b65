package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;

/**
 * Gets the application form and the answer to what was entered, or their errors.
 */
public interface DynamicFormInteractorListener {

    void fetchDynamicFormSuccess(DynamicFormResponse dynamicFormResponse);

    void fetchDynamicFormFailure(ErrorType errorType, String userMessage);

    void sendCustomerInfoPayloadSuccess(BaseDcsResponse baseDcsResponse);

    void sendCustomerInfoPayloadFailure(ErrorType errorType, String userMessage);
}
