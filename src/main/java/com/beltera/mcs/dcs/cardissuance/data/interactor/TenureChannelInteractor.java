/*
 * Wraps the two DCS server calls about the verification code's channel: fetching the channels on
 * offer and sending the one chosen. Each method passes its input to the DcsApi got from the
 * activity, together with an anonymous listener. That listener turns the API's answer or error
 * into one of the four callbacks of the given TenureChannelInteractorListener. The class keeps no
 * state, so one instance can make both calls. Both methods return nothing, so the caller gets each
 * result only through its listener.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.app.Activity;
import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TenureChannelInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;
import java.util.Map;

/**
 * Runs the server calls about the channel the verification code is sent to.
 */
public class TenureChannelInteractor {

    /**
     * Fetches the channels a verification code can be sent to.
     */
    @SuppressWarnings("unchecked")
    public void getTenureChannels(Activity activity, String payload, final TenureChannelInteractorListener listener) {
        // The payload string goes to the API unchanged; a parsed answer goes to
        // onFetchChannelSuccess, an error type and user message to onFetchChannelFailure.
        DcsApi.get(activity).getTenureChannels(payload, new DcsApiResListener.Listener<TenureChannelResponse>() {
            @Override
            public void onResponse(TenureChannelResponse response) {
                listener.onFetchChannelSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.onFetchChannelFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Sends the channel chosen for the verification code.
     */
    @SuppressWarnings("unchecked")
    public void updateChannel(Activity activity, Map params, final TenureChannelInteractorListener listener) {
        // The raw Map of parameters is handed on as it is; success and failure are reported
        // through the update pair of callbacks, separate from the fetch pair.
        DcsApi.get(activity).updateChannel(params, new DcsApiResListener.Listener<UpdateChannelResponse>() {
            @Override
            public void onResponse(UpdateChannelResponse response) {
                listener.onChannelUpdateSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.onChannelUpdateFailure(errorType, userMessage);
            }
        });
    }
}
