package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;

/**
 * What the instant issuance screens are told: the issued card, that the issuance check is done, its failure, and that the issuance is complete.
 */
public interface InstantIssuanceViewListener {

    void onInstantIssuanceSuccess(InstantCardInfoResponse.ResponseDataList cardInfo);

    void onIssuanceDetailsApiCompleted(boolean isSuccess);

    void onInstantIssuanceFailed(ErrorType errorType, String errorDescription);

    void onInstantIssuanceComplete();
}
