package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureResponse;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.SignatureViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the signature step: fetches the content to sign and sends the signature with the ids of
 * the items agreed to.
 */
public class SignatureViewController extends JourneyBaseController {

    /** The multipart name and type of the signature's picture. */
    static final String SIGNATURE_PART = "signature";
    static final String SIGNATURE_TYPE = "image/png";

    private final SignatureViewListener listener;

    public SignatureViewController(Activity activity, SignatureViewListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** Fetches the signature step's content (the screen with this id) and shows it on the screen. */
    public void fetchSignatureData(Integer screenId) {
        DcsApi.get(activity).getSignatureCheckItem(screenId, new DcsApiResListener.Listener<SignatureResponse>() {
            @Override
            public void onResponse(SignatureResponse response) {
                if (ResponseStatusHandler.isSuccess(response)) {
                    listener.updateSignatureUi(response.getTitle(), response.getDescription(), response.getItems());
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

    /**
     * Sends the signature picture, how it was given and the name signed, for the items with these ids.
     */
    public void sendSignature(List<Integer> ids, String signatureMethod, String signedName, byte[] signatureBytes) {
        List<Map<String, DcsMultipartRequest.DataPart>> parts = new ArrayList<>();
        Map<String, DcsMultipartRequest.DataPart> part = new HashMap<>();
        part.put(SIGNATURE_PART, new DcsMultipartRequest.DataPart(SIGNATURE_PART, signatureBytes, SIGNATURE_TYPE));
        parts.add(part);
        DcsApi.get(activity).sendSignature(TextUtils.join(",", ids), signatureMethod, signedName, parts,
                new DcsApiResListener.Listener<BaseDcsResponse>() {
                    @Override
                    public void onResponse(BaseDcsResponse response) {
                        if (ResponseStatusHandler.isSuccess(response)) {
                            listener.sendSignatureSuccess();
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
