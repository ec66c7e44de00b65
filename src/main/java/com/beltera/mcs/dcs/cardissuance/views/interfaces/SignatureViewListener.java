package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.SignatureItem;
import java.util.ArrayList;

/**
 * What the signature screen is told: the terms to sign, the items to agree to, and that the signature was sent.
 */
public interface SignatureViewListener {

    void onFetchTermsSuccess(String htmlTerms);

    void updateSignatureUi(String title, String description, ArrayList<SignatureItem> items);

    void sendSignatureSuccess();
}
