package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;

/**
 * Gets the verification channels and the answer to the one chosen, or their errors.
 */
public interface TenureChannelInteractorListener {

    void onFetchChannelSuccess(TenureChannelResponse tenureChannelResponse);

    void onFetchChannelFailure(ErrorType errorType, String userMessage);

    void onChannelUpdateSuccess(UpdateChannelResponse updateChannelResponse);

    void onChannelUpdateFailure(ErrorType errorType, String userMessage);
}
